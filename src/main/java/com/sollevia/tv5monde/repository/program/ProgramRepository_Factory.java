/*
 * Builds program repositories by creating an empty instance, then writing the context and program
 * API client into its fields through the members injector's static setters. Both values come from
 * providers held since construction; `create` is the static way to obtain the factory.
 */
package com.sollevia.tv5monde.repository.program;

import android.content.Context;

import com.sollevia.tv5monde.api.program.ProgramApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramRepository_Factory implements Factory<ProgramRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ProgramApiClient> programApiClientProvider;

  public ProgramRepository_Factory(
      Provider<Context> contextProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    this.contextProvider = contextProvider;
    this.programApiClientProvider = programApiClientProvider;
  }

  @Override
  public ProgramRepository get() {
    // No instance is kept here, so every `get()` yields a new repository with its own empty cache
    // map and fresh provider values.
    ProgramRepository instance = newInstance();
    ProgramRepository_MembersInjector.injectContext(instance, contextProvider.get());
    ProgramRepository_MembersInjector.injectProgramApiClient(instance, programApiClientProvider.get());
    return instance;
  }

  public static ProgramRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    return new ProgramRepository_Factory(contextProvider, programApiClientProvider);
  }

  /**
   * The returned repository has a null context and API client until both setters run, and
   * `getProgramsList` needs both.
   */
  public static ProgramRepository newInstance() {
    return new ProgramRepository();
  }
}
