/*
 * Dagger factory for the unqualified VideosApiInterface, backed by ApiModule.getVodApiInterface.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.videos.VideosApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetVodApiInterfaceFactory implements Factory<VideosApiInterface> {
  private final ApiModule module;

  public ApiModule_GetVodApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again and gets a new proxy from the plain retrofit instance.
   */
  @Override
  public VideosApiInterface get() {
    return getVodApiInterface(module);
  }

  public static ApiModule_GetVodApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_GetVodApiInterfaceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static VideosApiInterface getVodApiInterface(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getVodApiInterface());
  }
}
