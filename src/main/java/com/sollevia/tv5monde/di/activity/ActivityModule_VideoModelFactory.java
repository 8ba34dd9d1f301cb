/*
 * Dagger Factory binding VideoContract.Model to VideoModel: get() fetches a VideoModel from its
 * provider and returns it, typed as the interface, through ActivityModule.videoModel.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.businesslogic.video.VideoContract;
import com.sollevia.tv5monde.businesslogic.video.VideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_VideoModelFactory implements Factory<VideoContract.Model> {
  private final ActivityModule module;

  private final Provider<VideoModel> videoModelProvider;

  public ActivityModule_VideoModelFactory(ActivityModule module,
      Provider<VideoModel> videoModelProvider) {
    this.module = module;
    this.videoModelProvider = videoModelProvider;
  }

  @Override
  public VideoContract.Model get() {
    // The provider is consulted on every call, so the model is only shared between requests if
    // that provider shares it.
    return videoModel(module, videoModelProvider.get());
  }

  public static ActivityModule_VideoModelFactory create(ActivityModule module,
      Provider<VideoModel> videoModelProvider) {
    return new ActivityModule_VideoModelFactory(module, videoModelProvider);
  }

  /**
   * The module returns the argument unchanged; a null value triggers a NullPointerException from
   * the check.
   */
  public static VideoContract.Model videoModel(ActivityModule instance, VideoModel videoModel) {
    return Preconditions.checkNotNullFromProvides(instance.videoModel(videoModel));
  }
}
