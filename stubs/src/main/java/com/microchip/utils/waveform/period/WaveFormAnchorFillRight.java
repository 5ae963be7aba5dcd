/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: the
 * lead-out of a wave up to the model's common right end, so all waves end together.
 */
package com.microchip.utils.waveform.period;

import com.microchip.utils.waveform.WaveFormModel;

public class WaveFormAnchorFillRight extends WaveFormPeriod {

    public WaveFormAnchorFillRight(String id) {
        super(id);
    }

    @Override
    public int getWidth(WaveFormModel model) {
        return Math.max(0, model.getRightAnchor() - model.getStart(this));
    }

    @Override
    public boolean isRightAnchor() {
        return true;
    }
}
