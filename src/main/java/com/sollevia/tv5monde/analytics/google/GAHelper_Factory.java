/*
 * Dagger factory for GAHelper. get() builds an object with the empty constructor, then sets its
 * preferences helper from the provider, so each call returns a new, fully injected object.
 * newInstance alone leaves that field null, and create only wraps the provider.
 */
package com.sollevia.tv5monde.analytics.google;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GAHelper_Factory implements Factory<GAHelper> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public GAHelper_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public GAHelper get() {
    GAHelper instance = newInstance();
    // Field injection has to follow construction because the constructor takes no arguments.
    GAHelper_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }

  public static GAHelper_Factory create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new GAHelper_Factory(sharedPreferencesHelperProvider);
  }

  public static GAHelper newInstance() {
    return new GAHelper();
  }
}
