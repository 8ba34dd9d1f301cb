/*
 * Resolves deep-link URIs into observables that each emit one query-parameter value and complete:
 * the "id" parameter for program detail links and the "url" parameter for article links. The
 * app-scoped instance keeps no state.
 */
package com.sollevia.tv5monde.repository.batch;

import android.net.Uri;

import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;

import javax.inject.Inject;

import rx.Observable;

@AppScope
public class BatchRepository extends BaseRepository{

    @Inject
    public BatchRepository() {
    }

    /**
     * The parameter is read only when the observable is subscribed. Android's Uri returns null for
     * a missing parameter, so such a link emits null rather than failing.
     */
    public Observable<String> resolveProgramDetailDeepLink(Uri uri) {
        return Observable.just(uri)
                .map(u -> u.getQueryParameter("id"));
    }

    public Observable<String> resolveArticleDeepLink(Uri uri) {
        return Observable.just(uri)
                .map(u -> u.getQueryParameter("url"));
    }
}
