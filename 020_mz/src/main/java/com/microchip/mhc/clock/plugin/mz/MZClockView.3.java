package com.microchip.mhc.clock.plugin.mz;

import com.microchip.mhc.clockmanager.ClockView;
import com.microchip.mhc.help.Help;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import javax.swing.event.ChangeEvent;

// Event handlers that push control changes from the clock UI into the model
// and keep the tabs and labels in step.
public class MZClockView extends ClockView implements ApplyChangeListener {
    
    /**
     * Gate checked by every model-writing handler; while false, control changes made in code do
     * not echo back into the model.
     */
    private boolean _eventsEnabled = true;
    /**
     * Help pages for the bus and reference clock tabs are shown only while this is false; it is
     * not changed anywhere in these handlers.
     */
    private boolean _canRebuild = true;
    
    /**
     * Unlike the other handlers, this one does not check _model for null before using it.
     */
    private void frcdivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_frcdivItemStateChanged
        if(_eventsEnabled==true) {
            // A combo box change fires DESELECTED for the old item and then SELECTED for the new
            // one, so acting only on SELECTED gives one model update per change.
            if(evt.getStateChange()==ItemEvent.SELECTED){
                // The stored value is the displayed item with "OSC_FRC_" in front, so the combo
                // items must not carry that prefix themselves.
                _model.updateSymbol("SYS_CLK_FRCDIV", "OSC_FRC_" + evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_frcdivItemStateChanged

    // Sets fpllidiv based on the item selected in the drop down menu
    private void fpllidivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllidivItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("FPLLIDIV", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fpllidivItemStateChanged

    // Sets fpllmult based on the item selected in the drop down menu
    private void fpllmultItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllmultItemStateChanged
        if(_model!=null && _eventsEnabled==true){
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("FPLLMULT", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fpllmultItemStateChanged

    // Sets fpllodiv based on the item selected in the drop down menu
    private void fpllodivItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fpllodivItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("FPLLODIV", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fpllodivItemStateChanged

    // Sets primary clock frequency in the system clock
    private void poscfrequencyStateChanged(ChangeEvent evt) {//GEN-FIRST:event_poscfrequencyStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // Spinner change events have no selected state to filter, so every value change,
            // including each arrow step, writes the symbol.
            _model.updateSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL", poscfrequency.getValue().toString());
        }
    }//GEN-LAST:event_poscfrequencyStateChanged

    /**
     * The stored value is the displayed item with "PLL_" in front.
     */
    private void fplliclkItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fplliclkItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("FPLLICLK", "PLL_" + evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fplliclkItemStateChanged

    /**
     * Each peripheral bus control suffix is one above its symbol index: Div1 writes PBDIV0, Div2
     * writes PBDIV1 and so on. Only the first symbol name has the _MZ ending.
     */
    private void peripheralBusClkDiv1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv1StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_PBDIV0_MZ",peripheralBusClkDiv1.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv1StateChanged

    private void peripheralBusClkDiv2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_PBDIV1", peripheralBusClkDiv2.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv2StateChanged

    private void peripheralBusClkDiv3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_PBDIV2", peripheralBusClkDiv3.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv3StateChanged

    private void peripheralBusClkDiv4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_PBDIV3", peripheralBusClkDiv4.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv4StateChanged

    private void peripheralBusClkDiv5StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv5StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_PBDIV4", peripheralBusClkDiv5.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv5StateChanged

    /**
     * There is no Div6 control, so Div7 writes PBDIV6 and Div8 writes PBDIV7; the same gap runs
     * through the pbclk_sel and cb_pbclk_enable controls.
     */
    private void peripheralBusClkDiv7StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv7StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_PBDIV6", peripheralBusClkDiv7.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv7StateChanged

    private void peripheralBusClkDiv8StateChanged(ChangeEvent evt) {//GEN-FIRST:event_peripheralBusClkDiv8StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_PBDIV7", peripheralBusClkDiv8.getValue().toString());
        }
    }//GEN-LAST:event_peripheralBusClkDiv8StateChanged

    // Sets option file tags based on the item selected in the drop down menu;
    // unless overridden, the SOSC enable selection follows it
    private void fsoscenItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fsoscenItemStateChanged
        // The FSOSCEN value is written to the model even when the override box is ticked; only the
        // mirroring into soscen is skipped.
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                if (fsoscenOverride.isSelected()==false){
                    // The equality check avoids calling setSelectedItem when soscen already shows
                    // this item, so soscen's own listeners fire only on a real change. The
                    // comparison uses toString of the selected item, so soscen must have a
                    // selection when this runs.
                    if (soscen.getSelectedItem().toString().equals(evt.getItem().toString())==false){
                        soscen.setSelectedItem(evt.getItem().toString());
                    }
                }
                _model.updateSymbol("FSOSCEN", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fsoscenItemStateChanged

    // Sets option file tag based on the item selected in the drop down menu
    private void fnoscItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_fnoscItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // for Main Oscillator Source Select
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("FNOSC", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fnoscItemStateChanged

    // Sets option file tag based on the item selected in the drop down menu
    private void osciofncItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_osciofncItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            // for System Output Clock Select
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("OSCIOFNC", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_osciofncItemStateChanged
    private void upllfselItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_upllfselItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("UPLLFSEL", evt.getItem().toString());
            }
        }
    }

    // Sets secondary clock frequency in the system clock
    private void soscfrequencyStateChanged(ChangeEvent evt) {//GEN-FIRST:event_soscfrequencyStateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL", soscfrequency.getValue().toString());
        }
    }//GEN-LAST:event_soscfrequencyStateChanged

    /**
     * The radio buttons only choose which clock the text labels describe, so they refresh labels
     * and write nothing to the model.
     */
    private void pbclk_sel1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel1ItemStateChanged

    private void pbclk_sel2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel2ItemStateChanged

    private void pbclk_sel3ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel3ItemStateChanged

    private void pbclk_sel4ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel4ItemStateChanged

    private void pbclk_sel5ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel5ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel5ItemStateChanged

    private void pbclk_sel7ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel7ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel7ItemStateChanged

    private void pbclk_sel8ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_pbclk_sel8ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_pbclk_sel8ItemStateChanged

    private void refclk_sel1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel1ItemStateChanged

    private void refclk_sel2ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel2ItemStateChanged

    private void refclk_sel3ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel3ItemStateChanged

    private void refclk_sel4ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_refclk_sel4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            refreshTextLabels();
            }
        }
    }//GEN-LAST:event_refclk_sel4ItemStateChanged
      
    private void fcksmItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fcksmItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("FCKSM", evt.getItem().toString());
            }
        }
    }//GEN-LAST:event_fcksmItemStateChanged

    /**
     * The displayed range text goes through mapFPLLRNG before it is stored, so the symbol value
     * can differ from the combo text.
     */
    private void fpllrngItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_fpllrngItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
                _model.updateSymbol("FPLLRNG", mapFPLLRNG(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_fpllrngItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE0", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel1ItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE1", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel2ItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE2", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel3ItemStateChanged

    // Sets rosel based on the item selected in the drop down menu
    private void rosel4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rosel4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            if(evt.getStateChange()==ItemEvent.SELECTED){
            _model.updateSymbol("SYS_CLK_REFCLK_SOURCE3", mapROSEL(evt.getItem().toString()));
            }
        }
    }//GEN-LAST:event_rosel4ItemStateChanged

    // Sets the reference oscillator divider from the refoscdiv1 spinner value
    private void refoscdiv1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv1StateChanged
        // Control refoscdiv1 writes RODIV0; the suffix is one above the symbol index for all four
        // dividers and for the trim spinners.
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_RODIV0",refoscdiv1.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv1StateChanged

    // Sets the reference oscillator divider from the refoscdiv2 spinner value
    private void refoscdiv2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_RODIV1",refoscdiv2.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv2StateChanged

    // Sets the reference oscillator divider from the refoscdiv3 spinner value
    private void refoscdiv3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_RODIV2",refoscdiv3.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv3StateChanged

    // Sets the reference oscillator divider from the refoscdiv4 spinner value
    private void refoscdiv4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refoscdiv4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_RODIV3",refoscdiv4.getValue().toString());
        }
    }//GEN-LAST:event_refoscdiv4StateChanged

    // Sets the reference oscillator trim from the trimvalue1 spinner value
    private void trimvalue1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue1StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_ROTRIM0",trimvalue1.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue1StateChanged

    // Sets the reference oscillator trim from the trimvalue2 spinner value
    private void trimvalue2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_ROTRIM1",trimvalue2.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue2StateChanged

    // Sets the reference oscillator trim from the trimvalue3 spinner value
    private void trimvalue3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_ROTRIM2",trimvalue3.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue3StateChanged

    // Sets the reference oscillator trim from the trimvalue4 spinner value
    private void trimvalue4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_trimvalue4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            _model.updateSymbol("SYS_CLK_ROTRIM3",trimvalue4.getValue().toString());
        }
    }//GEN-LAST:event_trimvalue4StateChanged

    /**
     * These spinners only change what the labels show, so they refresh the labels and write
     * nothing to the model.
     */
    private void refclkix1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix1StateChanged
        if(_model!=null && _eventsEnabled==true) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix1StateChanged

    private void refclkix2StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix2StateChanged
        if(_model!=null && _eventsEnabled==true) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix2StateChanged

    private void refclkix3StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix3StateChanged
        if(_model!=null && _eventsEnabled==true) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix3StateChanged

    private void refclkix4StateChanged(ChangeEvent evt) {//GEN-FIRST:event_refclkix4StateChanged
        if(_model!=null && _eventsEnabled==true) {
            refreshTextLabels();
        }
    }//GEN-LAST:event_refclkix4StateChanged

    // Updates the reference clock 0 enable symbol from the check box state
    private void cb_refclk_enable1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable1ItemStateChanged
        // The raw state change, SELECTED or DESELECTED, is passed on, so both ticking and clearing
        // the box reach the model. Unlike the combo handlers, this one does not filter out
        // DESELECTED.
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK0_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable1ItemStateChanged

    // Updates the peripheral bus clock 1 enable symbol from the check box state
    private void cb_pbclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_PBCLK1_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable2ItemStateChanged

    private void cb_pbclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_PBCLK2_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable3ItemStateChanged

    private void cb_pbclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_PBCLK3_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable4ItemStateChanged

    private void cb_pbclk_enable5ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable5ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_PBCLK4_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable5ItemStateChanged

    // Updates the peripheral bus clock 6 enable symbol from the check box state
    private void cb_pbclk_enable7ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable7ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_PBCLK6_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable7ItemStateChanged

    // Updates the peripheral bus clock 7 enable symbol from the check box state
    private void cb_pbclk_enable8ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_pbclk_enable8ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_PBCLK7_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_pbclk_enable8ItemStateChanged

    // Updates the reference clock 1 enable symbol from the check box state
    private void cb_refclk_enable2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK1_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable2ItemStateChanged

    // Updates the reference clock 2 enable symbol from the check box state
    private void cb_refclk_enable3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK2_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable3ItemStateChanged

    // Updates the reference clock 3 enable symbol from the check box state
    private void cb_refclk_enable4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclk_enable4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK3_ENABLE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclk_enable4ItemStateChanged

    // Updates the reference clock 0 output enable symbol from the check box state
    private void cb_refclkoe1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe1ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK0_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe1ItemStateChanged

    // Updates the reference clock 1 output enable symbol from the check box state
    private void cb_refclkoe2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe2ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK1_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe2ItemStateChanged

    // Updates the reference clock 2 output enable symbol from the check box state
    private void cb_refclkoe3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe3ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK2_OE", evt.getStateChange());
        }
    }//GEN-LAST:event_cb_refclkoe3ItemStateChanged

    // Updates the reference clock 3 output enable symbol from the check box state
    private void cb_refclkoe4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cb_refclkoe4ItemStateChanged
        if(_model!=null && _eventsEnabled==true) {
            updateEnableSymbol("SYS_CLK_REFCLK3_OE", evt.getStateChange());

        }
    }//GEN-LAST:event_cb_refclkoe4ItemStateChanged

    /**
     * This runs even while _eventsEnabled is false, because it answers a button press and writes
     * no symbol directly.
     */
    private void autoCalculateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_autoCalculateActionPerformed
        // for the PLL input, used POSC value as the Initialized value for the Dialog
        if(fplliclk.getSelectedItem().toString().contains("POSC")){
            // The cast requires the poscfrequency spinner model to hold Long values; an Integer or
            // Double model would throw ClassCastException here. The first numeric argument,
            // 200000000, is 200 MHz.
            AutoCalculateDialog.main(null, 200000000L, (Long) poscfrequency.getValue(), this);
        }
        else{
            AutoCalculateDialog.main(null, 200000000L, 8000000L, this);
        }
        // The help page is shown after AutoCalculateDialog.main returns; whether that is before or
        // after the dialog closes depends on how main opens it.
        Help.show("IDH_HTML_CONFIGURATOR_Using_the_SPLL_Divider_Auto_Calculate_Feature_MZ");
    }//GEN-LAST:event_autoCalculateActionPerformed

    /**
     * Keeps the peripheral bus radio buttons in step with the visible tab. Selecting a radio here
     * fires its item handler, which refreshes the labels when events are enabled.
     */
    private void tabPane_pbStateChanged(ChangeEvent evt) {//GEN-FIRST:event_tabPane_pbStateChanged
        int index = tabPane_pb.getSelectedIndex();
        // The tab index runs from 0 to 6 across seven tabs, and index 5 maps to pbclk_sel7 because
        // there is no sel6. A value of -1, meaning no tab is selected, or any index past 6 falls
        // to default and changes nothing.
        switch (index) {
            case 0:
                pbclk_sel1.setSelected(true);
                break;
            case 1:
                pbclk_sel2.setSelected(true);
                break;
            case 2:
                pbclk_sel3.setSelected(true);
                break;
            case 3:
                pbclk_sel4.setSelected(true);
                break;
            case 4:
                pbclk_sel5.setSelected(true);
                break;
            case 5:
                pbclk_sel7.setSelected(true);
                break;
            case 6:
                pbclk_sel8.setSelected(true);
                break;
            default:
                break;
        }
        // The help page is skipped while _canRebuild is true. Because the tab switch above runs
        // first, the radio is already in step before any help is shown.
        if(_canRebuild == false) {
            Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Peripheral_Bus_Clocks_MZ");
        }
    }//GEN-LAST:event_tabPane_pbStateChanged

    /**
     * Keeps the reference clock radio buttons in step with the visible tab. The four indexes run
     * from 0 to 3, and -1 does nothing.
     */
    private void tabPane_refclkStateChanged(ChangeEvent evt) {//GEN-FIRST:event_tabPane_refclkStateChanged
        int index = tabPane_refclk.getSelectedIndex();
        switch (index) {
            case 0:
                refclk_sel1.setSelected(true);
                break;
            case 1:
                refclk_sel2.setSelected(true);
                break;
            case 2:
                refclk_sel3.setSelected(true);
                break;
            case 3:
                refclk_sel4.setSelected(true);
                break;
            default:
                break;
        }
        // This follows the same _canRebuild rule as the peripheral bus tab: the help page appears
        // only while the flag is false.
        if(_canRebuild == false) {
            Help.show("IDH_HTML_CONFIGURATOR_Configuring_the_Reference_Clocks_MZ");
        }
    }//GEN-LAST:event_tabPane_refclkStateChanged
 
    private javax.swing.JComboBox fplliclk;
    /**
     * When this box is ticked, fsoscen changes are no longer copied into soscen.
     */
    private javax.swing.JCheckBox fsoscenOverride;
    private javax.swing.JRadioButton pbclk_sel1;
    private javax.swing.JRadioButton pbclk_sel2;
    private javax.swing.JRadioButton pbclk_sel3;
    private javax.swing.JRadioButton pbclk_sel4;
    private javax.swing.JRadioButton pbclk_sel5;
    private javax.swing.JRadioButton pbclk_sel7;
    private javax.swing.JRadioButton pbclk_sel8;
    private javax.swing.JSpinner peripheralBusClkDiv1;
    private javax.swing.JSpinner peripheralBusClkDiv2;
    private javax.swing.JSpinner peripheralBusClkDiv3;
    private javax.swing.JSpinner peripheralBusClkDiv4;
    private javax.swing.JSpinner peripheralBusClkDiv5;
    private javax.swing.JSpinner peripheralBusClkDiv7;
    private javax.swing.JSpinner peripheralBusClkDiv8;
    private javax.swing.JSpinner poscfrequency;
    private javax.swing.JRadioButton refclk_sel1;
    private javax.swing.JRadioButton refclk_sel2;
    private javax.swing.JRadioButton refclk_sel3;
    private javax.swing.JRadioButton refclk_sel4;
    private javax.swing.JSpinner refoscdiv1;
    private javax.swing.JSpinner refoscdiv2;
    private javax.swing.JSpinner refoscdiv3;
    private javax.swing.JSpinner refoscdiv4;
    private javax.swing.JComboBox soscen;
    private javax.swing.JSpinner soscfrequency;
    private javax.swing.JTabbedPane tabPane_pb;
    private javax.swing.JTabbedPane tabPane_refclk;
    private javax.swing.JSpinner trimvalue1;
    private javax.swing.JSpinner trimvalue2;
    private javax.swing.JSpinner trimvalue3;
    private javax.swing.JSpinner trimvalue4;
}
