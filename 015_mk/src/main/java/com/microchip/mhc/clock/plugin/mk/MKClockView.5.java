package com.microchip.mhc.clock.plugin.mk;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

/**
 * Clock configuration view for this device family. Setter methods copy configuration values into
 * the Swing controls, and refreshPeripheralClockDisplay derives the seven peripheral bus clock
 * frequencies from the divider spinners.
 */
@SuppressWarnings("serial")
public class MKClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener {

    /**
     * While false, events are meant to be ignored. refreshPeripheralClockDisplay clears it around
     * its own symbol writes.
     */
    private boolean _eventsEnabled = true;
    private boolean _needI2SClock = false;
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier = 0;
    private JCheckBox cb_pbclk_enable1;
    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable6;
    private JCheckBox cb_pbclk_enable7;
    private JComboBox fcksm;
    private JComboBox fpllrng;
    private JComboBox frcdiv;
    private JLabel lbl_osciofnc;
    private JLabel lbl_pbclkNum;
    private JLabel lbl_pbclkx;
    private JLabel lbl_pbxdiv;
    private JComboBox osciofnc;
    private JLabel pbclk1Freq;
    private JRadioButton pbclk_sel1;
    private JRadioButton pbclk_sel2;
    private JRadioButton pbclk_sel3;
    private JRadioButton pbclk_sel4;
    private JRadioButton pbclk_sel5;
    private JRadioButton pbclk_sel6;
    private JRadioButton pbclk_sel7;
    private JLabel pbclkxFreq;
    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv6;
    private JSpinner peripheralBusClkDiv7;
    private JComboBox poscmod;
    private JSpinner refoscdiv1;
    private JSpinner refoscdiv2;
    private JSpinner refoscdiv3;
    private JSpinner refoscdiv4;
    private JComboBox rosel1;
    private JComboBox rosel2;
    private JComboBox rosel3;
    private JComboBox rosel4;
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    private JTextArea txt_pbclkPeripherals;

    /**
     * An empty value leaves the spinner unchanged. Parse failures and null input are silently
     * absorbed by the catch.
     */
    public void peripheralBusClkDiv5_set(String val) {

        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv5.setValue(Integer.parseInt(val));
            }
        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// peripheralBusClkDiv5_set 

    /**
     * Same rules as peripheralBusClkDiv5_set: an empty value is skipped and any exception is
     * ignored.
     */
    public void peripheralBusClkDiv6_set(String val) {

        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv6.setValue(Integer.parseInt(val));
            }
        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// peripheralBusClkDiv6_set 

    /**
     * The name selects one of the four reference oscillator divider spinners. An empty value is
     * skipped, and a name matching no case does nothing. A value that does not parse as an int is
     * swallowed by the catch, so the spinner keeps its previous value.
     */
    public void rodiv_set(String rodiv, String val) {

        try {

            if (val.isEmpty()) {
                return;
            } /// if (val.isEmpty())  

            switch (rodiv) {
                case "SYS_CLK_RODIV0":

                    refoscdiv1.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_RODIV1":

                    refoscdiv2.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_RODIV2":

                    refoscdiv3.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_RODIV3":

                    refoscdiv4.setValue(Integer.parseInt(val));
                    break;

            } /// switch       
        } /// try
        catch (Exception ex) {
        } /// catch 

    } /// rodiv_set

    /**
     * Works the same way as rodiv_set, but for the four reference oscillator trim spinners.
     */
    public void rotrim_set(String rotrim, String val) {

        try {

            if (val.isEmpty()) {
                return;
            } /// if (val.isEmpty())  

            switch (rotrim) {
                case "SYS_CLK_ROTRIM0":

                    trimvalue1.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_ROTRIM1":

                    trimvalue2.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_ROTRIM2":

                    trimvalue3.setValue(Integer.parseInt(val));
                    break;

                case "SYS_CLK_ROTRIM3":

                    trimvalue4.setValue(Integer.parseInt(val));
                    break;

            } /// switch       
        } /// try
        catch (Exception ex) {
        } /// catch 

    } /// rotrim_set

    /**
     * Converts the value with mapROSEL before selecting it, so it may arrive as an
     * OSC_REF_BASECLOCK_* name or as a register index. There is no empty check here: any
     * unrecognised value, including an empty one, maps to mapROSEL's default.
     */
    public void rosel_set(String refclkx, String val) {

        try {

            switch (refclkx) {
                case "SYS_CLK_REFCLK_SOURCE0":

                    rosel1.setSelectedItem(mapROSEL(val));
                    break;

                case "SYS_CLK_REFCLK_SOURCE1":

                    rosel2.setSelectedItem(mapROSEL(val));
                    break;

                case "SYS_CLK_REFCLK_SOURCE2":

                    rosel3.setSelectedItem(mapROSEL(val));
                    break;

                case "SYS_CLK_REFCLK_SOURCE3":

                    rosel4.setSelectedItem(mapROSEL(val));
                    break;

            } /// switch       
        } /// try
        catch (Exception ex) {
        } /// catch 

    } /// rosel_set

    /**
     * Same rules as peripheralBusClkDiv5_set: an empty value is skipped and any exception is
     * ignored.
     */
    public void peripheralBusClkDiv7_set(String val) {

        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv7.setValue(Integer.parseInt(val));
            }
        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// peripheralBusClkDiv7_set 

    public void frcdiv_set(String val) {

        try {

            // The combo items omit the OSC_FRC_ prefix, so it is stripped first. For example,
            // "OSC_FRC_DIV_2" selects "DIV_2".
            frcdiv.setSelectedItem(val.replace("OSC_FRC_", ""));

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// frcdiv_set

    public void fcksm_set(String val) {

        try {

            // The value is selected as given. An item not in the list leaves the selection as the
            // combo box decides, and any exception is ignored.
            fcksm.setSelectedItem(val);

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// fcksm_set

    public void fpllrng_set(String val) {

        try {

            // The incoming value goes through mapFPLLRNG because the combo items are in a
            // different form from the stored value.
            fpllrng.setSelectedItem(mapFPLLRNG(val));

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// fpllrng_set

    public void poscmod_set(String val) {

        try {

            // The value is selected as given, and any exception is ignored.
            poscmod.setSelectedItem(val);

        } /// try

        catch (Exception ex) {
        } /// catch 

    } /// poscmod_set

    public void setEventsEnabled(boolean b) {
        _eventsEnabled = b;
    }

    public boolean getEventsEnabled() {
        return _eventsEnabled;
    }

    /**
     * The values are stored as given, with no range checks.
     */
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {
        _i2sBaudRate = baudRate;
        _i2sMultiplier = multiplier;
    }

    /**
     * Only the exact string "y" marks the I2S clock as needed. Any other value also clears the
     * stored baud rate and multiplier, so stale I2S settings do not outlive the requirement.
     */
    public void setI2SClockNeeded(Symbol sym) {

        if (sym.getStringValue().equals("y")) {
            _needI2SClock = true;
        } else {
            _needI2SClock = false;
            _i2sBaudRate = 0;
            _i2sMultiplier = 0;
        }
    }

    public void setUSBNeeded(Symbol sym) {

    }

    /**
     * The mapping runs in both directions. Display names become OSC_REF_BASECLOCK_* names, while
     * those names and the digits 0-8 become display names. In the index order, 6 is UPLL and 7 is
     * SPLL, the reverse of their order among the name cases.
     */
    private String mapROSEL(String val) {
        /*
         Translates a ROSEL display name to its OSC_REF_BASECLOCK_* value and back;
         register indices 0-8 map to display names. Unknown input gives
         OSC_REF_BASECLOCK_SYSCLK.
         */
        String rc = "OSC_REF_BASECLOCK_SYSCLK";
        switch (val) {
            case "PBCLK1":

                rc = "OSC_REF_BASECLOCK_PBCLK";
                break;

            case "POSC":

                rc = "OSC_REF_BASECLOCK_PRIMARY";
                break;

            case "FRC":

                rc = "OSC_REF_BASECLOCK_FRC";
                break;

            case "LPRC":

                rc = "OSC_REF_BASECLOCK_LPRC";
                break;

            case "SOSC":

                rc = "OSC_REF_BASECLOCK_SOSC";
                break;

            case "SPLL":

                rc = "OSC_REF_BASECLOCK_SYSPLLOUT";
                break;

            case "UPLL":

                rc = "OSC_REF_BASECLOCK_USBCLK";
                break;

            case "REFCLKI":

                rc = "OSC_REF_BASECLOCK_EXT";
                break;

            case "SYSCLK":

                rc = "OSC_REF_BASECLOCK_SYSCLK";
                break;

            case "OSC_REF_BASECLOCK_PBCLK":

                rc = "PBCLK1";
                break;

            case "OSC_REF_BASECLOCK_PRIMARY":

                rc = "POSC";
                break;

            case "OSC_REF_BASECLOCK_FRC":

                rc = "FRC";
                break;

            case "OSC_REF_BASECLOCK_LPRC":

                rc = "LPRC";
                break;

            case "OSC_REF_BASECLOCK_SOSC":

                rc = "SOSC";
                break;

            case "OSC_REF_BASECLOCK_SYSPLLOUT":

                rc = "SPLL";
                break;

            case "OSC_REF_BASECLOCK_USBCLK":

                rc = "UPLL";
                break;

            case "OSC_REF_BASECLOCK_EXT":

                rc = "REFCLKI";
                break;

            case "OSC_REF_BASECLOCK_SYSCLK":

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

        } /// switch        
        return rc;
    } /// mapROSEL

    private void refreshPeripheralClockDisplay(long noscFreq) {

        int pb1div = 0;
        int pb2div = 0;
        int pb3div = 0;
        int pb4div = 0;
        int pb5div = 0;
        int pb6div = 0;
        int pb7div = 0;

        // Each cast assumes the spinner model holds Integer values. Any other number type would
        // throw ClassCastException here.
        pb1div = (Integer) peripheralBusClkDiv1.getValue();
        pb2div = (Integer) peripheralBusClkDiv2.getValue();
        pb3div = (Integer) peripheralBusClkDiv3.getValue();
        pb4div = (Integer) peripheralBusClkDiv4.getValue();
        pb5div = (Integer) peripheralBusClkDiv5.getValue();
        pb6div = (Integer) peripheralBusClkDiv6.getValue();
        pb7div = (Integer) peripheralBusClkDiv7.getValue();

        long pb1Freq = 0;
        long pb2Freq = 0;
        long pb3Freq = 0;
        long pb4Freq = 0;
        long pb5Freq = 0;
        long pb6Freq = 0;
        long pb7Freq = 0;

        // Each bus frequency is the source frequency divided by its spinner value, using long
        // integer division, so the result truncates. For example, 200000000 / 3 gives 66666666.
        pb1Freq = noscFreq / pb1div;

        pb2Freq = noscFreq / pb2div;

        pb3Freq = noscFreq / pb3div;

        pb4Freq = noscFreq / pb4div;

        pb5Freq = noscFreq / pb5div;

        pb6Freq = noscFreq / pb6div;

        pb7Freq = noscFreq / pb7div;

        // Events are turned off while the PBCLK frequency symbols are written, so any handler
        // gated on this flag does not react to these programmatic updates. Afterwards the flag is
        // set back to true, not to whatever it held before this call.
        _eventsEnabled = false;

        updateSymbolFreq("SYS_CLK_PBCLK0_FREQ", pb1Freq);

        updateSymbolFreq("SYS_CLK_PBCLK1_FREQ", pb2Freq);

        updateSymbolFreq("SYS_CLK_PBCLK2_FREQ", pb3Freq);

        updateSymbolFreq("SYS_CLK_PBCLK3_FREQ", pb4Freq);

        updateSymbolFreq("SYS_CLK_PBCLK4_FREQ", pb5Freq);

        updateSymbolFreq("SYS_CLK_PBCLK5_FREQ", pb6Freq);

        updateSymbolFreq("SYS_CLK_PBCLK6_FREQ", pb7Freq);

        _eventsEnabled = true;


        /*
         Display for PBCLK1 
         */
        pbclk1Freq.setText(String.valueOf(pb1Freq));

        // All dividers and enable checkboxes are first hidden and disabled. The selected branch
        // below then re-shows only its own pair, so controls for a previously selected bus never
        // stay visible.
        peripheralBusClkDiv1.setVisible(false);

        peripheralBusClkDiv2.setVisible(false);

        peripheralBusClkDiv3.setVisible(false);

        peripheralBusClkDiv4.setVisible(false);

        peripheralBusClkDiv5.setVisible(false);

        peripheralBusClkDiv6.setVisible(false);

        peripheralBusClkDiv7.setVisible(false);

        cb_pbclk_enable1.setVisible(false);

        cb_pbclk_enable2.setVisible(false);

        cb_pbclk_enable3.setVisible(false);

        cb_pbclk_enable4.setVisible(false);

        cb_pbclk_enable5.setVisible(false);

        cb_pbclk_enable6.setVisible(false);

        cb_pbclk_enable7.setVisible(false);

        peripheralBusClkDiv1.setEnabled(false);

        peripheralBusClkDiv2.setEnabled(false);

        peripheralBusClkDiv3.setEnabled(false);

        peripheralBusClkDiv4.setEnabled(false);

        peripheralBusClkDiv5.setEnabled(false);

        peripheralBusClkDiv6.setEnabled(false);

        peripheralBusClkDiv7.setEnabled(false);

        // The colour and tooltip are reset before the limit checks. Otherwise a red warning from
        // an earlier refresh would remain after the frequency drops back within range.
        pbclkxFreq.setForeground(Color.black);

        pbclkxFreq.setToolTipText("");

        osciofnc.setVisible(false);

        lbl_osciofnc.setVisible(false);

        osciofnc.setToolTipText("");

        lbl_osciofnc.setToolTipText("");

        // The CLKO warning is shown only when the primary oscillator mode contains "HS" and the
        // OSCIOFNC choice contains "ON". Both tests are substring matches on the displayed items.
        if (poscmod.getSelectedItem().toString().contains("HS")
                && osciofnc.getSelectedItem().toString().contains("ON")) {
            lbl_osciofnc.setForeground(Color.red);

            osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");

            lbl_osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
        } else {
            lbl_osciofnc.setForeground(Color.black);
        }

        // Only the first selected radio button is handled, and it decides which bus's controls are
        // shown and enabled. If none is selected, every divider and checkbox stays hidden from the
        // reset above.
        if (pbclk_sel1.isSelected()) {

            lbl_pbclkNum.setText("1");

            lbl_pbclkx.setText("1");

            lbl_pbxdiv.setText("1");

            osciofnc.setVisible(true);

            lbl_osciofnc.setVisible(true);

            peripheralBusClkDiv1.setVisible(true);

            txt_pbclkPeripherals.setText("OSC2, CFG, PMD, CRU, DMT, \nFlash Controller, HLVD, \nPPS, WDT");

            cb_pbclk_enable1.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb1Freq));

            // The check is strictly greater than 120000000, so exactly 120 MHz is not flagged.
            if (pb1Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);

                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK1 is 120 MHz");
            }
            // The divider becomes editable, and the frequency label active, only when this bus's
            // enable checkbox is ticked.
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

            txt_pbclkPeripherals.setText("Comparators, CTMU, CDAC1, \nEEPROM, I2C1-I2C2, IC1-IC9, \nOC1-OC9, OPAMP, PMP, \nSPI1-SPI2,TIMER1-TIMER9, \nUART1-UART2");

            cb_pbclk_enable2.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb2Freq));

            if (pb2Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);

                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK2 is 120 MHz");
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

            txt_pbclkPeripherals.setText("CDAC2-CDAC3, I2C3-I2C4, IC10-IC16, \nOC10-OC16, SPI3-SPI6, \nUART3-UART6");

            cb_pbclk_enable3.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb3Freq));

            if (pb3Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK3 is 120 MHz");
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

            txt_pbclkPeripherals.setText("PORTA-PORTG");

            cb_pbclk_enable4.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb4Freq));

            if (pb4Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK4 is 120 MHz");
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

            txt_pbclkPeripherals.setText("ADC, USB(SFR), CAN");

            cb_pbclk_enable5.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb5Freq));

            if (pb5Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK5 is 120 MHz");
            }

            if (cb_pbclk_enable5.isSelected()) {
                peripheralBusClkDiv5.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        } else if (pbclk_sel6.isSelected()) {
            lbl_pbclkNum.setText("6");

            lbl_pbclkx.setText("6");

            lbl_pbxdiv.setText("6");

            peripheralBusClkDiv6.setVisible(true);

            txt_pbclkPeripherals.setText("DSCTRL, RTCC");

            cb_pbclk_enable6.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb6Freq));

            // PBCLK6 has a lower limit than the other buses, 30 MHz instead of 120 MHz.
            if (pb6Freq > 30000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK6 is 30 MHz");
            }
            if (cb_pbclk_enable6.isSelected()) {
                peripheralBusClkDiv6.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }
        } else if (pbclk_sel7.isSelected()) {

            lbl_pbclkNum.setText("7");

            lbl_pbclkx.setText("7");

            lbl_pbxdiv.setText("7");

            peripheralBusClkDiv7.setVisible(true);

            // Unlike the other buses, the PBCLK7 divider is enabled here even when its enable
            // checkbox is unchecked.
            peripheralBusClkDiv7.setEnabled(true);

            txt_pbclkPeripherals.setText("CPU, Flash");

            cb_pbclk_enable7.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb7Freq));

            if (pb7Freq > 120000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK7 is 120 MHz");
            }

            if (cb_pbclk_enable7.isSelected()) {
                peripheralBusClkDiv7.setEnabled(true);
                pbclkxFreq.setEnabled(true);
            } else {
                pbclkxFreq.setEnabled(false);
            }

        }

    } /// refreshPeripheralClockDisplay

}
