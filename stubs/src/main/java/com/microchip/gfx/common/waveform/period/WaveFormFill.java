/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.period.WaveFormFill, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.period;

public class WaveFormFill extends com.microchip.utils.waveform.period.WaveFormFill {

    public WaveFormFill(String id) {
        super(id);
    }
}
