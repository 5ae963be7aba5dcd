package com.microchip.mhc.adc.plugin.mzef;
import com.microchip.mhc.adcmanager.ADCView;

/**
 * Swing view for the ADC instances numbered 0 to 4 and 7. Each instance gets its own set of
 * widgets on one shared panel, and the sets sit at identical bounds, so the sets are told apart by
 * the number in the field name, not by position. Every widget is a field that initComponents
 * assigns, so all of them are null until that method has run.
 */
public class MZEF_ADCView extends ADCView  implements ApplyChangeListener{

    /**
     * Builds and lays out the form components.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The region between the GEN-BEGIN and GEN-END markers is rewritten by the form editor,
        // and hand edits inside it are lost on the next save there. Every component is constructed
        // here, before any is configured. A listener that fires during setup, such as the tab
        // pane's listener further down, therefore finds every field non-null but possibly still
        // without a model, bounds or parent. The unchecked suppression covers the raw
        // DefaultComboBoxModel calls on the instance-number combos.
        ButtonGroupPeripheralClock = new javax.swing.ButtonGroup();
        ButtonGroupReferenceClock = new javax.swing.ButtonGroup();
        btnGrpADC0InputP = new javax.swing.ButtonGroup();
        btnGrpADC1InputP = new javax.swing.ButtonGroup();
        btnGrpADC2InputP = new javax.swing.ButtonGroup();
        btnGrpADC3InputP = new javax.swing.ButtonGroup();
        btnGrpADC4InputP = new javax.swing.ButtonGroup();
        btnGrpADC5InputP = new javax.swing.ButtonGroup();
        btnGrpADC0InputN = new javax.swing.ButtonGroup();
        btnGrpADC1InputN = new javax.swing.ButtonGroup();
        btnGrpADC2InputN = new javax.swing.ButtonGroup();
        btnGrpADC3InputN = new javax.swing.ButtonGroup();
        btnGrpADC4InputN = new javax.swing.ButtonGroup();
        btnGrpADC5InputN = new javax.swing.ButtonGroup();
        btnGrpADC7InputN = new javax.swing.ButtonGroup();
        btnGrpVREFp = new javax.swing.ButtonGroup();
        btnGrpCLKSEL = new javax.swing.ButtonGroup();
        btnGrpVREFn = new javax.swing.ButtonGroup();
        // JLayeredPane has no layout manager, so each child placed on it needs explicit setBounds
        // in pane coordinates. Without bounds a child has zero size and never paints.
        jLayeredPane2 = new javax.swing.JLayeredPane();
        refclk_res = new javax.swing.JLabel();
        lbl_mpllidiv_num = new javax.swing.JLabel();
        pnlADCDedicated = new javax.swing.JPanel();
        lblnput1PADC0 = new javax.swing.JLabel();
        lblnput2PADC0 = new javax.swing.JLabel();
        lblADCDedicatedInput3P = new javax.swing.JLabel();
        lblADC7input4P4 = new javax.swing.JLabel();
        lblnput2NADC0 = new javax.swing.JLabel();
        lblADCDedicatedInput1N = new javax.swing.JLabel();
        ckbChannelEnableADC0 = new javax.swing.JCheckBox();
        ckbChannelEnableADC1 = new javax.swing.JCheckBox();
        ckbChannelEnableADC2 = new javax.swing.JCheckBox();
        ckbChannelEnableADC3 = new javax.swing.JCheckBox();
        ckbChannelEnableADC4 = new javax.swing.JCheckBox();
        ckbChannelEnableADC7 = new javax.swing.JCheckBox();
        cboTriggerADC0 = new javax.swing.JComboBox<String>();
        cboTriggerADC1 = new javax.swing.JComboBox<String>();
        cboTriggerADC2 = new javax.swing.JComboBox<String>();
        cboTriggerADC3 = new javax.swing.JComboBox<String>();
        cboTriggerADC4 = new javax.swing.JComboBox<String>();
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
        cboInputNegADC0 = new javax.swing.JComboBox<String>();
        cboInputNegADC1 = new javax.swing.JComboBox<String>();
        cboInputNegADC2 = new javax.swing.JComboBox<String>();
        cboInputNegADC3 = new javax.swing.JComboBox<String>();
        cboInputNegADC4 = new javax.swing.JComboBox<String>();
        cboInputPosADC0 = new javax.swing.JComboBox<String>();
        cboInputPosADC1 = new javax.swing.JComboBox<String>();
        cboInputPosADC2 = new javax.swing.JComboBox<String>();
        cboInputPosADC3 = new javax.swing.JComboBox<String>();
        cboInputPosADC4 = new javax.swing.JComboBox<String>();
        lblADCData0 = new javax.swing.JLabel();
        lblADCData1 = new javax.swing.JLabel();
        lblADCData2 = new javax.swing.JLabel();
        lblADCData3 = new javax.swing.JLabel();
        lblADCData4 = new javax.swing.JLabel();
        lblADCData5 = new javax.swing.JLabel();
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
        cboSAMCADC0 = new javax.swing.JComboBox<String>();
        cboSAMCADC1 = new javax.swing.JComboBox<String>();
        cboSAMCADC2 = new javax.swing.JComboBox<String>();
        cboSAMCADC3 = new javax.swing.JComboBox<String>();
        cboSAMCADC4 = new javax.swing.JComboBox<String>();
        cboSAMCADC7 = new javax.swing.JComboBox<String>();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        cboADCDIVADC0 = new javax.swing.JComboBox<String>();
        cboADCDIVADC1 = new javax.swing.JComboBox<String>();
        cboADCDIVADC2 = new javax.swing.JComboBox<String>();
        cboADCDIVADC3 = new javax.swing.JComboBox<String>();
        cboADCDIVADC4 = new javax.swing.JComboBox<String>();
        cboADCDIVADC7 = new javax.swing.JComboBox<String>();
        lblSampleTime2 = new javax.swing.JLabel();
        lblTADADC0 = new javax.swing.JLabel();
        lblTADADC1 = new javax.swing.JLabel();
        lblTADADC2 = new javax.swing.JLabel();
        lblTADADC3 = new javax.swing.JLabel();
        lblTADADC4 = new javax.swing.JLabel();
        lblTADADC7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        cboDataResolutionADC0 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC2 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC1 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC4 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC3 = new javax.swing.JComboBox<String>();
        cboDataResolutionADC7 = new javax.swing.JComboBox<String>();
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
        cboADCScanTriggerSource = new javax.swing.JComboBox<String>();
        lblSCANTRGSRC = new javax.swing.JLabel();
        lblSCANTRGSRC1 = new javax.swing.JLabel();
        cboADCClockDiv = new javax.swing.JComboBox<String>();
        jLabel11 = new javax.swing.JLabel();
        cboADCClockSource = new javax.swing.JComboBox<String>();
        lblClkSourcFq4 = new javax.swing.JLabel();
        lblClockOutPeriod = new javax.swing.JLabel();
        cboADCVref = new javax.swing.JComboBox<String>();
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
        cboInstanceNumberADC1 = new javax.swing.JComboBox();
        cboInstanceNumberADC2 = new javax.swing.JComboBox();
        cboInstanceNumberADC7 = new javax.swing.JComboBox();
        cboInstanceNumberADC4 = new javax.swing.JComboBox();
        cboInstanceNumberADC0 = new javax.swing.JComboBox();
        lblADCcloclkArrow = new javax.swing.JLabel();
        cboInstanceNumberADC3 = new javax.swing.JComboBox();
        lblNumberOfInstance = new javax.swing.JLabel();
        tpnlADC = new javax.swing.JTabbedPane();
        pnlADC0 = new javax.swing.JPanel();
        pnlADC1 = new javax.swing.JPanel();
        pnlADC2 = new javax.swing.JPanel();
        pnlADC3 = new javax.swing.JPanel();
        pnlADC4 = new javax.swing.JPanel();
        pnlADC7 = new javax.swing.JPanel();
        lblNumberOfInstance1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        modeType = new javax.swing.JComboBox<String>();
        cbEnableInterrupt = new javax.swing.JCheckBox();
        lbl_modeArrow = new javax.swing.JLabel();
        lbl_enableInterruptArrow = new javax.swing.JLabel();

        // This explicit preferred size overrides what the GroupLayout below would compute. The
        // layout alone would ask for 618 + 420 = 1038 pixels of height.
        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1100, 620));

        jLayeredPane2.setBackground(new java.awt.Color(0, 0, 204));
        jLayeredPane2.setForeground(new java.awt.Color(153, 153, 0));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The outer layout pins this pane at 1100 x 618 and never consults this 1421 x 1463
        // preferred size. Children placed beyond 1100 x 618 are clipped.
        jLayeredPane2.setPreferredSize(new java.awt.Dimension(1421, 1463));

        refclk_res.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        refclk_res.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        refclk_res.setText("18.4305");
        jLayeredPane2.add(refclk_res);
        // The bounds (1187, 1213) lie outside the 1100 x 618 area the pane receives, so this label
        // does not appear unless that area grows.
        refclk_res.setBounds(1187, 1213, 70, 20);

        lbl_mpllidiv_num.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_mpllidiv_num.setForeground(new java.awt.Color(255, 255, 255));
        lbl_mpllidiv_num.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_mpllidiv_num.setText("1");
        lbl_mpllidiv_num.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLayeredPane2.add(lbl_mpllidiv_num);
        // y = 1650 is below even the pane's own preferred height of 1463 and far below the 618 it
        // is given.
        lbl_mpllidiv_num.setBounds(130, 1650, 30, 20);

        pnlADCDedicated.setBackground(java.awt.Color.white);
        pnlADCDedicated.setAlignmentX(0.2F);
        pnlADCDedicated.setAlignmentY(0.2F);
        // Non-opaque, so the tab pane at the same bounds beneath this panel shows through wherever
        // no child paints.
        pnlADCDedicated.setOpaque(false);
        // Null layout: each child below needs its own setBounds, and preferred, minimum and
        // maximum sizes are ignored.
        pnlADCDedicated.setLayout(null);

        // The input labels for ADC0 to ADC4 use identical bounds and differ only in their text. If
        // more than one set is visible at once, the texts draw over each other.
        lblnput1PADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC0.setText("AN0");
        // The null layout ignores these two sizes. Only the 30 x 40 bounds below decide the
        // label's extent, and the right alignment puts "AN0" against x = 70, just left of the
        // combos at x = 90.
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
        // Negative-input labels are 20 wide at x = 50, enough for three characters such as "AN5".
        lblnput2NADC0.setBounds(50, 200, 20, 20);
        lblnput2NADC0.getAccessibleContext().setAccessibleName("lblInputADC0N1");

        lblADCDedicatedInput1N.setText("VREFL");
        pnlADCDedicated.add(lblADCDedicatedInput1N);
        // The VREFL label sits one row above the core's own negative pin label (y 180 vs 200),
        // matching the two entries of the negative-input combo.
        lblADCDedicatedInput1N.setBounds(40, 180, 30, 20);

        ckbChannelEnableADC0.setBackground(new java.awt.Color(255, 255, 255));
        ckbChannelEnableADC0.setText("Channel Enable");
        // An explicit empty command stops getActionCommand() from falling back to the label text.
        // All six enable boxes therefore report the same command and can only be told apart by
        // which listener ran.
        ckbChannelEnableADC0.setActionCommand("");
        ckbChannelEnableADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Text on the left and box on the right, with the whole control right-aligned inside its
        // 160-pixel width.
        ckbChannelEnableADC0.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        // ItemStateChanged also runs when code calls setSelected. ActionPerformed runs only for a
        // user click or doClick. Work that must follow programmatic changes belongs in the item
        // handler.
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
        // All six enable boxes share (670, 40, 160 x 23). In a null-layout panel the
        // earliest-added child paints on top, so ADC0's box wins clicks if several are visible.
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
        // Same bounds as the ADC0 box, and one index lower in z-order.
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
        ckbChannelEnableADC7.setBounds(670, 40, 160, 23);

        // The trigger combos start empty, with listeners already attached. Adding the first item
        // to a DefaultComboBoxModel selects it, which fires both the item and the action handler.
        cboTriggerADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // A selection change fires the item handler twice, first DESELECTED for the old entry and
        // then SELECTED for the new one, so a handler that must act once has to check
        // getStateChange(). The action handler fires once per selection, including when the
        // current entry is chosen again or set from code.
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
        // All five trigger combos share (220, 280, 230 x 20). The TRGSRC captions sit 20 pixels
        // lower at y = 300.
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
        // ADC7's negative label starts 10 pixels further left and is 26 wide so that four
        // characters, "AN10", fit where the other cores show three.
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

        // The model is installed before the listeners attach, so loading these entries fires no
        // handler. DefaultComboBoxModel selects the first entry, so VREFL is the starting choice.
        // Each negative combo pairs VREFL with the core's own pin, matching the text of its
        // lblnput2N label.
        cboInputNegADC0.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN5" }));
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
        // 55 pixels wide, enough for "VREFL". The DIFF caption below is placed at y = 250, the row
        // under the combo.
        cboInputNegADC0.setBounds(90, 230, 55, 20);

        cboInputNegADC1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN6" }));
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

        cboInputNegADC2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN7" }));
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

        cboInputNegADC3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN8" }));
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

        cboInputNegADC4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "VREFL", "AN9" }));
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

        // The positive combos listen only for actions. Each user selection fires once, reselecting
        // the current entry fires again, and setSelectedItem from code fires as well. The two
        // entries mirror the lblnput1P and lblnput2P label texts for the same core.
        cboInputPosADC0.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN0", "AN45" }));
        cboInputPosADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC0);
        // 51 wide at y = 140. The SHALT caption sits directly below at y = 160.
        cboInputPosADC0.setBounds(90, 140, 51, 20);
        cboInputPosADC0.getAccessibleContext().setAccessibleName("cboADC0InputSelectP");

        cboInputPosADC1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN1", "AN46" }));
        cboInputPosADC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC1ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC1);
        cboInputPosADC1.setBounds(90, 140, 51, 20);

        cboInputPosADC2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN2", "AN47" }));
        cboInputPosADC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC2ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC2);
        cboInputPosADC2.setBounds(90, 140, 51, 20);

        cboInputPosADC3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN3", "AN48" }));
        cboInputPosADC3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC3ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC3);
        cboInputPosADC3.setBounds(90, 140, 51, 20);

        cboInputPosADC4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "AN4", "AN49" }));
        cboInputPosADC4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC4ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC4);
        cboInputPosADC4.setBounds(90, 140, 51, 20);

        // The data-register labels all share (640, 120, 90 x 50), so at most one reads cleanly at
        // a time.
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

        // 90 pixels wide so the longer "ADCDAT5-43" text fits on one line.
        lblADCData5.setText("ADCDAT5-43");
        pnlADCDedicated.add(lblADCData5);
        lblADCData5.setBounds(640, 120, 90, 50);

        btnADC7ChannelSelection.setText("Channel Selection");
        btnADC7ChannelSelection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnADC7ChannelSelectionActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnADC7ChannelSelection);
        // This button spans x 40 to 180 on row y = 140, across the positive-input combos at x =
        // 90. The two overlap when both are visible.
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
        // The ADC7 caption is 130 wide, 10 pixels left and 10 higher than the TRGSRC captions, to
        // fit "SCAN TRIGGER".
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

        // Shown with the "ksps" unit beside it, so the starting text 2000 reads as 2000 ksps, that
        // is 2 Msps.
        lblActualSamplingRateADC0.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC0.setText("2000");
        lblActualSamplingRateADC0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // JLabel is non-opaque by default. Without this line the grey background and the etched
        // border area would not fill.
        lblActualSamplingRateADC0.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC0);
        // All six rate labels share (500, 130, 50 x 20), ending at x = 550.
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
        // One unit label serves all six rate labels. It starts at x = 555, 5 pixels right of where
        // they end.
        lblsamplingRateUnit.setBounds(555, 130, 21, 14);

        // The titled border is part of the panel, but the null layout measures child coordinates
        // from the panel's outer corner. Children near y = 0 would overlap the title, which is why
        // the first row starts at y = 20.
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
        // All six Auto-Calculate buttons share the bottom row of the panel at (110, 110). The
        // earliest added, ADC0's, is topmost.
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

        // Only ADC0's sample-count combo has both listeners. The others react to item events
        // alone.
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
        // With only an item listener, reselecting the current entry fires nothing here.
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

        // ADC0's divider combo has only the item listener. The divider combos for the other cores
        // also have an action listener.
        cboADCDIVADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCDIVADC0.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCDIVADC0ItemStateChanged(evt);
            }
        });
        pnlSamplintRateADC.add(cboADCDIVADC0);
        // The divider row at y = 40 sits under the TAD readout at y = 20, which shows the period
        // that results from the chosen divider.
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
        // The two spaces before "=" are part of the prefix text. The 130-pixel width leaves room
        // for a number and unit after it.
        lblTADADC0.setText("TAD  = ");
        // The limit exists only as tooltip text, and nothing in this method checks it. For scale,
        // a period of 20.0 ns corresponds to 1 / 20 ns = 50 MHz.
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

        // Placed at y = 60, between the "Clock Divider" heading at 40 and "Sample Count" at 80, as
        // the register name of the divider row.
        jLabel10.setText("ADCDIV");
        pnlSamplintRateADC.add(jLabel10);
        jLabel10.setBounds(10, 60, 50, 14);

        // Added to the shared panel before the two core images, so it paints above them.
        pnlADCDedicated.add(pnlSamplintRateADC);
        // Occupies x 230 to 470 and y 70 to 220 of the shared panel. This area is common to every
        // core.
        pnlSamplintRateADC.setBounds(230, 70, 240, 150);
        pnlSamplintRateADC.getAccessibleContext().setAccessibleName("Conversion Rate");

        // ADC0's resolution combo has only an item listener. ADC1, 3 and 4 also listen for
        // actions.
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

        // ADC7's resolution combo has only an action listener. It reacts once per selection,
        // including when the same entry is reselected or set from code.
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
        // The register caption SELRES ends at x = 470 and overlaps the resolution combo starting
        // at x = 460 by 10 pixels.
        jLabel6.setBounds(410, 30, 60, 20);
        jLabel6.getAccessibleContext().setAccessibleName("lblInputADC0N0");

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel3.setText("Instance Number");
        pnlADCDedicated.add(jLabel3);
        jLabel3.setBounds(660, 70, 110, 16);

        // The grey background only paints because of setOpaque(true) below.
        lblInstanceNumberADC0.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC0.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC0);
        // All six instance labels share (780, 70, 50 x 20), beside the "Instance Number" heading
        // that ends at x = 770.
        lblInstanceNumberADC0.setBounds(780, 70, 50, 20);

        // getResource returns null when the image is missing from that package path, and the
        // ImageIcon URL constructor then throws, so the whole view fails to build. The image is
        // added after most widgets, so it paints beneath them.
        lblADCDedicatedImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_Core_dedicated.png"))); // NOI18N
        pnlADCDedicated.add(lblADCDedicatedImage);
        // 770 x 310 starting at x = 80, covering nearly the whole 960 x 340 panel.
        lblADCDedicatedImage.setBounds(80, 0, 770, 310);
        lblADCDedicatedImage.getAccessibleContext().setAccessibleName("lblADC0image");

        // Same rule as above: the image must exist on the class path or construction fails.
        lblADCSharedImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_Core_shared.png"))); // NOI18N
        pnlADCDedicated.add(lblADCSharedImage);
        // The shared-core image covers almost the same area as the dedicated one, 10 pixels lower
        // and 20 shorter. If both are visible, they overlap.
        lblADCSharedImage.setBounds(80, 10, 770, 290);

        lblInstanceNumberADC1.setBackground(new java.awt.Color(204, 204, 204));
        lblInstanceNumberADC1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblInstanceNumberADC1.setOpaque(true);
        pnlADCDedicated.add(lblInstanceNumberADC1);
        // Added after the images, so these labels sit beneath them in z-order. They show only
        // where the images leave pixels transparent.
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

        // The shared panel and the tab pane both occupy (10, 180, 960, 340). JLayeredPane puts
        // each later add at the bottom of its layer, so this panel, added first, sits above the
        // tab pane.
        jLayeredPane2.add(pnlADCDedicated);
        pnlADCDedicated.setBounds(10, 180, 960, 340);
        pnlADCDedicated.getAccessibleContext().setAccessibleName("pnlADC0");

        cboADCScanTriggerSource.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The combo starts disabled, so the user cannot change it. setSelectedItem or
        // setSelectedIndex from code still fires both handlers.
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
        // Occupies x 210 to 430 on row y = 560. The STRGSRC caption sits underneath it at y = 580.
        cboADCScanTriggerSource.setBounds(210, 560, 220, 20);

        lblSCANTRGSRC.setText("SCAN Trigger Source");
        jLayeredPane2.add(lblSCANTRGSRC);
        lblSCANTRGSRC.setBounds(60, 560, 140, 20);

        lblSCANTRGSRC1.setText("STRGSRC");
        jLayeredPane2.add(lblSCANTRGSRC1);
        lblSCANTRGSRC1.setBounds(290, 580, 90, 20);

        // Only an item listener. Each change delivers a DESELECTED and a SELECTED event.
        cboADCClockDiv.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCClockDiv.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCClockDivItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCClockDiv);
        // Ends at x = 290. The CONCLKDIV caption begins 5 pixels later at x = 295.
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
        // The clock-source combo ends at x = 180, 20 pixels before the divider combo. The
        // clock-select image fills the space above both.
        cboADCClockSource.setBounds(100, 140, 80, 20);

        lblClkSourcFq4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq4.setText("4");
        // The listener attaches after setText, so the initial "4" fires nothing. Afterwards every
        // bound property change reaches the handler, not only "text", so the handler has to filter
        // on getPropertyName().
        lblClkSourcFq4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq4PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq4);
        lblClkSourcFq4.setBounds(85, 100, 70, 14);

        lblClockOutPeriod.setForeground(new java.awt.Color(102, 102, 102));
        lblClockOutPeriod.setText("TCLK = ");
        // The empty caretPositionChanged only satisfies the InputMethodListener interface. Only
        // text changes are forwarded.
        lblClockOutPeriod.addInputMethodListener(new java.awt.event.InputMethodListener() {
            public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
            }
            public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
                lblClockOutPeriodInputMethodTextChanged(evt);
            }
        });
        // Runs on any bound property change of this label, including each setText of the TCLK
        // value.
        lblClockOutPeriod.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClockOutPeriodPropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClockOutPeriod);
        lblClockOutPeriod.setBounds(185, 70, 130, 14);

        // Only an item listener. A selection change delivers DESELECTED and then SELECTED.
        cboADCVref.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboADCVref.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboADCVrefItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboADCVref);
        cboADCVref.setBounds(485, 87, 160, 20);

        // Missing image means construction fails, as above. The arrow spans y 500 to 560, from
        // just inside the panel area, which ends at 520, down to the scan-trigger combo at y =
        // 560.
        lblADCscantriggerArrow1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/scantrigger_arrow.png"))); // NOI18N
        lblADCscantriggerArrow1.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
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
        // Same rule as for the fourth source label: the initial "2" fires nothing, and later
        // events need filtering by property name.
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

        // The TQ readout sits under the "Control Clock Divider" heading and its combo, 150 wide
        // for prefix, value and unit.
        lvTQ.setForeground(new java.awt.Color(102, 102, 102));
        lvTQ.setText("TQ = ");
        // Advisory tooltip only. 10.0 ns corresponds to 1 / 10 ns = 100 MHz.
        lvTQ.setToolTipText("This must be >= 10.0 ns.");
        jLayeredPane2.add(lvTQ);
        lvTQ.setBounds(250, 160, 150, 14);

        lblClkSourcFq1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblClkSourcFq1.setText("1");
        // The listener is attached after setText("1"), so setting up the label does not trigger
        // it.
        lblClkSourcFq1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq1PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq1);
        lblClkSourcFq1.setBounds(85, 39, 70, 14);

        // Despite the field name, this shows the reference-voltage image. It spans x 530 to 770,
        // right of the AVDD, VREF+, AVSS and VREF- labels, which end at x = 520.
        lblADCscantriggerArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_vref.png"))); // NOI18N
        lblADCscantriggerArrow.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        jLayeredPane2.add(lblADCscantriggerArrow);
        lblADCscantriggerArrow.setBounds(530, 37, 240, 150);

        // The image covers x 110 to 370 and y 50 to 150. The TCLK readout, the source frequency
        // labels and the divider combo were added earlier, so they paint above it.
        lblADCscantriggerArrow2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_clockselect.png"))); // NOI18N
        lblADCscantriggerArrow2.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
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
        // The raw model is why initComponents carries the unchecked suppression. The entries run
        // 0, 1, 2, 3, 4, 7, so index 5 holds "7", and index and instance number differ only at
        // that last entry.
        cboInstanceNumberADC1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                // Listeners attach after the model, so the default selection of "0" fires nothing.
                cboInstanceNumberADC1ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC1);
        // All six instance combos share (790, 530, 70 x 20). The earliest added, ADC1's, is
        // topmost within the pane's default layer.
        cboInstanceNumberADC1.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC2ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC2);
        cboInstanceNumberADC2.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC7.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC7ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC7);
        cboInstanceNumberADC7.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC4.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC4ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC4);
        cboInstanceNumberADC4.setBounds(790, 530, 70, 20);

        cboInstanceNumberADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // For ADC0 the entries run 0 to 5, so index and text agree for every entry.
        cboInstanceNumberADC0.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "5" }));
        cboInstanceNumberADC0.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // null does not disable type-ahead. JComboBox creates its default key selection manager on
        // the first key press.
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
        jLayeredPane2.add(cboInstanceNumberADC0);
        cboInstanceNumberADC0.setBounds(790, 530, 70, 20);

        lblADCcloclkArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/ADC_clocksource.png"))); // NOI18N
        jLayeredPane2.add(lblADCcloclkArrow);
        // The arrow spans y 142 to 242 and reaches into y 180 and below, where the shared panel
        // and tab pane sit. Added after them, it is below them in the default layer.
        lblADCcloclkArrow.setBounds(230, 142, 30, 100);

        cboInstanceNumberADC3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        cboInstanceNumberADC3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "7" }));
        cboInstanceNumberADC3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboInstanceNumberADC3ItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cboInstanceNumberADC3);
        cboInstanceNumberADC3.setBounds(790, 530, 70, 20);

        lblNumberOfInstance.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumberOfInstance.setText("1");
        lblNumberOfInstance.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance);
        // 41 x 16 at x = 590. The second count label at x = 520 uses the same size, leaving 29
        // pixels between them.
        lblNumberOfInstance.setBounds(590, 530, 41, 16);

        tpnlADC.setBackground(new java.awt.Color(255, 255, 255));
        // Tab headers go on the right edge inside the 960-pixel width, and the content area sits
        // to their left under the shared panel.
        tpnlADC.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        // The listener attaches before any tab exists. The first addTab selects index 0 and fires
        // it once during initComponents, when mode, interrupt and instance widgets further down
        // still have no model or bounds. Later addTab calls leave the selection at 0 and fire
        // nothing.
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
        // The tab panels are empty placeholders: 0 preferred width and 335 preferred height. The
        // visible content for every tab is drawn by the shared panel above the tab pane.
        pnlADC0Layout.setHorizontalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC0Layout.setVerticalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 335, Short.MAX_VALUE)
        );

        // Tab indexes 0 to 4 match ADC0 to ADC4. Every title starts with the "Disabled" suffix.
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

        // ADC7 is added sixth, so its tab index is 5, not 7.
        tpnlADC.addTab("ADC7 Disabled", pnlADC7);
        pnlADC7.getAccessibleContext().setAccessibleName("pnlADC7");

        jLayeredPane2.add(tpnlADC);
        // The same bounds as the shared panel, so the two stay aligned only while both are moved
        // together.
        tpnlADC.setBounds(10, 180, 960, 340);
        tpnlADC.getAccessibleContext().setAccessibleName("tbPanelADC");

        lblNumberOfInstance1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumberOfInstance1.setText("0");
        lblNumberOfInstance1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance1);
        lblNumberOfInstance1.setBounds(520, 530, 41, 16);

        jLabel4.setText("Mode");
        jLayeredPane2.add(jLabel4);
        jLabel4.setBounds(500, 560, 30, 20);

        // Installed before the listeners, so POLLING, at index 0, is the starting selection
        // without firing either handler.
        modeType.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "POLLING", "INTERRUPT" }));
        // Both handlers are attached. A switch between POLLING and INTERRUPT runs the item handler
        // twice and the action handler once.
        modeType.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                modeTypeItemStateChanged(evt);
            }
        });
        modeType.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modeTypeActionPerformed(evt);
            }
        });
        jLayeredPane2.add(modeType);
        modeType.setBounds(530, 560, 90, 20);

        cbEnableInterrupt.setBackground(java.awt.Color.white);
        cbEnableInterrupt.setText("Enable Individual Interrupts");
        // Only an item listener, which runs for user clicks and for setSelected from code alike.
        cbEnableInterrupt.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cbEnableInterruptItemStateChanged(evt);
            }
        });
        jLayeredPane2.add(cbEnableInterrupt);
        cbEnableInterrupt.setBounds(650, 560, 160, 20);

        lbl_modeArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/scantrigger_arrow.png"))); // NOI18N
        lbl_modeArrow.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        jLayeredPane2.add(lbl_modeArrow);
        // The same arrow image is reused three times. This one spans y 518 to 568, from the panel
        // area's bottom edge at 520 down to the mode combo at 560.
        lbl_modeArrow.setBounds(570, 518, 26, 50);

        lbl_enableInterruptArrow.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/microchip/mhc/adc/plugin/mzef/scantrigger_arrow.png"))); // NOI18N
        lbl_enableInterruptArrow.setVerticalAlignment(javax.swing.SwingConstants.NORTH);
        jLayeredPane2.add(lbl_enableInterruptArrow);
        // 40 high, y 518 to 558, ending just above the interrupt checkbox at y = 560.
        lbl_enableInterruptArrow.setBounds(730, 518, 26, 40);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The leading gap has no upper bound and the pane is fixed at 1100, so any extra width
        // goes to the left and pushes the pane right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 1100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // The pane is fixed at 618 high at the top. The gap below may shrink to 0, so with the
        // explicit 620-pixel preferred height only 2 pixels remain for it.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 618, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 420, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Every field here is assigned exactly once, in initComponents, and stays null until that
     * call.
     */
    private javax.swing.ButtonGroup ButtonGroupPeripheralClock;
    private javax.swing.ButtonGroup ButtonGroupReferenceClock;
    private javax.swing.JButton btnADC7ChannelSelection;
    private javax.swing.ButtonGroup btnGrpADC0InputN;
    private javax.swing.ButtonGroup btnGrpADC0InputP;
    private javax.swing.ButtonGroup btnGrpADC1InputN;
    private javax.swing.ButtonGroup btnGrpADC1InputP;
    private javax.swing.ButtonGroup btnGrpADC2InputN;
    private javax.swing.ButtonGroup btnGrpADC2InputP;
    private javax.swing.ButtonGroup btnGrpADC3InputN;
    private javax.swing.ButtonGroup btnGrpADC3InputP;
    private javax.swing.ButtonGroup btnGrpADC4InputN;
    private javax.swing.ButtonGroup btnGrpADC4InputP;
    private javax.swing.ButtonGroup btnGrpADC5InputN;
    private javax.swing.ButtonGroup btnGrpADC5InputP;
    private javax.swing.ButtonGroup btnGrpADC7InputN;
    private javax.swing.ButtonGroup btnGrpCLKSEL;
    private javax.swing.ButtonGroup btnGrpVREFn;
    private javax.swing.ButtonGroup btnGrpVREFp;
    private javax.swing.JButton btnSamplingRateADC0;
    private javax.swing.JButton btnSamplingRateADC1;
    private javax.swing.JButton btnSamplingRateADC2;
    private javax.swing.JButton btnSamplingRateADC3;
    private javax.swing.JButton btnSamplingRateADC4;
    private javax.swing.JButton btnSamplingRateADC7;
    private javax.swing.JCheckBox cbEnableInterrupt;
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
    private javax.swing.JLabel jLabel4;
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
    private javax.swing.JLabel lblADCcloclkArrow;
    private javax.swing.JLabel lblADCscantriggerArrow;
    private javax.swing.JLabel lblADCscantriggerArrow1;
}
