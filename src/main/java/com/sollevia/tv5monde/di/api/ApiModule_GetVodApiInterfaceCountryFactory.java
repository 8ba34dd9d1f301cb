/*
 * Dagger factory for the @Named(NAMED_COUNTRY) VideosApiInterface, delegating to
 * ApiModule.getVodApiInterfaceCountry.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.videos.VideosApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetVodApiInterfaceCountryFactory
  implements Factory<VideosApiInterface> {
  private final ApiModule module;

  public ApiModule_GetVodApiInterfaceCountryFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * No caching: every call yields a fresh proxy from countryInterceptedRetrofit.
   */
  @Override
  public VideosApiInterface get() {
    return getVodApiInterfaceCountry(module);
  }

  public static ApiModule_GetVodApiInterfaceCountryFactory create(ApiModule module) {
    return new ApiModule_GetVodApiInterfaceCountryFactory(module);
  }

  /**
   * A null from the module method throws NullPointerException before it can reach an injection
   * site.
   */
  public static VideosApiInterface getVodApiInterfaceCountry(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getVodApiInterfaceCountry());
  }
}
