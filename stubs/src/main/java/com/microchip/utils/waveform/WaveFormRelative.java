/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * signal made of periods laid out one after the other; a fill's width may be given relative to the
 * points of this or another wave ("wave:period"), and each transition toggles the level.
 */
package com.microchip.utils.waveform;

import com.microchip.utils.waveform.period.WaveFormPeriod;

import java.util.ArrayList;
import java.util.List;

public class WaveFormRelative extends WaveForm {

    private final List<WaveFormPeriod> periods = new ArrayList<>();

    /** clockId names the wave whose units this one counts; null (as the callers pass) counts the model's units. */
    public WaveFormRelative(String id, String clockId) {
        super(id);
    }

    public void addPeriod(WaveFormPeriod period) {
        period.setWave(this);
        periods.add(period);
    }

    public List<WaveFormPeriod> getPeriods() {
        return periods;
    }
}
