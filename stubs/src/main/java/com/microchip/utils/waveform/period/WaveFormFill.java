/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * stretch of a given number of units at the wave's current level.
 */
package com.microchip.utils.waveform.period;

import com.microchip.utils.waveform.WaveFormModel;

public class WaveFormFill extends WaveFormPeriod {

    private int width;

    public WaveFormFill(String id) {
        super(id);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getWidth(WaveFormModel model) {
        return width;
    }
}
