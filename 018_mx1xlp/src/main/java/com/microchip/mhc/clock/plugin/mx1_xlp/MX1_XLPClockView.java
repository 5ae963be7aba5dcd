/*
 * Presents the clock diagram as a Swing panel over a background image and keeps its widgets in
 * step with configuration symbols held by the inherited _model and by HConfig. Widget listeners
 * send user edits to _model.updateSymbol, gated by _eventsEnabled. Symbol changes from elsewhere
 * come back through refreshSymbol, which selects the matching widget values. refreshTextLabels
 * then recomputes every derived frequency (PLL input, VCO and output, USB clock, system,
 * peripheral bus and reference clock), colours out-of-range values red and writes the results back
 * as frequency symbols. Three auto-calculate buttons open dialogs that take this view as their
 * listener; the apply methods pause refreshing while they set several widgets and then refresh
 * once.
 */
package com.microchip.mhc.clock.plugin.mx1_xlp;

import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.help.Help;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements both apply-listener interfaces so that the system PLL, USB PLL and reference clock
 * dialogs can all hand their results back to this panel. The panel then sets its widgets from
 * those results.
 */
public class MX1_XLPClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener {

    // Identify when events should occur or not
    private boolean _eventsEnabled = true;
    /**
     * Set true by every paint and by setRefreshGUI(true), and cleared at the start of each
     * refreshTextLabels run. While it is false, further refresh calls return at once, so a burst
     * of widget changes between two paints yields a single recomputation.
     */
    private boolean _canRebuild = true;
    /**
     * Cleared by the apply methods and by setRefreshGUI(false) while several widgets change in a
     * row. refreshTextLabels does nothing while it is false, so labels are not computed from a
     * half-applied set of dividers.
     */
    private boolean _refreshGUI = true;
    /**
     * Starts true so that the first paint fills in every derived label. After that, only
     * setRefocusRefresh(true) asks the next paint to refresh again.
     */
    private boolean _refocusRefresh = true;
    /**
     * Passed to the reference clock dialog together with the I2S baud rate and multiplier. Only
     * setI2SClockNeeded changes it.
     */
    private boolean _needI2SClock = false;
    /**
     * The baud rate and multiplier are stored by setI2SBaudAndMultiplier and reset to 0 when
     * setI2SClockNeeded reports that no I2S clock is needed. They are read only when the reference
     * clock dialog is opened.
     */
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier = 0;

    /**
     * Passes the model to the superclass before the widgets are built. The listeners registered in
     * initComponents later write through the inherited _model.
     */
    public MX1_XLPClockView(final ClockModel model) {
        super(model);
        // Builds the widgets after the superclass, so every widget field below is non-null before
        // any paint, listener or symbol refresh uses it.
        initComponents();
    }

    /**
     * Each repaint re-arms _canRebuild, so the next refreshTextLabels call, whether from here or
     * from elsewhere, may run again. The refocus flag makes this paint run one refresh itself and
     * then clears the flag, so later paints do not recompute unless asked.
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        _canRebuild = true;
        if (_refocusRefresh) {
            // Runs before the flag is cleared. If _refreshGUI is false at this moment the call
            // returns early, but the flag is still cleared, so the request is consumed without a
            // recomputation.
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    /*
      Invoke this when screen loses focus to update calculated values
     */
    public void setRefocusRefresh(boolean enable) {
        // Only stores the flag. The refresh itself happens in the next paintComponent call, which
        // clears the flag again.
        _refocusRefresh = enable;
    }

    /*
      Prevent Refreshing GUI when updating values manually
     */
    public void setRefreshGUI(boolean enable) {
        // Enabling also re-arms _canRebuild, so the next refreshTextLabels call runs even if no
        // repaint has happened since the last one. Disabling leaves _canRebuild as it was.
        if (enable) {
            _canRebuild = true;
        }
        _refreshGUI = enable;
    }

    /*
      Apply changes when using AutoCalculate
     */
    @Override
    public void applyDividerChange(int idiv, int mult, int odiv) {
        // Set the values to the proper fields
        _refreshGUI = false;
        // The dialog returns plain numbers while the combos hold strings such as MUL_20 and DIV_2,
        // so the prefix is added back here; for example, mult 20 selects MUL_20. A value missing
        // from a list, such as 22, leaves that uneditable combo's selection unchanged. Each
        // successful change fires the item listener, which writes FPLLMUL, FPLLODIV or FPLLIDIV to
        // the model when events are enabled.
        pllmult.setSelectedItem("MUL_" + String.valueOf(mult));
        pllodiv.setSelectedItem("DIV_" + String.valueOf(odiv));
        pllidiv.setSelectedItem("DIV_" + String.valueOf(idiv));
        // Refreshing is re-enabled by direct assignment rather than through setRefreshGUI, so
        // _canRebuild is not re-armed. The refresh below runs only if a paint has happened since
        // the last refresh.
        _refreshGUI = true;
        // Recomputes the labels from the three new selections before lbl_sysClkFreq is read and
        // copied into SYS_CLK_FREQ. If the refresh returns early, the earlier system clock text is
        // what gets copied. The copied text is a plain Hz count, for example 40000000 for POSC 8
        // MHz with DIV_2, MUL_20 and DIV_2.
        refreshTextLabels();
        // Update the global Symbol
        HConfig.setSymbolValue("SYS_CLK_FREQ", lbl_sysClkFreq.getText());
    }

    /*
      Apply changes when using AutoCalculate for REFCLK
     */
    @Override
    public void applyRefClkChange(int rodivider, int rotrimValue) {
        // Set the values to the proper fields
        _refreshGUI = false;
        // The ints box to Integer, which matches the spinner models with ranges 0 to 65534 and 0
        // to 511. Each setValue fires rodivStateChanged or rotrimStateChanged, which store
        // SYS_CLK_RODIV and SYS_CLK_ROTRIM when events are enabled.
        rodiv.setValue(rodivider);
        rotrim.setValue(rotrimValue);
        _refreshGUI = true;
        refreshTextLabels();
        // lbl_refClkFreq is written with a Locale.ROOT pattern, so its decimal separator is a dot,
        // which Double.parseDouble accepts. For example, 26666666.67 is read back and then
        // truncated to 26666666 for SYS_CLK_REFCLK_FREQ.
        double refClkFreqDouble = Double.parseDouble(lbl_refClkFreq.getText());
        long refClkFreq = (long) refClkFreqDouble;
        HConfig.setSymbolValue("SYS_CLK_REFCLK_FREQ", String.valueOf(refClkFreq));
    }

    /*
      Apply changes when using AutoCalculate
     */
    @Override
    public void applyUSBDividerChange(int idiv, int mult, int odiv) {
        // Set the values to the proper fields
        _refreshGUI = false;
        // Adds the prefixes back as in the system PLL path; for example, odiv 2 selects DIV_2. The
        // upllodiv list has DIV_6, DIV_8 and DIV_16 but no DIV_5, so a returned 5 leaves the
        // selection as it was. The listeners store SYS_CLK_UPLLMULT as a bare number,
        // SYS_CLK_UPLLODIV with an OSC_UPLL_OUT_ prefix, and UPLLIDIV as the item text.
        upllmult.setSelectedItem("MUL_" + String.valueOf(mult));
        upllodiv.setSelectedItem("DIV_" + String.valueOf(odiv));
        upllidiv.setSelectedItem("DIV_" + String.valueOf(idiv));
        nosc.setSelectedItem("SPLL");
        // The POSC spinner holds a Long, so toString followed by parseLong gives back the same
        // number. FRC is taken as a fixed 8 MHz.
        long poscFrequency = Long.parseLong(poscFreq.getValue().toString());
        long frcFreq = 8000000;
        float finFreq = 0;
        // USBCLK takes POSC as the input and FRC takes the internal 8 MHz. Either is divided by
        // idiv and scaled to MHz; for example, POSC 8000000 with idiv 2 gives 4.0.
        if (ufrcen.getSelectedItem().equals("USBCLK")) {
            // UFRCEN = 0
            finFreq = ((float) poscFrequency / idiv) / 1000000;
        } else {
            // UFRCEN = 1
            finFreq = ((float) frcFreq / idiv) / 1000000;
        }
        // Refreshing is re-enabled directly here too, so, as in applyDividerChange, the following
        // refresh runs only if a paint has re-armed _canRebuild.
        _refreshGUI = true;
        refreshTextLabels();
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
        // All widgets are created first, so that every field exists before the code below
        // configures it, places it on the pane and wires handlers that read other widget fields.
        jLayeredPane1 = new JLayeredPane();
        lbl_Hz = new JLabel();
        lbl_Hz1 = new JLabel();
        lbl_Hz2 = new JLabel();
        lbl_Hz3 = new JLabel();
        lbl_Hz4 = new JLabel();
        lbl_pbClkFreq = new JLabel();
        lbl_usbClk = new JLabel();
        lbl_refClkFreq = new JLabel();
        lbl_sysClkFreq = new JLabel();
        lbl_ufinFreq = new JLabel();
        lbl_upllidiv = new JLabel();
        lbl_pllidiv = new JLabel();
        lbl_pllmult = new JLabel();
        lbl_pllodiv = new JLabel();
        lbl_finFreq = new JLabel();
        lbl_fvcoFreq = new JLabel();
        lbl_fpllFreq = new JLabel();
        lbl_MHz3 = new JLabel();
        lbl_MHz2 = new JLabel();
        lbl_MHz1 = new JLabel();
        lbl_MHz = new JLabel();
        lbl_poscFreq = new JLabel();
        lbl_Hz5 = new JLabel();
        lbl_frcFreq = new JLabel();
        lbl_Hz6 = new JLabel();
        lbl_frcdivFreq = new JLabel();
        lbl_Hz7 = new JLabel();
        lbl_lprcFreq = new JLabel();
        lbl_Hz9 = new JLabel();
        lbl_frcdiv16Freq = new JLabel();
        lbl_Hz8 = new JLabel();
        lbl_soscFreq = new JLabel();
        lbl_Hz10 = new JLabel();
        lbl_upllFreq = new JLabel();
        lbl_Hz20 = new JLabel();
        lbl_poscFreq1 = new JLabel();
        lbl_Hz11 = new JLabel();
        lbl_frcFreq1 = new JLabel();
        lbl_Hz12 = new JLabel();
        lbl_lprcFreq1 = new JLabel();
        lbl_Hz13 = new JLabel();
        lbl_soscFreq1 = new JLabel();
        lbl_Hz14 = new JLabel();
        lbl_pbClkFreq1 = new JLabel();
        lbl_Hz15 = new JLabel();
        lbl_sysClkFreq1 = new JLabel();
        lbl_Hz16 = new JLabel();
        lbl_fvcoFreq1 = new JLabel();
        lbl_Hz17 = new JLabel();
        lbl_spllFreq1 = new JLabel();
        lbl_Hz18 = new JLabel();
        lbl_Hz19 = new JLabel();
        lbl_ToSpi = new JLabel();
        lbl_N = new JLabel();
        lbl_M = new JLabel();
        lbl_poscmod = new JLabel();
        lbl_Fpbdiv = new JLabel();
        fpbdiv = new JComboBox<>();
        fpbdivOverride = new JCheckBox();
        autoCalculateRefClk = new JButton();
        poscmod = new JComboBox<>();
        refclkiFreq = new JSpinner();
        soscFreq = new JSpinner();
        poscFreq = new JSpinner();
        soscen = new JComboBox<>();
        fsoscen = new JComboBox<>();
        rodiv = new JSpinner();
        pllmult = new JComboBox<>();
        frcdiv = new JComboBox<>();
        upllidiv = new JComboBox<>();
        pllodiv = new JComboBox<>();
        pllidiv = new JComboBox<>();
        ufrcen = new JComboBox<>();
        upllen = new JComboBox<>();
        rosel = new JComboBox<>();
        rotrim = new JSpinner();
        nosc = new JComboBox<>();
        cb_pbclk_enable = new JCheckBox();
        cb_refclk_enable = new JCheckBox();
        cb_refclk_oe = new JCheckBox();
        autoCalculate = new JButton();
        fsoscenOverride = new JCheckBox();
        upllmult = new JComboBox<>();
        upllodiv = new JComboBox<>();
        usbAutoCalculate = new JButton();
        lbl_usbClkFreq = new JLabel();
        lbl_Hz21 = new JLabel();
        lbl_upllmult = new JLabel();
        lbl_upllodiv = new JLabel();
        lbl_ufvcoFreq = new JLabel();
        lbl_MHz4 = new JLabel();
        lbl_ufpllFreq = new JLabel();
        lbl_MHz5 = new JLabel();
        pbdiv = new JSpinner();
        lbl_fsoscen = new JLabel();
        lbl_fcksm = new JLabel();
        fcksm = new JComboBox<>();
        lbl_plliclk = new JLabel();
        fplliclk = new JComboBox<>();
        background = new JLabel();

        // The panel and the layered pane share a fixed 1000 by 1211 size that matches the
        // background image bounds set at the end. Every widget is placed with absolute setBounds
        // coordinates over that image, so moving one means editing its bounds by hand.
        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(1000, 1211));

        jLayeredPane1.setBackground(new Color(255, 255, 255));
        jLayeredPane1.setAutoscrolls(true);
        jLayeredPane1.setPreferredSize(new Dimension(1000, 1211));

        // Font style 1 is Font.BOLD and 0 is Font.PLAIN throughout this method. refreshTextLabels
        // later replaces the fonts of many frequency labels to mark the active sources.
        lbl_Hz.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz.setText("Hz");
        jLayeredPane1.add(lbl_Hz);
        lbl_Hz.setBounds(950, 460, 20, 20);

        lbl_Hz1.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz1.setText("Hz");
        jLayeredPane1.add(lbl_Hz1);
        lbl_Hz1.setBounds(940, 875, 20, 20);

        lbl_Hz2.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz2.setText("Hz");
        lbl_Hz2.setVerticalAlignment(SwingConstants.BOTTOM);
        jLayeredPane1.add(lbl_Hz2);
        lbl_Hz2.setBounds(150, 1010, 20, 20);

        lbl_Hz3.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz3.setText("Hz");
        jLayeredPane1.add(lbl_Hz3);
        lbl_Hz3.setBounds(172, 660, 20, 20);

        lbl_Hz4.setFont(new Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz4.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz4.setText("Hz");
        jLayeredPane1.add(lbl_Hz4);
        lbl_Hz4.setBounds(910, 710, 20, 20);

        lbl_pbClkFreq.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_pbClkFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        // The first refresh overwrites this starting text. autoCalculateRefClkActionPerformed
        // parses this label with Long.parseLong, so any text placed here must remain a plain
        // integer.
        lbl_pbClkFreq.setText("80000000");
        jLayeredPane1.add(lbl_pbClkFreq);
        lbl_pbClkFreq.setBounds(870, 875, 70, 20);

        lbl_usbClk.setFont(new Font("Calibri", 0, 16));
        lbl_usbClk.setText("USB Clock (USBCLK)");
        lbl_usbClk.setToolTipText("If UFRCEN is set to ON, the USB circuit is driven by FRC (8 MHz).  For proper operation, the USB Clock needs to be at 48 MHz.");
        jLayeredPane1.add(lbl_usbClk);
        lbl_usbClk.setBounds(820, 35, 140, 20);

        lbl_refClkFreq.setFont(new Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        // Parsed with Double.parseDouble both when the reference clock dialog opens and in
        // applyRefClkChange, so this text must stay a dot-decimal number.
        lbl_refClkFreq.setText("10000000");
        jLayeredPane1.add(lbl_refClkFreq);
        lbl_refClkFreq.setBounds(870, 460, 80, 20);

        lbl_sysClkFreq.setFont(new Font("Calibri", 1, 16)); // NOI18N
        lbl_sysClkFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        // Parsed with Long.parseLong when the reference clock dialog opens, and copied verbatim to
        // SYS_CLK_FREQ by applyDividerChange.
        lbl_sysClkFreq.setText("80000000");
        jLayeredPane1.add(lbl_sysClkFreq);
        lbl_sysClkFreq.setBounds(840, 710, 70, 20);

        lbl_ufinFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_ufinFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ufinFreq.setText("8.0");
        lbl_ufinFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufinFreq);
        lbl_ufinFreq.setBounds(150, 195, 30, 20);

        lbl_upllidiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // White text. refreshTextLabels writes the bare number of the selected divider here, for
        // example 2 for DIV_2.
        lbl_upllidiv.setForeground(new Color(255, 255, 255));
        lbl_upllidiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_upllidiv.setText("1");
        jLayeredPane1.add(lbl_upllidiv);
        lbl_upllidiv.setBounds(110, 185, 30, 20);

        lbl_pllidiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_pllidiv.setForeground(new Color(255, 255, 255));
        lbl_pllidiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pllidiv.setText("12");
        jLayeredPane1.add(lbl_pllidiv);
        lbl_pllidiv.setBounds(140, 470, 30, 20);

        lbl_pllmult.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_pllmult.setForeground(new Color(255, 255, 255));
        lbl_pllmult.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pllmult.setText("15");
        jLayeredPane1.add(lbl_pllmult);
        lbl_pllmult.setBounds(250, 470, 30, 20);

        lbl_pllodiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_pllodiv.setForeground(new Color(255, 255, 255));
        lbl_pllodiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pllodiv.setText("1");
        jLayeredPane1.add(lbl_pllodiv);
        lbl_pllodiv.setBounds(380, 470, 30, 20);

        lbl_finFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_finFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_finFreq.setText("8.0");
        lbl_finFreq.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_finFreq);
        lbl_finFreq.setBounds(175, 480, 30, 20);
        lbl_finFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_fvcoFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_fvcoFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fvcoFreq.setText("120.0");
        lbl_fvcoFreq.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fvcoFreq);
        lbl_fvcoFreq.setBounds(290, 480, 40, 20);
        lbl_fvcoFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_fpllFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_fpllFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fpllFreq.setText("120.0");
        lbl_fpllFreq.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fpllFreq);
        lbl_fpllFreq.setBounds(410, 482, 40, 20);
        lbl_fpllFreq.getAccessibleContext().setAccessibleDescription("null");

        lbl_MHz3.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz3);
        lbl_MHz3.setBounds(425, 495, 27, 20);

        lbl_MHz2.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz2.setText("MHz");
        lbl_MHz2.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz2);
        lbl_MHz2.setBounds(305, 495, 30, 20);

        lbl_MHz1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_MHz1);
        lbl_MHz1.setBounds(185, 495, 30, 20);

        lbl_MHz.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz.setText("MHz");
        lbl_MHz.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz);
        lbl_MHz.setBounds(160, 210, 27, 20);

        lbl_poscFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_poscFreq.setText("8000000");
        jLayeredPane1.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(555, 715, 70, 20);

        lbl_Hz5.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz5.setText("Hz");
        jLayeredPane1.add(lbl_Hz5);
        lbl_Hz5.setBounds(630, 715, 20, 20);

        lbl_frcFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frcFreq.setText("8000000");
        jLayeredPane1.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(555, 775, 70, 20);

        lbl_Hz6.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz6.setText("Hz");
        jLayeredPane1.add(lbl_Hz6);
        lbl_Hz6.setBounds(630, 775, 20, 20);

        lbl_frcdivFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_frcdivFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frcdivFreq.setText("4000000");
        jLayeredPane1.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(555, 890, 70, 20);

        lbl_Hz7.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz7.setText("Hz");
        jLayeredPane1.add(lbl_Hz7);
        lbl_Hz7.setBounds(630, 890, 20, 20);

        lbl_lprcFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_lprcFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_lprcFreq.setText("31250");
        jLayeredPane1.add(lbl_lprcFreq);
        lbl_lprcFreq.setBounds(555, 995, 70, 20);

        lbl_Hz9.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz9.setText("Hz");
        jLayeredPane1.add(lbl_Hz9);
        lbl_Hz9.setBounds(630, 995, 20, 20);

        lbl_frcdiv16Freq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_frcdiv16Freq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frcdiv16Freq.setText("50000");
        jLayeredPane1.add(lbl_frcdiv16Freq);
        lbl_frcdiv16Freq.setBounds(555, 835, 70, 20);

        lbl_Hz8.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz8.setText("Hz");
        jLayeredPane1.add(lbl_Hz8);
        lbl_Hz8.setBounds(630, 835, 20, 20);

        lbl_soscFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_soscFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_soscFreq.setText("32768");
        jLayeredPane1.add(lbl_soscFreq);
        lbl_soscFreq.setBounds(555, 1060, 70, 20);

        lbl_Hz10.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz10.setText("Hz");
        jLayeredPane1.add(lbl_Hz10);
        lbl_Hz10.setBounds(630, 1060, 20, 20);

        lbl_upllFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_upllFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        // After a refresh, holds the USB PLL VCO frequency in whole Hz. It is parsed back for
        // SYS_CLK_UPLL_BEFORE_DIV2_FREQ and for the UPLL_Fvco reference clock source.
        lbl_upllFreq.setText("96000000");
        jLayeredPane1.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(560, 275, 70, 20);

        lbl_Hz20.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz20.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz20.setText("Hz");
        jLayeredPane1.add(lbl_Hz20);
        lbl_Hz20.setBounds(630, 275, 20, 20);

        lbl_poscFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_poscFreq1.setText("8000000");
        jLayeredPane1.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(560, 335, 70, 20);

        lbl_Hz11.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz11.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz11.setText("Hz");
        jLayeredPane1.add(lbl_Hz11);
        lbl_Hz11.setBounds(630, 335, 20, 20);

        lbl_frcFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frcFreq1.setText("8000000");
        jLayeredPane1.add(lbl_frcFreq1);
        lbl_frcFreq1.setBounds(560, 370, 70, 20);

        lbl_Hz12.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz12.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz12.setText("Hz");
        jLayeredPane1.add(lbl_Hz12);
        lbl_Hz12.setBounds(630, 370, 20, 20);

        lbl_lprcFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_lprcFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_lprcFreq1.setText("32150");
        jLayeredPane1.add(lbl_lprcFreq1);
        lbl_lprcFreq1.setBounds(560, 405, 70, 20);

        lbl_Hz13.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz13.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz13.setText("Hz");
        jLayeredPane1.add(lbl_Hz13);
        lbl_Hz13.setBounds(630, 405, 20, 20);

        lbl_soscFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_soscFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_soscFreq1.setText("32768");
        jLayeredPane1.add(lbl_soscFreq1);
        lbl_soscFreq1.setBounds(560, 440, 70, 20);

        lbl_Hz14.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz14.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz14.setText("Hz");
        jLayeredPane1.add(lbl_Hz14);
        lbl_Hz14.setBounds(630, 440, 20, 20);

        lbl_pbClkFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_pbClkFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_pbClkFreq1.setText("8000000");
        jLayeredPane1.add(lbl_pbClkFreq1);
        lbl_pbClkFreq1.setBounds(560, 510, 70, 20);

        lbl_Hz15.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz15.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz15.setText("Hz");
        jLayeredPane1.add(lbl_Hz15);
        lbl_Hz15.setBounds(630, 510, 20, 20);

        lbl_sysClkFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_sysClkFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_sysClkFreq1.setText("80000000");
        jLayeredPane1.add(lbl_sysClkFreq1);
        lbl_sysClkFreq1.setBounds(560, 540, 70, 20);

        lbl_Hz16.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz16.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz16.setText("Hz");
        jLayeredPane1.add(lbl_Hz16);
        lbl_Hz16.setBounds(630, 540, 20, 20);

        lbl_fvcoFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_fvcoFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        // After a refresh, holds the system PLL VCO frequency in whole Hz. It is parsed when
        // SPLL_Fvco is the reference clock source.
        lbl_fvcoFreq1.setText("80000000");
        jLayeredPane1.add(lbl_fvcoFreq1);
        lbl_fvcoFreq1.setBounds(560, 475, 70, 20);

        lbl_Hz17.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz17.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz17.setText("Hz");
        jLayeredPane1.add(lbl_Hz17);
        lbl_Hz17.setBounds(630, 475, 20, 20);

        lbl_spllFreq1.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_spllFreq1.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_spllFreq1.setText("80000000");
        jLayeredPane1.add(lbl_spllFreq1);
        lbl_spllFreq1.setBounds(555, 675, 70, 20);

        lbl_Hz18.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz18.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz18.setText("Hz");
        jLayeredPane1.add(lbl_Hz18);
        lbl_Hz18.setBounds(630, 675, 20, 20);

        lbl_Hz19.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz19.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz19.setText("Hz");
        jLayeredPane1.add(lbl_Hz19);
        lbl_Hz19.setBounds(630, 310, 20, 20);

        lbl_ToSpi.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_ToSpi.setText("To: SPI / I2S");
        jLayeredPane1.add(lbl_ToSpi);
        lbl_ToSpi.setBounds(870, 510, 90, 20);

        lbl_N.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_N.setText("(N)");
        lbl_N.setToolTipText("");
        lbl_N.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_N);
        lbl_N.setBounds(823, 479, 30, 20);

        lbl_M.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_M.setText("(M)");
        lbl_M.setToolTipText("");
        lbl_M.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_M);
        lbl_M.setBounds(815, 380, 30, 20);

        lbl_poscmod.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_poscmod.setText("POSCMOD");
        lbl_poscmod.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_poscmod);
        lbl_poscmod.setBounds(220, 780, 60, 20);

        lbl_Fpbdiv.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_Fpbdiv.setText("FPBDIV");
        lbl_Fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        lbl_Fpbdiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpbdiv);
        lbl_Fpbdiv.setBounds(890, 930, 60, 20);

        fpbdiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // The item texts carry a DIV_ prefix that handlers strip to get the divider, so DIV_8
        // becomes 8 for the pbdiv spinner. The FPBDIV symbol stores the text with its prefix.
        fpbdiv.setModel(new DefaultComboBoxModel<>(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8"}));
        fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        fpbdiv.setPreferredSize(new Dimension(75, 21));
        fpbdiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fpbdivItemStateChanged(evt);
            }
        });
        // Pressing the mouse on a control opens its help page. Item and change listeners carry the
        // configuration logic; mouse listeners only show help.
        fpbdiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                fpbdivMousePressed(evt);
            }
        });
        jLayeredPane1.add(fpbdiv);
        fpbdiv.setBounds(880, 950, 75, 23);

        fpbdivOverride.setBackground(new Color(255, 255, 255));
        fpbdivOverride.setToolTipText("Select to override FPBDIV");
        fpbdivOverride.setHorizontalAlignment(JCheckBox.CENTER);
        fpbdivOverride.setHorizontalTextPosition(JCheckBox.CENTER);
        fpbdivOverride.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fpbdivOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpbdivOverride);
        fpbdivOverride.setBounds(770, 945, 30, 30);

        autoCalculateRefClk.setFont(new Font("Calibri", 1, 16)); // NOI18N
        autoCalculateRefClk.setText("Auto-Calculate");
        autoCalculateRefClk.setToolTipText("Press this to Auto-Calculate RODIV and ROTRIM for a specific Reference Clock Output Frequency");
        autoCalculateRefClk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(810, 590, 140, 30);

        poscmod.setFont(new Font("Arial", 0, 12)); // NOI18N
        poscmod.setModel(new DefaultComboBoxModel<>(new String[]{"EC", "XT", "HS", "OFF"}));
        // Index 3 selects OFF. This happens before the item listener is attached, so no POSCMOD
        // update is sent while the form is built.
        poscmod.setSelectedIndex(3);
        poscmod.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscmod);
        poscmod.setBounds(225, 800, 50, 21);

        refclkiFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // A Long-valued model from 0 to 100000000 in 1000 Hz steps. The handlers cast getValue to
        // Long, so the model must keep Long values. The spinner starts disabled, and
        // refreshTextLabels enables it only while REFCLKI is the reference source.
        refclkiFreq.setModel(new SpinnerNumberModel(Long.valueOf(8000000L), Long.valueOf(0L), Long.valueOf(100000000L), Long.valueOf(1000L)));
        refclkiFreq.setToolTipText("This setting is not a configuration setting.  It is here for reference only.");
        refclkiFreq.setEnabled(false);
        // No symbol holds this frequency, so a change only triggers a label refresh.
        refclkiFreq.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                refclkiFreqStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkiFreq);
        refclkiFreq.setBounds(540, 310, 90, 20);

        soscFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // A Long model from 32000 to 100000 Hz in steps of 1. getValue is cast to Long in several
        // handlers.
        soscFreq.setModel(new SpinnerNumberModel(Long.valueOf(32768L), Long.valueOf(32000L), Long.valueOf(100000L), Long.valueOf(1L)));
        soscFreq.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
        soscFreq.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                soscFreqStateChanged(evt);
            }
        });
        soscFreq.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                soscFreqMousePressed(evt);
            }
        });
        jLayeredPane1.add(soscFreq);
        soscFreq.setBounds(80, 1010, 70, 22);

        poscFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // A Long model from 0 to 100000000 Hz. Zero is allowed; it makes the POSC-based PLL inputs
        // 0 and turns the range checks red instead of causing an error.
        poscFreq.setModel(new SpinnerNumberModel(Long.valueOf(8000000L), Long.valueOf(0L), Long.valueOf(100000000L), Long.valueOf(1000L)));
        poscFreq.setToolTipText("This specifies the Primary Oscillator Frequency for the Clock System Service");
        poscFreq.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                poscFreqStateChanged(evt);
            }
        });
        poscFreq.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                poscFreqMousePressed(evt);
            }
        });
        jLayeredPane1.add(poscFreq);
        poscFreq.setBounds(80, 660, 90, 22);

        soscen.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // Holds the runtime SOSCEN choice. While fsoscenOverride is clear, this combo is disabled
        // and mirrors fsoscen.
        soscen.setModel(new DefaultComboBoxModel<>(new String[]{"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        soscen.setPreferredSize(new Dimension(75, 21));
        soscen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscen);
        soscen.setBounds(140, 1110, 55, 23);

        fsoscen.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // The configuration-bit counterpart of soscen. Its changes are copied into soscen unless
        // the override box is ticked.
        fsoscen.setModel(new DefaultComboBoxModel<>(new String[]{"ON", "OFF"}));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new Dimension(75, 21));
        fsoscen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        fsoscen.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                fsoscenMousePressed(evt);
            }
        });
        jLayeredPane1.add(fsoscen);
        fsoscen.setBounds(225, 1110, 50, 23);

        rodiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // An Integer model from 0 to 65534. A value of 0 makes calculateRefClkFreq pass the input
        // frequency through undivided.
        rodiv.setModel(new SpinnerNumberModel(0, 0, 65534, 1));
        rodiv.setToolTipText("This configures the RODIV bits in the REFOCON register");
        rodiv.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                rodivStateChanged(evt);
            }
        });
        rodiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                rodivMousePressed(evt);
            }
        });
        jLayeredPane1.add(rodiv);
        rodiv.setBounds(775, 500, 70, 22);

        pllmult.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // The multiplier list skips 22 and 23. FPLLMUL stores the text with its MUL_ prefix, and
        // the prefix is stripped for arithmetic.
        pllmult.setModel(new DefaultComboBoxModel<>(new String[]{"MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_24"}));
        pllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        pllmult.setPreferredSize(new Dimension(75, 21));
        pllmult.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pllmultItemStateChanged(evt);
            }
        });
        pllmult.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                pllmultMouseReleased(evt);
            }
        });
        jLayeredPane1.add(pllmult);
        pllmult.setBounds(220, 540, 80, 23);

        frcdiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        frcdiv.setModel(new DefaultComboBoxModel<>(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        // Index 1 selects DIV_2 before the listener is attached, so FRCDIV starts at 8000000 / 2 =
        // 4000000 Hz without a symbol update.
        frcdiv.setSelectedIndex(1);
        frcdiv.setToolTipText("This configures FRCDIV bits in the OSCCON");
        frcdiv.setPreferredSize(new Dimension(75, 21));
        frcdiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(frcdiv);
        frcdiv.setBounds(440, 935, 90, 23);

        upllidiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // The divider set 1, 2, 3, 4, 5, 6, 10, 12 is the one that setUSBNeeded walks through when
        // it searches for a 4 MHz input.
        upllidiv.setModel(new DefaultComboBoxModel<>(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12"}));
        upllidiv.setToolTipText("This configures the UPLLIDIV bit in DEVCFG2");
        upllidiv.setPreferredSize(new Dimension(75, 21));
        upllidiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                upllidivItemStateChanged(evt);
            }
        });
        upllidiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                upllidivMousePressed(evt);
            }
        });
        jLayeredPane1.add(upllidiv);
        upllidiv.setBounds(85, 255, 70, 23);

        pllodiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        pllodiv.setModel(new DefaultComboBoxModel<>(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        pllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        pllodiv.setPreferredSize(new Dimension(75, 21));
        pllodiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pllodivItemStateChanged(evt);
            }
        });
        pllodiv.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                pllodivMouseReleased(evt);
            }
        });
        jLayeredPane1.add(pllodiv);
        pllodiv.setBounds(345, 540, 70, 23);

        pllidiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        pllidiv.setModel(new DefaultComboBoxModel<>(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12"}));
        // Index 7 selects DIV_12 without firing the listener, because the listener is added
        // afterwards.
        pllidiv.setSelectedIndex(7);
        pllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        pllidiv.setPreferredSize(new Dimension(75, 21));
        pllidiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pllidivItemStateChanged(evt);
            }
        });
        pllidiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                pllidivMousePressed(evt);
            }
        });
        jLayeredPane1.add(pllidiv);
        pllidiv.setBounds(110, 540, 80, 23);

        ufrcen.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // USBCLK and FRC are compared as literal strings in refreshTextLabels and in the USB apply
        // path, so renaming an item changes the behaviour.
        ufrcen.setModel(new DefaultComboBoxModel<>(new String[]{"USBCLK", "FRC"}));
        ufrcen.setToolTipText("This configures the UFRCEN bit in the OSCCON");
        ufrcen.setPreferredSize(new Dimension(75, 21));
        ufrcen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ufrcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(ufrcen);
        ufrcen.setBounds(650, 135, 75, 23);

        upllen.setFont(new Font("Calibri", 0, 14)); // NOI18N
        upllen.setModel(new DefaultComboBoxModel<>(new String[]{"ON", "OFF"}));
        upllen.setToolTipText("This configures the UPLLEN bit in DEVCFG2");
        upllen.setPreferredSize(new Dimension(75, 21));
        upllen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                upllenItemStateChanged(evt);
            }
        });
        upllen.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                upllenMousePressed(evt);
            }
        });
        jLayeredPane1.add(upllen);
        upllen.setBounds(545, 175, 50, 23);

        rosel.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // The item texts are the short source names. getRefClockValue converts them to the long
        // names stored in SYS_CLK_REFCLK_SOURCE and back again.
        rosel.setModel(new DefaultComboBoxModel<>(new String[]{"POSC", "FRC", "LPRC", "UPLL_Fvco", "SPLL_Fvco", "SOSC", "PBCLK", "SYSCLK", "REFCLKI"}));
        rosel.setToolTipText("This configures the ROSEL bits in the REFOCON register");
        rosel.setPreferredSize(new Dimension(75, 21));
        rosel.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                roselItemStateChanged(evt);
            }
        });
        rosel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                roselMousePressed(evt);
            }
        });
        jLayeredPane1.add(rosel);
        rosel.setBounds(630, 600, 110, 23);

        rotrim.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // An Integer model from 0 to 511, which gives calculateRefClkFreq a fractional divider
        // step of rotrim / 512, always below 1.
        rotrim.setModel(new SpinnerNumberModel(0, 0, 511, 1));
        rotrim.setToolTipText("This configures the ROTRIM bits in the REFOTRIM register");
        rotrim.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                rotrimStateChanged(evt);
            }
        });
        rotrim.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                rotrimMousePressed(evt);
            }
        });
        jLayeredPane1.add(rotrim);
        rotrim.setBounds(770, 355, 50, 22);

        nosc.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // The labels are converted by getSysClockValue before being stored as FNOSC. FRC/16, LPFRC
        // and POSC differ from their symbol values; the other items are stored unchanged.
        nosc.setModel(new DefaultComboBoxModel<>(new String[]{"FRC", "FRCPLL", "POSC", "PRIPLL", "SOSC", "LPFRC", "FRC/16", "FRCDIV"}));
        nosc.setToolTipText("This configures FNOSC in DEVCFG1");
        nosc.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                noscItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(nosc);
        nosc.setBounds(700, 1105, 90, 23);

        cb_pbclk_enable.setBackground(new Color(255, 255, 255));
        // Selected and disabled, with no listener, and nothing in this class changes it, so the
        // PBCLK label in refreshTextLabels stays enabled.
        cb_pbclk_enable.setSelected(true);
        cb_pbclk_enable.setEnabled(false);
        jLayeredPane1.add(cb_pbclk_enable);
        cb_pbclk_enable.setBounds(730, 815, 25, 21);

        // Its state decides, in refreshTextLabels, whether the reference clock controls can be
        // used.
        cb_refclk_enable.setBackground(new Color(255, 255, 255));
        cb_refclk_enable.setToolTipText("This configures the ON bit in the REFOCON register");
        cb_refclk_enable.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cb_refclk_enableItemStateChanged(evt);
            }
        });
        cb_refclk_enable.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                cb_refclk_enableMousePressed(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable);
        cb_refclk_enable.setBounds(700, 360, 25, 21);

        cb_refclk_oe.setBackground(new Color(255, 255, 255));
        cb_refclk_oe.setToolTipText("This configures the OE bit in the REFOCON register");
        cb_refclk_oe.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cb_refclk_oeItemStateChanged(evt);
            }
        });
        cb_refclk_oe.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                cb_refclk_oeMousePressed(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_oe);
        cb_refclk_oe.setBounds(885, 360, 25, 21);

        autoCalculate.setFont(new Font("Calibri", 1, 16)); // NOI18N
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, and FPLLODIV for DEVCFG1");
        autoCalculate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculate);
        autoCalculate.setBounds(310, 575, 140, 30);

        fsoscenOverride.setBackground(new Color(255, 255, 255));
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(JCheckBox.CENTER);
        fsoscenOverride.setHorizontalTextPosition(JCheckBox.CENTER);
        fsoscenOverride.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscenOverride);
        fsoscenOverride.setBounds(115, 1110, 20, 20);

        upllmult.setFont(new Font("Calibri", 0, 14)); // NOI18N
        upllmult.setModel(new DefaultComboBoxModel<>(new String[]{"MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_24"}));
        // Index 7 selects MUL_24 before the listener exists, which matches the initial
        // lbl_upllmult text of 24.
        upllmult.setSelectedIndex(7);
        upllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        upllmult.setPreferredSize(new Dimension(75, 21));
        upllmult.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                upllmultItemStateChanged(evt);
            }
        });
        upllmult.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                upllmultMouseReleased(evt);
            }
        });
        jLayeredPane1.add(upllmult);
        upllmult.setBounds(190, 255, 80, 23);

        upllodiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // This list differs from pllodiv: it has DIV_3, DIV_6 and DIV_12 but nothing above DIV_16.
        // A value valid for one output divider may therefore be missing from the other.
        upllodiv.setModel(new DefaultComboBoxModel<>(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_6", "DIV_8", "DIV_12", "DIV_16"}));
        upllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        upllodiv.setPreferredSize(new Dimension(75, 21));
        upllodiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                upllodivItemStateChanged(evt);
            }
        });
        upllodiv.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                upllodivMouseReleased(evt);
            }
        });
        jLayeredPane1.add(upllodiv);
        upllodiv.setBounds(325, 255, 70, 23);

        usbAutoCalculate.setFont(new Font("Calibri", 1, 16)); // NOI18N
        usbAutoCalculate.setText("Auto-Calculate");
        usbAutoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, and FPLLODIV for DEVCFG1");
        usbAutoCalculate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                usbAutoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(usbAutoCalculate);
        usbAutoCalculate.setBounds(305, 310, 140, 30);

        lbl_usbClkFreq.setFont(new Font("Calibri", 1, 16)); // NOI18N
        lbl_usbClkFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_usbClkFreq.setText("48000000");
        jLayeredPane1.add(lbl_usbClkFreq);
        lbl_usbClkFreq.setBounds(820, 55, 100, 20);

        lbl_Hz21.setFont(new Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz21.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz21.setText("Hz");
        jLayeredPane1.add(lbl_Hz21);
        lbl_Hz21.setBounds(920, 55, 20, 20);

        lbl_upllmult.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_upllmult.setForeground(new Color(255, 255, 255));
        lbl_upllmult.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_upllmult.setText("24");
        jLayeredPane1.add(lbl_upllmult);
        lbl_upllmult.setBounds(230, 185, 30, 20);

        lbl_upllodiv.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_upllodiv.setForeground(new Color(255, 255, 255));
        lbl_upllodiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_upllodiv.setText("2");
        jLayeredPane1.add(lbl_upllodiv);
        lbl_upllodiv.setBounds(360, 185, 30, 20);

        lbl_ufvcoFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_ufvcoFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ufvcoFreq.setText("8.0");
        lbl_ufvcoFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufvcoFreq);
        lbl_ufvcoFreq.setBounds(275, 195, 30, 20);

        lbl_MHz4.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz4.setText("MHz");
        lbl_MHz4.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz4);
        lbl_MHz4.setBounds(285, 210, 27, 20);

        lbl_ufpllFreq.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_ufpllFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ufpllFreq.setText("8.0");
        lbl_ufpllFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufpllFreq);
        lbl_ufpllFreq.setBounds(400, 200, 30, 20);

        lbl_MHz5.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz5.setText("MHz");
        lbl_MHz5.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz5);
        lbl_MHz5.setBounds(410, 215, 27, 20);

        // An Integer model from 1 to 128, so the peripheral bus division never divides by zero. It
        // starts disabled because FPBDIV drives it until fpbdivOverride is ticked.
        pbdiv.setModel(new SpinnerNumberModel(1, 1, 128, 1));
        pbdiv.setEnabled(false);
        pbdiv.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                pbdivStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbdiv);
        pbdiv.setBounds(800, 950, 60, 23);

        lbl_fsoscen.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_fsoscen.setText("FSOSCEN");
        jLayeredPane1.add(lbl_fsoscen);
        lbl_fsoscen.setBounds(220, 1090, 60, 20);

        lbl_fcksm.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_fcksm.setHorizontalAlignment(SwingConstants.CENTER);
        // The text is looked up from a class-path resource bundle. A missing bundle or key throws
        // MissingResourceException, and the panel cannot be built.
        ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mx1_xlp/Bundle"); // NOI18N
        lbl_fcksm.setText(bundle.getString("MX1_XLPClockView.lbl_fcksm")); // NOI18N
        lbl_fcksm.setHorizontalTextPosition(SwingConstants.CENTER);
        lbl_fcksm.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(lbl_fcksm);
        lbl_fcksm.setBounds(800, 1085, 90, 20);

        fcksm.setFont(new Font("Calibri", 0, 14)); // NOI18N
        fcksm.setMaximumRowCount(4);
        fcksm.setModel(new DefaultComboBoxModel<>(new String[]{"CSDCMD", "CSECMD", "CSECME"}));
        fcksm.setToolTipText(bundle.getString("MX1_XLPClockView.fcksm.toolTipText")); // NOI18N
        fcksm.setMaximumSize(new Dimension(74, 19));
        fcksm.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fcksmItemStateChanged(evt);
            }
        });
        fcksm.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(fcksm);
        fcksm.setBounds(810, 1105, 90, 23);

        lbl_plliclk.setFont(new Font("Calibri", 0, 16)); // NOI18N
        lbl_plliclk.setText("FPLLICLK");
        lbl_plliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        jLayeredPane1.add(lbl_plliclk);
        lbl_plliclk.setBounds(45, 560, 60, 23);

        fplliclk.setFont(new Font("Arial", 0, 12)); // NOI18N
        // POSC and FRC select the system PLL input. The FPLLICLK symbol stores them with a PLL_
        // prefix.
        fplliclk.setModel(new DefaultComboBoxModel<>(new String[]{"POSC", "FRC"}));
        fplliclk.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fplliclkItemStateChanged(evt);
            }
        });
        fplliclk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fplliclkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(fplliclk);
        fplliclk.setBounds(45, 580, 70, 23);

        background.setBackground(new Color(255, 255, 255));
        background.setFont(new Font("Calibri", 0, 14)); // NOI18N
        // An image drawn behind every control. Pressing on it opens the general clock help.
        background.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mx1_xlp/mx1_xlp.png"))); // NOI18N
        background.setPreferredSize(new Dimension(983, 1210));
        background.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        // Added last, so it ends up at the bottom of the pane's stacking order and the earlier
        // widgets are painted over it.
        jLayeredPane1.add(background);
        background.setBounds(0, 0, 1000, 1210);

        // The panel uses GroupLayout only to hold the layered pane at its fixed preferred size,
        // with free vertical space below it.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, GroupLayout.PREFERRED_SIZE, 1000, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane1, GroupLayout.PREFERRED_SIZE, 1211, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
    }// </editor-fold>

    /*
      Configuring POSC Frequency
     */
    private void poscFreqStateChanged(ChangeEvent evt) {                                      
        if (_eventsEnabled) {
            // Stores the spinner's Long as decimal text, for example 12000000. This handler does
            // not refresh the labels itself.
            _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscFreq.getValue().toString());
        }
    }                                     

    /*
      Configuring PLL Input Divider
     */
    private void pllidivItemStateChanged(ItemEvent evt) {                                         
        // Only SELECTED events are forwarded. Each combo change also delivers a DESELECTED event
        // for the old item, which would otherwise send the previous value.
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            _model.updateSymbol("FPLLIDIV", evt.getItem().toString());            
        }
    }                                        

    /*
      Configuring PLL Multiplier
     */
    private void pllmultItemStateChanged(ItemEvent evt) {                                         
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // Stored with the MUL_ prefix, for example MUL_20, which is the form refreshSymbol
            // selects back for FPLLMUL.
            _model.updateSymbol("FPLLMUL", evt.getItem().toString());            
        }
    }                                        

    /*
      Configuration PLL Output Divider
     */
    private void pllodivItemStateChanged(ItemEvent evt) {                                         
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // Stored as the item text, for example DIV_2, which is the form refreshSymbol selects
            // back.
            _model.updateSymbol("FPLLODIV", evt.getItem().toString());           
        }
    }                                        

    /*
      ROSEL bits in REFOCON register
     */
    private void roselItemStateChanged(ItemEvent evt) {                                       
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // Converted to the long source name; for example, SYSCLK becomes System Clock SYSCLK.
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE", getRefClockValue(evt.getItem().toString()));
        }
    }                                      

    /*
      Configuring FNOSC bits in DEVCFG1
     */
    private void noscItemStateChanged(ItemEvent evt) {                                      
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // For example, selecting FRC/16 stores FRCDIV16 and selecting POSC stores PRI.
            // refreshSymbol applies the same mapping in reverse.
            _model.updateSymbol("FNOSC", getSysClockValue(evt.getItem().toString()));
        }
    }                                     

    /*
      Configuring FRCDIV bits in OSCCON
     */
    private void frcdivItemStateChanged(ItemEvent evt) {                                        
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // For example, DIV_2 is stored as OSC_FRC_DIV_2, and refreshSymbol strips the OSC_FRC_
            // prefix again.
            _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());            
        }
    }                                       

    /*
      Configuring UPLL Input Divider
     */
    private void upllidivItemStateChanged(ItemEvent evt) {                                          
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // Stored as the item text, for example DIV_2, which refreshSymbol selects directly.
            _model.updateSymbol("UPLLIDIV", evt.getItem().toString());         
        }
    }                                         

    /*
      Configuring UPLLEN
     */
    private void upllenItemStateChanged(ItemEvent evt) {                                        
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // ON or OFF is stored as is. refreshTextLabels also reads upllen to enable or disable
            // the USB divider controls.
            _model.updateSymbol("UPLLEN", evt.getItem().toString());
        }
    }                                       

    /*
      Configuring UFRCEN
     */
    private void ufrcenItemStateChanged(ItemEvent evt) {                                        
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // USBCLK or FRC is stored exactly as shown.
            _model.updateSymbol("SYS_CLK_UFRCEN", evt.getItem().toString());
        }
    }                                       

    /*
      Configuring RODIV
     */
    private void rodivStateChanged(ChangeEvent evt) {                                      
        if (_eventsEnabled) {
            // The spinner holds an Integer, so the stored text is a plain decimal such as 4.
            _model.updateSymbol("SYS_CLK_RODIV", rodiv.getValue().toString());
        }
    }                                     

    /*
      Configuring ROTRIM
     */ 
    private void rotrimStateChanged(ChangeEvent evt) {                                    
        if (_eventsEnabled) {
            // Stored as plain decimal text from 0 to 511.
            _model.updateSymbol("SYS_CLK_ROTRIM", rotrim.getValue().toString());
        }
    }                                   

    /*
      Configuring SOSC Frequency
     */
    private void soscFreqStateChanged(ChangeEvent evt) {                                     
        if (_eventsEnabled) {
            // Stored as the spinner's Long in decimal Hz, for example 32768.
            _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscFreq.getValue().toString());
        }
    }                                    

    /*
      Update ReferenceClock Frequency when REFCLKI Frequency changes
     */
    private void refclkiFreqStateChanged(ChangeEvent evt) {                                         
        if (_eventsEnabled) {
            // No symbol is written. REFCLKI only feeds the reference clock label, so a refresh is
            // all that is needed.
            refreshTextLabels();
        }
    }                                        

    /*
      Configuring REFCLK Enable
     */
    private void cb_refclk_enableItemStateChanged(ItemEvent evt) {                                                  
        if (_eventsEnabled) {
            // The checkbox maps to y or n. refreshSymbol turns any value other than y back into an
            // unselected box.
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_REFCLK_ENABLE", "y");
            } else { // ItemEvent.DESELECTED
                _model.updateSymbol("SYS_CLK_REFCLK_ENABLE", "n");
            }
        }
    }                                                 

    /*
      Configuring REFCLK Output Enable
     */
    private void cb_refclk_oeItemStateChanged(ItemEvent evt) {                                              
        if (_eventsEnabled) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                // Uses the same y and n mapping as the enable box.
                _model.updateSymbol("SYS_CLK_REFCLK_OE", "y");
            } else { // ItemEvent.DESELECTED
                _model.updateSymbol("SYS_CLK_REFCLK_OE", "n");
            }
        }
    }                                             

    /*
      Calculate PLL Dividers
     */
    private void autoCalculateActionPerformed(ActionEvent evt) {                                              
        // The default target of 80 MHz is kept when the processor name matches neither family list
        // below.
        long initialTargetFrequency = 80000000;

        // Processor families in the first list start the dialog at 40 MHz; the second list sets
        // the same 80 MHz as the default. Matching uses contains, so any processor name that holds
        // one of these substrings qualifies.
        if (Environment.processor().contains("PIC32MX1") || Environment.processor().contains("PIC32MX2")
                || Environment.processor().contains("PIC32MX530") || Environment.processor().contains("PIC32MX550")
                || Environment.processor().contains("PIC32MX570")) {
            initialTargetFrequency = 40000000;
        } else if (Environment.processor().contains("PIC32MX330") || Environment.processor().contains("PIC32MX350")
                || Environment.processor().contains("PIC32MX370") || Environment.processor().contains("PIC32MX420")
                || Environment.processor().contains("PIC32MX450") || Environment.processor().contains("PIC32MX470")) {
            initialTargetFrequency = 80000000;
        }


        // With POSC as the PLL input, the dialog starts from the POSC spinner value; with FRC, it
        // starts from a fixed 8000000 Hz. The cast relies on the spinner holding a Long.
        if (fplliclk.getSelectedItem().toString().contains("POSC")) {
            // FPLLICLK = 1
            AutoCalculateDialog.main(
                    null, // filename; null if not from file
                    initialTargetFrequency, // initial target frequency when launched
                    (Long) poscFreq.getValue(), // initial input frequency when launched
                    this); // callback listener to handle applying change
        } else {
            // FPLLICLK = 0
            AutoCalculateDialog.main(
                    null, // filename; null if not from file
                    initialTargetFrequency, // initial target frequency when launched
                    8000000L, // initial input frequency when launched
                    this); // callback listener to handle applying change
        }
        
        // Launchs Autocalculate help when GUI is open
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MX");
    }                                             

    /*
      Configuring POSCMOD
     */
    private void poscmodItemStateChanged(ItemEvent evt) {                                         
        // Unlike most item handlers, this one does not filter on SELECTED, so one change sends
        // POSCMOD twice, for the DESELECTED and the SELECTED event. Both calls carry the new value
        // because getSelectedItem is read instead of evt.getItem.
        if (_eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());  
        }
    }                                        

    /*
      Autocalculate Reference Clock Frequencies 
     */
    private void autoCalculateRefClkActionPerformed(ActionEvent evt) {                                                    
        // Stays 0 if the selected source is none of the names checked below.
        long inputFrequency = 0;
        double targetFrequency = 0;

        long poscFrequency = (Long) poscFreq.getValue();
        long soscFrequency = (Long) soscFreq.getValue();
        // LPRC and FRC are fixed constants here. The frequencies read from labels below depend on
        // refreshTextLabels having written plain integers.
        long lprcFrequency = 31250; // Hz
        long frcFrequency = 8000000; // Hz
        // Parsing throws NumberFormatException if the label holds anything but digits, which would
        // stop the dialog from opening.
        long sysClkFreq = Long.parseLong(lbl_sysClkFreq.getText()); // Hz

        long frcDiv16 = frcFrequency / 16; // Hz
        long fvcoFreq = Long.parseLong(lbl_fvcoFreq1.getText()); // Hz
        // Holds the USB PLL VCO value in Hz, for example 96000000 for POSC 8 MHz with DIV_2 and
        // MUL_24.
        long uplloFreq = Long.parseLong(lbl_upllFreq.getText()); // Hz 
        long pbclkFrequency = Long.parseLong(lbl_pbClkFreq.getText()); // Hz


        // Chooses the dialog's input frequency from the current ROSEL source, mirroring the source
        // choice in refreshTextLabels; for example, SYSCLK passes the system clock label value.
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

        // The currently computed output is offered as the initial target, so the dialog opens at
        // the value the diagram shows.
        targetFrequency = Double.parseDouble(lbl_refClkFreq.getText());

        // The stored I2S flag, baud rate and multiplier are forwarded unchanged. The current rodiv
        // and rotrim are passed as Integer, matching their spinner models, and this view is passed
        // as the listener whose applyRefClkChange takes the result.
        AutoCalculateRefClkDialog.main(
                null,
                _needI2SClock,
                _i2sBaudRate,
                _i2sMultiplier,
                targetFrequency,
                inputFrequency,
                (Integer) rodiv.getValue(),
                (Integer) rotrim.getValue(),
                this);
        
        // Launchs Autocalculate help when GUI is open
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature_MX");
    }                                                   

    /*
      Launches main help when pressing the background
     */
    private void backgroundMousePressed(MouseEvent evt) {                                        
        // Pressing any empty area of the diagram lands here, because the background image covers
        // the whole pane.
        Help.show("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MX_Family_Devices");
    }                                       

    /*
      Launches help when configuring FPBDIV
     */
    private void fpbdivMousePressed(MouseEvent evt) {                                    
        // The help topic id is built by appending the current processor name, so the topic opened
        // differs per processor.
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                   

    /*
      Updates the peripheral bus divider when FPBDIV changes
     */
    private void fpbdivItemStateChanged(ItemEvent evt) {                                     
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            // FPBDIV keeps the DIV_ prefix, for example DIV_4.
            _model.updateSymbol("FPBDIV", evt.getItem().toString());
            
            // FPBDIV
            if (!fpbdivOverride.isSelected()) {
            // Unless overridden, the pbdiv spinner follows FPBDIV; for example, DIV_4 sets 4. That
            // setValue fires pbdivStateChanged, which stores SYS_CLK_PBDIV0_XLP.
            pbdiv.setValue(Integer.parseInt(evt.getItem().toString().replace("DIV_", "")));
            }
        }
    }                                    

    /*
      Launches FSOSCEN help
     */
    private void fsoscenMousePressed(MouseEvent evt) {                                     
        // Uses the same processor-specific topic id as the other configuration-bit controls.
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                    

    /*
      FSOSCEN
     */
    private void fsoscenItemStateChanged(ItemEvent evt) {                                         
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            
            // Mirrors the choice into soscen only when the override is off and the values differ.
            // The resulting soscen event stores SYS_CLK_CONFIG_SOSCEN before FSOSCEN itself is
            // stored below.
            if (!fsoscenOverride.isSelected() && !soscen.getSelectedItem().toString().equals(evt.getItem().toString())) {
                soscen.setSelectedItem(evt.getItem().toString());

            }
            _model.updateSymbol("FSOSCEN", evt.getItem().toString());
        }
    }                                        

    /*
      Launches SOSC frequency help
     */
    private void soscFreqMousePressed(MouseEvent evt) {                                     
        // Opens a topic named after the symbol this spinner writes.
        Help.show("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
    }                                    

    /*
      Launches POSC frequency help
     */
    private void poscFreqMousePressed(MouseEvent evt) {                                     
        Help.show("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
    }                                    

    /*
      Launches FPLLODIV help
     */
    private void pllodivMouseReleased(MouseEvent evt) {                                      
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                     

    /*
      Launches FPLLMULT help
     */
    private void pllmultMouseReleased(MouseEvent evt) {                                      
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                     

    /*
      Launches FPLLIDIV help
     */
    private void pllidivMousePressed(MouseEvent evt) {                                     
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                    

    /*
      Launchs UPLLEN help
     */
    private void upllenMousePressed(MouseEvent evt) {                                    
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                   

    /*
      Launchs UPLLIDIV help
     */
    private void upllidivMousePressed(MouseEvent evt) {                                      
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                     

    /*
      Launchs ROSEL help
     */
    private void roselMousePressed(MouseEvent evt) {                                     
        Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }                                    

    /*
      Launchs RODIV help
     */
    private void rodivMousePressed(MouseEvent evt) {                                     
        Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }                                    

    /*
      Launchs ROTRIM help
     */
    private void rotrimMousePressed(MouseEvent evt) {                                      
        Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }                                     

    /*
      Launchs REFCLK Enable help
     */
    private void cb_refclk_enableMousePressed(MouseEvent evt) {                                              
        Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }                                             

    /*
      Launchs REFCLK OE help
     */
    private void cb_refclk_oeMousePressed(MouseEvent evt) {                                           
        Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MX");
    }                                          

    /**
     * Clearing the box sets pbdiv back to the FPBDIV value and locks it; ticking the box only
     * unlocks it and keeps the last spinner value. For example, with FPBDIV at DIV_2 and pbdiv at
     * 16, clearing sets pbdiv to 2, and its change listener stores SYS_CLK_PBDIV0_XLP = 2. The
     * override symbol is written before the spinner changes.
     */
    private void fpbdivOverrideItemStateChanged(ItemEvent evt) {                                                
        if (_eventsEnabled) {
            if(evt.getStateChange() == ItemEvent.DESELECTED) {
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
     * Stores only the number, so MUL_24 becomes 24, unlike FPLLMUL, which keeps its prefix.
     * refreshSymbol adds MUL_ back.
     */
    private void upllmultItemStateChanged(ItemEvent evt) {                                          
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            _model.updateSymbol("SYS_CLK_UPLLMULT", evt.getItem().toString().replace("MUL_",""));
        }
    }                                         

    private void upllmultMouseReleased(MouseEvent evt) {                                       
    }                                      

    /**
     * For example, DIV_2 is stored as OSC_UPLL_OUT_DIV_2, and refreshSymbol strips that prefix.
     */
    private void upllodivItemStateChanged(ItemEvent evt) {                                          
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            _model.updateSymbol("SYS_CLK_UPLLODIV", "OSC_UPLL_OUT_" + evt.getItem().toString());
        }
    }                                         

    private void upllodivMouseReleased(MouseEvent evt) {                                       
    }                                      

    /**
     * Asks for a 48 MHz target starting from the POSC spinner value, whatever UFRCEN is set to.
     * This view is passed as the listener whose applyUSBDividerChange takes the result.
     */
    private void usbAutoCalculateActionPerformed(ActionEvent evt) {                                                
        UPLL_AutoCalculateDialog.main(
                null, // filename; null if not from file
                48000000L, // initial target frequency when launched
                (Long) poscFreq.getValue(), // initial input frequency when launched
                this); // callback listener to handle applying change
    }                                               

    /**
     * Fires for user choices and also for the programmatic selections made by the FSOSCEN
     * handlers, so SYS_CLK_CONFIG_SOSCEN follows fsoscen whenever the override is off.
     */
    private void soscenItemStateChanged(ItemEvent evt) {                                        
        if (_eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
        }
    }                                       

    /**
     * Works like the FPBDIV override. Clearing the box copies fsoscen into soscen and locks it,
     * which fires soscenItemStateChanged and stores SYS_CLK_CONFIG_SOSCEN; ticking the box only
     * unlocks soscen.
     */
    private void fsoscenOverrideItemStateChanged(ItemEvent evt) {                                                 
        if (_eventsEnabled) { 
            if(evt.getStateChange() == ItemEvent.DESELECTED) {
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
     * Fires for user edits and for the programmatic setValue calls in the FPBDIV handlers, so
     * SYS_CLK_PBDIV0_XLP follows FPBDIV whenever the override is off.
     */
    private void pbdivStateChanged(ChangeEvent evt) {                                   
        if (_eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV0_XLP", pbdiv.getValue().toString());
        }
    }                                  

    /**
     * Opens the processor-specific configuration-bit topic for the FCKSM label.
     */
    private void lbl_fcksmMousePressed(MouseEvent evt) {                                       
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                      

    /**
     * Also skips the update when _model is null. Otherwise, the selected text such as CSECMD is
     * stored unchanged.
     */
    private void fcksmItemStateChanged(ItemEvent evt) {                                       
        if (_model != null && _eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            _model.updateSymbol("FCKSM", evt.getItem().toString());
        }
    }                                      

    private void fcksmMousePressed(MouseEvent evt) {                                   
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }                                  

    private void fplliclkActionPerformed(ActionEvent evt) {                                         
    }                                        

    /**
     * For example, POSC is stored as PLL_POSC, and refreshSymbol strips PLL_ to select it again.
     */
    private void fplliclkItemStateChanged(ItemEvent evt) {                                          
        if ((_model != null) && _eventsEnabled && (evt.getStateChange() == ItemEvent.SELECTED)) {
            _model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
        }
    }                                         

    // Variables declaration
    private JButton autoCalculate;
    private JButton autoCalculateRefClk;
    private JLabel background;
    private JCheckBox cb_pbclk_enable;
    private JCheckBox cb_refclk_enable;
    private JCheckBox cb_refclk_oe;
    private JComboBox<String> fcksm;
    private JComboBox<String> fpbdiv;
    private JCheckBox fpbdivOverride;
    private JComboBox<String> fplliclk;
    private JComboBox<String> frcdiv;
    private JComboBox<String> fsoscen;
    private JCheckBox fsoscenOverride;
    /**
     * The parent of every widget. It has no layout manager, so its children keep the bounds set in
     * initComponents.
     */
    private JLayeredPane jLayeredPane1;
    private JLabel lbl_Fpbdiv;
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
    private JLabel lbl_MHz;
    private JLabel lbl_MHz1;
    private JLabel lbl_MHz2;
    private JLabel lbl_MHz3;
    private JLabel lbl_MHz4;
    private JLabel lbl_MHz5;
    private JLabel lbl_N;
    private JLabel lbl_ToSpi;
    private JLabel lbl_fcksm;
    private JLabel lbl_finFreq;
    private JLabel lbl_fpllFreq;
    private JLabel lbl_frcFreq;
    private JLabel lbl_frcFreq1;
    private JLabel lbl_frcdiv16Freq;
    private JLabel lbl_frcdivFreq;
    private JLabel lbl_fsoscen;
    private JLabel lbl_fvcoFreq;
    private JLabel lbl_fvcoFreq1;
    private JLabel lbl_lprcFreq;
    private JLabel lbl_lprcFreq1;
    private JLabel lbl_pbClkFreq;
    private JLabel lbl_pbClkFreq1;
    private JLabel lbl_plliclk;
    private JLabel lbl_pllidiv;
    private JLabel lbl_pllmult;
    private JLabel lbl_pllodiv;
    private JLabel lbl_poscFreq;
    private JLabel lbl_poscFreq1;
    private JLabel lbl_poscmod;
    private JLabel lbl_refClkFreq;
    private JLabel lbl_soscFreq;
    private JLabel lbl_soscFreq1;
    private JLabel lbl_spllFreq1;
    private JLabel lbl_sysClkFreq;
    private JLabel lbl_sysClkFreq1;
    private JLabel lbl_ufinFreq;
    private JLabel lbl_ufpllFreq;
    private JLabel lbl_ufvcoFreq;
    private JLabel lbl_upllFreq;
    private JLabel lbl_upllidiv;
    private JLabel lbl_upllmult;
    private JLabel lbl_upllodiv;
    private JLabel lbl_usbClk;
    private JLabel lbl_usbClkFreq;
    private JComboBox<String> nosc;
    /**
     * An Integer spinner whose value is used for the peripheral clock only while fpbdivOverride is
     * ticked.
     */
    private JSpinner pbdiv;
    private JComboBox<String> pllidiv;
    private JComboBox<String> pllmult;
    private JComboBox<String> pllodiv;
    /**
     * The source of the POSC frequency for the system PLL, USB PLL and reference clock
     * calculations.
     */
    private JSpinner poscFreq;
    private JComboBox<String> poscmod;
    private JSpinner refclkiFreq;
    private JSpinner rodiv;
    private JComboBox<String> rosel;
    private JSpinner rotrim;
    private JSpinner soscFreq;
    private JComboBox<String> soscen;
    private JComboBox<String> ufrcen;
    private JComboBox<String> upllen;
    private JComboBox<String> upllidiv;
    private JComboBox<String> upllmult;
    private JComboBox<String> upllodiv;
    private JButton usbAutoCalculate;
    // End of variables declaration  

    /*
      Are events going to occur from this panel
     */
    public void setEventsEnabled(boolean b) {
        // When false, every configuration handler skips its model update, but the widgets still
        // change and help pages still open. The REFCLKI spinner handler also stops refreshing.
        _eventsEnabled = b;
    }

    /*
      Getting I2S baud rate and multiplier from I2S configurator menu
     */
    public void setI2SBaudAndMultiplier(int baudRate, int multiplier) {
        // The values are held until the reference clock dialog is opened; nothing is recomputed
        // here.
        _i2sBaudRate = baudRate;
        _i2sMultiplier = multiplier;
    }

    /*
      Whether an I2S clock is needed; clears the baud rate and multiplier when not
     */
    public void setI2SClockNeeded(final Symbol sym) {
        // Any value other than y, including n, clears the flag and sets the stored baud rate and
        // multiplier to 0. sym must be non-null, because getStringValue is called on it directly.
        if (sym.getStringValue().equals("y")) {

            _needI2SClock = true;
        } else {
            _needI2SClock = false;
            _i2sBaudRate = 0;
            _i2sMultiplier = 0;
        }
    }

    /**
     * When the symbol is y, turns the USB PLL on, routes USBCLK through it and picks the largest
     * UPLLIDIV divider that turns POSC into exactly 4 MHz by integer division. Any other value
     * leaves the USB widgets alone. The combo changes fire their handlers, which store UPLLEN,
     * SYS_CLK_UFRCEN and UPLLIDIV when events are enabled.
     */
    public void setUSBNeeded(final Symbol sym) {
        if (sym.getStringValue().equals("y")) {
            upllen.setSelectedItem("ON");
            ufrcen.setSelectedItem("USBCLK");
            
            long poscFrequency = (Long) poscFreq.getValue();
            // Only divider values offered by UPLLIDIV are tried
            for (int div = 12; div >= 1; div--) {
                // Jumps from 11 to 10 and from 9 to 6, so only the offered values 12, 10, 6, 5, 4,
                // 3, 2 and 1 are tested.
                if (div == 11) {
                    div = 10;
                }
                if (div == 9) {
                    div = 6;
                }
                
                // Uses integer division. POSC 8000000 fails at 12, 10, 6, 5, 4 and 3 and matches
                // at 2 (8000000 / 2 = 4000000); 12000000 matches at 3. If no divider fits, as with
                // POSC 7000000, upllidiv keeps its current selection.
                if ((poscFrequency / div) == 4000000) {
                    upllidiv.setSelectedItem("DIV_" + String.valueOf(div));
                    break;
                }
            }
        } 
    }

    /**
     * Applies one externally changed symbol to its widget and reports whether the labels need
     * recomputing. Unknown names return false. The widget changes fire the usual handlers, so with
     * events enabled each change is sent back to the model.
     */
    public boolean refreshSymbol(Symbol sym) {
        boolean needRefresh = false;
        // Always double check not null or is empty
        if (sym == null || sym.getStringValue().equals("")) {
            // An empty string and null are treated alike: nothing changes and no refresh is
            // requested.
            return needRefresh;
        }
        try {
            // Each case sets one widget. Names not listed fall through the switch and leave
            // needRefresh false.
            switch (sym.getName()) { // Which symbol changed?
                case "POSCMOD": {
                    // A value missing from the list leaves the selection unchanged but still
                    // requests a refresh.
                    poscmod.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                // Any value other than y clears the override. Besides resetting pbdiv, this branch
                // writes SYS_CLK_PBDIV0_XLP directly, because setSelected(false) on a box that is
                // already clear fires no item event.
                case "SYS_CLK_PBDIV0_OVERRIDE" : {
                    if (sym.getStringValue().equals("y")) {
                        fpbdivOverride.setSelected(true);
                    } else {
                        fpbdivOverride.setSelected(false);   
                        pbdiv.setValue(Integer.parseInt(fpbdiv.getSelectedItem().toString().replace("DIV_", "")));
                        _model.updateSymbol("SYS_CLK_PBDIV0_XLP", fpbdiv.getSelectedItem().toString().replace("DIV_", ""));
                    }        
                    needRefresh = true;
                    break;
                }
                // As above, setting the box to its current state fires nothing, so soscen and
                // SYS_CLK_CONFIG_SOSCEN are brought in line explicitly here.
                case "SYS_CLK_FSOSCEN_OVERRIDE" : {
                    if (sym.getStringValue().equals("y")) {
                        fsoscenOverride.setSelected(true);
                    } else {
                        fsoscenOverride.setSelected(false);   
                        soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                        _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", fsoscen.getSelectedItem().toString());
                    }        
                    needRefresh = true;
                    break;
                }
                // FSOSCEN also drives soscen unless the override is ticked, which keeps the
                // runtime bit equal to the configuration bit.
                case "FSOSCEN": {
                    fsoscen.setSelectedItem(sym.getStringValue());
                    if (!fsoscenOverride.isSelected()) {
                        soscen.setSelectedItem(sym.getStringValue());        
                        _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", sym.getStringValue());
                    }
                    needRefresh = true;
                    break;
                }                
                case "FPBDIV": {
                    fpbdiv.setSelectedItem(sym.getStringValue());
                    // The flag is set before the pbdiv sync, so if parsing the divider throws (for
                    // example, for a value such as DIV_X), the catch below still returns true.
                    needRefresh = true;

                    if (!fpbdivOverride.isSelected()) {
                        // For example, DIV_8 sets pbdiv to 8 and stores SYS_CLK_PBDIV0_XLP = 8.
                        pbdiv.setValue(Integer.parseInt(sym.getStringValue().replace("DIV_", "")));
                        _model.updateSymbol("SYS_CLK_PBDIV0_XLP", sym.getStringValue().replace("DIV_", ""));
                    }
                    break;
                }
                case "FCKSM": {
                    fcksm.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                case "FPLLICLK": {
                    // Symbol values carry a PLL_ prefix; for example, PLL_FRC selects FRC.
                    fplliclk.setSelectedItem(sym.getStringValue().replace("PLL_", ""));
                    needRefresh = true;
                    break;
                }
                case "FPLLIDIV": {
                    pllidiv.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                case "FPLLMUL": {
                    pllmult.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                case "FPLLODIV": {
                    pllodiv.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                case "UPLLIDIV": {
                    upllidiv.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_UPLLODIV": {
                    // For example, OSC_UPLL_OUT_DIV_2 selects DIV_2.
                    upllodiv.setSelectedItem(sym.getStringValue().replace("OSC_UPLL_OUT_", ""));
                    needRefresh = true;
                    break;
                }            
                case "SYS_CLK_UPLLMULT": {
                    // The symbol holds the bare number; for example, 24 selects MUL_24.
                    upllmult.setSelectedItem("MUL_" + sym.getStringValue());
                    needRefresh = true;
                    break;
                }            
                case "UPLLEN": {
                    upllen.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_REFCLK_OE": {
                    // Only y selects the box; n or any other text clears it.
                    cb_refclk_oe.setSelected(sym.getStringValue().equals("y"));
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_REFCLK_ENABLE": {
                    cb_refclk_enable.setSelected(sym.getStringValue().equals("y"));
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_REFCLK_SOURCE": {
                    // Accepts long names and digit codes alike through getRefClockValue, so
                    // Primary Oscillator POSC and 2 both select POSC.
                    rosel.setSelectedItem(getRefClockValue(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }
                case "FNOSC": {
                    // For example, PRI selects POSC and LPRC selects LPFRC.
                    nosc.setSelectedItem(getSysClockValue(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_CONFIG_PRIMARY_XTAL": {
                    // Parsed as a Long to match the spinner model. A non-numeric value throws, is
                    // caught below, and the method returns false.
                    poscFreq.setValue(Long.parseLong(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }
                // Uses the same conversion as SYS_CLK_REFCLK_SOURCE, so either symbol name moves
                // rosel.
                case "SYS_CLK_REFCLK_ROSEL": {
                    rosel.setSelectedItem(getRefClockValue(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_RODIV": {
                    rodiv.setValue(Integer.parseInt(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }            
                case "SYS_CLK_ROTRIM": {
                    rotrim.setValue(Integer.parseInt(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_PBDIV0_XLP": {
                    pbdiv.setValue(Integer.parseInt(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }             
                case "SYS_CLK_CONFIG_SECONDARY_XTAL": {
                    soscFreq.setValue(Long.parseLong(sym.getStringValue()));
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_CONFIG_SOSCEN": {
                    soscen.setSelectedItem(sym.getStringValue());
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_UFRCEN": {
                    ufrcen.setSelectedItem(sym.getStringValue());                    
                    needRefresh = true;
                    break;
                }
                case "SYS_CLK_FRCDIV": {
                    // For example, OSC_FRC_DIV_4 selects DIV_4.
                    frcdiv.setSelectedItem(sym.getStringValue().replace("OSC_FRC_", ""));
                    needRefresh = true;
                    break;
                }    
            }
        } catch (Exception e) {
            // Values that cannot be applied are ignored
        }
        // True only when a case got far enough to set the flag. A failure before that point, such
        // as a parse error for SYS_CLK_RODIV, returns false.
        return needRefresh;
    }

    /*
      Updating the View
     */
    public void refreshTextLabels() {
        // Both gates must be open. _refreshGUI is closed by the apply methods during multi-widget
        // updates, and _canRebuild limits the work to one run per paint unless setRefreshGUI(true)
        // reopens it.
        if (!_canRebuild || !_refreshGUI) {
            return;
        }
        // Cleared before any widget is touched. If a handler fired by a setSelectedItem or
        // setValue below leads back into this method, that nested call returns at once.
        _canRebuild = false;

        long poscFrequency = (Long) poscFreq.getValue(); // Hz
        long soscFrequency = (Long) soscFreq.getValue(); // Hz
        // LPRC and FRC are fixed at 31250 Hz and 8000000 Hz, so FRC/16 is 500000 Hz.
        long lprcFrequency = 31250; // Hz
        long frcFrequency = 8000000; // Hz
        // Starts at the POSC frequency and is replaced by the FNOSC choice further down. An
        // unrecognised FNOSC label leaves it at the POSC frequency.
        long sysClkFreq = poscFrequency; // Hz

        long frcDiv16 = frcFrequency / 16; // Hz
        long frcDivFreq; // Hz
        DecimalFormat singleDigitFormat = new DecimalFormat("#.#"); // one decimal place
        DecimalFormat threeDigitFormat = new DecimalFormat("###.#"); // one decimal place
        // Only the reference clock format is pinned to Locale.ROOT, because its text is parsed
        // back with Double.parseDouble. The other two formats follow the default locale and are
        // only displayed.
        DecimalFormat fourDecimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        Font fourteenCalibriBold = new Font("Calibri", Font.BOLD, 14);
        Font fourteenCalibri = new Font("Calibri", Font.PLAIN, 14);
        float uinFreq = 0;
        float uvcoFreq = 0;

        // Each divider or multiplier is read by stripping its DIV_ or MUL_ prefix, so DIV_12 gives
        // 12. Every list holds only positive values, so the divisions below never divide by zero.
        int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_", ""));
        int pbdivVal = Integer.parseInt(pbdiv.getValue().toString());
        int pllidivVal = Integer.parseInt(pllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int pllmultVal = Integer.parseInt(pllmult.getSelectedItem().toString().replace("MUL_", ""));
        int pllodivVal = Integer.parseInt(pllodiv.getSelectedItem().toString().replace("DIV_", ""));
        int upllidivVal = Integer.parseInt(upllidiv.getSelectedItem().toString().replace("DIV_", ""));
        int upllodivVal = Integer.parseInt(upllodiv.getSelectedItem().toString().replace("DIV_", ""));
        int upllmultVal = Integer.parseInt(upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));           

        // For example, DIV_2 gives 4000000 Hz and DIV_256 gives 31250 Hz.
        frcDivFreq = frcFrequency / frcdivVal; // Hz

        // Processor names in the first list disable the USB controls and those in the second
        // enable them; other names keep the previous state. The UPLLEN block below sets upllidiv,
        // upllmult, upllodiv and usbAutoCalculate again, so only ufrcen and upllen keep the state
        // chosen here.
        if (Environment.processor().contains("PIC32MX154") || Environment.processor().contains("PIC32MX155")
                || Environment.processor().contains("PIC32MX174") || Environment.processor().contains("PIC32MX175")) {
            ufrcen.setEnabled(false);
            upllen.setEnabled(false);
            upllidiv.setEnabled(false);
            upllmult.setEnabled(false);
            upllodiv.setEnabled(false);               
            usbAutoCalculate.setEnabled(false);                    
        } else if (Environment.processor().contains("PIC32MX254") || Environment.processor().contains("PIC32MX255")
                || Environment.processor().contains("PIC32MX274") || Environment.processor().contains("PIC32MX275")) {
            ufrcen.setEnabled(true);
            upllen.setEnabled(true);
            upllidiv.setEnabled(true);
            upllmult.setEnabled(true);
            upllodiv.setEnabled(true);                
            usbAutoCalculate.setEnabled(true);
        }

        // With the override off, the FPBDIV combo, not the spinner, supplies the divider. For
        // example, DIV_4 divides SYSCLK by 4 whatever pbdiv shows.
        if (fpbdivOverride.isSelected()){
            pbdiv.setEnabled(true);
        } else {
            // FPBDIV Configuration bits
            pbdivVal = Integer.parseInt(fpbdiv.getSelectedItem().toString().replace("DIV_", ""));
            pbdiv.setEnabled(false);
        }

        String soscenStr = "";

        // The effective SOSC enable comes from soscen when overridden and from fsoscen otherwise.
        if (fsoscenOverride.isSelected()) {
            soscen.setEnabled(true);
            soscenStr = soscen.getSelectedItem().toString();
        } else {
            soscen.setEnabled(false);
            soscenStr = fsoscen.getSelectedItem().toString();
        }

        // A disabled secondary oscillator is shown as 0 Hz and contributes 0 when SOSC feeds
        // SYSCLK or the reference clock.
        if (soscenStr.equals("OFF")) {
            soscFrequency = 0;
        }

        // Warnings from the previous run are cleared first, so a frequency that is now valid turns
        // black again.
        lbl_poscFreq.setForeground(Color.black);
        lbl_poscFreq1.setForeground(Color.black);
        lbl_poscmod.setForeground(Color.black);
        poscmod.setToolTipText("");
        lbl_poscFreq.setToolTipText("");
        lbl_poscFreq1.setToolTipText("");  
        lbl_poscmod.setToolTipText("");
        
        // The allowed POSC range depends on POSCMOD and, for XT and EC, on whether PRIPLL is the
        // oscillator. XT allows 4 to 10 MHz with the PLL and 3 to 10 MHz without it; HS allows 10
        // to 25 MHz; EC allows 4 to 50 MHz with the PLL and up to 50 MHz without it. OFF is not
        // checked. For example, HS at 8000000 Hz is flagged red.
        if (poscmod.getSelectedItem().toString().equals("XT")) {

            if (nosc.getSelectedItem().equals("PRIPLL")) {
                if ((poscFrequency < 4000000) || (poscFrequency > 10000000)) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                    lbl_poscFreq.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                    lbl_poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
                }
            } else {
                if ((poscFrequency < 3000000) || (poscFrequency > 10000000)) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                    lbl_poscFreq.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                    lbl_poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
                }
            }
        } else if (poscmod.getSelectedItem().toString().equals("HS")) {
            if ((poscFrequency < 10000000) || (poscFrequency > 25000000)) {
                lbl_poscFreq.setForeground(Color.red);
                lbl_poscmod.setForeground(Color.red);
                poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
                lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
                lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
            }
        } else if (poscmod.getSelectedItem().toString().equals("EC")) {
            if (nosc.getSelectedItem().equals("PRIPLL")) {
                if ((poscFrequency < 4000000) || (poscFrequency > 50000000)) {
                    lbl_poscFreq.setForeground(Color.red);
                    lbl_poscmod.setForeground(Color.red);
                    poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 50 Mhz");
                    lbl_poscFreq.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 50 Mhz");
                    lbl_poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 50 Mhz");
                }
            } else if ((poscFrequency > 50000000)) {
                lbl_poscFreq.setForeground(Color.red);
                lbl_poscmod.setForeground(Color.red);
                poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 50 Mhz");
                lbl_poscFreq.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 50 Mhz");
                lbl_poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 50 Mhz");
            }        
        }                  
        // Source frequencies are written to both columns of the diagram, with SOSC shown as 0 when
        // it is disabled.
        lbl_poscFreq.setText(String.valueOf(poscFrequency));
        lbl_poscFreq1.setText(String.valueOf(poscFrequency));
        lbl_soscFreq.setText(String.valueOf(soscFrequency));
        lbl_soscFreq1.setText(String.valueOf(soscFrequency));
        lbl_lprcFreq.setText(String.valueOf(lprcFrequency));
        lbl_lprcFreq1.setText(String.valueOf(lprcFrequency));
        lbl_frcdiv16Freq.setText(String.valueOf(frcDiv16));
        lbl_frcdivFreq.setText(String.valueOf(frcDivFreq));

        // Primary Oscillator and Phase Locked Loop (POSC and SPLL)
        lbl_upllidiv.setText(String.valueOf(upllidivVal));
        lbl_pllidiv.setText(String.valueOf(pllidivVal));
        lbl_pllmult.setText(String.valueOf(pllmultVal));
        lbl_pllodiv.setText(String.valueOf(pllodivVal));

        // Every font is reset to plain here and the active sources are made bold later, so bold
        // marks only the current selections.
        lbl_poscFreq1.setFont(fourteenCalibri);
        lbl_soscFreq1.setFont(fourteenCalibri);
        lbl_lprcFreq1.setFont(fourteenCalibri);
        lbl_frcFreq1.setFont(fourteenCalibri);
        lbl_upllFreq.setFont(fourteenCalibri);
        lbl_fvcoFreq.setFont(fourteenCalibri);
        lbl_pbClkFreq1.setFont(fourteenCalibri);
        lbl_sysClkFreq1.setFont(fourteenCalibri);

        lbl_finFreq.setFont(fourteenCalibri);
        lbl_fvcoFreq.setFont(fourteenCalibri);
        lbl_fpllFreq.setFont(fourteenCalibri);
        lbl_fvcoFreq1.setFont(fourteenCalibri);
        lbl_spllFreq1.setFont(fourteenCalibri);

        long plliFreq = 0;
        float finFreq = 0;
        float fvcoFreq = 0;
        float fpllFreq = 0;
        long spllFreq = 0;

        lbl_finFreq.setForeground(Color.BLACK);
        lbl_fvcoFreq.setForeground(Color.BLACK);
        lbl_fpllFreq.setForeground(Color.BLACK);
        lbl_fvcoFreq1.setForeground(Color.BLACK);
        lbl_spllFreq1.setForeground(Color.BLACK);
        pllidiv.setEnabled(false);
        pllmult.setEnabled(false);
        pllodiv.setEnabled(false);
        autoCalculate.setEnabled(false);

        // The two branches differ only in the PLL input, FRC at 8 MHz or POSC. Both leave the
        // system PLL controls enabled.
        if (fplliclk.getSelectedItem().equals("FRC")) {
            pllidiv.setEnabled(true);
            pllmult.setEnabled(true);
            pllodiv.setEnabled(true);
            autoCalculate.setEnabled(true);
            
            // The divided input is kept in integer Hz, while the VCO and output are floats in MHz.
            // For example, FRC with DIV_2, MUL_20 and DIV_2 gives 4000000 Hz, 4.0, 80.0 and 40.0
            // MHz, and spllFreq = 4000000 * 20 / 2 = 40000000 Hz.
            plliFreq = frcFrequency / pllidivVal;
            finFreq = (plliFreq / 1000000.0f);
            fvcoFreq = finFreq * pllmultVal;
            fpllFreq = fvcoFreq / pllodivVal;
            spllFreq = (plliFreq * pllmultVal) / pllodivVal;

            // The input is checked in Hz against 3.92 to 5 MHz, the VCO in MHz against 60 to 120,
            // and the output against 40 to 120. Out-of-range values turn red but are still used.
            if ((plliFreq < 3920000) || (plliFreq > 5000000)) {
                lbl_finFreq.setForeground(Color.RED);
            }

            if ((fvcoFreq < 60) || (fvcoFreq > 120)) {
                lbl_fvcoFreq.setForeground(Color.RED);
            }

            if ((fpllFreq < 40) || (fpllFreq > 120)) {
                lbl_fpllFreq.setForeground(Color.RED);
            }
        } else {
            pllidiv.setEnabled(true);
            pllmult.setEnabled(true);
            pllodiv.setEnabled(true);     
            autoCalculate.setEnabled(true);
            
            // For example, POSC 8000000 with DIV_12 gives 666666 Hz because of integer division,
            // so Fin shows 0.7 and is flagged red.
            plliFreq = poscFrequency / pllidivVal;
            finFreq = (plliFreq / 1000000.0f);
            fvcoFreq = finFreq * pllmultVal;
            fpllFreq = fvcoFreq / pllodivVal;
            spllFreq = (plliFreq * pllmultVal) / pllodivVal;

            if ((plliFreq < 3920000) || (plliFreq > 5000000)) {
                lbl_finFreq.setForeground(Color.RED);
            }

            if ((fvcoFreq < 60) || (fvcoFreq > 120)) {
                lbl_fvcoFreq.setForeground(Color.RED);
            }

            if ((fpllFreq < 40) || (fpllFreq > 120)) {
                lbl_fpllFreq.setForeground(Color.RED);
            }
        }

        lbl_finFreq.setText(singleDigitFormat.format(finFreq));
        lbl_fvcoFreq.setText(threeDigitFormat.format(fvcoFreq));
        lbl_fpllFreq.setText(threeDigitFormat.format(fpllFreq));          
        // Only whole MHz are kept before scaling. For example, 666666 Hz with MUL_15 gives a VCO
        // of about 9.99999 MHz, which becomes 9000000 Hz here. This is the value SPLL_Fvco passes
        // to the reference clock.
        long fvcoFreqLong = 1000000L * (long) fvcoFreq;
        lbl_fvcoFreq1.setText(String.valueOf(fvcoFreqLong));
        lbl_spllFreq1.setText(String.valueOf(spllFreq));

        // Universal Serial Bus (UPLL)
        if (upllen.getSelectedItem().toString().equals("OFF")) {
            // if UPLLEN = 0 then USB not in use
            upllidiv.setEnabled(false);
            // With UPLLEN OFF, the USB divider controls and their auto-calculate button are
            // locked, which overrides the per-processor setting above.
            upllmult.setEnabled(false);
            upllodiv.setEnabled(false);               
            usbAutoCalculate.setEnabled(false);
        } else {
            // if UPLLEN = 1 then USB is in use
            upllidiv.setEnabled(true);
            upllmult.setEnabled(true);
            upllodiv.setEnabled(true);               
            usbAutoCalculate.setEnabled(true);
        }

        // Shows bare numbers on the diagram, for example MUL_24 as 24.
        lbl_upllmult.setText(upllmult.getModel().getSelectedItem().toString().replace("MUL_", ""));
        lbl_upllidiv.setText(upllidiv.getSelectedItem().toString().replace("DIV_", ""));
        lbl_upllodiv.setText(upllodiv.getSelectedItem().toString().replace("DIV_", ""));

        long uplliFreq = 0;
        float ufinFreq = 0;
        float ufvcoFreq = 0;
        float ufpllFreq = 0;
        long upllFreq = 0;

        // UPLL input is POSC
        uplliFreq = poscFrequency / upllidivVal;
        // In this calculation the USB PLL input is POSC whatever UFRCEN says. For example, POSC
        // 8000000 with DIV_2, MUL_24 and DIV_2 gives 4.0, 96.0 and 48.0 MHz, and upllFreq =
        // 48000000 Hz.
        ufinFreq = (uplliFreq / 1000000.0f);
        ufvcoFreq = ufinFreq * upllmultVal;
        ufpllFreq = ufvcoFreq / upllodivVal;
        upllFreq = (uplliFreq * upllmultVal) / upllodivVal;

        // Unlike the system PLL check, the USB input must be 4 to 5 MHz. Each USB label is set
        // black explicitly when valid, because these labels have no earlier reset.
        if ((uplliFreq >= 4000000) && (uplliFreq <= 5000000)) {
            lbl_ufinFreq.setForeground(Color.BLACK);
        } else {
            lbl_ufinFreq.setForeground(Color.RED);
        }

        if ((ufvcoFreq < 60) || (ufvcoFreq > 120)) {
            lbl_ufvcoFreq.setForeground(Color.RED);
        } else {
            lbl_ufvcoFreq.setForeground(Color.BLACK);
        }

        if ((ufpllFreq < 40) || (ufpllFreq > 120)) {
            lbl_ufpllFreq.setForeground(Color.RED);
        } else {
            lbl_ufpllFreq.setForeground(Color.BLACK);
        }

        lbl_ufinFreq.setText(singleDigitFormat.format(ufinFreq));
        lbl_ufvcoFreq.setText(threeDigitFormat.format(ufvcoFreq));
        lbl_ufpllFreq.setText(threeDigitFormat.format(ufpllFreq));          
        // Whole MHz times 1000000, so 96.0 gives 96000000. This label feeds
        // SYS_CLK_UPLL_BEFORE_DIV2_FREQ and the UPLL_Fvco reference source.
        long ufvcoFreqLong = 1000000L * (long) ufvcoFreq;
        lbl_upllFreq.setText(String.valueOf(ufvcoFreqLong));

        // USBCLK Freq is UPLL Freq unless UFRCEN is set.
        String usbClk;
        // FRC reports a fixed 8000000 Hz, UPLL off reports POSC directly, and otherwise the UPLL
        // output is used. Any value other than 48000000 is red, except on the FRC path, where the
        // mismatch is accepted.
        if (ufrcen.getSelectedItem().toString().equals("FRC")) {
            usbClk = "8000000";
        } else if (upllen.getSelectedItem().toString().equals("OFF")) {
            usbClk = String.valueOf(poscFrequency);
        } else {
            usbClk = String.valueOf(upllFreq);
        }

        if (Long.parseLong(usbClk) != 48000000) {
            if (ufrcen.getSelectedItem().equals("FRC")) {
                lbl_usbClkFreq.setForeground(Color.BLACK);
            } else {
                lbl_usbClkFreq.setForeground(Color.RED);
            }
        } else {
            lbl_usbClkFreq.setForeground(Color.BLACK);
        }

        lbl_usbClkFreq.setText(usbClk);

        // System clock
        lbl_spllFreq1.setFont(fourteenCalibri);
        lbl_poscFreq.setFont(fourteenCalibri);
        lbl_soscFreq.setFont(fourteenCalibri);
        lbl_lprcFreq.setFont(fourteenCalibri);
        lbl_frcFreq.setFont(fourteenCalibri);
        lbl_frcdivFreq.setFont(fourteenCalibri);
        lbl_frcdiv16Freq.setFont(fourteenCalibri);

        // FNOSC picks the system clock and makes the matching source label bold. For example,
        // FRCDIV with DIV_2 gives 4000000 Hz.
        if (nosc.getSelectedItem().equals("FRC")) {
            sysClkFreq = frcFrequency;
            lbl_frcFreq.setFont(fourteenCalibriBold);
        } else if (nosc.getSelectedItem().equals("FRC/16")) {
            sysClkFreq = frcDiv16;
            lbl_frcdiv16Freq.setFont(fourteenCalibriBold);
        } else if (nosc.getSelectedItem().equals("FRCDIV")) {
            sysClkFreq = frcDivFreq;
            lbl_frcdivFreq.setFont(fourteenCalibriBold);
        } else if (nosc.getSelectedItem().equals("LPFRC")) {
            sysClkFreq = lprcFrequency;
            lbl_lprcFreq.setFont(fourteenCalibriBold);
        } else if (nosc.getSelectedItem().equals("POSC")) {
            sysClkFreq = poscFrequency;
            lbl_poscFreq.setFont(fourteenCalibriBold);
        } else if (nosc.getSelectedItem().equals("SOSC")) {
            sysClkFreq = soscFrequency;
            lbl_soscFreq.setFont(fourteenCalibriBold);
        } else if (nosc.getSelectedItem().equals("FRCPLL")) {
            // Uses left-to-right integer arithmetic: 8000000 / 12 * 15 / 1 = 666666 * 15 = 9999990
            // Hz, the same value spllFreq holds.
            sysClkFreq = frcFrequency / pllidivVal * pllmultVal / pllodivVal;
            lbl_spllFreq1.setFont(fourteenCalibriBold);
            lbl_finFreq.setFont(fourteenCalibriBold);
            lbl_fvcoFreq.setFont(fourteenCalibriBold);
            lbl_fpllFreq.setFont(fourteenCalibriBold);
        } else if (nosc.getSelectedItem().equals("PRIPLL")) {
            sysClkFreq = poscFrequency / pllidivVal * pllmultVal / pllodivVal;
            lbl_spllFreq1.setFont(fourteenCalibriBold);
            lbl_finFreq.setFont(fourteenCalibriBold);
            lbl_fvcoFreq.setFont(fourteenCalibriBold);
            lbl_fpllFreq.setFont(fourteenCalibriBold);
        }

        // System clocks above 72 MHz are shown red but still flow into PBCLK, the reference clock
        // and SYS_CLK_FREQ.
        if (sysClkFreq > 72000000) {
            lbl_sysClkFreq.setForeground(Color.red);
        } else {
            lbl_sysClkFreq.setForeground(Color.black);
        }

        lbl_sysClkFreq.setText(String.valueOf(sysClkFreq));
        lbl_sysClkFreq1.setText(String.valueOf(sysClkFreq));

        // PB Clock
        double pbclkFrequency = (double) sysClkFreq / (double) pbdivVal;

        // Divided in double and then truncated. For example, 40000000 / 8 = 5000000, and 9999990 /
        // 4 = 2499997.5 is shown as 2499997.
        lbl_pbClkFreq.setText(String.valueOf((long) pbclkFrequency));
        lbl_pbClkFreq1.setText(String.valueOf((long) pbclkFrequency));

        if (cb_pbclk_enable.isSelected()) {
            lbl_pbClkFreq.setEnabled(true);
        } else {
            lbl_pbClkFreq.setEnabled(false);
        }

        // Reference Output Clock
        double refClkFrequency = 0;

        // Disabled at the start of each run and re-enabled only in the REFCLKI branch, so the
        // input spinner is editable only while it is the selected source.
        refclkiFreq.setEnabled(false);
        // Each source feeds calculateRefClkFreq and makes its label in the second column bold;
        // REFCLKI has no label to make bold.
        if (rosel.getSelectedItem().equals("FRC")) {
            refClkFrequency = calculateRefClkFreq(frcFrequency);
            lbl_frcFreq1.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("POSC")) {
            refClkFrequency = calculateRefClkFreq(poscFrequency);
            lbl_poscFreq1.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("LPRC")) {
            refClkFrequency = calculateRefClkFreq(lprcFrequency);
            lbl_lprcFreq1.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("UPLL_Fvco")) {
            // Choosing the USB PLL as source switches UPLLEN on when that control is enabled,
            // which fires upllenItemStateChanged and stores UPLLEN. The VCO value used comes from
            // the POSC calculation above, which does not depend on UPLLEN.
            if (upllen.isEnabled()) {
                upllen.setSelectedItem("ON");
            }
            refClkFrequency = calculateRefClkFreq(ufvcoFreqLong);
            lbl_upllFreq.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("SPLL_Fvco")) {
            refClkFrequency = calculateRefClkFreq(fvcoFreqLong);
            lbl_fvcoFreq1.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            refClkFrequency = calculateRefClkFreq(soscFrequency);
            lbl_soscFreq1.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("PBCLK")) {
            // PBCLK is passed truncated to whole Hz.
            refClkFrequency = calculateRefClkFreq((long) pbclkFrequency);
            lbl_pbClkFreq1.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            refClkFrequency = calculateRefClkFreq(sysClkFreq);
            lbl_sysClkFreq1.setFont(fourteenCalibriBold);
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            refclkiFreq.setEnabled(true);
            long refclkinputFreq = (Long)refclkiFreq.getValue();
            refClkFrequency = calculateRefClkFreq(refclkinputFreq);            
        }

        // Outputs above 50 MHz are flagged red but are still stored.
        if (refClkFrequency > 50000000) {
            lbl_refClkFreq.setForeground(Color.RED);
        } else {
            lbl_refClkFreq.setForeground(Color.BLACK);
        }

        // For example, 80000000 with rodiv 1 and rotrim 256 gives 26666666.666..., shown as
        // 26666666.67. Whole values show no decimals.
        lbl_refClkFreq.setText(fourDecimalFormat.format(refClkFrequency));

        // The enable box decides whether the source, divider, trim, output-enable and
        // auto-calculate controls can be used. Disabling them keeps their values.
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

        // Truncated to whole Hz for the symbol, so 26666666.67 becomes 26666666.
        long refClkFreq = (long) refClkFrequency;

        // Update Symbols internally
        updateSymbolFreq("SYS_CLK_FREQ", sysClkFreq);
        // Frequencies are written through updateSymbolFreq, which skips symbols that do not exist.
        // The UPLL value is parsed from the label written above.
        updateSymbolFreq("SYS_CLK_REFCLK_FREQ", refClkFreq);
        updateSymbolFreq("SYS_CLK_PBCLK_FREQ", (long) pbclkFrequency);
        updateSymbolFreq("SYS_CLK_UPLL_BEFORE_DIV2_FREQ", Long.parseLong(lbl_upllFreq.getText()));
    }

    /**
     * Writes a frequency as the symbol's user-defined string and does nothing when HConfig has no
     * symbol of that name. The long is narrowed to int first, so only values up to 2147483647 Hz
     * are stored unchanged.
     */
    private void updateSymbolFreq(String symName, long freq) {
        Symbol sym = HConfig.getSymbol(symName);
        if (sym == null) {
            return;
        }
        sym.setUserDefinedString(String.valueOf((int) freq));
    }

    /**
     * Divides the input by 2 × (RODIV + ROTRIM / 512). For example, 80000000 Hz with RODIV 4 and
     * ROTRIM 0 gives 10000000 Hz, and with RODIV 1 and ROTRIM 256 it gives 80000000 / 3. When
     * RODIV is 0, the input is returned undivided and ROTRIM has no effect.
     */
    private double calculateRefClkFreq(long inputFrequency) {
        int rodivVal = (Integer) rodiv.getValue();
        int rotrimVal = (Integer) rotrim.getValue();
        // The division runs before the RODIV check. Double division cannot throw, so RODIV 0 with
        // ROTRIM 0 gives Infinity or NaN, which the check below then replaces with the input.
        double divider = 2.0 * ((double) rodivVal + ((double) rotrimVal / 512.0));
        double rc = ((double) inputFrequency / divider);

        if (rodivVal <= 0.0f) {
            rc = inputFrequency;
        }
        return rc;
    }

    /**
     * Swaps three label and symbol pairs in both directions: FRC/16 and FRCDIV16, LPFRC and LPRC,
     * POSC and PRI. One method therefore serves both storing and reading FNOSC. Any other text,
     * such as FRCPLL or PRIPLL, passes through unchanged.
     */
    private String getSysClockValue(final String val) {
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
        }
        return rc;
    }

    /**
     * Translates in either direction between the short ROSEL names shown in the combo and the long
     * names stored in the symbol, and turns digit codes 0 to 9 into short names. For example,
     * PBCLK gives Peripheral Clock PBCLK, that text gives PBCLK back, and 1 also gives PBCLK.
     * Unknown text is returned unchanged.
     */
    private String getRefClockValue(final String val) {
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
            case "UPLL_Fvco":
                rc = "USB PLL UPLL";
                break;
            case "SPLL_Fvco":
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
                rc = "SPLL_Fvco";
                break;             
            case "USB PLL UPLL":
                rc = "UPLL_Fvco";
                break;                 
                
            // Digit codes map straight to short names. Code 9 gives BFRC, which rosel does not
            // list, so selecting it leaves rosel's selection unchanged.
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
            default:
        }
        return rc;
    }

}
