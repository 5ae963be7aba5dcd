package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCModel;
import com.microchip.mhc.adcmanager.ADCView;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class MK_ADCView extends ADCView implements ApplyChangeListener {

    private boolean _eventsEnabled = true;
	private ADC_MHC_MK_Configuration MHC_Config;
	private static final boolean[] ADC_Dedicated_Channel_Enable = {false,false,false,false,false,false,false,false};
	private static final int[] ADC_Dedicated_Trigger_Selection = {0,0,0,0,0,0,0,0};
    private JComboBox       cboDataResolutionADC0;
    private JComboBox       cboDataResolutionADC1;
    private JComboBox       cboDataResolutionADC2;
    private JComboBox       cboDataResolutionADC3;
    private JComboBox       cboDataResolutionADC4;
    private JComboBox       cboTriggerADC0;
    private JComboBox       cboTriggerADC1;
    private JCheckBox       ckbChannelEnableADC0;
    private JCheckBox       ckbChannelEnableADC1;
    private JCheckBox       ckbChannelEnableADC2;
    private JCheckBox       ckbChannelEnableADC3;
    private JCheckBox       ckbChannelEnableADC4;
    private JCheckBox       ckbChannelEnableADC7;
    
    private JLabel          lblInstanceNumberADC0;
    private JLabel          lblInstanceNumberADC1;
    private JLabel          lblInstanceNumberADC2;
    private JLabel          lblInstanceNumberADC3;
    private JLabel          lblInstanceNumberADC4;
    private JLabel          lblInstanceNumberADC7;
    private JLabel          lblNumberOfInstance1;
    private JTabbedPane     tpnlADC;


        private void cboTriggerADC0ActionPerformed(java.awt.event.ActionEvent evt) {
            ADC_Dedicated_Trigger_Selection[0] = cboTriggerADC0.getSelectedIndex();
        	if (ADC_Dedicated_Trigger_Selection[0]==3)
        		SetScan_HConfig_Channel_Setting();
        }

        private void cboDataResolutionADC1ActionPerformed(java.awt.event.ActionEvent evt) {
            if (_model != null && _eventsEnabled) {
                _model.updateSymbol("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1", "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC1.getSelectedItem());
                updateSamplingRate();
            }
        }

        private void ckbChannelEnableADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
            	
            }
        }

        private void ckbChannelEnableADC0ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC0.getText().length()>0)
    		{
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], ckbChannelEnableADC0.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_CHANNEL_0");
    			if (!ckbChannelEnableADC0.isSelected()){
    				tpnlADC.setTitleAt(0, "ADC0 Disabled");
    				tpnlADC.setForegroundAt(0, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[0] = false;
    				}
				else{
					tpnlADC.setTitleAt(0, "ADC0 Enabled");
					tpnlADC.setForegroundAt(0,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[0] = true;
    				}
    		}
            else
            {
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC0.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_0");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(0, "ADC0 Enabled");
				tpnlADC.setForegroundAt(0,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[0] = true;
            }
    		SetComponentsEnable(0);
        }

        private void cboDataResolutionADC3ActionPerformed(java.awt.event.ActionEvent evt) {
        }

        private void cboDataResolutionADC4ActionPerformed(java.awt.event.ActionEvent evt) {
        }

        private void cboDataResolutionADC7ActionPerformed(java.awt.event.ActionEvent evt) {
        }

        private void cboDataResolutionADC1ItemStateChanged(ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC1.getSelectedItem());
                updateSamplingRate();
            }
        }

        private void cboDataResolutionADC0ItemStateChanged(ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC0.getSelectedItem());
                updateSamplingRate();
            }
        }

        private void ckbChannelEnableADC1ItemStateChanged(java.awt.event.ItemEvent evt) {                                              
            if (_model != null && _eventsEnabled) {
            	
            }
        }

        private void ckbChannelEnableADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC1.getText().length()>0)
    		{
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], ckbChannelEnableADC1.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_CHANNEL_1");
    			if (!ckbChannelEnableADC1.isSelected()){
    				tpnlADC.setTitleAt(1, "ADC1 Disabled");
    				tpnlADC.setForegroundAt(1, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[1] = false;
    				}
				else{
					tpnlADC.setTitleAt(1, "ADC1 Enabled");
					tpnlADC.setForegroundAt(1,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[1] = true;
    				}
    		}
            else
            {
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC1.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_1");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(1, "ADC1 Enabled");
				tpnlADC.setForegroundAt(1,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[1] = true;
            }
    		SetComponentsEnable(1);
        }                                                           

        private void ckbChannelEnableADC2ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
            	
            }

        }

        private void ckbChannelEnableADC2ActionPerformed(ActionEvent evt) {
        	if (lblInstanceNumberADC2.getText().length()>0)
    		{
        		updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], ckbChannelEnableADC2.isSelected());
        		_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_CHANNEL_2");
    			if (!ckbChannelEnableADC2.isSelected()){
    				tpnlADC.setTitleAt(2, "ADC2 Disabled");
    				tpnlADC.setForegroundAt(2, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[2] = false;
    				}
				else{
					tpnlADC.setTitleAt(2, "ADC2 Enabled");
					tpnlADC.setForegroundAt(2,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[2] = true;
    				}
    		}
        	else
            {
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC2.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_2");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(2, "ADC2 Enabled");
				tpnlADC.setForegroundAt(2,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[2] = true;
            }
    		
    		SetComponentsEnable(2);        	
        }

        private void ckbChannelEnableADC3ItemStateChanged(java.awt.event.ItemEvent evt) {                                              

            if (_model != null && _eventsEnabled) {
            	
        	}

        }

        private void ckbChannelEnableADC3ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC3.getText().length() > 0) {
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], ckbChannelEnableADC3.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_CHANNEL_3");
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
    			updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber + 1));
    			lblInstanceNumberADC3.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_3");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber + 1));
    			tpnlADC.setTitleAt(3, "ADC3 Enabled");
    			tpnlADC.setForegroundAt(3, new Color(51, 153, 0));
    			ADC_Dedicated_Channel_Enable[3] = true;
    		}
    		SetComponentsEnable(3);
        }

        private void ckbChannelEnableADC4ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
            	
        	}

        }

        private void ckbChannelEnableADC4ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC4.getText().length()>0)
    		{
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], ckbChannelEnableADC4.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_CHANNEL_4");
    			if (!ckbChannelEnableADC4.isSelected()){
    				tpnlADC.setTitleAt(4, "ADC4 Disabled");
    				tpnlADC.setForegroundAt(4, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[4] = false;
    				}
				else{
					tpnlADC.setTitleAt(4, "ADC4 Enabled");
					tpnlADC.setForegroundAt(4,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[4] = true;
    				}
    		}
        	else
            {
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC4.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_4");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(4, "ADC4 Enabled");
				tpnlADC.setForegroundAt(4,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[4] = true;
            }
    		SetComponentsEnable(4);
        }

        private void ckbChannelEnableADC7ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
            	
        	}

        }

        // ADC7 sits on tab 6 of the tabbed pane.
        private void ckbChannelEnableADC7ActionPerformed(java.awt.event.ActionEvent evt) {
        	if (lblInstanceNumberADC7.getText().length()>0)
    		{
    			updateEnableSymbol(MHC_Config._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC7.getText())], ckbChannelEnableADC7.isSelected());
    			_model.updateSymbol(MHC_Config._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC7.getText())], "ADCHS_CHANNEL_7");
    			if (!ckbChannelEnableADC7.isSelected()){
    				tpnlADC.setTitleAt(6, "ADC7 Disabled");
    				tpnlADC.setForegroundAt(6, Color.GRAY);
    				ADC_Dedicated_Channel_Enable[7] = false;
    				}
				else{
					tpnlADC.setTitleAt(6, "ADC7 Enabled");
					tpnlADC.setForegroundAt(6,new Color(51,153,0));
					ADC_Dedicated_Channel_Enable[7] = true;
    				}
    		}
        	else
            {
            	String strInstanceNumber = lblNumberOfInstance1.getText();
            	int InstanceNumber = Integer.parseInt(strInstanceNumber);
            	updateEnableSymbol(MHC_Config._adcChannelEnable[InstanceNumber], true);
    			_model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber+1));
    			lblInstanceNumberADC7.setText(strInstanceNumber);
    			_model.updateSymbol(MHC_Config._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_7");
    			lblNumberOfInstance1.setText(Integer.toString(InstanceNumber+1));
    			tpnlADC.setTitleAt(6, "ADC7 Enabled");
				tpnlADC.setForegroundAt(6,new Color(51,153,0));
				ADC_Dedicated_Channel_Enable[7] = true;
            }
    		
    		SetComponentsEnable(6);
        }

        private void cboDataResolutionADC2ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC2.getSelectedItem());
            }

        }

        private void cboDataResolutionADC3ItemStateChanged(java.awt.event.ItemEvent evt) {

            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC3.getSelectedItem());
                updateSamplingRate();
            }

        }

        private void cboDataResolutionADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
                _model.updateSymbol(MHC_Config._ChannelResolution[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_DATA_RESOLUTION_"+cboDataResolutionADC4.getSelectedItem());
                updateSamplingRate();
            }
        }

        private void cboTriggerADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
                if ("SOFTWARE_LEVEL".equals(cboTriggerADC0.getSelectedItem())) {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], true);
                } else {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], false);
                }
                _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_TRIGGER_SOURCE_"+cboTriggerADC0.getSelectedItem());

            }
        }

        private void cboTriggerADC1ItemStateChanged(ItemEvent evt) {
            if (_model != null && _eventsEnabled) {
                if ("SOFTWARE_LEVEL".equals(cboTriggerADC1.getSelectedItem())) {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], true);
                } else {
                	updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], false);
                }

                _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_TRIGGER_SOURCE_"+cboTriggerADC1.getSelectedItem());
            }
        }

        private void cboTriggerADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        	ADC_Dedicated_Trigger_Selection[1] = cboTriggerADC1.getSelectedIndex();
        	if (ADC_Dedicated_Trigger_Selection[1]==3)
        		SetScan_HConfig_Channel_Setting();
        }


}
