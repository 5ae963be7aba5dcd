package com.microchip.mhc.adc.plugin.mzef;
import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/*
 * MZEF_ADCView.java
 *
 * Description:
 *  MZ EF ADC View.
 */

public class MZEF_ADCView extends ADCView implements ApplyChangeListener {

    /*-------------------------
     *      Fields
     *-------------------------*/
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private int ControlClkFrequency = 8; //clock frequency in MHz, default value
    private float ControlClkPeriodNanoSec; //clock period in nanoSec
    private float ControlClkDivPeriod; //Clock by Divider Period in nanoSec
    /**
     * Indexed by ADC number; only slots 0–4 and 7 are filled.
     */
    private final float ADC_CLK_DivPeriod[] = new float[8]; //ADC TAD Period in nanoSec
    private final float ADC_SamplingClk[] = new float[8]; //ADC clock rate derived from the TAD period

    // selected negative input index per dedicated ADC
    private static final int ADC_Dedicated_InputMode_Selection[]  = {0,0,0,0,0,0,0,0};

    private JCheckBox cbEnableInterrupt;
    private JComboBox cboADCClockDiv;
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;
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
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC7;
    private JLabel lblActualSamplingRateADC0;
    private JLabel lblActualSamplingRateADC1;
    private JLabel lblActualSamplingRateADC2;
    private JLabel lblActualSamplingRateADC3;
    private JLabel lblActualSamplingRateADC4;
    private JLabel lblActualSamplingRateADC7;
    private JLabel lblClkSourcFq1;
    private JLabel lblClkSourcFq2;
    private JLabel lblClkSourcFq3;
    private JLabel lblClkSourcFq4;
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblNegRefN1;
    private JLabel lblNegRefN2;
    private JLabel lblNegRefP1;
    private JLabel lblNegRefP2;
    private JLabel lblTADADC0;
    private JLabel lblTADADC1;
    private JLabel lblTADADC2;
    private JLabel lblTADADC3;
    private JLabel lblTADADC4;
    private JLabel lblTADADC7;
    private JLabel lvTQ;
    private JComboBox<String> modeType;

    /*----------------------------------
    *      Instance Methods
    *----------------------------------*/
    private void cboADCVrefItemStateChanged(ItemEvent evt) {
        // The item text is appended as is to form the stored value.
        _model.updateSymbol("DRV_ADC_VOLTAGE_REFERENCE_ADCHS",  "ADCHS_VREF_" + cboADCVref.getSelectedItem().toString());
        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        lblNegRefP2.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        lblNegRefN1.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        lblNegRefN2.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        // All four labels are reset to plain (style 0) first, then the pair for the selected
        // reference is made bold (style 1). The pairs are 0 → P1/N1, 1 → P2/N1, 2 → P1/N2 and 3 →
        // P2/N2; any other index leaves all four plain.
        switch (cboADCVref.getSelectedIndex()) {
            case 0:
                lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            case 1:
                lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            case 2:
                lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            case 3:
                lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
                break;
            default:
                break;
        }
    }

    private void lblClockOutPeriodInputMethodTextChanged(InputMethodEvent evt) {
        updateSamplingRate();
    }

    private void lblClockOutPeriodPropertyChange(PropertyChangeEvent evt) {
        // Same TQ formula as updateSamplingRate, but without the colour check.
        lvTQ.setText(String.format("TQ = %.2f ns",ControlClkPeriodNanoSec*(cboADCClockDiv.getSelectedIndex() + 1)));
    }

    private void cboInputNegADC0ActionPerformed(ActionEvent evt) {
        // The selection array is static, so every view of this class shares the same entries.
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
    
    private void cboADCClockSourceActionPerformed(ActionEvent evt) {
    }
    
    private void cboSAMCADC0ActionPerformed(ActionEvent evt) {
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
    
    private void cboInputPosADC0ActionPerformed(ActionEvent evt) {
        // Nothing is written without a model or while events are disabled.
        if (_model != null && _eventsEnabled) {
            // The symbol name is the channel-select prefix plus the instance number shown in the
            // label. The value comes from this ADC's own input table at the selected index.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[0]+lblInstanceNumberADC0.getText(),
                    ADC_MHC_MZEF_Configuration._adc0InputSelection[cboInputPosADC0.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC1ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[1]+lblInstanceNumberADC1.getText(),
                    ADC_MHC_MZEF_Configuration._adc1InputSelection[cboInputPosADC1.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC2ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[2]+lblInstanceNumberADC2.getText(),
                    ADC_MHC_MZEF_Configuration._adc2InputSelection[cboInputPosADC2.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC3ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[3]+lblInstanceNumberADC3.getText(),
                    ADC_MHC_MZEF_Configuration._adc3InputSelection[cboInputPosADC3.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC4ActionPerformed(ActionEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputSel[4]+lblInstanceNumberADC4.getText(),
                    ADC_MHC_MZEF_Configuration._adc4InputSelection[cboInputPosADC4.getSelectedIndex()]);
        }
    }


    private void modeTypeItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // A combo box fires DESELECTED for the old item before SELECTED for the new one. Both
            // branches can therefore run on one change, and the newly selected item's write comes
            // last.
            if (evt.getItem().toString().equals("INTERRUPT")) {
                _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
                cbEnableInterrupt.setEnabled(true);
            } else {
                _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","n");
                cbEnableInterrupt.setEnabled(false);
            }
        }
    }

    private void modeTypeActionPerformed(ActionEvent evt) {
    }

    private void cbEnableInterruptItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // Callers check _model first because updateEnableSymbol dereferences it.
            updateEnableSymbol ("DRV_ADCHS_INDIVIDUAL_INTERRUPT_ENABLE", (evt.getStateChange() == ItemEvent.SELECTED));
        }
    }
    
    /**
     * value must not be null. Anything other than "y" clears the box.
     */
    public void enableIndividualInterrupts(String value) {
            if (value.equals("y")) cbEnableInterrupt.setSelected(true); else cbEnableInterrupt.setSelected(false);
    }
    
    /**
     * Only "y" selects INTERRUPT and anything else selects POLLING. The check box is enabled only
     * in interrupt mode, matching modeTypeItemStateChanged.
     */
    public void modeSelection(String value) {
            if (value.equals("y")) {modeType.setSelectedItem("INTERRUPT");cbEnableInterrupt.setEnabled(true);} 
            else {modeType.setSelectedItem("POLLING");cbEnableInterrupt.setEnabled(false);}
    }
    

    public void updateSamplingRate()
    {
        // TQ is the control clock period times the clock divider index plus one. For example, 10
        // ns at index 1 gives 20 ns.
        ControlClkDivPeriod = ControlClkPeriodNanoSec*(cboADCClockDiv.getSelectedIndex() + 1);
	// TAD is TQ times twice the divider index plus one. With TQ 10 ns, index 0 gives 20 ns and
	// index 2 gives 60 ns.
	ADC_CLK_DivPeriod[0] = ControlClkDivPeriod*((cboADCDIVADC0.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[1] = ControlClkDivPeriod*((cboADCDIVADC1.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[2] = ControlClkDivPeriod*((cboADCDIVADC2.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[3] = ControlClkDivPeriod*((cboADCDIVADC3.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[4] = ControlClkDivPeriod*((cboADCDIVADC4.getSelectedIndex()+1)*2);
	ADC_CLK_DivPeriod[7] = ControlClkDivPeriod*((cboADCDIVADC7.getSelectedIndex()+1)*2);
		
	lvTQ.setText(String.format("TQ = %.2f ns",ControlClkDivPeriod));
        // TQ below 10 ns is shown in red. The TAD labels below use a 20 ns limit instead.
        if(ControlClkDivPeriod < 10.0) lvTQ.setForeground(Color.RED); else  lvTQ.setForeground(Color.gray);
		
        lblTADADC0.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[0]));
       
        if(ADC_CLK_DivPeriod[0] < 20.0) lblTADADC0.setForeground(Color.RED); else  lblTADADC0.setForeground(Color.gray);		
	// The guard keeps a zero period, as when the clock period is still 0, from reaching the
	// division. The label then shows "0".
	if(ADC_CLK_DivPeriod[0] > 0) 
	{
           // 1e6 divided by a period in ns, so a 20 ns TAD gives 50000.
           ADC_SamplingClk[0] = (1/ADC_CLK_DivPeriod[0])*1e6f;
           // Conversion length in TAD counts is 2 + SAMC index + 2 × resolution index + 7. For
           // example, TAD 20 ns with SAMC index 0 and resolution index 3 gives 15 TAD = 300 ns,
           // and 1e6/300 truncates to 3333. With the period in ns this reads as kilo-samples per
           // second.
           lblActualSamplingRateADC0.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[0]*(2+cboSAMCADC0.getSelectedIndex()+cboDataResolutionADC0.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC0.setText("0");
		
        lblTADADC1.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[1]));
        if(ADC_CLK_DivPeriod[1] < 20.0) lblTADADC1.setForeground(Color.RED); else lblTADADC1.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[1] > 0) 
	{
           ADC_SamplingClk[1] = (1/ADC_CLK_DivPeriod[1])*1e6f;
           lblActualSamplingRateADC1.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[1]*(2+cboSAMCADC1.getSelectedIndex()+cboDataResolutionADC1.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC1.setText("0");
		
        lblTADADC2.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[2]));
        if(ADC_CLK_DivPeriod[2] < 20.0) lblTADADC2.setForeground(Color.RED); else lblTADADC2.setForeground(Color.gray);
        if(ADC_CLK_DivPeriod[2] > 0) 
	{
           ADC_SamplingClk[2] = (1/ADC_CLK_DivPeriod[2])*1e6f;
           lblActualSamplingRateADC2.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[2]*(2+cboSAMCADC2.getSelectedIndex()+cboDataResolutionADC2.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC2.setText("0");        
		
        lblTADADC3.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[3]));
        if(ADC_CLK_DivPeriod[3] < 20.0) lblTADADC3.setForeground(Color.RED); else lblTADADC3.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[3] > 0) 
	{
           ADC_SamplingClk[3] = (1/ADC_CLK_DivPeriod[3])*1e6f;
           lblActualSamplingRateADC3.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[3]*(2+cboSAMCADC3.getSelectedIndex()+cboDataResolutionADC3.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC3.setText("0");
		
        lblTADADC4.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[4]));
        if(ADC_CLK_DivPeriod[4] < 20.0) lblTADADC4.setForeground(Color.RED); else lblTADADC4.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[4] > 0) 
	{
           ADC_SamplingClk[4] = (1/ADC_CLK_DivPeriod[4])*1e6f;
           lblActualSamplingRateADC4.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[4]*(2+cboSAMCADC4.getSelectedIndex()+cboDataResolutionADC4.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC4.setText("0");
		
        lblTADADC7.setText(String.format("TAD = %.2f ns",ADC_CLK_DivPeriod[7]));
        if(ADC_CLK_DivPeriod[7] < 20.0) lblTADADC7.setForeground(Color.RED); else lblTADADC7.setForeground(Color.gray);
	if(ADC_CLK_DivPeriod[7] > 0) 
	{
           ADC_SamplingClk[7] = (1/ADC_CLK_DivPeriod[7])*1e6f;
           lblActualSamplingRateADC7.setText(String.format("%d", (int)(1e6f/(ADC_CLK_DivPeriod[7]*(2+cboSAMCADC7.getSelectedIndex()+cboDataResolutionADC7.getSelectedIndex()*2+7)))));
	} else lblActualSamplingRateADC7.setText("0");
    }

    /**
     * Maps the flag to the "y"/"n" strings used for on/off symbols. _model must be non-null.
     */
    private void updateEnableSymbol(String symVal, boolean event)
    {
        if(event) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }
    
    private boolean _refocusRefresh = true;
    public void setRefocusRefresh(boolean enable)
    {
        _refocusRefresh = enable;
        // Enabling also refreshes at once; disabling only records the flag.
        if(enable)
        {
            setRefreshGUI(enable);
        }
    }
    
    private boolean _refreshGUI = true;
    public void setRefreshGUI(boolean enable)
    {
        if(enable)
        {
            try
            {
                 Symbol clk_symbol = null;
                 clk_symbol = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");      
                 // A missing clock symbol returns at once, so the flag updates at the end and the
                 // sampling-rate refresh below are skipped too. An empty value instead shows
                 // "0MHz" and carries on.
                 if (clk_symbol == null) return;
                 if("".equals(clk_symbol.getStringValue())) 
                 {
                    lblClkSourcFq1.setText("0MHz");
                 }
                 else
               	 {
                    // The frequency arrives in Hz, and integer division truncates to whole MHz, so
                    // 99999999 gives 99. A non-numeric value throws NumberFormatException, which
                    // the catch logs, leaving the later labels as they were.
                    ControlClkFrequency = Integer.parseInt(clk_symbol.getStringValue())/1000000;
                    lblClkSourcFq1.setText(String.format("%dMHz",ControlClkFrequency));
                 }
                 // Default text, replaced with "0MHz" only when SYS_CLK_FREQ is empty.
                 lblClkSourcFq2.setText("8MHz");
               
       		// Unlike the first lookup, a null symbol here throws on getStringValue and lands in
       		// the catch.
       		clk_symbol = HConfig.getSymbol("SYS_CLK_FREQ");
                if("".equals(clk_symbol.getStringValue())) 
		{
                   lblClkSourcFq2.setText("0MHz");
        	}
        	else
        	{
               	   // Each non-empty clock overwrites ControlClkFrequency, so the last one read
               	   // wins, which is REFCLK2 when it is set.
               	   ControlClkFrequency = Integer.parseInt(clk_symbol.getStringValue())/1000000;
               	   lblClkSourcFq4.setText(String.format("%dMHz",ControlClkFrequency));
       		}
    		clk_symbol = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");
     		if("".equals(clk_symbol.getStringValue())) 
        	{
                   lblClkSourcFq3.setText("0MHz");
        	}
        	else
        	{
               	   ControlClkFrequency = Integer.parseInt(clk_symbol.getStringValue())/1000000;
               	   lblClkSourcFq3.setText(String.format("%dMHz",ControlClkFrequency));
        	}
            }
            catch(Exception ex)
            {
                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, 
                    "(ADCView.setRefreshGUI) Exception: " + ex.toString(), Log.Level.DEBUG);
            }
            _canRebuild = true;
        }
        
        _refreshGUI = enable;
        // Runs for both enable and disable, so the labels are recalculated even when refresh is
        // turned off, unless the early return above was taken.
        updateSamplingRate();
    }
}
