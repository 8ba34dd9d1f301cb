/*
 * Dagger factory that builds AnalyticsHelper, holding one provider per injected field. get()
 * constructs the helper with its empty constructor, then sets the four fields through the members
 * injector's static setters. create() and newInstance() are the static entry points. newInstance()
 * alone returns a helper with every field still null.
 */
package com.sollevia.tv5monde.analytics;

import android.content.Context;

import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.google.GAHelper;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private final Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  private final Provider<GAHelper> gaHelperProvider;

  public AnalyticsHelper_Factory(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<AirshipHelper> airshipHelperProvider,
      Provider<GAHelper> gaHelperProvider) {
    this.informationsFilterRepositoryProvider = informationsFilterRepositoryProvider;
    this.contextProvider = contextProvider;
    this.airshipHelperProvider = airshipHelperProvider;
    this.gaHelperProvider = gaHelperProvider;
  }

  /**
   * Each call pulls a value from every provider in the order repository, context, Airship helper,
   * GA helper. Whether those values are shared between calls is decided by the providers, not
   * here.
   */
  @Override
  public AnalyticsHelper get() {
    AnalyticsHelper instance = newInstance();
    AnalyticsHelper_MembersInjector.injectInformationsFilterRepository(instance, informationsFilterRepositoryProvider.get());
    AnalyticsHelper_MembersInjector.injectContext(instance, contextProvider.get());
    AnalyticsHelper_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    AnalyticsHelper_MembersInjector.injectGaHelper(instance, gaHelperProvider.get());
    return instance;
  }

  public static AnalyticsHelper_Factory create(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<AirshipHelper> airshipHelperProvider,
      Provider<GAHelper> gaHelperProvider) {
    return new AnalyticsHelper_Factory(informationsFilterRepositoryProvider, contextProvider, airshipHelperProvider, gaHelperProvider);
  }

  /**
   * Only the constructor runs, so callers must inject the fields before using any instance method.
   */
  public static AnalyticsHelper newInstance() {
    return new AnalyticsHelper();
  }
}
