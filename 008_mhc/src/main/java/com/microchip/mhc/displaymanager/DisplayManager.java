/*
 * Keeps a static model of the graphics display and LCD-controller settings in step with
 * configuration symbols, and drives the editor, properties and output windows that show them. Data
 * flows both ways: most setters write the matching symbol and then the local field, while the
 * symbol listener copies symbol changes back into fields, recomputes the pixel count and support
 * level, and refreshes the settings window. All state is static and shared, and one instance made
 * by create() registers for symbol reads, saving and dirty tracking. The two script texts are the
 * only values this class writes to the configuration XML. Windows exist only between spawnWindows
 * and hide, so calls that touch them depend on that order.
 */
package com.microchip.mhc.displaymanager;

import com.microchip.mhc.Core;
import com.microchip.mhc.StateManager;
import com.microchip.mhc.configuration.Configuration;
import com.microchip.mhc.configuration.ConfigurationXmlHandler;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.hconfig.SymbolListener;
import com.microchip.mhc.utils.Utils;
import com.microchip.mhc.window.WindowManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DisplayManager implements HConfig.ReadListener, ConfigurationXmlHandler.Listener,
        StateManager.SaveListener, StateManager.DirtyInterface {

    /**
     * The single registered instance; null until create() succeeds and again after destroy(), and
     * the static entry points that need it check for null.
     */
    private static DisplayManager _instance;

    /**
     * Writes only this manager's XML section to the configuration file, then clears the dirty
     * flag; does nothing when no instance exists.
     */
    public static void save() {
        if (_instance == null) {
            return;
        }
        
        // writeExclusive calls back into writeXML on the instance, so the script fields must hold
        // the text to store before this runs.
        ConfigurationXmlHandler.writeExclusive(Configuration.getPath(), _instance);
        // Cleared only after the write, so a write that throws leaves the state marked dirty.
        setDirty(false);
    }
    
    /**
     * Loads the two script texts from a DisplayManager child of the given node; returns
     * DoesNotExist without touching any field when that child is absent.
     */
    @Override
    public ConfigurationXmlHandler.LoadResult readXML(Node data) {
        Node displayManager = Utils.findNode(data, "DisplayManager");
        if (displayManager == null) {
            return ConfigurationXmlHandler.LoadResult.DoesNotExist;
        }
        
        // A missing script element keeps the text already held instead of clearing it.
        Element sysScript = Utils.findElement(displayManager, "SystemInitScript");
        if (sysScript != null) {
            _sysInitText = sysScript.getTextContent();
        }
        
        sysScript = Utils.findElement(displayManager, "SystemStartScript");
        if (sysScript != null) {
            _sysStartText = sysScript.getTextContent();
        }
        
        // A hidden dialog is created here if needed so the loaded text can be pushed into it even
        // before any window has been spawned.
        if (_scriptEditDialog == null) {
            _scriptEditDialog = new ScriptEditDialog();
            _scriptEditDialog.setVisible(false);
        }
        
        _scriptEditDialog.updateText();
        return ConfigurationXmlHandler.LoadResult.Success;
    }

    /**
     * Replaces any existing DisplayManager child with a fresh one holding both script elements, so
     * repeated saves never leave duplicate sections.
     */
    @Override
    public void writeXML(Node node) {
        // Removal comes first; appending without it would add a second DisplayManager element on
        // each save.
        Utils.removeNode(node, "DisplayManager");

        Element displayManager = node.getOwnerDocument().createElement("DisplayManager");
        node.appendChild(displayManager);

        Element sysInit = displayManager.getOwnerDocument().createElement("SystemInitScript");
        displayManager.appendChild(sysInit);
        
        Element sysStart = displayManager.getOwnerDocument().createElement("SystemStartScript");
        displayManager.appendChild(sysStart);
        
        // Text is set after both elements are attached; an empty script still produces an empty
        // element rather than none.
        sysInit.setTextContent(_sysInitText);
        sysStart.setTextContent(_sysStartText);
    }

    /**
     * Called by the state manager for every registered save listener; delegates to the static
     * save.
     */
    @Override
    public void saveEvent() {
        save();
    }

    /**
     * Identifier under which this component is registered with the state manager.
     */
    @Override
    public String getName() {
        return "DISPLAYMANAGER";
    }

    /**
     * True once a script text has changed since the last save; shared by all instances because it
     * is static.
     */
    private static boolean _dirty = false;

    /**
     * Every change, even to the same value, notifies the state manager so it can requery
     * getDirtyState on all dirty interfaces.
     */
    public static void setDirty(boolean v) {
        _dirty = v;
        StateManager.dirtyStateChanged();
    }

    @Override
    public boolean getDirtyState() {
        return _dirty;
    }

    /**
     * Forwards symbol changes to the outer instance; the loading flag is ignored, so changes
     * during a configuration load are handled the same as user edits.
     */
    private class DisplaySymbolListener extends SymbolListener {

        @Override
        public void symbolChanged(Symbol sym, boolean loading) {
           listeningSymbolChanged(sym);
        }
    }

    /**
     * Each field below mirrors one configuration symbol or a value derived from them; the
     * initializers only apply until the first listener event or updateValuesFromConfiguration call
     * overwrites them.
     */
    private static boolean _useLCCDriver = false;
    private static boolean _useGeneratedLCCDriver = false;
    private static String _graphicsController;
    /**
     * The window fields are null until spawnWindows and are reset to null by hide (all but the
     * script dialog), so any code that uses them must run in between or check for null.
     */
    private static ActiveAreaWindow _activeAreaWindow;
    private static SettingsWindow _settingsWindow;
    private static WaveformWindow _waveformWindow;
    private static ScriptEditDialog _scriptEditDialog;
    /**
     * Default resolution 480 x 272 gives 130560 total pixels, which lands in the lowest support
     * level.
     */
    private static int _horRes = 480;
    private static int _verRes = 272;
    /**
     * Product of the two resolutions, recomputed only in determineDisplayAnalogue; zero until that
     * runs.
     */
    private static int _totalPixels = 0;
    private static String _orientation = "0";
    private static int _horPulseWidth = 42;
    private static int _horFrontPorch = 2;
    private static int _horBackPorch = 2;
    private static int _verPulseWidth = 10;
    private static int _verFrontPorch = 2;
    private static int _verBackPorch = 2;
    /**
     * Peripheral clock in MHz, computed as the symbol value in Hz divided by one million, for
     * example 100000000 gives 100.0.
     */
    private static float _masterClockValue = 100.f;
    private static boolean _useDoubleBuffering = false;
    private static boolean _useExternalMemory = false;
    private static boolean _usePaletteSupport = false;
    private static boolean _backLightEnableHigh = true;
    private static boolean _backLightDisableHigh = false;
    private static boolean _vsyncPolarityNegative = true;
    private static boolean _hsyncPolarityNegative = true;
    private static boolean _dataEnablePolarityPositive = true;
    private static boolean _useDataEnable = true;

    private static boolean _resetPolarityPositive = true;
    private static boolean _useChipSelect = true;
    private static boolean _chipSelectPolarityPositive = true;

    /**
     * Refresh strategy, divider and display name hold the string values of enum symbols and are
     * passed back to HConfig unchanged.
     */
    private static String _lccRefreshStrategy = "Conventional";
    private static String _displayUsed = "Custom Display";
    private static String _pixelClockDivider = "12.5";
    /**
     * Script texts start empty rather than null so the equals checks in the text setters work
     * before any load.
     */
    private static String _sysInitText = "";
    private static String _sysStartText = "";
    private static String _displayAnalogue = "";
    private static String _externalMemorySize = "";
    /**
     * Waveform view zoom; the constructor resets it to 1, and setZoomFactor accepts only positive
     * values.
     */
    private static int zoomFactor=1;
    /**
     * Number of periods the waveform view draws; only positive values are accepted by
     * setPeriodCount.
     */
    private static int periodCount=6;

    /**
     * One listener per instance; startListening attaches it to symbols and stopListening detaches
     * all of them.
     */
    private final DisplaySymbolListener _symbolListener = new DisplaySymbolListener();

    /**
     * Listen to these symbols. When they change the display manager must be
     * updated.
     */
    public void startListening() {
        _symbolListener.listenToSymbol("DRV_GFX_DISP_HOR_RESOLUTION");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_VER_RESOLUTION");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_ORIENTATION");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_HOR_PULSE_WIDTH");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_HOR_BACK_PORCH");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_HOR_FRONT_PORCH");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_VER_PULSE_WIDTH");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_VER_BACK_PORCH");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_VER_FRONT_PORCH");
        _symbolListener.listenToSymbol("DRV_GFX_LCC_PIXEL_CLK_DIVIDER");
        _symbolListener.listenToSymbol("USE_DRV_GFX_DISPLAY");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_USED");
        _symbolListener.listenToSymbol("USE_DRV_GFX_LCC");
        _symbolListener.listenToSymbol("USE_DRV_GFX_LCC_GENERATED");
        _symbolListener.listenToSymbol("DRV_GFX_LCC_REFRESH_STRATEGY");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_BACKLIGHT_ENABLE_LEVEL");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_BACKLIGHT_DISABLE_LEVEL");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_VSYNC_NEGATIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_HSYNC_NEGATIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_DATA_ENABLE_POSITIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_RESET_POSITIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_USE_DATA_ENABLE");
        _symbolListener.listenToSymbol("GFX_DOUBLE_BUFFERING_DISABLE");
        _symbolListener.listenToSymbol("USE_DRV_GFX_LCC_EXTERNAL_MEMORY");
        _symbolListener.listenToSymbol("DRV_GFX_USE_LCC_PALETTE");
        _symbolListener.listenToSymbol("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_USE_CHIP_SELECT");
        _symbolListener.listenToSymbol("DRV_GFX_DISP_CHIP_SELECT_POSITIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_CONTROLLER_SELECT");
        // Clock symbols depend on the chip family flag that is true; only the first matching
        // family registers, and none registers when no flag is set.
        if (HConfig.getBooleanSymbolValue("PIC32MZ")) {
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK2_FREQ");
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK7_FREQ");
        } else if (HConfig.getBooleanSymbolValue("PIC32MX")) {
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK_FREQ");
        }else if (HConfig.getBooleanSymbolValue("PIC32MK")) {
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK1_FREQ");
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK7_FREQ");
        }
        // Reads this manager's saved section through readXML; registration goes through _instance,
        // so create() must assign it before calling this method.
        ConfigurationXmlHandler.readExclusive(Configuration.getPath(), _instance);
        // Registration comes after the initial read so the listeners only receive later events.
        HConfig.addReadListener(_instance);
        StateManager.addSaveListener(_instance);
        StateManager.addDirtyInterface(_instance);
    }

    /**
     * Reverses the registrations made in startListening, then detaches every symbol so no further
     * listeningSymbolChanged calls arrive.
     */
    public void stopListening() {
        HConfig.removeReadListener(_instance);
        StateManager.removeSaveListener(_instance);
        StateManager.removeDirtyInterface(_instance);
        _symbolListener.detachAllSymbols();
    }

    /**
     * Update the display manager knowledge when one of these symbols changes
     * within MHC.
     */
    public void listeningSymbolChanged(Symbol sym) {
        // Values are compared as strings: boolean symbols are true only for "y", numeric ones are
        // parsed and throw NumberFormatException on non-numeric text.
        String value = sym.getStringValue();

        if (value.isEmpty() || value.equals("-1")) {
            return; // unset values are ignored
        }

        // Each case updates one field; symbols not listed return early, so neither the support
        // level nor the settings window is refreshed for them.
        switch (sym.getName()) {
            case "DRV_GFX_CONTROLLER_SELECT":
                _graphicsController = String.valueOf(value);
                break;
            case "USE_DRV_GFX_LCC":
                // Any value other than "y", such as "n", clears the flag.
                _useLCCDriver = String.valueOf(value).equals("y");
                break;
            case "USE_DRV_GFX_LCC_GENERATED":
                _useGeneratedLCCDriver = String.valueOf(value).equals("y");
                break;
            case "USE_DRV_GFX_LCC_EXTERNAL_MEMORY":
                _useExternalMemory = String.valueOf(value).equals("y");
                // The memory warning check runs only while the settings window exists, because the
                // warning lives in that window.
                if (_settingsWindow != null)
                    SettingsWindow.checkIfNeedMemoryWarning();
                break;
            case "DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT":
                _externalMemorySize = String.valueOf(value);
                break;
            case "DRV_GFX_USE_LCC_PALETTE":
                _usePaletteSupport = String.valueOf(value).equals("y");
                break;
            case "GFX_DOUBLE_BUFFERING_DISABLE":
                _useDoubleBuffering = String.valueOf(value).equals("y");
                break;
            case "SYS_CLK_PBCLK_FREQ":
                // Hz to MHz, for example "80000000" becomes 80.0.
                _masterClockValue = Float.valueOf(value) / 1000000.0f;
                break;
            case "SYS_CLK_PBCLK1_FREQ":
                // These two clocks only drive the master clock in external memory mode, while the
                // clock in the case below drives it only in internal memory mode, so the result
                // depends on _useExternalMemory having been set first.
                if (_useExternalMemory) {
                    _masterClockValue = Float.valueOf(value) / 1000000.0f;
                }
                break;
            case "SYS_CLK_PBCLK2_FREQ":
                if (_useExternalMemory) {
                    _masterClockValue = Float.valueOf(value) / 1000000.0f;
                }
                break;
            case "SYS_CLK_PBCLK7_FREQ":
                if (!_useExternalMemory) {
                    _masterClockValue = Float.valueOf(value) / 1000000.0f;
                }
                break;
            case "DRV_GFX_LCC_PIXEL_CLK_DIVIDER":
                _pixelClockDivider = value;
                break;
            case "DRV_GFX_DISPLAY_USED":
                _displayUsed = value;
                if (_settingsWindow != null) {
                    // A named display whose defaults were requested in the settings window has
                    // each timing symbol reset to its calculated default; otherwise the pending
                    // request is cleared so it does not apply to a later change.
                    if (!isCustomDisplay(_displayUsed) &&  _settingsWindow.isDefaultScreenValuesRequested()){
                        // Tree refresh is paused while the batch of default values is written and
                        // turned back on afterward.
                        HConfig.setTreeRefreshEnabled(false);
                        // The setters write both the symbol and the field, so the values reach
                        // HConfig and this model in one pass.
                        setOrientation(HConfig.getSymbol("DRV_GFX_DISP_ORIENTATION").calculateDefaultValue().getStringValue());
                        setHorizontalResolution(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_HOR_RESOLUTION").calculateDefaultValue().getStringValue()));
                        setVerticalResolution(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_VER_RESOLUTION").calculateDefaultValue().getStringValue()));
                        setHorizontalFrontPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_HOR_FRONT_PORCH").calculateDefaultValue().getStringValue()));
                        setHorizontalBackPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_HOR_BACK_PORCH").calculateDefaultValue().getStringValue()));
                        setHorizontalPulseWidth(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_HOR_PULSE_WIDTH").calculateDefaultValue().getStringValue()));
                        setVerticalFrontPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_VER_FRONT_PORCH").calculateDefaultValue().getStringValue()));
                        setVerticalBackPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_VER_BACK_PORCH").calculateDefaultValue().getStringValue()));
                        setVerticalPulseWidth(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISP_VER_PULSE_WIDTH").calculateDefaultValue().getStringValue()));
                        setRefreshStrategy(HConfig.getSymbol("DRV_GFX_LCC_REFRESH_STRATEGY").calculateDefaultValue().getStringValue());
                        HConfig.setTreeRefreshEnabled(true);
                    }
                    else {
                        _settingsWindow.resetDefaultScreenValueRequest();
                    }
                }
                break;
            case "DRV_GFX_DISP_HOR_RESOLUTION":
                _horRes = Integer.valueOf(value);
                // determineDisplayAnalogue() runs first so that calculateAddressLines() sees
                // _totalPixels for the new resolution.
                determineDisplayAnalogue();
                // Address lines depend on the new pixel count, which is why this follows
                // determineDisplayAnalogue.
                calculateAddressLines();
                break;
            case "DRV_GFX_DISP_VER_RESOLUTION":
                _verRes = Integer.valueOf(value);
                determineDisplayAnalogue();
                calculateAddressLines();
                break;
            case "DRV_GFX_DISP_ORIENTATION":
                _orientation = value;
                break;
            case "DRV_GFX_DISP_HOR_PULSE_WIDTH":
                _horPulseWidth = Integer.valueOf(value);
                break;
            case "DRV_GFX_DISP_HOR_BACK_PORCH":
                _horBackPorch = Integer.valueOf(value);
                break;
            case "DRV_GFX_DISP_HOR_FRONT_PORCH":
                _horFrontPorch = Integer.valueOf(value);
                break;
            case "DRV_GFX_DISP_VER_PULSE_WIDTH":
                _verPulseWidth = Integer.valueOf(value);
                break;
            case "DRV_GFX_DISP_VER_BACK_PORCH":
                _verBackPorch = Integer.valueOf(value);
                break;
            case "DRV_GFX_DISP_VER_FRONT_PORCH":
                _verFrontPorch = Integer.valueOf(value);
                break;
            case "DRV_GFX_DISP_BACKLIGHT_ENABLE_LEVEL":
                // A level above zero means high, so "1" gives true and "0" gives false.
                _backLightEnableHigh = Integer.valueOf(value) > 0;
                break;
            case "DRV_GFX_DISP_BACKLIGHT_DISABLE_LEVEL":
                _backLightDisableHigh = Integer.valueOf(value) > 0;
                break;
            case "DRV_GFX_DISP_VSYNC_NEGATIVE_POLARITY":
                _vsyncPolarityNegative = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISP_HSYNC_NEGATIVE_POLARITY":
                _hsyncPolarityNegative = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISP_DATA_ENABLE_POSITIVE_POLARITY":
                _dataEnablePolarityPositive = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISP_RESET_POSITIVE_POLARITY":
                _resetPolarityPositive = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISP_USE_DATA_ENABLE":
                _useDataEnable = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISP_USE_CHIP_SELECT":
                _useChipSelect = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISP_CHIP_SELECT_POSITIVE_POLARITY":
                _chipSelectPolarityPositive = String.valueOf(value).equals("y");
                break;
            // Returns before the recomputation and settings refresh below, which only run for
            // recognised symbols.
            default:
                return;  // other symbols need no update
        }

        // Runs for every handled symbol, so the pixel count and support level symbols are
        // refreshed even after unrelated changes.
        determineDisplayAnalogue();

        // The settings window is optional; without it only the model and symbols change.
        if (_settingsWindow != null) {
            _settingsWindow.updateValues();
        }
    }

    /**
     * True only when the pixel count exceeds 0x1FE00 (130560); the default 480 x 272 equals that
     * value and gives false, while 640 x 480 gives true.
     */
    public static boolean useHighPixelOverflow() {
        return _totalPixels > 0x1FE00;
    }

    public static float getMasterClockValue() {
        return _masterClockValue;
    }
    
    /**
     * True when the currently selected display contains "Custom" or when the given name is not one
     * of the display symbol's enum values; the first test reads the symbol, not the argument.
     */
    public static boolean isCustomDisplay(String display) {
        Symbol displayUsedSym = HConfig.getSymbol("DRV_GFX_DISPLAY_USED");
        EnumSymbol displayUsed = Property.getEnumRange(displayUsedSym.propertyList, HConfig.getParseState());
        return displayUsedSym.getStringValue().contains("Custom") || !displayUsed.getValues().contains(display);
    }

    /**
     * Checks whether the frame fits in on-chip memory; always false in external memory mode.
     */
    public static boolean isSufficientInternalMemory() {
        if (!_useExternalMemory) {
            // Word count chosen by processor name substring, 0x10000 (65536) unless a larger part
            // matches.
            int memorySizeInWord = 0x10000;
            if (Environment.processor().contains("MZ2048"))
                memorySizeInWord = 0x80000;
            else if (Environment.processor().contains("MZ1024"))
                memorySizeInWord = 0x20000;
            else if (Environment.processor().contains("MZ1024"))
                memorySizeInWord = 0x20000;
            else if (Environment.processor().contains("MX795"))
                memorySizeInWord = 0x20000;
            
            // With the graphics stack, bytes per pixel follow the colour depth: 480 x 272 at 16
            // bits needs 261120, which exceeds 65536, so it fails unless a larger memory size was
            // chosen.
            if (HConfig.getBooleanSymbolValue("USE_GFX_STACK")) {
                switch(HConfig.getStringSymbolValue("GFX_CFG_COLOR_DEPTH_SIZE")) {
                    case "GFX_COLOR_DEPTH_32":
                    case "GFX_COLOR_DEPTH_24":
                        return _totalPixels * 4 <= memorySizeInWord;
                    case "GFX_COLOR_DEPTH_16":
                        return _totalPixels * 2 <= memorySizeInWord;
                    default:
                        return _totalPixels <= memorySizeInWord;
                }
            } else {
                // Without the graphics stack two units per pixel are assumed and the comparison is
                // strict, so an exact fit counts as insufficient.
                return memorySizeInWord > _totalPixels * 2; 
            }
        }
        return false;
    }
    
    /**
     * True only in external memory mode outside the family the PIC32MX symbol selects, and only
     * when the chosen size holds at least two full frames.
     */
    public static boolean isSufficientMemoryForDoubleBuffering() {
        if (_useExternalMemory && !HConfig.getBooleanSymbolValue("PIC32MX")) {
            int memorySizeInWord = 0;
            
            // Only the two listed sizes are recognised, case-insensitively; any other text leaves
            // the size at zero, which makes the ratio zero for a nonzero pixel count.
            if (_externalMemorySize.equalsIgnoreCase("1 Mbyte"))
                memorySizeInWord = 0x80000;
            else if (_externalMemorySize.equalsIgnoreCase("2 Mbytes"))
                memorySizeInWord = 0x100000;
            
            // Float division avoids an exception when the pixel count is zero. Example: 1 Mbyte
            // gives 524288 / 130560, about 4.0, so true; at 800 x 480 it is 524288 / 384000, about
            // 1.37, so false.
            return (float)memorySizeInWord / (float)_totalPixels >= 2.f;
        }
        
        return false;
    }

    /**
     * Recomputes the pixel count from the two resolutions and publishes both the count and the
     * support level as symbols.
     */
    public static void determineDisplayAnalogue() {
        // we always look at the total pixels first.
        _totalPixels = _horRes * _verRes;

        // Written before the level so that symbol always matches the current resolution.
        HConfig.setIntSymbolValue("DRV_GFX_DISP_TOTAL_PIXELS", _totalPixels, true);

        // Default label for counts above every range below.
        _displayAnalogue = "Not Supported";

        // Ranges: up to 131071 is the lowest level (480 x 272 = 130560), up to 196607 HVGA, up to
        // 327679 VGA (640 x 480 = 307200), up to 393215 WVGA (800 x 480 = 384000).
        if (_totalPixels <= 131071) { // > 131071 is HVGA
            _displayAnalogue = "WQVGA or lower";
        } else if (_totalPixels > 131071 && _totalPixels <= 196607) {
            _displayAnalogue = "HVGA";
        } else if (_totalPixels > 196607 && _totalPixels <= 327679) { // VGA is 0x4B000 (307200 pixels, 640 x 480)
            _displayAnalogue = "VGA";
        } else if (_totalPixels > 327679 && _totalPixels <= 393215) { // WVGA is 384000 pixels (800 x 480)
            _displayAnalogue = "WVGA";
        }

        HConfig.setSymbolValue("DRV_GFX_LCC_PIXEL_SUPPORT_LEVEL", _displayAnalogue);
    }

    /**
     * Sets the external memory address line symbols, and the double-buffer warning symbol, from
     * the memory mode, chip family and pixel count; it must run after determineDisplayAnalogue so
     * the count is current.
     */
    public static void calculateAddressLines() {
        if (_useExternalMemory) {
            // Address lines are touched only when external memory and its SRAM address-line option
            // are both enabled; otherwise they keep their values.
            if (HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_SRAM_ADDRESS_LINE")) {
                if (HConfig.getBooleanSymbolValue("PIC32MX")) {
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_15", true, true);
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_17", false, true);
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_18", false, true);
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
                } else {
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_15", false, true);
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_16", true, true);
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_17", true, true);
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_18", true, true);

                    // address line 19 is only needed for the WVGA range
                    if (_totalPixels <= 131071) {
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
                    } else if (_totalPixels > 131071 && _totalPixels <= 196607) {
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
                    } else if (_totalPixels > 196607 && _totalPixels <= 327679) { // VGA is 0x4B000 (307200 pixels, 640 x 480)
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
                    } else if (_totalPixels > 327679 && _totalPixels <= 393215) { // WVGA is 384000 pixels (800 x 480)
                        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", true, true);
                    }
                }
            }
        }
        
        // The warning symbol is only updated while double buffering is on, so it keeps its last
        // value when that is turned off.
        if (_useDoubleBuffering)
            HConfig.setBooleanSymbolValue("DRV_GFX_LCC_INSUFFICIENT_MEMORY_FOR_DOUBLE_BUFFER", !isSufficientMemoryForDoubleBuffering(), true);
    }

    /**
     * Lazily creates the instance; can still return null because create() does nothing while
     * HConfig is not valid.
     */
    public static DisplayManager getInstance() {
        if (_instance == null) {
            create();
        }
        return _instance;
    }

    /**
     * Resets the shared zoom on each construction since zoomFactor is static.
     */
    public DisplayManager() {
        zoomFactor = 1;
    }
    
    /**
     * Builds and registers the instance only once and only when HConfig holds a valid
     * configuration; later calls do nothing until destroy().
     */
    public static void create() {
        if (!HConfig.getValid()) {
            return;
        }

        if (_instance == null) {
            _instance = new DisplayManager();
            _instance.startListening();
            HConfig.addReadListener(_instance);
        }
    }

    @Override
    public void onMHCReadStarted() {
        
    }

    @Override
    public void onMHCReadFinished() {
        // Refreshes state only when the display driver is enabled, so a finished read without it
        // leaves every field untouched.
        if (HConfig.getBooleanSymbolValue("USE_DRV_GFX_DISPLAY")) {
            _displayUsed = HConfig.getStringSymbolValue("DRV_GFX_DISPLAY_USED");       
            // The dialog is only created in the IDE, and it is titled with the display in use.
            if (Core.getInstance().getType() == Core.Type.IDE) {
                if (_scriptEditDialog == null) {
                    _scriptEditDialog = new ScriptEditDialog();
                    _scriptEditDialog.setVisible(false);
                }
                _scriptEditDialog.setTitle(_displayUsed);
            }

            // Pixel count first, then address lines, as they depend on it.
            determineDisplayAnalogue();
            calculateAddressLines();
        }
    }
    
    /**
     * Both focus methods require the waveform window to have been spawned.
     */
    public static void setFocusOnHsyncWave() {
        _waveformWindow.focusHSyncTab();
    }

    public static void setFocusOnVsyncWave() {
        _waveformWindow.focusVSyncTab();
    }

    /**
     * Forwards to the settings window when it exists and does nothing otherwise.
     */
    public static void setEventEnable(boolean res) {
        if (_settingsWindow != null)
            _settingsWindow.setEventEnable(res);
    }
    
    /**
     * Unregisters and drops the instance, so a later getInstance builds and registers a new one;
     * open windows are not closed here.
     */
    public static void destroy() {
        if (_instance != null) {
            _instance.stopListening();
            _instance = null;
        }
    }

    /**
     * Reloads the model from the symbols and, in the IDE only, opens any missing windows and
     * repaints them; active also brings them to the front.
     */
    public static void show(boolean active) {
        if (_instance == null) {
            return;
        }
        // The refresh runs before repainting so the windows draw current values.
        updateValuesFromConfiguration();
        if (Core.getInstance().getType() == Core.Type.IDE) {
            spawnWindows();
            if (active) {
                repaintAllWindows();
                refocusWindows();
            } else {
                repaintAllWindows();
                // repaintAllWindows shows the edit script button, so it is hidden again afterward
                // for the inactive view.
                _activeAreaWindow.hideEditScriptButton();
            }
        }
    }
    
    /**
     * Creates and opens each window only if its field is null, so repeated calls reuse existing
     * windows.
     */
    public static void spawnWindows() {
        if (_activeAreaWindow == null) {
            _activeAreaWindow = new ActiveAreaWindow();

            WindowManager.openWindow(_activeAreaWindow, WindowManager.ComponentArea.EDITOR);
        }

        if (_settingsWindow == null) {
            _settingsWindow = new SettingsWindow();

            WindowManager.openWindow(_settingsWindow, WindowManager.ComponentArea.PROPERTIES);
        }

        if (_waveformWindow == null) {
            _waveformWindow = new WaveformWindow();
            WindowManager.openWindow(_waveformWindow, WindowManager.ComponentArea.OUTPUT);
        }
        
        // The script dialog is created if needed and always left hidden, including one that was
        // visible before.
        if (_scriptEditDialog == null) {
            _scriptEditDialog = new ScriptEditDialog();
        }
        _scriptEditDialog.setVisible(false);
    }

    /**
     * Requires a dialog to exist, which spawnWindows or a read of saved scripts provides.
     */
    public static void showScriptEditDialog() {
        _scriptEditDialog.setVisible(true);
        _scriptEditDialog.updateText();
    }
    
    /**
     * Focus order matters since the last window focused ends up active, here the waveform window.
     */
    public static void refocusWindows() {
        WindowManager.focusWindow(_activeAreaWindow);
        WindowManager.focusWindow(_settingsWindow);
        WindowManager.focusWindow(_waveformWindow);
    }

    /**
     * Refreshes the symbol tree first, then rebuilds and repaints the active area and waveform
     * windows that exist.
     */
    public static void repaintReadOnlyWindows() {
        HConfig.refreshTree();
        if (_activeAreaWindow != null) {
            _activeAreaWindow.showEditScriptButton();
            _activeAreaWindow.establishAreas();
            _activeAreaWindow.repaint();
        }
        repaintWaveFormWindow();
    }
    
    /**
     * Metrics are recalculated before repainting so the drawing uses the current timing values.
     */
    public static void repaintWaveFormWindow() {
        if (_waveformWindow != null) {
            _waveformWindow.recalculateMetrics();
            _waveformWindow.repaint();    
        }
    }

    /**
     * Also renames the script dialog after the current display.
     */
    public static void repaintAllWindows() {
        repaintReadOnlyWindows();
        
        if (_settingsWindow != null) {
            _settingsWindow.repaint();
        }
        
        if (_scriptEditDialog != null) {
            _scriptEditDialog.setTitle(_displayUsed);
        }    
    }
    
    /**
     * Closes and releases the three docked windows; the script dialog is kept.
     */
    public static void hide() {
        if (_activeAreaWindow != null) {
            WindowManager.closeWindow(_activeAreaWindow);
            _activeAreaWindow = null;
        }

        if (_settingsWindow != null) {
            WindowManager.closeWindow(_settingsWindow);
            _settingsWindow = null;
        }

        if (_waveformWindow != null) {
            WindowManager.closeWindow(_waveformWindow);
            _waveformWindow = null;
        }
    }

    /**
     * Copies symbol values into the fields. Returns false when HConfig is invalid or the custom
     * display is chosen, in which case the timing fields keep their current local values, and true
     * once timing values have been copied.
     */
    public static boolean updateValuesFromConfiguration() {
        if (!HConfig.getValid()) {
            return false;
        }
        
        _displayUsed = HConfig.getStringSymbolValue("DRV_GFX_DISPLAY_USED");

        _useLCCDriver = HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC");
        _useGeneratedLCCDriver = HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC_GENERATED");
        // Memory and clock settings are only read when the controller driver is on, and refresh
        // strategy, divider and memory size only for the generated driver.
        if (_useLCCDriver) {
            _useDoubleBuffering = HConfig.getBooleanSymbolValue("GFX_DOUBLE_BUFFERING_DISABLE");
            _useExternalMemory = HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY");
            _usePaletteSupport = HConfig.getBooleanSymbolValue("DRV_GFX_USE_LCC_PALETTE");
            updateMasterClockValue();

            // Address lines need the memory size and mode read just above.
            if (_useGeneratedLCCDriver) {
                _lccRefreshStrategy = HConfig.getStringSymbolValue("DRV_GFX_LCC_REFRESH_STRATEGY");
                _pixelClockDivider = HConfig.getStringSymbolValue("DRV_GFX_LCC_PIXEL_CLK_DIVIDER");
                _externalMemorySize = HConfig.getStringSymbolValue("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT");
                calculateAddressLines();
            }
        }

        determineDisplayAnalogue();

        // Exact string match here, unlike the substring test in isCustomDisplay.
        if (_displayUsed.equals("Custom Display")) {
            // Custom Display
            return false;
        }

        // Integer levels above zero map to high, boolean polarity symbols are taken as they are.
        _horRes = HConfig.getIntSymbolValue("DRV_GFX_DISP_HOR_RESOLUTION");
        _verRes = HConfig.getIntSymbolValue("DRV_GFX_DISP_VER_RESOLUTION");
        _orientation = HConfig.getStringSymbolValue("DRV_GFX_DISP_ORIENTATION");
        _horPulseWidth = HConfig.getIntSymbolValue("DRV_GFX_DISP_HOR_PULSE_WIDTH");
        _horBackPorch = HConfig.getIntSymbolValue("DRV_GFX_DISP_HOR_BACK_PORCH");
        _horFrontPorch = HConfig.getIntSymbolValue("DRV_GFX_DISP_HOR_FRONT_PORCH");
        _verPulseWidth = HConfig.getIntSymbolValue("DRV_GFX_DISP_VER_PULSE_WIDTH");
        _verBackPorch = HConfig.getIntSymbolValue("DRV_GFX_DISP_VER_BACK_PORCH");
        _verFrontPorch = HConfig.getIntSymbolValue("DRV_GFX_DISP_VER_FRONT_PORCH");
        _backLightEnableHigh = HConfig.getIntSymbolValue("DRV_GFX_DISP_BACKLIGHT_ENABLE_LEVEL") > 0;
        _backLightDisableHigh = HConfig.getIntSymbolValue("DRV_GFX_DISP_BACKLIGHT_DISABLE_LEVEL") > 0;
        _vsyncPolarityNegative = HConfig.getBooleanSymbolValue("DRV_GFX_DISP_VSYNC_NEGATIVE_POLARITY");
        _hsyncPolarityNegative = HConfig.getBooleanSymbolValue("DRV_GFX_DISP_HSYNC_NEGATIVE_POLARITY");
        _useDataEnable = HConfig.getBooleanSymbolValue("DRV_GFX_DISP_USE_DATA_ENABLE");
        _dataEnablePolarityPositive = HConfig.getBooleanSymbolValue("DRV_GFX_DISP_DATA_ENABLE_POSITIVE_POLARITY");
        _resetPolarityPositive = HConfig.getBooleanSymbolValue("DRV_GFX_DISP_RESET_POSITIVE_POLARITY");
        _chipSelectPolarityPositive = HConfig.getBooleanSymbolValue("DRV_GFX_DISP_CHIP_SELECT_POSITIVE_POLARITY");
        _useChipSelect = HConfig.getBooleanSymbolValue("DRV_GFX_DISP_USE_CHIP_SELECT");

        return true;
    }

    /**
     * Picks the clock symbol for the active chip family and, where it applies, the memory mode,
     * and converts Hz to MHz; with no family flag set the value is unchanged.
     */
    public static void updateMasterClockValue() {
        if (HConfig.getBooleanSymbolValue("PIC32MZ")) {
            if (_useExternalMemory) {
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK2_FREQ")) / 1000000.0f;
            } else {
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK7_FREQ")) / 1000000.0f;
            }
        } else if (HConfig.getBooleanSymbolValue("PIC32MX")) {
            _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK_FREQ")) / 1000000.0f;
        } else if (HConfig.getBooleanSymbolValue("PIC32MK")) {
            if (_useExternalMemory) {
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK1_FREQ")) / 1000000.0f;
            }else {
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK7_FREQ")) / 1000000.0f;
            }
        }
    }

    /**
     * Each of these setters writes the symbol before the field, so a listener event caused by the
     * write assigns the same value the field then receives.
     */
    public static void setChipSelectPolarity(boolean isPositive) {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISP_CHIP_SELECT_POSITIVE_POLARITY", isPositive, false);
        _chipSelectPolarityPositive = isPositive;
    }

    public static boolean getChipSelectPolarity() {
        return _chipSelectPolarityPositive;
    }

    public static void setUseChipSelect(boolean tf) {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISP_USE_CHIP_SELECT", tf, false);
        _useChipSelect = tf;
    }

    public static boolean getUseChipSelect() {
        return _useChipSelect;
    }

    /**
     * The size string must match one of the values isSufficientMemoryForDoubleBuffering recognises
     * for the double-buffer check to pass.
     */
    public static void setExternalMemorySize(String value) {
        HConfig.setSymbolValue("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT", value);
        _externalMemorySize = value;
    }

    public static String getExternalMemorySize() {
        return _externalMemorySize;
    }
    
    public static String getDisplayAnalogue() {
        return _displayAnalogue;
    }

    /**
     * The third argument is true for this symbol, unlike most timing setters, which pass false.
     */
    public static void setUsePaletteSupport(boolean tf) {
        HConfig.setBooleanSymbolValue("DRV_GFX_USE_LCC_PALETTE", tf, true);
        _usePaletteSupport = tf;
    }

    public static boolean getUsePaletteSupport() {
        return _usePaletteSupport;
    }

    /**
     * Chooses the driver mode by substring: the generated mode enables both flags, the legacy mode
     * enables only the controller driver and sets the refresh strategy locally to "Aggressive"
     * without writing its symbol, and anything else disables both.
     */
    public static void setGenerateMode(String value) {
        if (value.contains("Generated LCC")) {
            _useLCCDriver = true;
            _useGeneratedLCCDriver = true;
        } else if (value.contains("Legacy LCC")) {
            _useLCCDriver = true;
            _useGeneratedLCCDriver = false;
            _lccRefreshStrategy = "Aggressive";
        } else {
            _useLCCDriver = false;
            _useGeneratedLCCDriver = false;
        }
        // The generated flag is written before the main driver flag.
        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_GENERATED", _useGeneratedLCCDriver, false);
        HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC", _useLCCDriver, true);
    }

    public static String getGraphicsController() {
        return _graphicsController;
    }

    /**
     * Memory mode is written through the mode symbol as text rather than through the boolean flag
     * symbol.
     */
    public static void setUseExternalMemory(boolean tf) {
        if (tf) {
            HConfig.setSymbolValue("DRV_GFX_LCC_MODE", "External Memory");
        } else {
            HConfig.setSymbolValue("DRV_GFX_LCC_MODE", "Internal Memory");
        }
        _useExternalMemory = tf;
        // The master clock source depends on the memory mode, so it is recomputed after the field
        // changes.
        updateMasterClockValue();
    }

    public static boolean getUseExternalMemory() {
        return _useExternalMemory;
    }

    /**
     * The double buffering field is stored in the symbol named GFX_DOUBLE_BUFFERING_DISABLE, and
     * the listener maps that symbol back to this same field.
     */
    public static void setUseDoubleBuffer(boolean tf) {
        HConfig.setBooleanSymbolValue("GFX_DOUBLE_BUFFERING_DISABLE", tf, true);
        _useDoubleBuffering = tf;
    }

    public static boolean getUseDoubleBuffering() {
        return _useDoubleBuffering;
    }

    /**
     * The remaining polarity and enable setters follow the same pattern: symbol write with false
     * as the last argument, then the field.
     */
    public static void setResetPolarity(boolean positive) {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISP_RESET_POSITIVE_POLARITY", positive, false);
        _resetPolarityPositive = positive;
    }

    public static boolean getResetPolarity() {
        return _resetPolarityPositive;
    }

    public static void setUseDataEnable(boolean tf) {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISP_USE_DATA_ENABLE", tf, false);
        _useDataEnable = tf;
    }

    public static boolean getUseDataEnable() {
        return _useDataEnable;
    }

    public static void setDataEnablePolarity(boolean positive) {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISP_DATA_ENABLE_POSITIVE_POLARITY", positive, false);
        _dataEnablePolarityPositive = positive;
    }

    public static boolean getDataEnablePolarity() {
        return _dataEnablePolarityPositive;
    }

    /**
     * Sets the back light to high (true) or low (false) when the display is disabled.
     *
     * @param onHigh Selects high or low when true or false, respectively
     */
    public static void setBackLightDisable(boolean onHigh) {
        // Stored as an integer level, 1 for high and 0 for low, matching the greater-than-zero
        // test on read.
        int value = onHigh ? 1 : 0;
        HConfig.setIntSymbolValue("DRV_GFX_DISP_BACKLIGHT_DISABLE_LEVEL", value, false);
        _backLightDisableHigh = onHigh;
    }

    public static boolean getBackLightDisable() {
        return _backLightDisableHigh;
    }

    /**
     * Sets the back light to high (true) or low (false) when the display is enabled.
     *
     * @param onHigh Selects high or low when true or false, respectively
     */
    public static void setBackLightEnable(boolean onHigh) {
        int value = onHigh ? 1 : 0;
        HConfig.setIntSymbolValue("DRV_GFX_DISP_BACKLIGHT_ENABLE_LEVEL", value, false);
        _backLightEnableHigh = onHigh;
    }

    public static boolean getBackLightEnable() {
        return _backLightEnableHigh;
    }

    /**
     * Sets the HSync negative polarity setting.
     *
     * @param negative - true sets negative polarity, false sets positive polarity
     */
    public static void setHsyncPolarity(boolean negative) {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISP_HSYNC_NEGATIVE_POLARITY", negative, false);
        _hsyncPolarityNegative = negative;
    }

    public static boolean getHSyncPolarity() {
        // we reverse the polarity because the config setting holds the "negative polarity" bit
        return !_hsyncPolarityNegative;
    }

    /**
     * Sets the VSync negative polarity setting.
     *
     * @param negative - true sets negative polarity, false sets positive polarity
     */
    public static void setVsyncPolarity(boolean negative) {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISP_VSYNC_NEGATIVE_POLARITY", negative, false);
        _vsyncPolarityNegative = negative;
    }

    public static boolean getVSyncPolarity() {
        // we reverse the polarity because the config setting holds the "negative polarity" bit
        return !_vsyncPolarityNegative;
    }

    /**
     * Stored as an enum value, so the string must be one of the symbol's choices.
     */
    public static void setRefreshStrategy(String value) {
        HConfig.setEnumSymbolValue("DRV_GFX_LCC_REFRESH_STRATEGY", value, false);
        _lccRefreshStrategy = value;
    }

    public static String getRefreshStrategy() {
        return _lccRefreshStrategy;
    }

    /**
     * Sets the text in the system initialization script.
     */
    public static void setSystemInitText(String text) {
        // Dirty is sticky: once true it stays true until save, and it only turns true when the new
        // text differs. Example: setting the same text twice leaves a clean state clean.
        setDirty(_dirty || !_sysInitText.equals(text));
        _sysInitText = text;
    }

    public static String getSystemInitText() {
        return _sysInitText;
    }

    /**
     * Sets the text in the system start initialization script.
     */    
    public static void setSystemStartText(String text) {
        // Same sticky dirty rule as the init text.
        setDirty(_dirty || !_sysStartText.equals(text));
        _sysStartText = text;
    }

    public static String getSystemStartText() { 
        return _sysStartText;
    }
    
    /**
     * The stored divider is only reported in external memory mode.
     */
    public static void setPixelClockDivider(String value) {
        HConfig.setEnumSymbolValue("DRV_GFX_LCC_PIXEL_CLK_DIVIDER", value, false);
        _pixelClockDivider = value;
    }

    /**
     * Internal memory mode always reports "10", whatever divider is stored.
     */
    public static String getPixelClockDivider() {
        if (_useExternalMemory) {
            return _pixelClockDivider;
        } else {
            return "10";
        }
    }

    /**
     * Changing the display through this setter triggers the listener path that may load the
     * display's default timings.
     */
    public static void setDisplayUsed(String value) {
        HConfig.setEnumSymbolValue("DRV_GFX_DISPLAY_USED", value, true);
        _displayUsed = value;
    }

    public static String getDisplayUsed() {
        return _displayUsed;
    }

    /**
     * Orientation is kept as the symbol's string value, such as the default "0".
     */
    public static void setOrientation(String value) {
        HConfig.setEnumSymbolValue("DRV_GFX_DISP_ORIENTATION", value, false);
        _orientation = value;
    }

    public static String getOrientation() {
        return _orientation;
    }

    /**
     * Resolution setters recompute the pixel count and support level immediately, but not the
     * address lines.
     */
    public static void setHorizontalResolution(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_HOR_RESOLUTION", value, false);
        _horRes = value;
        determineDisplayAnalogue();
    }

    public static int getHorizontalResolution() {
        return _horRes;
    }

    public static void setVerticalResolution(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_VER_RESOLUTION", value, false);
        _verRes = value;
        determineDisplayAnalogue();
    }

    public static int getVerticalResolution() {
        return _verRes;
    }

    /**
     * The porch and pulse width setters refresh the waveform metrics after the field is updated so
     * the drawing reflects the new value; all but the horizontal front porch setter expect the
     * waveform window to exist.
     */
    public static void setHorizontalPulseWidth(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_HOR_PULSE_WIDTH", value, false);
        _horPulseWidth = value;
        _waveformWindow.recalculateMetrics();
    }

    public static int getHorizontalPulseWidth() {
        return _horPulseWidth;
    }

    public static void setHorizontalFrontPorch(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_HOR_FRONT_PORCH", value, false);
        _horFrontPorch = value;
         if (_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
    }

    public static int getHorizontalFrontPorch() {
        return _horFrontPorch;
    }

    public static void setHorizontalBackPorch(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_HOR_BACK_PORCH", value, false);
        _horBackPorch = value;
        _waveformWindow.recalculateMetrics();
    }

    public static int getHorizontalBackPorch() {
        return _horBackPorch;
    }

    public static void setVerticalPulseWidth(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_VER_PULSE_WIDTH", value, false);
        _verPulseWidth = value;
        _waveformWindow.recalculateMetrics();
    }

    public static int getVerticalPulseWidth() {
        return _verPulseWidth;
    }

    public static void setVerticalFrontPorch(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_VER_FRONT_PORCH", value, false);
        _verFrontPorch = value;
        _waveformWindow.recalculateMetrics();
    }

    public static int getVerticalFrontPorch() {
        return _verFrontPorch;
    }

    public static void setVerticalBackPorch(int value) {
        HConfig.setIntSymbolValue("DRV_GFX_DISP_VER_BACK_PORCH", value, false);
        _verBackPorch = value;
        _waveformWindow.recalculateMetrics();
    }

    public static int getVerticalBackPorch() {
        return _verBackPorch;
    }

    public static int getZoomFactor() {
        return zoomFactor;
    }

    /**
     * Ignores non-positive and unchanged values, so only a real change triggers the recalculation
     * and repaint.
     */
    public static void setZoomFactor(int zoomF) {
        if(zoomF>0 && zoomFactor != zoomF){
            zoomFactor= zoomF;
            _waveformWindow.recalculateMetrics();
            repaintWaveFormWindow();
        }
    }

    public static int getPeriodCount() {
        return periodCount;
    }

    /**
     * Same rule as the zoom: values of zero or below, or equal to the current count, are ignored.
     */
    public static void setPeriodCount(int periodC) {
        if(periodC>0 && periodCount != periodC){
            periodCount= periodC;
            _waveformWindow.recalculateMetrics();
            repaintWaveFormWindow();
        }
    }    
}
