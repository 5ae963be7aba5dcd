/*
 * Stand-in for the maker's event library (com.microchip.utils.event), which can't be had: the base
 * of every event raised on an EventBus; an event's class is what handlers filter on.
 */
package com.microchip.utils.event;

public class Event {
}
