// Stand-in for AT Internet's Videos (not served): makes the videos of a player.
package com.atinternet.tracker;

public class Videos {
    private final Tracker tracker;
    private final int playerId;

    Videos(Tracker tracker, int playerId) {
        this.tracker = tracker;
        this.playerId = playerId;
    }

    public Video add(String name, int duration) {
        return new Video(tracker, playerId, name, duration);
    }
}
