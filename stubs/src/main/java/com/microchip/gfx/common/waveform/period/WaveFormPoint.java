/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.period.WaveFormPoint, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.period;

public class WaveFormPoint extends com.microchip.utils.waveform.period.WaveFormPoint {

    public WaveFormPoint(String id) {
        super(id);
    }
}
