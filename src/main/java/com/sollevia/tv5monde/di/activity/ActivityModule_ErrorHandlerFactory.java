/*
 * Dagger Factory wrapping ActivityModule.errorHandler(); because that method constructs a new
 * ErrorHandler, each get() call yields a distinct instance.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.utils.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final ActivityModule module;

  public ActivityModule_ErrorHandlerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return errorHandler(module);
  }

  public static ActivityModule_ErrorHandlerFactory create(ActivityModule module) {
    return new ActivityModule_ErrorHandlerFactory(module);
  }

  /**
   * Static, so it can run without a factory instance; a null return from the module throws a
   * NullPointerException.
   */
  public static ErrorHandler errorHandler(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.errorHandler());
  }
}
