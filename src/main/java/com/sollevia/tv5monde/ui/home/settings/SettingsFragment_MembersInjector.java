/*
 * Fills every injected field of a settings fragment from its providers. The constructor or create
 * stores seven providers; injectMembers then calls get on each one and assigns the results, first
 * the three base-fragment fields through the base injector, then the four fields declared on the
 * settings fragment. The static inject methods write the package-private fields directly, so they
 * only work from this package.
 */
package com.sollevia.tv5monde.ui.home.settings;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.settings.SettingsPresenter;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseFragment_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Each provider is queried once per injectMembers call, so whether the fragment receives shared
   * or fresh instances depends on how each provider was bound.
   */
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsPresenter> settingsPresenterProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ATI> atiProvider;

  public SettingsFragment_MembersInjector(Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.atiProvider = atiProvider;
  }

  /**
   * Equivalent to calling the constructor; the arguments must be passed in the same order, because
   * every one is a Provider and a swap would compile but fail only at the first get.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<ATI> atiProvider) {
    return new SettingsFragment_MembersInjector(subscriptionHelperProvider,
        errorHandlerProvider, analyticsHelperProvider, settingsPresenterProvider,
        settingsRepositoryProvider, eventBusProvider, atiProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are filled first, so they are already set by the time the fragment's own
    // fields are assigned.
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAti(instance, atiProvider.get());
  }

  /**
   * Overwrites the field with no null check, so passing null leaves the fragment without a
   * presenter.
   */
  public static void injectSettingsPresenter(SettingsFragment instance,
      SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }

  public static void injectSettingsRepository(SettingsFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * The bus passed here is the one onItemSelected posts language changes to.
   */
  public static void injectEventBus(SettingsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAti(SettingsFragment instance, ATI ati) {
    instance.ati = ati;
  }
}
