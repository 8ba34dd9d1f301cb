/*
 * Dagger component for the dialog, scoped to the fragment. It takes app-wide objects from
 * AppComponent and gets the MVP bindings from the dialog module.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.di.fragment.FragmentScope;
import com.sollevia.tv5monde.ui.rate_app.RateAppModel;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FavoriteUnavailableDialogModule.class)
public interface FavoriteUnavailableDialogComponent {

    RateAppModel model();

    void inject(FavoriteUnavailableDialogFragment fragment);
}
