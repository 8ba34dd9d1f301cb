/*
 * Wires the fragment-level dependency graph. The Builder collects a FragmentModule and an
 * AppComponent, the constructor stores them, and initialize builds the provider graph. Each inject
 * overload then fills one fragment's fields through that fragment's MembersInjector. App-wide
 * objects are pulled from the AppComponent through small adapter providers. The presenters built
 * from those providers are wrapped in DoubleCheck, so one component instance hands out a single
 * presenter of each kind, while SubscriptionHelper and ErrorHandler are created fresh on every
 * inject call.
 */
package com.sollevia.tv5monde.di.fragment;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterPresenter;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.home.search.SearchPresenter;
import com.sollevia.tv5monde.businesslogic.home.search.SearchPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.home.settings.SettingsPresenter;
import com.sollevia.tv5monde.businesslogic.home.settings.SettingsPresenter_Factory;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterPresenter;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterPresenter_Factory;
import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;
import com.sollevia.tv5monde.repository.home.search.SearchRepository;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.ui.BaseFragment_MembersInjector;
import com.sollevia.tv5monde.ui.favorites.FavoritesFragment;
import com.sollevia.tv5monde.ui.favorites.FavoritesFragment_MembersInjector;
import com.sollevia.tv5monde.ui.favorites.FavoritesPresenter;
import com.sollevia.tv5monde.ui.favorites.FavoritesPresenter_Factory;
import com.sollevia.tv5monde.ui.home.informationsfilter.InfromationsFilterFragment;
import com.sollevia.tv5monde.ui.home.informationsfilter.InfromationsFilterFragment_MembersInjector;
import com.sollevia.tv5monde.ui.home.search.SearchFragment;
import com.sollevia.tv5monde.ui.home.search.SearchFragment_MembersInjector;
import com.sollevia.tv5monde.ui.home.settings.SettingsFragment;
import com.sollevia.tv5monde.ui.home.settings.SettingsFragment_MembersInjector;
import com.sollevia.tv5monde.ui.home.videofilter.VideoFilterFragment;
import com.sollevia.tv5monde.ui.home.videofilter.VideoFilterFragment_MembersInjector;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  // Source of the app-wide objects read directly in the inject methods. Each read goes through
  // checkNotNullFromComponent, so a null from the app graph fails with a NullPointerException
  // during injection instead of later inside the fragment.
  private final AppComponent appComponent;

  // Kept so that each injection can ask it for a new ErrorHandler bound to its activity.
  private final FragmentModule fragmentModule;

  // One adapter shared by the informations filter, video filter and settings presenter factories;
  // it does not cache, so each get() asks the AppComponent again.
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  // The repository providers also fetch on every get(). Because the presenters built from them are
  // cached, each repository is read once per cached presenter.
  private Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  // DoubleCheck-wrapped: the first get() builds the presenter and every later call returns that
  // same object. So every InfromationsFilterFragment injected by this component shares one
  // presenter, and the same holds for the other presenter providers below.
  private Provider<InformationsFilterPresenter> informationsFilterPresenterProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<VideoFilterRepository> videoFilterRepositoryProvider;

  private Provider<VideoFilterPresenter> videoFilterPresenterProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<BatchRepository> batchRepositoryProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private Provider<FavouriteService> favouriteServiceProvider;

  private Provider<FavoritesPresenter> favoritesPresenterProvider;

  // Private so that a component can only come from Builder.build(), which has already rejected
  // null or missing arguments.
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
    initialize(fragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Reads nothing from the AppComponent: the adapters only keep a reference, and the presenter
  // factories run their providers only when a presenter is first requested. Each provider is
  // assigned before any factory that takes it, because the factories capture the provider
  // references when they are created.
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam) {
    this.informationsFilterRepositoryProvider = new AppComponentInformationsFilterRepositoryProvider(appComponentParam);
    this.analyticsHelperProvider = new AppComponentAnalyticsHelperProvider(appComponentParam);
    this.informationsFilterPresenterProvider = DoubleCheck.provider(InformationsFilterPresenter_Factory.create(informationsFilterRepositoryProvider, analyticsHelperProvider));
    this.searchRepositoryProvider = new AppComponentSearchRepositoryProvider(appComponentParam);
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(searchRepositoryProvider));
    this.videoFilterRepositoryProvider = new AppComponentVideoFilterRepositoryProvider(appComponentParam);
    this.videoFilterPresenterProvider = DoubleCheck.provider(VideoFilterPresenter_Factory.create(videoFilterRepositoryProvider, analyticsHelperProvider));
    this.settingsRepositoryProvider = new AppComponentSettingsRepositoryProvider(appComponentParam);
    this.batchRepositoryProvider = new AppComponentBatchRepositoryProvider(appComponentParam);
    this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenter_Factory.create(settingsRepositoryProvider, batchRepositoryProvider, analyticsHelperProvider));
    this.favouriteServiceProvider = new AppComponentFavouriteServiceProvider(appComponentParam);
    this.favoritesPresenterProvider = DoubleCheck.provider(FavoritesPresenter_Factory.create(favouriteServiceProvider));
  }

  // The overload is chosen by the argument's static type. A subclass passed as a BaseFragment gets
  // only the three base fields, not its presenter or its other own fields.
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(InfromationsFilterFragment infromationsFilterFragment) {
    injectInfromationsFilterFragment(infromationsFilterFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(VideoFilterFragment videoFilterFragment) {
    injectVideoFilterFragment(videoFilterFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    injectFavoritesFragment(favoritesFragment);
  }

  // Shape shared by every injectX helper: a new SubscriptionHelper, a new ErrorHandler from the
  // module, and the app's AnalyticsHelper, each set through BaseFragment_MembersInjector. The
  // subclass helpers then set their own fields. The returned instance is ignored by the inject
  // overloads.
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseFragment_MembersInjector.injectErrorHandler(instance, FragmentModule_ErrorHandlerFactory.errorHandler(fragmentModule));
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private InfromationsFilterFragment injectInfromationsFilterFragment(
      InfromationsFilterFragment instance) {
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseFragment_MembersInjector.injectErrorHandler(instance, FragmentModule_ErrorHandlerFactory.errorHandler(fragmentModule));
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // The first call to get() builds the presenter, and only at that moment are the informations
    // filter repository and the analytics helper read from the AppComponent; later fragments reuse
    // that presenter.
    InfromationsFilterFragment_MembersInjector.injectInformationsFilterPresenter(instance, informationsFilterPresenterProvider.get());
    InfromationsFilterFragment_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseFragment_MembersInjector.injectErrorHandler(instance, FragmentModule_ErrorHandlerFactory.errorHandler(fragmentModule));
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // The search presenter depends only on the search repository. LanguageHelper and ati come
    // straight from the AppComponent.
    SearchFragment_MembersInjector.injectSearchPresenter(instance, searchPresenterProvider.get());
    SearchFragment_MembersInjector.injectLanguageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.languageHelper()));
    SearchFragment_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  private VideoFilterFragment injectVideoFilterFragment(VideoFilterFragment instance) {
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseFragment_MembersInjector.injectErrorHandler(instance, FragmentModule_ErrorHandlerFactory.errorHandler(fragmentModule));
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    VideoFilterFragment_MembersInjector.injectVideoFilterPresenter(instance, videoFilterPresenterProvider.get());
    VideoFilterFragment_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseFragment_MembersInjector.injectErrorHandler(instance, FragmentModule_ErrorHandlerFactory.errorHandler(fragmentModule));
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    SettingsFragment_MembersInjector.injectSettingsPresenter(instance, settingsPresenterProvider.get());
    // The fragment takes the settings repository directly from the AppComponent, and the presenter
    // received one through settingsRepositoryProvider. The two are the same object only if the
    // AppComponent returns the same instance each time.
    SettingsFragment_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()));
    SettingsFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
    SettingsFragment_MembersInjector.injectAti(instance, Preconditions.checkNotNullFromComponent(appComponent.ati()));
    return instance;
  }

  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, new SubscriptionHelper());
    BaseFragment_MembersInjector.injectErrorHandler(instance, FragmentModule_ErrorHandlerFactory.errorHandler(fragmentModule));
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    // The favorites presenter depends only on FavouriteService. The EventBus comes straight from
    // the AppComponent, as it does for SettingsFragment.
    FavoritesFragment_MembersInjector.injectFavoritesPresenter(instance, favoritesPresenterProvider.get());
    FavoritesFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(appComponent.eventBus()));
    return instance;
  }

  // Turns one AppComponent accessor into a Provider so that presenter factories can take it. get()
  // calls the accessor on every call and throws a NullPointerException if the accessor returns
  // null. Each AppComponent*Provider class below follows the same pattern for its own accessor.
  private static final class AppComponentInformationsFilterRepositoryProvider implements Provider<InformationsFilterRepository> {
    private final AppComponent appComponent;

    AppComponentInformationsFilterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InformationsFilterRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.informationsFilterRepository());
    }
  }

  private static final class AppComponentAnalyticsHelperProvider implements Provider<AnalyticsHelper> {
    private final AppComponent appComponent;

    AppComponentAnalyticsHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsHelper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper());
    }
  }

  private static final class AppComponentSearchRepositoryProvider implements Provider<SearchRepository> {
    private final AppComponent appComponent;

    AppComponentSearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchRepository());
    }
  }

  private static final class AppComponentVideoFilterRepositoryProvider implements Provider<VideoFilterRepository> {
    private final AppComponent appComponent;

    AppComponentVideoFilterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VideoFilterRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.videoFilterRepository());
    }
  }

  private static final class AppComponentSettingsRepositoryProvider implements Provider<SettingsRepository> {
    private final AppComponent appComponent;

    AppComponentSettingsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.settingsRepository());
    }
  }

  private static final class AppComponentBatchRepositoryProvider implements Provider<BatchRepository> {
    private final AppComponent appComponent;

    AppComponentBatchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BatchRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.batchRepository());
    }
  }

  private static final class AppComponentFavouriteServiceProvider implements Provider<FavouriteService> {
    private final AppComponent appComponent;

    AppComponentFavouriteServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavouriteService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.favouriteService());
    }
  }

  // Both setters reject null at once with checkNotNull. Calling a setter twice keeps the last
  // value.
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called, so a
     * built component always holds both dependencies.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
