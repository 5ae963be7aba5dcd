/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.utils.WaveFormRuler, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.utils;

public class WaveFormRuler extends com.microchip.utils.waveform.utils.WaveFormRuler {

    public WaveFormRuler(String id, String reference) {
        super(id, reference);
    }
}
