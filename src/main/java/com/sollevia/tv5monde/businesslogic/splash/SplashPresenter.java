/*
 * Asks the home repository to preload its data for the language code currently held by
 * LanguageHelper. Both fields are filled by injection after construction, so fillCache can only be
 * used after that.
 */
package com.sollevia.tv5monde.businesslogic.splash;

import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.di.activity.ActivityScope;
import com.sollevia.tv5monde.repository.home.HomeRepository;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SplashPresenter {

    @Inject
    HomeRepository homeRepository;
    @Inject
    LanguageHelper languageHelper;

    @Inject
    public SplashPresenter() {
    }

    /**
     * The language code is read when this method is called, so after a language change a fresh
     * call is needed to preload data for the new language.
     */
    public Observable<Boolean> fillCache() {
        return homeRepository.preloadHomeData(languageHelper.getLanguageCode());
    }
}
