/*
 * Dagger factory for the unqualified PushApiInterface, built on ApiModule.getPushApiInterface.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.push.PushApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetPushApiInterfaceFactory implements Factory<PushApiInterface> {
  private final ApiModule module;

  public ApiModule_GetPushApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new proxy from the plain retrofit instance, since nothing is cached here.
   */
  @Override
  public PushApiInterface get() {
    return getPushApiInterface(module);
  }

  public static ApiModule_GetPushApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_GetPushApiInterfaceFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static PushApiInterface getPushApiInterface(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPushApiInterface());
  }
}
