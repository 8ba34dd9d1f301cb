/*
 * Base class for tests that run the app's data layer against the local backend over real HTTP
 * under Robolectric. Once per test class, startBackend starts the server on a free port and
 * publishes its URL in the system property named by OkHttpProvider.BASE_URL_PROPERTY. The instance
 * fields then build every repository from its Dagger factory, with lambdas and method references
 * as the providers. Each test reads results through get. breakBackend lets a test send its
 * requests to a failing path, and repairBackend sets the URL back after every test.
 */
package com.sollevia.tv5monde;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sollevia.backend.BackendServer;
import com.sollevia.tv5monde.api.utils.OkHttpProvider;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper_Factory;
import com.sollevia.tv5monde.di.api.ApiComponent;
import com.sollevia.tv5monde.di.api.ApiModule;
import com.sollevia.tv5monde.di.api.DaggerApiComponent;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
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

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/**
 * Starts the backend stand-in on a free port, points the app's client at it and builds the data
 * layer from the committed factories the way DaggerAppComponent wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class BackendTest {

    /**
     * Static, so it is shared by all tests of a subclass; breakBackend and repairBackend read it,
     * so they only work between startBackend and stopBackend.
     */
    private static BackendServer server;

    /**
     * JUnit makes a new instance for each test method, so every test gets fresh repositories. A
     * factory's get() builds its object at once and calls its providers, so each field may only
     * use fields declared above it; a field used before its initializer runs would be handed in as
     * null.
     */
    protected final Context context = RuntimeEnvironment.getApplication();
    /**
     * Method references such as api::newsApiClient below defer each client lookup to this
     * component until a factory asks for it.
     */
    protected final ApiComponent api = DaggerApiComponent.builder().apiModule(new ApiModule()).build();
    protected final LanguageHelper languageHelper = LanguageHelper_Factory.create().get();
    protected final SettingsRepository settingsRepository =
            SettingsRepository_Factory.create(() -> PreferenceManager.getDefaultSharedPreferences(context)).get();
    protected final InformationsFilterRepository informationsFilterRepository =
            InformationsFilterRepository_Factory.create(() -> context, () -> settingsRepository, () -> languageHelper).get();
    protected final VideoFilterRepository videoFilterRepository =
            VideoFilterRepository_Factory.create(() -> context, () -> settingsRepository, () -> languageHelper).get();
    /**
     * Arguments follow the order of HomeRepository_Factory.create: the two filter repositories,
     * then the featured, news and VOD clients.
     */
    protected final HomeRepository homeRepository = HomeRepository_Factory.create(() -> informationsFilterRepository,
            () -> videoFilterRepository, api::featuredApiClient, api::newsApiClient, api::vodApiClient).get();
    protected final MenuRepository menuRepository = MenuRepository_Factory.create(api::menuApiClient, () -> languageHelper).get();
    protected final ProgramRepository programRepository = ProgramRepository_Factory.create(() -> context, api::programApiClient).get();
    protected final SeriesDetailRepository seriesDetailRepository =
            SeriesDetailRepository_Factory.create(api::vodApiClient, api::programApiClient).get();
    protected final SearchRepository searchRepository = SearchRepository_Factory.create(api::searchApiClient).get();
    /**
     * Built with its no-argument constructor rather than through a factory.
     */
    protected final BatchRepository batchRepository = new BatchRepository();
    protected final PushRepository pushRepository = PushRepository_Factory.create(api::pushApiClient).get();

    @BeforeClass
    public static void startBackend() throws IOException {
        // Port 0 lets the OS choose a free port, so runs cannot collide on a fixed one; apiUrl()
        // carries the chosen port.
        server = BackendServer.start(0);
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, server.apiUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // The property is cleared before the server stops, so a later test class never picks up
        // the URL of a stopped server.
        System.clearProperty(OkHttpProvider.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Points the app at a path where the backend answers every request with 404. */
    protected static void breakBackend() {
        // Tests call this to reach the error paths. repairBackend undoes it after each test, so
        // the broken URL never leaks into the next test.
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, server.apiUrl() + "broken/");
    }

    @After
    public void repairBackend() {
        // Runs after every test, even a failed one.
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, server.apiUrl());
    }

    /**
     * Blocks until the first item arrives. An error is rethrown, which is how assertThrows in
     * subclasses sees retrofit's HttpException; an observable that ends empty throws
     * NoSuchElementException instead.
     */
    protected static <T> T get(Observable<T> observable) {
        return observable.toBlocking().first();
    }
}
