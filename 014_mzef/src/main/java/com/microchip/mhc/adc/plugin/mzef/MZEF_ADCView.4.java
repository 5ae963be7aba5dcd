package com.microchip.mhc.adc.plugin.mzef;

import com.microchip.mhc.adcmanager.ADCView;

/**
 * Swing view for the MZEF ADC instances. Each combo handler maps the selection to a symbol in
 * _model, keyed by the instance number shown in that instance's label.
 */
public class MZEF_ADCView extends ADCView implements ApplyChangeListener
{
    /**
     * Only the trigger and negative input handlers check this flag. The clock divider and SAMC
     * handlers write symbols whether it is set or not.
     */
    private boolean _eventsEnabled = true;

    private ADC_MHC_MZEF_Configuration MHC_Config;

    /**
     * Control clock period in nanoseconds. It is passed unchanged to every sampling rate dialog.
     */
    private float ControlClkPeriodNanoSec;
    /**
     * Static, so every view instance shares it. It holds the selected trigger combo index for each
     * instance number, and the handlers here write slots 1 to 4. A stored value of 3 is the one
     * that runs SetScan_HConfig_Channel_Setting.
     */
    private static final int[] ADC_Dedicated_Trigger_Selection = new int[]{0,0,0,0,0,0,0,0};
    /**
     * Static and shared by all view instances. It decides whether the scan trigger source combo is
     * enabled after a channel selection.
     */
    private static boolean ScanNeeded = false;
    /**
     * The item handler writes the model symbols, and the matching ActionPerformed handler tracks
     * the selection for scan setup. Both run on one user change.
     */
    private void cboTriggerADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC1ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // Level trigger enable is true only for the "SOFTWARE_LEVEL" item, and every other choice
        // clears it. equals is called on the literal, so a null selection simply clears it.
        if ("SOFTWARE_LEVEL".equals(cboTriggerADC1.getSelectedItem())) {
            // The instance number comes from the label text. A non-numeric label throws
            // NumberFormatException, and a number outside the configuration arrays throws
            // ArrayIndexOutOfBoundsException.
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC1.getText())], false);
        }

        // The symbol value is the prefix plus the item text, so item texts must match the symbol
        // suffixes exactly. For example, "SOFTWARE_LEVEL" becomes
        // "ADCHS_TRIGGER_SOURCE_SOFTWARE_LEVEL".
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC1.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC1.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC1ItemStateChanged

    /**
     * This handler records the index and may run the scan setup even while _eventsEnabled is false
     * or _model is null, because unlike the item handler it has no guard.
     */
    private void cboTriggerADC1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC1ActionPerformed
        ADC_Dedicated_Trigger_Selection[1] = cboTriggerADC1.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[1] == 3) {
            SetScan_HConfig_Channel_Setting();
        }
    }//GEN-LAST:event_cboTriggerADC1ActionPerformed

    private void cboTriggerADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC2ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        if ("SOFTWARE_LEVEL".equals(cboTriggerADC2.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC2.getText())], false);
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC2.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC2.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC2ItemStateChanged

    private void cboTriggerADC2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC2ActionPerformed
        ADC_Dedicated_Trigger_Selection[2] = cboTriggerADC2.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[2] == 3) {
            SetScan_HConfig_Channel_Setting();

        }
    }//GEN-LAST:event_cboTriggerADC2ActionPerformed

    private void cboTriggerADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC3ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        if ("SOFTWARE_LEVEL".equals(cboTriggerADC3.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC3.getText())], false);
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC3.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC3.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC3ItemStateChanged

    private void cboTriggerADC3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC3ActionPerformed
        ADC_Dedicated_Trigger_Selection[3] = cboTriggerADC3.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[3] == 3) {
            SetScan_HConfig_Channel_Setting();

        }


    }//GEN-LAST:event_cboTriggerADC3ActionPerformed

    private void cboTriggerADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboTriggerADC4ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        if ("SOFTWARE_LEVEL".equals(cboTriggerADC4.getSelectedItem())) {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], true);
        } else {
            updateEnableSymbol(ADC_MHC_MZEF_Configuration._adcLevelTriggerEnable[Integer.parseInt(lblInstanceNumberADC4.getText())], false);
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelTriggerSource[Integer.parseInt(lblInstanceNumberADC4.getText())], "ADCHS_TRIGGER_SOURCE_" + cboTriggerADC4.getSelectedItem());
    }//GEN-LAST:event_cboTriggerADC4ItemStateChanged

    private void cboTriggerADC4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboTriggerADC4ActionPerformed
        ADC_Dedicated_Trigger_Selection[4] = cboTriggerADC4.getSelectedIndex();
        if (ADC_Dedicated_Trigger_Selection[4] == 3) {
            SetScan_HConfig_Channel_Setting();

        }


    }//GEN-LAST:event_cboTriggerADC4ActionPerformed

    private void cboInputNegADC0ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC0ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        // The combo index selects the entry in _adcInputMode, so the combo items must stay in the
        // same order as that array. An empty selection (-1) throws.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC0.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC0.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC0ItemStateChanged

    private void cboInputNegADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC1ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC1.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC1.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC1ItemStateChanged

    private void cboInputNegADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC2ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC2.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC2.getSelectedIndex()]);

    }//GEN-LAST:event_cboInputNegADC2ItemStateChanged

    private void cboInputNegADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC3ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC3.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC3.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC3ItemStateChanged

    private void cboInputNegADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboInputNegADC4ItemStateChanged
        if (_model == null || !_eventsEnabled) {
            return;
        }

        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelInputMode[Integer.parseInt(lblInstanceNumberADC4.getText())], ADC_MHC_MZEF_Configuration._adcInputMode[cboInputNegADC4.getSelectedIndex()]);
    }//GEN-LAST:event_cboInputNegADC4ItemStateChanged

    /**
     * Enables the controls that belong to the newly selected tab, keyed by its tab index.
     */
    private void tpnlADCStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_tpnlADCStateChanged
        SetComponentsEnable(tpnlADC.getSelectedIndex());
    }//GEN-LAST:event_tpnlADCStateChanged

    /**
     * Order matters: the selection dialog runs first, then the scan settings are recomputed, and
     * only then is ScanNeeded read to enable the scan trigger combo. Reading it earlier would use
     * the state from before this selection.
     */
    private void btnADC7ChannelSelectionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnADC7ChannelSelectionActionPerformed
        mzef_SharedChannelSelection.main(null, 1L, 2L);
        SetScan_HConfig_Channel_Setting();
        // The combo stays disabled unless ScanNeeded is true.
        cboADCScanTriggerSource.setEnabled(ScanNeeded);
        setRefreshGUI(true);
    }//GEN-LAST:event_btnADC7ChannelSelectionActionPerformed

    private void cboADCScanTriggerSourceItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCScanTriggerSourceItemStateChanged
    }//GEN-LAST:event_cboADCScanTriggerSourceItemStateChanged

    private void cboADCScanTriggerSourceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCScanTriggerSourceActionPerformed
    }//GEN-LAST:event_cboADCScanTriggerSourceActionPerformed

    private void cboADCDIVADC0ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC0ItemStateChanged
        // The divider symbol is the combo index plus one, so the first item writes "1" and index 3
        // writes "4". There is no _model null check here.
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboADCDIVADC0.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC0ItemStateChanged

    /**
     * This handler only recomputes the sampling rate and writes no symbol.
     */
    private void cboSAMCADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC1ItemStateChanged
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC1ItemStateChanged

    private void cboADCClockDivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCClockDivItemStateChanged
        // Unlike the per-instance dividers, the shared clock divider is written as the raw index:
        // the first item writes "0" and index 2 writes "2".
        _model.updateSymbol("DRV_ADCHS_CLOCK_DIVIDER", Integer.toString(cboADCClockDiv.getSelectedIndex()));
        // Recomputed after the symbol update so the displayed rate uses the new divider.
        updateSamplingRate(); // dynamic sampling rate
    }//GEN-LAST:event_cboADCClockDivItemStateChanged

    private void cboADCClockSourceItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCClockSourceItemStateChanged
        // getSelectedItem().toString() throws NullPointerException when nothing is selected. As
        // with the trigger source, the item text becomes the symbol suffix.
        _model.updateSymbol("DRV_ADCHS_CLOCK_SOURCE", "ADCHS_CLOCK_SOURCE_" + cboADCClockSource.getSelectedItem().toString());

        // Adjust fonts on clocks
        lblClkSourc1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc4.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq4.setFont(new java.awt.Font("Tahoma", 0, 13));
        // All four label pairs were just reset to plain, so at most one pair ends up bold. An
        // index outside 0 to 3 leaves every pair plain.
        switch (cboADCClockSource.getSelectedIndex()) {
            case 0:
                lblClkSourc1.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq1.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 1:
                lblClkSourc2.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq2.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 2:
                lblClkSourc3.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq3.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
            case 3:
                lblClkSourc4.setFont(new java.awt.Font("Tahoma", 1, 13));
                lblClkSourcFq4.setFont(new java.awt.Font("Tahoma", 1, 13));
                break;
        }
    }//GEN-LAST:event_cboADCClockSourceItemStateChanged

    private void cboADCDIVADC1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC1ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC1.getText())], Integer.toString(cboADCDIVADC1.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC1ItemStateChanged

    private void cboADCDIVADC1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC1ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC1ActionPerformed

    private void cboADCDIVADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC2ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboADCDIVADC2.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC2ItemStateChanged

    private void cboADCDIVADC2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC2ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC2ActionPerformed

    private void cboADCDIVADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC3ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboADCDIVADC3.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC3ItemStateChanged

    private void cboADCDIVADC3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC3ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC3ActionPerformed

    private void cboADCDIVADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC4ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboADCDIVADC4.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC4ItemStateChanged

    private void cboADCDIVADC4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC4ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC4ActionPerformed

    private void cboADCDIVADC7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboADCDIVADC7ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboADCDIVADC7.getSelectedIndex() + 1));
        updateSamplingRate();
    }//GEN-LAST:event_cboADCDIVADC7ItemStateChanged

    private void cboADCDIVADC7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cboADCDIVADC7ActionPerformed
    }//GEN-LAST:event_cboADCDIVADC7ActionPerformed

    private void cboSAMCADC2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC2ItemStateChanged
        // The sample count symbol is the raw combo index, so the first entry writes "0" and index
        // 5 writes "5".
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboSAMCADC2.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC2ItemStateChanged

    private void cboSAMCADC3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC3ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboSAMCADC3.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC3ItemStateChanged

    private void cboSAMCADC4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC4ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboSAMCADC4.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC4ItemStateChanged

    private void cboSAMCADC7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC7ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboSAMCADC7.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC7ItemStateChanged

    private void cboSAMCADC0ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cboSAMCADC0ItemStateChanged
        _model.updateSymbol(ADC_MHC_MZEF_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboSAMCADC0.getSelectedIndex()));
        updateSamplingRate();
    }//GEN-LAST:event_cboSAMCADC0ItemStateChanged

    private void btnSamplingRateADC1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC1ActionPerformed
        // The instance number is passed as a literal here, not parsed from the label. The
        // resolution and SAMC values are passed as combo indexes. This view is passed as the
        // ApplyChangeListener that the dialog reports back to.
        SampleRateCalculateDialog.main(null, 1, cboDataResolutionADC1.getSelectedIndex(), cboSAMCADC1.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC1ActionPerformed

    private void btnSamplingRateADC0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC0ActionPerformed
        SampleRateCalculateDialog.main(null, 0, cboDataResolutionADC0.getSelectedIndex(), cboSAMCADC0.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC0ActionPerformed

    private void btnSamplingRateADC2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC2ActionPerformed
        SampleRateCalculateDialog.main(null, 2, cboDataResolutionADC2.getSelectedIndex(), cboSAMCADC2.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC2ActionPerformed

    private void btnSamplingRateADC3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC3ActionPerformed
        SampleRateCalculateDialog.main(null, 3, cboDataResolutionADC3.getSelectedIndex(), cboSAMCADC3.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC3ActionPerformed

    private void btnSamplingRateADC4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC4ActionPerformed
        SampleRateCalculateDialog.main(null, 4, cboDataResolutionADC4.getSelectedIndex(), cboSAMCADC4.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC4ActionPerformed

    private void btnSamplingRateADC7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSamplingRateADC7ActionPerformed
        SampleRateCalculateDialog.main(null, 7, cboDataResolutionADC7.getSelectedIndex(), cboSAMCADC7.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }//GEN-LAST:event_btnSamplingRateADC7ActionPerformed

    private javax.swing.JComboBox cboADCClockDiv;
    private javax.swing.JComboBox cboADCClockSource;
    private javax.swing.JComboBox cboADCDIVADC0;
    private javax.swing.JComboBox cboADCDIVADC1;
    private javax.swing.JComboBox cboADCDIVADC2;
    private javax.swing.JComboBox cboADCDIVADC3;
    private javax.swing.JComboBox cboADCDIVADC4;
    private javax.swing.JComboBox cboADCDIVADC7;
    private javax.swing.JComboBox cboADCScanTriggerSource;
    private javax.swing.JComboBox cboDataResolutionADC0;
    private javax.swing.JComboBox cboDataResolutionADC1;
    private javax.swing.JComboBox cboDataResolutionADC2;
    private javax.swing.JComboBox cboDataResolutionADC3;
    private javax.swing.JComboBox cboDataResolutionADC4;
    private javax.swing.JComboBox cboDataResolutionADC7;
    private javax.swing.JComboBox<String> cboInputNegADC0;
    private javax.swing.JComboBox<String> cboInputNegADC1;
    private javax.swing.JComboBox<String> cboInputNegADC2;
    private javax.swing.JComboBox<String> cboInputNegADC3;
    private javax.swing.JComboBox<String> cboInputNegADC4;
    private javax.swing.JComboBox cboSAMCADC0;
    private javax.swing.JComboBox cboSAMCADC1;
    private javax.swing.JComboBox cboSAMCADC2;
    private javax.swing.JComboBox cboSAMCADC3;
    private javax.swing.JComboBox cboSAMCADC4;
    private javax.swing.JComboBox cboSAMCADC7;
    private javax.swing.JComboBox cboTriggerADC1;
    private javax.swing.JComboBox cboTriggerADC2;
    private javax.swing.JComboBox cboTriggerADC3;
    private javax.swing.JComboBox cboTriggerADC4;
    private javax.swing.JLabel lblClkSourc1;
    private javax.swing.JLabel lblClkSourc2;
    private javax.swing.JLabel lblClkSourc3;
    private javax.swing.JLabel lblClkSourc4;
    private javax.swing.JLabel lblClkSourcFq1;
    private javax.swing.JLabel lblClkSourcFq2;
    private javax.swing.JLabel lblClkSourcFq3;
    private javax.swing.JLabel lblClkSourcFq4;
    private javax.swing.JLabel lblInstanceNumberADC0;
    private javax.swing.JLabel lblInstanceNumberADC1;
    private javax.swing.JLabel lblInstanceNumberADC2;
    private javax.swing.JLabel lblInstanceNumberADC3;
    private javax.swing.JLabel lblInstanceNumberADC4;
    private javax.swing.JLabel lblInstanceNumberADC7;
    private javax.swing.JTabbedPane tpnlADC;


}
