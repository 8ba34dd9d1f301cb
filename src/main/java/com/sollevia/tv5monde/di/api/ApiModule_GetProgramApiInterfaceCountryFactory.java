/*
 * Dagger factory for the @Named(NAMED_COUNTRY) ProgramApiInterface binding, delegating to
 * ApiModule.getProgramApiInterfaceCountry.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.program.ProgramApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetProgramApiInterfaceCountryFactory
  implements Factory<ProgramApiInterface> {
  private final ApiModule module;

  public ApiModule_GetProgramApiInterfaceCountryFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Uncached: every call yields a fresh proxy created from countryInterceptedRetrofit.
   */
  @Override
  public ProgramApiInterface get() {
    return getProgramApiInterfaceCountry(module);
  }

  public static ApiModule_GetProgramApiInterfaceCountryFactory create(ApiModule module) {
    return new ApiModule_GetProgramApiInterfaceCountryFactory(module);
  }

  /**
   * Dagger rejects a null provides result, so a null here throws NullPointerException instead of
   * reaching the injection site.
   */
  public static ProgramApiInterface getProgramApiInterfaceCountry(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getProgramApiInterfaceCountry());
  }
}
