/*
 * Fills the three dependency fields of a BaseFragment from Dagger providers. The constructor, or
 * create, keeps one Provider per dependency. injectMembers asks each provider for a value with
 * get() and hands it to the matching static inject method, which assigns the fragment's field
 * directly. Those fields must therefore stay visible from this package. The static methods are
 * public, so other code can set the same fields on a fragment without building an injector.
 */
package com.sollevia.tv5monde.ui;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseFragment_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseFragment_MembersInjector(
        subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider);
  }

  /**
   * Sets the subscription helper, then the error handler, then the analytics helper. Each
   * provider's get() runs once per injected fragment, so an unscoped provider gives every fragment
   * its own object.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectSubscriptionHelper(
      BaseFragment instance, SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }

  public static void injectErrorHandler(
      BaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAnalyticsHelper(
      BaseFragment instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
