/*
 * Shows one News item as a list: a header that plays its video and, when the news has chapters, a
 * separator and one row per chapter. The news arrives parceled in the launch intent; onCreate
 * unwraps it, and setupNewsList builds the adapter. Chapter taps and scroll events then change
 * that same News object and rebind the header. Playback itself goes through Navigator.video from
 * the adapter's playVideo override, after analytics events are sent.
 */
package com.sollevia.tv5monde.ui.article.list;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.google.GAEvents;
import com.sollevia.tv5monde.businesslogic.home.article.News;
import com.sollevia.tv5monde.businesslogic.news.detail.NewsDetailPresenter;
import com.sollevia.tv5monde.databinding.NewsDetailHeaderRowBinding;
import com.sollevia.tv5monde.databinding.NewsListActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.cast.BaseCastActivity;
import com.sollevia.tv5monde.ui.utils.recyclerview.DividerItemDecoration;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import javax.inject.Inject;

import org.parceler.Parcels;

public class NewsListActivity extends BaseCastActivity {

    /**
     * Intent extra keys for the toolbar title and the parceled News.
     */
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_NEWS = "news";

    private News news;
    private String title;
    private NewsDetailAdapter adapter;

    @Inject
    NewsDetailPresenter presenter;
    private NewsListActivityBinding viewBinding;

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The Play services check runs before super.onCreate; a failure only shows the error
        // dialog, and the screen still loads.
        int playStatus = checkPlayVersionStatus();

        if (playStatus != ConnectionResult.SUCCESS) {
            displayPlayErrorDialog(playStatus);
        }

        super.onCreate(savedInstanceState);

        // In-app automation is resumed only if the Airship SDK is already running.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }

        viewBinding = (NewsListActivityBinding) setView(R.layout.news_list_activity);

        if (getIntent().hasExtra(PARAM_NEWS)) {
            // The extra is wrapped with Parceler, so it must be unwrapped rather than cast.
            news = Parcels.unwrap(getIntent().getParcelableExtra(PARAM_NEWS));

            setupNewsList(news);

        } else {
            Toast.makeText(this, "Failed to load news", Toast.LENGTH_SHORT).show();
            // finish() does not end this method, so the toolbar setup below still runs.
            finish();
        }

        title = getIntent().getStringExtra(PARAM_TITLE);
        final ToolbarData data = new ToolbarData();
        data.setBackVisible(true);
        // The cast button is shown only when Play services are usable.
        data.setCastVisible(isPlayAvailable());
        data.setTitle(title);
        viewBinding.setToolbarData(data);
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar.toolbarContainer;
    }

    @Override
    protected MediaRouteButton getMediaRouteButton() {
        return viewBinding.toolbar.mediaRouteButton;
    }

    @Override
    protected void onConnectedToChromecast() {

    }

    @Override
    protected void onDisconnectedFromChromecast() {

    }

    private void setupNewsList(News news) {
        adapter = new NewsDetailAdapter(this) {
            @Override
            protected void playVideo(NewsDetailHeaderRowBinding binding) {
                // Here news is the captured parameter, the same object that chapter taps change,
                // so each call reads the currently selected video and progress. A progress of 0
                // reports the whole-video action; any other value reports the chapter action.
                analyticsHelper.sendEvent(GAEvents.resolveJTCategory(news.getTitle()),
                        news.getProgress() == 0 ? "tap to watch entire" : "Tap on chapter",
                        "Tap on chapter");
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_VIDEO,
                        NewsListActivity.this.title);

                Navigator.video(NewsListActivity.this, news.getVideo(),
                        NewsListActivity.this.title,
                        news.getPublicationDate(),
                        news.getImage(),
                        false,
                        news.getProgress(), 3);
            }
        };

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, R.drawable.divider);
        // Index 0 is the header row when news is set.
        dividerItemDecoration.setSkipIndex(0);
        viewBinding.newsDetailRecyclerView.addItemDecoration(dividerItemDecoration);

        // With chapters, the header starts on the first chapter's video and waits for a tap
        // instead of autoplaying.
        if (news.getProgram() != null && news.getProgram().size() > 0) {
            news.setVideo(news.getProgram().get(0).getVideo());
            news.setAutoplay(false);
        }

        adapter.setNews(news);
        adapter.setNewsPrograms(news.getProgram());
        // Set before setAdapter, so the first bind already has the text.
        adapter.setSeparator(getString(R.string.les_chapitres));

        adapter.setOnNewsDetailItemClick((position, newsProgram) -> {
            viewBinding.newsDetailRecyclerView.scrollToPosition(0);

            news.setVideo(newsProgram.getVideo());
            news.setImage(newsProgram.getImage());
            // The start time is multiplied by 1000 and passed as the playback progress; for
            // example, 90 becomes 90000.
            news.setProgress(newsProgram.getStartTime() * 1000);
            // Autoplay makes the header rebind below call playVideo straight away.
            news.setAutoplay(true);
            news.setNewsProgram(newsProgram);

            adapter.notifyItemChanged(0);
        });

        viewBinding.newsDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.newsDetailRecyclerView.setAdapter(adapter);

        viewBinding.toolbar.toolbarBack.setOnClickListener(view -> finish());

        // When the header scrolls partly out of view, it falls back to the first chapter's video
        // without autoplay, so going back to the top does not restart playback by itself.
        viewBinding.newsDetailRecyclerView.setOnFirstElementNotFullyVisible(() -> {
            if (news.getProgram() != null && news.getProgram().size() > 0) {
                news.setVideo(news.getProgram().get(0).getVideo());
                news.setAutoplay(false);

                adapter.notifyItemChanged(0);
            }
        });
    }
}
