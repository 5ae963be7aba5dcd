/*
 * Keeps a clock configuration window and the HConfig symbol store in step in both directions. The
 * constructor builds the view and its window, registers listeners, then pushes the current symbol
 * values into the view. Edits coming from the view go through updateSymbol. Symbol changes go
 * through symbolChanged, which refreshes the matching control. A separate listener watches the USB
 * PLL and I2S symbols: it recomputes or copies the I2S baud-rate multiplier, stores it, and
 * forwards the baud rate and multiplier to the view. close detaches both listeners and closes the
 * window.
 */
package com.microchip.mhc.clock.plugin.mx1_xlp;

import com.microchip.mhc.clock.plugin.mzda.ClockUtils;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.Window;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.hconfig.SymbolListener;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;
import com.microchip.mhc.window.WindowManager;

public class MX1_XLPClockModel extends ClockModel 
{
    private Window window;
    private final MX1_XLPClockView view;
    
    private static final String _useUpllSymbolName              = "USE_SYS_CLK_UPLL_NEEDED";
    private static final String _useI2SDriverSymbolName         = "USE_DRV_I2S";
    
    private static final String _i2sBaudRate                    = "DRV_I2S_BAUD_RATE";
    private static final String _i2sMCLK                        = "DRV_I2S_BAUD_RATE_MULTIPLIER";
    private static final String _i2sUseCustomMCLK               = "USE_DRV_I2S_CUSTOM_MULTIPLIER";
    private static final String _i2sCustomMCLK                  = "DRV_I2S_BAUD_RATE_CUSTOM_MULTIPLIER";
    
    
    /**
     * False only while updateSymbol writes a value, so that symbolChanged ignores the change this
     * model itself caused.
     */
    private boolean _eventsEnabled = true;

    private final ClockSymbolListener _symbolListener;
    
    /**
     * Passes every watched symbol change on to listeningSymbolChanged, whether or not a load is in
     * progress.
     */
    private class ClockSymbolListener extends SymbolListener 
    {
        public void symbolChanged(Symbol sym, boolean loading) 
        {
            listeningSymbolChanged(sym);
        }
    }
    
    // maximum baud rate generator frequency
    protected static int maxBaudRateGeneratorFrequency = 24000000;
     
    // constructor
    public MX1_XLPClockModel()
    {
        // The view is created first because the Window wraps it.
        view = new MX1_XLPClockView(this);
        window = new Window(view);

        // create the ClockSymbolListener
        _symbolListener = new ClockSymbolListener();
        
        // Listening starts before the first refresh, so a change made during construction still
        // reaches the view.
        startListening();
        
        refreshGui();
    }
    
    /**
     * Listeners are detached before the window closes, so late symbol changes are not pushed into
     * a closed view. Setting window to null makes a second close skip the close call.
     */
    public void close()
    {
        // disconnect all listeners
        stopListening();
        
        if(this.window != null)
        {
            WindowManager.closeWindow(window);
            window = null;
        }
    }
    
    
    public void refreshGui()
    {
        try
        {
            // Turn off view events while symbols are pushed in, so refreshing a control does not
            // echo back as a user edit. If an exception occurs, the catch below re-enables events
            // and reports it.
            view.setEventsEnabled(false);
        
            // refresh all symbols
            view.refreshSymbol(HConfig.getSymbol("POSCMOD"));
            view.refreshSymbol(HConfig.getSymbol("FPLLIDIV"));
            view.refreshSymbol(HConfig.getSymbol("FPLLMUL"));
            view.refreshSymbol(HConfig.getSymbol("FPLLODIV"));
            view.refreshSymbol(HConfig.getSymbol("FSOSCEN"));
            view.refreshSymbol(HConfig.getSymbol("FPBDIV"));
            view.refreshSymbol(HConfig.getSymbol("FPLLICLK"));
            view.refreshSymbol(HConfig.getSymbol("FNOSC"));

            view.refreshSymbol(HConfig.getSymbol("UPLLIDIV"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_UPLLODIV"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_UPLLMULT"));
            view.refreshSymbol(HConfig.getSymbol("UPLLEN"));
        
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_UFRCEN"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_CONFIG_SOSCEN"));

            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_REFCLK_OE"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_REFCLK_ENABLE"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_REFCLK_SOURCE"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_RODIV"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_ROTRIM"));
            view.refreshSymbol(HConfig.getSymbol("FCKSM"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_FRCDIV"));
            view.refreshSymbol(HConfig.getSymbol("SYS_CLK_PBDIV0_XLP"));
            view.setEventsEnabled(true);

            // The refresh-GUI flag stays set only while the labels are redrawn.
            view.setRefreshGUI(true);
            view.refreshTextLabels();
            view.setRefreshGUI(false);
        }
        catch(Exception ex)
        {
            view.setEventsEnabled(true);
            Log.printException(ex);
        }
    }
    
    /**
     * Handles the symbols registered in startListening. UPLL and I2S-driver flags go straight to
     * the view. An I2S change recomputes the multiplier. Example: if the custom multiplier is on
     * with value "256" and the baud rate is "48000", DRV_I2S_BAUD_RATE_MULTIPLIER becomes "256"
     * and the view gets 48000 and 256.
     */
    public void listeningSymbolChanged(Symbol sym)
    {
        if (sym.getName().equals(_useUpllSymbolName))
        {
            view.setUSBNeeded(sym);
        }
        else if( sym.getName().equals(_i2sBaudRate) || 
                sym.getName().equals(_i2sUseCustomMCLK) ||
                sym.getName().equals(_i2sCustomMCLK))
        {
            Symbol baudRateSym = HConfig.getSymbol(_i2sBaudRate);
            String baudRateString = baudRateSym.getStringValue();
            Symbol mclk = HConfig.getSymbol(_i2sMCLK);
            String mclkString = mclk.getStringValue();
            
            Symbol customMCLKSym = HConfig.getSymbol(_i2sCustomMCLK);
            String customMCLKString = (customMCLKSym == null ? "" : customMCLKSym.getStringValue());
            
            boolean useCustomMCLK = HConfig.getBooleanSymbolValue(_i2sUseCustomMCLK);
            
            // Bail out when a needed value is empty, before parseInt further down could
            // throw on an empty string. A missing custom-multiplier symbol counts as empty, so
            // the custom multiplier is not applied until that symbol exists.
            if(baudRateString.isEmpty() || mclkString.isEmpty() || (useCustomMCLK && customMCLKString.isEmpty()))
                return;
            
            if(!useCustomMCLK)
            {
                // recalculate the best match
               mclkString = ClockUtils.CalculateI2SMultiplier(baudRateString, mclkString, maxBaudRateGeneratorFrequency);
               HConfig.setSymbolValue(_i2sMCLK, mclkString);
            }
            else
            {
               mclkString = customMCLKString;
               HConfig.setSymbolValue(_i2sMCLK, customMCLKString); 
            }
            
            // mclkString holds the value just stored, so the view shows what HConfig now holds.
            view.setI2SBaudAndMultiplier(Integer.parseInt(baudRateString), Integer.parseInt(mclkString));
        }
        else if(sym.getName().equals(_useI2SDriverSymbolName))
        {
            view.setI2SClockNeeded(sym);
        }
    }

    /**
     * Ignored while updateSymbol is writing. Otherwise the control for the symbol is refreshed,
     * and labels and the tree are redrawn only when refreshSymbol reports that it is needed.
     */
    public void symbolChanged(Symbol sym)
    {   
        if (!_eventsEnabled) 
        {
            return;
        }
        else 
        {
            // An unfocused view is marked so it can refresh again when it regains focus.
            if(!view.hasFocus()) 
            {
                view.setRefocusRefresh(true);
            }
        }
        
        // Events are off during the control update so it is not read back as a user edit.
        view.setEventsEnabled(false);
        boolean needRefresh = view.refreshSymbol(sym);
        view.setEventsEnabled(true);
        
        if (needRefresh) 
        {
            // make sure we update the text fields in the GUI
            view.setRefreshGUI(true);
            view.refreshTextLabels();
            view.setRefreshGUI(false);

            // The tree is refreshed only when the view reported a change, to avoid redrawing it on
            // every event.
            HConfig.refreshTree();
        }
    }

    public void show(boolean active)
    {
        // The window opens before refreshGui runs, so the data is filled in right after it becomes
        // visible.
        WindowManager.openWindow(window, WindowManager.ComponentArea.EDITOR);

        if (active) 
        {
            WindowManager.focusWindow(window);
        }

        /* fill in immediately the data after the window is opened. */
        refreshGui();
    }

    public void hide()
    {
        WindowManager.closeWindow(window);
    }

    /**
     * Applies a value typed in the view. An unknown id is ignored. The _eventsEnabled guard stops
     * symbolChanged from refreshing the view again in response to this write. The help page for
     * the symbol is shown after the labels are redrawn.
     */
    @Override
    public void updateSymbol(String id, String val) {
        Symbol sym = HConfig.getSymbol(id);
        if (sym == null) return;
        
        _eventsEnabled = false;
        
        
        sym.setUserDefinedString(val);
        view.refreshTextLabels();
        Utils.showHelp(ClockUtils.getHelpURL(sym.getHelpText()));
        
        /* Only refresh the tree when the value has been changed. */
        if (sym.hasBeenChanged()) 
        {
            HConfig.refreshTree();
        }
        _eventsEnabled = true;
    }
    
    /**
     * Watches five symbols through the symbol listener and also registers this model with HConfig.
     * stopListening undoes both registrations.
     */
    public void startListening()
    {
        _symbolListener.listenToSymbol(_useUpllSymbolName);
        _symbolListener.listenToSymbol(_i2sBaudRate);
        _symbolListener.listenToSymbol(_i2sUseCustomMCLK);
        _symbolListener.listenToSymbol(_useI2SDriverSymbolName);
        _symbolListener.listenToSymbol(_i2sCustomMCLK);
        
        HConfig.addChangeListener(this); 
    }
    
    public void stopListening()
    {
        _symbolListener.detachAllSymbols();

        HConfig.removeChangeListener(this);
    }
}
