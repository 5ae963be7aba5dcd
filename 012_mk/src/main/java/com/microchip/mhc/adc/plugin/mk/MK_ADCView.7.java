package com.microchip.mhc.adc.plugin.mk;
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

public class MK_ADCView extends ADCView implements ApplyChangeListener
{
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private static boolean _refreshGUI = true;
    private ADC_MHC_MK_Configuration MHC_Config;

    private static final boolean[] ADC_Dedicated_Channel_Enable = { false, false, false, false, false, false, false, false};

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
    private JComboBox cboInstanceNumberADC0;
    private JComboBox cboInstanceNumberADC1;
    private JComboBox cboInstanceNumberADC2;
    private JComboBox cboInstanceNumberADC3;
    private JComboBox cboInstanceNumberADC4;
    private JComboBox cboInstanceNumberADC5;
    private JComboBox cboInstanceNumberADC7;
    private JComboBox cboSAMCADC0;
    private JComboBox cboSAMCADC1;
    private JComboBox cboSAMCADC2;
    private JComboBox cboSAMCADC3;
    private JComboBox cboSAMCADC4;
    private JComboBox cboSAMCADC5;
    private JComboBox cboSAMCADC7;
    private JComboBox cboTriggerADC0;
    private JComboBox cboTriggerADC1;
    private JComboBox cboTriggerADC2;
    private JComboBox cboTriggerADC3;
    private JComboBox cboTriggerADC4;
    private JComboBox cboTriggerADC5;
    private JCheckBox ckbChannelEnableADC0;
    private JCheckBox ckbChannelEnableADC1;
    private JCheckBox ckbChannelEnableADC2;
    private JCheckBox ckbChannelEnableADC3;
    private JCheckBox ckbChannelEnableADC4;
    private JCheckBox ckbChannelEnableADC5;
    private JCheckBox ckbChannelEnableADC7;
    private JLabel lblClkSourc1;
    private JLabel lblClkSourc2;
    private JLabel lblClkSourc3;
    private JLabel lblClkSourc4;
    private JLabel lblNumberOfInstance;
    private JLabel lblNumberOfInstance1;
    private JTabbedPane tpnlADC;

    public void setGUI_clear(boolean enable)
    {
        if (enable)
        {
            cboInstanceNumberADC0.setSelectedIndex(0);
            cboInstanceNumberADC1.setSelectedIndex(0);
            cboInstanceNumberADC2.setSelectedIndex(0);
            cboInstanceNumberADC3.setSelectedIndex(0);
            cboInstanceNumberADC4.setSelectedIndex(0);
            cboInstanceNumberADC5.setSelectedIndex(0);
            cboInstanceNumberADC7.setSelectedIndex(0);
            ckbChannelEnableADC0.setSelected(false);
            ckbChannelEnableADC1.setSelected(false);
            ckbChannelEnableADC2.setSelected(false);
            ckbChannelEnableADC3.setSelected(false);
            ckbChannelEnableADC4.setSelected(false);
            ckbChannelEnableADC5.setSelected(false);
            ckbChannelEnableADC7.setSelected(false);
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC5 Disabled");
            tpnlADC.setTitleAt(6, "ADC7 Disabled");
            _canRebuild = true;
        }
        _refreshGUI = enable;
    }

    public void adc7DataResolution_set(String val)
    {
    }

    public void adcDataResolution_set(String val)
    {
    }

    /**
     * Returns the values of the enum range of the named symbol.
     *
     * @param name of the symbol
     * @return the range values, or null if there is no such symbol
     */
    public static List<String> getEnumRangeValue(String name)
    {
        Symbol sym = HConfig.getSymbol(name);
        if (sym == null)
        {
            return null;
        }
        EnumSymbol es = Property.getEnumRange(sym.propertyList, HConfig.getParseState());
        return es.getValues();
    }

    //Clear the JComboBox and fill it with the list entries, each cut at StartSubNumber
    public void Combobox_setRange(JComboBox lvCombox, List<String> ListString, int StartSubNumber)
    {
        try
        {
            lvCombox.removeAllItems();
            for (int i = 0; i < ListString.size(); i++)
            {
                lvCombox.insertItemAt(ListString.get(i).substring(StartSubNumber), i);
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Initialise the JComboBox in the GUI
     */
    private void initGui()
    {
        try
        {
            lblNumberOfInstance.setVisible(false);
            lblNumberOfInstance1.setVisible(false);
            cboInstanceNumberADC1.setVisible(false);
            cboInstanceNumberADC2.setVisible(false);
            cboInstanceNumberADC3.setVisible(false);
            cboInstanceNumberADC4.setVisible(false);
            cboInstanceNumberADC5.setVisible(false);
            cboInstanceNumberADC7.setVisible(false);
            cboInstanceNumberADC0.setVisible(false);

            Combobox_setRange(cboDataResolutionADC0, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC1, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC2, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC3, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC4, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC5, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);
            Combobox_setRange(cboDataResolutionADC7, getEnumRangeValue("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX0"), 22);

            Combobox_setRange(cboTriggerADC0, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC1, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC2, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC3, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC4, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);
            Combobox_setRange(cboTriggerADC5, getEnumRangeValue("DRV_ADCHS_TRIGGER_SOURCE_IDX0"), 21);

            Combobox_setRange(cboADCClockSource, getEnumRangeValue("DRV_ADCHS_CLOCK_SOURCE"), 19);
            lblClkSourc1.setText(cboADCClockSource.getItemAt(0).toString() + "(5)");
            lblClkSourc2.setText(cboADCClockSource.getItemAt(1).toString());
            lblClkSourc3.setText(cboADCClockSource.getItemAt(2).toString());
            lblClkSourc4.setText(cboADCClockSource.getItemAt(3).toString());

            Combobox_setRange(cboADCVref, getEnumRangeValue("DRV_ADC_VOLTAGE_REFERENCE_ADCHS"), 11);

            for (int ii = 1; ii <= 64; ii++)
            {
                cboADCClockDiv.insertItemAt("DIV_" + Integer.toString(ii), ii - 1);
            }

            for (int ii = 1; ii <= 127; ii++)
            {
                cboADCDIVADC0.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC1.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC2.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC3.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC4.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC5.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
                cboADCDIVADC7.insertItemAt("DIV_" + Integer.toString(ii * 2), ii - 1);
            }
            for (int ii = 2; ii <= 1025; ii++)
            {
                cboSAMCADC0.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC1.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC2.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC3.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC4.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC5.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
                cboSAMCADC7.insertItemAt(Integer.toString(ii) + " TAD", ii - 2);
            }
            tpnlADC.setTitleAt(0, "ADC0 Disabled");
            tpnlADC.setTitleAt(1, "ADC1 Disabled");
            tpnlADC.setTitleAt(2, "ADC2 Disabled");
            tpnlADC.setTitleAt(3, "ADC3 Disabled");
            tpnlADC.setTitleAt(4, "ADC4 Disabled");
            tpnlADC.setTitleAt(5, "ADC5 Disabled");
            tpnlADC.setTitleAt(6, "ADC7 Disabled");
            tpnlADC.setForegroundAt(0, Color.GRAY);
            tpnlADC.setForegroundAt(1, Color.GRAY);
            tpnlADC.setForegroundAt(2, Color.GRAY);
            tpnlADC.setForegroundAt(3, Color.GRAY);
            tpnlADC.setForegroundAt(4, Color.GRAY);
            tpnlADC.setForegroundAt(5, Color.GRAY);
            tpnlADC.setForegroundAt(6, Color.GRAY);
            SetComponentsEnable(0);
        }
        catch (Exception ex)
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
        if (sym.getStringValue().equals("n"))
        {
            ckbChannelEnableADC0.setSelected(false);
            ckbChannelEnableADC1.setSelected(false);
            ckbChannelEnableADC2.setSelected(false);
            ckbChannelEnableADC3.setSelected(false);
            ckbChannelEnableADC4.setSelected(false);
            ckbChannelEnableADC5.setSelected(false);
            ckbChannelEnableADC7.setSelected(false);
        }
        else
        {

            ckbChannelEnableADC0.setSelected(ADC_Dedicated_Channel_Enable[0]);
            ckbChannelEnableADC1.setSelected(ADC_Dedicated_Channel_Enable[1]);
            ckbChannelEnableADC2.setSelected(ADC_Dedicated_Channel_Enable[2]);
            ckbChannelEnableADC3.setSelected(ADC_Dedicated_Channel_Enable[3]);
            ckbChannelEnableADC4.setSelected(ADC_Dedicated_Channel_Enable[4]);
            ckbChannelEnableADC5.setSelected(ADC_Dedicated_Channel_Enable[5]);
            ckbChannelEnableADC7.setSelected(ADC_Dedicated_Channel_Enable[7]);
        }
    }

    public void setADCChannelEnable(int lvChannel, Symbol sym)
    {
        if (!((lvChannel == 7) || ((lvChannel >= 0) && (lvChannel <= 5))))
        {
            return;
        }
        try
        {
            if (sym.getStringValue().equals("y"))
            {
                if (lvChannel == 7)
                {
                    tpnlADC.setTitleAt(6, "ADC7 Enabled");
                    tpnlADC.setForegroundAt(6, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[7] = true;
                    ckbChannelEnableADC7.setSelected(true);
                }
                else
                {
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Enabled");
                    tpnlADC.setForegroundAt(lvChannel, new Color(51, 153, 0));
                    ADC_Dedicated_Channel_Enable[lvChannel] = true;
                    switch (lvChannel)
                    {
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
                        case 5:
                            ckbChannelEnableADC5.setSelected(true);
                            break;
                    }
                }
            }
            else
            {
                if (lvChannel == 7)
                {
                    tpnlADC.setTitleAt(6, "ADC7 Disabled");
                    tpnlADC.setForegroundAt(6, Color.GRAY);
                    ckbChannelEnableADC7.setSelected(false);
                    ADC_Dedicated_Channel_Enable[7] = false;

                }
                else
                {
                    tpnlADC.setTitleAt(lvChannel, "ADC" + Integer.toString(lvChannel) + " Disabled");
                    tpnlADC.setForegroundAt(lvChannel, Color.GRAY);
                    ADC_Dedicated_Channel_Enable[lvChannel] = false;
                    switch (lvChannel)
                    {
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
                        case 5:
                            ckbChannelEnableADC5.setSelected(false);
                            break;
                    }
                }
            }
            if (lvChannel == tpnlADC.getSelectedIndex())
            {
                SetComponentsEnable(lvChannel);
            }
        }
        catch (Exception ex)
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
            lblNumberOfInstance.setText(Integer.toString(7));
        }
        catch (Exception ex)
        {
        }
    }

    public int getADCNumberOfInstanceUpdate()
    {
        return Integer.parseInt(lblNumberOfInstance.getText());
    }

    public void setADCDedicatedSelectResolution(int lvChannel, String lvResolution)
    {
        try
        {
            switch (lvChannel)
            {
                case 0:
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
                case 5:
                    cboDataResolutionADC5.setSelectedItem(lvResolution.substring(22));
                    break;
                case 7:
                    cboDataResolutionADC7.setSelectedItem(lvResolution.substring(22));
                    break;
            }
        }
        catch (Exception ex)
        {
        }
    }

    public void setADCTriggerSource(int lvChannel, String lvResolution)
    {
        try
        {
            switch (lvChannel)
            {
                case 0:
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
                case 5:
                    cboTriggerADC5.setSelectedItem(lvResolution.substring(21));
                    break;
            }
        }
        catch (Exception ex)
        {
        }
    }

    public void ADCScanTriggerSourceEnable(boolean pvEnable)
    {
        try
        {
            cboADCScanTriggerSource.setEnabled(pvEnable);
        }
        catch (Exception ex)
        {
        }
    }

    public void ADCScanTriggerSourceLoadRange()
    {
        try
        {
            Combobox_setRange(cboADCScanTriggerSource, getEnumRangeValue("DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE"), 26);
        }
        catch (Exception ex)
        {
        }
    }

    public void setADCScanTriggerSource(String lvTriggerSource)
    {
        try
        {
            cboADCScanTriggerSource.setSelectedItem(lvTriggerSource.substring(26));
        }
        catch (Exception ex)
        {
        }
    }
}
