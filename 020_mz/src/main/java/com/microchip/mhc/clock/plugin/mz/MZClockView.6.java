package com.microchip.mhc.clock.plugin.mz;

import com.microchip.mhc.clockmanager.ClockView;
import java.awt.Font;
import java.text.DecimalFormat;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

/**
 * Clock configuration view that derives the reference clock output frequencies from the
 * oscillator, PLL and bus clock settings, and pushes them to the configuration symbols.
 */
public class MZClockView extends ClockView implements ApplyChangeListener {
    /**
     * While false, events raised by this view's own symbol updates are meant to be ignored.
     */
    private boolean _eventsEnabled = true;
    private JButton autoCalculateRefClk;
    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JLabel lbl_bfrcFreq1;
    private JLabel lbl_frcFreq1;
    private JLabel lbl_poscFreq1;
    private JLabel lbl_refClkOxFreq;
    private JLabel lbl_refclkNum;
    private JLabel lbl_refclkox;
    private JLabel lbl_rodivx;
    private JLabel lbl_roselx;
    private JLabel lbl_rotrim1;
    private JLabel lprc_res1;
    private JLabel pbclk1Freq;
    private JSpinner peripheralBusClkDiv1;
    private JSpinner poscfrequency;
    private JRadioButton refclk_sel1;
    private JRadioButton refclk_sel2;
    private JRadioButton refclk_sel3;
    private JRadioButton refclk_sel4;
    private JSpinner refclkix1;
    private JSpinner refclkix2;
    private JSpinner refclkix3;
    private JSpinner refclkix4;
    private JSpinner refoscdiv1;
    private JSpinner refoscdiv2;
    private JSpinner refoscdiv3;
    private JSpinner refoscdiv4;
    private JComboBox rosel1;
    private JComboBox rosel2;
    private JComboBox rosel3;
    private JComboBox rosel4;
    private JLabel sosc_res1;
    private JSpinner soscfrequency;
    private JLabel spll_res;
    private JLabel sysclk_res1;
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    private JTextArea txt_refclkPeripherals;

    /**
     * Recomputes the four reference clock output frequencies from the current widget values,
     * publishes them as symbols, and then shows and enables only the controls of the reference
     * clock whose radio button is selected. The sources and divisors are read every call, so the
     * display always reflects the widgets, not any cached state.
     */
    private void refreshReferenceClockDisplay(long sysclkFreq, long spllFreq) {
        // Other clocks
        long poscFreq = (Long) poscfrequency.getValue();
        // FRC and BFRC are fixed at 8 MHz and LPRC at 32768 Hz. Only POSC, SOSC, the REFCLKI
        // spinners and the parameters are user-driven.
        long frcFreq = 8000000;
        long bfrcFreq = 8000000;
        long lprcFreq = 32768;
        long soscFreq = (Long) soscfrequency.getValue();
        int pb1div = (Integer) peripheralBusClkDiv1.getValue();
        // Integer division truncates, e.g. 200000000 / 3 gives 66666666. A divider of 0 would
        // throw ArithmeticException before any display is updated.
        long pbclk1FreqVal = sysclkFreq / pb1div;

        // ----------------------------------------------------------------------------------------
        // Reference Clock Output configuration
        // ----------------------------------------------------------------------------------------

        // Reference Clock inputs
        long refclk1InputFreq = 0;
        long refclk2InputFreq = 0;
        long refclk3InputFreq = 0;
        long refclk4InputFreq = 0;

        DecimalFormat myFormatter0 = new DecimalFormat("#");
        DecimalFormat myFormatter4 = new DecimalFormat("#.##");
        // Resetting all fonts
        Font boldCalibri14 = new Font("Calibri", Font.BOLD, 14);
        Font mediumCalibri14 = new Font("Calibri", Font.PLAIN, 14);
        Font boldCalibri16 = new Font("Calibri", Font.BOLD, 16);
        Font mediumCalibri16 = new Font("Calibri", Font.PLAIN, 16);
        // Every source label is first reset to plain, so that at most the source feeding the
        // currently selected reference clock is left bold. Without this, a label bolded on an
        // earlier call would stay bold after the selection changes.
        lbl_poscFreq1.setFont(mediumCalibri14);
        sosc_res1.setFont(mediumCalibri14);
        lprc_res1.setFont(mediumCalibri14);
        lbl_bfrcFreq1.setFont(mediumCalibri14);
        lbl_frcFreq1.setFont(mediumCalibri14);
        pbclk1Freq.setFont(mediumCalibri14);
        sysclk_res1.setFont(mediumCalibri14);
        spll_res.setFont(mediumCalibri14);

        // The first substring test that matches wins, so the branch order decides which source a
        // combo item maps to. If no branch matches, the input stays 0 and the output frequency is
        // 0. Only the reference clock whose radio button is selected bolds its source label.
        if (rosel1.getSelectedItem().toString().contains("PBCLK1")) {
            refclk1InputFreq = pbclk1FreqVal;
            if (refclk_sel1.isSelected())
                pbclk1Freq.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().contains("POSC")) {
            refclk1InputFreq = poscFreq;
            if (refclk_sel1.isSelected())
                lbl_poscFreq1.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().equals("FRC")) {
            refclk1InputFreq = frcFreq;
            if (refclk_sel1.isSelected())
                lbl_frcFreq1.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().contains("LPRC")) {
            refclk1InputFreq = lprcFreq;
            if (refclk_sel1.isSelected())
                lprc_res1.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().contains("SOSC")) {
            refclk1InputFreq = soscFreq;
            if (refclk_sel1.isSelected())
                sosc_res1.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().contains("SPLL")) {
            refclk1InputFreq = spllFreq;
            if (refclk_sel1.isSelected())
                spll_res.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().contains("SYSCLK")) {
            refclk1InputFreq = sysclkFreq;
            if (refclk_sel1.isSelected())
                sysclk_res1.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().contains("BFRC")) {
            refclk1InputFreq = bfrcFreq;
            if (refclk_sel1.isSelected())
                lbl_bfrcFreq1.setFont(boldCalibri14);
        } else if (rosel1.getSelectedItem().toString().contains("REFCLKI")) {
            // An external REFCLKI input has no source label to bold; its frequency comes straight
            // from the spinner. The spinner value must be a Long, otherwise the cast throws
            // ClassCastException.
            refclk1InputFreq = (Long) refclkix1.getValue();
        }

        // The same formula and the same divider fallback are repeated for each of the four
        // reference clocks. A change to one should be mirrored in the others.
        int ref1div = (Integer) refoscdiv1.getValue();
        int ref1trim = (Integer) trimvalue1.getValue();
        // Output = (input / 2) / (divider + trim / 512). For example, an 8000000 Hz input with
        // divider 1 and trim 0 gives 4000000 Hz. Divider 2 with trim 256 gives 4000000 / 2.5 =
        // 1600000 Hz. Double arithmetic is used, so a zero denominator yields Infinity or NaN
        // instead of throwing.
        double refclko1Freq = (refclk1InputFreq / 2.0) / (ref1div + (ref1trim / 512.0));

        // A divider of zero or below means the input passes through undivided. This overwrites the
        // Infinity or NaN that the line above produces when the divider and the trim are both 0.
        if (ref1div <= 0)
            refclko1Freq = refclk1InputFreq;
        if (rosel2.getSelectedItem().toString().contains("PBCLK1")) {
            refclk2InputFreq = pbclk1FreqVal;
            if (refclk_sel2.isSelected())
                pbclk1Freq.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().contains("POSC")) {
            refclk2InputFreq = poscFreq;
            if (refclk_sel2.isSelected())
                lbl_poscFreq1.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().equals("FRC")) {
            refclk2InputFreq = frcFreq;
            if (refclk_sel2.isSelected())
                lbl_frcFreq1.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().contains("LPRC")) {
            refclk2InputFreq = lprcFreq;
            if (refclk_sel2.isSelected())
                lprc_res1.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().contains("SOSC")) {
            refclk2InputFreq = soscFreq;
            if (refclk_sel2.isSelected())
                sosc_res1.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().contains("SPLL")) {
            refclk2InputFreq = spllFreq;
            if (refclk_sel2.isSelected())
                spll_res.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().contains("SYSCLK")) {
            refclk2InputFreq = sysclkFreq;
            if (refclk_sel2.isSelected())
                sysclk_res1.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().contains("BFRC")) {
            refclk2InputFreq = bfrcFreq;
            if (refclk_sel2.isSelected())
                lbl_bfrcFreq1.setFont(boldCalibri14);
        } else if (rosel2.getSelectedItem().toString().contains("REFCLKI")) {
            refclk2InputFreq = (Long) refclkix2.getValue();
        }

        int ref2div = (Integer) refoscdiv2.getValue();
        int ref2trim = (Integer) trimvalue2.getValue();
        double refclko2Freq = (refclk2InputFreq / 2.0) / (ref2div + (ref2trim / 512.0));

        if (ref2div <= 0)
            refclko2Freq = refclk2InputFreq;
        if (rosel3.getSelectedItem().toString().contains("PBCLK1")) {
            refclk3InputFreq = pbclk1FreqVal;
            if (refclk_sel3.isSelected())
                pbclk1Freq.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().contains("POSC")) {
            refclk3InputFreq = poscFreq;
            if (refclk_sel3.isSelected())
                lbl_poscFreq1.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().equals("FRC")) {
            refclk3InputFreq = frcFreq;
            if (refclk_sel3.isSelected())
                lbl_frcFreq1.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().contains("LPRC")) {
            refclk3InputFreq = lprcFreq;
            if (refclk_sel3.isSelected())
                lprc_res1.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().contains("SOSC")) {
            refclk3InputFreq = soscFreq;
            if (refclk_sel3.isSelected())
                sosc_res1.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().contains("SPLL")) {
            refclk3InputFreq = spllFreq;
            if (refclk_sel3.isSelected())
                spll_res.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().contains("SYSCLK")) {
            refclk3InputFreq = sysclkFreq;
            if (refclk_sel3.isSelected())
                sysclk_res1.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().contains("BFRC")) {
            refclk3InputFreq = bfrcFreq;
            if (refclk_sel3.isSelected())
                lbl_bfrcFreq1.setFont(boldCalibri14);
        } else if (rosel3.getSelectedItem().toString().contains("REFCLKI")) {
            refclk3InputFreq = (Long) refclkix3.getValue();
        }

        int ref3div = (Integer) refoscdiv3.getValue();
        int ref3trim = (Integer) trimvalue3.getValue();
        double refclko3Freq = (refclk3InputFreq / 2.0) / (ref3div + (ref3trim / 512.0));

        if (ref3div <= 0)
            refclko3Freq = refclk3InputFreq;
        if (rosel4.getSelectedItem().toString().contains("PBCLK1")) {
            refclk4InputFreq = pbclk1FreqVal;
            if (refclk_sel4.isSelected())
                pbclk1Freq.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().contains("POSC")) {
            refclk4InputFreq = poscFreq;
            if (refclk_sel4.isSelected())
                lbl_poscFreq1.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().equals("FRC")) {
            refclk4InputFreq = frcFreq;
            if (refclk_sel4.isSelected())
                lbl_frcFreq1.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().contains("LPRC")) {
            refclk4InputFreq = lprcFreq;
            if (refclk_sel4.isSelected())
                lprc_res1.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().contains("SOSC")) {
            refclk4InputFreq = soscFreq;
            if (refclk_sel4.isSelected())
                sosc_res1.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().contains("SPLL")) {
            refclk4InputFreq = spllFreq;
            if (refclk_sel4.isSelected())
                spll_res.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().contains("SYSCLK")) {
            refclk4InputFreq = sysclkFreq;
            if (refclk_sel4.isSelected())
                sysclk_res1.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().contains("BFRC")) {
            refclk4InputFreq = bfrcFreq;
            if (refclk_sel4.isSelected())
                lbl_bfrcFreq1.setFont(boldCalibri14);
        } else if (rosel4.getSelectedItem().toString().contains("REFCLKI")) {
            refclk4InputFreq = (Long) refclkix4.getValue();
        }

        int ref4div = (Integer) refoscdiv4.getValue();
        int ref4trim = (Integer) trimvalue4.getValue();
        double refclko4Freq = (refclk4InputFreq / 2.0) / (ref4div + (ref4trim / 512.0));

        if (ref4div <= 0)
            refclko4Freq = refclk4InputFreq;
        // Updating Symbol Frequencies for respective REFCLK Outputs
        _eventsEnabled = false;
        // Reference clocks 1 to 4 map to symbols REFCLK0 to REFCLK3. The cast to long drops the
        // fractional hertz, while the on-screen label keeps up to two decimals.
        updateSymbolFreq("SYS_CLK_REFCLK0_FREQ", (long) refclko1Freq);
        updateSymbolFreq("SYS_CLK_REFCLK1_FREQ", (long) refclko2Freq);
        updateSymbolFreq("SYS_CLK_REFCLK2_FREQ", (long) refclko3Freq);
        updateSymbolFreq("SYS_CLK_REFCLK3_FREQ", (long) refclko4Freq);
        _eventsEnabled = true;

        // Every per-clock control starts hidden and disabled. The branch below re-shows only the
        // selected clock's set, so if no radio button is selected, all of them stay hidden.
        cb_refclkoe1.setVisible(false);
        cb_refclkoe2.setVisible(false);
        cb_refclkoe3.setVisible(false);
        cb_refclkoe4.setVisible(false);
        cb_refclkoe1.setEnabled(false);
        cb_refclkoe2.setEnabled(false);
        cb_refclkoe3.setEnabled(false);
        cb_refclkoe4.setEnabled(false);
        refoscdiv1.setVisible(false);
        trimvalue1.setVisible(false);
        refoscdiv1.setEnabled(false);
        trimvalue1.setEnabled(false);
        rosel1.setVisible(false);
        rosel1.setEnabled(false);
        refclkix1.setVisible(false);
        refclkix1.setEnabled(false);
        refoscdiv2.setVisible(false);
        trimvalue2.setVisible(false);
        refoscdiv2.setEnabled(false);
        trimvalue2.setEnabled(false);
        rosel2.setVisible(false);
        rosel2.setEnabled(false);
        refclkix2.setVisible(false);
        refclkix2.setEnabled(false);
        refoscdiv3.setVisible(false);
        trimvalue3.setVisible(false);
        refoscdiv3.setEnabled(false);
        trimvalue3.setEnabled(false);
        rosel3.setVisible(false);
        rosel3.setEnabled(false);
        refclkix3.setVisible(false);
        refclkix3.setEnabled(false);
        refoscdiv4.setVisible(false);
        trimvalue4.setVisible(false);
        refoscdiv4.setEnabled(false);
        trimvalue4.setEnabled(false);
        rosel4.setVisible(false);
        rosel4.setEnabled(false);
        refclkix4.setVisible(false);
        refclkix4.setEnabled(false);
        autoCalculateRefClk.setEnabled(false);

        // The branches are exclusive, so only one clock's controls are ever visible. The shared
        // labels are relabelled with that clock's number, and the peripheral list shows which
        // peripherals that clock feeds.
        if ((refclk_sel1.isSelected())) {
            lbl_refclkNum.setText("1");
            lbl_refclkox.setText("1");
            lbl_rodivx.setText("1");
            lbl_roselx.setText("1");
            lbl_rotrim1.setText("1");
            txt_refclkPeripherals.setText("SPI / I2S, PPS");
            refoscdiv1.setVisible(true);
            trimvalue1.setVisible(true);
            rosel1.setVisible(true);
            refclkix1.setVisible(true);
            cb_refclk_enable1.setVisible(true);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe1.setVisible(true);
            lbl_refClkOxFreq.setText(myFormatter4.format(refclko1Freq));
            // The divider, trim, source and output-enable controls are editable only while this
            // reference clock's enable box is checked. The frequency label greys out otherwise.
            if (cb_refclk_enable1.isSelected()) {
                refoscdiv1.setEnabled(true);
                trimvalue1.setEnabled(true);
                rosel1.setEnabled(true);
                cb_refclkoe1.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else
                lbl_refClkOxFreq.setEnabled(false);
            // The REFCLKI spinner is enabled whenever REFCLKI is the selected source, regardless
            // of the enable checkbox. This compares the selected item itself rather than its
            // string form.
            if(rosel1.getSelectedItem().equals("REFCLKI"))
                refclkix1.setEnabled(true);
        } else if ((refclk_sel2.isSelected())) {
            lbl_refclkNum.setText("2");
            lbl_refclkox.setText("2");
            lbl_rodivx.setText("2");
            lbl_roselx.setText("2");
            lbl_rotrim1.setText("2");
            txt_refclkPeripherals.setText("SQI");
            refoscdiv2.setVisible(true);
            trimvalue2.setVisible(true);
            rosel2.setVisible(true);
            refclkix2.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(true);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe2.setVisible(true);
            lbl_refClkOxFreq.setText(myFormatter4.format(refclko2Freq));
            if (cb_refclk_enable2.isSelected()) {
                refoscdiv2.setEnabled(true);
                trimvalue2.setEnabled(true);
                rosel2.setEnabled(true);
                cb_refclkoe2.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else
                lbl_refClkOxFreq.setEnabled(false);
            if(rosel2.getSelectedItem().equals("REFCLKI"))
                refclkix2.setEnabled(true);
        } else if ((refclk_sel3.isSelected())) {
            lbl_refclkNum.setText("3");
            lbl_refclkox.setText("3");
            lbl_rodivx.setText("3");
            lbl_roselx.setText("3");
            lbl_rotrim1.setText("3");
            txt_refclkPeripherals.setText("ADC, PPS");
            refoscdiv3.setVisible(true);
            trimvalue3.setVisible(true);
            rosel3.setVisible(true);
            refclkix3.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(true);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe3.setVisible(true);
            lbl_refClkOxFreq.setText(myFormatter4.format(refclko3Freq));
            if (cb_refclk_enable3.isSelected()) {
                refoscdiv3.setEnabled(true);
                trimvalue3.setEnabled(true);
                rosel3.setEnabled(true);
                cb_refclkoe3.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else
                lbl_refClkOxFreq.setEnabled(false);
            if(rosel3.getSelectedItem().equals("REFCLKI"))
                refclkix3.setEnabled(true);
        } else if ((refclk_sel4.isSelected())) {
            lbl_refClkOxFreq.setText(myFormatter4.format(refclko4Freq));
            lbl_refclkNum.setText("4");
            lbl_refclkox.setText("4");
            lbl_rodivx.setText("4");
            lbl_roselx.setText("4");
            lbl_rotrim1.setText("4");
            txt_refclkPeripherals.setText("PPS");
            refoscdiv4.setVisible(true);
            trimvalue4.setVisible(true);
            rosel4.setVisible(true);
            refclkix4.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(true);
            cb_refclkoe4.setVisible(true);
            lbl_refClkOxFreq.setText(myFormatter4.format(refclko4Freq));
            if (cb_refclk_enable4.isSelected()) {
                refoscdiv4.setEnabled(true);
                trimvalue4.setEnabled(true);
                rosel4.setEnabled(true);
                cb_refclkoe4.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else
                lbl_refClkOxFreq.setEnabled(false);
            if(rosel4.getSelectedItem().equals("REFCLKI"))
                refclkix4.setEnabled(true);
        }
    }
}
