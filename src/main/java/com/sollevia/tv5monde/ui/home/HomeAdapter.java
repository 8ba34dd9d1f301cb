/*
 * Base RecyclerView adapter for the home screen. It reserves position 0 for a programs pager row
 * and, while loading is shown, the last position for a loading row; every other position belongs
 * to subclasses. Subclasses override getItemViewType and getItemCount, and use
 * shouldHandleViewType and shouldHandleHolderCreation to decide whether to answer themselves or
 * defer here. They bind their own rows in onBindHolder. When the last row is bound and it is not
 * the loading row, load() is posted so the subclass can fetch more, showing progress with
 * displayLoading and removing it with hideLoading. setProgramsPager must run before position 0 is
 * bound or any pager method here is used.
 */
package com.sollevia.tv5monde.ui.home;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.Page;
import com.sollevia.tv5monde.databinding.HomeLoadingRowBinding;
import com.sollevia.tv5monde.databinding.HomeProgramsPagerBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

abstract class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_PROGRAMS = 0;
    static final int TYPE_LOADING = 1;

    /**
     * When false, reaching the end of the list no longer triggers load().
     */
    private boolean allowInfiniteLoading = true;
    LayoutInflater layoutInflater;
    protected Context context;
    /**
     * Created in the constructor on the caller's thread, so the adapter must be built on a thread
     * with a Looper, normally the main thread.
     */
    private Handler handler;
    private boolean loadingDisplayed;
    /**
     * Shared pager adapter shown in the row at position 0; it stays null until setProgramsPager is
     * called.
     */
    private ProgramsPager programsPager;

    HomeAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        handler = new Handler();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        View view;
        switch (viewType) {
            case TYPE_LOADING:
                view = layoutInflater.inflate(R.layout.home_loading_row, parent, false);
                return new LoadingViewItemHolder(view);
            case TYPE_PROGRAMS:
                view = layoutInflater.inflate(R.layout.home_programs_pager, parent, false);
                return new HomeProgramsViewItemHolder(view);
            default:
                throw new RuntimeException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_PROGRAMS: {
                HomeProgramsViewItemHolder homeProgramsViewItemHolder = (HomeProgramsViewItemHolder) holder;
                // The same ProgramsPager is handed to whichever holder binds position 0. Its
                // parent is updated so that later setItems calls center the ViewPager currently on
                // screen.
                homeProgramsViewItemHolder.getViewBinding().homeProgramsPager.setAdapter(programsPager);
                programsPager.setParent(homeProgramsViewItemHolder.getViewBinding().homeProgramsPager);
                // The page indicator is hidden when there are no pages; otherwise it is attached
                // to the ViewPager.
                if (programsPager.getCount() == 0) {
                    homeProgramsViewItemHolder.getViewBinding().indicator.setVisibility(View.GONE);
                } else {
                    homeProgramsViewItemHolder.getViewBinding().indicator.setVisibility(View.VISIBLE);
                    homeProgramsViewItemHolder.getViewBinding().indicator.setViewPager(homeProgramsViewItemHolder.getViewBinding().homeProgramsPager);
                }
                programsPager.center(homeProgramsViewItemHolder.getViewBinding().homeProgramsPager, context.getResources().getBoolean(R.bool.isTablet));
                break;
            }
            case TYPE_LOADING:
                //nothing
                break;
            default:
                // Any type other than the two shared ones is a subclass row.
                onBindHolder(holder, position);
        }

        // Reaching the last row triggers the next page load, unless that row is the loading row
        // itself; this stops a visible loading row from firing another request. The 10 ms post
        // runs load() after the current bind pass rather than inside it.
        if (position >= getItemCount() - 1) {
            if (getItemViewType(position) != TYPE_LOADING && allowInfiniteLoading) {
                handler.postDelayed(this::load, 10);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Base count: the programs row alone, plus one when loading is displayed. Subclasses add
        // their own rows on top.
        return isLoadingDisplayed() ? 2 : 1;
    }

    /**
     * Returns false for the positions this class owns, telling a subclass to defer to super. For
     * example, with 5 rows and loading shown, positions 0 and 4 return false and positions 1 to 3
     * return true.
     */
    boolean shouldHandleViewType(@ViewType int position) {
        if (position == 0) {
            return false;
        } else if (position == getItemCount() - 1 && isLoadingDisplayed()) {
            return false;
        }

        return true;
    }

    /**
     * True for any type other than TYPE_PROGRAMS and TYPE_LOADING, which means the subclass must
     * create that holder itself.
     */
    boolean shouldHandleHolderCreation(@ViewType int viewType) {
        return !(viewType == TYPE_PROGRAMS || viewType == TYPE_LOADING);
    }

    boolean isLoadingDisplayed() {
        return loadingDisplayed;
    }

    protected abstract void load();

    /**
     * Requires setProgramsPager first, and refreshes only row 0.
     */
    public void setItemsToProgramPager(List<Page> programs) {
        programsPager.setItems(programs);
        notifyItemChanged(0);
    }

    public void setProgramsPager(ProgramsPager programsPager) {
        this.programsPager = programsPager;
        notifyItemChanged(0);
    }

    public abstract void onBindHolder(RecyclerView.ViewHolder holder, int position);

    public List<Page> getPages() {
        return programsPager.getItems();
    }

    @ViewType
    @Override
    public int getItemViewType(int position) {
        // Knows only its own two positions and throws for anything else, so a subclass that adds
        // rows must override this method.
        if (position == 0) {
            return TYPE_PROGRAMS;
        } else if (position == getItemCount() - 1 && isLoadingDisplayed()) {
            return TYPE_LOADING;
        }

        throw new RuntimeException("Unknown view type for position: " + position + " item count: " + getItemCount());
    }

    /**
     * The loading row is always last: once the flag is set, getItemCount() - 1 is its new index.
     * The guard prevents inserting it twice.
     */
    void displayLoading() {
        if (!isLoadingDisplayed()) {
            loadingDisplayed = true;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Once the flag is cleared, getItemCount() equals the old last index, where the loading row
     * sat. For example, 4 rows with loading become 3, and position 3 is removed.
     */
    void hideLoading() {
        if (isLoadingDisplayed()) {
            loadingDisplayed = false;
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean isAllowInfiniteLoading() {
        return allowInfiniteLoading;
    }

    public void allowInfiniteLoading(boolean allowInfiniteLoading) {
        this.allowInfiniteLoading = allowInfiniteLoading;
    }

    private class HomeProgramsViewItemHolder extends BindableViewHolder<HomeProgramsPagerBinding> {
        HomeProgramsViewItemHolder(View itemView) {
            super(itemView, HomeProgramsPagerBinding.bind(itemView));
        }
    }

    private class LoadingViewItemHolder extends BindableViewHolder<HomeLoadingRowBinding> {
        LoadingViewItemHolder(View v) {
            super(v, HomeLoadingRowBinding.bind(v));
        }
    }

    /**
     * Number of leading rows this class owns ahead of subclass items, namely the programs row.
     * Subclasses subtract it to turn a position into a list index.
     */
    protected int getStartingOffset() {
        return 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {

    }
}
