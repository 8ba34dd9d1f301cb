/*
 * Wraps the module's model binding. get() asks the provider for a concrete model and passes it
 * through the module. The static method does the same for callers that already hold a model, as
 * the component does.
 */
package com.sollevia.tv5monde.ui.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteUnavailableDialogModule_FavoriteUnavailableDialogModelFactory implements Factory<FavoriteUnavailableDialogMVP.Model> {
  /**
   * The module whose method is called; the component passes in its own module.
   */
  private final FavoriteUnavailableDialogModule module;

  private final Provider<FavoriteUnavailableDialogModel> modelProvider;

  public FavoriteUnavailableDialogModule_FavoriteUnavailableDialogModelFactory(
      FavoriteUnavailableDialogModule module,
      Provider<FavoriteUnavailableDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteUnavailableDialogMVP.Model get() {
    return favoriteUnavailableDialogModel(module, modelProvider.get());
  }

  public static FavoriteUnavailableDialogModule_FavoriteUnavailableDialogModelFactory create(
      FavoriteUnavailableDialogModule module,
      Provider<FavoriteUnavailableDialogModel> modelProvider) {
    return new FavoriteUnavailableDialogModule_FavoriteUnavailableDialogModelFactory(module, modelProvider);
  }

  public static FavoriteUnavailableDialogMVP.Model favoriteUnavailableDialogModel(
      FavoriteUnavailableDialogModule instance, FavoriteUnavailableDialogModel model) {
    // A null returned by the module method throws here instead of being injected. The module
    // returns its argument, so this fails only if that argument is null.
    return Preconditions.checkNotNullFromProvides(instance.favoriteUnavailableDialogModel(model));
  }
}
