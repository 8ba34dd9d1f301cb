/*
 * Declares the three roles of the video screen: the presenter starts playback, the model fetches
 * ads and parses video data, and the view plays ad slots or the main video.
 */
package com.sollevia.tv5monde.businesslogic.video;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.ISlot;

public interface VideoContract {
    interface View {
        void playAd(ISlot slot);

        void playVideo();

        void registerAdContext(IAdContext context);
    }

    interface Presenter {
        void start(boolean hasAd, String adDuration);
    }

    public interface Model{
        void requestAds(double durationInSeconds);
        int parseDuration(String duration);
        boolean isYoutubeVideo(String videoId);
        String getYoutubeVideoId(String videoId);
        /**
         * Must be called before requestAds, because the model submits no request without a
         * listener.
         */
        void setAdActionListener(VideoModel.AdActionListener adActionListener);
    }
}
