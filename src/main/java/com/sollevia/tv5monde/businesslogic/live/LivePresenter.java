/*
 * Reuses MenuPresenter unchanged for the live screen, inheriting its channel list and repository
 * field.
 */
package com.sollevia.tv5monde.businesslogic.live;

import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter;
import com.sollevia.tv5monde.di.activity.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class LivePresenter extends MenuPresenter {

    @Inject
    public LivePresenter() {
    }

}
