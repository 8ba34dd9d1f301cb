/*
 * Exposes the push endpoint to the rest of the app. Dagger supplies a default and a "country"
 * PushApiInterface, and both are handed to the BaseApiClient worker setup.
 */
package com.sollevia.tv5monde.api.push;

import com.sollevia.tv5monde.api.BaseApiClient;
import com.sollevia.tv5monde.api.push.data.PushData;
import com.sollevia.tv5monde.di.api.ApiScope;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

@ApiScope
public class PushApiClient extends BaseApiClient<PushApiInterface> {

    @Inject
    public PushApiClient(PushApiInterface apiInterface, @Named("country") PushApiInterface apiCountryInterface) {
        setApiWorker(apiInterface, apiCountryInterface);
    }

    public Observable<List<PushData>> getPushData(String code, String languageCode) {
        // Goes through getApiWorker, unlike SearchApiClient, which routes its calls through
        // getCountryInterceptedApiWorker.
        return getApiWorker().getPushData(code, languageCode);
    }
}
