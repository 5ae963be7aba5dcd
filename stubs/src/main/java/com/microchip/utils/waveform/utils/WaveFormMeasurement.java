/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: the
 * distance between two rulers, drawn as a coloured band with its length in units on one wave's row.
 */
package com.microchip.utils.waveform.utils;

import java.awt.Color;

public class WaveFormMeasurement {

    private final String id;
    private final String waveId;
    private final String startRuler;
    private final String endRuler;
    private final Color color;

    public WaveFormMeasurement(String id, String waveId, String startRuler, String endRuler, Color color) {
        this.id = id;
        this.waveId = waveId;
        this.startRuler = startRuler;
        this.endRuler = endRuler;
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public String getWaveId() {
        return waveId;
    }

    public String getStartRuler() {
        return startRuler;
    }

    public String getEndRuler() {
        return endRuler;
    }

    public Color getColor() {
        return color;
    }
}
