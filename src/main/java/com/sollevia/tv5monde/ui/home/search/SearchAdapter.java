/*
 * Abstract RecyclerView adapter for search results that pages in more results as the user scrolls.
 * It shows result rows and, while loading, one extra row at the end. When the last result row is
 * bound and infinite loading is allowed, it posts the subclass's load() shortly afterwards.
 * displayLoading and hideLoading add and remove the trailing row, and appendItems replaces the
 * list contents while announcing only the new tail. A result row shows the title in upper case
 * with the query highlighted, a section header when its type differs from the row before, and a
 * date when one exists.
 */
package com.sollevia.tv5monde.ui.home.search;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.search.SearchItem;
import com.sollevia.tv5monde.databinding.HomeSearchLoadingRowBinding;
import com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;
import com.sollevia.tv5monde.ui.utils.views.SpannableTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

abstract class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_RESULT = 0;
    private static final int TYPE_LOADING = 1;

    private List<SearchItem> items;
    private OnItemClicked<SearchItem> onItemClicked;
    /**
     * A Handler built with no arguments uses the Looper of the thread that creates it. The adapter
     * must therefore be constructed on a thread that has a Looper.
     */
    private Handler handler;

    private boolean loadingDisplayed;
    /**
     * Paging is on by default. Turning it off only stops new loads and does not remove a loading
     * row that is already shown.
     */
    private boolean allowInfiniteLoading = true;
    private String query;
    private Context context;

    public SearchAdapter(Context context) {
        super();
        this.context = context;
        handler = new Handler();
    }

    @ViewType
    @Override
    public int getItemViewType(int position) {
        // The loading row is always last. For example, with 5 results and the loading row shown,
        // the count is 6 and only position 5 is TYPE_LOADING.
        if (position == getItemCount() - 1 && loadingDisplayed) {
            return TYPE_LOADING;
        }
        return TYPE_RESULT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RESULT:
                return new HomeSearchRowViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.home_search_row, parent, false)
                );
            case TYPE_LOADING:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_search_loading_row, parent, false);
                return new LoadingViewItemHolder(view);
            default:
                throw new RuntimeException("Unknown view type: " + viewType);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position instead of being read from the holder, so
        // the cast below matches the row kind.
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_RESULT) {
            final HomeSearchRowViewHolder itemHolder = (HomeSearchRowViewHolder) holder;
            SearchItem item = getItem(position);

            itemHolder.homeSearchRowTitle.setText(item.getTitle().toUpperCase());
            itemHolder.homeSearchRowTitle.setSelection(query);
            itemHolder.homeSearchRowType.setText(item.getApiSearchResultItem().getSerieTitle());
            // Header and date are hidden first because holders are recycled. Without this, a
            // reused view would keep the header or date of an earlier row. Both are shown again
            // below only when needed.
            itemHolder.homeSearchHeader.setVisibility(View.GONE);
            itemHolder.homeSearchRowDate.setVisibility(View.GONE);

            BindingAdapters.loadImageTypedPlaceholder(
                    itemHolder.homeSearchRowImage,
                    item.getImage(),
                    item.getApiSearchResultItem().getCategory(),
                    true,
                    null,
                    null,
                    item.getApiSearchResultItem().getSerieTitle());

            // A header appears on the first row and wherever the type changes from the previous
            // row, so results are expected to arrive grouped by type. For example, types [video,
            // video, program] put headers at positions 0 and 2.
            if (position == 0) {
                itemHolder.homeSearchHeader.setVisibility(View.VISIBLE);
                itemHolder.homeSearchHeaderTitle.setText(chooseHeaderText(item.getApiSearchResultItem().getType()));
            } else if (!getItem(position - 1).getApiSearchResultItem().getType().equals(item.getApiSearchResultItem().getType())) {
                itemHolder.homeSearchHeader.setVisibility(View.VISIBLE);
                itemHolder.homeSearchHeaderTitle.setText(chooseHeaderText(item.getApiSearchResultItem().getType()));
            }
            // The position is read when the click happens, not captured at bind time, so clicks
            // stay correct after items shift. NO_POSITION clicks, which occur while a row is being
            // removed, are ignored.
            itemHolder.container.setOnClickListener(v -> {
                if (onItemClicked != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClicked.onItemClicked(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                }
            });
            String date = BindingAdapters.createDateAndHour(context,
                    item.getApiSearchResultItem().getDate(),
                    item.getApiSearchResultItem().getTimeStart(),
                    item.getApiSearchResultItem().getTimeEnd());
            // The date line is shown only when createDateAndHour returns non-empty text.
            if (!TextUtils.isEmpty(date)) {
                itemHolder.homeSearchRowDate.setText(date);
                itemHolder.homeSearchRowDate.setVisibility(View.VISIBLE);
            }
        }

        // Reaching the last result triggers loading of the next page
        if (position >= getItemCount() - 1 && viewType != TYPE_LOADING && allowInfiniteLoading) {
            // Posting moves load() out of the bind pass, because RecyclerView rejects change
            // notifications made while it is laying out rows. The loading row itself is excluded
            // above, so binding it never starts another load.
            handler.postDelayed(this::load, 10);
        }
    }

    private String chooseHeaderText(String type) {
        // Matching ignores case, so "Video" also maps to the videos label. Any other type is shown
        // as its raw string.
        switch (type.toLowerCase()) {
            case "video":
                return context.getString(R.string.search_filtr_videos);
            case "program":
                return context.getString(R.string.home_search_tab_program);
            case "information":
                return context.getString(R.string.home_search_tab_informations);
            default:
                return type;
        }
    }

    public abstract void load();

    public void setOnItemClicked(OnItemClicked<SearchItem> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public void clear() {
        // The list is emptied in place rather than replaced, so the adapter keeps the same list
        // reference that setItems stored.
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    public void setItems(List<SearchItem> items) {
        // The caller's list object itself is kept. clear() and appendItems() later change that
        // same object.
        this.items = items;
        notifyDataSetChanged();
    }

    void appendItems(final List<SearchItem> items) {
        // The argument must be the full list, old results plus new ones, because the contents are
        // cleared and refilled. setItems must have been called first. For example, with 10 results
        // shown and 15 passed in, positions 10 to 14 are reported as inserted.
        int start = this.items.size();
        this.items.clear();
        this.items.addAll(items);
        notifyItemRangeInserted(start, this.items.size() - start);
    }

    protected SearchItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Counts results plus the loading row while it is shown, with 0 results before any list is set.
        return (items != null ? items.size() : 0) + (loadingDisplayed ? 1 : 0);
    }

    void displayLoading() {
        if (!loadingDisplayed) {
            loadingDisplayed = true;
            // Once the flag is set the count includes the row, so its index is count - 1. With 8
            // results it is inserted at 8.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    void hideLoading() {
        if (loadingDisplayed) {
            loadingDisplayed = false;
            // Once the flag is cleared the count no longer includes the row, so the count equals
            // the index the row had. With 8 results it is removed at 8.
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean isAllowInfiniteLoading() {
        return allowInfiniteLoading;
    }

    public void allowInfiniteLoading(boolean allowInfiniteLoading) {
        this.allowInfiniteLoading = allowInfiniteLoading;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Lint checks that getItemViewType returns only these two constants. The annotation is kept in
     * source only.
     */
    @IntDef({TYPE_RESULT, TYPE_LOADING})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ViewType {
    }

    /**
     * The holder looks up its child views once, so later binds reuse them.
     */
    class HomeSearchRowViewHolder extends RecyclerView.ViewHolder {
        private final SpannableTextView homeSearchRowTitle;
        private final TextView homeSearchRowType;
        private final View container;
        private final ImageView homeSearchRowImage;
        private final LinearLayout homeSearchHeader;
        private final TextView homeSearchHeaderTitle;
        private final TextView homeSearchRowDate;

        public HomeSearchRowViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.home_search_row_container);
            homeSearchRowImage = itemView.findViewById(R.id.home_search_row_image);
            homeSearchRowType = itemView.findViewById(R.id.home_search_row_type);
            homeSearchRowTitle = itemView.findViewById(R.id.home_search_row_title);
            homeSearchHeader = itemView.findViewById(R.id.home_search_header);
            homeSearchHeaderTitle = itemView.findViewById(R.id.home_search_header_title);
            homeSearchRowDate = itemView.findViewById(R.id.home_search_row_date);
        }
    }

    /**
     * The loading row has no data to bind; its holder only keeps the binding of the inflated view.
     */
    private class LoadingViewItemHolder extends BindableViewHolder<HomeSearchLoadingRowBinding> {
        LoadingViewItemHolder(View itemView) {
            super(itemView, HomeSearchLoadingRowBinding.bind(itemView));
        }
    }

}
