/*
 * Feeds a RecyclerView with a series detail screen: an optional header row, then a separator row
 * whenever an episode list is set, then one row per episode. getItemCount and getItemViewType work
 * out that layout from whether the header and the list are null. onBindViewHolder maps a row back
 * to a list index by subtracting the rows above it. The header row wires its play, share and
 * favourite buttons through the hosting BaseActivity, whose subscribe calls run the observables,
 * and subclasses supply playback through playVideo. Tapping an episode moves a single highlighted
 * position, which is painted gray only in horizontal activity configurations.
 */
package com.sollevia.tv5monde.ui.series.detail;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem;
import com.sollevia.tv5monde.databinding.ProgramDetailItemRowBinding;
import com.sollevia.tv5monde.databinding.ProgramDetailSeparatorRowBinding;
import com.sollevia.tv5monde.databinding.SeriesDetailHeaderRowBinding;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;
import com.sollevia.tv5monde.ui.utils.share.ShareHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public abstract class SeriesDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three row kinds: getItemViewType returns them, onCreateViewHolder and onBindViewHolder
     * switch on them, and they are the only values the ViewType annotation allows.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EPISODES = 1;
    private static final int TYPE_ITEM = 2;
    private BaseActivity baseActivity;
    private SeriesDetailItem seriesDetailHeader;
    private List<SeriesDetailItem> seriesDetailItems;
    private OnItemClicked<SeriesDetailItem> onSerisesDetailItemClick;
    private OnItemClicked<SeriesDetailItem> onSerisesHeaderClick;
    /**
     * Text shown on the separator row; it is read only when that row is bound, so a change appears
     * only after a rebind.
     */
    private String separator;
    /**
     * Passed unchanged to ShareHelper.shareProgram once the header image download succeeds.
     */
    private String shareType;
    /**
     * Adapter position, not list index, of the highlighted episode row. It starts at 0, which is
     * the header or separator row, so no episode is highlighted until one is tapped.
     */
    private int selectedItem;

    /**
     * Inflates the layout matching the view type; any value outside the three constants throws, so
     * a new row kind needs a case here and in onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @ViewType int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_HEADER:
                return new SeriesDetailHeaderRowViewHolder(inflater.inflate(R.layout.series_detail_header_row, parent, false));
            case TYPE_EPISODES:
                return new SeriesDetailEpisodesRowViewHolder(inflater.inflate(R.layout.program_detail_separator_row, parent, false));
            case TYPE_ITEM:
                return new SeriesDetailItemRowViewHolder(inflater.inflate(R.layout.program_detail_item_row, parent, false));
            default:
                throw new RuntimeException("Unknown view type: " + viewType);
        }
    }

    public SeriesDetailAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on getItemViewType, so the holder cast in each branch matches what
        // onCreateViewHolder built for the same type.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                SeriesDetailHeaderRowViewHolder headerRowViewHolder = (SeriesDetailHeaderRowViewHolder) holder;
                SeriesDetailHeaderRowBinding viewBinding = headerRowViewHolder.getViewBinding();
                viewBinding.setDetailHeader(seriesDetailHeader);
                // The header is registered on the activity before isAddedToFavourite and, later,
                // toggleFavourite are called, and neither call takes the entry as an argument. The
                // favourite subscription is made again on every bind of the header row.
                baseActivity.setCurrentDisplayedFavouriteEntry(seriesDetailHeader);
                baseActivity.subscribe(baseActivity.isAddedToFavourite(),
                        isAddedToFavourite -> handleFavoriteImage(viewBinding, isAddedToFavourite),
                        e -> {
                            Toast.makeText(baseActivity, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        });

                // The listener is attached only if a header callback was set before binding;
                // setting one later takes effect on the next bind.
                if (onSerisesHeaderClick != null) {
                    viewBinding.getRoot().setOnClickListener(view -> {
                        onSerisesHeaderClick.onItemClicked(holder.getAdapterPosition(), seriesDetailHeader);
                    });
                }

                // Recycled header holders get bound again, so the flag keeps the status bar height
                // from being added twice. A top padding of 16 with a 24 status bar becomes 40
                // once, not 64 on a second bind.
                if (!headerRowViewHolder.statusBarPaddingApplied) {
                    viewBinding.programDetailPagePlay.setPadding(viewBinding.programDetailPagePlay.getPaddingLeft(), viewBinding.programDetailPagePlay.getPaddingTop() + baseActivity.getStatusBarHeight(), viewBinding.programDetailPagePlay.getPaddingRight(), viewBinding.programDetailPagePlay.getPaddingBottom());
                    headerRowViewHolder.statusBarPaddingApplied = true;
                }

                viewBinding.programDetailPagePlay.setOnClickListener(view -> playVideo(viewBinding));
                viewBinding.seriesDetailHeaderShare.setOnClickListener(view -> {
                    // Sharing first downloads the header image. Only on success are the analytics
                    // event (with the series title) and the share sheet (with the resulting uri)
                    // sent; a failure is only logged at debug level.
                    baseActivity.subscribe(ShareHelper.downloadImage(baseActivity, seriesDetailHeader.getImage()),
                            uri -> {
                                baseActivity.getAnalyticsHelper().sendBatchEvent(AirshipHelper.BatchEventsNames.SHARED_VIDEO, seriesDetailHeader.getSerieTitle());
                                ShareHelper.shareProgram(view.getContext(), seriesDetailHeader.getTitle(), seriesDetailHeader.getHeader(), seriesDetailHeader.getDuration(), shareType, seriesDetailHeader.getVideo(), uri);
                            },
                            e -> Log.d(ShareHelper.TAG, baseActivity.getResources().getString(R.string.share_failure), e));
                });

                viewBinding.seriesDetailHeaderFavorite.setOnClickListener(view -> {
                    // The icon follows the value emitted by toggleFavourite rather than flipping
                    // locally, so it shows whatever state the activity reports.
                    baseActivity.subscribe(baseActivity.toggleFavourite(),
                            isFavourite -> handleFavoriteImage(viewBinding, isFavourite),
                            e -> {
                                Toast.makeText(baseActivity, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            });
                });

                break;
            case TYPE_EPISODES:
                SeriesDetailEpisodesRowViewHolder programDetailEpisodesRowViewHolder = (SeriesDetailEpisodesRowViewHolder) holder;
                ProgramDetailSeparatorRowBinding binding = programDetailEpisodesRowViewHolder.getViewBinding();
                binding.programDetailSeparatorText.setText(separator);
                break;
            case TYPE_ITEM:
                SeriesDetailItemRowViewHolder detailItemRowViewHolder = (SeriesDetailItemRowViewHolder) holder;
                // The rows above the first episode are the separator plus the header when present.
                // With a header and three episodes the count is 5, position 2 maps to index 2 - 1
                // - 1 = 0, and position 4 maps to index 2.
                int sub = seriesDetailHeader == null ? 0 : 1;
                final SeriesDetailItem item = seriesDetailItems.get(detailItemRowViewHolder.getAdapterPosition() - 1 - sub);
                detailItemRowViewHolder.getViewBinding().setDetailItem(item);
                View root = detailItemRowViewHolder.getViewBinding().getRoot();

                if (onSerisesDetailItemClick != null) {
                    root.setOnClickListener(view -> {
                        // Both the old and the new selected positions are refreshed so one row
                        // loses its gray background and the other gains it. The callback then gets
                        // the new position and the item captured at bind time.
                        int selectedItemOld = selectedItem;
                        selectedItem = detailItemRowViewHolder.getAdapterPosition();
                        notifyItemChanged(selectedItemOld);
                        notifyItemChanged(detailItemRowViewHolder.getAdapterPosition());
                        onSerisesDetailItemClick.onItemClicked(detailItemRowViewHolder.getAdapterPosition(), item);
                    });
                }
                // make the background of the selected episode gray
                if(((BaseActivity)root.getContext()).getActivityConfig().isHorizontal()) {
                    if(detailItemRowViewHolder.getAdapterPosition() == selectedItem) {
                        root.setBackgroundColor(ContextCompat.getColor(root.getContext(), R.color.gray));
                    } else {
                        root.setBackgroundColor(ContextCompat.getColor(root.getContext(), R.color.white));
                    }
                }
                break;
        }
    }

    /**
     * The Boolean is unboxed for the check: true shows the full heart, false the empty one.
     */
    private void handleFavoriteImage(SeriesDetailHeaderRowBinding viewBinding, Boolean isFavourite) {
        if (isFavourite) {
            viewBinding.seriesDetailHeaderFavorite.setImageResource(R.drawable.ic_heart_full);
        } else {
            viewBinding.seriesDetailHeaderFavorite.setImageResource(R.drawable.ic_heart_empty);
        }
    }

    @Override
    public int getItemCount() {
        // The header adds one row, and a non-null list adds its size plus one for the separator.
        // With no header and no list the count is 0; a header with an empty list gives 2.
        int count = seriesDetailHeader != null ? 1 : 0;

        if (seriesDetailItems != null) {
            count += seriesDetailItems.size() + 1;
        }

        return count;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    @Override
    @ViewType
    public int getItemViewType(int position) {
        // Position 0 is the header when one is set. The separator comes right after it, or sits at
        // 0 without a header, but only when a list is set. Every other position is an episode.
        if (position == 0 && seriesDetailHeader != null) {
            return TYPE_HEADER;
        } else if (((seriesDetailHeader == null && position == 0) || (seriesDetailHeader != null && position == 1)) && seriesDetailItems != null) {
            return TYPE_EPISODES;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * The flag lives on the holder, so the status bar padding is applied once per inflated view.
     */
    class SeriesDetailHeaderRowViewHolder extends BindableViewHolder<SeriesDetailHeaderRowBinding> {
        private boolean statusBarPaddingApplied;
        public SeriesDetailHeaderRowViewHolder(View itemView) {
            super(itemView, SeriesDetailHeaderRowBinding.bind(itemView));
        }
    }

    class SeriesDetailEpisodesRowViewHolder extends BindableViewHolder<ProgramDetailSeparatorRowBinding> {
        public SeriesDetailEpisodesRowViewHolder(View itemView) {
            super(itemView, ProgramDetailSeparatorRowBinding.bind(itemView));
        }
    }

    class SeriesDetailItemRowViewHolder extends BindableViewHolder<ProgramDetailItemRowBinding> {
        public SeriesDetailItemRowViewHolder(View itemView) {
            super(itemView, ProgramDetailItemRowBinding.bind(itemView));
        }
    }

    /**
     * Runs when the header's play button is tapped and receives the header binding so the subclass
     * can reach its views.
     */
    protected abstract void playVideo(SeriesDetailHeaderRowBinding viewBinding);

    public void setSeriesDetailHeader(SeriesDetailItem seriesDetailHeader) {
        this.seriesDetailHeader = seriesDetailHeader;
        // Only position 0 is refreshed; the header's matching episode is removed only by a later
        // setSeriesDetailItems call.
        notifyItemChanged(0);
    }

    /**
     * The header must be set before this call for its own episode to be dropped, since the check
     * runs only here. Without a header, the caller's list itself is stored, not a copy.
     */
    public void setSeriesDetailItems(List<SeriesDetailItem> seriesDetailItems) {

        if (seriesDetailHeader != null) {
            // With a header present, the list is copied so the caller's list is left untouched.
            // Only the first episode whose episode id equals the header's episode id is
            // removed.
            this.seriesDetailItems = new ArrayList<>(seriesDetailItems);

            for (int i = 0; i < this.seriesDetailItems.size(); i++) {
                if (seriesDetailHeader.getEpisodeId().equals(this.seriesDetailItems.get(i).getEpisodeId())) {
                    this.seriesDetailItems.remove(i);
                    break;
                }
            }
        } else {
            this.seriesDetailItems = seriesDetailItems;
        }

        // Everything is rebound because both the row count and the presence of the separator can
        // change.
        notifyDataSetChanged();
    }

    public void setOnSerisesDetailItemClick(OnItemClicked<SeriesDetailItem> onSerisesDetailItemClick) {
        this.onSerisesDetailItemClick = onSerisesDetailItemClick;
    }

    public void setOnSerisesHeaderClick(OnItemClicked<SeriesDetailItem> onSerisesHeaderClick) {
        this.onSerisesHeaderClick = onSerisesHeaderClick;
    }

    /**
     * With source retention, lint checks that only the three row constants reach the annotated
     * parameter and return value; nothing is kept at runtime.
     */
    @IntDef({TYPE_HEADER, TYPE_EPISODES, TYPE_ITEM})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ViewType {
    }

    /**
     * Rebinds position 0, which is the header row when a header is set, but only when the episode
     * list has a non-null first element; otherwise nothing is refreshed.
     */
    public void handleFavorite() {
        if (seriesDetailItems != null && seriesDetailItems.size() > 0 && seriesDetailItems.get(0) != null) {
            notifyItemChanged(0);
        }
    }
}
