// Stand-in for AT Internet's Screen (not served): a screen view with its level 2 and custom objects.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Hits go to the tracker's list here, while the SDK's sendView sends them to AT Internet.
 */
public class Screen {
    private final Tracker tracker;
    private final String name;
    private final CustomObjects customObjects = new CustomObjects();
    private Integer level2;

    Screen(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public Screen setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    public CustomObjects CustomObjects() {
        return customObjects;
    }

    public void sendView() {
        Map<String, Object> hit = new HashMap<>();
        hit.put("p", name);
        if (level2 != null) {
            hit.put("s2", level2);
        }
        if (!customObjects.values.isEmpty()) {
            hit.put("stc", new HashMap<>(customObjects.values));
        }
        tracker.send(hit);
    }
}
