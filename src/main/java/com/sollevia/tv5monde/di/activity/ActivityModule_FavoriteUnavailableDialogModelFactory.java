/*
 * Dagger Factory for the FavoriteUnavailableDialogMVP.Model binding. It asks a provider for the
 * concrete FavoriteUnavailableDialogModel, then routes it through the module's binding method,
 * which returns it typed as the interface.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogMVP;
import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FavoriteUnavailableDialogModelFactory implements Factory<FavoriteUnavailableDialogMVP.Model> {
  private final ActivityModule module;

  /**
   * Supplies the concrete model and is queried once per get(), so whether instances are reused
   * depends on that provider.
   */
  private final Provider<FavoriteUnavailableDialogModel> modelProvider;

  public ActivityModule_FavoriteUnavailableDialogModelFactory(ActivityModule module,
      Provider<FavoriteUnavailableDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteUnavailableDialogMVP.Model get() {
    return favoriteUnavailableDialogModel(module, modelProvider.get());
  }

  public static ActivityModule_FavoriteUnavailableDialogModelFactory create(ActivityModule module,
      Provider<FavoriteUnavailableDialogModel> modelProvider) {
    return new ActivityModule_FavoriteUnavailableDialogModelFactory(module, modelProvider);
  }

  /**
   * A null returned from the module method raises a NullPointerException here, before it can reach
   * an injected field.
   */
  public static FavoriteUnavailableDialogMVP.Model favoriteUnavailableDialogModel(
      ActivityModule instance, FavoriteUnavailableDialogModel model) {
    return Preconditions.checkNotNullFromProvides(instance.favoriteUnavailableDialogModel(model));
  }
}
