package com.microchip.mhc.adc.plugin.mzda;

import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class MZDA_ADCView extends ADCView implements ApplyChangeListener
{
     
    private float ControlClkPeriodNanoSec;
    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
    

    /**
     * These arrays are static, so every view instance shares the same per-channel settings.
     */
    private static boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};  
    private static int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};  
    private static int[] ADC_Dedicated_InputMode_Selection = {0, 0, 0, 0, 0, 0, 0, 0}; 

    // Global Variables for All ADC7 Channel Selection 
    private static boolean[] ADC7_Channel_selection = { false, false, false, false, false, false, false, false, false,
                                                       false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                                                       false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                                                       false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                                                       false
                                                       };
    
    private static boolean[] ADC7_Channel_mode = { false, false, false, false, false, false, false, false, false, false,
                                                    false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                                                    false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                                                    false, false, false, false, false, false, false, false, false, false, false, false, false, false, false
                                                   };
       
    private int  ControlClkFrequency = 8;

    private JComboBox cboADCClockDiv;
    private JComboBox cboADCClockSource;
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCVref;
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC7;
    private JLabel lblClockOutPeriod;
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC7;
    
    /**
     * Reads the clock source from a selection string whose first 19 characters are a prefix,
     * updates the combo box, derives the control clock frequency and shows its period. Input
     * shorter than 19 characters throws inside the try and is logged, not rethrown.
     */
    public void cboADCClockSourceSetSelection (String Input)
    {                
        Symbol sym; 
        // An empty string leaves the selection, the frequency and the label untouched.
        if("".equals(Input))
            return ;
        
        try
        {            
            // The same suffix drives both the combo box and the switch below, so the two always
            // agree.
            cboADCClockSource.setSelectedItem(Input.substring(19));
            
            switch (Input.substring(19))
            {
                // SYSCLK is taken at half the system clock frequency, for example 200000000 gives
                // 100000000.
                case "SYSCLK":
                    sym = HConfig.getSymbol("SYS_CLK_FREQ");
                    // A missing symbol returns early, so the previous frequency and label stay in
                    // place.
                    if(sym == null)
                        return;
                    ControlClkFrequency = (Integer.parseInt(sym.getStringValue()) / 2);
                    break;
                case "FRC":
                    ControlClkFrequency = 8000000;
                    break;                
                case "PBCLK":
                    sym = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");   
                    if(sym == null)
                        return;
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                    break;
                case "RFCLK3":
                    sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");   
                    if(sym == null)
                        return;
                    // An empty frequency string would make parseInt throw, so it is mapped to 0,
                    // which later yields a period of 0.
                    if ("".equals(sym.getStringValue()))
                        ControlClkFrequency = 0;
                    else
                        ControlClkFrequency = Integer.parseInt(sym.getStringValue()); 
                    break; 
                // An unknown source only logs, and the frequency keeps its previous value, the
                // initial 8 if nothing was set before.
                default:
                    Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Could not get ControlClkFrequency", Log.Level.DEBUG);
                    break;
                    
            }   
            
            // The period is truncated to whole nanoseconds before being stored as a float, so the
            // label always ends in ".00". For example, 8000000 Hz gives 125 ns, and 30000000 Hz
            // gives 33 ns rather than 33.33. A zero frequency is guarded so there is no division
            // by zero.
            if (ControlClkFrequency > 0)
                this.ControlClkPeriodNanoSec = (int) (1000000000F / ControlClkFrequency);                   
            else this.ControlClkPeriodNanoSec = 0F;    
            
            this.lblClockOutPeriod.setText("TCLK = " + String.format("%.2f ns", this.ControlClkPeriodNanoSec));      
        }
        catch(Exception ex)
        {           
             Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Exception: " + ex.toString(), Log.Level.ALL);
        }
    }    
    
    /**
     * The reference selection string carries an 11-character prefix that is stripped. A shorter or
     * null input is ignored silently.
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
     * The input is the combo index itself. Non-numeric or out-of-range values are ignored
     * silently.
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
     * The stored divider value is one-based, so value 1 selects index 0. Only channels 0 to 4 and
     * 7 have a combo box; any other channel is ignored.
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
     * Unlike the divider, the sample-time value maps directly to the combo index.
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
     * Only channels 0 to 4 and 7 have an instance label; text for any other channel is dropped.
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
     * Out-of-range channels are ignored silently, because the array index exception is caught.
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
     * Out-of-range channels read as not selected instead of throwing.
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
     * Out-of-range channels read as 0, which is used as an index into the input mode table.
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
     * Out-of-range channels read as false.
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
     * Rebuilds the scan and class 2 symbol lists from the static channel state. Both features are
     * switched on first and switched off at the end only if no scan entry was written. An
     * exception stops the rebuild partway and is swallowed, so the symbols written before it
     * remain.
     */
    public static void SetScan_HConfig_Channel_Setting()
    {            
        int lvClass2InstanceCount = 0, lvScanInstanceCount = 0;  
          
        try
        {
            _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "y");
            _model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "y");
            
            // Only the first 5 of the 8 dedicated entries are scanned. Trigger selection 3 means
            // scan mode, and every other value adds nothing.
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
                        case 3: // put in Scan Mode
                        {
                             // The instance count is rewritten as count+1 on every added entry, so
                             // after the loops it holds the total. Dedicated inputs fill the
                             // lowest scan indexes, before the shared inputs.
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
            
            // Only the first 39 shared-channel entries are scanned. Array entry ii stands for
            // analog input ii+5, so entry 0 becomes AN5.
            for(int ii = 0; ii < 39; ii++)
            {                
                if (ADC7_Channel_selection [ii])
                { 
                    // The first 6 shared entries, AN5 to AN10, are also registered as class 2
                    // inputs, triggered by scan. They are additionally added to the scan list
                    // below.
                    if(ii < 6)  
                    {
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER", Integer.toString(lvClass2InstanceCount+1)); 
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX" + Integer.toString(lvClass2InstanceCount), "y"); 
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_CLASS2_AN"+ Integer.toString(ii+5));  
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_TRIGGER_SOURCE_SCAN"); 
                       _model.updateSymbol("DRV_ADCHS_CLASS_2_INPUT_MODE_IDX" + Integer.toString(lvClass2InstanceCount), ADC_MHC_MZDA_Configuration._adcInputMode[ADC7_ChannelDiff_selection [ii]]);  
                       lvClass2InstanceCount++;
                    }
                        
                    _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", Integer.toString(lvScanInstanceCount+1));                                
                    _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount), "y");                                 
                    _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount), "ADCHS_AN" + Integer.toString(ii+5));       
                    _model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount), ADC_MHC_MZDA_Configuration._adcInputMode[ADC7_ChannelDiff_selection [ii]]); 
                    lvScanInstanceCount++;    
                }                    
            }
            
            // No scan entries means neither mode is used, so the flags set at the start are turned
            // back off.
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
     * The first call, with both flags set, clears _canRebuild. After that, calls do nothing.
     */
    public void refreshTextLabels()
    {
        if (_canRebuild && _refreshGUI)
        {
            _canRebuild = false;
            return;
        }             
    }
       

    private void updateSymbolFreq(String symName, long freq) {
        Symbol sym = HConfig.getSymbol(symName);
        if (sym == null) {
            return;
        }
        
        // The frequency is narrowed to int, so values above the int range wrap around before being
        // stored. A missing symbol is skipped.
        sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    }
}
