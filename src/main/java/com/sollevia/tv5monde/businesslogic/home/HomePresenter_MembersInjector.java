/*
 * Dagger MembersInjector that writes the repository, context and rate-app model into a
 * HomePresenter. The static inject methods assign the fields directly, which works because those
 * fields are package-private and this class is in the same package. The factory calls them one by
 * one, while injectMembers calls all three using its own providers.
 */
package com.sollevia.tv5monde.businesslogic.home;

import android.content.Context;

import com.sollevia.tv5monde.repository.home.HomeRepository;
import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RateAppMVP.Model> mModelProvider;

  public HomePresenter_MembersInjector(Provider<HomeRepository> homeRepositoryProvider,
      Provider<Context> contextProvider, Provider<RateAppMVP.Model> mModelProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.contextProvider = contextProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<HomeRepository> homeRepositoryProvider, Provider<Context> contextProvider,
      Provider<RateAppMVP.Model> mModelProvider) {
    return new HomePresenter_MembersInjector(homeRepositoryProvider, contextProvider, mModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Each call asks every provider once, so whether instances are shared depends on the
    // providers.
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectHomeRepository(HomePresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void injectContext(HomePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectMModel(HomePresenter instance, RateAppMVP.Model mModel) {
    instance.mModel = mModel;
  }
}
