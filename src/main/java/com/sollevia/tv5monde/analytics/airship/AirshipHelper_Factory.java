/*
 * Dagger factory for AirshipHelper. get() builds an object with the empty constructor, then sets
 * its preferences helper from the provider, so each call returns a new, fully injected object.
 * newInstance alone leaves that field null. create only wraps the provider.
 */
package com.sollevia.tv5monde.analytics.airship;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirshipHelper_Factory implements Factory<AirshipHelper> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public AirshipHelper_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public AirshipHelper get() {
    AirshipHelper instance = newInstance();
    // Field injection has to follow construction because the constructor takes no arguments.
    AirshipHelper_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }

  public static AirshipHelper_Factory create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new AirshipHelper_Factory(sharedPreferencesHelperProvider);
  }

  public static AirshipHelper newInstance() {
    return new AirshipHelper();
  }
}
