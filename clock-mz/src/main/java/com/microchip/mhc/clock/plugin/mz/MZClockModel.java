/*
 * Connects the HConfig symbol store to a clock view shown in an editor window. The constructor
 * builds the view and its window and registers two listeners: HConfig's change listener, which
 * reaches symbolChanged, and a symbol listener for the UPLL and I2S symbols, which reaches
 * listeningSymbolChanged. refreshGui and refresh_symbol copy symbol values into the view's
 * controls, and updateSymbol carries an edit from the view back into its symbol. The view's events
 * flag is the shared state. It is switched off while values are pushed into the view, and
 * symbolChanged drops changes that arrive while it is off. close and stopListening undo both
 * registrations.
 */
package com.microchip.mhc.clock.plugin.mz;

import com.microchip.mhc.clock.plugin.mzda.ClockUtils;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.Window;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.hconfig.SymbolListener;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;
import com.microchip.mhc.window.WindowManager;

public class MZClockModel extends ClockModel
{
    /**
     * Created once in the constructor and never replaced; every method below uses it without a
     * null check.
     */
    private MZClockView view;
    /**
     * Wraps the view; close hands it to WindowManager and then sets it to null.
     */
    private Window window;
    
    /**
     * Watched by the symbol listener; a change to it passes the symbol to the view's setUSBNeeded.
     */
    private static final String _useUpllSymbolName = "USE_SYS_CLK_UPLL_NEEDED";
    
    private static final String _useI2SDriverSymbolName = "USE_DRV_I2S";
    /**
     * These three I2S names trigger a recompute in listeningSymbolChanged. The multiplier symbol
     * below is not watched, since listeningSymbolChanged writes it.
     */
    private static final String _i2sBaudRate = "DRV_I2S_BAUD_RATE";
    private static final String _i2sMCLK = "DRV_I2S_BAUD_RATE_MULTIPLIER";
    private static final String _i2sUseCustomMCLK = "USE_DRV_I2S_CUSTOM_MULTIPLIER";
    private static final String _i2sCustomMCLK = "DRV_I2S_BAUD_RATE_CUSTOM_MULTIPLIER";
    
    /**
     * Passed to ClockUtils.CalculateI2SMultiplier as its third argument; because it is static and
     * not final, changing it affects every instance.
     */
    protected static int maxBaudRateGeneratorFrequency = 24000000;

    /**
     * Forwards every watched symbol to listeningSymbolChanged and ignores the loading flag, so
     * changes made while a configuration loads are handled like any other.
     */
    private class ClockSymbolListener extends SymbolListener
    {

        @Override
        public void symbolChanged(Symbol sym, boolean loading)
        {
            listeningSymbolChanged(sym);
        }
    }

    protected boolean _eventsEnabled = true;
    public ClockSymbolListener _symbolListener = new ClockSymbolListener();

    
    /**
     * The view must exist before the window that wraps it, and both before startListening, because
     * listener callbacks go straight to the view.
     */
    public MZClockModel()
    {
        super();
        view = new MZClockView(this);
        window = new Window(view);
        startListening();
    }

    /**
     * Stops both listeners before closing the window; the null check makes a repeated close leave
     * the window alone.
     */
    @Override
    public void close()
    {
        stopListening();
        if (window != null) {
            WindowManager.closeWindow(window);
            window = null;
        }
    }

    /**
     * Pushes each clock symbol into the view in turn. HConfig.getSymbol may return null, and
     * refresh_symbol returns false for that, so symbols absent from the configuration are skipped.
     */
    public void refreshGui() 
    {
        try
        {
            // Events are off so that setting a control does not send its value back as an edit;
            // refresh_symbol also switches them off and back on around each single update.
            view.setEventsEnabled(false);

            refresh_symbol(HConfig.getSymbol("POSCMOD"));
            refresh_symbol(HConfig.getSymbol("FPLLIDIV"));
            refresh_symbol(HConfig.getSymbol("FPLLMULT"));
            refresh_symbol(HConfig.getSymbol("FPLLODIV"));
            refresh_symbol(HConfig.getSymbol("FPLLICLK"));
            
            refresh_symbol(HConfig.getSymbol("FSOSCEN"));
            
            refresh_symbol(HConfig.getSymbol("FNOSC"));
            refresh_symbol(HConfig.getSymbol("OSCIOFNC"));
            
            refresh_symbol(HConfig.getSymbol("UPLLFSEL"));

            
            
            refresh_symbol(HConfig.getSymbol("FCKSM"));
            refresh_symbol(HConfig.getSymbol("FPLLRNG"));            

            
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV0_MZ"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV1"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV2"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV3"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV4"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV6"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV7"));

            /* REFCLK GUI */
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

            /* OEX GUI */
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK1_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK2_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK3_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK4_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK6_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK7_ENABLE"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK0_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK1_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK2_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK3_ENABLE"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK0_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK1_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK2_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK3_OE"));
                        
            /* xtal config */
            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_SOSCEN"));
            
            
            // The labels are recomputed only after every control holds its new value, so the
            // derived frequencies come from one consistent set.
            view.setEventsEnabled(true);
            
            // The view's refresh flag is raised only around this one call and lowered again
            // afterwards.
            view.setRefreshGUI(true);
            view.refreshTextLabels();
            view.setRefreshGUI(false);
            
        }
        catch (Exception e)
        {
            // Restores the events flag so a failure part way through the list does not leave it
            // off.
            view.setEventsEnabled(true);
            Log.printException(e);
        } 
        
    }

    /**
     * Called by HConfig for symbol changes once startListening has registered this model. A change
     * is dropped while the view's events flag is off, which covers changes made while
     * refresh_symbol or updateSymbol are running.
     */
    @Override
    public void symbolChanged(Symbol sym)
    {
        if (!view.getEventsEnabled()) {
            return;

        }
        // symbol changed from outside the module - refresh the affected component

        if (!view.hasFocus())
        {
            // An unfocused view is also flagged for a refresh when it regains focus, in addition
            // to the update below.
            view.setRefocusRefresh(true);
        }

        // True only when the name is one of the cases in refresh_symbol; any other symbol changes
        // nothing here.
        boolean needRefresh = refresh_symbol(sym);
        
        
        
        if (needRefresh)
        {
            view.setRefreshGUI(true);
            view.refreshTextLabels();
            view.setRefreshGUI(false);
            
            // The configuration tree is refreshed only after a handled symbol, so unrelated
            // changes cause no tree refresh.
            HConfig.refreshTree();
        }
        
    }

    /**
     * Controls are refreshed from the symbols before the window opens, so it opens with current
     * values; focus is taken only when active is true.
     */
    @Override
    public void show(boolean active)
    {
        refreshGui();
        WindowManager.openWindow(window, WindowManager.ComponentArea.EDITOR);
        if (active) {
            WindowManager.focusWindow(window);
        }
    }

    /**
     * Unlike close, this keeps both listeners registered, so the model keeps tracking symbol
     * changes while the window is hidden.
     */
    @Override
    public void hide()
    {
        WindowManager.closeWindow(window);
    }
    
    /**
     * Final because the constructor calls it, so a subclass cannot change what runs there before
     * its own fields are set.
     */
    public final void startListening()
    {
        
        _symbolListener.listenToSymbol(_useUpllSymbolName);
        _symbolListener.listenToSymbol(_i2sBaudRate);
        _symbolListener.listenToSymbol(_i2sUseCustomMCLK);
        _symbolListener.listenToSymbol(_useI2SDriverSymbolName);
        _symbolListener.listenToSymbol(_i2sCustomMCLK);

        HConfig.addChangeListener(this);   
    }
    
    @Override
    public void stopListening()
    {
        // detachAllSymbols undoes the listenToSymbol calls and removeChangeListener the HConfig
        // registration, so neither symbolChanged nor listeningSymbolChanged is reached afterwards.
        _symbolListener.detachAllSymbols();
        HConfig.removeChangeListener(this);
    }
    
    /**
     * Dispatches on the symbol name; a name other than the watched ones matches no branch and does
     * nothing.
     */
    @Override
    public void listeningSymbolChanged(Symbol sym)
    {
        if (sym.getName().equals(_useUpllSymbolName))
        {
            view.setUSBNeeded(sym);
        }
        else if (sym.getName().equals(_i2sBaudRate) || sym.getName().equals(_i2sUseCustomMCLK) || sym.getName().equals(_i2sCustomMCLK))
        {
            // read all the values from the config manager, rather than the incremental changes.

            Symbol baudRateSym = HConfig.getSymbol(_i2sBaudRate);
            String baudRateString = baudRateSym.getStringValue();

            Symbol mclk = HConfig.getSymbol(_i2sMCLK);
            String mclkString = mclk.getStringValue();
            
            Symbol customMCLKSym = HConfig.getSymbol(_i2sCustomMCLK);
            String customMCLKString = (customMCLKSym == null) ? ("") : (customMCLKSym.getStringValue());
            
            // Picks the branch below: false calculates the multiplier, true copies the custom one.
            boolean useCustomMCLK = HConfig.getBooleanSymbolValue(_i2sUseCustomMCLK);
            
            // The baud rate and multiplier must be non-empty before the multiplier is written. The
            // custom multiplier (a missing symbol reads as "") must be non-empty only when it is
            // used.
            if (!baudRateString.isEmpty() && !mclkString.isEmpty() && (!useCustomMCLK || !customMCLKString.isEmpty()))
            {   
                if (useCustomMCLK == false) // not using custom mclk, so must calc
                {

                    // ClockUtils.CalculateI2SMultiplier gets the baud rate string, the current
                    // multiplier string and maxBaudRateGeneratorFrequency, and its returned string
                    // replaces the multiplier symbol's value.
                    mclkString = ClockUtils.CalculateI2SMultiplier(baudRateString, mclkString, maxBaudRateGeneratorFrequency);
                    HConfig.setSymbolValue(_i2sMCLK, mclkString);

                }
                else {
                    // The custom multiplier is copied unchanged, so both symbols hold the same
                    // string afterwards.
                    mclkString = customMCLKString;
                    HConfig.setSymbolValue(_i2sMCLK, customMCLKString);
                }
                // Both strings are parsed as int here, so a baud rate of "48000" with multiplier
                // "256" reaches the view as 48000 and 256; a non-numeric string throws
                // NumberFormatException out of this listener.
                view.setI2SBaudAndMultiplier(Integer.parseInt(baudRateString), Integer.parseInt(mclkString));
            }
        }
        else if (sym.getName().equals(_useI2SDriverSymbolName))
        {
            // The driver-use symbol itself is passed on; the view reads its value.
            view.setI2SClockNeeded(sym);
 
        }
    }

    /**
     * Copies one symbol's string value into the matching view control, with the view's events flag
     * off for the duration. Returns true when the name matched a case and false for null or
     * unknown names. Events are switched back on at the end in every non-null case, even if the
     * caller had them off.
     */
    private boolean refresh_symbol(Symbol sym)
    {
        boolean needRefresh = false;
        if (sym == null)
        {
            return needRefresh;
        }

        view.setEventsEnabled(false);

        // A string switch compares with equals, so each case must match the symbol name exactly,
        // including case.
        switch (sym.getName())
        {

            case "SYS_CLK_CONFIG_PRIMARY_XTAL":
                view.poscfrequency_set(sym.getStringValue());
                needRefresh = true;
                break;
                
            case "SYS_CLK_CONFIG_SECONDARY_XTAL":
                view.soscfrequency_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "SYS_CLK_CONFIG_SOSCEN":
                view.soscen_set(sym.getStringValue());
                needRefresh = true;
                break;
                
            case "POSCMOD":
                view.poscmod_set(sym.getStringValue());
                needRefresh = true;
                break;

                
                

            case "UPLLFSEL":
                view.upllfsel_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "OSCIOFNC":
                view.osciofnc_set(sym.getStringValue());
                needRefresh = true;
                break;
                
            case "FNOSC":
                view.fnosc_set(sym.getStringValue());
                needRefresh = true;
                break;
                
            case "FSOSCEN":
                 view.fsoscen_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "FPLLODIV":
                view.fpllodiv_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "FPLLMULT":
                view.fpllimult_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "FPLLICLK":
                view.fplliclk_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "FPLLIDIV":
                view.fpllidiv_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "FCKSM":
                view.fcksm_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "FPLLRNG":
                view.fpllrng_set(sym.getStringValue());
                needRefresh = true;
                break;

            // Symbol indices start at 0 but the view setters are numbered from 1, so PBDIV0 maps
            // to peripheralBusClkDiv1 and so on; the part has no bus 6, so PBDIV6 and PBDIV7 map
            // to peripheralBusClkDiv7 and 8.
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

            case "SYS_CLK_PBDIV4":
                view.peripheralBusClkDiv5_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "SYS_CLK_PBDIV6":
                view.peripheralBusClkDiv7_set(sym.getStringValue());
                needRefresh = true;
                break;

            case "SYS_CLK_PBDIV7":
                view.peripheralBusClkDiv8_set(sym.getStringValue());
                needRefresh = true;
                break;

            // The four source symbols share one view setter, which also gets the name so it can
            // tell which reference clock is meant.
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

            case "SYS_CLK_PBCLK1_ENABLE":
            case "SYS_CLK_PBCLK2_ENABLE":
            case "SYS_CLK_PBCLK3_ENABLE":
            case "SYS_CLK_PBCLK4_ENABLE":
            case "SYS_CLK_PBCLK6_ENABLE":
            case "SYS_CLK_PBCLK7_ENABLE":
                // These setters take the Symbol itself and read both its name and its value.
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

            default:
                break;
        }

        view.setEventsEnabled(true);

        return needRefresh;
    }

    
    /**
     * Called by the view when a control changes, with the symbol id and the new text; an unknown
     * id is ignored.
     */
    @Override
    public void updateSymbol(String id, String val) {

        Symbol sym = HConfig.getSymbol(id);
        if(sym == null) {
                return;
        }

        // Events are off so that refreshing the labels, and any symbol changes it causes, do not
        // come back through symbolChanged.
        view.setEventsEnabled(false);
        
        // Stores the text as the symbol's user-defined value; hasBeenChanged below then decides
        // whether the tree needs a refresh.
        sym.setUserDefinedString(val);
        
        view.refreshTextLabels();
		
        // The help page is looked up from the edited symbol's help text, so each edit shows help
        // for the control just changed.
        Utils.showHelp(ClockUtils.getHelpURL(sym.getHelpText()));
        
        // refresh the HConfig tree if the symbol was changed
        if (sym.hasBeenChanged())
            HConfig.refreshTree();

        view.setEventsEnabled(true);
    }
    
    
}
