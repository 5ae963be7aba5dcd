/*
 * Shows a clock-tree diagram: combo boxes, spinners and check boxes sit at fixed pixel positions
 * over a background image, and labels show the frequencies derived from them. User edits pass
 * through listener methods into _model.updateSymbol as named configuration symbols, while symbol
 * changes from elsewhere enter through refreshSymbol, which sets the widgets and reports whether
 * the labels need recomputing. refreshTextLabels derives every shown frequency from the current
 * widget state, colours out-of-range values and stores the system, reference, peripheral and UPLL
 * frequencies into HConfig symbols. _eventsEnabled suppresses model writes while widgets are set
 * from code, and paintComponent re-arms _canRebuild so labels are rebuilt at most once per paint.
 */
package com.microchip.mhc.clock.plugin.mx1;

import com.microchip.mhc.clock.plugin.mzda.ApplyChangeListener;
import com.microchip.mhc.clock.plugin.mzda.AutoCalculateDialog;
import com.microchip.mhc.clock.plugin.wk.AutoCalculateWKRefClkDialog;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.utils.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Extends ClockView, which supplies the _model that every listener writes to. Implements
 * ApplyChangeListener so the two auto-calculate dialogs can be handed this view and report results
 * through applyDividerChange and applyRefClkChange.
 */
public class MX1ClockView extends ClockView implements ApplyChangeListener {

    /**
     * When false, every listener that writes to the model returns without calling
     * _model.updateSymbol, so widgets can be set from symbol values without each change echoing
     * back as a new write. The help-page mouse handlers ignore it, and the direct updateSymbol
     * calls inside refreshSymbol do not check it.
     */
    private boolean _eventsEnabled = true;
    /**
     * Cleared by refreshTextLabels as soon as it passes its guard, and set again by paintComponent
     * and by setRefreshGUI(true). Many symbol changes between two paints therefore cause a single
     * label rebuild, and any later calls return at once.
     */
    private boolean _canRebuild = true;
    /**
     * Master switch checked by refreshTextLabels. applyDividerChange and applyRefClkChange lower
     * it while they set several widgets one after another, so no rebuild runs on a half-applied
     * combination, and raise it again before their own refresh.
     */
    private boolean _refreshGUI = true;
    /**
     * Starts true so the first paint fills the labels from the initial widget values;
     * setRefocusRefresh arms it again, and paintComponent clears it after one forced rebuild.
     */
    private boolean _refocusRefresh = true;
    /**
     * These three I2S values take part in no calculation in this class; they are stored by the
     * setters and only passed on to the reference-clock auto-calculate dialog.
     */
    private boolean _needI2SClock = false;
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier = 0;

    /**
     * Constructs the clock view for the given model.
     * 
     * @param model  the corresponding clock model
     */
    public MX1ClockView(ClockModel model) {
        super(model);
        // Every widget must exist before any other method runs, because refreshSymbol,
        // refreshTextLabels and the apply callbacks dereference the widget fields without null
        // checks.
        initComponents();
    }
    
    /**
     * Each paint re-arms _canRebuild, so painting is what paces label rebuilds. Because the flag
     * is set before the refocus check, the forced refresh passes the _canRebuild part of its
     * guard; if _refreshGUI is false it still returns early, and _refocusRefresh is cleared either
     * way.
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);   

        // allow the next refresh to rebuild the clock fields
        _canRebuild = true;
        
        // force a refresh on the first paint after a refocus
        if (_refocusRefresh) {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }
    
    /**
     * Set if a refresh of the GUI should occur during the next paint of the GUI.
     * 
     */
    public void setRefocusRefresh(boolean enable) {
        // Only sets the flag; no repaint is requested here, so the forced rebuild waits until
        // something else causes the panel to paint.
        _refocusRefresh = enable;
    }
    
    /**
     * Set if a refresh of the GUI should occur at all.
     * 
     */
    public void setRefreshGUI(boolean enable) {
        // Enabling also re-arms _canRebuild, so the very next refreshTextLabels call runs without
        // waiting for a paint; disabling leaves _canRebuild untouched.
        if (enable) {
            _canRebuild = true;
        }
        _refreshGUI = enable;
    }

    /**
     * Gets the dividers as plain numbers and rebuilds the combo item text by adding a MUL_ or DIV_
     * prefix, so mult 20 selects MUL_20. A number with no matching item, such as mult 22, leaves
     * that combo on its old value because the combos are not editable. With events enabled, each
     * selection still fires its item listener and writes FPLLMUL, FPLLODIV or FPLLIDIV to the
     * model; only the label rebuild is held back.
     */
    @Override
    public void applyDividerChange(int idiv, int mult, int odiv) {
        // don't refresh labels while we change the pll info
        _refreshGUI = false;
        // we set the dividers
        pllmult.setSelectedItem("MUL_" + String.valueOf(mult));
        pllodiv.setSelectedItem("DIV_" + String.valueOf(odiv));
        pllidiv.setSelectedItem("DIV_" + String.valueOf(idiv));
        // _refreshGUI must be raised before the refresh, or refreshTextLabels returns at once.
        // SYS_CLK_FREQ is then copied from lbl_sysClkFreq rather than recomputed, so it holds
        // whatever the label shows; the refresh only rewrites that label when a paint or
        // setRefreshGUI(true) has happened since the previous rebuild.
        _refreshGUI = true;
        // and the info labels
        refreshTextLabels();
        // we also trigger the sysclock change
        HConfig.setSymbolValue("SYS_CLK_FREQ", lbl_sysClkFreq.getText());
    }

    /**
     * Each setValue fires the spinner's change listener, which writes SYS_CLK_RODIV or
     * SYS_CLK_ROTRIM when events are enabled. The spinners use int models, matching the int
     * parameters received here.
     */
    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue) {
        // don't refresh labels while we change the refclk info
        _refreshGUI = false;
        // we set the dividers
        rodiv.setValue(rodivider);
        rotrim.setValue(rotrimValue);
        // Raised before refreshTextLabels because that method returns immediately while
        // _refreshGUI is false, leaving lbl_refClkFreq with its old text.
        _refreshGUI = true;
        // and the info labels
        refreshTextLabels();
        // we also trigger the refclk frequency change
        double refClkFreqDouble = Double.parseDouble(this.lbl_refClkFreq.getText());
        // lbl_refClkFreq is formatted with Locale.ROOT symbols, so its decimal separator is a dot,
        // which Double.parseDouble needs. The cast drops the fraction: a label of 1333333.33 is
        // stored as 1333333.
        long refClkFreq = (long) refClkFreqDouble;
        HConfig.setSymbolValue("SYS_CLK_REFCLK_FREQ", String.valueOf(refClkFreq));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Widgets are created first, then each one is configured, given its listeners, added to
        // jLayeredPane1 and placed with setBounds in absolute pixels. No layout manager is set on
        // the pane, so moving a widget on the diagram means editing its bounds.
        jLayeredPane1 = new javax.swing.JLayeredPane();
        lbl_cosc = new javax.swing.JLabel();
        lbl_UFIN1 = new javax.swing.JLabel();
        lbl_Hz = new javax.swing.JLabel();
        lbl_Hz1 = new javax.swing.JLabel();
        lbl_Hz2 = new javax.swing.JLabel();
        lbl_Hz3 = new javax.swing.JLabel();
        lbl_Hz4 = new javax.swing.JLabel();
        lbl_pbClkFreq = new javax.swing.JLabel();
        lbl_usbClkFreq = new javax.swing.JLabel();
        lbl_refClkFreq = new javax.swing.JLabel();
        lbl_sysClkFreq = new javax.swing.JLabel();
        lbl_ufinFreq = new javax.swing.JLabel();
        lbl_upllidiv = new javax.swing.JLabel();
        lbl_pllidiv = new javax.swing.JLabel();
        lbl_pllmult = new javax.swing.JLabel();
        lbl_pllodiv = new javax.swing.JLabel();
        lbl_finFreq = new javax.swing.JLabel();
        lbl_fvcoFreq = new javax.swing.JLabel();
        lbl_fpllFreq = new javax.swing.JLabel();
        lbl_MHz3 = new javax.swing.JLabel();
        lbl_MHz2 = new javax.swing.JLabel();
        lbl_MHz1 = new javax.swing.JLabel();
        lbl_MHz = new javax.swing.JLabel();
        lbl_poscFreq = new javax.swing.JLabel();
        lbl_Hz5 = new javax.swing.JLabel();
        lbl_frcFreq = new javax.swing.JLabel();
        lbl_Hz6 = new javax.swing.JLabel();
        lbl_frcdivFreq = new javax.swing.JLabel();
        lbl_Hz7 = new javax.swing.JLabel();
        lbl_lprcFreq = new javax.swing.JLabel();
        lbl_Hz9 = new javax.swing.JLabel();
        lbl_frcdiv16Freq = new javax.swing.JLabel();
        lbl_Hz8 = new javax.swing.JLabel();
        lbl_soscFreq = new javax.swing.JLabel();
        lbl_Hz10 = new javax.swing.JLabel();
        lbl_upllFreq = new javax.swing.JLabel();
        lbl_Hz20 = new javax.swing.JLabel();
        lbl_poscFreq1 = new javax.swing.JLabel();
        lbl_Hz11 = new javax.swing.JLabel();
        lbl_frcFreq1 = new javax.swing.JLabel();
        lbl_Hz12 = new javax.swing.JLabel();
        lbl_lprcFreq1 = new javax.swing.JLabel();
        lbl_Hz13 = new javax.swing.JLabel();
        lbl_soscFreq1 = new javax.swing.JLabel();
        lbl_Hz14 = new javax.swing.JLabel();
        lbl_pbClkFreq1 = new javax.swing.JLabel();
        lbl_Hz15 = new javax.swing.JLabel();
        lbl_sysClkFreq1 = new javax.swing.JLabel();
        lbl_Hz16 = new javax.swing.JLabel();
        lbl_fvcoFreq1 = new javax.swing.JLabel();
        lbl_Hz17 = new javax.swing.JLabel();
        lbl_spllFreq1 = new javax.swing.JLabel();
        lbl_Hz18 = new javax.swing.JLabel();
        lbl_Hz19 = new javax.swing.JLabel();
        lbl_upll = new javax.swing.JLabel();
        lbl_ToSpi = new javax.swing.JLabel();
        lbl_N = new javax.swing.JLabel();
        lbl_M = new javax.swing.JLabel();
        lbl_poscmod = new javax.swing.JLabel();
        lbl_Fpbdiv = new javax.swing.JLabel();
        fpbdiv = new javax.swing.JComboBox<>();
        lbl_Fpllodiv = new javax.swing.JLabel();
        lbl_Fpllmult = new javax.swing.JLabel();
        lbl_Fpllidiv = new javax.swing.JLabel();
        fpbdivOverride = new javax.swing.JCheckBox();
        autoCalculateRefClk = new javax.swing.JButton();
        poscmod = new javax.swing.JComboBox<>();
        refclkiFreq = new javax.swing.JSpinner();
        soscFreq = new javax.swing.JSpinner();
        poscFreq = new javax.swing.JSpinner();
        soscen = new javax.swing.JComboBox<>();
        fsoscen = new javax.swing.JComboBox<>();
        rodiv = new javax.swing.JSpinner();
        pllmult = new javax.swing.JComboBox<>();
        frcdiv = new javax.swing.JComboBox<>();
        pbdiv = new javax.swing.JComboBox<>();
        upllidiv = new javax.swing.JComboBox<>();
        pllodiv = new javax.swing.JComboBox<>();
        pllidiv = new javax.swing.JComboBox<>();
        ufrcen = new javax.swing.JComboBox<>();
        upllen = new javax.swing.JComboBox<>();
        rosel = new javax.swing.JComboBox<>();
        rotrim = new javax.swing.JSpinner();
        nosc = new javax.swing.JComboBox<>();
        cb_pbclk_enable = new javax.swing.JCheckBox();
        cb_refclk_enable = new javax.swing.JCheckBox();
        cb_refclk_oe = new javax.swing.JCheckBox();
        autoCalculate = new javax.swing.JButton();
        fsoscenOverride = new javax.swing.JCheckBox();
        background = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        // The preferred size matches the fixed width and height given to jLayeredPane1 in the
        // GroupLayout at the end of this method.
        setPreferredSize(new java.awt.Dimension(1083, 1185));

        jLayeredPane1.setBackground(new java.awt.Color(255, 255, 255));
        jLayeredPane1.setAutoscrolls(true);

        // lbl_cosc names the oscillator that feeds the system PLL; refreshTextLabels replaces its
        // text with FRC or POSC in the two PLL modes and with a dash otherwise.
        lbl_cosc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_cosc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_cosc.setText("FRC");
        jLayeredPane1.add(lbl_cosc);
        lbl_cosc.setBounds(85, 449, 60, 20);

        lbl_UFIN1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_UFIN1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_UFIN1.setText("UFIN");
        lbl_UFIN1.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_UFIN1);
        lbl_UFIN1.setBounds(150, 130, 40, 20);

        lbl_Hz.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz.setText("Hz");
        jLayeredPane1.add(lbl_Hz);
        lbl_Hz.setBounds(1000, 355, 20, 20);

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz1.setText("Hz");
        jLayeredPane1.add(lbl_Hz1);
        lbl_Hz1.setBounds(990, 690, 20, 20);

        lbl_Hz2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz2.setText("Hz");
        lbl_Hz2.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLayeredPane1.add(lbl_Hz2);
        lbl_Hz2.setBounds(150, 910, 20, 20);

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz3.setText("Hz");
        jLayeredPane1.add(lbl_Hz3);
        lbl_Hz3.setBounds(172, 555, 20, 20);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz4.setText("Hz");
        jLayeredPane1.add(lbl_Hz4);
        lbl_Hz4.setBounds(970, 605, 20, 20);

        lbl_pbClkFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_pbClkFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // Numeric texts given to frequency labels here are only initial contents, replaced when
        // refreshTextLabels first runs. lbl_frcFreq and lbl_frcFreq1 are never rewritten, so their
        // 8000000 stays on screen, the same value refreshTextLabels uses as the FRC frequency.
        lbl_pbClkFreq.setText("80000000");
        jLayeredPane1.add(lbl_pbClkFreq);
        lbl_pbClkFreq.setBounds(920, 690, 70, 20);

        lbl_usbClkFreq.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_usbClkFreq.setText("USB Clock (48 MHz)");
        lbl_usbClkFreq.setToolTipText("If UFRCEN is set to ON, the USB circuit is driven by FRC (8 MHz).  For proper operation, the USB Clock needs to be at 48 MHz.");
        jLayeredPane1.add(lbl_usbClkFreq);
        lbl_usbClkFreq.setBounds(840, 70, 140, 20);

        lbl_refClkFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_refClkFreq.setText("10000000");
        jLayeredPane1.add(lbl_refClkFreq);
        lbl_refClkFreq.setBounds(920, 355, 80, 20);

        lbl_sysClkFreq.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_sysClkFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_sysClkFreq.setText("80000000");
        jLayeredPane1.add(lbl_sysClkFreq);
        lbl_sysClkFreq.setBounds(900, 605, 70, 20);

        lbl_ufinFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_ufinFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_ufinFreq.setText("8.0");
        lbl_ufinFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufinFreq);
        lbl_ufinFreq.setBounds(150, 160, 30, 20);

        // lbl_upllidiv, lbl_pllidiv, lbl_pllmult and lbl_pllodiv repeat the selected divider and
        // multiplier as bare numbers; refreshTextLabels sets them from the values it parses out of
        // the combo text.
        lbl_upllidiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllidiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllidiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_upllidiv.setText("1");
        jLayeredPane1.add(lbl_upllidiv);
        lbl_upllidiv.setBounds(100, 143, 30, 20);

        lbl_pllidiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllidiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllidiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pllidiv.setText("12");
        jLayeredPane1.add(lbl_pllidiv);
        lbl_pllidiv.setBounds(177, 361, 30, 20);

        lbl_pllmult.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllmult.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllmult.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pllmult.setText("15");
        jLayeredPane1.add(lbl_pllmult);
        lbl_pllmult.setBounds(293, 362, 30, 20);

        lbl_pllodiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllodiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllodiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pllodiv.setText("1");
        jLayeredPane1.add(lbl_pllodiv);
        lbl_pllodiv.setBounds(422, 363, 30, 20);

        lbl_finFreq.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_finFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_finFreq.setText("8.0");
        // The ranges quoted in these tooltips are the bounds refreshTextLabels uses to colour the
        // PLL labels red: 3920000 to 5000000 Hz for the PLL input, 60 to 120 MHz for Fvco and 40
        // to 120 MHz for Fpll.
        lbl_finFreq.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_finFreq);
        lbl_finFreq.setBounds(210, 375, 30, 20);
        lbl_finFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_fvcoFreq.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_fvcoFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_fvcoFreq.setText("120.0");
        lbl_fvcoFreq.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fvcoFreq);
        lbl_fvcoFreq.setBounds(335, 375, 30, 20);
        lbl_fvcoFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_fpllFreq.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_fpllFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_fpllFreq.setText("120.0");
        lbl_fpllFreq.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fpllFreq);
        lbl_fpllFreq.setBounds(461, 375, 30, 20);
        lbl_fpllFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_MHz3.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz3);
        lbl_MHz3.setBounds(493, 375, 23, 20);

        lbl_MHz2.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_MHz2.setText("MHz");
        lbl_MHz2.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz2);
        lbl_MHz2.setBounds(368, 375, 23, 20);

        lbl_MHz1.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_MHz1);
        lbl_MHz1.setBounds(242, 375, 23, 20);

        lbl_MHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz.setText("MHz");
        lbl_MHz.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz);
        lbl_MHz.setBounds(185, 160, 27, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_poscFreq.setText("8000000");
        jLayeredPane1.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(590, 611, 70, 20);

        lbl_Hz5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz5.setText("Hz");
        jLayeredPane1.add(lbl_Hz5);
        lbl_Hz5.setBounds(665, 611, 20, 20);

        lbl_frcFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcFreq.setText("8000000");
        jLayeredPane1.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(590, 672, 70, 20);

        lbl_Hz6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz6.setText("Hz");
        jLayeredPane1.add(lbl_Hz6);
        lbl_Hz6.setBounds(665, 672, 20, 20);

        lbl_frcdivFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcdivFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcdivFreq.setText("4000000");
        jLayeredPane1.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(590, 786, 70, 20);

        lbl_Hz7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz7.setText("Hz");
        jLayeredPane1.add(lbl_Hz7);
        lbl_Hz7.setBounds(665, 786, 20, 20);

        lbl_lprcFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_lprcFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_lprcFreq.setText("31250");
        jLayeredPane1.add(lbl_lprcFreq);
        lbl_lprcFreq.setBounds(590, 893, 70, 20);

        lbl_Hz9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz9.setText("Hz");
        jLayeredPane1.add(lbl_Hz9);
        lbl_Hz9.setBounds(665, 893, 20, 20);

        lbl_frcdiv16Freq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcdiv16Freq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcdiv16Freq.setText("50000");
        jLayeredPane1.add(lbl_frcdiv16Freq);
        lbl_frcdiv16Freq.setBounds(590, 731, 70, 20);

        lbl_Hz8.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz8.setText("Hz");
        jLayeredPane1.add(lbl_Hz8);
        lbl_Hz8.setBounds(665, 731, 20, 20);

        lbl_soscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_soscFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_soscFreq.setText("32768");
        jLayeredPane1.add(lbl_soscFreq);
        lbl_soscFreq.setBounds(590, 956, 70, 20);

        lbl_Hz10.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz10.setText("Hz");
        jLayeredPane1.add(lbl_Hz10);
        lbl_Hz10.setBounds(665, 956, 20, 20);

        // lbl_upllFreq must keep plain integer text: refreshTextLabels parses it back for
        // SYS_CLK_UPLL_BEFORE_DIV2_FREQ and the reference-clock auto-calculate parses it with
        // Long.parseLong.
        lbl_upllFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_upllFreq.setText("96000000");
        jLayeredPane1.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(610, 160, 70, 20);

        lbl_Hz20.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz20.setText("Hz");
        jLayeredPane1.add(lbl_Hz20);
        lbl_Hz20.setBounds(680, 160, 20, 20);

        lbl_poscFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_poscFreq1.setText("8000000");
        jLayeredPane1.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(610, 238, 70, 20);

        lbl_Hz11.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz11.setText("Hz");
        jLayeredPane1.add(lbl_Hz11);
        lbl_Hz11.setBounds(680, 238, 20, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcFreq1.setText("8000000");
        jLayeredPane1.add(lbl_frcFreq1);
        lbl_frcFreq1.setBounds(610, 262, 70, 20);

        lbl_Hz12.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz12.setText("Hz");
        jLayeredPane1.add(lbl_Hz12);
        lbl_Hz12.setBounds(680, 262, 20, 20);

        lbl_lprcFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_lprcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_lprcFreq1.setText("32150");
        jLayeredPane1.add(lbl_lprcFreq1);
        lbl_lprcFreq1.setBounds(610, 287, 70, 20);

        lbl_Hz13.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz13.setText("Hz");
        jLayeredPane1.add(lbl_Hz13);
        lbl_Hz13.setBounds(680, 287, 20, 20);

        lbl_soscFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_soscFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_soscFreq1.setText("32768");
        jLayeredPane1.add(lbl_soscFreq1);
        lbl_soscFreq1.setBounds(610, 311, 70, 20);

        lbl_Hz14.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz14.setText("Hz");
        jLayeredPane1.add(lbl_Hz14);
        lbl_Hz14.setBounds(680, 311, 20, 20);

        lbl_pbClkFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pbClkFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_pbClkFreq1.setText("8000000");
        jLayeredPane1.add(lbl_pbClkFreq1);
        lbl_pbClkFreq1.setBounds(610, 388, 70, 20);

        lbl_Hz15.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz15.setText("Hz");
        jLayeredPane1.add(lbl_Hz15);
        lbl_Hz15.setBounds(680, 388, 20, 20);

        lbl_sysClkFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_sysClkFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_sysClkFreq1.setText("80000000");
        jLayeredPane1.add(lbl_sysClkFreq1);
        lbl_sysClkFreq1.setBounds(610, 414, 70, 20);

        lbl_Hz16.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz16.setText("Hz");
        jLayeredPane1.add(lbl_Hz16);
        lbl_Hz16.setBounds(680, 414, 20, 20);

        // lbl_fvcoFreq1 shows Fvco in Hz rather than MHz and is also read back with
        // Long.parseLong, so it must hold whole-number text.
        lbl_fvcoFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fvcoFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_fvcoFreq1.setText("80000000");
        jLayeredPane1.add(lbl_fvcoFreq1);
        lbl_fvcoFreq1.setBounds(610, 355, 70, 20);

        lbl_Hz17.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz17.setText("Hz");
        jLayeredPane1.add(lbl_Hz17);
        lbl_Hz17.setBounds(680, 355, 20, 20);

        // lbl_spllFreq1 receives the integer system PLL output, which equals the system clock in
        // the two PLL modes and is bolded when one of them is selected.
        lbl_spllFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_spllFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_spllFreq1.setText("80000000");
        jLayeredPane1.add(lbl_spllFreq1);
        lbl_spllFreq1.setBounds(590, 567, 70, 20);

        lbl_Hz18.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz18.setText("Hz");
        jLayeredPane1.add(lbl_Hz18);
        lbl_Hz18.setBounds(660, 567, 20, 20);

        lbl_Hz19.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz19.setText("Hz");
        jLayeredPane1.add(lbl_Hz19);
        lbl_Hz19.setBounds(680, 200, 20, 20);

        lbl_upll.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_upll.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_upll.setText("UPLL");
        jLayeredPane1.add(lbl_upll);
        lbl_upll.setBounds(570, 140, 50, 20);

        lbl_ToSpi.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_ToSpi.setText("To: SPI / I2S");
        jLayeredPane1.add(lbl_ToSpi);
        lbl_ToSpi.setBounds(922, 395, 90, 20);

        lbl_N.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_N.setText("(N)");
        lbl_N.setToolTipText("");
        lbl_N.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_N);
        lbl_N.setBounds(872, 370, 30, 20);

        lbl_M.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_M.setText("(M)");
        lbl_M.setToolTipText("");
        lbl_M.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_M);
        lbl_M.setBounds(867, 270, 30, 20);

        lbl_poscmod.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscmod.setText("POSCMOD");
        lbl_poscmod.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_poscmod);
        lbl_poscmod.setBounds(210, 660, 60, 20);

        lbl_Fpbdiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpbdiv.setText("FPBDIV");
        lbl_Fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        lbl_Fpbdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpbdiv);
        lbl_Fpbdiv.setBounds(930, 770, 60, 20);

        // Items keep the DIV_ prefix because refreshTextLabels strips it and parses the remainder
        // as an int, and the FPBDIV symbol is exchanged in this same text form.
        fpbdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        fpbdiv.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8" }));
        // Index 3 is DIV_8; with the system clock at 80000000 this gives the 10000000 peripheral
        // clock until the first rebuild.
        fpbdiv.setSelectedIndex(3);
        fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        fpbdiv.setPreferredSize(new java.awt.Dimension(75, 21));
        // Pressing the combo opens a configuration-bit help page; the selection itself is handled
        // separately by the item listener added next.
        fpbdiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fpbdivMousePressed(evt);
            }
        });
        fpbdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpbdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpbdiv);
        fpbdiv.setBounds(930, 790, 75, 30);

        lbl_Fpllodiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpllodiv.setText("F");
        lbl_Fpllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        lbl_Fpllodiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpllodiv);
        lbl_Fpllodiv.setBounds(393, 413, 60, 20);

        lbl_Fpllmult.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpllmult.setText("F");
        lbl_Fpllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        lbl_Fpllmult.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpllmult);
        lbl_Fpllmult.setBounds(268, 413, 60, 20);

        lbl_Fpllidiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpllidiv.setText("F");
        lbl_Fpllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        lbl_Fpllidiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpllidiv);
        lbl_Fpllidiv.setBounds(159, 413, 60, 20);

        fpbdivOverride.setBackground(new java.awt.Color(255, 255, 255));
        fpbdivOverride.setToolTipText("Select to override FPBDIV");
        fpbdivOverride.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fpbdivOverride.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        fpbdivOverride.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpbdivOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpbdivOverride);
        fpbdivOverride.setBounds(810, 790, 30, 30);

        autoCalculateRefClk.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        autoCalculateRefClk.setText("Auto-Calculate");
        autoCalculateRefClk.setToolTipText("Press this to Auto-Calculate RODIV and ROTRIM for a specific Reference Clock Output Frequency");
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(875, 470, 140, 30);

        poscmod.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        poscmod.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "EC", "XT", "HS", "OFF" }));
        // Index 3 selects OFF, for which refreshTextLabels performs no POSC range check.
        poscmod.setSelectedIndex(3);
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscmod);
        poscmod.setBounds(210, 680, 50, 21);

        refclkiFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // The model holds Long values, so getValue returns a Long and the (long) casts elsewhere
        // unbox it; an Integer model would make those casts throw ClassCastException. Disabled at
        // start, and refreshTextLabels only enables it while REFCLKI is the reference source and
        // the reference clock is on.
        refclkiFreq.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(8000000L), Long.valueOf(0L), Long.valueOf(100000000L), Long.valueOf(1000L)));
        refclkiFreq.setToolTipText("This setting is not a configuration setting.  It is here for reference only.");
        refclkiFreq.setEnabled(false);
        refclkiFreq.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkiFreqStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkiFreq);
        refclkiFreq.setBounds(590, 200, 90, 20);

        soscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // The Long model matches the (long) cast in refreshTextLabels; the value is shown as 0 Hz
        // whenever the effective SOSCEN choice is OFF.
        soscFreq.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768L), Long.valueOf(32000L), Long.valueOf(100000L), Long.valueOf(1L)));
        soscFreq.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
        soscFreq.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                soscFreqMousePressed(evt);
            }
        });
        soscFreq.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                soscFreqStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscFreq);
        soscFreq.setBounds(80, 910, 70, 22);

        poscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Long model from 0 to 100000000 in 1000 Hz steps; the value feeds the POSC range checks,
        // the PRIPLL chain and the UPLL input.
        poscFreq.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(8000000L), Long.valueOf(0L), Long.valueOf(100000000L), Long.valueOf(1000L)));
        poscFreq.setToolTipText("This specifies the Primary Oscillator Frequency for the Clock System Service");
        poscFreq.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                poscFreqMousePressed(evt);
            }
        });
        poscFreq.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                poscFreqStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscFreq);
        poscFreq.setBounds(80, 555, 90, 22);

        soscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // soscen follows fsoscen unless fsoscenOverride is ticked; refreshTextLabels disables it
        // in that case, and fsoscenItemStateChanged copies the fsoscen choice into it.
        soscen.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ON", "OFF" }));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        soscen.setPreferredSize(new java.awt.Dimension(75, 21));
        soscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscen);
        soscen.setBounds(140, 1010, 50, 21);

        fsoscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        fsoscen.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ON", "OFF" }));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new java.awt.Dimension(75, 21));
        fsoscen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fsoscenMousePressed(evt);
            }
        });
        fsoscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscen);
        fsoscen.setBounds(225, 1010, 50, 21);

        rodiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Integer model from 0 to 65534, read back with (int) casts; 0 makes calculateRefClkFreq
        // pass its input through undivided.
        rodiv.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        rodiv.setToolTipText("This configures the RODIV bits in the REFOCON register");
        rodiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                rodivMousePressed(evt);
            }
        });
        rodiv.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                rodivStateChanged(evt);
            }
        });
        jLayeredPane1.add(rodiv);
        rodiv.setBounds(815, 390, 70, 22);

        pllmult.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // applyDividerChange and refreshSymbol select by exact text, so only these multipliers can
        // be shown; any other value leaves the current item selected.
        pllmult.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_24" }));
        pllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        pllmult.setPreferredSize(new java.awt.Dimension(75, 21));
        pllmult.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                pllmultMouseReleased(evt);
            }
        });
        pllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pllmultItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pllmult);
        pllmult.setBounds(260, 430, 110, 30);

        frcdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        frcdiv.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256" }));
        // Index 1 is DIV_2, giving the 4000000 that lbl_frcdivFreq starts with (8000000 / 2).
        frcdiv.setSelectedIndex(1);
        frcdiv.setToolTipText("This configures FRCDIV bits in the OSCCON");
        frcdiv.setPreferredSize(new java.awt.Dimension(75, 21));
        frcdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(frcdiv);
        frcdiv.setBounds(365, 830, 90, 30);

        pbdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        pbdiv.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8" }));
        pbdiv.setSelectedIndex(3);
        pbdiv.setToolTipText("This configures the PBDIV bits in the OSCCON");
        // Disabled because without an override the peripheral divider follows fpbdiv;
        // fpbdivOverrideItemStateChanged and refreshTextLabels enable it only while the override
        // box is ticked.
        pbdiv.setEnabled(false);
        pbdiv.setPreferredSize(new java.awt.Dimension(75, 21));
        pbdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbdiv);
        pbdiv.setBounds(840, 790, 75, 30);

        upllidiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // These divisors match the values tried by the loop in setUSBNeeded: 12, 10, 6, 5, 4, 3, 2
        // and 1.
        upllidiv.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12" }));
        upllidiv.setToolTipText("This configures the UPLLIDIV bit in DEVCFG2");
        upllidiv.setPreferredSize(new java.awt.Dimension(75, 21));
        upllidiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                upllidivMousePressed(evt);
            }
        });
        upllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllidiv);
        upllidiv.setBounds(80, 210, 70, 20);

        pllodiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        pllodiv.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256" }));
        pllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        pllodiv.setPreferredSize(new java.awt.Dimension(75, 21));
        pllodiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                pllodivMouseReleased(evt);
            }
        });
        pllodiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pllodivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pllodiv);
        pllodiv.setBounds(390, 430, 100, 30);

        pllidiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        pllidiv.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12" }));
        // Index 7 is DIV_12.
        pllidiv.setSelectedIndex(7);
        pllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        pllidiv.setPreferredSize(new java.awt.Dimension(75, 21));
        pllidiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                pllidivMousePressed(evt);
            }
        });
        pllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pllidiv);
        pllidiv.setBounds(150, 430, 90, 30);

        ufrcen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        ufrcen.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "OFF", "ON" }));
        ufrcen.setToolTipText("This configures the UFRCEN bit in the OSCCON");
        ufrcen.setPreferredSize(new java.awt.Dimension(75, 21));
        ufrcen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ufrcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(ufrcen);
        ufrcen.setBounds(445, 210, 50, 20);

        upllen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        upllen.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ON", "OFF" }));
        upllen.setToolTipText("This configures the UPLLEN bit in DEVCFG2");
        upllen.setPreferredSize(new java.awt.Dimension(75, 21));
        upllen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                upllenMousePressed(evt);
            }
        });
        upllen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllen);
        upllen.setBounds(385, 210, 50, 20);

        rosel.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Items are the short source names that refreshTextLabels and autoCalculateRefClk compare
        // against; roselItemStateChanged turns them into the long descriptions through
        // getRefClockValue before writing the symbol.
        rosel.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "POSC", "FRC", "LPRC", "UPLL", "Fvco", "SOSC", "PBCLK", "SYSCLK", "REFCLKI" }));
        rosel.setToolTipText("This configures the ROSEL bits in the REFOCON register");
        rosel.setPreferredSize(new java.awt.Dimension(75, 21));
        rosel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                roselMousePressed(evt);
            }
        });
        rosel.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                roselItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(rosel);
        rosel.setBounds(750, 460, 75, 30);

        rotrim.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Integer model from 0 to 511; calculateRefClkFreq uses the value as a fraction of 512
        // added to RODIV.
        rotrim.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 1));
        rotrim.setToolTipText("This configures the ROTRIM bits in the REFOTRIM register");
        rotrim.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                rotrimMousePressed(evt);
            }
        });
        rotrim.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                rotrimStateChanged(evt);
            }
        });
        jLayeredPane1.add(rotrim);
        rotrim.setBounds(815, 245, 50, 22);

        nosc.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Display names, translated to and from the FNOSC symbol spelling by getSysClockValue. The
        // blank last item matches no branch in refreshTextLabels, so the system clock then stays
        // at the POSC frequency it starts from.
        nosc.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "FRC", "FRCPLL", "POSC", "PRIPLL", "SOSC", "LPFRC", "FRC/16", "FRCDIV", " " }));
        nosc.setToolTipText("This configures FNOSC in DEVCFG1");
        nosc.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                noscItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(nosc);
        nosc.setBounds(770, 1070, 90, 30);

        cb_pbclk_enable.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable.setSelected(true);
        // Selected and disabled here, and no method in this class changes it, so refreshTextLabels
        // always takes its enabled branch for lbl_pbClkFreq.
        cb_pbclk_enable.setEnabled(false);
        jLayeredPane1.add(cb_pbclk_enable);
        cb_pbclk_enable.setBounds(751, 652, 25, 21);

        cb_refclk_enable.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable.setToolTipText("This configures the ON bit in the REFOCON register");
        cb_refclk_enable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cb_refclk_enableMousePressed(evt);
            }
        });
        cb_refclk_enable.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enableItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable);
        cb_refclk_enable.setBounds(748, 248, 25, 21);

        cb_refclk_oe.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_oe.setToolTipText("This configures the OE bit in the REFOCON register");
        cb_refclk_oe.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cb_refclk_oeMousePressed(evt);
            }
        });
        cb_refclk_oe.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_oeItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_oe);
        cb_refclk_oe.setBounds(934, 248, 25, 21);

        autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        autoCalculate.setText("Auto-Calculate");
        // refreshTextLabels enables this button only in FRCPLL and PRIPLL modes, the same two
        // modes in which the handler opens a dialog.
        autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, and FPLLODIV for DEVCFG1");
        autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculate);
        autoCalculate.setBounds(360, 470, 140, 30);

        fsoscenOverride.setBackground(new java.awt.Color(255, 255, 255));
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fsoscenOverride.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        fsoscenOverride.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscenOverride);
        fsoscenOverride.setBounds(115, 1010, 20, 20);

        background.setBackground(new java.awt.Color(255, 255, 255));
        background.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // The image is loaded from the classpath at this package path; getResource returns null if
        // it is missing and the ImageIcon constructor then fails.
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mx1/mx1.png"))); // NOI18N
        background.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        // Added last, the background gets the highest index in the pane and is painted beneath
        // every earlier widget, so the controls stay visible on top of it; a press on it opens the
        // general help page.
        jLayeredPane1.add(background);
        background.setBounds(0, 0, 1090, 1190);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Both groups fix jLayeredPane1 at its preferred 1083 by 1185 size, matching the panel's
        // preferred size.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1083, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1185, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
    }//GEN-END:initComponents

    private void soscenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soscenItemStateChanged
        // A combo change fires DESELECTED for the old item and SELECTED for the new one; filtering
        // on SELECTED gives one model write per change, carrying the new item text.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_soscenItemStateChanged

    private void poscFreqStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_poscFreqStateChanged
        // Spinner ChangeEvents carry no selection state, so the current Long value is written as
        // text, for example 8000000.
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscFreq.getValue().toString());
        }
    }//GEN-LAST:event_poscFreqStateChanged

    private void pllidivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_pllidivItemStateChanged
        // The raw item text such as DIV_12 is written; refreshSymbol selects the combo by that
        // same text, so both directions stay in one format.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLIDIV", evt.getItem().toString());
        }
    }//GEN-LAST:event_pllidivItemStateChanged

    private void pllmultItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_pllmultItemStateChanged
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            // Writes MUL_ text such as MUL_15 to FPLLMUL; refreshSymbol reads the same symbol name
            // back into this combo.
            _model.updateSymbol("FPLLMUL", evt.getItem().toString());
        }
    }//GEN-LAST:event_pllmultItemStateChanged

    private void pllodivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_pllodivItemStateChanged
        // Writes DIV_ text such as DIV_1 to FPLLODIV, the format refreshSymbol expects.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLODIV", evt.getItem().toString());
        }
    }//GEN-LAST:event_pllodivItemStateChanged

    private void roselItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_roselItemStateChanged
        // The symbol receives the long description: choosing POSC writes Primary Oscillator POSC,
        // which refreshSymbol maps back to POSC when the symbol returns.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
           _model.updateSymbol("SYS_CLK_REFCLK_SOURCE", getRefClockValue ( evt.getItem().toString() ));
        }
    }//GEN-LAST:event_roselItemStateChanged

    private void noscItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_noscItemStateChanged
        // Writes the symbol spelling: POSC becomes PRI, LPFRC becomes LPRC and FRC/16 becomes
        // FRCDIV16, while FRC, FRCPLL, PRIPLL, SOSC and FRCDIV pass unchanged.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FNOSC", getSysClockValue ( evt.getItem().toString() ) );
        }
    }//GEN-LAST:event_noscItemStateChanged

    private void frcdivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_frcdivItemStateChanged
        // The value is prefixed, so DIV_2 is stored as OSC_FRC_DIV_2. refreshSymbol has no case
        // for SYS_CLK_FRCDIV, so this combo is only changed by the user.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_"+evt.getItem().toString());
        }
    }//GEN-LAST:event_frcdivItemStateChanged

    private void upllidivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_upllidivItemStateChanged
        // The USB PLL input divider is written as its raw DIV_ text; setUSBNeeded may select it
        // from code, which also lands here when events are enabled.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("UPLLIDIV", evt.getItem().toString());
        }
    }//GEN-LAST:event_upllidivItemStateChanged

    private void upllenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_upllenItemStateChanged
        // setUSBNeeded forces this combo to ON, and that change also passes through here and
        // writes UPLLEN when events are enabled.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("UPLLEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_upllenItemStateChanged

    private void ufrcenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_ufrcenItemStateChanged
        // Writes OFF or ON; refreshTextLabels colours the USB clock label orange while ON is
        // selected.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_CONFIG_UFRCEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_ufrcenItemStateChanged

    private void rodivStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_rodivStateChanged
        // The Integer value is written as decimal text, which refreshSymbol parses back with
        // Integer.parseInt.
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV", rodiv.getValue().toString());
        }
    }//GEN-LAST:event_rodivStateChanged

    private void rotrimStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_rotrimStateChanged
        // Same pattern as RODIV: decimal text out, Integer.parseInt on the way back in
        // refreshSymbol.
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM", rotrim.getValue().toString());
        }
    }//GEN-LAST:event_rotrimStateChanged

    private void pbdivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_pbdivItemStateChanged
        // Also reached when fpbdivItemStateChanged or the override handlers copy fpbdiv into
        // pbdiv, so those paths write SYS_CLK_PBDIV0_MX as well.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_PBDIV0_MX", evt.getItem().toString());
        } }//GEN-LAST:event_pbdivItemStateChanged

    private void soscFreqStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_soscFreqStateChanged
        // Writes the Long value as text; refreshSymbol parses it back with Long.parseLong to keep
        // the spinner's Long model type.
        if (_eventsEnabled ) {
        _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscFreq.getValue().toString()); }
    }//GEN-LAST:event_soscFreqStateChanged

    private void refclkiFreqStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_refclkiFreqStateChanged
        // REFCLKI has no symbol of its own; a change only triggers a label rebuild so the
        // reference output follows the new input, still subject to the _canRebuild and _refreshGUI
        // guard.
        if (_eventsEnabled) {
             refreshTextLabels();
        }
    }//GEN-LAST:event_refclkiFreqStateChanged

    private void cb_refclk_enableItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enableItemStateChanged
        if (_eventsEnabled) {
           // SELECTED maps to y and any other state change to n, the same values refreshSymbol
           // tests when setting the box.
           if ( evt.getStateChange() == ItemEvent.SELECTED ) {
               _model.updateSymbol("SYS_CLK_REFCLK_ENABLE", "y" );
           } else
               _model.updateSymbol("SYS_CLK_REFCLK_ENABLE", "n" );
       }
    }//GEN-LAST:event_cb_refclk_enableItemStateChanged

    private void cb_refclk_oeItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_oeItemStateChanged
        if (_eventsEnabled) {
           // Same y and n mapping as the enable box, for SYS_CLK_REFCLK_OE.
           if ( evt.getStateChange() == ItemEvent.SELECTED ) {
               _model.updateSymbol("SYS_CLK_REFCLK_OE", "y" );
           } else
               _model.updateSymbol("SYS_CLK_REFCLK_OE", "n" );
       }
    }//GEN-LAST:event_cb_refclk_oeItemStateChanged

    // called whenever the user clicks the auto-calculate button
    // for PIC32MX devices
    private void autoCalculateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_autoCalculateActionPerformed
        // 80000000 is the target unless a processor-name test below lowers it.
        long initialTargetFrequency = 80000000;
        // the initial target frequency depends on the processor
        if (Environment.processor().contains("PIC32MX1")
                || Environment.processor().contains("PIC32MX2")
                || Environment.processor().contains("PIC32MX530")
                || Environment.processor().contains("PIC32MX550")
                || Environment.processor().contains("PIC32MX570")) { 
            // Names containing one of the first group of substrings get 40000000. The second group
            // assigns 80000000, the same as the default, so every other name also ends with
            // 80000000.
            initialTargetFrequency = 40000000;
        }
        else if (Environment.processor().contains("PIC32MX330")
                || Environment.processor().contains("PIC32MX350")  
                || Environment.processor().contains("PIC32MX370")
                || Environment.processor().contains("PIC32MX420")
                || Environment.processor().contains("PIC32MX450")
                || Environment.processor().contains("PIC32MX470")) { 
            initialTargetFrequency = 80000000;

        }
        // get Clock freq info about the inputs
        if (nosc.getSelectedItem().toString().contains("PRIPLL")) {
            // A dialog opens only for PRIPLL, with the POSC spinner value as input, or FRCPLL,
            // with a fixed 8000000; PRIPLL is tested first and contains is used. For any other
            // oscillator no dialog opens, but the help page below is still requested.
            AutoCalculateDialog.main(null, initialTargetFrequency, (long) poscFreq.getValue(), this);
        } else if (nosc.getSelectedItem().toString().contains("FRCPLL")) {
            AutoCalculateDialog.main(null, initialTargetFrequency, 8000000L, this);
        }
        // show the help page
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MX");
    }//GEN-LAST:event_autoCalculateActionPerformed

    private void poscmodItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_poscmodItemStateChanged
        // No SELECTED filter here, so one change writes POSCMOD on both the deselect and the
        // select event, each time with the currently selected item.
        if (_eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }//GEN-LAST:event_poscmodItemStateChanged

  private void autoCalculateRefClkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_autoCalculateRefClkActionPerformed
    // from the our current values, get possible input freq for the reference clock
    long inputFrequency = 0;
    // targetFrequency is taken from the label text below, so the dialog starts from the reference
    // output currently shown.
    double targetFrequency = 0.0;
    // get Clock freq info from available config fields
    long poscFrequency = (long) poscFreq.getValue();
    long soscFrequency = (long) soscFreq.getValue();
    long lprcFrequency = 31250;
    long frcFrequency = 8000000;
    // These labels are parsed with Long.parseLong, so they must hold whole-number text as
    // refreshTextLabels writes it; non-numeric text would throw NumberFormatException out of this
    // handler.
    long sysClkFreq = Long.parseLong(lbl_sysClkFreq.getText());
    long frcDiv16 = frcFrequency / 16;
    long fvcoFreq = Long.parseLong(lbl_fvcoFreq1.getText());
    long uplloFreq = Long.parseLong(lbl_upllFreq.getText());
    long pbclkFrequency = Long.parseLong(lbl_pbClkFreq.getText());
    // get our input clock frequency
    if (rosel.getSelectedItem().equals("FRC")) {
        // Each branch matches one ROSEL item and reads the input frequency from the displayed
        // labels or spinners rather than recomputing it, mirroring the source branches in
        // refreshTextLabels.
        inputFrequency = frcFrequency;
    } else if (rosel.getSelectedItem().equals("POSC")) {
        inputFrequency = poscFrequency;
    } else if (rosel.getSelectedItem().equals("LPRC")) {
        inputFrequency = lprcFrequency;
    } else if (rosel.getSelectedItem().equals("Fvco")) {
        inputFrequency = fvcoFreq;
    } else if (rosel.getSelectedItem().equals("UPLL")) {
        inputFrequency = uplloFreq;
    } else if (rosel.getSelectedItem().equals("SOSC")) {
        inputFrequency = soscFrequency;
    } else if (rosel.getSelectedItem().equals("PBCLK")) {
        inputFrequency = pbclkFrequency;
    } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            inputFrequency = sysClkFreq;
    } else if (rosel.getSelectedItem().equals("REFCLKI")) {
        // The REFCLKI spinner holds a Long, so this cast unboxes it; its value is used even though
        // the spinner may be disabled.
        inputFrequency = (long) refclkiFreq.getValue();
    }
    // we need this goal freq
    targetFrequency = (double) Double.parseDouble( this.lbl_refClkFreq.getText() );

    // we call Auto-Calculate
    AutoCalculateWKRefClkDialog.main(null, _needI2SClock, _i2sBaudRate, _i2sMultiplier, targetFrequency, inputFrequency, (int) rodiv.getValue(), (int) rotrim.getValue(), this);
    // The dialog receives the I2S needs, the target and input frequencies, the current RODIV and
    // ROTRIM as a starting point, and this view as its ApplyChangeListener; the help page is
    // requested once that call has returned.
    Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature_MX");
  }//GEN-LAST:event_autoCalculateRefClkActionPerformed


    private void backgroundMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backgroundMousePressed
        // Any press on the background image opens the general clock configuration help page.
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MX_Family_Devices");
    }//GEN-LAST:event_backgroundMousePressed

    private void fpbdivMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_fpbdivMousePressed
        // The help topic is built from the processor name, so each device opens its own
        // configuration-bit page.
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_"+Environment.processor());
    }//GEN-LAST:event_fpbdivMousePressed

    private void fpbdivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fpbdivItemStateChanged
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
           // The FPBDIV symbol is written first; without an override the same text is copied into
           // pbdiv, whose listener then writes SYS_CLK_PBDIV0_MX, so one user change produces both
           // writes.
           _model.updateSymbol("FPBDIV", evt.getItem().toString());
           if (!fpbdivOverride.isSelected())
               pbdiv.setSelectedItem(evt.getItem().toString());
        }
    }//GEN-LAST:event_fpbdivItemStateChanged

    private void fsoscenMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_fsoscenMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_"+Environment.processor());
    }//GEN-LAST:event_fsoscenMousePressed

    private void fsoscenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fsoscenItemStateChanged
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            // Without an override the choice is copied into soscen only when it differs; soscen's
            // listener then writes SYS_CLK_CONFIG_SOSCEN before FSOSCEN itself is written.
            if (!fsoscenOverride.isSelected())
                if (!soscen.getSelectedItem().toString().equals(evt.getItem().toString()))
                    soscen.setSelectedItem(evt.getItem().toString());
            _model.updateSymbol("FSOSCEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_fsoscenItemStateChanged

    private void soscFreqMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_soscFreqMousePressed
        // Opens the help topic for the secondary oscillator frequency symbol.
        Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
    }//GEN-LAST:event_soscFreqMousePressed

    private void poscFreqMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_poscFreqMousePressed
        // Opens the help topic for the primary oscillator frequency symbol.
        Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
    }//GEN-LAST:event_poscFreqMousePressed

    private void pllodivMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pllodivMouseReleased
        // These two PLL combos open help on mouse release rather than press; the topic is the same
        // per-processor configuration-bit page.
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_"+Environment.processor());
    }//GEN-LAST:event_pllodivMouseReleased

    private void pllmultMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pllmultMouseReleased
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_"+Environment.processor());
    }//GEN-LAST:event_pllmultMouseReleased

    private void pllidivMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pllidivMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_"+Environment.processor());
    }//GEN-LAST:event_pllidivMousePressed

    private void upllenMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_upllenMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_"+Environment.processor());
    }//GEN-LAST:event_upllenMousePressed

    private void upllidivMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_upllidivMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_"+Environment.processor());
    }//GEN-LAST:event_upllidivMousePressed

    private void roselMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_roselMousePressed
        // The ROSEL, RODIV, ROTRIM and reference-clock check-box handlers all open the same
        // reference-clock help topic.
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }//GEN-LAST:event_roselMousePressed

    private void rodivMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_rodivMousePressed
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }//GEN-LAST:event_rodivMousePressed

    private void rotrimMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_rotrimMousePressed
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }//GEN-LAST:event_rotrimMousePressed

    private void cb_refclk_enableMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cb_refclk_enableMousePressed
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }//GEN-LAST:event_cb_refclk_enableMousePressed

    private void cb_refclk_oeMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cb_refclk_oeMousePressed
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }//GEN-LAST:event_cb_refclk_oeMousePressed

    private void fpbdivOverrideItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fpbdivOverrideItemStateChanged
        if (_eventsEnabled) {
            // Unticking writes n, copies fpbdiv into pbdiv so the peripheral divider follows the
            // configuration bit again (pbdiv's listener writes SYS_CLK_PBDIV0_MX), and disables
            // pbdiv. Ticking writes y and enables pbdiv while keeping its current value.
            if (evt.getStateChange() == ItemEvent.DESELECTED) {
                _model.updateSymbol("SYS_CLK_PBDIV0_OVERRIDE", "n");
                pbdiv.setSelectedItem(fpbdiv.getSelectedItem().toString());
                pbdiv.setEnabled(false);
            } else {
                _model.updateSymbol("SYS_CLK_PBDIV0_OVERRIDE", "y");
                pbdiv.setEnabled(true);
                
            }
        }
    }//GEN-LAST:event_fpbdivOverrideItemStateChanged

    private void fsoscenOverrideItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fsoscenOverrideItemStateChanged
        if (_eventsEnabled) {
            // Unticking writes n, copies fsoscen into soscen (whose listener writes
            // SYS_CLK_CONFIG_SOSCEN) and disables soscen; ticking writes y and enables soscen with
            // its value unchanged.
            if (evt.getStateChange() == ItemEvent.DESELECTED) {
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "n");
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                soscen.setEnabled(false);
            } else {
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "y");
                soscen.setEnabled(true);
            }
        }
    }//GEN-LAST:event_fsoscenOverrideItemStateChanged

    public void setEventsEnabled(boolean b) {
        // Only sets the flag; nothing is refreshed or written here, and widgets changed while it
        // is false leave their symbols as they were.
        _eventsEnabled = b;
    }
    
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {
        // Stored whether or not the I2S clock is needed; a later setI2SClockNeeded with a value
        // other than y resets both to 0, so the order of the two calls matters.
        _i2sBaudRate = baudRate;
        _i2sMultiplier = multiplier;
    }
    
    public void setI2SClockNeeded(Symbol sym) {
        // Only the exact string y counts as needed; any other value, including an empty one,
        // clears the need and zeroes the stored baud rate and multiplier. sym must not be null.
        if (sym.getStringValue().equals("y")) {
            _needI2SClock = true;
        }
        else {
            _needI2SClock = false;
            _i2sBaudRate = 0;
            _i2sMultiplier = 0;
        }
    }
    
    public void setUSBNeeded(Symbol sym) {
        if (sym.getStringValue().equals("y")) {
            // UPLLEN ON and UFRCEN OFF are selected before the divider search, so both change even
            // when no divider yields 4 MHz.
            upllen.setSelectedItem("ON");
            ufrcen.setSelectedItem("OFF");
            // UFIN must be 4 MHz, so calculate a proper divider
            long poscFrequency = (long) poscFreq.getValue();
            // The jumps turn the countdown into 12, 10, 6, 5, 4, 3, 2, 1, the divisors offered by
            // upllidiv, and the first exact hit wins, so the largest divisor is chosen. For POSC
            // 8000000 this picks DIV_2, for 24000000 DIV_6; 7000000 matches none and the divider
            // stays unchanged.
            for (int div = 12; div >= 1; div--) {
                if (div == 11) { div = 10; }
                if (div == 9) { div = 6; }
                if (poscFrequency / div == 4000000) {
                    upllidiv.setSelectedItem("DIV_"+String.valueOf(div));
                    return;
                }
            }
        }
    }

    /**
     * Sets the widget matching the symbol's name and returns true when the labels should be
     * rebuilt; the caller decides whether to call refreshTextLabels. Widgets set here fire their
     * listeners, which write back to the model unless events are disabled.
     */
    public boolean refreshSymbol(Symbol sym) {
        // determine if any item changed symbols to refresh labels
        boolean needRefresh = false;
        // A null symbol or an empty value changes nothing and returns false.
        if (null != sym && !sym.getStringValue().equals("")) {
            // Any exception, such as NumberFormatException from a non-numeric frequency, is
            // swallowed; since needRefresh is set after the parse, such a symbol returns false.
            try {        
                switch (sym.getName()) {
                    case "POSCMOD":
                        poscmod.setSelectedItem(sym.getStringValue());
                        needRefresh = true;
                        break;
                    case "SYS_CLK_PBDIV0_OVERRIDE":
                        // Ticking the box fires fpbdivOverrideItemStateChanged when events are
                        // enabled. For n, pbdiv is reset to fpbdiv and SYS_CLK_PBDIV0_MX is
                        // written directly, even while events are disabled.
                        if (sym.getStringValue().equals("y")) {
                            fpbdivOverride.setSelected(true);
                        } else {
                            fpbdivOverride.setSelected(false);
                            pbdiv.setSelectedItem(fpbdiv.getSelectedItem().toString());
                            _model.updateSymbol("SYS_CLK_PBDIV0_MX", fpbdiv.getSelectedItem().toString());
                        }
                        needRefresh = true;
                        break;
                    case "SYS_CLK_FSOSCEN_OVERRIDE":
                        // Same pattern for SOSCEN: y ticks the override box, while any other value
                        // unticks it, copies fsoscen into soscen and writes SYS_CLK_CONFIG_SOSCEN
                        // directly.
                        if (sym.getStringValue().equals("y")) {
                            fsoscenOverride.setSelected(true);
                        } else {
                            fsoscenOverride.setSelected(false);
                            soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                            _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", fsoscen.getSelectedItem().toString());
                        }
                        needRefresh = true;
                        break;
                    case "FSOSCEN":
                        // The configuration bit is mirrored into soscen and its symbol only when
                        // no override is active, keeping SYS_CLK_CONFIG_SOSCEN equal to FSOSCEN in
                        // that case.
                        fsoscen.setSelectedItem(sym.getStringValue());
                        if (!fsoscenOverride.isSelected()) {
                            soscen.setSelectedItem(sym.getStringValue());
                            _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", sym.getStringValue());
                        }
                        needRefresh = true;
                        break;
                    case "FPBDIV":
                        // Mirrors FPBDIV into pbdiv and SYS_CLK_PBDIV0_MX only while the override
                        // box is clear.
                        fpbdiv.setSelectedItem(sym.getStringValue());
                        if (!fpbdivOverride.isSelected()) {
                            pbdiv.setSelectedItem(sym.getStringValue());
                            _model.updateSymbol("SYS_CLK_PBDIV0_MX", sym.getStringValue());
                        }
                        needRefresh = true;
                        break;
                    // Symbol values are used as combo text directly, so they must carry the DIV_
                    // or MUL_ prefix; an unknown value leaves the selection as it was.
                    case "FPLLIDIV": pllidiv.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    case "FPLLMUL": pllmult.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    case "FPLLODIV": pllodiv.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    case "UPLLIDIV": upllidiv.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    case "UPLLEN": upllen.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    // Only y ticks these boxes; every other value unticks them.
                    case "SYS_CLK_REFCLK_OE": cb_refclk_oe.setSelected(sym.getStringValue().equals("y")); needRefresh = true; break;
                    case "SYS_CLK_REFCLK_ENABLE": cb_refclk_enable.setSelected(sym.getStringValue().equals("y")); needRefresh = true; break;
                    // Both reference-source symbols go through getRefClockValue: a long
                    // description or a digit maps to a short item name that rosel can select,
                    // while a short name maps to a long description, which is not a rosel item and
                    // leaves the selection unchanged.
                    case "SYS_CLK_REFCLK_SOURCE": rosel.setSelectedItem(getRefClockValue (sym.getStringValue()) ); needRefresh = true; break;                    
                    // FNOSC spellings are turned back into display names, for example PRI selects
                    // POSC and FRCDIV16 selects FRC/16.
                    case "FNOSC": nosc.setSelectedItem(getSysClockValue( sym.getStringValue() ) ); needRefresh = true;  break;
                    // Parsed to a Long to keep the spinner model's value type; setValue then fires
                    // poscFreqStateChanged.
                    case "SYS_CLK_CONFIG_PRIMARY_XTAL": poscFreq.setValue(Long.parseLong(sym.getStringValue())); needRefresh = true; break;
                    case "SYS_CLK_REFCLK_ROSEL": rosel.setSelectedItem( getRefClockValue (sym.getStringValue())); needRefresh = true; break;
                    // Parsed with Integer.parseInt to match the int models of the RODIV and ROTRIM
                    // spinners.
                    case "SYS_CLK_RODIV": rodiv.setValue(Integer.parseInt(sym.getStringValue())); needRefresh = true; break;
                    case "SYS_CLK_ROTRIM": rotrim.setValue(Integer.parseInt(sym.getStringValue()));  needRefresh = true;  break;
                    case "SYS_CLK_PBDIV0_MX": pbdiv.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    case "SYS_CLK_CONFIG_SECONDARY_XTAL": soscFreq.setValue(Long.parseLong(sym.getStringValue())); needRefresh = true; break;
                    case "SYS_CLK_CONFIG_SOSCEN": soscen.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    case "SYS_CLK_CONFIG_UFRCEN": ufrcen.setSelectedItem(sym.getStringValue()); needRefresh = true; break;
                    // Unrecognised symbol names fall through and the method returns false.
                    default: {}
                }  // end switch options
            } catch (Exception e) {
            }
        }
        return needRefresh;
    }

    public void refreshTextLabels() {
        // Runs only when both flags allow it, then clears _canRebuild so further calls before the
        // next paint or setRefreshGUI(true) return without work.
        if (!_canRebuild || !_refreshGUI) { return; }
        // stop from rebuilding again until the next paint
        _canRebuild = false; 
        // get info from available fields
        long poscFrequency = (long) poscFreq.getValue();
        long soscFrequency = (long) soscFreq.getValue();
        // LPRC and FRC are fixed values here, not read from any widget.
        long lprcFrequency = 31250;
        long frcFrequency = 8000000;
        // Starts at the POSC frequency, which remains the result when the nosc item matches none
        // of the branches below.
        long sysClkFreq = poscFrequency;
        long frcDiv16 = frcFrequency / 16;
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        DecimalFormat decimalFormat2 = new DecimalFormat("###.#");
        // Only this format uses Locale.ROOT symbols, because its output in lbl_refClkFreq is
        // parsed back with Double.parseDouble; the other two only feed display labels.
        DecimalFormat decimalFormat3 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Font boldFont = new java.awt.Font("Calibri", 1, 14);
        Font normalFont = new java.awt.Font("Calibri", 0, 14);
        // get the left-right sided divider values, and the associated freq
        int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_", ""));
        int pbdivVal = Integer.parseInt(pbdiv.getSelectedItem().toString().replace("DIV_", ""));
        int pllidivVal = Integer.parseInt(pllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int pllmultVal = Integer.parseInt(pllmult.getSelectedItem().toString().replace("MUL_", ""));
        int pllodivVal = Integer.parseInt(pllodiv.getSelectedItem().toString().replace("DIV_", ""));
        int upllidivVal = Integer.parseInt(upllidiv.getSelectedItem().toString().replace("DIV_", ""));
        // Integer division: 8000000 / 2 gives 4000000 and 8000000 / 256 gives 31250.
        long frcDivFreq = frcFrequency / frcdivVal;
        // get pbdiv
        if (fpbdivOverride.isSelected()) {
            pbdiv.setEnabled(true);
        } else {
            pbdivVal = Integer.parseInt(fpbdiv.getSelectedItem().toString().replace("DIV_", ""));
            pbdiv.setEnabled(false);
        } 
        //get soscen
        String soscenStr = "";
        // The effective SOSCEN setting comes from soscen when overridden and from fsoscen
        // otherwise.
        if (fsoscenOverride.isSelected()) {
            soscen.setEnabled(true);
            soscenStr = soscen.getSelectedItem().toString();
        } else {
            soscen.setEnabled(false);
            soscenStr = fsoscen.getSelectedItem().toString();
        } 
        // With SOSC off its frequency becomes 0, which also flows into the system clock and the
        // reference clock when SOSC is their source.
        if (soscenStr.equals("OFF")) { soscFrequency = 0; }
        // do some ranged checks for POSC frequency
        lbl_poscFreq.setForeground(Color.black);
        lbl_poscFreq1.setForeground(Color.black);
        lbl_poscmod.setForeground(Color.black);
        poscmod.setToolTipText("");
        lbl_poscFreq.setToolTipText("");
        lbl_poscFreq1.setToolTipText("");
        lbl_poscmod.setToolTipText("");
        // Checked POSC ranges: XT with PRIPLL 4 to 10 MHz, XT otherwise 3 to 10 MHz, HS 10 to 25
        // MHz, EC with PRIPLL 4 to 120 MHz, EC otherwise only an upper bound of 120 MHz; OFF is
        // not checked.
        if (poscmod.getSelectedItem().toString().equals("XT")) {
            if (nosc.getSelectedItem().equals("PRIPLL" )) {
                if (poscFrequency < 4000000 || poscFrequency > 10000000) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                    lbl_poscFreq.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                    lbl_poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                }
            } else {
                if (poscFrequency < 3000000 || poscFrequency > 10000000) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                    lbl_poscFreq.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                    lbl_poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                }
            }
        } else if (poscmod.getSelectedItem().toString().equals("HS")) {
            if (poscFrequency < 10000000 || poscFrequency > 25000000) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
                    lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
                    lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
            }
        } else if (poscmod.getSelectedItem().toString().equals("EC")) {
            if (nosc.getSelectedItem().equals("PRIPLL")) {
                if (poscFrequency < 4000000 || poscFrequency > 120000000) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 120 Mhz");
                    lbl_poscFreq.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 120 Mhz");
                    lbl_poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 120 Mhz");
                }
            } else {
                if (poscFrequency > 120000000) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 120 Mhz");
                    lbl_poscFreq.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 120 Mhz");
                    lbl_poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 120 Mhz");
                }
            }
        } 
        // change all the fields involved
        lbl_poscFreq.setText(String.valueOf(poscFrequency));
        // These labels show the inputs unchanged, and the four number labels echo the parsed
        // divider and multiplier values.
        lbl_poscFreq1.setText(String.valueOf(poscFrequency));
        lbl_soscFreq.setText(String.valueOf(soscFrequency));
        lbl_soscFreq1.setText(String.valueOf(soscFrequency));
        lbl_lprcFreq.setText(String.valueOf(lprcFrequency));
        lbl_lprcFreq1.setText(String.valueOf(lprcFrequency));
        lbl_frcdiv16Freq.setText(String.valueOf(frcDiv16));
        lbl_frcdivFreq.setText(String.valueOf(frcDivFreq));
        lbl_upllidiv.setText(String.valueOf(upllidivVal));
        lbl_pllidiv.setText(String.valueOf(pllidivVal));
        lbl_pllmult.setText(String.valueOf(pllmultVal));
        lbl_pllodiv.setText(String.valueOf(pllodivVal));
        // Fonts are reset to normal first so that only the sources selected in this rebuild end up
        // bold.
        lbl_poscFreq1.setFont(normalFont);
        lbl_soscFreq1.setFont(normalFont);
        lbl_lprcFreq1.setFont(normalFont);
        lbl_frcFreq1.setFont(normalFont);
        lbl_upllFreq.setFont(normalFont);
        lbl_fvcoFreq.setFont(normalFont);
        lbl_pbClkFreq1.setFont(normalFont);
        lbl_sysClkFreq1.setFont(normalFont);
        lbl_finFreq.setFont(normalFont);
        lbl_fvcoFreq.setFont(normalFont);
        lbl_fpllFreq.setFont(normalFont);
        lbl_fvcoFreq1.setFont(normalFont);
        lbl_spllFreq1.setFont(normalFont);
        // calculate frequencies
        long plliFreq = 0;
        // The PLL values stay 0 unless FRCPLL or PRIPLL is selected, so the Fin, Fvco and Fpll
        // labels show 0 in every other mode.
        float finFreq = 0;
        float fvcoFreq = 0;
        float fpllFreq = 0;
        long spllFreq = 0;
        lbl_finFreq.setForeground(Color.BLACK);
        lbl_fvcoFreq.setForeground(Color.BLACK);
        lbl_fpllFreq.setForeground(Color.BLACK);
        lbl_fvcoFreq1.setForeground(Color.BLACK);
        lbl_spllFreq1.setForeground(Color.BLACK);
        lbl_cosc.setText("-");
        // disable the pll items 
        pllidiv.setEnabled(false);
        // PLL combos and the PLL auto-calculate button are disabled by default and re-enabled only
        // inside the two PLL branches.
        pllmult.setEnabled(false);
        pllodiv.setEnabled(false);  
        autoCalculate.setEnabled(false);
        // calculate, change the appropriate data labels if PLL is used
        if (nosc.getSelectedItem().equals("FRCPLL")) {
            pllidiv.setEnabled(true);
            pllmult.setEnabled(true);
            pllodiv.setEnabled(true);
            autoCalculate.setEnabled(true);
            lbl_cosc.setText("FRC");
            // Example with DIV_2, MUL_20, DIV_1: 8000000 / 2 = 4000000 Hz, Fin 4.0 MHz, Fvco 80
            // MHz, Fpll 80 MHz and spllFreq 80000000, all within range. Fin is checked in Hz, Fvco
            // and Fpll in MHz.
            plliFreq = frcFrequency / pllidivVal;
            finFreq = (float) plliFreq / 1000000;
            fvcoFreq = finFreq * pllmultVal;
            fpllFreq = fvcoFreq / pllodivVal;
            spllFreq = (plliFreq * pllmultVal) / pllodivVal;
            // frequency checks
            if (plliFreq < 3920000 || plliFreq > 5000000) {
                lbl_finFreq.setForeground(Color.RED);
            }
            if (fvcoFreq < 60 || fvcoFreq > 120) {
                lbl_fvcoFreq.setForeground(Color.RED);
            }
            if ( fpllFreq < 40 || fpllFreq > 120) {
                lbl_fpllFreq.setForeground(Color.RED);
            }
        } else if (nosc.getSelectedItem().equals("PRIPLL")) {
            pllidiv.setEnabled(true);
            pllmult.setEnabled(true);
            pllodiv.setEnabled(true);
            autoCalculate.setEnabled(true);
            lbl_cosc.setText("POSC");
            // Same chain with POSC as input; POSC 10000000 with DIV_3 gives 3333333 Hz, below
            // 3920000, so Fin turns red.
            plliFreq = poscFrequency / pllidivVal;
            finFreq =  (float) plliFreq / 1000000;
            fvcoFreq = finFreq * pllmultVal;
            fpllFreq = fvcoFreq / pllodivVal;
            spllFreq = (plliFreq * pllmultVal) / pllodivVal;            
            if (plliFreq < 3920000 || plliFreq > 5000000) {
                lbl_finFreq.setForeground(Color.RED);
            }
            if (fvcoFreq < 60 || fvcoFreq > 120) {
                lbl_fvcoFreq.setForeground(Color.RED);
            }
            if (fpllFreq < 40 || fpllFreq > 120) {
                lbl_fpllFreq.setForeground(Color.RED);
            }
        }
        // change the data label values
        lbl_finFreq.setText(decimalFormat.format(finFreq));
        // Fvco and Fpll are formatted in MHz with at most one decimal; a whole value such as 80.0
        // appears as 80.
        lbl_fvcoFreq.setText(decimalFormat2.format(fvcoFreq));
        lbl_fpllFreq.setText(decimalFormat2.format(fpllFreq));
        // The cast applies to fvcoFreq before the multiplication, so whole MHz are kept: 80.0
        // gives 80000000 and 66.67 gives 66000000.
        long fvcoFreqLong = (long) fvcoFreq * 1000000;
        lbl_fvcoFreq1.setText(String.valueOf(fvcoFreqLong));
        lbl_spllFreq1.setText(String.valueOf(spllFreq));
        // calculate the upll input and output freq, highlight if out of range
        long uiFreq = (long) poscFrequency / upllidivVal;
        // The UPLL input is POSC divided by UPLLIDIV regardless of UPLLEN or nosc; 8000000 / 2 =
        // 4000000 lies inside 3920000 to 5000000 and clears the red colouring, while anything
        // outside colours UFIN and the USB label red.
        if (uiFreq < 3920000 || uiFreq > 5000000) {
            lbl_ufinFreq.setForeground(Color.RED);
            lbl_UFIN1.setForeground(Color.RED);
            lbl_usbClkFreq.setForeground(Color.RED);
        } else {
            // revert a previous red color
            lbl_ufinFreq.setForeground(Color.BLACK);
            lbl_UFIN1.setForeground(Color.BLACK);
            lbl_usbClkFreq.setForeground(Color.BLACK);
        }
        // With UFRCEN ON the USB label turns orange, overriding the red or black just chosen.
        if (ufrcen.getSelectedItem().toString().equals("ON")) {
            lbl_usbClkFreq.setForeground(Color.ORANGE);
        }
        float uiFreqFloat = (float) uiFreq / 1000000;
        // The UPLL output is the input times 24, so a 4000000 input gives 96000000.
        long uplloFreq = uiFreq * 24;
        // change the data label values
        lbl_ufinFreq.setText(decimalFormat.format(uiFreqFloat));
        lbl_upllFreq.setText(String.valueOf(uplloFreq));
        // Source labels are reset to normal before one is bolded for the selected system clock
        // source.
        lbl_spllFreq1.setFont(normalFont);
        lbl_poscFreq.setFont(normalFont);
        lbl_soscFreq.setFont(normalFont);
        lbl_lprcFreq.setFont(normalFont);
        lbl_frcFreq.setFont(normalFont); 
        lbl_frcdivFreq.setFont(normalFont);
        lbl_frcdiv16Freq.setFont(normalFont);
        // hilight appropriate oscillator and remove the others, set
        // the final sysClkFrequency
        if (nosc.getSelectedItem().equals("FRC")) {
            // Each branch picks the system clock frequency and bolds the label of its source.
            sysClkFreq = frcFrequency;
            lbl_frcFreq.setFont(boldFont); 
        } else if (nosc.getSelectedItem().equals("FRC/16" )) {
            sysClkFreq = frcDiv16;
            lbl_frcdiv16Freq.setFont(boldFont);
        } else if (nosc.getSelectedItem().equals("FRCDIV")) {
            sysClkFreq = frcDivFreq;
            lbl_frcdivFreq.setFont(boldFont);
        } else if (nosc.getSelectedItem().equals("LPFRC")) {
            sysClkFreq = lprcFrequency;
            lbl_lprcFreq.setFont(boldFont); 
        } else if (nosc.getSelectedItem().equals("POSC")) {
            sysClkFreq = poscFrequency;
            lbl_poscFreq.setFont(boldFont);
        } else if (nosc.getSelectedItem().equals("SOSC")) {
            sysClkFreq = soscFrequency;
            lbl_soscFreq.setFont(boldFont);
        } else if (nosc.getSelectedItem().equals("FRCPLL")) {
            // Integer arithmetic in the same order as spllFreq: 8000000 / 3 = 2666666, times 20 is
            // 53333320, divided by DIV_1 stays 53333320.
            sysClkFreq = (frcFrequency / pllidivVal * pllmultVal) / pllodivVal;
            lbl_spllFreq1.setFont(boldFont);
            lbl_finFreq.setFont(boldFont);
            lbl_fvcoFreq.setFont(boldFont);
            lbl_fpllFreq.setFont(boldFont);
        } else if (nosc.getSelectedItem().equals("PRIPLL")) {
            sysClkFreq = (poscFrequency / pllidivVal * pllmultVal) / pllodivVal;
            lbl_spllFreq1.setFont(boldFont);
            lbl_finFreq.setFont(boldFont);
            lbl_fvcoFreq.setFont(boldFont);
            lbl_fpllFreq.setFont(boldFont);
        } 
        // update the frequency fields
        lbl_sysClkFreq.setText(String.valueOf(sysClkFreq));
        lbl_sysClkFreq1.setText(String.valueOf(sysClkFreq));
        // calculate and show the PBCLK, hightlight if needed
        double pbclkFrequency = sysClkFreq / (double) pbdivVal;
        // PBCLK is SYSCLK divided by the effective divider, then truncated for display: 80000000 /
        // 8 = 10000000.
        lbl_pbClkFreq.setText(String.valueOf((long) pbclkFrequency));
        lbl_pbClkFreq1.setText(String.valueOf((long) pbclkFrequency));
        // The label's enabled state follows the check box, which is always ticked here.
        if (cb_pbclk_enable.isSelected()) {
            lbl_pbClkFreq.setEnabled(true);
        } else {
            lbl_pbClkFreq.setEnabled(false);
        }
        double refClkFrequency = 0;
        // enable disable refclkifreq if use REFCLKI
        refclkiFreq.setEnabled(false);
        // for the refclk, figure out which item is selected and populate the appropriate label
        if (rosel.getSelectedItem().equals("FRC")) {
            // Each branch runs calculateRefClkFreq on one source and bolds its label; UPLL uses
            // the output computed above, Fvco uses the whole-MHz value and PBCLK the truncated
            // value.
            refClkFrequency = calculateRefClkFreq(frcFrequency);
            lbl_frcFreq1.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("POSC")) {
            refClkFrequency = calculateRefClkFreq(poscFrequency);
            lbl_poscFreq1.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("LPRC")) {
            refClkFrequency = calculateRefClkFreq(lprcFrequency);
            lbl_lprcFreq1.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("UPLL")) {
            refClkFrequency = calculateRefClkFreq(uplloFreq);
            lbl_upllFreq.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("Fvco")) {
            refClkFrequency = calculateRefClkFreq(fvcoFreqLong);
            lbl_fvcoFreq1.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            refClkFrequency = calculateRefClkFreq(soscFrequency);
            lbl_soscFreq1.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("PBCLK")) {
            refClkFrequency = calculateRefClkFreq((long) pbclkFrequency);
            lbl_pbClkFreq1.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            refClkFrequency = calculateRefClkFreq(sysClkFreq);
            lbl_sysClkFreq1.setFont(boldFont);
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            // REFCLKI is the only source whose input spinner is enabled; its value is not
            // range-checked.
            refclkiFreq.setEnabled(true);
            long refclkinputFreq = (long) refclkiFreq.getValue();
            refClkFrequency = calculateRefClkFreq(refclkinputFreq);
        } 
        // With input 8000000, RODIV 3 and ROTRIM 0 the divider is 6, giving 1333333.333, shown as
        // 1333333.33 with a dot separator.
        lbl_refClkFreq.setText(decimalFormat3.format(refClkFrequency));
        // When the reference clock is on, its controls become editable; when off, every reference
        // control including the REFCLKI spinner is disabled, although the frequency is still
        // computed and stored.
        if (cb_refclk_enable.isSelected()) {
            rosel.setEnabled(true);
            rodiv.setEnabled(true);
            rotrim.setEnabled(true);
            cb_refclk_oe.setEnabled(true);
            lbl_refClkFreq.setEnabled(true);
            autoCalculateRefClk.setEnabled(true);
        } else {
            refclkiFreq.setEnabled(false);
            rosel.setEnabled(false);
            rodiv.setEnabled(false);
            rotrim.setEnabled(false);
            cb_refclk_oe.setEnabled(false);
            lbl_refClkFreq.setEnabled(false);
            autoCalculateRefClk.setEnabled(false);
        }
        // The stored reference frequency drops the fraction, so 1333333.33 becomes 1333333.
        long refClkFreq = (long) refClkFrequency;
        // update appropriate symbols
        updateSymbolFreq("SYS_CLK_FREQ", sysClkFreq);
        // The UPLL frequency is read back from lbl_upllFreq, which was set from uplloFreq earlier
        // in this method.
        updateSymbolFreq("SYS_CLK_REFCLK_FREQ", refClkFreq);
        updateSymbolFreq("SYS_CLK_PBCLK_FREQ", (long) pbclkFrequency);
        updateSymbolFreq("SYS_CLK_UPLL_BEFORE_DIV2_FREQ", Long.parseLong(lbl_upllFreq.getText()));
    }

    /**
     * Looks the symbol up by name and does nothing when it is missing; the value is narrowed to
     * int before being written as text.
     */
    private void updateSymbolFreq(String symName, long freq) {
        Symbol sym = HConfig.getSymbol(symName);
        if (null == sym) { return; }
        sym.setUserDefinedString(String.valueOf((int) freq));
    }

    private double calculateRefClkFreq(long inputFrequency) {
        // get the two divider values
        int rodivVal = (int) rodiv.getValue();
        int rotrimVal = (int) rotrim.getValue();
        // calculate the freq
        double divider = 2 * (rodivVal + ((double) rotrimVal / 512));
        double outputFreq = (double) inputFrequency / (double) divider;
        // RODIV 0 makes the divider 0 when ROTRIM is 0; this check replaces the result of that
        // division with the undivided input.
        if (rodivVal <= 0) {
            outputFreq = inputFrequency;
        }
        return outputFreq;
    }

    // translates between the FNOSC symbol values and the names shown
    // in the oscillator selection, in both directions
    private String getSysClockValue(String val) {
        // Names not listed, such as FRC, FRCPLL, PRIPLL, SOSC and FRCDIV, are returned unchanged,
        // and each listed pair maps onto the other, so applying the method twice gives back the
        // input.
        String rc = val;

        switch (val) {
            case "FRC/16":
                rc = "FRCDIV16";
                break;
            case "FRCDIV16":
                rc = "FRC/16";
                break;
            case "LPFRC":
                rc = "LPRC";
                break;
            case "LPRC":
                rc = "LPFRC";
                break;
            case "PRI":
                rc = "POSC";
                break;
            case "POSC":
                rc = "PRI";
                break;
            default:
                break;
        }
        return rc;
    }

    // translates between the reference clock source symbol values and the
    // names shown in the ROSEL selection, in both directions
    private String getRefClockValue(String val) {
        // The input form decides the output: a short name such as FRC gives its long description,
        // a long description gives the short name, and a digit gives a short name.
        String rc = val;
        switch (val) {
            case "SYSCLK":
                rc = "System Clock SYSCLK";
                break;
            case "PBCLK":
                rc = "Peripheral Clock PBCLK";
                break;
            case "POSC":
                rc = "Primary Oscillator POSC";
                break;
            case "FRC":
                rc = "Internal Fast Oscillator FRC";
                break;
            case "LPRC":
                rc = "Low-Power Oscillator LPRC";
                break;
            case "SOSC":
                rc = "Secondary Oscillator SOSC";
                break;
            case "REFCLKI":
                rc = "Reference Clock Input REFCLKI";
                break;
            case "UPLL":
                rc = "USB PLL UPLL";
                break;
            case "Fvco":
                rc = "System PLL output SPLL";
                break;
            case "System Clock SYSCLK":
                rc = "SYSCLK";
                break;
            case "Peripheral Clock PBCLK":
                rc = "PBCLK";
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
            case "Reference Clock Input REFCLKI":
                rc = "REFCLKI";
                break;
            case "System PLL output SPLL":
                rc = "Fvco";
                break;
            case "USB PLL UPLL":
                rc = "UPLL";
                break;
            // Numeric source codes are mapped to names. BFRC is not among the ROSEL items.
            case "0":
                rc = "SYSCLK";
                break;
            case "1":
                rc = "PBCLK";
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
                rc = "Fvco";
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

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton autoCalculate;
    private javax.swing.JButton autoCalculateRefClk;
    private javax.swing.JLabel background;
    private javax.swing.JCheckBox cb_pbclk_enable;
    private javax.swing.JCheckBox cb_refclk_enable;
    private javax.swing.JCheckBox cb_refclk_oe;
    private javax.swing.JComboBox fpbdiv;
    private javax.swing.JCheckBox fpbdivOverride;
    private javax.swing.JComboBox frcdiv;
    private javax.swing.JComboBox fsoscen;
    private javax.swing.JCheckBox fsoscenOverride;
    /**
     * All widgets are children of this pane and positioned on it by absolute bounds.
     */
    private javax.swing.JLayeredPane jLayeredPane1;
    private javax.swing.JLabel lbl_Fpbdiv;
    private javax.swing.JLabel lbl_Fpllidiv;
    private javax.swing.JLabel lbl_Fpllmult;
    private javax.swing.JLabel lbl_Fpllodiv;
    private javax.swing.JLabel lbl_Hz;
    private javax.swing.JLabel lbl_Hz1;
    private javax.swing.JLabel lbl_Hz10;
    private javax.swing.JLabel lbl_Hz11;
    private javax.swing.JLabel lbl_Hz12;
    private javax.swing.JLabel lbl_Hz13;
    private javax.swing.JLabel lbl_Hz14;
    private javax.swing.JLabel lbl_Hz15;
    private javax.swing.JLabel lbl_Hz16;
    private javax.swing.JLabel lbl_Hz17;
    private javax.swing.JLabel lbl_Hz18;
    private javax.swing.JLabel lbl_Hz19;
    private javax.swing.JLabel lbl_Hz2;
    private javax.swing.JLabel lbl_Hz20;
    private javax.swing.JLabel lbl_Hz3;
    private javax.swing.JLabel lbl_Hz4;
    private javax.swing.JLabel lbl_Hz5;
    private javax.swing.JLabel lbl_Hz6;
    private javax.swing.JLabel lbl_Hz7;
    private javax.swing.JLabel lbl_Hz8;
    private javax.swing.JLabel lbl_Hz9;
    private javax.swing.JLabel lbl_M;
    private javax.swing.JLabel lbl_MHz;
    private javax.swing.JLabel lbl_MHz1;
    private javax.swing.JLabel lbl_MHz2;
    private javax.swing.JLabel lbl_MHz3;
    private javax.swing.JLabel lbl_N;
    private javax.swing.JLabel lbl_ToSpi;
    private javax.swing.JLabel lbl_UFIN1;
    private javax.swing.JLabel lbl_cosc;
    private javax.swing.JLabel lbl_finFreq;
    private javax.swing.JLabel lbl_fpllFreq;
    private javax.swing.JLabel lbl_frcFreq;
    private javax.swing.JLabel lbl_frcFreq1;
    private javax.swing.JLabel lbl_frcdiv16Freq;
    private javax.swing.JLabel lbl_frcdivFreq;
    private javax.swing.JLabel lbl_fvcoFreq;
    private javax.swing.JLabel lbl_fvcoFreq1;
    private javax.swing.JLabel lbl_lprcFreq;
    private javax.swing.JLabel lbl_lprcFreq1;
    private javax.swing.JLabel lbl_pbClkFreq;
    private javax.swing.JLabel lbl_pbClkFreq1;
    private javax.swing.JLabel lbl_pllidiv;
    private javax.swing.JLabel lbl_pllmult;
    private javax.swing.JLabel lbl_pllodiv;
    private javax.swing.JLabel lbl_poscFreq;
    private javax.swing.JLabel lbl_poscFreq1;
    private javax.swing.JLabel lbl_poscmod;
    private javax.swing.JLabel lbl_refClkFreq;
    private javax.swing.JLabel lbl_soscFreq;
    private javax.swing.JLabel lbl_soscFreq1;
    private javax.swing.JLabel lbl_spllFreq1;
    private javax.swing.JLabel lbl_sysClkFreq;
    private javax.swing.JLabel lbl_sysClkFreq1;
    private javax.swing.JLabel lbl_ufinFreq;
    private javax.swing.JLabel lbl_upll;
    private javax.swing.JLabel lbl_upllFreq;
    private javax.swing.JLabel lbl_upllidiv;
    private javax.swing.JLabel lbl_usbClkFreq;
    /**
     * nosc drives the system clock source, the PLL enablement and the POSC range rules in
     * refreshTextLabels.
     */
    private javax.swing.JComboBox nosc;
    private javax.swing.JComboBox pbdiv;
    private javax.swing.JComboBox pllidiv;
    private javax.swing.JComboBox pllmult;
    private javax.swing.JComboBox pllodiv;
    /**
     * poscFreq, soscFreq and refclkiFreq hold Long values, while rodiv and rotrim hold Integer
     * values, matching the (long) and (int) casts used when reading them.
     */
    private javax.swing.JSpinner poscFreq;
    private javax.swing.JComboBox poscmod;
    private javax.swing.JSpinner refclkiFreq;
    private javax.swing.JSpinner rodiv;
    /**
     * rosel selects the reference clock source for calculateRefClkFreq and the auto-calculate
     * input.
     */
    private javax.swing.JComboBox rosel;
    private javax.swing.JSpinner rotrim;
    private javax.swing.JSpinner soscFreq;
    private javax.swing.JComboBox soscen;
    private javax.swing.JComboBox ufrcen;
    private javax.swing.JComboBox upllen;
    private javax.swing.JComboBox upllidiv;
    // End of variables declaration//GEN-END:variables

}
