/*
 * Dagger Factory exposing ActivityModule.baseActivity() as a Provider of AppCompatActivity; get()
 * calls the module each time and passes the result through a non-null check.
 */
package com.sollevia.tv5monde.di.activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_BaseActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_BaseActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return baseActivity(module);
  }

  public static ActivityModule_BaseActivityFactory create(ActivityModule module) {
    return new ActivityModule_BaseActivityFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * activity fails here.
   */
  public static AppCompatActivity baseActivity(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.baseActivity());
  }
}
