/*
 * Keeps the WK clock editor view and the HConfig symbol tree in step in both directions. Symbol
 * values reach the view through refresh_symbol, which maps each known symbol name to a view
 * setter. The model calls it for a fixed list of symbols in refreshGui, and HConfig calls it one
 * symbol at a time through symbolChanged. User edits come back through updateSymbol. A separate
 * per-symbol listener recalculates the I2S multiplier and syncs the USB PLL and I2S flags. The
 * view's events-enabled flag is the shared state: while it is off, symbolChanged ignores
 * callbacks, so the model's own writes do not echo back into the view.
 */
package com.microchip.mhc.clock.plugin.wk;

import com.microchip.mhc.clock.plugin.mzda.ClockUtils;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.Window;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.hconfig.SymbolListener;
import com.microchip.mhc.help.Help;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.window.WindowManager;

/**
 * This class controls the WK layout flow for the Configurable Clock Editor/add-on.
 *
 */
public class WKClockModel extends ClockModel {
    /**
     * These are HConfig symbol names. Every name except _i2sMCLK is watched by _symbolListener.
     * _i2sMCLK is only read and written in listeningSymbolChanged and is never listened to, so
     * writing it cannot re-enter that method through _symbolListener.
     */
    private static final String _useUpllSymbolName = "USE_SYS_CLK_UPLL_NEEDED";
    private static final String _useI2SDriverSymbolName = "USE_DRV_I2S";
    private static final String _i2sBaudRate = "DRV_I2S_BAUD_RATE";
    private static final String _i2sMCLK = "DRV_I2S_BAUD_RATE_MULTIPLIER";
    private static final String _i2sUseCustomMCLK = "USE_DRV_I2S_CUSTOM_MULTIPLIER";
    private static final String _i2sCustomMCLK = "DRV_I2S_BAUD_RATE_CUSTOM_MULTIPLIER";
    /**
     * Passed as the third argument to ClockUtils.CalculateI2SMultiplier when the multiplier is
     * derived from the baud rate. It is static and non-final, so a change here affects every
     * instance.
     */
    protected static int maxBaudRateGeneratorFrequency = 24000000;

    /**
     * The window is not final because close() sets it to null after closing it, while the view
     * lives as long as the model.
     */
    private Window window;
    private final WKClockView view ;

    /**
     * Forwards every change of a listened symbol to listeningSymbolChanged and drops the loading
     * flag, so changes made during loading are handled the same way as user changes.
     */
    private class ClockSymbolListener extends SymbolListener {
        
        public void symbolChanged(Symbol sym, boolean loading) {
            listeningSymbolChanged(sym);
        }
    }
    protected boolean _eventsEnabled = true;
    /**
     * Watches only the five names registered in startListening. A name handled in
     * listeningSymbolChanged must also be registered there, or its branch never runs.
     */
    private final ClockSymbolListener _symbolListener;
    
    /**
     * in the constructor, create the view and the window
     */
    public WKClockModel() {
        // create the view
        view = new WKClockView(this);
        // create the window needed to show the view
        window = new Window(view);
        // The listener has to exist before startListening runs, because startListening registers
        // names on it.
        _symbolListener = new ClockSymbolListener();
        startListening();
        
    }
    /**
     * perform clean up
     */
    public void close() {
        // Stops listening before closing the window, so no symbol callback reaches the view while
        // it is being closed. The reference is then nulled, so a repeated close() skips the window
        // close.
        stopListening();
        if (window != null) {
            WindowManager.closeWindow(window);
            window = null;
        }
    }
        
    /**
     * refresh the view to set the values of all GUI components to the
     * corresponding symbol value
     */
    public void refreshGui() // refresh the view
    {
        try {
            view.setEventsEnabled(false);
            // Each symbol is looked up by name and passed to refresh_symbol. A symbol that HConfig
            // does not return arrives as null and is skipped there. Note that refresh_symbol turns
            // view events back on as it returns, so the flag set just above covers only the first
            // call.
            refresh_symbol(HConfig.getSymbol("POSCMOD"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_SPLLIDIV"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_SPLLMULT"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_SPLLODIV"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_SPLLICLK"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_SBYPASS"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_SOSCEN"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_NOSC"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLIDIV"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLMULT"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLRNG"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLODIV"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UBYPASS"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_UFRCEN"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_BTBYPASS"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_BTCLKOUTEN"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_BTPLLICLK"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_BTPLLIDIV"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_BTPLLMULT"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_BTPLLRNG"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_BTPLLODIV"));
            
            refresh_symbol(HConfig.getSymbol("SYS_CLK_SPLLRNG"));

            refresh_symbol(HConfig.getSymbol("SOSCSEL"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV0_MZ"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV1"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV2"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV3"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK_SOURCE0"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK_SOURCE1"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK_SOURCE2"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK_SOURCE3"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_ROTRIM0"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_ROTRIM1"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_ROTRIM2"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_ROTRIM3"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_RODIV0"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_RODIV1"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_RODIV2"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_RODIV3"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK0_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK1_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK2_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK3_ENABLE"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK0_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK1_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK2_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK3_ENABLE"));            
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK0_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK1_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK2_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK3_OE"));                

            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_SOSCEN"));
            // Events are switched on before the label refresh. setRefreshGUI(true) and
            // setRefreshGUI(false) bracket refreshTextLabels in the same way as in symbolChanged.
            view.setEventsEnabled(true);
            view.setRefreshGUI(true);
            view.refreshTextLabels();
            view.setRefreshGUI(false);
            
        }
        catch (Exception ex) {
            // Events are turned back on so that an exception from any lookup or setter does not
            // leave the view ignoring symbol changes. The exception is then logged and not
            // rethrown.
            view.setEventsEnabled(true);
            Log.printException(ex);
        }
    }

    /**
     * refresh and show the view window. Focus on the window if active is
     * selected.
     *
     * @param active
     */
    public void show(boolean active) {
        // The view is refreshed before the window opens, so the window first appears with the
        // current symbol values.
        refreshGui();
        // open the window as part of the editor area
        WindowManager.openWindow(window, WindowManager.ComponentArea.EDITOR);
        if (active) {
           WindowManager.focusWindow(window); // set main window as active
        }
    }

    /**
     * close this window
     */
    public void hide() {
        // Unlike close(), this keeps the listeners and the window reference, so a later show() can
        // reopen the same window.
        WindowManager.closeWindow(window);
    }

    /**
     * Update a symbol
     *
     * @param id
     * @param val
     */
    @Override
    public void updateSymbol(String id, String val) {
        // An unknown id does nothing. The view is not touched and events stay as they were.
        Symbol sym = HConfig.getSymbol(id);
        if (sym == null) {
            return;
        }
        // Events are off while the value is set. Any symbolChanged callback raised during the
        // write returns at once instead of pushing the value back into the view.
        view.setEventsEnabled(false);
        sym.setUserDefinedString(val);
        view.refreshTextLabels();
        // Shows the help page of the edited symbol, with its URL built from the symbol's help
        // text.
        Help.show(ClockUtils.getHelpURL(sym.getHelpText()));
        
        // The tree is refreshed only when the symbol reports that it has changed, so setting the
        // same value again skips the tree refresh.
        if (sym.hasBeenChanged() == true) {
            HConfig.refreshTree();
        }
        view.setEventsEnabled(true);
    }

    /**
     * Called only through _symbolListener. The branch is chosen by the name of the changed symbol,
     * not by its value.
     */
    public void listeningSymbolChanged(Symbol sym) {
        // note, this function only listens to symbols in _symbolListener, if a symbol is                                                                    
        // added here a corresponding _symbolListener.listenToSymbol must be added, as well as in startListening()
        if (sym.getName().equals(_useUpllSymbolName)) { // USB PLL needed symbol changed
            view.setUSBNeeded(sym);
        } else if (sym.getName().equals(_i2sBaudRate) || 
                sym.getName().equals(_i2sUseCustomMCLK) || 
                sym.getName().equals(_i2sCustomMCLK)) {
            // Any of the three I2S names triggers a full recomputation from the current values of
            // all four I2S symbols, not only the symbol that changed. The baud rate and multiplier
            // symbols are dereferenced without a null check, so they must exist whenever this
            // branch runs.
            Symbol baudRateSym = HConfig.getSymbol(_i2sBaudRate);
            String baudRateString = baudRateSym.getStringValue();
            Symbol mclk = HConfig.getSymbol(_i2sMCLK);
            String mclkString = mclk.getStringValue();
            Symbol customMCLKSym = HConfig.getSymbol(_i2sCustomMCLK);
            String customMCLKString = (customMCLKSym == null) ? "" : customMCLKSym.getStringValue();
            boolean useCustomMCLK = HConfig.getBooleanSymbolValue(_i2sUseCustomMCLK);
            // Stop if the baud rate or multiplier is empty, or if the custom multiplier is in use
            // and empty. A missing custom symbol counts as empty.
            if (baudRateString.isEmpty() || mclkString.isEmpty() || (useCustomMCLK && customMCLKString.isEmpty())) {
                return;
            }
            // Without a custom multiplier, the multiplier is rebuilt from the baud rate and the
            // current multiplier and then written back. With a custom one, the custom value is
            // copied into the multiplier symbol. Either way, the view receives the value that was
            // stored.
            if (!useCustomMCLK) { 
                mclkString = ClockUtils.CalculateI2SMultiplier(baudRateString, mclkString, maxBaudRateGeneratorFrequency); // recalculate mclk from the baud rate
                HConfig.setSymbolValue(_i2sMCLK, mclkString);
            } else { 
                mclkString = customMCLKString;
                HConfig.setSymbolValue(_i2sMCLK, customMCLKString);
            }
            // Both strings must be decimal integers, or parseInt throws NumberFormatException to
            // the listener's caller. For example, a baud rate of "48000" with a multiplier of
            // "256" reaches the view as 48000 and 256.
            view.setI2SBaudAndMultiplier(Integer.parseInt(baudRateString), Integer.parseInt(mclkString));
        }
        else if (sym.getName().equals(_useI2SDriverSymbolName)) { 
            // keep the check boxes and symbol in sync
            view.setI2SClockNeeded(sym); 
        }     
    }

    /**
     * The five names here match the branches of listeningSymbolChanged. The model is also added as
     * an HConfig change listener.
     */
    public void startListening() {
        _symbolListener.listenToSymbol(_useUpllSymbolName);
        _symbolListener.listenToSymbol(_i2sBaudRate);
        _symbolListener.listenToSymbol(_i2sUseCustomMCLK);
        _symbolListener.listenToSymbol(_useI2SDriverSymbolName);
        _symbolListener.listenToSymbol(_i2sCustomMCLK);
        HConfig.addChangeListener(this);
    }

    /**
     * Undoes both registrations made in startListening, the per-symbol names and the HConfig
     * change listener.
     */
    public void stopListening() {
        _symbolListener.detachAllSymbols();
        HConfig.removeChangeListener(this);
    }
    
        
    /**
     * While view events are off, the callback is ignored. This is the guard that keeps the model's
     * own writes in updateSymbol and refresh_symbol from being applied a second time.
     */
    public void symbolChanged(Symbol sym) {
        if (view.getEventsEnabled() == false) {
            return;
        }
        // If the view does not have focus, it is flagged to refresh when focus returns, in
        // addition to the update made below.
        if (!view.hasFocus()) {
            view.setRefocusRefresh(true);
        }
        // call function to set the GUI control corresponding to the symbol  
         boolean needRefresh = refresh_symbol(sym);
        // needRefresh is true only for names that refresh_symbol handles. Changes to any other
        // symbol skip the label refresh and the tree refresh.
        if (needRefresh) {
            view.setRefreshGUI(true);
            view.refreshTextLabels();
            view.setRefreshGUI(false);
            HConfig.refreshTree();
        }
        
    }
    
    /**
     * Pushes one symbol's string value into the matching view control and returns true if the name
     * was recognised. For example, a change to "SYS_CLK_SPLLMULT" calls fpllimult_set and returns
     * true, while an unlisted name returns false.
     */
    private boolean refresh_symbol(Symbol sym) {
        boolean needRefresh = false;
        if (sym == null) {
            return needRefresh;
        }
        // Events are off while the setters run, so any symbolChanged raised as a side effect
        // returns early.
        view.setEventsEnabled(false);
        switch (sym.getName()) {
            case "SYS_CLK_CONFIG_PRIMARY_XTAL":
                view.poscfrequency_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_CONFIG_SECONDARY_XTAL":
                view.soscfrequency_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "POSCMOD":
                view.poscmod_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "SYS_CLK_NOSC": {
                view.fnosc_set(sym.getStringValue());
                needRefresh = true;
                break;
            }
            case "SYS_CLK_SPLLODIV":
                view.fpllodiv_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_SPLLMULT":
                view.fpllimult_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_SPLLICLK":
                view.fplliclk_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_SPLLIDIV":
                view.fpllidiv_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_SBYPASS":
                view.sbypass_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_SPLLRNG":
                view.fpllrng_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_FRCDIV":
                view.frcdiv_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_SOSCEN":
                view.soscen_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SOSCSEL":
                view.soscsel_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_UBYPASS":
                view.ubypass_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_UPLLIDIV":
                view.upllidiv_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_UPLLRNG":
                view.upllrng_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_UPLLMULT":
                view.upllimult_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_UPLLODIV":
                view.upllodiv_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_UFRCEN":
                view.ufrcen_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_BTBYPASS":
                view.btbypass_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_BTPLLICLK":
                view.btplliclk_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_BTPLLIDIV":
                view.btpllidiv_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_BTPLLMULT":
                view.btpllimult_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_BTPLLRNG":
                view.btpllrng_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_BTPLLODIV":
                view.btpllodiv_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_BTCLKOUTEN":
                view.btclkouten_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_PBDIV0_MZ":
                view.peripheralBusClkDiv1_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_PBDIV1":
                view.peripheralBusClkDiv2_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_PBDIV2":
                view.peripheralBusClkDiv3_set(sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_PBDIV3":
                view.peripheralBusClkDiv4_set(sym.getStringValue());
                needRefresh = true;
                break;
            // The four indexed names share one setter. The symbol name is passed so the view can
            // tell which of the four controls to set.
            case "SYS_CLK_REFCLK_SOURCE0":
            case "SYS_CLK_REFCLK_SOURCE1":
            case "SYS_CLK_REFCLK_SOURCE2":
            case "SYS_CLK_REFCLK_SOURCE3":
                view.rosel_set(sym.getName(), sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_ROTRIM0":
            case "SYS_CLK_ROTRIM1":
            case "SYS_CLK_ROTRIM2":
            case "SYS_CLK_ROTRIM3":
                view.rotrim_set(sym.getName(), sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_RODIV0":
            case "SYS_CLK_RODIV1":
            case "SYS_CLK_RODIV2":
            case "SYS_CLK_RODIV3":
                view.rodiv_set(sym.getName(), sym.getStringValue());
                needRefresh = true;
                break;
            case "SYS_CLK_PBCLK0_ENABLE":
            case "SYS_CLK_PBCLK1_ENABLE":
            case "SYS_CLK_PBCLK2_ENABLE":
            case "SYS_CLK_PBCLK3_ENABLE":
                // The whole symbol is passed here, rather than its string value, for the enable
                // and output-enable groups.
                view.pbclkoex_set(sym);  
                needRefresh = true;
                break;
            case "SYS_CLK_REFCLK0_ENABLE":
            case "SYS_CLK_REFCLK1_ENABLE":
            case "SYS_CLK_REFCLK2_ENABLE":
            case "SYS_CLK_REFCLK3_ENABLE":
                view.refclkoex_set(sym);
                needRefresh = true;
                break;
            case "SYS_CLK_REFCLK0_OE":
            case "SYS_CLK_REFCLK1_OE":
            case "SYS_CLK_REFCLK2_OE":
            case "SYS_CLK_REFCLK3_OE":
                view.refclkoe_set(sym);
                needRefresh = true;
                break;
            // An unknown name leaves needRefresh false, and view events are still turned back on
            // below.
            default:
                break;
        }   
        // Events are turned back on whatever state the caller had set, so after this returns the
        // flag is on even if the caller disabled it first.
        view.setEventsEnabled(true);
        return needRefresh;
    }
    

}
