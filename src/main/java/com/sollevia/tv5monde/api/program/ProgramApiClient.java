/*
 * Wraps the program API, sending both requests through the worker injected under
 * @Named("country"). Each method takes languageCode first and reorders arguments to match the
 * interface, which expects it last.
 */
package com.sollevia.tv5monde.api.program;

import com.sollevia.tv5monde.api.BaseApiClient;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.api.program.data.ApiProgramSerie;
import com.sollevia.tv5monde.di.api.ApiScope;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

@ApiScope
public class ProgramApiClient extends BaseApiClient<ProgramApiInterface> {

    @Inject
    public ProgramApiClient(ProgramApiInterface apiWorker, @Named("country") ProgramApiInterface countryInterceptedApiWorker) {
        setApiWorker(apiWorker, countryInterceptedApiWorker);
    }

    public Observable<List<ApiProgramSerie>> getSerie(String languageCode, String serieId, String date) {
        // serieId fills the {id} path segment, and date and languageCode become query parameters.
        return getCountryInterceptedApiWorker().getSerie(serieId, date, languageCode);
    }

    /**
     * localTime comes from the caller here, not from the clock as in the featured and informations
     * clients.
     */
    public Observable<List<ApiProgram>> getProgramsList(String languageCode, String date, String localTime) {
        return getCountryInterceptedApiWorker().getProgramsList(date, localTime, languageCode);
    }

}
