/*
 * Keeps one shared event bus for the display manager behind static methods, created by initialize
 * and torn down by destroy. In IDE mode, initialize also registers a handler with the mh3 event
 * system that passes every event it gets on to this bus. Callers add and remove handlers and raise
 * events through the static wrappers, which do nothing until the first initialize has created the
 * bus.
 */
package com.microchip.gfx.displaymanager;

import com.microchip.mh3.log.Log;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventBus;
import com.microchip.utils.event.EventHandler;

public class Events 
{
    /**
     * Makes repeated initialize or destroy calls return at once.
     */
    private static boolean initialized = false;
    
    private static EventBus bus;
    
    /**
     * Set only in IDE mode and null otherwise, which destroy checks before unregistering.
     */
    private static MHCEventHandler mhcHandler;
    
    /**
     * Sends the bus's own messages to the mh3 log under the "Event" tag; exceptions get an Error
     * entry followed by the stack trace.
     */
    private static class EventMessageListener implements EventBus.LogInterface
    {
        @Override
        public void handleMessage(String msg)
        {
            Log.write("Event", Log.Severity.Info, msg, Log.Level.ALL);
        }

        @Override
        public void handleException(String msg, Exception ex)
        {
            Log.write("Event", Log.Severity.Error, msg, Log.Level.ALL);
            Log.printException(ex);
        }
    }
    
    /* This class will translate MHC events into framework events.  
    */
    private static class MHCEventHandler implements EventHandler
    {
        @Override
        public String getHandlerName()
        {
            return this.getClass().getSimpleName();
        }

        @Override
        public Class<?>[] getEventFilters()
        {
            return null; //handle all events
        }

        @Override
        public void handleEvent(Event evt) throws Exception
        {
            // Raises the incoming mh3 event on the local bus, so local handlers see it too.
            bus.raiseEvent(evt);
        }
        
    }
    
    public static void initialize()
    {
        if (initialized)
            return;
        
        bus = new EventBus(new EventMessageListener());
        
        if (DisplayManager.getInstance().getMode() == DisplayManager.Mode.IDE)
        {
            mhcHandler = new MHCEventHandler();
            com.microchip.mh3.event.Events.addHandler(mhcHandler);
        }
        
        initialized = true;
    }
    
    public static void destroy()
    {
        if (!initialized)
            return;
        
        if (mhcHandler != null)
        {
            // Unregistering before bus.destroy stops mh3 events from being passed on to a
            // destroyed bus.
            com.microchip.mh3.event.Events.removeHandler(mhcHandler);
            mhcHandler = null;
        }
  
        bus.destroy();
        
        initialized = false;    
    }
    
    /**
     * Returns null if initialize has not yet run.
     */
    public static EventBus get()
    {
        return bus;
    }
    
    public static void addHandler(EventHandler hndlr)
    {
        if (bus == null)
            return;
        
        bus.addHandler(hndlr);
    }
    
    public static void removeHandler(EventHandler hndlr)
    {
        if (bus == null)
            return;
        
        bus.removeHandler(hndlr);
    }

    public static void raiseEvent(com.microchip.utils.event.Event evt)
    {
        if (bus == null)
            return;
        
        bus.raiseEvent(evt);
    }
        
    public static void raiseEventLater(com.microchip.utils.event.Event evt)
    {
        if (bus == null)
            return;
        
        bus.raiseEventLater(evt);
    } 
}
