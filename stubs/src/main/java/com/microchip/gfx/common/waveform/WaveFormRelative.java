/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.WaveFormRelative, whose logic it shares.
 */
package com.microchip.gfx.common.waveform;

public class WaveFormRelative extends com.microchip.utils.waveform.WaveFormRelative {

    public WaveFormRelative(String id, String clockId) {
        super(id, clockId);
    }
}
