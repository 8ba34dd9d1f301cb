/*
 * Provides RateAppMVP.Model by passing a RateAppModel from its provider through
 * RateAppModule.rateAppModel. The static rateAppModel method makes the same call without a
 * provider and is used by DaggerRateAppComponent.
 */
package com.sollevia.tv5monde.ui.rate_app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateAppModule_RateAppModelFactory implements Factory<RateAppMVP.Model> {
  private final RateAppModule module;

  private final Provider<RateAppModel> modelProvider;

  public RateAppModule_RateAppModelFactory(RateAppModule module,
      Provider<RateAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RateAppMVP.Model get() {
    return rateAppModel(module, modelProvider.get());
  }

  public static RateAppModule_RateAppModelFactory create(RateAppModule module,
      Provider<RateAppModel> modelProvider) {
    return new RateAppModule_RateAppModelFactory(module, modelProvider);
  }

  public static RateAppMVP.Model rateAppModel(RateAppModule instance, RateAppModel model) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.rateAppModel(model));
  }
}
