/*
 * Binds the RateAppMVP interfaces to RateAppModel and RateAppDialogPresenter by returning the
 * injected concrete instance unchanged.
 */
package com.sollevia.tv5monde.ui.rate_app;

import dagger.Module;
import dagger.Provides;

@Module
public class RateAppModule {

    @Provides
    public RateAppMVP.Model rateAppModel(RateAppModel model) {
        return model;
    }

    @Provides
    public RateAppMVP.Presenter rateAppPresenter(RateAppDialogPresenter presenter) {
        return presenter;
    }

}
