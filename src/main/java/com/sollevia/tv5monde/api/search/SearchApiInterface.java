/*
 * Declares the Retrofit search endpoint, which returns results for one page as an RxJava
 * Observable.
 */
package com.sollevia.tv5monde.api.search;

import com.sollevia.tv5monde.api.search.data.ApiSearchResults;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SearchApiInterface {

    /**
     * The keyword fills the path segment, and each entry of types is sent as its own type[] query
     * parameter, so ["a","b"] gives type[]=a&type[]=b.
     */
    @GET("search/{keyword}")
    Observable<ApiSearchResults> search(@Path("keyword") String keyword,
                                        @Query("page") int page,
                                        @Query("type[]") List<String> types,
                                        @Query("language_code") String languageCode);
}
