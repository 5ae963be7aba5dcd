/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.period.WaveFormTransition, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.period;

public class WaveFormTransition extends com.microchip.utils.waveform.period.WaveFormTransition {

    public WaveFormTransition(String id) {
        super(id);
    }
}
