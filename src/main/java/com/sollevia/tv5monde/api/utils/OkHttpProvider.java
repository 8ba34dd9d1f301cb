package com.sollevia.tv5monde.api.utils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Hands out one OkHttp client for the whole process. When the system property api.base.url is
 * set (e.g. http://127.0.0.1:8080/api/), requests under the backend's base URL go to that URL
 * instead; unset, requests are sent as they are.
 */
public class OkHttpProvider {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String API_URL = "https://appadmin.tvchannel.example/api/";

    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient provideOkHttp() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .build();
        }
        return okHttpClient;
    }

    private static Request redirect(Request request) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        String url = request.url().toString();
        if (baseUrl == null || !url.startsWith(API_URL)) {
            return request;
        }
        return request.newBuilder().url(HttpUrl.get(baseUrl + url.substring(API_URL.length()))).build();
    }
}
