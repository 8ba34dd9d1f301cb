/*
 * Runs the home search screen: text typed into the search field is debounced and sent to the
 * presenter as a query, and the results fill a list adapter that loads more pages as it is
 * scrolled. The category toggles narrow the same query through a filter list built from their
 * selected states. An empty query, or a failed search, shows the stored recent searches instead.
 * Every asynchronous call goes through the inherited subscribe helper, and the result callbacks
 * switch the progress indicator, the result list and the header text.
 */
package com.sollevia.tv5monde.ui.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.search.SearchItem;
import com.sollevia.tv5monde.businesslogic.home.search.SearchPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.databinding.HomeSearchFragmentBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.SimpleTextWatcher;
import com.sollevia.tv5monde.ui.utils.recyclerview.DividerItemDecoration;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Views are reached through viewBinding, which is set in onCreateView, so every listener and
 * callback here assumes onViewCreated has already run.
 */
public class SearchFragment extends BaseFragment {

    public static final String SEARCH_TYPE_PROGRAMS = "program";
    public static final String SEARCH_TYPE_VIDEOS = "video";
    public static final String SEARCH_TYPE_INFORAMTIONS = "information";
    private static final int MIN_QUERY_LENGTH = 3;
    private static final String TAG = "SearchFragment";

    /**
     * Package-private like the injected fields below, which the members injector assigns directly.
     */
    HomeSearchFragmentBinding viewBinding;

    @Inject
    SearchPresenter searchPresenter;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    ATI ati;

    /**
     * Used only to debounce queries; it is created at the end of onViewCreated, and typing,
     * clearing and searching all cancel or replace its pending callbacks.
     */
    private Handler handler;
    private SearchAdapter searchAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_search_fragment, container, false);
        viewBinding = HomeSearchFragmentBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter calls load() when it wants the next page, and the fragment supplies that
        // paging logic here.
        searchAdapter = new SearchAdapter(getContext()) {
            @Override
            public void load() {
                // Paging is skipped while the field holds fewer than MIN_QUERY_LENGTH characters,
                // so a cleared or shortened query fetches no further pages.
                if (viewBinding.homeSearchInput.getText().toString().length() >= MIN_QUERY_LENGTH) {
                    searchAdapter.displayLoading();
                    SearchFragment.this.subscribe(
                            searchPresenter.loadNextPage(languageHelper.getLanguageCode()),
                            tuple -> {
                                searchAdapter.hideLoading();
                                // The tuple's second element holds the new page's items and its
                                // third says whether more pages remain.
                                searchAdapter.appendItems(tuple.second);
                                searchAdapter.allowInfiniteLoading(tuple.third);
                            },
                            e -> {
                                Log.d(TAG, "search result failed: ", e);
                                searchAdapter.hideLoading();
                            }
                    );
                }
            }
        };

        viewBinding.homeSearchResults.setAdapter(searchAdapter);
        viewBinding.homeSearchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.homeSearchResults.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        // A null item is ignored, and a result type that matches none of the three constants does
        // nothing.
        searchAdapter.setOnItemClicked((position, item) -> {
            if (item != null) {
                switch (item.getApiSearchResultItem().getType()) {
                    case SEARCH_TYPE_PROGRAMS:
                        Navigator.programDetail(getContext(), item.getApiSearchResultItem(), 9, "share_search");
                        break;
                    case SEARCH_TYPE_VIDEOS:
                        Navigator.programDetail(getContext(), item.getApiSearchResultItem(), 10, "share_search");
                        break;
                    case SEARCH_TYPE_INFORAMTIONS:
                        // Information results open as articles built from the item's own fields,
                        // while programs and videos open the program detail screen with the raw
                        // API result.
                        Navigator.articleDetail(getContext(), item.getUrl(), getString(R.string.webview_header_title), item.getTitle(),
                                                item.getImage(), item.getDescription(), item.getId());
                }
            }
        });
        viewBinding.homeSearchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString();
                // Uses the same threshold as load(), so the category tabs appear exactly when
                // paging becomes possible.
                if (query.length() >= MIN_QUERY_LENGTH) {
                    viewBinding.tabs.setVisibility(View.VISIBLE);
                    // debounce typing before searching
                    handler.removeCallbacksAndMessages(null);
                    // Each keystroke cancels the previous pending search, so typing "abc" and then
                    // "abcd" within 800 ms runs only the "abcd" search.
                    handler.postDelayed(() -> handleQuery(query), 800);
                } else {
                    viewBinding.tabs.setVisibility(View.GONE);
                    // Shortening the query below the threshold cancels any pending search but
                    // leaves the current results on screen.
                    handler.removeCallbacksAndMessages(null);
                }
                // Empty text has already gone through the branch above, so this only adds the list
                // reset.
                if (TextUtils.isEmpty(s.toString())) {
                    handler.removeCallbacksAndMessages(null);
                    searchAdapter.setItems(null);
                }
            }
        });
        viewBinding.homeSearchBack.setOnClickListener(v -> removeSelf());
        viewBinding.homeSearchClear.setOnClickListener(v -> {
            // A first tap empties the field, which the text watcher turns into an empty list; a
            // tap on an already empty field closes the screen.
            if (viewBinding.homeSearchInput.getText().toString().equals("")) {
                removeSelf();
            } else {
                viewBinding.homeSearchInput.setText("");
            }
        });
        // Each toggle flips its own selected state and re-runs the current query at once, without
        // the typing debounce.
        viewBinding.searchFragmentFilterInformations.setOnClickListener(view1 -> {
            boolean isSelected = !viewBinding.searchFragmentFilterInformations.isSelected();
            viewBinding.searchFragmentFilterInformations.setSelected(isSelected);
            handleCategoryChange();
        });
        viewBinding.searchFragmentFilterPrograms.setOnClickListener(view1 -> {
            boolean isSelected = !viewBinding.searchFragmentFilterPrograms.isSelected();
            viewBinding.searchFragmentFilterPrograms.setSelected(isSelected);
            handleCategoryChange();
        });
        viewBinding.searchFragmentFilterVideos.setOnClickListener(view1 -> {
            boolean isSelected = !viewBinding.searchFragmentFilterVideos.isSelected();
            viewBinding.searchFragmentFilterVideos.setSelected(isSelected);
            handleCategoryChange();
        });

        handler = new Handler();
    }

    /**
     * An empty value shows the recent searches, and any other value is searched, even one shorter
     * than MIN_QUERY_LENGTH when a category toggle calls this.
     */
    private void handleQuery(String value) {
        if (TextUtils.isEmpty(value)) {
            loadLastSearch();
        }
        else {
            showProgress();
            List<String> filters = resolveSearchFilters();
            performSearch(value, filters);
        }
    }

    private void handleCategoryChange() {
        String value = viewBinding.homeSearchInput.getText().toString();
        handleQuery(value);
    }

    /**
     * Order is always informations, programs, videos; with no toggle selected the list is empty.
     */
    private List<String> resolveSearchFilters() {
        List<String> list = new LinkedList<>();
        if (viewBinding.searchFragmentFilterInformations.isSelected()) {
            list.add(SearchFragment.SEARCH_TYPE_INFORAMTIONS);
        }
        if (viewBinding.searchFragmentFilterPrograms.isSelected()) {
            list.add(SearchFragment.SEARCH_TYPE_PROGRAMS);
        }
        if (viewBinding.searchFragmentFilterVideos.isSelected()) {
            list.add(SearchFragment.SEARCH_TYPE_VIDEOS);
        }
        return list;
    }

    private void performSearch(String value, List<String> filters) {
        searchAdapter.displayLoading();
        subscribe(
                searchPresenter.search(value, filters, true, languageHelper.getLanguageCode()),
                tuple -> {
                    handleNewSearch(value, tuple);
                },
                e -> {
                    Log.d(TAG, "search result failed: ", e);
                    // On failure the recent searches replace the results, and their handler is
                    // what hides the progress indicator again.
                    loadLastSearch();
                    searchAdapter.hideLoading();
                }
        );
    }

    private void showProgress() {
        viewBinding.homeSearchProgress.setVisibility(View.VISIBLE);
        viewBinding.homeSearchResults.setVisibility(View.GONE);
    }

    private void hideProgress() {
        viewBinding.homeSearchProgress.setVisibility(View.GONE);
        viewBinding.homeSearchResults.setVisibility(View.VISIBLE);
    }

    /**
     * A load error shows only a toast, so the progress indicator stays visible if performSearch
     * had shown it.
     */
    private void loadLastSearch() {
        subscribe(
                searchPresenter.getLastSearchItems(),
                this::handleLastSearch,
                e -> Toast.makeText(getContext(), "Error loading last search results", Toast.LENGTH_SHORT).show()
        );
    }

    private void handleNewSearch(String query, Tuple3<Integer, List<SearchItem>, Boolean> tuple) {
        // The result count is tracked for empty and non-empty searches alike, before any display
        // change.
        ati.trackSearchResult(tuple.second.size(), query);
            hideProgress();
            // hideProgress has just shown the list, so the empty case hides it again, disables
            // paging and clears stale items.
            if (tuple.second.size() == 0) {
                searchAdapter.hideLoading();
                viewBinding.homeSearchResultType.setText(R.string.no_search_results);
                viewBinding.homeSearchResults.setVisibility(View.GONE);
                searchAdapter.allowInfiniteLoading(false);
                searchAdapter.clear();
            }
            else {
                searchAdapter.hideLoading();
                searchAdapter.allowInfiniteLoading(tuple.third);
                viewBinding.homeSearchResultType.setText(R.string.search_results);
                searchAdapter.setQuery(query);
                searchAdapter.setItems(tuple.second);
                viewBinding.homeSearchResults.setVisibility(View.VISIBLE);
                // The results screen is tracked only when at least one item came back.
                analyticsHelper.trackScreen("Home_search_results");
            }
    }

    private void handleLastSearch(List<SearchItem> items) {
        // An empty query marks the adapter's contents as recent searches rather than results for a
        // term.
        searchAdapter.setQuery("");
        viewBinding.homeSearchResultType.setText(R.string.recent_search);
        searchAdapter.setItems(items);
        hideProgress();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

}
