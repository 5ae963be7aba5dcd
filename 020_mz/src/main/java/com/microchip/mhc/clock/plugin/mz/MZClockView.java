package com.microchip.mhc.clock.plugin.mz;

import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import java.awt.Graphics;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class MZClockView extends ClockView implements ApplyChangeListener {
    
    /**
     * Flags that keep change handlers from reacting to updates the view makes itself.
     */
    private boolean _eventsEnabled = true;            // commit events enabled
    private boolean _canRebuild = true;               // is it ok to rebuild GUI
    private boolean _refreshGUI = true;               // is it ok to refresh GUI
    private boolean _refocusRefresh = true;
    private boolean _needI2SClock = false;            // is an I2S peripheral added to the design
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier = 0;
    private ButtonGroup ButtonGroupPeripheralClock;
    private ButtonGroup ButtonGroupReferenceClock;
    private JButton autoCalculate;
    private JButton autoCalculateRefClk;
    private JLabel background;
    private JLabel bg_pbclk1;
    private JLabel bg_pbclk2;
    private JLabel bg_pbclk3;
    private JLabel bg_pbclk4;
    private JLabel bg_pbclk5;
    private JLabel bg_pbclk6;
    private JLabel bg_pbclk8;
    private JLabel bg_refclk1;
    private JLabel bg_refclk2;
    private JLabel bg_refclk3;
    private JLabel bg_refclk4;
    private JCheckBox cb_pbclk_enable1;
    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable7;
    private JCheckBox cb_pbclk_enable8;
    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JLabel clko;
    private JComboBox fcksm;
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    private JComboBox fpllrng;
    private JComboBox frcdiv;
    private JComboBox fsoscen;
    private JCheckBox fsoscenOverride;
    private JLayeredPane jLayeredPane2;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JLabel lbl_Fpllidiv;
    private JLabel lbl_Fpllmult;
    private JLabel lbl_Fpllodiv;
    private JLabel lbl_Fpllrange;
    private JLabel lbl_Hz;
    private JLabel lbl_Hz1;
    private JLabel lbl_Hz10;
    private JLabel lbl_Hz11;
    private JLabel lbl_Hz12;
    private JLabel lbl_Hz13;
    private JLabel lbl_Hz14;
    private JLabel lbl_Hz15;
    private JLabel lbl_Hz16;
    private JLabel lbl_Hz17;
    private JLabel lbl_Hz18;
    private JLabel lbl_Hz19;
    private JLabel lbl_Hz2;
    private JLabel lbl_Hz20;
    private JLabel lbl_Hz21;
    private JLabel lbl_Hz3;
    private JLabel lbl_Hz4;
    private JLabel lbl_Hz5;
    private JLabel lbl_Hz6;
    private JLabel lbl_Hz7;
    private JLabel lbl_Hz8;
    private JLabel lbl_Hz9;
    private JLabel lbl_M;
    private JLabel lbl_M1;
    private JLabel lbl_MHz;
    private JLabel lbl_MHz1;
    private JLabel lbl_MHz2;
    private JLabel lbl_N;
    private JLabel lbl_N1;
    private JLabel lbl_To;
    private JLabel lbl_To1;
    private JLabel lbl_bfrc;
    private JLabel lbl_bfrcFreq;
    private JLabel lbl_bfrcFreq1;
    private JLabel lbl_fcksm;
    private JLabel lbl_finMHz;
    private JLabel lbl_fpllMHz;
    private JLabel lbl_frc;
    private JLabel lbl_frcFreq;
    private JLabel lbl_frcFreq1;
    private JLabel lbl_frcdivFreq;
    private JLabel lbl_fvcoMHz;
    private JLabel lbl_osciofnc;
    private JLabel lbl_pbclkNum;
    private JLabel lbl_pbclkx;
    private JLabel lbl_pbxdiv;
    private JLabel lbl_plliclk;
    private JLabel lbl_pllinputdiv;
    private JLabel lbl_pllmultiplier;
    private JLabel lbl_plloutputdiv;
    private JLabel lbl_poscFreq;
    private JLabel lbl_poscFreq1;
    private JLabel lbl_poscmod;
    private JLabel lbl_refClkOxFreq;
    private JLabel lbl_refclkNum;
    private JLabel lbl_refclkox;
    private JLabel lbl_rodivx;
    private JLabel lbl_roselx;
    private JLabel lbl_rotrim1;
    private JLabel lbl_spll;
    private JLabel lbl_spll1;
    private JLabel lbl_upllFreq;
    private JLabel lprc_res;
    private JLabel lprc_res1;
    private JComboBox osciofnc;
    private JLabel pbclk1Freq;
    private JRadioButton pbclk_sel1;
    private JRadioButton pbclk_sel2;
    private JRadioButton pbclk_sel3;
    private JRadioButton pbclk_sel4;
    private JRadioButton pbclk_sel5;
    private JRadioButton pbclk_sel7;
    private JRadioButton pbclk_sel8;
    private JLabel pbclkxFreq;
    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv7;
    private JSpinner peripheralBusClkDiv8;
    private JSpinner poscfrequency;
    private JComboBox poscmod;
    private JLabel refclk_res;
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
    private JLabel sosc_res;
    private JLabel sosc_res1;
    private JComboBox soscen;
    private JSpinner soscfrequency;
    private JLabel spll_res;
    private JLabel spll_res1;
    private JLabel sysclk_res;
    private JLabel sysclk_res1;
    private JTabbedPane tabPane_pb;
    private JTabbedPane tabPane_refclk;
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    private JTextArea txt_pbclkPeripherals;
    private JTextArea txt_refclkPeripherals;
    private JComboBox upllfsel;

    public MZClockView(ClockModel model) {
        super(model);
        initComponents();
        // Grouping the buttons makes only one peripheral bus clock, and only one reference clock,
        // selectable at a time. The apply methods above rely on this to decide which controls to
        // change.
        ButtonGroupPeripheralClock.add(pbclk_sel1);
        ButtonGroupPeripheralClock.add(pbclk_sel2);
        ButtonGroupPeripheralClock.add(pbclk_sel3);
        ButtonGroupPeripheralClock.add(pbclk_sel4);
        ButtonGroupPeripheralClock.add(pbclk_sel5);
        ButtonGroupPeripheralClock.add(pbclk_sel7);
        ButtonGroupPeripheralClock.add(pbclk_sel8);

        ButtonGroupReferenceClock.add(refclk_sel1);
        ButtonGroupReferenceClock.add(refclk_sel2);
        ButtonGroupReferenceClock.add(refclk_sel3);
        ButtonGroupReferenceClock.add(refclk_sel4);
    }

    /**
     * Paints the view and, on the first paint after a refocus, refreshes the text labels.
     * @param g the graphics context to paint on
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Every paint allows the GUI to be rebuilt again. The labels are refreshed only on the
        // first paint after _refocusRefresh is set.
        _canRebuild = true;
        if (_refocusRefresh) {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    /**
     * Applies a PLL divider set chosen elsewhere. It selects SPLL as the oscillator, picks the PLL
     * input range from the resulting input frequency, and publishes the system clock frequency.
     */
    @Override
    public void applyDividerChange(int pllidiv, int pllmult, int pllodiv) {
        // GUI refresh stays off while the divider, multiplier, oscillator and range combos are set
        // one by one. refreshTextLabels then runs once at the end, after all of them hold their
        // new values.
        _refreshGUI = false;

        // The combo items are expected to be named "MUL_n" and "DIV_n". If no item has that name,
        // setSelectedItem leaves the current selection as it is.
        fpllmult.setSelectedItem("MUL_"+String.valueOf(pllmult));
        fpllodiv.setSelectedItem("DIV_"+String.valueOf(pllodiv));
        fpllidiv.setSelectedItem("DIV_"+String.valueOf(pllidiv));
        fnosc.setSelectedItem("SPLL");

        // The spinner's value is cast to Long, so its model has to hold Long values or this line
        // throws ClassCastException.
        long poscFreq = (Long) poscfrequency.getValue();
        long frcFreq = 8000000L;
        float finFreq = 0;
        // Any PLL input clock name that does not contain "POSC" is treated as the fixed 8 MHz FRC.
        if (fplliclk.getSelectedItem().toString().contains("POSC")) {
            // The input is the chosen source divided by the PLL input divider, in MHz. For
            // example, a POSC of 24000000 Hz with pllidiv 3 gives 8.0 MHz, which lands in the
            // "5-10 Mhz" band. A pllidiv of zero would give an infinite float, which then selects
            // "Bypass".
            finFreq = (float)poscFreq / pllidiv / 1000000;
        } else {
            finFreq = (float)frcFreq / pllidiv / 1000000;
        }
        // change range combo
        if ((finFreq >= 5.0) && (finFreq <= 10.0)) {
            fpllrng.setSelectedItem("5-10 Mhz");
        } else if ((finFreq >= 8.0) && (finFreq <= 16.0)) {
            fpllrng.setSelectedItem("8-16 Mhz");
        } else if ((finFreq >= 13.0) && (finFreq <= 26.0)) {
            fpllrng.setSelectedItem("13-26 Mhz");
        } else if ((finFreq >= 21.0) && (finFreq <= 42.0)) {
            fpllrng.setSelectedItem("21-42 Mhz");
        } else if ((finFreq >= 34.0) && (finFreq <= 64.0)) {
            fpllrng.setSelectedItem("34-64 Mhz");
        } else {
            fpllrng.setSelectedItem("Bypass");
        }
        // re-enable GUI refresh and update the labels
        _refreshGUI = true;
        refreshTextLabels();
        // This reads the system clock label only after refreshTextLabels, so the symbol gets the
        // newly computed frequency.
        HConfig.setSymbolValue("SYS_CLK_FREQ", sysclk_res.getText());
    }

    /**
     * Applies a divider and trim to whichever reference clock tab is selected, then publishes that
     * clock's frequency as a whole number of Hz.
     */
    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue) {
        _refreshGUI = false;
        // Reference clock 1 is the default when none of the other three radio buttons is selected.
        JSpinner rodiv = refoscdiv1;
        JSpinner rotrim = trimvalue1;
        if (refclk_sel2.isSelected()) {
            rodiv = refoscdiv2;
            rotrim = trimvalue2;
        } else if (refclk_sel3.isSelected()) {
            rodiv = refoscdiv3;
            rotrim = trimvalue3;
        } else if (refclk_sel4.isSelected()) {
            rodiv = refoscdiv4;
            rotrim = trimvalue4;
        }
        rodiv.setValue(rodivider);
        rotrim.setValue(rotrimValue);
        _refreshGUI = true;
        refreshTextLabels();
        // The label must hold a parseable number after the refresh. Otherwise parseDouble throws
        // NumberFormatException before any symbol is set. Casting to long drops the fractional
        // part rather than rounding.
        double refClkFreqDouble = Double.parseDouble(lbl_refClkOxFreq.getText());
        long refClkFreq = (long) refClkFreqDouble;
        // Radio buttons 1 to 4 map to symbols REFCLK0 to REFCLK3.
        if (refclk_sel1.isSelected()) {
            HConfig.setSymbolValue("SYS_CLK_REFCLK0_FREQ", String.valueOf(refClkFreq));
        } else if (refclk_sel2.isSelected()) {
            HConfig.setSymbolValue("SYS_CLK_REFCLK1_FREQ", String.valueOf(refClkFreq));
        } else if (refclk_sel3.isSelected()) {
            HConfig.setSymbolValue("SYS_CLK_REFCLK2_FREQ", String.valueOf(refClkFreq));
        } else if (refclk_sel4.isSelected()) {
            HConfig.setSymbolValue("SYS_CLK_REFCLK3_FREQ", String.valueOf(refClkFreq));
        }
    }
}
