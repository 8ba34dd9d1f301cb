/*
 * Builds FeaturedApiClient for Dagger from two providers of FeaturedApiInterface: the first gives
 * the plain worker and the second the country-intercepted one. get() pulls one value from each
 * provider and constructs a new client on every call. The static create and newInstance build the
 * factory or a client directly.
 */
package com.sollevia.tv5monde.api.featured;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedApiClient_Factory implements Factory<FeaturedApiClient> {
  private final Provider<FeaturedApiInterface> featuredApiInterfaceProvider;

  private final Provider<FeaturedApiInterface> countryFeaturedApiInterfaceProvider;

  public FeaturedApiClient_Factory(
      Provider<FeaturedApiInterface> featuredApiInterfaceProvider,
      Provider<FeaturedApiInterface> countryFeaturedApiInterfaceProvider) {
    this.featuredApiInterfaceProvider = featuredApiInterfaceProvider;
    this.countryFeaturedApiInterfaceProvider = countryFeaturedApiInterfaceProvider;
  }

  @Override
  public FeaturedApiClient get() {
    // The argument order must match the constructor: the featured methods call only the second
    // worker, so swapping them would send requests through the plain one.
    return newInstance(
        featuredApiInterfaceProvider.get(), countryFeaturedApiInterfaceProvider.get());
  }

  public static FeaturedApiClient_Factory create(
      Provider<FeaturedApiInterface> featuredApiInterfaceProvider,
      Provider<FeaturedApiInterface> countryFeaturedApiInterfaceProvider) {
    return new FeaturedApiClient_Factory(
        featuredApiInterfaceProvider, countryFeaturedApiInterfaceProvider);
  }

  public static FeaturedApiClient newInstance(
      FeaturedApiInterface apiWorker,
      FeaturedApiInterface countryInterceptedApiWorker) {
    return new FeaturedApiClient(apiWorker, countryInterceptedApiWorker);
  }
}
