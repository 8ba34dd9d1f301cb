/*
 * Holds the process-wide dependency injection entry points. A static Injections object builds an
 * ApiComponent when the class loads, builds an AppComponent once the application object is
 * injected, and builds a fresh per-screen component on every activity or fragment injection call.
 * Components are chained downward: ApiComponent feeds AppComponent, and AppComponent is the parent
 * dependency of every ActivityComponent and FragmentComponent built here. Call order matters,
 * because the activity and fragment methods read appComponent, which stays null until inject(App)
 * has run. Each per-screen method returns the component it built so the caller can keep it.
 */
package com.sollevia.tv5monde.di;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.di.activity.ActivityComponent;
import com.sollevia.tv5monde.di.activity.ActivityModule;
import com.sollevia.tv5monde.di.activity.DaggerActivityComponent;
import com.sollevia.tv5monde.di.api.ApiComponent;
import com.sollevia.tv5monde.di.api.ApiModule;
import com.sollevia.tv5monde.di.api.DaggerApiComponent;
import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.di.app.AppModule;
import com.sollevia.tv5monde.di.app.DaggerAppComponent;
import com.sollevia.tv5monde.di.fragment.DaggerFragmentComponent;
import com.sollevia.tv5monde.di.fragment.FragmentComponent;
import com.sollevia.tv5monde.di.fragment.FragmentModule;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.article.list.NewsListActivity;
import com.sollevia.tv5monde.ui.consent.ConsentActivity;
import com.sollevia.tv5monde.ui.favorites.FavoritesActivity;
import com.sollevia.tv5monde.ui.favorites.FavoritesFragment;
import com.sollevia.tv5monde.ui.favoritevideo.FavoriteVideoActivity;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.home.informationsfilter.InfromationsFilterFragment;
import com.sollevia.tv5monde.ui.home.search.SearchFragment;
import com.sollevia.tv5monde.ui.home.settings.SettingsFragment;
import com.sollevia.tv5monde.ui.home.videofilter.VideoFilterFragment;
import com.sollevia.tv5monde.ui.live.LiveActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity;
import com.sollevia.tv5monde.ui.series.detail.SeriesDetailActivity;
import com.sollevia.tv5monde.ui.splash.SplashActivity;
import com.sollevia.tv5monde.ui.video.VideoActivity;

/**
 * Holds no state of its own; the static instance plus the private constructor keep a single DI
 * object, while all wiring lives in Injections.
 */
public class DI {
    /**
     * Static fields initialise in declaration order when DI is first touched, so di exists before
     * injections, and creating injections already builds the ApiComponent.
     */
    private static DI di = new DI();
    private static Injections injections = new Injections();

    /**
     * Returns the same instance for the life of the process.
     */
    public static DI getDi() {
        return di;
    }

    /**
     * Returns the one Injections object shared by every caller; its appComponent is set by
     * inject(App) and read by all the other inject methods.
     */
    public static Injections getInjections() {
        return injections;
    }

    private DI() {
    }

    /**
     * Owns the long-lived components; apiComponent is set once, while appComponent is replaced
     * each time inject(App) is called, so later screens use the newest one.
     */
    public static class Injections {
        /**
         * Null until inject(App) runs; every activity and fragment overload passes it as the
         * parent dependency, so those overloads need inject(App) to have run first.
         */
        private AppComponent appComponent;
        /**
         * Built once in the constructor and reused as the dependency of each AppComponent.
         */
        private ApiComponent apiComponent;

        /**
         * Private, so only DI's static initializer creates an instance; the ApiComponent is
         * therefore built eagerly at class load, before any App exists.
         */
        private Injections() {
            apiComponent = DaggerApiComponent.builder()
                    .apiModule(new ApiModule())
                    .build();
        }

        /**
         * Builds the AppComponent from the shared ApiComponent and an AppModule wrapping the
         * application, stores it for later per-screen injections, then fills the application's
         * injected members.
         */
        public void inject(App app) {
            appComponent = DaggerAppComponent.builder()
                    .apiComponent(apiComponent)
                    .appModule(new AppModule(app))
                    .build();
            // The field is assigned before this call, so the component stays stored even if member
            // injection throws.
            appComponent.inject(app);
        }

        /**
         * Every activity overload follows this pattern: a new ActivityModule around the given
         * activity, the stored appComponent as parent, a fresh ActivityComponent per call with
         * nothing cached, then member injection. Java picks the overload from the argument's
         * static type, so inject(this) inside SplashActivity reaches the SplashActivity overload
         * and fills SplashActivity's own fields, while passing a BaseActivity reference fills only
         * members BaseActivity declares or inherits.
         */
        public ActivityComponent inject(BaseActivity baseActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(baseActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(baseActivity);
            // DI keeps no reference to this component; a caller that needs more from it must hold
            // the returned value.
            return component;
        }

        /**
         * Dagger's inject(SplashActivity) fills fields declared on SplashActivity itself, which
         * the BaseActivity overload would not reach.
         */
        public ActivityComponent inject(SplashActivity splashActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(splashActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(splashActivity);
            return component;
        }

        public ActivityComponent inject(ConsentActivity consentActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(consentActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(consentActivity);
            return component;
        }

        public ActivityComponent inject(HomeActivity homeActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(homeActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(homeActivity);
            return component;
        }

        /**
         * Same construction as the other activity overloads; the ActivityModule receives this
         * FavoriteVideoActivity as its Context and AppCompatActivity.
         */
        public ActivityComponent inject(FavoriteVideoActivity homeActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(homeActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(homeActivity);
            return component;
        }

        public ActivityComponent inject(ProgramDetailActivity programDetailActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(programDetailActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(programDetailActivity);
            return component;
        }

        public ActivityComponent inject(SeriesDetailActivity seriesDetailActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(seriesDetailActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(seriesDetailActivity);
            return component;
        }

        public ActivityComponent inject(LiveActivity liveActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(liveActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(liveActivity);
            return component;
        }

        public ActivityComponent inject(ProgramListActivity programListActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(programListActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(programListActivity);
            return component;
        }

        public ActivityComponent inject(NewsListActivity newsListActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(newsListActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(newsListActivity);
            return component;
        }

        public ActivityComponent inject(ArticleDetailsActivity articleDetailsActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(articleDetailsActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(articleDetailsActivity);
            return component;
        }

        public ActivityComponent inject(VideoActivity videoActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(videoActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(videoActivity);
            return component;
        }

        public ActivityComponent inject(GdprActivity gdprActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(gdprActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(gdprActivity);
            return component;
        }

        public ActivityComponent inject(FavoritesActivity favoritesActivity) {
            ActivityComponent component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(favoritesActivity))
                    .appComponent(appComponent)
                    .build();
            component.inject(favoritesActivity);
            return component;
        }

        /**
         * Fragment overloads mirror the activity ones but build a FragmentComponent, and the
         * FragmentModule is given the activity returned by getBaseActivity() rather than the
         * fragment, so fragment bindings are tied to that activity. The static-type overload rule
         * applies here too: a BaseFragment reference fills only BaseFragment members.
         */
        public FragmentComponent inject(BaseFragment baseFragment) {
            FragmentComponent component = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(baseFragment.getBaseActivity()))
                    .appComponent(appComponent)
                    .build();
            component.inject(baseFragment);
            return component;
        }

        /**
         * Needs getBaseActivity() to return a usable activity at call time, since it is read
         * before the component is built.
         */
        public FragmentComponent inject(SearchFragment searchFragment) {
            FragmentComponent component = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(searchFragment.getBaseActivity()))
                    .appComponent(appComponent)
                    .build();
            component.inject(searchFragment);
            return component;
        }


        public FragmentComponent inject(InfromationsFilterFragment informationFilterFragment) {
            FragmentComponent component = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(informationFilterFragment.getBaseActivity()))
                    .appComponent(appComponent)
                    .build();
            component.inject(informationFilterFragment);
            return component;
        }

        public FragmentComponent inject(VideoFilterFragment videoFilterFragment) {
            FragmentComponent component = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(videoFilterFragment.getBaseActivity()))
                    .appComponent(appComponent)
                    .build();
            component.inject(videoFilterFragment);
            return component;
        }

        public FragmentComponent inject(SettingsFragment settingsFragment) {
            FragmentComponent component = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(settingsFragment.getBaseActivity()))
                    .appComponent(appComponent)
                    .build();
            component.inject(settingsFragment);
            return component;
        }

        /**
         * As with every overload here, two calls for the same fragment build two separate
         * components and inject its fields twice.
         */
        public FragmentComponent inject(FavoritesFragment favoritesFragment) {
            FragmentComponent component = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(favoritesFragment.getBaseActivity()))
                    .appComponent(appComponent)
                    .build();
            component.inject(favoritesFragment);
            return component;
        }
    }
}
