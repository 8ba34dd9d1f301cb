/*
 * Stores two workers of the same API type, a plain one and a country-intercepted one; setApiWorker
 * sets both at once and each getter returns its value unchecked, null included.
 */
package com.sollevia.tv5monde.api;

public abstract class BaseApiClient<T> {
    private T apiWorker;
    private T countryInterceptedApiWorker;

    public void setApiWorker(T apiWorker, T countryInterceptedApiWorker) {
        this.apiWorker = apiWorker;
        this.countryInterceptedApiWorker = countryInterceptedApiWorker;
    }

    public T getApiWorker() {
        return apiWorker;
    }

    public T getCountryInterceptedApiWorker() {
        return countryInterceptedApiWorker;
    }
}
