package com.microchip.mhc.adc.plugin.mzef;

/**
 * Receives a sampling rate computed for one ADC instance so that it can be applied.
 */
interface ApplyChangeListener {
    /**
     * Takes the instance index, the desired resolution in bits, the computed sampling rate, and
     * the precision value.
     */
    public void applyADCSamplingRate(int instance, int hsDesiredBits, float samplingRate, float prec); 
}
