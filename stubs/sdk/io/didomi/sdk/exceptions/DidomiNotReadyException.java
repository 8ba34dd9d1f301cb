// Stand-in for Didomi's DidomiNotReadyException (not served): thrown when the SDK is asked before it is ready.
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends Exception {
    public DidomiNotReadyException() {
        super("The Didomi SDK is not ready yet");
    }
}
