package com.microchip.mhc.adc.plugin.mzef;

import com.microchip.mhc.adcmanager.ADCView;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Swing view for the dedicated ADCs. Each ADC tab has a label holding the driver instance number
 * it owns, and that number selects which per-instance symbol is written in the model.
 */
public class MZEF_ADCView extends ADCView
implements ApplyChangeListener {
    
    /**
     * Handlers that check this flag write nothing to the model while it is false.
     */
    private boolean _eventsEnabled = true;
    
    private ADC_MHC_MZEF_Configuration MHC_Config;
    /**
     * Static, so every view instance shares these slots. They are indexed by ADC number (0 to 7),
     * not by tab index.
     */
    private static final boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};
    /**
     * Static and shared like the enable flags. Each slot holds the raw selected index of that
     * ADC's trigger combo box.
     */
    private static final int[] ADC_Dedicated_Trigger_Selection = {0,0,0,0,0,0,0,0};
    
    /**
     * Records the raw selection index for ADC0 without checking _eventsEnabled. Only index 3 also
     * calls SetScan_HConfig_Channel_Setting.
     */
    private void cboTriggerADC0ActionPerformed(ActionEvent evt) {
        ADC_Dedicated_Trigger_Selection [0] = cboTriggerADC0.getSelectedIndex();
        if(ADC_Dedicated_Trigger_Selection [0] == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    /**
     * Writes the fixed IDX1 symbol, while the ItemStateChanged handler for the same combo writes
     * the per-instance symbol. A selection change can run both handlers.
     */
    private void cboDataResolutionADC1ActionPerformed(ActionEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1", "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC1.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void ckbChannelEnableADC0ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    /**
     * This handler does not check _model or _eventsEnabled, so _model must already be set before
     * the checkbox can be clicked.
     */
    private void ckbChannelEnableADC0ActionPerformed(ActionEvent evt) { 
        // An empty instance label means this ADC has no driver instance yet. A non-empty label
        // means one is already allocated and is reused.
        if( lblInstanceNumberADC0.getText().length() > 0){
            // Integer.parseInt throws NumberFormatException if the label holds anything other than
            // a decimal integer.
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], ckbChannelEnableADC0.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_CHANNEL_0" );
            
            // Green for an enabled tab and gray for a disabled one. The shared enable slot always
            // mirrors the checkbox.
            if (!ckbChannelEnableADC0.isSelected()) {
                tpnlADC.setTitleAt(0, "ADC0 Disabled");
                tpnlADC.setForegroundAt(0, Color.GRAY);
                ADC_Dedicated_Channel_Enable[0] = false;
            } else {
                tpnlADC.setTitleAt(0, "ADC0 Enabled");
                tpnlADC.setForegroundAt(0, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[0] = true;
            }
 
        } else {
            
            // The first click allocates the next free instance whatever the checkbox state, and
            // always marks it enabled.
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            // The instance count is one past the index just taken. For example, if the counter
            // reads "2", this ADC takes instance 2, the channel number becomes "3", and the
            // counter advances to "3".
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            // Storing the index in the ADC's label sends later clicks through the reuse branch
            // above, so no second instance is allocated.
            lblInstanceNumberADC0.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_0" );
            
            // Advance the shared counter only after the index has been copied into this ADC's
            // label.
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(0, "ADC0 Enabled");
            tpnlADC.setForegroundAt(0, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[0] = true;
        }
        
        // Pass the tab index, not the ADC number.
        SetComponentsEnable(0);
    }

    private void cboDataResolutionADC3ActionPerformed(ActionEvent evt) { 
        
    }

    private void cboDataResolutionADC4ActionPerformed(ActionEvent evt) { 
        
    }

    private void cboDataResolutionADC7ActionPerformed(ActionEvent evt) { 
        
    }

    private void cboDataResolutionADC1ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            // The symbol value is the prefix followed by the selected item's text. An item "X"
            // yields "ADCHS_DATA_RESOLUTION_X".
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC1.getSelectedItem());
            
            // Recompute after the model holds the new resolution.
            updateSamplingRate();
        }
        
    }

    /**
     * The ADC0 instance label must already hold a number. An empty label makes parseInt throw
     * before any symbol is written.
     */
    private void cboDataResolutionADC0ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC0.getSelectedItem());
            
            updateSamplingRate();
        }
    }

    private void ckbChannelEnableADC1ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    /**
     * Same flow as the ADC0 handler, for tab 1 and channel symbol ADCHS_CHANNEL_1.
     */
    private void ckbChannelEnableADC1ActionPerformed(ActionEvent evt) { 
        if( lblInstanceNumberADC1.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], ckbChannelEnableADC1.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_CHANNEL_1" );
            
            if (!ckbChannelEnableADC1.isSelected()) {
                tpnlADC.setTitleAt(1, "ADC1 Disabled");
                tpnlADC.setForegroundAt(1, Color.GRAY);
                ADC_Dedicated_Channel_Enable[1] = false;
            } else {
                tpnlADC.setTitleAt(1, "ADC1 Enabled");
                tpnlADC.setForegroundAt(1, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[1] = true;
            }
 
        } else {
            
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC1.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_1" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(1, "ADC1 Enabled");
            tpnlADC.setForegroundAt(1, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[1] = true;
        }
        
        SetComponentsEnable(1);
    }

    private void ckbChannelEnableADC2ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    /**
     * Same flow as the ADC0 handler, for tab 2.
     */
    private void ckbChannelEnableADC2ActionPerformed(ActionEvent evt) { 
        if( lblInstanceNumberADC2.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], ckbChannelEnableADC2.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_CHANNEL_2" );
            
            if (!ckbChannelEnableADC2.isSelected()) {
                tpnlADC.setTitleAt(2, "ADC2 Disabled");
                tpnlADC.setForegroundAt(2, Color.GRAY);
                ADC_Dedicated_Channel_Enable[2] = false;
            } else {
                tpnlADC.setTitleAt(2, "ADC2 Enabled");
                tpnlADC.setForegroundAt(2, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[2] = true;
            }
 
        } else {
            
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC2.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_2" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(2, "ADC2 Enabled");
            tpnlADC.setForegroundAt(2, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[2] = true;
        }
        
        SetComponentsEnable(2);
    }

    private void ckbChannelEnableADC3ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    /**
     * Same flow as the ADC0 handler, for tab 3.
     */
    private void ckbChannelEnableADC3ActionPerformed(ActionEvent evt) { 
        if( lblInstanceNumberADC3.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], ckbChannelEnableADC3.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_CHANNEL_3" );
            
            if (!ckbChannelEnableADC3.isSelected()) {
                tpnlADC.setTitleAt(3, "ADC3 Disabled");
                tpnlADC.setForegroundAt(3, Color.GRAY);
                ADC_Dedicated_Channel_Enable[3] = false;
            } else {
                tpnlADC.setTitleAt(3, "ADC3 Enabled");
                tpnlADC.setForegroundAt(3, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[3] = true;
            }
 
        } else {
            
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC3.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_3" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(3, "ADC3 Enabled");
            tpnlADC.setForegroundAt(3, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[3] = true;
        }
        
        SetComponentsEnable(3);
    }

    private void ckbChannelEnableADC4ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    /**
     * Same flow as the ADC0 handler, for tab 4.
     */
    private void ckbChannelEnableADC4ActionPerformed(ActionEvent evt) { 
        if( lblInstanceNumberADC4.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], ckbChannelEnableADC4.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_CHANNEL_4" );
            
            if (!ckbChannelEnableADC4.isSelected()) {
                tpnlADC.setTitleAt(4, "ADC4 Disabled");
                tpnlADC.setForegroundAt(4, Color.GRAY);
                ADC_Dedicated_Channel_Enable[4] = false;
            } else {
                tpnlADC.setTitleAt(4, "ADC4 Enabled");
                tpnlADC.setForegroundAt(4, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[4] = true;
            }
 
        } else {
            
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC4.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_4" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(4, "ADC4 Enabled");
            tpnlADC.setForegroundAt(4, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[4] = true;
        }
        
        SetComponentsEnable(4);
    }

    private void ckbChannelEnableADC7ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
        }
    }

    /**
     * Same flow as the ADC0 handler. The tab index and the array index differ here.
     */
    private void ckbChannelEnableADC7ActionPerformed(ActionEvent evt) { 
        if( lblInstanceNumberADC7.getText().length() > 0){
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC7.getText())], ckbChannelEnableADC7.isSelected());
            
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC7.getText())], "ADCHS_CHANNEL_7" );
            
            // ADC7 sits on tab index 5
            if (!ckbChannelEnableADC7.isSelected()) {
                tpnlADC.setTitleAt(5, "ADC7 Disabled");
                tpnlADC.setForegroundAt(5, Color.GRAY);
                // The shared array is indexed by ADC number, so ADC7 writes slot 7 while its tab
                // is 5.
                ADC_Dedicated_Channel_Enable[7] = false;
            } else {
                tpnlADC.setTitleAt(5, "ADC7 Enabled");
                tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
                ADC_Dedicated_Channel_Enable[7] = true;
            }
 
        } else {
            
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcChannelEnable[InstanceNumber], true);
            
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1) );
            lblInstanceNumberADC7.setText(strInstanceNumber);
            _model.updateSymbol( ADC_MHC_MZEF_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_7" );
            
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
            tpnlADC.setTitleAt(5, "ADC7 Enabled");
            tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[7] = true;
        }
        
        // Tab index 5, matching the title and colour updates above.
        SetComponentsEnable(5);
    }

    private void cboDataResolutionADC2ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC2.getSelectedItem());
        }
    }

    private void cboDataResolutionADC3ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC3.getSelectedItem());
            
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC4ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC4.getSelectedItem());
            
            updateSamplingRate();
        }
    }

    /**
     * The level-trigger symbol is true only for the "SOFTWARE_LEVEL" item. Every other trigger
     * clears it.
     */
    private void cboTriggerADC0ItemStateChanged(ItemEvent evt) { 
        if ((_model != null) && _eventsEnabled) {
            
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC0.getSelectedItem())){
                updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], true);
            } else {
                updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], false);
            }
            
            // The trigger source symbol is the prefix plus the selected item text, written after
            // the level flag.
            _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC0.getText())],
                    "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC0.getSelectedItem());
            
        }
        
    }
    
    
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboTriggerADC0;
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
    private JCheckBox ckbChannelEnableADC7;
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC7;
    /**
     * Holds, as text, the next unallocated instance index. All enable handlers read it and advance
     * it.
     */
    private JLabel lblNumberOfInstance1;
    private JTabbedPane tpnlADC;
}
