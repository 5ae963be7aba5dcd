/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.utils.WaveFormMeasurement, whose logic it shares.
 */
package com.microchip.gfx.common.waveform.utils;

public class WaveFormMeasurement extends com.microchip.utils.waveform.utils.WaveFormMeasurement {

    public WaveFormMeasurement(String id, String waveId, String startRuler, String endRuler, java.awt.Color color) {
        super(id, waveId, startRuler, endRuler, color);
    }
}
