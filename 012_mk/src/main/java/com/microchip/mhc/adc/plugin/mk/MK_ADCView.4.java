package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class MK_ADCView extends ADCView implements ApplyChangeListener {
    private boolean _eventsEnabled = true;

    private static final int []ADC_Dedicated_Trigger_Selection = {0,0,0,0,0,0,0,0};
    private ADC_MHC_MK_Configuration MHC_Config;

    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox<String> cboInputNegADC2;
    private JComboBox<String> cboInputNegADC3;
    private JComboBox<String> cboInputNegADC4;
    private JComboBox cboModeADC0;
    private JComboBox cboModeADC1;
    private JComboBox cboModeADC2;
    private JComboBox cboModeADC3;
    private JComboBox cboModeADC4;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC5;
    private JLabel lblModeADC0;
    private JLabel lblModeADC1;
    private JLabel lblModeADC2;
    private JLabel lblModeADC3;
    private JLabel lblModeADC4;

    private void cboTriggerADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        if("SOFTWARE_LEVEL".equals(cboTriggerADC2.getSelectedItem())) {
           updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], false);
        }
        _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC2.getSelectedItem());
        }
    }

    private void cboTriggerADC2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Selection index 3 refreshes the scan channel settings
        ADC_Dedicated_Trigger_Selection[2] = cboTriggerADC2.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[2] == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboTriggerADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
            if("SOFTWARE_LEVEL".equals(cboTriggerADC3.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], true);
            } else {
                updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], false);
            }
        _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC3.getSelectedItem());
        }
    }

    private void cboTriggerADC3ActionPerformed(java.awt.event.ActionEvent evt) {
        ADC_Dedicated_Trigger_Selection[3] = cboTriggerADC3.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[3] == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboTriggerADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        if("SOFTWARE_LEVEL".equals(cboTriggerADC4.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], false);
        }
        _model.updateSymbol(MHC_Config._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC4.getSelectedItem());
        }
    }

    private void cboTriggerADC4ActionPerformed(java.awt.event.ActionEvent evt) {
        ADC_Dedicated_Trigger_Selection[4] = cboTriggerADC4.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[4] == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboInputNegADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC0.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC1.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC2.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null &&  _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC3.getSelectedIndex()]);
        }
    }

    private void cboInputNegADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        _model.updateSymbol(MHC_Config._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        MHC_Config._adcInputMode[cboInputNegADC4.getSelectedIndex()]);
        }
    }

    private void cboModeADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model != null &&  _eventsEnabled) {
        if("Polling".equals(cboModeADC0.getSelectedItem())) {
            lblModeADC0.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
        } else {
            lblModeADC0.setText("Interrupt");
            // When interrupt mode was off, disable interrupts on the other active channels
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "y");
        }
        }
    }

    private void cboModeADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC1.getSelectedItem())) {
            lblModeADC1.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
        } else {
            lblModeADC1.setText("Interrupt");
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[ Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "y");
        }
    }

    private void cboModeADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC2.getSelectedItem())) {
            lblModeADC2.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "n");
        } else {
            lblModeADC2.setText("Interrupt");
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                        "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                        "y");
        }
    }

    private void cboModeADC3ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC3.getSelectedItem())) {
            lblModeADC3.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                        "n");
        } else {
            lblModeADC3.setText("Interrupt");
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC4.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                            "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                            "y");
        }
    }

    private void cboModeADC4ItemStateChanged(java.awt.event.ItemEvent evt) {
         if("Polling".equals(cboModeADC4.getSelectedItem())) {
            lblModeADC4.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "n");
        } else {
            lblModeADC4.setText("Interrupt");
            Symbol symInterruptMode = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if("n".equals(symInterruptMode.getStringValue())) {
              if(!"".equals(lblInstanceNumberADC0.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC1.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC2.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC3.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],
                                            "n");
              if(!"".equals(lblInstanceNumberADC5.getText()))
                _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())],
                                            "n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[ Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],
                                            "y");
        }
    }

}
