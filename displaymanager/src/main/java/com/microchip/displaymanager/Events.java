/*
 * Holds one process-wide EventBus behind static methods, so panels and the database interface can
 * register handlers and raise events without passing a bus around. Run initialize before anything
 * else: until then bus is null, and addHandler, removeHandler, raiseEvent and raiseEventLater
 * return without doing anything. In IDE mode, initialize also registers a handler with the mh3
 * event system. That handler re-raises each event it is given onto this bus, and destroy removes
 * it before destroying the bus.
 */
package com.microchip.displaymanager;

import com.microchip.mh3.log.Log;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventBus;
import com.microchip.utils.event.EventHandler;

public class Events {

    private static boolean initialized = false;
    private static EventBus bus;

    /**
     * Sends the bus's diagnostic text to Log under the "Event" tag: plain messages as Info,
     * exceptions as Error followed by Log.printException's output.
     */
    private static class EventMessageListener implements EventBus.LogInterface {

        @Override
        public void handleMessage(String msg) {
            Log.write("Event", Log.Severity.Info, msg, Log.Level.ALL);
        }

        @Override
        public void handleException(String msg, Exception ex) {
            Log.write("Event", Log.Severity.Error, msg, Log.Level.ALL);
            Log.printException(ex);
        }

    }

    /**
     * Set only in IDE mode and kept so destroy can unregister the same instance it registered; it
     * stays null in standalone mode, so destroy skips the mh3 removal.
     */
    private static MHCEventHandler mhcHandler;

    private static class MHCEventHandler implements EventHandler {

        @Override
        public String getHandlerName() {
            return this.getClass().getSimpleName();
        }

        @Override
        public Class<?>[] getEventFilters() {
            return null;
        }

        @Override
        public void handleEvent(Event evt) throws Exception {
            // Puts the outside event onto the local bus, where each local handler's own filter
            // decides whether it sees it.
            bus.raiseEvent(evt);
        }

    }

    public static void initialize() {
        // Repeated calls do nothing, so a second call cannot replace the bus that handlers are
        // already registered on.
        if(initialized) return;

        bus = new EventBus(new EventMessageListener());
        // DisplayManager.getInstance() must already return the manager here, because its mode
        // decides whether to bridge the mh3 events.
        if(DisplayManager.getInstance().getMode() == DisplayManager.Mode.IDE) {
            mhcHandler = new MHCEventHandler();
            com.microchip.mh3.event.Events.addHandler(mhcHandler);
        }
        initialized = true;
    }

    public static void destroy() {
        if(!initialized) return;

        if(mhcHandler != null) {
            com.microchip.mh3.event.Events.removeHandler(mhcHandler);
            mhcHandler = null;
        }

        bus.destroy();

        initialized = false;
    }

    public static EventBus get() {
        return bus;
    }

    public static void addHandler(EventHandler handler) {
        // Calls made before initialize are dropped, not queued.
        if(bus == null) return;
        bus.addHandler(handler);
    }

    public static void removeHandler(EventHandler handler) {
        if(bus == null) return;
        bus.removeHandler(handler);
    }

    public static void raiseEvent(Event evt) {
        if(bus == null) return;
        bus.raiseEvent(evt);
    }

    public static void raiseEventLater(Event evt) {
        if(bus == null) return;
        bus.raiseEventLater(evt);
    }

}
