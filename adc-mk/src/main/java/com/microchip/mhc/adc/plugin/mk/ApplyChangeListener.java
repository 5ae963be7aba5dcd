package com.microchip.mhc.adc.plugin.mk;

/**
 * Receives the settings SampleRateCalculateDialog computed for one ADC so that they can be
 * applied.
 */
interface ApplyChangeListener {
    /**
     * Takes the ADC number, the sample time index (0 is 2 TAD), the clock divider (2, 4, ...) and
     * the resulting TAD in nanoseconds.
     */
    public void applyADCSamplingRate(int adc, int sampleCount, float clockDivider, float tad); 
}
