/*
 * Supplies activity-level bindings to ActivityComponent from one activity passed in at
 * construction. It provides the activity itself, an ErrorHandler built around it, and
 * interface-to-implementation mappings for the favourite-unavailable dialog, GDPR, video and
 * rate-app types, whose concrete instances Dagger builds and passes in as arguments.
 */
package com.sollevia.tv5monde.di.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevia.tv5monde.businesslogic.gdpr.GdprContract;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprModel;
import com.sollevia.tv5monde.businesslogic.gdpr.GdprPresenter;
import com.sollevia.tv5monde.businesslogic.video.VideoContract;
import com.sollevia.tv5monde.businesslogic.video.VideoModel;
import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogMVP;
import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogModel;
import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogPresenter;
import com.sollevia.tv5monde.ui.rate_app.RateAppDialogPresenter;
import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel;
import com.sollevia.tv5monde.utils.ErrorHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Handed in by DI.Injections for each injection call; every Context and AppCompatActivity
     * request in this component resolves to this same object.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Exposes the activity as a plain Context for classes that only need that type.
     */
    @Provides
    public Context context() {
        return activity;
    }

    @Provides
    public AppCompatActivity baseActivity() {
        return activity;
    }

    /**
     * Not scoped, so each request for ErrorHandler builds a new one wrapping the activity.
     */
    @Provides
    public ErrorHandler errorHandler() { return new ErrorHandler(activity); }

    /**
     * Binding methods like this one only return their argument typed as the interface, so anything
     * injecting FavoriteUnavailableDialogMVP.Model receives whatever Dagger supplied for
     * FavoriteUnavailableDialogModel.
     */
    @Provides
    public FavoriteUnavailableDialogMVP.Model favoriteUnavailableDialogModel(FavoriteUnavailableDialogModel favoriteUnavailableDialogModel) { return favoriteUnavailableDialogModel; }

    @Provides
    public FavoriteUnavailableDialogMVP.Presenter favoriteUnavailableDialogPresenter(FavoriteUnavailableDialogPresenter favoriteUnavailableDialogPresenter) { return favoriteUnavailableDialogPresenter; }

    @Provides
    public GdprContract.Model gdprModel(GdprModel gdprModel) { return gdprModel; }

    @Provides
    public GdprContract.Presenter gdprPresenter(GdprPresenter gdprPresenter) { return gdprPresenter; }

    @Provides
    public VideoContract.Model videoModel(VideoModel videoModel) { return videoModel; }

    /**
     * The concrete class is RateAppDialogPresenter, not a class named after the interface, so
     * changing it means editing this parameter type.
     */
    @Provides
    public RateAppMVP.Presenter rateAppPresenter(RateAppDialogPresenter presenter) {
        return presenter;
    }

    @Provides
    public RateAppMVP.Model rateAppModel(RateAppModel model) {
        return model;
    }
}
