// Stand-in for Didomi's io.didomi.sdk.events.Event (not served): the base of every SDK event.
package io.didomi.sdk.events;

public abstract class Event {
}
