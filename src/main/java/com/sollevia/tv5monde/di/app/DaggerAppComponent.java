/*
 * Builds the application's object graph. A builder collects an AppModule and an ApiComponent, the
 * constructor keeps the module, and initialize creates one Provider per dependency, which the
 * AppComponent accessors then read from. Providers wrapped in DoubleCheck build their object on
 * the first get() and return that same instance afterwards, so all callers and the injected App
 * share one repository or helper of each kind. API clients are fetched from the ApiComponent
 * through small nested adapter providers. Context, SharedPreferences, the event bus, the error
 * handler and the favourites objects are not cached here.
 */
package com.sollevia.tv5monde.di.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.App_MembersInjector;
import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.AnalyticsHelper_Factory;
import com.sollevia.tv5monde.analytics.Tv5AutoPilot;
import com.sollevia.tv5monde.analytics.Tv5AutoPilot_Factory;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper_Factory;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.analytics.atinternet.ATI_Factory;
import com.sollevia.tv5monde.analytics.google.GAHelper;
import com.sollevia.tv5monde.analytics.google.GAHelper_Factory;
import com.sollevia.tv5monde.api.featured.FeaturedApiClient;
import com.sollevia.tv5monde.api.informations.InformationsApiClient;
import com.sollevia.tv5monde.api.menu.MenuApiClient;
import com.sollevia.tv5monde.api.program.ProgramApiClient;
import com.sollevia.tv5monde.api.push.PushApiClient;
import com.sollevia.tv5monde.api.search.SearchApiClient;
import com.sollevia.tv5monde.api.videos.VideosApiClient;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper_Factory;
import com.sollevia.tv5monde.di.api.ApiComponent;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.batch.BatchRepository_Factory;
import com.sollevia.tv5monde.repository.favorites.FavouriteRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.home.HomeRepository;
import com.sollevia.tv5monde.repository.home.HomeRepository_Factory;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository_Factory;
import com.sollevia.tv5monde.repository.home.search.SearchRepository;
import com.sollevia.tv5monde.repository.home.search.SearchRepository_Factory;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository_Factory;
import com.sollevia.tv5monde.repository.menu.MenuRepository;
import com.sollevia.tv5monde.repository.menu.MenuRepository_Factory;
import com.sollevia.tv5monde.repository.program.ProgramRepository;
import com.sollevia.tv5monde.repository.program.ProgramRepository_Factory;
import com.sollevia.tv5monde.repository.push.PushRepository;
import com.sollevia.tv5monde.repository.push.PushRepository_Factory;
import com.sollevia.tv5monde.repository.series.detail.SeriesDetailRepository;
import com.sollevia.tv5monde.repository.series.detail.SeriesDetailRepository_Factory;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository_Factory;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper_Factory;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each Provider field is assigned exactly once in initialize and only read after that; the
 * accessors and injectApp depend on initialize having run in the constructor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Not wrapped in DoubleCheck, so each get() goes back to the module's context factory.
  private Provider<Context> contextProvider;

  // Also uncached; it feeds both settingsRepositoryProvider and sharedPreferencesHelperProvider,
  // each of which keeps its own single instance.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  // Shared by both filter repositories and by tv5AutoPilotProvider, so all of them see one
  // SettingsRepository.
  private Provider<SettingsRepository> settingsRepositoryProvider;

  // Shared by both filter repositories and the menu repository.
  private Provider<LanguageHelper> languageHelperProvider;

  private Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  private Provider<VideoFilterRepository> videoFilterRepositoryProvider;

  private Provider<FeaturedApiClient> featuredApiClientProvider;

  // Adapter that calls ApiComponent.newsApiClient() and yields an InformationsApiClient.
  private Provider<InformationsApiClient> newsApiClientProvider;

  // Adapter that calls ApiComponent.vodApiClient(); it is passed to both the home and the series
  // detail repositories.
  private Provider<VideosApiClient> vodApiClientProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<MenuApiClient> menuApiClientProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<ProgramApiClient> programApiClientProvider;

  private Provider<ProgramRepository> programRepositoryProvider;

  private Provider<SeriesDetailRepository> seriesDetailRepositoryProvider;

  private Provider<SearchApiClient> searchApiClientProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<BatchRepository> batchRepositoryProvider;

  private Provider<PushApiClient> pushApiClientProvider;

  private Provider<PushRepository> pushRepositoryProvider;

  // One cached helper shared by the Airship and GA helpers, by tv5AutoPilot and by the App fields
  // set in injectApp.
  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<AirshipHelper> airshipHelperProvider;

  private Provider<GAHelper> gAHelperProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<ATI> aTIProvider;

  private Provider<Tv5AutoPilot> tv5AutoPilotProvider;

  // Kept because eventBus() and injectApp call module methods directly instead of going through a
  // provider field.
  private final AppModule appModule;

  // Private: the only way in is Builder.build, which has already checked that both arguments are
  // non-null.
  private DaggerAppComponent(AppModule appModuleParam, ApiComponent apiComponentParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, apiComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ApiComponent apiComponentParam) {
    // Order matters here: each factory receives the current value of the provider fields it
    // depends on, so a dependency must be assigned before any line that passes it on, or the
    // factory would hold null.
    this.contextProvider = AppModule_ContextFactory.create(appModuleParam);
    this.sharedPreferencesProvider = AppModule_SharedPreferencesFactory.create(appModuleParam);
    // DoubleCheck caches the result of the first get() and returns it on every later call,
    // thread-safely, which makes this a single shared SettingsRepository.
    this.settingsRepositoryProvider =
        DoubleCheck.provider(SettingsRepository_Factory.create(sharedPreferencesProvider));
    // Has no dependencies, so it can be created right after the preference providers.
    this.languageHelperProvider = DoubleCheck.provider(LanguageHelper_Factory.create());
    this.informationsFilterRepositoryProvider =
        DoubleCheck.provider(
            InformationsFilterRepository_Factory.create(
                contextProvider, settingsRepositoryProvider, languageHelperProvider));
    this.videoFilterRepositoryProvider =
        DoubleCheck.provider(
            VideoFilterRepository_Factory.create(
                contextProvider, settingsRepositoryProvider, languageHelperProvider));
    // These adapters do no caching; every get() calls the ApiComponent again.
    this.featuredApiClientProvider = new FeaturedApiClientProvider(apiComponentParam);
    this.newsApiClientProvider = new NewsApiClientProvider(apiComponentParam);
    this.vodApiClientProvider = new VodApiClientProvider(apiComponentParam);
    // Needs both filter repositories and three API client adapters, so it comes after all of them.
    this.homeRepositoryProvider =
        DoubleCheck.provider(
            HomeRepository_Factory.create(
                informationsFilterRepositoryProvider,
                videoFilterRepositoryProvider,
                featuredApiClientProvider,
                newsApiClientProvider,
                vodApiClientProvider));
    this.menuApiClientProvider = new MenuApiClientProvider(apiComponentParam);
    // Reuses the shared languageHelperProvider rather than building a second helper.
    this.menuRepositoryProvider =
        DoubleCheck.provider(
            MenuRepository_Factory.create(menuApiClientProvider, languageHelperProvider));
    this.programApiClientProvider = new ProgramApiClientProvider(apiComponentParam);
    this.programRepositoryProvider =
        DoubleCheck.provider(
            ProgramRepository_Factory.create(contextProvider, programApiClientProvider));
    // Reuses the video and program client adapters already created for the home and program
    // repositories.
    this.seriesDetailRepositoryProvider =
        DoubleCheck.provider(
            SeriesDetailRepository_Factory.create(vodApiClientProvider, programApiClientProvider));
    this.searchApiClientProvider = new SearchApiClientProvider(apiComponentParam);
    this.searchRepositoryProvider =
        DoubleCheck.provider(SearchRepository_Factory.create(searchApiClientProvider));
    // Built with no dependencies.
    this.batchRepositoryProvider = DoubleCheck.provider(BatchRepository_Factory.create());
    this.pushApiClientProvider = new PushApiClientProvider(apiComponentParam);
    this.pushRepositoryProvider =
        DoubleCheck.provider(PushRepository_Factory.create(pushApiClientProvider));
    // Caches one helper over the uncached SharedPreferences provider.
    this.sharedPreferencesHelperProvider =
        DoubleCheck.provider(SharedPreferencesHelper_Factory.create(sharedPreferencesProvider));
    this.airshipHelperProvider =
        DoubleCheck.provider(AirshipHelper_Factory.create(sharedPreferencesHelperProvider));
    this.gAHelperProvider = DoubleCheck.provider(GAHelper_Factory.create(sharedPreferencesHelperProvider));
    // Created after the informations filter, Airship and GA providers because it takes all three
    // plus the context.
    this.analyticsHelperProvider =
        DoubleCheck.provider(
            AnalyticsHelper_Factory.create(
                informationsFilterRepositoryProvider,
                contextProvider,
                airshipHelperProvider,
                gAHelperProvider));
    this.aTIProvider = DoubleCheck.provider(ATI_Factory.create());
    // Depends on the shared preferences helper and the settings repository, both assigned earlier.
    this.tv5AutoPilotProvider =
        DoubleCheck.provider(
            Tv5AutoPilot_Factory.create(
                sharedPreferencesHelperProvider, settingsRepositoryProvider));
  }

  @Override
  public HomeRepository homeRepository() {
    // Repeated calls return the same HomeRepository because its provider is wrapped in
    // DoubleCheck; the other provider-backed accessors below behave the same way.
    return homeRepositoryProvider.get();
  }

  @Override
  public MenuRepository menuRepository() {
    return menuRepositoryProvider.get();
  }

  @Override
  public ProgramRepository programRepository() {
    return programRepositoryProvider.get();
  }

  @Override
  public SeriesDetailRepository seriesDetailRepository() {
    return seriesDetailRepositoryProvider.get();
  }

  @Override
  public SettingsRepository settingsRepository() {
    return settingsRepositoryProvider.get();
  }

  @Override
  public InformationsFilterRepository informationsFilterRepository() {
    return informationsFilterRepositoryProvider.get();
  }

  @Override
  public VideoFilterRepository videoFilterRepository() {
    return videoFilterRepositoryProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return searchRepositoryProvider.get();
  }

  @Override
  public BatchRepository batchRepository() {
    return batchRepositoryProvider.get();
  }

  @Override
  public PushRepository pushRepository() {
    return pushRepositoryProvider.get();
  }

  @Override
  public AnalyticsHelper analyticsHelper() {
    return analyticsHelperProvider.get();
  }

  @Override
  public SharedPreferencesHelper sharedPreferencesHelper() {
    return sharedPreferencesHelperProvider.get();
  }

  @Override
  public LanguageHelper languageHelper() {
    return languageHelperProvider.get();
  }

  // There is no provider field for the bus; every call asks the module again, so whether callers
  // share one bus depends on AppModule.
  @Override
  public EventBus eventBus() {
    return AppModule_EventBusFactory.eventBus(appModule);
  }

  @Override
  public ATI ati() {
    return aTIProvider.get();
  }

  @Override
  public FavouriteRepository favouriteRepository() {
    // Builds a new, unshared FavouriteRepository on every call.
    return new FavouriteRepository();
  }

  @Override
  public FavouriteService favouriteService() {
    // Each service gets its own new FavouriteRepository, separate from any instance returned by
    // favouriteRepository().
    return new FavouriteService(new FavouriteRepository());
  }

  @Override
  public Tv5AutoPilot tv5AutoPilot() {
    return tv5AutoPilotProvider.get();
  }

  @Override
  public AirshipHelper airshipHelper() {
    return airshipHelperProvider.get();
  }

  @Override
  public GAHelper gaHelper() {
    return gAHelperProvider.get();
  }

  @Override
  public void inject(App app) {
    // Fills the App's fields in place; the App passed in is not replaced.
    injectApp(app);
  }

  // The first four values come from the shared cached providers, so the App holds the same
  // instances as the accessors return; the error handler comes from the module on each injection,
  // and SubscriptionHelper is new each time.
  private App injectApp(App instance) {
    App_MembersInjector.injectTv5AutoPilot(instance, tv5AutoPilotProvider.get());
    App_MembersInjector.injectGaHelper(instance, gAHelperProvider.get());
    App_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    App_MembersInjector.injectBatchRepository(instance, batchRepositoryProvider.get());
    App_MembersInjector.injectErrorHandler(instance, AppModule_ErrorHandlerFactory.errorHandler(appModule));
    App_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    return instance;
  }

  // Both appModule and apiComponent must be set before build; there are no defaults.
  public static final class Builder {
    private AppModule appModule;

    private ApiComponent apiComponent;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null argument fails here at once with a NullPointerException, instead of at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // Same immediate null check as appModule.
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if a setter was never called; the module is checked before
      // the ApiComponent.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      return new DaggerAppComponent(appModule, apiComponent);
    }
  }

  // Adapts an ApiComponent method to the Provider interface so that the factories above can take
  // it like any other dependency.
  private static final class FeaturedApiClientProvider implements Provider<FeaturedApiClient> {
    private final ApiComponent apiComponent;

    FeaturedApiClientProvider(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public FeaturedApiClient get() {
      // checkNotNullFromComponent throws a NullPointerException if the ApiComponent returns null,
      // so a null client never reaches a repository.
      return Preconditions.checkNotNullFromComponent(apiComponent.featuredApiClient());
    }
  }

  // Same adapter pattern, backed by ApiComponent.menuApiClient().
  private static final class MenuApiClientProvider implements Provider<MenuApiClient> {
    private final ApiComponent apiComponent;

    MenuApiClientProvider(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public MenuApiClient get() {
      return Preconditions.checkNotNullFromComponent(apiComponent.menuApiClient());
    }
  }

  // Backed by ApiComponent.newsApiClient(), returning the InformationsApiClient that the home
  // repository takes.
  private static final class NewsApiClientProvider implements Provider<InformationsApiClient> {
    private final ApiComponent apiComponent;

    NewsApiClientProvider(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public InformationsApiClient get() {
      return Preconditions.checkNotNullFromComponent(apiComponent.newsApiClient());
    }
  }

  // Backed by ApiComponent.programApiClient(); one instance of this adapter serves both the
  // program and series detail repositories.
  private static final class ProgramApiClientProvider implements Provider<ProgramApiClient> {
    private final ApiComponent apiComponent;

    ProgramApiClientProvider(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public ProgramApiClient get() {
      return Preconditions.checkNotNullFromComponent(apiComponent.programApiClient());
    }
  }

  // Backed by ApiComponent.pushApiClient() for the push repository.
  private static final class PushApiClientProvider implements Provider<PushApiClient> {
    private final ApiComponent apiComponent;

    PushApiClientProvider(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public PushApiClient get() {
      return Preconditions.checkNotNullFromComponent(apiComponent.pushApiClient());
    }
  }

  // Backed by ApiComponent.searchApiClient() for the search repository.
  private static final class SearchApiClientProvider implements Provider<SearchApiClient> {
    private final ApiComponent apiComponent;

    SearchApiClientProvider(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public SearchApiClient get() {
      return Preconditions.checkNotNullFromComponent(apiComponent.searchApiClient());
    }
  }

  // Backed by ApiComponent.vodApiClient(), returning the VideosApiClient used by the home and
  // series detail repositories.
  private static final class VodApiClientProvider implements Provider<VideosApiClient> {
    private final ApiComponent apiComponent;

    VodApiClientProvider(ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public VideosApiClient get() {
      // Asks the ApiComponent on every call, applying the same non-null check as the other
      // adapters.
      return Preconditions.checkNotNullFromComponent(apiComponent.vodApiClient());
    }
  }
}
