/*
 * Dagger Factory binding GdprContract.Model to GdprModel: get() fetches a GdprModel from its
 * provider and returns it through ActivityModule.gdprModel with a non-null check.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.businesslogic.gdpr.GdprContract;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_GdprModelFactory implements Factory<GdprContract.Model> {
  private final ActivityModule module;

  private final Provider<GdprModel> gdprModelProvider;

  public ActivityModule_GdprModelFactory(ActivityModule module,
      Provider<GdprModel> gdprModelProvider) {
    this.module = module;
    this.gdprModelProvider = gdprModelProvider;
  }

  @Override
  public GdprContract.Model get() {
    return gdprModel(module, gdprModelProvider.get());
  }

  public static ActivityModule_GdprModelFactory create(ActivityModule module,
      Provider<GdprModel> gdprModelProvider) {
    return new ActivityModule_GdprModelFactory(module, gdprModelProvider);
  }

  /**
   * The module method returns its argument as is, so the object here is exactly the one the
   * provider produced; null triggers a NullPointerException.
   */
  public static GdprContract.Model gdprModel(ActivityModule instance, GdprModel gdprModel) {
    return Preconditions.checkNotNullFromProvides(instance.gdprModel(gdprModel));
  }
}
