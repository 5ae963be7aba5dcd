package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCModel;
import com.microchip.mhc.adcmanager.ADCView;
import java.awt.Graphics;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class MK_ADCView extends ADCView implements ApplyChangeListener {

    // Field Section
    // --------------------------------------------------
    // GUI component functions booleans used in update GUI
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private static boolean _refreshGUI = true;
    private boolean _refocusRefresh = true;
    @SuppressWarnings("unused")
	private final boolean _needI2SClock = false;
    @SuppressWarnings("unused")
	private final int _i2sBaudRate = 0;
    @SuppressWarnings("unused")
   private final int _i2sMultiplier = 0;

    // Peripheral & Clock variables
    private ADC_MHC_MK_Configuration MHC_Config;
    private int ControlClkFrequency = 8;
    private float ControlClkPeriodNanoSec, ControlClkDivPeriod;
    private final float[] ADC_CLK_DivPeriod = new float[8];
    private final float[] ADC_SamplingClk = new float[8];

    // ADC7 Related Parameters
    @SuppressWarnings("unused")
   private static final int ADC7_MAX_NUM_CHANNELS = 47;
    @SuppressWarnings("unused")
   private static final int ADC7_STARTING_CHANNEL_NUM = 6;
    @SuppressWarnings("unused")
   private static final int ADC7_LAST_CLASS2_CHANNEL_NUM = 28;

    //adc7 scan needed
    @SuppressWarnings("unused")
   private static final int ScanClass1InstanceCount = 0;
    private static final boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};

    // Trigger Source, InputModeSelection & InputNegPosSelection
    private static final int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] ADC_Dedicated_InputMode_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
    @SuppressWarnings("unused")
   private static boolean ScanNeeded = false;

    /* GUI component state for ADC7 multichannel selections */
    private static final boolean[] ADC7_Channel_selection = {false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false};

    private static final int[] ADC7_ChannelDiff_selection = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private static boolean[] ADC7_Channel_mode = {false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
    private ButtonGroup ButtonGroupPeripheralClock;
    private ButtonGroup ButtonGroupReferenceClock;
    private JButton btnADC7ChannelSelection;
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
    private JButton btnModeADC7;
    private JButton btnSamplingRateADC0;
    private JButton btnSamplingRateADC1;
    private JButton btnSamplingRateADC2;
    private JButton btnSamplingRateADC3;
    private JButton btnSamplingRateADC4;
    private JButton btnSamplingRateADC5;
    private JButton btnSamplingRateADC7;
    private JComboBox cboADCClockDiv;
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
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC5;
    private JComboBox cboDataResolutionADC7;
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
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC5;
    private JComboBox cboSAMCADC7;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JComboBox cboTriggerADC5;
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
    private JLabel lblADC7input4P4;
    private JLabel lblADCData6;
    private JLabel lblADCDataRegName;
    private JLabel lblADCDedicatedImage;
    private JLabel lblADCDedicatedInput1N;
    private JLabel lblADCSharedImage;
    private JLabel lblADCcloclkArrow;
    private JLabel lblADCscantriggerArrow;
    private JLabel lblADCscantriggerArrow1;
    private JLabel lblADCscantriggerArrow2;
    private JLabel lblActualSamplingRateADC0;
    private JLabel lblActualSamplingRateADC1;
    private JLabel lblActualSamplingRateADC2;
    private JLabel lblActualSamplingRateADC3;
    private JLabel lblActualSamplingRateADC4;
    private JLabel lblActualSamplingRateADC5;
    private JLabel lblActualSamplingRateADC7;
    private JLabel lblClkSourc1;
    private JLabel lblClkSourc2;
    private JLabel lblClkSourc3;
    private JLabel lblClkSourc4;
    private JLabel lblClkSourcFq1;
    private JLabel lblClkSourcFq2;
    private JLabel lblClkSourcFq3;
    private JLabel lblClkSourcFq4;
    private JLabel lblClockOutPeriod;
    private JLabel lblDIFF;
    private JLabel lblDedicatedInput1P;
    private JLabel lblDedicatedInput2N;
    private JLabel lblDedicatedInput2P;
    private JLabel lblDedicatedInput3P;
    private JLabel lblDedicatedInput4P;
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC5;
    private JLabel lblInstanceNumberADC7;
    private JLabel lblInterrupt;
    private JLabel lblModeADC0;
    private JLabel lblModeADC1;
    private JLabel lblModeADC2;
    private JLabel lblModeADC3;
    private JLabel lblModeADC4;
    private JLabel lblModeADC5;
    private JLabel lblNegRefN1;
    private JLabel lblNegRefN2;
    private JLabel lblNegRefP1;
    private JLabel lblNegRefP2;
    private JLabel lblNumberOfInstance;
    private JLabel lblNumberOfInstance1;
    private JLabel lblSCANTRGSRC;
    private JLabel lblSCANTRGSRC1;
    private JLabel lblSHALT0;
    private JLabel lblSHALT1;
    private JLabel lblSHALT2;
    private JLabel lblSHALT3;
    private JLabel lblSHALT4;
    private JLabel lblSHALT5;
    private JLabel lblSampleTime2;
    private JLabel lblSampleTime5;
    private JLabel lblSampleTime7;
    private JLabel lblSampleTime8;
    private JLabel lblTADADC0;
    private JLabel lblTADADC1;
    private JLabel lblTADADC2;
    private JLabel lblTADADC3;
    private JLabel lblTADADC4;
    private JLabel lblTADADC5;
    private JLabel lblTADADC7;
    private JLabel lblTRGSRC0;
    private JLabel lblTRGSRC1;
    private JLabel lblTRGSRC2;
    private JLabel lblTRGSRC3;
    private JLabel lblTRGSRC4;
    private JLabel lblTRGSRC5;
    private JLabel lblTRGSRC7;
    private JLabel lbl_mpllidiv_num;
    private JLabel lblnput2NADC7;
    private JLabel lblsamplingRateUnit;
    private JLabel lvTQ;
    private JPanel pnlADC0;
    private JPanel pnlADC1;
    private JPanel pnlADC2;
    private JPanel pnlADC3;
    private JPanel pnlADC4;
    private JPanel pnlADC5;
    private JPanel pnlADC7;
    private JPanel pnlADCDedicated;
    private JPanel pnlSamplintRateADC;
    private JLabel refclk_res;
    private JTabbedPane tpnlADC;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form MK_ADCView*/
    public MK_ADCView(ADCModel model) {
        super(model);
        initComponents();
        initGui();
    }

    @Override
    /**
     * Determines if a rebuild of the component tree is required.
     * Care must be taken not to call any of the repaint methods from within
     * the paintComponent method as this will cause an infinite loop.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        _canRebuild = true;

        // refresh the text labels once after the view regains focus
        if (_refocusRefresh) {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    //Channel Detail
    private class ADC_Dedicated_Data {

        private boolean ChannelEnable; //Channel Enable (ADC_CONFIG1.CH*EN)

        @SuppressWarnings("hiding")
		private String DataResolution; //Data Resolution (ADC_CONFIG1.CH*DF)

        public void set_DataResolution(String lvDataResolution) {
            DataResolution = lvDataResolution;
        }

        public String get_DataResulution() {
            return DataResolution;
        }

        public void set_ChannelEnable(boolean lvEnable) {
            ChannelEnable = lvEnable;
        }

        public boolean get_ChannelEnable() {
            return ChannelEnable;
        }
    }
    public ADC_Dedicated_Data[] ADC_Dedicated_Data_channel= new ADC_Dedicated_Data [6];

    /**
     * Applies the clock divider and sample count of the given channel to the
     * GUI and refreshes the text labels.
     */
    @Override
    public void applyADCSamplingRate(int pvChannel, int pvSampleCount, float pvADCClockDiv, float pvTAD) {
        _refreshGUI = false;

           switch (pvChannel) {
            case 0:
            	cboADCDIVADC0.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC0.setSelectedIndex(pvSampleCount);
                break;
            case 1:
            	cboADCDIVADC1.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC1.setSelectedIndex(pvSampleCount);
                break;
            case 2:
            	cboADCDIVADC2.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC2.setSelectedIndex(pvSampleCount);
                break;
            case 3:
            	cboADCDIVADC3.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC3.setSelectedIndex(pvSampleCount);
                break;
            case 4:
            	cboADCDIVADC4.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC4.setSelectedIndex(pvSampleCount);
                break;
            case 5:
            	cboADCDIVADC5.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC5.setSelectedIndex(pvSampleCount);
                break;
            case 7:
            	cboADCDIVADC7.setSelectedIndex(((((int) pvADCClockDiv) / 2) - 1));
                cboSAMCADC7.setSelectedIndex(pvSampleCount);
                break;
        }

        _refreshGUI = true;

        refreshTextLabels();
    }
}
