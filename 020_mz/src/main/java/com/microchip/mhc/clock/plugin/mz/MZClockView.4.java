package com.microchip.mhc.clock.plugin.mz;
import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.help.Help;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;

public class MZClockView extends ClockView implements ApplyChangeListener {

    private boolean _eventsEnabled = true;

    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
    private boolean _refocusRefresh = true;
    private boolean _needI2SClock = false;
    private int _i2sBaudRate = 0;
    private int _i2sMultiplier = 0;
    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable7;
    private JCheckBox cb_pbclk_enable8;
    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JComboBox fcksm;
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    private JComboBox fsoscen;
    private JCheckBox fsoscenOverride;
    private JLabel lbl_refClkOxFreq;
    private JComboBox osciofnc;
    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv7;
    private JSpinner peripheralBusClkDiv8;
    private JSpinner poscfrequency;
    private JComboBox poscmod;
    private JRadioButton refclk_sel2;
    private JRadioButton refclk_sel3;
    private JRadioButton refclk_sel4;
    private JSpinner refclkix1;
    private JSpinner refclkix2;
    private JSpinner refclkix3;
    private JSpinner refclkix4;
    private JSpinner refoscdiv1;
    private JSpinner refoscdiv2;
    private JSpinner refoscdiv3;
    private JSpinner refoscdiv4;
    private JComboBox rosel1;
    private JComboBox rosel2;
    private JComboBox rosel3;
    private JComboBox rosel4;
    private JComboBox soscen;
    private JSpinner soscfrequency;
    private JLabel spll_res;
    private JLabel sysclk_res;
    private JSpinner trimvalue1;
    private JSpinner trimvalue2;
    private JSpinner trimvalue3;
    private JSpinner trimvalue4;
    private JComboBox upllfsel;

    private void poscmodItemStateChanged(ItemEvent evt) {
        // Events are ignored while _eventsEnabled is false or no model is attached, so updates
        // from the model do not echo back into it.
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }

    /**
     * Computes the input frequency of the selected reference clock and opens the auto-calculate
     * dialog. Reference clock 1 is the default when none of buttons 2 to 4 is selected, and only
     * that case can show the I2S target frequency.
     */
    private void autoCalculateRefClkActionPerformed(ActionEvent evt) {
        long inputFrequency = 0;
        double targetFrequency = 0;

        // The spinner values are cast straight to long, so both frequency spinners must hold Long
        // values; setters below store Long.parseLong results for this reason.
        long poscFrequency = (long) poscfrequency.getValue();
        long soscFrequency = (long) soscfrequency.getValue();
        // FRC and BFRC are fixed at 8 MHz and LPRC at 32768 Hz; they are not read from the GUI.
        long frcFrequency = 8000000;
        long bfrcFrequency = 8000000;
        long lprcFrequency = 32768;
        // Parses the displayed SYSCLK result, so the label must hold a plain integer in Hz; any
        // other text throws NumberFormatException.
        long sysClkFreq = Long.parseLong(sysclk_res.getText());
        long pbclkFrequency;

        int pb1div = (int) peripheralBusClkDiv1.getValue();
        // Integer division drops any remainder, e.g. 200000000 / 3 gives 66666666. A divider of
        // zero would throw ArithmeticException.
        pbclkFrequency = sysClkFreq / pb1div;

        int rotrim = 0;
        int rodiv = 0;
        // Starts from whether I2S needs a clock; each of the other reference clock branches clears
        // it.
        boolean showI2STargetFreq = _needI2SClock;
        JComboBox rosel = rosel1;
        JSpinner refclkiFreq = refclkix1;
        rotrim = (int) trimvalue1.getValue();
        rodiv = (int) refoscdiv1.getValue();

        if (refclk_sel2.isSelected()) {
            rosel = rosel2;
            refclkiFreq = refclkix2;
            rotrim = (int) trimvalue2.getValue();
            rodiv = (int) refoscdiv2.getValue();
            showI2STargetFreq = false;
        } else if (refclk_sel3.isSelected()) {
            rosel = rosel3;
            refclkiFreq = refclkix3;
            rotrim = (int) trimvalue3.getValue();
            rodiv = (int) refoscdiv3.getValue();
            showI2STargetFreq = false;
        } else if (refclk_sel4.isSelected()) {
            rosel = rosel4;
            refclkiFreq = refclkix4;
            rotrim = (int) trimvalue4.getValue();
            rodiv = (int) refoscdiv4.getValue();
            showI2STargetFreq = false;
        }

        // Matches on the combo box text; an entry not listed here leaves the input frequency at 0.
        if (rosel.getSelectedItem().equals("FRC")) {
            inputFrequency = frcFrequency;
        } else if (rosel.getSelectedItem().equals("POSC")) {
            inputFrequency = poscFrequency;
        } else if (rosel.getSelectedItem().equals("BFRC")) {
            inputFrequency = bfrcFrequency;
        } else if (rosel.getSelectedItem().equals("LPRC")) {
            inputFrequency = lprcFrequency;
        } else if (rosel.getSelectedItem().equals("SOSC")) {
            inputFrequency = soscFrequency;
        } else if (rosel.getSelectedItem().equals("PBCLK1")) {
            inputFrequency = pbclkFrequency;
        } else if (rosel.getSelectedItem().equals("SYSCLK")) {
            inputFrequency = sysClkFreq;
        } else if (rosel.getSelectedItem().equals("SPLL")) {
            // SPLL is parsed from its result label, so that label must also hold a plain integer.
            inputFrequency = Long.parseLong(spll_res.getText());
        } else if (rosel.getSelectedItem().equals("REFCLKI")) {
            inputFrequency = (long) refclkiFreq.getValue();
        }

        // The target frequency comes from the output frequency label and may be fractional.
        targetFrequency = Double.parseDouble(lbl_refClkOxFreq.getText());

        // Target and input frequency, divider and trim are passed to the dialog; this view is
        // passed as the listener that receives the chosen values.
        AutoCalculateRefClkDialog.main(null, showI2STargetFreq, _i2sBaudRate, _i2sMultiplier, targetFrequency, inputFrequency, rodiv, rotrim, this);
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_Reference_Clock_Auto_Calculate_Feature");
    }

    private void backgroundMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MZ_Family_Devices");
    }

    private void lbl_osciofncMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void osciofncMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void lbl_fcksmMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void fcksmMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());
    }

    private void poscfrequencyMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
    }

    private void soscfrequencyMousePressed(MouseEvent evt) {
        Help.show("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
    }

    private void soscenItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {

            // Only SELECTED is forwarded; the DESELECTED event of the previous item is ignored, so
            // each change writes the symbol once.
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                // item has been selected
                _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
            }
        }
    }

    /**
     * Turning the override off copies the FSOSCEN config bit value into SOSCEN and locks the combo
     * box, so the two cannot differ; turning it on unlocks it.
     */
    private void fsoscenOverrideItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled) {

            if (evt.getStateChange() == ItemEvent.DESELECTED) {
                // item has been deselected
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "n");
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                soscen.setEnabled(false);
            } else {
                // item has been selected
                _model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE", "y");
                soscen.setEnabled(true);
            }
        }
    }

    /**
     * Writes "y" for a SELECTED event and "n" for every other state change.
     */
    private void updateEnableSymbol(String symVal, int event) {
        if (event == ItemEvent.SELECTED) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }

    /**
     * Enabling refocus refresh also enables GUI refresh; disabling it leaves the GUI refresh flag
     * unchanged.
     */
    public void setRefocusRefresh(boolean enable) {
        _refocusRefresh = enable;
        if (enable) {
            setRefreshGUI(enable);
        }
    }

    /**
     * Enabling refresh also allows a rebuild; disabling refresh leaves _canRebuild as it is.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            _canRebuild = true;
        }
        _refreshGUI = enable;
    }

    /**
     * An empty value is ignored so the current selection stays. Any exception from the combo box
     * is swallowed.
     */
    public void soscen_set(String val) {
        if (val.isEmpty()) {
            return;
        }
        try {
            soscen.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Maps REFCLK0..3 output enable symbols to checkboxes 1..4, an offset of one. Unknown names
     * are ignored and a value of exactly "y" means checked.
     */
    public void refclkoe_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_OE":
                    cb_refclkoe1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_OE":
                    cb_refclkoe2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_OE":
                    cb_refclkoe3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_OE":
                    cb_refclkoe4.setSelected(sym.getStringValue().equals("y"));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    public void refclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_ENABLE":
                    cb_refclk_enable1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_ENABLE":
                    cb_refclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_ENABLE":
                    cb_refclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_ENABLE":
                    cb_refclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Bus numbers are offset by one: PBCLK1 drives checkbox 2 and PBCLK7 drives checkbox 8. PBCLK5
     * has no case and is ignored.
     */
    public void pbclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_PBCLK1_ENABLE":
                    cb_pbclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK2_ENABLE":
                    cb_pbclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK3_ENABLE":
                    cb_pbclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK4_ENABLE":
                    cb_pbclk_enable5.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK6_ENABLE":
                    cb_pbclk_enable7.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK7_ENABLE":
                    cb_pbclk_enable8.setSelected(sym.getStringValue().equals("y"));
                    break;

                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Stores a Long so the cast in the auto-calculate handler works. A value that is not a number
     * is ignored and the spinner keeps its old value.
     */
    public void poscfrequency_set(String val) {
        try {
            poscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {
        }
    }

    public void soscfrequency_set(String val) {
        try {
            soscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {
        }
    }

    /**
     * When the override is off, SOSCEN follows FSOSCEN in the GUI and is also written to the
     * model, even while events are disabled.
     */
    public void fsoscenOverride_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            if (sym.getStringValue().equals("y")) {
                fsoscenOverride.setSelected(true);
            } else {
                fsoscenOverride.setSelected(false);
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", fsoscen.getSelectedItem().toString());
            }
        } catch (Exception ex) {
        }
    }

    public void upllfsel_set(String val) {
        try {
            upllfsel.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    public void osciofnc_set(String val) {
        try {
            osciofnc.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns false without touching the combo box when the value is already selected, and true
     * otherwise, even if setting the item throws.
     */
    public boolean fnosc_set(String val) {
        // returns true if there was a change or false if we are setting the same value
        if (fnosc.getSelectedItem().equals(val)) {
            return false;
        }
        try {
            fnosc.setSelectedItem(val);
        } catch (Exception ex) {
        }

        return true;
    }

    /**
     * While the override is off, a new FSOSCEN value is mirrored into SOSCEN and its symbol,
     * keeping the two matched.
     */
    public void fsoscen_set(String val) {
        try {
            fsoscen.setSelectedItem(val);
            if (!fsoscenOverride.isSelected()) {
                soscen.setSelectedItem(val);
                _model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", val);
            }
        } catch (Exception ex) {
        }
    }

    public void fpllimult_set(String val) {
        try {
            fpllmult.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    public void fpllidiv_set(String val) {
        try {
            fpllidiv.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    public void fpllodiv_set(String val) {
        try {
            fpllodiv.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Removes every "PLL_" in the symbol value so it matches the combo box entries.
     */
    public void fplliclk_set(String val) {
        try {
            fplliclk.setSelectedItem(val.replace("PLL_", ""));
        } catch (Exception ex) {
        }
    }

    /**
     * Empty strings are skipped, and values that are not integers are dropped by the catch block;
     * this applies to each bus divider setter.
     */
    public void peripheralBusClkDiv1_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv1.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv2_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv2.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv3_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv3.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv4_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv4.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv5_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv5.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv7_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv7.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Maps RODIV0..3 symbols to divider spinners 1..4; an empty value or an unknown symbol name
     * changes nothing.
     */
    public void rodiv_set(String rodiv, String val) {
        try {
            if (val.isEmpty()) {
                return;
            }

            switch (rodiv) {
                case "SYS_CLK_RODIV0":
                    refoscdiv1.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV1":
                    refoscdiv2.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV2":
                    refoscdiv3.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV3":
                    refoscdiv4.setValue(Integer.parseInt(val));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Maps ROTRIM0..3 symbols to trim spinners 1..4, with the same empty-value and unknown-name
     * handling as the divider setter.
     */
    public void rotrim_set(String rotrim, String val) {
        try {
            if (val.isEmpty()) {
                return;
            }

            switch (rotrim) {
                case "SYS_CLK_ROTRIM0":
                    trimvalue1.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM1":
                    trimvalue2.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM2":
                    trimvalue3.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM3":
                    trimvalue4.setValue(Integer.parseInt(val));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The symbol value is passed through mapROSEL before selection, so combo box entries are the
     * mapped names such as those matched in the auto-calculate handler.
     */
    public void rosel_set(String refclkx, String val) {
        try {
            switch (refclkx) {
                case "SYS_CLK_REFCLK_ROSEL0":
                    rosel1.setSelectedItem(mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_ROSEL1":
                    rosel2.setSelectedItem(mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_ROSEL2":
                    rosel3.setSelectedItem(mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_ROSEL3":
                    rosel4.setSelectedItem(mapROSEL(val));
                    break;
                default:
                    break;
            }

        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv8_set(String val) {
        try {
            if (!val.isEmpty()) {
                peripheralBusClkDiv8.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void fcksm_set(String val) {
        try {
            fcksm.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

}
