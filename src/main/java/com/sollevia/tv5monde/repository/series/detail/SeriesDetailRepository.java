/*
 * Fetches series details from two sources: video entries from the videos API and programme entries
 * from the program API. Each method forwards its arguments to one injected client and returns that
 * client's observable unchanged, so the two lists are requested independently and never merged
 * here.
 */
package com.sollevia.tv5monde.repository.series.detail;

import com.sollevia.tv5monde.api.program.ProgramApiClient;
import com.sollevia.tv5monde.api.program.data.ApiProgramSerie;
import com.sollevia.tv5monde.api.videos.VideosApiClient;
import com.sollevia.tv5monde.api.videos.data.ApiVideosSerie;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@AppScope
public class SeriesDetailRepository extends BaseRepository {

    @Inject
    VideosApiClient videosApiClient;

    @Inject
    ProgramApiClient programApiClient;

    @Inject
    public SeriesDetailRepository() {

    }

    /**
     * Language and id are forwarded in the order given; results are not cached.
     */
    public Observable<List<ApiVideosSerie>> getVideosSerie(String language, String id) {
        return videosApiClient.getSerie(language, id);
    }

    /**
     * Unlike the videos call, this one also passes a slug, so callers need all three values to
     * query programme entries.
     */
    public Observable<List<ApiProgramSerie>> getProgramsSerie(String language, String id, String slug) {
        return programApiClient.getSerie(language, id, slug);
    }
}
