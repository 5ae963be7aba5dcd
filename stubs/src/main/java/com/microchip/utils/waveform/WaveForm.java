/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: a
 * named signal drawn as one row of a WaveFormView, starting high or low.
 */
package com.microchip.utils.waveform;

public abstract class WaveForm {

    private final String id;
    private String prettyName;
    private boolean startPositive;

    protected WaveForm(String id) {
        this.id = id;
        this.prettyName = id;
    }

    public String getId() {
        return id;
    }

    public String getPrettyName() {
        return prettyName;
    }

    public void setPrettyName(String prettyName) {
        this.prettyName = prettyName;
    }

    /** Whether the signal is high at its left end. */
    public boolean isStartPositive() {
        return startPositive;
    }

    public void setStartPositive(boolean startPositive) {
        this.startPositive = startPositive;
    }
}
