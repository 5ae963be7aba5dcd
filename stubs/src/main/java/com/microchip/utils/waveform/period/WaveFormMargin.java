/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * blank margin after a wave's end, half the model's lead wide.
 */
package com.microchip.utils.waveform.period;

import com.microchip.utils.waveform.WaveFormModel;

public class WaveFormMargin extends WaveFormPeriod {

    public WaveFormMargin(String id) {
        super(id);
    }

    @Override
    public int getWidth(WaveFormModel model) {
        return Math.max(1, model.getLead() / 2);
    }
}
