/*
 * Stand-in for the maker's graphics waveform library (com.microchip.gfx.common.waveform), which
 * can't be had: the same as com.microchip.utils.waveform.WaveFormModel, whose logic it shares.
 */
package com.microchip.gfx.common.waveform;

public class WaveFormModel extends com.microchip.utils.waveform.WaveFormModel {
}
