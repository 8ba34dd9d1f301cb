/*
 * Dagger factory for the @Named(NAMED_COUNTRY) SearchApiInterface, delegating to
 * ApiModule.getSearchApiInterfaceCountry.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.search.SearchApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetSearchApiInterfaceCountryFactory
  implements Factory<SearchApiInterface> {
  private final ApiModule module;

  public ApiModule_GetSearchApiInterfaceCountryFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Uncached: each call returns a new proxy from countryInterceptedRetrofit.
   */
  @Override
  public SearchApiInterface get() {
    return getSearchApiInterfaceCountry(module);
  }

  public static ApiModule_GetSearchApiInterfaceCountryFactory create(ApiModule module) {
    return new ApiModule_GetSearchApiInterfaceCountryFactory(module);
  }

  public static SearchApiInterface getSearchApiInterfaceCountry(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSearchApiInterfaceCountry());
  }
}
