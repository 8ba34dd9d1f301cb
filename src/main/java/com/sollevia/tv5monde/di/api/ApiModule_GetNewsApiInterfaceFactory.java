/*
 * Dagger factory binding InformationsApiInterface through ApiModule.getNewsApiInterface, which has
 * no country-qualified counterpart.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.informations.InformationsApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetNewsApiInterfaceFactory
  implements Factory<InformationsApiInterface> {
  private final ApiModule module;

  public ApiModule_GetNewsApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call delegates to the static helper, so a new proxy from the plain retrofit instance
   * comes back every time.
   */
  @Override
  public InformationsApiInterface get() {
    return getNewsApiInterface(module);
  }

  public static ApiModule_GetNewsApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_GetNewsApiInterfaceFactory(module);
  }

  /**
   * A null from the module method throws NullPointerException here rather than reaching the
   * injection site.
   */
  public static InformationsApiInterface getNewsApiInterface(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getNewsApiInterface());
  }
}
