/*
 * Adapts AppModule.errorHandler() to a Factory<ErrorHandler>; get() and the static errorHandler
 * both call the module each time, and nothing is cached here.
 */
package com.sollevia.tv5monde.di.app;

import com.sollevia.tv5monde.utils.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  public AppModule_ErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return errorHandler(module);
  }

  public static AppModule_ErrorHandlerFactory create(AppModule module) {
    return new AppModule_ErrorHandlerFactory(module);
  }

  public static ErrorHandler errorHandler(AppModule instance) {
    // A null from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.errorHandler());
  }
}
