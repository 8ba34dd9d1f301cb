/*
 * Sets the search API client field on an existing SearchRepository, either through injectMembers,
 * which asks the provider for a value, or through the static helper that the factory also uses.
 * The helper assigns the package-visible field directly, which requires this class to share the
 * repository's package.
 */
package com.sollevia.tv5monde.repository.home.search;

import com.sollevia.tv5monde.api.search.SearchApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
  private final Provider<SearchApiClient> searchApiClientProvider;

  public SearchRepository_MembersInjector(Provider<SearchApiClient> searchApiClientProvider) {
    this.searchApiClientProvider = searchApiClientProvider;
  }

  public static MembersInjector<SearchRepository> create(
      Provider<SearchApiClient> searchApiClientProvider) {
    return new SearchRepository_MembersInjector(searchApiClientProvider);
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    injectSearchApiClient(instance, searchApiClientProvider.get());
  }

  /**
   * Plain assignment that overwrites any previous client, with no null check.
   */
  public static void injectSearchApiClient(SearchRepository instance,
      SearchApiClient searchApiClient) {
    instance.searchApiClient = searchApiClient;
  }
}
