/*
 * Dagger member injector that writes the preferences helper into a GAHelper that already exists.
 * The static injectSharedPreferencesHelper assigns the package-private field directly, which works
 * because this class is in the same package. The factory calls that method, and injectMembers does
 * the same with a value fetched from the provider on each call.
 */
package com.sollevia.tv5monde.analytics.google;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GAHelper_MembersInjector implements MembersInjector<GAHelper> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public GAHelper_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<GAHelper> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new GAHelper_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(GAHelper instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(GAHelper instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
