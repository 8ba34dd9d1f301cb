/*
 * Provides RateAppMVP.Presenter by passing a RateAppDialogPresenter from its provider through
 * RateAppModule.rateAppPresenter. DaggerRateAppComponent calls the static rateAppPresenter
 * directly with a presenter it has built, bypassing the provider.
 */
package com.sollevia.tv5monde.ui.rate_app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateAppModule_RateAppPresenterFactory implements Factory<RateAppMVP.Presenter> {
  private final RateAppModule module;

  private final Provider<RateAppDialogPresenter> presenterProvider;

  public RateAppModule_RateAppPresenterFactory(RateAppModule module,
      Provider<RateAppDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RateAppMVP.Presenter get() {
    // Each get asks the provider again, so a provider that does not cache yields a new presenter
    // on every call.
    return rateAppPresenter(module, presenterProvider.get());
  }

  public static RateAppModule_RateAppPresenterFactory create(RateAppModule module,
      Provider<RateAppDialogPresenter> presenterProvider) {
    return new RateAppModule_RateAppPresenterFactory(module, presenterProvider);
  }

  public static RateAppMVP.Presenter rateAppPresenter(RateAppModule instance,
      RateAppDialogPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.rateAppPresenter(presenter));
  }
}
