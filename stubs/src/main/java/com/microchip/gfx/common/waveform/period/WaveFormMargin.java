/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.period.WaveFormMargin, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.period;

public class WaveFormMargin extends com.microchip.utils.waveform.period.WaveFormMargin {

    public WaveFormMargin(String id) {
        super(id);
    }
}
