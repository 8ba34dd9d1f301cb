/*
 * Declares the one Retrofit GET endpoint for menu channels, with the device sent as a query
 * parameter.
 */
package com.sollevia.tv5monde.api.menu;

import com.sollevia.tv5monde.api.menu.data.ApiMenuItem;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MenuApiInterface {

    @GET("menu/channels")
    Observable<List<ApiMenuItem>> channels(@Query("device") String device);

}
