/*
 * Creates InformationsFilterRepository instances for the injection framework by calling the
 * no-argument constructor and then filling its three injected fields from providers. get() does no
 * caching: each call asks every provider for a value and returns a new repository.
 */
package com.sollevia.tv5monde.repository.home.informationsfilter;

import android.content.Context;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationsFilterRepository_Factory implements Factory<InformationsFilterRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public InformationsFilterRepository_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public InformationsFilterRepository get() {
    // Construction and injection are separate steps because the repository takes its dependencies
    // as package-visible fields, not constructor parameters; the instance is not usable until all
    // three injections below have run.
    InformationsFilterRepository instance = newInstance();
    InformationsFilterRepository_MembersInjector.injectContext(instance, contextProvider.get());
    InformationsFilterRepository_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    InformationsFilterRepository_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    return instance;
  }

  public static InformationsFilterRepository_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new InformationsFilterRepository_Factory(contextProvider, settingsRepositoryProvider, languageHelperProvider);
  }

  /**
   * Returns a bare instance whose context, settings repository and language helper are still null.
   */
  public static InformationsFilterRepository newInstance() {
    return new InformationsFilterRepository();
  }
}
