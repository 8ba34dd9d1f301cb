/*
 * Dagger factory for the @Named(NAMED_COUNTRY) FeaturedApiInterface binding, delegating each
 * request to ApiModule.getFeaturedApiInterfaceCountry.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.featured.FeaturedApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetFeaturedApiInterfaceCountryFactory
  implements Factory<FeaturedApiInterface> {
  private final ApiModule module;

  public ApiModule_GetFeaturedApiInterfaceCountryFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached: each call asks the module again and gets a fresh proxy from
   * countryInterceptedRetrofit.
   */
  @Override
  public FeaturedApiInterface get() {
    return getFeaturedApiInterfaceCountry(module);
  }

  public static ApiModule_GetFeaturedApiInterfaceCountryFactory create(ApiModule module) {
    return new ApiModule_GetFeaturedApiInterfaceCountryFactory(module);
  }

  public static FeaturedApiInterface getFeaturedApiInterfaceCountry(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFeaturedApiInterfaceCountry());
  }
}
