/*
 * Dagger factory for the unqualified FeaturedApiInterface binding, backed by
 * ApiModule.getFeaturedApiInterface on the module it holds.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.featured.FeaturedApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetFeaturedApiInterfaceFactory
  implements Factory<FeaturedApiInterface> {
  private final ApiModule module;

  public ApiModule_GetFeaturedApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so callers get a new proxy from the plain retrofit
   * instance.
   */
  @Override
  public FeaturedApiInterface get() {
    return getFeaturedApiInterface(module);
  }

  public static ApiModule_GetFeaturedApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_GetFeaturedApiInterfaceFactory(module);
  }

  /**
   * Static path usable without a factory instance. A null from the module fails here with
   * NullPointerException.
   */
  public static FeaturedApiInterface getFeaturedApiInterface(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFeaturedApiInterface());
  }
}
