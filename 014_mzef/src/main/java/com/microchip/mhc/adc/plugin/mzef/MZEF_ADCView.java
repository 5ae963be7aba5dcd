package com.microchip.mhc.adc.plugin.mzef;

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

/**
 * Configuration view for this ADC; the settings it holds are read back into labels through
 * refreshTextLabels rather than pushed on every change.
 */
public class MZEF_ADCView extends ADCView implements ApplyChangeListener
{
    private boolean _eventsEnabled = true;

    private boolean _canRebuild = true;

    private boolean _refreshGUI = true;

   // Indicates if the text labels still need a refresh on the next paint
    private boolean _refocusRefresh = true;

    private final boolean _needI2SClock = false;
    private final int _i2sBaudRate = 0;
    private final int _i2sMultiplier = 0;

    private ADC_MHC_MZEF_Configuration  MHC_Config;

    private int ControlClkFrequency = 8;
    private float ControlClkPeriodNanoSec;
    private float ControlClkDivPeriod;

    /**
     * Eight entries each, one per channel index, kept per instance unlike the static arrays below.
     */
    private final float[] ADC_CLK_DivPeriod = new float[8];

    private final float[] ADC_SamplingClk = new float[8];


    private static final int ADC7_MAX_NUM_CHANNELS = 39;
    private static final int ADC7_STARTING_CHANNEL_NUM = 5;
    private static final int ADC7_LAST_CLASS2_CHANNEL_NUM = 11;

    private static final int ScanClass1InstanceCount = 0;

    /**
     * These arrays are static, so every instance of this view shares and sees the same per-channel
     * contents. Final fixes only the array reference, not its elements. Each holds eight entries,
     * indexed by channel.
     */
    private static final boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};
    private static final int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] ADC_Dedicated_InputMode_Selection = {0, 0, 0, 0, 0, 0, 0, 0};

    private static boolean ScanNeeded = false;
    /**
     * Static and shared by every instance of this view. Each of these three arrays holds 55
     * entries, which is more than ADC7_MAX_NUM_CHANNELS, so an index can go up to 54.
     */
    private static boolean[] ADC7_Channel_selection = {false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false, false,
                                                        false, false, false, false, false, false, false};

    private static int[] ADC7_ChannelDiff_selection =  {    0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0,0,0,0,0,0,
                                                            0,0,0,0,0};

    private static boolean[] ADC7_Channel_mode = {false, false, false, false, false, false, false, false, false,false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false,
                                                false,false, false, false, false, false, false, false, false};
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
    private JButton btnSamplingRateADC0;
    private JButton btnSamplingRateADC1;
    private JButton btnSamplingRateADC2;
    private JButton btnSamplingRateADC3;
    private JButton btnSamplingRateADC4;
    private JButton btnSamplingRateADC7;
    private JCheckBox cbEnableInterrupt;
    private JComboBox cboADCClockDiv;
    private JComboBox cboADCClockSource;
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCScanTriggerSource;
    private JComboBox cboADCVref;
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC7;
    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox<String> cboInputNegADC2;
    private JComboBox<String> cboInputNegADC3;
    private JComboBox<String> cboInputNegADC4;
    private JComboBox<String> cboInputPosADC0;
    private JComboBox<String> cboInputPosADC1;
    private JComboBox<String> cboInputPosADC2;
    private JComboBox<String> cboInputPosADC3;
    private JComboBox<String> cboInputPosADC4;
    private JComboBox cboInstanceNumberADC0;
    private JComboBox cboInstanceNumberADC1;
    private JComboBox cboInstanceNumberADC2;
    private JComboBox cboInstanceNumberADC3;
    private JComboBox cboInstanceNumberADC4;
    private JComboBox cboInstanceNumberADC7;
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC7;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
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
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLayeredPane jLayeredPane2;
    private JLabel lblADC7input4P1;
    private JLabel lblADC7input4P4;
    private JLabel lblADCData0;
    private JLabel lblADCData1;
    private JLabel lblADCData2;
    private JLabel lblADCData3;
    private JLabel lblADCData4;
    private JLabel lblADCData5;
    private JLabel lblADCDedicatedImage;
    private JLabel lblADCDedicatedInput1N;
    private JLabel lblADCDedicatedInput3P;
    private JLabel lblADCDedicatedInput4P1;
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
    private JLabel lblDIFF0;    
    private JLabel lblDIFF1;
    private JLabel lblDIFF2;
    private JLabel lblDIFF3;
    private JLabel lblDIFF4;
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC7;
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
    private JLabel lblSampleTime2;
    private JLabel lblSampleTime5;
    private JLabel lblSampleTime7;
    private JLabel lblSampleTime8;
    private JLabel lblTADADC0;
    private JLabel lblTADADC1;
    private JLabel lblTADADC2;
    private JLabel lblTADADC3;
    private JLabel lblTADADC4;
    private JLabel lblTADADC7;
    private JLabel lblTRGSRC0;
    private JLabel lblTRGSRC1;
    private JLabel lblTRGSRC2;
    private JLabel lblTRGSRC3;
    private JLabel lblTRGSRC4;
    private JLabel lblTRGSRC7;
    private JLabel lbl_enableInterruptArrow;
    private JLabel lbl_modeArrow;
    private JLabel lbl_mpllidiv_num;
    private JLabel lblnput1PADC0;
    private JLabel lblnput1PADC1;
    private JLabel lblnput1PADC2;
    private JLabel lblnput1PADC3;
    private JLabel lblnput1PADC4;
    private JLabel lblnput2NADC0;
    private JLabel lblnput2NADC1;
    private JLabel lblnput2NADC2;
    private JLabel lblnput2NADC3;
    private JLabel lblnput2NADC4;
    private JLabel lblnput2NADC7;
    private JLabel lblnput2PADC0;
    private JLabel lblnput2PADC1;
    private JLabel lblnput2PADC2;
    private JLabel lblnput2PADC3;
    private JLabel lblnput2PADC4;
    private JLabel lblsamplingRateUnit;
    private JLabel lvTQ;
    private JComboBox<String> modeType;
    private JPanel pnlADC0;
    private JPanel pnlADC1;
    private JPanel pnlADC2;
    private JPanel pnlADC3;
    private JPanel pnlADC4;
    private JPanel pnlADC7;
    private JPanel pnlADCDedicated;
    private JPanel pnlSamplintRateADC;
    private JLabel refclk_res;
    private JTabbedPane tpnlADC;
    /**
     * Creates new form MZEF_ADCView
     * @param model
     */
    public MZEF_ADCView(ADCModel model)
    {
        // super(model) must come first. The component fields have no initializers and stay null
        // until initComponents runs, so initGui comes after it.
        super(model);
        
        initComponents();
        initGui();
    }

    @Override
    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);

        // Set again on every paint, so a rebuild becomes possible once the view has been drawn.
        _canRebuild = true;
        
        // The label refresh runs on the first paint after the flag is set, and then only again
        // when the flag is raised anew. Clearing the flag stops it from running on every repaint.
        if (_refocusRefresh)
        {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

    private class ADC_Dedicated_Data
    {
        private boolean ChannelEnable;
        private String DataResolution;

        public void set_DataResolution(String lvDataResolution)
        {
            this.DataResolution = lvDataResolution;
        }

        public String get_DataResulution()
        {
            return this.DataResolution;
        }

        public void set_ChannelEnable(boolean lvEnable)
        {
            this. ChannelEnable = lvEnable;
        }

        public boolean get_ChannelEnable()
        {
            return this.ChannelEnable;
        }
    }

    /**
     * Five slots. Java creates none of the elements, so each stays null until one is assigned.
     */
    public ADC_Dedicated_Data[] ADC_Dedicated_Data_channel = new ADC_Dedicated_Data[5];

    @Override
    public void applyADCSamplingRate(int pvChannel, int pvSampleCount, float pvADCClockDiv, float pvTAD)
    {
        // Held false while the combos below are set from code, because setSelectedIndex fires
        // selection events; it is set back to true only after every combo is set. An exception
        // from setSelectedIndex skips the reset and leaves it false.
        _refreshGUI = false;

        // Divider combo entries are the even dividers 2, 4, 6, ...
        switch (pvChannel) {
            case 0:
                    // The cast binds before the division, so the fraction is dropped first: 2.0
                    // gives index 0, 4.0 gives 1, 10.0 gives 4, and 4.9 also gives 1. An odd
                    // divider maps to the even one below it (5 gives 1, like 4). A divider under 2
                    // gives -1, which clears the selection, and an index past the last entry
                    // throws IllegalArgumentException.
                    cboADCDIVADC0.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    // The sample count is used as the index as it stands, so entry n must stand
                    // for count n; a count past the last entry throws.
                    cboSAMCADC0.setSelectedIndex(pvSampleCount);
                    break;

            case 1:
                    cboADCDIVADC1.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC1.setSelectedIndex(pvSampleCount);
                    break;

            case 2:
                    cboADCDIVADC2.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC2.setSelectedIndex(pvSampleCount);
                    break;

            case 3:
                   
                    cboADCDIVADC3.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC3.setSelectedIndex(pvSampleCount);
                    break;

            case 4:
                    cboADCDIVADC4.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC4.setSelectedIndex(pvSampleCount);
                    break;

            case 7:
                    cboADCDIVADC7.setSelectedIndex((int) pvADCClockDiv/2 -1);
                    cboSAMCADC7.setSelectedIndex(pvSampleCount);
                    break;

           // Channels 5 and 6, and any other number, change nothing here, but the labels are still
           // refreshed below.
           default:
                break;
        }
        _refreshGUI = true;
        // One label refresh after all combos are set, instead of one per selection event.
        refreshTextLabels();
    } 
}
