/*
 * Dagger Factory for the FavoriteUnavailableDialogMVP.Presenter binding. Each get() pulls a
 * FavoriteUnavailableDialogPresenter from its provider and hands it to ActivityModule, which
 * passes it back unchanged as the interface type.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogMVP;
import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_FavoriteUnavailableDialogPresenterFactory implements Factory<FavoriteUnavailableDialogMVP.Presenter> {
  private final ActivityModule module;

  /**
   * Called once per get(); two requests yield the same presenter only if this provider returns the
   * same object.
   */
  private final Provider<FavoriteUnavailableDialogPresenter> presenterProvider;

  public ActivityModule_FavoriteUnavailableDialogPresenterFactory(ActivityModule module,
      Provider<FavoriteUnavailableDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FavoriteUnavailableDialogMVP.Presenter get() {
    return favoriteUnavailableDialogPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_FavoriteUnavailableDialogPresenterFactory create(
      ActivityModule module,
      Provider<FavoriteUnavailableDialogPresenter> presenterProvider) {
    return new ActivityModule_FavoriteUnavailableDialogPresenterFactory(module, presenterProvider);
  }

  /**
   * Shared by get() and usable statically; the not-null check throws a NullPointerException if the
   * module yields null.
   */
  public static FavoriteUnavailableDialogMVP.Presenter favoriteUnavailableDialogPresenter(
      ActivityModule instance, FavoriteUnavailableDialogPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.favoriteUnavailableDialogPresenter(presenter));
  }
}
