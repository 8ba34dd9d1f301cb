/*
 * Builds SearchRepository instances for the injection framework by calling the no-argument
 * constructor and then setting the API client field from the provider. Each get() call asks the
 * provider once and returns a new repository, with no caching.
 */
package com.sollevia.tv5monde.repository.home.search;

import com.sollevia.tv5monde.api.search.SearchApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchApiClient> searchApiClientProvider;

  public SearchRepository_Factory(Provider<SearchApiClient> searchApiClientProvider) {
    this.searchApiClientProvider = searchApiClientProvider;
  }

  @Override
  public SearchRepository get() {
    SearchRepository instance = newInstance();
    SearchRepository_MembersInjector.injectSearchApiClient(instance, searchApiClientProvider.get());
    return instance;
  }

  public static SearchRepository_Factory create(
      Provider<SearchApiClient> searchApiClientProvider) {
    return new SearchRepository_Factory(searchApiClientProvider);
  }

  /**
   * Bare instance whose searchApiClient stays null until injected.
   */
  public static SearchRepository newInstance() {
    return new SearchRepository();
  }
}
