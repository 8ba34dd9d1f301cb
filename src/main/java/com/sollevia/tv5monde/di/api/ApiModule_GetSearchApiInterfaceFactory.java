/*
 * Dagger factory for the unqualified SearchApiInterface, backed by
 * ApiModule.getSearchApiInterface.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.search.SearchApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetSearchApiInterfaceFactory
  implements Factory<SearchApiInterface> {
  private final ApiModule module;

  public ApiModule_GetSearchApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module and gets a new proxy from the plain retrofit instance.
   */
  @Override
  public SearchApiInterface get() {
    return getSearchApiInterface(module);
  }

  public static ApiModule_GetSearchApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_GetSearchApiInterfaceFactory(module);
  }

  /**
   * Static path usable without a factory instance. A null from the module throws
   * NullPointerException.
   */
  public static SearchApiInterface getSearchApiInterface(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSearchApiInterface());
  }
}
