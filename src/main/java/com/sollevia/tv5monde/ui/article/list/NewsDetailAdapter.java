/*
 * Feeds a RecyclerView with up to three kinds of rows: a header for the current News, a separator
 * label, and one row per NewsProgram. The row layout is worked out again on every call from
 * whether news and newsPrograms are null. Because of that, getItemCount, getItemViewType and the
 * item index used in onBindViewHolder must all agree on the same offsets. Setters replace the data
 * and the click callbacks. Playback of the header video is left to subclasses through playVideo,
 * which runs either during binding when the news is flagged autoplay, or when the header play
 * button is tapped.
 */
package com.sollevia.tv5monde.ui.article.list;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.businesslogic.home.article.News;
import com.sollevia.tv5monde.businesslogic.home.article.NewsProgram;
import com.sollevia.tv5monde.databinding.NewsDetailHeaderRowBinding;
import com.sollevia.tv5monde.databinding.ProgramDetailItemRowBinding;
import com.sollevia.tv5monde.databinding.ProgramDetailSeparatorRowBinding;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;
import com.sollevia.tv5monde.ui.utils.share.ShareHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Abstract because playVideo must be supplied by the owner, which knows how to launch playback.
 */
public abstract class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; they are only compared with each other, and ViewType limits callers to
     * these three values at source level.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_ITEM = 2;

    private final BaseActivity baseActivity;
    /**
     * Null means no separator and no item rows; an empty list still yields the separator row on
     * its own.
     */
    private List<NewsProgram> newsPrograms;
    private News news;
    private String separator;

    public NewsDetailAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Optional; when null, item rows get no click listener.
     */
    private OnItemClicked<NewsProgram> onNewsDetailItemClick;

    private OnItemClicked<News> onNewsHeaderClick;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @ViewType int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_HEADER:
                return new NewsHeaderRowViewHolder(inflater.inflate(R.layout.news_detail_header_row, parent, false));
            case TYPE_ITEM:
                return new NewsDetailItemRowViewHolder(inflater.inflate(R.layout.program_detail_item_row, parent, false));
            case TYPE_SEPARATOR:
                return new SeriesDetailEpisodesRowViewHolder(inflater.inflate(R.layout.program_detail_separator_row, parent, false));
            default:
                // Reached only if getItemViewType returns a code outside the three declared ones.
                throw new RuntimeException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                final NewsHeaderRowViewHolder newsHeaderViewHolder = (NewsHeaderRowViewHolder) holder;
                final NewsDetailHeaderRowBinding viewBinding = newsHeaderViewHolder.getViewBinding();
                viewBinding.setDetailItem(news);

                if (onNewsHeaderClick != null) {
                    // The position is read when the click happens, so it reflects any moves since
                    // binding.
                    viewBinding.getRoot().setOnClickListener(view -> onNewsHeaderClick.onItemClicked(newsHeaderViewHolder.getAdapterPosition(), news));
                }

                // Autoplay hides the play button and starts playback during binding itself, so
                // every rebind of position 0 while the flag is set calls playVideo again.
                if (news.isAutoplay()) {
                    viewBinding.programDetailPagePlay.setVisibility(View.GONE);
                    playVideo(viewBinding);
                } else {
                    viewBinding.programDetailPagePlay.setVisibility(View.VISIBLE);
                    viewBinding.programDetailPagePlay.setOnClickListener(view -> playVideo(viewBinding));
                }

                // Sharing first downloads the news image through the activity's subscription. Only
                // on success is the analytics event sent and the share built with the local image
                // uri; a failure is only logged.
                viewBinding.share.setOnClickListener(view -> baseActivity.subscribe(
                        ShareHelper.downloadImage(baseActivity, news.getImage()),
                        uri -> {
                            baseActivity.getAnalyticsHelper().sendBatchEvent(
                                    AirshipHelper.BatchEventsNames.SHARED_ARTICLE,
                                    news.getType());
                            ShareHelper.shareVideo(baseActivity, news.getTitle(), news.getDescription(), news.getVideo(), "share_program", uri);
                        },
                        e -> Log.d(ShareHelper.TAG, baseActivity.getResources().getString(R.string.share_failure), e))
                );
                break;
            case TYPE_SEPARATOR:
                ProgramDetailSeparatorRowBinding separatorViewBinding = ((SeriesDetailEpisodesRowViewHolder) holder).getViewBinding();
                separatorViewBinding.programDetailSeparatorText.setText(separator);
                break;
            case TYPE_ITEM:
                final NewsDetailItemRowViewHolder newsDetailItemViewHolder = (NewsDetailItemRowViewHolder) holder;

                // Subtracts the separator row and, when news is present, the header. With news
                // set, adapter position 2 maps to list index 0; without news, position 1 maps to
                // index 0.
                final NewsProgram item = newsPrograms.get(newsDetailItemViewHolder.getAdapterPosition() - 1 - (news == null ? 0 : 1));
                newsDetailItemViewHolder.getViewBinding().setDetailItem(item);

                if (onNewsDetailItemClick != null) {
                    // The callback receives the adapter position, which counts the header and
                    // separator rows, not the list index.
                    newsDetailItemViewHolder.getViewBinding().getRoot().setOnClickListener(view -> onNewsDetailItemClick.onItemClicked(newsDetailItemViewHolder.getAdapterPosition(), item));
                }
                break;
            default:
        }
    }

    protected abstract void playVideo(NewsDetailHeaderRowBinding binding);

    @Override
    public int getItemCount() {
        // The count is the header (0 or 1), plus the separator and one row per program when the
        // list is non-null; for example, news plus 3 programs gives 1 + 3 + 1 = 5.
        int news = this.news != null ? 1 : 0;
        return newsPrograms != null ? news + newsPrograms.size() + 1 : news;
    }

    /**
     * Nothing is notified here; the new text appears when the separator row is next bound.
     */
    public void setSeparator(String separator) {
        this.separator = separator;
    }

    @Override
    @ViewType
    public int getItemViewType(int position) {
        // The header is only at 0 and only with news. The separator comes right after the header,
        // or at 0 without news, but only when the list exists. Every other position is an item.
        return position == 0 && this.news != null ? TYPE_HEADER :
                ((this.news == null && position == 0) || (this.news != null && position == 1)) && newsPrograms != null ? TYPE_SEPARATOR :
                        TYPE_ITEM;
    }

    public void setNews(News news) {
        this.news = news;
        // Only row 0 is notified; in the activity, setNewsPrograms follows with a full refresh.
        this.notifyItemChanged(0);
    }

    public void setNewsPrograms(List<NewsProgram> newsPrograms) {
        this.newsPrograms = newsPrograms;
        // Full refresh, since the separator and every item row may change.
        this.notifyDataSetChanged();
    }

    public void setOnNewsDetailItemClick(OnItemClicked<NewsProgram> onNewsDetailItemClick) {
        this.onNewsDetailItemClick = onNewsDetailItemClick;
    }

    public void setOnNewsHeaderClick(OnItemClicked<News> onNewsHeaderClick) {
        this.onNewsHeaderClick = onNewsHeaderClick;
    }

    /**
     * Source-only retention: the annotation exists for lint checks on view type values and has no
     * runtime cost.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_HEADER, TYPE_SEPARATOR, TYPE_ITEM})
    private @interface ViewType {
    }

    /**
     * Each holder binds its layout once at creation, so onBindViewHolder only reuses the stored
     * binding.
     */
    class NewsDetailItemRowViewHolder extends BindableViewHolder<ProgramDetailItemRowBinding> {
        public NewsDetailItemRowViewHolder(View itemView) {
            super(itemView, ProgramDetailItemRowBinding.bind(itemView));
        }
    }

    class NewsHeaderRowViewHolder extends BindableViewHolder<NewsDetailHeaderRowBinding> {
        public NewsHeaderRowViewHolder(View itemView) {
            super(itemView, NewsDetailHeaderRowBinding.bind(itemView));
        }
    }

    /**
     * Holds the separator row despite its name.
     */
    class SeriesDetailEpisodesRowViewHolder extends BindableViewHolder<ProgramDetailSeparatorRowBinding> {
        public SeriesDetailEpisodesRowViewHolder(View itemView) {
            super(itemView, ProgramDetailSeparatorRowBinding.bind(itemView));
        }
    }
}
