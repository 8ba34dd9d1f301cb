// Stand-in for Airship's InAppMessageManager (not served): holds the listeners of in-app messages.
package com.urbanairship.iam;

import java.util.ArrayList;
import java.util.List;

public class InAppMessageManager {
    private final List<InAppMessageListener> listeners = new ArrayList<>();

    public void addListener(InAppMessageListener listener) {
        listeners.add(listener);
    }
}
