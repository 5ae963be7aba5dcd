package com.microchip.mhc.adc.plugin.mzda;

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

public class MZDA_ADCView extends ADCView implements ApplyChangeListener
{
    // class variables
    private boolean _eventsEnabled = true;      // Enable (true) / Disable (false) event code
    private boolean _canRebuild = true;         // Flag indicated if control values can be rebuilt.
    private boolean _refreshGUI = true;         // Flag indicating whether refreshGUI should be run or not
    private boolean _refocusRefresh = true;     // Flag to trigger a full GUI refresh when refocusing on plugin
    /**
     * The I2S fields start at false and 0 until they are set elsewhere in the view.
     */
    private boolean _needI2SClock = false;      // Flag indicating if I2S clock required
    private int _i2sBaudRate = 0;               // Current I2S baud rate value
    private int _i2sMultiplier = 0;             // Current I2S multiplier value
    
            
	// MHC_Config available to all methods
	private ADC_MHC_MZDA_Configuration MHC_Config;
         
    // values for use in clock calculations
    private int ControlClkFrequency = 8;                    // starting frequency
    /**
     * These fields hold derived clock figures and stay at 0 until they are computed.
     */
    private float ControlClkPeriodNanoSec;
    private float ControlClkDivPeriod;
     
    // ADC TAD & sampling rate information
    private float[] ADC_CLK_DivPeriod = new float[8];       // Stores the programmed TAD values for each ADC module/channel
    private float[] ADC_SamplingClk = new float[8];         // Stores the actual sampling rates for each ADC module/channel 
        
    // other ADC class variables
    private static final int ADC7_MAX_NUM_CHANNELS = 39;
    /**
     * ADC7 channel numbers begin at 5. Lower numbers belong to the dedicated ADCs.
     */
    private static final int ADC7_STARTING_CHANNEL_NUM = 5;
    /**
     * Channels from the starting number up to this value, inclusive, are treated as Class 2. With
     * the values 5 and 11, that covers seven channels.
     */
    private static final int ADC7_LAST_CLASS2_CHANNEL_NUM = 11;
    
    /**
     * This counter is static, so it is shared by every view instance and kept after a view is
     * discarded.
     */
    private static int ScanClass1InstanceCount = 0;         // Used to track changes made in the Class 1 table on the ADC7 tab
    
    // parameters for storing dedicated channel configuration
    private static boolean[] ADC_Dedicated_Channel_Enable = {false,false,false,false,false,false,false,false};  // 0=Dedicated Channel 0, 1=Dedicated Channel 1, etc..
    private static int[] ADC_Dedicated_Trigger_Selection = {0,0,0,0,0,0,0,0};    
    private static int[] ADC_Dedicated_InputMode_Selection = {0,0,0,0,0,0,0,0};

    // parameters for storing ADC7 channel configuration
    private static boolean[] ADC7_Channel_selection = {false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false,
                                                        false,false,false,false,false};
    private static int[] ADC7_ChannelDiff_selection = {0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0,
                                                        0,0,0,0,0};
    private static boolean[] ADC7_Channel_mode = {false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false,
                                                   false,false,false,false,false};
      
    /** Constructor for the View
     * 
     * @param ADCConfig     ADC configuration instance passed to the View
     */
    public MZDA_ADCView( ADCModel ADCConfig ) 
    {
        // initComponents must run before initGui, because initGui works on the controls that
        // initComponents creates.
        super(ADCConfig);
        initComponents();
        initGui();
    }
        
    @Override
    public void paintComponent( Graphics g ) 
    {
        super.paintComponent(g);

        // Every repaint makes control values rebuildable again. A flag cleared elsewhere therefore
        // lasts only until the next paint.
        _canRebuild = true;

        //
        // Refresh text on the GUI if flagged by a focus gain
        // flag is set to true if focus gained
        // flag is set to false by this paint routine after forcing a text refresh
        if(_refocusRefresh)
        {
            // The text refresh comes from painting, not from the focus event itself, so the labels
            // are redrawn against the current control state. The flag is cleared straight after so
            // that later repaints skip the refresh.
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

        
    /**
     * This is a plain holder for one dedicated channel's enable flag and data resolution text.
     * Both start as false and null.
     */
    private class ADC_Dedicated_Data  
    {
    	private boolean ChannelEnable;
    	private String DataResolution;
    	
		// Sets
		public void set_DataResulution(String lvDataResulution) 
		{
			DataResolution = lvDataResulution;
		}
	
		public void set_ChannelEnable(boolean lvEnable) 
		{
			ChannelEnable = lvEnable;
		}

		
		// Gets
		public String get_DataResulution() 
		{
			return DataResolution;
		}
	
		public boolean get_ChannelEnable() 
		{
			return ChannelEnable;
		}	
    }
    
    /**
     * This array has five elements and starts with every entry null, so entries must be created
     * before use. Its size differs from the eight-entry arrays above.
     */
    public ADC_Dedicated_Data[] ADC_Dedicated_Data_channel = new ADC_Dedicated_Data[5];
    private ButtonGroup ButtonGroupPeripheralClock;
    private ButtonGroup ButtonGroupReferenceClock;
    private JButton btnADC7ChannelSelection;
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
    private ButtonGroup btnGrpCLKSEL ;
    private ButtonGroup btnGrpVREFn;
    private ButtonGroup btnGrpVREFp;
    private JButton btnModeADC7;
    private JButton btnSamplingRateADC0;
    private JButton btnSamplingRateADC1;
    private JButton btnSamplingRateADC2;
    private JButton btnSamplingRateADC3;
    private JButton btnSamplingRateADC4;
    private JButton btnSamplingRateADC7;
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
    private JComboBox cboModeADC0;
    private JComboBox cboModeADC1;
    private JComboBox cboModeADC2;
    private JComboBox cboModeADC3;
    private JComboBox cboModeADC4;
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
    private JLabel lblInterruptADC0;
    private JLabel lblInterruptADC1;
    private JLabel lblInterruptADC2;
    private JLabel lblInterruptADC3;
    private JLabel lblInterruptADC4;
    private JLabel lblModeADC0;
    private JLabel lblModeADC1;
    private JLabel lblModeADC2;
    private JLabel lblModeADC3;
    private JLabel lblModeADC4;
    private JLabel lblNegRefN1;
    private JLabel lblNegRefN2;
    private JLabel lblNegRefP1;
    private JLabel lblNegRefP2;
    private JLabel lblNumberOfInstance;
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

    @Override
    public void applyADCSamplingRate(int pvChannel, int pvSampleCount, float pvADCClockDiv, float pvTAD) 
    {
        //stop the actual update of the GUI
        _refreshGUI = false;
        
        //update the TAD divider and sample count controls
        switch (pvChannel)
        {
            case 0:
                // The divider maps to a combo index as div / 2 - 1, so the list is assumed to hold
                // even dividers starting at 2: divider 2 gives index 0, 4 gives 1, 8 gives 3. The
                // float is cast to int before dividing, so 5.0 gives index 1, the same as 4. A
                // divider below 2 gives a negative index, which setSelectedIndex rejects unless it
                // is -1.
                cboADCDIVADC0.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
                // The sample count is used directly as the combo index, so the SAMC list must
                // start at the value for a count of zero and be in count order.
                cboSAMCADC0.setSelectedIndex(pvSampleCount);
                break;
            case 1:
                cboADCDIVADC1.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
                cboSAMCADC1.setSelectedIndex(pvSampleCount);
                break;
            case 2:
                cboADCDIVADC2.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
                cboSAMCADC2.setSelectedIndex(pvSampleCount);
                break;
            case 3:
                cboADCDIVADC3.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
                cboSAMCADC3.setSelectedIndex(pvSampleCount);
                break;
            case 4:
                cboADCDIVADC4.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
                cboSAMCADC4.setSelectedIndex(pvSampleCount);
                break;
            // Channel 7 is the shared ADC7 module. Channels 5 and 6 have no controls on this view
            // and fall through to the default case. Any other channel number is ignored without an
            // error.
            case 7:
                cboADCDIVADC7.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
                cboSAMCADC7.setSelectedIndex(pvSampleCount);
                break;
            default:
                break;
        }
        
        // turn on the GUI update method and refresh the labels
        _refreshGUI = true;
        // The refresh runs once here, after every combo for the channel has been set. The divider
        // and sample count changes therefore show up together rather than one at a time.
        refreshTextLabels();        
    }

    
}
