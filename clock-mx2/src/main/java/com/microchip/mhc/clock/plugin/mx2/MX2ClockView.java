/*
 * Builds a Swing panel that places clock controls and frequency labels at fixed spots over a
 * background image, so that the user can pick the oscillator source, PLL input divider, multiplier
 * and output divider, bus divider and USB PLL settings. Each control's listener writes its
 * selection into the model as a named symbol, and refreshSymbol goes the other way, pushing symbol
 * values from the configuration back into the controls. refreshTextLabels reads every control,
 * derives the clock-tree frequencies, colours out-of-range values red, and writes the system, bus
 * and USB PLL frequencies back to HConfig. Four boolean flags gate the listeners and decide when a
 * recompute may run. The auto-calculate dialog calls back through applyDividerChange to set all
 * three PLL factors at once.
 */
package com.microchip.mhc.clock.plugin.mx2;

import com.microchip.mhc.clock.plugin.mzda.ApplyChangeListener;
import com.microchip.mhc.clock.plugin.mzda.AutoCalculateDialog;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.utils.Utils;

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
 * Implements ApplyChangeListener so that AutoCalculateDialog, which receives this view as its
 * listener, can hand chosen PLL factors back. The _model used by every listener comes from
 * ClockView, which is given the ClockModel in the constructor.
 */
public class MX2ClockView extends ClockView implements ApplyChangeListener {

  /**
   * While false, every item and change listener that writes a symbol returns without writing, so a
   * caller can use setEventsEnabled to push values into the controls without echoing them back
   * into the model. The help-opening mouse handlers and the auto-calculate button ignore this
   * flag.
   */
  private boolean _eventsEnabled=true;
  /**
   * Latch that lets refreshTextLabels run once. That method clears it on entry, and only
   * paintComponent or setRefreshGUI(true) set it again, so any further calls before the next
   * repaint do nothing.
   */
  private boolean _canRebuild=true;
  /**
   * Master switch for refreshTextLabels: while it is false, no recompute runs, whatever
   * _canRebuild holds. applyDividerChange lowers it around its three combo updates.
   */
  private boolean _refreshGUI=true;
  /**
   * Starts true, so the first paint fills the labels from the controls' initial selections.
   * paintComponent consumes it after one recompute, and setRefocusRefresh can raise it again.
   */
  private boolean _refocusRefresh = true;

  /**
   * Creates new form MX2ClockView
   */
  public MX2ClockView(ClockModel clockModel) {
    // The superclass has to hold the model before any listener fires. initComponents makes its
    // initial selections before it attaches listeners, so building the form writes no symbols.
    super(clockModel);
    initComponents();
  }

  @Override
  public void applyDividerChange(int inDivider, int multiplier, int outDivider) {
    // Holds recomputes off while the three combos change, so that the single refresh below sees
    // all three new values together.
    _refreshGUI=false;
    // When _eventsEnabled is true, each selection here still fires its item listener, which writes
    // FPLLMUL, FPLLODIV or FPLLIDIV into the model.
    pllmult.setSelectedItem("MUL_" + String.valueOf(multiplier));
    pllodiv.setSelectedItem("DIV_" + String.valueOf(outDivider));
    pllidiv.setSelectedItem("DIV_" + String.valueOf(inDivider));
    _refreshGUI=true;
    // This still needs _canRebuild to be true. If a recompute already ran since the last repaint,
    // nothing changes and lbl_sysClkFreq keeps its previous text.
    refreshTextLabels();
    // Publishes the displayed system clock text as the symbol value, a plain integer string in Hz
    // such as 80000000.
    HConfig.setSymbolValue("SYS_CLK_FREQ", lbl_sysClkFreq.getText());
  }

  @Override
  public void applyRefClkChange(int rodiv, int rotrim) {
  }

  @Override
  public void paintComponent(Graphics g) {
    // The superclass paints first, so the labels updated below show up in the following paint.
    super.paintComponent(g);
    // Every repaint re-arms the latch, so the next refreshTextLabels call, from here or from a
    // listener's caller, is allowed to recompute.
    _canRebuild=true;
    // Runs a one-time recompute and then clears the request, so later paints only re-arm
    // _canRebuild and do not recompute on every repaint.
    if(_refocusRefresh) {
      refreshTextLabels();
      _refocusRefresh = false;
    }
  }

  public void setRefocusRefresh(boolean b) {
    // Raising this makes the next paintComponent call refreshTextLabels once.
    _refocusRefresh = b;
  }

  public void setRefreshGUI(boolean b) {
    // Enabling also re-arms the latch, so the next refreshTextLabels call recomputes without
    // waiting for a repaint. Disabling leaves _canRebuild as it was.
    if(b) {
      _canRebuild = true;
    }
    _refreshGUI=b;
  }

  /**
   * This method is called from within the constructor to initialize the form.
   * WARNING: Do NOT modify this code. The content of this method is always
   * regenerated by the Form Editor.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

        jLayeredPane1 = new JLayeredPane();
        lbl_cosc = new JLabel();
        lbl_UFIN = new JLabel();
        lbl_Hz1 = new JLabel();
        lbl_Hz2 = new JLabel();
        lbl_Hz3 = new JLabel();
        lbl_Hz4 = new JLabel();
        lbl_pbClkFreq = new JLabel();
        lbl_usbClkFreq = new JLabel();
        lbl_sysClkFreq = new JLabel();
        lbl_MHz1 = new JLabel();
        lbl_finFreq = new JLabel();
        lbl_fvcoFreq = new JLabel();
        lbl_MHz2 = new JLabel();
        lbl_fpllFreq = new JLabel();
        lbl_MHz3 = new JLabel();
        lbl_ufinFreq = new JLabel();
        lbl_MHz = new JLabel();
        lbl_poscFreq = new JLabel();
        lbl_Hz5 = new JLabel();
        lbl_frcFreq = new JLabel();
        lbl_Hz6 = new JLabel();
        lbl_frcdiv16Freq = new JLabel();
        lbl_Hz8 = new JLabel();
        lbl_frcdivFreq = new JLabel();
        lbl_Hz7 = new JLabel();
        lbl_lprcFreq = new JLabel();
        lbl_Hz9 = new JLabel();
        lbl_soscFreq = new JLabel();
        lbl_Hz10 = new JLabel();
        lbl_upllidiv = new JLabel();
        lbl_pllidiv = new JLabel();
        lbl_pllmult = new JLabel();
        lbl_pllodiv = new JLabel();
        lbl_Fpbdiv = new JLabel();
        lbl_Fpllidiv = new JLabel();
        lbl_Fpllmult = new JLabel();
        lbl_Fpllodiv = new JLabel();
        poscmod = new JComboBox<>();
        lbl_poscmod = new JLabel();
        soscFreq = new JSpinner();
        poscFreq = new JSpinner();
        fsoscen = new JComboBox<>();
        soscen = new JComboBox<>();
        pllmult = new JComboBox<>();
        frcdiv = new JComboBox<>();
        fpbdiv = new JComboBox<>();
        pbdiv = new JComboBox<>();
        upllidiv = new JComboBox<>();
        pllodiv = new JComboBox<>();
        pllidiv = new JComboBox<>();
        ufrcen = new JComboBox<>();
        upllen = new JComboBox<>();
        nosc = new JComboBox<>();
        autoCalculate = new JButton();
        fsoscenOverride = new JCheckBox();
        fpbdivOverride = new JCheckBox();
        background = new JLabel();

        // Every child sits at absolute coordinates on jLayeredPane1 over the background image, so
        // each setBounds ties a control or label to a point on the drawn clock tree. Moving or
        // replacing the image means moving these coordinates with it.
        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(1048, 1055));

        jLayeredPane1.setBackground(new Color(255, 255, 255));
        jLayeredPane1.setAutoscrolls(true);
        jLayeredPane1.setPreferredSize(new Dimension(1500, 1500));

        // Shows the PLL input source. refreshTextLabels replaces this initial text with FRC, POSC
        // or a dash.
        lbl_cosc.setFont(new Font("Calibri", 0, 16));
        lbl_cosc.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_cosc.setText("POSC");
        jLayeredPane1.add(lbl_cosc);
        lbl_cosc.setBounds(285, 470, 60, 20);

        lbl_UFIN.setFont(new Font("Calibri", 0, 14));
        lbl_UFIN.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_UFIN.setText("UFIN");
        lbl_UFIN.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_UFIN);
        lbl_UFIN.setBounds(410, 130, 40, 20);

        lbl_Hz1.setFont(new Font("Calibri", 1, 14));
        lbl_Hz1.setText("Hz");
        jLayeredPane1.add(lbl_Hz1);
        lbl_Hz1.setBounds(1010, 340, 20, 20);

        lbl_Hz2.setFont(new Font("Calibri", 0, 14));
        lbl_Hz2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz2.setText("Hz");
        lbl_Hz2.setVerticalAlignment(SwingConstants.BOTTOM);
        jLayeredPane1.add(lbl_Hz2);
        lbl_Hz2.setBounds(210, 795, 20, 20);

        lbl_Hz3.setFont(new Font("Calibri", 0, 14));
        lbl_Hz3.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz3.setText("Hz");
        jLayeredPane1.add(lbl_Hz3);
        lbl_Hz3.setBounds(100, 252, 20, 20);

        lbl_Hz4.setFont(new Font("Calibri", 1, 18));
        lbl_Hz4.setText("Hz");
        jLayeredPane1.add(lbl_Hz4);
        lbl_Hz4.setBounds(960, 515, 20, 20);

        // The initial text matches the default 80000000 Hz system clock divided by the default
        // DIV_8 bus divider. The first recompute overwrites it.
        lbl_pbClkFreq.setFont(new Font("Calibri", 1, 14));
        lbl_pbClkFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_pbClkFreq.setText("10000000");
        jLayeredPane1.add(lbl_pbClkFreq);
        lbl_pbClkFreq.setBounds(935, 340, 70, 20);

        lbl_usbClkFreq.setFont(new Font("Calibri", 0, 14));
        lbl_usbClkFreq.setText("USB Clock (48 MHz)");
        lbl_usbClkFreq.setToolTipText("If UFRCEN is set to ON, the USB circuit is driven by FRC (8 MHz).  For proper operation, the USB Clock needs to be at 48 MHz.");
        jLayeredPane1.add(lbl_usbClkFreq);
        lbl_usbClkFreq.setBounds(810, 70, 110, 20);

        // applyDividerChange copies this label's text straight into SYS_CLK_FREQ, so its text must
        // stay a bare integer in Hz.
        lbl_sysClkFreq.setFont(new Font("Calibri", 1, 18));
        lbl_sysClkFreq.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_sysClkFreq.setText("80000000");
        jLayeredPane1.add(lbl_sysClkFreq);
        lbl_sysClkFreq.setBounds(880, 515, 80, 20);

        lbl_MHz1.setFont(new Font("Calibri", 0, 14));
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_MHz1);
        lbl_MHz1.setBounds(446, 400, 27, 20);

        // Fin, Fvco and Fpll are shown in MHz. refreshTextLabels turns each one red when it falls
        // outside the range given in its tooltip.
        lbl_finFreq.setFont(new Font("Calibri", 0, 14));
        lbl_finFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_finFreq.setText("8.0");
        lbl_finFreq.setToolTipText("Fin needs to be between 3.92 MHz and 5 MHz ");
        jLayeredPane1.add(lbl_finFreq);
        lbl_finFreq.setBounds(413, 400, 30, 20);

        lbl_fvcoFreq.setFont(new Font("Calibri", 0, 14));
        lbl_fvcoFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fvcoFreq.setText("120.0");
        lbl_fvcoFreq.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fvcoFreq);
        lbl_fvcoFreq.setBounds(538, 400, 40, 20);

        lbl_MHz2.setFont(new Font("Calibri", 0, 14));
        lbl_MHz2.setText("MHz");
        lbl_MHz2.setToolTipText("Fvco needs to be between 60 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz2);
        lbl_MHz2.setBounds(580, 400, 27, 20);

        lbl_fpllFreq.setFont(new Font("Calibri", 0, 14));
        lbl_fpllFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fpllFreq.setText("120.0");
        lbl_fpllFreq.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_fpllFreq);
        lbl_fpllFreq.setBounds(670, 400, 40, 20);

        lbl_MHz3.setFont(new Font("Calibri", 0, 14));
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("Fpll needs to be between 40 MHz and 120 MHz");
        jLayeredPane1.add(lbl_MHz3);
        lbl_MHz3.setBounds(712, 400, 27, 20);

        // UFIN is POSC divided by UPLLIDIV, shown in MHz. It is red outside 3.92 to 5 MHz,
        // whatever the selected system clock source.
        lbl_ufinFreq.setFont(new Font("Calibri", 0, 14));
        lbl_ufinFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ufinFreq.setText("8.0");
        lbl_ufinFreq.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_ufinFreq);
        lbl_ufinFreq.setBounds(405, 160, 30, 20);

        lbl_MHz.setFont(new Font("Calibri", 0, 14));
        lbl_MHz.setText("MHz");
        lbl_MHz.setToolTipText("For accurate operation of the USB, UFIN has to be 4.0 MHz");
        jLayeredPane1.add(lbl_MHz);
        lbl_MHz.setBounds(440, 160, 27, 20);

        lbl_poscFreq.setFont(new Font("Calibri", 0, 14));
        lbl_poscFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_poscFreq.setText("8000000");
        jLayeredPane1.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(650, 300, 70, 20);

        lbl_Hz5.setFont(new Font("Calibri", 0, 14));
        lbl_Hz5.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz5.setText("Hz");
        jLayeredPane1.add(lbl_Hz5);
        lbl_Hz5.setBounds(720, 300, 20, 20);

        lbl_frcFreq.setFont(new Font("Calibri", 0, 14));
        lbl_frcFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frcFreq.setText("8000000");
        jLayeredPane1.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(650, 542, 70, 20);

        lbl_Hz6.setFont(new Font("Calibri", 0, 14));
        lbl_Hz6.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz6.setText("Hz");
        jLayeredPane1.add(lbl_Hz6);
        lbl_Hz6.setBounds(720, 542, 20, 20);

        lbl_frcdiv16Freq.setFont(new Font("Calibri", 0, 14));
        lbl_frcdiv16Freq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frcdiv16Freq.setText("50000");
        jLayeredPane1.add(lbl_frcdiv16Freq);
        lbl_frcdiv16Freq.setBounds(650, 585, 70, 20);

        lbl_Hz8.setFont(new Font("Calibri", 0, 14));
        lbl_Hz8.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz8.setText("Hz");
        jLayeredPane1.add(lbl_Hz8);
        lbl_Hz8.setBounds(720, 585, 20, 20);

        lbl_frcdivFreq.setFont(new Font("Calibri", 0, 14));
        lbl_frcdivFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frcdivFreq.setText("4000000");
        jLayeredPane1.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(650, 630, 70, 20);

        lbl_Hz7.setFont(new Font("Calibri", 0, 14));
        lbl_Hz7.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz7.setText("Hz");
        jLayeredPane1.add(lbl_Hz7);
        lbl_Hz7.setBounds(720, 630, 20, 20);

        lbl_lprcFreq.setFont(new Font("Calibri", 0, 14));
        lbl_lprcFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_lprcFreq.setText("31250");
        jLayeredPane1.add(lbl_lprcFreq);
        lbl_lprcFreq.setBounds(650, 725, 70, 20);

        lbl_Hz9.setFont(new Font("Calibri", 0, 14));
        lbl_Hz9.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz9.setText("Hz");
        jLayeredPane1.add(lbl_Hz9);
        lbl_Hz9.setBounds(720, 725, 20, 20);

        lbl_soscFreq.setFont(new Font("Calibri", 0, 14));
        lbl_soscFreq.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_soscFreq.setText("32768");
        jLayeredPane1.add(lbl_soscFreq);
        lbl_soscFreq.setBounds(650, 815, 70, 20);

        lbl_Hz10.setFont(new Font("Calibri", 0, 14));
        lbl_Hz10.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz10.setText("Hz");
        jLayeredPane1.add(lbl_Hz10);
        lbl_Hz10.setBounds(720, 815, 20, 20);

        // The white numbers are drawn over the divider and multiplier boxes of the image.
        // refreshTextLabels rewrites each one with the bare factor parsed from its combo, such as
        // 12 for DIV_12.
        lbl_upllidiv.setFont(new Font("Calibri", 0, 14));
        lbl_upllidiv.setForeground(new Color(255, 255, 255));
        lbl_upllidiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_upllidiv.setText("1");
        jLayeredPane1.add(lbl_upllidiv);
        lbl_upllidiv.setBounds(350, 143, 30, 20);

        lbl_pllidiv.setFont(new Font("Calibri", 0, 14));
        lbl_pllidiv.setForeground(new Color(255, 255, 255));
        lbl_pllidiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pllidiv.setText("12");
        jLayeredPane1.add(lbl_pllidiv);
        lbl_pllidiv.setBounds(380, 385, 30, 20);

        lbl_pllmult.setFont(new Font("Calibri", 0, 14));
        lbl_pllmult.setForeground(new Color(255, 255, 255));
        lbl_pllmult.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pllmult.setText("15");
        jLayeredPane1.add(lbl_pllmult);
        lbl_pllmult.setBounds(500, 385, 30, 20);

        lbl_pllodiv.setFont(new Font("Calibri", 0, 14));
        lbl_pllodiv.setForeground(new Color(255, 255, 255));
        lbl_pllodiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pllodiv.setText("1");
        jLayeredPane1.add(lbl_pllodiv);
        lbl_pllodiv.setBounds(630, 385, 30, 20);

        lbl_Fpbdiv.setFont(new Font("Calibri", 0, 16));
        lbl_Fpbdiv.setText("FPBDIV");
        lbl_Fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        lbl_Fpbdiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpbdiv);
        lbl_Fpbdiv.setBounds(970, 365, 60, 20);

        lbl_Fpllidiv.setFont(new Font("Calibri", 0, 16));
        lbl_Fpllidiv.setText("F");
        lbl_Fpllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        lbl_Fpllidiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpllidiv);
        lbl_Fpllidiv.setBounds(355, 440, 60, 20);

        lbl_Fpllmult.setFont(new Font("Calibri", 0, 16));
        lbl_Fpllmult.setText("F");
        lbl_Fpllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        lbl_Fpllmult.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpllmult);
        lbl_Fpllmult.setBounds(474, 440, 60, 20);

        lbl_Fpllodiv.setFont(new Font("Calibri", 0, 16));
        lbl_Fpllodiv.setText("F");
        lbl_Fpllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        lbl_Fpllodiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Fpllodiv);
        lbl_Fpllodiv.setBounds(605, 440, 60, 20);

        poscmod.setFont(new Font("Arial", 0, 12));
        // The selection is made before the listeners are added, so the starting value of OFF
        // (index 3) reaches no symbol.
        poscmod.setModel(new DefaultComboBoxModel<>(new String[] { "EC", "XT", "HS", "OFF" }));
        poscmod.setSelectedIndex(3);
        poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        // Each mouse press on a control opens a context help topic; this happens on every press,
        // independent of _eventsEnabled.
        poscmod.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                poscmodMousePressed(evt);
            }
        });
        // poscmodItemStateChanged does not filter by event type, so one change runs it for both
        // the DESELECTED and the SELECTED event, and both times it writes the current selection.
        poscmod.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscmod);
        poscmod.setBounds(190, 370, 50, 21);

        lbl_poscmod.setFont(new Font("Calibri", 0, 14));
        lbl_poscmod.setText("POSCMOD");
        lbl_poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        lbl_poscmod.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane1.add(lbl_poscmod);
        lbl_poscmod.setBounds(190, 350, 60, 20);

        soscFreq.setFont(new Font("Calibri", 0, 14));
        // The spinner models hold Long values, which the (Long) casts in refreshTextLabels and
        // setUSBNeeded rely on. refreshSymbol also stores Long values through Long.parseLong, and
        // the step here is 1 Hz.
        soscFreq.setModel(new SpinnerNumberModel(Long.valueOf(32768L), Long.valueOf(32000L), Long.valueOf(100000L), Long.valueOf(1L)));
        soscFreq.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
        soscFreq.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                soscFreqMousePressed(evt);
            }
        });
        soscFreq.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                soscFreqStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscFreq);
        soscFreq.setBounds(140, 795, 70, 22);

        poscFreq.setFont(new Font("Calibri", 0, 14));
        // The POSC spinner steps by 1000 Hz between 0 and 100 MHz, and it starts at 8 MHz.
        poscFreq.setModel(new SpinnerNumberModel(Long.valueOf(8000000L), Long.valueOf(0L), Long.valueOf(100000000L), Long.valueOf(1000L)));
        poscFreq.setToolTipText("This specifies the Primary Oscillator Frequency for the Clock System Service");
        poscFreq.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                poscFreqMousePressed(evt);
            }
        });
        poscFreq.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                poscFreqStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscFreq);
        poscFreq.setBounds(10, 252, 90, 22);

        fsoscen.setFont(new Font("Calibri", 0, 14));
        fsoscen.setModel(new DefaultComboBoxModel<>(new String[] { "ON", "OFF" }));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new Dimension(75, 21));
        fsoscen.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                fsoscenMousePressed(evt);
            }
        });
        fsoscen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscen);
        fsoscen.setBounds(285, 890, 50, 21);

        soscen.setFont(new Font("Calibri", 0, 14));
        soscen.setModel(new DefaultComboBoxModel<>(new String[] { "ON", "OFF" }));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        // SOSCEN starts disabled and becomes editable only while fsoscenOverride is checked.
        // Otherwise it mirrors FSOSCEN.
        soscen.setEnabled(false);
        soscen.setPreferredSize(new Dimension(75, 21));
        soscen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscen);
        soscen.setBounds(200, 890, 50, 21);

        pllmult.setFont(new Font("Calibri", 0, 14));
        // Each entry is MUL_ followed by the factor. refreshTextLabels and applyDividerChange
        // depend on that spelling, so new entries must keep it.
        pllmult.setModel(new DefaultComboBoxModel<>(new String[] { "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_24" }));
        pllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        pllmult.setPreferredSize(new Dimension(75, 21));
        pllmult.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                pllmultMousePressed(evt);
            }
        });
        pllmult.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pllmultItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pllmult);
        pllmult.setBounds(474, 455, 80, 20);

        frcdiv.setFont(new Font("Calibri", 0, 14));
        frcdiv.setModel(new DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256" }));
        // Index 1 selects DIV_2, which gives the initial FRCDIV frequency of 8000000 / 2 = 4000000
        // Hz shown in lbl_frcdivFreq.
        frcdiv.setSelectedIndex(1);
        frcdiv.setToolTipText("This configures FRCDIV bits in the OSCCON");
        frcdiv.setPreferredSize(new Dimension(75, 21));
        frcdiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(frcdiv);
        frcdiv.setBounds(310, 680, 75, 30);

        fpbdiv.setFont(new Font("Calibri", 0, 14));
        fpbdiv.setModel(new DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8" }));
        // Index 3 selects DIV_8. With the 80 MHz default system clock, this gives the 10000000 Hz
        // initial PBCLK label.
        fpbdiv.setSelectedIndex(3);
        fpbdiv.setToolTipText("This configures FPBDIV in DEVCFG1");
        fpbdiv.setPreferredSize(new Dimension(75, 21));
        fpbdiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                fpbdivMousePressed(evt);
            }
        });
        fpbdiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fpbdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpbdiv);
        fpbdiv.setBounds(970, 385, 75, 30);

        pbdiv.setFont(new Font("Calibri", 0, 14));
        pbdiv.setModel(new DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8" }));
        pbdiv.setSelectedIndex(3);
        pbdiv.setToolTipText("This configures the PBDIV bits in the OSCCON");
        // PBDIV starts disabled and mirrors FPBDIV, until fpbdivOverride is checked.
        pbdiv.setEnabled(false);
        pbdiv.setPreferredSize(new Dimension(75, 21));
        pbdiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                pbdivMousePressed(evt);
            }
        });
        pbdiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pbdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbdiv);
        pbdiv.setBounds(870, 385, 75, 30);

        upllidiv.setFont(new Font("Calibri", 0, 14));
        // UPLLIDIV offers 1 to 6, 10 and 12, which are exactly the divisors that setUSBNeeded
        // tries.
        upllidiv.setModel(new DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12" }));
        upllidiv.setToolTipText("This configures the UPLLIDIV bit in DEVCFG2");
        upllidiv.setPreferredSize(new Dimension(75, 21));
        upllidiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                upllidivMousePressed(evt);
            }
        });
        upllidiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                upllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllidiv);
        upllidiv.setBounds(340, 210, 70, 20);

        pllodiv.setFont(new Font("Calibri", 0, 14));
        pllodiv.setModel(new DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256" }));
        pllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        pllodiv.setPreferredSize(new Dimension(75, 21));
        pllodiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                pllodivMousePressed(evt);
            }
        });
        pllodiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pllodivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pllodiv);
        pllodiv.setBounds(605, 455, 75, 20);

        pllidiv.setFont(new Font("Calibri", 0, 14));
        pllidiv.setModel(new DefaultComboBoxModel<>(new String[] { "DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_10", "DIV_12" }));
        // Index 7 selects DIV_12, matching the initial white 12 on the PLL input divider.
        pllidiv.setSelectedIndex(7);
        pllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        pllidiv.setPreferredSize(new Dimension(75, 21));
        pllidiv.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                pllidivMousePressed(evt);
            }
        });
        pllidiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pllidiv);
        pllidiv.setBounds(355, 455, 70, 20);

        ufrcen.setFont(new Font("Calibri", 0, 14));
        ufrcen.setModel(new DefaultComboBoxModel<>(new String[] { "ON", "OFF" }));
        // Index 1 starts UFRCEN at OFF, so the USB clock label is not orange at startup.
        ufrcen.setSelectedIndex(1);
        ufrcen.setToolTipText("This configures the UFRCEN bit in the OSCCON");
        ufrcen.setPreferredSize(new Dimension(75, 21));
        ufrcen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ufrcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(ufrcen);
        ufrcen.setBounds(700, 210, 50, 20);

        upllen.setFont(new Font("Calibri", 0, 14));
        upllen.setModel(new DefaultComboBoxModel<>(new String[] { "ON", "OFF" }));
        upllen.setToolTipText("This configures the UPLLEN bit in DEVCFG2");
        upllen.setPreferredSize(new Dimension(75, 21));
        upllen.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                upllenMousePressed(evt);
            }
        });
        upllen.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                upllenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllen);
        upllen.setBounds(640, 210, 50, 20);

        nosc.setFont(new Font("Calibri", 0, 14));
        // The names here are the screen spellings. getSysClockValue turns FRC/16, LPFRC and POSC
        // into their symbol forms and back, while the others pass through unchanged. The last
        // entry is a single space, which matches no branch in refreshTextLabels, so the system
        // clock then stays at the POSC frequency.
        nosc.setModel(new DefaultComboBoxModel<>(new String[] { "FRC", "FRCPLL", "POSC", "PRIPLL", "SOSC", "LPFRC", "FRC/16", "FRCDIV", " " }));
        nosc.setToolTipText("This configures FNOSC in DEVCFG1");
        nosc.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                noscMousePressed(evt);
            }
        });
        nosc.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                noscItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(nosc);
        nosc.setBounds(825, 940, 90, 30);

        autoCalculate.setFont(new Font("Calibri", 1, 16));
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, and FPLLODIV for DEVCFG1");
        // refreshTextLabels enables this button only for FRCPLL and PRIPLL, the two sources for
        // which the dialog has an input frequency.
        autoCalculate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculate);
        autoCalculate.setBounds(350, 330, 140, 30);

        // Checked, SOSCEN is edited on its own. Unchecked, SOSCEN copies FSOSCEN and is disabled.
        fsoscenOverride.setBackground(new Color(255, 255, 255));
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(SwingConstants.CENTER);
        fsoscenOverride.setHorizontalTextPosition(SwingConstants.CENTER);
        fsoscenOverride.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscenOverride);
        fsoscenOverride.setBounds(175, 890, 20, 20);

        // Checked, PBDIV is edited on its own. Unchecked, PBDIV copies FPBDIV and is disabled.
        fpbdivOverride.setBackground(new Color(255, 255, 255));
        fpbdivOverride.setToolTipText("Select to override FPBDIV");
        fpbdivOverride.setHorizontalAlignment(SwingConstants.CENTER);
        fpbdivOverride.setHorizontalTextPosition(SwingConstants.CENTER);
        fpbdivOverride.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                fpbdivOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpbdivOverride);
        fpbdivOverride.setBounds(840, 382, 30, 30);

        background.setBackground(new Color(255, 255, 255));
        background.setFont(new Font("Calibri", 0, 14));
        background.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mx2/mx2.png"))); // NOI18N
        // A press anywhere on the picture, outside the controls, opens the general clock
        // configuration help.
        background.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        jLayeredPane1.add(background);
        // Added last, so within the JLayeredPane's default layer it sits below every earlier child
        // and is painted behind them.
        background.setBounds(0, -5, 1080, 1070);

        // GroupLayout pins the layered pane at its preferred size of 1070 by 1068. The absolutely
        // positioned children are not resized when the panel is.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, GroupLayout.PREFERRED_SIZE, 1070, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLayeredPane1, GroupLayout.PREFERRED_SIZE, 1068, GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents

  private void soscenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_soscenItemStateChanged
    // Only SELECTED events act. A combo change also fires DESELECTED for the old item, which would
    // otherwise write the old value.
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN",evt.getItem().toString());
    }
  }//GEN-LAST:event_soscenItemStateChanged

  private void fsoscenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fsoscenItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      // Without the override, SOSCEN follows FSOSCEN. That selection runs soscen's own listener
      // synchronously, which writes SYS_CLK_CONFIG_SOSCEN before FSOSCEN is written below.
      if(!fsoscenOverride.isSelected()) {
          // Skips the mirror when both already hold the same item.
          if(!soscen.getSelectedItem().toString().equals(evt.getItem().toString())) {
              soscen.setSelectedItem(evt.getItem().toString());
          }
      }
      _model.updateSymbol("FSOSCEN",evt.getItem().toString());
    }
  }//GEN-LAST:event_fsoscenItemStateChanged

  private void poscFreqStateChanged(ChangeEvent evt) {//GEN-FIRST:event_poscFreqStateChanged
    if(_eventsEnabled) {
      // A spinner fires ChangeEvents and not item events, so there is no SELECTED filter. The Long
      // value is written as decimal text, such as 8000000.
      _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL",poscFreq.getValue().toString());
    }
  }//GEN-LAST:event_poscFreqStateChanged

  private void pllidivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pllidivItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      _model.updateSymbol("FPLLIDIV",evt.getItem().toString());
    }
  }//GEN-LAST:event_pllidivItemStateChanged

  private void pllmultItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pllmultItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      // The symbol is FPLLMUL, without a trailing T, and it has to match the name that
      // refreshSymbol switches on.
      _model.updateSymbol("FPLLMUL",evt.getItem().toString());
    }
  }//GEN-LAST:event_pllmultItemStateChanged

  private void pllodivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pllodivItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      _model.updateSymbol("FPLLODIV",evt.getItem().toString());
    }
  }//GEN-LAST:event_pllodivItemStateChanged

  private void noscItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_noscItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      // Converts the screen name to the symbol spelling before writing: for example, FRC/16
      // becomes FRCDIV16 and POSC becomes PRI.
      _model.updateSymbol("FNOSC",getSysClockValue(evt.getItem().toString()));
    }
  }//GEN-LAST:event_noscItemStateChanged

  private void frcdivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_frcdivItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      // Stored with an OSC_FRC_ prefix, so DIV_2 becomes OSC_FRC_DIV_2. refreshSymbol has no case
      // for SYS_CLK_FRCDIV, so this combo is only written to the model and never read back from
      // it.
      _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_"+evt.getItem().toString());
    }
  }//GEN-LAST:event_frcdivItemStateChanged

  private void upllidivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllidivItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      _model.updateSymbol("UPLLIDIV",evt.getItem().toString());
    }
  }//GEN-LAST:event_upllidivItemStateChanged

  private void upllenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllenItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      _model.updateSymbol("UPLLEN",evt.getItem().toString());
    }
  }//GEN-LAST:event_upllenItemStateChanged

  private void ufrcenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_ufrcenItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      _model.updateSymbol("SYS_CLK_CONFIG_UFRCEN",evt.getItem().toString());
    }
  }//GEN-LAST:event_ufrcenItemStateChanged

  private void pbdivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbdivItemStateChanged
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      // PBDIV is written under SYS_CLK_PBDIV0_MX. This also happens when fpbdivItemStateChanged or
      // an override change sets pbdiv from code, because a disabled combo still fires item events
      // on a programmatic selection.
      _model.updateSymbol("SYS_CLK_PBDIV0_MX",evt.getItem().toString());
    }
  }//GEN-LAST:event_pbdivItemStateChanged

  private void soscFreqStateChanged(ChangeEvent evt) {//GEN-FIRST:event_soscFreqStateChanged
    if(_eventsEnabled) {
      // The SOSC crystal value is written as a decimal string, for example 32768.
      _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL",soscFreq.getValue().toString());
    }
  }//GEN-LAST:event_soscFreqStateChanged

  private void autoCalculateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_autoCalculateActionPerformed
    // Targets 80 MHz. For PRIPLL the input is the POSC spinner value, and for FRCPLL it is a fixed
    // 8 MHz, the same as frcFrequency in refreshTextLabels. The dialog reports back through
    // applyDividerChange because this view is passed as its listener. With any other source
    // nothing is opened, although the help topic below still opens after the dialog call.
    if (nosc.getSelectedItem().toString().contains("PRIPLL")) {
      AutoCalculateDialog.main(null, 80000000L, (Long) poscFreq.getValue(), this);
    } else if (nosc.getSelectedItem().toString().contains("FRCPLL")) {
      AutoCalculateDialog.main(null, 80000000L, 8000000L, this);
    }
    Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MX");
  }//GEN-LAST:event_autoCalculateActionPerformed

  private void poscmodItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_poscmodItemStateChanged
    if(_eventsEnabled) {
      // Runs for both halves of a change and writes the combo's current selection each time, not
      // evt.getItem().
      _model.updateSymbol("POSCMOD",poscmod.getSelectedItem().toString());
    }
  }//GEN-LAST:event_poscmodItemStateChanged

  private void backgroundMousePressed(MouseEvent evt) {//GEN-FIRST:event_backgroundMousePressed
    Utils.showHelp("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MX_Family_Devices");
  }//GEN-LAST:event_backgroundMousePressed

  private void soscFreqMousePressed(MouseEvent evt) {//GEN-FIRST:event_soscFreqMousePressed
    Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
  }//GEN-LAST:event_soscFreqMousePressed

  private void poscFreqMousePressed(MouseEvent evt) {//GEN-FIRST:event_poscFreqMousePressed
    Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
  }//GEN-LAST:event_poscFreqMousePressed

  private void pllidivMousePressed(MouseEvent evt) {//GEN-FIRST:event_pllidivMousePressed
    // The help topic name is built from the current processor name, so the help opened depends on
    // the device selected in Environment.
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_pllidivMousePressed

  private void pllmultMousePressed(MouseEvent evt) {//GEN-FIRST:event_pllmultMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_pllmultMousePressed

  private void pllodivMousePressed(MouseEvent evt) {//GEN-FIRST:event_pllodivMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_pllodivMousePressed

  private void pbdivMousePressed(MouseEvent evt) {//GEN-FIRST:event_pbdivMousePressed
    Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Peripheral_Bus_Clocks_MX");
  }//GEN-LAST:event_pbdivMousePressed

  private void poscmodMousePressed(MouseEvent evt) {//GEN-FIRST:event_poscmodMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_poscmodMousePressed

  private void noscMousePressed(MouseEvent evt) {//GEN-FIRST:event_noscMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_noscMousePressed

  private void fsoscenMousePressed(MouseEvent evt) {//GEN-FIRST:event_fsoscenMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_fsoscenMousePressed

  private void upllenMousePressed(MouseEvent evt) {//GEN-FIRST:event_upllenMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_upllenMousePressed

  private void upllidivMousePressed(MouseEvent evt) {//GEN-FIRST:event_upllidivMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_upllidivMousePressed

  private void fpbdivMousePressed(MouseEvent evt) {//GEN-FIRST:event_fpbdivMousePressed
    Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
  }//GEN-LAST:event_fpbdivMousePressed

  private void fpbdivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpbdivItemStateChanged
    // FPBDIV is written first. Unless the override is checked, PBDIV then copies it, and pbdiv's
    // listener writes SYS_CLK_PBDIV0_MX, so both symbols end up matching.
    if(_eventsEnabled && (evt.getStateChange()==ItemEvent.SELECTED)) {
      _model.updateSymbol("FPBDIV",evt.getItem().toString());
      if (!fpbdivOverride.isSelected()) {
        pbdiv.setSelectedItem(evt.getItem().toString());
      }
    }
  }//GEN-LAST:event_fpbdivItemStateChanged

  private void fpbdivOverrideItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpbdivOverrideItemStateChanged
    if (_eventsEnabled) {
      // Unchecking writes n, copies FPBDIV back into PBDIV (its listener writes SYS_CLK_PBDIV0_MX)
      // and locks PBDIV. Checking writes y and unlocks PBDIV with its value unchanged.
      if(evt.getStateChange()==ItemEvent.DESELECTED) {
        _model.updateSymbol("SYS_CLK_PBDIV0_OVERRIDE", "n");
        pbdiv.setSelectedItem(fpbdiv.getSelectedItem().toString());
        pbdiv.setEnabled(false);
      }
      else {
        _model.updateSymbol("SYS_CLK_PBDIV0_OVERRIDE", "y");
        pbdiv.setEnabled(true);
      }
    }
  }//GEN-LAST:event_fpbdivOverrideItemStateChanged

  private void fsoscenOverrideItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fsoscenOverrideItemStateChanged
    if (_eventsEnabled) {
      // Mirrors the FPBDIV override: unchecking writes n and makes SOSCEN copy FSOSCEN (its
      // listener writes SYS_CLK_CONFIG_SOSCEN) before locking it, while checking writes y and
      // unlocks SOSCEN.
      if(evt.getStateChange()==ItemEvent.DESELECTED) {
        _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "n");
        soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
        soscen.setEnabled(false);
      }
      else {
        _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "y");
        soscen.setEnabled(true);
      }
    }
  }//GEN-LAST:event_fsoscenOverrideItemStateChanged
    
  public void setEventsEnabled(boolean b) {
    // While this is false, the symbol-writing listeners do nothing, so a caller can set controls
    // from the model without writing the same values back.
    _eventsEnabled = b;
  }

  public void setUSBNeeded(Symbol sym) {
    // Only the value y acts. It turns the USB PLL on, UFRCEN off, and picks the largest UPLLIDIV
    // that brings POSC to exactly 4 MHz. Any other value changes nothing, and each selection fires
    // its listener when events are enabled.
    if(sym.getStringValue().equals("y")) {
      upllen.setSelectedItem("ON");
      ufrcen.setSelectedItem("OFF");
      // For example, with POSC at 8 MHz the loop gives 666666, 800000, 1333333, 1600000, 2000000
      // and 2666666 Hz before DIV_2 gives 4000000 Hz. With 20 MHz, DIV_5 is the first to match.
      long foscIN = (Long)poscFreq.getValue();
      // Try the available UPLLIDIV values (12, 10, 6..1) for a 4 MHz UFIN
      for(int div=12; div >= 1; div--) {
        // Jumps from 11 to 10 and from 9 to 6, so that only divisors in the upllidiv list are
        // tried: 12, 10, 6, 5, 4, 3, 2, 1.
        if(div == 11) div = 10;
        if(div == 9) div = 6;
        // Integer division, so 8000001 / 2 also counts as exactly 4000000. If no divisor matches,
        // such as with 7 MHz, upllidiv keeps its selection.
        if((foscIN / div) == 4000000) {
          upllidiv.setSelectedItem("DIV_" + String.valueOf(div));
          return;
        }
      }
    }
  }

  /**
   * Copies one symbol's value into its control and returns true when the name is one this view
   * shows, so the caller can refresh the labels. A null symbol, an empty value or an unknown name
   * returns false. Control changes here fire their listeners unless _eventsEnabled is false.
   */
  public boolean refreshSymbol(Symbol sym) {
    boolean needRefresh = false;

    if(sym != null && !sym.getStringValue().equals("")) {
      // Any exception, such as a NumberFormatException from a non-numeric crystal value, is
      // swallowed. Each case sets needRefresh after its control update, so a failing case returns
      // false.
      try {
        switch(sym.getName()) {
          case "POSCMOD" :
            poscmod.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "SYS_CLK_PBDIV0_OVERRIDE" :
          // Any value other than y unchecks the box. The copy into pbdiv and the explicit symbol
          // write then keep PBDIV in step with FPBDIV, even when listeners are muted.
          if (sym.getStringValue().equals("y")) {
            fpbdivOverride.setSelected(true);
          } else {
            fpbdivOverride.setSelected(false);
            pbdiv.setSelectedItem(fpbdiv.getSelectedItem().toString());
            _model.updateSymbol("SYS_CLK_PBDIV0_MX", fpbdiv.getSelectedItem().toString());
          }
            needRefresh = true;
          break;
          case "SYS_CLK_FSOSCEN_OVERRIDE" :
          // As with the bus divider, anything but y turns the override off and forces SOSCEN to
          // follow FSOSCEN, both in the combo and in the model.
          if (sym.getStringValue().equals("y")) {
            fsoscenOverride.setSelected(true);
          } else {
            fsoscenOverride.setSelected(false);
            soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
            _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", fsoscen.getSelectedItem().toString());
          }
            needRefresh = true;
          break;
          case "FSOSCEN" :
            fsoscen.setSelectedItem(sym.getStringValue());
            // The follower is updated only without the override. Under the override, SOSCEN keeps
            // its own value.
            if (!fsoscenOverride.isSelected()) {
              soscen.setSelectedItem(sym.getStringValue());
              _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", sym.getStringValue());
            }
            needRefresh = true;
          break;
          case "FPBDIV" :
            fpbdiv.setSelectedItem(sym.getStringValue());
            // Without the override, PBDIV and its symbol track the new FPBDIV value. With the
            // override, they are left unchanged.
            if (!fpbdivOverride.isSelected()) {
              pbdiv.setSelectedItem(sym.getStringValue());
              _model.updateSymbol("SYS_CLK_PBDIV0_MX", sym.getStringValue());
            }
            needRefresh = true;
          break;
          case "FPLLIDIV" :
            pllidiv.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "FPLLMUL" :
            pllmult.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "FPLLODIV" :
            pllodiv.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "UPLLIDIV" :
            upllidiv.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "UPLLEN" :
            upllen.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "FNOSC" :
            // Converts the symbol spelling to the screen name: for example, PRI selects POSC and
            // LPRC selects LPFRC.
            nosc.setSelectedItem(getSysClockValue(sym.getStringValue()));
            needRefresh = true;
          break;
          case "SYS_CLK_CONFIG_PRIMARY_XTAL" :
            // Parsed to Long so that the spinner keeps holding Long values for the casts in
            // refreshTextLabels.
            poscFreq.setValue(Long.parseLong(sym.getStringValue()));
            needRefresh = true;
          break;
          case "SYS_CLK_PBDIV0_MX" :
            pbdiv.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "SYS_CLK_CONFIG_SECONDARY_XTAL" :
            soscFreq.setValue(Long.parseLong(sym.getStringValue()));
            needRefresh = true;
          break;
          case "SYS_CLK_CONFIG_SOSCEN" :
            soscen.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          case "SYS_CLK_CONFIG_UFRCEN" :
            ufrcen.setSelectedItem(sym.getStringValue());
            needRefresh = true;
          break;
          default :
          break;
        }
      } catch(Exception ex) {/* ignored */ }
    }
    return needRefresh;
  }

  public void refreshTextLabels() {
    // Needs both flags. Clearing _canRebuild first means that repeated calls before the next
    // repaint or setRefreshGUI(true) do nothing.
    if (_canRebuild && _refreshGUI) {
      _canRebuild = false;

      long poscFrequency = (Long) poscFreq.getValue();
      long soscFrequency = (Long) soscFreq.getValue();
      // The LPRC and FRC frequencies are fixed in Hz. FRC/16 is therefore 8000000 / 16 = 500000
      // Hz.
      long lprcFrequency = 31250;
      long frcFrequency = 8000000;

      long sysClkFreq = poscFrequency;
      long frcDiv16 = frcFrequency / 16;

      DecimalFormat singleDigitFormat = new DecimalFormat("#.#");
      DecimalFormat threeDigitFormat = new DecimalFormat("###.#");
      Font fourteenCalibriBold = new Font("Calibri", Font.BOLD, 14);
      Font fourteenCalibri = new Font("Calibri", Font.PLAIN, 14);
      String soscenStr;

      // Each factor is parsed by stripping its prefix, so DIV_256 gives 256. A selected item
      // without that form would throw here.
      int frcdivVal = Integer.parseInt(frcdiv.getSelectedItem().toString().replace("DIV_",""));    //FRC Clock is divided by FRCDIV to obtain FRCDIVClk
      int pbdivVal = Integer.parseInt(pbdiv.getSelectedItem().toString().replace("DIV_",""));     //SYSCLK is divided by PBDIV to obtain PBCLK
      int pllidivVal = Integer.parseInt(pllidiv.getSelectedItem().toString().replace("DIV_",""));   //PLLi-Clk is divided by PLLIDIV to obtain Fin
      int pllmultVal = Integer.parseInt(pllmult.getSelectedItem().toString().replace("MUL_",""));   //Fin is multiplied by PLLMULT to obtain Fvco
      int pllodivVal = Integer.parseInt(pllodiv.getSelectedItem().toString().replace("DIV_",""));   //Fvco is divided by PLLODIV to obtain Fpll
      int upllidivVal = Integer.parseInt(upllidiv.getSelectedItem().toString().replace("DIV_",""));   //POSC is divided by UPLLIDIV to obtain UFIN

      long frcDivFreq = frcFrequency / frcdivVal;
      // PBDIV's factor is used only under the override. Otherwise FPBDIV's factor replaces it, and
      // the enabled state of pbdiv is set again on every recompute.
      if(fpbdivOverride.isSelected()) {
        pbdiv.setEnabled(true);
      }
      else {
        pbdivVal = Integer.parseInt(fpbdiv.getSelectedItem().toString().replace("DIV_",""));   //SYSCLK is divided by FPBDIV to obtain PBCLK
        pbdiv.setEnabled(false);
      }
      soscenStr = "";
      // The effective SOSC enable is soscen under the override and fsoscen otherwise. When it is
      // OFF, SOSC is shown, and used as a system clock, as 0 Hz.
      if(fsoscenOverride.isSelected()) {
        soscen.setEnabled(true);
        soscenStr = soscen.getSelectedItem().toString();
      }
      else {
        soscen.setEnabled(false);
        soscenStr = fsoscen.getSelectedItem().toString();
      }
      if(soscenStr.equals("OFF")) {
        soscFrequency = 0;
      }
      // Colours and tooltips are reset before the checks, so a warning from an earlier recompute
      // clears once the value is back in range.
      lbl_poscFreq.setForeground(Color.black);
      lbl_poscmod.setForeground(Color.black);
      poscmod.setToolTipText("");
      lbl_poscFreq.setToolTipText("");
      lbl_poscmod.setToolTipText("");
      // The POSC range depends on the mode: XT with PRIPLL allows 4 to 10 MHz, XT otherwise 3 to
      // 10 MHz, HS 10 to 25 MHz, EC with PRIPLL 4 to 120 MHz, and EC otherwise only checks the
      // upper limit. OFF is not checked. For example, HS at 8 MHz turns red.
      if(poscmod.getSelectedItem().toString().equals("XT")){
        if(nosc.getSelectedItem().equals("PRIPLL")) {
          if ((poscFrequency < 4000000) || (poscFrequency > 10000000)){
            lbl_poscFreq.setForeground(Color.red);
            lbl_poscmod.setForeground(Color.red);
            poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
            lbl_poscFreq.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
            lbl_poscmod.setToolTipText("When in XTPLL mode, POSC input frequency needs to be between 4 Mhz and 10 Mhz");
          }
        }
        else {
          if ((poscFrequency < 3000000) || (poscFrequency > 10000000)){
            lbl_poscFreq.setForeground(Color.red);
            lbl_poscmod.setForeground(Color.red);
            poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
            lbl_poscFreq.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
            lbl_poscmod.setToolTipText("When in XT mode, POSC input frequency needs to be between 3 Mhz and 10 Mhz");
          }
        }
      }
      else if(poscmod.getSelectedItem().toString().equals("HS")){
        if ((poscFrequency < 10000000) || (poscFrequency > 25000000)){
          lbl_poscFreq.setForeground(Color.red);
          lbl_poscmod.setForeground(Color.red);
          poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
          lbl_poscFreq.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
          lbl_poscmod.setToolTipText("When in HS mode, POSC input frequency needs to be between 10 Mhz and 25 Mhz");
        }
      }
      else if(poscmod.getSelectedItem().toString().equals("EC")){
        if(nosc.getSelectedItem().equals("PRIPLL")) {
          if ((poscFrequency < 4000000) || (poscFrequency > 120000000)){
            lbl_poscFreq.setForeground(Color.red);
            lbl_poscmod.setForeground(Color.red);
            poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 120 Mhz");
            lbl_poscFreq.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 120 Mhz");
            lbl_poscmod.setToolTipText("When in ECPLL mode, POSC input frequency needs to be between 4 Mhz and 120 Mhz");
          }
        }
        else {
          if (poscFrequency > 120000000){
            lbl_poscFreq.setForeground(Color.red);
            lbl_poscmod.setForeground(Color.red);
            poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 120 Mhz");
            lbl_poscFreq.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 120 Mhz");
            lbl_poscmod.setToolTipText("When in EC mode, POSC input frequency needs to be between DC and 120 Mhz");
          }
        }
      }

      lbl_cosc.setText(nosc.getSelectedItem().toString());
      lbl_poscFreq.setText(String.valueOf(poscFrequency));
      lbl_soscFreq.setText(String.valueOf(soscFrequency));
      lbl_lprcFreq.setText(String.valueOf(lprcFrequency));
      lbl_frcdiv16Freq.setText(String.valueOf(frcDiv16));
      lbl_frcdivFreq.setText(String.valueOf(frcDivFreq));
      lbl_upllidiv.setText(String.valueOf(upllidivVal));
      lbl_pllidiv.setText(String.valueOf(pllidivVal));
      lbl_pllmult.setText(String.valueOf(pllmultVal));
      lbl_pllodiv.setText(String.valueOf(pllodivVal));

      long plliFreq = 0;
      float finFreq = 0;
      float fvcoFreq = 0;
      float fpllFreq = 0;

      lbl_finFreq.setForeground(Color.BLACK);
      lbl_fvcoFreq.setForeground(Color.BLACK);
      lbl_fpllFreq.setForeground(Color.BLACK);

      // Replaces the name written above. The PLL input label ends up as FRC or POSC for the two
      // PLL modes, and as a dash for every other source.
      lbl_cosc.setText("-");

      // The three PLL factor combos and the auto-calculate button are disabled here and re-enabled
      // only in the two PLL branches below.
      pllidiv.setEnabled(false);
      pllmult.setEnabled(false);
      pllodiv.setEnabled(false);
      autoCalculate.setEnabled(false);

      if (nosc.getSelectedItem().equals("FRCPLL")) {
        pllidiv.setEnabled(true);
        pllmult.setEnabled(true);
        pllodiv.setEnabled(true);
        autoCalculate.setEnabled(true);
        lbl_cosc.setText("FRC");
        //Fin is only computed for FRCPLL & PRIPLL
        plliFreq = frcFrequency / pllidivVal;     //The FRC input clock is divided by PLLIDIV.
        //limit frequency labels
        finFreq = plliFreq / 1000000.0f;                                           //convert Fin to MHz
        // Fin bounds are in Hz. For example, FRC 8000000 / DIV_2 = 4000000 is in range, while
        // DIV_1 gives 8 MHz and turns red.
        if((plliFreq < 3920000) || (plliFreq > 5000000)) {
          lbl_finFreq.setForeground(Color.RED);
        }
        fvcoFreq = finFreq * pllmultVal;  //Fvco = Fin * PLLMULT
        // Fvco is in MHz. For example, 4.0 × MUL_20 = 80 is in range, while 4.0 × MUL_15 = 60 sits
        // exactly on the lower bound and stays black.
        if((fvcoFreq < 60) || (fvcoFreq > 120)) {
          lbl_fvcoFreq.setForeground(Color.RED);
        }
        fpllFreq = fvcoFreq / pllodivVal;  //Fsys = (Fin * PLLMULT ) / PLLODIV
        // Fpll is in MHz. For example, 80 / DIV_1 = 80 is in range, while 80 / DIV_4 = 20 turns
        // red.
        if((fpllFreq < 40) || (fpllFreq > 120)) {
          lbl_fpllFreq.setForeground(Color.RED);
        }
      } else if (nosc.getSelectedItem().equals("PRIPLL")) {
        pllidiv.setEnabled(true);
        pllmult.setEnabled(true);
        pllodiv.setEnabled(true);
        autoCalculate.setEnabled(true);
        lbl_cosc.setText("POSC");
        //Fin is only computed for FRCPLL & PRIPLL
        plliFreq = poscFrequency / pllidivVal;     //The POSC input clock is divided by PLLIDIV.
        //limit frequency labels
        finFreq = plliFreq / 1000000.0f;                                           //convert Fin to MHz
        // Same limits as the FRC path, with POSC as the input. For example, 8000000 / DIV_2 = 4
        // MHz, × 20 = 80 MHz Fvco, / 1 = 80 MHz Fpll.
        if((plliFreq < 3920000) || (plliFreq > 5000000)) {
          lbl_finFreq.setForeground(Color.RED);
        }
        fvcoFreq = finFreq * pllmultVal;  //Fvco = Fin * PLLMULT
        if((fvcoFreq < 60) || (fvcoFreq > 120)) {
          lbl_fvcoFreq.setForeground(Color.RED);
        }
        fpllFreq = fvcoFreq / pllodivVal;  //Fsys = (Fin * PLLMULT ) / PLLODIV
        if((fpllFreq < 40) || (fpllFreq > 120)) {
          lbl_fpllFreq.setForeground(Color.RED);
        }
      }
      // For non-PLL sources all three values are still 0 and print as 0. #.# keeps one decimal at
      // most, so 4.0 prints as 4.
      lbl_finFreq.setText(singleDigitFormat.format(finFreq));
      lbl_fvcoFreq.setText(threeDigitFormat.format(fvcoFreq));
      lbl_fpllFreq.setText(threeDigitFormat.format(fpllFreq));

      // UFIN always comes from POSC, whichever system source is selected. For example, 8 MHz /
      // DIV_2 = 4000000 is black, and DIV_1 gives 8 MHz, which is red.
      long uiFreq = poscFrequency / upllidivVal;     //POSC Clock is divided by UPLLIDIV.
      if((uiFreq>=3920000) && (uiFreq<=5000000)) {
        lbl_ufinFreq.setForeground(Color.BLACK);
        lbl_UFIN.setForeground(Color.BLACK);
        lbl_usbClkFreq.setForeground(Color.BLACK);
      }
      else {
        lbl_ufinFreq.setForeground(Color.RED);
        lbl_UFIN.setForeground(Color.RED);
        lbl_usbClkFreq.setForeground(Color.RED);
      }
      float uiFreqFloat = (float) uiFreq/1000000;
      lbl_ufinFreq.setText(singleDigitFormat.format(uiFreqFloat));
      // With UFRCEN ON, the USB clock label turns orange, overriding the black or red chosen
      // above.
      if (ufrcen.getSelectedItem().toString().equals("ON")) {
        lbl_usbClkFreq.setForeground(Color.ORANGE);
      }

      // Every source label returns to plain weight before the active path is set in bold below.
      lbl_poscFreq.setFont(fourteenCalibri);
      lbl_soscFreq.setFont(fourteenCalibri);
      lbl_lprcFreq.setFont(fourteenCalibri);
      lbl_frcFreq.setFont(fourteenCalibri);
      lbl_frcdivFreq.setFont(fourteenCalibri);
      lbl_frcdiv16Freq.setFont(fourteenCalibri);
      lbl_finFreq.setFont(fourteenCalibri);
      lbl_fvcoFreq.setFont(fourteenCalibri);
      lbl_fpllFreq.setFont(fourteenCalibri);

      // Picks the system clock from the selected source and sets its label in bold. If nothing
      // matches, sysClkFreq keeps its starting value of poscFrequency.
      if (nosc.getSelectedItem().equals("FRC")) {
        sysClkFreq = frcFrequency/1;
        lbl_frcFreq.setFont(fourteenCalibriBold);
      } else if (nosc.getSelectedItem().equals("FRC/16")) {
        sysClkFreq = frcDiv16/1;
        lbl_frcdiv16Freq.setFont(fourteenCalibriBold);
      } else if (nosc.getSelectedItem().equals("FRCDIV")) {
        sysClkFreq = frcDivFreq/1;
        lbl_frcdivFreq.setFont(fourteenCalibriBold);
      } else if (nosc.getSelectedItem().equals("LPFRC")) {
        sysClkFreq = lprcFrequency/1;
        lbl_lprcFreq.setFont(fourteenCalibriBold);
      } else if (nosc.getSelectedItem().equals("POSC")) {
        sysClkFreq = poscFrequency/1;
        lbl_poscFreq.setFont(fourteenCalibriBold);
      } else if (nosc.getSelectedItem().equals("SOSC")) {
        sysClkFreq = soscFrequency/1;
        lbl_soscFreq.setFont(fourteenCalibriBold);
      } else if (nosc.getSelectedItem().equals("FRCPLL")) {
        // Integer arithmetic with truncation after the first division: for example, 8000000 / 2 =
        // 4000000, × 20 = 80000000, / 1 = 80000000. 8000000 / 12 = 666666 loses its fraction
        // first, so this value can differ slightly from the float Fpll label.
        sysClkFreq = (frcFrequency / (pllidivVal)) * pllmultVal / pllodivVal;
        lbl_finFreq.setFont(fourteenCalibriBold);                       //PLLIDIV Fin
        lbl_fvcoFreq.setFont(fourteenCalibriBold);                      //PLLMULT Fvco
        lbl_fpllFreq.setFont(fourteenCalibriBold);                      //PLLODIV Fsys
      } else if (nosc.getSelectedItem().equals("PRIPLL")) {
        // Same formula with POSC as the input, such as 8000000 / 2 × 20 / 1 = 80000000 Hz.
        sysClkFreq = (poscFrequency / (pllidivVal)) * pllmultVal / pllodivVal;
        lbl_finFreq.setFont(fourteenCalibriBold);                       //PLLIDIV Fin
        lbl_fvcoFreq.setFont(fourteenCalibriBold);                      //PLLMULT Fvco
        lbl_fpllFreq.setFont(fourteenCalibriBold);                      //PLLODIV Fsys
      }
      lbl_sysClkFreq.setText(String.valueOf(sysClkFreq));

      // Double division, then truncated for display and storage. For example, 80000000 / 8 =
      // 10000000.
      double pbclkFrequency = (double)sysClkFreq / (double)pbdivVal;                 //The system clock is divided by the PB bus divider
      lbl_pbClkFreq.setText(String.valueOf((long)pbclkFrequency));

      // UFIN multiplied by 12. For example, 4000000 gives 48000000, the 48 MHz that the USB clock
      // label asks for.
      long upllFreq = uiFreq * 12;                 //The input to UFIN is multiplied by 12
      // These three symbols are written on every recompute that runs, including when the value has
      // not changed.
      updateSymbolFreq("SYS_CLK_FREQ", sysClkFreq);
      updateSymbolFreq("SYS_CLK_PBCLK_FREQ", (long)pbclkFrequency);
      updateSymbolFreq("SYS_CLK_UPLL_BEFORE_DIV2_FREQ", upllFreq);
    }
  }

  // Translates between the UI clock names and the FNOSC symbol values, both ways
  private String getSysClockValue(String val) {
    // Each pair is mapped in both directions, so two calls return the original value. Names with
    // no case, such as FRC, FRCPLL or PRIPLL, pass through unchanged because the screen and symbol
    // spellings match.
    String rc = val;
    switch(val) {
      case "FRC/16" :
        rc = "FRCDIV16";
      break;
      case "FRCDIV16" :
        rc = "FRC/16";
      break;
      case "LPFRC" :
        rc = "LPRC";
      break;
      case "LPRC" :
        rc = "LPFRC";
      break;
      case "PRI" :
        rc = "POSC";
      break;
      case "POSC" :
        rc = "PRI";
      break;
      default :
      break;
    }
    return rc;
  }

  /**
   * Replaces the refclock values on the UI with the keys and
   * vice-versa
   */
  private String getRefClockValue(String val) {
    // Same two-way pattern between a short key and its descriptive text, for example SOSC to
    // Secondary Oscillator SOSC and back. Unknown values are returned as they are.
    String rc = val;
    switch(val) {
      case "SYSCLK" :
        rc = "System Clock SYSCLK";
      break;
      case "PBCLK" :
        rc = "Peripheral Clock PBCLK";
      break;
      case "POSC" :
        rc = "Primary Oscillator POSC";
      break;
      case "FRC" :
        rc = "Internal Fast Oscillator FRC";
      break;
      case "LPRC" :
        rc = "Low-Power Oscillator LPRC";
      break;
      case "SOSC" :
        rc = "Secondary Oscillator SOSC";
      break;
      case "UPLL" :
        rc = "USB PLL UPLL";
      break;
      case "System Clock SYSCLK" :
        rc = "SYSCLK";
      break;
      case "Peripheral Clock PBCLK" :
        rc = "PBCLK";
      break;
      case "Primary Oscillator POSC" :
        rc = "POSC";
      break;
      case "Internal Fast Oscillator FRC" :
        rc = "FRC";
      break;
      case "Low-Power Oscillator LPRC" :
        rc = "LPRC";
      break;
      case "Secondary Oscillator SOSC" :
        rc = "SOSC";
      break;
      case "USB PLL UPLL" :
        rc = "UPLL";
      break;
      default :
      break;
    }
    return rc;
  }

  private void updateSymbolFreq(String symName, long freq) {
    // A symbol missing from HConfig is skipped and nothing is written.
    Symbol sym = HConfig.getSymbol(symName);
    if(sym == null) {
      return;
    }
    // The value is narrowed to int before it is formatted, so it must stay within int range for
    // the stored text to match the computed frequency.
    sym.setUserDefinedString(String.valueOf((int)freq));
  }
  // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel background;
    private JButton autoCalculate;
    private JCheckBox fpbdivOverride;
    private JCheckBox fsoscenOverride;
    /**
     * FPBDIV is the configuration-bit divider. The PBDIV combo below copies it unless
     * fpbdivOverride is checked.
     */
    private JComboBox fpbdiv;
    private JComboBox fsoscen;
    private JComboBox frcdiv;
    /**
     * The system clock source. Its screen name drives every branch in refreshTextLabels and the
     * choice of input for auto-calculate.
     */
    private JComboBox nosc;
    /**
     * The run-time bus divider. It counts in the PBCLK result only while the override is checked.
     */
    private JComboBox pbdiv;
    private JComboBox pllidiv;
    private JComboBox pllmult;
    private JComboBox pllodiv;
    private JComboBox poscmod;
    /**
     * The run-time SOSC enable. It is editable, and counts in the SOSC frequency, only while
     * fsoscenOverride is checked.
     */
    private JComboBox soscen;
    private JComboBox ufrcen;
    private JLayeredPane jLayeredPane1;
    private JComboBox upllen;
    private JComboBox upllidiv;
    /**
     * Holds a Long POSC frequency in Hz. It feeds the PLL input, the UFIN computation, the range
     * checks and the USB divider search.
     */
    private JSpinner poscFreq;
    private JSpinner soscFreq;
    private JLabel lbl_Fpbdiv;
    private JLabel lbl_Fpllidiv;
    private JLabel lbl_Fpllmult;
    private JLabel lbl_Fpllodiv;
    private JLabel lbl_Hz1;
    private JLabel lbl_Hz10;
    private JLabel lbl_Hz2;
    private JLabel lbl_Hz3;
    private JLabel lbl_Hz4;
    private JLabel lbl_Hz5;
    private JLabel lbl_Hz6;
    private JLabel lbl_Hz7;
    private JLabel lbl_Hz8;
    private JLabel lbl_Hz9;
    private JLabel lbl_MHz;
    private JLabel lbl_MHz1;
    private JLabel lbl_MHz2;
    private JLabel lbl_MHz3;
    private JLabel lbl_UFIN;
    /**
     * After each recompute it shows FRC, POSC or a dash, depending on whether a PLL source is
     * selected.
     */
    private JLabel lbl_cosc;
    private JLabel lbl_finFreq;
    private JLabel lbl_fpllFreq;
    private JLabel lbl_frcFreq;
    private JLabel lbl_frcdiv16Freq;
    private JLabel lbl_frcdivFreq;
    private JLabel lbl_fvcoFreq;
    private JLabel lbl_lprcFreq;
    private JLabel lbl_pbClkFreq;
    private JLabel lbl_pllidiv;
    private JLabel lbl_pllmult;
    private JLabel lbl_pllodiv;
    private JLabel lbl_poscFreq;
    private JLabel lbl_poscmod;
    private JLabel lbl_soscFreq;
    /**
     * The integer system clock in Hz. applyDividerChange reads it back as the SYS_CLK_FREQ value.
     */
    private JLabel lbl_sysClkFreq;
    private JLabel lbl_ufinFreq;
    private JLabel lbl_upllidiv;
    private JLabel lbl_usbClkFreq;
    // End of variables declaration//GEN-END:variables
}
