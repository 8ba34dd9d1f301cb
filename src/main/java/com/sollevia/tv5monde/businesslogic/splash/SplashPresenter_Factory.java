/*
 * Supplies SplashPresenter instances to Dagger. get builds a bare presenter through the
 * no-argument constructor, then fills its two fields from the stored providers through
 * SplashPresenter_MembersInjector's static setters. Every get call asks both providers again, so
 * whether the repository and helper are shared depends on their own scopes.
 */
package com.sollevia.tv5monde.businesslogic.splash;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.home.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public SplashPresenter_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance();
    // Field injection has to follow construction, because an instance taken from newInstance alone
    // still has null fields and fillCache would fail on it.
    SplashPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    SplashPresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new SplashPresenter_Factory(homeRepositoryProvider, languageHelperProvider);
  }

  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
