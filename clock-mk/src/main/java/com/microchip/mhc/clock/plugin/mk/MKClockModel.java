/*
 * Keeps a clock diagram view in step with configuration symbols held in HConfig, in both
 * directions. The constructor builds the view and its window and registers two listeners. HConfig
 * change notifications enter symbolChanged, and refresh_symbol maps each known symbol name to a
 * view setter; after that the labels and the configuration tree are redrawn. Edits made in the GUI
 * go the other way through updateSymbol. A second listener watches the USB PLL and I2S driver
 * symbols and keeps the I2S multiplier symbol up to date. The view's events-enabled flag is shared
 * state: while it is off, symbolChanged ignores notifications, so writes made here do not re-enter
 * it.
 */
package com.microchip.mhc.clock.plugin.mk;

import com.microchip.mhc.clock.plugin.mzda.ClockUtils;
import com.microchip.mhc.clockmanager.ClockModel;
import com.microchip.mhc.clockmanager.Window;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.hconfig.SymbolListener;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;
import com.microchip.mhc.window.WindowManager;

/**
 * Owns one view and one window per instance, and stays subscribed to HConfig from construction
 * until close or stopListening.
 */
public class MKClockModel extends ClockModel
{
    //Constants                                                                   
    private static final String _useUpllSymbolName = "USE_SYS_CLK_UPLL_NEEDED";


    /**
     * Names of the I2S driver symbols. The multiplier symbol named by _i2sMCLK is written by
     * listeningSymbolChanged but is not itself listened to.
     */
    private static final String _useI2SDriverSymbolName = "USE_DRV_I2S";
    private static final String _i2sBaudRate = "DRV_I2S_BAUD_RATE";
    private static final String _i2sMCLK = "DRV_I2S_BAUD_RATE_MULTIPLIER";
    private static final String _i2sUseCustomMCLK = "USE_DRV_I2S_CUSTOM_MULTIPLIER";
    private static final String _i2sCustomMCLK = "DRV_I2S_BAUD_RATE_CUSTOM_MULTIPLIER";
            
    /**
     * Upper frequency bound passed to ClockUtils.CalculateI2SMultiplier when no custom multiplier
     * is used. It is static, so a change affects every instance.
     */
    protected static int maxBaudRateGeneratorFrequency = 24000000;

    //Members 
    private Window clockWindow;
    private final MKClockView clockView;


    /**
     * Forwards every watched-symbol notification to listeningSymbolChanged and ignores the loading
     * flag, so changes made while a configuration loads are handled the same way.
     */
    private class ClockSymbolListener extends SymbolListener
    {
        @Override
        public void symbolChanged(Symbol sym, boolean loading)
        {
            MKClockModel.this.listeningSymbolChanged(sym);
        }
    }

    protected boolean _eventsEnabled = true;

    private final ClockSymbolListener _symbolListener;

    /**
     * Order matters here: the view takes this model, the window wraps the view, and the listener
     * must exist before startListening calls listenToSymbol on it.
     */
    public MKClockModel()
    {
        clockView = new MKClockView(this);
        clockWindow = new Window(clockView);
        _symbolListener = new ClockSymbolListener();
        startListening();
    }

    //closes this model and its window
    public void close()
    {
        // Detaches both listeners before the window is closed, so no later notification reaches
        // the view through this model.
        stopListening();
        if (clockWindow != null)
        {
            WindowManager.closeWindow(clockWindow);
            // A null window marks the model as closed, and a second close skips the WindowManager
            // call.
            clockWindow = null;
        }
    }

    /**
     * Pushes every listed symbol through refresh_symbol, discards the individual needRefresh
     * results and runs one label pass at the end. A symbol that HConfig cannot find comes back
     * null and is skipped by refresh_symbol.
     */
    public void refreshGui()
    {
        try
        {

            //Clock Diagram section
            clockView.setEventsEnabled(false);

            refresh_symbol(HConfig.getSymbol("POSCMOD"));
            refresh_symbol(HConfig.getSymbol("FPLLIDIV"));
            refresh_symbol(HConfig.getSymbol("FPLLMULT"));
            refresh_symbol(HConfig.getSymbol("FPLLODIV"));

            refresh_symbol(HConfig.getSymbol("FPLLICLK"));
            refresh_symbol(HConfig.getSymbol("FSOSCEN"));
            refresh_symbol(HConfig.getSymbol("FNOSC"));
            refresh_symbol(HConfig.getSymbol("FCKSM"));

            refresh_symbol(HConfig.getSymbol("OSCIOFNC"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLIDIV"));
            refresh_symbol(HConfig.getSymbol("UPLLEN"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLMULT"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLRNG"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPLLODIV"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UFRCEN"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_UPOSCEN"));

            refresh_symbol(HConfig.getSymbol("FPLLRNG"));

            refresh_symbol(HConfig.getSymbol("SOSCSEL"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV0_MZ"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV1"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV2"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV3"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV4"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV5"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBDIV6"));

            //Reference clocks section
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

            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK1_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK2_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK3_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK4_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK5_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_PBCLK6_ENABLE"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK0_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK1_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK2_ENABLE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK3_ENABLE"));

            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK0_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK1_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK2_OE"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_REFCLK3_OE"));

			//Crystal
            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_PRIMARY_XTAL"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_SECONDARY_XTAL"));
            refresh_symbol(HConfig.getSymbol("SYS_CLK_CONFIG_SOSCEN"));

            // Events must be turned back on before the label pass. Because refresh_symbol
            // re-enables events after each symbol, they are already on here, but an exception
            // above skips these steps entirely; the catch below turns them on again.
            clockView.setEventsEnabled(true);
            // The refresh-GUI flag is true only for the duration of the label pass, the same
            // bracketing that symbolChanged uses.
            clockView.setRefreshGUI(true);
            clockView.refreshTextLabels();
            clockView.setRefreshGUI(false);
        }
        catch (Exception ex)
        {
            // Restores events after a failure part-way through, because refresh_symbol re-enables
            // them only when its setter returns normally. Otherwise every later symbolChanged
            // would be ignored.
            clockView.setEventsEnabled(true);
            Log.printException(ex);
        }
    }

    /**
     * Refreshes before opening, so the window first appears with current symbol values. Focus is
     * taken only when active is true.
     */
    public void show(boolean active)
    {
        refreshGui();
        WindowManager.openWindow(clockWindow, WindowManager.ComponentArea.EDITOR);
        if (active)
        {
            WindowManager.focusWindow(clockWindow);
        }
    }

    /**
     * Only closes the window. Listeners stay attached, and show can reopen the same window.
     */
    public void hide()
    {
        WindowManager.closeWindow(clockWindow);
    }

    //Called while modifying the symbols from GUI!
    public void updateSymbol(String id, String val)
    {
        // An unknown id is ignored. Otherwise the user's string is stored with editor events off,
        // so the HConfig notification this write causes is dropped by symbolChanged instead of
        // being fed back into the view.
        Symbol sym = HConfig.getSymbol(id);
        if (sym == null)
        {
            return;
        }

        //Disable the editor events while changing the symbols.
        clockView.setEventsEnabled(false);

        //Editor text changed!
        sym.setUserDefinedString(val);
        //We always refresh the text labels. for example, when dropdowns change.
        clockView.refreshTextLabels();
        Utils.showHelp(ClockUtils.getHelpURL(ClockUtils.getHelpURL(sym.getHelpText())));

        // The configuration tree is redrawn only when the symbol reports that it changed.
        if (sym.hasBeenChanged())
        {
            HConfig.refreshTree();
        }
        //Enable the editor events!
        clockView.setEventsEnabled(true);
    }

    /**
     * Dispatches on the symbol name. The USB PLL flag and the I2S driver flag only toggle parts of
     * the view. Any of the three I2S inputs recomputes the multiplier from the current values of
     * all of them, whichever one changed.
     */
    public void listeningSymbolChanged(Symbol sym)
    {
        if (sym.getName().equals(_useUpllSymbolName))
        {
            clockView.setUSBNeeded(sym);
        }
        else if(sym.getName().equals(_i2sBaudRate) ||  sym.getName().equals(_i2sUseCustomMCLK) || sym.getName().equals(_i2sCustomMCLK))
        {
            Symbol baudRateSym = HConfig.getSymbol(_i2sBaudRate);
            String baudRateString = baudRateSym.getStringValue();
            Symbol mclk = HConfig.getSymbol(_i2sMCLK);
            String mclkString = mclk.getStringValue();
            Symbol customMCLKSym = HConfig.getSymbol(_i2sCustomMCLK);
            // A missing custom-multiplier symbol is treated as an empty string. With the custom
            // flag on, the check below then fails and nothing is written.
            String customMCLKString = customMCLKSym == null ? "":customMCLKSym.getStringValue();
            boolean useCustomMCLK = HConfig.getBooleanSymbolValue(_i2sUseCustomMCLK);
            
            // The baud rate and multiplier must be non-empty. The custom multiplier must be
            // non-empty only when it is used.
            if (!baudRateString.isEmpty() && !mclkString.isEmpty() && (!useCustomMCLK || !customMCLKString.isEmpty()))
            {
                //Without a custom MCLK, the multiplier is calculated.
                if(!useCustomMCLK)
                {                  
                    //Calculate optimal MCLK
                    mclkString = ClockUtils.CalculateI2SMultiplier(baudRateString, mclkString, maxBaudRateGeneratorFrequency);
                    // Writing the multiplier does not re-trigger this method, because _i2sMCLK is
                    // not among the listened symbols.
                    HConfig.setSymbolValue(_i2sMCLK, mclkString);
                }
                else
                {
                    //We use user custom value
                    mclkString = customMCLKString;
                    // Example: custom flag on, custom multiplier "256" and baud rate "48000" set
                    // the multiplier symbol to "256", and the view receives 48000 and 256.
                    HConfig.setSymbolValue(_i2sMCLK, customMCLKString);
                }
                // Both strings must parse as decimal integers. parseInt throws
                // NumberFormatException for anything else, and that exception is not caught here.
                clockView.setI2SBaudAndMultiplier(Integer.parseInt(baudRateString), Integer.parseInt(mclkString));
            }
        }
        else if(sym.getName().equals(_useI2SDriverSymbolName))
        {
            clockView.setI2SClockNeeded(sym);
        }
    }

    public void startListening()
    {
        // Subscribes to the five trigger symbols for listeningSymbolChanged, then registers this
        // model with HConfig for all changes through symbolChanged.
        _symbolListener.listenToSymbol(_useUpllSymbolName);
        _symbolListener.listenToSymbol(_i2sBaudRate);
        _symbolListener.listenToSymbol(_i2sUseCustomMCLK);
        _symbolListener.listenToSymbol(_useI2SDriverSymbolName);
        _symbolListener.listenToSymbol(_i2sCustomMCLK);
        HConfig.addChangeListener(this);
    }

    public void stopListening()
    {
        // Reverses both registrations made by startListening.
        _symbolListener.detachAllSymbols();
        HConfig.removeChangeListener(this);
    }

    @Override
    public void symbolChanged(Symbol sym)
    {
        // Drops notifications while a refresh or a GUI edit has events switched off. These are
        // echoes of this model's own writes.
        if (!clockView.getEventsEnabled())
        {
            return;
        }

        //If the editor don't have focus, the user is changing window
        //Set the refocusRefresh flag to true to take some actions (e.g. for textbox changes)
        //when the focus is gained back on the config editor.
        if (!clockView.hasFocus())
        {
            // The flag lets the view take deferred actions when it regains focus, for example
            // after a text box change made while the user was in another window.
            clockView.setRefocusRefresh(true);
        }
        // Only names handled in refresh_symbol's switch cause the labels and the tree to be
        // redrawn. Any other symbol just toggles the events flag off and on.
        boolean needRefresh = refresh_symbol(sym);
        if (needRefresh)
        {
            clockView.setRefreshGUI(true);
            clockView.refreshTextLabels();
            clockView.setRefreshGUI(false);
            HConfig.refreshTree();
        }
    }

    /**
     * Returns false for null or an unhandled name and true for every case in the switch. Events
     * are re-enabled after a setter returns normally; if a setter throws, they stay off until a
     * caller such as refreshGui restores them.
     */
    private boolean refresh_symbol(Symbol sym)
    {

        boolean needRefresh = false;

        if (sym == null)
        {
            return needRefresh;
        }

        //Disable the editor events while changing the symbols.
        clockView.setEventsEnabled(false);

        //Call setters (to refresh the GUI) and refresh components if required!        
	    switch (sym.getName()) {
		    //Crystal
		    case "SYS_CLK_CONFIG_PRIMARY_XTAL":
				// The crystal frequencies are passed as raw strings, and the view does any
				// parsing.
				clockView.poscfrequency_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_CONFIG_SECONDARY_XTAL":
				clockView.soscfrequency_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_CONFIG_SOSCEN":
				// FSOSCEN also calls soscen_set, so the last of the two symbols refreshed wins. In
				// refreshGui that is SYS_CLK_CONFIG_SOSCEN, which comes after FSOSCEN.
				clockView.soscen_set(sym.getStringValue());
				needRefresh = true;
				break;
		    //---/Crystal
		    case "POSCMOD":
				clockView.poscmod_set(sym.getStringValue());
				needRefresh = true;
				break;
            case "FNOSC":
            {
                clockView.fnosc_set(sym.getStringValue());
                needRefresh = true;
                break;
            }
		    case "FPLLODIV":
				clockView.fpllodiv_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "FPLLMULT":
				clockView.fpllimult_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "FPLLICLK":
				clockView.fplliclk_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "FPLLIDIV":
				clockView.fpllidiv_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "FCKSM":
				clockView.fcksm_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "FPLLRNG":
				clockView.fpllrng_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_FRCDIV":
                clockView.frcdiv_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "FSOSCEN":
				clockView.soscen_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "OSCIOFNC":
				clockView.osciofnc_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "UPLLEN":
				clockView.upllen_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_UPLLIDIV":
				clockView.upllidiv_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_UPLLRNG":
				clockView.upllrng_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_UPLLMULT":
				clockView.upllimult_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_UPLLODIV":
				clockView.upllodiv_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_UFRCEN":
				clockView.ufrcen_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_UPOSCEN":
				clockView.uposcen_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBDIV0_MZ":
				// Bus divider names are offset by one: SYS_CLK_PBDIVn drives
				// peripheralBusClkDiv(n+1), so PBDIV0_MZ goes to Div1 and PBDIV6 goes to Div7.
				clockView.peripheralBusClkDiv1_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBDIV1":
				clockView.peripheralBusClkDiv2_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBDIV2":
				clockView.peripheralBusClkDiv3_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBDIV3":
				clockView.peripheralBusClkDiv4_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBDIV4":
				clockView.peripheralBusClkDiv5_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBDIV5":
				clockView.peripheralBusClkDiv6_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBDIV6":
				clockView.peripheralBusClkDiv7_set(sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_REFCLK_SOURCE0":
		    case "SYS_CLK_REFCLK_SOURCE1":
		    case "SYS_CLK_REFCLK_SOURCE2":
		    case "SYS_CLK_REFCLK_SOURCE3":
				// The four reference clock channels share one setter. The name is passed so the
				// view can tell which channel changed, and the same holds for ROTRIM and RODIV
				// below.
				clockView.rosel_set(sym.getName(), sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_ROTRIM0":
		    case "SYS_CLK_ROTRIM1":
		    case "SYS_CLK_ROTRIM2":
		    case "SYS_CLK_ROTRIM3":
				clockView.rotrim_set(sym.getName(), sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_RODIV0":
		    case "SYS_CLK_RODIV1":
		    case "SYS_CLK_RODIV2":
		    case "SYS_CLK_RODIV3":
				clockView.rodiv_set(sym.getName(), sym.getStringValue());
				needRefresh = true;
				break;
		    case "SYS_CLK_PBCLK0_ENABLE":
		    case "SYS_CLK_PBCLK1_ENABLE":
		    case "SYS_CLK_PBCLK2_ENABLE":
		    case "SYS_CLK_PBCLK3_ENABLE":
		    case "SYS_CLK_PBCLK4_ENABLE":
		    case "SYS_CLK_PBCLK5_ENABLE":
		    case "SYS_CLK_PBCLK6_ENABLE":
				// The enable and output-enable setters receive the whole symbol rather than its
				// string value.
				clockView.pbclkoex_set(sym);
				needRefresh = true;
				break;
		    case "SYS_CLK_REFCLK0_ENABLE":
		    case "SYS_CLK_REFCLK1_ENABLE":
		    case "SYS_CLK_REFCLK2_ENABLE":
		    case "SYS_CLK_REFCLK3_ENABLE":
				clockView.refclkoex_set(sym);
				needRefresh = true;
				break;
		    case "SYS_CLK_REFCLK0_OE":
		    case "SYS_CLK_REFCLK1_OE":
		    case "SYS_CLK_REFCLK2_OE":
		    case "SYS_CLK_REFCLK3_OE":
				clockView.refclkoe_set(sym);
				needRefresh = true;
				break;
		    // Unhandled names leave needRefresh false, so symbolChanged skips the label and tree
		    // refresh for them.
		    default:
			    break;
	    }

        //Enable the editor events!
        clockView.setEventsEnabled(true);

        // The result tells symbolChanged whether to redraw the labels and the tree. refreshGui
        // ignores it.
        return needRefresh;

    }
}
