/*
 * Builds and drives a Swing panel for one clock tree: controls for the oscillators, the system
 * PLL, the USB PLL, the peripheral-bus divider and the reference clock, laid out over a background
 * image. Each control's listener writes its value into the ClockModel under a symbol name, and
 * refreshSymbol goes the other way, moving symbol values back into the controls. refreshTextLabels
 * recomputes every derived frequency from the current control state, colours out-of-range values
 * red, and writes SYS_CLK_FREQ, SYS_CLK_REFCLK_FREQ, SYS_CLK_PBCLK_FREQ and the UPLL frequency
 * into HConfig symbols. Four flags gate this work: _eventsEnabled blocks writes to the model,
 * while _refreshGUI, _canRebuild and _refocusRefresh decide when the recomputation may run. The
 * auto-calculate buttons open dialogs that call back into the apply methods, which set several
 * controls at once while the refresh is held off.
 */
package com.microchip.mhc.clock.plugin.mx1_xlp;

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
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.event.ChangeEvent;

/**
 * The class implements both apply-change interfaces so that the auto-calculate dialogs opened from
 * its buttons can hand their chosen settings back. applyDividerChange and applyRefClkChange serve
 * the SPLL and reference-clock dialogs, and applyUSBDividerChange serves the USB PLL dialog.
 * refreshTextLabels stores derived numbers as JLabel text, and several methods later parse that
 * text back, so the label formats are part of the contract between methods.
 */
public class MX1_XLPClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener {

    /**
     * Master switch for every control listener below. While it is false, no handler writes to the
     * model, so a caller can load symbol values into the controls through refreshSymbol without
     * those same values being echoed back. refreshTextLabels does not check this flag.
     */
    private boolean _eventsEnabled  = true;
    /**
     * One-shot permit for refreshTextLabels. The refresh clears it at its start, and only
     * paintComponent or setRefreshGUI(true) set it again. As a result, at most one recomputation
     * runs between repaints, however many listeners ask for one.
     */
    private boolean _canRebuild     = true;
    /**
     * Hold flag for refreshTextLabels. The apply methods clear it while they set several controls
     * in a row, so the half-changed combinations are never computed. They set it again right
     * before their single closing refresh.
     */
    private boolean _refreshGUI     = true;
    /**
     * Starts true, so the first paint replaces the start-up label texts with computed values.
     * After that, a caller sets it through setRefocusRefresh(true) to get exactly one
     * recomputation the next time the panel is drawn.
     */
    private boolean _refocusRefresh = true;
    /**
     * Set only by setI2SClockNeeded. It is read only when the reference-clock auto-calculate
     * dialog opens, which receives it together with the two I2S values below.
     */
    private boolean _needI2SClock   = false;
    /**
     * Baud rate and multiplier stored by setI2SBaudAndMultiplier and forwarded to the
     * reference-clock dialog. setI2SClockNeeded resets both to 0 whenever the symbol it receives
     * is not "y".
     */
    private int     _i2sBaudRate    = 0;
    private int     _i2sMultiplier  = 0;

    public MX1_XLPClockView(ClockModel model) {
        super(model);

        // Builds the whole control tree at once. No frequency is computed here: the labels show
        // the literal texts set in initComponents until the first paint runs refreshTextLabels.
        initComponents();
    }

    @Override
    public void paintComponent(Graphics g) {
        // Every paint re-arms _canRebuild, so one refresh requested by a listener after this point
        // can run. The label refresh itself runs here only when _refocusRefresh is set, and the
        // flag is cleared right after. The refresh changes label texts, and JLabel.setText
        // schedules another repaint; clearing the flag keeps that repaint from recomputing again
        // in a loop.
        super.paintComponent(g);

        this._canRebuild = true;

        if (this._refocusRefresh) {
            this.refreshTextLabels();
            this._refocusRefresh = false;
        }

    }

    /**
     * Only arms the flag; nothing is recomputed until Swing next calls paintComponent on this
     * panel.
     */
    public void setRefocusRefresh(boolean enable) {
        this._refocusRefresh = enable;
    }

    /**
     * Enabling also re-arms _canRebuild, so the very next refreshTextLabels call runs even if no
     * paint happened in between. Disabling leaves _canRebuild as it is and only blocks refreshes
     * until the flag is set again.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            this._canRebuild = true;
        }

        this._refreshGUI = enable;
    }

    /**
     * Receives the SPLL input divider, multiplier and output divider chosen by the SPLL dialog.
     * The values become item names, for example mult 20 becomes "MUL_20". A name missing from a
     * non-editable JComboBox leaves that selection unchanged. When events are enabled, each
     * setSelectedItem fires the combo's listener, which writes FPLLMUL, FPLLODIV or FPLLIDIV to
     * the model. Because _refreshGUI is false, no refresh runs between the three calls.
     */
    @Override
    public void applyDividerChange(int idiv, int mult, int odiv) {
        this._refreshGUI = false;
        pllmult.setSelectedItem("MUL_" + String.valueOf(mult));
        pllodiv.setSelectedItem("DIV_" + String.valueOf(odiv));
        pllidiv.setSelectedItem("DIV_" + String.valueOf(idiv));
        this._refreshGUI = true;
        // _refreshGUI is set directly rather than through setRefreshGUI, so _canRebuild is not
        // re-armed here. This closing refresh runs only if a paint or setRefreshGUI(true) has
        // re-armed it since the last refresh.
        this.refreshTextLabels();

        // SYS_CLK_FREQ is copied from the label text, so it carries the SYSCLK value from the most
        // recent completed refresh, as plain digits such as "40000000".
        HConfig.setSymbolValue("SYS_CLK_FREQ", this.lbl_sysClkFreq.getText());
    }

    /**
     * Receives RODIV and ROTRIM from the reference-clock dialog. When events are enabled, the two
     * spinner changes fire rodivStateChanged and rotrimStateChanged, which write SYS_CLK_RODIV and
     * SYS_CLK_ROTRIM. Both spinner models are integer-valued, which the (Integer) casts in
     * calculateRefClkFreq rely on.
     */
    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue) {
        this._refreshGUI = false;
        rodiv.setValue(rodivider);
        rotrim.setValue(rotrimValue);
        this._refreshGUI = true;
        this.refreshTextLabels();

        // refreshTextLabels writes lbl_refClkFreq with a Locale.ROOT "#.##" pattern, so the
        // decimal mark is '.' and Double.parseDouble reads it under any default locale. The cast
        // to long then drops the fraction: a label of "9765.63" becomes 9765 in
        // SYS_CLK_REFCLK_FREQ.
        double refClkFreqDouble = Double.parseDouble(this.lbl_refClkFreq.getText());
        long refClkFreq = (long) refClkFreqDouble;
        HConfig.setSymbolValue("SYS_CLK_REFCLK_FREQ", String.valueOf(refClkFreq));
    }

    /**
     * Receives the UPLL input divider, multiplier and output divider from the USB PLL dialog. In
     * the same batch it selects SPLL as the new oscillator, so when events are enabled the nosc
     * listener also writes FNOSC as "SPLL". The three UPLL combos write UPLLIDIV, SYS_CLK_UPLLMULT
     * and SYS_CLK_UPLLODIV through their own listeners.
     */
    @Override
    public void applyUSBDividerChange(int idiv, int mult, int odiv) {
        this._refreshGUI = false;
        upllmult.setSelectedItem("MUL_" + String.valueOf(mult));
        upllodiv.setSelectedItem("DIV_" + String.valueOf(odiv));
        upllidiv.setSelectedItem("DIV_" + String.valueOf(idiv));
        
        nosc.setSelectedItem("SPLL");
        
        // Reads the POSC spinner through toString, so the parse does not depend on the spinner
        // model's Number class. 8000000 is the fixed FRC rate used throughout this class.
        final long poscFrequency = Long.parseLong(poscFreq.getValue().toString());
        final long frcFreq       = 8000000;
        float finFreq       = 0;
        
        if (ufrcen.getSelectedItem().equals("USBCLK")) {
            finFreq = ((float)poscFrequency/idiv)/1000000.0f;
        } else {
            finFreq =((float)frcFreq/idiv)/1000000.0f;
        }

        this._refreshGUI = true;
        this.refreshTextLabels();
    }

    /**
     * Creates every control with absolute bounds on one JLayeredPane of 1000×1211 pixels and wires
     * each listener to a private handler below. Defaults are set before the matching listener is
     * added, so building the panel never writes to the model. These defaults are POSCMOD OFF,
     * FRCDIV DIV_2, FPLLIDIV DIV_12 and UPLL MUL_24. Within one layer of a JLayeredPane, a later
     * add lands beneath earlier components; the background image is added last, so it sits behind
     * every control.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLayeredPane1 = new javax.swing.JLayeredPane();
        lbl_Hz = new javax.swing.JLabel();
        lbl_Hz1 = new javax.swing.JLabel();
        lbl_Hz2 = new javax.swing.JLabel();
        lbl_Hz3 = new javax.swing.JLabel();
        lbl_Hz4 = new javax.swing.JLabel();
        lbl_pbClkFreq = new javax.swing.JLabel();
        lbl_usbClk = new javax.swing.JLabel();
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
        lbl_ToSpi = new javax.swing.JLabel();
        lbl_N = new javax.swing.JLabel();
        lbl_M = new javax.swing.JLabel();
        lbl_poscmod = new javax.swing.JLabel();
        lbl_Fpbdiv = new javax.swing.JLabel();
        fpbdiv = new javax.swing.JComboBox();
        fpbdivOverride = new javax.swing.JCheckBox();
        autoCalculateRefClk = new javax.swing.JButton();
        poscmod = new javax.swing.JComboBox();
        refclkiFreq = new javax.swing.JSpinner();
        soscFreq = new javax.swing.JSpinner();
        poscFreq = new javax.swing.JSpinner();
        soscen = new javax.swing.JComboBox();
        fsoscen = new javax.swing.JComboBox();
        rodiv = new javax.swing.JSpinner();
        pllmult = new javax.swing.JComboBox();
        frcdiv = new javax.swing.JComboBox();
        upllidiv = new javax.swing.JComboBox();
        pllodiv = new javax.swing.JComboBox();
        pllidiv = new javax.swing.JComboBox();
        ufrcen = new javax.swing.JComboBox();
        upllen = new javax.swing.JComboBox();
        rosel = new javax.swing.JComboBox();
        rotrim = new javax.swing.JSpinner();
        nosc = new javax.swing.JComboBox();
        cb_pbclk_enable = new javax.swing.JCheckBox();
        cb_refclk_enable = new javax.swing.JCheckBox();
        cb_refclk_oe = new javax.swing.JCheckBox();
        autoCalculate = new javax.swing.JButton();
        fsoscenOverride = new javax.swing.JCheckBox();
        upllmult = new javax.swing.JComboBox();
        upllodiv = new javax.swing.JComboBox();
        usbAutoCalculate = new javax.swing.JButton();
        lbl_usbClkFreq = new javax.swing.JLabel();
        lbl_Hz21 = new javax.swing.JLabel();
        lbl_upllmult = new javax.swing.JLabel();
        lbl_upllodiv = new javax.swing.JLabel();
        lbl_ufvcoFreq = new javax.swing.JLabel();
        lbl_MHz4 = new javax.swing.JLabel();
        lbl_ufpllFreq = new javax.swing.JLabel();
        lbl_MHz5 = new javax.swing.JLabel();
        pbdiv = new javax.swing.JSpinner();
        lbl_fsoscen = new javax.swing.JLabel();
        lbl_fcksm = new javax.swing.JLabel();
        fcksm = new javax.swing.JComboBox();
        lbl_plliclk = new javax.swing.JLabel();
        fplliclk = new javax.swing.JComboBox();
        background = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1000, 1211));

        jLayeredPane1.setBackground(new java.awt.Color(255, 255, 255));
        jLayeredPane1.setAutoscrolls(true);
        jLayeredPane1.setPreferredSize(new java.awt.Dimension(1000, 1211));

        // In these Font constructors, style 1 is Font.BOLD and 0 is Font.PLAIN.
        lbl_Hz.setFont(new java.awt.Font("Calibri", 1, 14));
        lbl_Hz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz.setText("Hz");
        jLayeredPane1.add(lbl_Hz);
        lbl_Hz.setBounds(950, 460, 20, 20);

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 1, 14));
        lbl_Hz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz1.setText("Hz");
        jLayeredPane1.add(lbl_Hz1);
        lbl_Hz1.setBounds(940, 880, 20, 20);

        lbl_Hz2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz2.setText("Hz");
        lbl_Hz2.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLayeredPane1.add(lbl_Hz2);
        lbl_Hz2.setBounds(150, 1020, 20, 20);

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz3.setText("Hz");
        jLayeredPane1.add(lbl_Hz3);
        lbl_Hz3.setBounds(172, 665, 20, 20);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 1, 16));
        lbl_Hz4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz4.setText("Hz");
        jLayeredPane1.add(lbl_Hz4);
        lbl_Hz4.setBounds(910, 715, 20, 20);

        // refreshTextLabels overwrites this text on every run. autoCalculateRefClkActionPerformed
        // parses it with Long.parseLong as the PBCLK source rate, so it must hold digits only.
        lbl_pbClkFreq.setFont(new java.awt.Font("Calibri", 1, 14));
        lbl_pbClkFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_pbClkFreq.setText("80000000");
        jLayeredPane1.add(lbl_pbClkFreq);
        lbl_pbClkFreq.setBounds(870, 880, 70, 20);

        lbl_usbClk.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_usbClk.setText("USB Clock (USBCLK)");
        lbl_usbClk.setToolTipText("If UFRCEN is set to ON, the USB circuit is driven by FRC (8 MHz).  For proper operation, the USB Clock needs to be at 48 MHz.");
        jLayeredPane1.add(lbl_usbClk);
        lbl_usbClk.setBounds(820, 30, 140, 20);

        // Both reference-clock paths parse this label with Double.parseDouble, which is why
        // refreshTextLabels formats it with a Locale.ROOT formatter and not the default-locale
        // ones.
        lbl_refClkFreq.setFont(new java.awt.Font("Calibri", 1, 14));
        lbl_refClkFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_refClkFreq.setText("10000000");
        jLayeredPane1.add(lbl_refClkFreq);
        lbl_refClkFreq.setBounds(870, 460, 80, 20);

        // applyDividerChange reads this label back as text for SYS_CLK_FREQ, and Long.parseLong
        // reads it when the reference-clock dialog opens. refreshTextLabels writes it from a long
        // and turns it red above 72000000.
        lbl_sysClkFreq.setFont(new java.awt.Font("Calibri", 1, 16));
        lbl_sysClkFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_sysClkFreq.setText("80000000");
        jLayeredPane1.add(lbl_sysClkFreq);
        lbl_sysClkFreq.setBounds(840, 715, 70, 20);

        lbl_ufinFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_ufinFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_ufinFreq.setText("8.0");
        lbl_ufinFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufinFreq);
        // refreshTextLabels paints the UPLL input value in MHz here in black only for 4.0 to 5.0
        // MHz. The UPLL VCO and output labels next to it turn red outside 60–120 and 40–120 MHz.
        lbl_ufinFreq.setBounds(150, 195, 30, 20);

        lbl_upllidiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_upllidiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllidiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_upllidiv.setText("1");
        jLayeredPane1.add(lbl_upllidiv);
        lbl_upllidiv.setBounds(110, 185, 30, 20);

        lbl_pllidiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_pllidiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllidiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pllidiv.setText("12");
        jLayeredPane1.add(lbl_pllidiv);
        lbl_pllidiv.setBounds(140, 475, 30, 20);

        lbl_pllmult.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_pllmult.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllmult.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pllmult.setText("15");
        jLayeredPane1.add(lbl_pllmult);
        lbl_pllmult.setBounds(250, 475, 30, 20);

        lbl_pllodiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_pllodiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllodiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pllodiv.setText("1");
        jLayeredPane1.add(lbl_pllodiv);
        lbl_pllodiv.setBounds(380, 475, 30, 20);

        lbl_finFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_finFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_finFreq.setText("8.0");
        lbl_finFreq.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_finFreq);
        // The SPLL input (Fin), VCO (Fvco) and output (Fpll) labels show MHz values. They are
        // formatted with default-locale DecimalFormats, are only displayed and are never parsed
        // back.
        lbl_finFreq.setBounds(175, 485, 30, 20);
        lbl_finFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_fvcoFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fvcoFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_fvcoFreq.setText("120.0");
        lbl_fvcoFreq.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fvcoFreq);
        lbl_fvcoFreq.setBounds(290, 485, 40, 20);
        lbl_fvcoFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_fpllFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fpllFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_fpllFreq.setText("120.0");
        lbl_fpllFreq.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fpllFreq);
        lbl_fpllFreq.setBounds(410, 485, 40, 20);
        lbl_fpllFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_MHz3.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz3);
        lbl_MHz3.setBounds(425, 500, 27, 20);

        lbl_MHz2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz2.setText("MHz");
        lbl_MHz2.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz2);
        lbl_MHz2.setBounds(305, 500, 30, 20);

        lbl_MHz1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_MHz1);
        lbl_MHz1.setBounds(185, 500, 30, 20);

        lbl_MHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz.setText("MHz");
        lbl_MHz.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz);
        lbl_MHz.setBounds(160, 210, 27, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_poscFreq.setText("8000000");
        jLayeredPane1.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(555, 720, 70, 20);

        lbl_Hz5.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz5.setText("Hz");
        jLayeredPane1.add(lbl_Hz5);
        lbl_Hz5.setBounds(630, 720, 20, 20);

        lbl_frcFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcFreq.setText("8000000");
        jLayeredPane1.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(555, 780, 70, 20);

        lbl_Hz6.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz6.setText("Hz");
        jLayeredPane1.add(lbl_Hz6);
        lbl_Hz6.setBounds(630, 780, 20, 20);

        lbl_frcdivFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcdivFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcdivFreq.setText("4000000");
        jLayeredPane1.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(555, 895, 70, 20);

        lbl_Hz7.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz7.setText("Hz");
        jLayeredPane1.add(lbl_Hz7);
        lbl_Hz7.setBounds(630, 895, 20, 20);

        lbl_lprcFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_lprcFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_lprcFreq.setText("32768");
        jLayeredPane1.add(lbl_lprcFreq);
        lbl_lprcFreq.setBounds(555, 1005, 70, 20);

        lbl_Hz9.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz9.setText("Hz");
        jLayeredPane1.add(lbl_Hz9);
        lbl_Hz9.setBounds(630, 1005, 20, 20);

        lbl_frcdiv16Freq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcdiv16Freq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcdiv16Freq.setText("50000");
        jLayeredPane1.add(lbl_frcdiv16Freq);
        lbl_frcdiv16Freq.setBounds(555, 840, 70, 20);

        lbl_Hz8.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz8.setText("Hz");
        jLayeredPane1.add(lbl_Hz8);
        lbl_Hz8.setBounds(630, 840, 20, 20);

        lbl_soscFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_soscFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_soscFreq.setText("32768");
        jLayeredPane1.add(lbl_soscFreq);
        lbl_soscFreq.setBounds(555, 1070, 70, 20);

        lbl_Hz10.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz10.setText("Hz");
        jLayeredPane1.add(lbl_Hz10);
        lbl_Hz10.setBounds(630, 1070, 20, 20);

        // Holds the UPLL VCO frequency in whole Hz, for example 96000000 for 96 MHz, not the
        // divided UPLL output. It feeds the UPLL_Fvco reference source and the
        // SYS_CLK_UPLL_BEFORE_DIV2_FREQ symbol.
        lbl_upllFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_upllFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_upllFreq.setText("96000000");
        jLayeredPane1.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(560, 275, 70, 20);

        lbl_Hz20.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz20.setText("Hz");
        jLayeredPane1.add(lbl_Hz20);
        lbl_Hz20.setBounds(630, 275, 20, 20);

        lbl_poscFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_poscFreq1.setText("8000000");
        jLayeredPane1.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(560, 335, 70, 20);

        lbl_Hz11.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz11.setText("Hz");
        jLayeredPane1.add(lbl_Hz11);
        lbl_Hz11.setBounds(630, 335, 20, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_frcFreq1.setText("8000000");
        jLayeredPane1.add(lbl_frcFreq1);
        lbl_frcFreq1.setBounds(560, 372, 70, 20);

        lbl_Hz12.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz12.setText("Hz");
        jLayeredPane1.add(lbl_Hz12);
        lbl_Hz12.setBounds(630, 372, 20, 20);

        lbl_lprcFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_lprcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_lprcFreq1.setText("32768");
        jLayeredPane1.add(lbl_lprcFreq1);
        lbl_lprcFreq1.setBounds(560, 410, 70, 20);

        lbl_Hz13.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz13.setText("Hz");
        jLayeredPane1.add(lbl_Hz13);
        lbl_Hz13.setBounds(630, 410, 20, 20);

        lbl_soscFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_soscFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_soscFreq1.setText("32768");
        jLayeredPane1.add(lbl_soscFreq1);
        lbl_soscFreq1.setBounds(560, 445, 70, 20);

        lbl_Hz14.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz14.setText("Hz");
        jLayeredPane1.add(lbl_Hz14);
        lbl_Hz14.setBounds(630, 445, 20, 20);

        lbl_pbClkFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_pbClkFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_pbClkFreq1.setText("8000000");
        jLayeredPane1.add(lbl_pbClkFreq1);
        lbl_pbClkFreq1.setBounds(560, 512, 70, 20);

        lbl_Hz15.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz15.setText("Hz");
        jLayeredPane1.add(lbl_Hz15);
        lbl_Hz15.setBounds(630, 512, 20, 20);

        lbl_sysClkFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_sysClkFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_sysClkFreq1.setText("80000000");
        jLayeredPane1.add(lbl_sysClkFreq1);
        lbl_sysClkFreq1.setBounds(560, 545, 70, 20);

        lbl_Hz16.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz16.setText("Hz");
        jLayeredPane1.add(lbl_Hz16);
        lbl_Hz16.setBounds(630, 545, 20, 20);

        // Holds the SPLL VCO frequency in Hz, built from whole MHz. The reference-clock dialog
        // path parses it as the SPLL_Fvco input rate.
        lbl_fvcoFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fvcoFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_fvcoFreq1.setText("80000000");
        jLayeredPane1.add(lbl_fvcoFreq1);
        lbl_fvcoFreq1.setBounds(560, 480, 70, 20);

        lbl_Hz17.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz17.setText("Hz");
        jLayeredPane1.add(lbl_Hz17);
        lbl_Hz17.setBounds(630, 480, 20, 20);

        // Holds the divided SPLL output in Hz. refreshTextLabels shows it in bold when FNOSC
        // selects SPLL as the system clock.
        lbl_spllFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_spllFreq1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_spllFreq1.setText("80000000");
        jLayeredPane1.add(lbl_spllFreq1);
        lbl_spllFreq1.setBounds(555, 680, 70, 20);

        lbl_Hz18.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz18.setText("Hz");
        jLayeredPane1.add(lbl_Hz18);
        lbl_Hz18.setBounds(630, 680, 20, 20);

        lbl_Hz19.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz19.setText("Hz");
        jLayeredPane1.add(lbl_Hz19);
        lbl_Hz19.setBounds(630, 310, 20, 20);

        lbl_ToSpi.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_ToSpi.setText("To: SPI / I2S");
        jLayeredPane1.add(lbl_ToSpi);
        lbl_ToSpi.setBounds(870, 510, 90, 20);

        lbl_N.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_N.setText("(N)");
        lbl_N.setToolTipText("");
        lbl_N.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_N);
        lbl_N.setBounds(823, 479, 30, 20);

        lbl_M.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_M.setText("(M)");
        lbl_M.setToolTipText("");
        lbl_M.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_M);
        lbl_M.setBounds(815, 380, 30, 20);

        lbl_poscmod.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscmod.setText("POSCMOD");
        lbl_poscmod.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_poscmod);
        lbl_poscmod.setBounds(220, 780, 60, 20);

        lbl_Fpbdiv.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpbdiv.setText("FPBDIV");
        lbl_Fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        lbl_Fpbdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpbdiv);
        lbl_Fpbdiv.setBounds(890, 935, 60, 20);

        // Each item carries its divider after a DIV_ prefix. fpbdivItemStateChanged, refreshSymbol
        // and refreshTextLabels strip "DIV_" and parse the rest as an int, so any new entry must
        // keep the DIV_<n> form.
        fpbdiv.setFont(new java.awt.Font("Calibri", 0, 14));
        fpbdiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8"}));
        fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        fpbdiv.setPreferredSize(new java.awt.Dimension(75, 21));
        fpbdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpbdivItemStateChanged(evt);
            }
        });
        fpbdiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fpbdivMousePressed(evt);
            }
        });
        jLayeredPane1.add(fpbdiv);
        fpbdiv.setBounds(880, 955, 75, 23);

        // When checked, the pbdiv spinner takes the place of FPBDIV as the peripheral-bus divider,
        // and SYS_CLK_PBDIV0_OVERRIDE is written as "y".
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
        fpbdivOverride.setBounds(770, 950, 30, 30);

        autoCalculateRefClk.setFont(new java.awt.Font("Calibri", 1, 16));
        autoCalculateRefClk.setText("Auto-Calculate");
        autoCalculateRefClk.setToolTipText("Press this to Auto-Calculate RODIV and ROTRIM for a specific Reference Clock Output Frequency");
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(810, 590, 140, 30);

        // OFF (index 3) is selected before the listener is attached, so this default does not
        // reach the model. OFF gets no frequency range check in refreshTextLabels, so the POSC
        // label stays black in that mode.
        poscmod.setFont(new java.awt.Font("Arial", 0, 12));
        poscmod.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"EC", "XT", "HS", "OFF"}));
        poscmod.setSelectedIndex(3);
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscmod);
        poscmod.setBounds(225, 800, 50, 21);

        refclkiFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        // Its listener only asks for a label refresh and writes no symbol. refreshTextLabels
        // enables it only while ROSEL is REFCLKI and the reference clock is on.
        refclkiFreq.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(8000000L), Long.valueOf(0L), Long.valueOf(100000000L), Long.valueOf(1000L)));
        refclkiFreq.setToolTipText("This setting is not a configuration setting.  It is here for reference only.");
        refclkiFreq.setEnabled(false);
        refclkiFreq.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkiFreqStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkiFreq);
        refclkiFreq.setBounds(540, 310, 90, 20);

        soscFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        // Long-valued, limited to 32000–100000 Hz in single steps. refreshTextLabels and
        // autoCalculateRefClkActionPerformed both cast getValue() to Long.
        soscFreq.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768L), Long.valueOf(32000L), Long.valueOf(100000L), Long.valueOf(1L)));
        soscFreq.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
        soscFreq.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                soscFreqStateChanged(evt);
            }
        });
        soscFreq.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                soscFreqMousePressed(evt);
            }
        });
        jLayeredPane1.add(soscFreq);
        soscFreq.setBounds(80, 1020, 70, 22);

        poscFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        // Long-valued, with a range of 0–100000000 Hz in steps of 1000. At 0, every PLL input
        // computed from POSC becomes 0 and the range checks turn those labels red.
        poscFreq.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(8000000L), Long.valueOf(0L), Long.valueOf(100000000L), Long.valueOf(1000L)));
        poscFreq.setToolTipText("This specifies the Primary Oscillator Frequency for the Clock System Service");
        poscFreq.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                poscFreqStateChanged(evt);
            }
        });
        poscFreq.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                poscFreqMousePressed(evt);
            }
        });
        jLayeredPane1.add(poscFreq);
        poscFreq.setBounds(80, 665, 90, 22);

        soscen.setFont(new java.awt.Font("Calibri", 0, 14));
        soscen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        soscen.setPreferredSize(new java.awt.Dimension(75, 21));
        soscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscen);
        soscen.setBounds(140, 1120, 55, 23);

        fsoscen.setFont(new java.awt.Font("Calibri", 0, 14));
        fsoscen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new java.awt.Dimension(75, 21));
        fsoscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        fsoscen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fsoscenMousePressed(evt);
            }
        });
        jLayeredPane1.add(fsoscen);
        fsoscen.setBounds(225, 1120, 50, 23);

        rodiv.setFont(new java.awt.Font("Calibri", 0, 14));
        // RODIV spinner, from 0 to 65534. calculateRefClkFreq treats 0 as "no division" and passes
        // the input rate through unchanged.
        rodiv.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        rodiv.setToolTipText("This configures the RODIV bits in the REFOCON register");
        rodiv.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                rodivStateChanged(evt);
            }
        });
        rodiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                rodivMousePressed(evt);
            }
        });
        jLayeredPane1.add(rodiv);
        rodiv.setBounds(775, 500, 70, 22);

        pllmult.setFont(new java.awt.Font("Calibri", 0, 14));
        // Items follow the MUL_<n> form. refreshTextLabels strips "MUL_" to get the multiplier,
        // for example "MUL_20" gives 20.
        pllmult.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_24"}));
        pllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        pllmult.setPreferredSize(new java.awt.Dimension(75, 21));
        pllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pllmultItemStateChanged(evt);
            }
        });
        pllmult.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                pllmultMouseReleased(evt);
            }
        });
        jLayeredPane1.add(pllmult);
        pllmult.setBounds(220, 540, 80, 23);

        frcdiv.setFont(new java.awt.Font("Calibri", 0, 14));
        // Index 1 (DIV_2) gives 8000000 / 2 = 4000000, the same as the starting text of
        // lbl_frcdivFreq. It is selected before the listener is attached.
        frcdiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        frcdiv.setSelectedIndex(1);
        frcdiv.setToolTipText("This configures FRCDIV bits in the OSCCON");
        frcdiv.setPreferredSize(new java.awt.Dimension(75, 21));
        frcdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(frcdiv);
        frcdiv.setBounds(440, 945, 90, 23);

        upllidiv.setFont(new java.awt.Font("Calibri", 0, 14));
        // setUSBNeeded searches these same divider values, from 12 down to 1, when it picks a
        // divider that brings POSC to 4 MHz.
        upllidiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12"}));
        upllidiv.setToolTipText("This configures the UPLLIDIV bit in DEVCFG2");
        upllidiv.setPreferredSize(new java.awt.Dimension(75, 21));
        upllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllidivItemStateChanged(evt);
            }
        });
        upllidiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                upllidivMousePressed(evt);
            }
        });
        jLayeredPane1.add(upllidiv);
        upllidiv.setBounds(80, 250, 70, 23);

        pllodiv.setFont(new java.awt.Font("Calibri", 0, 14));
        pllodiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        pllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        pllodiv.setPreferredSize(new java.awt.Dimension(75, 21));
        pllodiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pllodivItemStateChanged(evt);
            }
        });
        pllodiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                pllodivMouseReleased(evt);
            }
        });
        jLayeredPane1.add(pllodiv);
        pllodiv.setBounds(345, 540, 70, 23);

        pllidiv.setFont(new java.awt.Font("Calibri", 0, 14));
        pllidiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12"}));
        // Index 7 is DIV_12. With the default 8 MHz POSC this yields 666666 Hz at the PLL input,
        // below the 3.92 MHz limit, so the Fin label starts red after the first refresh.
        pllidiv.setSelectedIndex(7);
        pllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        pllidiv.setPreferredSize(new java.awt.Dimension(75, 21));
        pllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pllidivItemStateChanged(evt);
            }
        });
        pllidiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                pllidivMousePressed(evt);
            }
        });
        jLayeredPane1.add(pllidiv);
        pllidiv.setBounds(110, 540, 80, 23);

        ufrcen.setFont(new java.awt.Font("Calibri", 0, 14));
        // "FRC" makes refreshTextLabels report a fixed 8000000 Hz USB clock and suppresses the red
        // warning. "USBCLK" takes the USB clock from the UPLL, or from POSC when UPLLEN is OFF.
        ufrcen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"USBCLK", "FRC"}));
        ufrcen.setToolTipText("This configures the UFRCEN bit in the OSCCON");
        ufrcen.setPreferredSize(new java.awt.Dimension(75, 21));
        ufrcen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ufrcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(ufrcen);
        ufrcen.setBounds(650, 135, 75, 23);

        upllen.setFont(new java.awt.Font("Calibri", 0, 14));
        upllen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        upllen.setToolTipText("This configures the UPLLEN bit in DEVCFG2");
        upllen.setPreferredSize(new java.awt.Dimension(75, 21));
        upllen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllenItemStateChanged(evt);
            }
        });
        upllen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                upllenMousePressed(evt);
            }
        });
        jLayeredPane1.add(upllen);
        upllen.setBounds(545, 175, 50, 23);

        rosel.setFont(new java.awt.Font("Calibri", 0, 14));
        // These display names are not the symbol values: getRefClockValue converts them, in both
        // directions, to the long descriptive form stored in SYS_CLK_REFCLK_SOURCE.
        rosel.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"POSC", "FRC", "LPRC", "UPLL_Fvco", "SPLL_Fvco", "SOSC", "PBCLK", "SYSCLK", "REFCLKI"}));
        rosel.setToolTipText("This configures the ROSEL bits in the REFOCON register");
        rosel.setPreferredSize(new java.awt.Dimension(75, 21));
        rosel.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                roselItemStateChanged(evt);
            }
        });
        rosel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                roselMousePressed(evt);
            }
        });
        jLayeredPane1.add(rosel);
        rosel.setBounds(630, 605, 110, 23);

        rotrim.setFont(new java.awt.Font("Calibri", 0, 14));
        // ROTRIM spinner, from 0 to 511. calculateRefClkFreq divides it by 512, so the trim always
        // adds less than one whole RODIV step to the divider.
        rotrim.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 1));
        rotrim.setToolTipText("This configures the ROTRIM bits in the REFOTRIM register");
        rotrim.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                rotrimStateChanged(evt);
            }
        });
        rotrim.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                rotrimMousePressed(evt);
            }
        });
        jLayeredPane1.add(rotrim);
        rotrim.setBounds(770, 355, 50, 22);

        nosc.setFont(new java.awt.Font("Calibri", 0, 14));
        // getSysClockValue returns each of these five names unchanged, so FNOSC holds the same
        // spelling the combo shows.
        nosc.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"FRCDIV", "SPLL", "POSC", "SOSC", "LPRC"}));
        nosc.setToolTipText("This configures FNOSC in DEVCFG1");
        nosc.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                noscItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(nosc);
        nosc.setBounds(700, 1115, 90, 23);

        cb_pbclk_enable.setBackground(new java.awt.Color(255, 255, 255));
        // Checked and disabled at start, and no handler in this class changes it, so
        // refreshTextLabels keeps lbl_pbClkFreq enabled.
        cb_pbclk_enable.setSelected(true);
        cb_pbclk_enable.setEnabled(false);
        jLayeredPane1.add(cb_pbclk_enable);
        cb_pbclk_enable.setBounds(730, 820, 25, 21);

        cb_refclk_enable.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable.setToolTipText("This configures the ON bit in the REFOCON register");
        cb_refclk_enable.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enableItemStateChanged(evt);
            }
        });
        cb_refclk_enable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cb_refclk_enableMousePressed(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable);
        cb_refclk_enable.setBounds(700, 360, 25, 21);

        cb_refclk_oe.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_oe.setToolTipText("This configures the OE bit in the REFOCON register");
        cb_refclk_oe.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_oeItemStateChanged(evt);
            }
        });
        cb_refclk_oe.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cb_refclk_oeMousePressed(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_oe);
        cb_refclk_oe.setBounds(885, 360, 25, 21);

        autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16));
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, and FPLLODIV for DEVCFG1");
        autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculate);
        autoCalculate.setBounds(310, 575, 140, 30);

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
        fsoscenOverride.setBounds(115, 1120, 20, 20);

        upllmult.setFont(new java.awt.Font("Calibri", 0, 14));
        upllmult.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_24"}));
        // Index 7 is MUL_24, set before the listener is attached.
        upllmult.setSelectedIndex(7);
        upllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        upllmult.setPreferredSize(new java.awt.Dimension(75, 21));
        upllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllmultItemStateChanged(evt);
            }
        });
        upllmult.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                upllmultMouseReleased(evt);
            }
        });
        jLayeredPane1.add(upllmult);
        upllmult.setBounds(190, 250, 80, 23);

        upllodiv.setFont(new java.awt.Font("Calibri", 0, 14));
        // This divider list differs from pllodiv's: it has 3, 6, 12 and 16 but no 32, 64 or 256. A
        // SYS_CLK_UPLLODIV value outside it leaves the selection unchanged.
        upllodiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_6", "DIV_8", "DIV_12", "DIV_16"}));
        upllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        upllodiv.setPreferredSize(new java.awt.Dimension(75, 21));
        upllodiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllodivItemStateChanged(evt);
            }
        });
        upllodiv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                upllodivMouseReleased(evt);
            }
        });
        jLayeredPane1.add(upllodiv);
        upllodiv.setBounds(325, 250, 70, 23);

        usbAutoCalculate.setFont(new java.awt.Font("Calibri", 1, 16));
        usbAutoCalculate.setText("Auto-Calculate");
        usbAutoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, and FPLLODIV for DEVCFG1");
        usbAutoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                usbAutoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(usbAutoCalculate);
        usbAutoCalculate.setBounds(305, 310, 140, 30);

        lbl_usbClkFreq.setFont(new java.awt.Font("Calibri", 1, 16));
        lbl_usbClkFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_usbClkFreq.setText("48000000");
        jLayeredPane1.add(lbl_usbClkFreq);
        lbl_usbClkFreq.setBounds(820, 55, 100, 20);

        lbl_Hz21.setFont(new java.awt.Font("Calibri", 1, 16));
        lbl_Hz21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz21.setText("Hz");
        jLayeredPane1.add(lbl_Hz21);
        lbl_Hz21.setBounds(920, 55, 20, 20);

        lbl_upllmult.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_upllmult.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllmult.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_upllmult.setText("24");
        jLayeredPane1.add(lbl_upllmult);
        lbl_upllmult.setBounds(230, 185, 30, 20);

        lbl_upllodiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_upllodiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllodiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_upllodiv.setText("2");
        jLayeredPane1.add(lbl_upllodiv);
        lbl_upllodiv.setBounds(360, 185, 30, 20);

        lbl_ufvcoFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_ufvcoFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_ufvcoFreq.setText("8.0");
        lbl_ufvcoFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufvcoFreq);
        lbl_ufvcoFreq.setBounds(275, 195, 30, 20);

        lbl_MHz4.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz4.setText("MHz");
        lbl_MHz4.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz4);
        lbl_MHz4.setBounds(285, 210, 27, 20);

        lbl_ufpllFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_ufpllFreq.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lbl_ufpllFreq.setText("8.0");
        lbl_ufpllFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufpllFreq);
        lbl_ufpllFreq.setBounds(400, 200, 30, 20);

        lbl_MHz5.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz5.setText("MHz");
        lbl_MHz5.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz5);
        lbl_MHz5.setBounds(410, 215, 27, 20);

        // Integer-valued, from 1 to 128. It starts disabled and becomes editable only while
        // fpbdivOverride is checked; otherwise refreshTextLabels and the FPBDIV handlers keep it
        // equal to the FPBDIV divider.
        pbdiv.setModel(new javax.swing.SpinnerNumberModel(1, 1, 128, 1));
        pbdiv.setEnabled(false);
        pbdiv.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                pbdivStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbdiv);
        pbdiv.setBounds(800, 955, 60, 23);

        lbl_fsoscen.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_fsoscen.setText("FSOSCEN");
        jLayeredPane1.add(lbl_fsoscen);
        lbl_fsoscen.setBounds(220, 1100, 60, 20);

        lbl_fcksm.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_fcksm.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Only the FCKSM label text and the combo tooltip come from the resource bundle. All other
        // texts in this method are literals.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mx1_xlp/Bundle"); // NOI18N
        lbl_fcksm.setText(bundle.getString("MX1_XLPClockView.lbl_fcksm")); // NOI18N
        lbl_fcksm.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lbl_fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(lbl_fcksm);
        lbl_fcksm.setBounds(800, 1095, 90, 20);

        fcksm.setFont(new java.awt.Font("Calibri", 0, 14));
        fcksm.setMaximumRowCount(4);
        fcksm.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"CSDCMD", "CSECMD", "CSECME"}));
        fcksm.setToolTipText(bundle.getString("MX1_XLPClockView.fcksm.toolTipText")); // NOI18N
        fcksm.setMaximumSize(new java.awt.Dimension(74, 19));
        fcksm.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fcksmItemStateChanged(evt);
            }
        });
        fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(fcksm);
        fcksm.setBounds(810, 1115, 90, 23);

        lbl_plliclk.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_plliclk.setText("FPLLICLK");
        lbl_plliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        jLayeredPane1.add(lbl_plliclk);
        lbl_plliclk.setBounds(45, 560, 60, 23);

        fplliclk.setFont(new java.awt.Font("Arial", 0, 12));
        // The items become PLL_POSC or PLL_FRC in the FPLLICLK symbol. refreshTextLabels feeds the
        // SPLL from 8 MHz FRC only when "FRC" is selected, and from POSC otherwise.
        fplliclk.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"POSC", "FRC"}));
        fplliclk.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fplliclkItemStateChanged(evt);
            }
        });
        fplliclk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fplliclkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(fplliclk);
        fplliclk.setBounds(45, 580, 70, 23);

        background.setBackground(new java.awt.Color(255, 255, 255));
        background.setFont(new java.awt.Font("Calibri", 0, 14));
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mx1_xlp/mx1_xlp.png"))); // NOI18N
        background.setPreferredSize(new java.awt.Dimension(983, 1210));
        background.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        jLayeredPane1.add(background);
        background.setBounds(0, 0, 1000, 1220);

        // Only the layered pane goes into the GroupLayout: it is a fixed 1000 pixels wide, with a
        // preferred height of 1226 that can stretch vertically. The pane's children keep their
        // absolute bounds.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLayeredPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1000, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jLayeredPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1226, Short.MAX_VALUE)
        );
    }

    /**
     * Writes the spinner value as decimal text and does not recompute labels itself. The event
     * also fires for setValue calls made by refreshSymbol, so unless events are disabled the
     * loaded value is written straight back.
     */
    private void poscFreqStateChanged(ChangeEvent evt) {
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscFreq.getValue().toString());
        }
    }

    /**
     * JComboBox fires a DESELECTED event for the old item and a SELECTED event for the new one.
     * Only SELECTED passes, so each change writes FPLLIDIV once with the new item name, for
     * example "DIV_2".
     */
    private void pllidivItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLIDIV", evt.getItem().toString());
        }
    }

    /**
     * Writes the raw item name, such as "MUL_20", under FPLLMUL. refreshSymbol selects by that
     * same name, so the symbol and the combo share one spelling.
     */
    private void pllmultItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLMUL", evt.getItem().toString());
        }
    }

    private void pllodivItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLODIV", evt.getItem().toString());
        }
    }

    /**
     * Converts the display name into the long symbol form before writing, for example "SYSCLK"
     * becomes "System Clock SYSCLK". refreshSymbol uses the same method for the reverse
     * conversion.
     */
    private void roselItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE", getRefClockValue(evt.getItem().toString()));
        }
    }

    private void noscItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FNOSC", getSysClockValue(evt.getItem().toString()));
        }
    }

    /**
     * Adds the OSC_FRC_ prefix, so "DIV_2" is stored as "OSC_FRC_DIV_2". refreshSymbol strips that
     * prefix to find the combo item again.
     */
    private void frcdivItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
        }
    }

    private void upllidivItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("UPLLIDIV", evt.getItem().toString());
        }
    }

    private void upllenItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("UPLLEN", evt.getItem().toString());
        }
    }

    private void ufrcenItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            // Stores "USBCLK" or "FRC" as shown. refreshSymbol selects by the same text.
            _model.updateSymbol("SYS_CLK_UFRCEN", evt.getItem().toString());
        }
    }

    private void rodivStateChanged(ChangeEvent evt) {
        if (_eventsEnabled) {
            // getValue() is an Integer here, so toString gives plain digits such as "3".
            _model.updateSymbol("SYS_CLK_RODIV", rodiv.getValue().toString());
        }
    }

    private void rotrimStateChanged(ChangeEvent evt) {
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM", rotrim.getValue().toString());
        }
    }

    private void soscFreqStateChanged(ChangeEvent evt) {
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscFreq.getValue().toString());
        }
    }

    /**
     * Label refresh only, and still subject to _canRebuild. The REFCLKI rate is not stored in any
     * symbol.
     */
    private void refclkiFreqStateChanged(ChangeEvent evt) {
        if (_eventsEnabled) {
            this.refreshTextLabels();
        }
    }

    /**
     * Checkboxes report both states, so each toggle writes SYS_CLK_REFCLK_ENABLE as "y" or "n".
     * refreshSymbol treats only "y" as checked.
     */
    private void cb_refclk_enableItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_REFCLK_ENABLE", "y");
            } else {
                _model.updateSymbol("SYS_CLK_REFCLK_ENABLE", "n");
            }
        }
    }

    private void cb_refclk_oeItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_REFCLK_OE", "y");
            } else {
                _model.updateSymbol("SYS_CLK_REFCLK_OE", "n");
            }
        }
    }

    /**
     * The dialog's starting target defaults to 80000000 Hz. Processor names containing any prefix
     * in the first list lower it to 40000000, names in the second list keep 80000000, and any
     * other name keeps the default.
     */
    private void autoCalculateActionPerformed(ActionEvent evt) {
        long initialTargetFrequency = 80000000;

        if (Environment.processor().contains("PIC32MX1")
                || Environment.processor().contains("PIC32MX2")
                || Environment.processor().contains("PIC32MX530")
                || Environment.processor().contains("PIC32MX550")
                || Environment.processor().contains("PIC32MX570")) {
            initialTargetFrequency = 40000000;
        } else if (Environment.processor().contains("PIC32MX330")
                || Environment.processor().contains("PIC32MX350")
                || Environment.processor().contains("PIC32MX370")
                || Environment.processor().contains("PIC32MX420")
                || Environment.processor().contains("PIC32MX450")
                || Environment.processor().contains("PIC32MX470")) {
            initialTargetFrequency = 80000000;
        }

        // The SPLL input rate follows FPLLICLK: POSC passes the POSC spinner value, for example
        // 12000000 for a 12 MHz crystal, and FRC passes 8000000. This view is passed as the
        // dialog's ApplyChangeListener, whose applyDividerChange sets the three SPLL combos. The
        // help topic opens after the dialog call returns.
        if (fplliclk.getSelectedItem().toString().contains("POSC")) {
            AutoCalculateDialog.main(null, initialTargetFrequency, (Long) poscFreq.getValue(), this);
        } else {
            AutoCalculateDialog.main(null, initialTargetFrequency, 8000000L, this);
        }

        Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MX");
    }

    private void poscmodItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            // Reads getSelectedItem rather than the event item and has no state check. It
            // therefore writes the current selection on both the deselect and the select event of
            // one change.
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }

    /**
     * Opens the reference-clock dialog with four inputs: the rate of the source ROSEL selects, the
     * current output taken as the target, the present RODIV and ROTRIM, and the stored I2S
     * settings. Derived rates are parsed from the labels that refreshTextLabels last wrote. So
     * with ROSEL on PBCLK and lbl_pbClkFreq reading "20000000", the dialog gets 20000000 as its
     * input.
     */
    private void autoCalculateRefClkActionPerformed(ActionEvent evt) {
        long inputFrequency = 0;
        double targetFrequency = 0;
        long poscFrequency = (Long) poscFreq.getValue();
        long soscFrequency = (Long) soscFreq.getValue();
        long lprcFrequency = 32768;
        long frcFrequency = 8000000;
        // These labels were written from long values by refreshTextLabels, so parseLong accepts
        // them. lbl_fvcoFreq1 and lbl_upllFreq hold the SPLL and UPLL VCO rates in Hz.
        long sysClkFreq = Long.parseLong(lbl_sysClkFreq.getText());
        long frcDiv16 = frcFrequency / 16;
        long fvcoFreq = Long.parseLong(lbl_fvcoFreq1.getText());
        long uplloFreq = Long.parseLong(lbl_upllFreq.getText());
        long pbclkFrequency = Long.parseLong(lbl_pbClkFreq.getText());

        // Every ROSEL item has a branch here, so inputFrequency stays 0 only if the combo holds
        // something outside its list.
        if (rosel.getSelectedItem().equals("FRC")) {
            inputFrequency = frcFrequency;
        } else if (rosel.getSelectedItem().equals("POSC")) {
            inputFrequency = poscFrequency;
        } else if (rosel.getSelectedItem().equals("LPRC")) {
            inputFrequency = lprcFrequency;
        } else if (rosel.getSelectedItem().equals("SPLL_Fvco")) {
            inputFrequency = fvcoFreq;
        } else if (rosel.getSelectedItem().equals("UPLL_Fvco")) {
            inputFrequency = uplloFreq;
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            inputFrequency = soscFrequency;
        } else if (rosel.getSelectedItem().equals("PBCLK")) {
            inputFrequency = pbclkFrequency;
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            inputFrequency = sysClkFreq;
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            inputFrequency = (Long) refclkiFreq.getValue();
        }

        targetFrequency = Double.parseDouble(lbl_refClkFreq.getText());
        // The (Integer) casts depend on rodiv and rotrim keeping integer spinner models. This view
        // is passed as the listener whose applyRefClkChange receives the dialog's choice.
        AutoCalculateWKRefClkDialog.main(null, this._needI2SClock, this._i2sBaudRate, this._i2sMultiplier, targetFrequency, inputFrequency, (Integer) rodiv.getValue(), (Integer) rotrim.getValue(), this);
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature_MX");
    }

    private void backgroundMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MX_Family_Devices");
    }

    private void fpbdivMousePressed(MouseEvent evt) {
        // The help topic ID is built from the processor name, so each part opens its own
        // configuration-bit page.
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    /**
     * Writes FPBDIV as the item name. Unless the override is checked, it also mirrors the divider
     * into the pbdiv spinner: "DIV_4" gives 4. That setValue fires pbdivStateChanged, which writes
     * SYS_CLK_PBDIV0_XLP as "4".
     */
    private void fpbdivItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                _model.updateSymbol("FPBDIV", evt.getItem().toString());
                if (!fpbdivOverride.isSelected()) {
                    pbdiv.setValue(Integer.parseInt(evt.getItem().toString().replace("DIV_", "")));
                }
            }
        }
    }

    private void fsoscenMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    /**
     * Without the override, the SOSCEN combo is forced to match FSOSCEN. That selection fires
     * soscenItemStateChanged, so SYS_CLK_CONFIG_SOSCEN is written before FSOSCEN. The equality
     * check avoids a redundant selection when the two combos already agree.
     */
    private void fsoscenItemStateChanged(ItemEvent evt) {
        if (this._eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            if (!fsoscenOverride.isSelected() && !soscen.getSelectedItem().toString().equals(evt.getItem().toString())) {
                soscen.setSelectedItem(evt.getItem().toString());
            }
            _model.updateSymbol("FSOSCEN", evt.getItem().toString());
        }
    }

    private void soscFreqMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
    }

    private void poscFreqMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
    }

    private void pllodivMouseReleased(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void pllmultMouseReleased(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void pllidivMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void upllenMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void upllidivMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void roselMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }

    private void rodivMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }

    private void rotrimMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }

    private void cb_refclk_enableMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }

    private void cb_refclk_oeMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }

    /**
     * Unchecking writes "n", resyncs the spinner to FPBDIV (DIV_8 gives 8, which pbdivStateChanged
     * writes as SYS_CLK_PBDIV0_XLP) and locks the spinner. Checking writes "y" and unlocks the
     * spinner, which keeps its current value.
     */
    private void fpbdivOverrideItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.DESELECTED) {
                _model.updateSymbol("SYS_CLK_PBDIV0_OVERRIDE", "n");
                pbdiv.setValue(Integer.parseInt(fpbdiv.getSelectedItem().toString().replace("DIV_", "")));
                pbdiv.setEnabled(false);
            } else {
                _model.updateSymbol("SYS_CLK_PBDIV0_OVERRIDE", "y");
                pbdiv.setEnabled(true);
            }
        }
    }

    /**
     * Stores only the number: "MUL_24" is written as "24". refreshSymbol adds the MUL_ prefix back
     * when it selects the item.
     */
    private void upllmultItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_UPLLMULT", evt.getItem().toString().replace("MUL_", ""));
            }
        }
    }

    private void upllmultMouseReleased(MouseEvent evt) {
    }

    /**
     * Adds the OSC_UPLL_OUT_ prefix, so "DIV_2" is stored as "OSC_UPLL_OUT_DIV_2". refreshSymbol
     * strips it again.
     */
    private void upllodivItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_UPLLODIV", "OSC_UPLL_OUT_" + evt.getItem().toString());
            }
        }
    }

    private void upllodivMouseReleased(MouseEvent evt) {
    }

    private void usbAutoCalculateActionPerformed(ActionEvent evt) {
       // Asks the USB PLL dialog for a 48000000 Hz USB clock, taking POSC as the input whatever
       // UFRCEN shows. This view is passed as the USBPApplyChangeListener that receives the chosen
       // dividers.
       UPLL_AutoCalculateDialog.main(null, 48000000L, (Long) poscFreq.getValue(), this);
    }

    private void soscenItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
        }
    }

    /**
     * Mirror image of the FPBDIV override. Unchecking writes "n", copies FSOSCEN into SOSCEN (its
     * listener then writes SYS_CLK_CONFIG_SOSCEN) and locks SOSCEN. Checking writes "y" and
     * unlocks it.
     */
    private void fsoscenOverrideItemStateChanged(ItemEvent evt) {
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.DESELECTED) {
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "n");
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                soscen.setEnabled(false);
            } else {
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "y");
                soscen.setEnabled(true);
            }
        }
    }

    /**
     * Fires for user edits and also for the setValue calls made by the FPBDIV handler, the
     * override handler and refreshSymbol. Each of those therefore writes SYS_CLK_PBDIV0_XLP here,
     * provided events are enabled.
     */
    private void pbdivStateChanged(ChangeEvent evt) {
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV0_XLP", pbdiv.getValue().toString());
        }
    }

    private void lbl_fcksmMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void fcksmItemStateChanged(ItemEvent evt) {
        // Unlike most handlers, this one also checks _model for null before writing.
        if (this._model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FCKSM", evt.getItem().toString());
        }
    }

    private void fcksmMousePressed(MouseEvent evt) {
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void fplliclkItemStateChanged(ItemEvent evt) {
        // Prefixes "PLL_", so "FRC" is stored as "PLL_FRC". refreshSymbol removes the prefix to
        // find the item.
        if (this._model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
        }
    }

    private void fplliclkActionPerformed(ActionEvent evt) {
    }

    /**
     * Callers turn this off around bulk loads through refreshSymbol so the controls can be set
     * without echoing each value back into the model.
     */
    public void setEventsEnabled(boolean b) {
        _eventsEnabled = b;
    }

    /**
     * Stores the values only. They take effect the next time the reference-clock dialog opens.
     */
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {
        _i2sBaudRate   = baudRate;
        _i2sMultiplier = multiplier;
    }

    /**
     * Any value other than "y" clears the flag and also zeroes the stored baud rate and
     * multiplier.
     */
    public void setI2SClockNeeded(Symbol sym) {
        if (sym.getStringValue().equals("y")) {
            _needI2SClock = true;
        } else {
            _needI2SClock  = false;
            _i2sBaudRate   = 0;
            _i2sMultiplier = 0;
        }
    }

    /**
     * For "y", turns the UPLL on, takes the USB clock from USBCLK and searches for a fitting UPLL
     * input divider. Each setSelectedItem fires its listener, so when events are enabled UPLLEN,
     * SYS_CLK_UFRCEN and UPLLIDIV are written too. Any other value changes nothing. When no
     * divider fits, UPLLIDIV keeps its current selection.
     */
    public void setUSBNeeded(Symbol sym) {
        if (sym.getStringValue().equals("y")) {
            upllen.setSelectedItem("ON");
            ufrcen.setSelectedItem("USBCLK");

            // The cast depends on poscFreq keeping its Long spinner model.
            long poscFrequency = (Long) poscFreq.getValue();

            // Pick the largest available UPLLIDIV that gives a 4 MHz UPLL input
            for (int div = 12; div >= 1; div--) {
                // The two jumps make the loop visit 12, 10, 6, 5, 4, 3, 2 and 1, which are exactly
                // the UPLLIDIV items. For an 8000000 Hz POSC, 12 gives 666666 and 10 gives 800000,
                // and so on down to 2, which gives 4000000 and selects DIV_2. Integer division
                // truncates, so it is the truncated quotient that must equal 4000000.
                if (div == 11) div = 10;
                if (div ==  9) div =  6;
                if (poscFrequency / div == 4000000) {
                    upllidiv.setSelectedItem("DIV_" + String.valueOf(div));
                    return;
                }
            }
        }
    }

    /**
     * Moves one symbol's value into the matching control and returns true when the name is one
     * this view shows. When events are enabled, each setter here also fires the control's
     * listener, which writes the value back to the model.
     */
    public boolean refreshSymbol(Symbol sym) {
        boolean needRefresh = false;

        // A null symbol or an empty value returns false without touching any control.
        if (sym == null || sym.getStringValue().equals("")) {
            return needRefresh;
        }

        // Any exception ends the method and returns the flag as it stands; parse failures throw
        // before the flag is set. For example, SYS_CLK_RODIV with "x" throws NumberFormatException
        // and the method returns false.
        try {
            switch (sym.getName()) {

                case "POSCMOD":
                    poscmod.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                // For "n", the spinner is resynced to FPBDIV and SYS_CLK_PBDIV0_XLP is written
                // directly through the model. That write happens even when events are disabled, so
                // the override symbol and the divider symbol stay consistent after a load.
                case "SYS_CLK_PBDIV0_OVERRIDE":
                    if (sym.getStringValue().equals("y")) {
                        fpbdivOverride.setSelected(true);
                    } else {
                        fpbdivOverride.setSelected(false);
                        pbdiv.setValue(Integer.parseInt(fpbdiv.getSelectedItem().toString().replace("DIV_", "")));
                        _model.updateSymbol("SYS_CLK_PBDIV0_XLP", fpbdiv.getSelectedItem().toString().replace("DIV_", ""));
                    }
                    needRefresh = true;
                    break;

                // Same pattern for SOSC. Clearing the override copies FSOSCEN into SOSCEN and
                // writes SYS_CLK_CONFIG_SOSCEN directly, whatever the state of _eventsEnabled.
                case "SYS_CLK_FSOSCEN_OVERRIDE":
                    if (sym.getStringValue().equals("y")) {
                        fsoscenOverride.setSelected(true);
                    } else {
                        fsoscenOverride.setSelected(false);
                        soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                        _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", fsoscen.getSelectedItem().toString());
                    }
                    needRefresh = true;
                    break;

                // Without the override, SOSCEN follows FSOSCEN, and SYS_CLK_CONFIG_SOSCEN is
                // written directly so the two symbols match even during an events-off load.
                case "FSOSCEN":
                    fsoscen.setSelectedItem(sym.getStringValue());
                    if (!fsoscenOverride.isSelected()) {
                        soscen.setSelectedItem(sym.getStringValue());
                        _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", sym.getStringValue());
                    }
                    needRefresh = true;
                    break;

                // Without the override, the FPBDIV divider is copied into the spinner and into
                // SYS_CLK_PBDIV0_XLP: "DIV_8" gives 8.
                case "FPBDIV":
                    fpbdiv.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    if (!fpbdivOverride.isSelected()) {
                        pbdiv.setValue(Integer.parseInt(sym.getStringValue().replace("DIV_", "")));
                        _model.updateSymbol("SYS_CLK_PBDIV0_XLP", sym.getStringValue().replace("DIV_", ""));
                    }
                    break;

                case "FCKSM":
                    fcksm.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "FPLLICLK":
                    // Strips "PLL_" so "PLL_POSC" selects the "POSC" item.
                    fplliclk.setSelectedItem(sym.getStringValue().replace("PLL_", ""));
                    needRefresh = true;
                    break;

                case "FPLLIDIV":
                    pllidiv.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "FPLLMUL":
                    pllmult.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "FPLLODIV":
                    pllodiv.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "UPLLIDIV":
                    upllidiv.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "SYS_CLK_UPLLODIV":
                    // Strips "OSC_UPLL_OUT_" so "OSC_UPLL_OUT_DIV_2" selects "DIV_2".
                    upllodiv.setSelectedItem(sym.getStringValue().replace("OSC_UPLL_OUT_", ""));
                    needRefresh = true;
                    break;

                case "SYS_CLK_UPLLMULT":
                    // The symbol holds only the number, so "24" selects "MUL_24".
                    upllmult.setSelectedItem("MUL_" + sym.getStringValue());
                    needRefresh = true;
                    break;

                case "UPLLEN":
                    upllen.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "SYS_CLK_REFCLK_OE":
                    // Only the exact string "y" checks the box; any other value unchecks it.
                    cb_refclk_oe.setSelected(sym.getStringValue().equals("y"));
                    needRefresh = true;
                    break;

                case "SYS_CLK_REFCLK_ENABLE":
                    cb_refclk_enable.setSelected(sym.getStringValue().equals("y"));
                    needRefresh = true;
                    break;

                case "SYS_CLK_REFCLK_SOURCE":
                    // getRefClockValue accepts the long symbol names and the numeric codes "0" to
                    // "9". Code "9" maps to "BFRC", which is not a ROSEL item, so the selection
                    // stays as it was while the method still returns true.
                    rosel.setSelectedItem(getRefClockValue(sym.getStringValue()));
                    needRefresh = true;
                    break;

                case "FNOSC":
                    nosc.setSelectedItem(getSysClockValue(sym.getStringValue()));
                    needRefresh = true;
                    break;

                case "SYS_CLK_CONFIG_PRIMARY_XTAL":
                    // Parsed as Long to match the spinner's Long model, which other methods cast
                    // to Long.
                    poscFreq.setValue(Long.parseLong(sym.getStringValue()));
                    needRefresh = true;
                    break;

                // A second symbol name drives the same ROSEL combo through the same conversion as
                // SYS_CLK_REFCLK_SOURCE.
                case "SYS_CLK_REFCLK_ROSEL":
                    rosel.setSelectedItem(getRefClockValue(sym.getStringValue()));
                    needRefresh = true;
                    break;

                case "SYS_CLK_RODIV":
                    // Parsed as Integer to match the integer spinner model that
                    // calculateRefClkFreq casts to Integer.
                    rodiv.setValue(Integer.parseInt(sym.getStringValue()));
                    needRefresh = true;
                    break;

                case "SYS_CLK_ROTRIM":
                    rotrim.setValue(Integer.parseInt(sym.getStringValue()));
                    needRefresh = true;
                    break;

                case "SYS_CLK_PBDIV0_XLP":
                    pbdiv.setValue(Integer.parseInt(sym.getStringValue()));
                    needRefresh = true;
                    break;

                case "SYS_CLK_CONFIG_SECONDARY_XTAL":
                    soscFreq.setValue(Long.parseLong(sym.getStringValue()));
                    needRefresh = true;
                    break;

                case "SYS_CLK_CONFIG_SOSCEN":
                    soscen.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "SYS_CLK_UFRCEN":
                    ufrcen.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;

                case "SYS_CLK_FRCDIV":
                    // Strips "OSC_FRC_" so "OSC_FRC_DIV_4" selects "DIV_4".
                    frcdiv.setSelectedItem(sym.getStringValue().replace("OSC_FRC_", ""));
                    needRefresh = true;
                    break;
                default:
                    // Unknown symbol names leave the controls untouched and return false.
                    break;
            }
        } catch (Exception ex) {
            return needRefresh;
        }

        return needRefresh;
    }

    /**
     * Recomputes every derived frequency from the controls, sets enable states, colours and bold
     * highlights, and writes four frequency symbols. It returns at once unless both _canRebuild
     * and _refreshGUI are true. The order of steps matters: SYSCLK needs the SPLL result, PBCLK
     * needs SYSCLK, and the reference clock may need any of them.
     */
    public void refreshTextLabels() {
        if (!this._canRebuild || !this._refreshGUI) {
            return;
        }
        // Cleared before any work. Any refresh request made while this runs, or before the next
        // paint or setRefreshGUI(true), returns at once.
        this._canRebuild = false;

        // The casts depend on the Long spinner models. LPRC and FRC are fixed at 32768 and 8000000
        // Hz, and FRC/16 is 500000.
        long poscFrequency = (Long) poscFreq.getValue();
        long soscFrequency = (Long) soscFreq.getValue();
        long lprcFrequency = 32768;
        long frcFrequency = 8000000;
        // Starts at the POSC rate, so if FNOSC matches none of the branches below, SYSCLK falls
        // back to POSC.
        long sysClkFreq = poscFrequency;
        long frcDiv16 = frcFrequency / 16;
        // The "#.#" and "###.#" formatters use the default locale and feed display-only labels.
        // The Locale.ROOT formatter is for lbl_refClkFreq, which is parsed back with
        // Double.parseDouble.
        DecimalFormat oneDigitFormatter = new DecimalFormat("#.#");
        DecimalFormat twoDigitFormatter = new DecimalFormat("###.#");
        DecimalFormat fourDigitFormatter = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

        Font calibri14bold = new Font("Calibri", Font.BOLD, 14);
        Font calibri14 = new Font("Calibri", Font.PLAIN, 14);
        float uinFreq = 0;
        float uvcoFreq = 0;
        String usbClk;

        // Item names are reduced to numbers, for example "DIV_12" gives 12 and "MUL_15" gives 15.
        // pbdivVal starts from the spinner and is replaced by FPBDIV below unless the override is
        // on.
        int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_", ""));
        int pbdivVal = Integer.parseInt(pbdiv.getValue().toString());
        int pllidivVal = Integer.parseInt(pllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int pllmultVal = Integer.parseInt(pllmult.getSelectedItem().toString().replace("MUL_", ""));
        int pllodivVal = Integer.parseInt(pllodiv.getSelectedItem().toString().replace("DIV_", ""));
        int upllidivVal = Integer.parseInt(upllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int upllodivVal = Integer.parseInt(upllodiv.getSelectedItem().toString().replace("DIV_", ""));
        int upllmultVal = Integer.parseInt(upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));
        // Integer division: DIV_2 gives 4000000 and DIV_256 gives 31250.
        long frcDivFreq = frcFrequency / frcdivVal;

        // Disable the USB related elements on PIC32MX154/155/174/175, enable them on PIC32MX254/255/274/275
        if (Environment.processor().contains("PIC32MX154")
                || Environment.processor().contains("PIC32MX155")
                || Environment.processor().contains("PIC32MX174")
                || Environment.processor().contains("PIC32MX175")) {
            // Processor names containing the first set of prefixes get every USB PLL control
            // disabled, and names with the second set get them enabled. Other names leave their
            // enable state unchanged at this point.
            ufrcen.setEnabled(false);
            upllen.setEnabled(false);
            upllidiv.setEnabled(false);
            upllmult.setEnabled(false);
            upllodiv.setEnabled(false);
            usbAutoCalculate.setEnabled(false);
        } else if (Environment.processor().contains("PIC32MX254")
                || Environment.processor().contains("PIC32MX255")
                || Environment.processor().contains("PIC32MX274")
                || Environment.processor().contains("PIC32MX275")) {
            ufrcen.setEnabled(true);
            upllen.setEnabled(true);
            upllidiv.setEnabled(true);
            upllmult.setEnabled(true);
            upllodiv.setEnabled(true);
            usbAutoCalculate.setEnabled(true);
        }

        // Update PB_CLOCK
        if (fpbdivOverride.isSelected()) {
            // With the override, the spinner value stays the divider. Without it, FPBDIV supplies
            // the divider and the spinner is locked.
            pbdiv.setEnabled(true);
        } else {
            pbdivVal = Integer.parseInt(fpbdiv.getSelectedItem().toString().replace("DIV_", ""));
            pbdiv.setEnabled(false);
        }

        String soscenStr = "";
        // The effective SOSC enable comes from the SOSCEN combo when overridden and from FSOSCEN
        // otherwise.
        if (fsoscenOverride.isSelected()) {
            soscen.setEnabled(true);
            soscenStr = soscen.getSelectedItem().toString();
        } else {
            soscen.setEnabled(false);
            soscenStr = fsoscen.getSelectedItem().toString();
        }

        if (soscenStr.equals("OFF")) {
            // A disabled SOSC counts as 0 Hz. Its labels then read 0, and SYSCLK is 0 if FNOSC
            // selects SOSC.
            soscFrequency = 0;
        }

        // POSC Ranges checking
        lbl_poscFreq.setForeground(Color.black);
        // Colours and tooltips are reset before the mode checks, so a warning from the previous
        // pass does not linger once the value is back in range.
        lbl_poscFreq1.setForeground(Color.black);
        lbl_poscmod.setForeground(Color.black);

        poscmod.setToolTipText("");
        lbl_poscFreq.setToolTipText("");
        lbl_poscFreq1.setToolTipText("");
        lbl_poscmod.setToolTipText("");

        // In XT mode, a POSC rate outside 4–10 MHz turns the POSC and POSCMOD labels red and sets
        // the XTPLL tooltip; for example, 12000000 is flagged.
        if (poscmod.getSelectedItem().toString().equals("XT")) {
            if (poscFrequency >= 4000000 && poscFrequency <= 10000000) {
                if (poscFrequency < 3000000 || poscFrequency > 10000000) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);

                    poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                    lbl_poscFreq.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                    lbl_poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                }
            } else {
                lbl_poscFreq.setForeground(Color.red);
                lbl_poscmod.setForeground(Color.red);

                poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                lbl_poscFreq.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                lbl_poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
            }
        } else if (poscmod.getSelectedItem().toString().equals("HS")) {
            // In HS mode, the accepted range is 10–25 MHz, with both bounds inclusive.
            if (poscFrequency < 10000000 || poscFrequency > 25000000) {
                lbl_poscFreq.setForeground(Color.red);
                lbl_poscmod.setForeground(Color.red);

                poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
                lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
                lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
            }
        } else if (poscmod.getSelectedItem().toString().equals("EC")) {
            // In EC mode, a POSC rate outside 4–50 MHz turns the labels red with the ECPLL
            // tooltip; for example, 2000000 is flagged.
            if (poscFrequency >= 4000000 && poscFrequency <= 50000000) {
                if (poscFrequency > 50000000) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);

                    poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 50 Mhz");
                    lbl_poscFreq.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 50 Mhz");
                    lbl_poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 50 Mhz");
                }
            } else {
                lbl_poscFreq.setForeground(Color.red);
                lbl_poscmod.setForeground(Color.red);

                poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 50 Mhz");
                lbl_poscFreq.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 50 Mhz");
                lbl_poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 50 Mhz");
            }
        }

        // Both copies of each source rate get the same value: one sits on the system-clock side of
        // the diagram and one on the reference-clock side.
        lbl_poscFreq.setText(String.valueOf(poscFrequency));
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

        // Every source label is reset to plain here. Only the label of the source ROSEL selects is
        // set to bold further down.
        lbl_poscFreq1.setFont(calibri14);
        lbl_soscFreq1.setFont(calibri14);
        lbl_lprcFreq1.setFont(calibri14);
        lbl_frcFreq1.setFont(calibri14);
        lbl_upllFreq.setFont(calibri14);
        lbl_fvcoFreq.setFont(calibri14);
        lbl_pbClkFreq1.setFont(calibri14);
        lbl_sysClkFreq1.setFont(calibri14);
        lbl_finFreq.setFont(calibri14);
        lbl_fvcoFreq.setFont(calibri14);
        lbl_fpllFreq.setFont(calibri14);
        lbl_fvcoFreq1.setFont(calibri14);
        lbl_spllFreq1.setFont(calibri14);

        long plliFreq = 0;
        float finFreq = 0;
        float fvcoFreq = 0;
        float fpllFreq = 0;
        long spllFreq = 0;

        // Update SPLL Frequencies
        lbl_finFreq.setForeground(Color.BLACK);
        // Colours are reset to black first. Only a range failure in this pass turns a label red.
        lbl_fvcoFreq.setForeground(Color.BLACK);
        lbl_fpllFreq.setForeground(Color.BLACK);
        lbl_fvcoFreq1.setForeground(Color.BLACK);
        lbl_spllFreq1.setForeground(Color.BLACK);

        // The SPLL combos and the auto-calculate button are disabled here and re-enabled by
        // whichever FPLLICLK branch runs below.
        pllidiv.setEnabled(false);
        pllmult.setEnabled(false);
        pllodiv.setEnabled(false);
        autoCalculate.setEnabled(false);

        // The FRC branch feeds the SPLL from 8000000 Hz. With DIV_2, MUL_20 and DIV_2, the input
        // is 4000000 Hz (4.0 MHz), the VCO is 80 MHz, the output is 40 MHz and spllFreq is 4000000
        // * 20 / 2 = 40000000.
        if (fplliclk.getSelectedItem().equals("FRC")) {
            pllidiv.setEnabled(true);
            pllmult.setEnabled(true);
            pllodiv.setEnabled(true);
            autoCalculate.setEnabled(true);
            plliFreq = frcFrequency / pllidivVal;
            finFreq = ((float) plliFreq / 1000000.0f);
            fvcoFreq = finFreq * pllmultVal;
            fpllFreq = fvcoFreq / pllodivVal;
            spllFreq = ((plliFreq * pllmultVal) / pllodivVal);

            // The input check works in Hz on the integer value; the VCO and output checks work in
            // MHz on the float values.
            if (plliFreq < 3920000 || plliFreq > 5000000) {
                lbl_finFreq.setForeground(Color.RED);
            }

            if (fvcoFreq < 60 || fvcoFreq > 120) {
                lbl_fvcoFreq.setForeground(Color.RED);
            }

            if (fpllFreq < 40 || fpllFreq > 120) {
                lbl_fpllFreq.setForeground(Color.RED);
            }
        } else {
            pllidiv.setEnabled(true);
            pllmult.setEnabled(true);
            pllodiv.setEnabled(true);
            autoCalculate.setEnabled(true);
            // The POSC branch runs the same arithmetic on the POSC rate. The defaults, 8000000 Hz
            // with DIV_12, MUL_15 and DIV_1, give 666666 Hz at the input. The VCO is 666666 * 15 =
            // 9999990 Hz and spllFreq is 9999990, so all three labels turn red.
            plliFreq = poscFrequency / pllidivVal;
            finFreq = ((float) plliFreq / 1000000.0f);
            fvcoFreq = finFreq * pllmultVal;
            fpllFreq = fvcoFreq / pllodivVal;
            spllFreq = ((plliFreq * pllmultVal) / pllodivVal);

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
        // Rounded for display: 0.666666 MHz shows as "0.7" and 80.0 shows as "80".
        lbl_finFreq.setText(oneDigitFormatter.format(finFreq));
        lbl_fvcoFreq.setText(twoDigitFormatter.format(fvcoFreq));
        lbl_fpllFreq.setText(twoDigitFormatter.format(fpllFreq));

        // The (long) cast drops the fraction before scaling, so only whole MHz reach this label:
        // 79.99 MHz becomes 79000000.
        long fvcoFreqLong = ((long) fvcoFreq) * 1000000;
        lbl_fvcoFreq1.setText(String.valueOf(fvcoFreqLong));
        lbl_spllFreq1.setText(String.valueOf(spllFreq));

        // Update USB PLL Frequencies
        if (upllen.getSelectedItem().toString().equals("OFF")) {
            // With UPLLEN OFF, the USB PLL controls and their auto-calculate button are locked.
            // With ON, they are unlocked.
            upllidiv.setEnabled(false);
            upllmult.setEnabled(false);
            upllodiv.setEnabled(false);
            usbAutoCalculate.setEnabled(false);
        } else {
            upllidiv.setEnabled(true);
            upllmult.setEnabled(true);
            upllodiv.setEnabled(true);
            usbAutoCalculate.setEnabled(true);
        }

        lbl_upllmult.setText(upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));
        lbl_upllidiv.setText(upllidiv.getSelectedItem().toString().replace("DIV_", ""));
        lbl_upllodiv.setText(upllodiv.getSelectedItem().toString().replace("DIV_", ""));

        long uplliFreq = 0;
        float ufinFreq = 0;
        float ufvcoFreq = 0;
        float ufpllFreq = 0;
        long upllFreq = 0;

        // The UPLL input always comes from POSC, whatever UFRCEN shows. Integer division: 8000000
        // / 2 gives 4000000.
        uplliFreq = poscFrequency / upllidivVal;

        ufinFreq = ((float) uplliFreq / 1000000.0f);
        ufvcoFreq = ufinFreq * upllmultVal;
        ufpllFreq = ufvcoFreq / upllodivVal;
        // With DIV_2, MUL_24 and DIV_2, the VCO is 96 MHz, the output is 48 MHz and upllFreq is
        // 4000000 * 24 / 2 = 48000000.
        upllFreq = ((uplliFreq * upllmultVal) / upllodivVal);

        // The UPLL input range is 4.0–5.0 MHz inclusive. Black is set explicitly here because no
        // reset happens earlier for these labels.
        if (uplliFreq >= 4000000 && uplliFreq <= 5000000) {
            lbl_ufinFreq.setForeground(Color.BLACK);
        } else {
            lbl_ufinFreq.setForeground(Color.RED);
        }

        if (ufvcoFreq < 60 || ufvcoFreq > 120) {
            lbl_ufvcoFreq.setForeground(Color.RED);
        } else {
            lbl_ufvcoFreq.setForeground(Color.BLACK);
        }

        if (ufpllFreq < 40 || ufpllFreq > 120) {
            lbl_ufpllFreq.setForeground(Color.RED);
        } else {
            lbl_ufpllFreq.setForeground(Color.BLACK);
        }

        lbl_ufinFreq.setText(oneDigitFormatter.format(ufinFreq));
        lbl_ufvcoFreq.setText(twoDigitFormatter.format(ufvcoFreq));
        lbl_ufpllFreq.setText(twoDigitFormatter.format(ufpllFreq));

        long ufvcoFreqLong = ((long) ufvcoFreq) * 1000000;
        // Like the SPLL VCO label, this keeps only whole MHz: 96.0 becomes 96000000.
        lbl_upllFreq.setText(String.valueOf(ufvcoFreqLong));

        // The USB clock comes from one of three sources: FRC gives a fixed 8000000, UPLLEN OFF
        // passes POSC through, and otherwise the divided UPLL output is used.
        if (ufrcen.getSelectedItem().toString().equals("FRC")) {
            usbClk = "8000000";     // Fall back to 8 MHz
        } else if (upllen.getSelectedItem().toString().equals("OFF")) {
            usbClk = String.valueOf(poscFrequency);
        } else {
            usbClk = String.valueOf(upllFreq);
        }
        // Only exactly 48000000 counts as correct. Any other value is red unless FRC is the
        // source, where the fixed 8 MHz stays black.
        if (Long.parseLong(usbClk) != 48000000) {
            // If the USB Clock is not exactly 48 MHz, show it in red unless FRC is the source.
            if (ufrcen.getSelectedItem().equals("FRC")) {
                // Using FRC as the USB Clock Source.
                lbl_usbClkFreq.setForeground(Color.BLACK);
            } else {
                // Using POSC as the USB Clock Source.
                lbl_usbClkFreq.setForeground(Color.RED);
            }
        } else {
            lbl_usbClkFreq.setForeground(Color.BLACK);
        }
        lbl_usbClkFreq.setText(usbClk);

        // Update SYSCLK
        lbl_spllFreq1.setFont(calibri14);
        // Plain fonts again, so that only the source FNOSC picks is shown in bold.
        lbl_poscFreq.setFont(calibri14);
        lbl_soscFreq.setFont(calibri14);
        lbl_lprcFreq.setFont(calibri14);
        lbl_frcFreq.setFont(calibri14);
        lbl_frcdivFreq.setFont(calibri14);
        lbl_frcdiv16Freq.setFont(calibri14);

        // FNOSC picks the SYSCLK source. FRCDIV uses the divided FRC rate, for example 4000000 for
        // DIV_2, and SPLL uses the integer spllFreq from above.
        if (nosc.getSelectedItem().equals("FRCDIV")) {
            sysClkFreq = frcDivFreq;
            lbl_frcdivFreq.setFont(calibri14bold);
        } else if (nosc.getSelectedItem().equals("LPRC")) {
            sysClkFreq = lprcFrequency;
            lbl_lprcFreq.setFont(calibri14bold);
        } else if (nosc.getSelectedItem().equals("POSC")) {
            sysClkFreq = poscFrequency;
            lbl_poscFreq.setFont(calibri14bold);
        } else if (nosc.getSelectedItem().equals("SOSC")) {
            sysClkFreq = soscFrequency;
            lbl_soscFreq.setFont(calibri14bold);
        } else if (nosc.getSelectedItem().equals("SPLL")) {
            sysClkFreq = spllFreq;
            lbl_spllFreq1.setFont(calibri14bold);
        }
        // Values above 72000000 Hz are red; exactly 72000000 stays black.
        if (sysClkFreq > 72000000) {
            lbl_sysClkFreq.setForeground(Color.red);
        } else {
            lbl_sysClkFreq.setForeground(Color.black);
        }
        lbl_sysClkFreq.setText(String.valueOf(sysClkFreq));
        lbl_sysClkFreq1.setText(String.valueOf(sysClkFreq));

        // The PBCLK is computed in double and then truncated: 40000000 / 8 = 5000000, and a 32768
        // Hz SYSCLK divided by 3 gives 10922.
        double pbclkFrequency = (double) sysClkFreq / (int) pbdivVal;
        lbl_pbClkFreq.setText(String.valueOf((long) pbclkFrequency));
        lbl_pbClkFreq1.setText(String.valueOf((long) pbclkFrequency));
        // The checkbox is never changed after start-up, so this always leaves the label enabled.
        if (cb_pbclk_enable.isSelected()) {
            lbl_pbClkFreq.setEnabled(true);
        } else {
            lbl_pbClkFreq.setEnabled(false);
        }

        double refClkFrequency = 0;

        // Disabled on every pass; only the REFCLKI branch below enables it again.
        refclkiFreq.setEnabled(false);

        // Each ROSEL source passes its rate through calculateRefClkFreq and bolds its label.
        // REFCLKI has no label of its own and reads its spinner instead.
        if (rosel.getSelectedItem().equals("FRC")) {
            refClkFrequency = calculateRefClkFreq(frcFrequency);
            lbl_frcFreq1.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("POSC")) {
            refClkFrequency = calculateRefClkFreq(poscFrequency);
            lbl_poscFreq1.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("LPRC")) {
            refClkFrequency = calculateRefClkFreq(lprcFrequency);
            lbl_lprcFreq1.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("UPLL_Fvco")) {    // UPLL
            // Choosing the UPLL VCO as the source switches UPLLEN on while that combo is enabled.
            // When events are enabled, the switch fires upllenItemStateChanged and writes UPLLEN
            // as "ON".
            if (upllen.isEnabled()) {
                upllen.setSelectedItem("ON");
            }
            refClkFrequency = calculateRefClkFreq(ufvcoFreqLong);
            lbl_upllFreq.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("SPLL_Fvco")) {
            refClkFrequency = calculateRefClkFreq(fvcoFreqLong);
            lbl_fvcoFreq1.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            refClkFrequency = calculateRefClkFreq(soscFrequency);
            lbl_soscFreq1.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("PBCLK")) {
            refClkFrequency = calculateRefClkFreq((long) pbclkFrequency);
            lbl_pbClkFreq1.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            refClkFrequency = calculateRefClkFreq(sysClkFreq);
            lbl_sysClkFreq1.setFont(calibri14bold);
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            refclkiFreq.setEnabled(true);
            long refclkinputFreq = ((Long) refclkiFreq.getValue());
            refClkFrequency = calculateRefClkFreq(refclkinputFreq);
        }

        // Outputs above 50000000 Hz are red.
        if (refClkFrequency > 50000000.0) {
            lbl_refClkFreq.setForeground(Color.RED);
        } else {
            lbl_refClkFreq.setForeground(Color.BLACK);
        }
        // For example, 8000000 Hz with RODIV 3 and ROTRIM 128 gives 8000000 / (2 * 3.25) =
        // 1230769.23..., shown as "1230769.23".
        lbl_refClkFreq.setText(fourDigitFormatter.format(refClkFrequency));

        // With the reference clock off, every ROSEL, RODIV and ROTRIM control, the OE box, the
        // output label and the dialog button are locked, as is the REFCLKI spinner.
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

        // These go to HConfig symbols directly, not through _model. The UPLL value is parsed back
        // from lbl_upllFreq, so it is the whole-MHz VCO rate, not the USB output.
        long refClkFreq = (long) refClkFrequency;
        updateSymbolFreq("SYS_CLK_FREQ", sysClkFreq);
        updateSymbolFreq("SYS_CLK_REFCLK_FREQ", refClkFreq);
        updateSymbolFreq("SYS_CLK_PBCLK_FREQ", (long) pbclkFrequency);
        updateSymbolFreq("SYS_CLK_UPLL_BEFORE_DIV2_FREQ", Long.parseLong(lbl_upllFreq.getText()));
    }

    /**
     * Looks up the symbol in HConfig and stores the frequency as its user-defined string. A symbol
     * that does not exist is skipped silently. The value is narrowed to int before it becomes
     * text; rates such as 80000000 fit that range.
     */
    private void updateSymbolFreq(String symName, long freq) {
        Symbol sym;
        sym = HConfig.getSymbol(symName);

        if (sym == null) {
            return;
        }

        sym.setUserDefinedString(String.valueOf((int) freq));
    }

    /**
     * The divider is 2 × (RODIV + ROTRIM/512). For 8000000 Hz, RODIV 1 and ROTRIM 0 give 4000000,
     * and RODIV 2 and ROTRIM 256 give 8000000 / 5 = 1600000. RODIV 0 passes the input through
     * unchanged, whatever ROTRIM holds.
     */
    private double calculateRefClkFreq(long inputFrequency) {
        int rodivVal = (Integer) rodiv.getValue();
        int rotrimVal = (Integer) rotrim.getValue();
        double divider = 2.0 * ((double) rodivVal + ((double) rotrimVal / 512.0));
        double outputFreq = ((double) inputFrequency / divider);
        // This override also avoids dividing by the small divider that a zero RODIV with a
        // non-zero ROTRIM would produce.
        if (rodivVal <= 0.0f) {
            outputFreq = (double) inputFrequency;
        }
        return outputFreq;
    }

    /**
     * Converts between FNOSC symbol values and combo names. "LPFRC" becomes "LPRC", and "FRC/16"
     * and "FRCDIV16" swap; every other string, including "FRCDIV" and "SOSC", comes back
     * unchanged.
     */
    private String getSysClockValue(String val) {
        String rc = val;
        switch (val) {
            case "POSC":
                rc = "POSC";
                break;
            case "LPFRC":
                rc = "LPRC";
                break;
            case "FRC/16":
                rc = "FRCDIV16";
                break;
            case "FRCDIV16":
                rc = "FRC/16";
                break;
            case "SPLL":
                rc = "SPLL";
                break;
            case "LPRC":
                rc = "LPRC";
                break;
        }
        return rc;
    }

    /**
     * Converts in both directions between ROSEL display names and the long symbol names, and also
     * turns numeric codes "0" to "9" into display names. A symbol name gives a display name and a
     * display name gives a symbol name, so the same call serves the listener and refreshSymbol.
     * Unknown strings come back unchanged.
     */
    private String getRefClockValue(String val) {
        String rc = val;
        switch (val) {
            // Symbol value to display name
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
            case "USB PLL UPLL":
                rc = "UPLL_Fvco";
                break;
            case "System PLL output SPLL":
                rc = "SPLL_Fvco";
                break;
            // Display name to symbol value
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
            case "UPLL_Fvco":
                rc = "USB PLL UPLL";
                break;
            case "SPLL_Fvco":
                rc = "System PLL output SPLL";
                break;
            // Numeric source values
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
                rc = "UPLL_Fvco";
                break;
            case "7":
                rc = "SPLL_Fvco";
                break;
            case "8":
                rc = "REFCLKI";
                break;
            case "9":
                rc = "BFRC";
                break;
        }

        return rc;
    }

    // <editor-fold defaultstate="collapsed" desc="Variables Declaration">
    private javax.swing.JLabel background;
    private javax.swing.JButton autoCalculate;
    private javax.swing.JButton autoCalculateRefClk;
    private javax.swing.JCheckBox cb_pbclk_enable;
    private javax.swing.JCheckBox cb_refclk_enable;
    private javax.swing.JCheckBox cb_refclk_oe;
    private javax.swing.JComboBox fcksm;
    /**
     * Shares the DIV_<n> item format with pllodiv and frcdiv. Its selection supplies the PBCLK
     * divider whenever fpbdivOverride is unchecked.
     */
    private javax.swing.JComboBox fpbdiv;
    private javax.swing.JCheckBox fpbdivOverride;
    private javax.swing.JComboBox fplliclk;
    private javax.swing.JComboBox frcdiv;
    private javax.swing.JComboBox fsoscen;
    private javax.swing.JCheckBox fsoscenOverride;
    private javax.swing.JLayeredPane jLayeredPane1;
    private javax.swing.JLabel lbl_Fpbdiv;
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
    private javax.swing.JLabel lbl_Hz21;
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
    private javax.swing.JLabel lbl_MHz4;
    private javax.swing.JLabel lbl_MHz5;
    private javax.swing.JLabel lbl_N;
    private javax.swing.JLabel lbl_ToSpi;
    private javax.swing.JLabel lbl_fcksm;
    private javax.swing.JLabel lbl_finFreq;
    private javax.swing.JLabel lbl_fpllFreq;
    private javax.swing.JLabel lbl_frcFreq;
    private javax.swing.JLabel lbl_frcFreq1;
    private javax.swing.JLabel lbl_frcdiv16Freq;
    private javax.swing.JLabel lbl_frcdivFreq;
    private javax.swing.JLabel lbl_fsoscen;
    private javax.swing.JLabel lbl_fvcoFreq;
    private javax.swing.JLabel lbl_fvcoFreq1;
    private javax.swing.JLabel lbl_lprcFreq;
    private javax.swing.JLabel lbl_lprcFreq1;
    private javax.swing.JLabel lbl_pbClkFreq;
    private javax.swing.JLabel lbl_pbClkFreq1;
    private javax.swing.JLabel lbl_plliclk;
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
    private javax.swing.JLabel lbl_ufpllFreq;
    private javax.swing.JLabel lbl_ufvcoFreq;
    private javax.swing.JLabel lbl_upllFreq;
    private javax.swing.JLabel lbl_upllidiv;
    private javax.swing.JLabel lbl_upllmult;
    private javax.swing.JLabel lbl_upllodiv;
    private javax.swing.JLabel lbl_usbClk;
    private javax.swing.JLabel lbl_usbClkFreq;
    /**
     * Its selection decides the SYSCLK source in refreshTextLabels. applyUSBDividerChange sets it
     * to SPLL.
     */
    private javax.swing.JComboBox nosc;
    /**
     * Integer-valued divider spinner. refreshTextLabels reads it through toString and parseInt
     * rather than a cast.
     */
    private javax.swing.JSpinner pbdiv;
    private javax.swing.JComboBox pllidiv;
    private javax.swing.JComboBox pllmult;
    private javax.swing.JComboBox pllodiv;
    /**
     * Long-valued spinner. refreshTextLabels, setUSBNeeded, autoCalculateRefClkActionPerformed and
     * usbAutoCalculateActionPerformed cast getValue() to Long, and refreshSymbol stores Long
     * values, so the model must stay Long.
     */
    private javax.swing.JSpinner poscFreq;
    private javax.swing.JComboBox poscmod;
    private javax.swing.JSpinner refclkiFreq;
    /**
     * Integer-valued. Both calculateRefClkFreq and the reference-clock dialog call cast getValue()
     * to Integer.
     */
    private javax.swing.JSpinner rodiv;
    /**
     * The selected display name drives the reference-clock branch in refreshTextLabels and the
     * input-rate choice in autoCalculateRefClkActionPerformed; the two branch lists cover the same
     * nine names.
     */
    private javax.swing.JComboBox rosel;
    /**
     * Integer-valued. Its value divided by 512 is the fractional part of the reference-clock
     * divider.
     */
    private javax.swing.JSpinner rotrim;
    private javax.swing.JSpinner soscFreq;
    private javax.swing.JComboBox soscen;
    private javax.swing.JComboBox ufrcen;
    private javax.swing.JComboBox upllen;
    private javax.swing.JComboBox upllidiv;
    private javax.swing.JComboBox upllmult;
    private javax.swing.JComboBox upllodiv;
    private javax.swing.JButton usbAutoCalculate;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>

}
