/*
 * Passes a push token and identifier straight to the push API client and returns its observable of
 * push data, with no caching or transformation.
 */
package com.sollevia.tv5monde.repository.push;

import com.sollevia.tv5monde.api.push.PushApiClient;
import com.sollevia.tv5monde.api.push.data.PushData;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@AppScope
public class PushRepository extends BaseRepository {

    @Inject
    PushApiClient pushApiClient;

    @Inject
    public PushRepository() {

    }

    /**
     * Both arguments are forwarded unchanged, so any validation of empty or null values depends on
     * the API client.
     */
    public Observable<List<PushData>> getPushData(final String token, final String auid) {
        return pushApiClient.getPushData(token, auid);
    }
}
