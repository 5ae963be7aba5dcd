/*
 * Stand-in for the global events of the later configurator generation (com.microchip.mh3.event),
 * a host that can't be had: the host's event bus, which carries the component database's events
 * to the plug-ins' handlers.
 */
package com.microchip.mh3.event;

import com.microchip.mh3.log.Log;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventBus;
import com.microchip.utils.event.EventHandler;

public class Events {

    private static final EventBus bus = new EventBus(new EventBus.LogInterface() {
        @Override
        public void handleMessage(String msg) {
            Log.write("Event", Log.Severity.Info, msg, Log.Level.ALL);
        }

        @Override
        public void handleException(String msg, Exception ex) {
            Log.write("Event", Log.Severity.Error, msg, Log.Level.ALL);
            Log.printException(ex);
        }
    });

    public static void addHandler(EventHandler handler) {
        bus.addHandler(handler);
    }

    public static void removeHandler(EventHandler handler) {
        bus.removeHandler(handler);
    }

    public static void raiseEvent(Event evt) {
        bus.raiseEvent(evt);
    }
}
