/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.period.WaveFormAnchorFillLeft, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.period;

public class WaveFormAnchorFillLeft extends com.microchip.utils.waveform.period.WaveFormAnchorFillLeft {

    public WaveFormAnchorFillLeft(String id) {
        super(id);
    }
}
