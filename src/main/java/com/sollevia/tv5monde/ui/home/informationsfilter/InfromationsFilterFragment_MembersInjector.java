/*
 * Implements Dagger's MembersInjector to fill the filter fragment's injected fields from five
 * providers. injectMembers takes one instance from each provider. It first sets the BaseFragment
 * fields through that class's injector, then sets the fragment's own presenter and ati fields. The
 * static inject methods let a component set a single field directly. They write the fields without
 * going through the fragment, which works because those fields are package-private and this class
 * is in the same package.
 */
package com.sollevia.tv5monde.ui.home.informationsfilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterPresenter;
import com.sollevia.tv5monde.ui.BaseFragment_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfromationsFilterFragment_MembersInjector implements MembersInjector<InfromationsFilterFragment> {
  /**
   * Each provider's get() is called on every injectMembers call. Whether instances are shared
   * between fragments therefore depends on how each provider is scoped.
   */
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<InformationsFilterPresenter> informationsFilterPresenterProvider;

  private final Provider<ATI> atiProvider;

  public InfromationsFilterFragment_MembersInjector(Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<InformationsFilterPresenter> informationsFilterPresenterProvider,
      Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.informationsFilterPresenterProvider = informationsFilterPresenterProvider;
    this.atiProvider = atiProvider;
  }

  /**
   * The static factory only wraps the constructor.
   */
  public static MembersInjector<InfromationsFilterFragment> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<InformationsFilterPresenter> informationsFilterPresenterProvider,
      Provider<ATI> atiProvider) {
    return new InfromationsFilterFragment_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, informationsFilterPresenterProvider, atiProvider);
  }

  @Override
  public void injectMembers(InfromationsFilterFragment instance) {
    // Superclass fields are set before subclass fields, following the class hierarchy.
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectInformationsFilterPresenter(instance, informationsFilterPresenterProvider.get());
    injectAti(instance, atiProvider.get());
  }

  public static void injectInformationsFilterPresenter(InfromationsFilterFragment instance,
      InformationsFilterPresenter informationsFilterPresenter) {
    // This plain field write compiles only while the field stays non-private and this class stays
    // in the fragment's package.
    instance.informationsFilterPresenter = informationsFilterPresenter;
  }

  public static void injectAti(InfromationsFilterFragment instance, ATI ati) {
    instance.ati = ati;
  }
}
