package com.microchip.gfx.displaymanager;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;

/**
 * DatabaseInterface of the display manager run on its own. The values are the HAL component's
 * symbols, as in the IDE (DisplayManager needs that component in either mode), but no IDE carries
 * the component database's events to the display manager's bus, so this forwards them itself.
 */
public class StandaloneDatabaseInterface extends IDEDatabaseInterface
{
    private final EventHandler databaseEventForwarder = new EventHandler()
    {
        @Override
        public String getHandlerName()
        {
            return "StandaloneDatabaseEventForwarder";
        }

        @Override
        public Class<?>[] getEventFilters()
        {
            return new Class<?>[]
            {
                DatabaseEvents.SymbolValueChangedEvent.class,
                DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
                DatabaseEvents.ComponentGlobalStateResetEvent.class,
            };
        }

        @Override
        public void handleEvent(Event evt) throws Exception
        {
            Events.raiseEvent(evt);
        }
    };

    public StandaloneDatabaseInterface()
    {
        com.microchip.mh3.event.Events.addHandler(databaseEventForwarder);
    }

    @Override
    public void destroy()
    {
        com.microchip.mh3.event.Events.removeHandler(databaseEventForwarder);
        super.destroy();
    }
}
