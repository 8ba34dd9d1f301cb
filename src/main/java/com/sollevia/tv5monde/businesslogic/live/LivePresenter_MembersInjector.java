/*
 * Injects an existing LivePresenter by delegating to MenuPresenter's static setter, since the only
 * injected field is the inherited menu repository.
 */
package com.sollevia.tv5monde.businesslogic.live;

import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter_MembersInjector;
import com.sollevia.tv5monde.repository.menu.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public LivePresenter_MembersInjector(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  public static MembersInjector<LivePresenter> create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new LivePresenter_MembersInjector(menuRepositoryProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // Reads the provider on each call, so injecting the same instance twice can replace its
    // repository with another object if the provider is unscoped.
    MenuPresenter_MembersInjector.injectMenuRepository(instance, menuRepositoryProvider.get());
  }
}
