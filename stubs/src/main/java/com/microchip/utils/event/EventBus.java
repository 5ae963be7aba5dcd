/*
 * Stand-in for the maker's event library (com.microchip.utils.event), which can't be had: an event
 * bus that hands each raised event to the handlers whose filters take it, in the order they were
 * added; a handler's exception goes to the bus's log and does not stop the others.
 */
package com.microchip.utils.event;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class EventBus {

    /** Where the bus reports what it does and the exceptions of its handlers. */
    public interface LogInterface {

        void handleMessage(String msg);

        void handleException(String msg, Exception ex);
    }

    private final LogInterface log;
    private final List<EventHandler> handlers = new ArrayList<>();
    private boolean destroyed;

    public EventBus(LogInterface log) {
        this.log = log;
    }

    public synchronized void addHandler(EventHandler handler) {
        if (!destroyed && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public synchronized void removeHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /** Hands the event to each handler at once, on the calling thread. */
    public void raiseEvent(Event evt) {
        List<EventHandler> receivers;
        synchronized (this) {
            receivers = new ArrayList<>(handlers);
        }
        for (EventHandler handler : receivers) {
            if (takes(handler, evt)) {
                try {
                    handler.handleEvent(evt);
                } catch (Exception ex) {
                    log.handleException(handler.getHandlerName() + " failed on " + evt.getClass().getName(), ex);
                }
            }
        }
    }

    /** Raises the event on the Swing event thread once the work in hand is done. */
    public void raiseEventLater(final Event evt) {
        SwingUtilities.invokeLater(() -> raiseEvent(evt));
    }

    /** Drops every handler; the bus takes no new ones. */
    public synchronized void destroy() {
        handlers.clear();
        destroyed = true;
    }

    private static boolean takes(EventHandler handler, Event evt) {
        Class<?>[] filters = handler.getEventFilters();
        if (filters == null) {
            return true;
        }
        for (Class<?> filter : filters) {
            if (filter.isInstance(evt)) {
                return true;
            }
        }
        return false;
    }
}
