/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * named point of no width where the wave's level toggles.
 */
package com.microchip.utils.waveform.period;

public class WaveFormTransition extends WaveFormPoint {

    public WaveFormTransition(String id) {
        super(id);
    }

    @Override
    public boolean isTransition() {
        return true;
    }
}
