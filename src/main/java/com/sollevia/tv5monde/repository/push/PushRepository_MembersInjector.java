/*
 * Sets the push API client field of a push repository, either from a held provider in
 * `injectMembers` or from a value passed to the static setter, which writes the package-private
 * field directly.
 */
package com.sollevia.tv5monde.repository.push;

import com.sollevia.tv5monde.api.push.PushApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushRepository_MembersInjector implements MembersInjector<PushRepository> {
  private final Provider<PushApiClient> pushApiClientProvider;

  public PushRepository_MembersInjector(Provider<PushApiClient> pushApiClientProvider) {
    this.pushApiClientProvider = pushApiClientProvider;
  }

  public static MembersInjector<PushRepository> create(Provider<PushApiClient> pushApiClientProvider) {
    return new PushRepository_MembersInjector(pushApiClientProvider);
  }

  @Override
  public void injectMembers(PushRepository instance) {
    injectPushApiClient(instance, pushApiClientProvider.get());
  }

  /**
   * Static so the factory can inject without building an injector; it assigns with no null check.
   */
  public static void injectPushApiClient(PushRepository instance, PushApiClient pushApiClient) {
    instance.pushApiClient = pushApiClient;
  }
}
