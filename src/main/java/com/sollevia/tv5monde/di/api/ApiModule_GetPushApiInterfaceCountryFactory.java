/*
 * Dagger factory for the @Named(NAMED_COUNTRY) PushApiInterface binding, served by
 * ApiModule.getPushApiInterfaceCountry.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.push.PushApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetPushApiInterfaceCountryFactory
  implements Factory<PushApiInterface> {
  private final ApiModule module;

  public ApiModule_GetPushApiInterfaceCountryFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each call builds a fresh proxy from countryInterceptedRetrofit.
   */
  @Override
  public PushApiInterface get() {
    return getPushApiInterfaceCountry(module);
  }

  public static ApiModule_GetPushApiInterfaceCountryFactory create(ApiModule module) {
    return new ApiModule_GetPushApiInterfaceCountryFactory(module);
  }

  public static PushApiInterface getPushApiInterfaceCountry(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPushApiInterfaceCountry());
  }
}
