/*
 * Writes a RateAppMVP.Presenter into a BaseRateAppAnswerFragment's package-visible mPresenter
 * field. injectMembers takes a fresh value from the provider on each call. The static
 * injectMPresenter does the write, and DaggerRateAppComponent calls it directly.
 */
package com.sollevia.tv5monde.ui.rate_app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRateAppAnswerFragment_MembersInjector implements MembersInjector<BaseRateAppAnswerFragment> {
  private final Provider<RateAppMVP.Presenter> mPresenterProvider;

  public BaseRateAppAnswerFragment_MembersInjector(Provider<RateAppMVP.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseRateAppAnswerFragment> create(Provider<RateAppMVP.Presenter> mPresenterProvider) {
    return new BaseRateAppAnswerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRateAppAnswerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Takes Object and casts, so any argument that is not a BaseRateAppAnswerFragment throws
   * ClassCastException.
   */
  public static void injectMPresenter(Object instance, RateAppMVP.Presenter mPresenter) {
    ((BaseRateAppAnswerFragment) instance).mPresenter = mPresenter;
  }
}
