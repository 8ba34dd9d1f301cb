/*
 * Fills the two injected fields of an existing InformationsFilterPresenter. injectMembers pulls
 * one value from each stored provider and assigns it, repository first and analytics helper
 * second. The static setters do the actual field writes and are also what the factory calls with
 * values it obtained itself. They assign the presenter's package-private fields directly, so they
 * only work from within the presenter's package.
 */
package com.sollevia.tv5monde.businesslogic.home.informationsfilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationsFilterPresenter_MembersInjector implements MembersInjector<InformationsFilterPresenter> {
  private final Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public InformationsFilterPresenter_MembersInjector(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.informationsFilterRepositoryProvider = informationsFilterRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<InformationsFilterPresenter> create(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new InformationsFilterPresenter_MembersInjector(informationsFilterRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Queries both providers on every call, so injecting the same presenter twice replaces both
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(InformationsFilterPresenter instance) {
    injectInformationsFilterRepository(instance, informationsFilterRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Stores the argument without a null check; a null here makes both presenter methods throw
   * NullPointerException when used.
   */
  public static void injectInformationsFilterRepository(
      InformationsFilterPresenter instance,
      InformationsFilterRepository informationsFilterRepository) {
    instance.informationsFilterRepository = informationsFilterRepository;
  }

  /**
   * Replaces any helper already set on the instance.
   */
  public static void injectAnalyticsHelper(InformationsFilterPresenter instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
