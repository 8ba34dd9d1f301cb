/*
 * Declares the fragment-scoped rate-app graph, built on AppComponent and RateAppModule, which
 * exposes a RateAppModel and injects the answer fragments' presenter.
 */
package com.sollevia.tv5monde.ui.rate_app;

import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.di.fragment.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {RateAppModule.class}
)

public interface RateAppComponent {

    RateAppModel model();

    void inject(BaseRateAppAnswerFragment fragment);
}
