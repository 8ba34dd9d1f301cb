/*
 * Builds push repositories by creating an empty instance and setting its API client field from a
 * held provider through the members injector's static setter.
 */
package com.sollevia.tv5monde.repository.push;

import com.sollevia.tv5monde.api.push.PushApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRepository_Factory implements Factory<PushRepository> {
  private final Provider<PushApiClient> pushApiClientProvider;

  public PushRepository_Factory(Provider<PushApiClient> pushApiClientProvider) {
    this.pushApiClientProvider = pushApiClientProvider;
  }

  @Override
  public PushRepository get() {
    // Each `get()` creates a new repository and asks the provider again; without the next step
    // `getPushData` would hit a null client.
    PushRepository instance = newInstance();
    PushRepository_MembersInjector.injectPushApiClient(instance, pushApiClientProvider.get());
    return instance;
  }

  public static PushRepository_Factory create(Provider<PushApiClient> pushApiClientProvider) {
    return new PushRepository_Factory(pushApiClientProvider);
  }

  public static PushRepository newInstance() {
    return new PushRepository();
  }
}
