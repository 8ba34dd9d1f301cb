/*
 * Sets the SharedPreferencesHelper field of an existing RateAppModel. injectMembers reads a helper
 * from its provider on each call, and the static injectSharedPreferencesHelper does the
 * assignment. RateAppModel_Factory and DaggerRateAppComponent both call that static method
 * directly.
 */
package com.sollevia.tv5monde.ui.rate_app;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppModel_MembersInjector implements MembersInjector<RateAppModel> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public RateAppModel_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<RateAppModel> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new RateAppModel_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(RateAppModel instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(
      RateAppModel instance, SharedPreferencesHelper sharedPreferencesHelper) {
    // Works only because this class shares RateAppModel's package, as the field is
    // package-visible. A later call replaces the earlier helper.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
