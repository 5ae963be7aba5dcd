/*
 * Finds CAN bit-timing segment lengths and a baud rate prescaler for a requested baud rate, then
 * writes the chosen timing and a quality label into configuration symbols. The symbol names are
 * the given instance suffix appended to fixed prefixes. calculate clears the output symbols and
 * reads the clock rate, the baud rate and an optional tolerance. It then calls
 * calculateConfiguration once, or once per baud rate in the tolerance window, and keeps one
 * result. calculateConfiguration reuses a single scratch CanConfiguration and clones it whenever
 * it becomes the best candidate.
 */
package com.microchip.cancalculator;

import com.microchip.mhc.hconfig.HConfig;

public class CanCalculator {

    /**
     * Holds one candidate: the segment lengths in quanta, the prescaler, and the derived time
     * quantum and bit period in seconds, the bitrate in bits per second and the error in percent.
     */
    private static class CanConfiguration {

        int sync;
        int prop;
        int phase1;
        int phase2;
        int prescaler;

        double mips;
        double tq;
        double bitperiod;
        double bitrate;
        double error;

        @Override
        public CanConfiguration clone() {
            CanConfiguration c = new CanConfiguration();
            c.sync = sync;
            c.prop = prop;
            c.phase1 = phase1;
            c.phase2 = phase2;
            c.prescaler = prescaler;
            c.mips = mips;
            c.tq = tq;
            c.bitperiod = bitperiod;
            c.bitrate = bitrate;
            c.error = error;

            return c;
        }
    }

    /**
     * Tries every sync, prop, phase1 and phase2 combination that passes the constraints, derives a
     * prescaler for each and returns the candidate with the smallest absolute percent error;
     * desiredBaud is in kbps.
     */
    private static CanConfiguration calculateConfiguration(int desiredBaud, int clockRate) {
        CanConfiguration c = new CanConfiguration();
        CanConfiguration best = null;

        for (int i = 1; i <= 4; i++) {
            for (int j = 1; j <= 8; j++) {
                for (int k = 1; k <= 8; k++) {
                    for (int l = 1; l <= 8; l++) {
                        int timeSegmentSum = i + j + k + l;

                        // Keeps combinations with 8 to 25 quanta in total, where prop plus phase1
                        // is at least phase2 and sync does not exceed phase2.
                        if (((j + k) >= l) && (8 <= timeSegmentSum) && (timeSegmentSum <= 25) && (i <= l)) {
                            c.sync = i;
                            c.prop = j;
                            c.phase1 = k;
                            c.phase2 = l;

                            // The prescaler comes from clockRate / (baud * sum * 2) - 1,
                            // truncated; for example 40,000,000 Hz at 500 kbps with 10 quanta
                            // gives 40e6 / 1e7 = 4, so the prescaler is 3.
                            double t = (desiredBaud * 1000.0) * timeSegmentSum * 2.0;
                            t = clockRate / t;
                            c.prescaler = (int) t - 1;

                            if (c.prescaler >= 0) {
                                // Capped at 63, so at low baud rates the actual bitrate can stay
                                // above the request and the error grows.
                                if (c.prescaler > 63) {
                                    c.prescaler = 63;
                                }

                                // Integer division, so 40,500,000 Hz gives 40.0.
                                c.mips = clockRate / 1000000;

                                t = 2 * (c.prescaler + 1);
                                // With the example prescaler of 3, tq = 8 / 40e6 = 200 ns, the bit
                                // period is 2 µs and the bitrate is 500,000, an error of 0%.
                                c.tq = t / clockRate;

                                c.bitperiod = c.tq * timeSegmentSum;
                                c.bitrate = 1.0 / c.bitperiod;

                                int baud_rate = (desiredBaud * 1000);

                                t = (c.bitrate - (double) baud_rate);
                                c.error = ((t / baud_rate) * 100.0);

                                if (best == null) {
                                    // c is overwritten on every iteration, so best must be a copy;
                                    // without the clone best would alias c and end up holding the
                                    // last combination tried.
                                    best = c.clone();
                                } else {
                                    // The strict comparison keeps the earliest combination when
                                    // errors tie.
                                    if (Math.abs(c.error) < Math.abs(best.error)) {
                                        best = c.clone();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Null when every combination gives a negative prescaler, that is, when the clock is too
        // slow for the baud rate.
        return best;
    }

    public static void calculate(String instance) {
        int tolerance = 0;
        CanConfiguration best = null;

        // Clear the existing Values
        HConfig.setIntSymbolValue("DRV_CAN_TS_SYNC_IDX" + instance, 0, false);
        // Outputs are reset first, so the early return below leaves them zeroed or empty, with the
        // comment NONE.
        HConfig.setIntSymbolValue("DRV_CAN_TS_PROP_IDX" + instance, 0, false);
        HConfig.setIntSymbolValue("DRV_CAN_TS_PHASE1_IDX" + instance, 0, false);
        HConfig.setIntSymbolValue("DRV_CAN_TS_PHASE2_IDX" + instance, 0, false);
        HConfig.setIntSymbolValue("DRV_CAN_BAUD_RATE_PRESCALER_IDX" + instance, 0, false);
        HConfig.setSymbolValue("DRV_CAN_TIME_QUANTA_IDX" + instance, "");
        HConfig.setSymbolValue("DRV_CAN_BIT_PERIOD_IDX" + instance, "");
        HConfig.setSymbolValue("DRV_CAN_CALCULATED_BITRATE_IDX" + instance, "");
        HConfig.setSymbolValue("DRV_CAN_ERROR_VALUE_IDX" + instance, "");
        HConfig.setSymbolValue("DRV_CAN_COMMENT_VAL_IDX" + instance, "NONE");

        // Check and get the Input values from the UI Elements.
        int clockRate = Integer.parseInt(HConfig.getStringSymbolValue("DRV_CAN_CLOCK_RATE_IDX" + instance));
        int desiredBaud = HConfig.getIntSymbolValue("DRV_CAN_BAUD_RATE_IDX" + instance);
        if (HConfig.getBooleanSymbolValue("DRV_CAN_BAUD_RATE_USE_TOLERANCE_IDX" + instance)) {
            tolerance = HConfig.getIntSymbolValue("DRV_CAN_BAUD_RATE_TOLERANCE_IDX" + instance);
        }

        // Check that the baud rate is between 1Kbps and 1000Kbps
        if ((desiredBaud < 1) || (desiredBaud > 1000)) {
            // Nothing is calculated here, and the cleared values remain.
            return;
        }

        if (tolerance == 0) {
            best = calculateConfiguration(desiredBaud, clockRate);

        } else {
            // Walks from high to low; baud 500 with tolerance 2 tries 502, 501, 500, 499 and 498.
            for (int i = desiredBaud + tolerance; i >= desiredBaud - tolerance; i--) {
                // Check if the baud rate is at least 1Kbps.
                if (i > 0) {
                    // Non-positive rates are skipped.
                    CanConfiguration c = calculateConfiguration(i, clockRate);
                    if (c != null) {
                        if (best == null) {
                            best = c;
                        } else {
                            // The first non-null result seeds best, and later ones replace it only
                            // when their signed error is non-negative and below the current best's
                            // signed error.
                            if (c.error >= 0 && c.error < best.error) {
                                best = c;
                            }
                        }
                    }
                }
            }
        }

        if (best != null) {
            HConfig.setIntSymbolValue("DRV_CAN_TS_SYNC_IDX" + instance, best.sync, false);
            HConfig.setIntSymbolValue("DRV_CAN_TS_PROP_IDX" + instance, best.prop, false);
            HConfig.setIntSymbolValue("DRV_CAN_TS_PHASE1_IDX" + instance, best.phase1, false);
            HConfig.setIntSymbolValue("DRV_CAN_TS_PHASE2_IDX" + instance, best.phase2, false);
            HConfig.setIntSymbolValue("DRV_CAN_BAUD_RATE_PRESCALER_IDX" + instance, best.prescaler, false);
            HConfig.setSymbolValue("DRV_CAN_TIME_QUANTA_IDX" + instance, String.valueOf(best.tq));
            HConfig.setSymbolValue("DRV_CAN_BIT_PERIOD_IDX" + instance, String.valueOf(best.bitperiod));
            // Divided by 1000 so the calculated bitrate is in kbps, the same unit as the input.
            HConfig.setSymbolValue("DRV_CAN_CALCULATED_BITRATE_IDX" + instance, String.valueOf(best.bitrate / 1000.0));
            HConfig.setSymbolValue("DRV_CAN_ERROR_VALUE_IDX" + instance, String.format("%.2f", best.error));

            String comment;
            // Graded on the absolute error: above 1% is BAD, above 0.1% is OK and anything else is
            // GOOD, so 0.5% gives OK.
            if (Math.abs(best.error) > 1.0f) {
                comment = "BAD";
            } else if (Math.abs(best.error) > 0.1f) {
                comment = "OK";
            } else {
                comment = "GOOD";
            }

            // Populate the Comment Symbol.
            HConfig.setSymbolForce("DRV_CAN_COMMENT_VAL_IDX" + instance, true);
            HConfig.setSymbolValue("DRV_CAN_COMMENT_VAL_IDX" + instance, comment);
        } else {
            // Reached when no combination produced a usable prescaler.
            HConfig.setSymbolForce("DRV_CAN_COMMENT_VAL_IDX" + instance, true);
            HConfig.setSymbolValue("DRV_CAN_COMMENT_VAL_IDX" + instance, "INVALID");
        }
    }
}
