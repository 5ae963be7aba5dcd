/*
 * Receives the divider and multiplier values chosen in the auto-calculate dialog.
 */
package com.microchip.mhc.clock.plugin.mzda;

interface MPPApplyChangeListener {
    void applyMPLLDividerChange (int inputDivider, int multiplier, int outputDivider1, int outputDivider2);
}
