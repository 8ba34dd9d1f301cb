/*
 * Builds FavoriteUnavailableDialogPresenter from a model provider. get() fetches one model per
 * call and passes it to the constructor through newInstance.
 */
package com.sollevia.tv5monde.ui.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteUnavailableDialogPresenter_Factory implements Factory<FavoriteUnavailableDialogPresenter> {
  private final Provider<FavoriteUnavailableDialogMVP.Model> modelProvider;

  public FavoriteUnavailableDialogPresenter_Factory(
      Provider<FavoriteUnavailableDialogMVP.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoriteUnavailableDialogPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static FavoriteUnavailableDialogPresenter_Factory create(
      Provider<FavoriteUnavailableDialogMVP.Model> modelProvider) {
    return new FavoriteUnavailableDialogPresenter_Factory(modelProvider);
  }

  /**
   * Static path for callers that already hold a model. No field injection follows, because the
   * presenter receives everything through its constructor.
   */
  public static FavoriteUnavailableDialogPresenter newInstance(
      FavoriteUnavailableDialogMVP.Model model) {
    return new FavoriteUnavailableDialogPresenter(model);
  }
}
