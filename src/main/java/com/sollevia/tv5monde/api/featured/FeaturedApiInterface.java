/*
 * Declares the Retrofit endpoints for featured content, each a GET relative to the configured base
 * URL with its parameters sent as query values.
 */
package com.sollevia.tv5monde.api.featured;

import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FeaturedApiInterface {

    /**
     * local_time is sent as given, so its format is fixed by the caller.
     */
    @GET("featured/carousel")
    Observable<List<ApiFeaturedCarousel>> featuredCarousel(@Query("local_time") String localTime, @Query("language_code") String languageCode);

    @GET("featured/program")
    Observable<List<ApiFeaturedProgram>> featuredProgram(@Query("language_code") String languageCode);
}
