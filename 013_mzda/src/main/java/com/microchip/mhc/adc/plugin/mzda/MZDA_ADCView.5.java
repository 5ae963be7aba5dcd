package com.microchip.mhc.adc.plugin.mzda;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class MZDA_ADCView extends ADCView implements ApplyChangeListener {
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
    private boolean _refocusRefresh = true;
    private int ControlClkFrequency = 8;
    private float ControlClkPeriodNanoSec;
    private float ControlClkDivPeriod;
    private float[] ADC_CLK_DivPeriod = new float[8];
    private float[] ADC_SamplingClk = new float[8];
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
    private JLabel lblInstanceNumberADC7;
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
    /**
     * Negative-input choice per ADC, indexed by ADC number; being static, it is shared across all
     * views.
     */
    static private int[] ADC_Dedicated_InputMode_Selection = { 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Re-reads the clock source frequencies into the labels when enabled, then records the flag
     * and refreshes the computed periods and rates.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            try {
                // Read the clock source frequencies
                Symbol sym = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");
                // Returning here also skips setting _refreshGUI and the rate update at the end of
                // the method.
                if (sym == null) {
                    return;
                }
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq1.setText("0MHz");
                } else {
                    // The frequency symbol holds hertz, so integer division by 1,000,000 gives
                    // whole MHz and drops any fraction; a non-numeric value throws and lands in
                    // the catch below.
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue()) / 1000000;
                    lblClkSourcFq1.setText(String.format("%dMHz", ControlClkFrequency));
                }
                // The second source label is fixed text and does not come from a symbol.
                lblClkSourcFq2.setText("8MHz");

                // Unlike the first read, this and the next lookup have no null check; a missing
                // symbol throws, is logged below, and skips the remaining labels.
                sym = HConfig.getSymbol("SYS_CLK_FREQ");
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq4.setText("0MHz");
                } else {
                    // SYS_CLK_FREQ is divided by 2,000,000, so the label shows half the system
                    // clock in MHz. ControlClkFrequency is overwritten by each of the three reads,
                    // so after the block it holds the last successful one.
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue()) / 2000000;
                    lblClkSourcFq4.setText(String.format("%dMHz", ControlClkFrequency));
                }

                sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");
                if ("".equals(sym.getStringValue())) {
                    lblClkSourcFq3.setText("0MHz");
                } else {
                    ControlClkFrequency = Integer.parseInt(sym.getStringValue()) / 1000000;
                    lblClkSourcFq3.setText(String.format("%dMHz", ControlClkFrequency));
                }

            } catch (Exception ex) {
                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView.setRefreshGUI) Exception: " + ex.toString(),
                          Log.Level.DEBUG);
            }

            // Re-evaluate any dependencies
            _canRebuild = true;

        }
        _refreshGUI = enable;
        // The rates are recalculated whether refresh is enabled or disabled.
        updateSamplingRate();
    }

    /**
     * Turning refocus refresh on also forces a full GUI refresh; turning it off only records the
     * flag.
     */
    public void setRefocusRefresh(boolean enable) {
        _refocusRefresh = enable;
        if (enable) {
            setRefreshGUI(enable);
        }
    }

    private void cboSAMCADC0ActionPerformed(ActionEvent evt) {
    }

    public void updateSamplingRate() {
        //Control Clock Period calculation
        ControlClkDivPeriod = ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1);

        //ADC clock period calculation
        ADC_CLK_DivPeriod[0] = ControlClkDivPeriod * ((cboADCDIVADC0.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[1] = ControlClkDivPeriod * ((cboADCDIVADC1.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[2] = ControlClkDivPeriod * ((cboADCDIVADC2.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[3] = ControlClkDivPeriod * ((cboADCDIVADC3.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[4] = ControlClkDivPeriod * ((cboADCDIVADC4.getSelectedIndex() + 1) * 2);
        ADC_CLK_DivPeriod[7] = ControlClkDivPeriod * ((cboADCDIVADC7.getSelectedIndex() + 1) * 2);
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1)));
        // TQ below 10 ns is drawn red as a warning; the threshold compares the same product shown
        // in the label.
        if (ControlClkDivPeriod < 10.0f) {
            lvTQ.setForeground(Color.red);
        } else {
            lvTQ.setForeground(Color.GRAY);
        }

        //ADC0 TAD calculation
        lblTADADC0.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[0]));
        // TAD below 20 ns is drawn red; the same 20 ns limit is repeated for every ADC below.
        if (ADC_CLK_DivPeriod[0] < 20.0f) {
            lblTADADC0.setForeground(Color.red);
        } else {
            lblTADADC0.setForeground(Color.GRAY);
        }

        //ADC0 sampling rate calculation
        if (ADC_CLK_DivPeriod[0] > 0) {
            // This value is stored for slot 0 but is not read anywhere in the shown code.
            ADC_SamplingClk[0] = (1 / ADC_CLK_DivPeriod[0]) * 1000000;
            // Displayed rate is 1e6 / (TAD * (SAMC index + 2 + 2 * resolution index + 7)). With
            // TAD = 20 ns, SAMC index 0 and resolution index 3 the divisor is 20 * 15 = 300,
            // giving 3333; the cast truncates toward zero.
            lblActualSamplingRateADC0.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[0]) * (cboSAMCADC0.getSelectedIndex() + 2 + (cboDataResolutionADC0.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC0.setText("0");
        }

        //ADC1 TAD calculation
        lblTADADC1.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[1]));
        if (ADC_CLK_DivPeriod[1] < 20.0f) {
            lblTADADC1.setForeground(Color.red);
        } else {
            lblTADADC1.setForeground(Color.GRAY);
        }

        //ADC1 sampling rate calculation
        if (ADC_CLK_DivPeriod[1] > 0) {
            ADC_SamplingClk[1] = (1 / ADC_CLK_DivPeriod[1]) * 1000000;
            lblActualSamplingRateADC1.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[1]) * (cboSAMCADC1.getSelectedIndex() + 2 + (cboDataResolutionADC1.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC1.setText("0");
        }

        //ADC2 TAD calculation
        lblTADADC2.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[2]));
        if (ADC_CLK_DivPeriod[2] < 20.0f) {
            lblTADADC2.setForeground(Color.red);
        } else {
            lblTADADC2.setForeground(Color.GRAY);
        }

        //ADC2 sampling rate calculation
        if (ADC_CLK_DivPeriod[2] > 0) {
            ADC_SamplingClk[2] = (1 / ADC_CLK_DivPeriod[2]) * 1000000;
            lblActualSamplingRateADC2.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[2]) * (cboSAMCADC2.getSelectedIndex() + 2 + (cboDataResolutionADC2.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC2.setText("0");
        }

        //ADC3 TAD calculation
        lblTADADC3.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[3]));
        if (ADC_CLK_DivPeriod[3] < 20.0f) {
            lblTADADC3.setForeground(Color.red);
        } else {
            lblTADADC3.setForeground(Color.GRAY);
        }

        //ADC3 sampling rate calculation
        if (ADC_CLK_DivPeriod[3] > 0) {
            ADC_SamplingClk[3] = (1 / ADC_CLK_DivPeriod[3]) * 1000000;
            lblActualSamplingRateADC3.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[3]) * (cboSAMCADC3.getSelectedIndex() + 2 + (cboDataResolutionADC3.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC3.setText("0");
        }

        //ADC4 TAD calculation
        lblTADADC4.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[4]));
        if (ADC_CLK_DivPeriod[4] < 20.0f) {
            lblTADADC4.setForeground(Color.red);
        } else {
            lblTADADC4.setForeground(Color.GRAY);
        }

        //ADC4 sampling rate calculation
        if (ADC_CLK_DivPeriod[4] > 0) {
            ADC_SamplingClk[4] = (1 / ADC_CLK_DivPeriod[4]) * 1000000;
            lblActualSamplingRateADC4.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[4]) * (cboSAMCADC4.getSelectedIndex() + 2 + (cboDataResolutionADC4.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC4.setText("0");
        }

        //ADC7 TAD calculation
        lblTADADC7.setText(String.format("TAD = %.2f ns", ADC_CLK_DivPeriod[7]));
        if (ADC_CLK_DivPeriod[7] < 20.0f) {
            lblTADADC7.setForeground(Color.red);
        } else {
            lblTADADC7.setForeground(Color.GRAY);
        }

        //ADC7 sampling rate calculation
        if (ADC_CLK_DivPeriod[7] > 0) {
            ADC_SamplingClk[7] = (1 / ADC_CLK_DivPeriod[7]) * 1000000;
            lblActualSamplingRateADC7.setText(String.format("%d", (int) (1000000 / ((ADC_CLK_DivPeriod[7]) * (cboSAMCADC7.getSelectedIndex() + 2 + (cboDataResolutionADC7.getSelectedIndex() * 2) + 7)))));
        }else{
            lblActualSamplingRateADC7.setText("0");
        }
    }

    /**
     * Sets the given symbol to "y" when the item was selected, otherwise to "n"
     */
    private void updateEnableSymbol(String symVal, int event) {
        if (event == ItemEvent.SELECTED) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }

    private void cboSAMCADC7ItemStateChanged(ItemEvent evt) {
        // The label text must parse as an integer instance number; it indexes the sample-count
        // symbol names, and the combo index itself is stored as the value.
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC7.getText())], Integer.toString(cboSAMCADC7.getSelectedIndex()));
        updateSamplingRate();
    }

    private void btnSamplingRateADC1ActionPerformed(ActionEvent evt) {
        // The calculator dialog gets the ADC number, current resolution and SAMC indices, the
        // control clock period, and this view as callback.
        SampleRateCalculateDialog.main(null, 1, cboDataResolutionADC1.getSelectedIndex(), cboSAMCADC1.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void btnSamplingRateADC0ActionPerformed(ActionEvent evt) {
        SampleRateCalculateDialog.main(null, 0, cboDataResolutionADC0.getSelectedIndex(), cboSAMCADC0.getSelectedIndex(), ControlClkPeriodNanoSec, this);
    }

    private void cboSAMCADC0ItemStateChanged(ItemEvent evt) {
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[Integer.parseInt(lblInstanceNumberADC0.getText())], Integer.toString(cboSAMCADC0.getSelectedIndex()));
        updateSamplingRate();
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

    private void cboInputPosADC0ActionPerformed(ActionEvent evt) {
        // Changes made while the model is absent or events are suppressed are ignored, so filling
        // the combos programmatically does not write symbols back.
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }

        // The symbol name is the per-ADC input-select prefix followed by the instance label text;
        // the value is looked up by combo index, so combo order must match the ADC0 selection
        // table.
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[0] + lblInstanceNumberADC0.getText(), ADC_MHC_MZDA_Configuration._adc0InputSelection[cboInputPosADC0.getSelectedIndex()]);
    }

    private void cboInputPosADC1ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[1] + lblInstanceNumberADC1.getText(), ADC_MHC_MZDA_Configuration._adc1InputSelection[cboInputPosADC1.getSelectedIndex()]);
    }

    private void cboInputPosADC2ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[2] + lblInstanceNumberADC2.getText(), ADC_MHC_MZDA_Configuration._adc2InputSelection[cboInputPosADC2.getSelectedIndex()]);
    }

    private void cboInputPosADC3ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[3] + lblInstanceNumberADC3.getText(), ADC_MHC_MZDA_Configuration._adc3InputSelection[cboInputPosADC3.getSelectedIndex()]);
    }

    private void cboInputPosADC4ActionPerformed(ActionEvent evt) {
        if ((_model == null) || (!_eventsEnabled)) {
            return;
        }
        _model.updateSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[4] + lblInstanceNumberADC4.getText(), ADC_MHC_MZDA_Configuration._adc4InputSelection[cboInputPosADC4.getSelectedIndex()]);
    }

    private void cboInputNegADC0ActionPerformed(ActionEvent evt) {
        // Only this static array is updated; no symbol is written, and the array is shared by
        // every instance of the view.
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

    private void lblClockOutPeriodPropertyChange(PropertyChangeEvent evt) {
        // Updates only the TQ text, without recolouring it or recomputing the other ADC values.
        lvTQ.setText(String.format("TQ = %.2f ns", ControlClkPeriodNanoSec * (cboADCClockDiv.getSelectedIndex() + 1)));
    }

    private void lblClockOutPeriodInputMethodTextChanged(InputMethodEvent evt) {
        updateSamplingRate();
    }

    private void cboADCVrefItemStateChanged(ItemEvent evt) {
        // The symbol value is built from the selected item's text, so combo item strings must
        // match the reference names after the prefix; a null selection throws here.
        _model.updateSymbol("DRV_ADC_VOLTAGE_REFERENCE_ADCHS", "ADCHS_VREF_" + cboADCVref.getSelectedItem().toString());

                // All four reference labels are first reset to plain so only the selected pair
                // ends up bold.
                lblNegRefP1.setFont(new java.awt.Font("Tahoma", 0, 13));
                lblNegRefP2.setFont(new java.awt.Font("Tahoma", 0, 13));
                lblNegRefN1.setFont(new java.awt.Font("Tahoma", 0, 13));
                lblNegRefN2.setFont(new java.awt.Font("Tahoma", 0, 13));

                // Highlight the reference pair belonging to the selected option
                switch (cboADCVref.getSelectedIndex())
                {
                    case 0:
                        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                    case 1:
                        lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                    case 2:
                        lblNegRefP1.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                    case 3:
                        lblNegRefP2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        lblNegRefN2.setFont(new java.awt.Font("Tahoma", 1, 13));
                        break;
                }


    }

    private void cboADCClockSourceActionPerformed(ActionEvent evt) {
    }

}
