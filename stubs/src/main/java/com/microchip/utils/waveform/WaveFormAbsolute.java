/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * free-running clock over the whole width of the model, its high and low times given in units.
 */
package com.microchip.utils.waveform;

public class WaveFormAbsolute extends WaveForm {

    private int positiveWidth = 1;
    private int negativeWidth = 1;

    public WaveFormAbsolute(String id) {
        super(id);
    }

    public int getPositiveWidth() {
        return positiveWidth;
    }

    public void setPositiveWidth(int width) {
        positiveWidth = width;
    }

    public int getNegativeWidth() {
        return negativeWidth;
    }

    public void setNegativeWidth(int width) {
        negativeWidth = width;
    }
}
