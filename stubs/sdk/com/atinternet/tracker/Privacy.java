// Stand-in for AT Internet's Privacy (not served): the visitor mode and the fields each mode still sends.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Privacy {
    /**
     * This stub's VisitorMode has only None, OptIn and Exempt, while the AT Internet SDK's enum
     * also has OptOut and NoConsent, so those modes cannot be set or filtered here.
     */
    public enum VisitorMode { None, OptIn, Exempt }

    private static final Map<String, Set<String>> includeBuffers = new HashMap<>();
    private static VisitorMode visitorMode = VisitorMode.None;

    public static void extendIncludeBufferForVisitorMode(String visitorMode, String... keys) {
        Set<String> buffer = includeBuffers.computeIfAbsent(visitorMode.toLowerCase(), k -> new HashSet<>());
        for (String key : keys) {
            buffer.add(key);
        }
    }

    public static void setVisitorOptIn() {
        visitorMode = VisitorMode.OptIn;
    }

    public static void setVisitorMode(VisitorMode mode) {
        visitorMode = mode;
    }

    public static VisitorMode getVisitorMode() {
        return visitorMode;
    }

    /** Without a restricting mode the hit goes whole; else only the included fields ("stc/x" for a custom object key x). */
    static Map<String, Object> filter(Map<String, Object> hit) {
        if (visitorMode == VisitorMode.None || visitorMode == VisitorMode.OptIn) {
            return hit;
        }
        Set<String> included = includeBuffers.getOrDefault(visitorMode.name().toLowerCase(), new HashSet<>());
        Map<String, Object> kept = new HashMap<>();
        for (Map.Entry<String, Object> field : hit.entrySet()) {
            if (field.getValue() instanceof Map) {
                Map<String, Object> subKept = new HashMap<>();
                for (Map.Entry<?, ?> sub : ((Map<?, ?>) field.getValue()).entrySet()) {
                    if (included.contains(field.getKey() + "/" + sub.getKey())) {
                        subKept.put(sub.getKey().toString(), sub.getValue());
                    }
                }
                if (!subKept.isEmpty()) {
                    kept.put(field.getKey(), subKept);
                }
            } else if (included.contains(field.getKey())) {
                kept.put(field.getKey(), field.getValue());
            }
        }
        return kept;
    }
}
