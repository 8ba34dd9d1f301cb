/*
 * Declares the application-wide object graph: AppModule provides its own bindings, and
 * ApiComponent is a component dependency, so the API clients and Gson exposed by ApiComponent's
 * provision methods are available when building the repositories, analytics helpers and
 * preferences helpers listed here. Each no-argument method hands one of those objects to code
 * outside the graph, and inject(App) fills the App's injectable members.
 */
package com.sollevia.tv5monde.di.app;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.Tv5AutoPilot;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.analytics.google.GAHelper;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.di.api.ApiComponent;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.home.HomeRepository;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;
import com.sollevia.tv5monde.repository.home.search.SearchRepository;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;
import com.sollevia.tv5monde.repository.menu.MenuRepository;
import com.sollevia.tv5monde.repository.program.ProgramRepository;
import com.sollevia.tv5monde.repository.push.PushRepository;
import com.sollevia.tv5monde.repository.series.detail.SeriesDetailRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.Component;

import org.greenrobot.eventbus.EventBus;

@Component(dependencies = { ApiComponent.class }, modules = AppModule.class)
@AppScope
public interface AppComponent {

    Tv5AutoPilot tv5AutoPilot();

    AirshipHelper airshipHelper();

    ATI ati();

    GAHelper gaHelper();

    AnalyticsHelper analyticsHelper();

    SharedPreferencesHelper sharedPreferencesHelper();

    LanguageHelper languageHelper();

    EventBus eventBus();

    BatchRepository batchRepository();

    FavouriteRepository favouriteRepository();

    FavouriteService favouriteService();

    HomeRepository homeRepository();

    InformationsFilterRepository informationsFilterRepository();

    MenuRepository menuRepository();

    PushRepository pushRepository();

    SearchRepository searchRepository();

    SettingsRepository settingsRepository();

    ProgramRepository programRepository();

    SeriesDetailRepository seriesDetailRepository();

    VideoFilterRepository videoFilterRepository();

    // Members injection: sets App's @Inject fields and methods from this graph, so App must call
    // it before using them.
    void inject(App app);
}
