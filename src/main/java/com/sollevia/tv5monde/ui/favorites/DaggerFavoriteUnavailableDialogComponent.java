/*
 * Builds the objects behind the unavailable-favorite dialog. The Builder collects a module and an
 * AppComponent; after that, every call on the component constructs new objects and caches none of
 * them. inject(fragment) creates a FavoriteUnavailableDialogModel, sets its favouriteService from
 * the AppComponent, wraps the model in a presenter, passes both through the module's provider
 * methods, and stores the result in the fragment's mPresenter. model() does the same for a
 * RateAppModel, filling in its shared-preferences helper.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel_Factory;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFavoriteUnavailableDialogComponent implements FavoriteUnavailableDialogComponent {
  private final FavoriteUnavailableDialogModule favoriteUnavailableDialogModule;

  /**
   * Source of the app-wide FavouriteService and shared-preferences helper. Each read goes through
   * checkNotNullFromComponent, so a null from here fails at injection time.
   */
  private final AppComponent appComponent;

  private DaggerFavoriteUnavailableDialogComponent(
      FavoriteUnavailableDialogModule favoriteUnavailableDialogModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.favoriteUnavailableDialogModule = favoriteUnavailableDialogModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs the model with its empty constructor and then sets the service field, so the model
   * is complete before the presenter receives it.
   */
  private FavoriteUnavailableDialogModel favoriteUnavailableDialogModel() {
    return injectFavoriteUnavailableDialogModel(FavoriteUnavailableDialogModel_Factory.newInstance());
  }

  private FavoriteUnavailableDialogMVP.Model favoriteUnavailableDialogMvpModel() {
    return FavoriteUnavailableDialogModule_FavoriteUnavailableDialogModelFactory.favoriteUnavailableDialogModel(favoriteUnavailableDialogModule, favoriteUnavailableDialogModel());
  }

  private FavoriteUnavailableDialogPresenter favoriteUnavailableDialogPresenter() {
    return new FavoriteUnavailableDialogPresenter(favoriteUnavailableDialogMvpModel());
  }

  /**
   * Top of the chain presenter → MVP model → concrete model. Each injection therefore gets a new
   * presenter with its own model.
   */
  private FavoriteUnavailableDialogMVP.Presenter presenter() {
    return FavoriteUnavailableDialogModule_FavoriteUnavailableDialogPresenterFactory.favoriteUnavailableDialogPresenter(favoriteUnavailableDialogModule, favoriteUnavailableDialogPresenter());
  }

  /**
   * inject() does not use this. Each caller gets a new RateAppModel with its preferences helper
   * already set.
   */
  @Override
  public RateAppModel model() {
    return injectRateAppModel(RateAppModel_Factory.newInstance());
  }

  @Override
  public void inject(FavoriteUnavailableDialogFragment favoriteUnavailableDialogFragment) {
    injectFavoriteUnavailableDialogFragment(favoriteUnavailableDialogFragment);
  }

  private RateAppModel injectRateAppModel(RateAppModel instance) {
    RateAppModel_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper()));
    return instance;
  }

  private FavoriteUnavailableDialogModel injectFavoriteUnavailableDialogModel(
      FavoriteUnavailableDialogModel instance) {
    FavoriteUnavailableDialogModel_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    return instance;
  }

  private FavoriteUnavailableDialogFragment injectFavoriteUnavailableDialogFragment(
      FavoriteUnavailableDialogFragment instance) {
    FavoriteUnavailableDialogFragment_MembersInjector.injectMPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private FavoriteUnavailableDialogModule favoriteUnavailableDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder favoriteUnavailableDialogModule(
        FavoriteUnavailableDialogModule favoriteUnavailableDialogModule) {
      this.favoriteUnavailableDialogModule = Preconditions.checkNotNull(favoriteUnavailableDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only the module is optional. A missing AppComponent makes checkBuilderRequirement throw, so
     * no component is built with a null dependency.
     */
    public FavoriteUnavailableDialogComponent build() {
      if (favoriteUnavailableDialogModule == null) {
        this.favoriteUnavailableDialogModule = new FavoriteUnavailableDialogModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoriteUnavailableDialogComponent(favoriteUnavailableDialogModule, appComponent);
    }
  }
}
