/*
 * Plays one video, or a playlist taken from a menu item, in a local ExoPlayer or on a cast device,
 * and hands YouTube links to another screen. onCreate reads the intent, registers the video with
 * the analytics tracker and, for other links, builds the player and prepares a tokenised stream.
 * The playback position lives in progress: onPause copies it from the player and releases the
 * player, and playVideoLocally rebuilds the player and seeks back to it. setupTokenForVideo must
 * run whenever a stream is prepared or cast, since it rewrites videoUri from originalVideoUri.
 */
package com.sollevia.tv5monde.ui.video;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;

import com.atinternet.tracker.MediaPlayer;
import com.atinternet.tracker.Tracker;
import com.atinternet.tracker.Video;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.common.ConnectionResult;
import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.analytics.atinternet.MediaThemes;
import com.sollevia.tv5monde.analytics.atinternet.VideoParams;
import com.sollevia.tv5monde.businesslogic.menu.MenuItem;
import com.sollevia.tv5monde.businesslogic.menu.MenuProgram;
import com.sollevia.tv5monde.businesslogic.video.VideoContract;
import com.sollevia.tv5monde.businesslogic.video.VideoPresenter;
import com.sollevia.tv5monde.databinding.VideoActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.ActivityConfig;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.SimpleActivityConfig;
import com.sollevia.tv5monde.ui.cast.BaseCastActivity;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.sollevia.tv5monde.utils.TimeFormatHelper;
import com.sollevia.tv5monde.utils.TokenHelper;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;

public class VideoActivity extends BaseCastActivity implements VideoContract.View {

    /**
     * These are the intent extra keys read in onCreate; VIDEO_SHOW_ADDS defaults to true when
     * absent.
     */
    public static final String VIDEO_TITLE_PARAM = "videoTitle";
    public static final String VIDEO_PROGRESS_PARAM = "progress";
    public static final String VIDEO_URI_PARAM = "videoUri";
    public static final String VIDEO_DESCRIPTION_PARAM = "videoDescription";
    public static final String VIDEO_IMAGE_PARAM = "videoImage";
    public static final String VIDEO_SHOW_ADDS = "show_adds";

    public static final String VIDEO_LIST_PARAM = "video_list";
    public static final String VIDEO_DURATION = "video_duration";
    public static final String VIDEO_PROGRAM_DETAIL_ITEM = "video_program_detail_item";

    /**
     * Origin codes feed the analytics video name and themes; a missing extra counts as live.
     */
    public static final String VIDEO_ORIGIN_PARAM = "video_origin";
    public static final int VIDEO_ORIGIN_LIVE = 1;
    public static final int VIDEO_ORIGIN_VIDEO = 2;
    public static final int VIDEO_ORIGIN_NEWS = 3;



    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_VIDEO_PROGRESS = "videoProgress";
    private static final String STATE_VIDEO_SHOW_ADDS = "showAddsSaved";

    private static final String TAG = "VideoActivity";

    @Inject
    VideoPresenter videoPresenter;

    private VideoActivityBinding viewBinding;

    /**
     * Values accepted by setPlayerVisibility, checked at compile time through PlayerVisiblity.
     */
    public static final int AD_PLAYER = 1;
    public static final int EXO_PLAYER = 2;

    @IntDef({AD_PLAYER, EXO_PLAYER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerVisiblity{ }

    /**
     * Holds the index of the next playlist entry to play, not the current one: onCreate plays
     * entry 0 and leaves it at 1.
     */
    private int currentVideoPlay = 0;
    private IAdContext adContext;
    private boolean isYoutubeVideo;
    private FrameLayout adContainer;
    /**
     * Becomes true once a play or pause has been reported, so a ready-but-paused state before the
     * first play is not reported as a pause.
     */
    private boolean isFirstPlaySent;
    private String videoUri;
    /**
     * Keeps the untokenised address; each token refresh rebuilds videoUri from it, so tokens never
     * stack.
     */
    private String originalVideoUri;
    private String title;
    private String description;
    private String image;
    private SimpleExoPlayer simpleExoPlayer;
    private ExoplayerHelper exoplayerHelper;
    /**
     * Start offset in milliseconds taken from the intent; progress is the live copy that follows
     * pauses, saves and cast hand-offs.
     */
    private long startingPosition;
    private long progress;
    private boolean showingAdds;
    private MediaPlayer player;
    private Tracker tracker;
    private Video video;
    private int videoOrigin;
    private ProgramDetailItem item;
    private MenuItem menuItem;

    @Inject
    ATI ati;

     @Override
    protected void onCreate( final Bundle savedInstanceState) {
        // A non-success status only shows a dialog; creation continues either way.
        final int playVersionStatus = checkPlayVersionStatus();

        if (playVersionStatus != ConnectionResult.SUCCESS) {
            displayPlayErrorDialog(playVersionStatus);
        }
        super.onCreate(savedInstanceState);

        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }

        // The binding must exist before the presenter gets the view and before initExoPlayer reads
        // its player views.
        viewBinding = setView(R.layout.video_activity);
        videoPresenter.setView(this);

        videoOrigin = getIntent().getIntExtra(VIDEO_ORIGIN_PARAM, VIDEO_ORIGIN_LIVE);
        final Intent intent = getIntent();

        // A playlist takes priority over the single-video extras; its first entry fills the title,
        // description, image and address.
        if(intent.hasExtra(VIDEO_LIST_PARAM)){
            menuItem = Parcels.unwrap(intent.getParcelableExtra(VIDEO_LIST_PARAM));
            title = menuItem.getProgram().get(currentVideoPlay).getTitle();
            description = menuItem.getProgram().get(currentVideoPlay).getDescription();
            image = menuItem.getProgram().get(currentVideoPlay).getImage();
            videoUri = menuItem.getProgram().get(currentVideoPlay).getVideo();
            currentVideoPlay++;
        }else{
            if (intent != null && intent.hasExtra(VIDEO_URI_PARAM)) {
                videoUri = intent.getStringExtra(VIDEO_URI_PARAM);
            }

            title = intent.getStringExtra(VIDEO_TITLE_PARAM);
            description = intent.getStringExtra(VIDEO_DESCRIPTION_PARAM);
            image = intent.getStringExtra(VIDEO_IMAGE_PARAM);
        }

        // Saved before a YouTube address is reduced to its id and before tokenising, so logging
        // and format detection see the address as given.
        originalVideoUri = videoUri;

        // Read before setupRichmediaTracker, which uses the item's id and details for the tracker
        // registration.
        if(intent.hasExtra(VIDEO_PROGRAM_DETAIL_ITEM)){
            item =(ProgramDetailItem) intent.getSerializableExtra(VIDEO_PROGRAM_DETAIL_ITEM);
        }

        setupRichmediaTracker();


        if (!TextUtils.isEmpty(videoUri)) {

            // YouTube links keep only the video id, used later by playYoutubeVideo, and no local
            // player is built for them.
            isYoutubeVideo = videoPresenter.isYoutubeVideo(videoUri);
            if (isYoutubeVideo){
                videoUri = videoPresenter.getYoutubeVideoId(videoUri);
            } else if (!TextUtils.isEmpty(videoUri)){
                initExoPlayer();
                // The token is set after the player exists and before prepare, so the prepared
                // source already carries the token query.
                setupTokenForVideo();

                simpleExoPlayer.prepare(exoplayerHelper.prepareMediaSource(videoUri, originalVideoUri));

            }
        }

        // After recreation the saved position and ad flag take precedence over the intent, and
        // startingPosition stays 0.
        if (savedInstanceState != null) {
            progress = savedInstanceState.getLong(STATE_VIDEO_PROGRESS);
            showingAdds = savedInstanceState.getBoolean(STATE_VIDEO_SHOW_ADDS);
        } else {
            // The progress extra is read as an int number of milliseconds.
            startingPosition = intent.getIntExtra(VIDEO_PROGRESS_PARAM, 0);
            progress = startingPosition;
            showingAdds = intent.getBooleanExtra(VIDEO_SHOW_ADDS, true);
        }

        viewBinding.setVideoData(image);

        ToolbarData toolbarData = new ToolbarData();
        toolbarData.setTitle(title);
        // Cast stays hidden while ads are pending; playVideo later sets it from isPlayAvailable
        // alone.
        toolbarData.setCastVisible(isPlayAvailable() && !showingAdds);
        toolbarData.setBackVisible(true);
        viewBinding.setToolbarData(toolbarData);

        viewBinding.toolbar.toolbarBack.setOnClickListener(view -> {
            finish();
        });

        adContainer = findViewById(R.id.ad_container);

        viewBinding.toolbar.mediaRouteButton.requestLayout();

        viewBinding.play.setOnClickListener((view) -> playVideo());

        // YouTube videos never get ads, whatever the intent or saved state said.
        if(isYoutubeVideo){
            showingAdds = false;
        }
        // The raw duration string from the intent is passed through unparsed.
        videoPresenter.start(showingAdds, getIntent().getStringExtra(VIDEO_DURATION));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Registers this screen's player and video with the analytics tracker before any playback
     * event can be sent.
     */
    private void setupRichmediaTracker(){
        tracker = ati.getTracker();
        // -1 marks a missing or non-numeric item id, for example "abc", and in that case the
        // player is added without an id.
        int id = -1;
        try{
            if(item != null && !TextUtils.isEmpty(item.getId())) {
                id = Integer.parseInt(item.getId());
            }
        } catch(Exception ignored){}

        if(id == -1) {
            player = tracker.Players().add();
        } else {
            player = tracker.Players().add(id);
        }

        Integer duration = TimeFormatHelper.parseDuration(getIntent().getStringExtra(VIDEO_DURATION)).intValue();
        String videoName = ATI.getVideoName(new VideoParams(videoOrigin, item, description, title, duration));

        // The name above was built from the unclamped duration; only the registered length is
        // raised to at least 1, so 0 becomes 1.
        if (duration <= 0) {
            duration = 1;
        }

        video = player.Videos().add(videoName, duration);
    }

    /**
     * Refreshes the media level and the three themes on every call, then reports play when true
     * and pause when false.
     */
    private void sendPlayerEvent(final boolean play) {
        MediaThemes mediaThemes = ATI.getMediaThemes(new VideoParams(videoOrigin, item, description, title, 0));
        video.setMediaLevel2(3);
        video.setMediaTheme1(mediaThemes.getTheme1());
        video.setMediaTheme2(mediaThemes.getTheme2());
        video.setMediaTheme3(mediaThemes.getTheme3());

        if (play) {
            video.sendPlay();
        } else {
            video.sendPause();
        }
    }

    @Override
    public void playAd(final ISlot ad) {
        // A failure while stopping videoView is only logged, so the ad still plays.
        try {
            viewBinding.videoView.stopPlayback();
        } catch (Exception e) {
            Log.e("video", e.getMessage(), e);
        }
        adContainer.setVisibility(View.VISIBLE);
        ad.play();
    }

    /**
     * The context is kept so that onResume and onPause can update and dispose it, and the ad
     * container becomes its display surface.
     */
    @Override
    public void registerAdContext(final IAdContext adContext) {
        this.adContext = adContext;
        adContext.setActivity(this);
        adContext.registerVideoDisplayBase(adContainer);
    }


    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only screens whose config is not horizontal adjust the layout.
        if(!getActivityConfig().isHorizontal() ) {
            if ( getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The params are changed after the next layout pass, and the listener removes
                // itself first so it runs once per rotation.
                viewBinding.videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewBinding.videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                viewBinding.videoView.getLayoutParams();
                        // In landscape the video is placed below the toolbar.
                        params.addRule(RelativeLayout.BELOW, R.id.toolbar);
                        viewBinding.videoView.setLayoutParams(params);
                    }
                });
            }else if ( getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                viewBinding.videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewBinding.videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                viewBinding.videoView.getLayoutParams();
                        // An anchor of 0 leaves no BELOW rule, so in portrait the video is no
                        // longer held under the toolbar.
                        params.addRule(RelativeLayout.BELOW, 0);
                        viewBinding.videoView.setLayoutParams(params);
                    }
                });
            }
        }
    }

    /**
     * Creates the helper and a bound player, then attaches the listeners; callers must still
     * tokenise and prepare a source.
     */
    private void initExoPlayer() {
        exoplayerHelper = new ExoplayerHelper(this);
        simpleExoPlayer = exoplayerHelper.preparePlayer(viewBinding.exoPlayerView, viewBinding.videoDebugView);

        // For playlists, the end of one entry loads the entry at currentVideoPlay with a fresh
        // token and position 0, then advances the index, wrapping to 0 after the last. With three
        // entries, onCreate plays 0 (index 1), then 1 plays (index 2), then 2 (index reset to 0),
        // then 0 again.
        if(menuItem != null) {
            simpleExoPlayer.addListener(new ExoPlayerSimpleEventListener() {
                @Override
                public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
                    if(playbackState == Player.STATE_ENDED){
                        videoUri = menuItem.getProgram().get(currentVideoPlay).getVideo();
                        originalVideoUri = videoUri;
                        setupTokenForVideo();
                        progress = 0;
                        simpleExoPlayer.prepare(exoplayerHelper.prepareMediaSource(videoUri, originalVideoUri));
                        playVideo();
                        if(currentVideoPlay < menuItem.getProgram().size() - 1){
                            currentVideoPlay++;
                        }else{
                            currentVideoPlay = 0;
                        }
                    }
                }

                @Override
                public void onPlayerError(final ExoPlaybackException error) {
                    super.onPlayerError(error);
                    showPlayerErrorPopup();
                }
            });
        }

        // Reports analytics play and pause only from the ready state: ready with playWhenReady
        // sends play, and ready without it sends pause only once a play has been sent. Buffering,
        // idle and ended send nothing.
        simpleExoPlayer.addListener(new ExoPlayerSimpleEventListener() {
            @Override
            public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
                final boolean canBeReadyToPlay = playbackState == Player.STATE_READY && playWhenReady;
                final boolean isPausedAfterBeingPlaying = !canBeReadyToPlay && isFirstPlaySent;
                final boolean canSendEvent = canBeReadyToPlay || isPausedAfterBeingPlaying;

                if (playbackState == Player.STATE_READY && canSendEvent) {
                    sendPlayerEvent(canBeReadyToPlay);
                    isFirstPlaySent = true;
                }
            }

            @Override
            public void onPlayerError(final ExoPlaybackException error) {
                super.onPlayerError(error);
                showPlayerErrorPopup();
            }
        });
    }

    /**
     * The dialog cannot be cancelled; the only way out is the close button, which also finishes
     * the activity.
     */
    private void showPlayerErrorPopup() {
        AlertDialog alertDialog = new AlertDialog.Builder(VideoActivity.this).create();
        alertDialog.setMessage(getString(R.string.error_obtaining_menu_elements));
        alertDialog.setCancelable(false);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.close),
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });

        alertDialog.show();
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    /**
     * Runs from the play button and through the view contract; it first restores the toolbar,
     * whose cast button stayed hidden while ads were pending.
     */
    @Override
    public void playVideo() {
        adContainer.setVisibility(View.GONE);
        ToolbarData toolbarData = viewBinding.toolbar.getToolbarData();
        if (toolbarData == null) {
            toolbarData = new ToolbarData();
            toolbarData.setTitle(title);
            toolbarData.setCastVisible(isPlayAvailable());
            toolbarData.setBackVisible(true);
        } else {
            toolbarData.setCastVisible(isPlayAvailable());
        }

        viewBinding.setToolbarData(toolbarData);

        // Without an address, only the toolbar is refreshed.
        if (TextUtils.isEmpty(videoUri)) {
            return;
        }
        // The tokenised URI is not logged
        Log.d(TAG, "Loading video --- Original Url: " + originalVideoUri);

        if (isYoutubeVideo) {
            playYoutubeVideo();
        } else if (isConnected()) {
            playVideoRemotely(progress);
        } else {
            playVideoLocally();
        }

    }

    /**
     * Hands the id to the YouTube screen and closes this one.
     */
    private void playYoutubeVideo() {
        Navigator.youtubeVideo(this, videoUri);
        finish();
    }
    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar.toolbarContainer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPresenter.resume();
        if (adContext != null) {
            adContext.setVideoState(IConstants.VideoState.PAUSED);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports a stop to analytics each time the screen leaves view.
        if(video != null) {
            video.sendStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every analytics player registered on the tracker, including the one from
        // setupRichmediaTracker.
        tracker.Players().removeAll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPresenter.pause();
        if(simpleExoPlayer != null) {
            // The position is saved before release so that playVideoLocally can seek back; nulling
            // both fields makes it rebuild the player.
            progress = simpleExoPlayer.getCurrentPosition();
            simpleExoPlayer.release();
            simpleExoPlayer = null;
            exoplayerHelper = null;
        }

        try {

            if(viewBinding.videoView != null) {
                viewBinding.videoView.stopPlayback();
            }
        } catch (Exception e) {
            Log.e("video", e.getMessage(), e);
        }
        if (adContext != null) {
            adContext.setVideoState(IConstants.VideoState.PLAYING);
            adContext.dispose();
        }
    }

    /**
     * EXO_PLAYER leaves videoView INVISIBLE, which keeps its layout space, while AD_PLAYER removes
     * the exo view with GONE; any other value changes nothing.
     */
    private void setPlayerVisibility(@PlayerVisiblity final int visiblity) {
        switch (visiblity) {
            case AD_PLAYER:
                viewBinding.exoPlayerView.setVisibility(View.GONE);
                viewBinding.videoView.setVisibility(View.VISIBLE);
                break;

            case EXO_PLAYER:
                viewBinding.exoPlayerView.setVisibility(View.VISIBLE);
                viewBinding.videoView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Refreshes the token so the cast device gets a current one, stops local playback and shows
     * the still image in place of both players.
     */
    private void playVideoRemotely(final long progress) {
        setupTokenForVideo();

        if(simpleExoPlayer != null){
            simpleExoPlayer.stop();
        }

        viewBinding.play.setVisibility(View.GONE);
        viewBinding.videoView.setVisibility(View.GONE);
        viewBinding.exoPlayerView.setVisibility(View.GONE);
        viewBinding.image.setVisibility(View.VISIBLE);
        castVideo(title, description, image, videoUri, progress, true);
    }

    /**
     * Rebuilds the player when onPause has released it, then starts it and seeks to the stored
     * progress, so a resume continues where it stopped.
     */
    private void playVideoLocally() {
        setPlayerVisibility(EXO_PLAYER);
        if ((simpleExoPlayer == null || exoplayerHelper == null) &&
                !TextUtils.isEmpty(videoUri)) {
            initExoPlayer();
            setupTokenForVideo();
            simpleExoPlayer.prepare(exoplayerHelper.prepareMediaSource(videoUri, originalVideoUri));
        }
        viewBinding.image.setVisibility(View.GONE);
        viewBinding.play.setVisibility(View.GONE);

        simpleExoPlayer.setPlayWhenReady(true);
        viewBinding.progressBar2.setVisibility(View.GONE);
        simpleExoPlayer.seekTo(progress);

        // The toolbar title follows the player controls: it is visible with them and INVISIBLE
        // otherwise.
        viewBinding.exoPlayerView.setControllerVisibilityListener(visibility -> {
            if (visibility == View.VISIBLE) {
                viewBinding.toolbar.toolbarTitle.setVisibility(visibility);
            } else {
                viewBinding.toolbar.toolbarTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The query is replaced, not appended: an original ending in "?a=1" keeps its scheme, host and
     * path, followed only by the token, and any fragment is dropped. The start time is the current
     * Unix time in seconds minus 600, which is ten minutes back; the window length and key come
     * from resources.
     */
    private void setupTokenForVideo() {
        if (isYoutubeVideo) return;
        final Uri tokenisedUri = Uri.parse(originalVideoUri);
        String token = TokenHelper.generateTokenForStreaming(
                (new Date().getTime() / 1000) - 10 * 60,
                App.obtain().getResources().getInteger(R.integer.akamai_token_window),
                App.obtain().getResources().getString(R.string.akamai_token_key));

        videoUri = new Uri.Builder().scheme(tokenisedUri.getScheme())
                .encodedAuthority(tokenisedUri.getEncodedAuthority())
                .encodedPath(tokenisedUri.getEncodedPath())
                .encodedQuery(token)
                .build().toString();
    }

    @Override
    protected MediaRouteButton getMediaRouteButton() {
        return viewBinding.toolbar.mediaRouteButton;
    }

    @Override
    protected void onConnectedToChromecast() {
        // This falls back to videoView's position when onPause has released the exo player. For
        // example, a player at 42000 ms with progress 30000 casts from 42000.
        long currentTime = simpleExoPlayer != null
                ? simpleExoPlayer.getCurrentPosition() : viewBinding.videoView.getCurrentPosition();
        final long position;
        // Resumes casting from whichever is further, the player position or the stored
        // progress.
        if (currentTime > progress) {
            position = currentTime;
        } else {
            position = progress;
        }
        playVideoRemotely(position);
        // videoView is paused once casting starts, and the play button stays hidden while
        // connected.
        viewBinding.videoView.pause();
        viewBinding.play.setVisibility(View.GONE);
    }

    @Override
    protected void onDisconnectedFromChromecast() {
        // The play button and image come back so playback can be restarted locally.
        viewBinding.play.setVisibility(View.VISIBLE);
        viewBinding.image.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // With no player, the position kept in progress is saved instead.
        if (simpleExoPlayer != null) {
            outState.putLong(STATE_VIDEO_PROGRESS, simpleExoPlayer.getCurrentPosition());
        } else {
            outState.putLong(STATE_VIDEO_PROGRESS, progress);
        }

        // Ads are saved as not to be shown, so after recreation onCreate passes false to the
        // presenter and ads are not replayed.
        outState.putBoolean(STATE_VIDEO_SHOW_ADDS, false);
    }

    @Override
    public ActivityConfig getActivityConfig() {
        // Rotation is allowed; onConfigurationChanged then adjusts the layout unless the config is
        // horizontal.
        return new SimpleActivityConfig(this) {
            @Override
            public boolean allowRotation() {
                return true;
            }
        };
    }

    /**
     * Lists the values allowed for VIDEO_ORIGIN_PARAM.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VIDEO_ORIGIN_LIVE, VIDEO_ORIGIN_VIDEO, VIDEO_ORIGIN_NEWS})
    public @interface VideoOrigin {
    }
}
