/*
 * Hands Dagger the Context that ActivityModule provides: a component builds this factory through
 * create(), and both get() and the static context() read from the module held since construction.
 */
package com.sollevia.tv5monde.di.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ActivityModule.context(). It keeps no cache, so each get() calls the module again.
 */
public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ActivityModule_ContextFactory create(ActivityModule module) {
    return new ActivityModule_ContextFactory(module);
  }

  public static Context context(ActivityModule module) {
    // A null from module.context() throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.context());
  }
}
