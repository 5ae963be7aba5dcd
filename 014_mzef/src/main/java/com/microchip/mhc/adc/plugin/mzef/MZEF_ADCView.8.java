package com.microchip.mhc.adc.plugin.mzef;

import com.microchip.mhc.adcmanager.ADCView;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;
import javax.swing.JComboBox;
import javax.swing.JLabel;

// This file holds one section of the MZEF_ADCView class. This section covers the
// channel input combo boxes, clock and reference settings, per-instance labels,
// the ADC7 channel state arrays, and the routine that pushes the scan
// configuration into the hardware configuration model.
// Members this section uses that are declared in other sections:
//   private static int[] ADC7_ChannelDiff_selection;
public class MZEF_ADCView extends ADCView implements ApplyChangeListener {

    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
        
        /**
         * This initial value is used until a clock source sets it.
         */
        private int ControlClkFrequency = 8;
        private float ControlClkPeriodNanoSec;

        private static final boolean[] ADC_Dedicated_Channel_Enable = {false, false, false, false, false, false, false,
                false};
        /**
         * Only the value 3 puts a dedicated ADC into the scan list.
         */
        private static final int[] ADC_Dedicated_Trigger_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
        private static final int[] ADC_Dedicated_InputMode_Selection = {0, 0, 0, 0, 0, 0, 0, 0};
        private static boolean ScanNeeded = false;
        /**
         * Holds 55 entries, with channel lvChannel stored at lvChannel - 5, so channels 5 to 59.
         */
        private static boolean[] ADC7_Channel_selection = {false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false};
        /**
         * Holds 55 entries, indexed directly by channel number.
         */
        private static boolean[] ADC7_Channel_mode = {false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};

        private JComboBox cboADCClockDiv;
        private JComboBox cboADCClockSource;
        private JComboBox cboADCDIVADC0;
        private JComboBox cboADCDIVADC1;
        private JComboBox cboADCDIVADC2;
        private JComboBox cboADCDIVADC3;
        private JComboBox cboADCDIVADC4;
        private JComboBox cboADCDIVADC7;
        private JComboBox cboADCVref;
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
        private JLabel lblClockOutPeriod;
        private JLabel lblInstanceNumberADC0;
        private JLabel lblInstanceNumberADC1;
        private JLabel lblInstanceNumberADC2;
        private JLabel lblInstanceNumberADC3;
        private JLabel lblInstanceNumberADC4;
        private JLabel lblInstanceNumberADC7;
        private JLabel lblNumberOfInstance1;

        public  void SetInputADCMode (int lvChannel, String mode) {
                try {
                        // Channels other than 0 to 4 are ignored.
                        switch (lvChannel) {
                            case 0:
                                    // "ADCHS_INPUT_MODE_SINGLE" is 23 characters, so this is a
                                    // prefix test, and any other mode selects index 1. A null mode
                                    // or one shorter than 23 characters throws and is ignored,
                                    // leaving the combo unchanged.
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC0.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC0.setSelectedIndex(1);
                                    }
                                    break;
                            case 1:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC1.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC1.setSelectedIndex(1);
                                    }
                                    break;
                            case 2:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC2.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC2.setSelectedIndex(1);
                                    }
                                    break;
                            case 3:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC3.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC3.setSelectedIndex(1);
                                    }
                                    break;
                            case 4:
                                    if ("ADCHS_INPUT_MODE_SINGLE".equals(mode.substring(0, 23))) {
                                            cboInputNegADC4.setSelectedIndex(0);
                                    } else {
                                            cboInputNegADC4.setSelectedIndex(1);
                                    }
                                    break;
                        }
                } catch (Exception ex) {
                }
        }
        
        public  void SetInputSelection (int lvChannel, String Input) {
                try {
                        switch (lvChannel) {
                            case 0:
                                    // The first 12 characters are dropped before the comparison,
                                    // and any other remainder selects index 1. Input shorter than
                                    // 12 characters leaves the selection unchanged.
                                    if ("ADCHS_DEFAULT".equals(Input.substring(12))) {
                                            cboInputPosADC0.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC0.setSelectedIndex(1);
                                    }
                                    break;
                            case 1:
                                    if ("ADCHS_DEFAULT".equals(Input.substring(12))) {
                                            cboInputPosADC1.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC1.setSelectedIndex(1);
                                    }
                                    break;
                            case 2:
                                    if ("ADCHS_DEFAULT".equals(Input.substring(12))) {
                                            cboInputPosADC2.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC2.setSelectedIndex(1);
                                    }
                                    break;
                            case 3:
                                    if ("ADCHS_DEFAULT".equals(Input.substring(12))) {
                                            cboInputPosADC3.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC3.setSelectedIndex(1);
                                    }
                                    break;
                            case 4:
                                    if ("ADCHS_DEFAULT".equals(Input.substring(12))) {
                                            cboInputPosADC4.setSelectedIndex(0);
                                    } else {
                                            cboInputPosADC4.setSelectedIndex(1);
                                    }
                                    break;
                        }
                } catch (Exception ex) {
                }
        }
        
        public void cboADCClockSourceSetSelection(String Input) {
         	// Empty input returns before any change. Other input shorter than 19 characters throws
         	// and is logged below.
         	if ("".equals(Input)) {
                        return;
                }
                try {
                        Symbol sym;
                        // The first 19 characters are stripped, and the rest must match both a
                        // combo item and a case label. The combo is set before the frequency
                        // lookup, so a missing symbol below returns with the new source shown but
                        // the old frequency and period label.
                        cboADCClockSource.setSelectedItem(Input.substring(19));
                        
                        switch(Input.substring(19)) {
                            
                            case "PBCLK":
                                sym = HConfig.getSymbol("SYS_CLK_PBCLK2_FREQ");
                                if (sym != null) {
                                        // A non-numeric symbol value throws here and is logged,
                                        // leaving the frequency and the label unchanged.
                                        ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                                }	else {
                                        return;
                                }
                                break;
                                
                            case "SYSCLK":
                                sym = HConfig.getSymbol("SYS_CLK_FREQ");
                                if (sym != null) {
                                        ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                                }	else {
                                        return;
                                }
                                break;
                                
                            case "RFCLK3":	
                                sym = HConfig.getSymbol("SYS_CLK_REFCLK2_FREQ");
                                if (sym != null) {
                                        if ("".equals(sym.getStringValue())) {
                                                ControlClkFrequency = 0;
                                        } else {
                                                ControlClkFrequency = Integer.parseInt(sym.getStringValue());
                                        }
                                }	else {
                                        return;
                                }
                                break;
                                
                            case "FRC":
                                ControlClkFrequency = 8000000;
                                break;
                                
                            default :
                                Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Could not get ControlClkFrequency", Log.Level.DEBUG);
                        }
  
                     	
                        // A zero frequency, as from an empty RFCLK3 symbol, skips the division and
                        // shows 0.00 ns. After an unknown source the frequency keeps its previous
                        // value, 8 before any source was set, and the period is recomputed from
                        // it.
                        if(ControlClkFrequency > 0) {
                                // The quotient is cut to an int before it is stored, so the label
                                // always ends in .00. FRC at 8000000 Hz gives 1E9 / 8000000 = 125,
                                // shown as "TCLK = 125.00 ns", and 3000000 Hz gives 333.33, shown
                                // as 333.00.
                                ControlClkPeriodNanoSec = (int) (1E09F / ControlClkFrequency);
                        } else {
                                ControlClkPeriodNanoSec = 0;
                        }
                        lblClockOutPeriod.setText("TCLK = " + String.format("%.2f ns", ControlClkPeriodNanoSec));
                } catch (Exception ex) {
                    Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "(ADCView) Exception: " + ex.toString(),  Log.Level.ALL);
                }
        }
         
        public void cboADCVrefSetSelection(String Input) {
         	try {
                        // The first 11 characters are dropped. Shorter input throws and is
                        // ignored.
                        cboADCVref.setSelectedItem(Input.substring(11));
                } catch (Exception ex) {

                }
        }
        
        public void cboADCClockDivSetSelection(String Input) {
         	try {
                        // The value is the combo index itself. Non-numeric input, or an index past
                        // the list, throws and is ignored.
                        cboADCClockDiv.setSelectedIndex(Integer.parseInt(Input));
                } catch (Exception ex) {

                }
        }
        
        public void cboADCDIVADCSetSelection (int lvChannel, String Input) {
                try {
                        switch (lvChannel) {
                            case 0:
                                    // The stored divider is one-based, so "1" selects index 0 and
                                    // "4" selects index 3. Channels 5 and 6 are ignored.
                                    cboADCDIVADC0.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 1:
                                    cboADCDIVADC1.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 2:
                                    cboADCDIVADC2.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 3:
                                    cboADCDIVADC3.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 4:
                                    cboADCDIVADC4.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                            case 7:
                                    cboADCDIVADC7.setSelectedIndex(Integer.parseInt(Input) - 1);
                                    break;
                        }
                } catch (Exception ex) {
                }
        }
        
        public void cboSAMCADCSetSelection (int lvChannel, String Input) {
                try {
                        switch (lvChannel) {
                            case 0:
                                    // The value is used as the index as it stands, unlike the
                                    // divider combos.
                                    cboSAMCADC0.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 1:
                                    cboSAMCADC1.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 2:
                                    cboSAMCADC2.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 3:
                                    cboSAMCADC3.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 4:
                                    cboSAMCADC4.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                            case 7:
                                    cboSAMCADC7.setSelectedIndex(Integer.parseInt(Input));
                                    break;
                        }
                } catch (Exception ex) {
                }
        }

        public void setADCInstanceNumber (int lvChannel, String lvData) {
            try {
                // Keeps lblNumberOfInstance1 one above the highest instance number seen, so it
                // only grows. A label of "2" and lvData "3" make it "4", while lvData "1" leaves
                // it as it is. A non-numeric lvData or label throws before the channel label is
                // set, so nothing changes.
                if (Integer.parseInt(lvData) >= Integer.parseInt(lblNumberOfInstance1.getText())) {
                    lblNumberOfInstance1.setText(Integer.toString(Integer.parseInt(lvData) + 1));
                }
                
                // Channels other than 0 to 4 and 7 only affect the count label.
                switch (lvChannel) {
                    case 0:
                        lblInstanceNumberADC0.setText(lvData);
                        break;
                    case 1:
                        lblInstanceNumberADC1.setText(lvData);
                        break;
                    case 2:
                        lblInstanceNumberADC2.setText(lvData);
                        break;
                    case 3:
                        lblInstanceNumberADC3.setText(lvData);
                        break;
                    case 4:
                        lblInstanceNumberADC4.setText(lvData);
                        break;
                    case 7:
                        lblInstanceNumberADC7.setText(lvData);
                        break;
                }
            } catch (Exception ex) {
            }
            
        }
        
        // ADC7 channel numbers start at 5 in the selection arrays
        public static void setADC7_ChannelInput ( int lvChannel, boolean ChannelEnable) {
            try {
                // Channels below 5 are ignored. Channels above 59 fall outside the array, and the
                // exception is swallowed, so nothing changes.
                if ((lvChannel - 5) >= 0)
                    ADC7_Channel_selection[lvChannel - 5] = ChannelEnable;
            } catch (Exception ex) {
            }
        }
        
        public static boolean getADC7_ChannelInput ( int lvChannel) {
            try {
                // Returns false for any channel outside 5 to 59.
                if ((lvChannel - 5) < 0)
                    return false;
                return ADC7_Channel_selection[lvChannel - 5];
            } catch (Exception ex) {
                    return false;
            }
        }
        
        public static void setADC7_ChannelNegInputSelection (int lvChannel, int NegativeInputSelection) {
            try {
                // There is no lower bound check. A channel below 5 gives a negative index, and the
                // exception is swallowed.
                ADC7_ChannelDiff_selection[lvChannel - 5] = NegativeInputSelection;
            } catch (Exception ex) {
            }
        }
        
        public static int getADC7_ChannelNegInputSelection (int lvChannel) {
            try {
                // Any channel outside the array, including those below 5, reads as 0.
                return ADC7_ChannelDiff_selection[lvChannel - 5];
            } catch (Exception ex) {
            }
            return 0;
        }

        public static void setADC7_ChannelMode (int lvChannel, boolean Interrupt) {
            try {
                // Unlike the selection arrays, the mode array is indexed by lvChannel with no
                // offset of 5, so valid channels are 0 to 54. Other channels are silently ignored.
                ADC7_Channel_mode[lvChannel] = Interrupt;
            } catch (Exception ex) {
            }
        }
        
        public static boolean getADC7_ChannelMode (int lvChannel) {
            try {
                return ADC7_Channel_mode[lvChannel];
            } catch (Exception ex) {
            }
            return false;
        }
        
        /**
         * Rebuilds the scan list from the dedicated-ADC and ADC7 arrays. Scan and class 2 are
         * switched on first and switched back off at the end when no scan entry was written. An
         * exception stops the pass and leaves every symbol written so far in place, including
         * those two "y" flags.
         */
        public static void SetScan_HConfig_Channel_Setting () {
            int lvClass2InstanceCount = 0;
            int lvScanInstanceCount = 0;
            int ii = 0;
            
            try {
                //--Change to class 2
                _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "y");
                _model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "y");
                
                for (ii = 0; ii < 5; ii++) {
                    if (ADC_Dedicated_Channel_Enable[ii]) {
                        // A dedicated ADC joins the scan only when it is enabled and its trigger
                        // selection is 3. Only ADC0 to ADC4 are read, though the arrays hold eight
                        // entries.
                        if (ADC_Dedicated_Trigger_Selection[ii] == 3) {
                            // The count symbol is rewritten on each entry, so its last value
                            // equals the number of scan entries. Dedicated inputs take the lowest
                            // scan indices, and ADC7 inputs follow them on the same counter.
                            _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", Integer.toString(lvScanInstanceCount + 1));
                            _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount), "y");
                            _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount), "ADCHS_AN" + Integer.toString(ii));
                            // The input mode selection is used as an index into _adcInputMode. An
                            // index outside that array throws and ends the pass.
                            _model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount), ADC_MHC_MZEF_Configuration._adcInputMode[ADC_Dedicated_InputMode_Selection[ii]]);
                            lvScanInstanceCount++;
                        }
                    }
                }
                // ADC7 selection index ii maps to analog input AN(ii + 5)
                for (ii = 0; ii < 39; ii++) {
                    // Only entries 0 to 38 of the 55 selection entries are read, which are inputs
                    // AN5 to AN43.
                    if (ADC7_Channel_selection[ii]) {
                        // Only ADC7 selections 0 to 5, inputs AN5 to AN10, also get a class 2
                        // entry, all with the scan trigger. Example: dedicated AN1 with trigger 3
                        // and ADC7 selections 0 and 10 give scan IDX0 AN1, IDX1 AN5 and IDX2 AN15,
                        // and class 2 IDX0 AN5. The scan count ends at 3 and the class 2 count at
                        // 1.
                        if (ii < 6) {
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER", Integer.toString(lvClass2InstanceCount + 1));
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_INST_IDX" + Integer.toString(lvClass2InstanceCount), "y");
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_CLASS2_AN" + Integer.toString(ii + 5));
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_TRIGGER_SOURCE_IDX" + Integer.toString(lvClass2InstanceCount), "ADCHS_TRIGGER_SOURCE_SCAN");
                            _model.updateSymbol("DRV_ADCHS_CLASS_2_INPUT_MODE_IDX" + Integer.toString(lvClass2InstanceCount), ADC_MHC_MZEF_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]]);
                            lvClass2InstanceCount++;
                        }
                        _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", Integer.toString(lvScanInstanceCount + 1));
                        _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_INST_IDX" + Integer.toString(lvScanInstanceCount), "y");
                        _model.updateSymbol("DRV_ADCHS_ANALOG_INPUT_ID_IDX" + Integer.toString(lvScanInstanceCount), "ADCHS_AN" + Integer.toString(ii + 5));
                        _model.updateSymbol("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX" + Integer.toString(lvScanInstanceCount), ADC_MHC_MZEF_Configuration._adcInputMode[ADC7_ChannelDiff_selection[ii]]);
                        lvScanInstanceCount++;
                    }
                }
                //--Change back to class 1
                if (lvScanInstanceCount == 0) {
                    _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
                    _model.updateSymbol("USE_DRV_ADCHS_SCAN_MODE", "n");
                    ScanNeeded = false;
                } else if (lvClass2InstanceCount == 0){
                    _model.updateSymbol("USE_DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT", "n");
                }
            } catch (Exception ex) {
                
            }
        }

        public static void GlobalScanEnable(boolean enable) {
            ScanNeeded = enable;
        }
        
        public void refreshTextLabels() {

                // Clears _canRebuild once both flags are true. Nothing else is refreshed here.
                if (_canRebuild && _refreshGUI) {
                        _canRebuild = false;
                }

        }

        private void updateSymbolFreq(String symName, long freq) {
                Symbol sym = HConfig.getSymbol(symName);
                if (sym == null) {
                        return;
                }
                // The frequency is cast to int, so it must fit in the int range to be written as
                // given. 3000000000 would be written as -1294967296. A missing symbol makes this a
                // no-op.
                sym.setUserDefinedStringUncond(String.valueOf((int) freq));
        }
}
