// Stand-in for AT Internet's MediaPlayers (not served): the rich-media players of a tracker.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayers {
    private final Tracker tracker;
    private final Map<Integer, MediaPlayer> players = new HashMap<>();
    private int lastId;

    MediaPlayers(Tracker tracker) {
        this.tracker = tracker;
    }

    public MediaPlayer add() {
        while (players.containsKey(++lastId)) { }
        return add(lastId);
    }

    public MediaPlayer add(int playerId) {
        return players.computeIfAbsent(playerId, id -> new MediaPlayer(tracker, id));
    }

    public void removeAll() {
        players.clear();
    }
}
