/*
 * Package-private callback receiving divider, multiplier and reference-clock settings as ints.
 */
package com.microchip.mhc.clock.plugin.wk;

interface ApplyChangeListener {
    void applyDividerChange(int inputDivider, int mult, int outputDivider);

    void applyRefClkChange(int refClockOutputDivider, int refClkSource);

}
