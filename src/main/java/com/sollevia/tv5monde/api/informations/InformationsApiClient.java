/*
 * Wraps the informations API with a single plain worker. newsCarousel stamps the request with the
 * current time formatted for the server, while news and list pass their arguments through
 * unchanged.
 */
package com.sollevia.tv5monde.api.informations;

import com.sollevia.tv5monde.api.BaseApiClient;
import com.sollevia.tv5monde.api.informations.data.ApiInformationsCarousel;
import com.sollevia.tv5monde.api.informations.data.ApiNews;
import com.sollevia.tv5monde.api.informations.data.ApiNewsListData;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.api.ApiScope;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ApiScope
public class InformationsApiClient extends BaseApiClient<InformationsApiInterface> {

    @Inject
    public InformationsApiClient(InformationsApiInterface apiWorker) {
        // The country slot is null, so getCountryInterceptedApiWorker returns null for this client
        // and only getApiWorker is usable.
        setApiWorker(apiWorker, null);
    }

    public Observable<List<ApiInformationsCarousel>> newsCarousel() {
        Calendar date = Calendar.getInstance();
        String localTime = DatesUtils.STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER.format(date.getTime());
        return getApiWorker().carousel(localTime);
    }

    public Observable<List<ApiNews>> news() {
        return getApiWorker().news();
    }

    /**
     * Each followed channel is sent as a repeated channels[] query parameter by the interface.
     */
    public Observable<ApiNewsListData> list(int pageIndex, List<String> followedChannels) {
        return getApiWorker().list(pageIndex, followedChannels);
    }

}
