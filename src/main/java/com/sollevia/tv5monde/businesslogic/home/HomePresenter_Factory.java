/*
 * Dagger Factory that builds HomePresenter through its no-argument constructor and then sets its
 * three injected fields from the providers given at creation. Each get call returns a new instance
 * and asks every provider once.
 */
package com.sollevia.tv5monde.businesslogic.home;

import android.content.Context;

import com.sollevia.tv5monde.repository.home.HomeRepository;
import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RateAppMVP.Model> mModelProvider;

  public HomePresenter_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Context> contextProvider, Provider<RateAppMVP.Model> mModelProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.contextProvider = contextProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public HomePresenter get() {
    // Fields are set in order repository, context, model; the constructor itself receives none of
    // them.
    HomePresenter instance = newInstance();
    HomePresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
    HomePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    HomePresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Context> contextProvider, Provider<RateAppMVP.Model> mModelProvider) {
    return new HomePresenter_Factory(homeRepositoryProvider, contextProvider, mModelProvider);
  }

  /**
   * Returns a presenter with all injected fields still null.
   */
  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
