/*
 * Builds menu repositories in two steps: an empty instance from the no-argument constructor, then
 * the API client and language helper written into its fields through the members injector's static
 * setters. Both dependencies come from providers held since construction, and `create` is the
 * static entry point that wraps them.
 */
package com.sollevia.tv5monde.repository.menu;

import com.sollevia.tv5monde.api.menu.MenuApiClient;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<MenuApiClient> menuApiClientProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public MenuRepository_Factory(
      Provider<MenuApiClient> menuApiClientProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.menuApiClientProvider = menuApiClientProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public MenuRepository get() {
    // The factory keeps no instance, so each `get()` builds a new repository and asks both
    // providers again; until the two setters run, the repository's fields are null and
    // `channels()` would fail.
    MenuRepository instance = newInstance();
    MenuRepository_MembersInjector.injectMenuApiClient(instance, menuApiClientProvider.get());
    MenuRepository_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    return instance;
  }

  public static MenuRepository_Factory create(
      Provider<MenuApiClient> menuApiClientProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new MenuRepository_Factory(menuApiClientProvider, languageHelperProvider);
  }

  /**
   * Returns a repository whose injected fields are still null, so the caller must fill them before
   * use.
   */
  public static MenuRepository newInstance() {
    return new MenuRepository();
  }
}
