package com.microchip.mhc.clock.plugin.mz;
import com.microchip.mhc.clockmanager.ClockView;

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

/**
 * Swing view of the clock diagram. Every control is placed at absolute pixel positions on one
 * layered pane over a background image, so the coordinates in initComponents have to match that
 * image. Handler methods named in the listeners are defined elsewhere in the class.
 */
public class MZClockView extends ClockView implements ApplyChangeListener {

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

    /**
     * Builds and places every widget. Two rules hold throughout. Each model and initial selection
     * is set before its listener is attached, so building the view never triggers a handler.
     * Within the layered pane's single default layer, a component added earlier paints above one
     * added later.
     */
    private void initComponents() {

        // These groups are only created here. Exclusive selection between the radio buttons needs
        // each button added to a group, and initComponents does not do that.
        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        // The layered pane uses no layout manager, so each child is only visible once setBounds
        // gives it a size.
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

        // The view's preferred size and the GroupLayout sizes at the end of this method decide
        // what part of the 1421x1463 layered pane is actually shown.
        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1065, 1121));

        jLayeredPane2.setBackground(new java.awt.Color(255, 255, 255));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Any child whose bounds fall beyond the width or height the outer layout grants is
        // clipped.
        jLayeredPane2.setPreferredSize(new java.awt.Dimension(1421, 1463));

        lbl_fcksm.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fcksm.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_fcksm.setText("FCKSM");
        lbl_fcksm.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // A plain JLabel gets no clicks unless a mouse listener is attached, so this makes the
        // caption clickable.
        lbl_fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane2.add(lbl_fcksm);
        // The layered pane is null-layout, so setBounds after add is what sizes and positions each
        // child; dropping it leaves the child at 0x0.
        lbl_fcksm.setBounds(910, 990, 90, 20);

        lbl_bfrcFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_bfrcFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // These numeric texts are only startup placeholders for the computed frequencies.
        lbl_bfrcFreq.setText("8000000");
        jLayeredPane2.add(lbl_bfrcFreq);
        lbl_bfrcFreq.setBounds(510, 760, 130, 20);

        lbl_pllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // White text, presumably drawn over a dark block of the background image; on a white area
        // it would not be visible.
        lbl_pllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        // Default multiplier 50. Together with the input divider 3 and output divider 2 below:
        // 24000000 / 3 = 8 MHz, 8 x 50 = 400 MHz, 400 / 2 = 200 MHz. That is inside the 350-700
        // MHz and 10-200 MHz limits given in the tooltips.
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
        // The same limits, 350-700 MHz and 10-200 MHz, appear again in the lbl_fvcoMHz and
        // lbl_fpllMHz tooltips. Keep the text consistent if it changes.
        lbl_plloutputdiv.setToolTipText("PLL multiplier output must be between 350 and 700 MHz unless PLL bypassed.");
        lbl_plloutputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLayeredPane2.add(lbl_plloutputdiv);
        lbl_plloutputdiv.setBounds(412, 302, 20, 20);

        lbl_refClkOxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkOxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_refClkOxFreq.setText("200000000");
        jLayeredPane2.add(lbl_refClkOxFreq);
        lbl_refClkOxFreq.setBounds(900, 300, 80, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_poscFreq.setText("24000000");
        // This text is shared with upllfsel, lbl_upllFreq and lbl_Hz21; edit them together.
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
        // The list order defines the index: 0 EC, 1 HS, 2 OFF. Any code that maps the index to a
        // setting depends on this order.
        poscmod.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"EC", "HS", "OFF"}));
        // Selected before the listener is added, so OFF is the initial state without a call to
        // poscmodItemStateChanged.
        poscmod.setSelectedIndex(2);
        poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        // An ItemListener on a combo box is called twice per user change, once for DESELECTED and
        // once for SELECTED. The handler has to filter on the event's state change or it does its
        // work twice.
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscmod);
        poscmod.setBounds(200, 630, 50, 21);

        frcdiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The index is not a clean power of two at the end. Indices 0 to 6 give divisors 1, 2, 4
        // ... 64, but index 7 gives 256, because 128 is not in the list.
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
        // Indices 0 to 4 are input ranges from highest to lowest, and index 5 is Bypass. Code that
        // reads the range from the index depends on this order.
        fpllrng.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"34-64 Mhz", "21-42 Mhz", "13-26 Mhz", "8-16 Mhz", "5-10 Mhz", "Bypass"}));
        // Index 4 is "5-10 Mhz". It matches the default 8 MHz PLL input shown in lbl_finMHz.
        fpllrng.setSelectedIndex(4);
        fpllrng.setToolTipText("This configures OSIOFNC in DEVCFG1");
        fpllrng.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllrngItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllrng);
        fpllrng.setBounds(250, 240, 90, 21);
        // The accessible name is set to the four-letter text "null", not to a null reference.
        fpllrng.getAccessibleContext().setAccessibleName("null");

        fpllidiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Index i stands for divisor i + 1. For example, index 2 is DIV_3.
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
        // Index i stands for divisor 2^(i + 1). For example, index 0 is 2 and index 4 is 32. There
        // is no divide-by-1 choice.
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
        // Index 0 is FRC and index 1 is POSC.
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
        // Index i stands for multiplier i + 1, from 1 to 128. For example, MUL_50 is index 49.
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
        // Long-typed model, so getValue returns a Long. Casting it to Integer elsewhere throws
        // ClassCastException. Range 32000 to 100000 Hz in steps of 1, starting at 32768.
        soscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(100000), Long.valueOf(1)));
        soscfrequency.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
        // Mouse presses on a JSpinner usually land on its editor or arrow buttons, which are child
        // components, so this listener on the spinner itself only sees presses on its own
        // uncovered area.
        soscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                soscfrequencyMousePressed(evt);
            }
        });
        // A ChangeListener on a spinner also fires for programmatic setValue calls. The handler
        // therefore runs whenever other code updates this value, not only on user edits.
        soscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                soscfrequencyStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscfrequency);
        soscfrequency.setBounds(70, 850, 80, 20);
        soscfrequency.getAccessibleContext().setAccessibleName("null");

        poscfrequency.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Long-typed model from 1 MHz to 64 MHz in steps of 1000 Hz, starting at 24 MHz. Typing a
        // value outside the range is rejected, and the value reverts.
        poscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(24000000), Long.valueOf(1000000), Long.valueOf(64000000), Long.valueOf(1000)));
        poscfrequency.setToolTipText("This specifies the Primary Oscillator Frequency for the Clock System Service");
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
        // A row count of 4 equals the number of entries, so the popup shows every choice without a
        // scroll bar.
        fcksm.setMaximumRowCount(4);
        // The order defines the index: 0 CSDCMD, 1 CSECMD, 2 CSDCME, 3 CSECME.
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
        // Index 0 is OFF and index 1 is ON.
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
        // Index 0 is the 24 MHz choice and index 1 is the 12 MHz choice. This is the reverse of
        // numeric order.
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
        soscen.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        // SOSCEN starts disabled; only code elsewhere can re-enable it. Its listener still fires
        // on programmatic selection changes.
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
        // Index 0 is ON and index 1 is OFF, the same order as soscen. Keep the two lists matched
        // if either changes.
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
        // The order defines the index: 0 FRCDIV, 1 SPLL, 2 POSC, 3 LPRC, 4 SOSC.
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
        // Int-typed model, so getValue returns an Integer. Divider range 1 to 128, default 2. At
        // the default 200 MHz system clock that gives 200000000 / 2 = 100000000 Hz, the value
        // shown in pbclkxFreq and the limit in the pbclk1Freq tooltip.
        peripheralBusClkDiv1.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv1.setToolTipText("This configures the PBDIV bits in the PB1DIV register");
        peripheralBusClkDiv1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv1StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv1);
        // All seven bus-divider spinners share these exact bounds. They overlap, so only one of
        // them can be usefully visible at a time. In the layered pane, the earliest added is
        // painted on top.
        peripheralBusClkDiv1.setBounds(820, 740, 50, 22);
        peripheralBusClkDiv1.getAccessibleContext().setAccessibleName("null");

        peripheralBusClkDiv2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        peripheralBusClkDiv2.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv2.setToolTipText("This configures the PBDIV bits in the PB2DIV register");
        peripheralBusClkDiv2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Buses 2 to 8 start disabled, matching their unchecked enable boxes. Only bus 1 starts
        // editable.
        peripheralBusClkDiv2.setEnabled(false);
        peripheralBusClkDiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv2StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv2);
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
        // PB7 alone defaults to divider 1. The pbclk1Freq tooltip lists only buses 1-5 and 8 under
        // the 100 MHz limit.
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
        // Long-typed model from 32000 to 1000000000 Hz, default 32768. The four reference-input
        // spinners share bounds and overlap like the bus dividers.
        refclkix1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix1.setEnabled(false);
        refclkix1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix1StateChanged(evt);
            }
        });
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
        // Range 0 to 512. trimvalue1 steps by 1, while trimvalue2 to trimvalue4 step by 2, so
        // arrow clicks move them differently.
        trimvalue1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 1));
        trimvalue1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue1StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue1);
        trimvalue1.setBounds(820, 190, 50, 20);

        trimvalue2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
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
        // Range 0 to 32768, default 0. A handler that divides by this value has to allow for 0.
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
        // A row count of 9 equals the nine sources, so the whole list shows without scrolling.
        rosel1.setMaximumRowCount(9);
        // Same order in all four selectors: index 0 SYSCLK through index 8 REFCLKI. Code that maps
        // the index to a source depends on it.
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
        // With both policies NEVER and wheel scrolling off, text beyond the 120x60 bounds is
        // simply cut off.
        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane3.setAutoscrolls(true);
        jScrollPane3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane3.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        // Removing the horizontal bar entirely on top of the NEVER policy means no horizontal bar
        // can appear.
        jScrollPane3.setHorizontalScrollBar(null);
        jScrollPane3.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setWheelScrollingEnabled(false);

        // Read-only display. With the highlighter set to null, selected text is not highlighted.
        txt_refclkPeripherals.setEditable(false);
        txt_refclkPeripherals.setColumns(20);
        txt_refclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Line wrap is on, so peripheral names flow onto new lines instead of widening the area.
        // Overflow is then vertical and gets clipped.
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
        // This pane is far larger than the 105x50 sizes set above. In a null layout only setBounds
        // counts, and the min, max and preferred sizes are ignored.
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
        lbl_frcFreq.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(510, 618, 130, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_frcFreq1.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq1);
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

        pbclkxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        pbclkxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pbclkxFreq.setText("100000000");
        jLayeredPane2.add(pbclkxFreq);
        pbclkxFreq.setBounds(890, 670, 80, 20);

        spll_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        spll_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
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
        // These bounds place the label beyond both the 1065x1120 background and the 1100-pixel
        // width granted by the outer layout, so it is not on screen.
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
        // Bus 1 is shown as always on. It is checked, disabled and has no listener, so the user
        // cannot turn it off.
        cb_pbclk_enable1.setSelected(true);
        cb_pbclk_enable1.setEnabled(false);
        jLayeredPane2.add(cb_pbclk_enable1);
        cb_pbclk_enable1.setBounds(734, 603, 25, 21);

        cb_pbclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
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
        // The empty action command replaces the default, which for a button with text is that text
        // ("Enable").
        cb_pbclk_enable5.setActionCommand("");
        cb_pbclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable5);
        // Same spot as the other enable boxes, but 25 pixels tall instead of 21, because this one
        // carries text.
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
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane2.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(825, 105, 140, 30);

        tabPane_refclk.setBackground(new java.awt.Color(255, 255, 255));
        // Tabs on the right side. Each tab holds only a background image label; the live controls
        // sit over the tabs as separate layered-pane children.
        tabPane_refclk.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        tabPane_refclk.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_refclk.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_refclk.setPreferredSize(new java.awt.Dimension(345, 390));
        // Selecting a tab fires this, and so does adding the first tab below, when the selection
        // changes from -1 to 0. The handler therefore runs during construction, before the later
        // widgets exist.
        tabPane_refclk.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_refclkStateChanged(evt);
            }
        });

        bg_refclk1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource returns null if the image is not on the classpath, and ImageIcon then throws
        // NullPointerException, so construction fails.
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
        tabPane_refclk.setBounds(502, 65, 565, 389);
        tabPane_refclk.getAccessibleContext().setAccessibleName("REFCLK");

        tabPane_pb.setBackground(new java.awt.Color(255, 255, 255));
        tabPane_pb.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        tabPane_pb.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_pb.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_pb.setPreferredSize(new java.awt.Dimension(345, 390));
        // As with the reference clock tabs, adding the first tab below selects it and fires this
        // handler during construction.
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
        // The seventh label variable is placed under the title PBCLK7. Tab indices run 0-4 for
        // PBCLK1-5, 5 for PBCLK7 and 6 for PBCLK8, so after index 4 the index is not the bus
        // number minus 1.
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
        // Added before the background, so it paints above it.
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


        // A JLabel is not opaque by default, so this background color is not painted. Only the
        // icon is drawn.
        background.setBackground(new java.awt.Color(255, 255, 255));
        background.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mz/mz.png"))); // NOI18N
        background.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        background.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // Presses on empty parts of the diagram land here, because the background covers the whole
        // pane.
        background.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        // The background is added after almost all other controls, so within the shared default
        // layer it paints beneath them. Adding a control after this line puts it under the image.
        jLayeredPane2.add(background);
        // Covers 1065x1120, the full area of the diagram image.
        background.setBounds(0, 0, 1065, 1120);

        refclk_sel1.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        // Selected before the listener is attached, so REFCLK1 starts chosen without running its
        // handler.
        refclk_sel1.setSelected(true);
        refclk_sel1.setText("REFCLK1");
        refclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel1ItemStateChanged(evt);
            }
        });
        // This and the radio buttons below are added after the background. In paint order they sit
        // beneath it and are hidden wherever the image has opaque pixels.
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
        // PBCLK1 is the initial choice, matching the PBCLK1 tab, which is the one selected at
        // start.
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

        // The outer layout holds only the layered pane: a fixed width of 1100 plus a growing gap,
        // and a height that starts at 1121 and can stretch.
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

}
