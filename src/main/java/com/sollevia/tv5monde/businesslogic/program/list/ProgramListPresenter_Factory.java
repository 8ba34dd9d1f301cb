/*
 * Supplies ProgramListPresenter instances. get creates one with the no-argument constructor, then
 * assigns the repository, context and language helper through the static setters of
 * ProgramListPresenter_MembersInjector. Each get reads every Provider again, so what the presenter
 * receives depends on how those providers are scoped.
 */
package com.sollevia.tv5monde.businesslogic.program.list;

import android.content.Context;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.program.ProgramRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramListPresenter_Factory implements Factory<ProgramListPresenter> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public ProgramListPresenter_Factory(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Construction comes first and injection second, so the presenter's fields are null until the
   * three setters have run.
   */
  @Override
  public ProgramListPresenter get() {
    ProgramListPresenter instance = newInstance();
    ProgramListPresenter_MembersInjector.injectProgramRepository(instance, programRepositoryProvider.get());
    ProgramListPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ProgramListPresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; it keeps the three providers for later get calls.
   */
  public static ProgramListPresenter_Factory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new ProgramListPresenter_Factory(programRepositoryProvider, contextProvider, languageHelperProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null; callers must inject them before use.
   */
  public static ProgramListPresenter newInstance() {
    return new ProgramListPresenter();
  }
}
