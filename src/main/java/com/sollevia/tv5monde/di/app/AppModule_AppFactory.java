/*
 * Exposes AppModule.app() as a Factory<App>, calling the module's method on every get() without
 * caching.
 */
package com.sollevia.tv5monde.di.app;

import com.sollevia.tv5monde.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return app(module);
  }

  public static AppModule_AppFactory create(AppModule module) {
    return new AppModule_AppFactory(module);
  }

  public static App app(AppModule instance) {
    // Throws NullPointerException if the module's app() returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.app());
  }
}
