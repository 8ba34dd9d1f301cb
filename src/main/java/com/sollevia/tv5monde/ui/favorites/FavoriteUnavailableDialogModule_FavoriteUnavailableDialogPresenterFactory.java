/*
 * Wraps the module's presenter binding. get() asks the provider for a concrete presenter and
 * passes it through the module. The static method serves callers that already built a presenter,
 * such as the component's presenter().
 */
package com.sollevia.tv5monde.ui.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteUnavailableDialogModule_FavoriteUnavailableDialogPresenterFactory implements Factory<FavoriteUnavailableDialogMVP.Presenter> {
  private final FavoriteUnavailableDialogModule module;

  /**
   * Called once per get(), so each call yields the presenter that the provider creates at that
   * moment.
   */
  private final Provider<FavoriteUnavailableDialogPresenter> presenterProvider;

  public FavoriteUnavailableDialogModule_FavoriteUnavailableDialogPresenterFactory(
      FavoriteUnavailableDialogModule module,
      Provider<FavoriteUnavailableDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FavoriteUnavailableDialogMVP.Presenter get() {
    return favoriteUnavailableDialogPresenter(module, presenterProvider.get());
  }

  public static FavoriteUnavailableDialogModule_FavoriteUnavailableDialogPresenterFactory create(
      FavoriteUnavailableDialogModule module,
      Provider<FavoriteUnavailableDialogPresenter> presenterProvider) {
    return new FavoriteUnavailableDialogModule_FavoriteUnavailableDialogPresenterFactory(module, presenterProvider);
  }

  public static FavoriteUnavailableDialogMVP.Presenter favoriteUnavailableDialogPresenter(
      FavoriteUnavailableDialogModule instance,
      FavoriteUnavailableDialogPresenter presenter) {
    // Rejects a null result from the module method with an exception instead of storing null in
    // the fragment. The module returns its argument, so only a null presenter fails here.
    return Preconditions.checkNotNullFromProvides(instance.favoriteUnavailableDialogPresenter(presenter));
  }
}
