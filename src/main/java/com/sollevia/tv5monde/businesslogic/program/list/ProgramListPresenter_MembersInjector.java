/*
 * Fills the three injected fields of an existing ProgramListPresenter. injectMembers reads each
 * Provider once and hands the value to a static per-field setter, and ProgramListPresenter_Factory
 * calls the same setters directly. The setters write the presenter's package-visible fields, so
 * this class must stay in the presenter's package.
 */
package com.sollevia.tv5monde.businesslogic.program.list;

import android.content.Context;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.program.ProgramRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramListPresenter_MembersInjector implements MembersInjector<ProgramListPresenter> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public ProgramListPresenter_MembersInjector(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, holding the three providers for later
   * injectMembers calls.
   */
  public static MembersInjector<ProgramListPresenter> create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new ProgramListPresenter_MembersInjector(programRepositoryProvider, contextProvider, languageHelperProvider);
  }

  /**
   * Sets repository, context and language helper in that order, calling each provider exactly once
   * per call.
   */
  @Override
  public void injectMembers(ProgramListPresenter instance) {
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Plain assignment that overwrites any earlier value without a null check.
   */
  public static void injectProgramRepository(ProgramListPresenter instance,
      ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  public static void injectContext(ProgramListPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectLanguageHelper(ProgramListPresenter instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
