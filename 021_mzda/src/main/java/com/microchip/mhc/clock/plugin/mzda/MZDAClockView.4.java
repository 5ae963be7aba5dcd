package com.microchip.mhc.clock.plugin.mzda;

import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.hconfig.Symbol;

/**
 * Swing panel for the clock settings. Handlers push control changes into _model as symbol updates,
 * and the *_set methods push symbol values back into the controls. Widget suffixes run one above
 * the symbol index, so cb_refclkoe5 pairs with SYS_CLK_REFCLK4_OE and cb_pbclk_enable2 pairs with
 * SYS_CLK_PBCLK1_ENABLE.
 */
public class MZDAClockView extends ClockView implements ApplyChangeListener, MPPApplyChangeListener {

    /**
     * Every handler writes to _model only while this is true. Code that clears it can change
     * controls without the change being echoed back as symbol updates.
     */
    private boolean _eventsEnabled = true;
    private boolean _canRebuild = true;
    private boolean _refreshGUI = true;
    private boolean _refocusRefresh = true;

    private void backgroundMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_backgroundMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_CONFIGURATOR_Clock_Configuration_for_PIC32MZ_Family_Devices");
    }//GEN-LAST:event_backgroundMousePressed

    private void lbl_osciofncMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_osciofncMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_lbl_osciofncMousePressed

    private void osciofncMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_osciofncMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_osciofncMousePressed

    private void lbl_fcksmMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_fcksmMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_lbl_fcksmMousePressed

    private void fcksmMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_fcksmMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_Configuration_Bit_Settings_for_" + com.microchip.mhc.environment.Environment.processor());
    }//GEN-LAST:event_fcksmMousePressed

    private void poscfrequencyMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_poscfrequencyMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_PRIMARY_XTAL");
    }//GEN-LAST:event_poscfrequencyMousePressed

    private void soscfrequencyMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_soscfrequencyMousePressed
        com.microchip.mhc.utils.Utils.showHelp("IDH_HTML_SYS_CLK_CONFIG_SECONDARY_XTAL");
    }//GEN-LAST:event_soscfrequencyMousePressed
    /**
     * A combo box change fires DESELECTED for the old item and then SELECTED for the new one.
     * Acting only on SELECTED writes the symbol once, with the new value.
     */
    private void soscenItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soscenItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                this._model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", evt.getItem().toString());
            }
        }
    }
    /**
     * While the override is off, soscen mirrors fsoscen and is locked. Turning the override on
     * only unlocks soscen and keeps its current selection.
     */
    private void fsoscenOverrideItemStateChanged(java.awt.event.ItemEvent evt) {
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
                this._model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE","n");
                // The copy happens after the symbol update. The soscen handler may also write
                // SYS_CLK_CONFIG_SOSCEN if _eventsEnabled is still true.
                soscen.setSelectedItem(fsoscen.getSelectedItem().toString());
                soscen.setEnabled(false);
            }
            else
            {
                this._model.updateSymbol("SYS_CLK_FSOSCEN_OVERRIDE","y");
                soscen.setEnabled(true);
            }
        }
    }

    /**
     * The "5" widgets drive symbol index 4.
     */
    private void cb_refclkoe5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            updateEnableSymbol("SYS_CLK_REFCLK4_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe5ItemStateChanged

    private void cb_refclk_enable5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            updateEnableSymbol("SYS_CLK_REFCLK4_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable5ItemStateChanged
    private void trimvalue5StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_trimvalue5StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SYS_CLK_ROTRIM4", this.trimvalue5.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue5StateChanged

    private void refoscdiv5StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_refoscdiv5StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SYS_CLK_RODIV4", this.refoscdiv5.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv5StateChanged

    /**
     * This spinner writes no symbol. It only recalculates the displayed labels.
     */
    private void refclkix5StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_refclkix5StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix5StateChanged
    private void rosel5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                this._model.updateSymbol("SYS_CLK_REFCLK_SOURCE4", this.mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel5ItemStateChanged

    private void refclk_sel5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_refclk_sel5ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel5ItemStateChanged

    /**
     * The item text carries a prefix that the symbol does not. For example, "DIV_3" is stored as
     * "3".
     */
    private void mpllidivItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllidivItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLIDIV", evt.getItem().toString().replace("DIV_", ""));
            }
        }
    }//GEN-LAST:event_mpllidivItemStateChanged

    /**
     * For example, "MUL_50" is stored as "50".
     */
    private void mpllmultItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllmultItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLMULT", evt.getItem().toString().replace("MUL_", ""));
            }
        }
    }//GEN-LAST:event_mpllmultItemStateChanged

    private void mpllodiv1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllodiv1ItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLODIV1", evt.getItem().toString().replace("DIV_", ""));
            }
        }
    }//GEN-LAST:event_mpllodiv1ItemStateChanged

    private void mpllodiv2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mpllodiv2ItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                _model.updateSymbol("SYS_CLK_MPLLODIV2", evt.getItem().toString().replace("DIV_", ""));
            }
        }
    }//GEN-LAST:event_mpllodiv2ItemStateChanged

    private void mpll_autoCalculateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mpll_autoCalculateActionPerformed
        // The cast requires the poscfrequency spinner model to hold a Long. poscfrequency_set
        // stores a Long, which keeps this cast valid.
        MPLL_AutoCalculateDialog.main(null, 400000000L, (Long) poscfrequency.getValue(), this);
    }//GEN-LAST:event_mpll_autoCalculateActionPerformed

    private void mplldisItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_mplldisItemStateChanged
        if ((_model != null) && (_eventsEnabled)) {
            if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

                // Any item whose text contains "Enable" means enabled, and every other item means
                // disabled. mpllEnable_set relies on index 0 being the enabled item.
                if (evt.getItem().toString().contains("Enable")) {
                    _model.updateSymbol("SYS_CLK_MPLL_ENABLE", "y");
                } else {
                    _model.updateSymbol("SYS_CLK_MPLL_ENABLE", "n");
                }
            }
        }
    }//GEN-LAST:event_mplldisItemStateChanged

    private void pbclk_sel6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_pbclk_sel6ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel6ItemStateChanged

    private void cb_pbclk_enable6ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable6ItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            updateEnableSymbol("SYS_CLK_PBCLK5_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable6ItemStateChanged

    private void peripheralBusClkDiv6StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv6StateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SYS_CLK_PBDIV5", this.peripheralBusClkDiv6.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv6StateChanged

    private void poscboostItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_poscboostItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("POSCBOOST", this.poscboost.getSelectedItem().toString());
        }
    }//GEN-LAST:event_poscboostItemStateChanged

    private void poscgainItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_poscgainItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("POSCGAIN", this.poscgain.getSelectedItem().toString());
        }
    }//GEN-LAST:event_poscgainItemStateChanged

    private void soscboostItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soscboostItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SOSCBOOST", this.soscboost.getSelectedItem().toString());
        }
    }//GEN-LAST:event_soscboostItemStateChanged

    private void soscgainItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soscgainItemStateChanged
        if ((this._model != null) && (this._eventsEnabled)) {
            this._model.updateSymbol("SOSCGAIN", this.soscgain.getSelectedItem().toString());
        }
    }



    /**
     * Only SELECTED maps to "y". DESELECTED, or any other state code, writes "n".
     */
    private void updateEnableSymbol(String symVal, int event){
        if (event == java.awt.event.ItemEvent.SELECTED) {
            this._model.updateSymbol(symVal, "y");
        } else {
            this._model.updateSymbol(symVal, "n");
        }
    }

    /**
     * Turning this on also turns GUI refresh on. Turning it off leaves _refreshGUI as it was.
     */
    public void setRefocusRefresh(boolean enable) {
        this._refocusRefresh = enable;
        if (this._refocusRefresh) {
            this.setRefreshGUI(enable);
        }
    }

    /**
     * Enabling refresh also re-arms _canRebuild. Disabling refresh does not clear _canRebuild.
     */
    public void setRefreshGUI(boolean enable) {
        if (enable) {
            this._canRebuild = true;
        }
        this._refreshGUI = enable;
    }


    /**
     * An empty string leaves the current selection unchanged. Any exception thrown while selecting
     * is ignored.
     */
    public void soscgain_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.soscgain.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    public void poscgain_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.poscgain.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    public void soscboost_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.soscboost.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    public void poscboost_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.poscboost.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    public void soscen_set(String val) {
        if (val.isEmpty()) { return; }

        try {
            this.soscen.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * Only the five REFCLKn_OE names are handled, and any other symbol name is ignored. Only the
     * exact value "y" checks the box.
     */
    public void refclkoe_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_OE":
                    this.cb_refclkoe1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_OE":
                    this.cb_refclkoe2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_OE":
                    this.cb_refclkoe3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_OE":
                    this.cb_refclkoe4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK4_OE":
                    this.cb_refclkoe5.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Maps REFCLK0..4_ENABLE onto cb_refclk_enable1..5. Only "y" checks the box.
     */
    public void refclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_REFCLK0_ENABLE":
                    this.cb_refclk_enable1.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK1_ENABLE":
                    this.cb_refclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK2_ENABLE":
                    this.cb_refclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK3_ENABLE":
                    this.cb_refclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_REFCLK4_ENABLE":
                    this.cb_refclk_enable5.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Maps PBCLK1..6_ENABLE onto cb_pbclk_enable2..7. PBCLK0 has no checkbox here and is ignored.
     */
    public void pbclkoex_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            switch (sym.getName()) {
                case "SYS_CLK_PBCLK1_ENABLE":
                    this.cb_pbclk_enable2.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK2_ENABLE":
                    this.cb_pbclk_enable3.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK3_ENABLE":
                    this.cb_pbclk_enable4.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK4_ENABLE":
                    this.cb_pbclk_enable5.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK5_ENABLE":
                    this.cb_pbclk_enable6.setSelected(sym.getStringValue().equals("y"));
                    break;
                case "SYS_CLK_PBCLK6_ENABLE":
                    this.cb_pbclk_enable7.setSelected(sym.getStringValue().equals("y"));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * The value is parsed as a Long so that the spinner holds the type that
     * mpll_autoCalculateActionPerformed casts to. Input that is not a number leaves the spinner
     * unchanged.
     */
    public void poscfrequency_set(String val) {
        try {
            this.poscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {}
    }

    public void soscfrequency_set(String val) {
        try {
            this.soscfrequency.setValue(Long.parseLong(val));
        } catch (Exception ex) {}
    }

    /**
     * When the override is off, soscen takes the fsoscen value. SYS_CLK_CONFIG_SOSCEN is also
     * written directly, so the model follows even if handlers are muted.
     */
    public void fsoscenOverride_set(Symbol sym) {
        if (sym == null) {
            return;
        }

        try {
            if (sym.getStringValue().equals("y")) {
                this.fsoscenOverride.setSelected(true);
            } else {
                this.fsoscenOverride.setSelected(false);
                // This runs after setSelected(false). The checkbox handler may already have copied
                // the value, so this copy repeats it.
                this.soscen.setSelectedItem(this.fsoscen.getSelectedItem().toString());
                this._model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", this.fsoscen.getSelectedItem().toString());
            }
        } catch (Exception ex) {}
    }

    public void upllfsel_set(String val) {
        try {
            this.upllfsel.setSelectedItem(val);
        } catch  (Exception ex) {}
    }

    public void osciofnc_set(String val) {
        try {
            this.osciofnc.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * @param val
     * @return false if the value is already selected, true otherwise
     */
    public boolean fnosc_set(String val) {

        if(this.fnosc.getSelectedItem().equals(val)) {
            return false;
        }

        try {
            this.fnosc.setSelectedItem(val);
        } catch (Exception ex) {}

        return true;
    }

    /**
     * fsoscen is always updated. soscen and its symbol follow only while the override checkbox is
     * off.
     */
    public void fsoscen_set(String val) {
        try {
            this.fsoscen.setSelectedItem(val);
            if(!fsoscenOverride.isSelected())
            {
                this.soscen.setSelectedItem(val);
                this._model.updateSymbol("SYS_CLK_CONFIG_SOSCEN", val);
            }
        } catch (Exception ex) {}
    }

    public void fpllimult_set(String val) {
        try {
            this.fpllmult.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    public void fpllidiv_set(String val) {
        try {
            this.fpllidiv.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    public void fpllodiv_set(String val) {
        try {
            this.fpllodiv.setSelectedItem(val);
        } catch (Exception ex) {}
    }

    /**
     * The model value has a "PLL_" prefix that the combo items do not. For example, "PLL_POSC" is
     * shown as "POSC".
     */
    public void fplliclk_set(String val) {
        try {
            this.fplliclk.setSelectedItem(val.replace("PLL_", ""));
        } catch (Exception ex) {}
    }

    /**
     * An empty value is skipped. A non-numeric value throws NumberFormatException, which is
     * ignored and leaves the spinner as it was.
     */
    public void peripheralBusClkDiv1_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv1.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    public void peripheralBusClkDiv2_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv2.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    public void peripheralBusClkDiv3_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv3.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    public void peripheralBusClkDiv4_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv4.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    public void peripheralBusClkDiv5_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv5.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    public void peripheralBusClkDiv6_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv6.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    public void peripheralBusClkDiv7_set(String val) {
        try {
            if (!val.isEmpty()) {
                this.peripheralBusClkDiv7.setValue(Integer.parseInt(val));
            }
        } catch (Exception ex) {}
    }

    /**
     * Maps SYS_CLK_RODIV0..4 onto refoscdiv1..5. Unknown names and empty values change nothing.
     */
    public void rodiv_set(String rodiv, String val) {
        try {
            if (val.isEmpty()) { return; }
            switch (rodiv) {
                case "SYS_CLK_RODIV0":
                    this.refoscdiv1.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV1":
                    this.refoscdiv2.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV2":
                    this.refoscdiv3.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV3":
                    this.refoscdiv4.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_RODIV4":
                    this.refoscdiv5.setValue(Integer.parseInt(val));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * Maps SYS_CLK_ROTRIM0..4 onto trimvalue1..5. Unknown names and empty values change nothing.
     */
    public void rotrim_set(String rotrim, String val)
    {
        try {
            if (val.isEmpty()) { return; }
            switch (rotrim) {
                case "SYS_CLK_ROTRIM0":
                    this.trimvalue1.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM1":
                    this.trimvalue2.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM2":
                    this.trimvalue3.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM3":
                    this.trimvalue4.setValue(Integer.parseInt(val));
                    break;
                case "SYS_CLK_ROTRIM4":
                    this.trimvalue5.setValue(Integer.parseInt(val));
                    break;
            }
        } catch (Exception ex) {}
    }

    /**
     * The stored value goes through mapROSEL before selection, the same mapping the rosel5 handler
     * applies on the way back to the model.
     */
    public void rosel_set(String refclkx, String val) {
        try {
            switch (refclkx) {
                case "SYS_CLK_REFCLK_ROSEL0":
                    this.rosel1.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_ROSEL1":
                    this.rosel2.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_ROSEL2":
                    this.rosel3.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_ROSEL3":
                    this.rosel4.setSelectedItem(this.mapROSEL(val));
                    break;
                case "SYS_CLK_REFCLK_ROSEL4":
                    this.rosel5.setSelectedItem(this.mapROSEL(val));
                    break;
            }
        } catch (Exception ex) {}
    }


    /**
     * Only "y" selects index 0. Any other non-empty value selects index 1, and an empty value
     * leaves the selection unchanged.
     */
    public void mpllEnable_set(String val) {
        try {
            if (!val.isEmpty()) {
                if (val.equals("y")) {
                    this.mplldis.setSelectedIndex(0);
                } else {
                    this.mplldis.setSelectedIndex(1);
                }
            }
        } catch (Exception ex) {}
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox cb_pbclk_enable2;
    private javax.swing.JCheckBox cb_pbclk_enable3;
    private javax.swing.JCheckBox cb_pbclk_enable4;
    private javax.swing.JCheckBox cb_pbclk_enable5;
    private javax.swing.JCheckBox cb_pbclk_enable6;
    private javax.swing.JCheckBox cb_pbclk_enable7;
    private javax.swing.JCheckBox cb_refclk_enable1;
    private javax.swing.JCheckBox cb_refclk_enable2;
    private javax.swing.JCheckBox cb_refclk_enable3;
    private javax.swing.JCheckBox cb_refclk_enable4;
    private javax.swing.JCheckBox cb_refclk_enable5;
    private javax.swing.JCheckBox cb_refclkoe1;
    private javax.swing.JCheckBox cb_refclkoe2;
    private javax.swing.JCheckBox cb_refclkoe3;
    private javax.swing.JCheckBox cb_refclkoe4;
    private javax.swing.JCheckBox cb_refclkoe5;
    private javax.swing.JComboBox fnosc;
    private javax.swing.JComboBox fplliclk;
    private javax.swing.JComboBox fpllidiv;
    private javax.swing.JComboBox fpllmult;
    private javax.swing.JComboBox fpllodiv;
    private javax.swing.JComboBox fsoscen;
    private javax.swing.JCheckBox fsoscenOverride;
    private javax.swing.JComboBox mplldis;
    private javax.swing.JComboBox osciofnc;
    private javax.swing.JSpinner peripheralBusClkDiv1;
    private javax.swing.JSpinner peripheralBusClkDiv2;
    private javax.swing.JSpinner peripheralBusClkDiv3;
    private javax.swing.JSpinner peripheralBusClkDiv4;
    private javax.swing.JSpinner peripheralBusClkDiv5;
    private javax.swing.JSpinner peripheralBusClkDiv6;
    private javax.swing.JSpinner peripheralBusClkDiv7;
    private javax.swing.JComboBox poscboost;
    private javax.swing.JSpinner poscfrequency;
    private javax.swing.JComboBox poscgain;
    private javax.swing.JSpinner refoscdiv1;
    private javax.swing.JSpinner refoscdiv2;
    private javax.swing.JSpinner refoscdiv3;
    private javax.swing.JSpinner refoscdiv4;
    private javax.swing.JSpinner refoscdiv5;
    private javax.swing.JComboBox rosel1;
    private javax.swing.JComboBox rosel2;
    private javax.swing.JComboBox rosel3;
    private javax.swing.JComboBox rosel4;
    private javax.swing.JComboBox rosel5;
    private javax.swing.JComboBox soscboost;
    private javax.swing.JComboBox soscen;
    private javax.swing.JSpinner soscfrequency;
    private javax.swing.JComboBox soscgain;
    private javax.swing.JSpinner trimvalue1;
    private javax.swing.JSpinner trimvalue2;
    private javax.swing.JSpinner trimvalue3;
    private javax.swing.JSpinner trimvalue4;
    private javax.swing.JSpinner trimvalue5;
    private javax.swing.JComboBox upllfsel;
    // End of variables declaration//GEN-END:variables
}
