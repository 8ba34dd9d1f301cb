/*
 * Exposes the search endpoint. Dagger supplies a default and a "country" SearchApiInterface, and
 * both are handed to the BaseApiClient worker setup.
 */
package com.sollevia.tv5monde.api.search;

import com.sollevia.tv5monde.api.BaseApiClient;
import com.sollevia.tv5monde.api.search.data.ApiSearchResults;
import com.sollevia.tv5monde.di.api.ApiScope;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

@ApiScope
public class SearchApiClient extends BaseApiClient<SearchApiInterface> {

    @Inject
    public SearchApiClient(SearchApiInterface apiInterface, @Named("country") SearchApiInterface apiCountryInterface) {
        setApiWorker(apiInterface, apiCountryInterface);
    }

    public Observable<ApiSearchResults> search(String whatsup, int page, List<String> types, String languageCode) {
        // Unlike PushApiClient, requests go through getCountryInterceptedApiWorker. whatsup
        // becomes the keyword path segment and page is passed unchanged.
        return getCountryInterceptedApiWorker().search(whatsup, page, types, languageCode);
    }
}
