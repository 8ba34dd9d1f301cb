/*
 * Dagger members injector that fills the two @Inject fields of ConsentActivity from providers.
 * create wraps the two providers. injectMembers asks each provider for a value and assigns
 * languageHelper, then sharedPreferencesHelper, through static setters that write the
 * package-private fields directly.
 */
package com.sollevia.tv5monde.ui.consent;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ConsentActivity_MembersInjector(Provider<LanguageHelper> languageHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<LanguageHelper> languageHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ConsentActivity_MembersInjector(languageHelperProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // get() is called on every injection, so whether the activity receives a shared or a new
    // helper depends on the provider passed in.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectLanguageHelper(ConsentActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectSharedPreferencesHelper(ConsentActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
