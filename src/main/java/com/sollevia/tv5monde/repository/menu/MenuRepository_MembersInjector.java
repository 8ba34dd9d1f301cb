/*
 * Fills the two injected fields of a menu repository, either from held providers through
 * `injectMembers` or from values passed to the static setters. The setters write the
 * package-private fields directly, which works only because this class shares the repository's
 * package.
 */
package com.sollevia.tv5monde.repository.menu;

import com.sollevia.tv5monde.api.menu.MenuApiClient;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuRepository_MembersInjector implements MembersInjector<MenuRepository> {
  private final Provider<MenuApiClient> menuApiClientProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public MenuRepository_MembersInjector(
      Provider<MenuApiClient> menuApiClientProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.menuApiClientProvider = menuApiClientProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<MenuRepository> create(
      Provider<MenuApiClient> menuApiClientProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new MenuRepository_MembersInjector(menuApiClientProvider, languageHelperProvider);
  }

  @Override
  public void injectMembers(MenuRepository instance) {
    // Each call pulls a fresh value from each provider; the two assignments are independent, so
    // their order does not matter to the repository.
    injectMenuApiClient(instance, menuApiClientProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Static so the factory can set a field without building an injector; it writes the field with
   * no check, so a null argument leaves the repository unusable for `channels()`.
   */
  public static void injectMenuApiClient(
      MenuRepository instance, MenuApiClient menuApiClient) {
    instance.menuApiClient = menuApiClient;
  }

  public static void injectLanguageHelper(
      MenuRepository instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
