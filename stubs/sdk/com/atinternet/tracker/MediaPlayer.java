// Stand-in for AT Internet's MediaPlayer (not served): one player and its videos.
package com.atinternet.tracker;

public class MediaPlayer {
    private final Videos videos;

    MediaPlayer(Tracker tracker, int playerId) {
        videos = new Videos(tracker, playerId);
    }

    public Videos Videos() {
        return videos;
    }
}
