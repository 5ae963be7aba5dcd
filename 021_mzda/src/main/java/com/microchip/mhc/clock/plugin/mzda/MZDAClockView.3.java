package com.microchip.mhc.clock.plugin.mzda;

import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.utils.Utils;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

/**
 * Each handler below writes one widget's value to a named model symbol. Handlers do nothing while
 * _eventsEnabled is false, so widgets can change without writing back to the model.
 */
public class MZDAClockView extends ClockView implements ApplyChangeListener, MPPApplyChangeListener{
    
    private JComboBox fplliclk;
    private JCheckBox fsoscenOverride;
    private JComboBox soscen;
    private JComboBox poscmod;

    private JSpinner poscfrequency;
    private JSpinner soscfrequency;

    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv7;

    private JComboBox rosel1;
    private JComboBox rosel2;
    private JComboBox rosel3;
    private JComboBox rosel4;

    private JSpinner refoscdiv1;
    private JSpinner refoscdiv2;
    private JSpinner refoscdiv3;
    private JSpinner refoscdiv4;

    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;

    private JSpinner refclkix1;
    private JSpinner refclkix2;
    private JSpinner refclkix3;
    private JSpinner refclkix4;

    private JTabbedPane tabPane_pb;
    private JTabbedPane tabPane_refclk;

    private JRadioButton pbclk_sel1;
    private JRadioButton pbclk_sel2;
    private JRadioButton pbclk_sel3;
    private JRadioButton pbclk_sel4;
    private JRadioButton pbclk_sel5;
    private JRadioButton pbclk_sel6;
    private JRadioButton pbclk_sel7;

    private JRadioButton refclk_sel1;
    private JRadioButton refclk_sel2;
    private JRadioButton refclk_sel3;
    private JRadioButton refclk_sel4;
    private JRadioButton refclk_sel5;
    
    private JLabel sysclk_res;
    private JLabel spll_res;
    
    private JLabel lbl_refClkOxFreq;

    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private boolean _needI2SClock = false;

    private void frcdivItemStateChanged(ItemEvent evt) {
        // A combo box fires DESELECTED for the old item and SELECTED for the new one. Filtering on
        // SELECTED writes the symbol once per change, with the new item.
        if (_eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            // The symbol value is the item text with "OSC_FRC_" in front. For example, an item
            // "DIV_2" becomes "OSC_FRC_DIV_2".
            _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
        }
    }

    private void fpllidivItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FPLLIDIV", evt.getItem().toString());
        }
    }

    private void fpllmultItemStateChanged(ItemEvent evt) {
       if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FPLLMULT", evt.getItem().toString());
        }
    }

    private void fpllodivItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FPLLODIV", evt.getItem().toString());
        }
    }

    private void poscfrequencyStateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscfrequency.getValue().toString());
        }
    }

    private void fplliclkItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            // The item text gets a "PLL_" prefix before it is stored in FPLLICLK.
            _model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
        }
    }

    private void peripheralBusClkDiv1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV0_MZ", peripheralBusClkDiv1.getValue().toString());
        }
    }

    private void peripheralBusClkDiv2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV1", peripheralBusClkDiv2.getValue().toString());
        }
    }

    private void peripheralBusClkDiv3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV2", peripheralBusClkDiv3.getValue().toString());
        }
    }

    private void peripheralBusClkDiv4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV3", peripheralBusClkDiv4.getValue().toString());
        }
    }

    private void peripheralBusClkDiv5StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV4", peripheralBusClkDiv5.getValue().toString());
        }
    }

    private void peripheralBusClkDiv7StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV6", peripheralBusClkDiv7.getValue().toString());
        }
    }

    private void soscfrequencyStateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscfrequency.getValue().toString());
        }
    }

    /**
     * When the override box is unchecked, SOSCEN follows the FSOSCEN choice. The text comparison
     * calls setSelectedItem only when the two differ, so an equal selection fires no extra event.
     */
    private void fsoscenItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            // The override check comes first, so a checked override leaves soscen alone whatever
            // FSOSCEN becomes.
            if(!fsoscenOverride.isSelected() && !soscen.getSelectedItem().toString().equals(evt.getItem().toString())) {
                soscen.setSelectedItem(evt.getItem().toString());
            }
            // FSOSCEN is written whether or not soscen was changed to match.
            _model.updateSymbol("FSOSCEN", evt.getItem().toString());
        }
    }

    private void fnoscItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FNOSC", evt.getItem().toString());
        }
    }

    private void osciofncItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("OSCIOFNC", evt.getItem().toString());
        }
    }

    private void upllfselItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("UPLLFSEL", evt.getItem().toString());
        }
    }

    /**
     * Radio selections change no symbol. They only recompute the shown frequency labels for the
     * selected clock.
     */
    private void pbclk_sel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void pbclk_sel7ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void refclk_sel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void refclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void refclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void refclk_sel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            refreshTextLabels();
        }
    }

    private void fcksmItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("FCKSM", evt.getItem().toString());
        }
    }

    private void fpllrngItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            // The displayed range text is passed through mapFPLLRNG before it becomes the symbol
            // value, so the label and the stored value may differ.
            _model.updateSymbol("FPLLRNG", mapFPLLRNG(evt.getItem().toString()));
        }
    }

    private void rosel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            // The displayed source name is passed through mapROSEL before it is stored as the
            // reference clock source.
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE0", mapROSEL(evt.getItem().toString()));
            
        }
    }

    private void rosel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE1", mapROSEL(evt.getItem().toString()));
        }
    }

    private void rosel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE2", mapROSEL(evt.getItem().toString()));
        }
    }

    private void rosel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED ) {
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE3", mapROSEL(evt.getItem().toString()));
        }
    }

    private void refoscdiv1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV0", refoscdiv1.getValue().toString());
        }
    }

    private void refoscdiv2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV1", refoscdiv2.getValue().toString());
        }
    }

    private void refoscdiv3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV2", refoscdiv3.getValue().toString());
        }
    }

    private void refoscdiv4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_RODIV3", refoscdiv4.getValue().toString());
        }
    }

    private void trimvalue1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM0", trimvalue1.getValue().toString());
        }
    }

    private void trimvalue2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM1", trimvalue2.getValue().toString());
        }
    }

    private void trimvalue3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM2", trimvalue3.getValue().toString());
        }
    }

    private void trimvalue4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_ROTRIM3", trimvalue4.getValue().toString());
        }
    }

    /**
     * A REFCLKI input frequency stores no symbol. It only feeds the computed labels.
     */
    private void refclkix1StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    private void refclkix2StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    private void refclkix3StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    private void refclkix4StateChanged(ChangeEvent evt) {
        if (_model != null && _eventsEnabled) {
            refreshTextLabels();
        }
    }

    /**
     * No SELECTED filter here. Checking and unchecking both reach updateEnableSymbol, which gets
     * the state change to set or clear the flag.
     */
    private void cb_refclk_enable1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK0_ENABLE",evt.getStateChange());
        }
    }

    private void cb_pbclk_enable2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK1_ENABLE",evt.getStateChange());
        }
    }

    private void cb_pbclk_enable3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK2_ENABLE", evt.getStateChange());
        }
    }

    private void cb_pbclk_enable4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK3_ENABLE", evt.getStateChange());
        }
    }

    private void cb_pbclk_enable5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK4_ENABLE", evt.getStateChange());
        }
    }

    private void cb_pbclk_enable7ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_PBCLK6_ENABLE", evt.getStateChange());
        }
    }

    private void cb_refclk_enable2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK1_ENABLE", evt.getStateChange());
        }
    }

    private void cb_refclk_enable3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK2_ENABLE", evt.getStateChange());
        }
    }

    private void cb_refclk_enable4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK3_ENABLE", evt.getStateChange());
        }
    }

    private void cb_refclkoe1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK0_OE", evt.getStateChange());
        }
    }

    private void cb_refclkoe2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK1_OE", evt.getStateChange());
        }
    }

    private void cb_refclkoe3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK2_OE", evt.getStateChange());
        }
    }

    private void cb_refclkoe4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            updateEnableSymbol("SYS_CLK_REFCLK3_OE", evt.getStateChange());
        }
    }

    /**
     * The target SYSCLK passed to the dialog is fixed at 200000000 Hz (200 MHz).
     */
    private void autoCalculateActionPerformed(ActionEvent evt) {
        // The input is the POSC spinner only when the PLL input name contains "POSC". Any other
        // source uses a fixed 8000000 Hz (8 MHz).
        if (fplliclk.getSelectedItem().toString().contains("POSC")) {
            // The spinner model must hold a Long, or this cast throws ClassCastException.
            AutoCalculateDialog.main(null,200000000L, (Long)poscfrequency.getValue(),this);
        } else {
            AutoCalculateDialog.main(null,200000000L, 8000000L,this);
        }
        // Help is shown after the dialog call returns.
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MZ");
    }

    /**
     * Keeps the radio buttons in step with the tabs. Setting a button fires its item listener,
     * which refreshes the labels when events are enabled.
     */
    private void tabPane_pbStateChanged(ChangeEvent evt) {
        int index = tabPane_pb.getSelectedIndex();

        // Select the peripheral bus clock radio button matching the selected tab
        switch (index) {
            case 0: pbclk_sel1.setSelected(true); break;
            case 1: pbclk_sel2.setSelected(true); break;
            case 2: pbclk_sel3.setSelected(true); break;
            case 3: pbclk_sel4.setSelected(true); break;
            case 4: pbclk_sel5.setSelected(true); break;
            case 5: pbclk_sel6.setSelected(true); break;
            case 6: pbclk_sel7.setSelected(true); break;
            // Indexes outside 0..6, including -1 when no tab is selected, change nothing.
            default: break;
        }
        // Help is shown on tab changes only while _canRebuild is false.
        if (!_canRebuild) {
            Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Peripheral_Bus_Clocks_MZ");
        }
    }

    private void tabPane_refclkStateChanged(ChangeEvent evt) {
        int index = tabPane_refclk.getSelectedIndex();
        // Tabs 0..4 map to refclk_sel1..refclk_sel5. Any other index changes nothing.
        switch (index) {
            case 0: refclk_sel1.setSelected(true); break;
            case 1: refclk_sel2.setSelected(true); break;
            case 2: refclk_sel3.setSelected(true); break;
            case 3: refclk_sel4.setSelected(true); break;
            case 4: refclk_sel5.setSelected(true); break;
            default: break;
        }
        if (!_canRebuild) {
            Utils.showHelp("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MZ");
        }
    }

    /**
     * There is no SELECTED filter, so one change writes POSCMOD twice. Both writes read the
     * current selection, so they store the same value.
     */
    private void poscmodItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }

    /**
     * Collects the inputs of the selected reference clock and opens the reference clock
     * auto-calculate dialog.
     */
    private void autoCalculateRefClkActionPerformed(ActionEvent evt) {
        long inputFrequency = 0;
        double targetFrequency = 0;
        long poscFrequency = (Long)poscfrequency.getValue();
        long soscFrequency = (Long)soscfrequency.getValue();
        // FRC and BFRC are taken as 8 MHz and LPRC as 32768 Hz. They are not read from the model.
        long frcFrequency = 8000000L;
        long bfrcFrequency = 8000000L;
        long lprcFrequency = 32768L;
        // The SYSCLK label must hold a plain integer. Otherwise parseLong throws
        // NumberFormatException and the dialog never opens.
        long sysClkFreq = Long.parseLong(sysclk_res.getText());
        int pb1div = (Integer) peripheralBusClkDiv1.getValue();
        // The PBCLK1 input uses integer division. For example, 200000000 / 2 = 100000000, and
        // 200000000 / 3 = 66666666 with the remainder dropped.
        long pbclkFrequency = sysClkFreq / pb1div;
        int rotrim = 0;
        int rodiv = 0;
        // The I2S target frequency is offered only for reference clock 1. The branches below clear
        // the flag for clocks 2 to 4.
        boolean showI2STargetFreq = _needI2SClock;
        // Reference clock 1 is the default. Its controls are used unless refclk_sel2, refclk_sel3
        // or refclk_sel4 is selected.
        JComboBox rosel = rosel1;
        JSpinner refclkiFreq = refclkix1;
        rotrim = (Integer) trimvalue1.getValue();
        rodiv = (Integer) refoscdiv1.getValue();
        if (refclk_sel2.isSelected()) {
            rosel = rosel2;
            refclkiFreq = refclkix2;
            rotrim = (Integer) trimvalue2.getValue();
            rodiv = (Integer) refoscdiv2.getValue();
            showI2STargetFreq = false;
        } else if (refclk_sel3.isSelected()) {
            rosel = rosel3;
            refclkiFreq = refclkix3;
            rotrim = (Integer) trimvalue3.getValue();
            rodiv = (Integer) refoscdiv3.getValue();
            showI2STargetFreq = false;
        } else if (refclk_sel4.isSelected()) {
            rosel = rosel4;
            refclkiFreq = refclkix4;
            rotrim = (Integer) trimvalue4.getValue();
            rodiv = (Integer) refoscdiv4.getValue();
            showI2STargetFreq = false;
        }

        // Each source name is compared with equals against the selected item. A name not listed
        // here leaves inputFrequency at 0.
        if (rosel.getSelectedItem().equals("FRC")) {
            inputFrequency = frcFrequency;
        } else if (rosel.getSelectedItem().equals("POSC")) {
            inputFrequency = poscFrequency;
        } else if (rosel.getSelectedItem().equals("BFRC")) {
            inputFrequency = bfrcFrequency;
        }        else if (rosel.getSelectedItem().equals("LPRC")) {
            inputFrequency = lprcFrequency;
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            inputFrequency = soscFrequency;
        } else if (rosel.getSelectedItem().equals("PBCLK1")) {
            inputFrequency = pbclkFrequency;
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            inputFrequency = sysClkFreq;
        } else if (rosel.getSelectedItem().equals("SPLL")) {
            // SPLL is read back from its result label, which must hold a plain integer.
            inputFrequency = Long.parseLong(spll_res.getText());
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            // The REFCLKI spinner must hold a Long for this cast.
            inputFrequency = (Long) refclkiFreq.getValue();
        }

        // The target is parsed as a double, so the label may hold a fractional frequency.
        // Non-numeric text throws NumberFormatException.
        targetFrequency = Double.parseDouble(lbl_refClkOxFreq.getText());

        // The current divider and trim are passed so the dialog starts from the existing settings.
        AutoCalculateRefClkDialog.main(null, showI2STargetFreq, targetFrequency, inputFrequency, rodiv, rotrim, this);
        Utils.showHelp("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature");

    }
    
}
