package com.microchip.mhc.clock.plugin.mx1_xlp;

/**
 * Callback for passing the chosen USB PLL divider settings back from the
 * UPLL_AutoCalculateDialog class.
 */
public interface USBPApplyChangeListener
{
    /**
     * Arguments are in the order input divider, multiplier, output divider, and all are actual
     * divider or multiplier values.
     */
    public void applyUSBDividerChange(int newIDivSetting, int newMultSetting, int newODivSetting);
}
