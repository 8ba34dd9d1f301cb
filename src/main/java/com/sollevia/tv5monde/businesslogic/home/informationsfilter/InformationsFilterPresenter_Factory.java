/*
 * Dagger factory that builds an InformationsFilterPresenter: it calls the empty constructor, then
 * writes the repository and the analytics helper into the new object through the members
 * injector's static setters. Each get() call asks both providers again and returns a new
 * presenter.
 */
package com.sollevia.tv5monde.businesslogic.home.informationsfilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationsFilterPresenter_Factory implements Factory<InformationsFilterPresenter> {
  private final Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public InformationsFilterPresenter_Factory(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.informationsFilterRepositoryProvider = informationsFilterRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public InformationsFilterPresenter get() {
    // The object must exist before its fields can be written; without the two lines below, both
    // presenter methods would fail on a null repository.
    InformationsFilterPresenter instance = newInstance();
    InformationsFilterPresenter_MembersInjector.injectInformationsFilterRepository(instance, informationsFilterRepositoryProvider.get());
    InformationsFilterPresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static InformationsFilterPresenter_Factory create(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new InformationsFilterPresenter_Factory(informationsFilterRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds without injection: the returned presenter's repository and helper fields are still
   * null.
   */
  public static InformationsFilterPresenter newInstance() {
    return new InformationsFilterPresenter();
  }
}
