/*
 * Sets a FavoriteUnavailableDialogFragment's mPresenter. It can do this through injectMembers with
 * a stored Provider, or through the static injectMPresenter, which the component calls directly.
 */
package com.sollevia.tv5monde.ui.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteUnavailableDialogFragment_MembersInjector implements MembersInjector<FavoriteUnavailableDialogFragment> {
  private final Provider<FavoriteUnavailableDialogMVP.Presenter> mPresenterProvider;

  public FavoriteUnavailableDialogFragment_MembersInjector(
      Provider<FavoriteUnavailableDialogMVP.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteUnavailableDialogFragment> create(
      Provider<FavoriteUnavailableDialogMVP.Presenter> mPresenterProvider) {
    return new FavoriteUnavailableDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteUnavailableDialogFragment instance) {
    // Asks the provider for a presenter on every call. What each fragment receives depends
    // entirely on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FavoriteUnavailableDialogFragment instance,
      FavoriteUnavailableDialogMVP.Presenter mPresenter) {
    // Writes the field directly, which is why mPresenter in the fragment cannot be private.
    instance.mPresenter = mPresenter;
  }
}
