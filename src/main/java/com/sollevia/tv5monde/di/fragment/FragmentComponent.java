/*
 * Declares which fragment types the fragment-level graph can inject. It is scoped with
 * FragmentScope and depends on AppComponent for app-wide objects and on FragmentModule for the
 * ErrorHandler. Callers must use the overload that matches the fragment's concrete type.
 */
package com.sollevia.tv5monde.di.fragment;

import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.ui.favorites.FavoritesFragment;
import com.sollevia.tv5monde.ui.home.informationsfilter.InfromationsFilterFragment;
import com.sollevia.tv5monde.ui.home.search.SearchFragment;
import com.sollevia.tv5monde.ui.home.settings.SettingsFragment;
import com.sollevia.tv5monde.ui.home.videofilter.VideoFilterFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FragmentModule.class})
public interface FragmentComponent extends BaseComponent {

    // Fills only the fields declared on BaseFragment.
    void inject(BaseFragment baseFragment);

    void inject(InfromationsFilterFragment infromationsFilterFragment);

    void inject(SearchFragment searchFragment);

    void inject(VideoFilterFragment videoFilterFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(FavoritesFragment favoritesFragment);
}
