/*
 * Dagger factory for MenuApiClient holding one provider of MenuApiInterface. get() takes a worker
 * from it and constructs a new client on every call, create wraps a provider in a factory, and
 * newInstance builds a client from a worker directly.
 */
package com.sollevia.tv5monde.api.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuApiClient_Factory implements Factory<MenuApiClient> {
  private final Provider<MenuApiInterface> menuApiInterfaceProvider;

  public MenuApiClient_Factory(Provider<MenuApiInterface> menuApiInterfaceProvider) {
    this.menuApiInterfaceProvider = menuApiInterfaceProvider;
  }

  @Override
  public MenuApiClient get() {
    return newInstance(menuApiInterfaceProvider.get());
  }

  public static MenuApiClient_Factory create(
      Provider<MenuApiInterface> menuApiInterfaceProvider) {
    return new MenuApiClient_Factory(menuApiInterfaceProvider);
  }

  public static MenuApiClient newInstance(
      MenuApiInterface apiWorker) {
    return new MenuApiClient(apiWorker);
  }
}
