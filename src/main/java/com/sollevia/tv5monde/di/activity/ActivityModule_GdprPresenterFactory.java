/*
 * Dagger Factory binding GdprContract.Presenter to GdprPresenter: every get() requests a
 * GdprPresenter from its provider and returns it through ActivityModule.gdprPresenter.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.businesslogic.gdpr.GdprContract;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_GdprPresenterFactory implements Factory<GdprContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked once per get() call; reuse of presenters across requests depends entirely on this
   * provider.
   */
  private final Provider<GdprPresenter> gdprPresenterProvider;

  public ActivityModule_GdprPresenterFactory(ActivityModule module,
      Provider<GdprPresenter> gdprPresenterProvider) {
    this.module = module;
    this.gdprPresenterProvider = gdprPresenterProvider;
  }

  @Override
  public GdprContract.Presenter get() {
    return gdprPresenter(module, gdprPresenterProvider.get());
  }

  public static ActivityModule_GdprPresenterFactory create(ActivityModule module,
      Provider<GdprPresenter> gdprPresenterProvider) {
    return new ActivityModule_GdprPresenterFactory(module, gdprPresenterProvider);
  }

  /**
   * Fails with a NullPointerException if the module method returns null instead of the supplied
   * presenter.
   */
  public static GdprContract.Presenter gdprPresenter(ActivityModule instance,
      GdprPresenter gdprPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.gdprPresenter(gdprPresenter));
  }
}
