package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCView;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MK_ADCView extends ADCView implements ApplyChangeListener {

    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox<String> cboInputNegADC2;
    private JComboBox<String> cboInputNegADC3;
    private JComboBox<String> cboInputNegADC4;
    private JComboBox<String> cboInputNegADC5;
    private JComboBox<String> cboInputPosADC0;
    private JComboBox<String> cboInputPosADC1;
    private JComboBox<String> cboInputPosADC2;
    private JComboBox<String> cboInputPosADC3;
    private JComboBox<String> cboInputPosADC4;
    private JComboBox<String> cboInputPosADC5;

    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC5;
    private JComboBox cboSAMCADC7;
    private JButton btnSamplingRateADC0;
    private JButton btnSamplingRateADC1;
    private JButton btnSamplingRateADC2;
    private JButton btnSamplingRateADC3;
    private JButton btnSamplingRateADC4;
    private JButton btnSamplingRateADC5;
    private JButton btnSamplingRateADC7;
    private ButtonGroup btnGrpADC0InputN;
    private ButtonGroup btnGrpADC0InputP;
    private ButtonGroup btnGrpADC1InputN;
    private ButtonGroup btnGrpADC1InputP;
    private ButtonGroup btnGrpADC2InputN;
    private ButtonGroup btnGrpADC2InputP;
    private ButtonGroup btnGrpADC3InputN;
    private ButtonGroup btnGrpADC3InputP;
    private ButtonGroup btnGrpADC4InputN;
    private ButtonGroup btnGrpADC4InputP;
    private ButtonGroup btnGrpADC5InputN;
    private ButtonGroup btnGrpADC5InputP;
    private ButtonGroup btnGrpADC7InputN;
    private ButtonGroup btnGrpVREFp;
    private ButtonGroup ButtonGroupReferenceClock;
    private ButtonGroup btnGrpCLKSEL;
    private JComboBox cboADCClockDiv;
    private JButton btnADC7ChannelSelection;
    private ButtonGroup ButtonGroupPeripheralClock;
    private JComboBox cboADCClockSource;
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC5;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCScanTriggerSource;
    private JComboBox cboADCVref;
    private ButtonGroup btnGrpVREFn;
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC5;
    private JComboBox cboDataResolutionADC7;
    private JComboBox cboInstanceNumberADC0;
    private JComboBox cboInstanceNumberADC1;
    private JComboBox cboInstanceNumberADC2;
    private JComboBox cboInstanceNumberADC3;
    private JComboBox cboInstanceNumberADC4;
    private JComboBox cboInstanceNumberADC5;
    private JComboBox cboInstanceNumberADC7;
    private JComboBox cboModeADC0;
    private JComboBox cboModeADC1;
    private JComboBox cboModeADC2;
    private JComboBox cboModeADC3;
    private JComboBox cboModeADC4;
    private JComboBox cboModeADC5;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JComboBox cboTriggerADC5;
    private JButton btnModeADC7;
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
    private JCheckBox ckbChannelEnableADC5;
    private JCheckBox ckbChannelEnableADC7;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel22;
    private JLabel jLabel25;
    private JLabel jLabel3;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLayeredPane jLayeredPane2;
    private JLabel lblADC7input4P1;
    private JLabel lblADCData6;
    
    private void initComponents() {

        ButtonGroupPeripheralClock = new ButtonGroup();
        ButtonGroupReferenceClock = new ButtonGroup();
        btnGrpADC0InputP = new ButtonGroup();
        btnGrpADC1InputP = new ButtonGroup();
        btnGrpADC2InputP = new ButtonGroup();
        btnGrpADC3InputP = new ButtonGroup();
        btnGrpADC4InputP = new ButtonGroup();
        btnGrpADC5InputP = new ButtonGroup();
        btnGrpADC0InputN = new ButtonGroup();
        btnGrpADC1InputN = new ButtonGroup();
        btnGrpADC2InputN = new ButtonGroup();
        btnGrpADC3InputN = new ButtonGroup();
        btnGrpADC4InputN = new ButtonGroup();
        btnGrpADC5InputN = new ButtonGroup();
        btnGrpADC7InputN = new ButtonGroup();
        btnGrpVREFp = new ButtonGroup();
        btnGrpCLKSEL = new ButtonGroup();
        btnGrpVREFn = new ButtonGroup();
        jLayeredPane2 = new JLayeredPane();
        refclk_res = new JLabel();
        lbl_mpllidiv_num = new JLabel();
        pnlADCDedicated = new JPanel();
        lblADC7input4P4 = new JLabel();
        lblDedicatedInput2N = new JLabel();
        lblModeADC0 = new JLabel();
        lblADCDedicatedInput1N = new JLabel();
        ckbChannelEnableADC0 = new JCheckBox();
        ckbChannelEnableADC1 = new JCheckBox();
        ckbChannelEnableADC2 = new JCheckBox();
        ckbChannelEnableADC3 = new JCheckBox();
        ckbChannelEnableADC4 = new JCheckBox();
        ckbChannelEnableADC5 = new JCheckBox();
        ckbChannelEnableADC7 = new JCheckBox();
        cboTriggerADC0 = new JComboBox<String>();
        cboTriggerADC1 = new JComboBox<String>();
        cboTriggerADC2 = new JComboBox<String>();
        cboTriggerADC3 = new JComboBox<String>();
        cboTriggerADC4 = new JComboBox<String>();
        cboTriggerADC5 = new JComboBox<String>();
        lblnput2NADC7 = new JLabel();
        lblDedicatedInput1P = new JLabel();
        lblDedicatedInput2P = new JLabel();
        lblDedicatedInput3P = new JLabel();
        lblDedicatedInput4P = new JLabel();
        cboInputNegADC0 = new JComboBox<String>();
        cboInputNegADC1 = new JComboBox<String>();
        cboInputNegADC2 = new JComboBox<String>();
        cboInputNegADC3 = new JComboBox<String>();
        cboInputNegADC4 = new JComboBox<String>();
        cboInputNegADC5 = new JComboBox<String>();
        cboInputPosADC0 = new JComboBox<String>();
        cboInputPosADC1 = new JComboBox<String>();
        cboInputPosADC2 = new JComboBox<String>();
        cboInputPosADC3 = new JComboBox<String>();
        cboInputPosADC4 = new JComboBox<String>();
        cboInputPosADC5 = new JComboBox<String>();
        lblADCDataRegName = new JLabel();
        cboModeADC0 = new JComboBox<String>();
        cboModeADC1 = new JComboBox<String>();
        cboModeADC2 = new JComboBox<String>();
        cboModeADC3 = new JComboBox<String>();
        cboModeADC4 = new JComboBox<String>();
        cboModeADC5 = new JComboBox<String>();
        lblInterrupt = new JLabel();
        btnADC7ChannelSelection = new JButton();
        lblDIFF = new JLabel();
        lblTRGSRC0 = new JLabel();
        lblTRGSRC1 = new JLabel();
        lblTRGSRC2 = new JLabel();
        lblTRGSRC3 = new JLabel();
        lblTRGSRC4 = new JLabel();
        lblTRGSRC5 = new JLabel();
        lblTRGSRC7 = new JLabel();
        lblSHALT0 = new JLabel();
        lblSHALT1 = new JLabel();
        lblSHALT2 = new JLabel();
        lblSHALT3 = new JLabel();
        lblSHALT4 = new JLabel();
        lblSHALT5 = new JLabel();
        jLabel8 = new JLabel();
        lblADC7input4P1 = new JLabel();
        jLabel22 = new JLabel();
        jLabel25 = new JLabel();
        lblActualSamplingRateADC0 = new JLabel();
        lblActualSamplingRateADC1 = new JLabel();
        lblActualSamplingRateADC2 = new JLabel();
        lblActualSamplingRateADC3 = new JLabel();
        lblActualSamplingRateADC4 = new JLabel();
        lblActualSamplingRateADC5 = new JLabel();
        lblActualSamplingRateADC7 = new JLabel();
        lblsamplingRateUnit = new JLabel();
        pnlSamplintRateADC = new JPanel();
        btnSamplingRateADC0 = new JButton();
        btnSamplingRateADC2 = new JButton();
        btnSamplingRateADC1 = new JButton();
        btnSamplingRateADC3 = new JButton();
        btnSamplingRateADC7 = new JButton();
        btnSamplingRateADC4 = new JButton();
        btnSamplingRateADC5 = new JButton();
        cboSAMCADC0 = new JComboBox<String>();
        cboSAMCADC1 = new JComboBox<String>();
        cboSAMCADC2 = new JComboBox<String>();
        cboSAMCADC3 = new JComboBox<String>();
        cboSAMCADC4 = new JComboBox<String>();
        cboSAMCADC5 = new JComboBox<String>();
        cboSAMCADC7 = new JComboBox<String>();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        cboADCDIVADC0 = new JComboBox<String>();
        cboADCDIVADC1 = new JComboBox<String>();
        cboADCDIVADC2 = new JComboBox<String>();
        cboADCDIVADC3 = new JComboBox<String>();
        cboADCDIVADC4 = new JComboBox<String>();
        cboADCDIVADC5 = new JComboBox<String>();
        cboADCDIVADC7 = new JComboBox<String>();
        lblSampleTime2 = new JLabel();
        lblTADADC0 = new JLabel();
        lblTADADC1 = new JLabel();
        lblTADADC2 = new JLabel();
        lblTADADC3 = new JLabel();
        lblTADADC4 = new JLabel();
        lblTADADC5 = new JLabel();
        lblTADADC7 = new JLabel();
        jLabel10 = new JLabel();
        cboDataResolutionADC0 = new JComboBox<String>();
        cboDataResolutionADC1 = new JComboBox<String>();
        cboDataResolutionADC2 = new JComboBox<String>();
        cboDataResolutionADC3 = new JComboBox<String>();
        cboDataResolutionADC4 = new JComboBox<String>();
        cboDataResolutionADC5 = new JComboBox<String>();
        cboDataResolutionADC7 = new JComboBox<String>();
        lblSampleTime7 = new JLabel();
        jLabel6 = new JLabel();
        jLabel3 = new JLabel();
        lblInstanceNumberADC0 = new JLabel();
        lblADCDedicatedImage = new JLabel();
        lblADCSharedImage = new JLabel();
        lblInstanceNumberADC1 = new JLabel();
        lblInstanceNumberADC2 = new JLabel();
        lblInstanceNumberADC3 = new JLabel();
        lblInstanceNumberADC4 = new JLabel();
        lblInstanceNumberADC5 = new JLabel();
        lblInstanceNumberADC7 = new JLabel();
        lblModeADC1 = new JLabel();
        lblModeADC2 = new JLabel();
        lblModeADC3 = new JLabel();
        lblModeADC4 = new JLabel();
        lblModeADC5 = new JLabel();
        btnModeADC7 = new JButton();
        lblADCData6 = new JLabel();
        cboADCScanTriggerSource = new JComboBox<String>();
        lblSCANTRGSRC = new JLabel();
        lblSCANTRGSRC1 = new JLabel();
        cboADCClockDiv = new JComboBox<String>();
        jLabel11 = new JLabel();
        cboADCClockSource = new JComboBox<String>();
        lblClkSourcFq4 = new JLabel();
        lblClockOutPeriod = new JLabel();
        cboADCVref = new JComboBox<String>();
        lblADCscantriggerArrow1 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        lblSampleTime8 = new JLabel();
        jLabel13 = new JLabel();
        lblClkSourc4 = new JLabel();
        lblClkSourcFq2 = new JLabel();
        lblClkSourcFq3 = new JLabel();
        lblNegRefP1 = new JLabel();
        lblNegRefP2 = new JLabel();
        lblNegRefN1 = new JLabel();
        lvTQ = new JLabel();
        lblClkSourcFq1 = new JLabel();
        lblADCscantriggerArrow = new JLabel();
        lblADCscantriggerArrow2 = new JLabel();
        lblNegRefN2 = new JLabel();
        lblSampleTime5 = new JLabel();
        lblClkSourc1 = new JLabel();
        lblClkSourc2 = new JLabel();
        lblClkSourc3 = new JLabel();
        cboInstanceNumberADC1 = new JComboBox();
        cboInstanceNumberADC2 = new JComboBox();
        cboInstanceNumberADC7 = new JComboBox();
        cboInstanceNumberADC4 = new JComboBox();
        cboInstanceNumberADC0 = new JComboBox();
        cboInstanceNumberADC5 = new JComboBox();
        lblADCcloclkArrow = new JLabel();
        cboInstanceNumberADC3 = new JComboBox();
        lblNumberOfInstance = new JLabel();
        tpnlADC = new JTabbedPane();
        pnlADC0 = new JPanel();
        pnlADC1 = new JPanel();
        pnlADC2 = new JPanel();
        pnlADC3 = new JPanel();
        pnlADC4 = new JPanel();
        pnlADC5 = new JPanel();
        pnlADC7 = new JPanel();
        lblNumberOfInstance1 = new JLabel();

        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(1100, 620));

        jLayeredPane2.setBackground(new Color(0, 0, 204));
        jLayeredPane2.setForeground(new Color(153, 153, 0));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new Font("Arial", 0, 12)); // NOI18N
        jLayeredPane2.setPreferredSize(new Dimension(1421, 1463));

        refclk_res.setFont(new Font("Calibri", 0, 14)); // NOI18N
        refclk_res.setHorizontalAlignment(4);
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        refclk_res.setBounds(1187, 1213, 70, 20);

        lbl_mpllidiv_num.setFont(new Font("Calibri", 0, 14)); // NOI18N
        lbl_mpllidiv_num.setForeground(new Color(255, 255, 255));
        lbl_mpllidiv_num.setHorizontalAlignment(2);
        lbl_mpllidiv_num.setText("1");
        lbl_mpllidiv_num.setHorizontalTextPosition(0);
        jLayeredPane2.add(lbl_mpllidiv_num);
        lbl_mpllidiv_num.setBounds(130, 1650, 30, 20);

        pnlADCDedicated.setBackground(new Color(255, 255, 255));
        pnlADCDedicated.setAlignmentX(0.2F);
        pnlADCDedicated.setAlignmentY(0.2F);
        pnlADCDedicated.setOpaque(false);
        pnlADCDedicated.setLayout(null);

        lblADC7input4P4.setHorizontalAlignment(4);
        lblADC7input4P4.setText("AN53");
        pnlADCDedicated.add(lblADC7input4P4);
        lblADC7input4P4.setBounds(20, 110, 50, 20);
        lblADC7input4P4.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblDedicatedInput2N.setHorizontalAlignment(4);
        lblDedicatedInput2N.setText("AN6");
        lblDedicatedInput2N.setVerticalAlignment(3);
        pnlADCDedicated.add(lblDedicatedInput2N);
        lblDedicatedInput2N.setBounds(10, 200, 60, 20);
        lblDedicatedInput2N.getAccessibleContext().setAccessibleName("lblInputADC0N1");

        lblModeADC0.setText("Polling");
        pnlADCDedicated.add(lblModeADC0);
        lblModeADC0.setBounds(790, 130, 60, 20);

        lblADCDedicatedInput1N.setText("VREFL");
        pnlADCDedicated.add(lblADCDedicatedInput1N);
        lblADCDedicatedInput1N.setBounds(40, 180, 30, 20);

        ckbChannelEnableADC0.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC0.setText("Channel Enable");
        ckbChannelEnableADC0.setActionCommand("");
        ckbChannelEnableADC0.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC0.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC0ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC0);
        ckbChannelEnableADC0.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC0.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC1.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC1.setText("Channel Enable");
        ckbChannelEnableADC1.setActionCommand("");
        ckbChannelEnableADC1.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC1.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC1ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC1);
        ckbChannelEnableADC1.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC1.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC2.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC2.setText("Channel Enable");
        ckbChannelEnableADC2.setActionCommand("");
        ckbChannelEnableADC2.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC2.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC2ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC2);
        ckbChannelEnableADC2.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC3.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC3.setText("Channel Enable");
        ckbChannelEnableADC3.setActionCommand("");
        ckbChannelEnableADC3.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC3.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC3ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC3);
        ckbChannelEnableADC3.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC4.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC4.setText("Channel Enable");
        ckbChannelEnableADC4.setActionCommand("");
        ckbChannelEnableADC4.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC4.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC4ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC4);
        ckbChannelEnableADC4.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC5.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC5.setText("Channel Enable");
        ckbChannelEnableADC5.setActionCommand("");
        ckbChannelEnableADC5.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC5.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC5ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC5);
        ckbChannelEnableADC5.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC7.setBackground(new Color(255, 255, 255));
        ckbChannelEnableADC7.setText("Channel Enable");
        ckbChannelEnableADC7.setActionCommand("");
        ckbChannelEnableADC7.setHorizontalAlignment(SwingConstants.RIGHT);
        ckbChannelEnableADC7.setHorizontalTextPosition(SwingConstants.LEFT);
        ckbChannelEnableADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ckbChannelEnableADC7ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ckbChannelEnableADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC7);
        ckbChannelEnableADC7.setBounds(670, 40, 160, 23);

        cboTriggerADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC0ItemStateChanged(evt);
            }
        });
        cboTriggerADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC0);
        cboTriggerADC0.setBounds(220, 280, 230, 20);
        cboTriggerADC0.getAccessibleContext().setAccessibleName("cboTRGSRCADC0");

        cboTriggerADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC1ItemStateChanged(evt);
            }
        });
        cboTriggerADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC1);
        cboTriggerADC1.setBounds(220, 280, 230, 20);

        cboTriggerADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC2ItemStateChanged(evt);
            }
        });
        cboTriggerADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC2);
        cboTriggerADC2.setBounds(220, 280, 230, 20);

        cboTriggerADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC3ItemStateChanged(evt);
            }
        });
        cboTriggerADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC3);
        cboTriggerADC3.setBounds(220, 280, 230, 20);

        cboTriggerADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC4ItemStateChanged(evt);
            }
        });
        cboTriggerADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC4);
        cboTriggerADC4.setBounds(220, 280, 230, 20);

        cboTriggerADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboTriggerADC5ItemStateChanged(evt);
            }
        });
        cboTriggerADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboTriggerADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC5);
        cboTriggerADC5.setBounds(220, 280, 230, 20);

        lblnput2NADC7.setHorizontalAlignment(4);
        lblnput2NADC7.setText("AN10");
        lblnput2NADC7.setVerticalAlignment(3);
        pnlADCDedicated.add(lblnput2NADC7);
        lblnput2NADC7.setBounds(16, 200, 50, 20);

        lblDedicatedInput1P.setHorizontalAlignment(4);
        lblDedicatedInput1P.setText("AN0");
        lblDedicatedInput1P.setMaximumSize(new Dimension(30, 16));
        lblDedicatedInput1P.setPreferredSize(new Dimension(30, 16));
        pnlADCDedicated.add(lblDedicatedInput1P);
        lblDedicatedInput1P.setBounds(40, 50, 30, 20);
        lblDedicatedInput1P.getAccessibleContext().setAccessibleName("lblInputADC0P0");

        lblDedicatedInput2P.setHorizontalAlignment(4);
        lblDedicatedInput2P.setText("AN3");
        pnlADCDedicated.add(lblDedicatedInput2P);
        lblDedicatedInput2P.setBounds(40, 70, 30, 20);
        lblDedicatedInput2P.getAccessibleContext().setAccessibleName("lblInputADC0P1");

        lblDedicatedInput3P.setHorizontalAlignment(4);
        lblDedicatedInput3P.setText("AN5");
        pnlADCDedicated.add(lblDedicatedInput3P);
        lblDedicatedInput3P.setBounds(30, 90, 40, 20);
        lblDedicatedInput3P.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblDedicatedInput4P.setHorizontalAlignment(4);
        lblDedicatedInput4P.setText("AN24");
        pnlADCDedicated.add(lblDedicatedInput4P);
        lblDedicatedInput4P.setBounds(30, 110, 40, 20);

        cboInputNegADC0.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN5"}));
        cboInputNegADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC0ItemStateChanged(evt);
            }
        });
        cboInputNegADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC0);
        cboInputNegADC0.setBounds(90, 230, 55, 20);

        cboInputNegADC1.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN6"}));
        cboInputNegADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC1ItemStateChanged(evt);
            }
        });
        cboInputNegADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC1);
        cboInputNegADC1.setBounds(90, 230, 55, 20);

        cboInputNegADC2.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN7"}));
        cboInputNegADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC2ItemStateChanged(evt);
            }
        });
        cboInputNegADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC2);
        cboInputNegADC2.setBounds(90, 230, 55, 20);

        cboInputNegADC3.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN8"}));
        cboInputNegADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC3ItemStateChanged(evt);
            }
        });
        cboInputNegADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC3);
        cboInputNegADC3.setBounds(90, 230, 55, 20);

        cboInputNegADC4.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN9"}));
        cboInputNegADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC4ItemStateChanged(evt);
            }
        });
        cboInputNegADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC4);
        cboInputNegADC4.setBounds(90, 230, 55, 20);

        cboInputNegADC5.setModel(new DefaultComboBoxModel<String>(new String[]{"VREFL", "AN9"}));
        cboInputNegADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInputNegADC5ItemStateChanged(evt);
            }
        });
        cboInputNegADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputNegADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC5);
        cboInputNegADC5.setBounds(90, 230, 55, 20);

        cboInputPosADC0.setModel(new DefaultComboBoxModel<String>(new String[]{"AN0", "AN3", "AN5", "AN24"}));
        cboInputPosADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC0);
        cboInputPosADC0.setBounds(90, 140, 51, 20);
        cboInputPosADC0.getAccessibleContext().setAccessibleName("cboADC0InputSelectP");

        cboInputPosADC1.setModel(new DefaultComboBoxModel<String>(new String[]{"AN1", "AN4", "AN7", "AN0"}));
        cboInputPosADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC1);
        cboInputPosADC1.setBounds(90, 140, 45, 20);

        cboInputPosADC2.setModel(new DefaultComboBoxModel<String>(new String[]{"AN2", "AN5", "AN6", "AN25"}));
        cboInputPosADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC2);
        cboInputPosADC2.setBounds(90, 140, 51, 20);

        cboInputPosADC3.setModel(new DefaultComboBoxModel<String>(new String[]{"AN3", "AN0", "AN8", "AN26"}));
        cboInputPosADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC3);
        cboInputPosADC3.setBounds(90, 140, 51, 20);

        cboInputPosADC4.setModel(new DefaultComboBoxModel<String>(new String[]{"AN4", "AN1", "AN9", "AN0"}));
        cboInputPosADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC4);
        cboInputPosADC4.setBounds(90, 140, 45, 20);

        cboInputPosADC5.setModel(new DefaultComboBoxModel<String>(new String[]{"AN5", "AN2", "AN6", "AN25"}));
        cboInputPosADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInputPosADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC5);
        cboInputPosADC5.setBounds(90, 140, 51, 20);

        lblADCDataRegName.setText("ADCDAT0");
        pnlADCDedicated.add(lblADCDataRegName);
        lblADCDataRegName.setBounds(640, 120, 90, 50);

        cboModeADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC0.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC0ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC0);
        cboModeADC0.setBounds(730, 190, 100, 20);

        cboModeADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC1.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC1ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC1);
        cboModeADC1.setBounds(730, 190, 100, 20);

        cboModeADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC2.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC2ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC2);
        cboModeADC2.setBounds(730, 190, 100, 20);

        cboModeADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC3.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC3ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC3);
        cboModeADC3.setBounds(730, 190, 100, 20);

        cboModeADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC4.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC4ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC4);
        cboModeADC4.setBounds(730, 190, 100, 20);

        cboModeADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboModeADC5.setModel(new DefaultComboBoxModel<String>(new String[]{"Polling", "Interrupt"}));
        cboModeADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboModeADC5ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC5);
        cboModeADC5.setBounds(730, 190, 100, 20);

        lblInterrupt.setText("AGIEN0");
        pnlADCDedicated.add(lblInterrupt);
        lblInterrupt.setBounds(750, 210, 50, 20);

        btnADC7ChannelSelection.setText("Channel Selection");
        btnADC7ChannelSelection.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnADC7ChannelSelectionActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnADC7ChannelSelection);
        btnADC7ChannelSelection.setBounds(40, 140, 140, 23);

        lblDIFF.setText("DIFF0");
        pnlADCDedicated.add(lblDIFF);
        lblDIFF.setBounds(100, 250, 40, 20);

        lblTRGSRC0.setText("TRGSRC0");
        pnlADCDedicated.add(lblTRGSRC0);
        lblTRGSRC0.setBounds(290, 300, 90, 20);

        lblTRGSRC1.setText("TRGSRC1");
        pnlADCDedicated.add(lblTRGSRC1);
        lblTRGSRC1.setBounds(290, 300, 90, 20);

        lblTRGSRC2.setText("TRGSRC2");
        pnlADCDedicated.add(lblTRGSRC2);
        lblTRGSRC2.setBounds(290, 300, 90, 20);

        lblTRGSRC3.setText("TRGSRC3");
        pnlADCDedicated.add(lblTRGSRC3);
        lblTRGSRC3.setBounds(290, 300, 90, 20);

        lblTRGSRC4.setText("TRGSRC4");
        pnlADCDedicated.add(lblTRGSRC4);
        lblTRGSRC4.setBounds(290, 300, 90, 20);

        lblTRGSRC5.setText("TRGSRC4");
        pnlADCDedicated.add(lblTRGSRC5);
        lblTRGSRC5.setBounds(290, 300, 90, 20);

        lblTRGSRC7.setText("SCAN TRIGGER");
        pnlADCDedicated.add(lblTRGSRC7);
        lblTRGSRC7.setBounds(280, 290, 130, 20);

        lblSHALT0.setText("SH0ALT");
        pnlADCDedicated.add(lblSHALT0);
        lblSHALT0.setBounds(90, 160, 60, 20);

        lblSHALT1.setText("SH1ALT");
        pnlADCDedicated.add(lblSHALT1);
        lblSHALT1.setBounds(90, 160, 60, 20);

        lblSHALT2.setText("SH2ALT");
        pnlADCDedicated.add(lblSHALT2);
        lblSHALT2.setBounds(90, 160, 60, 20);

        lblSHALT3.setText("SH3ALT");
        pnlADCDedicated.add(lblSHALT3);
        lblSHALT3.setBounds(90, 160, 60, 20);

        lblSHALT4.setText("SH4ALT");
        lblSHALT4.setToolTipText("");
        pnlADCDedicated.add(lblSHALT4);
        lblSHALT4.setBounds(90, 160, 60, 20);

        lblSHALT5.setText("SH4ALT");
        lblSHALT5.setToolTipText("");
        pnlADCDedicated.add(lblSHALT5);
        lblSHALT5.setBounds(90, 160, 60, 20);

        jLabel8.setText("Actual Rate");
        pnlADCDedicated.add(jLabel8);
        jLabel8.setBounds(500, 150, 80, 14);

        lblADC7input4P1.setHorizontalAlignment(4);
        lblADC7input4P1.setText("AN6");
        pnlADCDedicated.add(lblADC7input4P1);
        lblADC7input4P1.setBounds(30, 50, 40, 20);

        jLabel22.setHorizontalAlignment(4);
        jLabel22.setText("VREFH");
        pnlADCDedicated.add(jLabel22);
        jLabel22.setBounds(620, 10, 60, 14);

        jLabel25.setHorizontalAlignment(4);
        jLabel25.setText("VREFL");
        pnlADCDedicated.add(jLabel25);
        jLabel25.setBounds(560, 10, 60, 14);

        lblActualSamplingRateADC0.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC0.setHorizontalAlignment(4);
        lblActualSamplingRateADC0.setText("2000");
        lblActualSamplingRateADC0.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC0.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC0);
        lblActualSamplingRateADC0.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC1.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC1.setHorizontalAlignment(4);
        lblActualSamplingRateADC1.setText("2000");
        lblActualSamplingRateADC1.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC1.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC1);
        lblActualSamplingRateADC1.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC2.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC2.setHorizontalAlignment(4);
        lblActualSamplingRateADC2.setText("2000");
        lblActualSamplingRateADC2.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC2.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC2);
        lblActualSamplingRateADC2.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC3.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC3.setHorizontalAlignment(4);
        lblActualSamplingRateADC3.setText("2000");
        lblActualSamplingRateADC3.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC3.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC3);
        lblActualSamplingRateADC3.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC4.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC4.setHorizontalAlignment(4);
        lblActualSamplingRateADC4.setText("2000");
        lblActualSamplingRateADC4.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC4.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC4);
        lblActualSamplingRateADC4.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC5.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC5.setHorizontalAlignment(4);
        lblActualSamplingRateADC5.setText("2000");
        lblActualSamplingRateADC5.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC5.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC5);
        lblActualSamplingRateADC5.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC7.setBackground(new Color(153, 153, 153));
        lblActualSamplingRateADC7.setHorizontalAlignment(4);
        lblActualSamplingRateADC7.setText("2000");
        lblActualSamplingRateADC7.setBorder(BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC7.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC7);
        lblActualSamplingRateADC7.setBounds(500, 130, 50, 20);

        lblsamplingRateUnit.setText("ksps");
        pnlADCDedicated.add(lblsamplingRateUnit);
        lblsamplingRateUnit.setBounds(555, 130, 21, 14);

        pnlSamplintRateADC.setBorder(BorderFactory.createTitledBorder("Sampling Rate"));
        pnlSamplintRateADC.setToolTipText("");

        pnlSamplintRateADC.setLayout(null);

        btnSamplingRateADC0.setText("Auto-Calculate");
        btnSamplingRateADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC0);
        btnSamplingRateADC0.setBounds(110, 110, 103, 23);

        btnSamplingRateADC2.setText("Auto-Calculate");
        btnSamplingRateADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC2);
        btnSamplingRateADC2.setBounds(110, 110, 103, 23);

        btnSamplingRateADC1.setText("Auto-Calculate");
        btnSamplingRateADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC1);
        btnSamplingRateADC1.setBounds(110, 110, 103, 23);

        btnSamplingRateADC3.setText("Auto-Calculate");
        btnSamplingRateADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC3);
        btnSamplingRateADC3.setBounds(110, 110, 103, 23);

        btnSamplingRateADC7.setText("Auto-Calculate");
        btnSamplingRateADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC7);
        btnSamplingRateADC7.setBounds(110, 110, 103, 23);

        btnSamplingRateADC4.setText("Auto-Calculate");
        btnSamplingRateADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC4);
        btnSamplingRateADC4.setBounds(110, 110, 103, 23);

        btnSamplingRateADC5.setText("Auto-Calculate");
        btnSamplingRateADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSamplingRateADC5ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC5);
        btnSamplingRateADC5.setBounds(110, 110, 103, 23);

        cboSAMCADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC0ItemStateChanged(evt);
            }
        });
        cboSAMCADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboSAMCADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC0);
        cboSAMCADC0.setBounds(110, 80, 110, 20);

        cboSAMCADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC1ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC1);
        cboSAMCADC1.setBounds(110, 80, 110, 20);

        cboSAMCADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC2ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC2);
        cboSAMCADC2.setBounds(110, 80, 110, 20);

        cboSAMCADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC3ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC3);
        cboSAMCADC3.setBounds(110, 80, 110, 20);

        cboSAMCADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC4ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC4);
        cboSAMCADC4.setBounds(110, 80, 110, 20);

        cboSAMCADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC5ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC5);
        cboSAMCADC5.setBounds(110, 80, 110, 20);

        cboSAMCADC7.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboSAMCADC7ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC7);
        cboSAMCADC7.setBounds(110, 80, 110, 20);

        jLabel2.setText("SAMC");
        pnlSamplintRateADC.add(jLabel2);
        jLabel2.setBounds(10, 100, 50, 20);

        jLabel1.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        jLabel1.setText("Sample Count");
        pnlSamplintRateADC.add(jLabel1);
        jLabel1.setBounds(10, 80, 90, 20);

        cboADCDIVADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC0ItemStateChanged(evt);
            }
        });

        pnlSamplintRateADC.add(cboADCDIVADC0);
        cboADCDIVADC0.setBounds(110, 40, 110, 20);

        cboADCDIVADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC1ItemStateChanged(evt);
            }
        });
        cboADCDIVADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC1);
        cboADCDIVADC1.setBounds(110, 40, 110, 20);

        cboADCDIVADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC2ItemStateChanged(evt);
            }
        });
        cboADCDIVADC2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC2);
        cboADCDIVADC2.setBounds(110, 40, 110, 20);

        cboADCDIVADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC3ItemStateChanged(evt);
            }
        });
        cboADCDIVADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC3);
        cboADCDIVADC3.setBounds(110, 40, 110, 20);

        cboADCDIVADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC4ItemStateChanged(evt);
            }
        });
        cboADCDIVADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC4);
        cboADCDIVADC4.setBounds(110, 40, 110, 20);

        cboADCDIVADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC5ItemStateChanged(evt);
            }
        });
        cboADCDIVADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC5ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC5);
        cboADCDIVADC5.setBounds(110, 40, 110, 20);

        cboADCDIVADC7.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCDIVADC7ItemStateChanged(evt);
            }
        });
        cboADCDIVADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCDIVADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC7);
        cboADCDIVADC7.setBounds(110, 40, 110, 20);

        lblSampleTime2.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime2.setText("Clock Divider");
        pnlSamplintRateADC.add(lblSampleTime2);
        lblSampleTime2.setBounds(10, 40, 100, 16);

        lblTADADC0.setForeground(new Color(102, 102, 102));
        lblTADADC0.setText("TAD  = ");
        lblTADADC0.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC0);
        lblTADADC0.setBounds(110, 20, 130, 14);

        lblTADADC1.setForeground(new Color(102, 102, 102));
        lblTADADC1.setText("TAD  = ");
        lblTADADC1.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC1);
        lblTADADC1.setBounds(110, 20, 130, 14);

        lblTADADC2.setForeground(new Color(102, 102, 102));
        lblTADADC2.setText("TAD  = ");
        lblTADADC2.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC2);
        lblTADADC2.setBounds(110, 20, 130, 14);

        lblTADADC3.setForeground(new Color(102, 102, 102));
        lblTADADC3.setText("TAD  = ");
        lblTADADC3.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC3);
        lblTADADC3.setBounds(110, 20, 130, 14);

        lblTADADC4.setForeground(new Color(102, 102, 102));
        lblTADADC4.setText("TAD  = ");
        lblTADADC4.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC4);
        lblTADADC4.setBounds(110, 20, 130, 14);

        lblTADADC5.setForeground(new Color(102, 102, 102));
        lblTADADC5.setText("TAD  = ");
        lblTADADC5.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC5);
        lblTADADC5.setBounds(110, 20, 130, 14);

        lblTADADC7.setForeground(new Color(102, 102, 102));
        lblTADADC7.setText("TAD  = ");
        lblTADADC7.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC7);
        lblTADADC7.setBounds(110, 20, 130, 14);

        jLabel10.setText("ADCDIV");
        pnlSamplintRateADC.add(jLabel10);
        jLabel10.setBounds(10, 60, 50, 14);

        pnlADCDedicated.add(pnlSamplintRateADC);
        pnlSamplintRateADC.setBounds(230, 70, 240, 150);
        pnlSamplintRateADC.getAccessibleContext().setAccessibleName("Conversion Rate");

        cboDataResolutionADC0.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC0ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC0);
        cboDataResolutionADC0.setBounds(460, 30, 90, 20);

        cboDataResolutionADC1.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC1ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC1);
        cboDataResolutionADC1.setBounds(460, 30, 90, 20);

        cboDataResolutionADC2.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC2ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC2);
        cboDataResolutionADC2.setBounds(460, 30, 90, 20);

        cboDataResolutionADC3.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC3ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC3);
        cboDataResolutionADC3.setBounds(460, 30, 90, 20);

        cboDataResolutionADC4.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC4ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC4);
        cboDataResolutionADC4.setBounds(460, 30, 90, 20);

        cboDataResolutionADC5.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC5ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC5ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC5);
        cboDataResolutionADC5.setBounds(460, 30, 90, 20);

        cboDataResolutionADC7.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboDataResolutionADC7ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboDataResolutionADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC7);
        cboDataResolutionADC7.setBounds(460, 30, 90, 20);

        lblSampleTime7.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime7.setText("Resolution");
        pnlADCDedicated.add(lblSampleTime7);
        lblSampleTime7.setBounds(470, 10, 70, 20);

        jLabel6.setText("SELRES");
        pnlADCDedicated.add(jLabel6);
        jLabel6.setBounds(410, 30, 60, 20);
        jLabel6.getAccessibleContext().setAccessibleName("lblInputADC0N0");

        jLabel3.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        jLabel3.setText("Instance Number");
        pnlADCDedicated.add(jLabel3);
        jLabel3.setBounds(660, 70, 110, 16);

        lblInstanceNumberADC0.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC0.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC0.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC0);
        lblInstanceNumberADC0.setBounds(780, 70, 50, 20);

        lblADCDedicatedImage.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_Core_dedicated.png"))); // NOI18N
        pnlADCDedicated.add(lblADCDedicatedImage);
        lblADCDedicatedImage.setBounds(80, 0, 770, 310);
        lblADCDedicatedImage.getAccessibleContext().setAccessibleName("lblADC0image");

        lblADCSharedImage.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_Core_shared.png"))); // NOI18N
        pnlADCDedicated.add(lblADCSharedImage);
        lblADCSharedImage.setBounds(80, 10, 770, 290);

        lblInstanceNumberADC1.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC1.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC1.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC1);
        lblInstanceNumberADC1.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC2.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC2.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC2.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC2);
        lblInstanceNumberADC2.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC3.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC3.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC3.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC3);
        lblInstanceNumberADC3.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC4.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC4.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC4.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC4);
        lblInstanceNumberADC4.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC5.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC5.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC5.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC5);
        lblInstanceNumberADC5.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC7.setBackground(new Color(204, 204, 204));
        lblInstanceNumberADC7.setBorder(BorderFactory.createEtchedBorder());
        lblInstanceNumberADC7.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC7);
        lblInstanceNumberADC7.setBounds(780, 70, 50, 20);

        lblModeADC1.setText("Polling");
        pnlADCDedicated.add(lblModeADC1);
        lblModeADC1.setBounds(790, 130, 60, 20);

        lblModeADC2.setText("Polling");
        pnlADCDedicated.add(lblModeADC2);
        lblModeADC2.setBounds(790, 130, 60, 20);

        lblModeADC3.setText("Polling");
        pnlADCDedicated.add(lblModeADC3);
        lblModeADC3.setBounds(790, 130, 60, 20);

        lblModeADC4.setText("Polling");
        pnlADCDedicated.add(lblModeADC4);
        lblModeADC4.setBounds(790, 130, 60, 20);

        lblModeADC5.setText("Polling");
        pnlADCDedicated.add(lblModeADC5);
        lblModeADC5.setBounds(790, 130, 60, 20);

        btnModeADC7.setText("Interrupts");
        btnModeADC7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnModeADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnModeADC7);
        btnModeADC7.setBounds(730, 190, 100, 23);

        lblADCData6.setText("ADCDAT6-53");
        pnlADCDedicated.add(lblADCData6);
        lblADCData6.setBounds(640, 120, 90, 50);

        jLayeredPane2.add(pnlADCDedicated);
        pnlADCDedicated.setBounds(10, 180, 960, 340);
        pnlADCDedicated.getAccessibleContext().setAccessibleName("pnlADC0");

        cboADCScanTriggerSource.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCScanTriggerSource.setEnabled(false);
        cboADCScanTriggerSource.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCScanTriggerSourceItemStateChanged(evt);
            }
        });
        cboADCScanTriggerSource.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCScanTriggerSourceActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboADCScanTriggerSource);
        cboADCScanTriggerSource.setBounds(210, 560, 220, 20);

        lblSCANTRGSRC.setText("SCAN Trigger Source");
        jLayeredPane2.add(lblSCANTRGSRC);
        lblSCANTRGSRC.setBounds(60, 560, 140, 20);

        lblSCANTRGSRC1.setText("STRGSRC");
        jLayeredPane2.add(lblSCANTRGSRC1);
        lblSCANTRGSRC1.setBounds(290, 580, 90, 20);

        cboADCClockDiv.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCClockDiv.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCClockDivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCClockDiv);
        cboADCClockDiv.setBounds(200, 140, 90, 20);

        jLabel11.setText("CONCLKDIV");
        jLayeredPane2.add(jLabel11);
        jLabel11.setBounds(295, 140, 90, 14);

        cboADCClockSource.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCClockSource.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCClockSourceItemStateChanged(evt);
            }
        });
        cboADCClockSource.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboADCClockSourceActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboADCClockSource);
        cboADCClockSource.setBounds(100, 140, 80, 20);

        lblClkSourcFq4.setHorizontalAlignment(4);
        lblClkSourcFq4.setText("4");
        lblClkSourcFq4.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq4PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq4);
        lblClkSourcFq4.setBounds(85, 100, 70, 14);

        lblClockOutPeriod.setForeground(new Color(102, 102, 102));
        lblClockOutPeriod.setText("TCLK = ");
        lblClockOutPeriod.addInputMethodListener(new InputMethodListener() {
            public void caretPositionChanged(InputMethodEvent evt) {
            }

            public void inputMethodTextChanged(InputMethodEvent evt) {
                lblClockOutPeriodInputMethodTextChanged(evt);
            }
        });
        lblClockOutPeriod.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClockOutPeriodPropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClockOutPeriod);
        lblClockOutPeriod.setBounds(185, 70, 130, 14);

        cboADCVref.setFont(new Font("Arial", 0, 12)); // NOI18N
        cboADCVref.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboADCVrefItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCVref);
        cboADCVref.setBounds(485, 87, 160, 20);

        lblADCscantriggerArrow1.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/scantrigger_arrow.png"))); // NOI18N
        lblADCscantriggerArrow1.setVerticalAlignment(1);
        jLayeredPane2.add(lblADCscantriggerArrow1);
        lblADCscantriggerArrow1.setBounds(310, 500, 26, 60);

        jLabel14.setText("VREFSEL");
        jLayeredPane2.add(jLabel14);
        jLabel14.setBounds(430, 90, 50, 14);

        jLabel15.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        jLabel15.setText("Reference Voltage");
        jLayeredPane2.add(jLabel15);
        jLabel15.setBounds(440, 20, 140, 16);

        lblSampleTime8.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime8.setText("Control Clock Divider");
        jLayeredPane2.add(lblSampleTime8);
        lblSampleTime8.setBounds(250, 120, 140, 16);

        jLabel13.setText("ADCSEL");
        jLayeredPane2.add(jLabel13);
        jLabel13.setBounds(55, 143, 40, 14);

        lblClkSourc4.setHorizontalAlignment(4);
        lblClkSourc4.setText("1");
        jLayeredPane2.add(lblClkSourc4);
        lblClkSourc4.setBounds(20, 106, 80, 20);

        lblClkSourcFq2.setHorizontalAlignment(4);
        lblClkSourcFq2.setText("2");
        lblClkSourcFq2.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq2PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq2);
        lblClkSourcFq2.setBounds(85, 60, 70, 14);

        lblClkSourcFq3.setHorizontalAlignment(4);
        lblClkSourcFq3.setText("3");
        lblClkSourcFq3.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq3PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq3);
        lblClkSourcFq3.setBounds(85, 80, 70, 14);

        lblNegRefP1.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblNegRefP1.setHorizontalAlignment(4);
        lblNegRefP1.setText("AVDD");
        jLayeredPane2.add(lblNegRefP1);
        lblNegRefP1.setBounds(460, 37, 60, 16);

        lblNegRefP2.setHorizontalAlignment(4);
        lblNegRefP2.setText("VREF+");
        jLayeredPane2.add(lblNegRefP2);
        lblNegRefP2.setBounds(460, 57, 60, 14);

        lblNegRefN1.setHorizontalAlignment(4);
        lblNegRefN1.setText("AVSS");
        jLayeredPane2.add(lblNegRefN1);
        lblNegRefN1.setBounds(460, 120, 60, 14);

        lvTQ.setForeground(new Color(102, 102, 102));
        lvTQ.setText("TQ = ");
        lvTQ.setToolTipText("This must be >= 10.0 ns.");
        jLayeredPane2.add(lvTQ);
        lvTQ.setBounds(250, 160, 150, 14);

        lblClkSourcFq1.setHorizontalAlignment(4);
        lblClkSourcFq1.setText("1");
        lblClkSourcFq1.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                lblClkSourcFq1PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq1);
        lblClkSourcFq1.setBounds(85, 39, 70, 14);

        lblADCscantriggerArrow.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_vref.png"))); // NOI18N
        lblADCscantriggerArrow.setVerticalAlignment(1);
        jLayeredPane2.add(lblADCscantriggerArrow);
        lblADCscantriggerArrow.setBounds(530, 37, 240, 150);

        lblADCscantriggerArrow2.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_clockselect.png"))); // NOI18N
        lblADCscantriggerArrow2.setVerticalAlignment(1);
        lblADCscantriggerArrow2.setName(""); // NOI18N
        jLayeredPane2.add(lblADCscantriggerArrow2);
        lblADCscantriggerArrow2.setBounds(110, 50, 260, 100);

        lblNegRefN2.setHorizontalAlignment(4);
        lblNegRefN2.setText("VREF-");
        jLayeredPane2.add(lblNegRefN2);
        lblNegRefN2.setBounds(460, 140, 60, 14);

        lblSampleTime5.setFont(new Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime5.setText("Clock Source");
        jLayeredPane2.add(lblSampleTime5);
        lblSampleTime5.setBounds(130, 20, 90, 16);

        lblClkSourc1.setHorizontalAlignment(4);
        lblClkSourc1.setText("1");
        jLayeredPane2.add(lblClkSourc1);
        lblClkSourc1.setBounds(20, 46, 80, 20);

        lblClkSourc2.setHorizontalAlignment(4);
        lblClkSourc2.setText("1");
        jLayeredPane2.add(lblClkSourc2);
        lblClkSourc2.setBounds(20, 66, 80, 20);

        lblClkSourc3.setHorizontalAlignment(4);
        lblClkSourc3.setText("1");
        jLayeredPane2.add(lblClkSourc3);
        lblClkSourc3.setBounds(20, 86, 80, 20);

        cboInstanceNumberADC1.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC1.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC1);
        cboInstanceNumberADC1.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC2.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC2.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC2);
        cboInstanceNumberADC2.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC7.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC7.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC7.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC7);
        cboInstanceNumberADC7.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC4.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC4.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC4.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC4);
        cboInstanceNumberADC4.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC0.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC0.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "5"}));
        cboInstanceNumberADC0.setCursor(new Cursor(Cursor.HAND_CURSOR));
        cboInstanceNumberADC0.setKeySelectionManager(null);
        cboInstanceNumberADC0.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC0ItemStateChanged(evt);
            }
        });
        cboInstanceNumberADC0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cboInstanceNumberADC0ActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC0);
        cboInstanceNumberADC0.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC5.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC5.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC5.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC5ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC5);
        cboInstanceNumberADC5.setBounds(690, 540, 70, 20);

        lblADCcloclkArrow.setIcon(new ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mk/ADC_clocksource.png"))); // NOI18N
        jLayeredPane2.add(lblADCcloclkArrow);
        lblADCcloclkArrow.setBounds(230, 142, 30, 100);

        cboInstanceNumberADC3.setFont(new Font("Arial", 0, 12));
        cboInstanceNumberADC3.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "7"}));
        cboInstanceNumberADC3.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cboInstanceNumberADC3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC3);
        cboInstanceNumberADC3.setBounds(690, 540, 70, 20);

        lblNumberOfInstance.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumberOfInstance.setText("1");
        lblNumberOfInstance.setBorder(BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance);
        lblNumberOfInstance.setBounds(590, 550, 41, 16);

        tpnlADC.setBackground(new Color(255, 255, 255));
        tpnlADC.setTabPlacement(SwingConstants.RIGHT);
        tpnlADC.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                tpnlADCStateChanged(evt);
            }
        });

        pnlADC0.setBackground(new Color(255, 255, 255));
        pnlADC0.setForeground(new Color(255, 255, 255));
        pnlADC0.setFont(new Font("Tahoma", 0, 10)); // NOI18N

        GroupLayout pnlADC0Layout = new GroupLayout(pnlADC0);
        pnlADC0.setLayout(pnlADC0Layout);
        pnlADC0Layout.setHorizontalGroup(
                pnlADC0Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC0Layout.setVerticalGroup(
                pnlADC0Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC0 Disabled", pnlADC0);
        pnlADC0.getAccessibleContext().setAccessibleName("pnlADC0");

        pnlADC1.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC1Layout = new GroupLayout(pnlADC1);
        pnlADC1.setLayout(pnlADC1Layout);
        pnlADC1Layout.setHorizontalGroup(
                pnlADC1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC1Layout.setVerticalGroup(
                pnlADC1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC1 Disabled", pnlADC1);
        pnlADC1.getAccessibleContext().setAccessibleName("pnlADC1");

        pnlADC2.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC2Layout = new GroupLayout(pnlADC2);
        pnlADC2.setLayout(pnlADC2Layout);
        pnlADC2Layout.setHorizontalGroup(
                pnlADC2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC2Layout.setVerticalGroup(
                pnlADC2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC2 Disabled", pnlADC2);
        pnlADC2.getAccessibleContext().setAccessibleName("pnlADC2");

        pnlADC3.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC3Layout = new GroupLayout(pnlADC3);
        pnlADC3.setLayout(pnlADC3Layout);
        pnlADC3Layout.setHorizontalGroup(
                pnlADC3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC3Layout.setVerticalGroup(
                pnlADC3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC3 Disabled", pnlADC3);
        pnlADC3.getAccessibleContext().setAccessibleName("pnlADC3");

        pnlADC4.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC4Layout = new GroupLayout(pnlADC4);
        pnlADC4.setLayout(pnlADC4Layout);
        pnlADC4Layout.setHorizontalGroup(
                pnlADC4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC4Layout.setVerticalGroup(
                pnlADC4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC4 Disabled", pnlADC4);
        pnlADC4.getAccessibleContext().setAccessibleName("pnlADC4");

        pnlADC5.setBackground(new Color(255, 255, 255));
        pnlADC5.setName("pnlADC5"); // NOI18N

        GroupLayout pnlADC5Layout = new GroupLayout(pnlADC5);
        pnlADC5.setLayout(pnlADC5Layout);
        pnlADC5Layout.setHorizontalGroup(
                pnlADC5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 869, Short.MAX_VALUE));
        pnlADC5Layout.setVerticalGroup(
                pnlADC5Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC5 Disabled", pnlADC5);

        pnlADC7.setBackground(new Color(255, 255, 255));

        GroupLayout pnlADC7Layout = new GroupLayout(pnlADC7);
        pnlADC7.setLayout(pnlADC7Layout);
        pnlADC7Layout.setHorizontalGroup(
                pnlADC7Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
        pnlADC7Layout.setVerticalGroup(
                pnlADC7Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 335, Short.MAX_VALUE));

        tpnlADC.addTab("ADC7 Disabled", pnlADC7);
        pnlADC7.getAccessibleContext().setAccessibleName("pnlADC7");

        jLayeredPane2.add(tpnlADC);
        tpnlADC.setBounds(10, 180, 960, 340);
        tpnlADC.getAccessibleContext().setAccessibleName("tbPanelADC");

        lblNumberOfInstance1.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumberOfInstance1.setText("0");
        lblNumberOfInstance1.setBorder(BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance1);
        lblNumberOfInstance1.setBounds(520, 550, 41, 16);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLayeredPane2, GroupLayout.PREFERRED_SIZE, 1100, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane2, GroupLayout.PREFERRED_SIZE, 618, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 420, Short.MAX_VALUE)));
    }

}
