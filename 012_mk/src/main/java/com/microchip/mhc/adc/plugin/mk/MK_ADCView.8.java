package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class MK_ADCView extends ADCView implements ApplyChangeListener
{

        private boolean _canRebuild=true;

        private static boolean _refreshGUI = true;

        private int ControlClkFrequency= 8;		
	private float ControlClkPeriodNanoSec;

	private static final boolean[] ADC_Dedicated_Channel_Enable = { false,
																	 false,
																	 false,
																	 false,
																	 false,
																	 false,
																	 false,
																	 false
																   };
	
	private static final int[] ADC_Dedicated_Trigger_Selection = { 0,
																   0,
																   0,
																   0,
																   0,
																   0,
																   0,
		                                                           0,
                                                                 };

    
		                                                           
	private static final int[] ADC_Dedicated_InputMode_Selection = { 0,
																	  0,
																	  0,
																	  0,
																	  0,
																	  0,
																	  0,
																	  0
																    };															  

		                                                           

	private static boolean ScanNeeded = false;

	private static final boolean[] ADC7_Channel_selection = {false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false};

	private JComboBox cboADCClockDiv;
	private JComboBox cboADCClockSource;
	private JComboBox cboADCDIVADC0;
	private JComboBox cboADCDIVADC1;
	private JComboBox cboADCDIVADC2;
	private JComboBox cboADCDIVADC3;
	private JComboBox cboADCDIVADC4;
	private JComboBox cboADCDIVADC5;
	private JComboBox cboADCDIVADC7;
	private JComboBox cboADCVref;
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
	private JLabel lblClockOutPeriod;
	private JLabel lblInstanceNumberADC0;
	private JLabel lblInstanceNumberADC1;
	private JLabel lblInstanceNumberADC2;
	private JLabel lblInstanceNumberADC3;
	private JLabel lblInstanceNumberADC4;
	private JLabel lblInstanceNumberADC5;
	private JLabel lblInstanceNumberADC7;
	private JLabel lblNumberOfInstance1;

    
   
   
   private void updateSymbolFreq(String symName, long freq )
   {
       Symbol sym;

       sym = HConfig.getSymbol( symName);
       if( sym == null)
           return;

       sym.setUserDefinedStringUncond(String.valueOf((int)freq));
    } 

    /*** Updates ADC inputs configuration */
    public void SetInputADCMode(final int lvChannel, final String mode) {		
		try {
			switch (lvChannel)	{
			case 0:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC0.setSelectedIndex(0);
				}else {
					this.cboInputNegADC0.setSelectedIndex(1);
				}

				break;

			case 1:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC1.setSelectedIndex(0);
				}else {
					this.cboInputNegADC1.setSelectedIndex(1);
				}

				break;	

			case 2:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC2.setSelectedIndex(0);
				}else {
					this.cboInputNegADC2.setSelectedIndex(1);
				}

				break;

			case 3:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC3.setSelectedIndex(0);
				}else {
					this.cboInputNegADC3.setSelectedIndex(1);
				}

				break;

			case 4:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC4.setSelectedIndex(0);
				}else {
					this.cboInputNegADC4.setSelectedIndex(1);
				}

				break;

			case 5:
				if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0,23))) {
					this.cboInputNegADC5.setSelectedIndex(0);
				}else {
					this.cboInputNegADC5.setSelectedIndex(1);
				}

				break;			

			}		
		}
		catch (Exception ex){		
		}

	}

    /*** Updates ADC inputs Selection */
    public void SetInputSelection(final int lvChannel, final String Input) {		
		try {

			int i;

			switch (lvChannel)	{
			case 0:
				for (i=0;i<ADC_MHC_MK_Configuration._adc0InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc0InputSelection[i].equals(Input)) {
						this.cboInputPosADC0.setSelectedIndex(i);
						break;
					}
				}
				break;				
			case 1:
				for (i=0;i<ADC_MHC_MK_Configuration._adc1InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc1InputSelection[i].equals(Input)) {
						this.cboInputPosADC1.setSelectedIndex(i);
						break;
					}
				}
				break;			
			case 2:
				for (i=0;i<ADC_MHC_MK_Configuration._adc2InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc2InputSelection[i].equals(Input)) {
						this.cboInputPosADC2.setSelectedIndex(i);
						break;
					}
				}
				break;			
			case 3:
				for (i=0;i<ADC_MHC_MK_Configuration._adc3InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc3InputSelection[i].equals(Input)) {
						this.cboInputPosADC3.setSelectedIndex(i);
						break;
					}
				}
				break;			
			case 4:
				for (i=0;i<ADC_MHC_MK_Configuration._adc4InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc4InputSelection[i].equals(Input)) {
						this.cboInputPosADC4.setSelectedIndex(i);
						break;
					}
				}			
				break;		
			case 5:
				for (i=0;i<ADC_MHC_MK_Configuration._adc5InputSelection.length;i++){
					if (ADC_MHC_MK_Configuration._adc5InputSelection[i].equals(Input)) {
						this.cboInputPosADC5.setSelectedIndex(i);
					break;
					}
				}				
				break;	
			}		
		}
		catch (Exception ex){		
		}

	}

	/*** Updates ADC Clock */
    public void cboADCClockSourceSetSelection(final String Input) {		
		try {
			if ("".equals(Input)){
				return;
			}

			this.cboADCClockSource.setSelectedItem(Input.substring(19));
			Symbol sym;
			switch (Input.substring(19)) {
			case "PBCLK":
				sym = HConfig.getSymbol( "SYS_CLK_PBCLK2_FREQ");
				if( sym == null)
					return;
				this.ControlClkFrequency = Integer.parseInt(sym.getStringValue());
				break;
			case "FRC":
				this.ControlClkFrequency = 8000000;
				break;
			case "RFCLK3":
				sym = HConfig.getSymbol( "SYS_CLK_REFCLK2_FREQ");
				if( sym == null)
					return;
				if ("".equals(sym.getStringValue())){
					this.ControlClkFrequency = 0;
				}else {
					this.ControlClkFrequency = Integer.parseInt(sym.getStringValue());
				}
				break;
			case "SYSCLK":
				sym = HConfig.getSymbol( "SYS_CLK_FREQ");
				if( sym == null)
					return;
				this.ControlClkFrequency = Integer.parseInt(sym.getStringValue());
				break;
			default:
				Log.write(Log.Subsystem.HConfig,Log.Severity.Error,"(ADCView) Could not get ControlClkFrequency",
						com.microchip.mhc.log.Log.Level.DEBUG);
			}


			if (this.ControlClkFrequency > 0) {
				this.ControlClkPeriodNanoSec = (int) (1000000000f / this.ControlClkFrequency);
			}else {
				this.ControlClkPeriodNanoSec = 0;
			}

			lblClockOutPeriod.setText("TCLK = " + String.format("%.2f ns",this.ControlClkPeriodNanoSec));
		}catch (Exception ex)
		{     
			Log.write(Log.Subsystem.HConfig,Log.Severity.Error,"(ADCView) Exception: " + ex.toString() + " " + ex.getStackTrace()[0].toString() ,
					com.microchip.mhc.log.Log.Level.ALL);
		}

		return;
	}

    public void cboADCVrefSetSelection(final String Input) {		
		try {
			this.cboADCVref.setSelectedItem(Input.substring(11));

		}catch (Exception ex)
		{     

		}

		return;
	}

    public void cboADCClockDivSetSelection(final String Input) {		
		try {

			this.cboADCClockDiv.setSelectedIndex(Integer.parseInt(Input));

		}catch (Exception ex)
		{     

		}

		return;
	}

    /*** Updates ADC DIVADC */
    public void cboADCDIVADCSetSelection(final int lvChannel, final String Input) {		
		try {

			switch (lvChannel)	{
			case 0:
				this.cboADCDIVADC0.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 1:
				this.cboADCDIVADC1.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 2:
				this.cboADCDIVADC2.setSelectedIndex(Integer.parseInt(Input)-1);	
				break;
			case 3:
				this.cboADCDIVADC3.setSelectedIndex(Integer.parseInt(Input)-1);	
				break;
			case 4:
				this.cboADCDIVADC4.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 5:
				this.cboADCDIVADC5.setSelectedIndex(Integer.parseInt(Input)-1);
				break;
			case 7:
				this.cboADCDIVADC7.setSelectedIndex(Integer.parseInt(Input)-1);
				break;				
			}

		}catch (Exception ex)
		{     

		}

		return;
	}  


    /*** Updates ADC SAMC */
    public void cboSAMCADCSetSelection(final int lvChannel, final String Input) {		
		try {

			switch (lvChannel)	{
			case 0:
				this.cboSAMCADC0.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 1:
				this.cboSAMCADC1.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 2:
				this.cboSAMCADC2.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 3:
				this.cboSAMCADC3.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 4:
				this.cboSAMCADC4.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 5:
				this.cboSAMCADC5.setSelectedIndex(Integer.parseInt(Input));
				break;
			case 7:
				this.cboSAMCADC7.setSelectedIndex(Integer.parseInt(Input));
				break;				
			}

		}catch (Exception ex)
		{     

		}

		return;
	}  

    /*** Updates ADC InstanceNumber */
    public void setADCInstanceNumber(final int lvChannel, final String lvData) {		
		try {
			if (Integer.parseInt(lvData) >= Integer.parseInt(lblNumberOfInstance1.getText())){
				this.lblNumberOfInstance1.setText(Integer.toString(Integer.parseInt(lvData)+1));
			}

			switch (lvChannel)	{
			case 0:
				this.lblInstanceNumberADC0.setText(lvData);
				break;
			case 1:
				this.lblInstanceNumberADC1.setText(lvData);
				break;
			case 2:
				this.lblInstanceNumberADC2.setText(lvData);
				break;
			case 3:
				this.lblInstanceNumberADC3.setText(lvData);
				break;
			case 4:
				this.lblInstanceNumberADC4.setText(lvData);
				break;
			case 5:
				this.lblInstanceNumberADC5.setText(lvData);
				break;
			case 7:
				this.lblInstanceNumberADC7.setText(lvData);
				break;				
			}

		}catch (Exception ex)
		{     

		}

	}

    /*** Enable ADC7 InputChannel */
    public static void setADC7_ChannelInput(final int lvChannel, final boolean ChannelEnable) {		
		try {
			if ((lvChannel - 6) >= 0){
				ADC7_Channel_selection[lvChannel - 6] = ChannelEnable; 
			}
		}catch (Exception ex)
		{     

		}
	}  

    /*** Get ADC7 InputChannel */
    public static boolean getADC7_ChannelInput(final int lvChannel) {		
		try {

			if ((lvChannel - 6) < 0){
				return false;
			}else {
				return ADC7_Channel_selection[lvChannel - 6];
			}

		}catch (Exception ex)
		{     
			return false;
		}

	}  

    /*** Select ADC7 InputChannel NegInput Selection */
    public static void setADC7_ChannelNegInputSelection(final int lvChannel, final int NegativeInputSelection) {		
		try {
			ADC7_ChannelDiff_selection[lvChannel - 6] = NegativeInputSelection; 
		}catch (Exception ex)
		{     

		}
	}  

    /*** Get ADC7 InputChannel Negative Input Selection */
    public static int getADC7_ChannelNegInputSelection(final int lvChannel) {		
		try {

			return ADC7_ChannelDiff_selection[lvChannel - 6]  ;

		}catch (Exception ex)
		{     
			return 0;
		}

	}  

    /*** Set ADC7 InputChannel Mode */
    public static void setADC7_ChannelMode(final int lvChannel, final boolean Interrupt) {		
		try {
			ADC7_Channel_mode[lvChannel] = Interrupt; 
		}catch (Exception ex)
		{     

		}
	}  
    /*** Get ADC7 InputChannel Mode */
    public static boolean getADC7_ChannelMode(final int lvChannel) {		
		try {

			return ADC7_Channel_mode[lvChannel];

		}catch (Exception ex)
		{     
			return false;
		}

	}  

    /*** Sets ADC7 HConfig Channel */
    public static void SetScan_HConfig_Channel_Setting( ) {	
		int ii;  

		int lvClass2InstanceCount = 0;
		int lvScanInstanceCount = 0;

		try {

			_model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "y");
			_model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "y");

			//write all Dedicated channels (AN0->AN5)
			for (ii=0; ii<6; ii++) {

				if (ADC_Dedicated_Channel_Enable[ii] && ADC_Dedicated_Trigger_Selection[ii] == 3 ) {
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER",Integer.toString(lvScanInstanceCount+1) );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount),"y" );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount),"ADCHS_AN" + Integer.toString(ii) );
					_model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount),ADC_MHC_MK_Configuration._adcInputMode[ADC_Dedicated_InputMode_Selection[ii]] );
					lvScanInstanceCount++;
				}
			}

			for (ii=0; ii<47; ii++) {
				if (ADC7_Channel_selection[ii]) {

					if (ii<22) {
						_model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER",Integer.toString(lvClass2InstanceCount+1) );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX" + Integer.toString(lvClass2InstanceCount),"y" );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX" + Integer.toString(lvClass2InstanceCount),"ADCHS_CLASS2_AN" + Integer.toString(ii+6) );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX" + Integer.toString(lvClass2InstanceCount),"ADCHS_TRIGGER_SOURCE_SCAN" );
						_model.updateSymbol("DRV_ADCHS_CLASS_2_INPUT_MODE_IDX" + Integer.toString(lvClass2InstanceCount),ADC_MHC_MK_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]] );
						lvClass2InstanceCount++;
					}

					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER",Integer.toString(lvScanInstanceCount+1) );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount),"y" );
					_model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount),"ADCHS_AN" + Integer.toString(ii+6) );
					_model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount),ADC_MHC_MK_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]] );
					lvScanInstanceCount++;

				}
			}

			if (lvScanInstanceCount == 0) {
				_model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
				_model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "n");
				ScanNeeded = false;
			}else if (lvClass2InstanceCount == 0) {
				_model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
			}


		}
		catch (Exception ex) {     
		}

		return;
	}       

    /*** Enable Global Scan Enable */
    public static void GlobalScanEnable(final boolean enable) {	

		if (ScanNeeded != enable){
			_refreshGUI = true;
		}

		ScanNeeded = enable;

	}  

    public void refreshTextLabels() {
		
        if (_canRebuild){		
			if (_refreshGUI)  {
				 _canRebuild= false;
			}
        }
	}
}
