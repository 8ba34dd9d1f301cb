/*
 * Creates VideoFilterRepository objects for Dagger: get() constructs one through the empty
 * constructor, then fills its three injected fields through the members injector's static setters,
 * taking one value from each provider. Since the fields are set only after construction, the
 * constructor cannot use them.
 */
package com.sollevia.tv5monde.repository.home.videofilter;

import android.content.Context;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoFilterRepository_Factory implements Factory<VideoFilterRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public VideoFilterRepository_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public VideoFilterRepository get() {
    // Each call makes a new object; this factory keeps no instance of its own.
    VideoFilterRepository instance = newInstance();
    VideoFilterRepository_MembersInjector.injectContext(instance, contextProvider.get());
    VideoFilterRepository_MembersInjector.injectSettingsRepository(
        instance, settingsRepositoryProvider.get());
    VideoFilterRepository_MembersInjector.injectLanguageHelper(
        instance, languageHelperProvider.get());
    return instance;
  }

  public static VideoFilterRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new VideoFilterRepository_Factory(
        contextProvider, settingsRepositoryProvider, languageHelperProvider);
  }

  /**
   * Returns an object with no fields set; the caller must inject them before any getter runs.
   */
  public static VideoFilterRepository newInstance() {
    return new VideoFilterRepository();
  }
}
