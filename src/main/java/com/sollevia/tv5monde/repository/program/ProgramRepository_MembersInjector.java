/*
 * Fills the context and program API client fields of a program repository, either from held
 * providers in `injectMembers` or from values given to the static setters that assign the
 * package-private fields directly.
 */
package com.sollevia.tv5monde.repository.program;

import android.content.Context;

import com.sollevia.tv5monde.api.program.ProgramApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramRepository_MembersInjector implements MembersInjector<ProgramRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ProgramApiClient> programApiClientProvider;

  public ProgramRepository_MembersInjector(
      Provider<Context> contextProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    this.contextProvider = contextProvider;
    this.programApiClientProvider = programApiClientProvider;
  }

  public static MembersInjector<ProgramRepository> create(
      Provider<Context> contextProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    return new ProgramRepository_MembersInjector(contextProvider, programApiClientProvider);
  }

  @Override
  public void injectMembers(ProgramRepository instance) {
    // Each provider is asked once per call; the context must be set before the repository formats
    // any start date.
    injectContext(instance, contextProvider.get());
    injectProgramApiClient(instance, programApiClientProvider.get());
  }

  /**
   * Assigns without checks, and overwrites any context already set on that instance.
   */
  public static void injectContext(ProgramRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectProgramApiClient(
      ProgramRepository instance, ProgramApiClient programApiClient) {
    instance.programApiClient = programApiClient;
  }
}
