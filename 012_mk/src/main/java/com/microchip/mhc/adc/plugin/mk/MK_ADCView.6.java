package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class MK_ADCView extends ADCView implements ApplyChangeListener {
    
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private static boolean _refreshGUI = true;
    private boolean _refocusRefresh = true;
    private ADC_MHC_MK_Configuration MHC_Config;
    private int ControlClkFrequency = 8; // default 8Mhz 
    private float ControlClkPeriodNanoSec; // in nano seconds (ns)
    private float ControlClkDivPeriod; // in nano seconds (ns)
    private final float[] ADC_CLK_DivPeriod = new float[8]; // in nano seconds (ns)
    private final float[] ADC_SamplingClk = new float[8];
    private static final int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};

 	private JComboBox cboADCClockDiv;
	private JComboBox cboADCDIVADC0;
	private JComboBox cboADCDIVADC1;
	private JComboBox cboADCDIVADC2;
	private JComboBox cboADCDIVADC3;
	private JComboBox cboADCDIVADC4;
	private JComboBox cboADCDIVADC5;
	private JComboBox cboADCDIVADC7;
	private JComboBox cboDataResolutionADC0;
	private JComboBox cboDataResolutionADC1;
	private JComboBox cboDataResolutionADC2;
	private JComboBox cboDataResolutionADC3;
	private JComboBox cboDataResolutionADC4;
	private JComboBox cboDataResolutionADC5;
	private JComboBox cboDataResolutionADC7;
	private JComboBox<String> cboInputPosADC0;
	private JComboBox<String> cboInputPosADC1;
	private JComboBox<String> cboInputPosADC2;
	private JComboBox<String> cboInputPosADC3;
	private JComboBox<String> cboInputPosADC4;
	private JComboBox<String> cboInputPosADC5;
	private JComboBox cboModeADC5;
	private JComboBox cboSAMCADC0;
	private JComboBox cboSAMCADC1;
	private JComboBox cboSAMCADC2;
	private JComboBox cboSAMCADC3;
	private JComboBox cboSAMCADC4;
	private JComboBox cboSAMCADC5;
	private JComboBox cboSAMCADC7;
	private JComboBox cboTriggerADC5;
	private JLabel lblActualSamplingRateADC0;
	private JLabel lblActualSamplingRateADC1;
	private JLabel lblActualSamplingRateADC2;
	private JLabel lblActualSamplingRateADC3;
	private JLabel lblActualSamplingRateADC4;
	private JLabel lblActualSamplingRateADC5;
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
	private JLabel lblInstanceNumberADC5;
	private JLabel lblInstanceNumberADC7;
	private JLabel lblModeADC5;
	private JLabel lblTADADC0;
	private JLabel lblTADADC1;
	private JLabel lblTADADC2;
	private JLabel lblTADADC3;
	private JLabel lblTADADC4;
	private JLabel lblTADADC5;
	private JLabel lblTADADC7;
	private JLabel lvTQ;

                                                  
    private void cboTriggerADC5ItemStateChanged(ItemEvent evt) {                          
        if ((_model != null) && _eventsEnabled) {
            int instanceNumber = Integer.parseInt(lblInstanceNumberADC5.getText());
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC5.getSelectedItem())) {
                updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[instanceNumber], true);
            } else {
                updateEnableSymbol(MHC_Config._adcLevelTriggerEnable[instanceNumber], false);
            }
            _model.updateSymbol(MHC_Config._adcChannelTriggerSource[instanceNumber], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC5.getSelectedItem());            
        } 
    }                                                 

    private void cboTriggerADC5ActionPerformed(ActionEvent evt) {                                               
        ADC_Dedicated_Trigger_Selection[5] = cboTriggerADC5.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[5] == 3) SetScan_HConfig_Channel_Setting();
    }                                              

    private void cboInstanceNumberADC5ItemStateChanged(ItemEvent evt) {                                               
        //Do Nothing
    }                                              

    private void cboModeADC5ItemStateChanged(ItemEvent evt) {                                             
        if ("Polling".equals(cboModeADC5.getSelectedItem())) {
            lblModeADC5.setText("Polling");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "n");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "n");
        } else {
            lblModeADC5.setText("Interrupt");
            Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
            if ("n".equals(sym.getStringValue())) {
                if (!"".equals(lblInstanceNumberADC0.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");
                if (!"".equals(lblInstanceNumberADC1.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");
                if (!"".equals(lblInstanceNumberADC2.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");
                if (!"".equals(lblInstanceNumberADC3.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");
                if (!"".equals(lblInstanceNumberADC4.getText())) _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
            }
            _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE", "y");
            _model.updateSymbol(MHC_Config._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "y");
            _model.updateSymbol(MHC_Config._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], "y");
        }
    }                                            

    private void cboDataResolutionADC7ItemStateChanged(ItemEvent evt) {                                                       
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._ChannelResolution[(Integer.parseInt(lblInstanceNumberADC7.getText()))], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC7.getSelectedItem());
            updateSamplingRate();
        }
    }                                                      

    private void cboInputPosADC0ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[0] + lblInstanceNumberADC0.getText(),  MHC_Config._adc0InputSelection[cboInputPosADC0.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC1ActionPerformed(ActionEvent evt) {                                                 
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[1] + lblInstanceNumberADC1.getText(), MHC_Config._adc1InputSelection[cboInputPosADC1.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC2ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[2] + lblInstanceNumberADC2.getText(), MHC_Config._adc2InputSelection[cboInputPosADC2.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC3ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[3] + lblInstanceNumberADC3.getText(), MHC_Config._adc3InputSelection[cboInputPosADC3.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC4ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[4] + lblInstanceNumberADC4.getText(), MHC_Config._adc4InputSelection[cboInputPosADC4.getSelectedIndex()]);
        }
    }

    private void cboInputPosADC5ActionPerformed(ActionEvent evt) {                                                
        if ((_model != null) && _eventsEnabled) {
            _model.updateSymbol(MHC_Config._adcChannelInputSel[5] + lblInstanceNumberADC5.getText(), MHC_Config._adc1InputSelection[cboInputPosADC5.getSelectedIndex()]);
        }
    }

    public void updateSamplingRate() {
        ControlClkDivPeriod = ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1);        
        ADC_CLK_DivPeriod[0] = ControlClkDivPeriod * ((cboADCDIVADC0.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[1] = ControlClkDivPeriod * ((cboADCDIVADC1.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[2] = ControlClkDivPeriod * ((cboADCDIVADC2.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[3] = ControlClkDivPeriod * ((cboADCDIVADC3.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[4] = ControlClkDivPeriod * ((cboADCDIVADC4.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[5] = ControlClkDivPeriod * ((cboADCDIVADC5.getSelectedIndex() + 1) * 2);        
        ADC_CLK_DivPeriod[7] = ControlClkDivPeriod * ((cboADCDIVADC7.getSelectedIndex() + 1) * 2);
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkDivPeriod));
        if (ControlClkDivPeriod < 10.0f) {
            lvTQ.setForeground(Color.red);
        } else lvTQ.setForeground(Color.GRAY);

        lblTADADC0.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[0]));
        if (ADC_CLK_DivPeriod[0] < 20.0f) {
            lblTADADC0.setForeground(Color.red);
        } else lblTADADC0.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[0] > 0) {
            ADC_SamplingClk[0] = (1/ADC_CLK_DivPeriod[0]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[0] * (cboSAMCADC0.getSelectedIndex() + 2 + (cboDataResolutionADC0.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC0.setText(String.format("%d", (int)tmp));  
        } else {
            lblActualSamplingRateADC0.setText("0");
        }  
        lblTADADC1.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[1]));
        if (ADC_CLK_DivPeriod[1] < 20.0f) {
            lblTADADC1.setForeground(Color.red);
        } else lblTADADC1.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[1] > 0) {
            ADC_SamplingClk[1] = (1/ADC_CLK_DivPeriod[1]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[1] * (cboSAMCADC1.getSelectedIndex() + 2 + (cboDataResolutionADC1.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC1.setText(String.format("%d", (int)tmp));  
        } else {
            lblActualSamplingRateADC1.setText("0");
        }          
        lblTADADC2.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[2]));
        if (ADC_CLK_DivPeriod[2] < 20.0f) {
            lblTADADC2.setForeground(Color.red);
        } else lblTADADC2.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[2] > 0) {
            ADC_SamplingClk[2] = (1/ADC_CLK_DivPeriod[2]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[2] * (cboSAMCADC2.getSelectedIndex() + 2 + (cboDataResolutionADC2.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC2.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC2.setText("0");
        }  
        lblTADADC3.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[3]));
        if (ADC_CLK_DivPeriod[3] < 20.0f) {
            lblTADADC3.setForeground(Color.red);
        } else lblTADADC3.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[3] > 0) {
            ADC_SamplingClk[3] = (1/ADC_CLK_DivPeriod[3]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[3] * (cboSAMCADC3.getSelectedIndex() + 2 + (cboDataResolutionADC3.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC3.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC3.setText("0");
        }        
        lblTADADC4.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[4]));
        if (ADC_CLK_DivPeriod[4] < 20.0f) {
            lblTADADC4.setForeground(Color.red);
        } else lblTADADC4.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[4] > 0) {
            ADC_SamplingClk[4] = (1/ADC_CLK_DivPeriod[4]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[4] * (cboSAMCADC4.getSelectedIndex() + 2 + (cboDataResolutionADC4.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC4.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC4.setText("0");
        }        
        lblTADADC5.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[5]));
        if (ADC_CLK_DivPeriod[5] < 20.0f) {
            lblTADADC5.setForeground(Color.red);
        } else lblTADADC5.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[5] > 0) {
            ADC_SamplingClk[5] = (1/ADC_CLK_DivPeriod[5]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[5] * (cboSAMCADC5.getSelectedIndex() + 2 + (cboDataResolutionADC5.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC5.setText(String.format("%d", (int)tmp));
        } else {
            lblActualSamplingRateADC5.setText("0");
        }         
        lblTADADC7.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[7]));
        if (ADC_CLK_DivPeriod[7] < 20.0f) {
            lblTADADC7.setForeground(Color.red);
        } else lblTADADC7.setForeground(Color.GRAY);
        if (ADC_CLK_DivPeriod[7] > 0) {
            ADC_SamplingClk[7] = (1/ADC_CLK_DivPeriod[7]) * 1000000.0f;
            float tmp =  1000000.0f/(ADC_CLK_DivPeriod[7] * (cboSAMCADC7.getSelectedIndex() + 2 + (cboDataResolutionADC7.getSelectedIndex() * 2) + 7));
            lblActualSamplingRateADC7.setText(String.format("%d", (int)tmp));   
        } else {
            lblActualSamplingRateADC7.setText("0");
        }         
    }
    
    private void updateEnableSymbol(String symVal, boolean event) {
        if (event) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }   
    }

    public void setRefocusRefresh(boolean enable) {
        _refocusRefresh = enable;
        if (enable) {
            setRefreshGUI(enable);
        }
    }

    public void setRefreshGUI(boolean enable) {
        if (enable) {
            //Refresh the clock source frequency labels
            try{            
                Symbol sym = HConfig.getSymbol("SYS_CLK_PBCLK4_FREQ");
                if (sym == null){
                    return;
                }    
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq1.setText("0MHz");
                } else {
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue())/1000000;
                    lblClkSourcFq1.setText(String.format("%dMHz", ControlClkFrequency));   
                }
                lblClkSourcFq2.setText("8MHz");      
                sym = HConfig.getSymbol("SYS_CLK_FREQ");          
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq4.setText("0MHz");
                } else {
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue())/1000000;
                    lblClkSourcFq4.setText(String.format("%dMHz", ControlClkFrequency));                    
                }    
                sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");          
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq3.setText("0MHz");
                } else {
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue())/1000000;
                    lblClkSourcFq3.setText(String.format("%dMHz", ControlClkFrequency));                    
                }                 
            }
            catch(Exception ex){
                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView.setRefreshGUI) Exception: " + ex.toString() + ex.getStackTrace()[0].toString(),Log.Level.DEBUG);
            }
            _canRebuild = true;
        }
        
        _refreshGUI = enable;        
        updateSamplingRate();
    }    
}
