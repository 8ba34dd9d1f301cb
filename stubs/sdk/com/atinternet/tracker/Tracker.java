// Stand-in for AT Internet's Tracker (not served): keeps its configuration and records the hits it would send.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, Object> config = new HashMap<>();
    private final List<Map<String, Object>> hits = new ArrayList<>();
    private final Screens screens = new Screens(this);
    private final MediaPlayers players = new MediaPlayers(this);

    public void setConfig(Map<String, Object> configuration, SetConfigCallback callback, boolean... sync) {
        config.putAll(configuration);
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public Screens Screens() {
        return screens;
    }

    public MediaPlayers Players() {
        return players;
    }

    /** Records the hit as the visitor mode lets it go out. */
    void send(Map<String, Object> hit) {
        hits.add(Privacy.filter(hit));
    }

    public List<Map<String, Object>> getHits() {
        return new ArrayList<>(hits);
    }
}
