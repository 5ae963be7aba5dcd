/*
 * Base class every clock plugin must extend; ClockManager builds subclasses through their public
 * no-argument constructor and drives the window through close, show, hide and refreshGui.
 */
package com.microchip.mhc.clockmanager;

import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;

public abstract class ClockModel implements HConfig.ChangeListener
{

    public abstract void close();

    public abstract void refreshGui();

    public abstract void show(boolean active);

    public abstract void hide();

    public abstract void updateSymbol(String id, String value);

    public abstract void listeningSymbolChanged(Symbol symbol);

    public abstract void startListening();

    public abstract void stopListening();
}
