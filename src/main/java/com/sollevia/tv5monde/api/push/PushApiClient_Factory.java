/*
 * Builds PushApiClient instances for Dagger from two PushApiInterface providers: the first for the
 * plain parameter and the second for the @Named("country") one.
 */
package com.sollevia.tv5monde.api.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushApiClient_Factory implements Factory<PushApiClient> {
  private final Provider<PushApiInterface> apiInterfaceProvider;

  private final Provider<PushApiInterface> apiInterfaceCountryProvider;

  public PushApiClient_Factory(
      Provider<PushApiInterface> apiInterfaceProvider,
      Provider<PushApiInterface> apiInterfaceCountryProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiInterfaceCountryProvider = apiInterfaceCountryProvider;
  }

  @Override
  public PushApiClient get() {
    // Queries both providers on every call and creates a new client each time.
    return newInstance(
        apiInterfaceProvider.get(), apiInterfaceCountryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; resolution waits until get is called.
   */
  public static PushApiClient_Factory create(
      Provider<PushApiInterface> apiInterfaceProvider,
      Provider<PushApiInterface> apiInterfaceCountryProvider) {
    return new PushApiClient_Factory(apiInterfaceProvider, apiInterfaceCountryProvider);
  }

  /**
   * Both parameters share a type, so passing them in the wrong order would silently swap the
   * default and country interfaces.
   */
  public static PushApiClient newInstance(
      PushApiInterface apiInterface, PushApiInterface apiCountryInterface) {
    return new PushApiClient(apiInterface, apiCountryInterface);
  }
}
