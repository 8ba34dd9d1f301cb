/*
 * Fetches channel menu items from the menu API, passing the short language code from the injected
 * language helper; both collaborators are set by field injection after the empty constructor runs.
 */
package com.sollevia.tv5monde.repository.menu;

import com.sollevia.tv5monde.api.menu.MenuApiClient;
import com.sollevia.tv5monde.api.menu.data.ApiMenuItem;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@AppScope
public class MenuRepository extends BaseRepository {

    public static final String TAG = "MenuRepository";

    @Inject
    LanguageHelper languageHelper;

    @Inject
    MenuApiClient menuApiClient;

    @Inject
    public MenuRepository() {

    }

    /**
     * The language code is read on every call, so a language change affects the next request
     * without any rebuild of this repository.
     */
    public Observable<List<ApiMenuItem>> channels() {
        return menuApiClient.channels(languageHelper.getShortLanguageCode());
    }
}
