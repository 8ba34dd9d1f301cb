/*
 * Builds VideoModel instances for dependency injection from two providers. get reads both
 * providers on each call and passes the results to newInstance, so every call yields a new model.
 * create only wraps the providers in a factory, and newInstance constructs a model directly from
 * ready values.
 */
package com.sollevia.tv5monde.businesslogic.video;

import android.content.Context;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoModel_Factory implements Factory<VideoModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public VideoModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public VideoModel get() {
    // Providers are read when get is called, not when the factory is built.
    return newInstance(contextProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static VideoModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new VideoModel_Factory(contextProvider, sharedPreferencesHelperProvider);
  }

  public static VideoModel newInstance(Context context,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new VideoModel(context, sharedPreferencesHelper);
  }
}
