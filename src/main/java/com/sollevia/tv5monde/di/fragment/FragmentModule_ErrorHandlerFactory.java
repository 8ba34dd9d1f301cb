/*
 * Adapts FragmentModule.errorHandler() to Dagger's Factory interface. get() delegates to the
 * static errorHandler, which the component calls directly without creating a factory.
 */
package com.sollevia.tv5monde.di.fragment;

import com.sollevia.tv5monde.utils.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final FragmentModule module;

  public FragmentModule_ErrorHandlerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return errorHandler(module);
  }

  public static FragmentModule_ErrorHandlerFactory create(FragmentModule module) {
    return new FragmentModule_ErrorHandlerFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so a null ErrorHandler never
   * reaches a fragment.
   */
  public static ErrorHandler errorHandler(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.errorHandler());
  }
}
