/*
 * Stand-in for the events of the later generation's component database (com.microchip.h3.database),
 * which can't be had: raised on the host's event bus (com.microchip.mh3.event.Events).
 */
package com.microchip.h3.database;

import com.microchip.h3.database.symbol.ConfigSymbol;
import com.microchip.utils.event.Event;

public class DatabaseEvents {

    /** A symbol's value changed (a user value set or cleared). */
    public static class SymbolValueChangedEvent extends Event {

        public final ConfigSymbol sym;

        public SymbolValueChangedEvent(ConfigSymbol sym) {
            this.sym = sym;
        }
    }

    /** The components' state was loaded anew (a project opened). */
    public static class ComponentGlobalStateLoadedEvent extends Event {
    }

    /** The components' state was reset to the defaults. */
    public static class ComponentGlobalStateResetEvent extends Event {
    }
}
