/*
 * Fills the four injected fields of an existing AnalyticsHelper. injectMembers pulls one value
 * from each stored provider and hands it to a static setter. AnalyticsHelper_Factory reuses the
 * same static setters, so they are the one place shown that writes those fields. The setters
 * assign package-visible fields directly, which is why the injector sits in the helper's package.
 */
package com.sollevia.tv5monde.analytics;

import android.content.Context;

import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.google.GAHelper;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsHelper_MembersInjector implements MembersInjector<AnalyticsHelper> {
  private final Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  private final Provider<GAHelper> gaHelperProvider;

  public AnalyticsHelper_MembersInjector(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<AirshipHelper> airshipHelperProvider,
      Provider<GAHelper> gaHelperProvider) {
    this.informationsFilterRepositoryProvider = informationsFilterRepositoryProvider;
    this.contextProvider = contextProvider;
    this.airshipHelperProvider = airshipHelperProvider;
    this.gaHelperProvider = gaHelperProvider;
  }

  public static MembersInjector<AnalyticsHelper> create(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<AirshipHelper> airshipHelperProvider,
      Provider<GAHelper> gaHelperProvider) {
    return new AnalyticsHelper_MembersInjector(informationsFilterRepositoryProvider, contextProvider, airshipHelperProvider, gaHelperProvider);
  }

  /**
   * Overwrites all four fields on each call, so injecting twice replaces the earlier values with
   * new ones from the providers.
   */
  @Override
  public void injectMembers(AnalyticsHelper instance) {
    injectInformationsFilterRepository(instance, informationsFilterRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
    injectGaHelper(instance, gaHelperProvider.get());
  }

  /**
   * Plain assignment with no null check; a null passed here stays in the field until the next
   * injection.
   */
  public static void injectInformationsFilterRepository(AnalyticsHelper instance,
      InformationsFilterRepository informationsFilterRepository) {
    instance.informationsFilterRepository = informationsFilterRepository;
  }

  /**
   * The Context is stored as given; which Context is bound is decided by the provider.
   */
  public static void injectContext(AnalyticsHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectAirshipHelper(AnalyticsHelper instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }

  public static void injectGaHelper(AnalyticsHelper instance, GAHelper gaHelper) {
    instance.gaHelper = gaHelper;
  }
}
