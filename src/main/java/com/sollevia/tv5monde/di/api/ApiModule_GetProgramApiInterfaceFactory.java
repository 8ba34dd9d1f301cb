/*
 * Dagger factory for the unqualified ProgramApiInterface, the counterpart of the country-qualified
 * binding.
 */
package com.sollevia.tv5monde.di.api;

import com.sollevia.tv5monde.api.program.ProgramApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetProgramApiInterfaceFactory
  implements Factory<ProgramApiInterface> {
  private final ApiModule module;

  public ApiModule_GetProgramApiInterfaceFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again and gets a new proxy from the plain retrofit instance.
   */
  @Override
  public ProgramApiInterface get() {
    return getProgramApiInterface(module);
  }

  public static ApiModule_GetProgramApiInterfaceFactory create(ApiModule module) {
    return new ApiModule_GetProgramApiInterfaceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ProgramApiInterface getProgramApiInterface(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getProgramApiInterface());
  }
}
