/*
 * Declares the Retrofit GET endpoints for programs: a series looked up by the id in its path, and
 * a program list for a date and local time, both filtered by language code.
 */
package com.sollevia.tv5monde.api.program;

import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.api.program.data.ApiProgramSerie;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ProgramApiInterface {

    /**
     * Retrofit URL-encodes serieId before putting it in the path, since the Path annotation does
     * not set encoded.
     */
    @GET("programs/serie/{id}")
    Observable<List<ApiProgramSerie>> getSerie(@Path("id") String serieId, @Query("date") String date, @Query("language_code") String languageCode);

    @GET("programs/list")
    Observable<List<ApiProgram>> getProgramsList(@Query("date") String date, @Query("local_time") String localTime, @Query("language_code") String languageCode);

}
