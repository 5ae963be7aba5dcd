/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.period.WaveFormAnchorFillRight, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.period;

public class WaveFormAnchorFillRight extends com.microchip.utils.waveform.period.WaveFormAnchorFillRight {

    public WaveFormAnchorFillRight(String id) {
        super(id);
    }
}
