/*
 * Sets the two injected fields of a SplashPresenter that already exists. injectMembers takes one
 * value from each provider and passes it to the static setters, which SplashPresenter_Factory also
 * calls directly when it builds a presenter.
 */
package com.sollevia.tv5monde.businesslogic.splash;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.home.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public SplashPresenter_MembersInjector(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new SplashPresenter_MembersInjector(homeRepositoryProvider, languageHelperProvider);
  }

  /**
   * The repository is set before the helper, but neither setter reads the other field, so the
   * order does not change the result.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  public static void injectHomeRepository(
      SplashPresenter instance, HomeRepository homeRepository) {
    // Writes the package-visible field directly, which requires this class to sit in the
    // presenter's package.
    instance.homeRepository = homeRepository;
  }

  public static void injectLanguageHelper(
      SplashPresenter instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
