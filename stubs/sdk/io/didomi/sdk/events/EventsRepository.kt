// Stands in for a part of the Didomi consent SDK: the events the preferences screens trigger.
package io.didomi.sdk.events

/** Keeps the triggered events in order. */
class EventsRepository {
    val events: MutableList<Event> = mutableListOf()

    fun triggerEvent(event: Event) {
        events.add(event)
    }
}
