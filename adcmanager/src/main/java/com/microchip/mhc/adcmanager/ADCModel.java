/*
 * Contract that every loaded ADC plugin implements: window lifecycle, symbol updates, and symbol
 * listening, while also receiving configuration changes as an HConfig change listener.
 */
package com.microchip.mhc.adcmanager;

import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;

public abstract class ADCModel implements HConfig.ChangeListener {
    public abstract void close();

    public abstract void refreshGui();

    public abstract void show(boolean active);

    public abstract void hide();

    public abstract void updateSymbol(String symbol, String value);

    public abstract void listeningSymbolChanged(Symbol symbol);

    public abstract void startListening();

    public abstract void stopListening();

    public void updateSymbol(String symbol) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
