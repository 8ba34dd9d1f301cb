// Stand-in for Airship's in-app automation (not served): keeps its paused state; no message ever arrives.
package com.urbanairship.automation;

import com.urbanairship.UAirship;
import com.urbanairship.iam.InAppMessageManager;

public class InAppAutomation {
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private boolean paused;

    public static InAppAutomation shared() {
        return UAirship.shared().getInAppAutomation();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }
}
