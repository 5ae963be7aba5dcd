/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: one
 * named stretch of a relative wave; its width in units comes from the model's layout.
 */
package com.microchip.utils.waveform.period;

import com.microchip.utils.waveform.WaveFormModel;
import com.microchip.utils.waveform.WaveFormRelative;

public abstract class WaveFormPeriod {

    private final String id;
    private WaveFormRelative wave;

    protected WaveFormPeriod(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public WaveFormRelative getWave() {
        return wave;
    }

    public void setWave(WaveFormRelative wave) {
        this.wave = wave;
    }

    public abstract int getWidth(WaveFormModel model);

    /** Whether the level toggles at the start of this period. */
    public boolean isTransition() {
        return false;
    }

    /** Whether this period fills its wave up to the model's common right end. */
    public boolean isRightAnchor() {
        return false;
    }
}
