/*
 * Creates MenuPresenter objects by calling the no-argument constructor, then assigns
 * menuRepository through the members injector's static setter. It reads the provider on every get.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import com.sollevia.tv5monde.repository.menu.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public MenuPresenter_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public MenuPresenter get() {
    MenuPresenter instance = newInstance();
    MenuPresenter_MembersInjector.injectMenuRepository(instance, menuRepositoryProvider.get());
    return instance;
  }

  public static MenuPresenter_Factory create(Provider<MenuRepository> menuRepositoryProvider) {
    return new MenuPresenter_Factory(menuRepositoryProvider);
  }

  /**
   * Returns an uninjected presenter whose repository stays null until it is set.
   */
  public static MenuPresenter newInstance() {
    return new MenuPresenter();
  }
}
