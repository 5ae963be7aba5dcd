/*
 * Stand-in for the maker's database controls library (com.microchip.utils.databaseUI), which can't
 * be had: ties a control to one symbol of a component; the control shows the symbol's value again
 * whenever the bus brings a change of it, or a load or reset of the components' state.
 */
package com.microchip.utils.databaseUI;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.component.Component;
import com.microchip.h3.database.symbol.ConfigSymbol;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventBus;
import com.microchip.utils.event.EventHandler;

class SymbolBinding implements EventHandler {

    private static final Class<?>[] FILTER = {
        DatabaseEvents.SymbolValueChangedEvent.class,
        DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
        DatabaseEvents.ComponentGlobalStateResetEvent.class,
    };

    private final Component component;
    private final String symbolId;
    private final Runnable show;
    private boolean showing;

    /** show puts the symbol's value into the control. */
    SymbolBinding(String componentId, String symbolId, Database db, EventBus bus, Runnable show) {
        this.component = db.getComponentManager().getActiveComponent(componentId);
        this.symbolId = symbolId;
        this.show = show;
        if (bus != null) {
            bus.addHandler(this);
        }
    }

    ConfigSymbol symbol() {
        return component == null ? null : component.getSymbolByID(symbolId);
    }

    Object value() {
        ConfigSymbol sym = symbol();
        return sym == null ? null : sym.getValue();
    }

    /** Stores the control's value as the symbol's user value, unless the control is being shown the symbol's value. */
    void store(Object value) {
        if (!showing && symbol() != null) {
            component.setSymbolUserValue(symbolId, value);
        }
    }

    /** Shows the symbol's value in the control. */
    void show() {
        if (symbol() == null || showing) {
            return;
        }
        showing = true;
        try {
            show.run();
        } finally {
            showing = false;
        }
    }

    /** Back to the symbol's default. */
    void reset() {
        ConfigSymbol sym = symbol();
        if (sym != null) {
            sym.clearUserValue();
            show();
        }
    }

    @Override
    public String getHandlerName() {
        return "databaseUI:" + symbolId;
    }

    @Override
    public Class<?>[] getEventFilters() {
        return FILTER;
    }

    @Override
    public void handleEvent(Event evt) {
        if (evt instanceof DatabaseEvents.SymbolValueChangedEvent) {
            ConfigSymbol sym = ((DatabaseEvents.SymbolValueChangedEvent) evt).sym;
            if (sym != symbol()) {
                return;
            }
        }
        show();
    }
}
