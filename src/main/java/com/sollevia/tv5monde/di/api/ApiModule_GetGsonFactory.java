/*
 * Dagger factory that hands out the Gson instance stored in ApiModule.
 */
package com.sollevia.tv5monde.di.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_GetGsonFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Unlike the interface factories, repeated calls return the same object, because the module
   * keeps gson in a final field.
   */
  @Override
  public Gson get() {
    return getGson(module);
  }

  public static ApiModule_GetGsonFactory create(ApiModule module) {
    return new ApiModule_GetGsonFactory(module);
  }

  public static Gson getGson(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGson());
  }
}
