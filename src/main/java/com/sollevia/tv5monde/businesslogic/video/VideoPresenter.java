/*
 * Drives video playback for one screen: start either plays the video directly or asks the model
 * for ads, and the model calls back through the listener methods, which forward to the view on the
 * main thread. isAdFinished records whether the ad phase ended, and pause and resume use it to
 * either restart the ads or play the video. setView must be called before start.
 */
package com.sollevia.tv5monde.businesslogic.video;

import android.os.Handler;
import android.os.Looper;

import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.di.activity.ActivityScope;

import javax.inject.Inject;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.ISlot;

@ActivityScope
public class VideoPresenter extends BasePresenter implements VideoContract.Presenter, VideoModel.AdActionListener {
    private VideoContract.View view;
    private final VideoContract.Model model;

    /**
     * Ad duration in seconds from start, kept so resume can repeat the request.
     */
    private int seconds;
    private boolean isAdFinished = false;
    private boolean isPaused = false;

    @Inject
    public VideoPresenter(VideoContract.Model model) {
        this.model = model;
    }

    @Override
    public void start(boolean hasAd, String adDuration) {
        // Without an ad the video plays at once on the calling thread, with no posting.
        if (!hasAd) {
            isAdFinished = true;
            view.playVideo();
            return;
        }

        seconds = model.parseDuration(adDuration);

        // The listener is set before the request, since the model sends nothing without one.
        model.setAdActionListener(this);
        model.requestAds(seconds);
    }

    public boolean isYoutubeVideo(String videoId) {
        return model.isYoutubeVideo(videoId);
    }

    public String getYoutubeVideoId(String videoId) {
        return model.getYoutubeVideoId(videoId);
    }

    public void setView(VideoContract.View view) {
        this.view = view;
    }

    @Override
    public void playAd(ISlot slot) {
        isAdFinished = false;

        // Posting to the main looper makes the view run on the main thread, whatever thread the ad
        // callback uses.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> view.playAd(slot));
    }

    @Override
    public void playVideo() {
        isAdFinished = true;

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> view.playVideo());
    }

    public void resume() {
        if (!isPaused) {
            return;
        }

        isPaused = false;

        // An interrupted ad phase restarts with a new ad request rather than resuming the slot.
        if (!isAdFinished) {
            model.requestAds(seconds);
        } else {
            view.playVideo();
        }
    }

    public void pause() {
        isPaused = true;
    }

    @Override
    public void registerActivity(IAdContext context) {
        view.registerAdContext(context);
    }
}
