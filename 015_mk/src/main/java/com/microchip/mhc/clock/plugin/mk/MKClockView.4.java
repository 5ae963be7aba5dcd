package com.microchip.mhc.clock.plugin.mk;

import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.utils.Utils;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;

/**
 * Swing view for the clock settings: combo boxes, spinners and check boxes are kept in step with
 * model symbols in both directions, and _eventsEnabled lets code mute the listeners while it sets
 * widgets from symbols.
 */
public class MKClockView extends ClockView implements ApplyChangeListener, USBPApplyChangeListener {

    /**
     * While false, every listener below returns without touching the model, so programmatic widget
     * updates do not echo back as symbol writes.
     */
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
    private boolean _refocusRefresh = true;
    /**
     * Holds the text of the last reference-clock trim spinner that changed; it is only stored here
     * and used by refreshTextLabels, never written to a symbol in this class.
     */
    private String refclkix = null;


    private JCheckBox cb_pbclk_enable2;
    private JCheckBox cb_pbclk_enable3;
    private JCheckBox cb_pbclk_enable4;
    private JCheckBox cb_pbclk_enable5;
    private JCheckBox cb_pbclk_enable6;
    private JCheckBox cb_pbclk_enable7;

    private JCheckBox cb_refclk_enable1;
    private JCheckBox cb_refclk_enable2;
    private JCheckBox cb_refclk_enable3;
    private JCheckBox cb_refclk_enable4;
    private JCheckBox cb_refclkoe1;
    private JCheckBox cb_refclkoe2;
    private JCheckBox cb_refclkoe3;
    private JCheckBox cb_refclkoe4;
    private JComboBox fnosc;
    private JComboBox fplliclk;
    private JComboBox fpllidiv;
    private JComboBox fpllmult;
    private JComboBox fpllodiv;
    private JComboBox fsoscen;
    private JCheckBox fsoscenOverride;
    private JComboBox osciofnc;
    private JSpinner peripheralBusClkDiv1;
    private JSpinner peripheralBusClkDiv2;
    private JSpinner peripheralBusClkDiv3;
    private JSpinner peripheralBusClkDiv4;
    private JSpinner peripheralBusClkDiv5;
    private JSpinner peripheralBusClkDiv6;
    private JSpinner peripheralBusClkDiv7;
    private JSpinner poscfrequency;
    private JComboBox poscmod;
    private JSpinner refclkix2;
    private JSpinner refclkix3;
    private JSpinner refclkix4;
    private JComboBox soscen;
    private JSpinner soscfrequency;
    private JComboBox ufrcen;
    private JComboBox upllRange;
    private JComboBox upllen;
    private JComboBox upllidiv;
    private JComboBox upllmult;
    private JComboBox upllodiv;
    private JComboBox uposcen;
    


    /**
     * Only SELECTED events count, because a combo box fires a DESELECTED event for the old item as
     * well; handling both would refresh twice per change.
     */
    private void pbclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void pbclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void pbclk_sel5ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void pbclk_sel6ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void pbclk_sel7ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void refclk_sel1ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void refclk_sel2ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void refclk_sel3ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    private void refclk_sel4ItemStateChanged(ItemEvent evt) {
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _refreshGUI = true;
            refreshTextLabels();
        }
    }

    /**
     * The combo item text is written to FPLLMULT unchanged, so the combo items must match the
     * values the symbol accepts.
     */
    private void fpllmultItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllmultItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("FPLLMULT", evt.getItem().toString());
        }
    }//GEN-LAST:event_fpllmultItemStateChanged

    /**
     * Items carry a "MUL_" prefix that the symbol value lacks; upllimult_set adds it back, so the
     * two must keep using the same prefix.
     */
    private void upllmultItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllmultItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_UPLLMULT", (evt.getItem().toString()).replace("MUL_", ""));
        }
    }//GEN-LAST:event_upllmultItemStateChanged

    /**
     * This spinner writes SYS_CLK_PBDIV0_MZ while spinners 2 to 5 write PBDIV1 to PBDIV4, and
     * spinners 6 and 7 write PBDIV6 and PBDIV7, skipping PBDIV5; the widget number is not the
     * symbol index.
     */
    private void peripheralBusClkDiv1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv1StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV0_MZ", peripheralBusClkDiv1.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv1StateChanged

    private void peripheralBusClkDiv2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv2StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV1", peripheralBusClkDiv2.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv2StateChanged

    private void peripheralBusClkDiv3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv3StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV2", peripheralBusClkDiv3.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv3StateChanged

    private void peripheralBusClkDiv4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv4StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV3", peripheralBusClkDiv4.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv4StateChanged

    private void peripheralBusClkDiv5StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv5StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV4", peripheralBusClkDiv5.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv5StateChanged

    private void peripheralBusClkDiv6StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv6StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV6", peripheralBusClkDiv6.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv6StateChanged

    private void peripheralBusClkDiv7StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv7StateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("SYS_CLK_PBDIV7", peripheralBusClkDiv7.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv7StateChanged

    /**
     * The help topic id is built from the current processor name, so each device needs its own
     * topic under this prefix.
     */
    private void lbl_osciofncMousePressed(MouseEvent evt) {//GEN-FIRST:event_lbl_osciofncMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());

    }//GEN-LAST:event_lbl_osciofncMousePressed

    private void osciofncItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_osciofncItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("OSCIOFNC", evt.getItem().toString());
        }
    }//GEN-LAST:event_osciofncItemStateChanged

    private void osciofncMousePressed(MouseEvent evt) {//GEN-FIRST:event_osciofncMousePressed
        Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + Environment.processor());

    }//GEN-LAST:event_osciofncMousePressed

    /**
     * Unlike the other combo listeners this one has no SELECTED check, so it writes POSCMOD on
     * both the deselect and select events; it reads getSelectedItem so both writes carry the new
     * value.
     */
    private void poscmodItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_poscmodItemStateChanged
        if (_model != null && _eventsEnabled) {
            _model.updateSymbol("POSCMOD", poscmod.getSelectedItem().toString());
        }
    }//GEN-LAST:event_poscmodItemStateChanged

    /**
     * The spinner value is cast to Long, so poscfrequency must hold a Long model;
     * poscfrequency_set keeps that by parsing with Long.parseLong.
     */
    private void USBAutoCalculateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_USBAutoCalculateActionPerformed
        // target USB clock: 48 MHz
        UPLL_AutoCalculateDialog.main(null, 48000000L, 
                (Long)poscfrequency.getValue(), this);
    }//GEN-LAST:event_USBAutoCalculateActionPerformed


    /**
     * The three trim spinners share one refclkix field, so whichever changed last wins.
     */
    private void refclkix4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix4StateChanged
        if (_model != null && _eventsEnabled) {
            refclkix = refclkix4.getValue().toString();
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix4StateChanged

    private void refclkix3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix3StateChanged
        if (_model != null && _eventsEnabled) {
            refclkix = refclkix3.getValue().toString();
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix3StateChanged

    private void refclkix2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix2StateChanged
        if (_model != null && _eventsEnabled) {
            refclkix = refclkix2.getValue().toString();
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix2StateChanged

    private void upllenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllenItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("UPLLEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_upllenItemStateChanged

    private void uposcenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_uposcenItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {
            _model.updateSymbol("SYS_CLK_UPOSCEN", evt.getItem().toString());
        }
    }//GEN-LAST:event_uposcenItemStateChanged

    private void ufrcenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_ufrcenItemStateChanged
        if (_model != null && _eventsEnabled && evt.getStateChange() == ItemEvent.SELECTED) {

            _model.updateSymbol("SYS_CLK_UFRCEN", evt.getItem().toString());

        }
    }//GEN-LAST:event_ufrcenItemStateChanged

    private void fplliclkActionPerformed(ActionEvent evt) {//GEN-FIRST:event_fplliclkActionPerformed
    }//GEN-LAST:event_fplliclkActionPerformed

    /**
     * Maps a check-box event to the "y"/"n" values used by the enable symbols; any state other
     * than SELECTED, including DESELECTED, writes "n".
     */
    private void updateEnableSymbol(String symVal, int event) {
        if (event == ItemEvent.SELECTED) {
            _model.updateSymbol(symVal, "y");
        } else {
            _model.updateSymbol(symVal, "n");
        }
    }

    /**
     * Turning refocus refresh on also turns GUI refresh on and allows a rebuild; turning it off
     * leaves _refreshGUI as it was.
     */
    public void setRefocusRefresh(boolean enable) {
        this._refocusRefresh = enable;
        if (!enable) {

        } else {
            setRefreshGUI(enable);
        }
    }

    /**
     * Enabling also sets _canRebuild, but disabling leaves _canRebuild unchanged, so once set it
     * stays set until other code clears it.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            _canRebuild = true;
        }
        this._refreshGUI = enable;
    }

    /**
     * Two-way mapping: a display label gives its enum name and an enum name gives its label.
     * Unknown input returns "RANGE_BYPASS", and a null val throws from the string switch.
     */
    private String mapFPLLRNG(String val) {
        String rc = "RANGE_BYPASS";
        switch (val) {
            case "Bypass":
                rc = "RANGE_BYPASS";
                break;
            case "5-10 Mhz":
                rc = "RANGE_5_10_MHZ";
                break;
            case "8-16 Mhz":
                rc = "RANGE_8_16_MHZ";
                break;
            case "13-26 Mhz":
                rc = "RANGE_13_26_MHZ";
                break;
            case "21-42 Mhz":
                rc = "RANGE_21_42_MHZ";
                break;
            // The label reads 34-64 while the enum reads 34_68; both directions use this same
            // pair, so the round trip holds.
            case "34-64 Mhz":
                rc = "RANGE_34_68_MHZ";
                break;
            case "RANGE_BYPASS":
                rc = "Bypass";
                break;
            case "RANGE_5_10_MHZ":
                rc = "5-10 Mhz";
                break;
            case "RANGE_8_16_MHZ":
                rc = "8-16 Mhz";
                break;
            case "RANGE_13_26_MHZ":
                rc = "13-26 Mhz";
                break;
            case "RANGE_21_42_MHZ":
                rc = "21-42 Mhz";
                break;
            case "RANGE_34_68_MHZ":
                rc = "34-64 Mhz";
                break;
        }
        return rc;
    }
    
    /**
     * Same two-way scheme as mapFPLLRNG, with one more range; unknown input maps to the bypass
     * enum name, not to the "Bypass" label.
     */
    private String mapUPLLRNG(String val) {
        String rc = "OSC_UPLL_FREQ_RANGE_BYPASS";
        switch (val) {
            case "Bypass":
                rc = "OSC_UPLL_FREQ_RANGE_BYPASS";
                break;
            case "5-10 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_5M_TO_10M";
                break;
            case "8-16 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_8M_TO_16M";
                break;
            case "13-26 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_13M_TO_26M";
                break;
            case "21-42 Mhz":
                rc = "OSC_UPLL_FREQ_RANGE_21M_TO_42M";
                break;
            case "34-68 Mhz":
                 rc = "OSC_UPLL_FREQ_RANGE_34M_TO_68M";
               break;
            case "54-90 Mhz":
                 rc = "OSC_UPLL_FREQ_RANGE_54M_TO_90M";
               break;
            case "OSC_UPLL_FREQ_RANGE_BYPASS":
                rc = "Bypass";
                break;
            case "OSC_UPLL_FREQ_RANGE_5M_TO_10M":
                rc = "5-10 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_8M_TO_16M":
                rc = "8-16 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_13M_TO_26M":
                rc = "13-26 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_21M_TO_42M":
                rc = "21-42 Mhz";
                break;
            case "OSC_UPLL_FREQ_RANGE_34M_TO_68M":
                 rc = "34-68 Mhz";
                 break;
            case "OSC_UPLL_FREQ_RANGE_54M_TO_90M":
                rc = "54-90 Mhz";
                break;
            
        }
        return rc;
    }

    /**
     * Empty text leaves the selection alone; a null val throws before the try block.
     */
    public void soscen_set(String val) {
        if(val.isEmpty())return;
        
        try{
            soscen.setSelectedItem(val);
        }catch(Exception ex){}
    }
    /**
     * Sets the output-enable check box for REFCLK0 to REFCLK3; only the exact value "y" checks it,
     * so any other value, including "Y", unchecks it. Symbol index n drives box n+1.
     */
    public void refclkoe_set(Symbol sym) {
        
        if(sym==null)return;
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
            }
        } catch (Exception ex) {
        }
        
    }

    /**
     * Same pattern for the reference clock enable boxes; names not listed are ignored.
     */
    public void refclkoex_set(Symbol sym) {
        
        if(sym==null)return;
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
            }
        } catch (Exception ex) {
        }
        
    }
    
       /**
        * PBCLK1 to PBCLK6 drive boxes 2 to 7; no PBCLK0 case exists here.
        */
       public void pbclkoex_set(Symbol sym) {
        
        if(sym==null)return;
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
                case "SYS_CLK_PBCLK5_ENABLE":
                    cb_pbclk_enable6.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK6_ENABLE":
                    cb_pbclk_enable7.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {
        }
        
    }
    

    /**
     * Only null is screened out; an empty string is still passed to the combo box.
     */
    public void ufrcen_set(String val) {
        if (val == null) {
            return;
        }
        try {
            ufrcen.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    public void uposcen_set(String val) {
        try {
            uposcen.setSelectedItem(val);
        } catch (Exception ex) {
        }
    }

    /**
     * Text that is not a number makes parseLong throw, and the exception is swallowed, so the
     * spinner keeps its old value.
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
     * When the override is off, the runtime SOSCEN combo is forced back to the config-bit FSOSCEN
     * choice and FSOSCEN is rewritten, so the two stay equal. This write does not depend on
     * _eventsEnabled.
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
                _model.updateSymbol("FSOSCEN", fsoscen.getSelectedItem().toString());
            }
        } catch (Exception ex) {
        }
    }

    public void upllen_set(String val) {
        try {
            upllen.setSelectedItem(val);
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
     * Returns true only when the value differed and a set was tried; the caller can use false to
     * skip a refresh. The comparison runs outside the try block, so a null selected item throws to
     * the caller.
     */
    public boolean fnosc_set(String val) {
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
     * Without the override, the config value is also copied to the runtime combo and to
     * SYS_CLK_CONFIG_SOSCEN. With the override on, only fsoscen changes.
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
     * Symbol values carry an "OSC_UPLL_IN_" prefix that the combo items lack; for example
     * "OSC_UPLL_IN_2" selects "2".
     */
    public void upllidiv_set(String val) {
        try {
            upllidiv.setSelectedItem(val.replace("OSC_UPLL_IN_", ""));
        } catch (Exception ex) {
        }
    }

    public void upllodiv_set(String val) {
        try {
            upllodiv.setSelectedItem(val.replace("OSC_UPLL_OUT_", ""));
        } catch (Exception ex) {
        }
    }
    
    /**
     * The symbol holds the enum name, which mapUPLLRNG turns into the display label shown in the
     * combo box.
     */
    public void upllrng_set(String val) {
        try {
            upllRange.setSelectedItem(mapUPLLRNG(val));
        } catch (Exception ex) {
        }
    }
    public void upllimult_set(String val) {
        try {
            upllmult.setSelectedItem("MUL_" + val);
        } catch (Exception ex) {
        }
    }

    /**
     * Strips the "PLL_" prefix before selecting, so the combo holds bare names.
     */
    public void fplliclk_set(String val) {
        try {
            fplliclk.setSelectedItem(val.replace("PLL_", ""));
        } catch (Exception ex) {
        }
    }

    /**
     * Empty text keeps the current divider; non-numeric text is swallowed by the catch. Setting
     * the value fires the change listener, so unless events are disabled the symbol is written
     * back.
     */
    public void peripheralBusClkDiv1_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv1.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv2_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv2.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv3_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv3.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

    public void peripheralBusClkDiv4_set(String val) {
        try {
            if (val.isEmpty()) {

            } else {
                peripheralBusClkDiv4.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {
        }
    }

   
}
