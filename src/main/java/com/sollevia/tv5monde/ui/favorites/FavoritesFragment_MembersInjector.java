/*
 * Fills the injected fields of a FavoritesFragment from five providers. The three fields the base
 * fragment declares are set through BaseFragment_MembersInjector, and then the presenter and event
 * bus fields declared in the fragment are assigned directly. Each injectMembers call asks every
 * provider for a value, so whether instances are shared depends on how the providers are scoped.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.ui.BaseFragment_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FavoritesPresenter> favoritesPresenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public FavoritesFragment_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FavoritesPresenter> favoritesPresenterProvider,
      Provider<EventBus> eventBusProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.favoritesPresenterProvider = favoritesPresenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FavoritesPresenter> favoritesPresenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new FavoritesFragment_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, favoritesPresenterProvider, eventBusProvider);
  }

  /**
   * Base-class fields are filled first, then the fragment's own two fields, each from a fresh get
   * on its provider.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFavoritesPresenter(instance, favoritesPresenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, which is why favoritesPresenter in the fragment is package-visible
   * rather than private; the static form also lets a single field be injected on its own.
   */
  public static void injectFavoritesPresenter(
      FavoritesFragment instance, FavoritesPresenter favoritesPresenter) {
    instance.favoritesPresenter = favoritesPresenter;
  }

  public static void injectEventBus(
      FavoritesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
