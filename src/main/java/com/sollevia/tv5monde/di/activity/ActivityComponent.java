/*
 * Declares the activity-level Dagger component that fills injected fields on each screen. It draws
 * bindings from ActivityModule plus whatever AppComponent exposes, and DI.Injections builds one
 * instance per injection call.
 */
package com.sollevia.tv5monde.di.activity;

import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.article.list.NewsListActivity;
import com.sollevia.tv5monde.ui.consent.ConsentActivity;
import com.sollevia.tv5monde.ui.favorites.FavoritesActivity;
import com.sollevia.tv5monde.ui.favoritevideo.FavoriteVideoActivity;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.live.LiveActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity;
import com.sollevia.tv5monde.ui.series.detail.SeriesDetailActivity;
import com.sollevia.tv5monde.ui.splash.SplashActivity;
import com.sollevia.tv5monde.ui.video.VideoActivity;

import dagger.Component;

/**
 * Any binding annotated with ActivityScope is kept once per component instance, and DI builds a
 * new instance for each injection call.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends BaseComponent {
    /**
     * Member injection follows the parameter's declared type: this method fills only fields
     * visible on BaseActivity, so subclasses with their own injected fields need their own method
     * below.
     */
    void inject(BaseActivity baseActivity);

    void inject(SplashActivity splashActivity);

    void inject(ConsentActivity consentActivity);

    void inject(HomeActivity homeActivity);

    void inject(FavoriteVideoActivity favoriteVideoActivity);

    void inject(ProgramDetailActivity programDetailActivity);

    void inject(SeriesDetailActivity seriesDetailActivity);

    void inject(LiveActivity liveActivity);

    void inject(ProgramListActivity programListActivity);

    void inject(NewsListActivity newsListActivity);

    void inject(ArticleDetailsActivity articleDetailsActivity);

    void inject(VideoActivity videoActivity);

    void inject(GdprActivity gdprActivity);

    void inject(FavoritesActivity favoritesActivity);
}
