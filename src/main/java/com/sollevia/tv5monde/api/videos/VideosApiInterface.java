/*
 * Retrofit declarations of three GET endpoints, resolved against the configured base URL, each
 * returning an RxJava Observable parsed into the video data models.
 */
package com.sollevia.tv5monde.api.videos;

import com.sollevia.tv5monde.api.videos.data.ApiVideos;
import com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel;
import com.sollevia.tv5monde.api.videos.data.ApiVideosSerie;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface VideosApiInterface {

    @GET("videos/carousel")
    Observable<List<ApiVideosCarousel>> carousel(@Query("local_time") String date, @Query("language_code") String languageCode);

    /**
     * Retrofit adds one categories[] pair per list element, so ["sport","musique"] becomes
     * categories[]=sport&categories[]=musique, with the brackets URL-encoded.
     */
    @GET("videos/list")
    Observable<ApiVideos> list(@Query("page") int page, @Query("mobile_content") int mobileContent, @Query("date") String date,
                               @Query("categories[]") List<String> categories, @Query("language_code") String languageCode);

    /**
     * The id replaces the path placeholder, so id 42 requests videos/serie/42.
     */
    @GET("videos/serie/{id}")
    Observable<List<ApiVideosSerie>> getSerie(@Path("id") String id, @Query("language_code") String languageCode);

}
