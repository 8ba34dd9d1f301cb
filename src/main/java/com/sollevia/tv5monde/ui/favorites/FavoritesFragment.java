/*
 * Shows one tab of favourites, videos or news as chosen by the isVideo argument, and wires the
 * adapter, presenter and event bus together. Loading and deleting go through the presenter's
 * observables via the base class's subscribe, and each result passes through handleResult to
 * either the list or the empty view. A tap asks the presenter to check the entry's link off the
 * main thread; the answer comes back through handleLinkCheck and opens a detail screen or an
 * unavailable-entry dialog. Edit-mode and single-delete requests arrive as EventBus events while
 * the fragment is started, and returning from a detail screen reloads the list.
 */
package com.sollevia.tv5monde.ui.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.databinding.FavoritesFragmentBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.favoritevideo.FavoriteVideoActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoritesFragment extends BaseFragment implements FavoritesAdapter.FavoriteClickListener, FavoritesPresenter.FavoritesView {

    private static final String IS_VIDEO = "isVideo";
    /**
     * Request codes for the detail screens; onActivityResult reloads the list for either code,
     * whatever the result code.
     */
    public static final int NEWS_REQUEST_CODE = 1101;
    public static final int VIDEO_REQUEST_CODE = 1102;

    private FavoritesFragmentBinding viewBinding;

    @Inject
    FavoritesPresenter favoritesPresenter;

    @Inject
    EventBus eventBus;

    private boolean isVideo = false;
    private FavoritesAdapter adapter;

    /**
     * The flag travels in the arguments bundle so it survives the system recreating the fragment.
     */
    public static FavoritesFragment newInstance(boolean isVideo) {
        FavoritesFragment f = new FavoritesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_VIDEO, isVideo);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.favorites_fragment, container, false);

        // Without arguments isVideo stays false, so the fragment falls back to the news list.
        if (getArguments() != null) {
            isVideo = getArguments().getBoolean(IS_VIDEO);
        }

        viewBinding = FavoritesFragmentBinding.bind(root);
        // The view must be attached before any link check starts; onDestroyView detaches it again.
        favoritesPresenter.setView(this);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isVideo) {
            viewBinding.emptyText.setText(R.string.favorites_videos_empty);
        } else {
            viewBinding.emptyText.setText(R.string.favorites_news_empty);
        }

        // The empty view starts hidden so it does not show while the first load is in progress.
        viewBinding.emptyView.setVisibility(View.GONE);
        adapter = new FavoritesAdapter(getContext(), isVideo, this);
        viewBinding.favorites.setAdapter(adapter);

        loadData();

        // The line after this one turns off change animations, so toggling a selection redraws the
        // row in place without a cross-fade.
        viewBinding.delete.setOnClickListener(view1 -> deleteSelectedItems());
        ((SimpleItemAnimator) viewBinding.favorites.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Progress is shown before subscribing and hidden in both callbacks, so a failed load only
     * shows a toast and leaves the current list as it was.
     */
    private void loadData() {
        viewBinding.progress.setVisibility(View.VISIBLE);

        subscribe(favoritesPresenter.getFavorites(isVideo), favouriteEntries -> {
            viewBinding.progress.setVisibility(View.GONE);
            handleResult(favouriteEntries);
        }, throwable -> {
            viewBinding.progress.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.favorites_error, Toast.LENGTH_SHORT).show();
            throwable.printStackTrace();
        });
    }

    /**
     * Null and empty results both show the empty view; the list view shows only with at least one
     * entry.
     */
    private void handleResult(List<FavouriteEntry> favouriteEntries) {
        if (favouriteEntries != null && !favouriteEntries.isEmpty()) {
            showListView(favouriteEntries);
        } else {
            showEmptyView();
        }
    }

    /**
     * Deletes only the selected entries of this tab's type. On success the remaining entries
     * replace the list, and both edit mode and the delete button are switched off.
     */
    private void deleteSelectedItems() {
        viewBinding.progress.setVisibility(View.VISIBLE);

        subscribe(favoritesPresenter.deleteFavorites(adapter.getSelectedItems(isVideo), isVideo), favouriteEntries -> {
            viewBinding.progress.setVisibility(View.GONE);
            handleResult(favouriteEntries);
            viewBinding.delete.setVisibility(View.GONE);
            adapter.turnOffEditMode();
        }, throwable -> {
            viewBinding.progress.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.favorites_error, Toast.LENGTH_SHORT).show();
            throwable.printStackTrace();
        });
    }

    /**
     * Registration is tied to the started state, so events posted while the fragment is stopped do
     * not reach it.
     */
    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    private void showListView(List<FavouriteEntry> favoritesList) {
        adapter.addData(favoritesList);
        viewBinding.emptyView.setVisibility(View.GONE);
        viewBinding.favorites.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        viewBinding.favorites.setVisibility(View.GONE);
        viewBinding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Detaching the presenter's view means a link check that finishes after this point does
     * nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        favoritesPresenter.onDestroyView();
    }

    /**
     * The isVideo here comes from the adapter, which was built with this fragment's own flag;
     * progress stays visible until handleLinkCheck answers.
     */
    @Override
    public void onFavoriteClicked(boolean isVideo, FavouriteEntry entry) {
        viewBinding.progress.setVisibility(View.VISIBLE);
        favoritesPresenter.checkLink(entry, isVideo);
    }

    private void showInvalidPopup(FavouriteEntry entry, boolean isVideo) {
        FavoriteUnavailableDialogFragment.newInstance(entry, isVideo).show(getChildFragmentManager(), "FavoriteUnavailableDialogFragment");
    }

    /**
     * News entries open the article screen with the entry's fields as extras, while video entries
     * pass the whole entry to the video screen.
     */
    private void openProperPage(FavouriteEntry entry, boolean isVideo) {
        if (isVideo) {
            openProgramDetailView(entry);
        } else {
            Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);

            intent.putExtra("urlParam", entry.getContentUrl());
            intent.putExtra("title", getString(R.string.webview_header_title));
            intent.putExtra("itemTitle", entry.getTitle());
            intent.putExtra("itemImage", entry.getImageUrl());
            intent.putExtra("itemSummary", entry.getDescription());
            intent.putExtra("itemId", entry.getItemId());

            startActivityForResult(intent, NEWS_REQUEST_CODE);
        }
    }

    private void openProgramDetailView(FavouriteEntry entry) {
        Intent intent = new Intent(getActivity(), FavoriteVideoActivity.class);
        intent.putExtra("favoriteEntry", entry);

        startActivityForResult(intent, VIDEO_REQUEST_CODE);
    }

    @Override
    public void onFavoriteSelectionChanged() {
        checkIfAdapterHasSelection();
    }

    /**
     * A true flag, as posted on a page change, forces edit mode off and hides delete. Anything
     * else, including a null event, toggles edit mode and then re-checks whether delete should
     * show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FavoriteEditModeChanged event) {
        if (event != null && event.isShouldTurnItOff()) {
            viewBinding.delete.setVisibility(View.GONE);
            adapter.turnOffEditMode();
        } else {
            adapter.toggleEditMode();
            checkIfAdapterHasSelection();
        }
    }

    /**
     * Delete is visible only when edit mode is on and at least one entry is selected, so toggling
     * edit mode off also hides it.
     */
    private void checkIfAdapterHasSelection() {
        if (adapter.hasSelection() && adapter.isInEditMode) {
            viewBinding.delete.setVisibility(View.VISIBLE);
        } else {
            viewBinding.delete.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes the single entry the event carries, wrapped in a one-element list built by an
     * anonymous ArrayList subclass initializer. If no entry is present, it only hides progress and
     * shows the error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FavoriteDeleteEvent event) {
        if (event != null && event.getEntry() != null) {
            viewBinding.progress.setVisibility(View.VISIBLE);

            subscribe(favoritesPresenter.deleteFavorites(new ArrayList<FavouriteEntry>() {{
                add(event.getEntry());
            }}, isVideo), favouriteEntries -> {
                viewBinding.progress.setVisibility(View.GONE);
                handleResult(favouriteEntries);
                viewBinding.delete.setVisibility(View.GONE);
                adapter.turnOffEditMode();
            }, throwable -> {
                viewBinding.progress.setVisibility(View.GONE);
                Toast.makeText(getContext(), R.string.favorites_error, Toast.LENGTH_SHORT).show();
                throwable.printStackTrace();
            });
        } else {
            viewBinding.progress.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.favorites_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The presenter calls this on the main thread. A false result covers both a non-2xx response
     * and any failure to connect.
     */
    @Override
    public void handleLinkCheck(FavouriteEntry entry, boolean isVideo, boolean checkResult) {
        viewBinding.progress.setVisibility(View.GONE);
        if (checkResult) {
            openProperPage(entry, isVideo);
        } else {
            showInvalidPopup(entry, isVideo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == NEWS_REQUEST_CODE || requestCode == VIDEO_REQUEST_CODE) {
            loadData();
        }
    }

    @Override
    public String getFragmentTag() {
        return "FavoritesFragment";
    }
}
