/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * named point of no width that other periods and rulers refer to.
 */
package com.microchip.utils.waveform.period;

import com.microchip.utils.waveform.WaveFormModel;

public class WaveFormPoint extends WaveFormPeriod {

    public WaveFormPoint(String id) {
        super(id);
    }

    @Override
    public int getWidth(WaveFormModel model) {
        return 0;
    }
}
