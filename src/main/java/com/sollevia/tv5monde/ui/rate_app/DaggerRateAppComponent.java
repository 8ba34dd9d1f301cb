/*
 * Implements RateAppComponent by building each object directly. inject creates a RateAppModel with
 * the app component's SharedPreferencesHelper and passes it through RateAppModule as the
 * RateAppMVP.Model. It then wraps that in a new RateAppDialogPresenter, passes the presenter
 * through the module as the Presenter, and sets it on the fragment. Nothing is cached, so every
 * inject or model() call yields new model and presenter instances. The Builder requires an
 * AppComponent and creates a RateAppModule when none is given.
 */
package com.sollevia.tv5monde.ui.rate_app;

import com.sollevia.tv5monde.di.app.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRateAppComponent implements RateAppComponent {
  private final AppComponent appComponent;

  private final RateAppModule rateAppModule;

  private DaggerRateAppComponent(RateAppModule rateAppModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.rateAppModule = rateAppModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RateAppMVP.Model model2() {
    return RateAppModule_RateAppModelFactory.rateAppModel(rateAppModule, model());
  }

  private RateAppDialogPresenter rateAppDialogPresenter() {
    return new RateAppDialogPresenter(model2());
  }

  private RateAppMVP.Presenter presenter() {
    return RateAppModule_RateAppPresenterFactory.rateAppPresenter(rateAppModule, rateAppDialogPresenter());
  }

  @Override
  public RateAppModel model() {
    return injectRateAppModel(RateAppModel_Factory.newInstance());
  }

  @Override
  public void inject(BaseRateAppAnswerFragment baseRateAppAnswerFragment) {
    injectBaseRateAppAnswerFragment(baseRateAppAnswerFragment);
  }

  private RateAppModel injectRateAppModel(RateAppModel instance) {
    // Fails with NullPointerException if the app component returns a null helper.
    RateAppModel_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper()));
    return instance;
  }

  private BaseRateAppAnswerFragment injectBaseRateAppAnswerFragment(
      BaseRateAppAnswerFragment instance) {
    BaseRateAppAnswerFragment_MembersInjector.injectMPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private RateAppModule rateAppModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rateAppModule(RateAppModule rateAppModule) {
      // Null arguments are rejected here, at the setter, rather than at build time.
      this.rateAppModule = Preconditions.checkNotNull(rateAppModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent was never set. A missing module is filled in
     * instead, since RateAppModule has a no-argument constructor.
     */
    public RateAppComponent build() {
      if (rateAppModule == null) {
        this.rateAppModule = new RateAppModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRateAppComponent(rateAppModule, appComponent);
    }
  }
}
