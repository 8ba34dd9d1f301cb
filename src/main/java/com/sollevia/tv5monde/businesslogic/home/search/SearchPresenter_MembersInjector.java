/*
 * Sets the single injected repository field of an existing SearchPresenter. The value comes either
 * from the stored provider or, through the static setter the factory uses, from a value passed in.
 */
package com.sollevia.tv5monde.businesslogic.home.search;

import com.sollevia.tv5monde.repository.home.search.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchPresenter_MembersInjector(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchPresenter_MembersInjector(searchRepositoryProvider);
  }

  /**
   * Asks the provider on each call, so reinjecting a presenter swaps in whatever the provider
   * returns at that time.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  public static void injectSearchRepository(SearchPresenter instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
