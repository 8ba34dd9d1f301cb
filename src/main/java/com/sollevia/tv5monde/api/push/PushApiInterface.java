/*
 * Declares the Retrofit endpoint that fetches a list of push entries as an RxJava Observable.
 */
package com.sollevia.tv5monde.api.push;

import com.sollevia.tv5monde.api.push.data.PushData;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PushApiInterface {

    /**
     * code fills the {code} path segment, and languageCode is sent as the language_code query
     * parameter.
     */
    @GET("push/{code}")
    Observable<List<PushData>> getPushData(@Path("code") String code, @Query("language_code") String languageCode);
}
