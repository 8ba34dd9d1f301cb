/*
 * Provides RateAppModel instances. get creates one with the no-argument constructor, then sets its
 * SharedPreferencesHelper field through RateAppModel_MembersInjector, using a helper from the
 * provider. Each get call returns a new model.
 */
package com.sollevia.tv5monde.ui.rate_app;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppModel_Factory implements Factory<RateAppModel> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public RateAppModel_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public RateAppModel get() {
    // Construction and field injection are two separate steps; returning before the second would
    // give a model with a null helper.
    RateAppModel instance = newInstance();
    RateAppModel_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }

  public static RateAppModel_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new RateAppModel_Factory(sharedPreferencesHelperProvider);
  }

  public static RateAppModel newInstance() {
    return new RateAppModel();
  }
}
