/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * vertical line across all waves at a point named "wave:period".
 */
package com.microchip.utils.waveform.utils;

public class WaveFormRuler {

    private final String id;
    private final String reference;

    public WaveFormRuler(String id, String reference) {
        this.id = id;
        this.reference = reference;
    }

    public String getId() {
        return id;
    }

    public String getReference() {
        return reference;
    }
}
