/*
 * Turns search results from the repository into SearchItem view objects. Each public method takes
 * a repository stream and maps every emitted list through one shared translation step. Search and
 * next-page results arrive as triples: the first and third parts pass through untouched, and only
 * the middle list is converted. loadNextPage passes only a sort order, so the keyword and types
 * for the next page come from state kept in the repository, not in this class.
 */
package com.sollevia.tv5monde.businesslogic.home.search;

import com.sollevia.tv5monde.api.search.data.ApiSearchResultItem;
import com.sollevia.tv5monde.di.fragment.FragmentScope;
import com.sollevia.tv5monde.repository.home.search.SearchRepository;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class SearchPresenter {

    @Inject
    SearchRepository searchRepository;

    @Inject
    public SearchPresenter() {
    }

    /**
     * Plain lists with no triple around them, so only the translation step applies.
     */
    public Observable<List<SearchItem>> getLastSearchItems() {
        return searchRepository.getLastSearchItems()
                .map(this::translateSearchItem);
    }

    /**
     * Example: a repository triple (42, [a, b], true) becomes (42, [itemA, itemB], true), with
     * only the list replaced.
     */
    public Observable<Tuple3<Integer, List<SearchItem>, Boolean>> search(String keyword, List<String> types, boolean onlyLive, String sortOrder) {
        return searchRepository.search(keyword, types, onlyLive, sortOrder)
                .map(tuple -> Tuple.make(tuple.first, translateSearchItem(tuple.second), tuple.third));
    }

    /**
     * The keyword, types and live flag are not passed here, so the repository decides which search
     * it continues.
     */
    public Observable<Tuple3<Integer, List<SearchItem>, Boolean>> loadNextPage(String sortOrder) {
        return searchRepository.loadNextSearchPage(sortOrder)
                .map(tuple -> Tuple.make(tuple.first, translateSearchItem(tuple.second), tuple.third));
    }

    /**
     * Builds new SearchItem objects around the API items, whose times the repository has already
     * made local. An empty list gives an empty list.
     */
    private List<SearchItem> translateSearchItem(List<ApiSearchResultItem> list) {
        List<SearchItem> results = new ArrayList<>();
        // A null list throws NullPointerException here.
        for (ApiSearchResultItem item : list) {
            // One new SearchItem per API item, in the same order, so positions match the source
            // list.
            SearchItem searchItem = new SearchItem();
            searchItem.setId(item.getId());
            searchItem.setUrl(item.getLink());
            searchItem.setTitle(item.getTitle());
            searchItem.setDescription(item.getSummary());
            searchItem.setType(item.getCategory());
            searchItem.setImage(item.getPicture());
            // The raw API item is attached as well, giving access to fields not copied above.
            searchItem.setApiSearchResultItem(item);

            results.add(searchItem);
        }
        return results;
    }

}
