// Stand-in for AT Internet's CustomObjects (not served): the custom values sent with a screen.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

public class CustomObjects {
    final Map<String, Object> values = new HashMap<>();

    public void add(Map<String, Object> customObject) {
        values.putAll(customObject);
    }
}
