/*
 * Sets up process-wide services when the application starts. onCreate stores the instance for
 * static access through obtain and injects its helpers. It then initialises date handling, font
 * interception, the debug inspector, the local database, Google Analytics and Firebase, and
 * finally applies privacy settings. updateAcceptedVendors reads the stored consent flags and
 * pushes them to Google Analytics, Firebase Analytics, the push SDK and the AT Internet privacy
 * mode; it is public, so callers can run it again when consent changes. subscribe wraps an
 * observable so each error reaches the shared error handler before the caller's own callback.
 */
package com.sollevia.tv5monde;

import android.app.Application;
import android.content.res.Configuration;

import com.atinternet.tracker.Privacy;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.rhino.JsRuntimeReplFactoryBuilder;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.sollevia.tv5monde.analytics.Tv5AutoPilot;
import com.sollevia.tv5monde.analytics.google.GAHelper;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;
import com.urbanairship.UAirship;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class App extends Application {
  private static final String TAG = App.class.getSimpleName();

  //region Fields
  private static App app;
  @Inject BatchRepository batchRepository;
  @Inject ErrorHandler errorHandler;
  @Inject SubscriptionHelper subscriptionHelper;
  @Inject Tv5AutoPilot tv5AutoPilot;
  @Inject GAHelper gaHelper;
  @Inject SharedPreferencesHelper sharedPreferencesHelper;
  //endregion

  //region Application's lifecycle
  @Override public void onCreate() {
    super.onCreate();

    // The static reference is set before any other setup because setupAirship, reached from
    // onCreate, passes it to takeOff; obtain returns null until this line has run.
    App.app = this;
    // Injection must come before every later step, since gaHelper, tv5AutoPilot and
    // sharedPreferencesHelper are dereferenced below and would still be null otherwise.
    DI.getInjections().inject(this);

    // Init JodaTime
    JodaTimeAndroid.init(this);

    // Init Viewpump
    ViewPump.init(ViewPump.builder()
        .addInterceptor(new CalligraphyInterceptor(
            new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Lato-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()))
        .build());

    // The debug inspector and its dump plugins are for debug builds only.
    if (BuildConfig.DEBUG) {
      Stetho.initialize(Stetho.newInitializerBuilder(this)
          .enableWebKitInspector(() -> new Stetho.DefaultInspectorModulesBuilder(this)
              .runtimeRepl(new JsRuntimeReplFactoryBuilder(this)
                  .addVariable("foo", "bar")
                  .build())
              .finish())
          .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
          .build());
    }

    FlowManager.init(new FlowConfig.Builder(this).build());

    gaHelper.init();

    FirebaseApp.initializeApp(this);

    // The Exempt-mode key list is extended before updateAcceptedVendors may switch the visitor to
    // Exempt, so that mode already carries these keys when it is applied.
    setATInternetPrivacy();
    updateAcceptedVendors();
  }

  //region Helpers
  public static App obtain() {
    return app;
  }
  //endregion

  public <T> Subscription subscribe(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
    // The wrapped error callback first reports to errorHandler, then forwards the same exception
    // to the caller's onError; onNext is passed through unchanged.
    return subscriptionHelper.subscribe(observable, onNext, exception -> {
      errorHandler.handleError(exception);
      onError.call(exception);
    });
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
  }

  @Override public void onTerminate() {
    super.onTerminate();
  }

  //endregion

  private void setATInternetPrivacy() {
    // Adds these parameter keys to those kept in hits sent while the visitor is in Exempt mode.
    Privacy.extendIncludeBufferForVisitorMode(
        "Exempt",
        "s2",
        "ac",
        "stc/param10",
        "stc/param15",
        "stc/param16",
        "stc/param9",
        "stc/param7",
        "stc/param20",
        "stc/param11",
        "stc/param12",
        "stc/param1",
        "stc/param13",
        "stc/param19",
        "stc/param17",
        "stc/param22",
        "stc/param6",
        "stc/param14",
        "stc/param4",
        "stc/param18",
        "stc/param21",
        "stc/param5",
        "stc/param8",
        "m6", "m1", "m5", "a", "plyr", "lng", "re", "hl", "r", "p", "apid",
        "stc/lifecycle/fsd"

    );
  }

  /**
   * Applies the user's current consent choices to the analytics and push SDKs.
   */
  public void updateAcceptedVendors() {
    gaHelper.updateConfig();

    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    firebaseAnalytics.setAnalyticsCollectionEnabled(sharedPreferencesHelper.isGAAccepted());

    // On the first call the push SDK is started here; on later calls, once it is flying, only its
    // configuration is refreshed from the current consent.
    if (!UAirship.isFlying()) {
      setupAirship();
    } else {
      tv5AutoPilot.updateUAirshipConfig();
    }

    // Consent opts the visitor fully in; without it, tracking falls back to Exempt mode and the
    // keys listed in setATInternetPrivacy.
    if (sharedPreferencesHelper.isATIAccepted()) {
      Privacy.setVisitorOptIn();
    } else {
      Privacy.setVisitorMode(Privacy.VisitorMode.Exempt);
    }
  }

  private void setupAirship() {
    // Uses the static instance that onCreate set before reaching here, and hands readiness to
    // tv5AutoPilot through the callback.
    UAirship.takeOff(app,
        tv5AutoPilot.createAirshipConfigOptions(this),
        airship -> tv5AutoPilot.onAirshipReady(airship)
    );
  }

}
