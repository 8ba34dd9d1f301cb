/*
 * Fills the six injected fields of App from providers. create or the constructor captures one
 * provider per dependency. injectMembers then calls get on each provider and assigns the result
 * through the matching static setter, and those setters can also be called alone to set a single
 * field. Every injectMembers call asks each provider again, so whether instances are shared
 * depends on how each provider scopes them. Fields are set in a fixed order, but no setter reads
 * another field, so the order does not change the result.
 */
package com.sollevia.tv5monde;

import com.sollevia.tv5monde.analytics.Tv5AutoPilot;
import com.sollevia.tv5monde.analytics.google.GAHelper;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Tv5AutoPilot> tv5AutoPilotProvider;

  private final Provider<GAHelper> gaHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public App_MembersInjector(
      Provider<Tv5AutoPilot> tv5AutoPilotProvider,
      Provider<GAHelper> gaHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.tv5AutoPilotProvider = tv5AutoPilotProvider;
    this.gaHelperProvider = gaHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds; the arguments follow the
   * constructor's order, and since every parameter has a distinct type, a wrong order fails to
   * compile.
   */
  public static MembersInjector<App> create(
      Provider<Tv5AutoPilot> tv5AutoPilotProvider,
      Provider<GAHelper> gaHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new App_MembersInjector(
        tv5AutoPilotProvider,
        gaHelperProvider,
        sharedPreferencesHelperProvider,
        batchRepositoryProvider,
        errorHandlerProvider,
        subscriptionHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get call happens here, at injection time, so App keeps the obtained instances in its
    // fields rather than asking a provider on each use.
    injectTv5AutoPilot(instance, tv5AutoPilotProvider.get());
    injectGaHelper(instance, gaHelperProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectBatchRepository(instance, batchRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
  }

  /**
   * The setters write the fields directly, which works because App declares its injected fields
   * without private and this class is in the same package.
   */
  public static void injectTv5AutoPilot(App instance, Tv5AutoPilot tv5AutoPilot) {
    instance.tv5AutoPilot = tv5AutoPilot;
  }

  public static void injectGaHelper(App instance, GAHelper gaHelper) {
    instance.gaHelper = gaHelper;
  }

  public static void injectSharedPreferencesHelper(
      App instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectBatchRepository(App instance, BatchRepository batchRepository) {
    instance.batchRepository = batchRepository;
  }

  public static void injectErrorHandler(App instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSubscriptionHelper(App instance, SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }
}
