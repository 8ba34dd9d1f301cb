/*
 * Dagger factory exposing the OkHttpClient that the module took from OkHttpProvider and also
 * passed to both Retrofit instances.
 */
package com.sollevia.tv5monde.di.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_GetOkHttpClientFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Returns the same client on every call, since the module keeps it in a final field set once.
   */
  @Override
  public OkHttpClient get() {
    return getOkHttpClient(module);
  }

  public static ApiModule_GetOkHttpClientFactory create(ApiModule module) {
    return new ApiModule_GetOkHttpClientFactory(module);
  }

  public static OkHttpClient getOkHttpClient(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
