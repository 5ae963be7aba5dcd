/*
 * Package-private single-method callback receiving input divider, multiplier and output divider
 * values.
 */
package com.microchip.mhc.clock.plugin.wk;

interface BTPApplyChangeListener {

    void applyBTDividerChange(int inputDivider, int mult, int outputDivider);
}
