/*
 * Builds the networking graph: one OkHttp client from OkHttpProvider, two Retrofit instances built
 * on it with Gson conversion and RxJava call adapters, and a Gson. Each provider method turns a
 * Retrofit instance into a service proxy for one API interface. Interfaces that also have a
 * binding qualified with @Named(NAMED_COUNTRY) get that variant from countryInterceptedRetrofit
 * and the plain one from retrofit. All fields are set once during construction, so every provider
 * reads fixed state.
 */
package com.sollevia.tv5monde.di.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sollevia.tv5monde.api.featured.FeaturedApiInterface;
import com.sollevia.tv5monde.api.informations.InformationsApiInterface;
import com.sollevia.tv5monde.api.menu.MenuApiInterface;
import com.sollevia.tv5monde.api.program.ProgramApiInterface;
import com.sollevia.tv5monde.api.push.PushApiInterface;
import com.sollevia.tv5monde.api.search.SearchApiInterface;
import com.sollevia.tv5monde.api.utils.OkHttpProvider;
import com.sollevia.tv5monde.api.videos.VideosApiInterface;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    public static final String NAMED_COUNTRY = "country";

    /**
     * Must stay above the initializer block. Java runs field initializers and instance blocks in
     * source order, so moving this line below would hand the builder a null client.
     */
    private final OkHttpClient okHttpClient = OkHttpProvider.provideOkHttp();
    private final Retrofit countryInterceptedRetrofit;
    private final Retrofit retrofit;
    private final Gson gson;


    {
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl("https://appadmin.tvchannel.example/api/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        // Both Retrofit instances come from this one builder, so they share base URL, client,
        // converter and call adapter.
        countryInterceptedRetrofit = retrofitBuilder.build();

        retrofit = retrofitBuilder.build();

        // GsonConverterFactory.create() above is given no Gson, so this instance is not the one
        // that parses responses.
        gson = new GsonBuilder().create();
    }

    @Provides
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    @Provides
    public Gson getGson() {
        return gson;
    }

    /**
     * Unscoped: Dagger calls this for each injection, and retrofit.create returns a new proxy each
     * time. Every interface provider below behaves the same way.
     */
    @Provides
    public FeaturedApiInterface getFeaturedApiInterface() {
        return retrofit.create(FeaturedApiInterface.class);
    }

    @Provides
    @Named(NAMED_COUNTRY)
    public FeaturedApiInterface getFeaturedApiInterfaceCountry() {
        return countryInterceptedRetrofit.create(FeaturedApiInterface.class);
    }

    @Provides
    public InformationsApiInterface getNewsApiInterface() {
        return retrofit.create(InformationsApiInterface.class);
    }

    @Provides
    public ProgramApiInterface getProgramApiInterface() {
        return retrofit.create(ProgramApiInterface.class);
    }

    @Provides
    @Named(NAMED_COUNTRY)
    public ProgramApiInterface getProgramApiInterfaceCountry() {
        return countryInterceptedRetrofit.create(ProgramApiInterface.class);
    }

    @Provides
    public VideosApiInterface getVodApiInterface() {
        return retrofit.create(VideosApiInterface.class);
    }

    @Provides
    @Named(NAMED_COUNTRY)
    public VideosApiInterface getVodApiInterfaceCountry() {
        return countryInterceptedRetrofit.create(VideosApiInterface.class);
    }

    @Provides
    public SearchApiInterface getSearchApiInterface() {
        return retrofit.create(SearchApiInterface.class);
    }

    @Provides
    @Named(NAMED_COUNTRY)
    public SearchApiInterface getSearchApiInterfaceCountry() {
        return countryInterceptedRetrofit.create(SearchApiInterface.class);
    }

    @Provides
    public MenuApiInterface getMenuApiInterface() {
        return retrofit.create(MenuApiInterface.class);
    }

    @Provides
    public PushApiInterface getPushApiInterface() {
        return retrofit.create(PushApiInterface.class);
    }

    @Provides
    @Named(NAMED_COUNTRY)
    public PushApiInterface getPushApiInterfaceCountry() {
        return countryInterceptedRetrofit.create(PushApiInterface.class);
    }

}
