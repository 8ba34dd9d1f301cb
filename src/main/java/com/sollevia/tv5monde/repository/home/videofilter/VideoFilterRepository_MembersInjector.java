/*
 * Fills the three injected fields of an existing VideoFilterRepository. injectMembers reads each
 * provider once, in the order context, settings repository, language helper, and hands each value
 * to a static setter that the factory also calls directly. The setters write the repository's
 * package-visible fields, which is why this class sits in the same package.
 */
package com.sollevia.tv5monde.repository.home.videofilter;

import android.content.Context;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFilterRepository_MembersInjector
    implements MembersInjector<VideoFilterRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public VideoFilterRepository_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<VideoFilterRepository> create(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new VideoFilterRepository_MembersInjector(
        contextProvider, settingsRepositoryProvider, languageHelperProvider);
  }

  @Override
  public void injectMembers(VideoFilterRepository instance) {
    injectContext(instance, contextProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Plain assignment with no check; the repository's getters read context to resolve labels, so it
   * has to be set before they are called.
   */
  public static void injectContext(VideoFilterRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectSettingsRepository(
      VideoFilterRepository instance, SettingsRepository settingsRepository) {
    // Read only by getGenreFilters, for the selected language position.
    instance.settingsRepository = settingsRepository;
  }

  public static void injectLanguageHelper(
      VideoFilterRepository instance, LanguageHelper languageHelper) {
    // Read only by getGenreFilters, to apply the locale before resolving genre labels.
    instance.languageHelper = languageHelper;
  }
}
