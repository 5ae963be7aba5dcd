package com.microchip.mhc.adc.plugin.mzda;
import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import java.awt.event.ActionEvent;

/**
 * Swing view for the per-channel ADC settings; each handler maps a combo selection to an HConfig
 * symbol, using the channel number shown in that tab's instance label as the index into the
 * configuration tables.
 */
public class MZDA_ADCView extends ADCView implements ApplyChangeListener {

    private boolean _eventsEnabled = true;

    private void cboInputNegADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        // Changes are ignored while _eventsEnabled is false or no model is attached, which keeps
        // programmatic combo updates from writing symbols back.
        if(_model!=null && _eventsEnabled) {
            // The label text is the channel index into both configuration tables; an empty or
            // non-numeric label throws NumberFormatException here, unlike the guarded label reads
            // in the mode handlers.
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

    private void cboModeADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(_model!=null && _eventsEnabled) {
            // The selection is compared as a string, so a combo entry other than exactly "Polling"
            // is treated as Interrupt.
            if("Polling".equals(cboModeADC0.getSelectedItem())) {
                lblModeADC0.setText("Polling");
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"n");
            } else {
                lblModeADC0.setText("Interrupt");
                // Interrupt mode is global: when the shared DRV_ADCHS_INTERRUPT_MODE symbol is
                // still "n", every other channel's interrupt enable is first forced to "n" so
                // switching the global flag on does not leave stale per-channel values active.
                Symbol sym = HConfig.getSymbol("DRV_ADCHS_INTERRUPT_MODE");
                if("n".equals(sym.getStringValue()))
                {

                    // Only channels whose instance label is non-empty are cleared; an empty label
                    // means that tab has no channel, and parsing it would throw.
                    if(!"".equals(lblInstanceNumberADC1.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC1.getText())],"n");

                    if(!"".equals(lblInstanceNumberADC2.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC2.getText())],"n");

                    if(!"".equals(lblInstanceNumberADC3.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC3.getText())],"n");

                    if(!"".equals(lblInstanceNumberADC4.getText()))
                       _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC4.getText())],"n");
                }

                // The global flag is set only after the other channels are cleared, so the order
                // matters: setting it first would make the check above see "y" on a later change
                // and skip the clearing.
                _model.updateSymbol("DRV_ADCHS_INTERRUPT_MODE","y");
                // The selected channel gets both interrupt and callback enabled together; Polling
                // mode clears the same two symbols, keeping them paired.
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInterruptEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"y");
                _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelCallBackEnable[Integer.parseInt(lblInstanceNumberADC0.getText())],"y");
            }
        }
    }

    private void cboModeADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        // Unlike the ADC0 handler, this one has no _model or _eventsEnabled check, so it writes
        // symbols on every item event, including ones fired while the view is being filled.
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

    private void tpnlADCStateChanged(javax.swing.event.ChangeEvent evt) {
        // Switching tabs re-evaluates which controls are enabled for the selected tab index.
        SetComponentsEnable(tpnlADC.getSelectedIndex());
    }

    private void btnADC7ChannelSelectionActionPerformed(ActionEvent evt) {
        // Arguments are passed unchanged; their meaning is defined by mzda_SharedChannelSelection.
        mzda_SharedChannelSelection.main(null, 1L, 2L);
    }

    private void cboADCScanTriggerSourceItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cboADCScanTriggerSourceActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cboADCDIVADC0ItemStateChanged(java.awt.event.ItemEvent evt) {
        // Divider combos are zero-based but the stored divider is one-based, so selecting index 0
        // stores "1" and index 3 stores "4".
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC0.getText())],Integer.toString(this.cboADCDIVADC0.getSelectedIndex() + 1));
        // The sampling rate display depends on the divider, so it is recomputed after every
        // divider change.
        updateSamplingRate();
    }

    private void cboSAMCADC1ItemStateChanged(java.awt.event.ItemEvent evt) {
        // This handler only refreshes the rate; it does not write a sample-count symbol for this
        // channel.
        updateSamplingRate();
    }

    private void cboADCClockDivItemStateChanged(java.awt.event.ItemEvent evt) {
        // The global clock divider stores the raw combo index with no offset, unlike the
        // per-channel dividers, so index 0 stores "0".
        _model.updateSymbol("DRV_ADCHS_CLOCK_DIVIDER",Integer.toString(this.cboADCClockDiv.getSelectedIndex()));
        updateSamplingRate();
    }

    private void cboADCClockSourceItemStateChanged(java.awt.event.ItemEvent evt) {
        // The stored value is the selected item's text with a fixed prefix, so the combo item
        // names must match the suffixes expected for that symbol.
        _model.updateSymbol("DRV_ADCHS_CLOCK_SOURCE","ADCHS_CLOCK_SOURCE_"+this.cboADCClockSource.getSelectedItem().toString());

        // All four source labels are reset to plain first so only the one for the current
        // selection stays bold.
        lblClkSourc1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourc4.setFont(new java.awt.Font("Tahoma", 0, 13));

        lblClkSourcFq1.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq2.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq3.setFont(new java.awt.Font("Tahoma", 0, 13));
        lblClkSourcFq4.setFont(new java.awt.Font("Tahoma", 0, 13));
        // Combo index 0..3 maps to label pair 1..4; any other index leaves every label plain.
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

    private void cboSAMCADC2ItemStateChanged(java.awt.event.ItemEvent evt) {
        // The sample count is stored as the raw zero-based combo index.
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

    private javax.swing.JComboBox cboADCClockDiv;
    private javax.swing.JComboBox cboADCClockSource;
    private javax.swing.JComboBox cboADCDIVADC0;
    private javax.swing.JComboBox cboADCDIVADC1;
    private javax.swing.JComboBox cboADCDIVADC2;
    private javax.swing.JComboBox cboADCDIVADC3;
    private javax.swing.JComboBox cboADCDIVADC4;
    private javax.swing.JComboBox cboADCDIVADC7;
    private javax.swing.JComboBox<String> cboInputNegADC2;
    private javax.swing.JComboBox<String> cboInputNegADC3;
    private javax.swing.JComboBox<String> cboInputNegADC4;
    private javax.swing.JComboBox cboModeADC0;
    private javax.swing.JComboBox cboModeADC1;
    private javax.swing.JComboBox cboModeADC2;
    private javax.swing.JComboBox cboModeADC3;
    private javax.swing.JComboBox cboModeADC4;
    private javax.swing.JComboBox cboSAMCADC2;
    private javax.swing.JComboBox cboSAMCADC3;
    private javax.swing.JComboBox cboSAMCADC4;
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
    private javax.swing.JLabel lblModeADC0;
    private javax.swing.JLabel lblModeADC1;
    private javax.swing.JLabel lblModeADC2;
    private javax.swing.JLabel lblModeADC3;
    private javax.swing.JLabel lblModeADC4;
    private javax.swing.JTabbedPane tpnlADC;
}
