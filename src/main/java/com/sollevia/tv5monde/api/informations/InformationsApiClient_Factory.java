/*
 * Dagger factory for InformationsApiClient with one provider of InformationsApiInterface. get()
 * asks the provider for a worker and builds a client, and the static helpers build the factory or
 * a client without one.
 */
package com.sollevia.tv5monde.api.informations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationsApiClient_Factory implements Factory<InformationsApiClient> {
  private final Provider<InformationsApiInterface> informationsApiInterfaceProvider;

  public InformationsApiClient_Factory(
      Provider<InformationsApiInterface> informationsApiInterfaceProvider) {
    this.informationsApiInterfaceProvider = informationsApiInterfaceProvider;
  }

  @Override
  public InformationsApiClient get() {
    // No instance is kept here, so every call yields a new client.
    return newInstance(informationsApiInterfaceProvider.get());
  }

  public static InformationsApiClient_Factory create(
      Provider<InformationsApiInterface> informationsApiInterfaceProvider) {
    return new InformationsApiClient_Factory(informationsApiInterfaceProvider);
  }

  public static InformationsApiClient newInstance(
      InformationsApiInterface apiWorker) {
    return new InformationsApiClient(apiWorker);
  }
}
