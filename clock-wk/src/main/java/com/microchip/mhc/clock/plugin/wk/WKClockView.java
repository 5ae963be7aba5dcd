/*
 * The controls and the symbols feed each other. Each control, once wired by listen, sends its
 * value to the model through updateSymbol, and symbol values come back through the *_set methods,
 * which go through select, check and spin. refreshTextLabels recomputes in a fixed order: the
 * three PLLs, the system clock, the four bus clocks, then the four reference clocks. Each stage
 * reads labels written by the one before. Three flags gate this work: _eventsEnabled mutes the
 * control handlers, _refreshGUI blocks label refreshes, and _canRebuild lets only one refresh run
 * between repaints unless setRefreshGUI(true) re-arms it. The auto-calculate dialogs receive this
 * view and return results through the apply*Change methods.
 */
package com.microchip.mhc.clock.plugin.wk;

import com.microchip.mhc.clock.plugin.mzda.ApplyChangeListener;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.help.Help;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Clock configuration view for the PIC32WK family: the oscillators, the system, USB and BT PLLs,
 * the four peripheral bus clocks and the four reference clocks as labelled controls. Each control
 * writes its symbol through the model; the derived frequencies are shown in labels (red when out
 * of range) and published as SYS_CLK_FREQ, SYS_CLK_PBCLKn_FREQ and SYS_CLK_REFCLKn_FREQ. The PLL
 * and reference clock dividers can be auto-calculated.
 */
public class WKClockView extends ClockView implements ApplyChangeListener, BTPApplyChangeListener {

    /**
     * When false, the handlers added by listen and the FRCDIV handler do nothing, so values set
     * from symbols are not written back.
     */
    private boolean _eventsEnabled = true;
    /**
     * Cleared at the start of each refreshTextLabels run and set again by paintComponent or
     * setRefreshGUI(true), so repeated refresh requests between repaints run only the first.
     */
    private boolean _canRebuild = true;
    /**
     * While false, refreshTextLabels returns at once; the apply methods clear it while they change
     * several controls.
     */
    private boolean _refreshGUI = true;
    /**
     * Starts true, so the first paint refreshes the labels; setRefocusRefresh arms it again.
     */
    private boolean _refocusRefresh = true;
    /**
     * Combined with index 0, decides the I2S flag passed to the reference clock dialog; set by
     * setI2SClockNeeded.
     */
    private boolean _needI2SClock = false;
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier = 0;
    // reference clock (0 to 3) whose Auto-Calculate dialog is open
    private int _refclkIndex = 0;

    /**
     * Fixed input used wherever FRC is chosen: as a PLL input, as the system clock source through
     * FRCDIV, or as a reference clock source.
     */
    private static final long frcFreq = 8000000L;
    private static final long lprcFreq = 32000L;

    private static final String[] plliclkItems = {"POSC", "FRC"};
    /**
     * Holds every value pllRange can return; RANGE_BYPASS is its fallback.
     */
    private static final String[] pllrngItems = {"RANGE_BYPASS", "RANGE_5_10_MHZ", "RANGE_8_16_MHZ", "RANGE_13_26_MHZ", "RANGE_21_42_MHZ", "RANGE_34_68_MHZ"};
    /**
     * Each name is a case in sourceFrequency, which turns the selected source into a frequency in
     * Hz.
     */
    private static final String[] roselItems = {"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "BTPLL"};

    private final JComboBox<String> poscmod = new JComboBox<>(new String[]{"HS", "EC", "OFF"});
    /**
     * Built from Long values, so it holds Long; the (Long) casts and spin rely on that, unlike the
     * Integer spinners for bus and reference clocks.
     */
    private final JSpinner poscfrequency = new JSpinner(new SpinnerNumberModel(Long.valueOf(40000000L), Long.valueOf(0L), Long.valueOf(64000000L), Long.valueOf(1000L)));
    private final JCheckBox soscen = new JCheckBox("Enabled");
    private final JComboBox<String> soscsel = new JComboBox<>(new String[]{"CRYSTAL", "DIGITAL"});
    private final JSpinner soscfrequency = new JSpinner(new SpinnerNumberModel(Long.valueOf(32768L), Long.valueOf(0L), Long.valueOf(100000L), Long.valueOf(1L)));
    private final JComboBox<String> fnosc = new JComboBox<>(new String[]{"FRCDIV", "SPLL", "POSC", "SOSC", "LPRC"});
    /**
     * Entries read DIV_1, DIV_2, DIV_4 up to DIV_256; value strips DIV_ to get the divisor.
     */
    private final JComboBox<String> frcdiv = new JComboBox<>(items("DIV_", 1, 2, 4, 8, 16, 32, 64, 256));

    private final JComboBox<String> fplliclk = new JComboBox<>(plliclkItems);
    /**
     * range(1, 32) gives 1 to 32 inclusive, so entries run DIV_1 to DIV_32; the multiplier offers
     * MUL_1 to MUL_128 and the output divider DIV_1 to DIV_64.
     */
    private final JComboBox<String> fpllidiv = new JComboBox<>(items("DIV_", range(1, 32)));
    private final JComboBox<String> fpllmult = new JComboBox<>(items("MUL_", range(1, 128)));
    private final JComboBox<String> fpllodiv = new JComboBox<>(items("DIV_", range(1, 64)));
    private final JComboBox<String> fpllrng = new JComboBox<>(pllrngItems);
    private final JCheckBox sbypass = new JCheckBox("Bypass");

    private final JComboBox<String> ufrcen = new JComboBox<>(plliclkItems);
    private final JComboBox<String> upllidiv = new JComboBox<>(items("DIV_", range(1, 32)));
    private final JComboBox<String> upllmult = new JComboBox<>(items("MUL_", range(1, 128)));
    private final JComboBox<String> upllodiv = new JComboBox<>(items("DIV_", range(1, 64)));
    private final JComboBox<String> upllrng = new JComboBox<>(pllrngItems);
    private final JCheckBox ubypass = new JCheckBox("Bypass");

    private final JComboBox<String> btplliclk = new JComboBox<>(plliclkItems);
    private final JComboBox<String> btpllidiv = new JComboBox<>(items("DIV_", range(1, 32)));
    private final JComboBox<String> btpllmult = new JComboBox<>(items("MUL_", range(1, 128)));
    private final JComboBox<String> btpllodiv = new JComboBox<>(items("DIV_", range(1, 64)));
    private final JComboBox<String> btpllrng = new JComboBox<>(pllrngItems);
    private final JCheckBox btbypass = new JCheckBox("Bypass");
    private final JCheckBox btclkouten = new JCheckBox("Clock output");

    /**
     * Filled in initComponents. Slot i is shown as clock i + 1 in the labels but uses i in its
     * symbol names.
     */
    private final JSpinner[] peripheralBusClkDiv = new JSpinner[4];
    private final JCheckBox[] cb_pbclk_enable = new JCheckBox[4];
    private final JLabel[] pbclkFreq = new JLabel[4];

    /**
     * Declared with a wildcard; each element is a JComboBox<String> over roselItems.
     */
    private final JComboBox<?>[] rosel = new JComboBox<?>[4];
    private final JSpinner[] refoscdiv = new JSpinner[4];
    private final JSpinner[] trimvalue = new JSpinner[4];
    private final JCheckBox[] cb_refclk_enable = new JCheckBox[4];
    private final JCheckBox[] cb_refclkoe = new JCheckBox[4];
    private final JLabel[] refclkFreq = new JLabel[4];

    private final JLabel lbl_finFreq = new JLabel("0");
    private final JLabel lbl_fvcoFreq = new JLabel("0");
    private final JLabel lbl_spllFreq = new JLabel("0");
    private final JLabel lbl_ufinFreq = new JLabel("0");
    private final JLabel lbl_uvcoFreq = new JLabel("0");
    private final JLabel lbl_upllFreq = new JLabel("0");
    private final JLabel lbl_btfinFreq = new JLabel("0");
    private final JLabel lbl_btvcoFreq = new JLabel("0");
    private final JLabel lbl_btpllFreq = new JLabel("0");
    private final JLabel lbl_sysclkFreq = new JLabel("0");

    public WKClockView(ClockModel model) {
        super(model);
        initComponents();
    }

    /**
     * Inclusive at both ends, e.g. range(1, 4) gives 1, 2, 3, 4; a from greater than to + 1 makes
     * the array size negative and throws.
     */
    private static int[] range(int from, int to) {
        int[] values = new int[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = from + i;
        }
        return values;
    }

    private static String[] items(String prefix, int... values) {
        String[] items = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            items[i] = prefix + values[i];
        }
        return items;
    }

    /**
     * Parses the numeric part of the selected entry, e.g. DIV_4 gives 4; it needs a selection made
     * of prefix plus digits, or parseInt throws.
     */
    private static int value(JComboBox<?> combo, String prefix) {
        return Integer.parseInt(combo.getSelectedItem().toString().replace(prefix, ""));
    }

    /**
     * Lays the controls out in titled sections, label and control side by side, and connects
     * each control to the symbol it writes.
     */
    private void initComponents() {
        // Sections stack top to bottom in the order they are added below.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        JPanel osc = section("Oscillators",
                "POSCMOD", poscmod, "Primary Oscillator (Hz)", poscfrequency,
                "Secondary Oscillator", soscen, "SOSCSEL", soscsel,
                "Secondary Oscillator (Hz)", soscfrequency, "FRCDIV", frcdiv,
                "System Clock Source (NOSC)", fnosc, "System Clock (Hz)", lbl_sysclkFreq);
        // The dialog it opens is given this view as its ApplyChangeListener, which receives
        // results through applyDividerChange.
        JButton autoCalculate = new JButton("Auto-Calculate");
        autoCalculate.setToolTipText("Press this to Auto-Calculate SPLLIDIV, SPLLMULT, SPLLRNG and SPLLODIV");
        autoCalculate.addActionListener(e -> autoCalculateActionPerformed());
        JPanel spll = section("System PLL",
                "SPLLICLK", fplliclk, "SPLLIDIV", fpllidiv, "SPLLMULT", fpllmult, "SPLLODIV", fpllodiv,
                "SPLLRNG", fpllrng, "SBYPASS", sbypass, "Fin (MHz)", lbl_finFreq, "Fvco (MHz)", lbl_fvcoFreq,
                "SPLL (Hz)", lbl_spllFreq, "", autoCalculate);
        JPanel upll = section("USB PLL",
                "UPLL input", ufrcen, "UPLLIDIV", upllidiv, "UPLLMULT", upllmult, "UPLLODIV", upllodiv,
                "UPLLRNG", upllrng, "UBYPASS", ubypass, "UFin (MHz)", lbl_ufinFreq, "UFvco (MHz)", lbl_uvcoFreq,
                "UPLL (Hz)", lbl_upllFreq);
        JButton btAutoCalculate = new JButton("Auto-Calculate");
        btAutoCalculate.setToolTipText("Press this to Auto-Calculate BTPLLIDIV, BTPLLMULT, BTPLLRNG and BTPLLODIV");
        btAutoCalculate.addActionListener(e -> btAutoCalculateActionPerformed());
        JPanel btpll = section("BT PLL",
                "BTPLLICLK", btplliclk, "BTPLLIDIV", btpllidiv, "BTPLLMULT", btpllmult, "BTPLLODIV", btpllodiv,
                "BTPLLRNG", btpllrng, "BTBYPASS", btbypass, "BTCLKOUTEN", btclkouten, "BTFin (MHz)", lbl_btfinFreq,
                "BTFvco (MHz)", lbl_btvcoFreq, "BTPLL (Hz)", lbl_btpllFreq, "", btAutoCalculate);
        add(osc);
        add(spll);
        add(upll);
        add(btpll);

        // A handler fires only if _eventsEnabled is true at that moment, so wiring before any
        // value is pushed in does not write anything yet.
        listen(poscmod, "POSCMOD");
        listen(soscsel, "SOSCSEL");
        listen(fnosc, "SYS_CLK_NOSC");
        listen(fplliclk, "SYS_CLK_SPLLICLK");
        listen(fpllidiv, "SYS_CLK_SPLLIDIV");
        listen(fpllmult, "SYS_CLK_SPLLMULT");
        listen(fpllodiv, "SYS_CLK_SPLLODIV");
        listen(fpllrng, "SYS_CLK_SPLLRNG");
        listen(ufrcen, "SYS_CLK_UFRCEN");
        listen(upllidiv, "SYS_CLK_UPLLIDIV");
        listen(upllmult, "SYS_CLK_UPLLMULT");
        listen(upllodiv, "SYS_CLK_UPLLODIV");
        listen(upllrng, "SYS_CLK_UPLLRNG");
        listen(btplliclk, "SYS_CLK_BTPLLICLK");
        listen(btpllidiv, "SYS_CLK_BTPLLIDIV");
        listen(btpllmult, "SYS_CLK_BTPLLMULT");
        listen(btpllodiv, "SYS_CLK_BTPLLODIV");
        listen(btpllrng, "SYS_CLK_BTPLLRNG");
        listen(soscen, "SYS_CLK_SOSCEN");
        listen(sbypass, "SYS_CLK_SBYPASS");
        listen(ubypass, "SYS_CLK_UBYPASS");
        listen(btbypass, "SYS_CLK_BTBYPASS");
        listen(btclkouten, "SYS_CLK_BTCLKOUTEN");
        // FRCDIV gets its own handler rather than listen because the written value differs from
        // the shown item; frcdiv_set strips the same prefix on the way in.
        frcdiv.addItemListener(evt -> {
            if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
                // the symbol value carries the OSC_FRC_ prefix, e.g. OSC_FRC_DIV_2
                _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
            }
        });
        listen(poscfrequency, "SYS_CLK_CONFIG_PRIMARY_XTAL");
        listen(soscfrequency, "SYS_CLK_CONFIG_SECONDARY_XTAL");

        // Four columns per row hold the enable box, label, divider spinner and frequency label, so
        // each bus clock fills exactly one row.
        JPanel pb = new JPanel(new GridLayout(0, 4, 8, 2));
        pb.setBorder(BorderFactory.createTitledBorder("Peripheral Bus Clocks"));
        for (int i = 0; i < 4; i++) {
            peripheralBusClkDiv[i] = new JSpinner(new SpinnerNumberModel(1, 1, 128, 1));
            cb_pbclk_enable[i] = new JCheckBox("PBCLK" + (i + 1) + " enabled");
            pbclkFreq[i] = new JLabel("0");
            pb.add(cb_pbclk_enable[i]);
            pb.add(new JLabel("PBDIV" + (i + 1), JLabel.RIGHT));
            pb.add(peripheralBusClkDiv[i]);
            pb.add(pbclkFreq[i]);
            // Bus 0 writes SYS_CLK_PBDIV0_MZ; buses 1 to 3 write SYS_CLK_PBDIV1 to SYS_CLK_PBDIV3.
            listen(peripheralBusClkDiv[i], i == 0 ? "SYS_CLK_PBDIV0_MZ" : "SYS_CLK_PBDIV" + i);
            listen(cb_pbclk_enable[i], "SYS_CLK_PBCLK" + i + "_ENABLE");
        }
        add(pb);

        // Eight columns match the eight components added for each reference clock, one row each.
        JPanel rc = new JPanel(new GridLayout(0, 8, 8, 2));
        rc.setBorder(BorderFactory.createTitledBorder("Reference Clocks"));
        for (int i = 0; i < 4; i++) {
            JComboBox<String> source = new JComboBox<>(roselItems);
            rosel[i] = source;
            // RODIV runs 0 to 32767 and ROTRIM 0 to 511, the values fed into the reference clock
            // formula in refreshTextLabels.
            refoscdiv[i] = new JSpinner(new SpinnerNumberModel(0, 0, 32767, 1));
            trimvalue[i] = new JSpinner(new SpinnerNumberModel(0, 0, 511, 1));
            cb_refclk_enable[i] = new JCheckBox("REFCLK" + (i + 1) + " enabled");
            cb_refclkoe[i] = new JCheckBox("Output");
            refclkFreq[i] = new JLabel("0");
            JButton refAutoCalculate = new JButton("Auto-Calculate");
            refAutoCalculate.setToolTipText("Press this to Auto-Calculate Reference Clock " + (i + 1) + " Frequency");
            // The loop index is copied to an effectively final local so each button's lambda keeps
            // its own clock number.
            final int index = i;
            refAutoCalculate.addActionListener(e -> autoCalculateRefClkActionPerformed(index));
            rc.add(cb_refclk_enable[i]);
            rc.add(cb_refclkoe[i]);
            rc.add(source);
            rc.add(new JLabel("RODIV", JLabel.RIGHT));
            rc.add(refoscdiv[i]);
            rc.add(trimvalue[i]);
            rc.add(refclkFreq[i]);
            rc.add(refAutoCalculate);
            listen(source, "SYS_CLK_REFCLK_SOURCE" + i);
            listen(refoscdiv[i], "SYS_CLK_RODIV" + i);
            listen(trimvalue[i], "SYS_CLK_ROTRIM" + i);
            listen(cb_refclk_enable[i], "SYS_CLK_REFCLK" + i + "_ENABLE");
            listen(cb_refclkoe[i], "SYS_CLK_REFCLK" + i + "_OE");
        }
        add(rc);
    }

    /**
     * Rows alternate a label string and a component, placed two pairs per row of the four-column
     * grid; an odd count fails with an index error on the last label.
     */
    private JPanel section(String title, Object... rows) {
        JPanel panel = new JPanel(new GridLayout(0, 4, 8, 2));
        panel.setBorder(BorderFactory.createTitledBorder(title));
        for (int i = 0; i < rows.length; i += 2) {
            panel.add(new JLabel((String) rows[i], JLabel.RIGHT));
            panel.add((JComponent) rows[i + 1]);
        }
        return panel;
    }

    /**
     * A combo box writes its selection, a check box "y" or "n" and a spinner its value to the
     * symbol, while events are enabled.
     */
    private void listen(JComponent control, String symbol) {
        control.setToolTipText("This configures " + symbol);
        // Combo boxes fire DESELECTED for the old item and SELECTED for the new one, so sending
        // only SELECTED writes once per change.
        if (control instanceof JComboBox) {
            ((JComboBox<?>) control).addItemListener(evt -> {
                if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
                    _model.updateSymbol(symbol, evt.getItem().toString());
                }
            });
        } else if (control instanceof JCheckBox) {
            ((JCheckBox) control).addItemListener(evt -> {
                // A check box sends on both state changes, so unchecking writes n.
                if (_eventsEnabled) {
                    _model.updateSymbol(symbol, evt.getStateChange() == ItemEvent.SELECTED ? "y" : "n");
                }
            });
        } else {
            ((JSpinner) control).addChangeListener(evt -> {
                // Spinners report every value change, including those made by spin, which is why
                // events must be off while symbols are pushed in.
                if (_eventsEnabled) {
                    _model.updateSymbol(symbol, ((JSpinner) control).getValue().toString());
                }
            });
        }
    }

    /**
     * Paints the panel and refreshes the text labels once after a refocus.
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Each repaint re-arms _canRebuild, so the next refreshTextLabels call can run.
        _canRebuild = true;
        if (_refocusRefresh) {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    private long pllInputFrequency(JComboBox<?> iclk) {
        // FRC selects the fixed FRC frequency; any other choice uses the primary oscillator
        // spinner, whatever POSCMOD says.
        return iclk.getSelectedItem().equals("FRC") ? frcFreq : (Long) poscfrequency.getValue();
    }

    private void autoCalculateActionPerformed() {
        // Besides the fixed 200000000 and the PLL input frequency, the dialog is given this view
        // as its ApplyChangeListener.
        AutoCalculateDialog.main(null, 200000000L, pllInputFrequency(fplliclk), this);
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature");
    }

    private void btAutoCalculateActionPerformed() {
        BTPLL_AutoCalculateDialog.main(null, 26000000L, pllInputFrequency(btplliclk), this);
    }

    /**
     * Opens the reference clock dialog for one reference clock, from the frequency of its
     * source; only the first reference clock offers the I2S target.
     */
    private void autoCalculateRefClkActionPerformed(int index) {
        _refclkIndex = index;
        long inputFrequency = sourceFrequency(rosel[index].getSelectedItem().toString());
        // The clock's current label is parsed as the starting frequency.
        double targetFrequency = Double.parseDouble(refclkFreq[index].getText());
        AutoCalculateWKRefClkDialog.main(null, index == 0 && _needI2SClock, _i2sBaudRate, _i2sMultiplier,
                targetFrequency, inputFrequency, (Integer) refoscdiv[index].getValue(), (Integer) trimvalue[index].getValue(), this);
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature");
    }

    /**
     * The ranges overlap, so order decides: Fin 9 MHz gives RANGE_5_10_MHZ, 20 MHz gives
     * RANGE_13_26_MHZ, and 4 or 70 MHz fall through to RANGE_BYPASS.
     */
    private static String pllRange(double finMHz) {
        // the first range that holds Fin is chosen
        if (finMHz >= 5 && finMHz <= 10) {
            return "RANGE_5_10_MHZ";
        } else if (finMHz >= 8 && finMHz <= 16) {
            return "RANGE_8_16_MHZ";
        } else if (finMHz >= 13 && finMHz <= 26) {
            return "RANGE_13_26_MHZ";
        } else if (finMHz >= 21 && finMHz <= 42) {
            return "RANGE_21_42_MHZ";
        } else if (finMHz >= 34 && finMHz <= 68) {
            return "RANGE_34_68_MHZ";
        }
        return "RANGE_BYPASS";
    }

    @Override
    public void applyDividerChange(int pllidiv, int pllmult, int pllodiv) {
        // _refreshGUI is cleared directly so the selections below do not each trigger a label
        // refresh; _canRebuild is not re-armed, so the refresh at the end runs only if a repaint
        // or setRefreshGUI(true) has re-armed it.
        _refreshGUI = false;
        fpllidiv.setSelectedItem("DIV_" + pllidiv);
        fpllmult.setSelectedItem("MUL_" + pllmult);
        fpllodiv.setSelectedItem("DIV_" + pllodiv);
        // Fin is the input over the new input divider, e.g. 24000000 / 3 = 8 MHz, which gives
        // RANGE_5_10_MHZ.
        fpllrng.setSelectedItem(pllRange((double) pllInputFrequency(fplliclk) / pllidiv / 1000000));
        // Bypass is turned off and SPLL chosen as the clock source, so the new dividers reach the
        // system clock.
        sbypass.setSelected(false);
        fnosc.setSelectedItem("SPLL");
        _refreshGUI = true;
        refreshTextLabels();
        // Published from the label after the refresh; if the refresh was skipped, the label still
        // holds the previous value.
        HConfig.setSymbolValue("SYS_CLK_FREQ", lbl_sysclkFreq.getText());
    }

    @Override
    public void applyBTDividerChange(int inputDivider, int mult, int outputDivider) {
        // Same pattern as applyDividerChange for the BT PLL, but the system clock source is left
        // as it is.
        _refreshGUI = false;
        btpllidiv.setSelectedItem("DIV_" + inputDivider);
        btpllmult.setSelectedItem("MUL_" + mult);
        btpllodiv.setSelectedItem("DIV_" + outputDivider);
        btpllrng.setSelectedItem(pllRange((double) pllInputFrequency(btplliclk) / inputDivider / 1000000));
        btbypass.setSelected(false);
        _refreshGUI = true;
        refreshTextLabels();
    }

    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue) {
        _refreshGUI = false;
        // _refclkIndex was set when the dialog opened, so the result lands on the reference clock
        // that opened it.
        refoscdiv[_refclkIndex].setValue(rodivider);
        trimvalue[_refclkIndex].setValue(rotrimValue);
        _refreshGUI = true;
        refreshTextLabels();
        HConfig.setSymbolValue("SYS_CLK_REFCLK" + _refclkIndex + "_FREQ", refclkFreq[_refclkIndex].getText());
    }

    /**
     * Output of a PLL from its input, dividers and multiplier; a bypassed PLL passes its input.
     * The Fin and Fvco labels turn red outside the range the PLL allows.
     */
    private long pllFrequency(long input, JComboBox<?> idiv, JComboBox<?> mult, JComboBox<?> odiv, JCheckBox bypass, JLabel fin, JLabel fvco) {
        // Fin and Fvco are computed in double MHz for display only, e.g. 24 MHz with DIV_3 gives 8
        // and with MUL_100 gives 800, both inside the black ranges 5 to 64 and 600 to 1200.
        double finMHz = (double) input / value(idiv, "DIV_") / 1000000;
        double fvcoMHz = finMHz * value(mult, "MUL_");
        fin.setText(String.valueOf(finMHz));
        fvco.setText(String.valueOf(fvcoMHz));
        fin.setForeground(finMHz < 5 || finMHz > 64 ? Color.red : Color.black);
        fvco.setForeground(fvcoMHz < 600 || fvcoMHz > 1200 ? Color.red : Color.black);
        if (bypass.isSelected()) {
            return input;
        }
        // The output uses long steps, dividing before multiplying: 24000000 / 3 * 100 / 4 =
        // 200000000; an input not divisible by the input divider loses its remainder first.
        return input / value(idiv, "DIV_") * value(mult, "MUL_") / value(odiv, "DIV_");
    }

    /**
     * Label-backed sources parse what refreshTextLabels last wrote, so they are only as current as
     * the last refresh. POSC reads 0 when POSCMOD is OFF, SOSC reads 0 when disabled, and unknown
     * names give 0.
     */
    private long sourceFrequency(String source) {
        switch (source) {
            case "SYSCLK":
                return Long.parseLong(lbl_sysclkFreq.getText());
            case "PBCLK1":
                return Long.parseLong(pbclkFreq[0].getText());
            case "POSC":
                return poscmod.getSelectedItem().equals("OFF") ? 0 : (Long) poscfrequency.getValue();
            case "FRC":
                return frcFreq;
            case "LPRC":
                return lprcFreq;
            case "SOSC":
                return soscen.isSelected() ? (Long) soscfrequency.getValue() : 0;
            case "UPLL":
                return Long.parseLong(lbl_upllFreq.getText());
            case "SPLL":
                return Long.parseLong(lbl_spllFreq.getText());
            case "BTPLL":
                return Long.parseLong(lbl_btpllFreq.getText());
            default:
                return 0;
        }
    }

    /**
     * Recomputes every derived frequency from the controls and publishes the system, bus and
     * reference clock frequencies.
     */
    public void refreshTextLabels() {
        // Skipped when refreshes are blocked or one has already run since the last repaint or
        // re-arm.
        if (!_canRebuild || !_refreshGUI) {
            return;
        }
        _canRebuild = false;

        // The PLL labels are written before the system clock is computed because the SPLL, UPLL
        // and BTPLL cases of sourceFrequency parse them.
        long spllFreq = pllFrequency(pllInputFrequency(fplliclk), fpllidiv, fpllmult, fpllodiv, sbypass, lbl_finFreq, lbl_fvcoFreq);
        // The USB PLL chooses its input from ufrcen by the same FRC-or-primary rule as
        // pllInputFrequency.
        long upllFreq = pllFrequency(ufrcen.getSelectedItem().equals("FRC") ? frcFreq : (Long) poscfrequency.getValue(),
                upllidiv, upllmult, upllodiv, ubypass, lbl_ufinFreq, lbl_uvcoFreq);
        long btpllFreq = pllFrequency(pllInputFrequency(btplliclk), btpllidiv, btpllmult, btpllodiv, btbypass, lbl_btfinFreq, lbl_btvcoFreq);
        lbl_spllFreq.setText(String.valueOf(spllFreq));
        lbl_upllFreq.setText(String.valueOf(upllFreq));
        lbl_btpllFreq.setText(String.valueOf(btpllFreq));

        long sysclkFreq;
        switch (fnosc.getSelectedItem().toString()) {
            case "FRCDIV":
                // FRCDIV is the one source computed here, e.g. 8000000 / DIV_4 = 2000000; any
                // other choice comes from sourceFrequency.
                sysclkFreq = frcFreq / value(frcdiv, "DIV_");
                break;
            default:
                sysclkFreq = sourceFrequency(fnosc.getSelectedItem().toString());
                break;
        }
        lbl_sysclkFreq.setText(String.valueOf(sysclkFreq));
        // Shown in red above 200000000 Hz, but published either way.
        lbl_sysclkFreq.setForeground(sysclkFreq > 200000000 ? Color.red : Color.black);
        updateSymbolFreq("SYS_CLK_FREQ", sysclkFreq);

        for (int i = 0; i < 4; i++) {
            // A disabled bus reads 0; an enabled one divides the system clock in whole numbers,
            // e.g. 200000000 / 3 = 66666666. The value is published in both cases.
            long freq = cb_pbclk_enable[i].isSelected() ? sysclkFreq / (Integer) peripheralBusClkDiv[i].getValue() : 0;
            pbclkFreq[i].setText(String.valueOf(freq));
            updateSymbolFreq("SYS_CLK_PBCLK" + i + "_FREQ", freq);
        }
        // Reference clocks come last because their SYSCLK and PBCLK1 sources parse the labels set
        // just above.
        for (int i = 0; i < 4; i++) {
            long freq = 0;
            if (cb_refclk_enable[i].isSelected()) {
                long input = sourceFrequency(rosel[i].getSelectedItem().toString());
                int rodivVal = (Integer) refoscdiv[i].getValue();
                // RODIV 0 passes the input through; otherwise it is divided by 2 * (RODIV + ROTRIM / 512)
                freq = rodivVal == 0 ? input : (long) (input / (2 * (rodivVal + (Integer) trimvalue[i].getValue() / 512.0)));
            }
            // Worked example of the formula above: an 8000000 input with RODIV 2 and ROTRIM 256
            // divides by 2 * (2 + 0.5) = 5, giving 1600000, truncated to a whole number.
            refclkFreq[i].setText(String.valueOf(freq));
            updateSymbolFreq("SYS_CLK_REFCLK" + i + "_FREQ", freq);
        }
    }

    /**
     * Writes the value through setUserDefinedStringUncond; a symbol missing from HConfig is
     * skipped.
     */
    private void updateSymbolFreq(String symName, long freq) {
        Symbol sym = HConfig.getSymbol(symName);
        if (sym == null) {
            return;
        }
        sym.setUserDefinedStringUncond(String.valueOf(freq));
    }

    public void setRefocusRefresh(boolean enable) {
        _refocusRefresh = enable;
    }

    /**
     * Enabling also re-arms _canRebuild, so a refresh requested right after runs even without a
     * repaint; disabling leaves _canRebuild alone.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            _canRebuild = true;
        }
        _refreshGUI = enable;
    }

    public void setEventsEnabled(boolean b) {
        _eventsEnabled = b;
    }

    public boolean getEventsEnabled() {
        return _eventsEnabled;
    }

    /**
     * Stored only to be passed to the reference clock dialog; nothing here recomputes from them.
     */
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {
        _i2sBaudRate = baudRate;
        _i2sMultiplier = multiplier;
    }

    /**
     * Any value other than y clears the flag and zeroes the stored baud rate and multiplier, so
     * the dialog later receives 0 for both.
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
     * An empty value leaves the selection alone, and JComboBox leaves a non-editable box unchanged
     * when given a value not among its items.
     */
    private static void select(JComboBox<?> combo, String val) {
        if (!val.isEmpty()) {
            combo.setSelectedItem(val);
        }
    }

    /**
     * Only the exact string y checks the box; anything else, the empty string included, unchecks
     * it.
     */
    private static void check(JCheckBox box, String val) {
        box.setSelected(val.equals("y"));
    }

    /**
     * Parses to the spinner's current number type so it keeps holding Long or Integer; a value
     * that does not parse is ignored and the spinner keeps its value.
     */
    private static void spin(JSpinner spinner, String val) {
        try {
            spinner.setValue(spinner.getValue() instanceof Long ? (Object) Long.parseLong(val) : (Object) Integer.parseInt(val));
        } catch (NumberFormatException ex) {
        }
    }

    /** The trailing digit of a numbered symbol name (SYS_CLK_RODIV2, SYS_CLK_REFCLK2_OE) */
    private static int index(String name) {
        // Example: SYS_CLK_PBCLK3_ENABLE becomes SYS_CLK_PBCLK3 and yields 3.
        String numbered = name.replace("_ENABLE", "").replace("_OE", "");
        return Character.getNumericValue(numbered.charAt(numbered.length() - 1));
    }

    public void poscfrequency_set(String val) {
        spin(poscfrequency, val);
    }

    public void soscfrequency_set(String val) {
        spin(soscfrequency, val);
    }

    public void poscmod_set(String val) {
        select(poscmod, val);
    }

    public void fnosc_set(String val) {
        select(fnosc, val);
    }

    public void frcdiv_set(String val) {
        // Strips the prefix added by the FRCDIV handler, so OSC_FRC_DIV_2 selects DIV_2.
        select(frcdiv, val.replace("OSC_FRC_", ""));
    }

    public void soscen_set(String val) {
        check(soscen, val);
    }

    public void soscsel_set(String val) {
        select(soscsel, val);
    }

    public void fplliclk_set(String val) {
        select(fplliclk, val);
    }

    public void fpllidiv_set(String val) {
        select(fpllidiv, val);
    }

    public void fpllimult_set(String val) {
        select(fpllmult, val);
    }

    public void fpllodiv_set(String val) {
        select(fpllodiv, val);
    }

    public void fpllrng_set(String val) {
        select(fpllrng, val);
    }

    public void sbypass_set(String val) {
        check(sbypass, val);
    }

    public void ufrcen_set(String val) {
        select(ufrcen, val);
    }

    public void upllidiv_set(String val) {
        select(upllidiv, val);
    }

    public void upllimult_set(String val) {
        select(upllmult, val);
    }

    public void upllodiv_set(String val) {
        select(upllodiv, val);
    }

    public void upllrng_set(String val) {
        select(upllrng, val);
    }

    public void ubypass_set(String val) {
        check(ubypass, val);
    }

    public void btplliclk_set(String val) {
        select(btplliclk, val);
    }

    public void btpllidiv_set(String val) {
        select(btpllidiv, val);
    }

    public void btpllimult_set(String val) {
        select(btpllmult, val);
    }

    public void btpllodiv_set(String val) {
        select(btpllodiv, val);
    }

    public void btpllrng_set(String val) {
        select(btpllrng, val);
    }

    public void btbypass_set(String val) {
        check(btbypass, val);
    }

    public void btclkouten_set(String val) {
        check(btclkouten, val);
    }

    /**
     * The numbered bus setters 1 to 4 fill array slots 0 to 3.
     */
    public void peripheralBusClkDiv1_set(String val) {
        spin(peripheralBusClkDiv[0], val);
    }

    public void peripheralBusClkDiv2_set(String val) {
        spin(peripheralBusClkDiv[1], val);
    }

    public void peripheralBusClkDiv3_set(String val) {
        spin(peripheralBusClkDiv[2], val);
    }

    public void peripheralBusClkDiv4_set(String val) {
        spin(peripheralBusClkDiv[3], val);
    }

    public void rosel_set(String refclkx, String val) {
        // The slot comes from the name's last digit, e.g. SYS_CLK_REFCLK_SOURCE2 selects rosel[2].
        select(rosel[index(refclkx)], val);
    }

    public void rotrim_set(String rotrim, String val) {
        spin(trimvalue[index(rotrim)], val);
    }

    public void rodiv_set(String rodiv, String val) {
        spin(refoscdiv[index(rodiv)], val);
    }

    public void pbclkoex_set(Symbol sym) {
        // The enable symbol's digit picks the check box, e.g. SYS_CLK_PBCLK1_ENABLE sets
        // cb_pbclk_enable[1].
        check(cb_pbclk_enable[index(sym.getName())], sym.getStringValue());
    }

    public void refclkoex_set(Symbol sym) {
        check(cb_refclk_enable[index(sym.getName())], sym.getStringValue());
    }

    public void refclkoe_set(Symbol sym) {
        check(cb_refclkoe[index(sym.getName())], sym.getStringValue());
    }
}
