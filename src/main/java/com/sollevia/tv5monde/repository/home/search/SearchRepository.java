/*
 * Runs paged searches through the search API client and keeps all fetched result pages in one
 * in-memory list, so results can be handed back without a new request and later pages appended.
 * search either returns the cached list or, when it is empty, fetches page 0 and remembers the
 * query and types; loadNextSearchPage reuses those to fetch the following page. Each emission is a
 * tuple of the current page index, the shared cache list, and whether more pages remain. The
 * paging state lives in plain fields with no synchronization.
 */
package com.sollevia.tv5monde.repository.home.search;

import android.text.TextUtils;

import com.sollevia.tv5monde.api.search.SearchApiClient;
import com.sollevia.tv5monde.api.search.data.ApiSearchResultItem;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@AppScope
public class SearchRepository extends BaseRepository {

    @Inject
    SearchApiClient searchApiClient;

    /**
     * Zero-based index of the last page requested; more pages remain while it is below
     * maxSearchPage - 1.
     */
    private int currentSearchPage;
    private String currentSearchQuery;
    /**
     * Page count from the latest response; set to 1 when the cache is cleared.
     */
    private int maxSearchPage;

    /**
     * The same list object is handed to every caller, so callers see later appends and clears.
     */
    private List<ApiSearchResultItem> searchItemsCache = new ArrayList<>();
    /**
     * Types of the current search, reused by loadNextSearchPage; null after clearing.
     */
    private List<String> type;

    @Inject
    public SearchRepository() {
        // empty
    }

    /**
     * Video results without a URL are dropped; other types are kept even with no URL. Times come
     * in UTC and are made local once here, as each item enters the cache.
     */
    private void populateCache(List<ApiSearchResultItem> items) {
        for (ApiSearchResultItem item : items) {
            if (item.getType().equals("video") && TextUtils.isEmpty(item.getUrl())) {
                continue;
            }
            // Each time is merged with the date, converted from UTC and formatted as HH:mm; an
            // item without a date keeps both times as received.
            if (!TextUtils.isEmpty(item.getDate()) && !TextUtils.isEmpty(item.getTimeStart())) {
                item.setTimeStart(DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(item.getDate(), item.getTimeStart())).toString("HH:mm"));
            }
            if (!TextUtils.isEmpty(item.getDate()) && !TextUtils.isEmpty(item.getTimeEnd())) {
                item.setTimeEnd(DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(item.getDate(), item.getTimeEnd())).toString("HH:mm"));
            }
            searchItemsCache.add(item);
        }
    }

    /**
     * Emits the live cache list, possibly empty, without any network request.
     */
    public Observable<List<ApiSearchResultItem>> getLastSearchItems() {
        return Observable.just(searchItemsCache);
    }

    public Observable<Tuple3<Integer, List<ApiSearchResultItem>, Boolean>> search(String searchQuery, List<String> types, boolean clearItems, String lang) {
        // Clearing forces the fetch branch below, because the cache check ignores searchQuery and
        // types; otherwise a new query would get the previous query's results.
        if (clearItems) {
            searchItemsCache.clear();
            type = null;
            maxSearchPage = 1;
        }
        // Cache hit: the query, types and lang arguments are ignored. Example: after pages 0 and 1
        // of a 4-page search this emits (1, items, true), since 1 < 3.
        if (searchItemsCache.size() > 0) {
            return Observable.just(Tuple.make(
                    currentSearchPage,
                    searchItemsCache,
                    currentSearchPage < maxSearchPage - 1));
        } else {
            // Also reached when an earlier fetch left no items in the cache after filtering, in
            // which case page 0 is requested again.
            currentSearchPage = 0;
            currentSearchQuery = searchQuery;
            type = types;
            return searchApiClient.search(searchQuery, currentSearchPage, types, lang)
                    .doOnNext(apiSearchResults -> {
                        populateCache(apiSearchResults.getData());
                        // doOnNext runs before map, so the more-pages flag uses this response's
                        // page count; with pageCount 1 the check is 0 < 0, which is false.
                        maxSearchPage = apiSearchResults.getPageCount();
                    })
                    .map(apiSearchResults -> Tuple.make(
                            currentSearchPage,
                            searchItemsCache,
                            currentSearchPage < maxSearchPage - 1));
        }

    }

    /**
     * Reuses the query and types stored by search, so search must have run first. The page index
     * is incremented as soon as this method is called, before any subscription. Example: pageCount
     * 3 and index 1 requests page 2, appends its items and emits (2, items, false).
     */
    public Observable<Tuple3<Integer, List<ApiSearchResultItem>, Boolean>> loadNextSearchPage(String lang) {
        // get next page
        return searchApiClient.search(currentSearchQuery, ++currentSearchPage, type, lang)
                .doOnNext(apiSearchResults -> {
                    populateCache(apiSearchResults.getData());
                    maxSearchPage = apiSearchResults.getPageCount();
                })
                .map(apiSearchResults -> Tuple.make(
                        currentSearchPage,
                        searchItemsCache,
                        currentSearchPage < maxSearchPage - 1));
    }
}
