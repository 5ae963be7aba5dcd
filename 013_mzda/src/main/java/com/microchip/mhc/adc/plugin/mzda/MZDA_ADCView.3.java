package com.microchip.mhc.adc.plugin.mzda;

import com.microchip.mhc.adcmanager.ADCView;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Swing view for the MZDA ADC plugin: each handler maps one widget change onto a configuration
 * symbol in _model. Handlers do nothing while _model is null or _eventsEnabled is false, so
 * programmatic widget updates can be made without writing symbols back.
 */
public class MZDA_ADCView extends ADCView implements ApplyChangeListener {

    private boolean _eventsEnabled = true;

    private ADC_MHC_MZDA_Configuration MHC_Config;

    /**
     * Static, so every view instance shares the same enable state. Indexed by ADC number 0..7, not
     * by tab position; ADC7 lives on tab 5 but writes slot 7, and slots 5 and 6 are never set
     * here.
     */
    private static boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};

    /**
     * Static and indexed by ADC number like the enable array. Holds the combo index, not the
     * trigger name, so reordering the trigger combo items changes what index 3 means.
     */
    private static int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};

    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JLabel lblInstanceNumberADC0;
    private JLabel lblInstanceNumberADC1;
    private JLabel lblInstanceNumberADC2;
    private JLabel lblInstanceNumberADC3;
    private JLabel lblInstanceNumberADC4;
    private JLabel lblInstanceNumberADC7;
    private JLabel lblNumberOfInstance;
    private JTabbedPane tpnlADC;

    /**
     * Records the raw index unconditionally, even when _model is null or events are disabled.
     * Index 3 is the one that triggers a rescan of channel settings; the name of that entry is not
     * checked here.
     */
    private void cboTriggerADC0ActionPerformed(java.awt.event.ActionEvent evt) {
        ADC_Dedicated_Trigger_Selection[0] = cboTriggerADC0.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[0] == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboDataResolutionADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        // This action handler writes a fixed symbol with the _IDX1 suffix, unlike the item handler
        // below, which picks the symbol from the instance label. A selection change can fire both.
        if (_model != null && _eventsEnabled) {
            // The selected item text is appended to the prefix, so the combo entries must match
            // symbol value suffixes exactly, e.g. "12" gives ADCHS_DATA_RESOLUTION_12.
            _model.updateSymbol("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1", "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC1.getSelectedItem());
            updateSamplingRate();
        }
    }

    /**
     * An empty instance label means this ADC has no symbol slot yet. In that case, checking the
     * box adds one instead of toggling an existing enable symbol.
     */
    private void ckbChannelEnableADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // The label text is parsed as an int and used as an index into the configuration
            // arrays. A non-numeric label throws NumberFormatException, and an out-of-range one
            // throws ArrayIndexOutOfBoundsException.
            if (lblInstanceNumberADC0.getText().length() > 0) {
                // The ItemEvent state (SELECTED or DESELECTED) is passed through as-is for
                // updateEnableSymbol to interpret.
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
                // The slot index is the channel count before the increment above. With 2 channels,
                // the count becomes 3 and slot 2 gets ADCHS_CHANNEL_0. lblNumberOfInstance is not
                // updated here, so it must be refreshed elsewhere before the next add.
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[Integer.parseInt(lblNumberOfInstance.getText())], "ADCHS_CHANNEL_0");
                tpnlADC.setTitleAt(0, "ADC0 Enabled");
                ADC_Dedicated_Channel_Enable[0] = true;

            }
            // Runs on every path, so the widgets on tab 0 always follow the new enable state.
            SetComponentsEnable(0);
        }
    }

    private void ckbChannelEnableADC0ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboDataResolutionADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // Same pattern as for ADC0: the instance label selects the resolution symbol, so an
            // empty label (an ADC not yet added) throws NumberFormatException.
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
     * ADC7 sits on tab 5, so titles and SetComponentsEnable use 5, while the shared arrays use 7.
     * Keep both indices in step if the tabs are reordered.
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
            // Takes the tab index (5), not the ADC number (7).
            SetComponentsEnable(5);
        }
    }

    private void ckbChannelEnableADC7ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Unlike the other resolution handlers, this one does not call updateSamplingRate after
     * changing ADC2 resolution.
     */
    private void cboDataResolutionADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC2.getSelectedItem());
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
     * Level-trigger enable is derived from the trigger choice. The value 1 is passed only for
     * SOFTWARE_LEVEL and 2 for every other source, in the same form as the ItemEvent states passed
     * by the enable checkboxes.
     */
    private void cboTriggerADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // The literal comparison requires the combo item to be exactly the String
            // "SOFTWARE_LEVEL". Any other item type or spelling falls to the else branch.
            if ("SOFTWARE_LEVEL".equals(cboTriggerADC0.getSelectedItem())) {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], 1);
            } else {
                updateEnableSymbol(ADC_MHC_MZDA_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC0.getText())], 2);
            }
            // Written after the level-trigger flag, in the same event, so the two symbols stay
            // consistent for this ADC.
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC0.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC0.getSelectedItem());
        }
    }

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
     * Same index-3 rule as for ADC0: the selection is stored even when events are disabled.
     */
    private void cboTriggerADC1ActionPerformed(java.awt.event.ActionEvent evt) {
        ADC_Dedicated_Trigger_Selection[1] = cboTriggerADC1.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[1] == 3){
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
        ADC_Dedicated_Trigger_Selection[2] = cboTriggerADC2.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[2] == 3){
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
        ADC_Dedicated_Trigger_Selection[3] = cboTriggerADC3.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[3] == 3){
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
        ADC_Dedicated_Trigger_Selection[4] = cboTriggerADC4.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[4] == 3){
            SetScan_HConfig_Channel_Setting();
        }
    }

    private void cboInputNegADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            // The combo index selects from _adcInputMode, so the combo items must stay in the same
            // order as that array. An index of -1 (no selection) throws
            // ArrayIndexOutOfBoundsException.
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC0.getText())], ADC_MHC_MZDA_Configuration._adcInputMode[cboInputNegADC0.getSelectedIndex()]);
        }
    }

    /**
     * Only ADC0 and ADC1 have an input-mode combo in this view.
     */
    private void cboInputNegADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC1.getText())], ADC_MHC_MZDA_Configuration._adcInputMode[cboInputNegADC1.getSelectedIndex()]);
        }
    }
}
