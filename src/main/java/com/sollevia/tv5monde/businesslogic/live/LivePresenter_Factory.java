/*
 * Creates LivePresenter objects and fills the inherited menuRepository field through
 * MenuPresenter's injector, because LivePresenter declares no injected fields of its own. Each get
 * call reads the provider again.
 */
package com.sollevia.tv5monde.businesslogic.live;

import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter_MembersInjector;
import com.sollevia.tv5monde.repository.menu.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public LivePresenter_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public LivePresenter get() {
    LivePresenter instance = newInstance();
    // The static setter takes a MenuPresenter, so passing the subclass instance writes the
    // superclass field directly.
    MenuPresenter_MembersInjector.injectMenuRepository(instance, menuRepositoryProvider.get());
    return instance;
  }

  public static LivePresenter_Factory create(Provider<MenuRepository> menuRepositoryProvider) {
    return new LivePresenter_Factory(menuRepositoryProvider);
  }

  public static LivePresenter newInstance() {
    return new LivePresenter();
  }
}
