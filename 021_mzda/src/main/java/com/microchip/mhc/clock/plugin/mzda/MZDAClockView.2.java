package com.microchip.mhc.clock.plugin.mzda;
import com.microchip.mhc.clockmanager.ClockView;

import javax.swing.BorderFactory;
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
import javax.swing.SwingConstants;

/**
 * Clock configuration diagram for this device family. Every control is placed by absolute bounds
 * on one layered pane over a background image, so positions in this class are tied to the artwork
 * and must move with it. The class also receives apply-change notifications through the two
 * listener interfaces it implements.
 */
public class MZDAClockView extends ClockView implements ApplyChangeListener, MPPApplyChangeListener {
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
    private JLabel bg_pbclk7;
    private JLabel bg_refclk1;
    private JLabel bg_refclk2;
    private JLabel bg_refclk3;
    private JLabel bg_refclk4;
    private JLabel bg_refclk5;
    private JCheckBox cb_pbclk_enable1;
    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable6;
    private JCheckBox cb_pbclk_enable7;
    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    private JCheckBox cb_refclk_enable5;
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JCheckBox cb_refclkoe5;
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
    private JLabel lbl_Hz66;
    private JLabel lbl_Hz7;
    private JLabel lbl_Hz8;
    private JLabel lbl_Hz9;
    private JLabel lbl_M;
    private JLabel lbl_M1;
    private JLabel lbl_MHz;
    private JLabel lbl_MHz1;
    private JLabel lbl_MHz2;
    private JLabel lbl_MHz3;
    private JLabel lbl_MHz4;
    private JLabel lbl_MHz5;
    private JLabel lbl_MPLL;
    private JLabel lbl_N;
    private JLabel lbl_N1;
    private JLabel lbl_To;
    private JLabel lbl_To1;
    private JLabel lbl_bfrc;
    private JLabel lbl_bfrcFreq;
    private JLabel lbl_bfrcFreq1;
    private JLabel lbl_ddr2;
    private JLabel lbl_fcksm;
    private JLabel lbl_finMHz;
    private JLabel lbl_fpllMHz;
    private JLabel lbl_frc;
    private JLabel lbl_frcFreq;
    private JLabel lbl_frcFreq1;
    private JLabel lbl_frcdivFreq;
    private JLabel lbl_fsoscen;
    private JLabel lbl_fvcoMHz;
    private JLabel lbl_mfin;
    private JLabel lbl_mfinMHz;
    private JLabel lbl_mfmpll;
    private JLabel lbl_mfmpllMHz;
    private JLabel lbl_mfodiv1MHz;
    private JLabel lbl_mfvco;
    private JLabel lbl_mfvcoMHz;
    private JLabel lbl_mpllidiv;
    private JLabel lbl_mpllidiv_num;
    private JLabel lbl_mpllmult;
    private JLabel lbl_mpllmult_num;
    private JLabel lbl_mpllodiv1;
    private JLabel lbl_mpllodiv1_num;
    private JLabel lbl_mpllodiv2;
    private JLabel lbl_mpllodiv2_num;
    private JLabel lbl_osciofnc;

    /**
     * Builds and positions every component. Each handler is attached after the component's model
     * and initial selection are set, so the defaults chosen here never reach the handlers during
     * construction. Keep that order when adding controls, or the setup itself will fire change
     * logic.
     */
    private void initComponents() {

        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        jLayeredPane2 = new JLayeredPane();
        lbl_poscboost = new JLabel();
        lbl_poscgain = new JLabel();
        lbl_pbclk1 = new JLabel();
        lbl_fcksm = new JLabel();
        lbl_bfrcFreq = new JLabel();
        lbl_pllmultiplier = new JLabel();
        lbl_pllinputdiv = new JLabel();
        lbl_plloutputdiv = new JLabel();
        lbl_refClkOxFreq = new JLabel();
        lbl_poscFreq = new JLabel();
        lbl_To = new JLabel();
        clko = new JLabel();
        lbl_soscboost = new JLabel();
        lbl_soscgain = new JLabel();
        soscboost = new JComboBox();
        soscgain = new JComboBox();
        poscboost = new JComboBox();
        poscgain = new JComboBox();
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
        peripheralBusClkDiv6 = new JSpinner();
        peripheralBusClkDiv7 = new JSpinner();
        refclkix1 = new JSpinner();
        refclkix2 = new JSpinner();
        refclkix3 = new JSpinner();
        refclkix4 = new JSpinner();
        refclkix5 = new JSpinner();
        trimvalue1 = new JSpinner();
        trimvalue2 = new JSpinner();
        trimvalue3 = new JSpinner();
        trimvalue4 = new JSpinner();
        trimvalue5 = new JSpinner();
        refoscdiv1 = new JSpinner();
        refoscdiv2 = new JSpinner();
        refoscdiv3 = new JSpinner();
        refoscdiv4 = new JSpinner();
        refoscdiv5 = new JSpinner();
        rosel1 = new JComboBox();
        rosel2 = new JComboBox();
        rosel3 = new JComboBox();
        rosel4 = new JComboBox();
        rosel5 = new JComboBox();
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
        lbl_fsoscen = new JLabel();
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
        cb_refclk_enable5 = new JCheckBox();
        cb_pbclk_enable1 = new JCheckBox();
        cb_pbclk_enable2 = new JCheckBox();
        cb_pbclk_enable3 = new JCheckBox();
        cb_pbclk_enable4 = new JCheckBox();
        cb_pbclk_enable5 = new JCheckBox();
        cb_pbclk_enable6 = new JCheckBox();
        cb_pbclk_enable7 = new JCheckBox();
        cb_refclkoe1 = new JCheckBox();
        cb_refclkoe2 = new JCheckBox();
        cb_refclkoe3 = new JCheckBox();
        cb_refclkoe4 = new JCheckBox();
        cb_refclkoe5 = new JCheckBox();
        fsoscenOverride = new JCheckBox();
        autoCalculate = new JButton();
        autoCalculateRefClk = new JButton();
        tabPane_refclk = new JTabbedPane();
        bg_refclk1 = new JLabel();
        bg_refclk2 = new JLabel();
        bg_refclk3 = new JLabel();
        bg_refclk4 = new JLabel();
        bg_refclk5 = new JLabel();
        tabPane_pb = new JTabbedPane();
        bg_pbclk1 = new JLabel();
        bg_pbclk2 = new JLabel();
        bg_pbclk3 = new JLabel();
        bg_pbclk4 = new JLabel();
        bg_pbclk5 = new JLabel();
        bg_pbclk6 = new JLabel();
        bg_pbclk7 = new JLabel();
        lbl_Fpllrange = new JLabel();
        lbl_Fpllidiv = new JLabel();
        lbl_Fpllmult = new JLabel();
        lbl_Fpllodiv = new JLabel();
        lbl_upllFreq = new JLabel();
        lbl_Hz21 = new JLabel();
        lbl_mpllidiv = new JLabel();
        lbl_mpllmult = new JLabel();
        lbl_mpllodiv1 = new JLabel();
        lbl_mpllodiv2 = new JLabel();
        mplldis = new JComboBox();
        mpllidiv = new JComboBox();
        mpllmult = new JComboBox();
        mpllodiv1 = new JComboBox();
        mpllodiv2 = new JComboBox();
        lbl_mpllidiv_num = new JLabel();
        lbl_mpllmult_num = new JLabel();
        lbl_mpllodiv1_num = new JLabel();
        lbl_mpllodiv2_num = new JLabel();
        lbl_ddr2 = new JLabel();
        lbl_MPLL = new JLabel();
        mpll_autoCalculate = new JButton();
        lbl_mfmpll = new JLabel();
        lbl_mfvco = new JLabel();
        lbl_mfin = new JLabel();
        lbl_mfinMHz = new JLabel();
        lbl_MHz3 = new JLabel();
        lbl_mfvcoMHz = new JLabel();
        lbl_MHz4 = new JLabel();
        lbl_mfodiv1MHz = new JLabel();
        lbl_MHz5 = new JLabel();
        lbl_mfmpllMHz = new JLabel();
        lbl_Hz66 = new JLabel();
        background = new JLabel();
        refclk_sel1 = new JRadioButton();
        refclk_sel2 = new JRadioButton();
        refclk_sel3 = new JRadioButton();
        refclk_sel4 = new JRadioButton();
        refclk_sel5 = new JRadioButton();
        pbclk_sel3 = new JRadioButton();
        pbclk_sel2 = new JRadioButton();
        pbclk_sel5 = new JRadioButton();
        pbclk_sel6 = new JRadioButton();
        pbclk_sel7 = new JRadioButton();
        pbclk_sel4 = new JRadioButton();
        pbclk_sel1 = new JRadioButton();

        setBackground(new java.awt.Color(255, 255, 255));
        // The height of 1320 matches the background image. The layout below lets the pane grow to
        // 1362 vertically.
        setPreferredSize(new java.awt.Dimension(1100, 1320));

        jLayeredPane2.setBackground(new java.awt.Color(255, 255, 255));
        jLayeredPane2.setAutoscrolls(true);
        // In every Font call in this class, a style of 0 is plain and 1 is bold.
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12));
        jLayeredPane2.setPreferredSize(new java.awt.Dimension(1421, 1463));

        lbl_poscboost.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscboost.setText("POSCBOOST");
        lbl_poscboost.setToolTipText("This configures POSCBOOST in DEVCFG0");
        lbl_poscboost.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_poscboost);
        lbl_poscboost.setBounds(190, 655, 70, 20);

        lbl_poscgain.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscgain.setText("POSCGAIN");
        lbl_poscgain.setToolTipText("This configures POSCGAIN in DEVCFG0");
        lbl_poscgain.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_poscgain);
        lbl_poscgain.setBounds(190, 685, 60, 20);

        lbl_pbclk1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_pbclk1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbclk1.setText("1");
        lbl_pbclk1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclk1);
        lbl_pbclk1.setBounds(588, 263, 10, 20);

        lbl_fcksm.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fcksm.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_fcksm.setText("FCKSM");
        lbl_fcksm.setHorizontalTextPosition(SwingConstants.CENTER);
        // Pressing the FCKSM label calls its own handler, separate from the handler on the combo
        // box.
        lbl_fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane2.add(lbl_fcksm);
        lbl_fcksm.setBounds(910, 990, 90, 20);

        lbl_bfrcFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_bfrcFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        jLayeredPane2.add(lbl_bfrcFreq);
        lbl_bfrcFreq.setBounds(510, 760, 130, 20);

        lbl_pllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_pllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllmultiplier.setText("1");
        lbl_pllmultiplier.setHorizontalTextPosition(SwingConstants.LEADING);
        jLayeredPane2.add(lbl_pllmultiplier);
        lbl_pllmultiplier.setBounds(298, 303, 30, 20);

        lbl_pllinputdiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_pllinputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllinputdiv.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_pllinputdiv.setText("3");
        lbl_pllinputdiv.setToolTipText("Must be within PLL input range unless PLL bypassed (see FPLLRNG options).");
        lbl_pllinputdiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pllinputdiv);
        lbl_pllinputdiv.setBounds(178, 303, 20, 20);

        lbl_plloutputdiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_plloutputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_plloutputdiv.setText("2");
        lbl_plloutputdiv.setToolTipText("PLL multiplier output must be between 350 and 700 MHz unless PLL bypassed.");
        lbl_plloutputdiv.setHorizontalTextPosition(10);
        jLayeredPane2.add(lbl_plloutputdiv);
        lbl_plloutputdiv.setBounds(420, 302, 20, 20);

        lbl_refClkOxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkOxFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        // The default shown here equals the 200000000 Hz system clock, with a reference divider of
        // 0 and a trim of 0.
        lbl_refClkOxFreq.setText("200000000");
        jLayeredPane2.add(lbl_refClkOxFreq);
        lbl_refClkOxFreq.setBounds(900, 300, 80, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_poscFreq.setText("24000000");
        lbl_poscFreq.setToolTipText("If using the USB peripheral, this frequency must be 12 or 24 MHz (determined by \"UPLLFSEL\").");
        jLayeredPane2.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(560, 555, 80, 20);

        lbl_To.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_To.setText("To Peripherals:");
        lbl_To.setToolTipText("");
        jLayeredPane2.add(lbl_To);
        lbl_To.setBounds(880, 360, 90, 20);

        clko.setFont(new java.awt.Font("Calibri", 0, 14));
        clko.setHorizontalAlignment(SwingConstants.RIGHT);
        clko.setText("CLKO");
        clko.setToolTipText("Can not use this pin for clock output if it is needed for oscillator input (HS mode).");
        jLayeredPane2.add(clko);
        clko.setBounds(134, 511, 50, 20);

        lbl_soscboost.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_soscboost.setText("SOSCBOOST");
        lbl_soscboost.setToolTipText("This configures SOSCBOOST in DEVCFG0");
        lbl_soscboost.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_soscboost);
        lbl_soscboost.setBounds(105, 975, 70, 20);

        lbl_soscgain.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_soscgain.setText("SOSCGAIN");
        lbl_soscgain.setToolTipText("This configures SOSCGAIN in DEVCFG0");
        lbl_soscgain.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_soscgain);
        lbl_soscgain.setBounds(105, 998, 60, 20);

        soscboost.setFont(new java.awt.Font("Arial", 0, 12));
        soscboost.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        soscboost.setToolTipText("This configures SOSCBOOST in DEVCFG0");
        soscboost.setMinimumSize(new java.awt.Dimension(63, 22));
        soscboost.setPreferredSize(new java.awt.Dimension(68, 21));
        soscboost.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscboostItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscboost);
        soscboost.setBounds(175, 975, 50, 20);

        soscgain.setFont(new java.awt.Font("Arial", 0, 12));
        soscgain.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"GAIN_2X", "GAIN_1_5X", "GAIN_0_5X", "GAIN_1X"}));
        soscgain.setToolTipText("This configures SOSCGAIN in DEVCFG0");
        soscgain.setMinimumSize(new java.awt.Dimension(63, 22));
        soscgain.setPreferredSize(new java.awt.Dimension(68, 21));
        soscgain.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscgainItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscgain);
        soscgain.setBounds(165, 998, 95, 20);

        poscboost.setFont(new java.awt.Font("Arial", 0, 12));
        poscboost.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        poscboost.setToolTipText("This configures POSCBOOST in DEVCFG0");
        poscboost.setMinimumSize(new java.awt.Dimension(63, 22));
        poscboost.setPreferredSize(new java.awt.Dimension(68, 21));
        poscboost.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscboostItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscboost);
        poscboost.setBounds(260, 655, 50, 20);

        poscgain.setFont(new java.awt.Font("Arial", 0, 12));
        poscgain.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"GAIN_2X", "GAIN_1_5X", "GAIN_0_5X", "GAIN_1X"}));
        poscgain.setToolTipText("This configures POSCGAIN in DEVCFG0");
        poscgain.setMinimumSize(new java.awt.Dimension(63, 22));
        poscgain.setPreferredSize(new java.awt.Dimension(68, 21));
        poscgain.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscgainItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscgain);
        poscgain.setBounds(255, 685, 95, 20);

        poscmod.setFont(new java.awt.Font("Arial", 0, 12));
        poscmod.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"EC", "HS", "OFF"}));
        // Index 2 is "OFF". It is set before the listener is attached, so the handler does not run
        // for this default.
        poscmod.setSelectedIndex(2);
        poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(poscmod);
        poscmod.setBounds(210, 620, 50, 21);

        frcdiv.setFont(new java.awt.Font("Arial", 0, 12));
        // The entries are ordered by divisor, and the last one is DIV_256 rather than DIV_128. An
        // index therefore maps to a divisor only through this list, not through a power of two of
        // the index. With the default DIV_1, the 8000000 Hz FRC is shown as 8000000 in the FRCDIV
        // output.
        frcdiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        frcdiv.setToolTipText("This configures FRCDIV bits in the OSCCON");
        frcdiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(frcdiv);
        frcdiv.setBounds(470, 710, 80, 23);

        fpllrng.setFont(new java.awt.Font("Arial", 0, 12));
        fpllrng.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"34-64 Mhz", "21-42 Mhz", "13-26 Mhz", "8-16 Mhz", "5-10 Mhz", "Bypass"}));
        // Index 4 is "5-10 Mhz". Index 5 is "Bypass", which is last in the list. This default is
        // set before the listener is attached.
        fpllrng.setSelectedIndex(4);
        fpllrng.setToolTipText("This configures OSIOFNC in DEVCFG1");
        fpllrng.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllrngItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllrng);
        fpllrng.setBounds(255, 240, 90, 21);

        fpllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        // Index i stands for divide-by i+1, over the range 1 to 8.
        fpllidiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8"}));
        fpllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllidivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllidiv);
        fpllidiv.setBounds(140, 363, 70, 20);

        fpllodiv.setFont(new java.awt.Font("Arial", 0, 12));
        // The output divisors are powers of two starting at 2, so index i stands for 2^(i+1). For
        // example, index 0 is 2 and index 4 is 32.
        fpllodiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32"}));
        fpllodiv.setMinimumSize(new java.awt.Dimension(68, 24));
        fpllodiv.setPreferredSize(new java.awt.Dimension(68, 24));
        fpllodiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllodivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllodiv);
        fpllodiv.setBounds(380, 363, 80, 20);

        fplliclk.setFont(new java.awt.Font("Arial", 0, 12));
        fplliclk.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"FRC", "POSC"}));
        fplliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        fplliclk.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fplliclkItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fplliclk);
        fplliclk.setBounds(78, 405, 61, 21);

        fpllmult.setFont(new java.awt.Font("Arial", 0, 12));
        // The entries run from MUL_1 to MUL_128 with no blank entry, so the index of MUL_n is n-1.
        fpllmult.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128"}));
        fpllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        fpllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        fpllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllmultItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fpllmult);
        fpllmult.setBounds(260, 363, 90, 20);

        soscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // This model is built from Long values, so getValue returns a Long. Casting it to Integer
        // fails at runtime. The range is 32000 to 100000 Hz, with a default of 32768.
        soscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(100000), Long.valueOf(1)));
        soscfrequency.setToolTipText("This specifies the Secondary Oscillator Frequency for the Clock System Service");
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
        soscfrequency.setBounds(76, 850, 80, 20);

        poscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // Also Long-typed. The range is 1 MHz to 64 MHz in steps of 1000 Hz, with a default of
        // 24000000, which matches the POSC frequency labels.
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
        poscfrequency.setBounds(66, 492, 100, 19);

        fcksm.setFont(new java.awt.Font("Arial", 0, 12));
        // Four rows show all four FCKSM options without scrolling.
        fcksm.setMaximumRowCount(4);
        fcksm.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"CSDCMD", "CSECMD", "CSDCME", "CSECME"}));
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

        osciofnc.setFont(new java.awt.Font("Arial", 0, 12));
        osciofnc.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"OFF", "ON"}));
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

        upllfsel.setFont(new java.awt.Font("Arial", 0, 12));
        upllfsel.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"FREQ_24MHZ", "FREQ_12MHZ"}));
        upllfsel.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        upllfsel.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllfselItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(upllfsel);
        upllfsel.setBounds(130, 100, 110, 23);

        soscen.setFont(new java.awt.Font("Calibri", 0, 14));
        soscen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        // SOSCEN starts disabled. The override check box placed beside it has its own handler.
        soscen.setEnabled(false);
        soscen.setPreferredSize(new java.awt.Dimension(75, 21));
        soscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(soscen);
        soscen.setBounds(145, 950, 50, 21);

        fsoscen.setFont(new java.awt.Font("Calibri", 0, 14));
        fsoscen.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"ON", "OFF"}));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new java.awt.Dimension(75, 21));
        fsoscen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fsoscen);
        fsoscen.setBounds(230, 950, 50, 21);

        fnosc.setFont(new java.awt.Font("Arial", 0, 12));
        fnosc.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"FRCDIV", "SPLL", "POSC", "LPRC", "SOSC"}));
        fnosc.setToolTipText("This configures FNOSC in DEVCFG1");
        fnosc.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fnoscItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fnosc);
        fnosc.setBounds(770, 1010, 90, 23);

        peripheralBusClkDiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // This model uses int values, so the spinner's value is an Integer. The range is 1 to 128
        // with a step of 1.
        peripheralBusClkDiv1.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv1.setToolTipText("This configures the PBDIV bits in the PB1DIV register");
        peripheralBusClkDiv1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv1StateChanged(evt);
            }
        });
        // The seven PBCLK divider spinners share exactly the same bounds and overlap one another.
        // Any move must be applied to all seven, or one tab's divider will appear out of place.
        jLayeredPane2.add(peripheralBusClkDiv1);
        // All seven spinners use the rectangle 820,740 with size 50x22.
        peripheralBusClkDiv1.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv2.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv2.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv2.setToolTipText("This configures the PBDIV bits in the PB2DIV register");
        peripheralBusClkDiv2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv2.setEnabled(false);
        peripheralBusClkDiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv2StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv2);
        peripheralBusClkDiv2.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv3.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv3.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv3.setToolTipText("This configures the PBDIV bits in the PB3DIV register");
        peripheralBusClkDiv3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv3.setEnabled(false);
        peripheralBusClkDiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv3StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv3);
        peripheralBusClkDiv3.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv4.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv4.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv4.setToolTipText("This configures the PBDIV bits in the PB4DIV register");
        peripheralBusClkDiv4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv4.setEnabled(false);
        peripheralBusClkDiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv4StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv4);
        peripheralBusClkDiv4.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv5.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv5.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv5.setToolTipText("This configures the PBDIV bits in the PB5DIV register");
        peripheralBusClkDiv5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv5.setEnabled(false);
        peripheralBusClkDiv5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv5StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv5);
        peripheralBusClkDiv5.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv6.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv6.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv6.setToolTipText("This configures the PBDIV bits in the PB5DIV register");
        peripheralBusClkDiv6.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv6.setEnabled(false);
        peripheralBusClkDiv6.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv6StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv6);
        peripheralBusClkDiv6.setBounds(820, 740, 50, 22);

        peripheralBusClkDiv7.setFont(new java.awt.Font("Arial", 0, 12));
        // Unlike the other six dividers, this one defaults to 1, so at the default system clock
        // PBCLK7 runs at 200000000 Hz.
        peripheralBusClkDiv7.setModel(new javax.swing.SpinnerNumberModel(1, 1, 128, 1));
        peripheralBusClkDiv7.setToolTipText("This configures the PBDIV bits in the PB7DIV register");
        peripheralBusClkDiv7.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv7.setEnabled(false);
        peripheralBusClkDiv7.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv7StateChanged(evt);
            }
        });
        jLayeredPane2.add(peripheralBusClkDiv7);
        peripheralBusClkDiv7.setBounds(820, 740, 50, 22);

        refclkix1.setFont(new java.awt.Font("Arial", 0, 12));
        // Long-typed, with a range from 32000 Hz up to 1000000000 Hz. It starts disabled.
        refclkix1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix1.setEnabled(false);
        refclkix1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix1StateChanged(evt);
            }
        });
        // The five REFCLKI spinners occupy the same rectangle. The same holds for the trim,
        // divider, source-select, enable and output-enable controls of each reference clock.
        // Change their bounds together.
        jLayeredPane2.add(refclkix1);
        refclkix1.setBounds(530, 143, 130, 20);

        refclkix2.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix2.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix2.setEnabled(false);
        refclkix2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix2StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix2);
        refclkix2.setBounds(530, 143, 130, 20);

        refclkix3.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix3.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix3.setEnabled(false);
        refclkix3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix3StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix3);
        refclkix3.setBounds(530, 143, 130, 20);

        refclkix4.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix4.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix4.setEnabled(false);
        refclkix4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix4StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix4);
        refclkix4.setBounds(530, 143, 130, 20);

        refclkix5.setFont(new java.awt.Font("Arial", 0, 12));
        refclkix5.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1)));
        refclkix5.setEnabled(false);
        refclkix5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix5StateChanged(evt);
            }
        });
        jLayeredPane2.add(refclkix5);
        refclkix5.setBounds(530, 143, 130, 20);

        trimvalue1.setFont(new java.awt.Font("Arial", 0, 12));
        // Int-typed, with a range of 0 to 512.
        trimvalue1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 1));
        trimvalue1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue1StateChanged(evt);
            }
        });
        // The trim spinners overlap at 820,190, one per reference clock.
        jLayeredPane2.add(trimvalue1);
        trimvalue1.setBounds(820, 190, 50, 20);

        trimvalue2.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue2StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue2);
        trimvalue2.setBounds(820, 190, 50, 20);

        trimvalue3.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue3StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue3);
        trimvalue3.setBounds(820, 190, 50, 20);

        trimvalue4.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue4StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue4);
        trimvalue4.setBounds(820, 190, 50, 20);

        trimvalue5.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue5.setModel(new javax.swing.SpinnerNumberModel(0, 0, 512, 2));
        trimvalue5.setToolTipText("This configures the RODIV bits in the REFOCONx register");
        trimvalue5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue5StateChanged(evt);
            }
        });
        jLayeredPane2.add(trimvalue5);
        trimvalue5.setBounds(820, 190, 50, 20);

        refoscdiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // Int-typed, with a range of 0 to 32768. The default of 0 is the low end of the range.
        refoscdiv1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv1StateChanged(evt);
            }
        });
        // The reference divider spinners overlap at 816,330, one per reference clock.
        jLayeredPane2.add(refoscdiv1);
        refoscdiv1.setBounds(816, 330, 80, 20);

        refoscdiv2.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv2StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv2);
        refoscdiv2.setBounds(816, 330, 80, 20);

        refoscdiv3.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv3StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv3);
        refoscdiv3.setBounds(816, 330, 80, 20);

        refoscdiv4.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv4StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv4);
        refoscdiv4.setBounds(816, 330, 80, 20);

        refoscdiv5.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv5.setModel(new javax.swing.SpinnerNumberModel(0, 0, 32768, 1));
        refoscdiv5.setToolTipText("This configures the RODIV bits in the REFOCONx register");
        refoscdiv5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv5StateChanged(evt);
            }
        });
        jLayeredPane2.add(refoscdiv5);
        refoscdiv5.setBounds(816, 330, 80, 20);

        rosel1.setFont(new java.awt.Font("Arial", 0, 12));
        // Nine rows show every ROSEL source without scrolling. Keep this equal to the length of
        // the list if sources are added.
        rosel1.setMaximumRowCount(9);
        rosel1.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel1ItemStateChanged(evt);
            }
        });
        // The ROSEL combos overlap at 745,415. Their nine entries appear in the same order in
        // every copy, so an index means the same source for all five.
        jLayeredPane2.add(rosel1);
        rosel1.setBounds(745, 415, 80, 23);

        rosel2.setFont(new java.awt.Font("Arial", 0, 12));
        rosel2.setMaximumRowCount(9);
        rosel2.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel2);
        rosel2.setBounds(745, 415, 80, 23);

        rosel3.setFont(new java.awt.Font("Arial", 0, 12));
        rosel3.setMaximumRowCount(9);
        rosel3.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel3);
        rosel3.setBounds(745, 415, 80, 23);

        rosel4.setFont(new java.awt.Font("Arial", 0, 12));
        rosel4.setMaximumRowCount(9);
        rosel4.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel4);
        rosel4.setBounds(745, 415, 80, 23);

        rosel5.setFont(new java.awt.Font("Arial", 0, 12));
        rosel5.setMaximumRowCount(9);
        rosel5.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "SPLL", "BFRC", "REFCLKI"}));
        rosel5.setToolTipText("This configures the RODIV bits in the REFOCONx register");
        rosel5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(rosel5);
        rosel5.setBounds(745, 415, 80, 23);

        jScrollPane3.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane3.setAutoscrolls(true);
        jScrollPane3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane3.setFont(new java.awt.Font("Arial", 0, 10));
        // Both scroll bar policies are NEVER and wheel scrolling is off. Text longer than the
        // viewport is clipped rather than scrolled.
        jScrollPane3.setHorizontalScrollBar(null);
        jScrollPane3.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane3.setWheelScrollingEnabled(false);

        txt_refclkPeripherals.setEditable(false);
        txt_refclkPeripherals.setColumns(20);
        txt_refclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 14));
        txt_refclkPeripherals.setLineWrap(true);
        txt_refclkPeripherals.setRows(5);
        txt_refclkPeripherals.setText("OSC2");
        txt_refclkPeripherals.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // With no highlighter, text in this read-only area cannot be shown as selected, so it
        // behaves like a label.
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
        jScrollPane2.setFont(new java.awt.Font("Arial", 0, 10));
        jScrollPane2.setHorizontalScrollBar(null);
        jScrollPane2.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setWheelScrollingEnabled(false);

        txt_pbclkPeripherals.setEditable(false);
        txt_pbclkPeripherals.setColumns(20);
        txt_pbclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 16));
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
        // This viewport is 255x110, larger than the 105x50 size given to the pane above. The
        // bounds win because the layered pane has no layout manager.
        jScrollPane2.setBounds(738, 820, 255, 110);

        lbl_bfrc.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_bfrc.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_bfrc.setText("BFRC");
        lbl_bfrc.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_bfrc);
        lbl_bfrc.setBounds(578, 735, 80, 20);

        lbl_rotrim1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_rotrim1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_rotrim1.setText("1");
        lbl_rotrim1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_rotrim1);
        lbl_rotrim1.setBounds(865, 212, 10, 20);

        lbl_rodivx.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_rodivx.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_rodivx.setText("1");
        lbl_rodivx.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_rodivx);
        lbl_rodivx.setBounds(858, 312, 10, 20);

        lbl_roselx.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_roselx.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_roselx.setText("1");
        lbl_roselx.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_roselx);
        lbl_roselx.setBounds(730, 416, 10, 20);

        lbl_refclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_refclkNum.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_refclkNum.setText("1");
        lbl_refclkNum.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_refclkNum);
        lbl_refclkNum.setBounds(956, 76, 20, 20);

        lbl_refclkox.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_refclkox.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_refclkox.setText("1");
        lbl_refclkox.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_refclkox);
        lbl_refclkox.setBounds(992, 277, 10, 20);

        lbl_pbxdiv.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_pbxdiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbxdiv.setText("1");
        lbl_pbxdiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbxdiv);
        lbl_pbxdiv.setBounds(835, 716, 10, 20);

        lbl_pbclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_pbclkNum.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbclkNum.setText("1");
        lbl_pbclkNum.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclkNum);
        lbl_pbclkNum.setBounds(954, 589, 10, 20);

        lbl_pbclkx.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_pbclkx.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_pbclkx.setText("1");
        lbl_pbclkx.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_pbclkx);
        lbl_pbclkx.setBounds(969, 648, 10, 20);

        lbl_Hz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz.setText("Hz");
        lbl_Hz.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz);
        lbl_Hz.setBounds(166, 490, 20, 20);

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz1.setText("Hz");
        lbl_Hz1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz1);
        lbl_Hz1.setBounds(156, 850, 20, 20);

        lbl_Hz2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz2.setText("Hz");
        lbl_Hz2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz2);
        lbl_Hz2.setBounds(640, 665, 20, 20);

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz3.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz3.setText("Hz");
        lbl_Hz3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz3);
        lbl_Hz3.setBounds(970, 670, 20, 20);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_Hz4.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz4.setText("Hz");
        lbl_Hz4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz4);
        lbl_Hz4.setBounds(952, 550, 20, 20);

        lbl_Hz5.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz5.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz5.setText("Hz");
        lbl_Hz5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz5);
        lbl_Hz5.setBounds(640, 900, 20, 20);

        lbl_Hz6.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz6.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz6.setText("Hz");
        lbl_Hz6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz6);
        lbl_Hz6.setBounds(640, 760, 20, 20);

        lbl_Hz7.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz7.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz7.setText("Hz");
        lbl_Hz7.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz7);
        lbl_Hz7.setBounds(640, 555, 20, 20);

        lbl_Hz8.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz8.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz8.setText("Hz");
        lbl_Hz8.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz8);
        lbl_Hz8.setBounds(980, 300, 20, 20);

        lbl_Hz9.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz9.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz9.setText("Hz");
        lbl_Hz9.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz9);
        lbl_Hz9.setBounds(660, 390, 20, 20);

        lbl_Hz10.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz10.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz10.setText("Hz");
        lbl_Hz10.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz10);
        lbl_Hz10.setBounds(640, 835, 20, 20);

        lbl_Hz11.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz11.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz11.setText("Hz");
        lbl_Hz11.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz11);
        lbl_Hz11.setBounds(640, 510, 20, 20);

        lbl_Hz12.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz12.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz12.setText("Hz");
        lbl_Hz12.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz12);
        lbl_Hz12.setBounds(660, 225, 20, 20);

        lbl_Hz13.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz13.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz13.setText("Hz");
        lbl_Hz13.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz13);
        lbl_Hz13.setBounds(660, 247, 20, 20);

        lbl_Hz14.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz14.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz14.setText("Hz");
        lbl_Hz14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz14);
        lbl_Hz14.setBounds(640, 618, 20, 20);

        lbl_Hz15.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz15.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz15.setText("Hz");
        lbl_Hz15.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz15);
        lbl_Hz15.setBounds(660, 323, 20, 20);

        lbl_Hz16.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz16.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz16.setText("Hz");
        lbl_Hz16.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz16);
        lbl_Hz16.setBounds(660, 347, 20, 20);

        lbl_Hz17.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz17.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz17.setText("Hz");
        lbl_Hz17.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz17);
        lbl_Hz17.setBounds(660, 203, 20, 20);

        lbl_Hz18.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz18.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz18.setText("Hz");
        lbl_Hz18.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz18);
        lbl_Hz18.setBounds(660, 145, 20, 20);

        lbl_Hz19.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz19.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz19.setText("Hz");
        lbl_Hz19.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz19);
        lbl_Hz19.setBounds(660, 181, 20, 20);

        lbl_spll.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_spll.setText("SPLL");
        lbl_spll.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_spll);
        lbl_spll.setBounds(530, 367, 100, 20);

        lbl_spll1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_spll1.setText("SPLL");
        lbl_spll1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_spll1);
        lbl_spll1.setBounds(530, 487, 100, 20);

        lbl_frc.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_frc.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_frc.setText("FRC");
        lbl_frc.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_frc);
        lbl_frc.setBounds(558, 597, 100, 20);

        lbl_osciofnc.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_osciofnc.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_osciofnc.setText("OSCIOFNC");
        lbl_osciofnc.setHorizontalTextPosition(SwingConstants.CENTER);
        lbl_osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_osciofncMousePressed(evt);
            }
        });
        jLayeredPane2.add(lbl_osciofnc);
        lbl_osciofnc.setBounds(906, 717, 70, 20);

        lbl_frcFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_frcFreq.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq);
        lbl_frcFreq.setBounds(510, 618, 130, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcFreq1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_frcFreq1.setText("8000000");
        jLayeredPane2.add(lbl_frcFreq1);
        lbl_frcFreq1.setBounds(530, 203, 130, 20);

        lbl_poscFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscFreq1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_poscFreq1.setText("24000000");
        jLayeredPane2.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(580, 181, 80, 20);

        lbl_bfrcFreq1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_bfrcFreq1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_bfrcFreq1.setText("8000000");
        jLayeredPane2.add(lbl_bfrcFreq1);
        lbl_bfrcFreq1.setBounds(530, 347, 130, 20);

        pbclkxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        pbclkxFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        pbclkxFreq.setText("100000000");
        jLayeredPane2.add(pbclkxFreq);
        pbclkxFreq.setBounds(890, 670, 80, 20);

        spll_res.setFont(new java.awt.Font("Calibri", 0, 14));
        spll_res.setHorizontalAlignment(SwingConstants.RIGHT);
        spll_res.setText("200000000");
        jLayeredPane2.add(spll_res);
        spll_res.setBounds(580, 390, 80, 20);

        sosc_res.setFont(new java.awt.Font("Calibri", 0, 14));
        sosc_res.setHorizontalAlignment(SwingConstants.RIGHT);
        sosc_res.setText("32768");
        jLayeredPane2.add(sosc_res);
        sosc_res.setBounds(570, 900, 70, 20);

        sosc_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        sosc_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        sosc_res1.setText("32768");
        jLayeredPane2.add(sosc_res1);
        sosc_res1.setBounds(590, 247, 70, 20);

        sysclk_res.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        sysclk_res.setHorizontalAlignment(SwingConstants.RIGHT);
        sysclk_res.setText("200000000");
        jLayeredPane2.add(sysclk_res);
        sysclk_res.setBounds(860, 550, 90, 20);

        sysclk_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        sysclk_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        sysclk_res1.setText("200000000");
        jLayeredPane2.add(sysclk_res1);
        sysclk_res1.setBounds(580, 323, 80, 20);

        refclk_res.setFont(new java.awt.Font("Calibri", 0, 14));
        refclk_res.setHorizontalAlignment(SwingConstants.RIGHT);
        // This label is placed at x 1187, beyond the 1065-pixel width of the background.
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        refclk_res.setBounds(1187, 1213, 70, 20);

        lprc_res.setFont(new java.awt.Font("Calibri", 0, 14));
        lprc_res.setHorizontalAlignment(SwingConstants.RIGHT);
        lprc_res.setText("32768");
        jLayeredPane2.add(lprc_res);
        lprc_res.setBounds(570, 835, 70, 20);

        lprc_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        lprc_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        lprc_res1.setText("32768");
        jLayeredPane2.add(lprc_res1);
        lprc_res1.setBounds(590, 225, 70, 20);

        spll_res1.setFont(new java.awt.Font("Calibri", 0, 14));
        spll_res1.setHorizontalAlignment(SwingConstants.RIGHT);
        spll_res1.setText("200000000");
        jLayeredPane2.add(spll_res1);
        spll_res1.setBounds(560, 510, 80, 20);

        lbl_fsoscen.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_fsoscen.setText("FSOSCEN");
        lbl_fsoscen.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_fsoscen);
        lbl_fsoscen.setBounds(210, 928, 80, 20);

        lbl_finMHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_finMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_finMHz.setText("8.0");
        lbl_finMHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        jLayeredPane2.add(lbl_finMHz);
        lbl_finMHz.setBounds(210, 315, 20, 20);

        lbl_MHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz.setText("MHz");
        lbl_MHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        lbl_MHz.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz);
        lbl_MHz.setBounds(230, 315, 30, 20);

        lbl_fvcoMHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fvcoMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fvcoMHz.setText("350.0");
        lbl_fvcoMHz.setToolTipText("Fvco has to be between 350 MHz and 700 MHz");
        jLayeredPane2.add(lbl_fvcoMHz);
        lbl_fvcoMHz.setBounds(330, 315, 40, 20);

        lbl_MHz1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText("Fvco has to be between 350 MHz and 700 MHz");
        lbl_MHz1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz1);
        lbl_MHz1.setBounds(340, 330, 30, 20);

        lbl_fpllMHz.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_fpllMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_fpllMHz.setText("200.0");
        lbl_fpllMHz.setToolTipText("Fpll has to be between 10 MHz and 200 MHz");
        jLayeredPane2.add(lbl_fpllMHz);
        lbl_fpllMHz.setBounds(450, 315, 40, 20);

        lbl_MHz2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_MHz2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz2.setText("MHz");
        lbl_MHz2.setToolTipText("Fpll has to be between 10 MHz and 200 MHz");
        lbl_MHz2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz2);
        lbl_MHz2.setBounds(460, 330, 30, 20);

        pbclk1Freq.setFont(new java.awt.Font("Calibri", 0, 14));
        pbclk1Freq.setHorizontalAlignment(SwingConstants.RIGHT);
        // The default is the 200000000 Hz system clock divided by the PBCLK1 divider default of 2,
        // which gives 100000000 Hz.
        pbclk1Freq.setText("100000000");
        pbclk1Freq.setToolTipText("Peripheral Clock 1-5, and 8 must not be more than 100 MHz.");
        jLayeredPane2.add(pbclk1Freq);
        pbclk1Freq.setBounds(580, 273, 80, 20);

        lbl_Hz20.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_Hz20.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Hz20.setText("Hz");
        lbl_Hz20.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz20);
        lbl_Hz20.setBounds(660, 273, 20, 20);

        lbl_frcdivFreq.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_frcdivFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_frcdivFreq.setText("8000000");
        jLayeredPane2.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(510, 665, 130, 20);

        lbl_M.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_M.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_M.setText("M");
        jLayeredPane2.add(lbl_M);
        lbl_M.setBounds(856, 250, 20, 20);

        lbl_M1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_M1.setText("(M)");
        jLayeredPane2.add(lbl_M1);
        lbl_M1.setBounds(874, 212, 30, 20);

        lbl_N.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_N.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_N.setText("N");
        jLayeredPane2.add(lbl_N);
        lbl_N.setBounds(830, 260, 20, 20);

        lbl_N1.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_N1.setText("(N)");
        jLayeredPane2.add(lbl_N1);
        lbl_N1.setBounds(867, 312, 20, 20);

        lbl_plliclk.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_plliclk.setText("FPLLICLK");
        lbl_plliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        jLayeredPane2.add(lbl_plliclk);
        lbl_plliclk.setBounds(78, 387, 60, 20);

        lbl_To1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_To1.setText("To Peripherals:");
        jLayeredPane2.add(lbl_To1);
        lbl_To1.setBounds(730, 795, 90, 20);

        lbl_poscmod.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_poscmod.setText("POSCMOD");
        lbl_poscmod.setToolTipText("This configures POSCMOD in DEVCFG1");
        lbl_poscmod.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_poscmod);
        lbl_poscmod.setBounds(210, 600, 60, 20);

        cb_refclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable1.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable1.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable1.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable1ItemStateChanged(evt);
            }
        });
        // The reference clock enable boxes overlap at 735,190, one per reference clock.
        jLayeredPane2.add(cb_refclk_enable1);
        cb_refclk_enable1.setBounds(735, 190, 21, 21);

        cb_refclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable2.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable2.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable2.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable2);
        cb_refclk_enable2.setBounds(735, 190, 21, 21);

        cb_refclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable3.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable3.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable3.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable3);
        cb_refclk_enable3.setBounds(735, 190, 21, 21);

        cb_refclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable4.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable4.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable4.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable4);
        cb_refclk_enable4.setBounds(735, 190, 21, 21);

        cb_refclk_enable5.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable5.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclk_enable5.setToolTipText("This configures the ON bit in the REFOCONx register");
        cb_refclk_enable5.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclk_enable5.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclk_enable5);
        cb_refclk_enable5.setBounds(735, 190, 21, 21);

        cb_pbclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14));
        // This is the only PB enable box without an item listener, so its state never triggers
        // change handling.
        cb_pbclk_enable1.setSelected(true);
        cb_pbclk_enable1.setEnabled(false);
        // The PBCLK enable boxes overlap at 740,603. The first one is set selected and disabled,
        // and has no listener, so PBCLK1 always reads as enabled.
        jLayeredPane2.add(cb_pbclk_enable1);
        cb_pbclk_enable1.setBounds(740, 603, 25, 21);

        cb_pbclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable2);
        cb_pbclk_enable2.setBounds(740, 603, 25, 21);

        cb_pbclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable3);
        cb_pbclk_enable3.setBounds(740, 603, 25, 21);

        cb_pbclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable4);
        cb_pbclk_enable4.setBounds(740, 603, 25, 21);

        cb_pbclk_enable5.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable5.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable5);
        cb_pbclk_enable5.setBounds(740, 603, 25, 21);

        cb_pbclk_enable6.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable6.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable6ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable6);
        cb_pbclk_enable6.setBounds(740, 603, 25, 21);

        cb_pbclk_enable7.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable7.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_pbclk_enable7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_pbclk_enable7);
        cb_pbclk_enable7.setBounds(740, 603, 25, 21);

        cb_refclkoe1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe1.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe1.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe1.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe1ItemStateChanged(evt);
            }
        });
        // The output-enable boxes overlap at 920,190, one per reference clock.
        jLayeredPane2.add(cb_refclkoe1);
        cb_refclkoe1.setBounds(920, 190, 21, 21);

        cb_refclkoe2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe2.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe2.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe2.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe2);
        cb_refclkoe2.setBounds(920, 190, 21, 21);

        cb_refclkoe3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe3.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe3.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe3.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe3);
        cb_refclkoe3.setBounds(920, 190, 21, 21);

        cb_refclkoe4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe4.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe4.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe4.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe4);
        cb_refclkoe4.setBounds(920, 190, 21, 21);

        cb_refclkoe5.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe5.setFont(new java.awt.Font("Calibri", 0, 14));
        cb_refclkoe5.setHorizontalAlignment(SwingConstants.CENTER);
        cb_refclkoe5.setHorizontalTextPosition(SwingConstants.CENTER);
        cb_refclkoe5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cb_refclkoe5);
        cb_refclkoe5.setBounds(920, 190, 21, 21);

        fsoscenOverride.setBackground(new java.awt.Color(255, 255, 255));
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(SwingConstants.CENTER);
        fsoscenOverride.setHorizontalTextPosition(SwingConstants.CENTER);
        fsoscenOverride.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(fsoscenOverride);
        fsoscenOverride.setBounds(120, 950, 20, 20);

        autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16));
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, FPLLRNG, and FPLLODIV for DEVCFG1");
        autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane2.add(autoCalculate);
        autoCalculate.setBounds(350, 410, 140, 30);

        autoCalculateRefClk.setFont(new java.awt.Font("Calibri", 1, 16));
        autoCalculateRefClk.setText("Auto-Calculate");
        autoCalculateRefClk.setToolTipText("Press this to Auto-Calculate Reference Clock Frequency");
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane2.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(830, 105, 140, 30);

        tabPane_refclk.setBackground(new java.awt.Color(255, 255, 255));
        // 4 is SwingConstants.RIGHT, which puts the tabs on the right edge. Tab indices follow the
        // order of addTab, so index 0 is REFCLK1 and index 4 is REFCLK5.
        tabPane_refclk.setTabPlacement(4);
        tabPane_refclk.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_refclk.setFont(new java.awt.Font("Calibri", 0, 12));
        tabPane_refclk.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_refclk.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_refclkStateChanged(evt);
            }
        });

        bg_refclk1.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk1.setHorizontalAlignment(SwingConstants.CENTER);
        // Constructing an ImageIcon from a null URL throws, so a missing image resource stops this
        // view from being built.
        bg_refclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk1.setAlignmentY(0.0F);
        bg_refclk1.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk1.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK1", bg_refclk1);

        bg_refclk2.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk2.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk2.setAlignmentY(0.0F);
        bg_refclk2.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk2.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK2", bg_refclk2);

        bg_refclk3.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk3.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk3.setAlignmentY(0.0F);
        bg_refclk3.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk3.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK3", bg_refclk3);

        bg_refclk4.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk4.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk4.setAlignmentY(0.0F);
        bg_refclk4.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk4.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK4", bg_refclk4);

        bg_refclk5.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_refclk5.setHorizontalAlignment(SwingConstants.CENTER);
        bg_refclk5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_rc.png")));
        bg_refclk5.setAlignmentY(0.0F);
        bg_refclk5.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_refclk5.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk5.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk5.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab("REFCLK5", bg_refclk5);

        jLayeredPane2.add(tabPane_refclk);
        tabPane_refclk.setBounds(509, 65, 565, 389);

        tabPane_pb.setBackground(new java.awt.Color(255, 255, 255));
        // Tabs are placed on the right. Index 0 is PBCLK1 and index 6 is PBCLK7, following the
        // order of addTab.
        tabPane_pb.setTabPlacement(4);
        tabPane_pb.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_pb.setFont(new java.awt.Font("Calibri", 0, 12));
        tabPane_pb.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_pb.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_pbStateChanged(evt);
            }
        });

        bg_pbclk1.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk1.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk1.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk1.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK1", bg_pbclk1);

        bg_pbclk2.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk2.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk2.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk2.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK2", bg_pbclk2);

        bg_pbclk3.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk3.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk3.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk3.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK3", bg_pbclk3);

        bg_pbclk4.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk4.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk4.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk4.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK4", bg_pbclk4);

        bg_pbclk5.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk5.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk5.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk5.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK5", bg_pbclk5);

        bg_pbclk6.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk6.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk6.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk6.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK6", bg_pbclk6);

        bg_pbclk7.setFont(new java.awt.Font("Calibri", 0, 14));
        bg_pbclk7.setHorizontalAlignment(SwingConstants.RIGHT);
        bg_pbclk7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_pbc.png")));
        bg_pbclk7.setHorizontalTextPosition(SwingConstants.CENTER);
        bg_pbclk7.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab("PBCLK7", bg_pbclk7);

        jLayeredPane2.add(tabPane_pb);
        tabPane_pb.setBounds(720, 582, 340, 390);
        // The accessible name is set to a literal string in resource-key form. It is used as
        // given, not looked up.
        tabPane_pb.getAccessibleContext().setAccessibleName("<MZDAClockView.bg_pbclk1.TabConstraints.tabTitle>");

        lbl_Fpllrange.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllrange.setText("FPLLRNG");
        lbl_Fpllrange.setToolTipText("This configures FPLLRNG in DEVCFG1");
        lbl_Fpllrange.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllrange);
        lbl_Fpllrange.setBounds(265, 263, 60, 20);

        lbl_Fpllidiv.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllidiv.setText("F");
        lbl_Fpllidiv.setToolTipText("This configures FPLLIDIV in DEVCFG1");
        lbl_Fpllidiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllidiv);
        lbl_Fpllidiv.setBounds(148, 347, 60, 20);

        lbl_Fpllmult.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllmult.setText("F");
        lbl_Fpllmult.setToolTipText("This configures FPLLMULT in DEVCFG1");
        lbl_Fpllmult.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllmult);
        lbl_Fpllmult.setBounds(266, 346, 60, 20);

        lbl_Fpllodiv.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_Fpllodiv.setText("F");
        lbl_Fpllodiv.setToolTipText("This configures FPLLODIV in DEVCFG1");
        lbl_Fpllodiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Fpllodiv);
        lbl_Fpllodiv.setBounds(386, 346, 60, 20);

        lbl_upllFreq.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_upllFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        lbl_upllFreq.setText("48000000");
        lbl_upllFreq.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        jLayeredPane2.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(885, 40, 90, 20);

        lbl_Hz21.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz21.setText("Hz");
        lbl_Hz21.setToolTipText("If the USB module is used, the Primary Oscillator is limited to either 12 MHz or 24 MHz.");
        lbl_Hz21.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz21);
        lbl_Hz21.setBounds(980, 40, 20, 20);

        lbl_mpllidiv.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllidiv.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllidiv.setText("MPLLIDV");
        lbl_mpllidiv.setToolTipText("This configures MPLLIDV");
        lbl_mpllidiv.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv);
        lbl_mpllidiv.setBounds(90, 1170, 60, 20);

        lbl_mpllmult.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllmult.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllmult.setText("MPLLMULT");
        lbl_mpllmult.setToolTipText("This configures MPLLMULT");
        lbl_mpllmult.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllmult);
        lbl_mpllmult.setBounds(200, 1170, 80, 20);

        lbl_mpllodiv1.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv1.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllodiv1.setText("MPLLODIV1");
        lbl_mpllodiv1.setToolTipText("This configures MPLLODIV1");
        lbl_mpllodiv1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv1);
        lbl_mpllodiv1.setBounds(325, 1170, 80, 20);

        lbl_mpllodiv2.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv2.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_mpllodiv2.setText("MPLLODIV2");
        lbl_mpllodiv2.setToolTipText("This configures MPLLODIV2");
        lbl_mpllodiv2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv2);
        lbl_mpllodiv2.setBounds(445, 1170, 80, 20);

        mplldis.setFont(new java.awt.Font("Arial", 0, 12));
        mplldis.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Enable (MPLLDIS = 0)", "Disable (MPLLDIS = 1)"}));
        // Index 1 is "Disable (MPLLDIS = 1)". That matches the disabled state given below to the
        // MPLL divider and multiplier combos and to their Auto-Calculate button.
        mplldis.setSelectedIndex(1);
        mplldis.setToolTipText("This configures MPLLIDIV");
        mplldis.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mplldisItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mplldis);
        mplldis.setBounds(40, 1140, 160, 21);

        mpllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        // The list holds DIV_1 through DIV_63 and then a single-space entry, so the index of each
        // DIV_n is n-1 and the blank is index 63.
        mpllidiv.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8", "DIV_9", "DIV_10", "DIV_11", "DIV_12", "DIV_13", "DIV_14", "DIV_15", "DIV_16", "DIV_17", "DIV_18", "DIV_19", "DIV_20", "DIV_21", "DIV_22", "DIV_23", "DIV_24", "DIV_25", "DIV_26", "DIV_27", "DIV_28", "DIV_29", "DIV_30", "DIV_31", "DIV_32", "DIV_33", "DIV_34", "DIV_35", "DIV_36", "DIV_37", "DIV_38", "DIV_39", "DIV_40", "DIV_41", "DIV_42", "DIV_43", "DIV_44", "DIV_45", "DIV_46", "DIV_47", "DIV_48", "DIV_49", "DIV_50", "DIV_51", "DIV_52", "DIV_53", "DIV_54", "DIV_55", "DIV_56", "DIV_57", "DIV_58", "DIV_59", "DIV_60", "DIV_61", "DIV_62", "DIV_63", " "}));
        mpllidiv.setToolTipText("This configures MPLLIDIV");
        mpllidiv.setEnabled(false);
        mpllidiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllidivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllidiv);
        mpllidiv.setBounds(90, 1240, 60, 21);

        mpllmult.setFont(new java.awt.Font("Arial", 0, 12));
        mpllmult.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128", "MUL_129", "MUL_130", "MUL_131", "MUL_132", "MUL_133", "MUL_134", "MUL_135", "MUL_136", "MUL_137", "MUL_138", "MUL_139", "MUL_140", "MUL_141", "MUL_142", "MUL_143", "MUL_144", "MUL_145", "MUL_146", "MUL_147", "MUL_148", "MUL_149", "MUL_150", "MUL_151", "MUL_152", "MUL_153", "MUL_154", "MUL_155", "MUL_156", "MUL_157", "MUL_158", "MUL_159", "MUL_160", " "}));
        // Index 159 is "MUL_160", which matches the "160" shown in the multiplier label. Index 160
        // is the trailing blank entry.
        mpllmult.setSelectedIndex(159);
        mpllmult.setToolTipText("This configures MPLLMULT");
        mpllmult.setEnabled(false);
        mpllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        mpllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        mpllmult.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllmultItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllmult);
        mpllmult.setBounds(205, 1240, 80, 20);

        mpllodiv1.setFont(new java.awt.Font("Arial", 0, 12));
        mpllodiv1.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", " "}));
        // Index 6 is "DIV_7", which matches the "7" in the divider label. Index 7 is the blank
        // entry.
        mpllodiv1.setSelectedIndex(6);
        mpllodiv1.setToolTipText("This configures MPLLODIV1");
        mpllodiv1.setEnabled(false);
        mpllodiv1.setMinimumSize(new java.awt.Dimension(68, 24));
        mpllodiv1.setPreferredSize(new java.awt.Dimension(68, 24));
        mpllodiv1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllodiv1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllodiv1);
        mpllodiv1.setBounds(335, 1240, 60, 20);

        mpllodiv2.setFont(new java.awt.Font("Arial", 0, 12));
        mpllodiv2.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", " "}));
        // Index 6 is "DIV_7", the same default as the first output divider.
        mpllodiv2.setSelectedIndex(6);
        mpllodiv2.setToolTipText("This configures MPLLODIV2");
        mpllodiv2.setEnabled(false);
        mpllodiv2.setMinimumSize(new java.awt.Dimension(68, 24));
        mpllodiv2.setPreferredSize(new java.awt.Dimension(68, 24));
        mpllodiv2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                mpllodiv2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(mpllodiv2);
        mpllodiv2.setBounds(460, 1240, 60, 20);

        lbl_mpllidiv_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllidiv_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllidiv_num.setHorizontalAlignment(SwingConstants.LEFT);
        // Kept equal to the default MPLL input divider, DIV_1 at index 0.
        lbl_mpllidiv_num.setText("1");
        lbl_mpllidiv_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv_num);
        lbl_mpllidiv_num.setBounds(120, 1198, 30, 20);

        lbl_mpllmult_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllmult_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllmult_num.setHorizontalAlignment(SwingConstants.LEFT);
        // Kept equal to the default selected in the MPLL multiplier combo, which is MUL_160.
        lbl_mpllmult_num.setText("160");
        lbl_mpllmult_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllmult_num);
        lbl_mpllmult_num.setBounds(240, 1198, 30, 20);

        lbl_mpllodiv1_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv1_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllodiv1_num.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_mpllodiv1_num.setText("7");
        lbl_mpllodiv1_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv1_num);
        lbl_mpllodiv1_num.setBounds(365, 1198, 30, 20);

        lbl_mpllodiv2_num.setFont(new java.awt.Font("Calibri", 0, 14));
        lbl_mpllodiv2_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllodiv2_num.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_mpllodiv2_num.setText("7");
        lbl_mpllodiv2_num.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllodiv2_num);
        lbl_mpllodiv2_num.setBounds(490, 1198, 30, 20);

        lbl_ddr2.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_ddr2.setText("DDR2");
        lbl_ddr2.setToolTipText("To DDR2");
        lbl_ddr2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_ddr2);
        lbl_ddr2.setBounds(970, 1190, 80, 20);

        lbl_MPLL.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_MPLL.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_MPLL.setText("Memory PLL (MPLL)");
        jLayeredPane2.add(lbl_MPLL);
        lbl_MPLL.setBounds(30, 1090, 160, 20);

        mpll_autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16));
        mpll_autoCalculate.setText("Auto-Calculate");
        mpll_autoCalculate.setToolTipText("Press this to Auto-Calculate FPLLIDIV, FPLLMULT, FPLLRNG, and FPLLODIV for DEVCFG1");
        mpll_autoCalculate.setEnabled(false);
        mpll_autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mpll_autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane2.add(mpll_autoCalculate);
        mpll_autoCalculate.setBounds(540, 1130, 140, 30);

        lbl_mfmpll.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_mfmpll.setText("MFmpll");
        lbl_mfmpll.setToolTipText("MFmpll has to be between the range of 8 to 400 MHz");
        lbl_mfmpll.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mfmpll);
        lbl_mfmpll.setBounds(760, 1190, 60, 20);

        lbl_mfvco.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_mfvco.setText("MFvco");
        lbl_mfvco.setToolTipText("MFvco has to be between the range of 400 to 1600 MHz");
        lbl_mfvco.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mfvco);
        lbl_mfvco.setBounds(280, 1190, 60, 20);

        lbl_mfin.setFont(new java.awt.Font("Calibri", 0, 16));
        lbl_mfin.setText("MFin");
        lbl_mfin.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_mfin.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mfin);
        lbl_mfin.setBounds(160, 1190, 50, 20);

        lbl_mfinMHz.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_mfinMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_mfinMHz.setText("24.0");
        lbl_mfinMHz.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        jLayeredPane2.add(lbl_mfinMHz);
        lbl_mfinMHz.setBounds(150, 1210, 30, 20);

        lbl_MHz3.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_MHz3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz3);
        lbl_MHz3.setBounds(182, 1210, 30, 20);

        lbl_mfvcoMHz.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_mfvcoMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        // The default labels form one chain of values. MFin is 24.0 MHz and the multiplier is 160,
        // so MFvco is 24 × 160 = 3840. Dividing by 7 gives about 548. Dividing by 7 again gives
        // about 78 MHz, shown as 78000000 Hz.
        lbl_mfvcoMHz.setText("3840");
        lbl_mfvcoMHz.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_mfvcoMHz.setHorizontalTextPosition(SwingConstants.LEADING);
        jLayeredPane2.add(lbl_mfvcoMHz);
        lbl_mfvcoMHz.setBounds(255, 1210, 50, 20);

        lbl_MHz4.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_MHz4.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_MHz4.setText("MHz");
        lbl_MHz4.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_MHz4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz4);
        lbl_MHz4.setBounds(300, 1210, 30, 20);

        lbl_mfodiv1MHz.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_mfodiv1MHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_mfodiv1MHz.setText("548");
        lbl_mfodiv1MHz.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        jLayeredPane2.add(lbl_mfodiv1MHz);
        lbl_mfodiv1MHz.setBounds(395, 1210, 30, 20);

        lbl_MHz5.setFont(new java.awt.Font("Calibri", 0, 12));
        lbl_MHz5.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_MHz5.setText("MHz");
        lbl_MHz5.setToolTipText("MFin has to be between the range of 8 to 64 MHz");
        lbl_MHz5.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_MHz5);
        lbl_MHz5.setBounds(424, 1210, 30, 20);

        lbl_mfmpllMHz.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_mfmpllMHz.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_mfmpllMHz.setText("78000000");
        lbl_mfmpllMHz.setToolTipText("MFmpll has to be between the range of 8 to 400 MHz");
        jLayeredPane2.add(lbl_mfmpllMHz);
        lbl_mfmpllMHz.setBounds(825, 1220, 150, 20);

        lbl_Hz66.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_Hz66.setText("Hz");
        lbl_Hz66.setToolTipText("MFmpll has to be between the range of 8 to 400 MHz");
        lbl_Hz66.setHorizontalTextPosition(SwingConstants.CENTER);
        jLayeredPane2.add(lbl_Hz66);
        lbl_Hz66.setBounds(980, 1220, 30, 20);

        background.setBackground(new java.awt.Color(255, 255, 255));
        background.setFont(new java.awt.Font("Calibri", 0, 18));
        // The same rule applies here. If this resource is absent, getResource returns null and
        // construction fails.
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mzda/mz_da.png")));
        background.setVerticalAlignment(SwingConstants.TOP);
        background.setHorizontalTextPosition(SwingConstants.CENTER);
        // Presses on empty areas of the diagram land on the background label and reach this
        // handler.
        background.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                backgroundMousePressed(evt);
            }
        });
        // Within one layer of a layered pane, a component added later is stacked beneath the ones
        // added earlier. Everything added before this point is drawn over the background image.
        // The radio buttons added after it sit below the image in the same layer, so moving this
        // add call changes what the image covers.
        jLayeredPane2.add(background);
        // The image is 1065 by 1320 pixels, the same height as the preferred size set on the view.
        // The hard-coded bounds of every other control are measured against this image.
        background.setBounds(0, 0, 1065, 1320);

        refclk_sel1.setFont(new java.awt.Font("Arial", 0, 10));
        // The first reference selector and the first PB selector start selected, which matches the
        // first tab being shown in each tabbed pane.
        refclk_sel1.setSelected(true);
        refclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel1);
        refclk_sel1.setBounds(790, 110, 80, 21);

        refclk_sel2.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel2);
        refclk_sel2.setBounds(790, 140, 80, 21);

        refclk_sel3.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel3);
        refclk_sel3.setBounds(880, 110, 80, 21);

        refclk_sel4.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel4);
        refclk_sel4.setBounds(880, 140, 80, 21);

        refclk_sel5.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(refclk_sel5);
        refclk_sel5.setBounds(880, 140, 80, 21);

        pbclk_sel3.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel3);
        pbclk_sel3.setBounds(750, 900, 80, 21);

        pbclk_sel2.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel2);
        pbclk_sel2.setBounds(750, 870, 80, 21);

        pbclk_sel5.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel5.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel5);
        pbclk_sel5.setBounds(850, 840, 80, 21);

        pbclk_sel6.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel6ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel6);
        pbclk_sel6.setBounds(850, 840, 80, 21);

        pbclk_sel7.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel7);
        pbclk_sel7.setBounds(850, 870, 80, 21);

        pbclk_sel4.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel4);
        pbclk_sel4.setBounds(750, 930, 80, 21);

        pbclk_sel1.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel1.setSelected(true);
        pbclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(pbclk_sel1);
        pbclk_sel1.setBounds(750, 840, 80, 21);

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
            .addComponent(jLayeredPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1362, Short.MAX_VALUE)
        );
    }

}
