package com.sollevia.tv5monde.businesslogic.home.search;

import android.text.TextUtils;

import com.sollevia.tv5monde.api.search.data.ApiSearchResultItem;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.fragment.FragmentScope;
import com.sollevia.tv5monde.repository.home.search.SearchRepository;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

import rx.Observable;

@FragmentScope
public class SearchPresenter {

    @Inject
    SearchRepository searchRepository;

    @Inject
    public SearchPresenter() {
    }

    public Observable<List<SearchItem>> getLastSearchItems() {
        return searchRepository.getLastSearchItems()
                .map(this::translateSearchItem);
    }

    /**
     * The first and third tuple values pass through unchanged, and only the middle list is
     * converted.
     */
    public Observable<Tuple3<Integer, List<SearchItem>, Boolean>> search(String keyword, List<String> types, boolean onlyLive, String sortOrder) {
        return searchRepository.search(keyword, types, onlyLive, sortOrder)
                .map(tuple -> Tuple.make(tuple.first, translateSearchItem(tuple.second), tuple.third));
    }

    /**
     * No keyword or types are passed here, only sortOrder.
     */
    public Observable<Tuple3<Integer, List<SearchItem>, Boolean>> loadNextPage(String sortOrder) {
        return searchRepository.loadNextSearchPage(sortOrder)
                .map(tuple -> Tuple.make(tuple.first, translateSearchItem(tuple.second), tuple.third));
    }

    /**
     * Builds new SearchItem objects but rewrites the time fields of the wrapped API items in
     * place. Because the API item is attached before conversion, the SearchItem sees local times.
     * For example, a start of "10:00" UTC on a UTC+2 device becomes "12:00". An empty list gives
     * an empty list.
     */
    private List<SearchItem> translateSearchItem(List<ApiSearchResultItem> list) {
        List<SearchItem> results = new ArrayList<>();
        for (ApiSearchResultItem item : list) {
            SearchItem searchItem = new SearchItem();
            searchItem.setId(item.getId());
            searchItem.setUrl(item.getLink());
            searchItem.setTitle(item.getTitle());
            searchItem.setDescription(item.getSummary());
            searchItem.setType(item.getCategory());
            searchItem.setImage(item.getPicture());
            searchItem.setApiSearchResultItem(item);

            // Times come in UTC; convert them to local time on the wrapped API item
            if (!TextUtils.isEmpty(item.getDate()) && !TextUtils.isEmpty(item.getTimeStart())) {
                LocalDateTime localDateTime = DatesUtils.translateUTCToLocal(
                        DatesUtils.mergeDateAndTimeString(item.getDate(), item.getTimeStart()));
                item.setTimeStart(localDateTime.toString("HH:mm"));
                item.setTimeStart(localDateTime.toString("HH:mm"));

            }

            if (!TextUtils.isEmpty(item.getDate()) && !TextUtils.isEmpty(item.getTimeEnd())) {
                LocalDateTime localDateTime = DatesUtils.translateUTCToLocal(
                        DatesUtils.mergeDateAndTimeString(item.getDate(), item.getTimeEnd()));
                item.setTimeEnd(localDateTime.toString("HH:mm"));

            }

            results.add(searchItem);
        }
        return results;
    }

}
