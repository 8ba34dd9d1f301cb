/*
 * Assembles the API clients from an ApiModule and hands them out through the ApiComponent
 * accessors. The Builder supplies the module, falling back to a new ApiModule, and the private
 * constructor wires every provider once in initialize before any accessor can run. Module-backed
 * providers yield the interface objects, and each client provider feeds them into that client's
 * factory. All seven client providers are wrapped in DoubleCheck, so an accessor builds its client
 * on the first call and returns the same instance afterwards, while gson() asks the module afresh
 * on every call.
 */
package com.sollevia.tv5monde.di.api;

import com.google.gson.Gson;
import com.sollevia.tv5monde.api.featured.FeaturedApiClient;
import com.sollevia.tv5monde.api.featured.FeaturedApiClient_Factory;
import com.sollevia.tv5monde.api.featured.FeaturedApiInterface;
import com.sollevia.tv5monde.api.informations.InformationsApiClient;
import com.sollevia.tv5monde.api.informations.InformationsApiClient_Factory;
import com.sollevia.tv5monde.api.informations.InformationsApiInterface;
import com.sollevia.tv5monde.api.menu.MenuApiClient;
import com.sollevia.tv5monde.api.menu.MenuApiClient_Factory;
import com.sollevia.tv5monde.api.menu.MenuApiInterface;
import com.sollevia.tv5monde.api.program.ProgramApiClient;
import com.sollevia.tv5monde.api.program.ProgramApiClient_Factory;
import com.sollevia.tv5monde.api.program.ProgramApiInterface;
import com.sollevia.tv5monde.api.push.PushApiClient;
import com.sollevia.tv5monde.api.push.PushApiClient_Factory;
import com.sollevia.tv5monde.api.push.PushApiInterface;
import com.sollevia.tv5monde.api.search.SearchApiClient;
import com.sollevia.tv5monde.api.search.SearchApiClient_Factory;
import com.sollevia.tv5monde.api.search.SearchApiInterface;
import com.sollevia.tv5monde.api.videos.VideosApiClient;
import com.sollevia.tv5monde.api.videos.VideosApiClient_Factory;
import com.sollevia.tv5monde.api.videos.VideosApiInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApiComponent implements ApiComponent {
  // Interface providers are unscoped, but they are only queried when the cached client that uses
  // them is first built, so in practice each is read once per component.
  private Provider<FeaturedApiInterface> getFeaturedApiInterfaceProvider;

  private Provider<FeaturedApiInterface> getFeaturedApiInterfaceCountryProvider;

  private Provider<FeaturedApiClient> featuredApiClientProvider;

  private Provider<InformationsApiInterface> getNewsApiInterfaceProvider;

  private Provider<InformationsApiClient> informationsApiClientProvider;

  private Provider<ProgramApiInterface> getProgramApiInterfaceProvider;

  private Provider<ProgramApiInterface> getProgramApiInterfaceCountryProvider;

  private Provider<ProgramApiClient> programApiClientProvider;

  private Provider<VideosApiInterface> getVodApiInterfaceProvider;

  private Provider<VideosApiInterface> getVodApiInterfaceCountryProvider;

  private Provider<VideosApiClient> videosApiClientProvider;

  private Provider<SearchApiInterface> getSearchApiInterfaceProvider;

  private Provider<SearchApiInterface> getSearchApiInterfaceCountryProvider;

  private Provider<SearchApiClient> searchApiClientProvider;

  private Provider<MenuApiInterface> getMenuApiInterfaceProvider;

  private Provider<MenuApiClient> menuApiClientProvider;

  private Provider<PushApiInterface> getPushApiInterfaceProvider;

  private Provider<PushApiInterface> getPushApiInterfaceCountryProvider;

  private Provider<PushApiClient> pushApiClientProvider;

  // Retained only for gson(); every other binding reaches the module through the providers created
  // in initialize.
  private final ApiModule apiModule;

  // Private: instances come only from Builder.build() or create(), and both guarantee a non-null
  // module.
  private DaggerApiComponent(ApiModule apiModuleParam) {
    this.apiModule = apiModuleParam;
    initialize(apiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for builder().build(), so the component uses a default ApiModule.
  public static ApiComponent create() {
    return new Builder().build();
  }

  // Runs once from the constructor and fills every provider field; an accessor called before it
  // would hit null fields, which the private constructor rules out.
  @SuppressWarnings("unchecked")
  private void initialize(final ApiModule apiModuleParam) {
    // Interface providers are assigned before the client factory that reads them, because create()
    // receives the current field values; reordering would pass null providers.
    this.getFeaturedApiInterfaceProvider = ApiModule_GetFeaturedApiInterfaceFactory.create(apiModuleParam);
    this.getFeaturedApiInterfaceCountryProvider = ApiModule_GetFeaturedApiInterfaceCountryFactory.create(apiModuleParam);
    // DoubleCheck memoises the factory: the first get() builds the client under a lock and later
    // calls return that instance; the raw Provider cast is why the rawtypes and unchecked warnings
    // are suppressed.
    this.featuredApiClientProvider = DoubleCheck.provider((Provider) FeaturedApiClient_Factory.create(getFeaturedApiInterfaceProvider, getFeaturedApiInterfaceCountryProvider));
    this.getNewsApiInterfaceProvider = ApiModule_GetNewsApiInterfaceFactory.create(apiModuleParam);
    // The news and menu clients take a single interface provider; the other clients take a base
    // one and a Country one.
    this.informationsApiClientProvider = DoubleCheck.provider((Provider) InformationsApiClient_Factory.create(getNewsApiInterfaceProvider));
    this.getProgramApiInterfaceProvider = ApiModule_GetProgramApiInterfaceFactory.create(apiModuleParam);
    this.getProgramApiInterfaceCountryProvider = ApiModule_GetProgramApiInterfaceCountryFactory.create(apiModuleParam);
    this.programApiClientProvider = DoubleCheck.provider((Provider) ProgramApiClient_Factory.create(getProgramApiInterfaceProvider, getProgramApiInterfaceCountryProvider));
    this.getVodApiInterfaceProvider = ApiModule_GetVodApiInterfaceFactory.create(apiModuleParam);
    this.getVodApiInterfaceCountryProvider = ApiModule_GetVodApiInterfaceCountryFactory.create(apiModuleParam);
    this.videosApiClientProvider = DoubleCheck.provider((Provider) VideosApiClient_Factory.create(getVodApiInterfaceProvider, getVodApiInterfaceCountryProvider));
    this.getSearchApiInterfaceProvider = ApiModule_GetSearchApiInterfaceFactory.create(apiModuleParam);
    this.getSearchApiInterfaceCountryProvider = ApiModule_GetSearchApiInterfaceCountryFactory.create(apiModuleParam);
    this.searchApiClientProvider = DoubleCheck.provider((Provider) SearchApiClient_Factory.create(getSearchApiInterfaceProvider, getSearchApiInterfaceCountryProvider));
    this.getMenuApiInterfaceProvider = ApiModule_GetMenuApiInterfaceFactory.create(apiModuleParam);
    this.menuApiClientProvider = DoubleCheck.provider((Provider) MenuApiClient_Factory.create(getMenuApiInterfaceProvider));
    this.getPushApiInterfaceProvider = ApiModule_GetPushApiInterfaceFactory.create(apiModuleParam);
    this.getPushApiInterfaceCountryProvider = ApiModule_GetPushApiInterfaceCountryFactory.create(apiModuleParam);
    this.pushApiClientProvider = DoubleCheck.provider((Provider) PushApiClient_Factory.create(getPushApiInterfaceProvider, getPushApiInterfaceCountryProvider));
  }

  @Override
  public FeaturedApiClient featuredApiClient() {
    // Returns the shared FeaturedApiClient; the other client accessors below follow the same
    // cached pattern.
    return featuredApiClientProvider.get();
  }

  @Override
  public InformationsApiClient newsApiClient() {
    return informationsApiClientProvider.get();
  }

  @Override
  public ProgramApiClient programApiClient() {
    return programApiClientProvider.get();
  }

  @Override
  public VideosApiClient vodApiClient() {
    return videosApiClientProvider.get();
  }

  @Override
  public SearchApiClient searchApiClient() {
    return searchApiClientProvider.get();
  }

  @Override
  public MenuApiClient menuApiClient() {
    return menuApiClientProvider.get();
  }

  @Override
  public PushApiClient pushApiClient() {
    return pushApiClientProvider.get();
  }

  @Override
  public Gson gson() {
    // Not cached here: each call delegates to the module, so whether callers share one Gson
    // depends on what ApiModule returns.
    return ApiModule_GetGsonFactory.getGson(apiModule);
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public ApiComponent build() {
      // With no module supplied, a default ApiModule is created, so build() never passes null to
      // the constructor.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(apiModule);
    }

    public Builder apiModule(ApiModule apiModule) {
      // Rejects null at once with a NullPointerException; calling this twice keeps the last
      // module.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
