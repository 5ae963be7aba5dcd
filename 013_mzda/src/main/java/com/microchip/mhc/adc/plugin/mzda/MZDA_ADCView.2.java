package com.microchip.mhc.adc.plugin.mzda;
import com.microchip.mhc.adcmanager.ADCView;

import javax.swing.ButtonGroup;

/**
 * Configuration view for a group of ADC instances (0 to 4 and 7), drawn on one fixed-size layered
 * pane with absolute positions. Most per-instance controls come in sets of six that share the same
 * bounds, so each instance's set sits exactly on top of the others.
 */
public class MZDA_ADCView extends ADCView implements ApplyChangeListener {

    private ButtonGroup ButtonGroupPeripheralClock;
    private ButtonGroup ButtonGroupReferenceClock;
    private javax.swing.JButton btnADC7ChannelSelection;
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
    private ButtonGroup btnGrpCLKSEL;
    private ButtonGroup btnGrpVREFn;
    private ButtonGroup btnGrpVREFp;
    private javax.swing.JButton btnModeADC7;
    private javax.swing.JButton btnSamplingRateADC0;
    private javax.swing.JButton btnSamplingRateADC1;
    private javax.swing.JButton btnSamplingRateADC2;
    private javax.swing.JButton btnSamplingRateADC3;
    private javax.swing.JButton btnSamplingRateADC4;
    private javax.swing.JButton btnSamplingRateADC7;
    private javax.swing.JComboBox cboADCClockDiv;
    private javax.swing.JComboBox cboADCClockSource;
    private javax.swing.JComboBox cboADCDIVADC0;
    private javax.swing.JComboBox cboADCDIVADC1;
    private javax.swing.JComboBox cboADCDIVADC2;
    private javax.swing.JComboBox cboADCDIVADC3;
    private javax.swing.JComboBox cboADCDIVADC4;
    private javax.swing.JComboBox cboADCDIVADC7;
    private javax.swing.JComboBox cboADCScanTriggerSource;
    private javax.swing.JComboBox cboADCVref;
    private javax.swing.JComboBox cboDataResolutionADC0;
    private javax.swing.JComboBox cboDataResolutionADC1;
    private javax.swing.JComboBox cboDataResolutionADC2;
    private javax.swing.JComboBox cboDataResolutionADC3;
    private javax.swing.JComboBox cboDataResolutionADC4;
    private javax.swing.JComboBox cboDataResolutionADC7;
    private javax.swing.JComboBox<String> cboInputNegADC0;
    private javax.swing.JComboBox<String> cboInputNegADC1;
    private javax.swing.JComboBox<String> cboInputNegADC2;
    private javax.swing.JComboBox<String> cboInputNegADC3;
    private javax.swing.JComboBox<String> cboInputNegADC4;
    private javax.swing.JComboBox<String> cboInputPosADC0;
    private javax.swing.JComboBox<String> cboInputPosADC1;
    private javax.swing.JComboBox<String> cboInputPosADC2;
    private javax.swing.JComboBox<String> cboInputPosADC3;
    private javax.swing.JComboBox<String> cboInputPosADC4;
    private javax.swing.JComboBox cboInstanceNumberADC0;
    private javax.swing.JComboBox cboInstanceNumberADC1;
    private javax.swing.JComboBox cboInstanceNumberADC2;
    private javax.swing.JComboBox cboInstanceNumberADC3;
    private javax.swing.JComboBox cboInstanceNumberADC4;
    private javax.swing.JComboBox cboInstanceNumberADC7;
    private javax.swing.JComboBox cboModeADC0;
    private javax.swing.JComboBox cboModeADC1;
    private javax.swing.JComboBox cboModeADC2;
    private javax.swing.JComboBox cboModeADC3;
    private javax.swing.JComboBox cboModeADC4;
    private javax.swing.JComboBox cboSAMCADC0;
    private javax.swing.JComboBox cboSAMCADC1;
    private javax.swing.JComboBox cboSAMCADC2;
    private javax.swing.JComboBox cboSAMCADC3;
    private javax.swing.JComboBox cboSAMCADC4;
    private javax.swing.JComboBox cboSAMCADC7;
    private javax.swing.JComboBox cboTriggerADC0;
    private javax.swing.JComboBox cboTriggerADC1;
    private javax.swing.JComboBox cboTriggerADC2;
    private javax.swing.JComboBox cboTriggerADC3;
    private javax.swing.JComboBox cboTriggerADC4;
    private javax.swing.JCheckBox ckbChannelEnableADC0;
    private javax.swing.JCheckBox ckbChannelEnableADC1;
    private javax.swing.JCheckBox ckbChannelEnableADC2;
    private javax.swing.JCheckBox ckbChannelEnableADC3;
    private javax.swing.JCheckBox ckbChannelEnableADC4;
    private javax.swing.JCheckBox ckbChannelEnableADC7;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLayeredPane jLayeredPane2;
    private javax.swing.JLabel lblADC7input4P1;
    private javax.swing.JLabel lblADC7input4P4;
    private javax.swing.JLabel lblADCData0;
    private javax.swing.JLabel lblADCData1;
    private javax.swing.JLabel lblADCData2;
    private javax.swing.JLabel lblADCData3;
    private javax.swing.JLabel lblADCData4;
    private javax.swing.JLabel lblADCData5;
    private javax.swing.JLabel lblADCDedicatedImage;
    private javax.swing.JLabel lblADCDedicatedInput1N;
    private javax.swing.JLabel lblADCDedicatedInput3P;
    private javax.swing.JLabel lblADCDedicatedInput4P1;
    private javax.swing.JLabel lblADCSharedImage;

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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
        jLayeredPane2 = new javax.swing.JLayeredPane();
        refclk_res = new javax.swing.JLabel();
        lbl_mpllidiv_num = new javax.swing.JLabel();
        pnlADCDedicated = new javax.swing.JPanel();
        lblnput1PADC0 = new javax.swing.JLabel();
        lblnput2PADC0 = new javax.swing.JLabel();
        lblADCDedicatedInput3P = new javax.swing.JLabel();
        lblADC7input4P4 = new javax.swing.JLabel();
        lblnput2NADC0 = new javax.swing.JLabel();
        lblModeADC0 = new javax.swing.JLabel();
        lblADCDedicatedInput1N = new javax.swing.JLabel();
        ckbChannelEnableADC0 = new javax.swing.JCheckBox();
        ckbChannelEnableADC1 = new javax.swing.JCheckBox();
        ckbChannelEnableADC2 = new javax.swing.JCheckBox();
        ckbChannelEnableADC3 = new javax.swing.JCheckBox();
        ckbChannelEnableADC4 = new javax.swing.JCheckBox();
        ckbChannelEnableADC7 = new javax.swing.JCheckBox();
        cboTriggerADC0 = new javax.swing.JComboBox<>();
        cboTriggerADC1 = new javax.swing.JComboBox<>();
        cboTriggerADC2 = new javax.swing.JComboBox<>();
        cboTriggerADC3 = new javax.swing.JComboBox<>();
        cboTriggerADC4 = new javax.swing.JComboBox<>();
        lblnput2NADC1 = new javax.swing.JLabel();
        lblnput2NADC2 = new javax.swing.JLabel();
        lblnput2NADC3 = new javax.swing.JLabel();
        lblnput2NADC4 = new javax.swing.JLabel();
        lblnput2NADC7 = new javax.swing.JLabel();
        lblnput1PADC1 = new javax.swing.JLabel();
        lblnput2PADC1 = new javax.swing.JLabel();
        lblnput1PADC2 = new javax.swing.JLabel();
        lblnput2PADC2 = new javax.swing.JLabel();
        lblnput1PADC3 = new javax.swing.JLabel();
        lblnput2PADC3 = new javax.swing.JLabel();
        lblnput1PADC4 = new javax.swing.JLabel();
        lblnput2PADC4 = new javax.swing.JLabel();
        cboInputNegADC0 = new javax.swing.JComboBox<>();
        cboInputNegADC1 = new javax.swing.JComboBox<>();
        cboInputNegADC2 = new javax.swing.JComboBox<>();
        cboInputNegADC3 = new javax.swing.JComboBox<>();
        cboInputNegADC4 = new javax.swing.JComboBox<>();
        cboInputPosADC0 = new javax.swing.JComboBox<>();
        cboInputPosADC1 = new javax.swing.JComboBox<>();
        cboInputPosADC2 = new javax.swing.JComboBox<>();
        cboInputPosADC3 = new javax.swing.JComboBox<>();
        cboInputPosADC4 = new javax.swing.JComboBox<>();
        lblADCData0 = new javax.swing.JLabel();
        lblADCData1 = new javax.swing.JLabel();
        lblADCData2 = new javax.swing.JLabel();
        lblADCData3 = new javax.swing.JLabel();
        lblADCData4 = new javax.swing.JLabel();
        lblADCData5 = new javax.swing.JLabel();
        cboModeADC0 = new javax.swing.JComboBox<>();
        cboModeADC1 = new javax.swing.JComboBox<>();
        cboModeADC2 = new javax.swing.JComboBox<>();
        cboModeADC3 = new javax.swing.JComboBox<>();
        cboModeADC4 = new javax.swing.JComboBox<>();
        lblInterruptADC0 = new javax.swing.JLabel();
        lblInterruptADC1 = new javax.swing.JLabel();
        lblInterruptADC2 = new javax.swing.JLabel();
        lblInterruptADC3 = new javax.swing.JLabel();
        lblInterruptADC4 = new javax.swing.JLabel();
        btnADC7ChannelSelection = new javax.swing.JButton();
        lblDIFF0 = new javax.swing.JLabel();
        lblDIFF1 = new javax.swing.JLabel();
        lblDIFF2 = new javax.swing.JLabel();
        lblDIFF3 = new javax.swing.JLabel();
        lblDIFF4 = new javax.swing.JLabel();
        lblTRGSRC0 = new javax.swing.JLabel();
        lblTRGSRC1 = new javax.swing.JLabel();
        lblTRGSRC2 = new javax.swing.JLabel();
        lblTRGSRC3 = new javax.swing.JLabel();
        lblTRGSRC4 = new javax.swing.JLabel();
        lblTRGSRC7 = new javax.swing.JLabel();
        lblSHALT0 = new javax.swing.JLabel();
        lblSHALT1 = new javax.swing.JLabel();
        lblSHALT2 = new javax.swing.JLabel();
        lblSHALT3 = new javax.swing.JLabel();
        lblSHALT4 = new javax.swing.JLabel();
        lblActualSamplingRateADC0 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        lblADCDedicatedInput4P1 = new javax.swing.JLabel();
        lblADC7input4P1 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        lblActualSamplingRateADC1 = new javax.swing.JLabel();
        lblActualSamplingRateADC2 = new javax.swing.JLabel();
        lblActualSamplingRateADC3 = new javax.swing.JLabel();
        lblActualSamplingRateADC4 = new javax.swing.JLabel();
        lblActualSamplingRateADC7 = new javax.swing.JLabel();
        lblsamplingRateUnit = new javax.swing.JLabel();
        pnlSamplintRateADC = new javax.swing.JPanel();
        btnSamplingRateADC0 = new javax.swing.JButton();
        btnSamplingRateADC2 = new javax.swing.JButton();
        btnSamplingRateADC1 = new javax.swing.JButton();
        btnSamplingRateADC3 = new javax.swing.JButton();
        btnSamplingRateADC7 = new javax.swing.JButton();
        btnSamplingRateADC4 = new javax.swing.JButton();
        cboSAMCADC0 = new javax.swing.JComboBox<>();
        cboSAMCADC1 = new javax.swing.JComboBox<>();
        cboSAMCADC2 = new javax.swing.JComboBox<>();
        cboSAMCADC3 = new javax.swing.JComboBox<>();
        cboSAMCADC4 = new javax.swing.JComboBox<>();
        cboSAMCADC7 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        cboADCDIVADC0 = new javax.swing.JComboBox<>();
        cboADCDIVADC1 = new javax.swing.JComboBox<>();
        cboADCDIVADC2 = new javax.swing.JComboBox<>();
        cboADCDIVADC3 = new javax.swing.JComboBox<>();
        cboADCDIVADC4 = new javax.swing.JComboBox<>();
        cboADCDIVADC7 = new javax.swing.JComboBox<>();
        lblSampleTime2 = new javax.swing.JLabel();
        lblTADADC0 = new javax.swing.JLabel();
        lblTADADC1 = new javax.swing.JLabel();
        lblTADADC2 = new javax.swing.JLabel();
        lblTADADC3 = new javax.swing.JLabel();
        lblTADADC4 = new javax.swing.JLabel();
        lblTADADC7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        cboDataResolutionADC0 = new javax.swing.JComboBox<>();
        cboDataResolutionADC2 = new javax.swing.JComboBox<>();
        cboDataResolutionADC1 = new javax.swing.JComboBox<>();
        cboDataResolutionADC4 = new javax.swing.JComboBox<>();
        cboDataResolutionADC3 = new javax.swing.JComboBox<>();
        cboDataResolutionADC7 = new javax.swing.JComboBox<>();
        lblSampleTime7 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        lblInstanceNumberADC0 = new javax.swing.JLabel();
        lblADCDedicatedImage = new javax.swing.JLabel();
        lblADCSharedImage = new javax.swing.JLabel();
        lblInstanceNumberADC1 = new javax.swing.JLabel();
        lblInstanceNumberADC2 = new javax.swing.JLabel();
        lblInstanceNumberADC3 = new javax.swing.JLabel();
        lblInstanceNumberADC4 = new javax.swing.JLabel();
        lblInstanceNumberADC7 = new javax.swing.JLabel();
        lblModeADC1 = new javax.swing.JLabel();
        lblModeADC2 = new javax.swing.JLabel();
        lblModeADC3 = new javax.swing.JLabel();
        lblModeADC4 = new javax.swing.JLabel();
        btnModeADC7 = new javax.swing.JButton();
        cboADCScanTriggerSource = new javax.swing.JComboBox<>();
        lblSCANTRGSRC = new javax.swing.JLabel();
        lblSCANTRGSRC1 = new javax.swing.JLabel();
        cboADCClockDiv = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        cboADCClockSource = new javax.swing.JComboBox<>();
        lblClkSourcFq4 = new javax.swing.JLabel();
        lblClockOutPeriod = new javax.swing.JLabel();
        cboADCVref = new javax.swing.JComboBox<>();
        lblADCscantriggerArrow1 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        lblSampleTime8 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        lblClkSourc4 = new javax.swing.JLabel();
        lblClkSourcFq2 = new javax.swing.JLabel();
        lblClkSourcFq3 = new javax.swing.JLabel();
        lblNegRefP1 = new javax.swing.JLabel();
        lblNegRefP2 = new javax.swing.JLabel();
        lblNegRefN1 = new javax.swing.JLabel();
        lvTQ = new javax.swing.JLabel();
        lblClkSourcFq1 = new javax.swing.JLabel();
        lblADCscantriggerArrow = new javax.swing.JLabel();
        lblADCscantriggerArrow2 = new javax.swing.JLabel();
        lblNegRefN2 = new javax.swing.JLabel();
        lblSampleTime5 = new javax.swing.JLabel();
        lblClkSourc1 = new javax.swing.JLabel();
        lblClkSourc2 = new javax.swing.JLabel();
        lblClkSourc3 = new javax.swing.JLabel();
        cboInstanceNumberADC1 = new javax.swing.JComboBox<>();
        cboInstanceNumberADC2 = new javax.swing.JComboBox<>();
        cboInstanceNumberADC7 = new javax.swing.JComboBox<>();
        cboInstanceNumberADC4 = new javax.swing.JComboBox<>();
        cboInstanceNumberADC0 = new javax.swing.JComboBox<>();
        lblADCcloclkArrow = new javax.swing.JLabel();
        cboInstanceNumberADC3 = new javax.swing.JComboBox<>();
        lblNumberOfInstance = new javax.swing.JLabel();
        tpnlADC = new javax.swing.JTabbedPane();
        pnlADC0 = new javax.swing.JPanel();
        pnlADC1 = new javax.swing.JPanel();
        pnlADC2 = new javax.swing.JPanel();
        pnlADC3 = new javax.swing.JPanel();
        pnlADC4 = new javax.swing.JPanel();
        pnlADC7 = new javax.swing.JPanel();

        // Panels inside the view are white to match this background. Some are also non-opaque so
        // the diagram behind them shows through.
        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1100, 620));

        jLayeredPane2.setBackground(new java.awt.Color(0, 0, 204));
        jLayeredPane2.setForeground(new java.awt.Color(153, 153, 0));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Children are placed outside the 1100 x 618 area the outer layout gives the layered pane
        // (for example, a label at y = 1650). Such children are never visible unless that size
        // changes.
        jLayeredPane2.setPreferredSize(new java.awt.Dimension(1421, 1463));

        refclk_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        refclk_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        refclk_res.setBounds(1187, 1213, 70, 20);

        lbl_mpllidiv_num.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_mpllidiv_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllidiv_num.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_mpllidiv_num.setText("1");
        lbl_mpllidiv_num.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv_num);
        lbl_mpllidiv_num.setBounds(130, 1650, 30, 20);

        pnlADCDedicated.setBackground(new java.awt.Color(255, 255, 255));
        pnlADCDedicated.setAlignmentX(0.2F);
        pnlADCDedicated.setAlignmentY(0.2F);
        pnlADCDedicated.setOpaque(false);
        // A null layout means every child needs explicit setBounds. A child added without bounds
        // has zero size and never appears.
        pnlADCDedicated.setLayout(null);

        lblnput1PADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC0.setText("AN0");
        lblnput1PADC0.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC0.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC0);
        lblnput1PADC0.setBounds(40, 40, 30, 40);
        lblnput1PADC0.getAccessibleContext().setAccessibleName("lblInputADC0P0");

        lblnput2PADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC0.setText("AN45");
        pnlADCDedicated.add(lblnput2PADC0);
        lblnput2PADC0.setBounds(40, 60, 30, 40);
        lblnput2PADC0.getAccessibleContext().setAccessibleName("lblInputADC0P1");

        lblADCDedicatedInput3P.setText("N/C");
        pnlADCDedicated.add(lblADCDedicatedInput3P);
        lblADCDedicatedInput3P.setBounds(50, 90, 18, 30);
        lblADCDedicatedInput3P.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblADC7input4P4.setText("AN43");
        pnlADCDedicated.add(lblADC7input4P4);
        lblADC7input4P4.setBounds(40, 110, 40, 30);
        lblADC7input4P4.getAccessibleContext().setAccessibleName("lblInputADC0P3");

        lblnput2NADC0.setText("AN5");
        lblnput2NADC0.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC0);
        lblnput2NADC0.setBounds(50, 200, 20, 20);
        lblnput2NADC0.getAccessibleContext().setAccessibleName("lblInputADC0N1");

        lblModeADC0.setText("Polling");
        pnlADCDedicated.add(lblModeADC0);
        lblModeADC0.setBounds(790, 130, 60, 20);

        lblADCDedicatedInput1N.setText("VREFL");
        pnlADCDedicated.add(lblADCDedicatedInput1N);
        lblADCDedicatedInput1N.setBounds(40, 180, 30, 20);

        ckbChannelEnableADC0.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC0.setText("Channel Enable");
        ckbChannelEnableADC0.setActionCommand("");
        ckbChannelEnableADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC0.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        // A user click fires both the item listener and the action listener. A programmatic
        // setSelected fires only the item listener. Logic that must run on both paths belongs in
        // the item handler.
        ckbChannelEnableADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC0ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC0);
        ckbChannelEnableADC0.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC0.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC1.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC1.setText("Channel Enable");
        ckbChannelEnableADC1.setActionCommand("");
        ckbChannelEnableADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC1ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC1);
        ckbChannelEnableADC1.setBounds(670, 40, 160, 23);
        ckbChannelEnableADC1.getAccessibleContext().setAccessibleName("");

        ckbChannelEnableADC2.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC2.setText("Channel Enable");
        ckbChannelEnableADC2.setActionCommand("");
        ckbChannelEnableADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC2.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC2ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC2);
        ckbChannelEnableADC2.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC3.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC3.setText("Channel Enable");
        ckbChannelEnableADC3.setActionCommand("");
        ckbChannelEnableADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC3.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC3ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC3);
        ckbChannelEnableADC3.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC4.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC4.setText("Channel Enable");
        ckbChannelEnableADC4.setActionCommand("");
        ckbChannelEnableADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC4.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC4ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC4);
        ckbChannelEnableADC4.setBounds(670, 40, 160, 23);

        ckbChannelEnableADC7.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC7.setText("Channel Enable");
        ckbChannelEnableADC7.setActionCommand("");
        ckbChannelEnableADC7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        ckbChannelEnableADC7.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        ckbChannelEnableADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckbChannelEnableADC7ItemStateChanged(evt);
            }
        });
        ckbChannelEnableADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckbChannelEnableADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(ckbChannelEnableADC7);
        // All six Channel Enable boxes share the bounds (670, 40, 160, 23). Only one can be usable
        // at a time, so the others must be hidden for the visible one to receive clicks.
        ckbChannelEnableADC7.setBounds(670, 40, 160, 23);

        cboTriggerADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // A selection change on a JComboBox fires two item events (DESELECTED for the old item,
        // SELECTED for the new one) plus one action event. The handlers must tolerate being called
        // more than once per user change.
        cboTriggerADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC0ItemStateChanged(evt);
            }
        });
        cboTriggerADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC0);
        cboTriggerADC0.setBounds(220, 280, 230, 20);
        cboTriggerADC0.getAccessibleContext().setAccessibleName("cboTRGSRCADC0");

        cboTriggerADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC1ItemStateChanged(evt);
            }
        });
        cboTriggerADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC1);
        cboTriggerADC1.setBounds(220, 280, 230, 20);

        cboTriggerADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC2ItemStateChanged(evt);
            }
        });
        cboTriggerADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC2);
        cboTriggerADC2.setBounds(220, 280, 230, 20);

        cboTriggerADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC3ItemStateChanged(evt);
            }
        });
        cboTriggerADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC3);
        cboTriggerADC3.setBounds(220, 280, 230, 20);

        cboTriggerADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboTriggerADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboTriggerADC4ItemStateChanged(evt);
            }
        });
        cboTriggerADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboTriggerADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboTriggerADC4);
        cboTriggerADC4.setBounds(220, 280, 230, 20);

        lblnput2NADC1.setText("AN6");
        lblnput2NADC1.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC1);
        lblnput2NADC1.setBounds(50, 200, 20, 20);

        lblnput2NADC2.setText("AN7");
        lblnput2NADC2.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC2);
        lblnput2NADC2.setBounds(50, 200, 20, 20);

        lblnput2NADC3.setText("AN8");
        lblnput2NADC3.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC3);
        lblnput2NADC3.setBounds(50, 200, 20, 20);

        lblnput2NADC4.setText("AN9");
        lblnput2NADC4.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC4);
        lblnput2NADC4.setBounds(50, 200, 20, 20);

        lblnput2NADC7.setText("AN10");
        lblnput2NADC7.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        pnlADCDedicated.add(lblnput2NADC7);
        lblnput2NADC7.setBounds(40, 200, 26, 20);

        lblnput1PADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC1.setText("AN1");
        lblnput1PADC1.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC1.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC1);
        lblnput1PADC1.setBounds(40, 40, 30, 40);

        lblnput2PADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC1.setText("AN46");
        pnlADCDedicated.add(lblnput2PADC1);
        lblnput2PADC1.setBounds(40, 60, 30, 40);

        lblnput1PADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC2.setText("AN2");
        lblnput1PADC2.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC2.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC2);
        lblnput1PADC2.setBounds(40, 40, 30, 40);

        lblnput2PADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC2.setText("AN47");
        pnlADCDedicated.add(lblnput2PADC2);
        lblnput2PADC2.setBounds(40, 60, 30, 40);

        lblnput1PADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC3.setText("AN3");
        lblnput1PADC3.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC3.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC3);
        lblnput1PADC3.setBounds(40, 40, 30, 40);

        lblnput2PADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC3.setText("AN48");
        pnlADCDedicated.add(lblnput2PADC3);
        lblnput2PADC3.setBounds(40, 60, 30, 40);

        lblnput1PADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC4.setText("AN4");
        lblnput1PADC4.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC4.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC4);
        lblnput1PADC4.setBounds(40, 40, 30, 40);

        lblnput2PADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC4.setText("AN49");
        pnlADCDedicated.add(lblnput2PADC4);
        lblnput2PADC4.setBounds(40, 60, 30, 40);

        // The negative-input choices are fixed at two entries: index 0 is VREFL and index 1 is the
        // instance's own pin. Code that reads the selected index depends on this order.
        cboInputNegADC0.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "VREFL", "AN5" }));
        cboInputNegADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC0ItemStateChanged(evt);
            }
        });
        cboInputNegADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC0);
        cboInputNegADC0.setBounds(90, 230, 55, 20);

        cboInputNegADC1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "VREFL", "AN6" }));
        cboInputNegADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC1ItemStateChanged(evt);
            }
        });
        cboInputNegADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC1);
        cboInputNegADC1.setBounds(90, 230, 55, 20);

        cboInputNegADC2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "VREFL", "AN7" }));
        cboInputNegADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC2ItemStateChanged(evt);
            }
        });
        cboInputNegADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC2);
        cboInputNegADC2.setBounds(90, 230, 55, 20);

        cboInputNegADC3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "VREFL", "AN8" }));
        cboInputNegADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC3ItemStateChanged(evt);
            }
        });
        cboInputNegADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC3);
        cboInputNegADC3.setBounds(90, 230, 55, 20);

        cboInputNegADC4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "VREFL", "AN9" }));
        cboInputNegADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInputNegADC4ItemStateChanged(evt);
            }
        });
        cboInputNegADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputNegADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputNegADC4);
        cboInputNegADC4.setBounds(90, 230, 55, 20);

        // The positive-input choices are two fixed pins per instance. Index 0 is the primary pin
        // and index 1 is the alternate, matching the SHxALT label below the combo.
        cboInputPosADC0.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "AN0", "AN45" }));
        cboInputPosADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC0);
        // Positive-input combos register only an action listener, unlike the negative-input
        // combos, so they get no separate item events.
        cboInputPosADC0.setBounds(90, 140, 51, 20);
        cboInputPosADC0.getAccessibleContext().setAccessibleName("cboADC0InputSelectP");

        cboInputPosADC1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "AN1", "AN46" }));
        cboInputPosADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC1);
        cboInputPosADC1.setBounds(90, 140, 51, 20);

        cboInputPosADC2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "AN2", "AN47" }));
        cboInputPosADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC2);
        cboInputPosADC2.setBounds(90, 140, 51, 20);

        cboInputPosADC3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "AN3", "AN48" }));
        cboInputPosADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC3);
        cboInputPosADC3.setBounds(90, 140, 51, 20);

        cboInputPosADC4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "AN4", "AN49" }));
        cboInputPosADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC4);
        cboInputPosADC4.setBounds(90, 140, 51, 20);

        lblADCData0.setText("ADCDAT0");
        pnlADCDedicated.add(lblADCData0);
        lblADCData0.setBounds(640, 120, 90, 50);

        lblADCData1.setText("ADCDAT0");
        pnlADCDedicated.add(lblADCData1);
        lblADCData1.setBounds(640, 120, 90, 50);
        lblADCData1.getAccessibleContext().setAccessibleName("ADCDAT1");

        lblADCData2.setText("ADCDAT1");
        pnlADCDedicated.add(lblADCData2);
        lblADCData2.setBounds(640, 120, 90, 50);
        lblADCData2.getAccessibleContext().setAccessibleName("ADCDAT2");

        lblADCData3.setText("ADCDAT3");
        pnlADCDedicated.add(lblADCData3);
        lblADCData3.setBounds(640, 120, 90, 50);

        lblADCData4.setText("ADCDAT4");
        pnlADCDedicated.add(lblADCData4);
        lblADCData4.setBounds(640, 120, 90, 50);

        lblADCData5.setText("ADCDAT5-43");
        pnlADCDedicated.add(lblADCData5);
        lblADCData5.setBounds(640, 120, 90, 50);

        cboModeADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboModeADC0.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Polling", "Interrupt" }));
        cboModeADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboModeADC0ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC0);
        cboModeADC0.setBounds(730, 190, 100, 20);

        cboModeADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboModeADC1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Polling", "Interrupt" }));
        cboModeADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboModeADC1ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC1);
        cboModeADC1.setBounds(730, 190, 100, 20);

        cboModeADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboModeADC2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Polling", "Interrupt" }));
        cboModeADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboModeADC2ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC2);
        cboModeADC2.setBounds(730, 190, 100, 20);

        cboModeADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboModeADC3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Polling", "Interrupt" }));
        cboModeADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboModeADC3ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC3);
        cboModeADC3.setBounds(730, 190, 100, 20);

        cboModeADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboModeADC4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Polling", "Interrupt" }));
        cboModeADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboModeADC4ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboModeADC4);
        cboModeADC4.setBounds(730, 190, 100, 20);

        lblInterruptADC0.setText("AGIEN0");
        pnlADCDedicated.add(lblInterruptADC0);
        lblInterruptADC0.setBounds(750, 210, 50, 20);

        lblInterruptADC1.setText("AGIEN1");
        pnlADCDedicated.add(lblInterruptADC1);
        lblInterruptADC1.setBounds(750, 210, 50, 20);

        lblInterruptADC2.setText("AGIEN2");
        pnlADCDedicated.add(lblInterruptADC2);
        lblInterruptADC2.setBounds(750, 210, 50, 20);

        lblInterruptADC3.setText("AGIEN3");
        pnlADCDedicated.add(lblInterruptADC3);
        lblInterruptADC3.setBounds(750, 210, 50, 20);

        lblInterruptADC4.setText("AGIEN4");
        pnlADCDedicated.add(lblInterruptADC4);
        lblInterruptADC4.setBounds(750, 210, 50, 20);

        btnADC7ChannelSelection.setText("Channel Selection");
        btnADC7ChannelSelection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnADC7ChannelSelectionActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnADC7ChannelSelection);
        // The ADC7 channel-selection button covers the positive-input combos' area (x = 40 to 180,
        // y = 140). Only one of them can be usable at a time.
        btnADC7ChannelSelection.setBounds(40, 140, 140, 23);

        lblDIFF0.setText("DIFF0");
        pnlADCDedicated.add(lblDIFF0);
        lblDIFF0.setBounds(100, 250, 40, 20);

        lblDIFF1.setText("DIFF1");
        pnlADCDedicated.add(lblDIFF1);
        lblDIFF1.setBounds(100, 250, 40, 20);

        lblDIFF2.setText("DIFF2");
        pnlADCDedicated.add(lblDIFF2);
        lblDIFF2.setBounds(100, 250, 40, 20);

        lblDIFF3.setText("DIFF3");
        pnlADCDedicated.add(lblDIFF3);
        lblDIFF3.setBounds(100, 250, 40, 20);

        lblDIFF4.setText("DIFF4");
        pnlADCDedicated.add(lblDIFF4);
        lblDIFF4.setBounds(100, 250, 40, 20);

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

        lblActualSamplingRateADC0.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC0.setText("2000");
        lblActualSamplingRateADC0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC0.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC0);
        lblActualSamplingRateADC0.setBounds(500, 130, 50, 20);

        jLabel8.setText("Actual Rate");
        pnlADCDedicated.add(jLabel8);
        jLabel8.setBounds(500, 150, 80, 14);

        lblADCDedicatedInput4P1.setText("N/C");
        pnlADCDedicated.add(lblADCDedicatedInput4P1);
        lblADCDedicatedInput4P1.setBounds(50, 110, 18, 30);

        lblADC7input4P1.setText("AN5");
        pnlADCDedicated.add(lblADC7input4P1);
        lblADC7input4P1.setBounds(50, 40, 40, 40);

        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel22.setText("VREFH");
        pnlADCDedicated.add(jLabel22);
        jLabel22.setBounds(620, 10, 60, 14);

        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel25.setText("VREFL");
        pnlADCDedicated.add(jLabel25);
        jLabel25.setBounds(560, 10, 60, 14);

        lblActualSamplingRateADC1.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC1.setText("2000");
        lblActualSamplingRateADC1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC1.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC1);
        lblActualSamplingRateADC1.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC2.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC2.setText("2000");
        lblActualSamplingRateADC2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC2.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC2);
        lblActualSamplingRateADC2.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC3.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC3.setText("2000");
        lblActualSamplingRateADC3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC3.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC3);
        lblActualSamplingRateADC3.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC4.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC4.setText("2000");
        lblActualSamplingRateADC4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC4.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC4);
        lblActualSamplingRateADC4.setBounds(500, 130, 50, 20);

        lblActualSamplingRateADC7.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC7.setText("2000");
        lblActualSamplingRateADC7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC7.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC7);
        lblActualSamplingRateADC7.setBounds(500, 130, 50, 20);

        lblsamplingRateUnit.setText("ksps");
        pnlADCDedicated.add(lblsamplingRateUnit);
        // The unit label is placed just right of the rate boxes at (500, 130). All six rate labels
        // share that spot and this one unit label.
        lblsamplingRateUnit.setBounds(555, 130, 21, 14);

        // The titled border takes space at the top and left, so child y positions inside this
        // sub-panel start below about 20.
        pnlSamplintRateADC.setBorder(javax.swing.BorderFactory.createTitledBorder("Sampling Rate"));
        pnlSamplintRateADC.setToolTipText("");
        pnlSamplintRateADC.setLayout(null);

        btnSamplingRateADC0.setText("Auto-Calculate");
        btnSamplingRateADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC0);
        btnSamplingRateADC0.setBounds(110, 110, 103, 23);

        btnSamplingRateADC2.setText("Auto-Calculate");
        btnSamplingRateADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC2);
        btnSamplingRateADC2.setBounds(110, 110, 103, 23);

        btnSamplingRateADC1.setText("Auto-Calculate");
        btnSamplingRateADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC1);
        btnSamplingRateADC1.setBounds(110, 110, 103, 23);

        btnSamplingRateADC3.setText("Auto-Calculate");
        btnSamplingRateADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC3);
        btnSamplingRateADC3.setBounds(110, 110, 103, 23);

        btnSamplingRateADC7.setText("Auto-Calculate");
        btnSamplingRateADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC7);
        btnSamplingRateADC7.setBounds(110, 110, 103, 23);

        btnSamplingRateADC4.setText("Auto-Calculate");
        btnSamplingRateADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSamplingRateADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(btnSamplingRateADC4);
        btnSamplingRateADC4.setBounds(110, 110, 103, 23);

        cboSAMCADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC0ItemStateChanged(evt);
            }
        });
        cboSAMCADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboSAMCADC0ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC0);
        cboSAMCADC0.setBounds(110, 80, 110, 20);

        cboSAMCADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC1ItemStateChanged(evt);
            }
        });
        // From ADC1 on, the SAMC combos register only an item listener. Only ADC0's also has an
        // action listener.
        pnlSamplintRateADC.add(cboSAMCADC1);
        cboSAMCADC1.setBounds(110, 80, 110, 20);

        cboSAMCADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC2ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC2);
        cboSAMCADC2.setBounds(110, 80, 110, 20);

        cboSAMCADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC3ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC3);
        cboSAMCADC3.setBounds(110, 80, 110, 20);

        cboSAMCADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC4ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC4);
        cboSAMCADC4.setBounds(110, 80, 110, 20);

        cboSAMCADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboSAMCADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSAMCADC7ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboSAMCADC7);
        cboSAMCADC7.setBounds(110, 80, 110, 20);

        jLabel2.setText("SAMC");
        pnlSamplintRateADC.add(jLabel2);
        jLabel2.setBounds(10, 100, 50, 20);

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel1.setText("Sample Count");
        pnlSamplintRateADC.add(jLabel1);
        jLabel1.setBounds(10, 80, 90, 20);

        cboADCDIVADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC0ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC0);
        cboADCDIVADC0.setBounds(110, 40, 110, 20);

        cboADCDIVADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC1ItemStateChanged(evt);
            }
        });
        cboADCDIVADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC1ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC1);
        cboADCDIVADC1.setBounds(110, 40, 110, 20);

        cboADCDIVADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC2ItemStateChanged(evt);
            }
        });
        cboADCDIVADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC2ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC2);
        cboADCDIVADC2.setBounds(110, 40, 110, 20);

        cboADCDIVADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC3ItemStateChanged(evt);
            }
        });
        cboADCDIVADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC3ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC3);
        cboADCDIVADC3.setBounds(110, 40, 110, 20);

        cboADCDIVADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC4ItemStateChanged(evt);
            }
        });
        cboADCDIVADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC4ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC4);
        cboADCDIVADC4.setBounds(110, 40, 110, 20);

        cboADCDIVADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC7ItemStateChanged(evt);
            }
        });
        cboADCDIVADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCDIVADC7ActionPerformed(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC7);
        cboADCDIVADC7.setBounds(110, 40, 110, 20);

        lblSampleTime2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime2.setText("Clock Divider");
        pnlSamplintRateADC.add(lblSampleTime2);
        lblSampleTime2.setBounds(10, 40, 100, 16);

        lblTADADC0.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC0.setText("TAD  = ");
        // The tooltip states the limit the computed TAD must meet: at least 20.0 ns. For example,
        // a 50 MHz clock gives a 20 ns period, which is exactly at that limit.
        lblTADADC0.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC0);
        lblTADADC0.setBounds(110, 20, 130, 14);

        lblTADADC1.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC1.setText("TAD  = ");
        lblTADADC1.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC1);
        lblTADADC1.setBounds(110, 20, 130, 14);

        lblTADADC2.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC2.setText("TAD  = ");
        lblTADADC2.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC2);
        lblTADADC2.setBounds(110, 20, 130, 14);

        lblTADADC3.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC3.setText("TAD  = ");
        lblTADADC3.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC3);
        lblTADADC3.setBounds(110, 20, 130, 14);

        lblTADADC4.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC4.setText("TAD  = ");
        lblTADADC4.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC4);
        lblTADADC4.setBounds(110, 20, 130, 14);

        lblTADADC7.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC7.setText("TAD  = ");
        lblTADADC7.setToolTipText("This must be >= 20.0 ns.");
        pnlSamplintRateADC.add(lblTADADC7);
        lblTADADC7.setBounds(110, 20, 130, 14);

        jLabel10.setText("ADCDIV");
        pnlSamplintRateADC.add(jLabel10);
        jLabel10.setBounds(10, 60, 50, 14);

        // The sampling-rate sub-panel also uses a null layout and sits inside pnlADCDedicated. Its
        // child bounds are relative to the sub-panel's own origin (230, 70), not to the outer
        // panel.
        pnlADCDedicated.add(pnlSamplintRateADC);
        pnlSamplintRateADC.setBounds(230, 70, 240, 150);
        pnlSamplintRateADC.getAccessibleContext().setAccessibleName("Conversion Rate");

        cboDataResolutionADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC0ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC0);
        cboDataResolutionADC0.setBounds(460, 30, 90, 20);

        cboDataResolutionADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC2ItemStateChanged(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC2);
        cboDataResolutionADC2.setBounds(460, 30, 90, 20);

        cboDataResolutionADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC1ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC1);
        cboDataResolutionADC1.setBounds(460, 30, 90, 20);

        cboDataResolutionADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC4ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC4);
        cboDataResolutionADC4.setBounds(460, 30, 90, 20);

        cboDataResolutionADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboDataResolutionADC3ItemStateChanged(evt);
            }
        });
        cboDataResolutionADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC3);
        cboDataResolutionADC3.setBounds(460, 30, 90, 20);

        // The ADC7 resolution combo has only an action listener. A programmatic selection change
        // still fires action events on a JComboBox, so its handler also runs during setup code
        // that selects items.
        cboDataResolutionADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboDataResolutionADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboDataResolutionADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboDataResolutionADC7);
        cboDataResolutionADC7.setBounds(460, 30, 90, 20);

        lblSampleTime7.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime7.setText("Resolution");
        pnlADCDedicated.add(lblSampleTime7);
        lblSampleTime7.setBounds(470, 10, 70, 20);

        jLabel6.setText("SELRES");
        pnlADCDedicated.add(jLabel6);
        jLabel6.setBounds(410, 30, 60, 20);
        jLabel6.getAccessibleContext().setAccessibleName("lblInputADC0N0");

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel3.setText("Instance Number");
        pnlADCDedicated.add(jLabel3);
        jLabel3.setBounds(660, 70, 110, 16);

        lblInstanceNumberADC0.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC0.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC0);
        lblInstanceNumberADC0.setBounds(780, 70, 50, 20);

        // In a null-layout container, a child added earlier paints over one added later. Adding
        // the two diagram images after the labels and combos keeps them behind those controls, so
        // moving these adds earlier would hide the controls under the pictures.
        lblADCDedicatedImage.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/ADC_Core_dedicated.png"))); // NOI18N
        pnlADCDedicated.add(lblADCDedicatedImage);
        lblADCDedicatedImage.setBounds(80, 0, 770, 310);
        lblADCDedicatedImage.getAccessibleContext().setAccessibleName("lblADC0image");

        lblADCSharedImage.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/ADC_Core_shared.png"))); // NOI18N
        pnlADCDedicated.add(lblADCSharedImage);
        // The dedicated and shared diagrams overlap almost completely (both 770 wide at x = 80).
        // Which one is seen depends on which label is visible, because both are always added.
        lblADCSharedImage.setBounds(80, 10, 770, 290);

        lblInstanceNumberADC1.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC1.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC1);
        lblInstanceNumberADC1.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC2.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC2.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC2);
        lblInstanceNumberADC2.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC3.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC3.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC3);
        lblInstanceNumberADC3.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC4.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC4.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC4);
        lblInstanceNumberADC4.setBounds(780, 70, 50, 20);

        lblInstanceNumberADC7.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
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

        btnModeADC7.setText("Interrupts");
        btnModeADC7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnModeADC7ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnModeADC7);
        // The ADC7 mode control is a button where the other instances use a combo at the same
        // position (730, 190), so both kinds stack in one place.
        btnModeADC7.setBounds(730, 190, 100, 23);

        // pnlADCDedicated and tpnlADC are given identical bounds (10, 180, 960, 340). The panel is
        // non-opaque (setOpaque(false) above), so the tab pane it overlaps stays visible through
        // it.
        jLayeredPane2.add(pnlADCDedicated);
        pnlADCDedicated.setBounds(10, 180, 960, 340);
        pnlADCDedicated.getAccessibleContext().setAccessibleName("pnlADC0");

        cboADCScanTriggerSource.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The scan trigger source starts disabled. Its listeners are still attached, so
        // programmatic selection changes reach the handlers while it is disabled.
        cboADCScanTriggerSource.setEnabled(false);
        cboADCScanTriggerSource.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCScanTriggerSourceItemStateChanged(evt);
            }
        });
        cboADCScanTriggerSource.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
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

        cboADCClockDiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCClockDiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCClockDivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCClockDiv);
        cboADCClockDiv.setBounds(200, 140, 90, 20);

        jLabel11.setText("CONCLKDIV");
        jLayeredPane2.add(jLabel11);
        jLabel11.setBounds(295, 140, 90, 14);

        cboADCClockSource.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCClockSource.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCClockSourceItemStateChanged(evt);
            }
        });
        cboADCClockSource.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboADCClockSourceActionPerformed(evt);
            }
        });
        jLayeredPane2.add(cboADCClockSource);
        cboADCClockSource.setBounds(100, 140, 80, 20);

        lblClkSourcFq4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq4.setText("4");
        // These property listeners fire for every bound property of the label, including text,
        // font and bounds. A handler that itself changes the label's text would re-enter.
        lblClkSourcFq4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq4PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq4);
        lblClkSourcFq4.setBounds(85, 100, 70, 14);

        lblClockOutPeriod.setForeground(new java.awt.Color(102, 102, 102));
        lblClockOutPeriod.setText("TCLK = ");
        // An input-method listener on a JLabel only fires if the label is used with an input
        // method. The caret-position callback is deliberately left empty.
        lblClockOutPeriod.addInputMethodListener(new java.awt.event.InputMethodListener() {
            public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
            }

            public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
                lblClockOutPeriodInputMethodTextChanged(evt);
            }
        });
        lblClockOutPeriod.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClockOutPeriodPropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClockOutPeriod);
        lblClockOutPeriod.setBounds(185, 70, 130, 14);

        cboADCVref.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCVref.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCVrefItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCVref);
        cboADCVref.setBounds(485, 87, 160, 20);

        lblADCscantriggerArrow1.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/scantrigger_arrow.png"))); // NOI18N
        lblADCscantriggerArrow1.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLayeredPane2.add(lblADCscantriggerArrow1);
        lblADCscantriggerArrow1.setBounds(310, 500, 26, 60);

        jLabel14.setText("VREFSEL");
        jLayeredPane2.add(jLabel14);
        jLabel14.setBounds(430, 90, 50, 14);

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel15.setText("Reference Voltage");
        jLayeredPane2.add(jLabel15);
        jLabel15.setBounds(440, 20, 140, 16);

        lblSampleTime8.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime8.setText("Control Clock Divider");
        jLayeredPane2.add(lblSampleTime8);
        lblSampleTime8.setBounds(250, 120, 140, 16);

        jLabel13.setText("ADCSEL");
        jLayeredPane2.add(jLabel13);
        jLabel13.setBounds(55, 143, 40, 14);

        lblClkSourc4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc4.setText("1");
        jLayeredPane2.add(lblClkSourc4);
        lblClkSourc4.setBounds(20, 106, 80, 20);

        lblClkSourcFq2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq2.setText("2");
        lblClkSourcFq2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq2PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq2);
        lblClkSourcFq2.setBounds(85, 60, 70, 14);

        lblClkSourcFq3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq3.setText("3");
        lblClkSourcFq3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq3PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq3);
        lblClkSourcFq3.setBounds(85, 80, 70, 14);

        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblNegRefP1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefP1.setText("AVDD");
        jLayeredPane2.add(lblNegRefP1);
        lblNegRefP1.setBounds(460, 37, 60, 16);

        lblNegRefP2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefP2.setText("VREF+");
        jLayeredPane2.add(lblNegRefP2);
        lblNegRefP2.setBounds(460, 57, 60, 14);

        lblNegRefN1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefN1.setText("AVSS");
        jLayeredPane2.add(lblNegRefN1);
        lblNegRefN1.setBounds(460, 120, 60, 14);

        lvTQ.setForeground(new java.awt.Color(102, 102, 102));
        lvTQ.setText("TQ = ");
        // TQ has a lower limit of 10.0 ns, which corresponds to a clock of at most 100 MHz.
        lvTQ.setToolTipText("This must be >= 10.0 ns.");
        jLayeredPane2.add(lvTQ);
        lvTQ.setBounds(250, 160, 150, 14);

        lblClkSourcFq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq1.setText("1");
        lblClkSourcFq1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq1PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq1);
        lblClkSourcFq1.setBounds(85, 39, 70, 14);

        lblADCscantriggerArrow.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/ADC_vref.png"))); // NOI18N
        lblADCscantriggerArrow.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLayeredPane2.add(lblADCscantriggerArrow);
        lblADCscantriggerArrow.setBounds(530, 37, 240, 150);

        lblADCscantriggerArrow2.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/ADC_clockselect.png"))); // NOI18N
        lblADCscantriggerArrow2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lblADCscantriggerArrow2.setName(""); // NOI18N
        jLayeredPane2.add(lblADCscantriggerArrow2);
        lblADCscantriggerArrow2.setBounds(110, 50, 260, 100);

        lblNegRefN2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNegRefN2.setText("VREF-");
        jLayeredPane2.add(lblNegRefN2);
        lblNegRefN2.setBounds(460, 140, 60, 14);

        lblSampleTime5.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        lblSampleTime5.setText("Clock Source");
        jLayeredPane2.add(lblSampleTime5);
        lblSampleTime5.setBounds(130, 20, 90, 16);

        lblClkSourc1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc1.setText("1");
        jLayeredPane2.add(lblClkSourc1);
        lblClkSourc1.setBounds(20, 46, 80, 20);

        lblClkSourc2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc2.setText("1");
        jLayeredPane2.add(lblClkSourc2);
        lblClkSourc2.setBounds(20, 66, 80, 20);

        lblClkSourc3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourc3.setText("1");
        jLayeredPane2.add(lblClkSourc3);
        lblClkSourc3.setBounds(20, 86, 80, 20);

        cboInstanceNumberADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The instance-number choices are strings, not integers. Callers must parse the selected
        // item, and here the sixth entry is "7" rather than "5".
        cboInstanceNumberADC1
                .setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC1);
        cboInstanceNumberADC1.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC2
                .setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC2);
        cboInstanceNumberADC2.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC7
                .setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC7);
        cboInstanceNumberADC7.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC4
                .setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC4);
        cboInstanceNumberADC4.setBounds(690, 540, 70, 20);

        cboInstanceNumberADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // ADC0's instance list differs from the other five: its last entry is "5" where the others
        // have "7".
        cboInstanceNumberADC0
                .setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "5" }));
        // A null key-selection manager takes the default type-ahead selection away from this
        // combo.
        cboInstanceNumberADC0.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        cboInstanceNumberADC0.setKeySelectionManager(null);
        cboInstanceNumberADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC0ItemStateChanged(evt);
            }
        });
        cboInstanceNumberADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInstanceNumberADC0ActionPerformed(evt);
            }
        });
        // All six instance-number combos share the bounds (690, 540, 70, 20) on the layered pane,
        // so they overlap in the same way as the per-instance controls inside pnlADCDedicated.
        jLayeredPane2.add(cboInstanceNumberADC0);
        cboInstanceNumberADC0.setBounds(690, 540, 70, 20);

        lblADCcloclkArrow.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/ADC_clocksource.png"))); // NOI18N
        jLayeredPane2.add(lblADCcloclkArrow);
        lblADCcloclkArrow.setBounds(230, 142, 30, 100);

        cboInstanceNumberADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC3
                .setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC3);
        cboInstanceNumberADC3.setBounds(690, 540, 70, 20);

        lblNumberOfInstance.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumberOfInstance.setText("1");
        lblNumberOfInstance.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance);
        lblNumberOfInstance.setBounds(520, 550, 41, 16);

        tpnlADC.setBackground(new java.awt.Color(255, 255, 255));
        // Tabs sit on the right so they do not cover the 960-pixel-wide diagram area on the left.
        tpnlADC.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        // The change listener fires whenever the selected tab changes, including the first addTab
        // below, which selects tab 0 automatically.
        tpnlADC.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tpnlADCStateChanged(evt);
            }
        });

        pnlADC0.setBackground(new java.awt.Color(255, 255, 255));
        pnlADC0.setForeground(new java.awt.Color(255, 255, 255));
        pnlADC0.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N

        javax.swing.GroupLayout pnlADC0Layout = new javax.swing.GroupLayout(pnlADC0);
        pnlADC0.setLayout(pnlADC0Layout);
        // A zero-width, growable horizontal gap lets each tab panel take the full width of the tab
        // pane. The 335 vertical gap fits within the 340 tab bounds.
        pnlADC0Layout.setHorizontalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC0Layout.setVerticalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 335, Short.MAX_VALUE)
        );

        // Every tab starts with a "Disabled" title. The title text is the only per-tab state set
        // here.
        tpnlADC.addTab("ADC0 Disabled", pnlADC0);
        pnlADC0.getAccessibleContext().setAccessibleName("pnlADC0");

        pnlADC1.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC1Layout = new javax.swing.GroupLayout(pnlADC1);
        pnlADC1.setLayout(pnlADC1Layout);
        pnlADC1Layout.setHorizontalGroup(
            pnlADC1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC1Layout.setVerticalGroup(
            pnlADC1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC1 Disabled", pnlADC1);
        pnlADC1.getAccessibleContext().setAccessibleName("pnlADC1");

        pnlADC2.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC2Layout = new javax.swing.GroupLayout(pnlADC2);
        pnlADC2.setLayout(pnlADC2Layout);
        pnlADC2Layout.setHorizontalGroup(
            pnlADC2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC2Layout.setVerticalGroup(
            pnlADC2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC2 Disabled", pnlADC2);
        pnlADC2.getAccessibleContext().setAccessibleName("pnlADC2");

        pnlADC3.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC3Layout = new javax.swing.GroupLayout(pnlADC3);
        pnlADC3.setLayout(pnlADC3Layout);
        pnlADC3Layout.setHorizontalGroup(
            pnlADC3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC3Layout.setVerticalGroup(
            pnlADC3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC3 Disabled", pnlADC3);
        pnlADC3.getAccessibleContext().setAccessibleName("pnlADC3");

        pnlADC4.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC4Layout = new javax.swing.GroupLayout(pnlADC4);
        pnlADC4.setLayout(pnlADC4Layout);
        pnlADC4Layout.setHorizontalGroup(
            pnlADC4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC4Layout.setVerticalGroup(
            pnlADC4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC4 Disabled", pnlADC4);
        pnlADC4.getAccessibleContext().setAccessibleName("pnlADC4");

        pnlADC7.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout pnlADC7Layout = new javax.swing.GroupLayout(pnlADC7);
        pnlADC7.setLayout(pnlADC7Layout);
        pnlADC7Layout.setHorizontalGroup(
            pnlADC7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC7Layout.setVerticalGroup(
            pnlADC7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 335, Short.MAX_VALUE)
        );

        tpnlADC.addTab("ADC7 Disabled", pnlADC7);
        pnlADC7.getAccessibleContext().setAccessibleName("pnlADC7");

        jLayeredPane2.add(tpnlADC);
        // These bounds must stay equal to pnlADCDedicated's, or the controls drawn on that panel
        // no longer line up with the tab area.
        tpnlADC.setBounds(10, 180, 960, 340);
        tpnlADC.getAccessibleContext().setAccessibleName("tbPanelADC");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The layered pane is pinned to its preferred width of 1100, which equals the view's
        // preferred width. Changing one without the other causes clipping or an empty margin.
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout
                .createSequentialGroup().addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 1100,
                        javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        // The layered pane is fixed at 618 high, followed by a growable gap with a minimum of 420.
        // Its own preferred size of 1421 x 1463 is not what this layout uses.
        layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout
                .createSequentialGroup()
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 618,
                        javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 420, Short.MAX_VALUE)));
    }// </editor-fold>//GEN-END:initComponents

}
