/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.period.WaveFormRelativeFill, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.period;

public class WaveFormRelativeFill extends com.microchip.utils.waveform.period.WaveFormRelativeFill {

    public WaveFormRelativeFill(String id, String from, String to) {
        super(id, from, to);
    }
}
