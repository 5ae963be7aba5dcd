package com.microchip.mhc.adc.plugin.mk;

import com.microchip.mhc.adcmanager.ADCView;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

public class MK_ADCView extends ADCView implements ApplyChangeListener {

    private boolean _eventsEnabled = true;
    private ADC_MHC_MK_Configuration MHC_Config;
    private float ControlClkPeriodNanoSec;
    private static final boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false, false};
    private static final int[] ADC_Dedicated_InputMode_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
    private static boolean ScanNeeded = false;
    private JComboBox cboADCClockDiv;
    private JComboBox cboADCClockSource;
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC5;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCScanTriggerSource;
    private JComboBox cboADCVref;
    private JComboBox cboDataResolutionADC0;
    private JComboBox cboDataResolutionADC1;
    private JComboBox cboDataResolutionADC2;
    private JComboBox cboDataResolutionADC3;
    private JComboBox cboDataResolutionADC4;
    private JComboBox cboDataResolutionADC5;
    private JComboBox cboDataResolutionADC7;
    private JComboBox<String> cboInputNegADC0;
    private JComboBox<String> cboInputNegADC1;
    private JComboBox<String> cboInputNegADC2;
    private JComboBox<String> cboInputNegADC3;
    private JComboBox<String> cboInputNegADC4;
    private JComboBox<String> cboInputNegADC5;
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC5;
    private JComboBox cboSAMCADC7;
    private JCheckBox ckbChannelEnableADC5;
    private JLabel lblClkSourc1;
    private JLabel lblClkSourc2;
    private JLabel lblClkSourc3;
    private JLabel lblClkSourc4;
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
    private JLabel lblNegRefN1;
    private JLabel lblNegRefN2;
    private JLabel lblNegRefP1;
    private JLabel lblNegRefP2;
    private JLabel lblNumberOfInstance1;
    private JLabel lvTQ;
    private JTabbedPane tpnlADC;

    private void tpnlADCStateChanged(ChangeEvent evt) {
        SetComponentsEnable(tpnlADC.getSelectedIndex());
    }

    private void btnADC7ChannelSelectionActionPerformed(ActionEvent evt) {
        mk_SharedChannelSelection.main(null, 1L, 2L);
        cboADCScanTriggerSource.setEnabled(ScanNeeded);

        setRefreshGUI(true);
    }

    private void cboADCScanTriggerSourceItemStateChanged(ItemEvent evt) {
    }

    private void cboADCScanTriggerSourceActionPerformed(ActionEvent evt) {
    }

    private void cboADCDIVADC0ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboADCDIVADC0.getSelectedIndex() + 1));
        updateSamplingRate();
    }

    private void cboSAMCADC1ItemStateChanged(ItemEvent evt) {
        updateSamplingRate();
    }

    private void cboADCClockDivItemStateChanged(ItemEvent evt) {
        _model.updateSymbol("DRV_ADCHS_CLOCK_DIVIDER", Integer.toString(cboADCClockDiv.getSelectedIndex()));
        updateSamplingRate();
    }

    private void cboADCClockSourceItemStateChanged(ItemEvent evt) {
        _model.updateSymbol("DRV_ADCHS_CLOCK_SOURCE", "ADCHS_CLOCK_SOURCE_" + cboADCClockSource.getSelectedItem().toString());
        lblClkSourc1.setFont(new Font("Tahoma", 0, 13));
        lblClkSourc2.setFont(new Font("Tahoma", 0, 13));
        lblClkSourc3.setFont(new Font("Tahoma", 0, 13));
        lblClkSourc4.setFont(new Font("Tahoma", 0, 13));

        lblClkSourcFq1.setFont(new Font("Tahoma", 0, 13));
        lblClkSourcFq2.setFont(new Font("Tahoma", 0, 13));
        lblClkSourcFq3.setFont(new Font("Tahoma", 0, 13));
        lblClkSourcFq4.setFont(new Font("Tahoma", 0, 13));

        switch (cboADCClockSource.getSelectedIndex()) {

            case 0:
                lblClkSourc1.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq1.setFont(new Font("Tahoma", 1, 13));
                break;

            case 1:
                lblClkSourc2.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq2.setFont(new Font("Tahoma", 1, 13));
                break;

            case 2:
                lblClkSourc3.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq3.setFont(new Font("Tahoma", 1, 13));
                break;

            case 3:
                lblClkSourc4.setFont(new Font("Tahoma", 1, 13));
                lblClkSourcFq4.setFont(new Font("Tahoma", 1, 13));
                break;
        }

    }

    private void cboADCDIVADC1ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC1.getText())], Integer.toString(cboADCDIVADC1.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC1ActionPerformed(ActionEvent evt) {
    }

    private void cboADCDIVADC2ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboADCDIVADC2.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC2ActionPerformed(ActionEvent evt) {
    }

    private void cboADCDIVADC3ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboADCDIVADC3.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC3ActionPerformed(ActionEvent evt) {
    }

    private void cboADCDIVADC4ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboADCDIVADC4.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC4ActionPerformed(ActionEvent evt) {
    }

    private void cboADCDIVADC7ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboADCDIVADC7.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC7ActionPerformed(ActionEvent evt) {
    }

    private void cboSAMCADC2ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC2.getText())], Integer.toString(cboSAMCADC2.getSelectedIndex()));
        updateSamplingRate();

    }

    private void cboSAMCADC3ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC3.getText())], Integer.toString(cboSAMCADC3.getSelectedIndex()));
        updateSamplingRate();

    }

    private void cboSAMCADC4ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC4.getText())], Integer.toString(cboSAMCADC4.getSelectedIndex()));
        updateSamplingRate();

    }

    private void cboSAMCADC7ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboSAMCADC7.getSelectedIndex()));
        updateSamplingRate();
    }

    private void cboSAMCADC0ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboSAMCADC0.getSelectedIndex()));
        updateSamplingRate();

    }

    private void btnSamplingRateADC1ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 1, cboDataResolutionADC1.getSelectedIndex(), cboSAMCADC1.getSelectedIndex(), ControlClkPeriodNanoSec, this);

    }

    private void btnSamplingRateADC0ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 0, cboDataResolutionADC0.getSelectedIndex(), cboSAMCADC0.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC2ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 2, cboDataResolutionADC2.getSelectedIndex(), cboSAMCADC2.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC3ActionPerformed(ActionEvent evt) {

        SampleRateCalculateDialog.main(null, 3, cboDataResolutionADC3.getSelectedIndex(), cboSAMCADC3.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC4ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 4, cboDataResolutionADC4.getSelectedIndex(), cboSAMCADC4.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC7ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 7, cboDataResolutionADC7.getSelectedIndex(), cboSAMCADC7.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void cboADCVrefItemStateChanged(ItemEvent evt) {
        _model.updateSymbol("DRV_ADC_VOLTAGE_REFERENCE_ADCHS", "ADCHS_VREF_" + cboADCVref.getSelectedItem().toString());
        lblNegRefP1.setFont(new Font("Tahoma", 0, 13));
        lblNegRefP2.setFont(new Font("Tahoma", 0, 13));
        lblNegRefN1.setFont(new Font("Tahoma", 0, 13));
        lblNegRefN2.setFont(new Font("Tahoma", 0, 13));

        switch (cboADCVref.getSelectedIndex()) {

            case 0:
                lblNegRefP1.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN1.setFont(new Font("Tahoma", 1, 13));
                break;

            case 1:
                lblNegRefP2.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN1.setFont(new Font("Tahoma", 1, 13));
                break;

            case 2:
                lblNegRefP1.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN2.setFont(new Font("Tahoma", 1, 13));
                break;

            case 3:
                lblNegRefP2.setFont(new Font("Tahoma", 1, 13));
                lblNegRefN2.setFont(new Font("Tahoma", 1, 13));
                break;
        }

    }

    private void lblClockOutPeriodInputMethodTextChanged(InputMethodEvent evt) {
        updateSamplingRate();
    }

    private void lblClockOutPeriodPropertyChange(PropertyChangeEvent evt) {
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1)));
    }

    private void cboInputNegADC0ActionPerformed(ActionEvent evt) {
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

    private void btnModeADC7ActionPerformed(ActionEvent evt) {
        SharedIntDialog.main(null);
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

    private void cboADCDIVADC5ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelClockDiv[Integer.parseInt(lblInstanceNumberADC5.getText())], Integer.toString(cboADCDIVADC5.getSelectedIndex() + 1));
        updateSamplingRate();

    }

    private void cboADCDIVADC5ActionPerformed(ActionEvent evt) {
    }

    private void cboSAMCADC5ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC5.getText())], Integer.toString(cboSAMCADC5.getSelectedIndex()));
        updateSamplingRate();

    }

    private void btnSamplingRateADC5ActionPerformed(ActionEvent evt) {
    }

    private void cboInputNegADC5ItemStateChanged(ItemEvent evt) {
        ADC_Dedicated_InputMode_Selection[5] = cboInputNegADC5.getSelectedIndex();
    }

    private void cboInputNegADC5ActionPerformed(ActionEvent evt) {
    }

    private void cboDataResolutionADC5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol(ADC_MHC_MK_Configuration._ChannelResolution[Integer.parseInt(lblInstanceNumberADC5.getText())], "ADCHS_DATA_RESOLUTION_" + cboDataResolutionADC5.getSelectedItem());
            updateSamplingRate();
        }
    }

    private void cboDataResolutionADC5ActionPerformed(ActionEvent evt) {
    }

    private void ckbChannelEnableADC5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
        }
    }

    private void ckbChannelEnableADC5ActionPerformed(ActionEvent evt) {

        if (lblInstanceNumberADC5.getText().length() > 0) {
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcChannelEnable[Integer.parseInt(lblInstanceNumberADC5.getText())], ckbChannelEnableADC5.isSelected());
            _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSelection[Integer.parseInt(lblInstanceNumberADC5.getText())], "ADCHS_CHANNEL_5");

            if (ckbChannelEnableADC5.isSelected()) {
                tpnlADC.setTitleAt(5, "ADC5 Enabled");
                ADC_Dedicated_Channel_Enable[5] = true;
            } else {
                tpnlADC.setTitleAt(5, "ADC5 Disabled");
                ADC_Dedicated_Channel_Enable[5] = false;
            }
        } else {
            // No instance assigned yet: take the next free instance number for ADC5
            String strInstanceNumber = lblNumberOfInstance1.getText();
            int InstanceNumber = Integer.parseInt(strInstanceNumber);
            updateEnableSymbol(ADC_MHC_MK_Configuration._adcChannelEnable[InstanceNumber], true);
            _model.updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(InstanceNumber + 1));
            lblInstanceNumberADC5.setText(strInstanceNumber);
            _model.updateSymbol(ADC_MHC_MK_Configuration._adcChannelSelection[InstanceNumber], "ADCHS_CHANNEL_5");
            lblNumberOfInstance1.setText(Integer.toString(InstanceNumber + 1));
            tpnlADC.setTitleAt(5, "ADC5 Enabled");
            tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
            ADC_Dedicated_Channel_Enable[5] = true;
        }
        SetComponentsEnable(5);
    }
}
