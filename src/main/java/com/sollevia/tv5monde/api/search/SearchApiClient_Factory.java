/*
 * Dagger factory for SearchApiClient, holding one provider for the default SearchApiInterface and
 * one for the @Named("country") variant.
 */
package com.sollevia.tv5monde.api.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchApiClient_Factory implements Factory<SearchApiClient> {
  private final Provider<SearchApiInterface> searchApiInterfaceProvider;

  private final Provider<SearchApiInterface> countrySearchApiInterfaceProvider;

  public SearchApiClient_Factory(
      Provider<SearchApiInterface> searchApiInterfaceProvider,
      Provider<SearchApiInterface> countrySearchApiInterfaceProvider) {
    this.searchApiInterfaceProvider = searchApiInterfaceProvider;
    this.countrySearchApiInterfaceProvider = countrySearchApiInterfaceProvider;
  }

  @Override
  public SearchApiClient get() {
    // Each get asks both providers again and constructs a fresh client.
    return newInstance(
        searchApiInterfaceProvider.get(), countrySearchApiInterfaceProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; resolution waits until get is called.
   */
  public static SearchApiClient_Factory create(
      Provider<SearchApiInterface> searchApiInterfaceProvider,
      Provider<SearchApiInterface> countrySearchApiInterfaceProvider) {
    return new SearchApiClient_Factory(searchApiInterfaceProvider, countrySearchApiInterfaceProvider);
  }

  /**
   * Both parameters share a type, so their order alone decides which interface the client treats
   * as the country one.
   */
  public static SearchApiClient newInstance(
      SearchApiInterface apiInterface, SearchApiInterface apiCountryInterface) {
    return new SearchApiClient(apiInterface, apiCountryInterface);
  }
}
