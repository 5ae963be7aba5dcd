/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * stretch as wide as the distance between two points, each named "period" (of this wave) or
 * "wave:period".
 */
package com.microchip.utils.waveform.period;

import com.microchip.utils.waveform.WaveFormModel;

public class WaveFormRelativeFill extends WaveFormPeriod {

    private final String from;
    private final String to;

    public WaveFormRelativeFill(String id, String from, String to) {
        super(id);
        this.from = from;
        this.to = to;
    }

    @Override
    public int getWidth(WaveFormModel model) {
        return Math.max(0, model.resolve(to, getWave()) - model.resolve(from, getWave()));
    }
}
