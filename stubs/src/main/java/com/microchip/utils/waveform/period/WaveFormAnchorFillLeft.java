/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: the
 * lead-in of a wave from the left edge, as wide as the model's lead, the same for every wave.
 */
package com.microchip.utils.waveform.period;

import com.microchip.utils.waveform.WaveFormModel;

public class WaveFormAnchorFillLeft extends WaveFormPeriod {

    public WaveFormAnchorFillLeft(String id) {
        super(id);
    }

    @Override
    public int getWidth(WaveFormModel model) {
        return model.getLead();
    }
}
