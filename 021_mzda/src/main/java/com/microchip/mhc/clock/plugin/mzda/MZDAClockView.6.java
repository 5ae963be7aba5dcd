package com.microchip.mhc.clock.plugin.mzda;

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

public class MZDAClockView extends ClockView
        implements ApplyChangeListener, MPPApplyChangeListener {

    private JTextArea txt_refclkPeripherals;
    private JSpinner peripheralBusClkDiv1;
    private JButton autoCalculateRefClk;
    private JLabel lbl_bfrcFreq1, lbl_poscFreq1, lbl_frcFreq1, pbclk1Freq, lprc_res1,
            sosc_res1, sysclk_res1, spll_res;
    private JSpinner poscfrequency, soscfrequency;
    private JRadioButton refclk_sel1, refclk_sel2, refclk_sel3, refclk_sel4, refclk_sel5;
    private JLabel lbl_refClkOxFreq;
    private JSpinner refoscdiv1;
    private JSpinner refoscdiv2;
    private JSpinner refoscdiv3;
    private JSpinner refoscdiv4;
    private JSpinner refoscdiv5;
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    private JSpinner trimvalue5;
    private JLabel lbl_refclkNum;
    private JLabel lbl_refclkox;
    private JLabel lbl_rodivx;
    private JLabel lbl_roselx;
    private JLabel lbl_rotrim1;
    private JComboBox rosel1;
    private JComboBox rosel2;
    private JComboBox rosel3;
    private JComboBox rosel4;
    private JComboBox rosel5;
    private JSpinner refclkix1; // 1 REFCLKI
    private JSpinner refclkix2; // 2 REFCLKI
    private JSpinner refclkix3; // 3 REFCLKI
    private JSpinner refclkix4; // 4 REFCLKI
    private JSpinner refclkix5; // 5 REFCLKI

    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    private JCheckBox cb_refclk_enable5;
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JCheckBox cb_refclkoe5;

    private boolean _eventsEnabled = true;

    /**
     * Recomputes all five reference oscillator outputs from their selected sources, publishes them
     * as symbols, then shows the controls for the one oscillator picked by the radio buttons.
     * sysclkFreq and spllFreq come from the caller; the other sources are read from the spinners
     * or are fixed.
     */
    private void refreshReferenceClockDisplay(long sysclkFreq, long spllFreq) {


        // The spinner values are cast straight to long, so their models must hold Long values or
        // the cast throws ClassCastException.
        long poscFreq = (long) poscfrequency.getValue();
        // FRC and BFRC are fixed at 8 MHz and LPRC at 32768 Hz; only POSC and SOSC come from user
        // input.
        long frcFreq = 8000000; // FRC clks are fixed
        long bfrcFreq = 8000000;
        long lprcFreq = 32768; // LPRC_FREQUENCY
        long soscFreq = (long) soscfrequency.getValue();
        long pbmasterClk1;
        double refclkFrequency1 = 0, refclkFrequency2 = 0, refclkFrequency3 = 0, refclkFrequency4 = 0,
                refclkFrequency5 = 0;
        long refclkInput1 = 0;
        long refclkInput2 = 0;
        long refclkInput3 = 0;
        long refclkInput4 = 0;
        long refclkInput5 = 0;
        int ref1div;
        int ref1trim;
        int ref2div;
        int ref2trim;
        int ref3div;
        int ref3trim;
        int ref4div;
        int ref4trim;
        int ref5div;
        int ref5trim;
        int pb1div;

        // df1 is never used; df2 prints at most two decimals with no trailing zeros, e.g.
        // 20000000.5 prints as "20000000.5".
        DecimalFormat df1 = new DecimalFormat("#");
        DecimalFormat df2 = new DecimalFormat("#.##");

        Font font1 = new Font("Calibri", Font.BOLD, 14);
        Font font2 = new Font("Calibri", Font.PLAIN, 14);
        Font font3 = new Font("Calibri", Font.BOLD, 16);
        Font font4 = new Font("Calibri", Font.PLAIN, 16);

        // Every source label is reset to the plain font first, so only the source feeding the
        // currently selected oscillator ends up bold after the checks below.
        lbl_poscFreq1.setFont(font2);
        sosc_res1.setFont(font2);
        lprc_res1.setFont(font2);
        lbl_bfrcFreq1.setFont(font2);
        lbl_frcFreq1.setFont(font2);
        pbclk1Freq.setFont(font2);
        sysclk_res1.setFont(font2);
        spll_res.setFont(font2);

        pb1div = (int) peripheralBusClkDiv1.getValue();
        // Integer division truncates; e.g. 200000000 / 3 gives 66666666. A divider of zero throws
        // ArithmeticException, so the spinner must never allow it.
        pbmasterClk1 = sysclkFreq / pb1div;


        /* Input clock selection for reference oscillator 1 */
        if (rosel1.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput1 = pbmasterClk1;
            // The bold marker only follows the oscillator whose radio button is selected; the
            // other four still compute their frequencies but leave the fonts alone.
            if (refclk_sel1.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("POSC")) {
            refclkInput1 = poscFreq;
            if (refclk_sel1.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().equals("FRC")) {
            refclkInput1 = frcFreq;
            if (refclk_sel1.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("LPRC")) {
            refclkInput1 = lprcFreq;
            if (refclk_sel1.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SOSC")) {
            refclkInput1 = soscFreq;
            if (refclk_sel1.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SPLL")) {
            refclkInput1 = spllFreq;
            if (refclk_sel1.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput1 = sysclkFreq;
            if (refclk_sel1.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("BFRC")) {
            refclkInput1 = bfrcFreq;
            if (refclk_sel1.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel1.getSelectedItem().toString().contains("REFCLKI")) {
            refclkInput1 = (long) refclkix1.getValue();
        }
        ref1div = (int) refoscdiv1.getValue();
        ref1trim = (int) trimvalue1.getValue();

        // Output is input / 2 / (div + trim/512); e.g. 100000000 Hz from SPLL with div 2 and trim
        // 256 gives 50000000 / 2.5 = 20000000 Hz.
        refclkFrequency1 = ((double) refclkInput1 / 2) / (ref1div + ((double) ref1trim / 512));
        // A divider of zero or less bypasses the formula and passes the input straight through, so
        // the division above never decides the result when the divider is zero.
        if (ref1div <= 0) {
            refclkFrequency1 = refclkInput1;
        }


        if (rosel2.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput2 = pbmasterClk1;
            if (refclk_sel2.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("POSC")) {
            refclkInput2 = poscFreq;
            if (refclk_sel2.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().equals("FRC")) {
            refclkInput2 = frcFreq;
            if (refclk_sel2.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("LPRC")) {
            refclkInput2 = lprcFreq;
            if (refclk_sel2.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SOSC")) {
            refclkInput2 = soscFreq;
            if (refclk_sel2.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SPLL")) {
            refclkInput2 = spllFreq;
            if (refclk_sel2.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput2 = sysclkFreq;
            if (refclk_sel2.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("BFRC")) {
            refclkInput2 = bfrcFreq;
            if (refclk_sel2.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel2.getSelectedItem().toString().contains("REFCLKI")) {
            // Unlike the other four oscillators, this branch ignores refclkix2 and always yields
            // 0, so an oscillator 2 driven from REFCLKI reports 0 Hz.
            refclkInput2 = 0; // REFCLKI input is not taken into account here
        }
        ref2div = (int) refoscdiv2.getValue();
        ref2trim = (int) trimvalue2.getValue();
        refclkFrequency2 = ((double) refclkInput2 / 2) / ((ref2div) + ((double) ref2trim / 512));
        if (ref2div <= 0) {
            refclkFrequency2 = refclkInput2;
        }


        if (rosel3.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput3 = pbmasterClk1;
            if (refclk_sel3.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("POSC")) {
            refclkInput3 = poscFreq;
            if (refclk_sel3.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().equals("FRC")) {
            refclkInput3 = frcFreq;
            if (refclk_sel3.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("LPRC")) {
            refclkInput3 = lprcFreq;
            if (refclk_sel3.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SOSC")) {
            refclkInput3 = soscFreq;
            if (refclk_sel3.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SPLL")) {
            refclkInput3 = spllFreq;
            if (refclk_sel3.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput3 = sysclkFreq;
            if (refclk_sel3.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("BFRC")) {
            refclkInput3 = bfrcFreq;
            if (refclk_sel3.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel3.getSelectedItem().toString().contains("REFCLKI")) {
            refclkInput3 = (long) refclkix3.getValue();
        }
        ref3div = (int) refoscdiv3.getValue();
        ref3trim = (int) trimvalue3.getValue();

        refclkFrequency3 = ((double) refclkInput3 / 2) / (ref3div + ((double) ref3trim / 512));

        if (ref3div <= 0) {
            refclkFrequency3 = refclkInput3;
        }

        if (rosel4.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput4 = pbmasterClk1;
            if (refclk_sel4.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("POSC")) {
            refclkInput4 = poscFreq;
            if (refclk_sel4.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().equals("FRC")) {
            refclkInput4 = frcFreq;
            if (refclk_sel4.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("LPRC")) {
            refclkInput4 = lprcFreq;
            if (refclk_sel4.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SOSC")) {
            refclkInput4 = soscFreq;
            if (refclk_sel4.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SPLL")) {
            refclkInput4 = spllFreq;
            if (refclk_sel4.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput4 = sysclkFreq;
            if (refclk_sel4.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("BFRC")) {
            refclkInput4 = bfrcFreq;
            if (refclk_sel4.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel4.getSelectedItem().toString().contains("REFCLKI")) {
            refclkInput4 = (long) refclkix4.getValue();
        }
        ref4div = (int) refoscdiv4.getValue();
        ref4trim = (int) trimvalue4.getValue();

        refclkFrequency4 = ((double) refclkInput4 / 2) / (ref4div + ((double) ref4trim / 512));
        if (ref4div <= 0) {
            refclkFrequency4 = refclkInput4;
        }

        if (rosel5.getSelectedItem().toString().contains("PBCLK1")) {
            refclkInput5 = pbmasterClk1;
            if (refclk_sel5.isSelected()) {
                pbclk1Freq.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("POSC")) {
            refclkInput5 = poscFreq;
            if (refclk_sel5.isSelected()) {
                lbl_poscFreq1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().equals("FRC")) {
            refclkInput5 = frcFreq;
            if (refclk_sel5.isSelected()) {
                lbl_frcFreq1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("LPRC")) {
            refclkInput5 = lprcFreq;
            if (refclk_sel5.isSelected()) {
                lprc_res1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("SOSC")) {
            refclkInput5 = soscFreq;
            if (refclk_sel5.isSelected()) {
                sosc_res1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("SPLL")) {
            refclkInput5 = spllFreq;
            if (refclk_sel5.isSelected()) {
                spll_res.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("SYSCLK")) {
            refclkInput5 = sysclkFreq;
            if (refclk_sel5.isSelected()) {
                sysclk_res1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("BFRC")) {
            refclkInput5 = bfrcFreq;
            if (refclk_sel5.isSelected()) {
                lbl_bfrcFreq1.setFont(font1);
            }
        } else if (rosel5.getSelectedItem().toString().contains("REFCLKI")) {
            refclkInput5 = (long) refclkix5.getValue();
        }
        ref5div = (int) refoscdiv5.getValue();
        ref5trim = (int) trimvalue5.getValue();

        refclkFrequency5 = ((double) refclkInput5 / 2) / (ref5div + ((double) ref5trim / 512));
        if (ref5div <= 0) {
            refclkFrequency5 = refclkInput5;
        }

        // update the symbol frequencies


        _eventsEnabled = false;
        // Oscillators are numbered 1 to 5 in the UI but 0 to 4 in the symbol names. The fractional
        // result is truncated to whole hertz here, while the label shows two decimals.
        updateSymbolFreq("SYS_CLK_REFCLK0_FREQ", (long) refclkFrequency1);
        updateSymbolFreq("SYS_CLK_REFCLK1_FREQ", (long) refclkFrequency2);
        updateSymbolFreq("SYS_CLK_REFCLK2_FREQ", (long) refclkFrequency3);
        updateSymbolFreq("SYS_CLK_REFCLK3_FREQ", (long) refclkFrequency4);
        updateSymbolFreq("SYS_CLK_REFCLK4_FREQ", (long) refclkFrequency5);
        _eventsEnabled = true;


        // RefClkOx Hide & disable

        cb_refclkoe1.setVisible(false);
        cb_refclkoe2.setVisible(false);
        cb_refclkoe3.setVisible(false);
        cb_refclkoe4.setVisible(false);
        cb_refclkoe5.setVisible(false);

        cb_refclkoe1.setEnabled(false);
        cb_refclkoe2.setEnabled(false);
        cb_refclkoe3.setEnabled(false);
        cb_refclkoe4.setEnabled(false);
        cb_refclkoe5.setEnabled(false);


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

        refoscdiv5.setVisible(false);

        trimvalue5.setVisible(false);
        refoscdiv5.setEnabled(false);
        trimvalue5.setEnabled(false);

        rosel5.setVisible(false);
        rosel5.setEnabled(false);
        refclkix5.setVisible(false);
        refclkix5.setEnabled(false);

        // Auto-calculation is only offered when the selected oscillator is enabled.
        autoCalculateRefClk.setEnabled(false);

        // The radio buttons are checked in order 1 to 5 and only the first selected one is shown;
        // if none is selected, every control stays hidden.
        if (refclk_sel1.isSelected()) {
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
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe1.setVisible(true);
            lbl_refClkOxFreq.setText(df2.format(refclkFrequency1));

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
            // The input spinner is enabled only for an exact "REFCLKI" item, and this check
            // ignores the enable checkbox, so it can be active on a disabled oscillator.
            if (rosel1.getSelectedItem().equals("REFCLKI")) {
                refclkix1.setEnabled(true);
            }
        } else if (refclk_sel2.isSelected()) {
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
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe2.setVisible(true);
            lbl_refClkOxFreq.setText(df2.format(refclkFrequency2));

            if (cb_refclk_enable2.isSelected()) {

                refoscdiv2.setEnabled(true);
                trimvalue2.setEnabled(true);
                rosel2.setEnabled(true);
                // For oscillators 2 and 5 the output-enable checkbox stays disabled even when the
                // oscillator is enabled; 1, 3 and 4 enable it.
                cb_refclkoe2.setEnabled(false);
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
            txt_refclkPeripherals.setText("ADC");

            refoscdiv3.setVisible(true);
            trimvalue3.setVisible(true);
            rosel3.setVisible(true);
            refclkix3.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(true);
            cb_refclk_enable4.setVisible(false);
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe3.setVisible(true);

            lbl_refClkOxFreq.setText(df2.format(refclkFrequency3));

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

            // This label is set again below with the same value before the enable check.
            lbl_refClkOxFreq.setText(df2.format(refclkFrequency4));

            lbl_refclkNum.setText("4");
            lbl_refclkox.setText("4");
            lbl_rodivx.setText("4");
            lbl_roselx.setText("4");
            lbl_rotrim1.setText("4");
            txt_refclkPeripherals.setText("SDHC");

            refoscdiv4.setVisible(true);
            trimvalue4.setVisible(true);
            rosel4.setVisible(true);
            refclkix4.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(true);
            cb_refclk_enable5.setVisible(false);
            cb_refclkoe4.setVisible(true);

            lbl_refClkOxFreq.setText(df2.format(refclkFrequency4));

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

        } else if (refclk_sel5.isSelected()) {
            lbl_refClkOxFreq.setText(df2.format(refclkFrequency5));

            lbl_refclkNum.setText("5");
            lbl_refclkox.setText("5");
            lbl_rodivx.setText("5");
            lbl_roselx.setText("5");
            lbl_rotrim1.setText("5");
            txt_refclkPeripherals.setText("GLCD");

            refoscdiv5.setVisible(true);
            trimvalue5.setVisible(true);
            rosel5.setVisible(true);
            refclkix5.setVisible(true);
            cb_refclk_enable1.setVisible(false);
            cb_refclk_enable2.setVisible(false);
            cb_refclk_enable3.setVisible(false);
            cb_refclk_enable4.setVisible(false);
            cb_refclk_enable5.setVisible(true);
            cb_refclkoe5.setVisible(true);

            lbl_refClkOxFreq.setText(df2.format(refclkFrequency5));

            if (cb_refclk_enable5.isSelected()) {
                refoscdiv5.setEnabled(true);
                trimvalue5.setEnabled(true);
                rosel5.setEnabled(true);
                cb_refclkoe5.setEnabled(false);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);

            } else {
                lbl_refClkOxFreq.setEnabled(false);
            }
            if (rosel5.getSelectedItem().equals("REFCLKI")) {
                refclkix5.setEnabled(true);
            }
        }
    }

}
