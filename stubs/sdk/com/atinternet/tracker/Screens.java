// Stand-in for AT Internet's Screens (not served): makes screens of a tracker.
package com.atinternet.tracker;

/**
 * Chapters are folded into the name here, while the SDK keeps them as separate Screen properties.
 */
public class Screens {
    private final Tracker tracker;

    Screens(Tracker tracker) {
        this.tracker = tracker;
    }

    public Screen add(String name) {
        return new Screen(tracker, name);
    }

    public Screen add(String name, String chapter1) {
        return new Screen(tracker, chapter1 + "::" + name);
    }

    public Screen add(String name, String chapter1, String chapter2) {
        return new Screen(tracker, chapter1 + "::" + chapter2 + "::" + name);
    }

    public Screen add(String name, String chapter1, String chapter2, String chapter3) {
        return new Screen(tracker, chapter1 + "::" + chapter2 + "::" + chapter3 + "::" + name);
    }
}
