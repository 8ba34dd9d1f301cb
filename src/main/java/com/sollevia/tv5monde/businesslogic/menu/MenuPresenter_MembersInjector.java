/*
 * Fills the menuRepository field of an existing MenuPresenter. Its static setter is also used by
 * the LivePresenter factory and injector, because the field lives on this superclass.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import com.sollevia.tv5monde.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuPresenter_MembersInjector implements MembersInjector<MenuPresenter> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public MenuPresenter_MembersInjector(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  public static MembersInjector<MenuPresenter> create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new MenuPresenter_MembersInjector(menuRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuPresenter instance) {
    injectMenuRepository(instance, menuRepositoryProvider.get());
  }

  /**
   * A direct write to the package-private field that overwrites any earlier value without checks.
   */
  public static void injectMenuRepository(MenuPresenter instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }
}
