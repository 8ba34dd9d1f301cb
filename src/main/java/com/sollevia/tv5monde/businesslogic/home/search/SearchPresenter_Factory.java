/*
 * Dagger factory for SearchPresenter: each get() builds a new presenter with the empty constructor
 * and then sets its repository field from the provider.
 */
package com.sollevia.tv5monde.businesslogic.home.search;

import com.sollevia.tv5monde.repository.home.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchPresenter_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = newInstance();
    SearchPresenter_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchPresenter_Factory(searchRepositoryProvider);
  }

  /**
   * Returns a presenter whose repository is still null; calling any of its public methods before
   * injection throws NullPointerException.
   */
  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
