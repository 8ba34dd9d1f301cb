/*
 * Builds GdprPresenter for Dagger from a provider of GdprContract.Model, passing a fresh model
 * into the constructor on each get call.
 */
package com.sollevia.tv5monde.businesslogic.gdpr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprPresenter_Factory implements Factory<GdprPresenter> {
  private final Provider<GdprContract.Model> modelProvider;

  public GdprPresenter_Factory(Provider<GdprContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public GdprPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static GdprPresenter_Factory create(Provider<GdprContract.Model> modelProvider) {
    return new GdprPresenter_Factory(modelProvider);
  }

  /**
   * Skips providers and wraps a model the caller already holds.
   */
  public static GdprPresenter newInstance(GdprContract.Model model) {
    return new GdprPresenter(model);
  }
}
