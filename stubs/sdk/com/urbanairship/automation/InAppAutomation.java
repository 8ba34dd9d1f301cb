// Stand-in for Airship's in-app automation (not served): keeps its paused state.
package com.urbanairship.automation;

public class InAppAutomation {
    private static final InAppAutomation shared = new InAppAutomation();

    private boolean paused;

    public static InAppAutomation shared() {
        return shared;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }
}
