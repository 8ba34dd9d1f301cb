/*
 * Adapts AppModule.sharedPreferences() to a Factory<SharedPreferences>; create() wraps a module
 * and get() calls it each time without storing the result.
 */
package com.sollevia.tv5monde.di.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_SharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module);
  }

  public static AppModule_SharedPreferencesFactory create(AppModule module) {
    return new AppModule_SharedPreferencesFactory(module);
  }

  public static SharedPreferences sharedPreferences(AppModule instance) {
    // A null SharedPreferences from the module throws NullPointerException rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.sharedPreferences());
  }
}
