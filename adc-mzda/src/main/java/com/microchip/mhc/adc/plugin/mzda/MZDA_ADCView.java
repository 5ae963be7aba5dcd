/*
 * Builds a Swing panel that edits ADC configuration symbols for five dedicated converters, on tabs
 * ADC0 to ADC4, and one shared converter on tab ADC7. Each converter has its own set of controls,
 * and all the sets sit at the same bounds on one panel; SetComponentsEnable shows the set for the
 * selected tab and enables it only when that converter's check box is ticked. Public setters load
 * symbol values into the controls, and listeners on the controls write changes back through
 * _model.updateSymbol, many of them only while _eventsEnabled is true. The clock source setter
 * fixes the control clock period, and updateSamplingRate derives TQ, TAD and the displayed rate
 * for every converter from that period and the combo indexes. Static arrays record dedicated
 * trigger and input choices and shared-channel selections, which SetScan_HConfig_Channel_Setting
 * turns into scan and class 2 input symbols.
 */
package com.microchip.mhc.adc.plugin.mzda;

import com.microchip.mhc.adcmanager.ADCModel;
import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The view passes itself to SampleRateCalculateDialog.main from each Auto-Calculate button, and
 * applyADCSamplingRate, the interface method, moves the divider and sample count combos to the
 * values it is given.
 */
public class MZDA_ADCView extends ADCView implements ApplyChangeListener
{
    // class variables
    private boolean _eventsEnabled = true;      // Enable (true) / Disable (false) event code
    /**
     * Set true on every paint, by setRefreshGUI(true) and by setGUI_clear(true); refreshTextLabels
     * clears it when _refreshGUI is also true. No other method reads it.
     */
    private boolean _canRebuild = true;         // Flag indicated if control values can be rebuilt.
    /**
     * Only refreshTextLabels reads it. applyADCSamplingRate clears it while it moves the controls
     * and sets it again afterwards; setRefreshGUI and setGUI_clear copy their argument into it.
     */
    private boolean _refreshGUI = true;         // Flag indicating whether refreshGUI should be run or not
    /**
     * Set by setRefocusRefresh and consumed by paintComponent, so the refresh runs on the first
     * paint after it is set and not on later paints.
     */
    private boolean _refocusRefresh = true;     // Flag to trigger a full GUI refresh when refocusing on plugin
    private boolean _needI2SClock = false;      // Flag indicating if I2S clock required
    private int _i2sBaudRate = 0;               // Current I2S baud rate value
    private int _i2sMultiplier = 0;             // Current I2S multiplier value
    
            
	// MHC_Config available to all methods
	private ADC_MHC_MZDA_Configuration MHC_Config;
         
    // values for use in clock calculations
    private int ControlClkFrequency = 8;                    // starting frequency
    /**
     * Control clock period in nanoseconds. Only cboADCClockSourceSetSelection sets it, to the
     * whole-number part of 1e9 divided by ControlClkFrequency, or 0 when that frequency is not
     * positive. It starts at 0, so every TQ, TAD and rate reads 0 until a clock source has been
     * applied; FRC at 8000000 Hz gives 125 ns.
     */
    private float ControlClkPeriodNanoSec;
    /**
     * TQ in nanoseconds: the control clock period times the CONCLKDIV divisor, which is the combo
     * index plus 1. A 10 ns period with index 3, shown as DIV_4, gives 40 ns.
     */
    private float ControlClkDivPeriod;
     
    // ADC TAD & sampling rate information
    private float[] ADC_CLK_DivPeriod = new float[8];       // Stores the programmed TAD values for each ADC module/channel
    /**
     * Holds 1e6 divided by each converter's TAD, written only when that TAD is positive, with the
     * same index scheme as ADC_CLK_DivPeriod; the displayed rate is computed separately from the
     * full conversion time.
     */
    private float[] ADC_SamplingClk = new float[8];         // Stores the actual sampling rates for each ADC module/channel 
        
    // other ADC class variables
    private static final int ADC7_MAX_NUM_CHANNELS = 39;
    /**
     * Shared entry ii stands for analog input ii plus this offset, matching the ADCHS_AN(ii+5)
     * names built during scan setup: entry 0 is AN5 and entry 38 is AN43.
     */
    private static final int ADC7_STARTING_CHANNEL_NUM = 5;
    /**
     * Shared entries 0 to 6, inputs AN5 to AN11, are the ones scan setup also registers as class 2
     * inputs; its literal test ii < 7 ends at this channel number.
     */
    private static final int ADC7_LAST_CLASS2_CHANNEL_NUM = 11;
    
    private static int ScanClass1InstanceCount = 0;         // Used to track changes made in the Class 1 table on the ADC7 tab
    
    // parameters for storing dedicated channel configuration
    private static boolean[] ADC_Dedicated_Channel_Enable = {false,false,false,false,false,false,false,false};  // 0=Dedicated Channel 0, 1=Dedicated Channel 1, etc..
    /**
     * Last trigger combo index per dedicated converter, recorded by the cboTriggerADCn action
     * handlers; index 3 puts an enabled converter into the scan list. Static, so every instance of
     * this view and the static scan setup share the same values.
     */
    private static int[] ADC_Dedicated_Trigger_Selection = {0,0,0,0,0,0,0,0};    
    /**
     * Negative-input combo index per dedicated converter, 0 for VREFL and 1 for the converter's
     * own pin, recorded by the cboInputNegADCn action handlers and used to index _adcInputMode
     * when that converter joins the scan list.
     */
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
    /**
     * Index into _adcInputMode for each shared entry, set through
     * setADC7_ChannelNegInputSelection. The array has 55 slots, of which scan setup reads the
     * first 39; ADC7_Channel_selection just above holds the matching on/off flags.
     */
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
    /**
     * Per-entry interrupt flag for the shared converter, written and read only through
     * setADC7_ChannelMode and getADC7_ChannelMode.
     */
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
        // The base constructor runs first. initComponents must then create every control before
        // initGui fills the lists and calls SetComponentsEnable, which touches nearly all of them.
        super(ADCConfig);
        initComponents();
        initGui();
    }
        
    /**
     * Sets _canRebuild on every paint and, once per refocus, calls refreshTextLabels. With
     * _refreshGUI true that call clears _canRebuild again, so after a refocus paint the flag ends
     * false until the next paint sets it.
     */
    @Override
    public void paintComponent( Graphics g ) 
    {
        super.paintComponent(g);

        _canRebuild = true;

        //
        // Refresh text on the GUI if flagged by a focus gain
        // flag is set to true if focus gained
        // flag is set to false by this paint routine after forcing a text refresh
        if(_refocusRefresh)
        {
            refreshTextLabels();
            _refocusRefresh = false;
        }
    }

        
    /**
     * Plain holder for a channel enable flag and a resolution string, with a get and set pair for
     * each; nothing is validated, and the resolution stays null until set.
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
     * Five slots that start as null references; each needs an ADC_Dedicated_Data assigned before
     * its getters or setters can be called.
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
    /**
     * CONCLKDIV choices: 64 entries DIV_1 to DIV_64 added by initGui, so index i divides by i+1.
     * The clock divider symbol stores the index itself, not the divisor.
     */
    private JComboBox cboADCClockDiv;
    private JComboBox cboADCClockSource;
    /**
     * Per-converter ADCDIV choices: 127 entries DIV_2 to DIV_254 in steps of 2, so index i divides
     * by 2(i+1). The symbol stores i+1, half the shown divisor.
     */
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCScanTriggerSource;
    private JComboBox cboADCVref;
    /**
     * Filled from the DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0 range with its 22-character prefix cut
     * off. The selected index adds twice its value in cycles to the conversion time in
     * updateSamplingRate.
     */
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC7;
    /**
     * Two fixed items each: index 0 is VREFL and index 1 is the converter's own negative pin. The
     * index goes straight into _adcInputMode.
     */
    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox<String> cboInputNegADC2;
    private JComboBox<String> cboInputNegADC3;
    private JComboBox<String> cboInputNegADC4;
    /**
     * Two fixed items each: the converter's primary pin and its alternate. SetInputSelection
     * chooses index 0 for inputs starting with ADCHS_DEFAULT and index 1 for anything else.
     */
    private JComboBox<String> cboInputPosADC0;
    private JComboBox<String> cboInputPosADC1;
    private JComboBox<String> cboInputPosADC2;
    private JComboBox<String> cboInputPosADC3;
    private JComboBox<String> cboInputPosADC4;
    /**
     * initGui and SetComponentsEnable keep every instance number combo hidden; the instance number
     * the user sees is the matching lblInstanceNumberADCn label.
     */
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
    /**
     * Sample count choices: 1024 entries from 2 TAD to 1025 TAD, so index i means i+2 TAD. The
     * symbol stores the index.
     */
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC7;
    /**
     * Filled from the DRV_ADCHS_TRIGGER_SOURCE_IDX0 range with its 21-character prefix cut off.
     * Index 3 is the value that routes an enabled converter into the scan list.
     */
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
    /**
     * Holds the configuration instance index for its converter, written by setADCInstanceNumber.
     * Handlers parse this text to pick an entry from the ADC_MHC_MZDA_Configuration symbol arrays,
     * and empty text means no instance has been assigned yet.
     */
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
    /**
     * Hidden label holding the current instance count as text. The enable handlers use it as the
     * next free slot and, plus one, as the new DRV_ADCHS_CHANNEL_NUMBER.
     */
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
    /**
     * Shows TQ, the control clock period times the CONCLKDIV divisor; updateSamplingRate colours
     * it red below 10 ns.
     */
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
    /**
     * Tabs 0 to 4 are ADC0 to ADC4 and tab 5 is ADC7, so code that handles converter 7 addresses
     * tab 5.
     */
    private JTabbedPane tpnlADC;

    /**
     * pvADCClockDiv is the full even divisor. The cast to int applies before the division, so 8.0
     * gives 8/2-1 = 3, the DIV_8 entry, and an odd 7.0 gives 7/2-1 = 2, DIV_6; anything below 2
     * gives -1, which clears the selection. pvSampleCount is the combo index, so 0 selects 2 TAD.
     * Channels other than 0 to 4 and 7 change nothing. Each setSelectedIndex still fires that
     * combo's item listener, which writes the new value to the model and recomputes the rates.
     */
    @Override
    public void applyADCSamplingRate(int pvChannel, int pvSampleCount, float pvADCClockDiv, float pvTAD) 
    {
        //stop the actual update of the GUI
        _refreshGUI = false;
        
        //update the TAD divider and sample count controls
        switch (pvChannel)
        {
            case 0:
                cboADCDIVADC0.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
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
            case 7:
                cboADCDIVADC7.setSelectedIndex((int)pvADCClockDiv / 2 - 1);
                cboSAMCADC7.setSelectedIndex(pvSampleCount);
                break;
            default:
                break;
        }
        
        // turn on the GUI update method and refresh the labels
        _refreshGUI = true;
        // With _refreshGUI back to true, this call only clears _canRebuild if it was set.
        refreshTextLabels();        
    }

    /**
     * Creates every control, places it by fixed pixel bounds on panels without a layout manager,
     * and attaches listeners that forward to the handler methods below. Controls for different
     * converters get identical bounds, so they overlap, and SetComponentsEnable later leaves one
     * converter's set visible. Combo boxes that get no model here start empty until initGui fills
     * them.
     */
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
        // JLayeredPane has no layout manager by default, so every child added below is placed by
        // its setBounds call.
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

        // This panel's own size; the GroupLayout at the end of this method fixes the canvas at
        // 1100 by 618 pixels inside it.
        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(1100, 620));

        jLayeredPane2.setBackground(new java.awt.Color(0, 0, 204));
        jLayeredPane2.setForeground(new java.awt.Color(153, 153, 0));
        jLayeredPane2.setAutoscrolls(true);
        jLayeredPane2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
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
        // With a null layout, the dedicated panel positions each child purely by the bounds set
        // below.
        pnlADCDedicated.setLayout(null);

        // The positive input pin labels of all five converters share the same two rows of bounds;
        // SetComponentsEnable shows only the pair for the selected converter.
        lblnput1PADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput1PADC0.setText("AN0");
        lblnput1PADC0.setMaximumSize(new java.awt.Dimension(30, 16));
        lblnput1PADC0.setPreferredSize(new java.awt.Dimension(30, 16));
        pnlADCDedicated.add(lblnput1PADC0);
        // Coordinates are relative to pnlADCDedicated, which itself sits at (10,180) on the
        // canvas.
        lblnput1PADC0.setBounds(40, 40, 30, 40);
        lblnput1PADC0.getAccessibleContext().setAccessibleName("lblInputADC0P0");

        lblnput2PADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblnput2PADC0.setText("AN45");
        pnlADCDedicated.add(lblnput2PADC0);
        lblnput2PADC0.setBounds(40, 60, 30, 40);
        lblnput2PADC0.getAccessibleContext().setAccessibleName("lblInputADC0P1");

        // The two N/C labels belong to the dedicated diagram and are shown for tabs 0 to 4 only.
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

        // Mirrors the ADC0 mode combo; cboModeADC0ItemStateChanged rewrites it to Polling or
        // Interrupt.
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
        // The item listener carries the enable logic and fires whenever the selected state
        // changes, including changes made through setSelected by setADCChannelEnable,
        // setADCDriverStatus and setGUI_clear. The action listener fires only on clicks, and its
        // handler is empty.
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
        // All six enable check boxes share these bounds; only the one for the selected tab is
        // visible.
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
        ckbChannelEnableADC7.setBounds(670, 40, 160, 23);

        // The item listener writes the trigger symbols to the model, and the action listener
        // records the index and may rebuild the scan settings. A user change fires the item
        // listener twice, for the deselected and the selected item, before the action event.
        cboTriggerADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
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
        // All five trigger combos share these bounds; ADC7 has none, and shows lblTRGSRC7 in its
        // place.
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
        // ADC7's negative pin label is the only one in this row shown on tab 5.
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

        // Index 0 selects VREFL as negative input and index 1 the converter's own pin, AN5 for
        // ADC0. The item listener writes the input mode symbol, and the action listener records
        // the index for scan setup.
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

        // Only an action listener is attached, so the positive input symbol is written from
        // cboInputPosADC0ActionPerformed; that also runs when SetInputSelection changes the index.
        cboInputPosADC0.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "AN0", "AN45" }));
        cboInputPosADC0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboInputPosADC0ActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(cboInputPosADC0);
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

        // Shown for the ADC7 tab in place of the single-register labels of the dedicated
        // converters.
        lblADCData5.setText("ADCDAT5-43");
        pnlADCDedicated.add(lblADCData5);
        lblADCData5.setBounds(640, 120, 90, 50);

        cboModeADC0.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // The handler compares the selected item with "Polling" literally, so any other item is
        // handled as interrupt mode.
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

        // Visible only on the ADC7 tab and enabled only while ADC7's check box is ticked.
        btnADC7ChannelSelection.setText("Channel Selection");
        btnADC7ChannelSelection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnADC7ChannelSelectionActionPerformed(evt);
            }
        });
        pnlADCDedicated.add(btnADC7ChannelSelection);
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

        // Shown on the ADC7 tab in place of a trigger combo, since ADC7 has none.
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

        // Placeholder text until updateSamplingRate writes the computed rate in ksps, or 0 when
        // TAD is not positive.
        lblActualSamplingRateADC0.setBackground(new java.awt.Color(153, 153, 153));
        lblActualSamplingRateADC0.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblActualSamplingRateADC0.setText("2000");
        lblActualSamplingRateADC0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblActualSamplingRateADC0.setOpaque(true);
        pnlADCDedicated.add(lblActualSamplingRateADC0);
        lblActualSamplingRateADC0.setBounds(500, 130, 50, 20);

        // Shared caption that stays visible on every tab, as do the unit label and the Sample
        // Count and Clock Divider captions.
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

        // One unit label serves the rate labels of all six converters, which share the bounds
        // beside it.
        lblsamplingRateUnit.setText("ksps");
        pnlADCDedicated.add(lblsamplingRateUnit);
        lblsamplingRateUnit.setBounds(555, 130, 21, 14);

        // Holds the divider, sample count and TAD controls of all six converters stacked at the
        // same positions; the panel itself is a child of pnlADCDedicated.
        pnlSamplintRateADC.setBorder(javax.swing.BorderFactory.createTitledBorder("Sampling Rate"));
        pnlSamplintRateADC.setToolTipText("");
        pnlSamplintRateADC.setLayout(null);

        // Each Auto-Calculate button opens SampleRateCalculateDialog for its converter with the
        // current resolution and sample count indexes, the control clock period and this view.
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

        // Only ADC0's sample count combo also has an action listener, and its handler is empty;
        // the item listener does the work.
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

        // The item handler writes the divider symbol and recomputes rates. On a user change it
        // runs twice, for deselection and selection, and both runs write the same final selection.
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

        // The tooltip's 20 ns floor is the same threshold updateSamplingRate uses to colour each
        // TAD label red.
        lblTADADC0.setForeground(new java.awt.Color(102, 102, 102));
        lblTADADC0.setText("TAD  = ");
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

        // Nests the sampling rate panel inside the dedicated panel; the bounds below are relative
        // to pnlADCDedicated.
        pnlADCDedicated.add(pnlSamplintRateADC);
        pnlSamplintRateADC.setBounds(230, 70, 240, 150);
        pnlSamplintRateADC.getAccessibleContext().setAccessibleName("Conversion Rate");

        // The ADC0 and ADC2 resolution combos have item listeners only, while ADC1, ADC3 and ADC4
        // also have action listeners; of those, only ADC1's action handler does any work.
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

        // ADC7's resolution combo has only an action listener, with an empty handler, so changing
        // it writes no symbol; updateSamplingRate still reads its index whenever another change
        // triggers a recompute.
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

        // The dedicated and shared block diagrams overlap; SetComponentsEnable shows the dedicated
        // one for tabs 0 to 4 and the shared one for tab 5. Both images are loaded from absolute
        // class path resources.
        lblADCDedicatedImage.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/ADC_Core_dedicated.png"))); // NOI18N
        pnlADCDedicated.add(lblADCDedicatedImage);
        lblADCDedicatedImage.setBounds(80, 0, 770, 310);
        lblADCDedicatedImage.getAccessibleContext().setAccessibleName("lblADC0image");

        lblADCSharedImage.setIcon(new javax.swing.ImageIcon(
                getClass().getResource("/com/microchip/mhc/adc/plugin/mzda/ADC_Core_shared.png"))); // NOI18N
        pnlADCDedicated.add(lblADCSharedImage);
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
        btnModeADC7.setBounds(730, 190, 100, 23);

        // The dedicated panel and tpnlADC get identical bounds. The tab panels themselves are
        // empty, so the tabs serve as a selector and this panel carries the controls for whichever
        // converter is selected.
        jLayeredPane2.add(pnlADCDedicated);
        pnlADCDedicated.setBounds(10, 180, 960, 340);
        pnlADCDedicated.getAccessibleContext().setAccessibleName("pnlADC0");

        cboADCScanTriggerSource.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        // Starts disabled; ADCScanTriggerSourceEnable toggles it and ADCScanTriggerSourceLoadRange
        // fills it. Both its handlers are empty, so picking an item writes nothing to the model.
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

        // The item handler stores the zero-based index in DRV_ADCHS_CLOCK_DIVIDER and recomputes
        // TQ and every TAD.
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

        // The item handler writes the full clock source name back and bolds the matching label
        // pair; the action handler is empty.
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
        // A PropertyChangeListener on a label hears every bound property, not only text. Its
        // setText in setRefreshGUI and the setFont calls in cboADCClockSourceItemStateChanged each
        // run updateSamplingRate.
        lblClkSourcFq4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClkSourcFq4PropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClkSourcFq4);
        lblClkSourcFq4.setBounds(85, 100, 70, 14);

        lblClockOutPeriod.setForeground(new java.awt.Color(102, 102, 102));
        lblClockOutPeriod.setText("TCLK = ");
        lblClockOutPeriod.addInputMethodListener(new java.awt.event.InputMethodListener() {
            public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
            }

            public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
                lblClockOutPeriodInputMethodTextChanged(evt);
            }
        });
        // The TCLK label's text is rewritten by cboADCClockSourceSetSelection; that property
        // change reaches lblClockOutPeriodPropertyChange, which rewrites the TQ label.
        lblClockOutPeriod.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                lblClockOutPeriodPropertyChange(evt);
            }
        });
        jLayeredPane2.add(lblClockOutPeriod);
        lblClockOutPeriod.setBounds(185, 70, 130, 14);

        // The item handler writes the reference symbol and bolds one positive and one negative
        // reference label.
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

        // initGui replaces this placeholder with the fourth clock source name plus "/2".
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

        // The tooltip's 10 ns floor is the same threshold updateSamplingRate uses to colour this
        // label red.
        lvTQ.setForeground(new java.awt.Color(102, 102, 102));
        lvTQ.setText("TQ = ");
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

        // Every instance number combo is hidden by initGui, and all their item handlers are empty.
        cboInstanceNumberADC1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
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
        cboInstanceNumberADC0
                .setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "0", "1", "2", "3", "4", "5" }));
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

        // Hidden counter read by the enable handlers; it starts at "1" until
        // setADCNumberOfInstanceUpdate writes the real count.
        lblNumberOfInstance.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumberOfInstance.setText("1");
        lblNumberOfInstance.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jLayeredPane2.add(lblNumberOfInstance);
        lblNumberOfInstance.setBounds(520, 550, 41, 16);

        tpnlADC.setBackground(new java.awt.Color(255, 255, 255));
        tpnlADC.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        // The listener is attached before any tab exists, so adding the first tab below already
        // selects index 0 and calls SetComponentsEnable(0); every control has been created by
        // then.
        tpnlADC.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tpnlADCStateChanged(evt);
            }
        });

        // Each tab panel is empty with a minimum height of 335 pixels; the controls live in
        // pnlADCDedicated at the same bounds.
        pnlADC0.setBackground(new java.awt.Color(255, 255, 255));
        pnlADC0.setForeground(new java.awt.Color(255, 255, 255));
        pnlADC0.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N

        javax.swing.GroupLayout pnlADC0Layout = new javax.swing.GroupLayout(pnlADC0);
        pnlADC0.setLayout(pnlADC0Layout);
        pnlADC0Layout.setHorizontalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlADC0Layout.setVerticalGroup(
            pnlADC0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 335, Short.MAX_VALUE)
        );

        // The order of these addTab calls fixes the tab indexes: ADC0 to ADC4 at 0 to 4 and ADC7
        // at 5.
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
        // Same bounds as pnlADCDedicated, so the dedicated controls line up with the tab area.
        tpnlADC.setBounds(10, 180, 960, 340);
        tpnlADC.getAccessibleContext().setAccessibleName("tbPanelADC");

        // Fixes the canvas at 1100 by 618 pixels, pushed to the right by a flexible leading gap,
        // with stretchable space below it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout
                .createSequentialGroup().addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 1100,
                        javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout
                .createSequentialGroup()
                .addComponent(jLayeredPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 618,
                        javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 420, Short.MAX_VALUE)));
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Records the raw index unconditionally, even when _model is null or events are disabled.
     * Selecting index 3, or leaving it, triggers a rescan of channel settings; the name of that
     * entry is not checked here.
     */
    private void cboTriggerADC0ActionPerformed(java.awt.event.ActionEvent evt) {
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[0];
        ADC_Dedicated_Trigger_Selection[0] = cboTriggerADC0.getSelectedIndex();
        // The rebuild reads ADC_Dedicated_Channel_Enable, so a converter whose box is unticked
        // stays out of the scan list even at index 3.
        if (ADC_Dedicated_Trigger_Selection[0] == 3 || lvPreviousTrigger == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboDataResolutionADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Like the item handler below, this action handler picks the symbol from the instance
        // label. A selection change can fire both.
        if (_model != null && _eventsEnabled) {
            // Requires lblInstanceNumberADC1 to hold a whole number, or parseInt throws. The
            // written value is the 22-character prefix plus the visible item, restoring the full
            // name that initGui cut off.
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC1.getSelectedItem());
            updateSamplingRate();
        }
    }

    /**
     * Keeps the ADC0 enable symbol, tab title and ADC_Dedicated_Channel_Enable[0] in step with the
     * box, then refreshes the controls for tab 0.
     */
    private void ckbChannelEnableADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // With an instance number, that instance's enable symbol follows the event. With none,
            // the box is treated as newly enabled whatever the event: with lblNumberOfInstance
            // "2", DRV_ADCHS_CHANNEL_NUMBER becomes "3" and entry 2 of _adcChannelSelection gets
            // ADCHS_CHANNEL_0.
            if (lblInstanceNumberADC0.getText().length() > 0) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], evt.getStateChange());
                if (evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                    tpnlADC.setTitleAt(0, "ADC0 Disabled");
                    ADC_Dedicated_Channel_Enable[0] = false;
                } else {
                    tpnlADC.setTitleAt(0, "ADC0 Enabled");
                    ADC_Dedicated_Channel_Enable[0] = true;
                }
            } else {
                //adding symbol dynamically
                _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(Integer.parseInt(lblNumberOfInstance.getText()) + 1));
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[Integer.parseInt(lblNumberOfInstance.getText())], "ADCHS_CHANNEL_0");
                tpnlADC.setTitleAt(0, "ADC0 Enabled");
                ADC_Dedicated_Channel_Enable[0] = true;

            }
            // SetComponentsEnable(0) also makes ADC0's controls the visible set, whichever tab is
            // selected at the time.
            SetComponentsEnable(0);
        }
    }

    /**
     * Empty; the enable logic runs from the item listener above.
     */
    private void ckbChannelEnableADC0ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Runs for both the deselect and the select event; each run writes the currently selected
     * item, so the symbol ends with the new choice. updateSamplingRate follows because each
     * resolution step adds two cycles to the conversion time.
     */
    private void cboDataResolutionADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC1.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC0.getSelectedItem());
            updateSamplingRate();
        }
    }

    /**
     * Same enable logic as ADC0, for tab 1 and ADC_Dedicated_Channel_Enable[1], binding a new slot
     * to ADCHS_CHANNEL_1.
     */
    private void ckbChannelEnableADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if (lblInstanceNumberADC1.getText().length() > 0) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], evt.getStateChange());
                if (evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                    tpnlADC.setTitleAt(1, "ADC1 Disabled");
                    ADC_Dedicated_Channel_Enable[1] = false;
                } else {
                    tpnlADC.setTitleAt(1, "ADC1 Enabled");
                    ADC_Dedicated_Channel_Enable[1] = true;
                }
            } else {
                //adding symbol dynamically
                _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(Integer.parseInt(lblNumberOfInstance.getText()) + 1));
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[Integer.parseInt(lblNumberOfInstance.getText())], "ADCHS_CHANNEL_1");
                tpnlADC.setTitleAt(1, "ADC1 Enabled");
                ADC_Dedicated_Channel_Enable[1] = true;

            }
            SetComponentsEnable(1);
        }
    }

    private void ckbChannelEnableADC1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void ckbChannelEnableADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if (lblInstanceNumberADC2.getText().length() > 0) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], evt.getStateChange());
                if (evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                    tpnlADC.setTitleAt(2, "ADC2 Disabled");
                    ADC_Dedicated_Channel_Enable[2] = false;
                } else {
                    tpnlADC.setTitleAt(2, "ADC2 Enabled");
                    ADC_Dedicated_Channel_Enable[2] = true;

                }
            } else {
                //adding symbol dynamically
                _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(Integer.parseInt(lblNumberOfInstance.getText()) + 1));
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[Integer.parseInt(lblNumberOfInstance.getText())], "ADCHS_CHANNEL_2");
                tpnlADC.setTitleAt(2, "ADC2 Enabled");
                ADC_Dedicated_Channel_Enable[2] = true;

            }
            SetComponentsEnable(2);
        }
    }

    private void ckbChannelEnableADC2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void ckbChannelEnableADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if (lblInstanceNumberADC3.getText().length() > 0) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], evt.getStateChange());
                if (evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                    tpnlADC.setTitleAt(3, "ADC3 Disabled");
                    ADC_Dedicated_Channel_Enable[3] = false;
                } else {
                    tpnlADC.setTitleAt(3, "ADC3 Enabled");
                    ADC_Dedicated_Channel_Enable[3] = true;

                }
            } else {
                //adding symbol dynamically
                _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(Integer.parseInt(lblNumberOfInstance.getText()) + 1));
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[Integer.parseInt(lblNumberOfInstance.getText())], "ADCHS_CHANNEL_3");
                tpnlADC.setTitleAt(3, "ADC3 Enabled");
                ADC_Dedicated_Channel_Enable[3] = true;

            }
            SetComponentsEnable(3);
        }
    }

    private void ckbChannelEnableADC3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void ckbChannelEnableADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if (lblInstanceNumberADC4.getText().length() > 0) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], evt.getStateChange());
                if (evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                    tpnlADC.setTitleAt(4, "ADC4 Disabled");
                    ADC_Dedicated_Channel_Enable[4] = false;
                } else {
                    tpnlADC.setTitleAt(4, "ADC4 Enabled");
                    ADC_Dedicated_Channel_Enable[4] = true;

                }
            } else {
                //adding symbol dynamically
                _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(Integer.parseInt(lblNumberOfInstance.getText()) + 1));
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[Integer.parseInt(lblNumberOfInstance.getText())], "ADCHS_CHANNEL_4");
                tpnlADC.setTitleAt(4, "ADC4 Enabled");
                ADC_Dedicated_Channel_Enable[4] = true;
            }
            SetComponentsEnable(4);
        }
    }

    private void ckbChannelEnableADC4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Converter 7 uses tab 5 for its title and entry 7 of ADC_Dedicated_Channel_Enable.
     * SetComponentsEnable(5) selects the ADC7 branch because any value above 4 does, and a new
     * slot is bound to ADCHS_CHANNEL_7.
     */
    private void ckbChannelEnableADC7ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if (lblInstanceNumberADC7.getText().length() > 0) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC7.getText())], evt.getStateChange());
                if (evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                    tpnlADC.setTitleAt(5, "ADC7 Disabled");
                    ADC_Dedicated_Channel_Enable[7] = false;
                } else {
                    tpnlADC.setTitleAt(5, "ADC7 Enabled");
                    ADC_Dedicated_Channel_Enable[7] = true;
                }
            } else {
                _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(Integer.parseInt(lblNumberOfInstance.getText()) + 1));
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[Integer.parseInt(lblNumberOfInstance.getText())], "ADCHS_CHANNEL_7");
                tpnlADC.setTitleAt(5, "ADC7 Enabled");
                ADC_Dedicated_Channel_Enable[7] = true;
            }
            SetComponentsEnable(5);
        }
    }

    private void ckbChannelEnableADC7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC2.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC3.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC4.getSelectedItem());
            updateSamplingRate();
        }
    }

    /**
     * A SOFTWARE_LEVEL trigger passes 1, the value of ItemEvent.SELECTED, to updateEnableSymbol
     * and so writes "y" to the level-trigger symbol; any other trigger passes 2, DESELECTED, and
     * writes "n".
     */
    private void cboTriggerADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC0.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], 1);
            } else {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], 2);
            }
            // The trigger source symbol gets the ADCHS_TRIGGER_SOURCE_ prefix plus the visible
            // item; the instance label must hold a whole number for parseInt.
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC0.getSelectedItem());
        }
    }

    /**
     * Same as ADC0's handler, keyed by lblInstanceNumberADC1.
     */
    private void cboTriggerADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC1.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], 1);
            } else {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], 2);
            }
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC1.getSelectedItem());
        }
    }

    /**
     * Same bookkeeping as cboTriggerADC0ActionPerformed, for entry 1 of
     * ADC_Dedicated_Trigger_Selection.
     */
    private void cboTriggerADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[1];
        ADC_Dedicated_Trigger_Selection[1] = cboTriggerADC1.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[1] == 3 || lvPreviousTrigger == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboTriggerADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC2.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], 1);
            } else {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], 2);
            }
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC2.getSelectedItem());
        }
    }

    private void cboTriggerADC2ActionPerformed(java.awt.event.ActionEvent evt) {
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[2];
        ADC_Dedicated_Trigger_Selection[2] = cboTriggerADC2.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[2] == 3 || lvPreviousTrigger == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboTriggerADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC3.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], 1);
            } else {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], 2);
            }
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC3.getSelectedItem());
        }
    }

    private void cboTriggerADC3ActionPerformed(java.awt.event.ActionEvent evt) {
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[3];
        ADC_Dedicated_Trigger_Selection[3] = cboTriggerADC3.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[3] == 3 || lvPreviousTrigger == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboTriggerADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC4.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], 1);
            } else {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], 2);
            }
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC4.getSelectedItem());
        }
    }

    private void cboTriggerADC4ActionPerformed(java.awt.event.ActionEvent evt) {
        int lvPreviousTrigger = ADC_Dedicated_Trigger_Selection[4];
        ADC_Dedicated_Trigger_Selection[4] = cboTriggerADC4.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[4] == 3 || lvPreviousTrigger == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    /**
     * The combo index goes straight into _adcInputMode, so index 0 (VREFL) and index 1 (the pin)
     * must line up with that array's first two entries.
     */
    private void cboInputNegADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC0.getText())], ADC_MHC_MZDA_Configuration._adcInputMode[cboInputNegADC0.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC1.getText())], ADC_MHC_MZDA_Configuration._adcInputMode[cboInputNegADC1.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model!=null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC2.getText())],ADC_MHC_MZDA_Configuration._adcInputMode[this.cboInputNegADC2.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model!=null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC3.getText())],ADC_MHC_MZDA_Configuration._adcInputMode[this.cboInputNegADC3.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model!=null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC4.getText())],ADC_MHC_MZDA_Configuration._adcInputMode[this.cboInputNegADC4.getSelectedIndex()]);
        }
    }

    /**
     * Polling writes "n" to this instance's interrupt and callback symbols and leaves the global
     * DRV_ADCHS_INTERRUPT_MODE unchanged. Interrupt sets the global flag and this instance's
     * interrupt and callback symbols to "y".
     */
    private void cboModeADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model!=null && _eventsEnabled) {
            if("Polling".equals(cboModeADC0.getSelectedItem())) {
                lblModeADC0.setText("Polling");
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");
            } else {
                lblModeADC0.setText("Interrupt");
                // Reads the global flag straight from HConfig, not through _model.
                Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
                if("n".equals(sym.getStringValue()))
                {

                    // When the global flag still reads "n", the interrupt enables of the other
                    // four dedicated converters are written "n" first. Converters with an empty
                    // instance label are skipped, since parseInt would reject them.
                    if(!"".equals(lblInstanceNumberADC1.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");

                    if(!"".equals(lblInstanceNumberADC2.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");

                    if(!"".equals(lblInstanceNumberADC3.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");

                    if(!"".equals(lblInstanceNumberADC4.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
                }

                // The global flag is written after the other converters are cleared, so that
                // clearing happens only while the flag is still "n", on the first switch to
                // interrupt mode.
                _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"y");
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"y");
            }
        }
    }

    /**
     * Unlike the ADC0 handler, this one has no _model or _eventsEnabled check, so it writes
     * symbols whenever the selection changes, including changes made by code.
     */
    private void cboModeADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if("Polling".equals(cboModeADC1.getSelectedItem())) {
            lblModeADC1.setText("Polling");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");
        } else {
            lblModeADC1.setText("Interrupt");
            Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(sym.getStringValue()))
            {
                if(!"".equals(lblInstanceNumberADC0.getText()))
                    _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");

                if(!"".equals(lblInstanceNumberADC2.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");

                if(!"".equals(lblInstanceNumberADC3.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");

                if(!"".equals(lblInstanceNumberADC4.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
            }

            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"y");
        }
    }

    /**
     * Same logic as the ADC1 handler with ADC2 as the converter being set; the other four
     * converters are cleared only while the global flag reads "n".
     */
    private void cboModeADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if("Polling".equals(cboModeADC2.getSelectedItem())) {
            lblModeADC2.setText("Polling");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");
        } else {
            lblModeADC2.setText("Interrupt");
            Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(sym.getStringValue()))
            {

                if(!"".equals(lblInstanceNumberADC0.getText()))
                    _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");

                if(!"".equals(lblInstanceNumberADC1.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");

                if(!"".equals(lblInstanceNumberADC3.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");

                if(!"".equals(lblInstanceNumberADC4.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
            }

            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"y");
        }
    }

    private void cboModeADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if("Polling".equals(cboModeADC3.getSelectedItem())) {
            lblModeADC3.setText("Polling");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");
        } else {
            lblModeADC3.setText("Interrupt");
            Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(sym.getStringValue()))
            {

                if(!"".equals(lblInstanceNumberADC0.getText()))
                    _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");

                if(!"".equals(lblInstanceNumberADC1.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");

                if(!"".equals(lblInstanceNumberADC2.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");

                if(!"".equals(lblInstanceNumberADC4.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
            }

            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"y");
        }
    }

    /**
     * Same logic again for ADC4; without a gate, every selection change writes to the model.
     */
    private void cboModeADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if("Polling".equals(cboModeADC4.getSelectedItem())) {
            lblModeADC4.setText("Polling");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
        } else {
            lblModeADC4.setText("Interrupt");
            Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(sym.getStringValue()))
            {

                if(!"".equals(lblInstanceNumberADC0.getText()))
                    _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");

                if(!"".equals(lblInstanceNumberADC1.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");

                if(!"".equals(lblInstanceNumberADC2.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");

                if(!"".equals(lblInstanceNumberADC3.getText()))
                   _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");
            }

            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"y");
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"y");
        }    }

    /**
     * getSelectedIndex is 5 for the ADC7 tab, which SetComponentsEnable treats as ADC7 because it
     * is above 4.
     */
    private void tpnlADCStateChanged(javax.swing.event.ChangeEvent evt) {
        SetComponentsEnable(tpnlADC.getSelectedIndex());
    }

    /**
     * Opens the shared channel selection dialog through its static main.
     */
    private void btnADC7ChannelSelectionActionPerformed(ActionEvent evt) {
        mzda_SharedChannelSelection.main(null, 1L, 2L);
    }

    private void cboADCScanTriggerSourceItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cboADCScanTriggerSourceActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * No null or event gate: it writes on every item event, including those raised while setters
     * load values. The stored value is index plus 1, half the shown divisor: DIV_8 is index 3 and
     * stores "4", which cboADCDIVADCSetSelection turns back into index 3.
     */
    private void cboADCDIVADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC0.getText())],Integer.toString(this.cboADCDIVADC0.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    /**
     * Stores the raw index: "2 TAD" is index 0 and stores "0", the same number
     * cboSAMCADCSetSelection expects.
     */
    private void cboSAMCADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC1.getText())], Integer.toString(cboSAMCADC1.getSelectedIndex()));
        updateSamplingRate();
    }

    /**
     * Stores the index, one less than the shown divisor: DIV_4 stores "3", and
     * cboADCClockDivSetSelection reads it back as an index.
     */
    private void cboADCClockDivItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol("DRV_ADCHS_CLOCK_DIVIDER",Integer.toString(this.cboADCClockDiv.getSelectedIndex()));
        updateSamplingRate();
    }

    /**
     * Writes the full clock source name from the shown item. ControlClkPeriodNanoSec is not
     * changed here; only cboADCClockSourceSetSelection recalculates it.
     */
    private void cboADCClockSourceItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol("DRV_ADCHS_CLOCK_SOURCE","ADCHS_CLOCK_SOURCE_"+this.cboADCClockSource.getSelectedItem().toString());

        lblClkSourc1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc4.setFont(new java.awt.Font("Tahoma", 0, 13));

        lblClkSourcFq1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq4.setFont(new java.awt.Font("Tahoma", 0, 13));
        // Bolds the label pair for index 0 to 3; any other index leaves all four plain. Each
        // setFont on a frequency label fires its property listener, so updateSamplingRate runs
        // several times during this method.
        switch(this.cboADCClockSource.getSelectedIndex()) {
            case 0 :
                lblClkSourc1.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq1.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 1 :
                lblClkSourc2.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq2.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 2 :
                lblClkSourc3.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq3.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 3 :
                lblClkSourc4.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq4.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
        }
    }

    /**
     * Same rule as ADC0: the symbol stores index plus 1, and the rates are recomputed.
     */
    private void cboADCDIVADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC1.getText())],Integer.toString(this.cboADCDIVADC1.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    private void cboADCDIVADC1ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void cboADCDIVADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC2.getText())],Integer.toString(this.cboADCDIVADC2.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    private void cboADCDIVADC2ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void cboADCDIVADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC3.getText())],Integer.toString(this.cboADCDIVADC3.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    private void cboADCDIVADC3ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void cboADCDIVADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC4.getText())],Integer.toString(this.cboADCDIVADC4.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    private void cboADCDIVADC4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void cboADCDIVADC7ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC7.getText())],Integer.toString(this.cboADCDIVADC7.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    private void cboADCDIVADC7ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Same rule as ADC1: the raw index is stored, then rates are recomputed.
     */
    private void cboSAMCADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC2.getText())],Integer.toString(this.cboSAMCADC2.getSelectedIndex()));
        updateSamplingRate();
    }

    private void cboSAMCADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC3.getText())],Integer.toString(this.cboSAMCADC3.getSelectedIndex()));
        updateSamplingRate();
    }

    private void cboSAMCADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC4.getText())],Integer.toString(this.cboSAMCADC4.getSelectedIndex()));
        updateSamplingRate();
    }

    /**
     * On enable, reads three clock symbols and shows each in whole MHz by integer division; the
     * FRC label is fixed at 8MHz. ControlClkFrequency is overwritten by each parsed value and ends
     * with the last, but ControlClkPeriodNanoSec is left as it was, so the rates computed at the
     * end use the period from the last cboADCClockSourceSetSelection.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            try {
                // Read the clock source frequencies
                Symbol sym = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");
                // A missing PBCLK2 symbol returns at once, skipping the flag update and the rate
                // refresh at the end of this method.
                if (sym == null) {
                    return;
                }
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq1.setText("0MHz");
                } else {
                    // 200000000 becomes 200, shown as 200MHz; the setText call also fires the
                    // label's property listener and so updateSamplingRate.
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue()) / 1000000;
                    lblClkSourcFq1.setText(String.format("%dMHz", ControlClkFrequency));
                }
                lblClkSourcFq2.setText("8MHz");

                // A missing SYS_CLK_FREQ or REFCLK2 symbol, or text that is not a number, throws
                // inside the try; the error is logged and the remaining labels keep their previous
                // text.
                sym = HConfig.getSymbol("SYS_CLK_FREQ");
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq4.setText("0MHz");
                } else {
                    // Dividing by 2000000 halves the system clock as well: 200000000 shows as
                    // 100MHz.
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue()) / 2000000;
                    lblClkSourcFq4.setText(String.format("%dMHz", ControlClkFrequency));
                }

                sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq3.setText("0MHz");
                } else {
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue()) / 1000000;
                    lblClkSourcFq3.setText(String.format("%dMHz", ControlClkFrequency));
                }

            } catch (Exception ex) {
                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView.setRefreshGUI) Exception: " + ex.toString(),
                          Log.Level.DEBUG);
            }

            // Re-evaluate any dependencies
            _canRebuild = true;

        }
        // Set whether or not enable is true, and the rates are recomputed either way.
        _refreshGUI = enable;
        updateSamplingRate();
    }

    /**
     * Enabling also runs setRefreshGUI(true) at once; disabling only clears this flag and leaves
     * _refreshGUI as it was.
     */
    public void setRefocusRefresh(boolean enable) {
        _refocusRefresh = enable;
        if (enable) {
            setRefreshGUI(enable);
        }
    }

    private void cboSAMCADC0ActionPerformed(ActionEvent evt) {
    }

    /**
     * Recomputes TQ, each converter's TAD and its rate from the current combo indexes and
     * ControlClkPeriodNanoSec. The rate in ksps is 1e6 divided by TAD times (SAMC index + 2) +
     * (resolution index × 2) + 7 cycles. Example: a 10 ns period, CONCLKDIV index 0 and ADCDIV
     * index 0 give TQ 10 ns and TAD 20 ns; SAMC index 0 and resolution index 3 give 2 + 6 + 7 = 15
     * cycles, 300 ns, shown as 3333.
     */
    public void updateSamplingRate() {
        //Control Clock Period calculation
        ControlClkDivPeriod = ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1);

        //ADC clock period calculation
        ADC_CLK_DivPeriod[0] = ControlClkDivPeriod * ((cboADCDIVADC0.getSelectedIndex() + 1) * 2);
        // ADCDIV index i multiplies TQ by 2(i+1): index 2, DIV_6, with TQ 10 ns gives a TAD of 60
        // ns. An unselected combo reports -1, which makes the factor 0.
        ADC_CLK_DivPeriod[1] = ControlClkDivPeriod * ((cboADCDIVADC1.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[2] = ControlClkDivPeriod * ((cboADCDIVADC2.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[3] = ControlClkDivPeriod * ((cboADCDIVADC3.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[4] = ControlClkDivPeriod * ((cboADCDIVADC4.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[7] = ControlClkDivPeriod * ((cboADCDIVADC7.getSelectedIndex() + 1) * 2);
        // Uses the same terms as ControlClkDivPeriod, so the text matches the value tested just
        // below.
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1)));
        // The 10 ns test matches the lvTQ tooltip.
        if (ControlClkDivPeriod < 10.0f) {
            lvTQ.setForeground(Color.red);
        } else {
            lvTQ.setForeground(Color.GRAY);
        }

        //ADC0 TAD calculation
        lblTADADC0.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[0]));
        if (ADC_CLK_DivPeriod[0] < 20.0f) {
            lblTADADC0.setForeground(Color.red);
        } else {
            lblTADADC0.setForeground(Color.GRAY);
        }

        //ADC0 sampling rate calculation
        if (ADC_CLK_DivPeriod[0] > 0) {
            // A TAD of 0, from a zero period or a combo with no selection, skips this branch and
            // shows 0. The stored value is 1e6/TAD without the cycle count.
            ADC_SamplingClk[0] = (1 / ADC_CLK_DivPeriod[0]) * 1000000;
            // The cast to int drops the fraction: 3333.3 shows as 3333.
            lblActualSamplingRateADC0.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[0]) * (cboSAMCADC0.getSelectedIndex() + 2 + (cboDataResolutionADC0.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC0.setText("0");
        }

        //ADC1 TAD calculation
        lblTADADC1.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[1]));
        if (ADC_CLK_DivPeriod[1] < 20.0f) {
            lblTADADC1.setForeground(Color.red);
        } else {
            lblTADADC1.setForeground(Color.GRAY);
        }

        //ADC1 sampling rate calculation
        if (ADC_CLK_DivPeriod[1] > 0) {
            ADC_SamplingClk[1] = (1 / ADC_CLK_DivPeriod[1]) * 1000000;
            lblActualSamplingRateADC1.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[1]) * (cboSAMCADC1.getSelectedIndex() + 2 + (cboDataResolutionADC1.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC1.setText("0");
        }

        //ADC2 TAD calculation
        lblTADADC2.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[2]));
        if (ADC_CLK_DivPeriod[2] < 20.0f) {
            lblTADADC2.setForeground(Color.red);
        } else {
            lblTADADC2.setForeground(Color.GRAY);
        }

        //ADC2 sampling rate calculation
        if (ADC_CLK_DivPeriod[2] > 0) {
            ADC_SamplingClk[2] = (1 / ADC_CLK_DivPeriod[2]) * 1000000;
            lblActualSamplingRateADC2.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[2]) * (cboSAMCADC2.getSelectedIndex() + 2 + (cboDataResolutionADC2.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC2.setText("0");
        }

        //ADC3 TAD calculation
        lblTADADC3.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[3]));
        if (ADC_CLK_DivPeriod[3] < 20.0f) {
            lblTADADC3.setForeground(Color.red);
        } else {
            lblTADADC3.setForeground(Color.GRAY);
        }

        //ADC3 sampling rate calculation
        if (ADC_CLK_DivPeriod[3] > 0) {
            ADC_SamplingClk[3] = (1 / ADC_CLK_DivPeriod[3]) * 1000000;
            lblActualSamplingRateADC3.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[3]) * (cboSAMCADC3.getSelectedIndex() + 2 + (cboDataResolutionADC3.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC3.setText("0");
        }

        //ADC4 TAD calculation
        lblTADADC4.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[4]));
        if (ADC_CLK_DivPeriod[4] < 20.0f) {
            lblTADADC4.setForeground(Color.red);
        } else {
            lblTADADC4.setForeground(Color.GRAY);
        }

        //ADC4 sampling rate calculation
        if (ADC_CLK_DivPeriod[4] > 0) {
            ADC_SamplingClk[4] = (1 / ADC_CLK_DivPeriod[4]) * 1000000;
            lblActualSamplingRateADC4.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[4]) * (cboSAMCADC4.getSelectedIndex() + 2 + (cboDataResolutionADC4.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC4.setText("0");
        }

        //ADC7 TAD calculation
        lblTADADC7.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[7]));
        if (ADC_CLK_DivPeriod[7] < 20.0f) {
            lblTADADC7.setForeground(Color.red);
        } else {
            lblTADADC7.setForeground(Color.GRAY);
        }

        //ADC7 sampling rate calculation
        if (ADC_CLK_DivPeriod[7] > 0) {
            ADC_SamplingClk[7] = (1 / ADC_CLK_DivPeriod[7]) * 1000000;
            // ADC7 uses the same formula with its own combos; ADC7's resolution index is read here
            // even though changing that combo triggers no recompute.
            lblActualSamplingRateADC7.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[7]) * (cboSAMCADC7.getSelectedIndex() + 2 + (cboDataResolutionADC7.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC7.setText("0");
        }
    }

    /**
     * Sets the given symbol to "y" when the item was selected, otherwise to "n"
     */
    private void updateEnableSymbol(String symVal, int event) {
        // The trigger handlers pass the literals 1 and 2, which equal SELECTED and DESELECTED.
        if (event == ItemEvent.SELECTED) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }

    /**
     * Stores the raw SAMC index for the ADC7 instance, then recomputes rates.
     */
    private void cboSAMCADC7ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboSAMCADC7.getSelectedIndex()));
        updateSamplingRate();
    }

    /**
     * Passes converter number 1, the resolution and sample count indexes, the control clock
     * period, which is 0 until a clock source has been applied, and this view.
     */
    private void btnSamplingRateADC1ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 1, cboDataResolutionADC1.getSelectedIndex(), cboSAMCADC1.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    /**
     * Same call for converter 0.
     */
    private void btnSamplingRateADC0ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 0, cboDataResolutionADC0.getSelectedIndex(), cboSAMCADC0.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void cboSAMCADC0ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboSAMCADC0.getSelectedIndex()));
        updateSamplingRate();
    }

    private void btnSamplingRateADC2ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 2, cboDataResolutionADC2.getSelectedIndex(), cboSAMCADC2.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC3ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 3, cboDataResolutionADC3.getSelectedIndex(), cboSAMCADC3.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC4ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 4, cboDataResolutionADC4.getSelectedIndex(), cboSAMCADC4.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC7ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 7, cboDataResolutionADC7.getSelectedIndex(), cboSAMCADC7.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void cboInstanceNumberADC0ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC1ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC2ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC3ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC4ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC7ItemStateChanged(ItemEvent evt) {
    }

    private void cboInstanceNumberADC0ActionPerformed(ActionEvent evt) {
    }

    /**
     * Opens SharedIntDialog; the ADC7 tab shows this button where the other tabs show a mode
     * combo.
     */
    private void btnModeADC7ActionPerformed(ActionEvent evt) {
        SharedIntDialog.main(null);
    }

    /**
     * Runs for any bound property change on the label, including text set by setRefreshGUI and
     * fonts set by cboADCClockSourceItemStateChanged.
     */
    private void lblClkSourcFq1PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    private void lblClkSourcFq2PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    private void lblClkSourcFq3PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    private void lblClkSourcFq4PropertyChange(PropertyChangeEvent evt) {
        updateSamplingRate();
    }

    /**
     * Gated by _model and _eventsEnabled like the other input handlers.
     */
    private void cboInputPosADC0ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }

        // The symbol name is built by appending the instance label text to a name prefix, not by
        // indexing: instance "2" gives the prefix followed by 2, and an empty label gives the bare
        // prefix. The value comes from _adc0InputSelection at the combo index.
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[0] + lblInstanceNumberADC0.getText(), ADC_MHC_MZDA_Configuration._adc0InputSelection[cboInputPosADC0.getSelectedIndex()]);
    }

    private void cboInputPosADC1ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[1] + lblInstanceNumberADC1.getText(), ADC_MHC_MZDA_Configuration._adc1InputSelection[cboInputPosADC1.getSelectedIndex()]);
    }

    private void cboInputPosADC2ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[2] + lblInstanceNumberADC2.getText(), ADC_MHC_MZDA_Configuration._adc2InputSelection[cboInputPosADC2.getSelectedIndex()]);
    }

    private void cboInputPosADC3ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[3] + lblInstanceNumberADC3.getText(), ADC_MHC_MZDA_Configuration._adc3InputSelection[cboInputPosADC3.getSelectedIndex()]);
    }

    private void cboInputPosADC4ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[4] + lblInstanceNumberADC4.getText(), ADC_MHC_MZDA_Configuration._adc4InputSelection[cboInputPosADC4.getSelectedIndex()]);
    }

    /**
     * Records the index for SetScan_HConfig_Channel_Setting with no event gate, but does not
     * rebuild the scan list itself; a later rebuild picks it up.
     */
    private void cboInputNegADC0ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[0] = cboInputNegADC0.getSelectedIndex();
    }

    private void cboInputNegADC1ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[1] = cboInputNegADC1.getSelectedIndex();
    }

    private void cboInputNegADC2ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[2] = cboInputNegADC2.getSelectedIndex();
    }

    private void cboInputNegADC3ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[3] = cboInputNegADC3.getSelectedIndex();
    }

    private void cboInputNegADC4ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_InputMode_Selection[4] = cboInputNegADC4.getSelectedIndex();
    }

    /**
     * Runs for every bound property of the TCLK label, including the text set by
     * cboADCClockSourceSetSelection, and refreshes only the TQ text, not its colour or any TAD
     * label.
     */
    private void lblClockOutPeriodPropertyChange(PropertyChangeEvent evt) {
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1)));
    }

    private void lblClockOutPeriodInputMethodTextChanged(InputMethodEvent evt) {
        updateSamplingRate();
    }

    /**
     * Writes the ADCHS_VREF_ prefix plus the shown item with no gate. The switch then bolds one
     * positive and one negative label: index 0 AVDD with AVSS, 1 VREF+ with AVSS, 2 AVDD with
     * VREF-, 3 VREF+ with VREF-; any other index leaves all four plain.
     */
    private void cboADCVrefItemStateChanged(ItemEvent evt) {
        _model.updateSymbol("DRV_ADC_VOLTAGE_REFERENCE_ADCHS", "ADCHS_VREF_" + cboADCVref.getSelectedItem().toString());

                lblNegRefP1.setFont(new java.awt.Font("Tahoma", 0, 13));
                lblNegRefP2.setFont(new java.awt.Font("Tahoma", 0, 13));
                lblNegRefN1.setFont(new java.awt.Font("Tahoma", 0, 13));
                lblNegRefN2.setFont(new java.awt.Font("Tahoma", 0, 13));

                // Highlight the reference pair belonging to the selected option
                switch (cboADCVref.getSelectedIndex())
                {
                    case 0:
                        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                    case 1:
                        lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                    case 2:
                        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                    case 3:
                        lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                }


    }

    private void cboADCClockSourceActionPerformed(ActionEvent evt) {
    }

    /**
     * Shows the components of the selected channel, hides the others, and enables or disables
     * the shown ones according to the channel's enable check box.
     * @param Channel Selected channel. A value between 0 and 4  correspond to ADC0 to ADC4.
     * A value over 4  correspond to ADC7.
     */
    public void SetComponentsEnable(int Channel) {

        // A negative value, such as -1 from a tab pane with nothing selected, hides every
        // converter's controls but still shows the dedicated diagram and its N/C labels, since
        // those test Channel <= 4.
        cboADCDIVADC0.setVisible(Channel==0);
        cboADCDIVADC1.setVisible(Channel==1);
        cboADCDIVADC2.setVisible(Channel==2);
        cboADCDIVADC3.setVisible(Channel==3);
        cboADCDIVADC4.setVisible(Channel==4);
        cboADCDIVADC7.setVisible(Channel>4);

        cboSAMCADC0.setVisible(Channel==0);
        cboSAMCADC1.setVisible(Channel==1);
        cboSAMCADC2.setVisible(Channel==2);
        cboSAMCADC3.setVisible(Channel==3);
        cboSAMCADC4.setVisible(Channel==4);
        cboSAMCADC7.setVisible(Channel>4);

        // Instance combos are always hidden; the instance labels below show the number instead.
        cboInstanceNumberADC0.setVisible(false);
        cboInstanceNumberADC1.setVisible(false);
        cboInstanceNumberADC2.setVisible(false);
        cboInstanceNumberADC3.setVisible(false);
        cboInstanceNumberADC4.setVisible(false);
        cboInstanceNumberADC7.setVisible(false);

        lblInstanceNumberADC0.setVisible(Channel==0);
        lblInstanceNumberADC1.setVisible(Channel==1);
        lblInstanceNumberADC2.setVisible(Channel==2);
        lblInstanceNumberADC3.setVisible(Channel==3);
        lblInstanceNumberADC4.setVisible(Channel==4);
        lblInstanceNumberADC7.setVisible(Channel>4);

        btnSamplingRateADC0.setVisible(Channel==0);
        btnSamplingRateADC1.setVisible(Channel==1);
        btnSamplingRateADC2.setVisible(Channel==2);
        btnSamplingRateADC3.setVisible(Channel==3);
        btnSamplingRateADC4.setVisible(Channel==4);
        btnSamplingRateADC7.setVisible(Channel>4);

        lblDIFF0.setVisible(Channel==0);
        lblDIFF1.setVisible(Channel==1);
        lblDIFF2.setVisible(Channel==2);
        lblDIFF3.setVisible(Channel==3);
        lblDIFF4.setVisible(Channel==4);


        lblSHALT0.setVisible(Channel==0);
        lblSHALT1.setVisible(Channel==1);
        lblSHALT2.setVisible(Channel==2);
        lblSHALT3.setVisible(Channel==3);
        lblSHALT4.setVisible(Channel==4);


        lblTRGSRC0.setVisible(Channel==0);
        lblTRGSRC1.setVisible(Channel==1);
        lblTRGSRC2.setVisible(Channel==2);
        lblTRGSRC3.setVisible(Channel==3);
        lblTRGSRC4.setVisible(Channel==4);
        lblTRGSRC7.setVisible(Channel>4);

        cboDataResolutionADC0.setVisible(Channel==0);
        cboDataResolutionADC1.setVisible(Channel==1);
        cboDataResolutionADC2.setVisible(Channel==2);
        cboDataResolutionADC3.setVisible(Channel==3);
        cboDataResolutionADC4.setVisible(Channel==4);
        cboDataResolutionADC7.setVisible(Channel>4);

        lblInstanceNumberADC0.setVisible(Channel==0);
        lblInstanceNumberADC1.setVisible(Channel==1);
        lblInstanceNumberADC2.setVisible(Channel==2);
        lblInstanceNumberADC3.setVisible(Channel==3);
        lblInstanceNumberADC4.setVisible(Channel==4);
        lblInstanceNumberADC7.setVisible(Channel>4);

        ckbChannelEnableADC0.setVisible(Channel==0);
        ckbChannelEnableADC1.setVisible(Channel==1);
        ckbChannelEnableADC2.setVisible(Channel==2);
        ckbChannelEnableADC3.setVisible(Channel==3);
        ckbChannelEnableADC4.setVisible(Channel==4);
        ckbChannelEnableADC7.setVisible(Channel>4);

        cboTriggerADC0.setVisible(Channel==0);
        cboTriggerADC1.setVisible(Channel==1);
        cboTriggerADC2.setVisible(Channel==2);
        cboTriggerADC3.setVisible(Channel==3);
        cboTriggerADC4.setVisible(Channel==4);

        lblnput2NADC0.setVisible(Channel==0);
        lblnput2NADC1.setVisible(Channel==1);
        lblnput2NADC2.setVisible(Channel==2);
        lblnput2NADC3.setVisible(Channel==3);
        lblnput2NADC4.setVisible(Channel==4);
        lblnput2NADC7.setVisible(Channel>4);

        lblnput1PADC0.setVisible(Channel==0);
        lblnput2PADC0.setVisible(Channel==0);
        lblnput1PADC1.setVisible(Channel==1);
        lblnput2PADC1.setVisible(Channel==1);
        lblnput1PADC2.setVisible(Channel==2);
        lblnput2PADC2.setVisible(Channel==2);
        lblnput1PADC3.setVisible(Channel==3);
        lblnput2PADC3.setVisible(Channel==3);
        lblnput1PADC4.setVisible(Channel==4);
        lblnput2PADC4.setVisible(Channel==4);

        cboInputPosADC0.setVisible(Channel==0);
        cboInputPosADC1.setVisible(Channel==1);
        cboInputPosADC2.setVisible(Channel==2);
        cboInputPosADC3.setVisible(Channel==3);
        cboInputPosADC4.setVisible(Channel==4);
        cboInputNegADC0.setVisible(Channel==0);
        cboInputNegADC1.setVisible(Channel==1);
        cboInputNegADC2.setVisible(Channel==2);
        cboInputNegADC3.setVisible(Channel==3);
        cboInputNegADC4.setVisible(Channel==4);


        lblADCData0.setVisible(Channel==0);
        lblADCData1.setVisible(Channel==1);
        lblADCData2.setVisible(Channel==2);
        lblADCData3.setVisible(Channel==3);
        lblADCData4.setVisible(Channel==4);
        // Values above 4 all mean ADC7, so this shared data label follows the same Channel > 4
        // test.
        lblADCData5.setVisible(Channel>4);

        cboModeADC0.setVisible(Channel==0);
        cboModeADC1.setVisible(Channel==1);
        cboModeADC2.setVisible(Channel==2);
        cboModeADC3.setVisible(Channel==3);
        cboModeADC4.setVisible(Channel==4);
        // ADC7 has a dialog button where the other converters have a mode combo and label.
        btnModeADC7.setVisible(Channel>4);

        lblModeADC0.setVisible(Channel==0);
        lblModeADC1.setVisible(Channel==1);
        lblModeADC2.setVisible(Channel==2);
        lblModeADC3.setVisible(Channel==3);
        lblModeADC4.setVisible(Channel==4);

        lblInterruptADC0.setVisible(Channel==0);
        lblInterruptADC1.setVisible(Channel==1);
        lblInterruptADC2.setVisible(Channel==2);
        lblInterruptADC3.setVisible(Channel==3);
        lblInterruptADC4.setVisible(Channel==4);

        btnADC7ChannelSelection.setVisible(Channel>4);
        lblADC7input4P4.setVisible(Channel>4);

        // The N/C labels belong to the dedicated diagram and are shown for tabs 0 to 4.
        lblADCDedicatedInput3P.setVisible(Channel<=4);
        lblADCDedicatedInput4P1.setVisible(Channel<=4);

        lblADCDedicatedImage.setVisible(Channel<=4);
        lblADCSharedImage.setVisible(Channel>4);
        lblADC7input4P4.setVisible(Channel>4);
        lblADC7input4P1.setVisible(Channel>4);

        lblTADADC0.setVisible(Channel==0);
        lblTADADC1.setVisible(Channel==1);
        lblTADADC2.setVisible(Channel==2);
        lblTADADC3.setVisible(Channel==3);
        lblTADADC4.setVisible(Channel==4);
        lblTADADC7.setVisible(Channel>4);

        lblActualSamplingRateADC0.setVisible(Channel==0);
        lblActualSamplingRateADC1.setVisible(Channel==1);
        lblActualSamplingRateADC2.setVisible(Channel==2);
        lblActualSamplingRateADC3.setVisible(Channel==3);
        lblActualSamplingRateADC4.setVisible(Channel==4);
        lblActualSamplingRateADC7.setVisible(Channel>4);



        // Enabling follows the check box of the chosen converter only; the other converters'
        // controls keep their enabled state and stay hidden.
        if (Channel==0)
        {
            if (ckbChannelEnableADC0.isSelected()) {
                cboADCDIVADC0.setEnabled(true);
                cboSAMCADC0.setEnabled(true);
                btnSamplingRateADC0.setEnabled(true);
                cboInputNegADC0.setEnabled(true);
                cboInputPosADC0.setEnabled(true);
                lblnput1PADC0.setEnabled(true);
                lblnput2PADC0.setEnabled(true);
                lblnput2NADC0.setEnabled(true);
                cboDataResolutionADC0.setEnabled(true);
                lblInstanceNumberADC0.setEnabled(true);
                cboTriggerADC0.setEnabled(true);
            }
            else {
                cboADCDIVADC0.setEnabled(false);
                cboSAMCADC0.setEnabled(false);
                btnSamplingRateADC0.setEnabled(false);
                cboInputNegADC0.setEnabled(false);
                cboInputPosADC0.setEnabled(false);
                lblnput1PADC0.setEnabled(false);
                lblnput2PADC0.setEnabled(false);
                lblnput2NADC0.setEnabled(false);
                cboDataResolutionADC0.setEnabled(false);
                lblInstanceNumberADC0.setEnabled(false);
                cboTriggerADC0.setEnabled(false);
            }
        }
        if (Channel==1)
        {
            if (ckbChannelEnableADC1.isSelected()) {
                cboADCDIVADC1.setEnabled(true);
                cboSAMCADC1.setEnabled(true);
                btnSamplingRateADC1.setEnabled(true);
                cboInputNegADC1.setEnabled(true);
                cboInputPosADC1.setEnabled(true);
                lblnput1PADC1.setEnabled(true);
                lblnput2PADC1.setEnabled(true);
                lblnput2NADC1.setEnabled(true);
                cboDataResolutionADC1.setEnabled(true);
                lblInstanceNumberADC1.setEnabled(true);
                cboTriggerADC1.setEnabled(true);
            }
            else {
                cboADCDIVADC1.setEnabled(false);
                cboSAMCADC1.setEnabled(false);
                btnSamplingRateADC1.setEnabled(false);
                cboInputNegADC1.setEnabled(false);
                cboInputPosADC1.setEnabled(false);
                lblnput1PADC1.setEnabled(false);
                lblnput2PADC1.setEnabled(false);
                lblnput2NADC1.setEnabled(false);
                cboDataResolutionADC1.setEnabled(false);
                lblInstanceNumberADC1.setEnabled(false);
                cboTriggerADC1.setEnabled(false);
            }
        }
        if (Channel==2)
        {
            if (ckbChannelEnableADC2.isSelected()) {
                cboADCDIVADC2.setEnabled(true);
                cboSAMCADC2.setEnabled(true);
                btnSamplingRateADC2.setEnabled(true);
                cboInputNegADC2.setEnabled(true);
                cboInputPosADC2.setEnabled(true);
                lblnput1PADC2.setEnabled(true);
                lblnput2PADC2.setEnabled(true);
                lblnput2NADC2.setEnabled(true);
                cboDataResolutionADC2.setEnabled(true);
                lblInstanceNumberADC2.setEnabled(true);
                cboTriggerADC2.setEnabled(true);
            }
            else {
                cboADCDIVADC2.setEnabled(false);
                cboSAMCADC2.setEnabled(false);
                btnSamplingRateADC2.setEnabled(false);
                cboInputNegADC2.setEnabled(false);
                cboInputPosADC2.setEnabled(false);
                lblnput1PADC2.setEnabled(false);
                lblnput2PADC2.setEnabled(false);
                lblnput2NADC2.setEnabled(false);
                cboDataResolutionADC2.setEnabled(false);
                lblInstanceNumberADC2.setEnabled(false);
                cboTriggerADC2.setEnabled(false);
            }
        }
        if (Channel==3)
        {
            if (ckbChannelEnableADC3.isSelected()) {
                cboADCDIVADC3.setEnabled(true);
                cboSAMCADC3.setEnabled(true);
                btnSamplingRateADC3.setEnabled(true);
                cboInputNegADC3.setEnabled(true);
                cboInputPosADC3.setEnabled(true);
                lblnput1PADC3.setEnabled(true);
                lblnput2PADC3.setEnabled(true);
                lblnput2NADC3.setEnabled(true);
                cboDataResolutionADC3.setEnabled(true);
                lblInstanceNumberADC3.setEnabled(true);
                cboTriggerADC3.setEnabled(true);
            }
            else {
                cboADCDIVADC3.setEnabled(false);
                cboSAMCADC3.setEnabled(false);
                btnSamplingRateADC3.setEnabled(false);
                cboInputNegADC3.setEnabled(false);
                cboInputPosADC3.setEnabled(false);
                lblnput1PADC3.setEnabled(false);
                lblnput2PADC3.setEnabled(false);
                lblnput2NADC3.setEnabled(false);
                cboDataResolutionADC3.setEnabled(false);
                lblInstanceNumberADC3.setEnabled(false);
                cboTriggerADC3.setEnabled(false);
            }
        }
        if (Channel==4)
        {
            if (ckbChannelEnableADC4.isSelected()) {
                cboADCDIVADC4.setEnabled(true);
                cboSAMCADC4.setEnabled(true);
                btnSamplingRateADC4.setEnabled(true);
                cboInputNegADC4.setEnabled(true);
                cboInputPosADC4.setEnabled(true);
                lblnput1PADC4.setEnabled(true);
                lblnput2PADC4.setEnabled(true);
                lblnput2NADC4.setEnabled(true);
                cboDataResolutionADC4.setEnabled(true);
                lblInstanceNumberADC4.setEnabled(true);
                cboTriggerADC4.setEnabled(true);
            }
            else {
                cboADCDIVADC4.setEnabled(false);
                cboSAMCADC4.setEnabled(false);
                btnSamplingRateADC4.setEnabled(false);
                cboInputNegADC4.setEnabled(false);
                cboInputPosADC4.setEnabled(false);
                lblnput1PADC4.setEnabled(false);
                lblnput2PADC4.setEnabled(false);
                lblnput2NADC4.setEnabled(false);
                cboDataResolutionADC4.setEnabled(false);
                lblInstanceNumberADC4.setEnabled(false);
                cboTriggerADC4.setEnabled(false);
            }
        }
        // ADC7 has no trigger or input combos, so its branch covers fewer controls, each enabled
        // exactly when the ADC7 box is ticked.
        if (Channel>4)
        {
            cboADCDIVADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboSAMCADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnSamplingRateADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblnput2NADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            cboDataResolutionADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            lblInstanceNumberADC7.setEnabled(ckbChannelEnableADC7.isSelected());
            btnADC7ChannelSelection.setEnabled(ckbChannelEnableADC7.isSelected());
            btnModeADC7.setEnabled(ckbChannelEnableADC7.isSelected());
        }

    }

    /**
     * On enable, resets the hidden instance combos to index 0, unticks all six boxes and titles
     * every tab Disabled; tab text colours are left as they are. Unticking a ticked box fires its
     * item listener, which writes the enable symbol and clears ADC_Dedicated_Channel_Enable unless
     * events are disabled.
     */
    public void setGUI_clear(boolean enable) 
    {
        if (enable) 
        {
            cboInstanceNumberADC0.setSelectedIndex(0);
            cboInstanceNumberADC1.setSelectedIndex(0);
            cboInstanceNumberADC2.setSelectedIndex(0);
            cboInstanceNumberADC3.setSelectedIndex(0);
            cboInstanceNumberADC4.setSelectedIndex(0);
            cboInstanceNumberADC7.setSelectedIndex(0);
            ckbChannelEnableADC0.setSelected(false);
            ckbChannelEnableADC1.setSelected(false);
            ckbChannelEnableADC2.setSelected(false);
            ckbChannelEnableADC3.setSelected(false);
            ckbChannelEnableADC4.setSelected(false);
            ckbChannelEnableADC7.setSelected(false);
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC7 Disabled");
            _canRebuild = true;
        }
        // _refreshGUI follows the argument even when nothing was reset.
        _refreshGUI = enable;
    }

    public void adc7DataResolution_set(String val) 
    {
        return;
    }

    public void adcDataResolution_set(String val) 
    {
        return;
    }

    /**
     * Get A enum type value Range as a list
     */
    public static List<String> getEnumRangeValue(String name) 
    {
        // A missing symbol returns null; Combobox_setRange then fails inside its own try and
        // leaves that combo empty.
        Symbol sym = HConfig.getSymbol(name);
        if (sym == null) 
        {
            return null;
        }
        // Evaluates the enum range against the current parse state; the result is used without a
        // null check.
        EnumSymbol es = Property.getEnumRange(sym.propertyList, HConfig.getParseState());

        return es.getValues();
    }

    /**
     * Clears the combo, then inserts each value with its first StartSubNumber characters cut, so
     * ADCHS_VREF_ names with 11 show only the part after the prefix. Any exception, such as a null
     * list or a value shorter than the cut, is swallowed and the combo keeps what was inserted
     * before the failure.
     */
    public void Combobox_setRange(JComboBox lvCombox, List<String> ListString, int StartSubNumber) 
    {
        try 
        {
            // insertItemAt adds items without selecting one, so a refilled combo reports index -1
            // until a setter chooses a value.
            lvCombox.removeAllItems();
            for (int i = 0; i < ListString.size(); i++) 
            {
                lvCombox.insertItemAt(ListString.get(i).substring(StartSubNumber), i);
            }
        } catch (Exception ex) 
        {
        }
    }

    /**
     * Fills the lists that initComponents left empty and sets the initial tab titles and colours.
     * Everything runs in one try with an empty catch, so the first failure, for example a clock
     * source range with fewer than four values making getItemAt return null, silently skips every
     * later step, including the divider and sample count lists and SetComponentsEnable(0).
     */
    private void initGui() 
    {
        try 
        {
            lblNumberOfInstance.setVisible(false);
            lblNumberOfInstance.setVisible(false);
            cboInstanceNumberADC1.setVisible(false);
            cboInstanceNumberADC2.setVisible(false);
            cboInstanceNumberADC3.setVisible(false);
            cboInstanceNumberADC4.setVisible(false);
            cboInstanceNumberADC7.setVisible(false);
            cboInstanceNumberADC0.setVisible(false);

            // 22 is the length of ADCHS_DATA_RESOLUTION_, which the resolution handlers put back
            // when writing the symbol; all six converters take their list from the IDX0 symbol.
            Combobox_setRange(cboDataResolutionADC0, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC1, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC2, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC3, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC4, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC7, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);

            // 21 is the length of ADCHS_TRIGGER_SOURCE_, re-added by the trigger handlers; all
            // five dedicated converters use the IDX0 range.
            Combobox_setRange(cboTriggerADC0, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC1, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC2, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC3, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC4, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            // 19 is the length of ADCHS_CLOCK_SOURCE_, the prefix cboADCClockSourceSetSelection
            // also cuts.
            Combobox_setRange(cboADCClockSource, getEnumRangeValue("DRV_ADCHS_CLOCK_SOURCE"), 19);
            // The four clock source labels take the first four entries; the (3) and /2 suffixes
            // are display text only.
            lblClkSourc1.setText(cboADCClockSource.getItemAt(0).toString()+"(3)");
            lblClkSourc2.setText(cboADCClockSource.getItemAt(1).toString());
            lblClkSourc3.setText(cboADCClockSource.getItemAt(2).toString());
            lblClkSourc4.setText(cboADCClockSource.getItemAt(3).toString() + "/2");
            // 11 is the length of ADCHS_VREF_, re-added by cboADCVrefItemStateChanged.
            Combobox_setRange(cboADCVref, getEnumRangeValue("DRV_ADC_VOLTAGE_REFERENCE_ADCHS"), 11);

            // 64 entries, DIV_1 at index 0 to DIV_64 at index 63.
            for (int ii = 1; ii <= 64; ii++) 
            {
                cboADCClockDiv.insertItemAt("DIV_" + Integer.toString(ii), ii - 1);
            }
            // 127 entries, DIV_2 at index 0 to DIV_254 at index 126.
            for (int ii = 1; ii <= 127; ii++) 
            {
                cboADCDIVADC0.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC1.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC2.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC3.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC4.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC7.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
            }
            // 1024 entries, 2 TAD at index 0 to 1025 TAD at index 1023.
            for (int ii = 2; ii<=1025;ii++)
            {
                cboSAMCADC0.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC1.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC2.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC3.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC4.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC7.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
            }
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC7 Disabled");
            // Grey marks a disabled converter; setADCChannelEnable switches a tab to green when it
            // enables it.
            tpnlADC.setForegroundAt(0, Color.GRAY);
            tpnlADC.setForegroundAt(1, Color.GRAY);
            tpnlADC.setForegroundAt(2, Color.GRAY);
            tpnlADC.setForegroundAt(3, Color.GRAY);
            tpnlADC.setForegroundAt(4, Color.GRAY);
            tpnlADC.setForegroundAt(5, Color.GRAY);
            // Starts on ADC0's controls, matching the first tab.
            SetComponentsEnable(0);

        } catch (Exception ex) 
        {
        }
    }

    /**
     * Passing false keeps the gated handlers from writing back while values are loaded; the
     * ungated divider, sample count, clock, reference and ADC1 to ADC4 mode handlers still write.
     */
    public void setEventsEnabled(boolean b) 
    {
        _eventsEnabled = b;
    }

    public boolean getEventsEnabled() 
    {
        return _eventsEnabled;
    }

    /**
     * Only ADC0's box follows the symbol; a change of state fires
     * ckbChannelEnableADC0ItemStateChanged. A null symbol throws here, since there is no try.
     */
    public void setADCDriverStatus(Symbol sym) 
    {
        if (sym.getStringValue().equals("y")) 
        {
            ckbChannelEnableADC0.setSelected(true);
        } else 
        {
            ckbChannelEnableADC0.setSelected(false);
        }

    }

    public void setADCChannelEnable(int lvChannel, Symbol sym) 
    {
        // Channels above 7 return here, so only 0 to 7 reach the branches below.
        if (lvChannel > 7) 
        {
            return;
        }
        try 
        {
            // Enabling colours the tab text green (51,153,0) and disabling grey, then ticks or
            // unticks the matching box. setSelected fires the box's item listener only when the
            // state changes, and that listener writes to the model unless events are disabled.
            if (sym.getStringValue().equals("y")) 
            {
                if (lvChannel == 7) 
                {
                    tpnlADC.setTitleAt(5, "ADC" + Integer.toString(lvChannel) + " Enabled");
                    tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[7] = true;
                    ckbChannelEnableADC7.setSelected(true);
                } else 
                {
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Enabled");
                    tpnlADC.setForegroundAt(lvChannel, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[lvChannel] = true;
                    switch (lvChannel) {
                        case 0:
                            ckbChannelEnableADC0.setSelected(true);
                            break;
                        case 1:
                            ckbChannelEnableADC1.setSelected(true);
                            break;
                        case 2:
                            ckbChannelEnableADC2.setSelected(true);
                            break;
                        case 3:
                            ckbChannelEnableADC3.setSelected(true);
                            break;
                        case 4:
                            ckbChannelEnableADC4.setSelected(true);
                            break;
                        default:
                            break;
                    }
                }
            } else 
            {
                // When disabling, channel 7 addresses tab 5, which carries the ADC7 title, along
                // with the ADC7 check box and entry 7 of the array.
                if (lvChannel == 7) 
                {
                    tpnlADC.setTitleAt(5, "ADC7 Disabled");
                    tpnlADC.setForegroundAt(5, Color.GRAY);
                    ckbChannelEnableADC7.setSelected(false);
                    ADC_Dedicated_Channel_Enable[7] = false;
                } else 
                {
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Disabled");
                    tpnlADC.setForegroundAt(lvChannel, Color.GRAY);
                    ADC_Dedicated_Channel_Enable[lvChannel] = false;
                    switch (lvChannel) {
                        case 0:
                            ckbChannelEnableADC0.setSelected(false);
                            break;
                        case 1:
                            ckbChannelEnableADC1.setSelected(false);
                            break;
                        case 2:
                            ckbChannelEnableADC2.setSelected(false);
                            break;
                        case 3:
                            ckbChannelEnableADC3.setSelected(false);
                            break;
                        case 4:
                            ckbChannelEnableADC4.setSelected(false);
                            break;
                        default:
                            break;
                    }
                }
            }
            // Refreshes only when lvChannel equals the selected tab index. Any exception in this
            // method, such as a null symbol, is swallowed.
            if (lvChannel == tpnlADC.getSelectedIndex()) 
            {
                SetComponentsEnable(lvChannel);
            }
        } catch (Exception ex) 
        {
        }
    }

    public void setADCDedicatedChannelUpdate() 
    {
    }

    /**
     * Stores the count as text without checking that it is numeric; the enable handlers and
     * getADCNumberOfInstanceUpdate parse it later.
     */
    public void setADCNumberOfInstanceUpdate(String lvNumberOfInstance) 
    {
        try 
        {
            lblNumberOfInstance.setText(lvNumberOfInstance);
        } catch (Exception ex) 
        {
        }
    }

    /**
     * Throws NumberFormatException if the label does not hold a whole number.
     */
    public int getADCNumberOfInstanceUpdate() 
    {
        return Integer.parseInt(lblNumberOfInstance.getText());
    }

    /**
     * Cuts the 22-character resolution prefix and selects the matching item. In a non-editable
     * combo, text not in the list leaves the selection unchanged; a value shorter than 22
     * characters throws inside the try and is ignored. A change fires the combo's item listener,
     * which writes the symbol back unless events are disabled.
     */
    public void setADCDedicatedSelectResolution(int lvChannel, String lvResolution) 
    {
        try {
            switch (lvChannel) {
                case 0:
                    cboDataResolutionADC0.setSelectedItem(lvResolution.substring(22));
                    break;
                case 1:
                    cboDataResolutionADC1.setSelectedItem(lvResolution.substring(22));
                    break;
                case 2:
                    cboDataResolutionADC2.setSelectedItem(lvResolution.substring(22));
                    break;
                case 3:
                    cboDataResolutionADC3.setSelectedItem(lvResolution.substring(22));
                    break;
                case 4:
                    cboDataResolutionADC4.setSelectedItem(lvResolution.substring(22));
                    break;
                case 7:
                    cboDataResolutionADC7.setSelectedItem(lvResolution.substring(22));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) 
        {
        }
    }

    /**
     * Same pattern with the 21-character trigger prefix; lvResolution holds the trigger source
     * name. Only converters 0 to 4 are handled. The combo's action listener runs as well, updating
     * ADC_Dedicated_Trigger_Selection and rebuilding the scan settings when index 3 is entered or
     * left.
     */
    public void setADCTriggerSource(int lvChannel, String lvResolution) 
    {
        try {
            switch (lvChannel) {
                case 0:
                    cboTriggerADC0.setSelectedItem(lvResolution.substring(21));
                    break;
                case 1:
                    cboTriggerADC1.setSelectedItem(lvResolution.substring(21));
                    break;
                case 2:
                    cboTriggerADC2.setSelectedItem(lvResolution.substring(21));
                    break;
                case 3:
                    cboTriggerADC3.setSelectedItem(lvResolution.substring(21));
                    break;
                case 4:
                    cboTriggerADC4.setSelectedItem(lvResolution.substring(21));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) 
        {
        }
    }

    /**
     * Enables or disables the scan trigger combo; its handlers are empty, so enabling lets the
     * user pick without writing a symbol.
     */
    public void ADCScanTriggerSourceEnable(boolean pvEnable) 
    {
        try 
        {
            cboADCScanTriggerSource.setEnabled(pvEnable);
        } catch (Exception ex) {
        }
    }

    /**
     * Reloads the scan trigger list with 26 leading characters cut from each value;
     * setADCScanTriggerSource cuts the same 26 so the texts match.
     */
    public void ADCScanTriggerSourceLoadRange() 
    {
        try 
        {
            Combobox_setRange(cboADCScanTriggerSource, getEnumRangeValue("DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE"), 26);
        } catch (Exception ex) 
        {
        }
    }

    /**
     * A value shorter than 26 characters throws and is ignored, leaving the selection unchanged.
     */
    public void setADCScanTriggerSource(String lvTriggerSource) 
    {
        try 
        {
            cboADCScanTriggerSource.setSelectedItem(lvTriggerSource.substring(26));
        } catch (Exception ex) 
        {
        }
    }

    /**
     * Index 0, VREFL, is chosen when the mode starts with ADCHS_INPUT_MODE_SINGLE, index 1
     * otherwise. A mode shorter than that 23-character prefix makes substring throw, and the catch
     * leaves the combo as it was. The change fires the combo's item listener and its action
     * listener, so ADC_Dedicated_InputMode_Selection is updated as well.
     */
    public void SetInputADCMode(int lvChannel,String mode)
    {
        try {
            switch (lvChannel) {
                case 0:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC0.setSelectedIndex(0);
                    else
                        cboInputNegADC0.setSelectedIndex(1);
                    break;
                case 1:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC1.setSelectedIndex(0);
                    else
                        cboInputNegADC1.setSelectedIndex(1);
                    break;
                case 2:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC2.setSelectedIndex(0);
                    else
                        cboInputNegADC2.setSelectedIndex(1);
                    break;
                case 3:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC3.setSelectedIndex(0);
                    else
                        cboInputNegADC3.setSelectedIndex(1);
                    break;
                case 4:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC4.setSelectedIndex(0);
                    else
                        cboInputNegADC4.setSelectedIndex(1);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Changing the selection fires the combo's action listener, which writes the positive input
     * symbol back unless events are disabled. A null Input throws and the catch ignores it.
     */
    public void SetInputSelection(int lvChannel,String Input)
    {
        try {
            switch (lvChannel) {
                case 0:
                    // An input starting with "ADCHS_DEFAULT" selects index 0; any other input selects
                    // index 1.
                    if (Input.startsWith("ADCHS_DEFAULT"))
                        cboInputPosADC0.setSelectedIndex(0);
                    else
                        cboInputPosADC0.setSelectedIndex(1);
                    break;
                case 1:
                    if (Input.startsWith("ADCHS_DEFAULT"))
                        cboInputPosADC1.setSelectedIndex(0);
                    else
                        cboInputPosADC1.setSelectedIndex(1);
                    break;
                case 2:
                    if (Input.startsWith("ADCHS_DEFAULT"))
                        cboInputPosADC2.setSelectedIndex(0);
                    else
                        cboInputPosADC2.setSelectedIndex(1);
                    break;
                case 3:
                    if (Input.startsWith("ADCHS_DEFAULT"))
                        cboInputPosADC3.setSelectedIndex(0);
                    else
                        cboInputPosADC3.setSelectedIndex(1);
                    break;
                case 4:
                    if (Input.startsWith("ADCHS_DEFAULT"))
                        cboInputPosADC4.setSelectedIndex(0);
                    else
                        cboInputPosADC4.setSelectedIndex(1);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Selects the clock source from its full symbol name, derives ControlClkFrequency in Hz for
     * that source and the control clock period from it, and shows the period on the TCLK label.
     * SYSCLK halves SYS_CLK_FREQ, FRC is fixed at 8000000 Hz, and PBCLK and RFCLK3 read their
     * frequency symbols.
     */
    public void cboADCClockSourceSetSelection (String Input)
    {                
        Symbol sym; 
        // An empty name returns before anything changes.
        if("".equals(Input))
            return ;
        
        try
        {            
            // Selecting the item fires cboADCClockSourceItemStateChanged, which writes the source
            // symbol back with no gate and bolds its labels.
            cboADCClockSource.setSelectedItem(Input.substring(19));
            
            // The same 19-character cut gives the source names compared below.
            switch (Input.substring(19))
            {
                case "SYSCLK":
                    sym = HConfig.getSymbol("SYS_CLK_FREQ");
                    if(sym == null)
                        return;
                    // SYS_CLK_FREQ 200000000 gives 100000000 Hz, which the code below turns into a
                    // 10 ns period.
                    ControlClkFrequency = (Integer.parseInt(sym.getStringValue()) / 2);
                    break;
                case "FRC":
                    ControlClkFrequency = 8000000;
                    break;                
                case "PBCLK":
                    sym = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");   
                    if(sym == null)
                        return;
                    // Unlike RFCLK3, an empty PBCLK2 value is not checked here; parseInt throws
                    // and the catch logs it, leaving the period unchanged.
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                    break;
                case "RFCLK3":
                    sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");   
                    if(sym == null)
                        return;
                    if ("".equals(sym.getStringValue()))
                        ControlClkFrequency = 0;
                    else
                        ControlClkFrequency = Integer.parseInt(sym.getStringValue()); 
                    break; 
                default:
                    // An unknown source keeps the previous ControlClkFrequency, which is then used
                    // for the period below.
                    Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Could not get ControlClkFrequency", Log.Level.DEBUG);
                    break;
                    
            }   
            
            // The int cast keeps only whole nanoseconds: 3000000 Hz gives 333.33, stored as 333.
            if (ControlClkFrequency > 0)
                this.ControlClkPeriodNanoSec = (int) (1000000000F / ControlClkFrequency);                   
            else this.ControlClkPeriodNanoSec = 0F;    
            
            // This setText fires the label's property listener, which rewrites the TQ label; the
            // TAD labels update on the next updateSamplingRate.
            this.lblClockOutPeriod.setText("TCLK = " + String.format("%.2f ns", this.ControlClkPeriodNanoSec));      
        }
        catch(Exception ex)
        {           
             Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Exception: " + ex.toString(), Log.Level.ALL);
        }
    }

    /**
     * Cuts the 11-character ADCHS_VREF_ prefix; a selection change fires the reference item
     * listener, which writes the symbol back.
     */
    public void cboADCVrefSetSelection (String Input)
    {        
        try
        {            
            cboADCVref.setSelectedItem(Input.substring(11));            
        }
        catch(Exception ex)
        {            
           
        }
    }

    /**
     * Input is the zero-based index that cboADCClockDivItemStateChanged stores; out-of-range or
     * non-numeric input throws and is ignored.
     */
    public void cboADCClockDivSetSelection (String Input)
    {        
        try
        {            
            cboADCClockDiv.setSelectedIndex(Integer.parseInt(Input));     
        }
        catch(Exception ex)
        {            
           
        }
    }

    /**
     * Input is index plus 1, as the divider handlers store it: "4" selects index 3, DIV_8. "0"
     * gives -1, which clears the selection and drives that converter's TAD to 0.
     */
    public void cboADCDIVADCSetSelection (int lvChannel, String Input)
    {        
        try
        {
            switch(lvChannel)
            {
                case 0:
                { 
                    cboADCDIVADC0.setSelectedIndex(Integer.parseInt(Input)-1);     
                }; break;
                case 1:
                { 
                    cboADCDIVADC1.setSelectedIndex(Integer.parseInt(Input)-1);     
                }; break;
                case 2:
                { 
                    cboADCDIVADC2.setSelectedIndex(Integer.parseInt(Input)-1);     
                }; break;
                case 3:
                { 
                    cboADCDIVADC3.setSelectedIndex(Integer.parseInt(Input)-1);     
                }; break;
                case 4:
                { 
                    cboADCDIVADC4.setSelectedIndex(Integer.parseInt(Input)-1);     
                }; break;
                case 7:
                { 
                    cboADCDIVADC7.setSelectedIndex(Integer.parseInt(Input)-1);     
                }; break;
                default: 
                {}; break;
            }
                  
        }
        catch(Exception ex)
        {            
           
        }
    }

    /**
     * Input is the raw SAMC index: "0" selects 2 TAD. Values outside 0 to 1023 throw and are
     * ignored.
     */
    public void cboSAMCADCSetSelection (int lvChannel, String Input)
    {        
        try
        {
            switch(lvChannel)
            {
                case 0:
                { 
                    cboSAMCADC0.setSelectedIndex(Integer.parseInt(Input));     
                }; break;
                case 1:
                { 
                    cboSAMCADC1.setSelectedIndex(Integer.parseInt(Input));     
                }; break;
                case 2:
                { 
                    cboSAMCADC2.setSelectedIndex(Integer.parseInt(Input));     
                }; break;
                case 3:
                { 
                    cboSAMCADC3.setSelectedIndex(Integer.parseInt(Input));     
                }; break;
                case 4:
                { 
                    cboSAMCADC4.setSelectedIndex(Integer.parseInt(Input));     
                }; break;
                case 7:
                { 
                    cboSAMCADC7.setSelectedIndex(Integer.parseInt(Input));     
                }; break;                
                default: 
                {}; break;
            }
                  
        }
        catch(Exception ex)
        {            
           
        }
    }

    /**
     * Sets the instance label that every per-converter handler parses to pick its symbols. An
     * empty string marks the converter as having no instance, which the enable handlers treat as
     * needing a new one.
     */
    public void setADCInstanceNumber (int lvChannel, String lvData)
    {        
        try
        {
            switch(lvChannel)
            {
                case 0:
                { 
                    lblInstanceNumberADC0.setText(lvData);     
                }; break;
                case 1:
                { 
                    lblInstanceNumberADC1.setText(lvData);     
                }; break;
                case 2:
                { 
                    lblInstanceNumberADC2.setText(lvData);     
                }; break;
                case 3:
                { 
                    lblInstanceNumberADC3.setText(lvData);     
                }; break;
                case 4:
                { 
                    lblInstanceNumberADC4.setText(lvData);     
                }; break;
                case 7:
                { 
                    lblInstanceNumberADC7.setText(lvData);     
                }; break;
                
                default: 
                {}; break;
            }
                  
        }
        catch(Exception ex)
        {            
           
        }        
    }

    /**
     * Records whether shared entry lvChannel, input AN(lvChannel+5), is selected; an out-of-range
     * index is ignored. It does not rebuild the scan symbols itself.
     */
    public static void setADC7_ChannelInput (int lvChannel, boolean ChannelEnable)
    {            
        int ScanInstanceCount = 0, lvClass2InstanceCount = 0;  
          
        try
        {
            ADC7_Channel_selection [lvChannel] = ChannelEnable;
        }
        catch(Exception ex)
        {
        }       
    }

    /**
     * Returns false for an index outside the array.
     */
    public static boolean getADC7_ChannelInput (int lvChannel)
    {
        boolean status;
        
        try
        {
            status = ADC7_Channel_selection [lvChannel];              
            return status;
        }
        catch(Exception ex)
        {
            status = false;
            return status;
        }
    }


    /**
     * Stores the _adcInputMode index for a shared entry; an out-of-range index is ignored.
     */
    public static void setADC7_ChannelNegInputSelection (int lvChannel, int NegativeInputSelection)
    {
         
        try
        {
            ADC7_ChannelDiff_selection [lvChannel] = NegativeInputSelection;
        }
        catch(Exception ex)
        {
        }
    }

    /**
     * Returns 0 for an index outside the array, the same as an entry never set.
     */
    public static int getADC7_ChannelNegInputSelection (int lvChannel)
    {
        int status;
        
        try
        {
            status = ADC7_ChannelDiff_selection [lvChannel];              
            return status;
        }
        catch(Exception ex)
        {
            status = 0; 
            return status;
        }
    }

    /**
     * Stores the interrupt flag for a shared entry; an out-of-range index is ignored.
     */
    public static void setADC7_ChannelMode (int lvChannel, boolean Interrupt)
    {           
        try
        {
            ADC7_Channel_mode [lvChannel] = Interrupt;
        }
        catch(Exception ex)
        {            
           
        }
    }

    /**
     * Returns false for an index outside the array.
     */
    public static boolean getADC7_ChannelMode (int lvChannel)
    {      
        boolean status;
        try
        {            
            status = ADC7_Channel_mode [lvChannel];
          return status;
        }
        catch(Exception ex)
        {
            status = false; 
            return status;
        }
    }

    
    /**
     * Rebuilds the scan and class 2 symbol lists from the static arrays. Enabled dedicated
     * converters at trigger index 3 come first as ADCHS_ANn; then each selected shared entry ii
     * adds ADCHS_AN(ii+5), and entries 0 to 6 also add a class 2 input. Example: ADC1 at index 3
     * plus shared entries 0 and 10 gives scan entries AN1, AN5 and AN15, count 3, and one class 2
     * entry, ADCHS_CLASS2_AN5.
     */
    public static void SetScan_HConfig_Channel_Setting()
    {            
        int lvClass2InstanceCount = 0, lvScanInstanceCount = 0;  
          
        try
        {
            // Both feature flags are set first and switched back off at the end when nothing was
            // added. An exception part way through is swallowed, leaving the writes made so far.
            _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "y");
            _model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "y");
            
            // Only dedicated converters 0 to 4 are checked; entry 7 of
            // ADC_Dedicated_Channel_Enable is not part of this loop.
            for(int ii = 0; ii < 5; ii++)
            {
                if(ADC_Dedicated_Channel_Enable[ii])
                {
                    switch (ADC_Dedicated_Trigger_Selection[ii])
                    {
                        case 0:// do nothing
                           break;
                        case 1: // do nothing
                           break;
                        case 2:// do nothing
                           break;
                        // Index 3 is the only trigger choice that adds an entry; the input mode
                        // comes from the negative-input index recorded for that converter.
                        case 3: // put in Scan Mode
                        {
                             // The count symbol is rewritten with each entry, so it ends at the
                             // total; only indices below the new count are written.
                             _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", Integer.toString(lvScanInstanceCount+1));                                
                             _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount), "y");                                 
                             _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount), "ADCHS_AN" + Integer.toString(ii));  
                             _model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount), ADC_MHC_MZDA_Configuration._adcInputMode[ADC_Dedicated_InputMode_Selection[ii]]); 
                             lvScanInstanceCount++;
                        }
                           break;
                        default:// do nothing
                            break;
                    }
                }
            } 
            
            // Shared entry ii is input AN(ii+5), so the 39 entries cover AN5 to AN43.
            for(int ii = 0; ii < 39; ii++)
            {                
                if (ADC7_Channel_selection [ii])
                { 
                    // The first 7 shared entries, AN5 to AN11, are also registered as class 2
                    // inputs, triggered by scan. They are additionally added to the scan list
                    // below.
                    if(ii < 7)  
                    {
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER", Integer.toString(lvClass2InstanceCount+1)); 
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX" + Integer.toString(lvClass2InstanceCount), "y"); 
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_CLASS2_AN"+ Integer.toString(ii+5));  
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_TRIGGER_SOURCE_SCAN"); 
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_INPUT_MODE_IDX" + Integer.toString(lvClass2InstanceCount), ADC_MHC_MZDA_Configuration._adcInputMode[ADC7_ChannelDiff_selection [ii]]);  
                       lvClass2InstanceCount++;
                    }
                        
                    // Every selected shared entry, class 2 or not, also gets a scan entry after
                    // the dedicated ones.
                    _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", Integer.toString(lvScanInstanceCount+1));                                
                    _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount), "y");                                 
                    _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount), "ADCHS_AN" + Integer.toString(ii+5));       
                    _model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount), ADC_MHC_MZDA_Configuration._adcInputMode[ADC7_ChannelDiff_selection [ii]]); 
                    lvScanInstanceCount++;    
                }                    
            }
            
            // Every class 2 entry also adds a scan entry, so a scan count of 0 means both lists
            // are empty and both flags are turned off.
            if(  lvScanInstanceCount == 0)
            {
                _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
                _model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "n");
            }
        }
        catch(Exception ex)
        {
        }
    }

        
    /**
     * Its only effect is to clear _canRebuild when both _canRebuild and _refreshGUI are true; in
     * every other case it does nothing.
     */
    public void refreshTextLabels()
    {
        if (_canRebuild && _refreshGUI)
        {
            _canRebuild = false;
            return;
        }             
    }


    /**
     * A missing symbol is skipped without error.
     */
    private void updateSymbolFreq(String symName, long freq) {
        Symbol sym = HConfig.getSymbol(symName);
        if (sym == null) {
            return;
        }
        
        // The long is cast to int before formatting, so values above Integer.MAX_VALUE wrap to a
        // different number.
        sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    }
}
