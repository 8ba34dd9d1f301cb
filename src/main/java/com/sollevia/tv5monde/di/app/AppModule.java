package com.sollevia.tv5monde.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.utils.ErrorHandler;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the application into the application graph. Every provider is unscoped.
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    public App app() {
        return app;
    }

    /**
     * An injected Context in this graph is the application.
     */
    @Provides
    public Context context() {
        return app.getApplicationContext();
    }

    @Provides
    public ErrorHandler errorHandler() {
        return new ErrorHandler(app);
    }

    /**
     * Always the process-wide bus, so every component and EventBus.getDefault() callers share it.
     */
    @Provides
    public EventBus eventBus() {
        return EventBus.getDefault();
    }

    @Provides
    public SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
