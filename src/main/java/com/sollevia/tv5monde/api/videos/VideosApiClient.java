/*
 * Adapts arguments for the video endpoints and forwards each call to the worker that the base
 * class returns from getCountryInterceptedApiWorker, handing back the RxJava Observable unchanged.
 * The constructor registers both injected workers with the base class before any request can run.
 */
package com.sollevia.tv5monde.api.videos;

import com.sollevia.tv5monde.api.BaseApiClient;
import com.sollevia.tv5monde.api.videos.data.ApiVideos;
import com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel;
import com.sollevia.tv5monde.api.videos.data.ApiVideosSerie;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.api.ApiScope;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

@ApiScope
public class VideosApiClient extends BaseApiClient<VideosApiInterface> {

    @Inject
    public VideosApiClient(VideosApiInterface defaultApiWorker, @Named("country") VideosApiInterface countryApiWorker) {
        setApiWorker(defaultApiWorker, countryApiWorker);
    }

    public Observable<List<ApiVideosCarousel>> carousel(String languageCode) {
        // The local_time value is the device time at the moment carousel is called, formatted with
        // the shared server pattern, so it is fixed then and not when the Observable is
        // subscribed.
        final Calendar now = Calendar.getInstance();
        String date = DatesUtils.STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER.format(now.getTime());

        return getCountryInterceptedApiWorker().carousel(date, languageCode);
    }

    public Observable<ApiVideos> list(int page, boolean mobileContent, String date, List<String> categories, String languageCode) {
        // The endpoint takes an integer flag, so true is sent as 1 and false as 0.
        return getCountryInterceptedApiWorker().list(page, mobileContent ? 1 : 0, date, categories, languageCode);
    }

    public Observable<List<ApiVideosSerie>> getSerie(String id, String languageCode) {
        return getCountryInterceptedApiWorker().getSerie(id, languageCode);
    }
}
