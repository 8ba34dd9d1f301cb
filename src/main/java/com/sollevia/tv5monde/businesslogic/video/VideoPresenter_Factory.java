/*
 * Supplies VideoPresenter instances from a model provider; get reads the provider on each call and
 * builds a new presenter through newInstance, while create only wraps the provider.
 */
package com.sollevia.tv5monde.businesslogic.video;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<VideoContract.Model> modelProvider;

  public VideoPresenter_Factory(Provider<VideoContract.Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPresenter get() {
    return newInstance(modelProvider.get());
  }

  public static VideoPresenter_Factory create(Provider<VideoContract.Model> modelProvider) {
    return new VideoPresenter_Factory(modelProvider);
  }

  public static VideoPresenter newInstance(VideoContract.Model model) {
    return new VideoPresenter(model);
  }
}
