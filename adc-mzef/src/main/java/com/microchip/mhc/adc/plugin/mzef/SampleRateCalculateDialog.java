package com.microchip.mhc.adc.plugin.mzef;

import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Works out, for one ADC, the clock divider and sample time that come closest to a wanted
 * sampling rate, and hands them back through applyADCSamplingRate. The rate follows the view's
 * own reckoning: TQ = TCLK * (control clock divider + 1), TAD = TQ * clock divider, and one
 * conversion takes (sample time + 2) + (resolution bits + 1) TAD, where resolution index 0 to 3
 * is 6 to 12 bits. A TAD below 20 ns, which the view marks red, is never chosen.
 */
public class SampleRateCalculateDialog extends JDialog {
    /**
     * TAD values below this are never chosen; smallestDivider is the only place that applies it.
     */
    private static final float MIN_TAD_NS = 20.0f;
    /**
     * Upper bound of the sample time index. The sample time used is the index plus 2 TAD, so from
     * 2 to 1025 TAD.
     */
    private static final int MAX_SAMPLE_COUNT_INDEX = 1023;
    /**
     * The dividers tried are the even values from 2 to 254.
     */
    private static final int MAX_CLOCK_DIVIDER = 254;

    private final int adc;
    private final int resolution;
    private final float tqNs;
    private final ApplyChangeListener listener;

    private int clockDivider;
    private int sampleCount;
    private float tadNs;

    private final JTextField txtSamplingRate = new JTextField(8);
    private final JLabel lblClockDivider = new JLabel();
    private final JLabel lblSampleTime = new JLabel();
    private final JLabel lblTAD = new JLabel();
    private final JLabel lblSamplingRate = new JLabel();
    private final JButton btnApply = new JButton("Apply");

    /**
     * Opens the dialog for ADC adc, modal; resolution and sampleCount are the indexes of the
     * view's combos, tclkNs the control clock period.
     */
    public static void main(String[] args, int adc, int resolution, int sampleCount, float tclkNs, ApplyChangeListener listener) {
        SampleRateCalculateDialog dialog = new SampleRateCalculateDialog(adc, resolution, sampleCount, tclkNs, listener);
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    private SampleRateCalculateDialog(int adc, int resolution, int sampleCount, float tclkNs, ApplyChangeListener listener) {
        super((java.awt.Frame) null, "ADC" + adc + " Sampling Rate", true);
        this.adc = adc;
        this.resolution = resolution;
        this.listener = listener;
        // A missing or empty DRV_ADCHS_CLOCK_DIVIDER counts as 0, giving TQ = TCLK. A non-numeric
        // value throws NumberFormatException out of the constructor.
        int controlClockDivider = 0;
        Symbol sym = HConfig.getSymbol("DRV_ADCHS_CLOCK_DIVIDER");
        if (sym != null && !"".equals(sym.getStringValue())) {
            controlClockDivider = Integer.parseInt(sym.getStringValue());
        }
        // For example, TCLK 10 ns with a control divider of 1 gives TQ = 20 ns.
        this.tqNs = tclkNs * (controlClockDivider + 1);

        JPanel fields = new JPanel(new GridLayout(0, 2, 10, 4));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        fields.add(new JLabel("Resolution"));
        fields.add(new JLabel((6 + 2 * resolution) + " bits"));
        fields.add(new JLabel("TQ"));
        fields.add(new JLabel(String.format("%.2f ns", tqNs)));
        fields.add(new JLabel("Sampling rate (ksps)"));
        fields.add(txtSamplingRate);
        fields.add(new JLabel("Clock divider"));
        fields.add(lblClockDivider);
        fields.add(new JLabel("Sample time"));
        fields.add(lblSampleTime);
        fields.add(new JLabel("TAD"));
        fields.add(lblTAD);
        fields.add(new JLabel("Actual sampling rate"));
        fields.add(lblSamplingRate);

        JButton btnCalculate = new JButton("Calculate");
        btnCalculate.addActionListener(e -> calculate());
        txtSamplingRate.addActionListener(e -> calculate());
        btnApply.addActionListener(e -> {
            // Apply is enabled only after calculate has found a divider, so these are the values
            // of the last pair found.
            this.listener.applyADCSamplingRate(this.adc, this.sampleCount, clockDivider, tadNs);
            dispose();
        });
        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnCalculate);
        buttons.add(btnApply);
        buttons.add(btnCancel);

        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);

        // Starts from the rate the current sample time gives at the smallest usable divider.
        this.sampleCount = sampleCount;
        clockDivider = smallestDivider();
        tadNs = tqNs * clockDivider;
        // The starting rate keeps the caller's sample time, truncated to whole ksps; calculate
        // then searches all dividers for it.
        txtSamplingRate.setText(String.valueOf((int) samplingRate(tadNs, sampleCount)));
        calculate();
        pack();
    }

    /** The smallest even divider whose TAD is not below the minimum, or 0 when there is none. */
    private int smallestDivider() {
        // With TQ = 5 ns, divider 2 gives 10 ns and divider 4 gives 20 ns, so 4 is returned.
        for (int div = 2; div <= MAX_CLOCK_DIVIDER; div += 2) {
            if (tqNs * div >= MIN_TAD_NS) {
                return div;
            }
        }
        return 0;
    }

    /** Sampling rate in ksps of a conversion with this TAD and sample time index. */
    private float samplingRate(float tad, int sampleCountIndex) {
        if (tad <= 0) {
            return 0;
        }
        // TAD is in ns, so 1e6 / ns gives ksps. Resolution 3 (12 bits), index 0, TAD 20 ns: 20 *
        // (0 + 2 + 12 + 1) = 300 ns per conversion, about 3333 ksps.
        return 1e6f / (tad * (sampleCountIndex + 2 + 6 + 2 * resolution + 1));
    }

    /**
     * Tries every usable divider with the sample time nearest the wanted rate, and keeps the
     * pair whose rate comes closest (the smaller divider on a tie).
     */
    private void calculate() {
        float wanted;
        try {
            // Text that is not a number counts as 0, and then nothing is found.
            wanted = Float.parseFloat(txtSamplingRate.getText().trim());
        } catch (NumberFormatException ex) {
            wanted = 0;
        }
        // Cleared first so that Apply is disabled when the loop finds nothing. sampleCount and
        // tadNs then keep their earlier values.
        clockDivider = 0;
        float best = Float.MAX_VALUE;
        for (int div = smallestDivider(); wanted > 0 && div != 0 && div <= MAX_CLOCK_DIVIDER; div += 2) {
            float tad = tqNs * div;
            // Inverts samplingRate and rounds to the nearest index. For 1000 ksps at TAD 20 ns
            // with 12 bits: 1e6 / 20000 = 50 TAD, minus 15, gives index 35, exactly 1000 ksps.
            int count = Math.round(1e6f / (wanted * tad)) - (2 + 6 + 2 * resolution + 1);
            // Clamping keeps the index valid when the rate is out of reach at this divider; only
            // the error grows.
            count = Math.max(0, Math.min(MAX_SAMPLE_COUNT_INDEX, count));
            float error = Math.abs(samplingRate(tad, count) - wanted);
            if (error < best) {
                best = error;
                clockDivider = div;
                sampleCount = count;
                tadNs = tad;
            }
        }
        btnApply.setEnabled(clockDivider != 0);
        if (clockDivider == 0) {
            lblClockDivider.setText("-");
            lblSampleTime.setText("-");
            lblTAD.setText("-");
            lblSamplingRate.setText("-");
            return;
        }
        lblClockDivider.setText("DIV_" + clockDivider);
        lblSampleTime.setText((sampleCount + 2) + " TAD");
        lblTAD.setText(String.format("%.2f ns", tadNs));
        lblSamplingRate.setText(String.format("%d ksps", (int) samplingRate(tadNs, sampleCount)));
    }
}
