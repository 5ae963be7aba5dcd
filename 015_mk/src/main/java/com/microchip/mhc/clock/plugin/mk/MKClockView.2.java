package com.microchip.mhc.clock.plugin.mk;
import com.microchip.mhc.clockmanager.ClockView;

import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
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
 * Swing view of the clock diagram. Every control is placed by absolute bounds on one layered pane
 * over a background image, so positions are pixel coordinates within the 1060 by 1200 image, not
 * layout-managed. The class also takes apply-change callbacks through the two listener interfaces
 * it implements.
 */
public class MKClockView extends ClockView  implements ApplyChangeListener, USBPApplyChangeListener{
    
    /**
     * Loaded once per instance, and every key read in initComponents must exist in this bundle. A
     * missing key makes getString throw MissingResourceException, which aborts construction of the
     * view part-way.
     */
    public ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mk/Bundle");
    /**
     * Groups the seven peripheral-bus radio buttons, so selecting one deselects the others and at
     * most one bus is chosen at a time.
     */
    private ButtonGroup ButtonGroupPeripheralClock;
    /**
     * Groups the four reference-clock radio buttons, with the same one-at-a-time rule as the
     * peripheral-bus group.
     */
    private ButtonGroup ButtonGroupReferenceClock;
    private JButton USBAutoCalculate;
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
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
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
    private JLayeredPane jLayeredPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane5;
    private JLabel lbl_Hz;
    private JLabel lbl_Hz1;
    private JLabel lbl_Hz10;
    private JLabel lbl_Hz11;
    private JLabel lbl_Hz12;
    private JLabel lbl_Hz13;
    private JLabel lbl_Hz15;
    private JLabel lbl_Hz16;
    private JLabel lbl_Hz17;
    private JLabel lbl_Hz18;
    private JLabel lbl_Hz19;
    private JLabel lbl_Hz20;
    private JLabel lbl_Hz22;
    private JLabel lbl_Hz23;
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
    private JLabel lbl_MHz3;
    private JLabel lbl_MHz4;
    private JLabel lbl_MHz5;
    private JLabel lbl_MHz6;
    private JLabel lbl_N;
    private JLabel lbl_N2;
    private JLabel lbl_To;
    private JLabel lbl_To1;
    private JLabel lbl_fcksm;
    private JLabel lbl_finMHz;
    private JLabel lbl_fpllMHz;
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
    private JLabel lbl_tooltip1;
    private JLabel lbl_tooltip2;
    private JLabel lbl_tooltip3;
    private JLabel lbl_tooltip4;
    private JLabel lbl_ufinFreq;
    private JLabel lbl_upllFreq;
    private JLabel lbl_upllFreq1;
    private JLabel lbl_upllFreq2;
    private JLabel lbl_upllMHz;
    private JLabel lbl_upllinputdiv;
    private JLabel lbl_upllmultiplier;
    private JLabel lbl_uplloutputdiv;
    private JLabel lbl_uvcoMHz;
    private JLabel lprc_res;

    /**
     * Creates, configures and places all components of the clock diagram.
     */
    private void initComponents() {

        // All components are created before any is configured. Later steps, such as adding radio
        // buttons to groups or tabs to panes, need the targets to exist already.
        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        jLayeredPane1 = new JLayeredPane();
        lbl_MHz4 = new JLabel();
        lbl_upllinputdiv = new JLabel();
        upllidiv = new JComboBox<String>();
        lbl_ufinFreq = new JLabel();
        lbl_upllMHz = new JLabel();
        upllRange = new JComboBox<String>();
        upllodiv = new JComboBox<String>();
        lbl_upllmultiplier = new JLabel();
        lbl_MHz = new JLabel();
        lbl_MHz5 = new JLabel();
        lbl_uplloutputdiv = new JLabel();
        lbl_uvcoMHz = new JLabel();
        refclkix1 = new JSpinner();
        refclkix2 = new JSpinner();
        refclkix3 = new JSpinner();
        refclkix4 = new JSpinner();
        lbl_Hz18 = new JLabel();
        lbl_poscFreq1 = new JLabel();
        lbl_frcFreq1 = new JLabel();
        lbl_Hz19 = new JLabel();
        lbl_Hz12 = new JLabel();
        lprc_res1 = new JLabel();
        sosc_res1 = new JLabel();
        lbl_Hz13 = new JLabel();
        pbclk1Freq = new JLabel();
        lbl_Hz20 = new JLabel();
        sysclk_res1 = new JLabel();
        lbl_Hz15 = new JLabel();
        lbl_Hz16 = new JLabel();
        spll_res = new JLabel();
        lbl_Hz9 = new JLabel();
        lbl_refclkNum = new JLabel();
        cb_refclk_enable1 = new JCheckBox();
        cb_refclk_enable2 = new JCheckBox();
        cb_refclk_enable3 = new JCheckBox();
        cb_refclk_enable4 = new JCheckBox();
        trimvalue1 = new JSpinner();
        trimvalue2 = new JSpinner();
        trimvalue3 = new JSpinner();
        trimvalue4 = new JSpinner();
        cb_refclkoe1 = new JCheckBox();
        cb_refclkoe2 = new JCheckBox();
        cb_refclkoe3 = new JCheckBox();
        cb_refclkoe4 = new JCheckBox();
        lbl_N = new JLabel();
        lbl_M = new JLabel();
        refoscdiv1 = new JSpinner();
        refoscdiv2 = new JSpinner();
        refoscdiv3 = new JSpinner();
        refoscdiv4 = new JSpinner();
        rosel1 = new JComboBox<String>();
        rosel2 = new JComboBox<String>();
        rosel3 = new JComboBox<String>();
        rosel4 = new JComboBox<String>();
        lbl_rodivx = new JLabel();
        lbl_N2 = new JLabel();
        lbl_refclkox = new JLabel();
        lbl_refClkOxFreq = new JLabel();
        lbl_Hz8 = new JLabel();
        autoCalculateRefClk = new JButton();
        lbl_pbclkNum = new JLabel();
        cb_pbclk_enable1 = new JCheckBox();
        cb_pbclk_enable2 = new JCheckBox();
        cb_pbclk_enable3 = new JCheckBox();
        cb_pbclk_enable4 = new JCheckBox();
        cb_pbclk_enable5 = new JCheckBox();
        cb_pbclk_enable6 = new JCheckBox();
        cb_pbclk_enable7 = new JCheckBox();
        lbl_pbxdiv = new JLabel();
        pbclkxFreq = new JLabel();
        lbl_Hz3 = new JLabel();
        lbl_To1 = new JLabel();
        lbl_osciofnc = new JLabel();
        osciofnc = new JComboBox<String>();
        peripheralBusClkDiv1 = new JSpinner();
        peripheralBusClkDiv2 = new JSpinner();
        peripheralBusClkDiv3 = new JSpinner();
        peripheralBusClkDiv4 = new JSpinner();
        peripheralBusClkDiv5 = new JSpinner();
        peripheralBusClkDiv6 = new JSpinner();
        peripheralBusClkDiv7 = new JSpinner();
        lbl_upllFreq1 = new JLabel();
        lbl_Hz17 = new JLabel();
        lbl_roselx = new JLabel();
        lbl_pbclkx = new JLabel();
        lbl_poscmod = new JLabel();
        lbl_rotrim1 = new JLabel();
        lbl_tooltip1 = new JLabel();
        lbl_tooltip2 = new JLabel();
        lbl_tooltip3 = new JLabel();
        lbl_tooltip4 = new JLabel();
        jScrollPane2 = new JScrollPane();
        txt_pbclkPeripherals = new JTextArea();
        lbl_To = new JLabel();
        lbl_M1 = new JLabel();
        jScrollPane5 = new JScrollPane();
        txt_refclkPeripherals = new JTextArea();
        tabPane_pb = new JTabbedPane();
        bg_pbclk1 = new JLabel();
        bg_pbclk2 = new JLabel();
        bg_pbclk3 = new JLabel();
        bg_pbclk4 = new JLabel();
        bg_pbclk5 = new JLabel();
        bg_pbclk6 = new JLabel();
        bg_pbclk7 = new JLabel();
        tabPane_refclk = new JTabbedPane();
        bg_refclk1 = new JLabel();
        bg_refclk2 = new JLabel();
        bg_refclk3 = new JLabel();
        bg_refclk4 = new JLabel();
        fnosc = new JComboBox<String>();
        lbl_fcksm = new JLabel();
        fcksm = new JComboBox<String>();
        soscfrequency = new JSpinner();
        lbl_Hz1 = new JLabel();
        fsoscenOverride = new JCheckBox();
        soscen = new JComboBox<String>();
        fsoscen = new JComboBox<String>();
        lbl_pllinputdiv = new JLabel();
        lbl_finMHz = new JLabel();
        lbl_MHz3 = new JLabel();
        lbl_pllmultiplier = new JLabel();
        lbl_fvcoMHz = new JLabel();
        lbl_MHz1 = new JLabel();
        lbl_plloutputdiv = new JLabel();
        lbl_fpllMHz = new JLabel();
        fpllrng = new JComboBox<String>();
        fplliclk = new JComboBox<String>();
        fpllidiv = new JComboBox<String>();
        fpllodiv = new JComboBox<String>();
        autoCalculate = new JButton();
        lbl_plliclk = new JLabel();
        frcdiv = new JComboBox<String>();
        poscfrequency = new JSpinner();
        lbl_Hz = new JLabel();
        upllmult = new JComboBox<String>();
        fpllmult = new JComboBox<String>();
        sysclk_res = new JLabel();
        poscmod = new JComboBox<String>();
        lbl_Hz4 = new JLabel();
        lbl_upllFreq = new JLabel();
        lbl_poscFreq = new JLabel();
        lbl_Hz7 = new JLabel();
        lbl_frcdivFreq = new JLabel();
        lbl_Hz6 = new JLabel();
        sosc_res = new JLabel();
        lbl_Hz5 = new JLabel();
        spll_res1 = new JLabel();
        lbl_Hz11 = new JLabel();
        lprc_res = new JLabel();
        lbl_Hz10 = new JLabel();
        lbl_upllFreq2 = new JLabel();
        lbl_Hz22 = new JLabel();
        lbl_Hz23 = new JLabel();
        USBAutoCalculate = new JButton();
        lbl_MHz6 = new JLabel();
        uposcen = new JComboBox<String>();
        upllen = new JComboBox<String>();
        ufrcen = new JComboBox<String>();
        background = new JLabel();
        pbclk_sel1 = new JRadioButton();
        pbclk_sel2 = new JRadioButton();
        pbclk_sel3 = new JRadioButton();
        pbclk_sel4 = new JRadioButton();
        pbclk_sel5 = new JRadioButton();
        pbclk_sel6 = new JRadioButton();
        pbclk_sel7 = new JRadioButton();
        refclk_sel1 = new JRadioButton();
        refclk_sel2 = new JRadioButton();
        refclk_sel3 = new JRadioButton();
        refclk_sel4 = new JRadioButton();

        // The panel is pinned to one size by equal minimum, preferred and maximum values. The
        // absolute bounds below assume exactly 1060 by 1200, and the background image is sized to
        // match.
        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(1060, 1200));
        setMinimumSize(new java.awt.Dimension(1060, 1200));
        setPreferredSize(new java.awt.Dimension(1060, 1200));

        // The layered pane gets the same fixed size, so the GroupLayout at the end cannot shrink
        // it below the area the absolute bounds cover.
        jLayeredPane1.setMaximumSize(new java.awt.Dimension(1060, 1200));
        jLayeredPane1.setMinimumSize(new java.awt.Dimension(1060, 1200));


        lbl_MHz4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz4.setText(bundle.getString("MKClockView.lbl_MHz4.text")); // NOI18N
        lbl_MHz4.setToolTipText(bundle.getString("MKClockView.lbl_uvcoMHz.toolTipText")); // NOI18N
        lbl_MHz4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz4);
        lbl_MHz4.setBounds(315, 150, 50, 20);

        lbl_upllinputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllinputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllinputdiv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_upllinputdiv.setText(bundle.getString("MKClockView.lbl_upllinputdiv.text")); // NOI18N
        lbl_upllinputdiv.setToolTipText(bundle.getString("MKClockView.lbl_upllinputdiv.toolTipText")); // NOI18N
        lbl_upllinputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_upllinputdiv);
        lbl_upllinputdiv.setBounds(165, 125, 30, 17);

        upllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        // The item text carries the divider value as its suffix, for example "DIV_3" is a divide
        // by 3, and index 0 is "DIV_1". Code that maps the selected index or text back to a number
        // depends on this order.
        upllidiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8"}));
        upllidiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllidiv);
        upllidiv.setBounds(135, 185, 70, 23);

        lbl_ufinFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_ufinFreq.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_ufinFreq.setText(bundle.getString("MKClockView.lbl_ufinFreq.text")); // NOI18N
        lbl_ufinFreq.setToolTipText(bundle.getString("MKClockView.lbl_ufinFreq.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_ufinFreq);
        lbl_ufinFreq.setBounds(200, 135, 40, 20);

        lbl_upllMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_upllMHz.setText(bundle.getString("MKClockView.lbl_upllMHz.text")); // NOI18N
        lbl_upllMHz.setToolTipText(bundle.getString("MKClockView.lbl_upllMHz.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_upllMHz);
        lbl_upllMHz.setBounds(445, 135, 50, 20);

        upllRange.setFont(new java.awt.Font("Arial", 0, 12));
        // The ranges are text labels. "Bypass" is the last item, at index 6. This list has one
        // more range than fpllrng, so the same index does not mean the same item in both combos.
        upllRange.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"5-10 Mhz", "8-16 Mhz", "13-26 Mhz", "21-42 Mhz", "34-68 Mhz", "54-90 Mhz", "Bypass"}));
        upllRange.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllRangeItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllRange);
        upllRange.setBounds(240, 55, 110, 23);

        upllodiv.setFont(new java.awt.Font("Arial", 0, 12));
        // Only powers of two from 2 to 32 are offered, in ascending order. Index 0 is a divide by
        // 2 and index 4 is a divide by 32.
        upllodiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32"}));
        upllodiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllodivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllodiv);
        upllodiv.setBounds(380, 185, 70, 23);

        lbl_upllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        lbl_upllmultiplier.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_upllmultiplier.setText(bundle.getString("MKClockView.lbl_upllmultiplier.text")); // NOI18N
        jLayeredPane1.add(lbl_upllmultiplier);
        lbl_upllmultiplier.setBounds(290, 128, 21, 17);

        lbl_MHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz.setText(bundle.getString("MKClockView.lbl_MHz.text")); // NOI18N
        lbl_MHz.setToolTipText(bundle.getString("MKClockView.lbl_MHz.toolTipText")); // NOI18N
        lbl_MHz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz);
        lbl_MHz.setBounds(200, 150, 40, 20);

        lbl_MHz5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz5.setText(bundle.getString("MKClockView.lbl_MHz5.text")); // NOI18N
        lbl_MHz5.setToolTipText(bundle.getString("MKClockView.lbl_MHz5.toolTipText")); // NOI18N
        lbl_MHz5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz5);
        lbl_MHz5.setBounds(445, 150, 50, 20);

        lbl_uplloutputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_uplloutputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_uplloutputdiv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_uplloutputdiv.setText(bundle.getString("MKClockView.lbl_uplloutputdiv.text")); // NOI18N
        jLayeredPane1.add(lbl_uplloutputdiv);
        lbl_uplloutputdiv.setBounds(410, 128, 30, 17);

        lbl_uvcoMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_uvcoMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_uvcoMHz.setText(bundle.getString("MKClockView.lbl_uvcoMHz.text")); // NOI18N
        lbl_uvcoMHz.setToolTipText(bundle.getString("MKClockView.lbl_uvcoMHz.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_uvcoMHz);
        lbl_uvcoMHz.setBounds(315, 135, 50, 20);

        refclkix1.setFont(new java.awt.Font("Arial", 0, 12));
        // Values are Long, so getValue returns a Long. A handler that casts to Integer fails with
        // ClassCastException. The range is 32000 to 1000000000 Hz in steps of 1, and the default
        // is 32768.
        refclkix1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        // Disabled at start, so the user cannot edit this input until something enables it.
        refclkix1.setEnabled(false);
        refclkix1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix1StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix1);
        // All four refclkix spinners get the same bounds and overlap exactly. The user sees
        // whichever one is on top and visible, so the four share one screen spot, one per
        // reference-clock channel.
        refclkix1.setBounds(525, 280, 130, 20);

        refclkix2.setFont(new java.awt.Font("Arial", 0, 12));
        // Same Long model as refclkix1: 32000 to 1000000000 Hz, default 32768.
        refclkix2.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        refclkix2.setEnabled(false);
        refclkix2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix2StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix2);
        // Same spot as refclkix1. It overlaps the other channels' spinners.
        refclkix2.setBounds(525, 280, 130, 20);

        refclkix3.setFont(new java.awt.Font("Arial", 0, 12));
        // Same Long model as refclkix1.
        refclkix3.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        refclkix3.setEnabled(false);
        refclkix3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix3StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix3);
        refclkix3.setBounds(525, 280, 130, 20);

        refclkix4.setFont(new java.awt.Font("Arial", 0, 12));
        // Same Long model as refclkix1.
        refclkix4.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(1000000000), Long.valueOf(1))
        );
        refclkix4.setEnabled(false);
        refclkix4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refclkix4StateChanged(evt);
            }
        });
        jLayeredPane1.add(refclkix4);
        refclkix4.setBounds(525, 280, 130, 20);

        lbl_Hz18.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz18.setText(bundle.getString("MKClockView.lbl_Hz18.text")); // NOI18N
        lbl_Hz18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz18);
        // The unit labels sit at x 655, just right of their value labels, which end there (575
        // plus 80, or 525 plus 130). Widening a value label needs this label moved too.
        lbl_Hz18.setBounds(655, 280, 20, 20);

        lbl_poscFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_poscFreq1.setText(bundle.getString("MKClockView.lbl_poscFreq1.text")); // NOI18N
        jLayeredPane1.add(lbl_poscFreq1);
        lbl_poscFreq1.setBounds(575, 305, 80, 20);

        lbl_frcFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_frcFreq1.setText(bundle.getString("MKClockView.lbl_frcFreq1.text")); // NOI18N
        jLayeredPane1.add(lbl_frcFreq1);
        lbl_frcFreq1.setBounds(525, 335, 130, 20);

        lbl_Hz19.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz19.setText(bundle.getString("MKClockView.lbl_Hz19.text")); // NOI18N
        lbl_Hz19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz19);
        lbl_Hz19.setBounds(655, 305, 20, 20);

        lbl_Hz12.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz12.setText(bundle.getString("MKClockView.lbl_Hz12.text")); // NOI18N
        lbl_Hz12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz12);
        lbl_Hz12.setBounds(655, 335, 20, 20);

        lprc_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lprc_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lprc_res1.setText(bundle.getString("MKClockView.lprc_res1.text")); // NOI18N
        jLayeredPane1.add(lprc_res1);
        lprc_res1.setBounds(585, 368, 70, 20);

        sosc_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sosc_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sosc_res1.setText(bundle.getString("MKClockView.sosc_res1.text")); // NOI18N
        jLayeredPane1.add(sosc_res1);
        sosc_res1.setBounds(585, 400, 70, 20);

        lbl_Hz13.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz13.setText(bundle.getString("MKClockView.lbl_Hz13.text")); // NOI18N
        lbl_Hz13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz13);
        lbl_Hz13.setBounds(655, 368, 20, 20);

        pbclk1Freq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        pbclk1Freq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pbclk1Freq.setText(bundle.getString("MKClockView.pbclk1Freq.text")); // NOI18N
        pbclk1Freq.setToolTipText(bundle.getString("MKClockView.pbclk1Freq.toolTipText")); // NOI18N
        jLayeredPane1.add(pbclk1Freq);
        pbclk1Freq.setBounds(575, 432, 80, 20);

        lbl_Hz20.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz20.setText(bundle.getString("MKClockView.lbl_Hz20.text")); // NOI18N
        lbl_Hz20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz20);
        lbl_Hz20.setBounds(655, 400, 20, 20);

        sysclk_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sysclk_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sysclk_res1.setText(bundle.getString("MKClockView.sysclk_res1.text")); // NOI18N
        jLayeredPane1.add(sysclk_res1);
        sysclk_res1.setBounds(575, 462, 80, 20);

        lbl_Hz15.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz15.setText(bundle.getString("MKClockView.lbl_Hz15.text")); // NOI18N
        lbl_Hz15.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz15);
        lbl_Hz15.setBounds(655, 432, 20, 20);

        lbl_Hz16.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz16.setText(bundle.getString("MKClockView.lbl_Hz16.text")); // NOI18N
        lbl_Hz16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz16);
        lbl_Hz16.setBounds(655, 462, 20, 20);

        spll_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        spll_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        spll_res.setText(bundle.getString("MKClockView.spll_res.text")); // NOI18N
        jLayeredPane1.add(spll_res);
        // 592 plus 63 also ends at 655, which keeps this value flush with its unit label.
        spll_res.setBounds(592, 527, 63, 20);

        lbl_Hz9.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz9.setText(bundle.getString("MKClockView.lbl_Hz9.text")); // NOI18N
        lbl_Hz9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz9);
        lbl_Hz9.setBounds(655, 527, 20, 20);

        // Bold 16 point. The text comes from the bundle, so the visible channel number is not
        // updated here.
        lbl_refclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_refclkNum.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_refclkNum.setText(bundle.getString("MKClockView.lbl_refclkNum.text")); // NOI18N
        lbl_refclkNum.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_refclkNum);
        lbl_refclkNum.setBounds(940, 206, 20, 40);

        cb_refclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable1.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable1.toolTipText")); // NOI18N
        cb_refclk_enable1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable1);
        // The four enable checkboxes share bounds, so only the current channel's box is seen. Each
        // one calls its own handler, which keeps the channel's state separate.
        cb_refclk_enable1.setBounds(720, 332, 20, 21);

        cb_refclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable2.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable2.toolTipText")); // NOI18N
        cb_refclk_enable2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable2);
        cb_refclk_enable2.setBounds(720, 332, 20, 21);

        cb_refclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable3.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable3.toolTipText")); // NOI18N
        cb_refclk_enable3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable3);
        cb_refclk_enable3.setBounds(720, 332, 20, 21);

        cb_refclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclk_enable4.setToolTipText(bundle.getString("MKClockView.cb_refclk_enable4.toolTipText")); // NOI18N
        cb_refclk_enable4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclk_enable4);
        cb_refclk_enable4.setBounds(720, 332, 20, 21);

        trimvalue1.setFont(new java.awt.Font("Arial", 0, 12));
        // The trim range is 0 to 511, which is nine bits. Channel 1 steps by 1, while channels 2
        // to 4 below step by 2, so their arrows move two counts per click.
        trimvalue1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 1));
        trimvalue1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue1StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue1);
        // All four trim spinners overlap at this position, one per channel.
        trimvalue1.setBounds(805, 330, 60, 23);

        trimvalue2.setFont(new java.awt.Font("Arial", 0, 12));
        // Step 2 here. The spinner arrows move by two, but typed values inside 0 to 511 are still
        // accepted by the model.
        trimvalue2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 2));
        trimvalue2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue2StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue2);
        trimvalue2.setBounds(805, 330, 60, 23);

        trimvalue3.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 2));
        trimvalue3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue3StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue3);
        trimvalue3.setBounds(805, 330, 60, 23);

        trimvalue4.setFont(new java.awt.Font("Arial", 0, 12));
        trimvalue4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 511, 2));
        trimvalue4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                trimvalue4StateChanged(evt);
            }
        });
        jLayeredPane1.add(trimvalue4);
        trimvalue4.setBounds(805, 330, 60, 23);

        cb_refclkoe1.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe1.setToolTipText(bundle.getString("MKClockView.cb_refclkoe1.toolTipText")); // NOI18N
        cb_refclkoe1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe1);
        // The output-enable checkboxes overlap at one position, one per channel, each with its own
        // handler.
        cb_refclkoe1.setBounds(903, 325, 30, 30);

        cb_refclkoe2.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe2.setToolTipText(bundle.getString("MKClockView.cb_refclkoe2.toolTipText")); // NOI18N
        cb_refclkoe2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe2);
        cb_refclkoe2.setBounds(903, 325, 30, 30);

        cb_refclkoe3.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe3.setToolTipText(bundle.getString("MKClockView.cb_refclkoe3.toolTipText")); // NOI18N
        cb_refclkoe3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe3);
        cb_refclkoe3.setBounds(903, 325, 30, 30);

        cb_refclkoe4.setBackground(new java.awt.Color(255, 255, 255));
        cb_refclkoe4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_refclkoe4.setToolTipText(bundle.getString("MKClockView.cb_refclkoe4.toolTipText")); // NOI18N
        cb_refclkoe4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        cb_refclkoe4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cb_refclkoe4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_refclkoe4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_refclkoe4);
        cb_refclkoe4.setBounds(903, 325, 30, 30);

        lbl_N.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_N.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_N.setText(bundle.getString("MKClockView.lbl_N.text")); // NOI18N
        jLayeredPane1.add(lbl_N);
        lbl_N.setBounds(815, 400, 20, 20);

        lbl_M.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_M.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_M.setText(bundle.getString("MKClockView.lbl_M.text")); // NOI18N
        jLayeredPane1.add(lbl_M);
        lbl_M.setBounds(845, 392, 20, 20);

        refoscdiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // The divider spinners take 0 to 65534 in steps of 1, with 0 as the default. These are
        // plain Integer values, unlike the Long frequency spinners.
        refoscdiv1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv1StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv1);
        // All four divider spinners overlap here, one per channel.
        refoscdiv1.setBounds(800, 470, 80, 23);

        refoscdiv2.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv2.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv2StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv2);
        refoscdiv2.setBounds(800, 470, 80, 23);

        refoscdiv3.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv3.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv3StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv3);
        refoscdiv3.setBounds(800, 470, 80, 23);

        refoscdiv4.setFont(new java.awt.Font("Arial", 0, 12));
        refoscdiv4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65534, 1));
        refoscdiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                refoscdiv4StateChanged(evt);
            }
        });
        jLayeredPane1.add(refoscdiv4);
        refoscdiv4.setBounds(800, 470, 80, 23);

        rosel1.setFont(new java.awt.Font("Arial", 0, 12));
        // Nine rows make the whole list visible without scrolling. Raise this if a source is
        // added.
        rosel1.setMaximumRowCount(9);
        // Source choices in index order, with SYSCLK at 0 and REFCLKI at 8. Mapping by index
        // depends on this order, and all four rosel combos use the same list.
        rosel1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(rosel1);
        rosel1.setBounds(730, 555, 80, 23);

        rosel2.setFont(new java.awt.Font("Arial", 0, 12));
        rosel2.setMaximumRowCount(9);
        rosel2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel2ItemStateChanged(evt);
            }
        });
        // Only rosel2 also has an action listener, so it runs its action handler as well as the
        // item handler. An ItemListener fires twice per change, once for the deselected item and
        // once for the newly selected item, while the ActionListener fires once.
        rosel2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rosel2ActionPerformed(evt);
            }
        });
        jLayeredPane1.add(rosel2);
        rosel2.setBounds(730, 555, 80, 23);

        rosel3.setFont(new java.awt.Font("Arial", 0, 12));
        rosel3.setMaximumRowCount(9);
        rosel3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(rosel3);
        rosel3.setBounds(730, 555, 80, 23);

        rosel4.setFont(new java.awt.Font("Arial", 0, 12));
        rosel4.setMaximumRowCount(9);
        rosel4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SYSCLK", "PBCLK1", "POSC", "FRC", "LPRC", "SOSC", "UPLL", "SPLL", "REFCLKI"}));
        rosel4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rosel4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(rosel4);
        rosel4.setBounds(730, 555, 80, 23);

        lbl_rodivx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_rodivx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_rodivx.setText(bundle.getString("MKClockView.lbl_rodivx.text")); // NOI18N
        lbl_rodivx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_rodivx);
        lbl_rodivx.setBounds(840, 452, 20, 20);

        lbl_N2.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_N2.setText(bundle.getString("MKClockView.lbl_N2.text")); // NOI18N
        jLayeredPane1.add(lbl_N2);
        lbl_N2.setBounds(855, 452, 20, 20);

        lbl_refclkox.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_refclkox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_refclkox.setText(bundle.getString("MKClockView.lbl_refclkox.text")); // NOI18N
        lbl_refclkox.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_refclkox);
        lbl_refclkox.setBounds(975, 417, 20, 20);

        lbl_refClkOxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_refClkOxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_refClkOxFreq.setText(bundle.getString("MKClockView.lbl_refClkOxFreq.text")); // NOI18N
        jLayeredPane1.add(lbl_refClkOxFreq);
        lbl_refClkOxFreq.setBounds(895, 435, 80, 20);

        lbl_Hz8.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz8.setText(bundle.getString("MKClockView.lbl_Hz8.text")); // NOI18N
        lbl_Hz8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz8);
        lbl_Hz8.setBounds(975, 435, 20, 20);

        autoCalculateRefClk.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        autoCalculateRefClk.setText(bundle.getString("MKClockView.autoCalculateRefClk.text")); // NOI18N
        autoCalculateRefClk.setToolTipText(bundle.getString("MKClockView.autoCalculateRefClk.toolTipText")); // NOI18N
        autoCalculateRefClk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateRefClkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculateRefClk);
        autoCalculateRefClk.setBounds(825, 245, 140, 30);

        lbl_pbclkNum.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_pbclkNum.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbclkNum.setText(bundle.getString("MKClockView.lbl_pbclkNum.text")); // NOI18N
        // 3 is SwingConstants.BOTTOM, which puts the channel number at the bottom edge of its 20
        // pixel high box.
        lbl_pbclkNum.setVerticalAlignment(3);
        lbl_pbclkNum.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lbl_pbclkNum.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jLayeredPane1.add(lbl_pbclkNum);
        lbl_pbclkNum.setBounds(938, 720, 10, 20);

        cb_pbclk_enable1.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Bus 1 starts checked and disabled, with no item listener, so the user cannot switch it
        // off from this view.
        cb_pbclk_enable1.setSelected(true);
        cb_pbclk_enable1.setEnabled(false);
        jLayeredPane1.add(cb_pbclk_enable1);
        // The seven enable checkboxes share one position, one per bus. Buses 2 to 7 each wire
        // their own handler.
        cb_pbclk_enable1.setBounds(725, 735, 21, 20);

        cb_pbclk_enable2.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable2);
        cb_pbclk_enable2.setBounds(725, 735, 21, 20);

        cb_pbclk_enable3.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable3);
        cb_pbclk_enable3.setBounds(725, 735, 21, 20);

        cb_pbclk_enable4.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable4);
        cb_pbclk_enable4.setBounds(725, 735, 21, 20);

        cb_pbclk_enable5.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable5.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable5ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable5);
        cb_pbclk_enable5.setBounds(725, 735, 21, 20);

        cb_pbclk_enable6.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable6.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable6ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable6);
        cb_pbclk_enable6.setBounds(725, 735, 21, 20);

        cb_pbclk_enable7.setBackground(new java.awt.Color(255, 255, 255));
        cb_pbclk_enable7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cb_pbclk_enable7.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cb_pbclk_enable7ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(cb_pbclk_enable7);
        cb_pbclk_enable7.setBounds(725, 735, 21, 20);

        lbl_pbxdiv.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_pbxdiv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbxdiv.setText(bundle.getString("MKClockView.lbl_pbxdiv.text")); // NOI18N
        lbl_pbxdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_pbxdiv);
        lbl_pbxdiv.setBounds(820, 847, 10, 20);

        pbclkxFreq.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        pbclkxFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pbclkxFreq.setText(bundle.getString("MKClockView.pbclkxFreq.text")); // NOI18N
        jLayeredPane1.add(pbclkxFreq);
        pbclkxFreq.setBounds(880, 795, 70, 30);

        lbl_Hz3.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        lbl_Hz3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz3.setText(bundle.getString("MKClockView.lbl_Hz3.text")); // NOI18N
        lbl_Hz3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz3);
        lbl_Hz3.setBounds(950, 795, 20, 30);

        lbl_To1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_To1.setText(bundle.getString("MKClockView.lbl_To1.text")); // NOI18N
        jLayeredPane1.add(lbl_To1);
        lbl_To1.setBounds(725, 920, 90, 20);

        lbl_osciofnc.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_osciofnc.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Literal text rather than a bundle key, so this label is not localized.
        lbl_osciofnc.setText("OSCIOFNC");
        lbl_osciofnc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // A mouse press on the label runs its own handler, which is separate from the combo's item
        // and mouse handlers.
        lbl_osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_osciofncMousePressed(evt);
            }
        });
        jLayeredPane1.add(lbl_osciofnc);
        lbl_osciofnc.setBounds(900, 845, 70, 20);

        osciofnc.setFont(new java.awt.Font("Arial", 0, 12));
        // Index 0 is "OFF" and index 1 is "ON", the reverse of the soscen and fsoscen combos
        // below. Index-based code must not treat the three alike.
        osciofnc.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"OFF", "ON"}));
        osciofnc.setToolTipText("This configures OSIOFNC in DEVCFG1");
        // Only the maximum size is set. Absolute bounds set the actual size, so this limit has no
        // effect on layout in a null-layout parent.
        osciofnc.setMaximumSize(new java.awt.Dimension(44, 19));
        osciofnc.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                osciofncItemStateChanged(evt);
            }
        });
        osciofnc.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                osciofncMousePressed(evt);
            }
        });
        jLayeredPane1.add(osciofnc);
        osciofnc.setBounds(910, 865, 50, 20);

        peripheralBusClkDiv1.setFont(new java.awt.Font("Arial", 0, 12));
        // Bus 1 divider defaults to 1 and the others default to 2. All are clamped to 1 through
        // 128, so a divide by zero cannot be entered here.
        peripheralBusClkDiv1.setModel(new javax.swing.SpinnerNumberModel(1, 1, 128, 1));
        peripheralBusClkDiv1.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv1.toolTipText")); // NOI18N
        peripheralBusClkDiv1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv1StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv1);
        // All seven divider spinners overlap here, so only the current bus's divider is seen.
        peripheralBusClkDiv1.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv2.setFont(new java.awt.Font("Arial", 0, 12));
        // Default of 2, so bus 2 starts at half its source rate. For example, a 200000000 Hz
        // source gives 100000000 Hz.
        peripheralBusClkDiv2.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv2.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv2.toolTipText")); // NOI18N
        peripheralBusClkDiv2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv2.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv2StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv2);
        peripheralBusClkDiv2.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv3.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv3.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv3.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv3.toolTipText")); // NOI18N
        peripheralBusClkDiv3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv3.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv3StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv3);
        peripheralBusClkDiv3.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv4.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv4.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv4.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv4.toolTipText")); // NOI18N
        peripheralBusClkDiv4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv4.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv4StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv4);
        peripheralBusClkDiv4.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv5.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv5.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv5.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv5.toolTipText")); // NOI18N
        peripheralBusClkDiv5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv5.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv5StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv5);
        peripheralBusClkDiv5.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv6.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv6.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv6.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv6.toolTipText")); // NOI18N
        peripheralBusClkDiv6.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv6.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv6StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv6);
        peripheralBusClkDiv6.setBounds(800, 865, 60, 20);

        peripheralBusClkDiv7.setFont(new java.awt.Font("Arial", 0, 12));
        peripheralBusClkDiv7.setModel(new javax.swing.SpinnerNumberModel(2, 1, 128, 1));
        peripheralBusClkDiv7.setToolTipText(bundle.getString("MKClockView.peripheralBusClkDiv7.toolTipText")); // NOI18N
        peripheralBusClkDiv7.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        peripheralBusClkDiv7.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                peripheralBusClkDiv7StateChanged(evt);
            }
        });
        jLayeredPane1.add(peripheralBusClkDiv7);
        peripheralBusClkDiv7.setBounds(800, 865, 60, 20);

        lbl_upllFreq1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllFreq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_upllFreq1.setText(bundle.getString("MKClockView.lbl_upllFreq1.text")); // NOI18N
        jLayeredPane1.add(lbl_upllFreq1);
        lbl_upllFreq1.setBounds(575, 492, 80, 20);

        lbl_Hz17.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz17.setText(bundle.getString("MKClockView.lbl_Hz17.text")); // NOI18N
        lbl_Hz17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz17);
        lbl_Hz17.setBounds(655, 492, 20, 20);

        lbl_roselx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_roselx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_roselx.setText(bundle.getString("MKClockView.lbl_roselx.text")); // NOI18N
        lbl_roselx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_roselx);
        lbl_roselx.setBounds(715, 556, 10, 20);

        lbl_pbclkx.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_pbclkx.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_pbclkx.setText(bundle.getString("MKClockView.lbl_pbclkx.text")); // NOI18N
        lbl_pbclkx.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_pbclkx);
        lbl_pbclkx.setBounds(948, 779, 20, 20);

        lbl_poscmod.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        // This local bundle shadows the field of the same name, and every getString below it in
        // this method reads the local. Both load the same base name, so the keys resolve the same.
        ResourceBundle bundle = ResourceBundle.getBundle("com/microchip/mhc/clock/plugin/mk/Bundle"); // NOI18N
        lbl_poscmod.setText(bundle.getString("MKClockView.lbl_poscmod.text")); // NOI18N
        jLayeredPane1.add(lbl_poscmod);
        lbl_poscmod.setBounds(210, 730, 70, 20);

        lbl_rotrim1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_rotrim1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_rotrim1.setText(bundle.getString("MKClockView.lbl_rotrim1.text")); // NOI18N
        lbl_rotrim1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_rotrim1);
        lbl_rotrim1.setBounds(848, 352, 20, 20);

        lbl_tooltip1.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip1.setText(bundle.getString("MKClockView.lbl_tooltip1.text")); // NOI18N
        jLayeredPane1.add(lbl_tooltip1);
        lbl_tooltip1.setBounds(800, 495, 80, 15);

        lbl_tooltip2.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip2.setText(bundle.getString("MKClockView.lbl_tooltip2.text")); // NOI18N
        // An empty tooltip string clears the tooltip text.
        lbl_tooltip2.setToolTipText("");
        jLayeredPane1.add(lbl_tooltip2);
        lbl_tooltip2.setBounds(800, 495, 80, 15);

        lbl_tooltip3.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip3.setText(bundle.getString("MKClockView.lbl_tooltip3.text")); // NOI18N
        jLayeredPane1.add(lbl_tooltip3);
        lbl_tooltip3.setBounds(800, 495, 80, 15);

        lbl_tooltip4.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        lbl_tooltip4.setText(bundle.getString("MKClockView.lbl_tooltip4.text")); // NOI18N
        jLayeredPane1.add(lbl_tooltip4);
        lbl_tooltip4.setBounds(800, 495, 80, 15);

        jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
        // Both scroll bars are off and wheel scrolling is disabled below, so text that overflows
        // the 255 by 110 box is clipped and cannot be scrolled into view.
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setAutoscrolls(true);
        jScrollPane2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jScrollPane2.setFont(new java.awt.Font("Arial", 0, 10)); // NOI18N
        // Removes the horizontal scroll bar component entirely, beyond setting its policy.
        jScrollPane2.setHorizontalScrollBar(null);
        jScrollPane2.setMaximumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setWheelScrollingEnabled(false);

        // Read-only display text. The text is set once from the bundle.
        txt_pbclkPeripherals.setEditable(false);
        txt_pbclkPeripherals.setColumns(20);
        txt_pbclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        // Word wrapping (set below with setWrapStyleWord) keeps long peripheral lists inside the
        // fixed-width, non-scrolling box.
        txt_pbclkPeripherals.setLineWrap(true);
        txt_pbclkPeripherals.setRows(5);
        txt_pbclkPeripherals.setText(bundle.getString("MKClockView.txt_pbclkPeripherals.text")); // NOI18N
        txt_pbclkPeripherals.setWrapStyleWord(true);
        txt_pbclkPeripherals.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // With no highlighter, selecting text shows no highlight. This goes with the default
        // cursor so the area reads as a label.
        txt_pbclkPeripherals.setHighlighter(null);
        txt_pbclkPeripherals.setMargin(new java.awt.Insets(0, 0, 0, 0));
        txt_pbclkPeripherals.setMaximumSize(new java.awt.Dimension(105, 50));
        txt_pbclkPeripherals.setMinimumSize(new java.awt.Dimension(105, 50));
        jScrollPane2.setViewportView(txt_pbclkPeripherals);

        jLayeredPane1.add(jScrollPane2);
        jScrollPane2.setBounds(725, 950, 255, 110);

        lbl_To.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_To.setText(bundle.getString("MKClockView.lbl_To.text")); // NOI18N
        jLayeredPane1.add(lbl_To);
        lbl_To.setBounds(870, 510, 90, 20);

        lbl_M1.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_M1.setText(bundle.getString("MKClockView.lbl_M1.text")); // NOI18N
        jLayeredPane1.add(lbl_M1);
        lbl_M1.setBounds(862, 352, 23, 20);

        txt_refclkPeripherals.setEditable(false);
        txt_refclkPeripherals.setColumns(20);
        txt_refclkPeripherals.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txt_refclkPeripherals.setLineWrap(true);
        txt_refclkPeripherals.setRows(3);
        txt_refclkPeripherals.setText(bundle.getString("MKClockView.txt_refclkPeripherals.text")); // NOI18N
        txt_refclkPeripherals.setWrapStyleWord(true);
        // This pane keeps the default scroll-bar policies, unlike jScrollPane2, so overflowing
        // text here can be scrolled.
        jScrollPane5.setViewportView(txt_refclkPeripherals);

        jLayeredPane1.add(jScrollPane5);
        jScrollPane5.setBounds(870, 530, 120, 60);

        tabPane_pb.setBackground(new java.awt.Color(255, 255, 255));
        // Tabs are placed on the right edge, one per bus, and the selected tab reports through
        // tabPane_pbStateChanged.
        tabPane_pb.setTabPlacement(javax.swing.SwingConstants.RIGHT);
        tabPane_pb.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_pb.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_pb.setPreferredSize(new java.awt.Dimension(345, 390));
        // The change listener fires whenever the selected tab changes. Tabs are added after this,
        // and adding the first tab selects it, so the handler can already run during construction.
        tabPane_pb.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_pbStateChanged(evt);
            }
        });

        bg_pbclk1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // getResource returns null if the image is missing from the classpath, and the ImageIcon
        // constructor then throws. The image has to ship beside this class.
        bg_pbclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk1.setText(bundle.getString("MKClockView.bg_pbclk1.text")); // NOI18N
        bg_pbclk1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk1.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk1.setPreferredSize(new java.awt.Dimension(288, 395));
        // Tab order follows add order: bg_pbclk1 is tab index 0 through bg_pbclk7 at index 6. Code
        // that maps the selected tab index to a bus relies on this.
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk1.TabConstraints.tabTitle"), bg_pbclk1); // NOI18N

        bg_pbclk2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk2.setText(bundle.getString("MKClockView.bg_pbclk2.text")); // NOI18N
        bg_pbclk2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk2.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk2.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk2.TabConstraints.tabTitle"), bg_pbclk2); // NOI18N

        bg_pbclk3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk3.setText(bundle.getString("MKClockView.bg_pbclk3.text")); // NOI18N
        bg_pbclk3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk3.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk3.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk3.TabConstraints.tabTitle"), bg_pbclk3); // NOI18N

        bg_pbclk4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk4.setText(bundle.getString("MKClockView.bg_pbclk4.text")); // NOI18N
        bg_pbclk4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk4.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk4.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk4.TabConstraints.tabTitle"), bg_pbclk4); // NOI18N

        bg_pbclk5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk5.setText(bundle.getString("MKClockView.bg_pbclk5.text")); // NOI18N
        bg_pbclk5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk5.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk5.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk5.TabConstraints.tabTitle"), bg_pbclk5); // NOI18N

        bg_pbclk6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk6.setText(bundle.getString("MKClockView.bg_pbclk6.text")); // NOI18N
        bg_pbclk6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk6.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk6.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk6.TabConstraints.tabTitle"), bg_pbclk6); // NOI18N

        bg_pbclk7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_pbclk7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        bg_pbclk7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_pbc.png"))); // NOI18N
        bg_pbclk7.setText(bundle.getString("MKClockView.bg_pbclk7.text")); // NOI18N
        // Only bus 7's tab content carries a tooltip.
        bg_pbclk7.setToolTipText(bundle.getString("MKClockView.bg_pbclk7.toolTipText")); // NOI18N
        bg_pbclk7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_pbclk7.setMaximumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setMinimumSize(new java.awt.Dimension(288, 395));
        bg_pbclk7.setPreferredSize(new java.awt.Dimension(288, 395));
        tabPane_pb.addTab(bundle.getString("MKClockView.bg_pbclk7.TabConstraints.tabTitle"), bg_pbclk7); // NOI18N

        jLayeredPane1.add(tabPane_pb);
        // The tab pane is 340 by 375, smaller than its 345 by 390 preferred size. The absolute
        // bounds decide what is shown.
        tabPane_pb.setBounds(702, 720, 340, 375);

        tabPane_refclk.setBackground(new java.awt.Color(255, 255, 255));
        tabPane_refclk.setTabPlacement(javax.swing.SwingConstants.RIGHT);
        tabPane_refclk.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tabPane_refclk.setFont(new java.awt.Font("Calibri", 0, 12)); // NOI18N
        tabPane_refclk.setPreferredSize(new java.awt.Dimension(345, 390));
        tabPane_refclk.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabPane_refclkStateChanged(evt);
            }
        });

        // Channel 1's background has no text set, unlike channels 2 to 4.
        bg_refclk1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        // Alignment Y 0.0 places the content at the top. It only matters to layouts that read
        // alignment.
        bg_refclk1.setAlignmentY(0.0F);
        bg_refclk1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk1.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk1.setPreferredSize(new java.awt.Dimension(288, 389));
        // Tab index 0 is channel 1 through index 3 for channel 4, in add order.
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk1.TabConstraints.tabTitle"), bg_refclk1); // NOI18N

        bg_refclk2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        bg_refclk2.setText(bundle.getString("MKClockView.bg_refclk2.text")); // NOI18N
        bg_refclk2.setAlignmentY(0.0F);
        bg_refclk2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk2.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk2.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk2.TabConstraints.tabTitle"), bg_refclk2); // NOI18N

        bg_refclk3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        bg_refclk3.setText(bundle.getString("MKClockView.bg_refclk3.text")); // NOI18N
        bg_refclk3.setAlignmentY(0.0F);
        bg_refclk3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk3.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk3.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk3.TabConstraints.tabTitle"), bg_refclk3); // NOI18N

        bg_refclk4.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        bg_refclk4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        bg_refclk4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk_rc.png"))); // NOI18N
        bg_refclk4.setText(bundle.getString("MKClockView.bg_refclk4.text")); // NOI18N
        bg_refclk4.setAlignmentY(0.0F);
        bg_refclk4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        bg_refclk4.setMaximumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setMinimumSize(new java.awt.Dimension(288, 389));
        bg_refclk4.setPreferredSize(new java.awt.Dimension(288, 389));
        tabPane_refclk.addTab(bundle.getString("MKClockView.bg_refclk4.TabConstraints.tabTitle"), bg_refclk4); // NOI18N

        jLayeredPane1.add(tabPane_refclk);
        // 515 plus 540 reaches x 1055, which is inside the 1060-wide panel. The tab pane sits
        // behind the channel controls added before it at the same layer.
        tabPane_refclk.setBounds(515, 200, 540, 400);

        fnosc.setFont(new java.awt.Font("Arial", 0, 12));
        // Oscillator choices in index order, with FRCDIV at 0 and SOSC at 5. Any index-to-value
        // mapping elsewhere depends on this order.
        fnosc.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"FRCDIV", "SPLL", "POSC", "UPLL", "LPRC", "SOSC"}));
        fnosc.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fnoscItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fnosc);
        fnosc.setBounds(560, 1040, 90, 23);

        lbl_fcksm.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_fcksm.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Reads key suffix text_1, not text. Both forms must exist under this exact name in the
        // bundle.
        lbl_fcksm.setText(bundle.getString("MKClockView.lbl_fcksm.text_1")); // NOI18N
        lbl_fcksm.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lbl_fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lbl_fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(lbl_fcksm);
        lbl_fcksm.setBounds(560, 1070, 90, 20);

        fcksm.setFont(new java.awt.Font("Arial", 0, 12));
        fcksm.setMaximumRowCount(4);
        // Four options in fixed order. Index 3 is "CSECME", the default selected on the next line,
        // which is set before the item listener is attached so it triggers nothing.
        fcksm.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"CSDCMD", "CSECMD", "CSDCME", "CSECME"}));
        fcksm.setSelectedIndex(3);
        fcksm.setToolTipText(bundle.getString("MKClockView.fcksm.toolTipText")); // NOI18N
        fcksm.setMaximumSize(new java.awt.Dimension(74, 19));
        fcksm.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fcksmItemStateChanged(evt);
            }
        });
        fcksm.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fcksmMousePressed(evt);
            }
        });
        jLayeredPane1.add(fcksm);
        fcksm.setBounds(560, 1090, 90, 20);

        soscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // Long model from 32000 to 100000 Hz, default 32768. This upper limit is far below
        // refclkix's 1000000000.
        soscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(32768), Long.valueOf(32000), Long.valueOf(100000), Long.valueOf(1))
        );
        soscfrequency.setToolTipText(bundle.getString("MKClockView.soscfrequency.toolTipText")); // NOI18N
        soscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                soscfrequencyStateChanged(evt);
            }
        });
        soscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                soscfrequencyMousePressed(evt);
            }
        });
        jLayeredPane1.add(soscfrequency);
        soscfrequency.setBounds(60, 920, 80, 20);

        lbl_Hz1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz1.setText(bundle.getString("MKClockView.lbl_Hz1.text")); // NOI18N
        lbl_Hz1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz1);
        lbl_Hz1.setBounds(140, 920, 20, 20);

        fsoscenOverride.setBackground(new java.awt.Color(255, 255, 255));
        // Literal tooltip text, not from the bundle.
        fsoscenOverride.setToolTipText("Select to override FSOSCEN");
        fsoscenOverride.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        fsoscenOverride.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        fsoscenOverride.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenOverrideItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscenOverride);
        fsoscenOverride.setBounds(110, 1020, 20, 20);

        soscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Index 0 is "ON" and index 1 is "OFF".
        soscen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"ON", "OFF"}));
        soscen.setToolTipText("This configures the SOSCEN bit in the OSCCON");
        // Starts disabled. Paired with the fsoscenOverride checkbox next to it, but its enabled
        // state is changed only by code outside this method.
        soscen.setEnabled(false);
        soscen.setPreferredSize(new java.awt.Dimension(75, 21));
        soscen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(soscen);
        soscen.setBounds(130, 1020, 50, 21);

        fsoscen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // Same "ON" then "OFF" order as soscen.
        fsoscen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"ON", "OFF"}));
        fsoscen.setToolTipText("This configures the FSOSCEN bit in DEVCFG1");
        fsoscen.setPreferredSize(new java.awt.Dimension(75, 21));
        fsoscen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fsoscenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fsoscen);
        fsoscen.setBounds(210, 1020, 50, 21);

        lbl_pllinputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllinputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllinputdiv.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_pllinputdiv.setText(bundle.getString("MKClockView.lbl_pllinputdiv.text")); // NOI18N
        lbl_pllinputdiv.setToolTipText(bundle.getString("MKClockView.lbl_pllinputdiv.toolTipText")); // NOI18N
        lbl_pllinputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_pllinputdiv);
        lbl_pllinputdiv.setBounds(170, 422, 20, 17);

        lbl_finMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_finMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Initial display value only, in MHz. It is a literal that later calculations are expected
        // to overwrite.
        lbl_finMHz.setText("8.0");
        lbl_finMHz.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        jLayeredPane1.add(lbl_finMHz);
        lbl_finMHz.setBounds(200, 430, 40, 20);

        lbl_MHz3.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz3.setText("MHz");
        lbl_MHz3.setToolTipText("Fin has to be between the range specified by PLLRANGE");
        lbl_MHz3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz3);
        lbl_MHz3.setBounds(200, 443, 40, 20);

        lbl_pllmultiplier.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_pllmultiplier.setForeground(new java.awt.Color(255, 255, 255));
        lbl_pllmultiplier.setText(bundle.getString("MKClockView.lbl_pllmultiplier.text")); // NOI18N
        lbl_pllmultiplier.setToolTipText(bundle.getString("MKClockView.lbl_pllmultiplier.toolTipText")); // NOI18N
        lbl_pllmultiplier.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLayeredPane1.add(lbl_pllmultiplier);
        lbl_pllmultiplier.setBounds(290, 416, 30, 30);

        lbl_fvcoMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fvcoMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_fvcoMHz.setText(bundle.getString("MKClockView.lbl_fvcoMHz.text")); // NOI18N
        lbl_fvcoMHz.setToolTipText(bundle.getString("MKClockView.lbl_fvcoMHz.toolTipText")); // NOI18N
        lbl_fvcoMHz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_fvcoMHz);
        lbl_fvcoMHz.setBounds(325, 430, 40, 20);

        lbl_MHz1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz1.setText("MHz");
        lbl_MHz1.setToolTipText(bundle.getString("MKClockView.lbl_MHz1.toolTipText")); // NOI18N
        lbl_MHz1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz1);
        lbl_MHz1.setBounds(445, 443, 40, 20);

        lbl_plloutputdiv.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_plloutputdiv.setForeground(new java.awt.Color(255, 255, 255));
        lbl_plloutputdiv.setText(bundle.getString("MKClockView.lbl_plloutputdiv.text")); // NOI18N
        lbl_plloutputdiv.setToolTipText(bundle.getString("MKClockView.lbl_plloutputdiv.toolTipText")); // NOI18N
        lbl_plloutputdiv.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jLayeredPane1.add(lbl_plloutputdiv);
        lbl_plloutputdiv.setBounds(410, 415, 30, 30);

        lbl_fpllMHz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_fpllMHz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Reads the bg_pbclk7.text key, so it shows whatever text that bus 7 entry holds until
        // something overwrites it.
        lbl_fpllMHz.setText(bundle.getString("MKClockView.bg_pbclk7.text")); // NOI18N
        lbl_fpllMHz.setToolTipText(bundle.getString("MKClockView.lbl_fpllMHz.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_fpllMHz);
        lbl_fpllMHz.setBounds(445, 430, 40, 20);

        fpllrng.setFont(new java.awt.Font("Arial", 0, 12));
        // One fewer range than upllRange, so "Bypass" is index 5 here and index 6 there.
        fpllrng.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"5-10 Mhz", "8-16 Mhz", "13-26 Mhz", "21-42 Mhz", "34-68 Mhz", "Bypass"}));
        fpllrng.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllrngItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllrng);
        fpllrng.setBounds(240, 375, 110, 23);

        fplliclk.setFont(new java.awt.Font("Arial", 0, 12));
        // Index 0 is "POSC" and index 1 is "FRC". This combo has both item and action listeners,
        // so one change can run both handlers.
        fplliclk.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"POSC", "FRC"}));
        fplliclk.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fplliclkItemStateChanged(evt);
            }
        });
        fplliclk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fplliclkActionPerformed(evt);
            }
        });
        jLayeredPane1.add(fplliclk);
        fplliclk.setBounds(70, 525, 70, 23);

        fpllidiv.setFont(new java.awt.Font("Arial", 0, 12));
        fpllidiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_1", "DIV_2", "DIV_3", "DIV_4", "DIV_5", "DIV_6", "DIV_7", "DIV_8"}));
        // Index 7 selects "DIV_8", the largest input divider, before the listener is attached.
        fpllidiv.setSelectedIndex(7);
        fpllidiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllidivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllidiv);
        fpllidiv.setBounds(135, 485, 70, 23);

        fpllodiv.setFont(new java.awt.Font("Arial", 0, 12));
        fpllodiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32"}));
        // Index 4 selects "DIV_32", the largest output divider.
        fpllodiv.setSelectedIndex(4);
        fpllodiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllodivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllodiv);
        fpllodiv.setBounds(380, 485, 70, 23);

        autoCalculate.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        autoCalculate.setText("Auto-Calculate");
        autoCalculate.setToolTipText(bundle.getString("MKClockView.autoCalculate.toolTipText")); // NOI18N
        autoCalculate.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(autoCalculate);
        autoCalculate.setBounds(330, 525, 140, 30);

        lbl_plliclk.setFont(new java.awt.Font("Calibri", 0, 16)); // NOI18N
        lbl_plliclk.setText("FPLLICLK");
        lbl_plliclk.setToolTipText("This configures FPLLICLK in DEVCFG1");
        jLayeredPane1.add(lbl_plliclk);
        lbl_plliclk.setBounds(70, 505, 60, 20);

        frcdiv.setFont(new java.awt.Font("Arial", 0, 12));
        // The list is not a plain doubling run: it jumps from DIV_64 to DIV_256, so index 7 is a
        // divide by 256, not 128. Index-based math must read the text, not compute 2 to the power
        // of the index.
        frcdiv.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"DIV_1", "DIV_2", "DIV_4", "DIV_8", "DIV_16", "DIV_32", "DIV_64", "DIV_256"}));
        frcdiv.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                frcdivItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(frcdiv);
        frcdiv.setBounds(380, 860, 70, 23);

        poscfrequency.setFont(new java.awt.Font("Arial", 0, 12));
        // Long model from 1000000 to 40000000 Hz in steps of 1000, default 12000000. Typed values
        // that are off the step are still accepted within the range.
        poscfrequency.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(12000000), Long.valueOf(1000000), Long.valueOf(40000000), Long.valueOf(1000))
        );
        poscfrequency.setToolTipText(bundle.getString("MKClockView.poscfrequency.toolTipText")); // NOI18N
        poscfrequency.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                poscfrequencyStateChanged(evt);
            }
        });
        poscfrequency.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                poscfrequencyMousePressed(evt);
            }
        });
        jLayeredPane1.add(poscfrequency);
        poscfrequency.setBounds(120, 615, 100, 19);

        lbl_Hz.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz.setText(bundle.getString("MKClockView.lbl_Hz.text")); // NOI18N
        lbl_Hz.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz);
        lbl_Hz.setBounds(220, 615, 20, 20);

        upllmult.setFont(new java.awt.Font("Arial", 0, 12));
        // MUL_1 at index 0 through MUL_128 at index 127, so multiplier equals index plus 1.
        upllmult.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128"}));
        upllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        upllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        upllmult.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllmultItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllmult);
        upllmult.setBounds(250, 185, 90, 23);

        fpllmult.setFont(new java.awt.Font("Arial", 0, 12));
        fpllmult.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"MUL_1", "MUL_2", "MUL_3", "MUL_4", "MUL_5", "MUL_6", "MUL_7", "MUL_8", "MUL_9", "MUL_10", "MUL_11", "MUL_12", "MUL_13", "MUL_14", "MUL_15", "MUL_16", "MUL_17", "MUL_18", "MUL_19", "MUL_20", "MUL_21", "MUL_22", "MUL_23", "MUL_24", "MUL_25", "MUL_26", "MUL_27", "MUL_28", "MUL_29", "MUL_30", "MUL_31", "MUL_32", "MUL_33", "MUL_34", "MUL_35", "MUL_36", "MUL_37", "MUL_38", "MUL_39", "MUL_40", "MUL_41", "MUL_42", "MUL_43", "MUL_44", "MUL_45", "MUL_46", "MUL_47", "MUL_48", "MUL_49", "MUL_50", "MUL_51", "MUL_52", "MUL_53", "MUL_54", "MUL_55", "MUL_56", "MUL_57", "MUL_58", "MUL_59", "MUL_60", "MUL_61", "MUL_62", "MUL_63", "MUL_64", "MUL_65", "MUL_66", "MUL_67", "MUL_68", "MUL_69", "MUL_70", "MUL_71", "MUL_72", "MUL_73", "MUL_74", "MUL_75", "MUL_76", "MUL_77", "MUL_78", "MUL_79", "MUL_80", "MUL_81", "MUL_82", "MUL_83", "MUL_84", "MUL_85", "MUL_86", "MUL_87", "MUL_88", "MUL_89", "MUL_90", "MUL_91", "MUL_92", "MUL_93", "MUL_94", "MUL_95", "MUL_96", "MUL_97", "MUL_98", "MUL_99", "MUL_100", "MUL_101", "MUL_102", "MUL_103", "MUL_104", "MUL_105", "MUL_106", "MUL_107", "MUL_108", "MUL_109", "MUL_110", "MUL_111", "MUL_112", "MUL_113", "MUL_114", "MUL_115", "MUL_116", "MUL_117", "MUL_118", "MUL_119", "MUL_120", "MUL_121", "MUL_122", "MUL_123", "MUL_124", "MUL_125", "MUL_126", "MUL_127", "MUL_128"}));
        // Index 127 is MUL_128, the top entry, selected before the listener is attached. Defaults
        // of DIV_8, MUL_128 and DIV_32 give an output of 12 MHz / 8 × 128 / 32 = 6 MHz from the
        // 12000000 Hz POSC default.
        fpllmult.setSelectedIndex(127);
        fpllmult.setMinimumSize(new java.awt.Dimension(63, 22));
        fpllmult.setPreferredSize(new java.awt.Dimension(68, 21));
        fpllmult.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                fpllmultItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(fpllmult);
        fpllmult.setBounds(250, 485, 90, 23);

        sysclk_res.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        sysclk_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sysclk_res.setText(bundle.getString("MKClockView.sysclk_res.text")); // NOI18N
        jLayeredPane1.add(sysclk_res);
        sysclk_res.setBounds(850, 665, 90, 20);

        poscmod.setFont(new java.awt.Font("Arial", 0, 12));
        // Index 0 "OFF", 1 "HS", 2 "EC".
        poscmod.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"OFF", "HS", "EC"}));
        poscmod.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                poscmodItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(poscmod);
        poscmod.setBounds(220, 750, 50, 23);

        lbl_Hz4.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        lbl_Hz4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz4.setText(bundle.getString("MKClockView.lbl_Hz4.text")); // NOI18N
        lbl_Hz4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz4);
        lbl_Hz4.setBounds(940, 665, 30, 20);

        lbl_upllFreq.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_upllFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_upllFreq.setText(bundle.getString("MKClockView.lbl_upllFreq.text")); // NOI18N
        lbl_upllFreq.setToolTipText(bundle.getString("MKClockView.lbl_upllFreq.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_upllFreq);
        lbl_upllFreq.setBounds(865, 115, 90, 20);

        lbl_poscFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_poscFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_poscFreq.setText(bundle.getString("MKClockView.lbl_poscFreq.text")); // NOI18N
        lbl_poscFreq.setToolTipText(bundle.getString("MKClockView.lbl_poscFreq.toolTipText")); // NOI18N
        jLayeredPane1.add(lbl_poscFreq);
        lbl_poscFreq.setBounds(550, 670, 80, 20);

        lbl_Hz7.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz7.setText(bundle.getString("MKClockView.lbl_Hz7.text")); // NOI18N
        lbl_Hz7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz7);
        lbl_Hz7.setBounds(630, 670, 20, 20);

        lbl_frcdivFreq.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_frcdivFreq.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_frcdivFreq.setText(bundle.getString("MKClockView.lbl_frcdivFreq.text")); // NOI18N
        jLayeredPane1.add(lbl_frcdivFreq);
        lbl_frcdivFreq.setBounds(500, 800, 130, 20);

        lbl_Hz6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz6.setText(bundle.getString("MKClockView.lbl_Hz6.text")); // NOI18N
        lbl_Hz6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz6);
        lbl_Hz6.setBounds(630, 800, 20, 20);

        sosc_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        sosc_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        sosc_res.setText(bundle.getString("MKClockView.sosc_res.text")); // NOI18N
        jLayeredPane1.add(sosc_res);
        sosc_res.setBounds(560, 963, 70, 20);

        lbl_Hz5.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz5.setText(bundle.getString("MKClockView.lbl_Hz5.text")); // NOI18N
        lbl_Hz5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz5);
        lbl_Hz5.setBounds(630, 963, 20, 20);

        spll_res1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        spll_res1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        spll_res1.setText(bundle.getString("MKClockView.spll_res1.text")); // NOI18N
        jLayeredPane1.add(spll_res1);
        spll_res1.setBounds(550, 605, 80, 20);

        lbl_Hz11.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz11.setText(bundle.getString("MKClockView.lbl_Hz11.text")); // NOI18N
        lbl_Hz11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz11);
        lbl_Hz11.setBounds(630, 605, 20, 20);

        lprc_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lprc_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lprc_res.setText(bundle.getString("MKClockView.lprc_res.text")); // NOI18N
        jLayeredPane1.add(lprc_res);
        lprc_res.setBounds(560, 893, 70, 20);

        lbl_Hz10.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz10.setText(bundle.getString("MKClockView.lbl_Hz10.text")); // NOI18N
        lbl_Hz10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz10);
        lbl_Hz10.setBounds(630, 893, 20, 20);

        lbl_upllFreq2.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_upllFreq2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbl_upllFreq2.setText(bundle.getString("MKClockView.lbl_upllFreq2.text")); // NOI18N
        jLayeredPane1.add(lbl_upllFreq2);
        lbl_upllFreq2.setBounds(550, 740, 80, 20);

        lbl_Hz22.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_Hz22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_Hz22.setText(bundle.getString("MKClockView.lbl_Hz22.text")); // NOI18N
        lbl_Hz22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz22);
        lbl_Hz22.setBounds(630, 740, 20, 20);

        lbl_Hz23.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        lbl_Hz23.setText(bundle.getString("MKClockView.lbl_Hz23.text")); // NOI18N
        lbl_Hz23.setToolTipText(bundle.getString("MKClockView.lbl_Hz23.toolTipText")); // NOI18N
        lbl_Hz23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_Hz23);
        lbl_Hz23.setBounds(960, 115, 20, 20);

        USBAutoCalculate.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        USBAutoCalculate.setText(bundle.getString("MKClockView.USBAutoCalculate.text")); // NOI18N
        USBAutoCalculate.setToolTipText(bundle.getString("MKClockView.USBAutoCalculate.toolTipText")); // NOI18N
        USBAutoCalculate.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                USBAutoCalculateActionPerformed(evt);
            }
        });
        jLayeredPane1.add(USBAutoCalculate);
        USBAutoCalculate.setBounds(330, 230, 140, 30);

        lbl_MHz6.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_MHz6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_MHz6.setText(bundle.getString("MKClockView.lbl_MHz6.text")); // NOI18N
        lbl_MHz6.setToolTipText(bundle.getString("MKClockView.lbl_MHz6.toolTipText")); // NOI18N
        lbl_MHz6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane1.add(lbl_MHz6);
        lbl_MHz6.setBounds(320, 443, 45, 20);

        uposcen.setFont(new java.awt.Font("Arial", 0, 12));
        // Index 0 is "UPLL" and index 1 is "POSC".
        uposcen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"UPLL", "POSC"}));
        uposcen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uposcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(uposcen);
        uposcen.setBounds(635, 173, 70, 23);

        upllen.setFont(new java.awt.Font("Arial", 0, 12));
        // "OFF" first, so the default selection is OFF.
        upllen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"OFF", "ON"}));
        upllen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                upllenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(upllen);
        upllen.setBounds(65, 225, 57, 23);

        ufrcen.setFont(new java.awt.Font("Arial", 0, 12));
        // "USBCLK" at index 0 and "FRC" at index 1.
        ufrcen.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"USBCLK", "FRC"}));
        ufrcen.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ufrcenItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(ufrcen);
        ufrcen.setBounds(760, 170, 80, 23);

        background.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        // The background is added after most controls. A plain add puts a component at the bottom
        // of its layer's paint order, so controls added before it paint over it.
        background.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/clock/plugin/mk/mk1.png"))); // NOI18N
        background.setText(bundle.getString("MKClockView.background.text")); // NOI18N
        background.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        background.setMaximumSize(new java.awt.Dimension(1060, 1200));
        background.setMinimumSize(new java.awt.Dimension(1060, 1200));
        background.setPreferredSize(new java.awt.Dimension(1060, 1200));
        jLayeredPane1.add(background);
        // Covers the whole 1060 by 1200 pane. Components added after this line are placed beneath
        // it in the same layer.
        background.setBounds(0, 0, 1060, 1200);

        // Joins the group before setSelected, so the group records bus 1 as the single selection.
        ButtonGroupPeripheralClock.add(pbclk_sel1);
        pbclk_sel1.setFont(new java.awt.Font("Arial", 0, 12));
        // Selected before its listeners are attached, so no handler runs for this initial choice.
        pbclk_sel1.setSelected(true);
        pbclk_sel1.setText(bundle.getString("MKClockView.pbclk_sel1.text")); // NOI18N
        pbclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel1ItemStateChanged(evt);
            }
        });
        // Only pbclk_sel1 also has an action listener. It fires on user clicks, not on the
        // setSelected call above.
        pbclk_sel1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pbclk_sel1ActionPerformed(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel1);
        pbclk_sel1.setBounds(760, 900, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel2);
        pbclk_sel2.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel2.setText(bundle.getString("MKClockView.pbclk_sel2.text")); // NOI18N
        pbclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel2);
        pbclk_sel2.setBounds(760, 930, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel3);
        pbclk_sel3.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel3.setText(bundle.getString("MKClockView.pbclk_sel3.text")); // NOI18N
        pbclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel3);
        pbclk_sel3.setBounds(760, 960, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel4);
        pbclk_sel4.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel4.setText(bundle.getString("MKClockView.pbclk_sel4.text")); // NOI18N
        pbclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel4);
        // Buttons 4 to 7 share these bounds, so they overlap, and only the one on top receives
        // clicks at that spot.
        pbclk_sel4.setBounds(760, 990, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel5);
        pbclk_sel5.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel5.setText(bundle.getString("MKClockView.pbclk_sel5.text")); // NOI18N
        pbclk_sel5.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel5ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel5);
        pbclk_sel5.setBounds(760, 990, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel6);
        pbclk_sel6.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel6.setText(bundle.getString("MKClockView.pbclk_sel6.text")); // NOI18N
        pbclk_sel6.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel6ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel6);
        pbclk_sel6.setBounds(760, 990, 80, 23);

        ButtonGroupPeripheralClock.add(pbclk_sel7);
        pbclk_sel7.setFont(new java.awt.Font("Arial", 0, 12));
        pbclk_sel7.setText(bundle.getString("MKClockView.pbclk_sel7.text")); // NOI18N
        pbclk_sel7.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pbclk_sel7ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(pbclk_sel7);
        pbclk_sel7.setBounds(760, 990, 80, 23);

        // Joins the reference-clock group, which is separate from the peripheral group, so one
        // choice of each can be active at the same time.
        ButtonGroupReferenceClock.add(refclk_sel1);
        refclk_sel1.setFont(new java.awt.Font("Arial", 0, 10));
        // Channel 1 starts selected, before its listener is attached.
        refclk_sel1.setSelected(true);
        refclk_sel1.setText(bundle.getString("MKClockView.refclk_sel1.text")); // NOI18N
        refclk_sel1.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel1ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel1);
        refclk_sel1.setBounds(800, 450, 80, 21);

        ButtonGroupReferenceClock.add(refclk_sel2);
        refclk_sel2.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel2.setText(bundle.getString("MKClockView.refclk_sel2.text")); // NOI18N
        refclk_sel2.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel2ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel2);
        refclk_sel2.setBounds(800, 480, 80, 21);

        ButtonGroupReferenceClock.add(refclk_sel3);
        refclk_sel3.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel3.setText(bundle.getString("MKClockView.refclk_sel3.text")); // NOI18N
        refclk_sel3.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel3ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel3);
        // Buttons 3 and 4 share these bounds and overlap.
        refclk_sel3.setBounds(900, 450, 80, 21);

        ButtonGroupReferenceClock.add(refclk_sel4);
        refclk_sel4.setFont(new java.awt.Font("Arial", 0, 10));
        refclk_sel4.setText(bundle.getString("MKClockView.refclk_sel4.text")); // NOI18N
        refclk_sel4.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                refclk_sel4ItemStateChanged(evt);
            }
        });
        jLayeredPane1.add(refclk_sel4);
        refclk_sel4.setBounds(900, 450, 80, 21);

        // GroupLayout holds just the layered pane, stretched to the panel width. The trailing
        // container gap adds a small bottom margin under the 1200 pixel height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLayeredPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLayeredPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
        );
    }

}
