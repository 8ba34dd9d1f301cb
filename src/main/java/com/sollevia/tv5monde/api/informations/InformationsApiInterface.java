/*
 * Declares the Retrofit GET endpoints for information content: a carousel keyed by local time, a
 * news list with no parameters, and a paged list filtered by channels.
 */
package com.sollevia.tv5monde.api.informations;

import com.sollevia.tv5monde.api.informations.data.ApiInformationsCarousel;
import com.sollevia.tv5monde.api.informations.data.ApiNews;
import com.sollevia.tv5monde.api.informations.data.ApiNewsListData;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface InformationsApiInterface {

    @GET("informations/carousel")
    Observable<List<ApiInformationsCarousel>> carousel(@Query("local_time") String localTime);

    @GET("informations/news")
    Observable<List<ApiNews>> news();

    /**
     * Retrofit repeats channels[] once per element, e.g. [a, b] gives channels[]=a&channels[]=b,
     * and a null list leaves the parameter out.
     */
    @GET("informations/list")
    Observable<ApiNewsListData> list(@Query("page") int pageIndex, @Query("channels[]") List<String> followedChannels);

}
