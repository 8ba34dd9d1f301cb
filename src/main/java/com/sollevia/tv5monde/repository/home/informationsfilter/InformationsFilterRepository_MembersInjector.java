/*
 * Sets the three injected fields of an existing InformationsFilterRepository from providers. This
 * happens either all at once through injectMembers or one field at a time through the static
 * helpers that the factory also calls. The helpers write the package-visible fields directly,
 * which requires this class to share the repository's package. Providers are asked on every
 * injectMembers call, so calling it again replaces the fields with whatever the providers return
 * then.
 */
package com.sollevia.tv5monde.repository.home.informationsfilter;

import android.content.Context;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationsFilterRepository_MembersInjector implements MembersInjector<InformationsFilterRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public InformationsFilterRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<InformationsFilterRepository> create(
      Provider<Context> contextProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new InformationsFilterRepository_MembersInjector(contextProvider, settingsRepositoryProvider, languageHelperProvider);
  }

  @Override
  public void injectMembers(InformationsFilterRepository instance) {
    // The order differs from the field declaration order but has no effect: each helper writes
    // only its own field and nothing reads the fields during injection.
    injectContext(instance, contextProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Plain assignment with no null check; any earlier value is overwritten.
   */
  public static void injectContext(InformationsFilterRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectSettingsRepository(InformationsFilterRepository instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectLanguageHelper(InformationsFilterRepository instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
