// Stand-in for Didomi's io.didomi.sdk.events.ErrorEvent (not served).
package io.didomi.sdk.events;

public class ErrorEvent extends Event {
    private final String errorMessage;

    public ErrorEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
