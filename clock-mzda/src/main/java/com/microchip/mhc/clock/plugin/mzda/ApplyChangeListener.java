/*
 * Declares callbacks that receive new reference clock and divider settings to apply.
 */
package com.microchip.mhc.clock.plugin.mzda;

public interface ApplyChangeListener {
    public void applyRefClkChange(int postScaler, int trim);
    /**
     * Receives iDiv, multiplier and oDiv together in one call.
     */
    public void applyDividerChange(int iDiv, int multiplier, int oDiv);
}
