// Stand-in for Didomi's DidomiCallable (not served): the callback of onReady / onError.
package io.didomi.sdk.functionalinterfaces;

public interface DidomiCallable {
    void call() throws Exception;
}
