/*
 * Draws the clock tree as one fixed-pixel Swing panel and keeps its controls and the configuration
 * symbols in step in both directions. User edits reach the model through listener methods that
 * call _model.updateSymbol, each gated by _eventsEnabled, while the public *_set methods push
 * symbol values back into the controls. refreshTextLabels turns the control state into derived
 * frequencies (SPLL, system clock, seven peripheral buses, four reference outputs), recolours
 * out-of-range values and writes the frequency symbols through HConfig. It runs only when both
 * _canRebuild and _refreshGUI allow it, and each paint re-arms _canRebuild. The two auto-calculate
 * buttons open dialogs with this view as their ApplyChangeListener, and applyDividerChange and
 * applyRefClkChange put the chosen values back into the controls.
 */
package com.microchip.mhc.clock.plugin.mz;

import com.microchip.mhc.clock.plugin.mzda.ApplyChangeListener;
import com.microchip.mhc.clock.plugin.mzda.AutoCalculateDialog;
import com.microchip.mhc.clock.plugin.wk.AutoCalculateWKRefClkDialog;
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

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.help.Help;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.event.ChangeEvent;

/**
 * Swing view of the clock diagram. Every control is placed at absolute pixel positions on one
 * layered pane over a background image, so the coordinates in initComponents have to match that
 * image. Handler methods named in the listeners are defined elsewhere in the class.
 *
 * Event handlers that push control changes from the clock UI into the model
 * and keep the tabs and labels in step.
 *
 * Clock configuration panel for MZ devices. It keeps the peripheral bus dividers, oscillator
 * settings and USB PLL input in step with the configuration symbols, and shows a warning in red
 * when a derived frequency is over its limit.
 *
 * Clock configuration view that derives the reference clock output frequencies from the
 * oscillator, PLL and bus clock settings, and pushes them to the configuration symbols.
 *
 * Swing clock-configuration view for the MZ family: recomputes the derived clock frequencies and
 * recolors labels red when a setting is out of range.
 */
public class MZClockView extends ClockView implements ApplyChangeListener {
    
    /**
     * Flags that keep change handlers from reacting to updates the view makes itself.
     *
     * Gate checked by every model-writing handler; while false, control changes made in code do
     * not echo back into the model.
     *
     * When false, symbol changes made by this view are meant to be ignored by its own listeners,
     * which stops update loops.
     *
     * While false, events raised by this view's own symbol updates are meant to be ignored.
     */
    private boolean _eventsEnabled = true;            // commit events enabled
    /**
     * Re-armed by every paint and by setRefreshGUI(true), and cleared as the first step of each
     * refreshTextLabels run. Between two paints the labels are therefore recomputed at most once,
     * unless something calls setRefreshGUI(true) or setRefocusRefresh(true) in between. The tab
     * handlers also read it: they show help only while it is false.
     */
    private boolean _canRebuild = true;               // is it ok to rebuild GUI
    /**
     * Second gate on refreshTextLabels. applyDividerChange and applyRefClkChange hold it false
     * while they move several controls, so that each move does not start its own recompute, and
     * then set it true and refresh once. setRefreshGUI writes it from outside.
     */
    private boolean _refreshGUI = true;               // is it ok to refresh GUI
    /**
     * One-shot request: while true, the next paint runs refreshTextLabels once and then clears it.
     * setRefocusRefresh sets it, and setting it true also reopens both refresh gates.
     */
    private boolean _refocusRefresh = true;
    // handle enabling of I2S clock
    private boolean _needI2SClock = false;            // is an I2S peripheral added to the design
    /**
     * This and _i2sMultiplier are passed unchanged to the reference clock auto-calculate dialog.
     * setI2SClockNeeded resets both to zero whenever the I2S symbol is not exactly y.
     */
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier = 0;
    /**
     * Holds the seven peripheral bus radio buttons. It is created in initComponents but filled in
     * the constructor, and it keeps exactly one bus selected for display.
     */
    private ButtonGroup ButtonGroupPeripheralClock;
    /**
     * Holds the four reference clock radio buttons, filled in the constructor. The selected button
     * decides which clock's controls refreshReferenceClockDisplay shows and which symbol
     * applyRefClkChange writes.
     */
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
    /**
     * Bus enable boxes. All of them share one screen position, and refreshPeripheralClockDisplay
     * shows only the box of the selected bus. Box n writes the enable symbol numbered n minus 1.
     */
    private JCheckBox cb_pbclk_enable1;
    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable7;
    private JCheckBox cb_pbclk_enable8;
    /**
     * Reference clock ON boxes, stacked at one position. Only the box of the selected clock is
     * visible, and a checked box lets that clock's divider, trim, source and output-enable
     * controls be edited.
     */
    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    /**
     * Reference clock output-enable boxes, stacked like the ON boxes. A box is editable only while
     * the ON box of the same clock is checked.
     */
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JLabel clko;
    /**
     * Clock switching and monitor choice; its item text is written to FCKSM unchanged.
     */
    private JComboBox fcksm;
    /**
     * System clock source. The selected name (FRCDIV, SPLL, POSC, LPRC or SOSC) decides which
     * frequency refreshTextLabels takes as the system clock.
     */
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    /**
     * Display labels for the PLL input band. mapFPLLRNG converts them to and from the RANGE_
     * symbol values, and refreshTextLabels uses the selected band to check Fin.
     */
    private JComboBox fpllrng;
    private JComboBox frcdiv;
    private JComboBox fsoscen;
    /**
     * When checked, soscen is enabled and chosen on its own. When clear, soscen mirrors fsoscen
     * and is disabled, and the SOSC enable symbol follows FSOSCEN.
     */
    private JCheckBox fsoscenOverride;
    /**
     * The single container every control is placed on by absolute bounds; components added to it
     * earlier are painted above those added later.
     */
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
    /**
     * Output frequency of the selected reference clock, formatted with a root-locale pattern.
     * applyRefClkChange and autoCalculateRefClkActionPerformed parse this text back with
     * Double.parseDouble, so its format must stay plain digits with a dot.
     */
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
    /**
     * PBCLK1 frequency in the reference clock source column. It is rewritten on each refresh and
     * bolded when PBCLK1 feeds the selected reference clock.
     */
    private JLabel pbclk1Freq;
    private JRadioButton pbclk_sel1;
    private JRadioButton pbclk_sel2;
    private JRadioButton pbclk_sel3;
    private JRadioButton pbclk_sel4;
    private JRadioButton pbclk_sel5;
    private JRadioButton pbclk_sel7;
    private JRadioButton pbclk_sel8;
    /**
     * Shared result label for whichever bus is selected. It is turned red with a tooltip when that
     * bus is over its limit and greyed when that bus is disabled.
     */
    private JLabel pbclkxFreq;
    /**
     * The seven divider spinners share one screen position, and refreshPeripheralClockDisplay
     * hides all of them and shows only the one for the selected bus. Their models hold Integer
     * values, which that method casts directly.
     */
    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv7;
    private JSpinner peripheralBusClkDiv8;
    /**
     * Holds a Long. refreshTextLabels, applyDividerChange and both auto-calculate handlers cast
     * getValue() to Long or long, so any value put in here must stay a Long.
     */
    private JSpinner poscfrequency;
    private JComboBox poscmod;
    private JLabel refclk_res;
    private JRadioButton refclk_sel1;
    private JRadioButton refclk_sel2;
    private JRadioButton refclk_sel3;
    private JRadioButton refclk_sel4;
    /**
     * External reference input frequency per clock, Long-valued. It counts only when that clock's
     * source selector is REFCLKI, and it is editable only then.
     */
    private JSpinner refclkix1;
    private JSpinner refclkix2;
    private JSpinner refclkix3;
    private JSpinner refclkix4;
    /**
     * Integer divider per reference clock. Zero means the input passes through undivided, and any
     * other N divides it by 2 times (N + trim/512).
     */
    private JSpinner refoscdiv1;
    private JSpinner refoscdiv2;
    private JSpinner refoscdiv3;
    private JSpinner refoscdiv4;
    /**
     * Source selector per reference clock. Its items are the short names that mapROSEL translates
     * to and from the symbol values, and several methods match these exact strings.
     */
    private JComboBox rosel1;
    private JComboBox rosel2;
    private JComboBox rosel3;
    private JComboBox rosel4;
    private JLabel sosc_res;
    private JLabel sosc_res1;
    private JComboBox soscen;
    /**
     * Secondary oscillator frequency, Long-valued like poscfrequency. It is shown as 0 by
     * refreshTextLabels when SOSC is off.
     */
    private JSpinner soscfrequency;
    private JLabel spll_res;
    private JLabel spll_res1;
    /**
     * The system clock in Hz as a plain integer string. autoCalculateRefClkActionPerformed parses
     * it with Long.parseLong, and applyDividerChange publishes it as SYS_CLK_FREQ.
     */
    private JLabel sysclk_res;
    private JLabel sysclk_res1;
    /**
     * PB tabs only carry a background image each. Changing the tab selects the matching pbclk
     * radio button, and that button's handler does the refresh.
     */
    private JTabbedPane tabPane_pb;
    private JTabbedPane tabPane_refclk;
    /**
     * Integer trim per reference clock, added to the divider as trim/512 in the output formula.
     */
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    private JTextArea txt_pbclkPeripherals;
    private JTextArea txt_refclkPeripherals;
    /**
     * USB PLL input choice. refreshTextLabels colours the USB frequency red unless POSC matches it
     * exactly, and setUSBNeeded picks it from POSC.
     */
    private JComboBox upllfsel;

    /**
     * Builds every control, then joins the radio buttons into their groups. The groups and buttons
     * only exist once initComponents has run, so this order is required.
     */
    public MZClockView(ClockModel model) {
        super(model);
        initComponents();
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
        // Every paint re-arms the rebuild gate. refreshTextLabels clears this flag itself, so
        // between paints it runs at most once.
        _canRebuild = true;
        // A refocus asks for one refresh on the next paint. The flag is cleared afterwards, so
        // later paints do not recompute the labels again.
        if (_refocusRefresh) {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    /**
     * Callback from the SPLL auto-calculate dialog. It selects the chosen input divider,
     * multiplier and output divider, switches the system clock to SPLL, picks an input band that
     * holds Fin, then refreshes once and publishes SYS_CLK_FREQ. Example: a POSC input of 24 MHz
     * with pllidiv 3 gives Fin 8.0 MHz, which selects 5-10 Mhz.
     */
    @Override
    public void applyDividerChange(int pllidiv, int pllmult, int pllodiv) {
        // Held off so that the combo selections below do not each start a relabel. Their item
        // handlers still write FPLLMULT, FPLLODIV, FPLLIDIV, FNOSC and FPLLRNG, because
        // _eventsEnabled is untouched.
        _refreshGUI = false;

        // Item strings are built the way the combos list them, e.g. 50 becomes MUL_50 and 3
        // becomes DIV_3. A value missing from a list leaves that combo's selection as it was.
        fpllmult.setSelectedItem("MUL_"+String.valueOf(pllmult));
        fpllodiv.setSelectedItem("DIV_"+String.valueOf(pllodiv));
        fpllidiv.setSelectedItem("DIV_"+String.valueOf(pllidiv));
        fnosc.setSelectedItem("SPLL");

        // Cast to Long works because poscfrequency's model holds Long values.
        long poscFreq = (Long) poscfrequency.getValue();
        // FRC is taken as a fixed 8 MHz here, the same constant refreshTextLabels and the
        // auto-calculate handlers use.
        long frcFreq = 8000000L;
        float finFreq = 0;
        // The PLL input combo decides whether Fin comes from POSC or FRC. Fin is kept in MHz to
        // compare against the band labels.
        if (fplliclk.getSelectedItem().toString().contains("POSC")) {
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
        // Runs only if _canRebuild is also true. If it is, the new dividers flow through to every
        // derived label and frequency symbol.
        refreshTextLabels();
        // Publishes the text sysclk_res holds after the refresh above. If that refresh was gated
        // off, this is the value from the last refresh that did run.
        HConfig.setSymbolValue("SYS_CLK_FREQ", sysclk_res.getText());
    }

    /**
     * Callback from the reference clock auto-calculate dialog. It writes the chosen divider and
     * trim into the spinners of whichever reference clock is selected, refreshes, and publishes
     * the resulting output frequency to that clock's symbol.
     */
    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue) {
        // Held off while the two spinners change, so their change events do not each start a
        // relabel. Their own handlers still write the RODIV and ROTRIM symbols.
        _refreshGUI = false;
        // Starts with the first reference clock's spinners, which stay chosen when REFCLK1 is
        // selected.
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
        // Values are boxed as Integer, matching the Integer models of the divider and trim
        // spinners that refreshReferenceClockDisplay casts.
        rodiv.setValue(rodivider);
        rotrim.setValue(rotrimValue);
        _refreshGUI = true;
        refreshTextLabels();
        // The label text comes from a root-locale formatter, so it uses a dot as decimal separator
        // and parses here. For example, 66666666.67 becomes 66666666 after the cast.
        double refClkFreqDouble = Double.parseDouble(lbl_refClkOxFreq.getText());
        long refClkFreq = (long) refClkFreqDouble;
        // Radio buttons count from 1 but the symbols from 0, so REFCLK1 writes
        // SYS_CLK_REFCLK0_FREQ and REFCLK4 writes SYS_CLK_REFCLK3_FREQ.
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

    /**
     * Creates every control, sets its model, font, tooltip and listener, and places it by absolute
     * bounds on jLayeredPane2; only the layered pane itself goes through the GroupLayout at the
     * end. Controls for different buses or reference clocks are stacked on the same bounds, and
     * the refresh methods decide which one is visible and enabled.
     */
    private void initComponents() {

        // Both button groups are created here but filled in the constructor, after every radio
        // button exists.
        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        jLayeredPane2 = new JLayeredPane();
        lbl_fcksm = new JLabel();
        lbl_bfrcFreq = new JLabel();
        lbl_pllmultiplier = new JLabel();
        lbl_pllinputdiv = new JLabel();
        lbl_plloutputdiv = new JLabel();
        lbl_refClkOxFreq = new JLabel();
        lbl_poscFreq = new JLabel();
        lbl_To = new JLabel();
        clko = new JLabel();
        poscmod = new JComboBox();
        frcdiv = new JComboBox();
        fpllrng = new JComboBox();
        fpllidiv = new JComboBox();
        fpllodiv = new JComboBox();
        fplliclk = new JComboBox();
        fpllmult = new JComboBox();
        soscfrequency = new JSpinner();
        poscfrequency = new JSpinner();
        fcksm = new JComboBox();
        osciofnc = new JComboBox();
        upllfsel = new JComboBox();
        soscen = new JComboBox();
        fsoscen = new JComboBox();
        fnosc = new JComboBox();
        peripheralBusClkDiv1 = new JSpinner();
        peripheralBusClkDiv2 = new JSpinner();
        peripheralBusClkDiv3 = new JSpinner();
        peripheralBusClkDiv4 = new JSpinner();
        peripheralBusClkDiv5 = new JSpinner();
        peripheralBusClkDiv7 = new JSpinner();
        peripheralBusClkDiv8 = new JSpinner();
        refclkix1 = new JSpinner();
        refclkix2 = new JSpinner();
        refclkix3 = new JSpinner();
        refclkix4 = new JSpinner();
        trimvalue1 = new JSpinner();
        trimvalue2 = new JSpinner();
        trimvalue3 = new JSpinner();
        trimvalue4 = new JSpinner();
        refoscdiv1 = new JSpinner();
        refoscdiv2 = new JSpinner();
        refoscdiv3 = new JSpinner();
        refoscdiv4 = new JSpinner();
        rosel1 = new JComboBox();
        rosel2 = new JComboBox();
        rosel3 = new JComboBox();
        rosel4 = new JComboBox();
        jScrollPane3 = new JScrollPane();
        txt_refclkPeripherals = new JTextArea();
        jScrollPane2 = new JScrollPane();
        txt_pbclkPeripherals = new JTextArea();
        lbl_bfrc = new JLabel();
        lbl_rotrim1 = new JLabel();
        lbl_rodivx = new JLabel();
        lbl_roselx = new JLabel();
        lbl_refclkNum = new JLabel();
        lbl_refclkox = new JLabel();
        lbl_pbxdiv = new JLabel();
        lbl_pbclkNum = new JLabel();
        lbl_pbclkx = new JLabel();
        lbl_Hz = new JLabel();
        lbl_Hz1 = new JLabel();
        lbl_Hz2 = new JLabel();
        lbl_Hz3 = new JLabel();
        lbl_Hz4 = new JLabel();
        lbl_Hz5 = new JLabel();
        lbl_Hz6 = new JLabel();
        lbl_Hz7 = new JLabel();
        lbl_Hz8 = new JLabel();
        lbl_Hz9 = new JLabel();
        lbl_Hz10 = new JLabel();
        lbl_Hz11 = new JLabel();
        lbl_Hz12 = new JLabel();
        lbl_Hz13 = new JLabel();
        lbl_Hz14 = new JLabel();
        lbl_Hz15 = new JLabel();
        lbl_Hz16 = new JLabel();
        lbl_Hz17 = new JLabel();
        lbl_Hz18 = new JLabel();
        lbl_Hz19 = new JLabel();
        lbl_spll = new JLabel();
        lbl_spll1 = new JLabel();
        lbl_frc = new JLabel();
        lbl_osciofnc = new JLabel();
        lbl_frcFreq = new JLabel();
        lbl_frcFreq1 = new JLabel();
        lbl_poscFreq1 = new JLabel();
        lbl_bfrcFreq1 = new JLabel();
        pbclkxFreq = new JLabel();
        spll_res = new JLabel();
        sosc_res = new JLabel();
        sosc_res1 = new JLabel();
        sysclk_res = new JLabel();
        sysclk_res1 = new JLabel();
        refclk_res = new JLabel();
        lprc_res = new JLabel();
        lprc_res1 = new JLabel();
        spll_res1 = new JLabel();
        lbl_finMHz = new JLabel();
        lbl_MHz = new JLabel();
        lbl_fvcoMHz = new JLabel();
        lbl_MHz1 = new JLabel();
        lbl_fpllMHz = new JLabel();
        lbl_MHz2 = new JLabel();
        pbclk1Freq = new JLabel();
        lbl_Hz20 = new JLabel();
        lbl_frcdivFreq = new JLabel();
        lbl_M = new JLabel();
        lbl_M1 = new JLabel();
        lbl_N = new JLabel();
        lbl_N1 = new JLabel();
        lbl_plliclk = new JLabel();
        lbl_To1 = new JLabel();
        lbl_poscmod = new JLabel();
        cb_refclk_enable1 = new JCheckBox();
        cb_refclk_enable2 = new JCheckBox();
        cb_refclk_enable3 = new JCheckBox();
        cb_refclk_enable4 = new JCheckBox();
        cb_pbclk_enable1 = new JCheckBox();
        cb_pbclk_enable2 = new JCheckBox();
        cb_pbclk_enable3 = new JCheckBox();
        cb_pbclk_enable4 = new JCheckBox();
        cb_pbclk_enable5 = new JCheckBox();
        cb_pbclk_enable7 = new JCheckBox();
        cb_pbclk_enable8 = new JCheckBox();
        cb_refclkoe1 = new JCheckBox();
        cb_refclkoe2 = new JCheckBox();
        cb_refclkoe3 = new JCheckBox();
        cb_refclkoe4 = new JCheckBox();
        fsoscenOverride = new JCheckBox();
        autoCalculate = new JButton();
        autoCalculateRefClk = new JButton();
        tabPane_refclk = new JTabbedPane();
        bg_refclk1 = new JLabel();
        bg_refclk2 = new JLabel();
        bg_refclk3 = new JLabel();
        bg_refclk4 = new JLabel();
        tabPane_pb = new JTabbedPane();
        bg_pbclk1 = new JLabel();
        bg_pbclk2 = new JLabel();
        bg_pbclk3 = new JLabel();
        bg_pbclk4 = new JLabel();
        bg_pbclk5 = new JLabel();
        bg_pbclk6 = new JLabel();
        bg_pbclk8 = new JLabel();
        lbl_Fpllidiv = new JLabel();
        lbl_Fpllrange = new JLabel();
        lbl_Fpllmult = new JLabel();
        lbl_Fpllodiv = new JLabel();
        lbl_upllFreq = new JLabel();
        lbl_Hz21 = new JLabel();
        background = new JLabel();
        refclk_sel1 = new JRadioButton();
        refclk_sel2 = new JRadioButton();
        refclk_sel3 = new JRadioButton();
        refclk_sel4 = new JRadioButton();
        pbclk_sel3 = new JRadioButton();
        pbclk_sel2 = new JRadioButton();
        pbclk_sel5 = new JRadioButton();
        pbclk_sel7 = new JRadioButton();
        pbclk_sel4 = new JRadioButton();
        pbclk_sel1 = new JRadioButton();
        pbclk_sel8 = new JRadioButton();

        // The panel prefers 1065 by 1121 pixels, about the size of the background image bounds set
        // further down.
        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1065, 1121));

        jLayeredPane2.setBackground(new java.awt.Color(255, 255, 255));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The layered pane prefers a larger size than the panel; the GroupLayout at the end fixes
        // its width at 1100.
        jLayeredPane2.setPreferredSize(new java.awt.Dimension(1421, 1463));

        lbl_fcksm.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fcksm.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_fcksm.setText("FCKSM");
        lbl_fcksm.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // Clicking the label opens the configuration-bit help for the current processor, the same
        // page a press on the combo opens.
        lbl_fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane2.add(lbl_fcksm);
        lbl_fcksm.setBounds(910, 990, 90, 20);

        lbl_bfrcFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_bfrcFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Shows the fixed 8 MHz backup FRC. The calculations use the same constant, and no method
        // in this class rewrites this text.
        lbl_bfrcFreq.setText("8000000");
        jLayeredPane2.add(lbl_bfrcFreq);
        lbl_bfrcFreq.setBounds(510, 760, 130, 20);

        lbl_pllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // The three PLL factor labels are drawn in white. refreshTextLabels rewrites them from the
        // combos each time it runs.
        lbl_pllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllmultiplier.setText("50");
        lbl_pllmultiplier.setToolTipText("Must be within PLL input range unless PLL bypassed (see FPLLRNG options).");
        lbl_pllmultiplier.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLayeredPane2.add(lbl_pllmultiplier);
        lbl_pllmultiplier.setBounds(295, 303, 30, 20);

        lbl_pllinputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllinputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllinputdiv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_pllinputdiv.setText("3");
        lbl_pllinputdiv.setToolTipText("Must be within PLL input range unless PLL bypassed (see FPLLRNG options).");
        lbl_pllinputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pllinputdiv);
        lbl_pllinputdiv.setBounds(171, 302, 20, 20);

        lbl_plloutputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_plloutputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_plloutputdiv.setText("2");
        lbl_plloutputdiv.setToolTipText("PLL multiplier output must be between 350 and 700 MHz unless PLL bypassed.");
        lbl_plloutputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLayeredPane2.add(lbl_plloutputdiv);
        lbl_plloutputdiv.setBounds(412, 302, 20, 20);

        // Starts with a sample value. refreshReferenceClockDisplay replaces it with the selected
        // clock's computed output on every refresh.
        lbl_refClkOxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkOxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_refClkOxFreq.setText("200000000");
        jLayeredPane2.add(lbl_refClkOxFreq);
        lbl_refClkOxFreq.setBounds(900, 300, 80, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_poscFreq.setText("24000000");
        lbl_poscFreq.setToolTipText("If using the USB peripheral, this frequency must be 12 or 24 MHz (determined by \"UPLLFSEL\").");
        jLayeredPane2.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(560, 555, 80, 20);

        lbl_To.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_To.setText("To Peripherals:");
        jLayeredPane2.add(lbl_To);
        lbl_To.setBounds(880, 360, 90, 20);

        clko.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        clko.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        clko.setText("CLKO");
        clko.setToolTipText("Can not use this pin for clock output if it is needed for oscillator input (HS mode).");
        jLayeredPane2.add(clko);
        clko.setBounds(134, 511, 50, 20);

        poscmod.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // POSCMOD choices. refreshTextLabels tests the item text by substring for OFF and HS, so
        // renaming an item changes those checks.
        poscmod.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"EC", "HS", "OFF"}));
        // Index 2 is OFF, so the POSC labels read 0 until a value arrives from the model.
        poscmod.setSelectedIndex(2);
        poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscmod);
        poscmod.setBounds(200, 630, 50, 21);

        frcdiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The number after DIV_ is parsed as the FRC divisor; for example, DIV_256 gives 8000000 /
        // 256 = 31250 Hz.
        frcdiv.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        frcdiv.setToolTipText("This configures FRCDIV bits in the OSCCON");
        frcdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(frcdiv);
        frcdiv.setBounds(360, 715, 80, 23);

        fpllrng.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // These display strings are what mapFPLLRNG converts to the RANGE_ symbol values, and
        // applyDividerChange selects them by exact text. Renaming one means changing all three
        // places.
        fpllrng.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"34-64 Mhz", "21-42 Mhz", "13-26 Mhz", "8-16 Mhz", "5-10 Mhz", "Bypass"}));
        // Index 4 is 5-10 Mhz.
        fpllrng.setSelectedIndex(4);
        fpllrng.setToolTipText("This configures OSIOFNC in DEVCFG1");
        fpllrng.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllrngItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllrng);
        fpllrng.setBounds(250, 240, 90, 21);
        fpllrng.getAccessibleContext().setAccessibleName("null");

        fpllidiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The number after DIV_ is parsed as the PLL input divider, 1 to 8.
        fpllidiv.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8"}));
        fpllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllidivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllidiv);
        fpllidiv.setBounds(135, 363, 70, 20);
        fpllidiv.getAccessibleContext().setAccessibleName("null");

        fpllodiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Output divider choices are the powers of two from 2 to 32; refreshTextLabels parses the
        // number after DIV_.
        fpllodiv.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32"}));
        fpllodiv.setMinimumSize(new java.awt.Dimension(68, 24));
        fpllodiv.setPreferredSize(new java.awt.Dimension(68, 24));
        fpllodiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllodivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllodiv);
        fpllodiv.setBounds(375, 363, 80, 20);
        fpllodiv.getAccessibleContext().setAccessibleName("null");

        fplliclk.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Bare names; the handler prefixes PLL_ when writing FPLLICLK, and fplliclk_set strips
        // that prefix when reading back.
        fplliclk.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"FRC", "POSC"}));
        fplliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        fplliclk.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fplliclkItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fplliclk);
        fplliclk.setBounds(72, 405, 61, 21);
        fplliclk.getAccessibleContext().setAccessibleName("null");

        fpllmult.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // MUL_1 to MUL_128. refreshTextLabels parses the number after MUL_, and applyDividerChange
        // builds the same string from an int.
        fpllmult.setModel(new javax.swing.DefaultComboBoxModel(new String[] {
            "MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128"}));
        fpllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        fpllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        fpllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllmultItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllmult);
        fpllmult.setBounds(255, 363, 90, 20);
        fpllmult.getAccessibleContext().setAccessibleName("null");

        soscfrequency.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Long-valued model from 32000 to 100000 Hz in steps of 1, default 32768. The refresh code
        // casts the value to Long.
        soscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(100000), Long.valueOf(1)));
        soscfrequency.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
        // A press opens help for the secondary crystal symbol. Value changes go through the
        // separate change listener below.
        soscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                soscfrequencyMousePressed(evt);
            }
        });
        soscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                soscfrequencyStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscfrequency);
        soscfrequency.setBounds(70, 850, 80, 20);
        soscfrequency.getAccessibleContext().setAccessibleName("null");

        poscfrequency.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Long-valued model from 1 MHz to 64 MHz in 1 kHz steps, default 24 MHz.
        poscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(24000000), Long.valueOf(1000000), Long.valueOf(64000000), Long.valueOf(1000)));
        poscfrequency.setToolTipText("This specifies the Primary Oscillator Frequency for the Clock System Service");
        // A press opens help for the primary crystal symbol.
        poscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                poscfrequencyMousePressed(evt);
            }
        });
        poscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                poscfrequencyStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscfrequency);
        poscfrequency.setBounds(60, 492, 100, 19);
        poscfrequency.getAccessibleContext().setAccessibleName("null");

        fcksm.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        fcksm.setMaximumRowCount(4);
        // Item text is written to FCKSM as is.
        fcksm.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"CSDCMD", "CSECMD", "CSDCME", "CSECME"}));
        fcksm.setToolTipText("This configures FCKSM in DEVCFG1");
        fcksm.setMaximumSize(new java.awt.Dimension(74, 19));
        fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fcksmMousePressed(evt);
            }
        });
        fcksm.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fcksmItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fcksm);
        fcksm.setBounds(910, 1010, 90, 20);
        fcksm.getAccessibleContext().setAccessibleName("null");

        osciofnc.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // OFF and ON; refreshPeripheralClockDisplay warns in red when this is ON while POSCMOD is
        // HS.
        osciofnc.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"OFF", "ON"}));
        osciofnc.setToolTipText("This configures OSIOFNC in DEVCFG1");
        osciofnc.setMaximumSize(new java.awt.Dimension(44, 19));
        osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                osciofncMousePressed(evt);
            }
        });
        osciofnc.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                osciofncItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(osciofnc);
        osciofnc.setBounds(920, 740, 50, 20);
        osciofnc.getAccessibleContext().setAccessibleName("null");

        upllfsel.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The two USB PLL input choices. refreshTextLabels colours lbl_upllFreq red unless POSC is
        // exactly 24 MHz or 12 MHz to match.
        upllfsel.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"FREQ_24MHZ", "FREQ_12MHZ"}));
        upllfsel.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        upllfsel.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllfselItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(upllfsel);
        upllfsel.setBounds(175, 100, 110, 23);
        upllfsel.getAccessibleContext().setAccessibleName("null");

        soscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // ON and OFF. refreshTextLabels compares the chosen text with equals("ON") to decide
        // whether SOSC runs.
        soscen.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        // Starts disabled; it only becomes editable while fsoscenOverride is checked.
        soscen.setEnabled(false);
        soscen.setPreferredSize(new java.awt.Dimension(75, 21));
        soscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscen);
        soscen.setBounds(120, 950, 50, 21);

        fsoscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Same ON and OFF items as soscen, so one combo's item can be selected on the other
        // directly.
        fsoscen.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"ON", "OFF"}));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new java.awt.Dimension(75, 21));
        fsoscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fsoscen);
        fsoscen.setBounds(210, 950, 50, 21);

        fnosc.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The selected name decides which source refreshTextLabels takes as the system clock.
        // applyDividerChange selects SPLL.
        fnosc.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"FRCDIV", "SPLL", "POSC", "LPRC", "SOSC"}));
        fnosc.setToolTipText("This configures FNOSC in DEVCFG1");
        fnosc.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fnoscItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fnosc);
        fnosc.setBounds(760, 1010, 90, 23);
        fnosc.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Integer model from 1 to 128, default 2, so with a 200 MHz system clock PBCLK1 starts at
        // 100 MHz.
        peripheralBusClkDiv1.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv1.setToolTipText("This configures the PBDIV bits in the PB1DIV register");
        peripheralBusClkDiv1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv1StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv1);
        peripheralBusClkDiv1.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv1.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        peripheralBusClkDiv2.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv2.setToolTipText("This configures the PBDIV bits in the PB2DIV register");
        peripheralBusClkDiv2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Starts disabled. refreshPeripheralClockDisplay enables a divider only when its bus is
        // selected and its enable box is checked.
        peripheralBusClkDiv2.setEnabled(false);
        peripheralBusClkDiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv2StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv2);
        // Same bounds as the other dividers; only one of them is made visible at a time.
        peripheralBusClkDiv2.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv2.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        peripheralBusClkDiv3.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv3.setToolTipText("This configures the PBDIV bits in the PB3DIV register");
        peripheralBusClkDiv3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv3.setEnabled(false);
        peripheralBusClkDiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv3StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv3);
        peripheralBusClkDiv3.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv3.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        peripheralBusClkDiv4.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv4.setToolTipText("This configures the PBDIV bits in the PB4DIV register");
        peripheralBusClkDiv4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv4.setEnabled(false);
        peripheralBusClkDiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv4StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv4);
        peripheralBusClkDiv4.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv4.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        peripheralBusClkDiv5.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv5.setToolTipText("This configures the PBDIV bits in the PB5DIV register");
        peripheralBusClkDiv5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv5.setEnabled(false);
        peripheralBusClkDiv5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv5StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv5);
        peripheralBusClkDiv5.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv5.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // PBCLK7 defaults to divide by 1, unlike the others, and its limit check in
        // refreshPeripheralClockDisplay is 200 MHz.
        peripheralBusClkDiv7.setModel(new javax.swing.SpinnerNumberModel(1, 1, 128, 1));
        peripheralBusClkDiv7.setToolTipText("This configures the PBDIV bits in the PB7DIV register");
        peripheralBusClkDiv7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv7.setEnabled(false);
        peripheralBusClkDiv7.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv7StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv7);
        peripheralBusClkDiv7.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv7.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        peripheralBusClkDiv8.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv8.setToolTipText("This configures the PBDIV bits in the PB8DIV register");
        peripheralBusClkDiv8.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv8.setEnabled(false);
        peripheralBusClkDiv8.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv8StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv8);
        peripheralBusClkDiv8.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv8.getAccessibleContext().setAccessibleName("null");

        refclkix1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Long-valued external reference input from 32000 Hz to 1 GHz. It only counts when the
        // matching source selector is REFCLKI.
        refclkix1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        // Disabled until refreshReferenceClockDisplay enables it for a REFCLKI source.
        refclkix1.setEnabled(false);
        refclkix1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix1StateChanged(evt);
            }
        });
        // The four input spinners share these bounds; only the selected clock's spinner is shown.
        jLayeredPane2.add(refclkix1);
        refclkix1.setBounds(530, 143, 130, 20);

        refclkix2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        refclkix2.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix2.setEnabled(false);
        refclkix2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix2StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix2);
        refclkix2.setBounds(530, 143, 130, 20);

        refclkix3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        refclkix3.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix3.setEnabled(false);
        refclkix3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix3StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix3);
        refclkix3.setBounds(530, 143, 130, 20);

        refclkix4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        refclkix4.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix4.setEnabled(false);
        refclkix4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix4StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix4);
        refclkix4.setBounds(530, 143, 130, 20);

        trimvalue1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Trim runs from 0 to 512. The output formula adds trim/512 to the divider, so 512 adds
        // one whole step.
        trimvalue1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 1));
        trimvalue1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue1StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue1);
        trimvalue1.setBounds(820, 190, 50, 20);

        trimvalue2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // This and the next two trim spinners step by 2 per arrow click; trimvalue1 steps by 1.
        trimvalue2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue2StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue2);
        trimvalue2.setBounds(820, 190, 50, 20);

        trimvalue3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        trimvalue3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue3StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue3);
        trimvalue3.setBounds(820, 190, 50, 20);

        trimvalue4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        trimvalue4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue4StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue4);
        trimvalue4.setBounds(820, 190, 50, 20);

        refoscdiv1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Divider runs from 0 to 32768. With 0 the reference output equals its input; any other N
        // divides the input by 2 times (N + trim/512).
        refoscdiv1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv1StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv1);
        refoscdiv1.setBounds(805, 330, 80, 20);

        refoscdiv2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        refoscdiv2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv2StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv2);
        refoscdiv2.setBounds(805, 330, 80, 20);

        refoscdiv3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        refoscdiv3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv3StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv3);
        refoscdiv3.setBounds(805, 330, 80, 20);

        refoscdiv4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        refoscdiv4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv4StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv4);
        refoscdiv4.setBounds(805, 330, 80, 20);

        rosel1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        rosel1.setMaximumRowCount(9);
        // Nine source names. refreshReferenceClockDisplay and autoCalculateRefClkActionPerformed
        // both match on these exact strings, and mapROSEL converts them for the symbols.
        rosel1.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel1);
        rosel1.setBounds(740, 415, 80, 23);

        rosel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        rosel2.setMaximumRowCount(9);
        rosel2.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel2);
        rosel2.setBounds(740, 415, 80, 23);

        rosel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        rosel3.setMaximumRowCount(9);
        rosel3.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel3);
        rosel3.setBounds(740, 415, 80, 23);

        rosel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        rosel4.setMaximumRowCount(9);
        rosel4.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel4);
        rosel4.setBounds(740, 415, 80, 23);

        jScrollPane3.setBackground(new java.awt.Color(255, 255, 255));
        // Scroll bars are off. The wrapped, read-only area lists the peripherals that the selected
        // reference clock feeds, and refreshReferenceClockDisplay replaces its text.
        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane3.setAutoscrolls(true);
        jScrollPane3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane3.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jScrollPane3.setHorizontalScrollBar(null);
        jScrollPane3.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setWheelScrollingEnabled(false);

        txt_refclkPeripherals.setEditable(false);
        txt_refclkPeripherals.setColumns(20);
        txt_refclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_refclkPeripherals.setLineWrap(true);
        txt_refclkPeripherals.setRows(5);
        txt_refclkPeripherals.setText("OSC2");
        txt_refclkPeripherals.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txt_refclkPeripherals.setHighlighter(null);
        txt_refclkPeripherals.setMargin(new java.awt.Insets(0, 0, 0, 0));
        txt_refclkPeripherals.setMaximumSize(new java.awt.Dimension(105, 50));
        txt_refclkPeripherals.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setViewportView(txt_refclkPeripherals);

        jLayeredPane2.add(jScrollPane3);
        jScrollPane3.setBounds(880, 380, 120, 60);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        // Same setup for the bus list; refreshPeripheralClockDisplay replaces its text with the
        // peripherals on the selected bus.
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setAutoscrolls(true);
        jScrollPane2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane2.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        jScrollPane2.setHorizontalScrollBar(null);
        jScrollPane2.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setWheelScrollingEnabled(false);

        txt_pbclkPeripherals.setEditable(false);
        txt_pbclkPeripherals.setColumns(20);
        txt_pbclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        txt_pbclkPeripherals.setLineWrap(true);
        txt_pbclkPeripherals.setRows(5);
        txt_pbclkPeripherals.setText("OSC2");
        txt_pbclkPeripherals.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        txt_pbclkPeripherals.setHighlighter(null);
        txt_pbclkPeripherals.setMargin(new java.awt.Insets(0, 0, 0, 0));
        txt_pbclkPeripherals.setMaximumSize(new java.awt.Dimension(105, 50));
        txt_pbclkPeripherals.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setViewportView(txt_pbclkPeripherals);

        jLayeredPane2.add(jScrollPane2);
        jScrollPane2.setBounds(732, 820, 255, 110);

        lbl_bfrc.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_bfrc.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_bfrc.setText("BFRC");
        lbl_bfrc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_bfrc);
        lbl_bfrc.setBounds(578, 735, 80, 20);

        lbl_rotrim1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_rotrim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_rotrim1.setText("1");
        lbl_rotrim1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_rotrim1);
        lbl_rotrim1.setBounds(858, 212, 10, 20);

        lbl_rodivx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_rodivx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_rodivx.setText("1");
        lbl_rodivx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_rodivx);
        lbl_rodivx.setBounds(851, 312, 10, 20);

        lbl_roselx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_roselx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_roselx.setText("1");
        lbl_roselx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_roselx);
        lbl_roselx.setBounds(723, 416, 10, 20);

        // Bold number naming the selected reference clock. It and the small index labels near the
        // divider, trim, source and output are all rewritten when the selection changes.
        lbl_refclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_refclkNum.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_refclkNum.setText("1");
        lbl_refclkNum.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_refclkNum);
        lbl_refclkNum.setBounds(950, 76, 20, 20);

        lbl_refclkox.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_refclkox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_refclkox.setText("1");
        lbl_refclkox.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_refclkox);
        lbl_refclkox.setBounds(986, 277, 10, 20);

        lbl_pbxdiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_pbxdiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbxdiv.setText("1");
        lbl_pbxdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbxdiv);
        lbl_pbxdiv.setBounds(829, 716, 10, 20);

        // Bold number naming the selected bus. It is rewritten along with the index labels next to
        // the divider and the output.
        lbl_pbclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_pbclkNum.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbclkNum.setText("1");
        lbl_pbclkNum.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclkNum);
        lbl_pbclkNum.setBounds(948, 589, 10, 20);

        lbl_pbclkx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_pbclkx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbclkx.setText("1");
        lbl_pbclkx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclkx);
        lbl_pbclkx.setBounds(963, 648, 10, 20);

        // The Hz labels are static unit captions placed beside their frequency labels and never
        // change.
        lbl_Hz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz.setText("Hz");
        lbl_Hz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz);
        lbl_Hz.setBounds(160, 490, 20, 20);

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz1.setText("Hz");
        lbl_Hz1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz1);
        lbl_Hz1.setBounds(150, 850, 20, 20);

        lbl_Hz2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz2.setText("Hz");
        lbl_Hz2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz2);
        lbl_Hz2.setBounds(640, 665, 20, 20);

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz3.setText("Hz");
        lbl_Hz3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz3);
        lbl_Hz3.setBounds(970, 670, 20, 20);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_Hz4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz4.setText("Hz");
        lbl_Hz4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz4);
        lbl_Hz4.setBounds(952, 550, 20, 20);

        lbl_Hz5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz5.setText("Hz");
        lbl_Hz5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz5);
        lbl_Hz5.setBounds(640, 900, 20, 20);

        lbl_Hz6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz6.setText("Hz");
        lbl_Hz6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz6);
        lbl_Hz6.setBounds(640, 760, 20, 20);

        lbl_Hz7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz7.setText("Hz");
        lbl_Hz7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz7);
        lbl_Hz7.setBounds(640, 555, 20, 20);

        lbl_Hz8.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz8.setText("Hz");
        lbl_Hz8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz8);
        lbl_Hz8.setBounds(980, 300, 20, 20);

        lbl_Hz9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz9.setText("Hz");
        lbl_Hz9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz9);
        lbl_Hz9.setBounds(660, 390, 20, 20);

        lbl_Hz10.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz10.setText("Hz");
        lbl_Hz10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz10);
        lbl_Hz10.setBounds(640, 835, 20, 20);

        lbl_Hz11.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz11.setText("Hz");
        lbl_Hz11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz11);
        lbl_Hz11.setBounds(640, 510, 20, 20);

        lbl_Hz12.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz12.setText("Hz");
        lbl_Hz12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz12);
        lbl_Hz12.setBounds(660, 225, 20, 20);

        lbl_Hz13.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz13.setText("Hz");
        lbl_Hz13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz13);
        lbl_Hz13.setBounds(660, 247, 20, 20);

        lbl_Hz14.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz14.setText("Hz");
        lbl_Hz14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz14);
        lbl_Hz14.setBounds(640, 618, 20, 20);

        lbl_Hz15.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz15.setText("Hz");
        lbl_Hz15.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz15);
        lbl_Hz15.setBounds(660, 323, 20, 20);

        lbl_Hz16.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz16.setText("Hz");
        lbl_Hz16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz16);
        lbl_Hz16.setBounds(660, 347, 20, 20);

        lbl_Hz17.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz17.setText("Hz");
        lbl_Hz17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz17);
        lbl_Hz17.setBounds(660, 203, 20, 20);

        lbl_Hz18.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz18.setText("Hz");
        lbl_Hz18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz18);
        lbl_Hz18.setBounds(660, 145, 20, 20);

        lbl_Hz19.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz19.setText("Hz");
        lbl_Hz19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz19);
        lbl_Hz19.setBounds(660, 181, 20, 20);

        lbl_spll.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_spll.setText("SPLL");
        lbl_spll.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_spll);
        lbl_spll.setBounds(530, 367, 100, 20);

        lbl_spll1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_spll1.setText("SPLL");
        lbl_spll1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_spll1);
        lbl_spll1.setBounds(530, 487, 100, 20);

        lbl_frc.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_frc.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frc.setText("FRC");
        lbl_frc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_frc);
        lbl_frc.setBounds(558, 597, 100, 20);

        lbl_osciofnc.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_osciofnc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_osciofnc.setText("OSCIOFNC");
        lbl_osciofnc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lbl_osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_osciofncMousePressed(evt);
            }
        });
        jLayeredPane2.add(lbl_osciofnc);
        lbl_osciofnc.setBounds(900, 717, 70, 20);

        lbl_frcFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // FRC source in the system clock column; it always shows the fixed 8 MHz.
        lbl_frcFreq.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(510, 618, 130, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_frcFreq1.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq1);
        // Reference clock source column: FRC, POSC, LPRC, SOSC, BFRC, SPLL, SYSCLK and PBCLK1 each
        // have a label here. refreshReferenceClockDisplay bolds the one feeding the selected
        // reference clock.
        lbl_frcFreq1.setBounds(530, 203, 130, 20);

        lbl_poscFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_poscFreq1.setText("24000000");
        jLayeredPane2.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(580, 181, 80, 20);

        lbl_bfrcFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_bfrcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_bfrcFreq1.setText("8000000");
        jLayeredPane2.add(lbl_bfrcFreq1);
        lbl_bfrcFreq1.setBounds(530, 347, 130, 20);

        // Bold, since it is the result for the selected bus.
        pbclkxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        pbclkxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pbclkxFreq.setText("100000000");
        jLayeredPane2.add(pbclkxFreq);
        pbclkxFreq.setBounds(890, 670, 80, 20);

        spll_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        spll_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Rewritten with the computed SPLL frequency and turned red when Fpll is outside 10 to 200
        // MHz.
        spll_res.setText("200000000");
        jLayeredPane2.add(spll_res);
        spll_res.setBounds(580, 390, 80, 20);

        sosc_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sosc_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sosc_res.setText("32768");
        jLayeredPane2.add(sosc_res);
        sosc_res.setBounds(570, 900, 70, 20);

        sosc_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sosc_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sosc_res1.setText("32768");
        jLayeredPane2.add(sosc_res1);
        sosc_res1.setBounds(590, 247, 70, 20);

        // The system clock result. Besides display, its text is parsed and published elsewhere, so
        // it must stay a plain integer.
        sysclk_res.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        sysclk_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sysclk_res.setText("200000000");
        jLayeredPane2.add(sysclk_res);
        sysclk_res.setBounds(860, 550, 90, 20);

        sysclk_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sysclk_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sysclk_res1.setText("200000000");
        jLayeredPane2.add(sysclk_res1);
        sysclk_res1.setBounds(580, 323, 80, 20);

        refclk_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        refclk_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        refclk_res.setBounds(1187, 1213, 70, 20);

        lprc_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lprc_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lprc_res.setText("32768");
        jLayeredPane2.add(lprc_res);
        lprc_res.setBounds(570, 835, 70, 20);

        lprc_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lprc_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lprc_res1.setText("32768");
        jLayeredPane2.add(lprc_res1);
        lprc_res1.setBounds(590, 225, 70, 20);

        spll_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        spll_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        spll_res1.setText("200000000");
        jLayeredPane2.add(spll_res1);
        spll_res1.setBounds(560, 510, 80, 20);

        lbl_finMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_finMHz.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // Fin in MHz. refreshTextLabels colours it red when it is outside the selected FPLLRNG
        // band.
        lbl_finMHz.setText("8.0");
        lbl_finMHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        jLayeredPane2.add(lbl_finMHz);
        lbl_finMHz.setBounds(210, 315, 20, 20);
        lbl_finMHz.getAccessibleContext().setAccessibleDescription("null");

        lbl_MHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz.setText("MHz");
        lbl_MHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        lbl_MHz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz);
        lbl_MHz.setBounds(230, 315, 30, 20);
        lbl_MHz.getAccessibleContext().setAccessibleDescription("null");

        lbl_fvcoMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fvcoMHz.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // Fvco in MHz; it turns red outside 350 to 700.
        lbl_fvcoMHz.setText("350.0");
        lbl_fvcoMHz.setToolTipText("Fvco has to be between 350 MHz and 700 MHz");
        jLayeredPane2.add(lbl_fvcoMHz);
        lbl_fvcoMHz.setBounds(330, 315, 40, 20);

        lbl_MHz1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText("Fvco has to be between 350 MHz and 700 MHz");
        lbl_MHz1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz1);
        lbl_MHz1.setBounds(340, 330, 30, 20);

        lbl_fpllMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fpllMHz.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // Fpll in MHz; it turns red outside 10 to 200.
        lbl_fpllMHz.setText("200.0");
        lbl_fpllMHz.setToolTipText("Fpll has to be between 10 MHz and 200 MHz");
        jLayeredPane2.add(lbl_fpllMHz);
        lbl_fpllMHz.setBounds(450, 315, 40, 20);
        lbl_fpllMHz.getAccessibleContext().setAccessibleDescription("null");

        lbl_MHz2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz2.setText("MHz");
        lbl_MHz2.setToolTipText("Fpll has to be between 10 MHz and 200 MHz");
        lbl_MHz2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz2);
        lbl_MHz2.setBounds(460, 330, 30, 20);
        lbl_MHz2.getAccessibleContext().setAccessibleDescription("null");

        pbclk1Freq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        pbclk1Freq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pbclk1Freq.setText("100000000");
        pbclk1Freq.setToolTipText("Peripheral Clock 1-5, and 8 must not be more than 100 MHz.");
        jLayeredPane2.add(pbclk1Freq);
        pbclk1Freq.setBounds(580, 273, 80, 20);

        lbl_Hz20.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz20.setText("Hz");
        lbl_Hz20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz20);
        lbl_Hz20.setBounds(660, 273, 20, 20);

        lbl_frcdivFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcdivFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // FRC after the FRCDIV divider. It is bolded when FNOSC is FRCDIV.
        lbl_frcdivFreq.setText("8000000");
        jLayeredPane2.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(510, 665, 130, 20);

        lbl_M.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_M.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_M.setText("M");
        jLayeredPane2.add(lbl_M);
        lbl_M.setBounds(850, 250, 20, 20);

        lbl_M1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_M1.setText("(M)");
        jLayeredPane2.add(lbl_M1);
        lbl_M1.setBounds(867, 212, 30, 20);

        lbl_N.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_N.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_N.setText("N");
        jLayeredPane2.add(lbl_N);
        lbl_N.setBounds(825, 260, 20, 20);

        lbl_N1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_N1.setText("(N)");
        jLayeredPane2.add(lbl_N1);
        lbl_N1.setBounds(860, 312, 20, 20);

        lbl_plliclk.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_plliclk.setText("FPLLICLK");
        lbl_plliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        jLayeredPane2.add(lbl_plliclk);
        lbl_plliclk.setBounds(72, 387, 60, 20);

        lbl_To1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_To1.setText("To Peripherals:");
        jLayeredPane2.add(lbl_To1);
        lbl_To1.setBounds(730, 795, 90, 20);

        lbl_poscmod.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscmod.setText("POSCMOD");
        lbl_poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        lbl_poscmod.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_poscmod);
        lbl_poscmod.setBounds(200, 610, 60, 20);

        // The four ON boxes share one position. refreshReferenceClockDisplay shows only the
        // selected clock's box and, when it is checked, enables that clock's controls.
        cb_refclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable1.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable1);
        cb_refclk_enable1.setBounds(729, 190, 21, 21);

        cb_refclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable2.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable2);
        cb_refclk_enable2.setBounds(729, 190, 21, 21);

        cb_refclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable3.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable3);
        cb_refclk_enable3.setBounds(729, 190, 21, 21);

        cb_refclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable4.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable4);
        cb_refclk_enable4.setBounds(729, 190, 21, 21);

        cb_pbclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // PBCLK1 is always on: the box is checked, disabled and has no listener, so no enable
        // symbol is ever written for it.
        cb_pbclk_enable1.setSelected(true);
        cb_pbclk_enable1.setEnabled(false);
        jLayeredPane2.add(cb_pbclk_enable1);
        cb_pbclk_enable1.setBounds(734, 603, 25, 21);

        cb_pbclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Each remaining bus box writes SYS_CLK_PBCLKn_ENABLE with n one less than the box number;
        // for example, box 2 writes PBCLK1.
        cb_pbclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable2);
        cb_pbclk_enable2.setBounds(734, 603, 25, 21);

        cb_pbclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable3);
        cb_pbclk_enable3.setBounds(734, 603, 25, 21);

        cb_pbclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable4);
        cb_pbclk_enable4.setBounds(734, 603, 25, 21);

        cb_pbclk_enable5.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable5.setText("Enable");
        cb_pbclk_enable5.setActionCommand("");
        cb_pbclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable5);
        cb_pbclk_enable5.setBounds(734, 603, 25, 25);

        cb_pbclk_enable7.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable7);
        cb_pbclk_enable7.setBounds(734, 603, 25, 21);

        cb_pbclk_enable8.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable8.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable8ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable8);
        cb_pbclk_enable8.setBounds(734, 603, 25, 21);

        // The four output-enable boxes share one position and write SYS_CLK_REFCLKn_OE, with n
        // counting from 0.
        cb_refclkoe1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe1.setToolTipText("This configures the OE bit in the REFOCONx register");
        cb_refclkoe1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe1);
        cb_refclkoe1.setBounds(915, 190, 21, 21);

        cb_refclkoe2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe2.setToolTipText("This configures the OE bit in the REFOCONx register");
        cb_refclkoe2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe2);
        cb_refclkoe2.setBounds(915, 190, 21, 21);

        cb_refclkoe3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe3.setToolTipText("This configures the OE bit in the REFOCONx register");
        cb_refclkoe3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe3);
        cb_refclkoe3.setBounds(915, 190, 21, 21);

        cb_refclkoe4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe4.setToolTipText("This configures the OE bit in the REFOCONx register");
        cb_refclkoe4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe4);
        cb_refclkoe4.setBounds(915, 190, 21, 21);

        fsoscenOverride.setBackground(new java.awt.Color(255, 255, 255));
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fsoscenOverride.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // Toggling writes SYS_CLK_FSOSCEN_OVERRIDE and decides whether soscen follows fsoscen.
        fsoscenOverride.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fsoscenOverride);
        fsoscenOverride.setBounds(95, 950, 20, 20);

        autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, FPLLRNG, and FPLLODIV for DEVCFG1");
        // Opens the SPLL dialog, which calls back applyDividerChange through this view.
        autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane2.add(autoCalculate);
        autoCalculate.setBounds(350, 410, 140, 30);

        autoCalculateRefClk.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        autoCalculateRefClk.setText("Auto-Calculate");
        autoCalculateRefClk.setToolTipText("Press this to Auto-Calculate Reference Clock Frequency");
        // Opens the reference clock dialog, which calls back applyRefClkChange through this view.
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane2.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(825, 105, 140, 30);

        tabPane_refclk.setBackground(new java.awt.Color(255, 255, 255));
        // Tabs sit on the right and only carry a background image. Selecting a tab selects the
        // matching radio button, and that button's handler drives the refresh.
        tabPane_refclk.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        tabPane_refclk.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_refclk.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_refclk.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_refclk.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_refclkStateChanged(evt);
            }
        });

        bg_refclk1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // All four tabs show the same image; refreshReferenceClockDisplay swaps in the per-clock
        // controls drawn over it.
        bg_refclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_rc.png"))); // NOI18N
        bg_refclk1.setAlignmentY(0.0F);
        bg_refclk1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk1.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK1", bg_refclk1);

        bg_refclk2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_rc.png"))); // NOI18N
        bg_refclk2.setAlignmentY(0.0F);
        bg_refclk2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk2.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK2", bg_refclk2);

        bg_refclk3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_rc.png"))); // NOI18N
        bg_refclk3.setAlignmentY(0.0F);
        bg_refclk3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk3.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK3", bg_refclk3);

        bg_refclk4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_rc.png"))); // NOI18N
        bg_refclk4.setAlignmentY(0.0F);
        bg_refclk4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk4.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK4", bg_refclk4);

        jLayeredPane2.add(tabPane_refclk);
        // The tab pane overlaps controls that were added earlier. At the same layer, earlier
        // components are painted above later ones, so those controls stay on top of the image.
        tabPane_refclk.setBounds(502, 65, 565, 389);
        tabPane_refclk.getAccessibleContext().setAccessibleName("REFCLK");

        tabPane_pb.setBackground(new java.awt.Color(255, 255, 255));
        tabPane_pb.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        tabPane_pb.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_pb.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_pb.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_pb.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_pbStateChanged(evt);
            }
        });

        bg_pbclk1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_pbc.png"))); // NOI18N
        bg_pbclk1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk1.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK1", bg_pbclk1);

        bg_pbclk2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_pbc.png"))); // NOI18N
        bg_pbclk2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk2.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK2", bg_pbclk2);

        bg_pbclk3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_pbc.png"))); // NOI18N
        bg_pbclk3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk3.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK3", bg_pbclk3);

        bg_pbclk4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_pbc.png"))); // NOI18N
        bg_pbclk4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk4.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK4", bg_pbclk4);

        bg_pbclk5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_pbc.png"))); // NOI18N
        bg_pbclk5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk5.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK5", bg_pbclk5);

        bg_pbclk6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_pbc.png"))); // NOI18N
        bg_pbclk6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk6.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setPreferredSize(new java.awt.Dimension(288, 395));
        // The sixth tab is titled PBCLK7 but its label is bg_pbclk6. Index 5 maps to pbclk_sel7 in
        // tabPane_pbStateChanged.
        tabPane_pb.addTab("PBCLK7", bg_pbclk6);

        bg_pbclk8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz_pbc.png"))); // NOI18N
        bg_pbclk8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk8.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk8.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk8.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK8", bg_pbclk8);

        jLayeredPane2.add(tabPane_pb);
        tabPane_pb.setBounds(720, 582, 333, 390);

        lbl_Fpllidiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpllidiv.setText("F");
        lbl_Fpllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        lbl_Fpllidiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllidiv);
        lbl_Fpllidiv.setBounds(140, 347, 60, 20);

        lbl_Fpllrange.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpllrange.setText("FPLLRNG");
        lbl_Fpllrange.setToolTipText("This configures FPLLRNG in DEVCFG1");
        lbl_Fpllrange.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllrange);
        lbl_Fpllrange.setBounds(263, 263, 60, 20);

        lbl_Fpllmult.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpllmult.setText("F");
        lbl_Fpllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        lbl_Fpllmult.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllmult);
        lbl_Fpllmult.setBounds(258, 346, 60, 20);

        lbl_Fpllodiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpllodiv.setText("F");
        lbl_Fpllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        lbl_Fpllodiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllodiv);
        lbl_Fpllodiv.setBounds(379, 346, 60, 20);

        lbl_upllFreq.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_upllFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Shows the fixed 48 MHz USB clock. refreshTextLabels only recolours it.
        lbl_upllFreq.setText("48000000");
        lbl_upllFreq.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        jLayeredPane2.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(885, 40, 90, 20);

        lbl_Hz21.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz21.setText("Hz");
        lbl_Hz21.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        lbl_Hz21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz21);
        lbl_Hz21.setBounds(980, 40, 20, 20);


        background.setBackground(new java.awt.Color(255, 255, 255));
        background.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Full diagram image. It is added after almost every other control, so it is painted
        // beneath them.
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz.png"))); // NOI18N
        background.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        background.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // A click anywhere on the bare diagram opens the clock configuration help.
        background.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        jLayeredPane2.add(background);
        background.setBounds(0, 0, 1065, 1120);

        refclk_sel1.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        // REFCLK1 starts selected, so the first refresh shows its controls.
        refclk_sel1.setSelected(true);
        refclk_sel1.setText("REFCLK1");
        refclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel1);
        refclk_sel1.setBounds(790, 110, 80, 21);

        refclk_sel2.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        refclk_sel2.setText("REFCLK2");
        refclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel2);
        refclk_sel2.setBounds(790, 140, 80, 21);

        refclk_sel3.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        refclk_sel3.setText("REFCLK3");
        refclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel3);
        refclk_sel3.setBounds(880, 110, 80, 21);

        refclk_sel4.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        refclk_sel4.setText("REFCLK4");
        refclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel4);
        refclk_sel4.setBounds(880, 140, 80, 21);

        pbclk_sel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pbclk_sel3.setText("PBCLK3");
        pbclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel3);
        pbclk_sel3.setBounds(750, 900, 80, 23);

        pbclk_sel2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pbclk_sel2.setText("PBCLK2");
        pbclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel2);
        pbclk_sel2.setBounds(750, 870, 80, 23);

        pbclk_sel5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pbclk_sel5.setText("PBCLK5");
        pbclk_sel5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel5);
        pbclk_sel5.setBounds(850, 840, 80, 23);

        pbclk_sel7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pbclk_sel7.setText("PBCLK7");
        pbclk_sel7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel7);
        pbclk_sel7.setBounds(850, 870, 80, 23);

        pbclk_sel4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pbclk_sel4.setText("PBCLK4");
        pbclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel4);
        pbclk_sel4.setBounds(750, 930, 80, 23);

        pbclk_sel1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // PBCLK1 starts selected, so the first refresh shows its divider and the OSCIOFNC control.
        pbclk_sel1.setSelected(true);
        pbclk_sel1.setText("PBCLK1");
        pbclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel1);
        pbclk_sel1.setBounds(750, 840, 80, 23);

        pbclk_sel8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        pbclk_sel8.setText("PBCLK8");
        pbclk_sel8.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel8ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel8);
        pbclk_sel8.setBounds(850, 900, 80, 23);

        // Only jLayeredPane2 is laid out: fixed at 1100 wide with slack to its right, and
        // vertically at least 1121 tall, growing with the panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 1100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1121, Short.MAX_VALUE)
        );
    }
    
    /**
     * Writes SYS_CLK_FRCDIV as OSC_FRC_ plus the chosen item; for example, DIV_4 is written as
     * OSC_FRC_DIV_4.
     */
    private void frcdivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_frcdivItemStateChanged
        if(_eventsEnabled==true) {
            // Only SELECTED events are used. A combo change also raises a DESELECTED event for the
            // old item, and acting on it would write a stale value.
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_frcdivItemStateChanged

    // Sets fpllidiv based on the item selected in the drop down menu
    private void fpllidivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllidivItemStateChanged
        // _model may be null, so this and the other handlers check it before writing.
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // The combo item string is written as is, e.g. DIV_3.
                _model.updateSymbol("FPLLIDIV", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fpllidivItemStateChanged

    // Sets fpllmult based on the item selected in the drop down menu
    private void fpllmultItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllmultItemStateChanged
        if(_model!=null && _eventsEnabled==true){
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // Writes the full item string, e.g. MUL_50, the same form fpllimult_set expects
                // back.
                _model.updateSymbol("FPLLMULT", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fpllmultItemStateChanged

    // Sets fpllodiv based on the item selected in the drop down menu
    private void fpllodivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllodivItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // Writes the full item string, e.g. DIV_2.
                _model.updateSymbol("FPLLODIV", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fpllodivItemStateChanged

    // Sets primary clock frequency in the system clock
    private void poscfrequencyStateChanged(ChangeEvent evt) {//GEN-FIRST:event_poscfrequencyStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner events carry no old/new state, so every change writes the current Long
            // value. This includes changes made by poscfrequency_set, unless _eventsEnabled is
            // false.
            _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscfrequency.getValue().toString());
        }
    }//GEN-LAST:event_poscfrequencyStateChanged

    private void fplliclkItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fplliclkItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // Written with a PLL_ prefix, e.g. PLL_POSC; fplliclk_set removes it again when
                // reading back.
                _model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fplliclkItemStateChanged

    private void peripheralBusClkDiv1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv1StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // PBCLK1's divider goes to SYS_CLK_PBDIV0_MZ. The other bus dividers use
            // SYS_CLK_PBDIVn, with n one below the bus number.
            _model.updateSymbol("SYS_CLK_PBDIV0_MZ",peripheralBusClkDiv1.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv1StateChanged

    private void peripheralBusClkDiv2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Bus 2 maps to PBDIV1.
            _model.updateSymbol("SYS_CLK_PBDIV1", peripheralBusClkDiv2.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv2StateChanged

    private void peripheralBusClkDiv3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Bus 3 maps to PBDIV2.
            _model.updateSymbol("SYS_CLK_PBDIV2", peripheralBusClkDiv3.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv3StateChanged

    private void peripheralBusClkDiv4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Bus 4 maps to PBDIV3.
            _model.updateSymbol("SYS_CLK_PBDIV3", peripheralBusClkDiv4.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv4StateChanged

    private void peripheralBusClkDiv5StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv5StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Bus 5 maps to PBDIV4.
            _model.updateSymbol("SYS_CLK_PBDIV4", peripheralBusClkDiv5.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv5StateChanged

    private void peripheralBusClkDiv7StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv7StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Bus 7 maps to PBDIV6; this view has no bus 6 control.
            _model.updateSymbol("SYS_CLK_PBDIV6", peripheralBusClkDiv7.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv7StateChanged

    private void peripheralBusClkDiv8StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv8StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Bus 8 maps to PBDIV7.
            _model.updateSymbol("SYS_CLK_PBDIV7", peripheralBusClkDiv8.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv8StateChanged

    // Sets option file tags based on the item selected in the drop down menu;
    // unless overridden, the SOSC enable selection follows it
    private void fsoscenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fsoscenItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // While not overridden, the SOSC enable mirrors FSOSCEN. Selecting the new item on
                // soscen fires soscenItemStateChanged, which writes SYS_CLK_CONFIG_SOSCEN.
                if (fsoscenOverride.isSelected()==false){
                    // An equal value is skipped, so soscen raises no event when nothing changes.
                    if (soscen.getSelectedItem().toString().equals(evt.getItem().toString())==false){
                        soscen.setSelectedItem(evt.getItem().toString());
                    }
                }
                // FSOSCEN is written after soscen has been synced.
                _model.updateSymbol("FSOSCEN", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fsoscenItemStateChanged

    // Sets option file tag based on the item selected in the drop down menu
    private void fnoscItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fnoscItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // for Main Oscillator Source Select
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // Written as the item name, e.g. SPLL. refreshTextLabels uses the same name to
                // pick the system clock source.
                _model.updateSymbol("FNOSC", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fnoscItemStateChanged

    // Sets option file tag based on the item selected in the drop down menu
    private void osciofncItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_osciofncItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // for System Output Clock Select
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // Written as ON or OFF.
                _model.updateSymbol("OSCIOFNC", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_osciofncItemStateChanged
    private void upllfselItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllfselItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // Written as FREQ_24MHZ or FREQ_12MHZ.
                _model.updateSymbol("UPLLFSEL", evt.getItem().toString());
            }
        }
    }

    // Sets secondary clock frequency in the system clock
    private void soscfrequencyStateChanged(ChangeEvent evt) {//GEN-FIRST:event_soscfrequencyStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Same pattern as the primary crystal: the current Long value is written on every
            // change.
            _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscfrequency.getValue().toString());
        }
    }//GEN-LAST:event_soscfrequencyStateChanged

    /**
     * Selecting a bus only changes which bus is displayed, so this refreshes the labels instead of
     * writing a symbol. The DESELECTED event of the previous button is ignored.
     */
    private void pbclk_sel1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel1ItemStateChanged

    /**
     * Same as the PBCLK1 handler, for bus 2.
     */
    private void pbclk_sel2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel2ItemStateChanged

    /**
     * Same as the PBCLK1 handler, for bus 3.
     */
    private void pbclk_sel3ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel3ItemStateChanged

    /**
     * Same as the PBCLK1 handler, for bus 4.
     */
    private void pbclk_sel4ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel4ItemStateChanged

    /**
     * Same as the PBCLK1 handler, for bus 5.
     */
    private void pbclk_sel5ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel5ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel5ItemStateChanged

    /**
     * Same as the PBCLK1 handler, for bus 7.
     */
    private void pbclk_sel7ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel7ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel7ItemStateChanged

    /**
     * Same as the PBCLK1 handler, for bus 8.
     */
    private void pbclk_sel8ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel8ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel8ItemStateChanged

    /**
     * Selecting a reference clock only changes which clock is shown, so this refreshes labels and
     * writes nothing.
     */
    private void refclk_sel1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel1ItemStateChanged

    /**
     * Same as the REFCLK1 handler, for REFCLK2.
     */
    private void refclk_sel2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel2ItemStateChanged

    /**
     * Same as the REFCLK1 handler, for REFCLK3.
     */
    private void refclk_sel3ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel3ItemStateChanged

    /**
     * Same as the REFCLK1 handler, for REFCLK4.
     */
    private void refclk_sel4ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel4ItemStateChanged
      
    private void fcksmItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fcksmItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // Written as the chosen item, e.g. CSECME.
                _model.updateSymbol("FCKSM", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fcksmItemStateChanged

    private void fpllrngItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fpllrngItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // The combo label is converted with mapFPLLRNG, so 5-10 Mhz is written as
                // RANGE_5_10_MHZ.
                _model.updateSymbol("FPLLRNG", mapFPLLRNG(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_fpllrngItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            // Short combo names become the long descriptive symbol values; for example, POSC is
            // written as Primary Oscillator POSC. Source symbols count from 0 for REFCLK1.
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE0", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel1ItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            // REFCLK2 writes SYS_CLK_REFCLK_SOURCE1.
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE1", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel2ItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            // REFCLK3 writes SYS_CLK_REFCLK_SOURCE2.
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE2", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel3ItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            // REFCLK4 writes SYS_CLK_REFCLK_SOURCE3.
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE3", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel4ItemStateChanged

    // Sets the reference oscillator divider from the refoscdiv1 spinner value
    private void refoscdiv1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv1StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Writes the raw divider. RODIV symbols count from 0 while the spinners count from 1.
            _model.updateSymbol("SYS_CLK_RODIV0",refoscdiv1.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv1StateChanged

    // Sets the reference oscillator divider from the refoscdiv2 spinner value
    private void refoscdiv2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner 2 writes RODIV1.
            _model.updateSymbol("SYS_CLK_RODIV1",refoscdiv2.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv2StateChanged

    // Sets the reference oscillator divider from the refoscdiv3 spinner value
    private void refoscdiv3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner 3 writes RODIV2.
            _model.updateSymbol("SYS_CLK_RODIV2",refoscdiv3.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv3StateChanged

    // Sets the reference oscillator divider from the refoscdiv4 spinner value
    private void refoscdiv4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner 4 writes RODIV3.
            _model.updateSymbol("SYS_CLK_RODIV3",refoscdiv4.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv4StateChanged

    // Sets the reference oscillator trim from the trimvalue1 spinner value
    private void trimvalue1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue1StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Writes the raw trim, 0 to 512, as ROTRIM0.
            _model.updateSymbol("SYS_CLK_ROTRIM0",trimvalue1.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue1StateChanged

    // Sets the reference oscillator trim from the trimvalue2 spinner value
    private void trimvalue2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner 2 writes ROTRIM1.
            _model.updateSymbol("SYS_CLK_ROTRIM1",trimvalue2.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue2StateChanged

    // Sets the reference oscillator trim from the trimvalue3 spinner value
    private void trimvalue3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner 3 writes ROTRIM2.
            _model.updateSymbol("SYS_CLK_ROTRIM2",trimvalue3.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue3StateChanged

    // Sets the reference oscillator trim from the trimvalue4 spinner value
    private void trimvalue4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner 4 writes ROTRIM3.
            _model.updateSymbol("SYS_CLK_ROTRIM3",trimvalue4.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue4StateChanged

    private void refclkix1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix1StateChanged
        if(_model!=null && _eventsEnabled==true) {
            // No handler in this view writes the REFCLKI input frequency to a symbol; a change
            // only recomputes the displayed reference outputs.
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix1StateChanged

    private void refclkix2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix2StateChanged

    private void refclkix3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix3StateChanged

    private void refclkix4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix4StateChanged

    // Updates the reference clock 0 enable symbol from the check box state
    private void cb_refclk_enable1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // updateEnableSymbol turns the event into y or n.
            updateEnableSymbol("SYS_CLK_REFCLK0_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable1ItemStateChanged

    // Updates the peripheral bus clock 1 enable symbol from the check box state
    private void cb_pbclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Box 2 is bus 1 in symbol numbering.
            updateEnableSymbol("SYS_CLK_PBCLK1_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable2ItemStateChanged

    private void cb_pbclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Box 3 writes PBCLK2.
            updateEnableSymbol("SYS_CLK_PBCLK2_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable3ItemStateChanged

    private void cb_pbclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Box 4 writes PBCLK3.
            updateEnableSymbol("SYS_CLK_PBCLK3_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable4ItemStateChanged

    private void cb_pbclk_enable5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable5ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Box 5 writes PBCLK4.
            updateEnableSymbol("SYS_CLK_PBCLK4_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable5ItemStateChanged

    // Updates the peripheral bus clock 6 enable symbol from the check box state
    private void cb_pbclk_enable7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable7ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Box 7 writes PBCLK6.
            updateEnableSymbol("SYS_CLK_PBCLK6_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable7ItemStateChanged

    // Updates the peripheral bus clock 7 enable symbol from the check box state
    private void cb_pbclk_enable8ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable8ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Box 8 writes PBCLK7.
            updateEnableSymbol("SYS_CLK_PBCLK7_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable8ItemStateChanged

    // Updates the reference clock 1 enable symbol from the check box state
    private void cb_refclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK1_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable2ItemStateChanged

    // Updates the reference clock 2 enable symbol from the check box state
    private void cb_refclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK2_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable3ItemStateChanged

    // Updates the reference clock 3 enable symbol from the check box state
    private void cb_refclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK3_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable4ItemStateChanged

    // Updates the reference clock 0 output enable symbol from the check box state
    private void cb_refclkoe1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Output-enable boxes use the same y/n scheme, numbered from 0.
            updateEnableSymbol("SYS_CLK_REFCLK0_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe1ItemStateChanged

    // Updates the reference clock 1 output enable symbol from the check box state
    private void cb_refclkoe2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK1_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe2ItemStateChanged

    // Updates the reference clock 2 output enable symbol from the check box state
    private void cb_refclkoe3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK2_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe3ItemStateChanged

    // Updates the reference clock 3 output enable symbol from the check box state
    private void cb_refclkoe4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK3_OE", evt.getStateChange());

        }
    }//GEN-LAST:event_cb_refclkoe4ItemStateChanged

    /**
     * Opens the SPLL auto-calculate dialog for a 200 MHz target, seeded with the current PLL input
     * frequency, and shows the matching help topic. This view is passed in as the dialog's
     * ApplyChangeListener, and applyDividerChange is the method of that interface that sets the
     * dividers.
     */
    private void autoCalculateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_autoCalculateActionPerformed
        // for the PLL input, used POSC value as the Initialized value for the Dialog
        if(fplliclk.getSelectedItem().toString().contains("POSC")){
            // POSC is seeded from the spinner's Long value.
            AutoCalculateDialog.main(null, 200000000L, (Long) poscfrequency.getValue(), this);
        }
        else{
            // FRC input uses the fixed 8 MHz found throughout this class.
            AutoCalculateDialog.main(null, 200000000L, 8000000L, this);
        }
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MZ");
    }//GEN-LAST:event_autoCalculateActionPerformed

    /**
     * Keeps the radio buttons in step with the tab. Selecting a button fires its item handler,
     * which refreshes the labels for that bus.
     */
    private void tabPane_pbStateChanged(ChangeEvent evt) {//GEN-FIRST:event_tabPane_pbStateChanged
        int index = tabPane_pb.getSelectedIndex();
        switch (index) {
            case 0:
                pbclk_sel1.setSelected(true);
                break;
            case 1:
                pbclk_sel2.setSelected(true);
                break;
            case 2:
                pbclk_sel3.setSelected(true);
                break;
            case 3:
                pbclk_sel4.setSelected(true);
                break;
            case 4:
                pbclk_sel5.setSelected(true);
                break;
            case 5:
                // Tab index 5 is the PBCLK7 tab. This view has no PBCLK6, so tab indexes and bus
                // numbers differ from here on.
                pbclk_sel7.setSelected(true);
                break;
            case 6:
                pbclk_sel8.setSelected(true);
                break;
            // Index -1 (no tab selected) changes nothing.
            default:
                break;
        }
        // Help is shown only while _canRebuild is false, that is after a refresh and before the
        // next paint re-arms it.
        if(_canRebuild == false) {
            Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Peripheral_Bus_Clocks_MZ");
        }
    }//GEN-LAST:event_tabPane_pbStateChanged

    /**
     * Same mapping for the reference clock tabs: each index selects the radio button of the same
     * number plus one, and that button's handler refreshes.
     */
    private void tabPane_refclkStateChanged(ChangeEvent evt) {//GEN-FIRST:event_tabPane_refclkStateChanged
        int index = tabPane_refclk.getSelectedIndex();
        switch (index) {
            case 0:
                refclk_sel1.setSelected(true);
                break;
            case 1:
                refclk_sel2.setSelected(true);
                break;
            case 2:
                refclk_sel3.setSelected(true);
                break;
            case 3:
                refclk_sel4.setSelected(true);
                break;
            default:
                break;
        }
        // Same gate as the bus tabs for showing help.
        if(_canRebuild == false) {
            Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MZ");
        }
    }//GEN-LAST:event_tabPane_refclkStateChanged

    /**
     * Unlike the other combo handlers, it ignores the event type and reads the combo's current
     * item. The DESELECTED and SELECTED events of one change therefore both write POSCMOD with the
     * combo's current item.
     */
    private void poscmodItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }

    /**
     * Collects the selected reference clock's source frequency, divider and trim, and opens the
     * reference clock auto-calculate dialog with the current output as starting target. This view
     * is passed as its ApplyChangeListener, whose applyRefClkChange sets divider and trim.
     */
    private void autoCalculateRefClkActionPerformed(ActionEvent evt) {
        long inputFrequency = 0;
        double targetFrequency = 0;

        // Casting works because both oscillator spinners hold Long values.
        long poscFrequency = (long) poscfrequency.getValue();
        long soscFrequency = (long) soscfrequency.getValue();
        // Internal oscillators use the same fixed values as refreshReferenceClockDisplay: FRC and
        // BFRC at 8 MHz, LPRC at 32768 Hz.
        long frcFrequency = 8000000;
        long bfrcFrequency = 8000000;
        long lprcFrequency = 32768;
        // The system clock is read back from its label, which refreshTextLabels keeps as a plain
        // integer string.
        long sysClkFreq = Long.parseLong(sysclk_res.getText());
        long pbclkFrequency;

        int pb1div = (int) peripheralBusClkDiv1.getValue();
        // PBCLK1 follows from SYSCLK and its divider; for example, 200000000 / 2 = 100000000.
        pbclkFrequency = sysClkFreq / pb1div;

        int rotrim = 0;
        int rodiv = 0;
        // The I2S target is offered only for REFCLK1; the branches below clear it for the other
        // clocks.
        boolean showI2STargetFreq = _needI2SClock;
        // Starts with REFCLK1's controls, which are kept when it is the selected clock.
        JComboBox rosel = rosel1;
        JSpinner refclkiFreq = refclkix1;
        rotrim = (int) trimvalue1.getValue();
        rodiv = (int) refoscdiv1.getValue();

        if (refclk_sel2.isSelected()) {
            rosel = rosel2;
            refclkiFreq = refclkix2;
            rotrim = (int) trimvalue2.getValue();
            rodiv = (int) refoscdiv2.getValue();
            showI2STargetFreq = false;
        } else if (refclk_sel3.isSelected()) {
            rosel = rosel3;
            refclkiFreq = refclkix3;
            rotrim = (int) trimvalue3.getValue();
            rodiv = (int) refoscdiv3.getValue();
            showI2STargetFreq = false;
        } else if (refclk_sel4.isSelected()) {
            rosel = rosel4;
            refclkiFreq = refclkix4;
            rotrim = (int) trimvalue4.getValue();
            rodiv = (int) refoscdiv4.getValue();
            showI2STargetFreq = false;
        }

        // Exact matches against the combo's item names. An unmatched name leaves the input at 0.
        if (rosel.getSelectedItem().equals("FRC")) {
            inputFrequency = frcFrequency;
        } else if (rosel.getSelectedItem().equals("POSC")) {
            inputFrequency = poscFrequency;
        } else if (rosel.getSelectedItem().equals("BFRC")) {
            inputFrequency = bfrcFrequency;
        } else if (rosel.getSelectedItem().equals("LPRC")) {
            inputFrequency = lprcFrequency;
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            inputFrequency = soscFrequency;
        } else if (rosel.getSelectedItem().equals("PBCLK1")) {
            inputFrequency = pbclkFrequency;
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            inputFrequency = sysClkFreq;
        } else if (rosel.getSelectedItem().equals("SPLL")) {
            // SPLL is read back from its label, which holds a plain integer.
            inputFrequency = Long.parseLong(spll_res.getText());
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            // REFCLKI takes the external frequency from this clock's own input spinner.
            inputFrequency = (long) refclkiFreq.getValue();
        }

        // The current output becomes the starting target; for example, 100000000 for SYSCLK 200
        // MHz with divider 1 and trim 0.
        targetFrequency = Double.parseDouble(lbl_refClkOxFreq.getText());

        // Passes the I2S flag and values, the target, the input frequency and the current divider
        // and trim, with this view as the callback listener.
        AutoCalculateWKRefClkDialog.main(null, showI2STargetFreq, _i2sBaudRate, _i2sMultiplier, targetFrequency, inputFrequency, rodiv, rotrim, this);
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature");
    }

    /**
     * A press on the bare diagram opens the general clock configuration help.
     */
    private void backgroundMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MZ_Family_Devices");
    }

    /**
     * The help topic name is built from the current processor name, so each device has its own
     * configuration-bit page.
     */
    private void lbl_osciofncMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    /**
     * Same help page as the OSCIOFNC label.
     */
    private void osciofncMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    /**
     * Same processor-specific help page as the other configuration-bit controls.
     */
    private void lbl_fcksmMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    /**
     * Same help page as the FCKSM label.
     */
    private void fcksmMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    /**
     * Help for the primary crystal frequency symbol.
     */
    private void poscfrequencyMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
    }

    /**
     * Help for the secondary crystal frequency symbol.
     */
    private void soscfrequencyMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
    }

    /**
     * Writes SYS_CLK_CONFIG_SOSCEN. Besides user edits while the override is on, this also fires
     * when fsoscen changes or the override is cleared and a new value is pushed into soscen.
     */
    private void soscenItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {

            if (evt.getStateChange() == ItemEvent.SELECTED) {
                // item has been selected
                _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
            }
        }
    }

    /**
     * Turning the override off writes n, copies FSOSCEN into soscen (whose handler writes
     * SYS_CLK_CONFIG_SOSCEN) and locks soscen. Turning it on writes y and unlocks soscen without
     * changing its value.
     */
    private void fsoscenOverrideItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {

            if (evt.getStateChange() == ItemEvent.DESELECTED) {
                // item has been deselected
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "n");
                // Re-syncs soscen so that, with the override off, the SOSC enable matches FSOSCEN
                // again.
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                soscen.setEnabled(false);
            } else {
                // item has been selected
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "y");
                soscen.setEnabled(true);
            }
        }
    }

    /**
     * Maps a check box event to the y/n strings the enable symbols use: y for SELECTED, n for any
     * other state change. Callers check _model and _eventsEnabled first.
     */
    private void updateEnableSymbol(String symVal, int event) {
        if (event == ItemEvent.SELECTED) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }

    /**
     * Arms or disarms the one-shot refresh on the next paint. Arming also reopens refreshing and
     * re-arms _canRebuild through setRefreshGUI; disarming leaves both refresh gates as they are.
     */
    public void setRefocusRefresh(boolean enable) {
        _refocusRefresh = enable;
        if (enable) {
            setRefreshGUI(enable);
        }
    }

    /**
     * Turning refresh on also re-arms _canRebuild, so the next refreshTextLabels call runs at once
     * without waiting for a paint. Turning it off leaves _canRebuild as it is.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            _canRebuild = true;
        }
        _refreshGUI = enable;
    }

    /**
     * Empty values are ignored, and an item other than ON or OFF leaves the selection unchanged;
     * exceptions are swallowed. A change fires soscenItemStateChanged, which writes
     * SYS_CLK_CONFIG_SOSCEN unless events are disabled.
     */
    public void soscen_set(String val) {
        if (val.isEmpty()) {
            return;
        }
        try {
            soscen.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Pushes an output-enable symbol into the matching box, checked only for exactly y. Symbols 0
     * to 3 map to boxes 1 to 4, and other names are ignored. A change fires the box handler, which
     * writes the symbol back unless _eventsEnabled is false.
     */
    public void refclkoe_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_OE":
                    cb_refclkoe1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_OE":
                    cb_refclkoe2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_OE":
                    cb_refclkoe3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_OE":
                    cb_refclkoe4.setSelected(sym.getStringValue().equals("y"));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same scheme for the reference clock ON symbols: SYS_CLK_REFCLKn_ENABLE goes to box n+1,
     * checked only for exactly y.
     */
    public void refclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_ENABLE":
                    cb_refclk_enable1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_ENABLE":
                    cb_refclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_ENABLE":
                    cb_refclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_ENABLE":
                    cb_refclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Bus enable symbols map to the box one higher; for example, SYS_CLK_PBCLK6_ENABLE sets
     * cb_pbclk_enable7. PBCLK0 has no case because its box is fixed on, and PBCLK5 has none
     * because this view has no bus 6.
     */
    public void pbclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_PBCLK1_ENABLE":
                    cb_pbclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK2_ENABLE":
                    cb_pbclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK3_ENABLE":
                    cb_pbclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK4_ENABLE":
                    cb_pbclk_enable5.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK6_ENABLE":
                    cb_pbclk_enable7.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK7_ENABLE":
                    cb_pbclk_enable8.setSelected(sym.getStringValue().equals("y"));
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Parses the value as a Long, which keeps the value type the refresh code casts to; unparsable
     * text is ignored. SpinnerNumberModel.setValue does not check the model's minimum and maximum,
     * so a number out of range is stored as given.
     */
    public void poscfrequency_set(String val) {
        try {
            poscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {
        }
    }

    /**
     * Same as poscfrequency_set for the secondary oscillator; the value must stay a Long.
     */
    public void soscfrequency_set(String val) {
        try {
            soscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {
        }
    }

    /**
     * Anything but y clears the override, re-syncs soscen from fsoscen and also writes
     * SYS_CLK_CONFIG_SOSCEN directly, so the symbol is set even while events are disabled. A null
     * symbol does nothing.
     */
    public void fsoscenOverride_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            // setSelected fires fsoscenOverrideItemStateChanged only when the state actually
            // changes.
            if (sym.getStringValue().equals("y")) {
                fsoscenOverride.setSelected(true);
            } else {
                fsoscenOverride.setSelected(false);
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", fsoscen.getSelectedItem().toString());
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Names must match FREQ_24MHZ or FREQ_12MHZ exactly, or the selection stays as it was.
     */
    public void upllfsel_set(String val) {
        try {
            upllfsel.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Expects OFF or ON.
     */
    public void osciofnc_set(String val) {
        try {
            osciofnc.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns false only when the current selection already equals val. Otherwise it returns true,
     * even when val is not one of the five names and the selection therefore stays as it was.
     */
    public boolean fnosc_set(String val) {
        // returns true if there was a change or false if we are setting the same value
        if (fnosc.getSelectedItem().equals(val)) {
            return false;
        }
        try {
            fnosc.setSelectedItem(val);
        } catch (Exception ex) {
        }

        return true;
    }

    /**
     * Sets FSOSCEN and, while not overridden, mirrors it into soscen and writes
     * SYS_CLK_CONFIG_SOSCEN directly, so the SOSC enable symbol follows even when events are
     * disabled.
     */
    public void fsoscen_set(String val) {
        try {
            fsoscen.setSelectedItem(val);
            if (!fsoscenOverride.isSelected()) {
                soscen.setSelectedItem(val);
                _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", val);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Expects the full item text, e.g. MUL_50; anything else leaves the multiplier as it was.
     */
    public void fpllimult_set(String val) {
        try {
            fpllmult.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Expects the full item text, e.g. DIV_3.
     */
    public void fpllidiv_set(String val) {
        try {
            fpllidiv.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Expects one of DIV_2 to DIV_32.
     */
    public void fpllodiv_set(String val) {
        try {
            fpllodiv.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Strips the PLL_ prefix the handler adds, so PLL_FRC selects FRC.
     */
    public void fplliclk_set(String val) {
        try {
            fplliclk.setSelectedItem(val.replace("PLL_", ""));
        } catch (Exception ex) {
        }
    }

    /**
     * Empty strings are skipped. The value is parsed as an Integer because
     * refreshPeripheralClockDisplay casts the divider to Integer, and unparsable text is
     * swallowed.
     */
    public void peripheralBusClkDiv1_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv1.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as peripheralBusClkDiv1_set, for bus 2.
     */
    public void peripheralBusClkDiv2_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv2.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as peripheralBusClkDiv1_set, for bus 3.
     */
    public void peripheralBusClkDiv3_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv3.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as peripheralBusClkDiv1_set, for bus 4.
     */
    public void peripheralBusClkDiv4_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv4.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as peripheralBusClkDiv1_set, for bus 5.
     */
    public void peripheralBusClkDiv5_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv5.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same as peripheralBusClkDiv1_set, for bus 7.
     */
    public void peripheralBusClkDiv7_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv7.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The first argument is the symbol name, mapped to spinners 1 to 4 for RODIV0 to RODIV3.
     * Unknown names and empty values do nothing, and unparsable text is swallowed. Values are
     * Integer to match the spinner models.
     */
    public void rodiv_set(String rodiv, String val) {
        try {
            if (val.isEmpty()) {
                return;
            }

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
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same dispatch as rodiv_set, for the ROTRIM0 to ROTRIM3 trim spinners.
     */
    public void rotrim_set(String rotrim, String val) {
        try {
            if (val.isEmpty()) {
                return;
            }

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
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Translates the symbol value with mapROSEL before selecting, so both the long form and the
     * numeric form select the short combo item; "2" and Primary Oscillator POSC both select POSC.
     * An unknown value yields System Clock SYSCLK, which is not a combo item, so the selection
     * stays as it was.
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
                default:
                    break;
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Same as peripheralBusClkDiv1_set, for bus 8.
     */
    public void peripheralBusClkDiv8_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv8.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Expects one of the four FCKSM names.
     */
    public void fcksm_set(String val) {
        try {
            fcksm.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Converts a RANGE_ symbol value to its combo label, e.g. RANGE_8_16_MHZ to 8-16 Mhz. Unknown
     * values give RANGE_BYPASS, which is not a combo item and leaves the selection unchanged.
     */
    public void fpllrng_set(String val) {


        try {
            fpllrng.setSelectedItem(mapFPLLRNG(val));
        } catch (Exception ex) { }

    }

    /**
     * Expects EC, HS or OFF.
     */
    public void poscmod_set(String val) {

        try {
            poscmod.setSelectedItem(val);
        } catch (Exception ex) { }
    }

    /**
     * Callers that push model values into the controls can clear this so the resulting control
     * events do not write the same symbols back. refreshPeripheralClockDisplay and
     * refreshReferenceClockDisplay set it to true when they finish.
     */
    public void setEventsEnabled(boolean b) {

        _eventsEnabled = b;
    }

    public boolean getEventsEnabled() {

        return _eventsEnabled;
    }

    /**
     * Stores values used only as arguments to the reference clock auto-calculate dialog.
     */
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {

        _i2sBaudRate = baudRate;
        _i2sMultiplier = multiplier;
    }

    /**
     * Any value other than y turns the I2S need off and zeroes the stored baud rate and
     * multiplier.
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

    /**
     * When USB is required, picks the USB PLL input setting nearest the current POSC frequency.
     * Any other symbol value leaves upllfsel alone.
     */
    public void setUSBNeeded(Symbol sym) {
        if (sym.getStringValue().equals("y")) {
            long poscFreq = ((Long)poscfrequency.getValue()).longValue();
            // Strictly less, so a tie goes to 12 MHz: 20 MHz is 4 from 24 and 8 from 12 and picks
            // 24, while 18 MHz is 6 from each and picks 12.
            if (Math.abs(24000000 - poscFreq) < Math.abs(12000000 - poscFreq)) {
                upllfsel.setSelectedItem("FREQ_24MHZ");
            } else {
                upllfsel.setSelectedItem("FREQ_12MHZ");
            }
        }
    }

    /**
     * Two-way translation for reference clock sources. Short combo names map to the long symbol
     * texts, long texts map back to short names, and the digit codes 0 to 9 map to short names.
     * Unknown input returns the long SYSCLK text the result starts as.
     */
    private String mapROSEL(String val) {

        // The trailing number on each long text is the digit code that the numeric cases below
        // decode to the same source.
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
            // Numeric codes decode to short names; for example, 7 gives SPLL and 9 gives BFRC.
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

    /**
     * Two-way translation between the range combo's labels and the RANGE_ symbol values. Unknown
     * input returns RANGE_BYPASS.
     */
    private String mapFPLLRNG(String val) {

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
            // The 34-64 Mhz label pairs with RANGE_34_68_MHZ in both directions, so a round trip
            // returns the same label.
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
     * Divides the system clock by each bus divider and writes the seven bus frequency symbols. It
     * then shows only the selected bus's divider, enable box and frequency, colouring the
     * frequency red above that bus's limit. Example: 200 MHz with divider 2 gives 100000000,
     * within the 100 MHz limit; divider 1 gives 200000000, shown red for PBCLK1.
     */
    private void refreshPeripheralClockDisplay(long noscFreq) {

        // Integer casts match the spinner models built in initComponents.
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

        // Integer division truncates: 200000000 / 3 = 66666666.
        pb1Freq = noscFreq / pb1div;
        pb2Freq = noscFreq / pb2div;
        pb3Freq = noscFreq / pb3div;
        pb4Freq = noscFreq / pb4div;
        pb5Freq = noscFreq / pb5div;
        pb7Freq = noscFreq / pb7div;
        pb8Freq = noscFreq / pb8div;

        // Cleared around the symbol writes so that any of this view's handlers that fire meanwhile
        // skip their model updates. It is set back to true afterwards, whatever it was before.
        _eventsEnabled = false;

        // Symbols number the buses from 0: bus 1 is PBCLK0 and bus 7 is PBCLK6.
        updateSymbolFreq("SYS_CLK_PBCLK0_FREQ", pb1Freq);
        updateSymbolFreq("SYS_CLK_PBCLK1_FREQ", pb2Freq);
        updateSymbolFreq("SYS_CLK_PBCLK2_FREQ", pb3Freq);
        updateSymbolFreq("SYS_CLK_PBCLK3_FREQ", pb4Freq);
        updateSymbolFreq("SYS_CLK_PBCLK4_FREQ", pb5Freq);
        updateSymbolFreq("SYS_CLK_PBCLK6_FREQ", pb7Freq);
        updateSymbolFreq("SYS_CLK_PBCLK7_FREQ", pb8Freq);

        _eventsEnabled = true;

        // PBCLK1 also appears in the reference clock source column, so it is updated whichever bus
        // is selected.
        pbclk1Freq.setText(String.valueOf(pb1Freq));

        // All bus controls share one position, so everything is hidden and disabled first and only
        // the selected bus's controls are shown below.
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

        // Colour and tooltip are reset here and set again only if the selected bus is over its
        // limit.
        pbclkxFreq.setForeground(Color.black);
        pbclkxFreq.setToolTipText("");

        // OSCIOFNC is hidden here and shown again only for PBCLK1.
        osciofnc.setVisible(false);
        lbl_osciofnc.setVisible(false);

        osciofnc.setToolTipText("");
        lbl_osciofnc.setToolTipText("");

        // Warns when POSC is in HS mode and clock output is on. The colour is set even when the
        // controls stay hidden for other buses.
        if (poscmod.getSelectedItem().toString().contains("HS") && osciofnc.getSelectedItem().toString().contains("ON")) {

            lbl_osciofnc.setForeground(Color.red);
            osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
            lbl_osciofnc.setToolTipText("Primary Oscillator must be disabled or configured for the External Clock mode (EC) for the CLKO to be active");
        } else {
            lbl_osciofnc.setForeground(Color.black);
        }

        if (pbclk_sel1.isSelected()) {

            lbl_pbclkNum.setText("1");
            lbl_pbclkx.setText("1");
            lbl_pbxdiv.setText("1");
            osciofnc.setVisible(true);
            lbl_osciofnc.setVisible(true);


            peripheralBusClkDiv1.setVisible(true);
            // Peripheral list for the selected bus; the other branches replace it with their own.
            txt_pbclkPeripherals.setText("OSC2");
            cb_pbclk_enable1.setVisible(true);

            pbclkxFreq.setText(String.valueOf(pb1Freq));

            // The test is strictly greater, so exactly 100000000 stays black.
            if (pb1Freq > 100000000) {
                pbclkxFreq.setForeground(Color.red);
                pbclkxFreq.setToolTipText("Maximum frequency of PBCLK1 is 100 MHz");
            }

            // A disabled bus keeps its divider disabled and greys its frequency; PBCLK1's box is
            // always checked.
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

            // PBCLK7 has the higher 200 MHz limit.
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

    /**
     * Works out each of the four reference outputs from its source, divider and trim, and writes
     * all four frequency symbols. It then shows only the selected clock's controls, bolds its
     * source label and prints its output. Output is (input / 2) / (div + trim / 512), and a
     * divider of 0 passes the input through.
     */
    private void refreshReferenceClockDisplay(long sysclkFreq, long spllFreq) {
        // Other clocks
        long poscFreq = (Long) poscfrequency.getValue();
        // Internal oscillators are fixed: FRC and BFRC at 8 MHz, LPRC at 32768 Hz.
        long frcFreq = 8000000;
        long bfrcFreq = 8000000;
        long lprcFreq = 32768;
        long soscFreq = (Long) soscfrequency.getValue();
        int pb1div = (Integer) peripheralBusClkDiv1.getValue();
        // PBCLK1 is derived from the system clock passed in, the same way
        // refreshPeripheralClockDisplay derives it.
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
        // Root locale keeps a dot separator, because this text is parsed back with
        // Double.parseDouble. #.## drops trailing zeros, so 100000000.0 prints as 100000000.
        DecimalFormat myFormatter4 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Resetting all fonts
        Font boldCalibri14 = new Font("Calibri", Font.BOLD, 14);
        Font mediumCalibri14 = new Font("Calibri", Font.PLAIN, 14);
        Font boldCalibri16 = new Font("Calibri", Font.BOLD, 16);
        Font mediumCalibri16 = new Font("Calibri", Font.PLAIN, 16);
        // Source labels are reset to plain first; at most one is bolded below, for the selected
        // clock only.
        lbl_poscFreq1.setFont(mediumCalibri14);
        sosc_res1.setFont(mediumCalibri14);
        lprc_res1.setFont(mediumCalibri14);
        lbl_bfrcFreq1.setFont(mediumCalibri14);
        lbl_frcFreq1.setFont(mediumCalibri14);
        pbclk1Freq.setFont(mediumCalibri14);
        sysclk_res1.setFont(mediumCalibri14);
        spll_res.setFont(mediumCalibri14);

        // The contains tests are unambiguous for the other names, but FRC uses equals because BFRC
        // also contains FRC. The bold font is applied only when this clock is the selected one.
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
            // REFCLKI has no label to bold; its frequency comes from this clock's refclkix
            // spinner.
            refclk1InputFreq = (Long) refclkix1.getValue();
        }

        int ref1div = (Integer) refoscdiv1.getValue();
        int ref1trim = (Integer) trimvalue1.getValue();
        // Example: SYSCLK 200000000 with div 1 and trim 256 gives 100000000 / 1.5 = 66666666.67.
        // With div 0 the result of this formula is discarded by the next check.
        double refclko1Freq = (refclk1InputFreq / 2.0) / (ref1div + (ref1trim / 512.0));

        // Divider 0 means no division: the output equals the input.
        if (ref1div <= 0)
            refclko1Freq = refclk1InputFreq;
        // REFCLK2 to REFCLK4 repeat the same source selection and formula with their own controls.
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
        // Outputs are truncated to whole hertz for the symbols; for example, 66666666.67 becomes
        // 66666666.
        updateSymbolFreq("SYS_CLK_REFCLK0_FREQ", (long) refclko1Freq);
        updateSymbolFreq("SYS_CLK_REFCLK1_FREQ", (long) refclko2Freq);
        updateSymbolFreq("SYS_CLK_REFCLK2_FREQ", (long) refclko3Freq);
        updateSymbolFreq("SYS_CLK_REFCLK3_FREQ", (long) refclko4Freq);
        _eventsEnabled = true;

        // All four clocks' controls share positions, so all are hidden and disabled before the
        // selected clock's controls are shown.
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
        // Auto-calculate is re-enabled below only when the selected clock's ON box is checked.
        autoCalculateRefClk.setEnabled(false);

        if ((refclk_sel1.isSelected())) {
            lbl_refclkNum.setText("1");
            lbl_refclkox.setText("1");
            lbl_rodivx.setText("1");
            lbl_roselx.setText("1");
            lbl_rotrim1.setText("1");
            // Peripheral list for REFCLK1; each branch sets its own.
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
            // The displayed output uses the root-locale format, so applyRefClkChange can parse it.
            lbl_refClkOxFreq.setText(myFormatter4.format(refclko1Freq));
            // With the clock off, its controls stay disabled and the output label is greyed, but
            // the value is still computed and shown.
            if (cb_refclk_enable1.isSelected()) {
                refoscdiv1.setEnabled(true);
                trimvalue1.setEnabled(true);
                rosel1.setEnabled(true);
                cb_refclkoe1.setEnabled(true);
                lbl_refClkOxFreq.setEnabled(true);
                autoCalculateRefClk.setEnabled(true);
            } else
                lbl_refClkOxFreq.setEnabled(false);
            // The input frequency spinner is made editable only when REFCLKI is the source.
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

    /**
     * Recomputes every derived frequency from the controls, redraws labels, colours and fonts, and
     * hands the system clock on to the bus and reference clock displays. It runs only when both
     * _canRebuild and _refreshGUI are true and clears _canRebuild at once, so nested calls from
     * control changes made inside it return immediately.
     */
    public void refreshTextLabels() {

        if (_canRebuild && _refreshGUI) {
            _canRebuild = false;
            // FRC and BFRC are fixed at 8 MHz and LPRC at 32768 Hz; only POSC and SOSC come from
            // spinners.
            long poscFreq = ((Long) poscfrequency.getValue()).longValue();
            long frcFreq = 8000000L;
            long bfrcFreq = 8000000L;
            long lprcFreq = 32768L;

            // PLL Multiplier Field
            int pllmult = Integer.parseInt(fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            // PLL Input Divider Field
            int pllidiv = Integer.parseInt(fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            // PLL Output Divider Field
            int pllodiv = Integer.parseInt(fpllodiv.getSelectedItem().toString().replace("DIV_", ""));
            // FRC DIV Divisor Field
            int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_", ""));
            // SPLL Frequency Field
            long spllFreq = poscFreq;
            // SOSC Frequency Field
            long soscFreq = ((Long) soscfrequency.getValue()).longValue();
            // FRC_DIV Frequency Field
            long frcDivFreq = 0;

            float finFreq = 0;
            float fvcoFreq = 0;

            DecimalFormat twoDigitAfterDecimal = new DecimalFormat("#.#"); // round to 1 decimal
            DecimalFormat fiveFigures = new DecimalFormat("###.#");
            Font fourteenCalibriBold = new Font("Calibri", Font.BOLD, 14);
            Font fourteenCalibri = new Font("Calibri", Font.PLAIN, 14);

            // The PLL factor labels show the bare numbers; for example, MUL_50 shows 50.
            lbl_pllmultiplier.setText(fpllmult.getSelectedItem().toString().replace("MUL_", ""));
            lbl_pllinputdiv.setText(fpllidiv.getSelectedItem().toString().replace("DIV_", ""));
            lbl_plloutputdiv.setText(fpllodiv.getSelectedItem().toString().replace("DIV_", ""));

            // POSC Mod Field
            if (poscmod.getSelectedItem().toString().contains("OFF")) {
            	// With POSC off only these labels read 0; the SPLL calculation below still uses
            	// the spinner value.
            	lbl_poscFreq.setText("0");
            	lbl_poscFreq1.setText("0");
            } else {
            	lbl_poscFreq.setText(poscfrequency.getValue().toString());
            	lbl_poscFreq1.setText(poscfrequency.getValue().toString());
            }

            // UPLL Field
            lbl_upllFreq.setForeground(Color.black);
            // Red unless POSC matches the USB setting exactly: 24000000 for FREQ_24MHZ, 12000000
            // for FREQ_12MHZ.
            if (upllfsel.getSelectedItem().toString().contains("FREQ_24MHZ") && (poscFreq != 24000000)) {
        		lbl_upllFreq.setForeground(Color.red);
			} else {
				if (upllfsel.getSelectedItem().toString().contains("FREQ_12MHZ") && (poscFreq != 12000000)) {
	        		lbl_upllFreq.setForeground(Color.red);
				}
			}

            // FRCDIV Field
            frcDivFreq = frcFreq / frcdivVal;
            // Integer division, e.g. 8000000 / 256 = 31250.
            lbl_frcdivFreq.setText(String.valueOf(frcDivFreq));

            // SOSC Field
            String soscenStr = "";
            // The SOSC enable comes from soscen when overridden and from fsoscen otherwise;
            // soscen's enabled state is resynced here as well.
            if (fsoscenOverride.isSelected()) {
                soscen.setEnabled(true);
                soscenStr = soscen.getSelectedItem().toString();
			} else {
                soscen.setEnabled(false);
                soscenStr = fsoscen.getSelectedItem().toString();
			}
            if (soscenStr.equals("ON")) {
                sosc_res.setText(soscfrequency.getValue().toString());
                sosc_res1.setText(soscfrequency.getValue().toString());
            } else {
                sosc_res.setText("0");
                sosc_res1.setText("0");
                // A SOSC that is off counts as 0 Hz when it is the system clock source.
                soscFreq = 0;
            }

            // && binds before ||, so the labels stay black when POSC is 4 to 32 MHz or whenever
            // the mode is not HS.
            if ((poscFreq >= 4000000) && (poscFreq <= 32000000) || !poscmod.getSelectedItem().toString().contains("HS")){
            	lbl_poscmod.setForeground(Color.black);
            	lbl_poscFreq.setForeground(Color.black);
            	lbl_poscFreq1.setForeground(Color.black);
            	poscmod.setToolTipText("");
            	lbl_poscmod.setToolTipText("");
            	lbl_poscFreq.setToolTipText("");
            	lbl_poscFreq1.setToolTipText("");
            } else {
            	final String TOOLTIP = "When in HS mode, POSC input frequency needs to be between 4 Mhz and 32 Mhz.";
            	lbl_poscmod.setForeground(Color.red);
            	lbl_poscFreq.setForeground(Color.red);
            	lbl_poscFreq1.setForeground(Color.red);
            	poscmod.setToolTipText(TOOLTIP);
            	lbl_poscmod.setToolTipText(TOOLTIP);
            	lbl_poscFreq.setToolTipText(TOOLTIP);
            	lbl_poscFreq1.setToolTipText(TOOLTIP);
            }

            // LPRC Field Fixed at 32.768KHz
            // SPLL Field
            // SPLL Frequency is decided by SPLL input clock

            if (fplliclk.getSelectedItem().toString().contains("POSC")) {
                // Integer arithmetic multiplies before dividing: 24000000 * 50 / 2 / 3 =
                // 200000000. The largest product, 64000000 * 128, still fits in a long.
                spllFreq = (poscFreq * pllmult / pllodiv) / pllidiv;
                // Fin in MHz for the band check; for example, 24000000 / 3 gives 8.0.
                finFreq = ((float) poscFreq / pllidiv) / 1000000;
            } else {
                spllFreq = (frcFreq * pllmult / pllodiv) / pllidiv;
                finFreq = ((float) frcFreq / pllidiv) / 1000000;
            }

            // Fvco is Fin times the multiplier; for example, 8.0 * 50 = 400.0 MHz.
            fvcoFreq = finFreq * pllmult;

            // These formats use the default locale and are only displayed, never parsed.
            lbl_finMHz.setText(twoDigitAfterDecimal.format(finFreq));
            lbl_fvcoMHz.setText(fiveFigures.format(fvcoFreq));

            // input range check
            String pllRange = fpllrng.getSelectedItem().toString();
            // The chosen FPLLRNG band sets the Fin limits, inclusive at both ends; Bypass checks
            // nothing.
            if (pllRange.contains("5-10 Mhz")) {
                if ((finFreq < 5) || (finFreq > 10)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("8-16 Mhz")) {
                if ((finFreq < 8) || (finFreq > 16)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("13-26 Mhz")) {
                if ((finFreq < 13) || (finFreq > 26)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("21-42 Mhz")) {
                if ((finFreq < 21) || (finFreq > 42)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else if (pllRange.contains("34-64 Mhz")) {
                if ((finFreq < 34) || (finFreq > 64)) {
                    lbl_finMHz.setForeground(Color.red);
                } else {
                    lbl_finMHz.setForeground(Color.black);
                }
            } else { // no range to check
                lbl_finMHz.setForeground(Color.black);
            }

            // Fvco must be 350 to 700 MHz inclusive.
            if ((fvcoFreq < 350) || (fvcoFreq > 700)) {
                lbl_fvcoMHz.setForeground(Color.red);
            } else {
                lbl_fvcoMHz.setForeground(Color.black);
            }

            // color code output of SPLL based on min or max range values
            float fpllFreq = spllFreq / 1000000.0f;
            // Fpll in MHz; for example, 200000000 gives 200.0.
            lbl_fpllMHz.setText(fiveFigures.format(fpllFreq));

            String nosc = fnosc.getSelectedItem().toString();

            // Outside 10 to 200 MHz the SPLL labels turn red; the system clock labels turn red too
            // only when FNOSC is SPLL.
            if ((fpllFreq < 10) || (fpllFreq > 200)) {
                lbl_fpllMHz.setForeground(Color.red);
                spll_res.setForeground(Color.red);
                spll_res1.setForeground(Color.red);
                switch (nosc) {
                case "SPLL":
                    sysclk_res.setForeground(Color.red);
                    sysclk_res1.setForeground(Color.red);
                    break;
                default:
                	// only recolor the system clock red when the SPLL drives it
                    break;
                }
            } else {
                // In range, all SPLL and system clock labels go back to black.
                lbl_fpllMHz.setForeground(Color.black);
                spll_res.setForeground(Color.black);
                spll_res1.setForeground(Color.black);
                sysclk_res.setForeground(Color.black);
                sysclk_res1.setForeground(Color.black);
            }

            spll_res.setText(String.valueOf(spllFreq));
            spll_res1.setText(String.valueOf(spllFreq));

            // Stays 0 if FNOSC holds a name the switch does not list.
            long noscFreq = 0;
            // Bold selected Oscillator Output Frequency(SYSCLK)
            spll_res1.setFont(fourteenCalibri);
            lbl_finMHz.setFont(fourteenCalibri);
            lbl_fvcoMHz.setFont(fourteenCalibri);
            lbl_fpllMHz.setFont(fourteenCalibri);
            lbl_poscFreq.setFont(fourteenCalibri);
            sosc_res.setFont(fourteenCalibri);
            lbl_frcdivFreq.setFont(fourteenCalibri);
            lprc_res.setFont(fourteenCalibri);

            // FNOSC picks the system clock source; SPLL also bolds its Fin, Fvco and Fpll
            // readouts.
            switch (nosc) {
            case "SPLL":
                noscFreq = spllFreq;
                spll_res1.setFont(fourteenCalibriBold);
                lbl_finMHz.setFont(fourteenCalibriBold);
                lbl_fvcoMHz.setFont(fourteenCalibriBold);
                lbl_fpllMHz.setFont(fourteenCalibriBold);
                break;
            case "POSC":
                noscFreq = poscFreq;
                lbl_poscFreq.setFont(fourteenCalibriBold);
                break;
            case "SOSC":
                noscFreq = soscFreq;
                sosc_res.setFont(fourteenCalibriBold);
                break;
            case "FRCDIV":
                noscFreq = frcDivFreq;
                lbl_frcdivFreq.setFont(fourteenCalibriBold);
                break;
            case "LPRC":
                noscFreq = lprcFreq;
                lprc_res.setFont(fourteenCalibriBold);
                break;
            }
            // The system clock text and symbol are written first. The bus and reference displays
            // then take noscFreq and spllFreq as arguments.
            sysclk_res.setText(String.valueOf(noscFreq));
            sysclk_res1.setText(String.valueOf(noscFreq));
            updateSymbolFreq("SYS_CLK_FREQ", noscFreq);
            // The bus display runs before the reference display, which derives PBCLK1 from the
            // same system clock.
            refreshPeripheralClockDisplay(noscFreq);
            refreshReferenceClockDisplay(noscFreq, spllFreq);
        }
    }

    // sets the user defined value of the named symbol to the given frequency, if the symbol exists
    private void updateSymbolFreq(String symName, long freq) {
    	// Returns quietly when the symbol does not exist. Otherwise it writes the frequency as a
    	// decimal string through setUserDefinedStringUncond.
    	Symbol sym = HConfig.getSymbol(symName);
    	if (sym == null) {
    		return;
    	}
        sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    }
}
