/*
 * Builds and supplies the objects each screen needs, using two inputs: an activity-level module
 * and an application-level component. The constructor runs initialize once, which links a set of
 * providers. Presenters are wrapped so that each one is built on its first use and then reused for
 * the life of this component. Application-wide objects are looked up from the application
 * component each time they are asked for. Each public inject overload hands off to a private
 * method that fills that screen's fields in a fixed order: shared base fields first, then the
 * screen's own fields.
 */
package com.sollevia.tv5monde.di.activity;

import android.content.Context;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.Tv5AutoPilot;
import com.sollevia.tv5monde.businesslogic.article.ArticlePresenter;
import com.sollevia.tv5monde.businesslogic.article.ArticlePresenter_Factory;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprContract;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprModel;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprModel_Factory;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprPresenter;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.home.HomePresenter;
import com.sollevia.tv5monde.businesslogic.home.HomePresenter_Factory;
import com.sollevia.tv5monde.businesslogic.live.LivePresenter;
import com.sollevia.tv5monde.businesslogic.live.LivePresenter_Factory;
import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter;
import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.news.detail.NewsDetailPresenter;
import com.sollevia.tv5monde.businesslogic.news.detail.NewsDetailPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPresenter;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.program.list.ProgramListPresenter;
import com.sollevia.tv5monde.businesslogic.program.list.ProgramListPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailPresenter;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.splash.SplashPresenter;
import com.sollevia.tv5monde.businesslogic.splash.SplashPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.businesslogic.video.VideoContract;
import com.sollevia.tv5monde.businesslogic.video.VideoModel;
import com.sollevia.tv5monde.businesslogic.video.VideoModel_Factory;
import com.sollevia.tv5monde.businesslogic.video.VideoPresenter;
import com.sollevia.tv5monde.businesslogic.video.VideoPresenter_Factory;
import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.home.HomeRepository;
import com.sollevia.tv5monde.repository.menu.MenuRepository;
import com.sollevia.tv5monde.repository.program.ProgramRepository;
import com.sollevia.tv5monde.repository.push.PushRepository;
import com.sollevia.tv5monde.repository.series.detail.SeriesDetailRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.ui.DefaultDrawerActivity_MembersInjector;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity_MembersInjector;
import com.sollevia.tv5monde.ui.article.list.NewsListActivity;
import com.sollevia.tv5monde.ui.article.list.NewsListActivity_MembersInjector;
import com.sollevia.tv5monde.ui.consent.ConsentActivity;
import com.sollevia.tv5monde.ui.consent.ConsentActivity_MembersInjector;
import com.sollevia.tv5monde.ui.favorites.FavoritesActivity;
import com.sollevia.tv5monde.ui.favoritevideo.FavoriteVideoActivity;
import com.sollevia.tv5monde.ui.favoritevideo.FavoriteVideoActivity_MembersInjector;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity_MembersInjector;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.home.HomeActivity_MembersInjector;
import com.sollevia.tv5monde.ui.live.LiveActivity;
import com.sollevia.tv5monde.ui.live.LiveActivity_MembersInjector;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity_MembersInjector;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity_MembersInjector;
import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel_Factory;
import com.sollevia.tv5monde.ui.series.detail.SeriesDetailActivity;
import com.sollevia.tv5monde.ui.series.detail.SeriesDetailActivity_MembersInjector;
import com.sollevia.tv5monde.ui.splash.SplashActivity;
import com.sollevia.tv5monde.ui.splash.SplashActivity_MembersInjector;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.ui.video.VideoActivity;
import com.sollevia.tv5monde.ui.video.VideoActivity_MembersInjector;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance serves every screen injected through it. Presenters cached here are therefore
 * shared by all activities injected with the same component, even across separate inject calls.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The provider fields are not final because initialize assigns them after construction. Every
   * inject method reads them, so none may be read before the constructor returns.
   */
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  private Provider<BatchRepository> batchRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<FavouriteService> favouriteServiceProvider;

  private Provider<GdprModel> gdprModelProvider;

  /**
   * Holds the contract-typed model that the activity module derives from gdprModelProvider.
   * GdprPresenter_Factory receives this one, not the concrete GdprModel.
   */
  private Provider<GdprContract.Model> gdprContractModelProvider;

  private Provider<GdprPresenter> gdprPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<LanguageHelper> languageHelperProvider;

  private Provider<LivePresenter> livePresenterProvider;

  private Provider<MenuPresenter> menuPresenterProvider;

  private Provider<MenuRepository> menuRepositoryProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<ProgramDetailPresenter> programDetailPresenterProvider;

  private Provider<ProgramListPresenter> programListPresenterProvider;

  private Provider<ProgramRepository> programRepositoryProvider;

  private Provider<PushRepository> pushRepositoryProvider;

  private Provider<RateAppModel> rateAppModelProvider;

  /**
   * Holds the contract-typed model that the activity module derives from rateAppModelProvider.
   * HomePresenter_Factory consumes it.
   */
  private Provider<RateAppMVP.Model> rateAppMvpModelProvider;

  private Provider<SeriesDetailPresenter> seriesDetailPresenterProvider;

  private Provider<SeriesDetailRepository> seriesDetailRepositoryProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<Tv5AutoPilot> tv5AutoPilotProvider;

  private Provider<VideoModel> videoModelProvider;

  /**
   * Holds the contract-typed model that the activity module derives from videoModelProvider.
   * VideoPresenter_Factory consumes it.
   */
  private Provider<VideoContract.Model> videoContractModelProvider;

  private Provider<VideoPresenter> videoPresenterProvider;

  /**
   * Kept so the error handler and the GDPR presenter can be obtained from the module directly at
   * injection time, rather than through a stored provider.
   */
  private final ActivityModule activityModule;

  /**
   * Kept so that inject methods can call application-level accessors directly. Each call goes back
   * to the application component; nothing is cached in this class.
   */
  private final AppComponent appComponent;

  /**
   * Both inputs arrive already null-checked from Builder.build. The fields are stored before
   * initialize runs, though initialize itself reads only its parameters.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.activityModule = activityModuleParam;
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam);
  }

  /**
   * Getting a component requires going through this builder. The constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the GdprContract.Presenter on each call by passing the cached GdprPresenter through the
   * activity module. The underlying GdprPresenter instance is the same on every call; whatever the
   * module wraps around it is asked for again each time.
   */
  private GdprContract.Presenter presenter() {
    return ActivityModule_GdprPresenterFactory.gdprPresenter(activityModule, gdprPresenterProvider.get());
  }

  /**
   * Statement order matters. Each factory receives provider fields as arguments at the moment it
   * is created. If a field were read before the line that assigns it, null would be captured
   * instead. For example, splashPresenterProvider needs homeRepositoryProvider and
   * languageHelperProvider, so those are assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {
    // The wrapper providers hold no instance of their own. Each get asks the application component
    // again, so any sharing is decided there.
    this.homeRepositoryProvider = new HomeRepositoryProvider(appComponentParam);
    this.languageHelperProvider = new LanguageHelperProvider(appComponentParam);
    // DoubleCheck.provider memoizes. The first get builds a SplashPresenter from the two
    // providers, and every later get returns that same object, even across threads.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(homeRepositoryProvider, languageHelperProvider));
    this.menuRepositoryProvider = new MenuRepositoryProvider(appComponentParam);
    this.menuPresenterProvider = DoubleCheck.provider(MenuPresenter_Factory.create(menuRepositoryProvider));
    // The Context comes from the activity module, not the application component. Several
    // presenters and VideoModel depend on this provider.
    this.contextProvider = ActivityModule_ContextFactory.create(activityModuleParam);
    this.sharedPreferencesHelperProvider = new SharedPreferencesHelperProvider(appComponentParam);
    // RateAppModel is not wrapped in DoubleCheck, so this component keeps no copy of it. In
    // practice it is requested only when HomePresenter is first built.
    this.rateAppModelProvider = RateAppModel_Factory.create(sharedPreferencesHelperProvider);
    // The activity module converts the concrete RateAppModel into the contract-typed model that
    // HomePresenter_Factory expects.
    this.rateAppMvpModelProvider = ActivityModule_RateAppModelFactory.create(activityModuleParam, rateAppModelProvider);
    // HomePresenter needs the home repository, the activity context and the rate-app model. All
    // three providers must be assigned above this line.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(homeRepositoryProvider, contextProvider, rateAppMvpModelProvider));
    this.batchRepositoryProvider = new BatchRepositoryProvider(appComponentParam);
    this.pushRepositoryProvider = new PushRepositoryProvider(appComponentParam);
    // The batch and push repositories assigned just above are shared with other presenters. The
    // batch provider is reused by ArticlePresenter below.
    this.programDetailPresenterProvider = DoubleCheck.provider(ProgramDetailPresenter_Factory.create(contextProvider, batchRepositoryProvider, pushRepositoryProvider));
    this.programRepositoryProvider = new ProgramRepositoryProvider(appComponentParam);
    // Reuses languageHelperProvider, the same provider passed to SplashPresenter. That provider
    // still fetches from the application component on every get.
    this.programListPresenterProvider = DoubleCheck.provider(ProgramListPresenter_Factory.create(programRepositoryProvider, contextProvider, languageHelperProvider));
    this.seriesDetailRepositoryProvider = new SeriesDetailRepositoryProvider(appComponentParam);
    this.favouriteServiceProvider = new FavouriteServiceProvider(appComponentParam);
    // favouriteServiceProvider is created once here and reused by ArticlePresenter two steps
    // later.
    this.seriesDetailPresenterProvider = DoubleCheck.provider(SeriesDetailPresenter_Factory.create(contextProvider, seriesDetailRepositoryProvider, favouriteServiceProvider));
    // LivePresenter uses the same menuRepositoryProvider as MenuPresenter, but each presenter has
    // its own DoubleCheck cache.
    this.livePresenterProvider = DoubleCheck.provider(LivePresenter_Factory.create(menuRepositoryProvider));
    // This presenter takes no dependencies. The instance it caches is the one
    // injectNewsListActivity hands to NewsListActivity.
    this.newsDetailPresenterProvider = DoubleCheck.provider(NewsDetailPresenter_Factory.create());
    this.articlePresenterProvider = DoubleCheck.provider(ArticlePresenter_Factory.create(batchRepositoryProvider, favouriteServiceProvider));
    // VideoModel is unscoped here. It is built only when VideoPresenter is first created, and that
    // happens inside its DoubleCheck.
    this.videoModelProvider = VideoModel_Factory.create(contextProvider, sharedPreferencesHelperProvider);
    this.videoContractModelProvider = ActivityModule_VideoModelFactory.create(activityModuleParam, videoModelProvider);
    this.videoPresenterProvider = DoubleCheck.provider(VideoPresenter_Factory.create(videoContractModelProvider));
    // The settings, analytics and autopilot providers feed only GdprModel in this graph. The
    // inject methods get these objects straight from appComponent instead.
    this.settingsRepositoryProvider = new SettingsRepositoryProvider(appComponentParam);
    this.analyticsHelperProvider = new AnalyticsHelperProvider(appComponentParam);
    this.tv5AutoPilotProvider = new Tv5AutoPilotProvider(appComponentParam);
    this.gdprModelProvider = GdprModel_Factory.create(settingsRepositoryProvider, sharedPreferencesHelperProvider, analyticsHelperProvider, tv5AutoPilotProvider);
    this.gdprContractModelProvider = ActivityModule_GdprModelFactory.create(activityModuleParam, gdprModelProvider);
    // gdprPresenterProvider is read only by presenter(). No inject method takes it directly.
    this.gdprPresenterProvider = DoubleCheck.provider(GdprPresenter_Factory.create(gdprContractModelProvider));
  }

  /**
   * Java picks the overload from the argument's static type. A HomeActivity passed as a
   * BaseActivity variable lands here and receives only the six base fields, not its presenter.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(ProgramDetailActivity programDetailActivity) {
    injectProgramDetailActivity(programDetailActivity);
  }

  @Override
  public void inject(ProgramListActivity programListActivity) {
    injectProgramListActivity(programListActivity);
  }

  @Override
  public void inject(SeriesDetailActivity seriesDetailActivity) {
    injectSeriesDetailActivity(seriesDetailActivity);
  }

  @Override
  public void inject(LiveActivity liveActivity) {
    injectLiveActivity(liveActivity);
  }

  @Override
  public void inject(NewsListActivity newsListActivity) {
    injectNewsListActivity(newsListActivity);
  }

  @Override
  public void inject(ArticleDetailsActivity articleDetailsActivity) {
    injectArticleDetailsActivity(articleDetailsActivity);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    injectVideoActivity(videoActivity);
  }

  @Override
  public void inject(GdprActivity gdprActivity) {
    injectGdprActivity(gdprActivity);
  }

  @Override
  public void inject(FavoritesActivity favoritesActivity) {
    injectFavoritesActivity(favoritesActivity);
  }

  @Override
  public void inject(FavoriteVideoActivity favoriteVideoActivity) {
    injectFavoriteVideoActivity(favoriteVideoActivity);
  }

  @Override
  public void inject(ConsentActivity consentActivity) {
    injectConsentActivity(consentActivity);
  }

  /**
   * Sets the six fields shared by most screens. A fresh SubscriptionHelper is created for every
   * injection, while the application-level objects are fetched again from appComponent.
   * checkNotNullFromComponent throws NullPointerException if appComponent returns null for any of
   * them.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    return instance;
  }

  /**
   * Skips the BaseActivity injector. SplashActivity's own injector sets its subscription helper,
   * error handler, analytics and settings fields, along with the cached SplashPresenter and shared
   * preferences.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenterProvider.get());
    SplashActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    SplashActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper()));
    SplashActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    SplashActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    SplashActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    SplashActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  /**
   * Fills fields level by level: BaseActivity, then DefaultDrawerActivity, then HomeActivity. ati
   * and languageHelper are fetched more than once because each level declares its own field. Two
   * HomeActivity instances injected by one component receive the same HomePresenter and
   * MenuPresenter.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    // Calling get here builds MenuPresenter on first use. The same instance is reused for any
    // later HomeActivity injected through this component.
    DefaultDrawerActivity_MembersInjector.injectMenuPresenter(instance, menuPresenterProvider.get());
    DefaultDrawerActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    // On its first get, HomePresenter is built, which in turn requests the activity context and a
    // RateAppModel.
    HomeActivity_MembersInjector.injectPresenter(instance, homePresenterProvider.get());
    HomeActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    HomeActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
    HomeActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  /**
   * The base fields come first. ProgramDetailActivity then sets its own favouriteService,
   * languageHelper and other fields, so each of those two objects is fetched twice from
   * appComponent.
   */
  private ProgramDetailActivity injectProgramDetailActivity(ProgramDetailActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    // ProgramDetailPresenter is built on first get from the context, batch and push providers,
    // then cached.
    ProgramDetailActivity_MembersInjector.injectPresenter(instance, programDetailPresenterProvider.get());
    ProgramDetailActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    ProgramDetailActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper()));
    ProgramDetailActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    ProgramDetailActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    return instance;
  }

  /**
   * Base fields, then the cached ProgramListPresenter, the language helper again and ati.
   */
  private ProgramListActivity injectProgramListActivity(ProgramListActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    ProgramListActivity_MembersInjector.injectPresenter(instance, programListPresenterProvider.get());
    ProgramListActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    ProgramListActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  /**
   * Base fields, then the cached SeriesDetailPresenter. Its first build pulls the context, the
   * series detail repository and the favourite service.
   */
  private SeriesDetailActivity injectSeriesDetailActivity(SeriesDetailActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    SeriesDetailActivity_MembersInjector.injectPresenter(instance, seriesDetailPresenterProvider.get());
    SeriesDetailActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    SeriesDetailActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper()));
    SeriesDetailActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  /**
   * Base fields, then the cached LivePresenter and ati. LivePresenter shares the menu repository
   * source with MenuPresenter.
   */
  private LiveActivity injectLiveActivity(LiveActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    LiveActivity_MembersInjector.injectLivePresenter(instance, livePresenterProvider.get());
    LiveActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  /**
   * Beyond the base fields, the only screen-specific value is the cached NewsDetailPresenter,
   * passed through NewsListActivity's presenter injector.
   */
  private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    NewsListActivity_MembersInjector.injectPresenter(instance, newsDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Base fields, then the cached ArticlePresenter. ArticleDetailsActivity also gets its own
   * favouriteService field and the shared-preferences helper.
   */
  private ArticleDetailsActivity injectArticleDetailsActivity(ArticleDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    ArticleDetailsActivity_MembersInjector.injectArticlePresenter(instance, articlePresenterProvider.get());
    ArticleDetailsActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    ArticleDetailsActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper()));
    return instance;
  }

  /**
   * Base fields, then the cached VideoPresenter. Its first build creates VideoModel from the
   * context and the shared-preferences helper.
   */
  private VideoActivity injectVideoActivity(VideoActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    VideoActivity_MembersInjector.injectVideoPresenter(instance, videoPresenterProvider.get());
    VideoActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  /**
   * GdprActivity receives none of the base fields, only its presenter and ati. The presenter goes
   * through presenter(), so the activity module is asked for it on each injection.
   */
  private GdprActivity injectGdprActivity(GdprActivity instance) {
    GdprActivity_MembersInjector.injectPresenter(instance, presenter());
    GdprActivity_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  /**
   * Only the six base fields are set. FavoritesActivity has no screen-specific injection here.
   */
  private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    return instance;
  }

  /**
   * Base fields, then FavoriteVideoActivity's own favouriteService field, fetched again from
   * appComponent.
   */
  private FavoriteVideoActivity injectFavoriteVideoActivity(FavoriteVideoActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseActivity_MembersInjector.injectErrorHandler(instance, ActivityModule_ErrorHandlerFactory.errorHandler(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    BaseActivity_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    BaseActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    BaseActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    FavoriteVideoActivity_MembersInjector.injectFavouriteService(instance, Preconditions.checkNotNullFromComponent(appComponent.favouriteService()));
    return instance;
  }

  /**
   * Sets just two fields and bypasses the base injector, so a ConsentActivity gets no subscription
   * helper, error handler or analytics from this component.
   */
  private ConsentActivity injectConsentActivity(ConsentActivity instance) {
    ConsentActivity_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    ConsentActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper()));
    return instance;
  }

  /**
   * Collects the two required inputs. Both setters must be called before build; the order between
   * them does not matter.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null right away with NullPointerException. Calling the setter again replaces the
      // earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, the same way the module setter does. A later call overwrites the
      // stored component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was skipped. Each build returns a new component with its own presenter caches, so
     * presenters are never shared between separately built components.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }

  /**
   * This adapter and the others below it expose one application-component accessor as a Provider,
   * so that factories in initialize can take it as a dependency.
   */
  private static final class SharedPreferencesHelperProvider implements Provider<SharedPreferencesHelper> {
    private final AppComponent appComponent;

    SharedPreferencesHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferencesHelper get() {
      // Asks the application component on every call and throws NullPointerException if that call
      // returns null. No value is kept here.
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferencesHelper());
    }
  }

  private static final class HomeRepositoryProvider implements Provider<HomeRepository> {
    private final AppComponent appComponent;

    HomeRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeRepository get() {
      // Same delegation pattern: a fresh lookup on each get, with a null check. SplashPresenter
      // and HomePresenter both depend on it.
      return Preconditions.checkNotNullFromComponent(appComponent.homeRepository());
    }
  }

  private static final class MenuRepositoryProvider implements Provider<MenuRepository> {
    private final AppComponent appComponent;

    MenuRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuRepository get() {
      // Feeds both MenuPresenter and LivePresenter, each through its own cached presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.menuRepository());
    }
  }

  private static final class BatchRepositoryProvider implements Provider<BatchRepository> {
    private final AppComponent appComponent;

    BatchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BatchRepository get() {
      // Feeds ProgramDetailPresenter and ArticlePresenter.
      return Preconditions.checkNotNullFromComponent(appComponent.batchRepository());
    }
  }

  private static final class PushRepositoryProvider implements Provider<PushRepository> {
    private final AppComponent appComponent;

    PushRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PushRepository get() {
      // Used only by ProgramDetailPresenter in this graph.
      return Preconditions.checkNotNullFromComponent(appComponent.pushRepository());
    }
  }

  private static final class LanguageHelperProvider implements Provider<LanguageHelper> {
    private final AppComponent appComponent;

    LanguageHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LanguageHelper get() {
      // Feeds SplashPresenter and ProgramListPresenter. The inject methods call
      // appComponent.languageHelper() directly instead.
      return Preconditions.checkNotNullFromComponent(appComponent.languageHelper());
    }
  }

  private static final class ProgramRepositoryProvider implements Provider<ProgramRepository> {
    private final AppComponent appComponent;

    ProgramRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProgramRepository get() {
      // Used only by ProgramListPresenter.
      return Preconditions.checkNotNullFromComponent(appComponent.programRepository());
    }
  }

  private static final class SeriesDetailRepositoryProvider implements Provider<SeriesDetailRepository> {
    private final AppComponent appComponent;

    SeriesDetailRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SeriesDetailRepository get() {
      // Used only by SeriesDetailPresenter.
      return Preconditions.checkNotNullFromComponent(appComponent.seriesDetailRepository());
    }
  }

  private static final class FavouriteServiceProvider implements Provider<FavouriteService> {
    private final AppComponent appComponent;

    FavouriteServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavouriteService get() {
      // Feeds SeriesDetailPresenter and ArticlePresenter. Activities get their favouriteService
      // fields by calling appComponent directly.
      return Preconditions.checkNotNullFromComponent(appComponent.favouriteService());
    }
  }

  private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
    private final AppComponent appComponent;

    SettingsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsRepository get() {
      // Used only when GdprModel is built, which happens on the first presenter() call.
      return Preconditions.checkNotNullFromComponent(appComponent.settingsRepository());
    }
  }

  private static final class AnalyticsHelperProvider implements Provider<AnalyticsHelper> {
    private final AppComponent appComponent;

    AnalyticsHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsHelper get() {
      // Also used only for GdprModel. BaseActivity's analytics field is fetched directly from
      // appComponent.
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper());
    }
  }

  private static final class Tv5AutoPilotProvider implements Provider<Tv5AutoPilot> {
    private final AppComponent appComponent;

    Tv5AutoPilotProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Tv5AutoPilot get() {
      // The last GdprModel input. Like the other adapters, it throws if the application component
      // returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.tv5AutoPilot());
    }
  }
}
