package com.microchip.mhc.adc.plugin.mzda;
import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;

import java.awt.Color;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class MZDA_ADCView extends ADCView implements ApplyChangeListener {

    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;

    private JComboBox cboADCClockDiv;
    private JComboBox cboADCClockSource;
    private JComboBox cboADCDIVADC0;
    private JComboBox cboADCDIVADC1;
    private JComboBox cboADCDIVADC2;
    private JComboBox cboADCDIVADC3;
    private JComboBox cboADCDIVADC4;
    private JComboBox cboADCDIVADC7;
    private JComboBox cboADCScanTriggerSource;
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
    private JComboBox cboInstanceNumberADC0;
    private JComboBox cboInstanceNumberADC1;
    private JComboBox cboInstanceNumberADC2;
    private JComboBox cboInstanceNumberADC3;
    private JComboBox cboInstanceNumberADC4;
    private JComboBox cboInstanceNumberADC7;
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC7;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
    private JCheckBox ckbChannelEnableADC7;
    private JLabel lblClkSourc1;
    private JLabel lblClkSourc2;
    private JLabel lblClkSourc3;
    private JLabel lblClkSourc4;
    private JLabel lblNumberOfInstance;
    private JTabbedPane tpnlADC;

    /**
     * Resets every instance selector, enable box and tab title to the disabled state, but only
     * when enable is true.
     */
    public void setGUI_clear(boolean enable) 
    {
        if (enable) 
        {
            cboInstanceNumberADC0.setSelectedIndex(0);
            cboInstanceNumberADC1.setSelectedIndex(0);
            cboInstanceNumberADC2.setSelectedIndex(0);
            cboInstanceNumberADC3.setSelectedIndex(0);
            cboInstanceNumberADC4.setSelectedIndex(0);
            cboInstanceNumberADC7.setSelectedIndex(0);
            ckbChannelEnableADC0.setSelected(false);
            ckbChannelEnableADC1.setSelected(false);
            ckbChannelEnableADC2.setSelected(false);
            ckbChannelEnableADC3.setSelected(false);
            ckbChannelEnableADC4.setSelected(false);
            ckbChannelEnableADC7.setSelected(false);
            // Tab 5 belongs to ADC7, since there are no tabs for ADC5 or ADC6.
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC7 Disabled");
            // A full clear allows a rebuild again.
            _canRebuild = true;
        }
        // This is set whether or not the clear ran, so passing false only stops GUI refreshes.
        _refreshGUI = enable;
    }

    /**
     * No-op; the value is ignored.
     */
    public void adc7DataResolution_set(String val) 
    {
        return;
    }

    public void adcDataResolution_set(String val) 
    {
        return;
    }

    /**
     * Get A enum type value Range as a list
     */
    public static List<String> getEnumRangeValue(String name) 
    {
        Symbol sym = HConfig.getSymbol(name);
        if (sym == null) 
        {
            // A missing symbol yields null. Combobox_setRange then clears the combo and swallows
            // the resulting exception, so the combo ends up empty.
            return null;
        }
        EnumSymbol es = Property.getEnumRange(sym.propertyList, HConfig.getParseState());

        return es.getValues();
    }

    public void Combobox_setRange(JComboBox lvCombox, List<String> ListString, int StartSubNumber) 
    {
        try 
        {
            lvCombox.removeAllItems();
            for (int i = 0; i < ListString.size(); i++) 
            {
                // Each entry loses its first StartSubNumber characters, so the combo shows only
                // the part after a fixed-length prefix. An entry shorter than that, or a null
                // list, throws. The exception is swallowed, leaving the combo empty or only partly
                // filled.
                lvCombox.insertItemAt(ListString.get(i).substring(StartSubNumber), i);
            }
        } catch (Exception ex) 
        {
        }
    }

    private void initGui() 
    {
        try 
        {
            // The instance label and all instance selectors are hidden; the label still holds the
            // count read by getADCNumberOfInstanceUpdate.
            lblNumberOfInstance.setVisible(false);
            lblNumberOfInstance.setVisible(false);
            cboInstanceNumberADC1.setVisible(false);
            cboInstanceNumberADC2.setVisible(false);
            cboInstanceNumberADC3.setVisible(false);
            cboInstanceNumberADC4.setVisible(false);
            cboInstanceNumberADC7.setVisible(false);
            cboInstanceNumberADC0.setVisible(false);

            // All six resolution combos take their range from the same IDX0 symbol, so they share
            // one list.
            Combobox_setRange(cboDataResolutionADC0, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC1, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC2, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC3, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC4, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC7, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);

            Combobox_setRange(cboTriggerADC0, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC1, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC2, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC3, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC4, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboADCClockSource, getEnumRangeValue("DRV_ADCHS_CLOCK_SOURCE"), 19);
            // The four clock-source labels read items 0 to 3 of the combo filled just above, so
            // that combo must be filled first. With fewer than four items getItemAt returns null,
            // and the exception lands in the catch below, which skips every remaining step: the
            // divider lists, the tab titles and SetComponentsEnable.
            lblClkSourc1.setText(cboADCClockSource.getItemAt(0).toString()+"(3)");
            lblClkSourc2.setText(cboADCClockSource.getItemAt(1).toString());
            lblClkSourc3.setText(cboADCClockSource.getItemAt(2).toString());
            lblClkSourc4.setText(cboADCClockSource.getItemAt(3).toString() + "/2");
            Combobox_setRange(cboADCVref, getEnumRangeValue("DRV_ADC_VOLTAGE_REFERENCE_ADCHS"), 11);

            // This fills 64 items, DIV_1 to DIV_64, so selected index n maps to divider n+1.
            for (int ii = 1; ii <= 64; ii++) 
            {
                cboADCClockDiv.insertItemAt("DIV_" + Integer.toString(ii), ii - 1);
            }
            // This fills 127 items with even dividers only: index i-1 holds DIV_(2*i). Index 0 is
            // DIV_2 and index 126 is DIV_254, so selected index n maps to divider 2*(n+1).
            for (int ii = 1; ii <= 127; ii++) 
            {
                cboADCDIVADC0.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC1.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC2.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC3.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC4.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
                cboADCDIVADC7.insertItemAt("DIV_" + Integer.toString(ii*2), ii - 1);
            }
            // This fills 1024 items, from "2 TAD" at index 0 to "1025 TAD" at index 1023, so index
            // n maps to n+2 TAD.
            for (int ii = 2; ii<=1025;ii++)
            {
                cboSAMCADC0.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC1.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC2.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC3.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC4.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
                cboSAMCADC7.insertItemAt(Integer.toString(ii)+" TAD", ii - 2);
            }
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC7 Disabled");
            // Gray marks a disabled tab; setADCChannelEnable turns it green when enabled.
            tpnlADC.setForegroundAt(0, Color.GRAY);
            tpnlADC.setForegroundAt(1, Color.GRAY);
            tpnlADC.setForegroundAt(2, Color.GRAY);
            tpnlADC.setForegroundAt(3, Color.GRAY);
            tpnlADC.setForegroundAt(4, Color.GRAY);
            tpnlADC.setForegroundAt(5, Color.GRAY);
            // Starts with the controls for tab 0 in their matching enabled state.
            SetComponentsEnable(0);

        } catch (Exception ex) 
        {
        }
    }

    public void setEventsEnabled(boolean b) 
    {
        _eventsEnabled = b;
    }

    public boolean getEventsEnabled() 
    {
        return _eventsEnabled;
    }

    public void setADCDriverStatus(Symbol sym) 
    {
        // Only the exact value "y" checks the box. Any other value, including an empty one,
        // unchecks it.
        if (sym.getStringValue().equals("y")) 
        {
            ckbChannelEnableADC0.setSelected(true);
        } else 
        {
            ckbChannelEnableADC0.setSelected(false);
        }

    }
    /**
     * This is static, so every view shares it. It is indexed by ADC number, and its eight entries
     * keep index 7 in range.
     */
    private static boolean ADC_Dedicated_Channel_Enable[] = {false, false, false, false, false, false, false, false};

    public void setADCChannelEnable(int lvChannel, Symbol sym) 
    {
        // Channels above 6 return here, so only 0 to 6 reach the branches below.
        if (lvChannel > 6) 
        {
            return;
        }
        try 
        {
            if (sym.getStringValue().equals("y")) 
            {
                if (lvChannel == 7) 
                {
                    tpnlADC.setTitleAt(5, "ADC" + Integer.toString(lvChannel) + " Enabled");
                    tpnlADC.setForegroundAt(5, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[7] = true;
                    ckbChannelEnableADC7.setSelected(true);
                } else 
                {
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Enabled");
                    tpnlADC.setForegroundAt(lvChannel, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[lvChannel] = true;
                    switch (lvChannel) {
                        case 0:
                            ckbChannelEnableADC0.setSelected(true);
                            break;
                        case 1:
                            ckbChannelEnableADC1.setSelected(true);
                            break;
                        case 2:
                            ckbChannelEnableADC2.setSelected(true);
                            break;
                        case 3:
                            ckbChannelEnableADC3.setSelected(true);
                            break;
                        case 4:
                            ckbChannelEnableADC4.setSelected(true);
                            break;
                        default:
                            break;
                    }
                }
            } else 
            {
                // When disabling, channel 5 addresses tab 5, which carries the ADC7 title, along
                // with the ADC7 check box and entry 7 of the array.
                if (lvChannel == 5) 
                {
                    tpnlADC.setTitleAt(5, "ADC7 Disabled");
                    tpnlADC.setForegroundAt(5, Color.GRAY);
                    ckbChannelEnableADC7.setSelected(false);
                    ADC_Dedicated_Channel_Enable[7] = false;
                } else 
                {
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Disabled");
                    tpnlADC.setForegroundAt(lvChannel, Color.GRAY);
                    ADC_Dedicated_Channel_Enable[lvChannel] = false;
                    switch (lvChannel) {
                        case 0:
                            ckbChannelEnableADC0.setSelected(false);
                            break;
                        case 1:
                            ckbChannelEnableADC1.setSelected(false);
                            break;
                        case 2:
                            ckbChannelEnableADC2.setSelected(false);
                            break;
                        case 3:
                            ckbChannelEnableADC3.setSelected(false);
                            break;
                        case 4:
                            ckbChannelEnableADC4.setSelected(false);
                            break;
                        default:
                            break;
                    }
                }
            }
            // Component enabling is redone only when the changed channel's tab is the one on
            // screen. Other tabs are expected to be refreshed when they are selected.
            if (lvChannel == tpnlADC.getSelectedIndex()) 
            {
                SetComponentsEnable(lvChannel);
            }
        } catch (Exception ex) 
        {
        }
    }

    public void setADCDedicatedChannelUpdate() 
    {
    }

    public void setADCNumberOfInstanceUpdate(String lvNumberOfInstance) 
    {
        try 
        {
            lblNumberOfInstance.setText(lvNumberOfInstance);
        } catch (Exception ex) 
        {
        }
    }

    public int getADCNumberOfInstanceUpdate() 
    {
        // This throws NumberFormatException unless the label holds plain integer text, such as
        // what setADCNumberOfInstanceUpdate stored.
        return Integer.parseInt(lblNumberOfInstance.getText());
    }

    public void setADCDedicatedSelectResolution(int lvChannel, String lvResolution) 
    {
        try {
            switch (lvChannel) {
                case 0:
                    // This drops the same 22-character prefix that initGui strips when filling
                    // this combo, so the text can match an item. If no item matches, a
                    // non-editable combo keeps its current selection.
                    cboDataResolutionADC0.setSelectedItem(lvResolution.substring(22));
                    break;
                case 1:
                    cboDataResolutionADC1.setSelectedItem(lvResolution.substring(22));
                    break;
                case 2:
                    cboDataResolutionADC2.setSelectedItem(lvResolution.substring(22));
                    break;
                case 3:
                    cboDataResolutionADC3.setSelectedItem(lvResolution.substring(22));
                    break;
                case 4:
                    cboDataResolutionADC4.setSelectedItem(lvResolution.substring(22));
                    break;
                case 7:
                    cboDataResolutionADC7.setSelectedItem(lvResolution.substring(22));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) 
        {
        }
    }

    public void setADCTriggerSource(int lvChannel, String lvResolution) 
    {
        try {
            switch (lvChannel) {
                case 0:
                    // The 21-character prefix matches the one stripped when the trigger combos
                    // were filled.
                    cboTriggerADC0.setSelectedItem(lvResolution.substring(21));
                    break;
                case 1:
                    cboTriggerADC1.setSelectedItem(lvResolution.substring(21));
                    break;
                case 2:
                    cboTriggerADC2.setSelectedItem(lvResolution.substring(21));
                    break;
                case 3:
                    cboTriggerADC3.setSelectedItem(lvResolution.substring(21));
                    break;
                case 4:
                    cboTriggerADC4.setSelectedItem(lvResolution.substring(21));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) 
        {
        }
    }

    public void ADCScanTriggerSourceEnable(boolean pvEnable) 
    {
        try 
        {
            cboADCScanTriggerSource.setEnabled(pvEnable);
        } catch (Exception ex) {
        }
    }

    public void ADCScanTriggerSourceLoadRange() 
    {
        try 
        {
            Combobox_setRange(cboADCScanTriggerSource, getEnumRangeValue("DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE"), 26);
        } catch (Exception ex) 
        {
        }
    }

    public void setADCScanTriggerSource(String lvTriggerSource) 
    {
        try 
        {
            // The 26-character prefix matches the one stripped in ADCScanTriggerSourceLoadRange. A
            // shorter string throws and is ignored.
            cboADCScanTriggerSource.setSelectedItem(lvTriggerSource.substring(26));
        } catch (Exception ex) 
        {
        }
    }
    public void SetInputADCMode(int lvChannel,String mode)
    {
        try {
            switch (lvChannel) {
                case 0:
                    // Only the start of mode is compared, so any value beginning with the
                    // single-ended name selects index 0 and anything else selects index 1. A mode
                    // shorter than that name throws, and the selection is left unchanged.
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC0.setSelectedIndex(0);
                    else
                        cboInputNegADC0.setSelectedIndex(1);
                    break;
                case 1:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC1.setSelectedIndex(0);
                    else
                        cboInputNegADC1.setSelectedIndex(1);
                    break;
                case 2:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC2.setSelectedIndex(0);
                    else
                        cboInputNegADC2.setSelectedIndex(1);
                    break;
                case 3:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC3.setSelectedIndex(0);
                    else
                        cboInputNegADC3.setSelectedIndex(1);
                    break;
                case 4:
                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, "ADCHS_INPUT_MODE_SINGLE".length())))
                        cboInputNegADC4.setSelectedIndex(0);
                    else
                        cboInputNegADC4.setSelectedIndex(1);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }
    public void SetInputSelection(int lvChannel,String Input)
    {
        try {
            switch (lvChannel) {
                case 0:
                    // The text after the first 12 characters must equal "ADCHS_DEFAULT" exactly to
                    // select index 0; any other input selects index 1.
                    if ("ADCHS_DEFAULT".equals(Input.substring(12)))
                        cboInputPosADC0.setSelectedIndex(0);
                    else
                        cboInputPosADC0.setSelectedIndex(1);
                    break;
                case 1:
                    if ("ADCHS_DEFAULT".equals(Input.substring(12)))
                        cboInputPosADC1.setSelectedIndex(0);
                    else
                        cboInputPosADC1.setSelectedIndex(1);
                    break;
                case 2:
                    if ("ADCHS_DEFAULT".equals(Input.substring(12)))
                        cboInputPosADC2.setSelectedIndex(0);
                    else
                        cboInputPosADC2.setSelectedIndex(1);
                    break;
                case 3:
                    if ("ADCHS_DEFAULT".equals(Input.substring(12)))
                        cboInputPosADC3.setSelectedIndex(0);
                    else
                        cboInputPosADC3.setSelectedIndex(1);
                    break;
                case 4:
                    if ("ADCHS_DEFAULT".equals(Input.substring(12)))
                        cboInputPosADC4.setSelectedIndex(0);
                    else
                        cboInputPosADC4.setSelectedIndex(1);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }



}
