/*
 * Dagger Factory binding RateAppMVP.Model to RateAppModel: each get() takes a RateAppModel from
 * its provider and returns it via ActivityModule.rateAppModel.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_RateAppModelFactory implements Factory<RateAppMVP.Model> {
  private final ActivityModule module;

  private final Provider<RateAppModel> modelProvider;

  public ActivityModule_RateAppModelFactory(ActivityModule module,
      Provider<RateAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RateAppMVP.Model get() {
    return rateAppModel(module, modelProvider.get());
  }

  public static ActivityModule_RateAppModelFactory create(ActivityModule module,
      Provider<RateAppModel> modelProvider) {
    return new ActivityModule_RateAppModelFactory(module, modelProvider);
  }

  /**
   * The module hands the model back unchanged; a null result throws a NullPointerException from
   * the check.
   */
  public static RateAppMVP.Model rateAppModel(ActivityModule instance, RateAppModel model) {
    return Preconditions.checkNotNullFromProvides(instance.rateAppModel(model));
  }
}
