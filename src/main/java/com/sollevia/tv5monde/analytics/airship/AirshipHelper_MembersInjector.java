/*
 * Dagger member injector that writes the preferences helper into an AirshipHelper that already
 * exists. The static injectSharedPreferencesHelper assigns the package-private field directly,
 * which works because this class is in the same package. The factory calls that method, and
 * injectMembers does the same with a value fetched from the provider on each call.
 */
package com.sollevia.tv5monde.analytics.airship;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirshipHelper_MembersInjector implements MembersInjector<AirshipHelper> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public AirshipHelper_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<AirshipHelper> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new AirshipHelper_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(AirshipHelper instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(AirshipHelper instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
