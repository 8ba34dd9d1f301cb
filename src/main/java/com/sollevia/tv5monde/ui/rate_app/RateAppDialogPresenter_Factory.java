/*
 * Supplies RateAppDialogPresenter instances. get pulls a model from the model provider and passes
 * it to newInstance, so each call builds a new presenter with whatever model the provider yields.
 * The static newInstance lets callers supply the model directly.
 */
package com.sollevia.tv5monde.ui.rate_app;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppDialogPresenter_Factory implements Factory<RateAppDialogPresenter> {
  private final Provider<RateAppMVP.Model> modelProvider;

  public RateAppDialogPresenter_Factory(Provider<RateAppMVP.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public RateAppDialogPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static RateAppDialogPresenter_Factory create(Provider<RateAppMVP.Model> modelProvider) {
    return new RateAppDialogPresenter_Factory(modelProvider);
  }

  public static RateAppDialogPresenter newInstance(RateAppMVP.Model model) {
    return new RateAppDialogPresenter(model);
  }
}
