/*
 * Sets the presenter and analytics fields of a GdprActivity from two providers. A caller builds it
 * with both providers, through the constructor or create, and then calls injectMembers. That call
 * takes one value from each provider and writes it through the static helpers, presenter first.
 * The fields are assigned directly, so they must be visible from this package.
 */
package com.sollevia.tv5monde.ui.gdpr;

import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdprActivity_MembersInjector implements MembersInjector<GdprActivity> {
  private final Provider<GdprContract.Presenter> presenterProvider;

  private final Provider<ATI> atiProvider;

  public GdprActivity_MembersInjector(Provider<GdprContract.Presenter> presenterProvider,
      Provider<ATI> atiProvider) {
    this.presenterProvider = presenterProvider;
    this.atiProvider = atiProvider;
  }

  public static MembersInjector<GdprActivity> create(
      Provider<GdprContract.Presenter> presenterProvider, Provider<ATI> atiProvider) {
    return new GdprActivity_MembersInjector(presenterProvider, atiProvider);
  }

  @Override
  public void injectMembers(GdprActivity instance) {
    // Each call asks the providers again, so their scoping decides whether activities share one
    // presenter or get new ones.
    injectPresenter(instance, presenterProvider.get());
    injectAti(instance, atiProvider.get());
  }

  public static void injectPresenter(GdprActivity instance, GdprContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAti(GdprActivity instance, ATI ati) {
    instance.ati = ati;
  }
}
