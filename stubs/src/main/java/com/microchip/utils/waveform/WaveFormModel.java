/*
 * Stand-in for the maker's waveform library (com.microchip.utils.waveform), which can't be had: the
 * waves, rulers and measurements of one diagram, and their layout. Every relative wave starts with
 * a left anchor of the same lead width, so points of different waves line up; the right anchors
 * fill every wave up to one common end, followed by the margin.
 */
package com.microchip.utils.waveform;

import com.microchip.utils.waveform.period.WaveFormPeriod;
import com.microchip.utils.waveform.utils.WaveFormMeasurement;
import com.microchip.utils.waveform.utils.WaveFormRuler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WaveFormModel {

    private final List<WaveForm> waveForms = new ArrayList<>();
    private final List<WaveFormRuler> rulers = new ArrayList<>();
    private final List<WaveFormMeasurement> measurements = new ArrayList<>();

    // layout state, rebuilt by layout()
    private final Map<WaveFormPeriod, Integer> starts = new HashMap<>();
    private final Set<WaveFormPeriod> resolving = new HashSet<>();
    private int lead;
    private Integer rightAnchor;
    private boolean laidOut;

    public void addWaveForm(WaveForm waveForm) {
        waveForms.add(waveForm);
        laidOut = false;
    }

    public void addRuler(WaveFormRuler ruler) {
        rulers.add(ruler);
    }

    public void addMeasurement(WaveFormMeasurement measurement) {
        measurements.add(measurement);
    }

    public List<WaveForm> getWaveForms() {
        return waveForms;
    }

    public List<WaveFormRuler> getRulers() {
        return rulers;
    }

    public List<WaveFormMeasurement> getMeasurements() {
        return measurements;
    }

    /**
     * Lays the waves out anew from their periods' widths and references: first without lead to
     * find the span of the widest wave, then with a lead of a sixth of that span.
     */
    public void layout() {
        lead = 0;
        resolveAll();
        int span = 0;
        for (WaveForm wave : waveForms) {
            if (wave instanceof WaveFormRelative) {
                span = Math.max(span, end((WaveFormRelative) wave));
            }
        }
        lead = Math.max(1, span / 6);
        resolveAll();
        laidOut = true;
    }

    /** Units from the left edge to the start of a period, given as "wave:period". */
    public int getPosition(String reference) {
        if (!laidOut) {
            layout();
        }
        return start(find(reference, null));
    }

    /** Position of the point a ruler stands at. */
    public int getRulerPosition(String rulerId) {
        for (WaveFormRuler ruler : rulers) {
            if (ruler.getId().equals(rulerId)) {
                return getPosition(ruler.getReference());
            }
        }
        throw new IllegalArgumentException("Unknown ruler " + rulerId);
    }

    /** Units from the left edge to the end of the margin: the width of the diagram. */
    public int getTotalWidth() {
        if (!laidOut) {
            layout();
        }
        int total = 0;
        for (WaveForm wave : waveForms) {
            if (wave instanceof WaveFormRelative) {
                total = Math.max(total, end((WaveFormRelative) wave));
            }
        }
        return total > 0 ? total : 2 * lead;
    }

    // ---- used by the periods while the layout is resolved, and by the view after it

    public int getLead() {
        return lead;
    }

    /** The common end of the right anchors: the last start of any right anchor, plus the lead. */
    public int getRightAnchor() {
        if (rightAnchor == null) {
            int last = 0;
            for (WaveForm wave : waveForms) {
                if (wave instanceof WaveFormRelative) {
                    for (WaveFormPeriod period : ((WaveFormRelative) wave).getPeriods()) {
                        if (period.isRightAnchor()) {
                            last = Math.max(last, start(period));
                        }
                    }
                }
            }
            rightAnchor = last + lead;
        }
        return rightAnchor;
    }

    /** Start of the period a reference names; a reference without "wave:" names a period of the given wave. */
    public int resolve(String reference, WaveFormRelative owner) {
        return start(find(reference, owner));
    }

    public int getStart(WaveFormPeriod period) {
        return start(period);
    }

    private void resolveAll() {
        starts.clear();
        rightAnchor = null;
        for (WaveForm wave : waveForms) {
            if (wave instanceof WaveFormRelative) {
                for (WaveFormPeriod period : ((WaveFormRelative) wave).getPeriods()) {
                    start(period);
                }
            }
        }
    }

    private int end(WaveFormRelative wave) {
        List<WaveFormPeriod> periods = wave.getPeriods();
        if (periods.isEmpty()) {
            return 0;
        }
        WaveFormPeriod last = periods.get(periods.size() - 1);
        return start(last) + last.getWidth(this);
    }

    private int start(WaveFormPeriod period) {
        Integer known = starts.get(period);
        if (known != null) {
            return known;
        }
        if (!resolving.add(period)) {
            resolving.clear();
            throw new IllegalStateException("Circular waveform reference at " + period.getId());
        }
        int x = 0;
        for (WaveFormPeriod before : period.getWave().getPeriods()) {
            if (before == period) {
                break;
            }
            x += before.getWidth(this);
        }
        resolving.remove(period);
        starts.put(period, x);
        return x;
    }

    private WaveFormPeriod find(String reference, WaveFormRelative owner) {
        String waveId = null;
        String periodId = reference;
        int colon = reference.indexOf(':');
        if (colon >= 0) {
            waveId = reference.substring(0, colon);
            periodId = reference.substring(colon + 1);
        }
        for (WaveForm wave : waveForms) {
            if (wave instanceof WaveFormRelative
                    && (waveId == null ? wave == owner : wave.getId().equals(waveId))) {
                for (WaveFormPeriod period : ((WaveFormRelative) wave).getPeriods()) {
                    if (period.getId().equals(periodId)) {
                        return period;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Unknown waveform reference " + reference);
    }
}
