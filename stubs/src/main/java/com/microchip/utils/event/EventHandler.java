/*
 * Stand-in for the maker's event library (com.microchip.utils.event), which can't be had: a
 * receiver of the events of an EventBus.
 */
package com.microchip.utils.event;

public interface EventHandler {

    String getHandlerName();

    /** The event classes this handler receives (subclasses included); null receives every event. */
    Class<?>[] getEventFilters();

    void handleEvent(Event evt) throws Exception;
}
