package com.microchip.mhc.adc.plugin.mzda;

import com.microchip.mhc.adcmanager.ADCModel;
import com.microchip.mhc.adcmanager.Window;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.HconfigParseState;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.hconfig.SymbolListener;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.window.WindowManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class models the ADC window.
 *
 * The model is added as a listener to the symbol model and captures changes to
 * symbols of interest and passes these changes to the view.
 */
public class MZDA_ADC_Model extends ADCModel {

    private Window window;
    private MZDA_ADCView view;
    private HconfigParseState parseState;
    private ADC_MHC_MZDA_Configuration MHC_Config;
    private int lvInstance;
    private int lvChannel;
    /**
     * Indexed by the IDX number parsed from an analog-input symbol name, so that number must lie
     * in 0 to 47. Each entry holds the channel table index last recorded for that IDX.
     */
    private int channelAssignments[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                         0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private class ClockSymbolListener extends SymbolListener {
        public void symbolChanged(Symbol sym, boolean loading)
        {
            listeningSymbolChanged(sym);
        }
    }
    protected boolean _eventsEnabled = true;
    public ClockSymbolListener _symbolListener = new ClockSymbolListener();

    public MZDA_ADC_Model() {
        view = new MZDA_ADCView(this);
        MHC_Config = new ADC_MHC_MZDA_Configuration();
        window = new Window(view);
        // Listening starts at construction, so symbol changes reach this model before the window
        // is first shown.
        startListening();
    }

    /**
     * Closes the window.
     */
    public void close() {
        // Listeners come off before the window closes.
        this.stopListening();
        // window is null after the first close, so a repeated close does nothing.
        if (window != null) {
            WindowManager.closeWindow(window);
            window = null;
        }
    }

    /**
     * Refreshes the components in the view from current symbol values.
     */
    public void refreshGui() {
        // An exception from any step ends the refresh silently at that point; the steps after it,
        // including re-enabling events and the label update, do not run.
        try {
            /* Disable events so that any interaction with components does not
             * trigger a change event. */
            view.setEventsEnabled(false);

            /* Tell the view to clear components. */
            view.setGUI_clear(true);

            /* Refresh the symbols shown in the view. */
            refresh_symbol(HConfig.getSymbol("USE_DRV_ADCHS_SCAN_MODE"));
            // Follows USE_DRV_ADCHS_SCAN_MODE, whose case loads the trigger-source range, so the
            // stored source is set after the range is in place.
            refresh_symbol(HConfig.getSymbol("DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE"));
            refresh_symbol(HConfig.getSymbol("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX"));
            refresh_symbol(HConfig.getSymbol("ADCHS_RESOLUTION_SELECTION"));

            // Refreshed before the instance-selection loop, whose bound is the instance count this
            // case passes to the view.
            refresh_symbol(HConfig.getSymbol("DRV_ADCHS_CHANNEL_NUMBER"));
            refresh_symbol(HConfig.getSymbol("DRV_ADCHS_CLOCK_DIVIDER"));
            refresh_symbol(HConfig.getSymbol("DRV_ADC_VOLTAGE_REFERENCE_ADCHS"));
            refresh_symbol(HConfig.getSymbol("DRV_ADCHS_CLOCK_SOURCE"));
            
            /* Set default core for Instance dropdowns (0-5) */
            for (int i = 0; i < 6; i++) {
                // Resetting to 8 before the selection symbols are refreshed means any instance
                // whose selection symbol is missing or unparsable keeps 8. The per-instance
                // refreshes in the later loop then address row 8 for it.
                ADC_MHC_MZDA_Configuration.ADC_Instance_Core_Select[i] = 8;
            }
                   
            // Selection symbols must be refreshed before the per-instance loop below, because that
            // loop reads ADC_Instance_Core_Select to choose the target row.
            for (int i = 0; i < view.getADCNumberOfInstanceUpdate(); i++) {
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelSelection[i]));
            }
            
            // This loop always covers six instances, whatever count bounds the selection loop
            // above.
            for (int i = 0; i < 6; i++) {
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._ChannelResolution[i]));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelEnable[i]));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[i]));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputMode[i]));
                // The input-select names are a prefix plus the instance digit, for example the
                // first prefix followed by "0" through "5".
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[0] + Integer.toString(i)));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[1] + Integer.toString(i)));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[2] + Integer.toString(i)));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[3] + Integer.toString(i)));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelInputSel[4] + Integer.toString(i)));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelSampleCount[i]));
                refresh_symbol(HConfig.getSymbol(ADC_MHC_MZDA_Configuration._adcChannelClockDiv[i]));
            }
            
            /* Re-enable events. */
            view.setEventsEnabled(true);

            /* Update the labels in the gui. */
            view.setRefreshGUI(true);
            // Label text is computed from the component states set above, so this call comes after
            // all symbols are refreshed.
            view.refreshTextLabels();
            view.setRefreshGUI(false);

        } catch (Exception e) {
        }
    }

    /**
     * Called by the HConfig model when a symbol changes. The symbol triggering
     * the change is reflected in the view so that any changes to the symbol by
     * external influences (e.g. editing the harmony config file) is reflected
     * in the gui.
     *
     * @param sym symbol that was changed
     */
    public void symbolChanged(Symbol sym)
    {
        /* Check if events have been disabled in the view. For example when the
         * symbol change is triggered by the view the events are disabled.
         * Events are reenabled by the view once it has finished refreshing. */
        if (!(view.getEventsEnabled()))
        {
            return;
        }
        // While the view lacks focus it is flagged to refresh again when focus returns.
        if (!(view.hasFocus())) {
            // The current change is still applied below.
            view.setRefocusRefresh(true);
        }
        // Labels and the tree are only redrawn when the symbol is one this model displays.
        boolean needRefresh = refresh_symbol(sym);
        if (needRefresh){
            view.setRefreshGUI(true);
            view.refreshTextLabels();
            view.setRefreshGUI(false);
            HConfig.refreshTree();
            needRefresh = false;
        }
    }

    /**
     * Called to make the window visible and unminimized
     *
     * @param active true if the window should take focus when shown
     */
    public void show(boolean active)
    {
        // Components are filled from current symbol values before the window is opened, so it
        // never shows stale state.
        refreshGui();
        // Always opened in the editor area; focus is taken only when requested.
        WindowManager.openWindow(window, WindowManager.ComponentArea.EDITOR);
        if (active)
        {
            WindowManager.focusWindow(window);
        }
    }

    /**
     * Closes the window.
     */
    public void hide() {
        // Unlike close, the listeners stay attached and window is kept, so show can open the same
        // window again.
        WindowManager.closeWindow(window);
    }

    /**
     * Sets up listening for symbol changes
     */
    public final void startListening()
    {
        // Changes to this symbol are forwarded through ClockSymbolListener to
        // listeningSymbolChanged.
        _symbolListener.listenToSymbol("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX");
        // Registers this model for every HConfig symbol change. The listener above watches just
        // the one resolution symbol.
        HConfig.addChangeListener(this);
    }

    /**
     * Stops listening for symbol changes
     */
    public void stopListening()
    {
        // The reverse of startListening; close calls it first so no callbacks reach a closed view.
        _symbolListener.detachAllSymbols();
        HConfig.removeChangeListener(this);
    }

    /**
     * Called when a symbol this model listens to has
     * been changed
     *
     * @param sym the symbol that has changed
     */
    public void listeningSymbolChanged(Symbol sym)
    {
        String id = sym.getName();
        if (id.equals("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX")) {
            HConfig.getSymbol("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX");
        }
        
    }
    
    /**
     * Refresh the GUI with changes in symbol parameters
     * 
     * @param sym symbol that was changed
     */
    private boolean refresh_symbol(Symbol sym) {
        /* Do nothing when there is no symbol. */
        boolean needRefresh = false;
        // A missing symbol returns false before the view's event state is touched.
        if (sym == null) {
            return needRefresh;
        }

        /* Disable receiving of events from view. It can get events from setting
         * the view. */
        view.setEventsEnabled(false);

        String id = sym.getName();
        switch (id) {
           
            case "DRV_ADCHS_ANALOG_INPUT_SCAN_TRIGGER_SOURCE":
                needRefresh = true;
                view.setADCScanTriggerSource(sym.getStringValue());
                break;
            case "USE_DRV_ADCHS_SCAN_MODE":
                needRefresh = true;
                view.ADCScanTriggerSourceLoadRange();
                // Only the exact value "y" enables the control; any other value, null included,
                // disables it. The range is reloaded either way.
                if ("y".equals(sym.getStringValue())) {
                    view.ADCScanTriggerSourceEnable(true);
                } else {
                    view.ADCScanTriggerSourceEnable(false);
                }
                break;
            case "DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX":
                needRefresh = true;
                break;
            case "ADCHS_RESOLUTION_SELECTION":
                needRefresh = true;
                break;
            case "USE_DRV_ADC":
                view.setADCDriverStatus(sym);
                needRefresh = true;
                break;
            case "DRV_ADCHS_CHANNEL_NUMBER":
                try {
                    // The instance count is pinned at 6. Any other numeric value is written back
                    // to 6 both in HConfig and on the symbol. A non-numeric value throws, and the
                    // catch passes it to the view unchanged.
                    if (6 != Integer.parseInt(sym.getStringValue())) {

                        // updateSymbol turns view events back on when it finishes, while this
                        // method is still running.
                        updateSymbol("DRV_ADCHS_CHANNEL_NUMBER", Integer.toString(6));

                        // Also set on the symbol object so the view call below receives "6" rather
                        // than the old value.
                        sym.setStringValue(Integer.toString(6));
                    }
                } catch (Exception e) {
                }

                // A non-numeric value reaches the view as it is.
                view.setADCNumberOfInstanceUpdate(sym.getStringValue());
                needRefresh = true;
                break;
            case "DRV_ADCHS_CLOCK_DIVIDER":
                // The sampling rate is recomputed after the selection is set, so it uses the new
                // value.
                view.cboADCClockDivSetSelection(sym.getStringValue());
                view.updateSamplingRate();
                needRefresh = true;
                break;
            case "DRV_ADC_VOLTAGE_REFERENCE_ADCHS":
                view.cboADCVrefSetSelection(sym.getStringValue());
                view.updateSamplingRate();
                needRefresh = true;
                break;
            case "DRV_ADCHS_CLOCK_SOURCE":
                view.cboADCClockSourceSetSelection(sym.getStringValue());
                view.updateSamplingRate();
                needRefresh = true;
                break;
            // Clock frequency symbols change no control themselves; they only trigger a
            // sampling-rate recompute.
            case "SYS_CLK_PBCLK2_FREQ":
                view.updateSamplingRate();
                needRefresh = true;
                break;
            case "SYS_CLK_REFCLK2_FREQ":
                view.updateSamplingRate();
                needRefresh = true;
                break;
                
            default:
                if (sym.getName().startsWith("DRV_ADCHS_ANALOG_INPUT_ID_IDX")
                        || sym.getName().startsWith("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX") ) {
                    
                            /* Analog input number from the symbol value */
                            Pattern pattern = Pattern.compile("AN(\\d+)");
                            // find() takes the first "AN" followed by digits anywhere in the
                            // value, so a value containing "AN12" yields 12.
                            Matcher matcher = pattern.matcher(sym.getStringValue());
                            /* Instance index from the symbol name */
                            Pattern pattern2 = Pattern.compile("IDX(\\d+)");
                            // The first "IDX" followed by digits in the name gives the index; a
                            // name ending "IDX7" yields 7.
                            Matcher matcher2 = pattern2.matcher(sym.getName());
                        // Both the value and the name must carry a number. Otherwise nothing is
                        // marked active or recorded.
                        if (matcher.find() && matcher2.find()) {
                            // The view's shared channel tables hold input AN(n) at entry n - 5.
                            int channelNumber = Integer.parseInt(matcher.group(1)) - ADC_MHC_MZDA_Configuration.CLASS_2_START_INPUT;
                            /* Set channel to active */
                            view.setADC7_ChannelInput(channelNumber, true);
                            /* Assign Channel */
                            channelAssignments[Integer.parseInt(matcher2.group(1))] = channelNumber;
                         }
                }

                
                /* Handling for Input Mode selection signed/unsigned */
                if (sym.getName().startsWith("DRV_ADCHS_CLASS_2_INPUT_MODE_IDX")
                        || sym.getName().startsWith("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX")) {
                        
                            /* Find IDX for Mode */
                            Pattern pattern2 = Pattern.compile("IDX(\\d+)");
                            // Checked independently of the analog-input block above; both tests
                            // run for every name that reaches the default branch.
                            Matcher matcher2 = pattern2.matcher(sym.getName());
                        // The mode is applied to the channel recorded in channelAssignments under
                        // the same IDX number. It lands on the right channel only once the
                        // analog-input symbol with that IDX has been processed; until then the
                        // entry is still 0.
                        if (matcher2.find()) {
                            /* Verify Mode from symbol */
                            if (ADC_MHC_MZDA_Configuration._adcInputMode[1].equals(sym.getStringValue())) {
                                /* set negative inputs */
                                view.setADC7_ChannelNegInputSelection(channelAssignments[Integer.parseInt(matcher2.group(1))], 1);
                            } else {
                                // Any value other than the second mode entry, null included,
                                // selects 0.
                                view.setADC7_ChannelNegInputSelection(channelAssignments[Integer.parseInt(matcher2.group(1))], 0);
                            }
                         }
                }        
        }
        
                
        /* Update clock selection changed*/
        lvInstance = 0;
        // Only the first three clock-selection symbols are checked; a match just requests a label
        // refresh.
        while(lvInstance < 3) {
            if (ADC_MHC_MZDA_Configuration._adcClockSelectionSource[lvInstance].equals(sym.getName())) {
                needRefresh = true;

        }
            lvInstance++;
        }
        /* Update Instance selection changed*/
        lvInstance = 0;
        // Six instances, matching the pinned DRV_ADCHS_CHANNEL_NUMBER value.
        while(lvInstance < 6) {
            if  (ADC_MHC_MZDA_Configuration._adcChannelSelection[lvInstance].equals(sym.getName())) {
                try {
                    // Keeps only digits and dots from the value before parsing, so a value whose
                    // digits are "3" sets core 3 for this instance. A value with no digits, or
                    // with a dot, makes parseInt throw; the catch then leaves the previous core
                    // and the view unchanged.
                    ADC_MHC_MZDA_Configuration.ADC_Instance_Core_Select[lvInstance] = Integer.parseInt(sym.getStringValue().replaceAll("[^\\d.]", ""));
                    // The view gets the parsed core and the instance number as a string, for
                    // example core 3 for instance "2".
                    view.setADCInstanceNumber(ADC_MHC_MZDA_Configuration.ADC_Instance_Core_Select[lvInstance], Integer.toString(lvInstance));
                    needRefresh = true;
                } catch (Exception e) {
                }
            }
            lvInstance++;
        }
        /* Updated parameters to Channel/Instance table */
        lvInstance = 0;
        while(lvInstance < 6) {
            // An exception ends only this instance's checks; the loop moves on to the next
            // instance.
            try {
                // The core selected for this instance decides which view row gets updated. It is 8
                // unless an instance-selection symbol has been parsed, because refreshGui resets
                // all six entries to 8 first.
                lvChannel = ADC_MHC_MZDA_Configuration.ADC_Instance_Core_Select[lvInstance];
                if(ADC_MHC_MZDA_Configuration._ChannelResolution[lvInstance].equals(sym.getName())){
                    view.setADCDedicatedSelectResolution(lvChannel, sym.getStringValue());
                }
                if(ADC_MHC_MZDA_Configuration._adcChannelEnable[lvInstance].equals(sym.getName())){
                    view.setADCChannelEnable(lvChannel, sym);
                }
                if(ADC_MHC_MZDA_Configuration._adcChannelTriggerSource[lvInstance].equals(sym.getName())){
                    view.setADCTriggerSource(lvChannel, sym.getStringValue());
                }
                /* Verify altANxNeg */
                if((sym.getName().length() > 32) 
                    && "_ALT_INP_SEL_IDX".equals(sym.getName().substring(16, 32))
                    && (lvInstance == Integer.parseInt(sym.getName().substring(32, 33)))) {
                        // Reached when characters 16 to 31 of the name read "_ALT_INP_SEL_IDX" and
                        // the single character at 32 is this instance's digit. Only that one digit
                        // is read, so a name ending "_ALT_INP_SEL_IDX3" targets instance 3. A
                        // non-digit there makes parseInt throw, which skips the rest of this
                        // instance's checks.
                        view.SetInputSelection(lvChannel, sym.getStringValue());
                }
                if (ADC_MHC_MZDA_Configuration._adcChannelSampleCount[lvInstance].equals(sym.getName())) {
                    view.cboSAMCADCSetSelection(lvChannel, sym.getStringValue());
                }            
                if (ADC_MHC_MZDA_Configuration._adcChannelClockDiv[lvInstance].equals(sym.getName())) {
                    view.cboADCDIVADCSetSelection(lvChannel, sym.getStringValue());
                }            
                // The input-select table below holds fewer entries than there are instances: past
                // its end the lookup throws, so it comes last.
                /* Signed/unsigned */
                if (ADC_MHC_MZDA_Configuration._adcChannelInputMode[lvInstance].equals(sym.getName())) {
                    view.SetInputADCMode(lvChannel, sym.getStringValue());
                }            
                /* Reference and signed/unsigned */
                if(ADC_MHC_MZDA_Configuration._adcChannelInputSel[lvInstance].equals(sym.getName())) {
                    view.SetInputADCMode(lvChannel, sym.getStringValue());
                }

            }catch (Exception e){
            }

            lvInstance++;
        }
        /* Enable receiving of events from view again. */
        view.setEventsEnabled(true);
        // True for every named case above, for a clock-selection match and for a parsed instance
        // selection. Updates made only by the per-instance table loop leave it false, so
        // symbolChanged then skips the label and tree redraw.
        return needRefresh;
    }

    /**
     * Updates a symbol from the driver.
     *
     * @param id Symbol name to update
     * @param val Value to use for symbol
     */
    @Override
    public void updateSymbol(String id, String val) {
        Symbol sym = HConfig.getSymbol(id);
        // A missing symbol is logged at debug level and nothing is written; the view's event state
        // is left as it was.
        if (sym == null) {
            String msg = "null symbol for id (" + id + ")";
            Log.write(Log.Subsystem.HConfig, Log.Severity.Warning,
                    "(ADC_Model.updateSymbol) " + msg, Log.Level.DEBUG);
            return;
        }

        /* Disable receiving of events from view. It can get events from setting
         * the view. */
        view.setEventsEnabled(false);
        // Events stay off while the value is set, so the view's listeners do not re-enter
        // updateSymbol.
        sym.setUserDefinedString(val);

        // Labels are refreshed after every write, whether or not the value differs from its
        // default.
        view.refreshTextLabels();

        // The tree is redrawn only when the symbol differs from its default after the write.
        if (sym.hasBeenChanged()) {
            /* Signal refresh of tree when the symbol has been changed. */
            HConfig.refreshTree();
        }

        /* Re-enable events. */
        view.setEventsEnabled(true);
    }

}
