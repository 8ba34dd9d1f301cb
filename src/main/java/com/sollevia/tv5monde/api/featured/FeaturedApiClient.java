/*
 * Exposes the featured API to callers, sending both requests through the worker injected under
 * @Named("country"). featuredCarousel stamps each request with the current time as a string.
 */
package com.sollevia.tv5monde.api.featured;

import com.sollevia.tv5monde.api.BaseApiClient;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.api.ApiScope;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

@ApiScope
public class FeaturedApiClient extends BaseApiClient<FeaturedApiInterface> {

    @Inject
    public FeaturedApiClient(FeaturedApiInterface apiWorker, @Named("country") FeaturedApiInterface countryInterceptedApiWorker) {
        setApiWorker(apiWorker, countryInterceptedApiWorker);
    }

    public Observable<List<ApiFeaturedCarousel>> featuredCarousel(String languageCode) {
        // The clock is read on every call, so each Observable returned carries the time at which
        // it was built, not the time it is subscribed.
        Calendar date = Calendar.getInstance();
        String localTime = DatesUtils.STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER.format(date.getTime());
        // The order here matches the interface, with localTime before languageCode.
        return getCountryInterceptedApiWorker().featuredCarousel(localTime, languageCode);
    }

    public Observable<List<ApiFeaturedProgram>> featuredProgram(String languageCode) {
        return getCountryInterceptedApiWorker().featuredProgram(languageCode);
    }

}
