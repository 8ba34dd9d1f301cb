/*
 * Dagger factory for ProgramApiClient built from two providers of ProgramApiInterface: the first
 * gives the plain worker and the second the country-intercepted one. get() pulls from both
 * providers and constructs a new client per call, while create and newInstance are static
 * shortcuts for the factory or a client.
 */
package com.sollevia.tv5monde.api.program;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramApiClient_Factory implements Factory<ProgramApiClient> {
  private final Provider<ProgramApiInterface> programApiInterfaceProvider;

  private final Provider<ProgramApiInterface> countryProgramApiInterfaceProvider;

  public ProgramApiClient_Factory(
      Provider<ProgramApiInterface> programApiInterfaceProvider,
      Provider<ProgramApiInterface> countryProgramApiInterfaceProvider) {
    this.programApiInterfaceProvider = programApiInterfaceProvider;
    this.countryProgramApiInterfaceProvider = countryProgramApiInterfaceProvider;
  }

  @Override
  public ProgramApiClient get() {
    // The order must match the constructor, because ProgramApiClient calls only the second worker
    // and a swap would route requests through the plain one.
    return newInstance(programApiInterfaceProvider.get(), countryProgramApiInterfaceProvider.get());
  }

  public static ProgramApiClient_Factory create(
      Provider<ProgramApiInterface> programApiInterfaceProvider,
      Provider<ProgramApiInterface> countryProgramApiInterfaceProvider) {
    return new ProgramApiClient_Factory(programApiInterfaceProvider, countryProgramApiInterfaceProvider);
  }

  public static ProgramApiClient newInstance(
      ProgramApiInterface apiWorker,
      ProgramApiInterface countryInterceptedApiWorker) {
    return new ProgramApiClient(apiWorker, countryInterceptedApiWorker);
  }
}
