package com.microchip.mhc.clock.plugin.mk;
import com.microchip.mhc.clockmanager.ClockView;
import java.awt.Font;
import java.text.DecimalFormat;

public class MKClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener {
    private boolean _eventsEnabled = true;
    private javax.swing.JButton autoCalculateRefClk;
    private javax.swing.JCheckBox cb_refclk_enable1;
    private javax.swing.JCheckBox cb_refclk_enable2;
    private javax.swing.JCheckBox cb_refclk_enable3;
    private javax.swing.JCheckBox cb_refclk_enable4;
    private javax.swing.JCheckBox cb_refclkoe1;
    private javax.swing.JCheckBox cb_refclkoe2;
    private javax.swing.JCheckBox cb_refclkoe3;
    private javax.swing.JCheckBox cb_refclkoe4;
    private javax.swing.JLabel lbl_frcFreq1;
    private javax.swing.JLabel lbl_poscFreq1;
    private javax.swing.JLabel lbl_refClkOxFreq;
    private javax.swing.JLabel lbl_refclkNum;
    private javax.swing.JLabel lbl_refclkox;
    private javax.swing.JLabel lbl_rodivx;
    private javax.swing.JLabel lbl_roselx;
    private javax.swing.JLabel lbl_rotrim1;
    private javax.swing.JLabel lbl_tooltip1;
    private javax.swing.JLabel lbl_tooltip2;
    private javax.swing.JLabel lbl_tooltip3;
    private javax.swing.JLabel lbl_tooltip4;
    private javax.swing.JLabel lbl_upllFreq;
    private javax.swing.JLabel lbl_upllFreq1;
    private javax.swing.JLabel lbl_upllFreq2;
    private javax.swing.JLabel lprc_res1;
    private javax.swing.JLabel pbclk1Freq;
    private javax.swing.JSpinner peripheralBusClkDiv1;
    private javax.swing.JSpinner poscfrequency;
    private javax.swing.JRadioButton refclk_sel1;
    private javax.swing.JRadioButton refclk_sel2;
    private javax.swing.JRadioButton refclk_sel3;
    private javax.swing.JRadioButton refclk_sel4;
    private javax.swing.JSpinner refclkix1;
    private javax.swing.JSpinner refclkix2;
    private javax.swing.JSpinner refclkix3;
    private javax.swing.JSpinner refclkix4;
    private javax.swing.JSpinner refoscdiv1;
    private javax.swing.JSpinner refoscdiv2;
    private javax.swing.JSpinner refoscdiv3;
    private javax.swing.JSpinner refoscdiv4;
    private javax.swing.JComboBox rosel1;
    private javax.swing.JComboBox rosel2;
    private javax.swing.JComboBox rosel3;
    private javax.swing.JComboBox rosel4;
    private javax.swing.JLabel sosc_res1;
    private javax.swing.JSpinner soscfrequency;
    private javax.swing.JLabel spll_res;
    private javax.swing.JLabel sysclk_res1;
    private javax.swing.JSpinner trimvalue1;
    private javax.swing.JSpinner trimvalue2;
    private javax.swing.JSpinner trimvalue3;
    private javax.swing.JSpinner trimvalue4;
    private javax.swing.JTextArea txt_refclkPeripherals;

    // Recalculates the four reference clock output frequencies from their sources, dividers
    // and trims, then updates the reference clock panel for the selected output.
    private void refreshReferenceClockDisplay(long sysclkFreq, long spllFreq) {
        // These casts assume the spinner models hold Long values and the divider and trim spinners
        // hold Integer values. Any other model type throws ClassCastException here.
        long poscFreq = (Long) poscfrequency.getValue();
        long frcFreq = 8000000L;
        // The UPLL frequency is read back from a label's text, so that text must be a plain
        // integer or parseLong throws NumberFormatException.
        long upllFreq = Long.parseLong(lbl_upllFreq.getText());
        long lprcFreq = 32000L;
        long soscFreq = (Long) soscfrequency.getValue();
        // An input stays 0 when its source item matches none of the names below, and the output
        // then computes to 0.
        long refclk1InputFreq = 0L;
        long refclk2InputFreq = 0L;
        long refclk3InputFreq = 0L;
        long refclk4InputFreq = 0L;

        int pb1div = (Integer) peripheralBusClkDiv1.getValue();

        // This uses integer division, so a bus divider of 0 throws ArithmeticException. For
        // example, 100000000 / 3 gives 33333333.
        long pbclk1FreqVal = sysclkFreq / pb1div;

        DecimalFormat df = new DecimalFormat("#");
        DecimalFormat displayFormat = new DecimalFormat("#.##");

        Font boldFont = new Font("Calibri", Font.BOLD, 14);
        Font normalFont = new Font("Calibri", Font.PLAIN, 14);
        Font specialFont = new Font("Calibri", Font.BOLD, 16);
        Font specialFont1 = new Font("Calibri", Font.PLAIN, 16);

        String outValue;

        // Every source label goes back to the plain font first, so only the source feeding the
        // currently selected output ends up bold.
        lbl_poscFreq1.setFont(normalFont);
        sosc_res1.setFont(normalFont);
        lprc_res1.setFont(normalFont);
        lbl_upllFreq1.setFont(normalFont);
        lbl_upllFreq2.setFont(normalFont);
        lbl_frcFreq1.setFont(normalFont);
        pbclk1Freq.setFont(normalFont);
        sysclk_res1.setFont(normalFont);
        spll_res.setFont(normalFont);

        // Items are matched by substring in this order, and the first match wins. An item
        // containing more than one of these names takes the earlier branch.
        if (rosel1.getSelectedItem().toString().contains("PBCLK1")) {
            refclk1InputFreq = pbclk1FreqVal;
            if (refclk_sel1.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("POSC")) {
            refclk1InputFreq = poscFreq;
            if (refclk_sel1.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().equals("FRC")) {
            refclk1InputFreq = frcFreq;
            if (refclk_sel1.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("LPRC")) {
            refclk1InputFreq = lprcFreq;
            if (refclk_sel1.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SOSC")) {
            refclk1InputFreq = soscFreq;
            if (refclk_sel1.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SPLL")) {
            refclk1InputFreq = spllFreq;
            if (refclk_sel1.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SYSCLK")) {
            refclk1InputFreq = sysclkFreq;
            if (refclk_sel1.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("UPLL")) {
            refclk1InputFreq = upllFreq;
            if (refclk_sel1.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel1.getSelectedItem().toString().contains("REFCLKI")) {
            refclk1InputFreq = (Long) refclkix1.getValue();
        }

        double refclko1Freq;
        int ref1div = (Integer) refoscdiv1.getValue();
        int ref1trim = (Integer) trimvalue1.getValue();
        // The trim adds a fraction of 1/512 to the divider, and the whole result is applied after
        // halving the input.
        refclko1Freq = (refclk1InputFreq / 2.0) / (ref1div + ((double) ref1trim / (1 << 9)));
        // This check runs after the division, so a zero divider, which would otherwise yield
        // Infinity or NaN, is replaced by the raw input.
        if (ref1div <= 0) {
            refclko1Freq = refclk1InputFreq;
        }

        // This is the same source selection as output 1, driven by rosel2 and refclk_sel2.
        if (rosel2.getSelectedItem().toString().contains("PBCLK1")) {
            refclk2InputFreq = pbclk1FreqVal;
            if (refclk_sel2.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("POSC")) {
            refclk2InputFreq = poscFreq;
            if (refclk_sel2.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().equals("FRC")) {
            refclk2InputFreq = frcFreq;
            if (refclk_sel2.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("LPRC")) {
            refclk2InputFreq = lprcFreq;
            if (refclk_sel2.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SOSC")) {
            refclk2InputFreq = soscFreq;
            if (refclk_sel2.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SPLL")) {
            refclk2InputFreq = spllFreq;
            if (refclk_sel2.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SYSCLK")) {
            refclk2InputFreq = sysclkFreq;
            if (refclk_sel2.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("UPLL")) {
            refclk2InputFreq = upllFreq;
            if (refclk_sel2.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel2.getSelectedItem().toString().contains("REFCLKI")) {
            refclk2InputFreq = (Long) refclkix2.getValue();
        }

        // This is the same divider and trim formula as output 1.
        double refclko2Freq;
        int ref2div = (Integer) refoscdiv2.getValue();
        int ref2trim = (Integer) trimvalue2.getValue();
        refclko2Freq = (refclk2InputFreq / 2.0) / (ref2div + ((double) ref2trim / (1 << 9)));
        if (ref2div <= 0) {
            refclko2Freq = refclk2InputFreq;
        }

        // This is the same source selection as output 1, driven by rosel3 and refclk_sel3.
        if (rosel3.getSelectedItem().toString().contains("PBCLK1")) {
            refclk3InputFreq = pbclk1FreqVal;
            if (refclk_sel3.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("POSC")) {
            refclk3InputFreq = poscFreq;
            if (refclk_sel3.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().equals("FRC")) {
            refclk3InputFreq = frcFreq;
            if (refclk_sel3.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("LPRC")) {
            refclk3InputFreq = lprcFreq;
            if (refclk_sel3.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SOSC")) {
            refclk3InputFreq = soscFreq;
            if (refclk_sel3.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SPLL")) {
            refclk3InputFreq = spllFreq;
            if (refclk_sel3.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SYSCLK")) {
            refclk3InputFreq = sysclkFreq;
            if (refclk_sel3.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("UPLL")) {
            refclk3InputFreq = upllFreq;
            if (refclk_sel3.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel3.getSelectedItem().toString().contains("REFCLKI")) {
            refclk3InputFreq = (Long) refclkix3.getValue();
        }

        // This is the same divider and trim formula as output 1.
        double refclko3Freq;
        int ref3div = (Integer) refoscdiv3.getValue();
        int ref3trim = (Integer) trimvalue3.getValue();
        refclko3Freq = (refclk3InputFreq / 2.0) / (ref3div + ((double) ref3trim / (1 << 9)));
        if (ref3div <= 0) {
            refclko3Freq = refclk3InputFreq;
        }

        // This is the same source selection as output 1, driven by rosel4 and refclk_sel4.
        if (rosel4.getSelectedItem().toString().contains("PBCLK1")) {
            refclk4InputFreq = pbclk1FreqVal;
            if (refclk_sel4.isSelected()) {
                pbclk1Freq.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("POSC")) {
            refclk4InputFreq = poscFreq;
            if (refclk_sel4.isSelected()) {
                lbl_poscFreq1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().equals("FRC")) {
            refclk4InputFreq = frcFreq;
            if (refclk_sel4.isSelected()) {
                lbl_frcFreq1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("LPRC")) {
            refclk4InputFreq = lprcFreq;
            if (refclk_sel4.isSelected()) {
                lprc_res1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SOSC")) {
            refclk4InputFreq = soscFreq;
            if (refclk_sel4.isSelected()) {
                sosc_res1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SPLL")) {
            refclk4InputFreq = spllFreq;
            if (refclk_sel4.isSelected()) {
                spll_res.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SYSCLK")) {
            refclk4InputFreq = sysclkFreq;
            if (refclk_sel4.isSelected()) {
                sysclk_res1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("UPLL")) {
            refclk4InputFreq = upllFreq;
            if (refclk_sel4.isSelected()) {
                lbl_upllFreq1.setFont(boldFont);
            }
        } else if (rosel4.getSelectedItem().toString().contains("REFCLKI")) {
            refclk4InputFreq = (Long) refclkix4.getValue();
        }

        // This is the same divider and trim formula as output 1.
        double refclko4Freq;
        int ref4div = (Integer) refoscdiv4.getValue();
        int ref4trim = (Integer) trimvalue4.getValue();
        refclko4Freq = (refclk4InputFreq / 2.0) / (ref4div + ((double) ref4trim / (1 << 9)));
        if (ref4div <= 0) {
            refclko4Freq = refclk4InputFreq;
        }

        // Publish the calculated frequencies with change events suppressed
        _eventsEnabled = false;
        // The cast to long truncates the value, so 2666666.67 is stored as 2666666. Outputs 1 to 4
        // map to symbols REFCLK0 to REFCLK3.
        updateSymbolFreq("SYS_CLK_REFCLK0_FREQ", (long) refclko1Freq);
        updateSymbolFreq("SYS_CLK_REFCLK1_FREQ", (long) refclko2Freq);
        updateSymbolFreq("SYS_CLK_REFCLK2_FREQ", (long) refclko3Freq);
        updateSymbolFreq("SYS_CLK_REFCLK3_FREQ", (long) refclko4Freq);
        // The flag is set back only on normal completion, so an exception from updateSymbolFreq
        // leaves _eventsEnabled false.
        _eventsEnabled = true;


        //Refresh view
        //Initially hide the components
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

        // The auto-calculate button is enabled again only when the shown output's enable box is
        // checked.
        autoCalculateRefClk.setEnabled(false);

        // Only one branch runs, and the shared labels and frequency field show the first selected
        // output.
        if (refclk_sel1.isSelected()) {
            lbl_refclkNum.setText("1");
            lbl_refclkox.setText("1");
            lbl_rodivx.setText("1");
            lbl_roselx.setText("1");
            lbl_rotrim1.setText("1");
            txt_refclkPeripherals.setText("PPS, SPI, UART");

            refoscdiv1.setVisible(true);
            // The tooltip appears when the divider is 0, which is the pass-through case computed
            // above.
            if (refoscdiv1.getValue().toString().equals("0")) {
                lbl_tooltip1.setVisible(true);
            } else {
                lbl_tooltip1.setVisible(false);
            }

            trimvalue1.setVisible(true);
            rosel1.setVisible(true);
            refclkix1.setVisible(true);
            cb_refclk_enable1.setVisible(true);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe1.setVisible(true);
            // The displayed value keeps up to two decimals, unlike the truncated symbol value, so
            // 2666666.67 shows here as 2666666.67.
            outValue = displayFormat.format(refclko1Freq);
            lbl_refClkOxFreq.setText(outValue);

            // Divider, trim and source are editable only while this output's enable box is
            // checked. The frequency label is greyed out otherwise.
            if (cb_refclk_enable1.isSelected()) {
                refoscdiv1.setEnabled(true);
                trimvalue1.setEnabled(true);
                rosel1.setEnabled(true);
                cb_refclkoe1.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            // The REFCLKI spinner is enabled by source alone, regardless of the enable box. It
            // uses exact equality on the selected item.
            if (rosel1.getSelectedItem().equals("REFCLKI")) {
                refclkix1.setEnabled(true);
            }
        } else if (refclk_sel2.isSelected()) {
            lbl_refclkNum.setText("2");
            lbl_refclkox.setText("2");
            lbl_rodivx.setText("2");
            lbl_roselx.setText("2");
            lbl_rotrim1.setText("2");
            txt_refclkPeripherals.setText("PPS");

            refoscdiv2.setVisible(true);
            if (refoscdiv2.getValue().toString().equals("0")) {
                lbl_tooltip2.setVisible(true);
            } else {
                lbl_tooltip2.setVisible(false);
            }

            trimvalue2.setVisible(true);
            rosel2.setVisible(true);
            refclkix2.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(true);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe2.setVisible(true);
            outValue = displayFormat.format(refclko2Freq);
            lbl_refClkOxFreq.setText(outValue);

            if (cb_refclk_enable2.isSelected()) {
                refoscdiv2.setEnabled(true);
                trimvalue2.setEnabled(true);
                rosel2.setEnabled(true);
                cb_refclkoe2.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel2.getSelectedItem().equals("REFCLKI")) {
                refclkix2.setEnabled(true);
            }
        } else if (refclk_sel3.isSelected()) {
            lbl_refclkNum.setText("3");
            lbl_refclkox.setText("3");
            lbl_rodivx.setText("3");
            lbl_roselx.setText("3");
            lbl_rotrim1.setText("3");
            txt_refclkPeripherals.setText("ADC, PPS");

            refoscdiv3.setVisible(true);
            if (refoscdiv3.getValue().toString().equals("0")) {
                lbl_tooltip3.setVisible(true);
            } else {
                lbl_tooltip3.setVisible(false);
            }

            trimvalue3.setVisible(true);
            rosel3.setVisible(true);
            refclkix3.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(true);
            cb_refclk_enable4.setVisible(false);
            cb_refclkoe3.setVisible(true);
            outValue = displayFormat.format(refclko3Freq);
            lbl_refClkOxFreq.setText(outValue);

            if (cb_refclk_enable3.isSelected()) {
                refoscdiv3.setEnabled(true);
                trimvalue3.setEnabled(true);
                rosel3.setEnabled(true);
                cb_refclkoe3.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel3.getSelectedItem().equals("REFCLKI")) {
                refclkix3.setEnabled(true);
            }
        } else if (refclk_sel4.isSelected()) {
            outValue = displayFormat.format(refclko4Freq);
            lbl_refClkOxFreq.setText(outValue);

            lbl_refclkNum.setText("4");
            lbl_refclkox.setText("4");
            lbl_rodivx.setText("4");
            lbl_roselx.setText("4");
            lbl_rotrim1.setText("4");
            txt_refclkPeripherals.setText("PPS");

            refoscdiv4.setVisible(true);
            if (refoscdiv4.getValue().toString().equals("0")) {
                lbl_tooltip4.setVisible(true);
            } else {
                lbl_tooltip4.setVisible(false);
            }

            trimvalue4.setVisible(true);
            rosel4.setVisible(true);
            refclkix4.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(true);
            cb_refclkoe4.setVisible(true);
            outValue = displayFormat.format(refclko4Freq);
            lbl_refClkOxFreq.setText(outValue);

            if (cb_refclk_enable4.isSelected()) {
                refoscdiv4.setEnabled(true);
                trimvalue4.setEnabled(true);
                rosel4.setEnabled(true);
                cb_refclkoe4.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel4.getSelectedItem().equals("REFCLKI")) {
                refclkix4.setEnabled(true);
            }
        }
    }

}
