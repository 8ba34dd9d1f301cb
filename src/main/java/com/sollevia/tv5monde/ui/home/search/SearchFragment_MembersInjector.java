/*
 * Fills a SearchFragment's injected fields from six providers, one for each dependency.
 * injectMembers first sets the three fields inherited from BaseFragment through that class's own
 * injector, then the search presenter, language helper and analytics fields. The static inject
 * methods write the fragment's package-private fields directly, which is why those fields are not
 * private. The fragment's inject method is expected to reach this code through its component.
 */
package com.sollevia.tv5monde.ui.home.search;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.search.SearchPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.ui.BaseFragment_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ATI> atiProvider;

  public SearchFragment_MembersInjector(Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchPresenter> searchPresenterProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.searchPresenterProvider = searchPresenterProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.atiProvider = atiProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchPresenter> searchPresenterProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<ATI> atiProvider) {
    return new SearchFragment_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, searchPresenterProvider, languageHelperProvider, atiProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A value is taken from every provider on each call, so whether two injections share an
    // instance depends on how each provider is bound.
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSearchPresenter(instance, searchPresenterProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectAti(instance, atiProvider.get());
  }

  public static void injectSearchPresenter(SearchFragment instance,
      SearchPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }

  public static void injectLanguageHelper(SearchFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectAti(SearchFragment instance, ATI ati) {
    instance.ati = ati;
  }
}
