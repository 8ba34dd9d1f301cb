/*
 * Dagger Factory binding RateAppMVP.Presenter to RateAppDialogPresenter: get() obtains the dialog
 * presenter from its provider and returns it through ActivityModule.rateAppPresenter with a
 * non-null check.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.ui.rate_app.RateAppDialogPresenter;
import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_RateAppPresenterFactory implements Factory<RateAppMVP.Presenter> {
  private final ActivityModule module;

  /**
   * Typed to RateAppDialogPresenter, the concrete class named in ActivityModule; one instance is
   * requested per get() call.
   */
  private final Provider<RateAppDialogPresenter> presenterProvider;

  public ActivityModule_RateAppPresenterFactory(ActivityModule module,
      Provider<RateAppDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RateAppMVP.Presenter get() {
    return rateAppPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_RateAppPresenterFactory create(ActivityModule module,
      Provider<RateAppDialogPresenter> presenterProvider) {
    return new ActivityModule_RateAppPresenterFactory(module, presenterProvider);
  }

  /**
   * A null returned by the module method throws a NullPointerException here.
   */
  public static RateAppMVP.Presenter rateAppPresenter(ActivityModule instance,
      RateAppDialogPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.rateAppPresenter(presenter));
  }
}
