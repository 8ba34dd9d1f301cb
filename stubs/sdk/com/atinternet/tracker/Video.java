// Stand-in for AT Internet's Video (not served): sends play, pause and stop hits of a video.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Each send records one hit here, while the SDK's sendPlay also starts periodic refresh hits,
 * which this stub never sends.
 */
public class Video {
    private final Tracker tracker;
    private final int playerId;
    private final String name;
    private final int duration;
    private int mediaLevel2;
    private String mediaTheme1;
    private String mediaTheme2;
    private String mediaTheme3;

    Video(Tracker tracker, int playerId, String name, int duration) {
        this.tracker = tracker;
        this.playerId = playerId;
        this.name = name;
        this.duration = duration;
    }

    public Video setMediaLevel2(int mediaLevel2) {
        this.mediaLevel2 = mediaLevel2;
        return this;
    }

    public Video setMediaTheme1(String mediaTheme1) {
        this.mediaTheme1 = mediaTheme1;
        return this;
    }

    public Video setMediaTheme2(String mediaTheme2) {
        this.mediaTheme2 = mediaTheme2;
        return this;
    }

    public Video setMediaTheme3(String mediaTheme3) {
        this.mediaTheme3 = mediaTheme3;
        return this;
    }

    public void sendPlay() {
        send("play");
    }

    public void sendPause() {
        send("pause");
    }

    public void sendStop() {
        send("stop");
    }

    private void send(String action) {
        Map<String, Object> hit = new HashMap<>();
        hit.put("type", "video");
        StringBuilder page = new StringBuilder();
        for (String part : new String[]{mediaTheme1, mediaTheme2, mediaTheme3}) {
            if (part != null) {
                page.append(part).append("::");
            }
        }
        hit.put("p", page.append(name).toString());
        hit.put("s2", mediaLevel2);
        hit.put("plyr", playerId);
        hit.put("a", action);
        hit.put("m1", duration);
        hit.put("m5", "int");
        hit.put("m6", "clip");
        tracker.send(hit);
    }
}
