/*
 * Dagger factory for MenuApiInterface. Menu has no country-qualified variant, so this is its only
 * binding.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.menu.MenuApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetMenuApiInterfaceFactory
  implements Factory<MenuApiInterface> {
  private final ApiModule module;

  public ApiModule_GetMenuApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Reads the module on each call and gets a new proxy from the plain retrofit instance.
   */
  @Override
  public MenuApiInterface get() {
    return getMenuApiInterface(module);
  }

  public static ApiModule_GetMenuApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_GetMenuApiInterfaceFactory(module);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static MenuApiInterface getMenuApiInterface(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMenuApiInterface());
  }
}
