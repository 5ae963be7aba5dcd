package com.microchip.mhc.clock.plugin.mz;

import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;

/**
 * Clock configuration panel for MZ devices. It keeps the peripheral bus dividers, oscillator
 * settings and USB PLL input in step with the configuration symbols, and shows a warning in red
 * when a derived frequency is over its limit.
 */
public class MZClockView extends ClockView implements ApplyChangeListener {
    /**
     * When false, symbol changes made by this view are meant to be ignored by its own listeners,
     * which stops update loops.
     */
    private boolean _eventsEnabled = true;

    // handle enabling of I2S clock
    private boolean _needI2SClock = false;
    private int     _i2sBaudRate = 0;
    private int     _i2sMultiplier = 0;

    private javax.swing.JCheckBox cb_pbclk_enable1;
    private javax.swing.JCheckBox cb_pbclk_enable2;
    private javax.swing.JCheckBox cb_pbclk_enable3;
    private javax.swing.JCheckBox cb_pbclk_enable4;
    private javax.swing.JCheckBox cb_pbclk_enable5;
    private javax.swing.JCheckBox cb_pbclk_enable7;
    private javax.swing.JCheckBox cb_pbclk_enable8;
    private javax.swing.JComboBox fpllrng;
    private javax.swing.JLabel lbl_osciofnc;
    private javax.swing.JLabel lbl_pbclkNum;
    private javax.swing.JLabel lbl_pbclkx;
    private javax.swing.JLabel lbl_pbxdiv;
    private javax.swing.JComboBox osciofnc;
    private javax.swing.JLabel pbclk1Freq;
    private javax.swing.JRadioButton pbclk_sel1;
    private javax.swing.JRadioButton pbclk_sel2;
    private javax.swing.JRadioButton pbclk_sel3;
    private javax.swing.JRadioButton pbclk_sel4;
    private javax.swing.JRadioButton pbclk_sel5;
    private javax.swing.JRadioButton pbclk_sel7;
    private javax.swing.JRadioButton pbclk_sel8;
    private javax.swing.JLabel pbclkxFreq;
    private javax.swing.JSpinner peripheralBusClkDiv1;
    private javax.swing.JSpinner peripheralBusClkDiv2;
    private javax.swing.JSpinner peripheralBusClkDiv3;
    private javax.swing.JSpinner peripheralBusClkDiv4;
    private javax.swing.JSpinner peripheralBusClkDiv5;
    private javax.swing.JSpinner peripheralBusClkDiv7;
    private javax.swing.JSpinner peripheralBusClkDiv8;
    private javax.swing.JSpinner poscfrequency;
    private javax.swing.JComboBox poscmod;
    private javax.swing.JTextArea txt_pbclkPeripherals;
    private javax.swing.JComboBox upllfsel;

    public void fpllrng_set(String val) {


        try {
            // Any exception from the combo box is swallowed, so a bad value leaves the previous
            // selection in place.
            fpllrng.setSelectedItem(mapFPLLRNG(val));
        } catch (Exception ex) { }

    }

    public void poscmod_set(String val) {

        try {
            // The value is passed through unmapped, so it must already match an item in the combo
            // box.
            poscmod.setSelectedItem(val);
        } catch (Exception ex) { }
    }

    public void setEventsEnabled(boolean b) {

        _eventsEnabled = b;
    }

    public boolean getEventsEnabled() {

        return _eventsEnabled;
    }

    /**
     * Stores values only; nothing here recomputes or redraws the clocks.
     */
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {

        _i2sBaudRate = baudRate;
        _i2sMultiplier = multiplier;
    }

    public void setI2SClockNeeded(Symbol sym) {
        // Anything other than exactly "y" counts as not needed and also clears the stored baud
        // rate and multiplier, so they must be set again after I2S is re-enabled.
        if (sym.getStringValue().equals("y")) {
            _needI2SClock = true;
        } else {
            _needI2SClock = false;
            _i2sBaudRate = 0;
            _i2sMultiplier = 0;
        }
    }

    public void setUSBNeeded(Symbol sym) {
        // Only a "y" value acts; any other value leaves the USB PLL input choice untouched.
        if (sym.getStringValue().equals("y")) {
            // Assumes the spinner model holds a Long; a different number type here throws
            // ClassCastException.
            long poscFreq = ((Long)poscfrequency.getValue()).longValue();
            // Chooses whichever of the two supported USB PLL inputs is nearer the primary
            // oscillator frequency; for 20000000 Hz the distances are 4000000 and 8000000, so 24
            // MHz is chosen. A tie goes to 12 MHz.
            if (Math.abs(24000000 - poscFreq) < Math.abs(12000000 - poscFreq)) {
                upllfsel.setSelectedItem("FREQ_24MHZ");
            } else {
                upllfsel.setSelectedItem("FREQ_12MHZ");
            }
        }
    }

    private String mapROSEL(String val) {

        // Any value not listed falls back to SYSCLK. The map works both ways: short names give
        // display text, display text gives short names, and the digits 0 to 9 give short names.
        // The trailing digit notes on the display-text cases give the digit for that source.
        String rc = "System Clock SYSCLK";            // 0

        switch (val) {
            case "PBCLK1":
                rc = "Peripheral Clock #1 PBCLK1";        // 1
                break;
            case "POSC":
                rc = "Primary Oscillator POSC";           // 2
                break;
            case "FRC":
                rc = "Internal Fast Oscillator FRC";      // 3
                break;
            case "LPRC":
                rc = "Low-Power Oscillator LPRC";         // 4
                break;
            case "SOSC":
                rc = "Secondary Oscillator SOSC";         // 5
                break;
            case "SPLL":
                rc = "System PLL output SPLL";            // 7
                break;
            case "BFRC":
                rc = "Internal Backup FRC BFRC";          // 9
                break;
            case "REFCLKI":
                rc = "Reference Clock Input REFCLKIx";    // 8
                break;
            case "SYSCLK":
                rc = "System Clock SYSCLK";               // 0
                break;
            case "Peripheral Clock #1 PBCLK1":
                rc = "PBCLK1";
                break;
            case "Primary Oscillator POSC":
                rc = "POSC";
                break;
            case "Internal Fast Oscillator FRC":
                rc = "FRC";
                break;
            case "Low-Power Oscillator LPRC":
                rc = "LPRC";
                break;
            case "Secondary Oscillator SOSC":
                rc = "SOSC";
                break;
            case "System PLL output SPLL":
                rc = "SPLL";
                break;
            case "Internal Backup FRC BFRC":
                rc = "BFRC";
                break;
            case "Reference Clock Input REFCLKIx":
                rc = "REFCLKI";
                break;
            case "System Clock SYSCLK":
                rc = "SYSCLK";
                break;
            case "0":
                rc = "SYSCLK";
                break;
            case "1":
                rc = "PBCLK1";
                break;
            case "2":
                rc = "POSC";
                break;
            case "3":
                rc = "FRC";
                break;
            case "4":
                rc = "LPRC";
                break;
            case "5":
                rc = "SOSC";
                break;
            case "6":
                rc = "UPLL";
                break;
            case "7":
                rc = "SPLL";
                break;
            case "8":
                rc = "REFCLKI";
                break;
            case "9":
                rc = "BFRC";
                break;
            default:
                break;
        }
        return rc;
    }

    private String mapFPLLRNG(String val) {

        // Like mapROSEL this maps in both directions, between display text and RANGE_ symbol
        // names, and an unknown value falls back to RANGE_BYPASS.
        String rc = "RANGE_BYPASS";

        switch (val) {
            case "Bypass":
                rc = "RANGE_BYPASS";
                break;
            case "5-10 Mhz":
                rc = "RANGE_5_10_MHZ";
                break;
            case "8-16 Mhz":
                rc = "RANGE_8_16_MHZ";
                break;
            case "13-26 Mhz":
                rc = "RANGE_13_26_MHZ";
                break;
            case "21-42 Mhz":
                rc = "RANGE_21_42_MHZ";
                break;
            case "34-64 Mhz":
                rc = "RANGE_34_68_MHZ";
                break;
            case "RANGE_BYPASS":
                rc = "Bypass";
                break;
            case "RANGE_5_10_MHZ":
                rc = "5-10 Mhz";
                break;
            case "RANGE_8_16_MHZ":
                rc = "8-16 Mhz";
                break;
            case "RANGE_13_26_MHZ":
                rc = "13-26 Mhz";
                break;
            case "RANGE_21_42_MHZ":
                rc = "21-42 Mhz";
                break;
            case "RANGE_34_68_MHZ":
                rc = "34-64 Mhz";
                break;
            default:
                break;
        }
        return rc;
    }

    /**
     * Recomputes every peripheral bus frequency from noscFreq, writes them to the configuration
     * symbols, then rebuilds the detail panel for whichever bus radio button is selected.
     */
    private void refreshPeripheralClockDisplay(long noscFreq) {

        // Each divider spinner must hold an Integer.
        int pb1div = ((Integer)peripheralBusClkDiv1.getValue());
        int pb2div = ((Integer)peripheralBusClkDiv2.getValue());
        int pb3div = ((Integer)peripheralBusClkDiv3.getValue());
        int pb4div = ((Integer)peripheralBusClkDiv4.getValue());
        int pb5div = ((Integer)peripheralBusClkDiv5.getValue());
        int pb7div = ((Integer)peripheralBusClkDiv7.getValue());
        int pb8div = ((Integer)peripheralBusClkDiv8.getValue());
        long pb1Freq = 0;
        long pb2Freq = 0;
        long pb3Freq = 0;
        long pb4Freq = 0;
        long pb5Freq = 0;
        long pb7Freq = 0;
        long pb8Freq = 0;

        // Integer division truncates, so with a 200000000 Hz source and divider 3 each bus shows
        // 66666666 Hz, not a rounded value.
        pb1Freq = noscFreq / pb1div;
        pb2Freq = noscFreq / pb2div;
        pb3Freq = noscFreq / pb3div;
        pb4Freq = noscFreq / pb4div;
        pb5Freq = noscFreq / pb5div;
        pb7Freq = noscFreq / pb7div;
        pb8Freq = noscFreq / pb8div;

        // Symbol updates below would otherwise fire change events back into this view; events are
        // switched off only for these writes and switched back on right after, so a listener that
        // checks the flag ignores them.
        _eventsEnabled = false;

        // The PBCLK symbols are numbered from zero while the spinners and radio buttons are
        // numbered from one, so divider 1 feeds PBCLK0 and divider 7 feeds PBCLK6.
        updateSymbolFreq("SYS_CLK_PBCLK0_FREQ", pb1Freq);
        updateSymbolFreq("SYS_CLK_PBCLK1_FREQ", pb2Freq);
        updateSymbolFreq("SYS_CLK_PBCLK2_FREQ", pb3Freq);
        updateSymbolFreq("SYS_CLK_PBCLK3_FREQ", pb4Freq);
        updateSymbolFreq("SYS_CLK_PBCLK4_FREQ", pb5Freq);
        updateSymbolFreq("SYS_CLK_PBCLK6_FREQ", pb7Freq);
        updateSymbolFreq("SYS_CLK_PBCLK7_FREQ", pb8Freq);

        _eventsEnabled = true;

        pbclk1Freq.setText(String.valueOf(pb1Freq));

        // Every bus control is first hidden and disabled, and the frequency label reset to black
        // with no tooltip, so only the selected bus's controls are shown below and no warning from
        // an earlier pass remains.
        peripheralBusClkDiv1.setVisible(false);
        peripheralBusClkDiv2.setVisible(false);
        peripheralBusClkDiv3.setVisible(false);
        peripheralBusClkDiv4.setVisible(false);
        peripheralBusClkDiv5.setVisible(false);
        peripheralBusClkDiv7.setVisible(false);
        peripheralBusClkDiv8.setVisible(false);

        cb_pbclk_enable1.setVisible(false);
        cb_pbclk_enable2.setVisible(false);
        cb_pbclk_enable3.setVisible(false);
        cb_pbclk_enable4.setVisible(false);
        cb_pbclk_enable5.setVisible(false);
        cb_pbclk_enable7.setVisible(false);
        cb_pbclk_enable8.setVisible(false);

        peripheralBusClkDiv1.setEnabled(false);
        peripheralBusClkDiv2.setEnabled(false);
        peripheralBusClkDiv3.setEnabled(false);
        peripheralBusClkDiv4.setEnabled(false);
        peripheralBusClkDiv5.setEnabled(false);
        peripheralBusClkDiv7.setEnabled(false);
        peripheralBusClkDiv8.setEnabled(false);

        pbclkxFreq.setForeground(Color.black);
        pbclkxFreq.setToolTipText("");

        osciofnc.setVisible(false);
        lbl_osciofnc.setVisible(false);

        osciofnc.setToolTipText("");
        lbl_osciofnc.setToolTipText("");

        // Clock output is flagged when the primary oscillator is in an HS mode while the OSCIO
        // function is on; the label turns red and both controls get the explanatory tooltip.
        if (poscmod.getSelectedItem().toString().contains("HS") && osciofnc.getSelectedItem().toString().contains("ON")) {

            lbl_osciofnc.setForeground(Color.red);
            osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
            lbl_osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
        } else {
            lbl_osciofnc.setForeground(Color.black);
        }

        // Only the first selected bus button is handled; with none selected every bus control
        // stays hidden.
        if (pbclk_sel1.isSelected()) {

            lbl_pbclkNum.setText("1");
            lbl_pbclkx.setText("1");
            lbl_pbxdiv.setText("1");
            // The OSCIO function controls appear only on the PBCLK1 panel.
            osciofnc.setVisible(true);
            lbl_osciofnc.setVisible(true);


            peripheralBusClkDiv1.setVisible(true);
            txt_pbclkPeripherals.setText("OSC2");
            cb_pbclk_enable1.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb1Freq));

            // The limit test is strictly greater than, so exactly 100000000 Hz is not flagged.
            if (pb1Freq > 100000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK1 is 100 MHz");
            }

            // The divider can be edited only while the bus is enabled; when disabled the frequency
            // label is greyed out and the spinner stays disabled from the reset above.
            if (cb_pbclk_enable1.isSelected()) {
                peripheralBusClkDiv1.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel2.isSelected()) {

            lbl_pbclkNum.setText("2");
            lbl_pbclkx.setText("2");
            lbl_pbxdiv.setText("2");

            peripheralBusClkDiv2.setVisible(true);
            txt_pbclkPeripherals.setText("PMP, I2C,\nUART, SPI");
            cb_pbclk_enable2.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb2Freq));

            if (pb2Freq > 100000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK2 is 100 MHz");
            }

            if (cb_pbclk_enable2.isSelected()) {
                peripheralBusClkDiv2.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel3.isSelected()) {

            lbl_pbclkNum.setText("3");
            lbl_pbclkx.setText("3");
            lbl_pbxdiv.setText("3");

            peripheralBusClkDiv3.setVisible(true);
            txt_pbclkPeripherals.setText("ADC, CMP,\nTimers,\nOutput Compare,\nInput Capture");
            cb_pbclk_enable3.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb3Freq));

            if (pb3Freq > 100000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK3 is 100 MHz");
            }

            if (cb_pbclk_enable3.isSelected()) {
                peripheralBusClkDiv3.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel4.isSelected()) {

            lbl_pbclkNum.setText("4");
            lbl_pbclkx.setText("4");
            lbl_pbxdiv.setText("4");

            peripheralBusClkDiv4.setVisible(true);
            txt_pbclkPeripherals.setText("Ports");
            cb_pbclk_enable4.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb4Freq));

            if (pb4Freq > 100000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK4 is 100 MHz");
            }

            if (cb_pbclk_enable4.isSelected()) {
                peripheralBusClkDiv4.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel5.isSelected()) {

            lbl_pbclkNum.setText("5");
            lbl_pbclkx.setText("5");
            lbl_pbxdiv.setText("5");

            peripheralBusClkDiv5.setVisible(true);
            txt_pbclkPeripherals.setText("Flash, Crypto,\nRNG, USB, CAN,\nEthernet, SQI");
            cb_pbclk_enable5.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb5Freq));

            if (pb5Freq > 100000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK5 is 100 MHz");
            }

            if (cb_pbclk_enable5.isSelected()) {
                peripheralBusClkDiv5.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }
        } else if (pbclk_sel7.isSelected()) {

            lbl_pbclkNum.setText("7");
            lbl_pbclkx.setText("7");
            lbl_pbxdiv.setText("7");

            peripheralBusClkDiv7.setVisible(true);
            txt_pbclkPeripherals.setText("CPU,\nDeadman Timer");
            cb_pbclk_enable7.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb7Freq));

            // PBCLK7 has a 200 MHz limit instead of the 100 MHz used for buses 1 to 5.
            if (pb7Freq > 200000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK7 is 200 MHz");
            }

            if (cb_pbclk_enable7.isSelected()) {
                peripheralBusClkDiv7.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel8.isSelected()) {

            lbl_pbclkNum.setText("8");
            lbl_pbclkx.setText("8");
            lbl_pbxdiv.setText("8");

            peripheralBusClkDiv8.setVisible(true);
            // This bus enables its divider before checking the enable box, so the divider stays
            // editable even when the bus is unchecked.
            peripheralBusClkDiv8.setEnabled(true);
            txt_pbclkPeripherals.setText("EBI");
            cb_pbclk_enable8.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb8Freq));

            // EFM parts allow a higher PBCLK8 limit
            if (Environment.processor().contains("EFM")) {
                if (pb8Freq > 200000000) {
                    pbclkxFreq.setForeground(Color.red);
                    pbclkxFreq.setToolTipText("Maximum frequency of PBCLK8 is 200 MHz");
                }
            } else {
                if (pb8Freq > 100000000) {
                    pbclkxFreq.setForeground(Color.red);
                    pbclkxFreq.setToolTipText("Maximum frequency of PBCLK8 is 100 MHz");
                }
            }

            if (cb_pbclk_enable8.isSelected()) {
                peripheralBusClkDiv8.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }
        }
    }
}
