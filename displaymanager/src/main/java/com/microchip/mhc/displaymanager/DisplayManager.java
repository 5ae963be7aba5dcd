/*
 * Keeps a static mirror of display resolution, timing, clock and controller-specific settings that
 * live as configuration symbols, and keeps the two in step in both directions. Changes to watched
 * symbols arrive through the inner listener and are parsed into the static fields. Derived values
 * (total pixels, size class, address-line flags) are then recomputed and the settings window is
 * refreshed. Setters go the other way: they write the symbol and then the field. One shared
 * instance, built by create or getInstance only when the configuration is valid, registers for
 * symbol, read-finished, save and dirty callbacks until destroy. The two script texts are the only
 * values written to the data model, and the dirty flag tracks unsaved edits to them.
 */
package com.microchip.mhc.displaymanager;

import com.microchip.mhc.Core;
import com.microchip.mhc.StateManager;
import com.microchip.mhc.data.DataManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.EnumSymbol;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Property;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.hconfig.SymbolListener;
import com.microchip.mhc.window.WindowManager;
import com.microchip.utils.odm.DataNode;
import com.microchip.utils.odm.OrderedDataModel;

import java.text.DecimalFormat;

/**
 * One instance receives configuration-read, save and dirty-state callbacks, but nearly all state
 * and behaviour is static, so every caller sees the same values whether or not an instance exists.
 */
public class DisplayManager implements HConfig.ReadListener, StateManager.SaveListener, StateManager.DirtyInterface
{
    // LCC: Low Cost Controllerless mode
    // LCDC: LCD Controller mode
    // GLCD: Graphics LCD Controller mode
    public enum GenerateMode { GENERATE_LCC, GENERATE_LCDC, GENERATE_GLCD, GENERATE_S1D13517,
                               /**
                                * DO_NOT_GENERATE is the fallback that every text-to-mode mapping
                                * here returns when no known controller text matches.
                                */
                               GENERATE_OTM2201A, GENERATE_SSD1926, GENERATE_SSD1963,
                               GENERATE_ILI9488_SPI_4, GENERATE_ILI9488_PMP_8, GENERATE_ILI9488_PMP_16,
                               GENERATE_GENERIC, DO_NOT_GENERATE };

	/**
	 * Shared with StateManager through getDirtyState; setDirty raises it and only save clears it.
	 */
	private static boolean _dirty = false;
	/**
	 * The 480 by 272 defaults hold until a width or height symbol arrives or
	 * updateValuesFromConfiguration reloads them.
	 */
	private static int _horRes = 480;
	private static int _verRes = 272;
    /**
     * Always the product of the two resolutions as of the last determineDisplayAnalogue call, and
     * zero before the first one. The memory checks, the address-line choice and
     * useHighPixelOverflow all read it, so resolution changes must recompute it before those run.
     */
    private static int _totalPixels = 0;
    /**
     * Held as the enum symbol's text, not as a number.
     */
    private static String _orientation = "0";
    private static int _horPulseWidth = 42;
    private static int _horFrontPorch = 2;
    private static int _horBackPorch = 2;
    private static int _verPulseWidth = 10;
    private static int _verFrontPorch = 2;
    private static int _verBackPorch = 2;
    private static int _layerCount = 1;
    /**
     * Symbols given in Hz are divided by 1000000 before they are stored here, but the input-clock
     * symbol for GENERATE_SSD1963 is stored as read, so that symbol is already in MHz.
     */
    private static float _masterClockValue = 100; // in MHz
    private static float _targetPixelClockValue = 15; // in MHz
    private static boolean _useDoubleBuffering = false;
    private static boolean _useExternalMemory = false;
    private static boolean _usePaletteSupport = false;
    /**
     * True when the stored backlight-enable level is above zero; the setter writes 1 or 0 to
     * match.
     */
    private static boolean _backLightEnableHigh = true;
    private static boolean _backLightDisableHigh = false;
    /**
     * Stores the negative-polarity flag, while getVSyncPolarity and getHSyncPolarity return its
     * inverse.
     */
    private static boolean _vsyncPolarityNegative = true;
    private static boolean _hsyncPolarityNegative = true;
    private static boolean _dataEnablePolarityPositive = true;
    private static boolean _useDataEnable = true;
    private static boolean _resetPolarityPositive = true;
    /**
     * Only the exact text "Aggressive" turns on the legacy-features symbol in setRefreshStrategy.
     */
    private static String _lccRefreshStrategy = "Conventional";
    private static String _displayUsed = "Custom Display";
    /**
     * Kept as text because it can be a decimal such as "12.5" or the four-decimal result of
     * calculatePrescalerValue.
     */
    private static String _pixelClockDivider = "12.5";
    private static String _sysInitText = "";
    private static String _sysStartText = "";
    private static String _displayAnalogue = "";
    /**
     * Compared case-insensitively with "1 Mbyte" and "2 Mbytes"; any other text counts as no
     * external memory in the double-buffer check.
     */
    private static String _externalMemorySize = "";
    private static String _s1d13517ColorMode = "";
    private static String _ili9488spiPortIndex = "";
    private static String _ili9488addressBit = "";
    private static String _ili9488drawSize = "";
    private static boolean _ili9488paletteMode = false;
    private static String _ili9488rgbOrder = "";
    private static String _ili9488rowColumnExchange = "";
    private static String _ili9488colAddressOrder = "";
    private static String _ili9488rowAddressOrder = "";
    
    /**
     * Null until a controller-type symbol, setGenerateMode or onMHCReadFinished sets it. With
     * null, every mode comparison fails, so the update methods fall to their default branches (25
     * MHz clock, divider "1").
     */
    private static GenerateMode _generateMode;
    
    // dialogs that Display Manager creates to interact with

    private static ActiveAreaWindow _activeAreaWindow;
	private static SettingsWindow _settingsWindow;
    private static WaveformWindow _waveformWindow;
	private static ScriptEditDialog _scriptEditDialog;
	
	/**
	 * Zoom and period count are kept positive: their setters ignore zero and negative values.
	 */
	private static int zoomFactor = 1; // initialize zoom factor
	private static int periodCount = 6; // initialize period count
	/**
	 * The single registered instance; create assigns it before startListening, which registers
	 * this field rather than this.
	 */
	private static DisplayManager _instance;
    /**
     * Belongs to the instance, so stopListening can detach every symbol it watches in one call.
     */
    private final DisplaySymbolListener _symbolListener = new DisplaySymbolListener();
	/**
	 * writeDataModel writes under this name, while readDataModel looks the category up by the same
	 * literal text, so the two must stay equal.
	 */
	private static String category = "DisplayManager";
	
    public static void save()
    {
		// Without an instance nothing has been loaded or registered, so saving is skipped and the
		// dirty flag is left as it is.
		if(_instance == null)
        {
			return;
		}
		writeDataModel(DataManager.getCurrentModel());
		// Cleared only after the texts are written into the current model, and setDirty also
		// notifies StateManager.
		setDirty(false);
	}

	public static OrderedDataModel.LoadResult readDataModel(OrderedDataModel model) {
		// A null model reports failure; a model with no DisplayManager category reports success
		// and leaves both script texts unchanged.
		if (model == null) return new OrderedDataModel.LoadResult(false);
		
		// read MHC init data
		DataNode displayManager = model.getCategory("DisplayManager");
		if (displayManager == null) return new OrderedDataModel.LoadResult(true);
		boolean result = true;
		
		// Overwrites the in-memory scripts directly, without setDirty, so loading never marks the
		// state as dirty.
		_sysInitText = displayManager.getChildValue("SystemInitScript");
		_sysStartText = displayManager.getChildValue("SystemStartScript");
			
		return new OrderedDataModel.LoadResult(result);
	}
	
	/**
	 * Adds the category and two child nodes holding the current init and start script texts; a
	 * null model is ignored.
	 */
	public static void writeDataModel(OrderedDataModel model) 
	{
		if (model == null) return;

		DataNode displayManager = model.addCategory(category, true);

		DataNode sysInit = new DataNode("SystemInitScript");
		sysInit.setValue(_sysInitText);
		displayManager.addChild(sysInit);
		
		DataNode sysStart = new DataNode("SystemStartScript");
		sysStart.setValue(_sysStartText);
		displayManager.addChild(sysStart);
	}
    
	/**
	 * Called through StateManager's save-listener registration and routed to the static save, so
	 * both paths share one implementation.
	 */
	public void saveEvent()
	{
		DisplayManager.save();
	}
	
	public String getName()
	{
		return "DISPLAYMANAGER";
	}
	
	/**
	 * StateManager is told on every call, even when the value does not change.
	 */
	public static void setDirty(boolean b)
	{
		_dirty = b;
		StateManager.dirtyStateChanged();
	}
	
	public boolean getDirtyState()
	{
		return _dirty;
	}
	
    /**
     * Forwards every change, ignoring the loading flag, so changes during a load are parsed the
     * same way as edits.
     */
    private class DisplaySymbolListener extends SymbolListener 
    {
        public void symbolChanged(Symbol sym, boolean loading) 
        {
            listeningSymbolChanged(sym);
        }
    }
    
    public DisplayManager()
    {
        // zoomFactor is static, so each new instance resets the shared zoom back to 1; periodCount
        // is not reset.
        zoomFactor = 1;
    }
    
	/**
	 * Symbols are watched by name only; a watched name that is absent from the configuration
	 * simply never produces a change event here.
	 */
	public void startListening()
	{
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_WIDTH");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_HEIGHT");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_ORIENTATION");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_HOR_PULSE_WIDTH");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_HOR_BACK_PORCH");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_HOR_FRONT_PORCH");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_VER_PULSE_WIDTH");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_VER_BACK_PORCH");
		_symbolListener.listenToSymbol("DRV_GFX_DISPLAY_VER_FRONT_PORCH");
        _symbolListener.listenToSymbol("DRV_GFX_LCC_PIXEL_CLK_DIVIDER");
        _symbolListener.listenToSymbol("DRV_GFX_LCDC_CLK_DIVIDER");
        _symbolListener.listenToSymbol("DRV_GFX_GLCD_CLK_DIVIDER");
        _symbolListener.listenToSymbol("DRV_GFX_SSD1963_CLK_DIVIDER");
        _symbolListener.listenToSymbol("USE_DRV_GFX_DISPLAY");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_TYPE");
        _symbolListener.listenToSymbol("DRV_GFX_CONTROLLER_TYPE");
        _symbolListener.listenToSymbol("DRV_GFX_LCC_REFRESH_STRATEGY");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_BACKLIGHT_ENABLE_LEVEL");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_BACKLIGHT_DISABLE_LEVEL");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_VSYNC_NEGATIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_HSYNC_NEGATIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_DATA_ENABLE_POSITIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_RESET_POSITIVE_POLARITY");
        _symbolListener.listenToSymbol("DRV_GFX_DISPLAY_USE_DATA_ENABLE");
        _symbolListener.listenToSymbol("DRV_GFX_LCC_BUFFER_MODE");
        _symbolListener.listenToSymbol("USE_DRV_GFX_LCC_EXTERNAL_MEMORY");
        _symbolListener.listenToSymbol("DRV_GFX_USE_LCC_PALETTE");
        _symbolListener.listenToSymbol("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT");
        _symbolListener.listenToSymbol("DRV_GFX_GLCD_LAYERS_NUMBER");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_SPI_PORT");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_DBIB_DCX_ADDR_BIT");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_PIXEL_BUFFER");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_PALETTE_MODE");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_MADCTL_RGB_BGR");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_MADCTL_ROW_COLUMN_EXCHANGE");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_MADCTL_COL_ADDRESS_ORDER");
        _symbolListener.listenToSymbol("DRV_GFX_ILI9488_MADCTL_ROW_ADDRESS_ORDER");
        _symbolListener.listenToSymbol("DRV_GFX_SSD1963_INPUT_CLK");
        _symbolListener.listenToSymbol("DRV_GFX_SSD1963_PIXEL_CLOCK");

        // need to know clock value, but which one to listen to depends on device
        if(HConfig.getBooleanSymbolValue("PIC32MZ"))
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK2_FREQ");
        else if(HConfig.getBooleanSymbolValue("PIC32MX"))
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK_FREQ");
        else if(HConfig.getBooleanSymbolValue("PIC32MK"))
            _symbolListener.listenToSymbol("SYS_CLK_PBCLK1_FREQ");
		
		// The saved scripts are loaded before the callbacks are registered, so the first save or
		// dirty query already sees them.
		DisplayManager.readDataModel(DataManager.getCurrentModel());
        HConfig.addReadListener(_instance);
		StateManager.addSaveListener(_instance);
		StateManager.addDirtyInterface(_instance);
    }

    public void stopListening()
    {
		// Undoes the registrations made by startListening; the static fields keep their last
		// values after this.
		HConfig.removeReadListener(_instance);
		StateManager.removeSaveListener(_instance);
		StateManager.removeDirtyInterface(_instance);
        _symbolListener.detachAllSymbols();
    }

    /**
     * Parses one changed symbol into its field. Each handled case ends by recomputing the size
     * class and refreshing the settings window if it is open; names with no case return before
     * that.
     */
    public void listeningSymbolChanged(Symbol sym)
    {
		String value = sym.getStringValue();
		// An empty value or "-1" is skipped, so the field keeps its previous value rather than
		// failing the integer parse below.
		if(value.isEmpty() || value.equals("-1"))
			return;

		switch(sym.getName())
		{
			case "DRV_GFX_DISPLAY_WIDTH":
				// Integer.valueOf throws NumberFormatException on non-numeric text, which ends
				// handling of this change.
				_horRes = Integer.valueOf(value);
				// The total must be recomputed before calculateAddressLines, because the
				// address-line choice reads _totalPixels.
				DisplayManager.determineDisplayAnalogue();
				DisplayManager.calculateAddressLines();
				break;
			case "DRV_GFX_DISPLAY_HEIGHT":
				_verRes = Integer.valueOf(value);
				DisplayManager.determineDisplayAnalogue();
				DisplayManager.calculateAddressLines();
				break;
			case "DRV_GFX_DISPLAY_ORIENTATION":
				_orientation = value;
				break;
			case "DRV_GFX_DISPLAY_HOR_PULSE_WIDTH":
				_horPulseWidth = Integer.valueOf(value);
				break;
			case "DRV_GFX_DISPLAY_HOR_BACK_PORCH":
				_horBackPorch = Integer.valueOf(value);
				break;
			case "DRV_GFX_DISPLAY_HOR_FRONT_PORCH":
				_horFrontPorch = Integer.valueOf(value);
				break;
			case "DRV_GFX_DISPLAY_VER_PULSE_WIDTH":
				_verPulseWidth = Integer.valueOf(value);
				break;
			case "DRV_GFX_DISPLAY_VER_BACK_PORCH":
				_verBackPorch = Integer.valueOf(value);
				break;
			case "DRV_GFX_DISPLAY_VER_FRONT_PORCH":
				_verFrontPorch = Integer.valueOf(value);
				break;
			case "DRV_GFX_DISPLAY_TYPE":
				_displayUsed = value;
                // Without the settings window only the field is updated; the default-loading
                // branch below needs that window's request flag.
                if(_settingsWindow != null) {
                    // only load the default screen values for a pre-defined display
                    // and only when they were requested
                    if(DisplayManager.isCustomDisplay(_displayUsed) || 
                       !_settingsWindow.isDefaultScreenValuesRequested()) { 
                        // This break leaves the whole switch, not just the if, so the common
                        // recompute and window refresh after the switch still run.
                        _settingsWindow.resetDefaultScreenValueRequest();
                        break;
                    }
                    
                    // don't want to refresh tree until all symbols combobox selection updated
                    HConfig.setTreeRefreshEnabled(false);
                    
                    // Each default comes from the symbol's calculateDefaultValue for the newly
                    // chosen display. The setters write both the symbol and the field, and the
                    // width and height setters also recompute the size class.
                    setOrientation(HConfig.getSymbol("DRV_GFX_DISPLAY_ORIENTATION").calculateDefaultValue().getStringValue());
                    setHorizontalResolution(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_WIDTH").calculateDefaultValue().getStringValue()));
                    setVerticalResolution(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_HEIGHT").calculateDefaultValue().getStringValue()));
                    setHorizontalFrontPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_HOR_FRONT_PORCH").calculateDefaultValue().getStringValue()));
                    setHorizontalBackPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_HOR_BACK_PORCH").calculateDefaultValue().getStringValue()));
                    setHorizontalPulseWidth(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_HOR_PULSE_WIDTH").calculateDefaultValue().getStringValue()));
                    setVerticalFrontPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_VER_FRONT_PORCH").calculateDefaultValue().getStringValue()));
                    setVerticalBackPorch(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_VER_BACK_PORCH").calculateDefaultValue().getStringValue()));
                    setVerticalPulseWidth(Integer.parseInt(HConfig.getSymbol("DRV_GFX_DISPLAY_VER_PULSE_WIDTH").calculateDefaultValue().getStringValue()));
                    // setRefreshStrategy returns without writing when isPIC32CZCA is true, so the
                    // refresh strategy is not reset on that device.
                    setRefreshStrategy(HConfig.getSymbol("DRV_GFX_LCC_REFRESH_STRATEGY").calculateDefaultValue().getStringValue());
                    
                    HConfig.setTreeRefreshEnabled(true);
                    // repaintReadOnlyWindows also refreshes the configuration tree, which picks up
                    // every default written above.
                    DisplayManager.repaintReadOnlyWindows();
                }
				break;
			case "DRV_GFX_LCC_PIXEL_CLK_DIVIDER":
            case "DRV_GFX_GLCD_CLK_DIVIDER":
            case "DRV_GFX_LCDC_CLK_DIVIDER":
            case "DRV_GFX_SSD1963_CLK_DIVIDER":
				// Four mode-specific divider symbols share this one field, so whichever of them
				// changed last sets the shown divider.
				_pixelClockDivider = value;
				break;
			case "DRV_GFX_LCC_REFRESH_STRATEGY":
				_lccRefreshStrategy = value;
				break;
			case "DRV_GFX_DISPLAY_BACKLIGHT_ENABLE_LEVEL":
                // Levels are numeric text: "1" gives true and "0" gives false.
                _backLightEnableHigh = (Integer.valueOf(value) > 0);
				break;
			case "DRV_GFX_DISPLAY_BACKLIGHT_DISABLE_LEVEL":
                _backLightDisableHigh = (Integer.valueOf(value) > 0);
				break;
			case "DRV_GFX_DISPLAY_VSYNC_NEGATIVE_POLARITY":
                // Boolean symbols arrive as text; only "y" counts as true, and any other value
                // gives false.
                _vsyncPolarityNegative = String.valueOf(value).equals("y");
				break;
			case "DRV_GFX_DISPLAY_HSYNC_NEGATIVE_POLARITY":
                _hsyncPolarityNegative = String.valueOf(value).equals("y");
				break;
            case "SYS_CLK_PBCLK2_FREQ":
                // convert Hz to MHz
                _masterClockValue = Float.valueOf(value) / 1000000;
                break;
            case "SYS_CLK_PBCLK_FREQ":
                // convert Hz to MHz
                _masterClockValue = Float.valueOf(value) / 1000000;
                break;
            case "SYS_CLK_PBCLK1_FREQ":
                // convert Hz to MHz
                _masterClockValue = Float.valueOf(value) / 1000000;
                break;
            case "DRV_GFX_SSD1963_INPUT_CLK":
                _masterClockValue = Float.valueOf(value);
                break;
            case "DRV_GFX_SSD1963_PIXEL_CLOCK":
                _targetPixelClockValue = Float.valueOf(value);
                break;
            case "DRV_GFX_DISPLAY_DATA_ENABLE_POSITIVE_POLARITY":
                _dataEnablePolarityPositive = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISPLAY_RESET_POSITIVE_POLARITY":
                _resetPolarityPositive = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_DISPLAY_USE_DATA_ENABLE":
                _useDataEnable = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_LCC_BUFFER_MODE":
                // True for any buffer-mode text containing "Double"; setUseDoubleBuffer writes
                // "Double Buffer" or "Single Buffer" to match.
                _useDoubleBuffering = (String.valueOf(value).contains("Double"));
                break;
            case "USE_DRV_GFX_LCC_EXTERNAL_MEMORY":
                _useExternalMemory = String.valueOf(value).equals("y");
                // The memory warning is only checked while the settings window exists; the flag
                // itself is updated either way.
                if(_settingsWindow != null)
                    SettingsWindow.checkIfNeedMemoryWarning();
                break;
            case "DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT":
                _externalMemorySize = String.valueOf(value);
                break;
            case "DRV_GFX_CONTROLLER_TYPE":
                // Substring tests in a fixed order, where the first match wins; text matching none
                // of them turns generation off.
                if(String.valueOf(value).contains("Low Cost Controllerless"))
                    _generateMode = GenerateMode.GENERATE_LCC;
                else if(String.valueOf(value).contains("LCDC"))
                    _generateMode = GenerateMode.GENERATE_LCDC;
                else if(String.valueOf(value).contains("GLCD"))
                    _generateMode = GenerateMode.GENERATE_GLCD;
                else if(String.valueOf(value).contains("Epson S1D13517"))
                    _generateMode = GenerateMode.GENERATE_S1D13517;
                else if(String.valueOf(value).contains("OTM2201A"))
                    _generateMode = GenerateMode.GENERATE_OTM2201A;
                else if(String.valueOf(value).contains("SSD1926"))
                    _generateMode = GenerateMode.GENERATE_SSD1926;
                else if(String.valueOf(value).contains("SSD1963"))
                    _generateMode = GenerateMode.GENERATE_SSD1963;
                else if(String.valueOf(value).contains("ILI9488 (SPI 4-LINE)"))
                    _generateMode = GenerateMode.GENERATE_ILI9488_SPI_4;
                else if(String.valueOf(value).contains("ILI9488 (16-bit Parallel/SMC)"))
                    _generateMode = GenerateMode.GENERATE_ILI9488_PMP_16;
                else if(String.valueOf(value).contains("ILI9488 (8-bit Parallel/SMC)"))
                    _generateMode = GenerateMode.GENERATE_ILI9488_PMP_8;
                else if(String.valueOf(value).contains("Generic Customizable Driver"))
                    _generateMode = GenerateMode.GENERATE_GENERIC;
                else
                    _generateMode = GenerateMode.DO_NOT_GENERATE;
                break;
            case "DRV_GFX_USE_LCC_PALETTE":
                _usePaletteSupport = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_GLCD_LAYERS_NUMBER":
                _layerCount = Integer.valueOf(value);
                break;
            case "DRV_GFX_ILI9488_SPI_PORT":
                _ili9488spiPortIndex = value;
                break;
            case "DRV_GFX_ILI9488_DBIB_DCX_ADDR_BIT":
                _ili9488addressBit = value;
                break;
            case "DRV_GFX_ILI9488_PALETTE_MODE":
                _ili9488paletteMode = String.valueOf(value).equals("y");
                break;
            case "DRV_GFX_ILI9488_PIXEL_BUFFER":
                _ili9488drawSize = value;
                break;
            case "DRV_GFX_ILI9488_MADCTL_RGB_BGR":
                _ili9488rgbOrder = value;
                break;
            case "DRV_GFX_ILI9488_MADCTL_ROW_COLUMN_EXCHANGE":
                _ili9488rowColumnExchange = value;
                break;
            case "DRV_GFX_ILI9488_MADCTL_COL_ADDRESS_ORDER":
                _ili9488colAddressOrder = value;
                break;
            case "DRV_GFX_ILI9488_MADCTL_ROW_ADDRESS_ORDER":
                _ili9488rowAddressOrder = value;
                break;
			// Names without a case return here and skip the recompute and window refresh below.
			default:
				return;
		}
		// Runs after every handled change, including the ones that do not touch the resolution,
		// and also rewrites the total-pixel and support-level symbols.
		DisplayManager.determineDisplayAnalogue();
		if(_settingsWindow != null)
			_settingsWindow.updateValues();
    }
    
    /**
     * 480 by 272 gives 130560 pixels, which is not above the limit, so it returns false; 480 by
     * 320 gives 153600, so it returns true. The answer depends on _totalPixels being recomputed
     * after the last resolution change.
     */
    public static boolean useHighPixelOverflow()
    {
        return (_totalPixels > 130560);
    }
    
    public static float getMasterClockValue()
    {
        return _masterClockValue;
    }

    public static float getTargetPixelClockValue()
    {
        return _targetPixelClockValue;
    }

    /**
     * Acts only in GENERATE_SSD1963 mode. It reloads both clocks from their symbols, then writes
     * their ratio back as the divider through setPixelClockDivider.
     */
    public static void calculatePrescalerValue()
    {
        if(_generateMode == GenerateMode.GENERATE_SSD1963) {
            DecimalFormat fourDecimalFormat = new DecimalFormat("#.####");
            _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue(
                                "DRV_GFX_SSD1963_INPUT_CLK"));
            _targetPixelClockValue = Float.valueOf(HConfig.getStringSymbolValue(
                                "DRV_GFX_SSD1963_PIXEL_CLOCK"));
            // For example, a 50 MHz input clock and a 7 MHz target give 7.142857, which the
            // pattern formats as "7.1429". A zero target gives float infinity rather than an
            // exception.
            float prescalerEstimate = _masterClockValue / _targetPixelClockValue;
            // set symbol to 4-decimal point value
            DisplayManager.setPixelClockDivider(fourDecimalFormat.format(prescalerEstimate));
        }
    }
    
    /**
     * True when the current display-type symbol's text contains "Custom", or when the given name
     * is not among that symbol's enum choices. The first test reads the symbol, not the argument.
     */
    public static boolean isCustomDisplay(String displayName)
    {
        Symbol sym = HConfig.getSymbol("DRV_GFX_DISPLAY_TYPE");
        EnumSymbol es = Property.getEnumRange(sym.propertyList, HConfig.getParseState());
        return (sym.getStringValue().contains("Custom") || !es.getValues().contains(displayName));
    }
    
    /**
     * Returns false whenever external memory is selected. Otherwise it compares the pixel buffer
     * against a fixed internal size that depends on the processor name.
     */
    public static boolean isSufficientInternalMemory()
    {
        if(!_useExternalMemory)
        {
            // determine available internal memory size
            int memorySizeInWord = 0;
            // The processor name is matched by substring, checked in this order: 524288 words for
            // MZ2048, 131072 for MZ1024 or MX795, and 65536 for all others.
            if(Environment.processor().contains("MZ2048"))
                memorySizeInWord = 128 * 1024 * 4;
            else if(Environment.processor().contains("MZ1024"))
                memorySizeInWord = 128 * 1024;
            else if(Environment.processor().contains("MX795"))
                memorySizeInWord = 128 * 1024;
            else
                memorySizeInWord = 64 * 1024;

            if(HConfig.getBooleanSymbolValue("USE_GFX_STACK"))
            {
                // required memory depends on the bytes per pixel of the color mode
                switch(HConfig.getStringSymbolValue("DRV_GFX_DISPLAY_COLORS"))
                {
                    case "GFX_COLOR_MODE_RGBA_8888":
                    case "GFX_COLOR_MODE_ARGB_8888":
                    case "GFX_COLOR_MODE_RGB_888":
                        return (_totalPixels * 4) <= memorySizeInWord;
                    case "GFX_COLOR_MODE_RGBA_5551":
                    case "GFX_COLOR_MODE_RGB_565":
                        return (_totalPixels * 2) <= memorySizeInWord;
                    default:
                        return _totalPixels <= memorySizeInWord;
                }
            }
            else {
                // Without the graphics stack, two words per pixel are assumed, and the comparison
                // is strict, so an exact fit fails.
                return memorySizeInWord > (_totalPixels * 2);
            }
        }
        else
            return false;
    }
    
    public static boolean isSufficientMemoryForDoubleBuffering()
    {
        // double buffering only with external memory and not on MX
        if(!_useExternalMemory || HConfig.getBooleanSymbolValue("PIC32MX"))
            return false;
        
        // Byte sizes are halved into words: "1 Mbyte" gives 524288 and "2 Mbytes" gives 1048576;
        // any other text leaves 0, which fails the check.
        int memorySizeInWord = 0;
        if(_externalMemorySize.equalsIgnoreCase("1 Mbyte"))
            memorySizeInWord = 1024 * 1024 / 2;
        else if(_externalMemorySize.equalsIgnoreCase("2 Mbytes"))
            memorySizeInWord = 2048 * 1024 / 2;

        // Needs room for at least two full frames. 524288 words over 130560 pixels is about 4.0,
        // which passes; over 800 by 480 (384000 pixels) it is about 1.37, which fails, while
        // 1048576 words gives about 2.73, which passes. With zero pixels, a zero size gives NaN
        // and fails, while a nonzero size gives infinity and passes.
        return ((float)memorySizeInWord / _totalPixels) >= 2.0f;
    }
    
    public static void determineDisplayAnalogue()
    {
        // Always pushed to the total-pixel symbol, even when the value is unchanged.
        _totalPixels = _horRes * _verRes;
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_TOTAL_PIXELS", _totalPixels, true);
        
        // Totals above 393215 match none of the ranges below and keep this value.
        _displayAnalogue = "Not Supported";
        
        // display adapter that is as large or smaller than QVGA
        if(_totalPixels <= 76800)
            _displayAnalogue = "QVGA or lower";
        
        // WQVGA (or also 400x240)
        else if(_totalPixels > 76800 && _totalPixels <= 131071)
            _displayAnalogue = "WQVGA";
        // HVGA
        else if(_totalPixels > 131071 && _totalPixels <= 196607)
            _displayAnalogue = "HVGA";
        // VGA
        else if(_totalPixels > 196607 && _totalPixels <= 327679)
            _displayAnalogue = "VGA";
        // WVGA
        else if(_totalPixels > 327679 && _totalPixels <= 393215)
            _displayAnalogue = "WVGA";

        // The size-class text is written to the pixel-support symbol on every call.
        HConfig.setSymbolValue("DRV_GFX_LCC_PIXEL_SUPPORT_LEVEL", _displayAnalogue);
    }
    
    /**
     * Sets the external-memory address-line symbols from device family and pixel count. It also
     * sets the double-buffer warning flag. It reads _totalPixels, so determineDisplayAnalogue must
     * run first.
     */
    public static void calculateAddressLines()
    {
        if(DisplayManager.isPIC32CZCA())
            return;  // address lines are not set for PIC32CZ CA
        
        // must only be done if external memory is used
        if(_useExternalMemory && HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_SRAM_ADDRESS_LINE"))
        {
            if(HConfig.getBooleanSymbolValue("PIC32MX"))
            {
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_15", true, true);
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_17", false, true);
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_18", false, true);
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
            }
            else
            {
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_15", false, true);
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_16", true, true);
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_17", true, true);
                HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_18", true, true);
                
                // WQVGA or lower
                if(_totalPixels <= 131071)
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
                
                // HVGA
                else if(_totalPixels > 131071 && _totalPixels <= 196607)
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
            
                // VGA
                else if(_totalPixels > 196607 && _totalPixels <= 327679)
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", false, true);
            
                // WVGA
                else if(_totalPixels > 327679 && _totalPixels <= 393215)
                    HConfig.setBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19", true, true);
            }
        }
        
        // When double buffering is off, the warning symbol is not written, so it keeps its last
        // value.
        if(_useDoubleBuffering)
        {
            // must only be done if double buffering is used
            // if there's insufficient memory for full color double buffering, flag a warning
            HConfig.setBooleanSymbolValue("DRV_GFX_LCC_INSUFFICIENT_MEMORY_FOR_DOUBLE_BUFFER", 
                                          !DisplayManager.isSufficientMemoryForDoubleBuffering(), true);
        }
    }
    
    /**
     * May still return null, because create does nothing while the configuration is invalid.
     */
    public static DisplayManager getInstance()
	{
        if(_instance == null)
		{
            create();
        }

        return _instance;
    }
    
    public static void create()
	{
        // Nothing is created while the configuration is invalid, so later calls can try again once
        // it becomes valid.
        if (HConfig.getValid() == false)
        {
            return;
        }
        if (_instance == null)
		{
            _instance = new DisplayManager();
            // startListening registers through _instance, which is why the field is assigned
            // before this call.
            _instance.startListening();
            HConfig.addReadListener(_instance);
        }
    }
	
    @Override
    public void onMHCReadStarted() {}

	/**
	 * Skipped entirely unless the graphics stack symbol is on. Otherwise it reloads the display
	 * type and controller mode from the configuration, then recomputes the size class and address
	 * lines.
	 */
	@Override
    public void onMHCReadFinished()
    {
		if(HConfig.getBooleanSymbolValue("USE_GFX_STACK") == false)
			return;
		_displayUsed = HConfig.getStringSymbolValue("DRV_GFX_DISPLAY_TYPE");
		// This is the read path that stores the mode; the symbol listener only sets it when a
		// change event arrives.
		_generateMode = updateGenerateModeFromConfiguration();
		if(Core.getInstance().getType() == Core.Type.IDE)
		{
			// In the IDE the script dialog is built hidden on the first read, so later title
			// updates and showScriptEditDialog have a dialog to work on.
			if(_scriptEditDialog == null)
			{
				_scriptEditDialog = new ScriptEditDialog();
				_scriptEditDialog.setVisible(false);
			}
			_scriptEditDialog.setTitle(_displayUsed);
		}
        DisplayManager.determineDisplayAnalogue();
        DisplayManager.calculateAddressLines();
    }
    
    /**
     * No null check, so this needs the waveform window open, after spawnWindows and before hide.
     */
    public static void setFocusOnHsyncWave() 
    {
        _waveformWindow.focusHSyncTab();
    }
    
    public static void setFocusOnVsyncWave()
    {
        _waveformWindow.focusVSyncTab();
    }
    
	/**
	 * Has no effect until the settings window exists.
	 */
	public static void setEventEnable(boolean enable)
	{
		if(_settingsWindow != null)
			_settingsWindow.setEventEnable(enable);
	}
	
	/**
	 * Unregisters and drops the instance, but leaves open windows and the static values in place.
	 */
	public static void destroy()
	{
		if(_instance != null)
		{
			_instance.stopListening();
            _instance = null;
		}
    }

    /**
     * Reloads the fields from the configuration first; its return value is ignored, so a custom
     * display still opens the windows. Windows are only spawned and painted in the IDE.
     */
    public static void show(boolean active)
	{
		if(_instance == null)
			return;
		updateValuesFromConfiguration();
		if(Core.getInstance().getType() == Core.Type.IDE)
		{
            spawnWindows();
            if(active)
			{
				repaintAllWindows();
				refocusWindows();
			}
			else
			{
				repaintAllWindows();
				// Must follow repaintAllWindows, because repaintReadOnlyWindows shows the
				// edit-script button again.
				_activeAreaWindow.hideEditScriptButton();
			}
		}
    }
	
	/**
	 * Each window is opened only if its field is null, so repeated calls do not duplicate windows.
	 * The script dialog is made hidden on every call.
	 */
	public static void spawnWindows()
	{
		if(_activeAreaWindow == null)
		{
			_activeAreaWindow = new ActiveAreaWindow();
			WindowManager.openWindow(_activeAreaWindow, WindowManager.ComponentArea.EDITOR);
		}
		if(_settingsWindow == null)
		{
			_settingsWindow = new SettingsWindow();
			WindowManager.openWindow(_settingsWindow, WindowManager.ComponentArea.PROPERTIES);
		}
        if(_waveformWindow == null)
        {
            _waveformWindow = new WaveformWindow();
            WindowManager.openWindow(_waveformWindow, WindowManager.ComponentArea.OUTPUT);
        }
		if(_scriptEditDialog == null)
			_scriptEditDialog = new ScriptEditDialog();
		_scriptEditDialog.setVisible(false);
	}
	
	/**
	 * Needs the dialog to exist, from spawnWindows or a finished configuration read in the IDE.
	 * The text is refreshed before the dialog becomes visible.
	 */
	public static void showScriptEditDialog()
	{
		_scriptEditDialog.updateText();
		_scriptEditDialog.setVisible(true);
	}
	
	public static void refocusWindows()
	{
		// No null checks, so all three windows must be open when this is called.
		WindowManager.focusWindow(_activeAreaWindow);
		WindowManager.focusWindow(_settingsWindow);
		WindowManager.focusWindow(_waveformWindow);
	}
	
	public static void repaintReadOnlyWindows()
	{
		// The tree is refreshed even when no window is open.
		HConfig.refreshTree();
		if(_activeAreaWindow != null)
		{
			_activeAreaWindow.showEditScriptButton();
			// Areas are rebuilt from the current fields before the repaint, so the painted layout
			// matches the latest resolution and timing.
			_activeAreaWindow.establishAreas();
			_activeAreaWindow.repaint();
		}
        DisplayManager.repaintWaveFormWindow();
	}
    
    public static void repaintWaveFormWindow()
    {
        if(_waveformWindow != null) {
            // Metrics are recalculated before painting, so the panel only draws values that are
            // already computed.
            _waveformWindow.recalculateMetrics();
            _waveformWindow.repaint();
        }
    }
	
	public static void repaintAllWindows()
	{
        // Paints the read-only windows first, then the settings window, and retitles the script
        // dialog with the current display name.
        DisplayManager.repaintReadOnlyWindows();
		if(_settingsWindow != null)
			_settingsWindow.repaint();
		if(_scriptEditDialog != null)
			_scriptEditDialog.setTitle(_displayUsed);
	}
	
	/**
	 * Closes and forgets the three docked windows so spawnWindows can build fresh ones. The script
	 * dialog is kept.
	 */
	public static void hide()
	{
		if(_activeAreaWindow != null)
		{
			WindowManager.closeWindow(_activeAreaWindow);
			_activeAreaWindow = null;
		}
		if(_settingsWindow != null)
		{
			WindowManager.closeWindow(_settingsWindow);
			_settingsWindow = null;
		}
        if(_waveformWindow != null)
        {
            WindowManager.closeWindow(_waveformWindow);
            _waveformWindow = null;
        }
	}
    
    /**
     * Reads the controller-type symbol directly, so it works even when no change event has been
     * delivered; onMHCReadFinished stores its result.
     */
    public static GenerateMode updateGenerateModeFromConfiguration()
    {
        // Uses the same mapping as the symbol listener's DRV_GFX_CONTROLLER_TYPE case. It returns
        // the mode without storing it.
        String modeString = HConfig.getStringSymbolValue("DRV_GFX_CONTROLLER_TYPE");
        
        if(modeString.contains("Low Cost Controllerless"))
            return GenerateMode.GENERATE_LCC;
        else if(modeString.contains("LCDC"))
            return GenerateMode.GENERATE_LCDC;
        else if(modeString.contains("GLCD"))
            return GenerateMode.GENERATE_GLCD;
        else if(modeString.contains("Epson S1D13517"))
            return GenerateMode.GENERATE_S1D13517;
        else if(modeString.contains("OTM2201A"))
            return GenerateMode.GENERATE_OTM2201A;
        else if(modeString.contains("SSD1926"))
            return GenerateMode.GENERATE_SSD1926;
        else if(modeString.contains("SSD1963"))
            return GenerateMode.GENERATE_SSD1963;
        else if(modeString.contains("ILI9488 (SPI 4-LINE)"))
            return GenerateMode.GENERATE_ILI9488_SPI_4;
        else if(modeString.contains("ILI9488 (16-bit Parallel/SMC)"))
            return GenerateMode.GENERATE_ILI9488_PMP_16;
        else if(modeString.contains("ILI9488 (8-bit Parallel/SMC)"))
            return GenerateMode.GENERATE_ILI9488_PMP_8;
        else if(modeString.contains("Generic Customizable Driver"))
            return GenerateMode.GENERATE_GENERIC;
        else
            return GenerateMode.DO_NOT_GENERATE;
    }
    
    /**
     * A thin check of a device symbol. It decides the CZ-specific branches in the clock, divider,
     * address-line and refresh-strategy code.
     */
    public static boolean isPIC32CZCA()
    {
        return HConfig.getBooleanSymbolValue("DSTBDPIC32CZ");
    }
    
    public static boolean isPIC32CZDA()
    {
        return HConfig.getBooleanSymbolValue("DSTBDPIC32CZ2");
    }
    
    /**
     * Chooses the clock source from the current mode, so _generateMode must already be set. In LCC
     * mode on a family none of the four checks matches, the previous value is kept. The fixed
     * ILI9488 value is 0.
     */
    public static void updateMasterClockValue()
    {
        if(_generateMode == GenerateMode.GENERATE_LCC)
        {
            if(HConfig.getBooleanSymbolValue("PIC32MZ"))
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK2_FREQ")) / 1000000;
            else if(HConfig.getBooleanSymbolValue("PIC32MX"))
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK_FREQ")) / 1000000;
            else if(HConfig.getBooleanSymbolValue("PIC32MK"))
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_PBCLK1_FREQ")) / 1000000;
            else if(isPIC32CZCA())
                _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_MASTERCLK_FREQ")) / 1000000;
        }
        else if(_generateMode == GenerateMode.GENERATE_GLCD)
            _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_REFCLK4_FREQ")) / 1000000;
        else if(_generateMode == GenerateMode.GENERATE_LCDC)
            _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("SYS_CLK_MASTERCLK_FREQ")) / 1000000;
        else if(_generateMode == GenerateMode.GENERATE_S1D13517)
            _masterClockValue = 24.0f; // fixed input clock
        else if(_generateMode == GenerateMode.GENERATE_SSD1926)
            _masterClockValue = 80.0f; // fixed input clock
        else if(_generateMode == GenerateMode.GENERATE_SSD1963)
            _masterClockValue = Float.valueOf(HConfig.getStringSymbolValue("DRV_GFX_SSD1963_INPUT_CLK"));
        else if(_generateMode == GenerateMode.GENERATE_OTM2201A) // fixed input clock
            _masterClockValue = 1.363f;
        else if((_generateMode == GenerateMode.GENERATE_ILI9488_PMP_16) ||
                (_generateMode == GenerateMode.GENERATE_ILI9488_PMP_8) ||
                (_generateMode == GenerateMode.GENERATE_ILI9488_SPI_4))
            _masterClockValue = 0.0f; // unknown
        else
            _masterClockValue = 25.0f; // default 25MHz
    }
    
    /**
     * Reads the divider symbol that belongs to the current mode. Modes without their own symbol
     * get fixed text, and a null mode falls to the default "1".
     */
    public static void updatePrescalerValue()
    {
        if(_generateMode == GenerateMode.GENERATE_LCC)
        {
            if(isPIC32CZCA())
                _pixelClockDivider = "20"; // fixed
            else
                _pixelClockDivider = HConfig.getStringSymbolValue("DRV_GFX_LCC_PIXEL_CLK_DIVIDER");
        }
        else if(_generateMode == GenerateMode.GENERATE_LCDC)
            _pixelClockDivider = HConfig.getStringSymbolValue("DRV_GFX_LCDC_CLK_DIVIDER");
        else if(_generateMode == GenerateMode.GENERATE_GLCD)
            _pixelClockDivider = HConfig.getStringSymbolValue("DRV_GFX_GLCD_CLK_DIVIDER");
        else if(_generateMode == GenerateMode.GENERATE_SSD1926)
            _pixelClockDivider = "8"; // 80MHz to 10MHz
        else if(_generateMode == GenerateMode.GENERATE_SSD1963)
            _pixelClockDivider = HConfig.getStringSymbolValue("DRV_GFX_SSD1963_CLK_DIVIDER");
        else if(_generateMode == GenerateMode.GENERATE_S1D13517)
            _pixelClockDivider = "1";
        else
            _pixelClockDivider = "1"; // default for all other controllers
    }
    
    /**
     * Reloads the fields from the configuration and returns true only for a non-custom display. It
     * returns false at once if the configuration is invalid.
     */
    public static boolean updateValuesFromConfiguration()
	{
        if (HConfig.getValid() == false)
        {
            return false; // cannot do anything
        }
        // default values that apply to any of the controllers
		_displayUsed = HConfig.getStringSymbolValue("DRV_GFX_DISPLAY_TYPE");
        // The clock and divider use _generateMode as it stands, which this method never refreshes.
        updateMasterClockValue(); // before any script is generated or textbox is entered
        updatePrescalerValue();
        
        // defaults specific to a controller
        _layerCount = 1;
        // Layers reset to 1 and are replaced only for GLCD and LCDC. The LCC memory and buffer
        // settings are read except on the CZ CA device.
        if(_generateMode == GenerateMode.GENERATE_LCC)
        {
            if(!isPIC32CZCA())
            {
                _lccRefreshStrategy = HConfig.getStringSymbolValue("DRV_GFX_LCC_REFRESH_STRATEGY");
                _useDoubleBuffering = HConfig.getStringSymbolValue("DRV_GFX_LCC_BUFFER_MODE").contains("Double");
                _useExternalMemory = HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY");
                _usePaletteSupport = HConfig.getBooleanSymbolValue("DRV_GFX_USE_LCC_PALETTE");
                _externalMemorySize = HConfig.getStringSymbolValue("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT");
                // calculate number of address lines to turn on or off as needed
                DisplayManager.calculateAddressLines();
            }
        }
        else if(_generateMode == GenerateMode.GENERATE_GLCD)
            _layerCount = HConfig.getIntSymbolValue("DRV_GFX_GLCD_LAYERS_NUMBER");
        else if(_generateMode == GenerateMode.GENERATE_LCDC)
            _layerCount = HConfig.getIntSymbolValue("DRV_GFX_LCDC_LAYERS_NUMBER");
        else if(_generateMode == GenerateMode.GENERATE_S1D13517)
            _s1d13517ColorMode = HConfig.getStringSymbolValue("DRV_GFX_S1D13517_COLOR_MODE");
        else if(_generateMode == GenerateMode.GENERATE_ILI9488_SPI_4)
        {
            _ili9488spiPortIndex = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_SPI_PORT");
            _ili9488drawSize = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_PIXEL_BUFFER");
            _ili9488rgbOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_RGB_BGR");
            _ili9488rowColumnExchange = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_COLUMN_EXCHANGE");
            _ili9488colAddressOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_COL_ADDRESS_ORDER");
            _ili9488rowAddressOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_ADDRESS_ORDER");
        }
        else if((_generateMode == GenerateMode.GENERATE_ILI9488_PMP_16) ||
                (_generateMode == GenerateMode.GENERATE_ILI9488_PMP_8))
        {
            _ili9488addressBit = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_DBIB_DCX_ADDR_BIT");
            _ili9488drawSize = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_PIXEL_BUFFER");
            _ili9488rgbOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_RGB_BGR");
            _ili9488rowColumnExchange = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_COLUMN_EXCHANGE");
            _ili9488colAddressOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_COL_ADDRESS_ORDER");
            _ili9488rowAddressOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_ADDRESS_ORDER");
        }

        // Computed from the resolution held before this call; the custom-display return below
        // leaves the resolution and timing fields unchanged.
        determineDisplayAnalogue();
		// these values MUST be correct for display- if custom display, do not attempt to initialize
		if(_displayUsed.equals("Custom Display"))
        {
            return false;
		}
        
        // most of these values are common across many displays
		_horRes = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_WIDTH");
		_verRes = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HEIGHT");
        // Recomputed now that the width and height come from the configuration.
        determineDisplayAnalogue();
		_orientation = HConfig.getStringSymbolValue("DRV_GFX_DISPLAY_ORIENTATION");
		_horPulseWidth = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HOR_PULSE_WIDTH");
		_horBackPorch = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HOR_BACK_PORCH");
		_horFrontPorch = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HOR_FRONT_PORCH");
		_verPulseWidth = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_VER_PULSE_WIDTH");
		_verBackPorch = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_VER_BACK_PORCH");
		_verFrontPorch = HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_VER_FRONT_PORCH");
        _backLightEnableHigh = (HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_BACKLIGHT_ENABLE_LEVEL") > 0);
        _backLightDisableHigh = (HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_BACKLIGHT_DISABLE_LEVEL") > 0);
        _vsyncPolarityNegative = HConfig.getBooleanSymbolValue("DRV_GFX_DISPLAY_VSYNC_NEGATIVE_POLARITY");
        _hsyncPolarityNegative = HConfig.getBooleanSymbolValue("DRV_GFX_DISPLAY_HSYNC_NEGATIVE_POLARITY");
        _useDataEnable = HConfig.getBooleanSymbolValue("DRV_GFX_DISPLAY_USE_DATA_ENABLE");
        _dataEnablePolarityPositive = HConfig.getBooleanSymbolValue("DRV_GFX_DISPLAY_DATA_ENABLE_POSITIVE_POLARITY");
        _resetPolarityPositive = HConfig.getBooleanSymbolValue("DRV_GFX_DISPLAY_RESET_POSITIVE_POLARITY");
        
		return true;
	}
    
	/**
	 * Every setter from here on writes the configuration symbol first and then the field, so the
	 * field matches what was written.
	 */
	public static void setExternalMemorySize(String value)
	{
		HConfig.setSymbolValue("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT", value);
		_externalMemorySize = value;
	}
	
	public static String getExternalMemorySize()
	{
		return _externalMemorySize;
	}
    
	public static String getDisplayAnalogue()
	{
		return _displayAnalogue;
	}
	
	public static void setUsePaletteSupport(boolean value)
	{
		HConfig.setBooleanSymbolValue("DRV_GFX_USE_LCC_PALETTE", value, true);
		_usePaletteSupport = value;
	}
	
	public static boolean getUsePaletteSupport()
	{
		return _usePaletteSupport;
	}
	
	public static void setGenerateMode(String value)
	{
        if(value.contains("LCC"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "Low Cost Controllerless");
            _generateMode = GenerateMode.GENERATE_LCC;
        }
        else if(value.contains("LCDC"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "LCDC");
            _generateMode = GenerateMode.GENERATE_LCDC;
        }
        else if(value.contains("GLCD"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "GLCD");
            _generateMode = GenerateMode.GENERATE_GLCD;
        }
        else if(value.contains("S1D13517"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "Epson S1D13517");
            _generateMode = GenerateMode.GENERATE_S1D13517;
        }
        else if(value.contains("OTM2201A"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "OTM2201A");
            _generateMode = GenerateMode.GENERATE_OTM2201A;
        }
        else if(value.contains("SSD1926"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "SSD1926");
            _generateMode = GenerateMode.GENERATE_SSD1926;
        }
        else if(value.contains("SSD1963"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "SSD1963");
            _generateMode = GenerateMode.GENERATE_SSD1963;
        }
        else if(value.contains("ILI9488 (SPI 4-LINE)"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "ILI9488 (SPI 4-LINE)");
            _generateMode = GenerateMode.GENERATE_ILI9488_SPI_4;
        }
        else if(value.contains("ILI9488 (16-bit Parallel/SMC)"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "ILI9488 (16-bit Parallel/SMC)");
            _generateMode = GenerateMode.GENERATE_ILI9488_PMP_16;
        }
        else if(value.contains("ILI9488 (8-bit Parallel/SMC)"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "ILI9488 (8-bit Parallel/SMC)");
            _generateMode = GenerateMode.GENERATE_ILI9488_PMP_8;
        }
        else if(value.contains("Generic Customizable Driver"))
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "Generic Customizable Driver");
            _generateMode = GenerateMode.GENERATE_GENERIC;
        }
        else
        {
            HConfig.setSymbolValue("DRV_GFX_CONTROLLER_TYPE", "None");
            _generateMode = GenerateMode.DO_NOT_GENERATE;
        }
	}
    
	public static String getNumberOfLayers()
	{
		return String.valueOf(_layerCount);
	}
	
	/**
	 * Integer.valueOf throws on non-numeric text before anything changes. The symbol is written
	 * only in GLCD or LCDC mode; other modes keep the count in the field alone.
	 */
	public static void setNumberOfLayers(String value)
	{
		_layerCount = Integer.valueOf(value);
        if(_generateMode == GenerateMode.GENERATE_GLCD)
            HConfig.setIntSymbolValue("DRV_GFX_GLCD_LAYERS_NUMBER", _layerCount, false);
        else if(_generateMode == GenerateMode.GENERATE_LCDC)
            HConfig.setIntSymbolValue("DRV_GFX_LCDC_LAYERS_NUMBER", _layerCount, false);
	}
    
    public static GenerateMode getGenerateMode()
    {
        return _generateMode;
    }
	
	/**
	 * Writes the memory-mode symbol rather than USE_DRV_GFX_LCC_EXTERNAL_MEMORY, which the
	 * listener watches, so the field is assigned directly here.
	 */
	public static void setUseExternalMemory(boolean value)
	{
        if(value)
            HConfig.setSymbolValue("DRV_GFX_LCC_MODE", "External Memory");
        else
            HConfig.setSymbolValue("DRV_GFX_LCC_MODE", "Internal Memory");

		_useExternalMemory = value;
	}
    
    public static boolean getUseExternalMemory()
	{
		return _useExternalMemory;
	}
	
	/**
	 * The written text contains "Double" exactly when value is true, which is the test the
	 * listener and updateValuesFromConfiguration apply when reading it back.
	 */
	public static void setUseDoubleBuffer(boolean value)
	{
        if(value)
            HConfig.setSymbolValue("DRV_GFX_LCC_BUFFER_MODE", "Double Buffer");
        else
            HConfig.setSymbolValue("DRV_GFX_LCC_BUFFER_MODE", "Single Buffer");

		_useDoubleBuffering = value;
	}
	
    public static boolean getUseDoubleBuffering()
	{
		return _useDoubleBuffering;
	}
    
    public static void setResetPolarity(boolean value)
    {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISPLAY_RESET_POSITIVE_POLARITY", value, false);
        _resetPolarityPositive = value;
    }
    
    public static boolean getResetPolarity()
    {
        return _resetPolarityPositive;
    }
 
    public static void setUseDataEnable(boolean value)
    {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISPLAY_USE_DATA_ENABLE", value, false);
        _useDataEnable = value;
    }
    
    public static boolean getUseDataEnable()
    {
        return _useDataEnable;
    }
    
    public static void setDataEnablePolarity(boolean value)
    {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISPLAY_DATA_ENABLE_POSITIVE_POLARITY", value, false);
        _dataEnablePolarityPositive = value;
    }
    
    public static boolean getDataEnablePolarity()
    {
        return _dataEnablePolarityPositive;
    }
    
    /**
     * Stored as 1 or 0 so the listener's test of greater than zero reads back the same boolean.
     */
    public static void setBackLightDisable(boolean value)
    {
        int intValue = value ? 1 : 0;
        HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_BACKLIGHT_DISABLE_LEVEL", intValue, false);
        _backLightDisableHigh = value;
    }
    
    public static boolean getBackLightDisable()
    {
        return _backLightDisableHigh;
    }
    
    public static void setBackLightEnable(boolean value)
    {
        int intValue = value ? 1 : 0;
        HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_BACKLIGHT_ENABLE_LEVEL", intValue, false);
        _backLightEnableHigh = value;
    }
    
    public static boolean getBackLightEnable()
    {
        return _backLightEnableHigh;
    }
    
    /**
     * The argument is written as the negative-polarity flag, but getHSyncPolarity returns its
     * inverse, so passing true here makes the getter return false.
     */
    public static void setHsyncPolarity(boolean value)
    {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISPLAY_HSYNC_NEGATIVE_POLARITY", value, false);
        _hsyncPolarityNegative = value;
    }
    
	public static boolean getHSyncPolarity()
	{
		return !_hsyncPolarityNegative;
	}
	
    /**
     * The vertical pair works the same way as the horizontal one: true is stored as negative
     * polarity and read back inverted by getVSyncPolarity.
     */
    public static void setVsyncPolarity(boolean value)
    {
        HConfig.setBooleanSymbolValue("DRV_GFX_DISPLAY_VSYNC_NEGATIVE_POLARITY", value, false);
        _vsyncPolarityNegative = value;
    }
    
	public static boolean getVSyncPolarity()
	{
		return !_vsyncPolarityNegative;
	}

    /**
     * Unlike the other getters, this and the ILI9488 getters reload the field from the symbol on
     * every call.
     */
    public static String getS1D13517ColorMode()
    {
		_s1d13517ColorMode = HConfig.getStringSymbolValue("DRV_GFX_S1D13517_COLOR_MODE");
        return _s1d13517ColorMode;
    }
    
    public static void setS1D13517ColorMode(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_S1D13517_COLOR_MODE", value);
        _s1d13517ColorMode = value;
    }
    
    public static String getILI9488SpiPortIndex()
    {
		_ili9488spiPortIndex = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_SPI_PORT");
        return _ili9488spiPortIndex;
    }
    
    public static void setILI9488SpiPortIndex(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_ILI9488_SPI_PORT", value);
        _ili9488spiPortIndex = value;
    }
    
    public static String getILI9488AddressBit()
    {
		_ili9488addressBit = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_DBIB_DCX_ADDR_BIT");
        return _ili9488addressBit;
    }
    
    public static void setILI9488AddressBit(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_ILI9488_DBIB_DCX_ADDR_BIT", value);
        _ili9488addressBit = value;
    }
    
    public static String getILI9488DrawSize()
    {
		_ili9488drawSize = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_PIXEL_BUFFER");
        return _ili9488drawSize;
    }
    
    public static void setILI9488DrawSize(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_ILI9488_PIXEL_BUFFER", value);
        _ili9488drawSize = value;
    }
    
    /**
     * The setter writes this symbol with true as its third argument, while the other ILI9488
     * boolean-free setters use setSymbolValue.
     */
    public static boolean getILI9488PaletteMode()
    {
		_ili9488paletteMode = HConfig.getBooleanSymbolValue("DRV_GFX_ILI9488_PALETTE_MODE");
        return _ili9488paletteMode;
    }
    
    public static void setILI9488PaletteMode(boolean value)
    {
        HConfig.setBooleanSymbolValue("DRV_GFX_ILI9488_PALETTE_MODE", value, true);
        _ili9488paletteMode = value;
    }
    
    public static String getILI9488RgbOrder()
    {
		_ili9488rgbOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_RGB_BGR");
        return _ili9488rgbOrder;
    }
    
    public static void setILI9488RgbOrder(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_ILI9488_MADCTL_RGB_BGR", value);
        _ili9488rgbOrder = value;
    }
    
    public static String getILI9488RowColumnExchange()
    {
		_ili9488rowColumnExchange = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_COLUMN_EXCHANGE");
        return _ili9488rowColumnExchange;
    }
    
    public static void setILI9488RowColumnExchange(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_COLUMN_EXCHANGE", value);
        _ili9488rowColumnExchange = value;
    }
    
    public static String getILI9488ColumnAddressOrder()
    {
		_ili9488colAddressOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_COL_ADDRESS_ORDER");
        return _ili9488colAddressOrder;
    }
    
    public static void setILI9488ColumnAddressOrder(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_ILI9488_MADCTL_COL_ADDRESS_ORDER", value);
        _ili9488colAddressOrder = value;
    }
    
    public static String getILI9488RowAddressOrder()
    {
		_ili9488rowAddressOrder = HConfig.getStringSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_ADDRESS_ORDER");
        return _ili9488rowAddressOrder;
    }
    
    public static void setILI9488RowAddressOrder(String value)
    {
        HConfig.setSymbolValue("DRV_GFX_ILI9488_MADCTL_ROW_ADDRESS_ORDER", value);
        _ili9488rowAddressOrder = value;
    }
    
	public static void setRefreshStrategy(String value)
	{
        // On the CZ CA device nothing is written, and the field keeps its old value.
        if(isPIC32CZCA())
            return;
        
		HConfig.setEnumSymbolValue("DRV_GFX_LCC_REFRESH_STRATEGY", value, false);
		_lccRefreshStrategy = value;
        // based on refresh strategy, set flag for legacy features
        if(_lccRefreshStrategy.equals("Aggressive"))
            HConfig.setBooleanSymbolValue("DRV_GFX_LCC_LEGACY_FEATURES", true, false);
        else
            HConfig.setBooleanSymbolValue("DRV_GFX_LCC_LEGACY_FEATURES", false, false);
	}
	
    public static String getRefreshStrategy()
	{
		return _lccRefreshStrategy;
	}
	
    public static void setSystemInitText(String value)
	{
		// Once set, the dirty flag stays set until a save clears it. Setting the same text again
		// leaves it as it is.
		setDirty(_dirty || !_sysInitText.equals(value));
		_sysInitText = value;
	}
	
	public static String getSystemInitText()
	{
		return _sysInitText;
	}
    
    public static void setSystemStartText(String value)
	{
		// Follows the same dirty rule as setSystemInitText.
		setDirty(_dirty || !_sysStartText.equals(value));
		_sysStartText = value;
	}
	
    public static String getSystemStartText()
	{
		return _sysStartText;
	}
	
	/**
	 * Writes the divider symbol that belongs to the current mode. In LCC mode on the CZ CA device,
	 * and in modes without a divider symbol, only the field changes.
	 */
	public static void setPixelClockDivider(String value)
	{
        if(_generateMode == GenerateMode.GENERATE_LCC)
        {
            if(!isPIC32CZCA())
                HConfig.setEnumSymbolValue("DRV_GFX_LCC_PIXEL_CLK_DIVIDER", value, false);
        }
        else if(_generateMode == GenerateMode.GENERATE_GLCD)
            HConfig.setEnumSymbolValue("DRV_GFX_GLCD_CLK_DIVIDER", value, false);
        else if(_generateMode == GenerateMode.GENERATE_LCDC)
            HConfig.setEnumSymbolValue("DRV_GFX_LCDC_CLK_DIVIDER", value, false);
        else if(_generateMode == GenerateMode.GENERATE_SSD1963)
            HConfig.setEnumSymbolValue("DRV_GFX_SSD1963_CLK_DIVIDER", value, false);
        
		_pixelClockDivider = value;
	}
	
    public static String getPixelClockDivider()
	{
		return _pixelClockDivider;
	}
	
    public static void setDisplayUsed(String value)
	{
		// The display-type symbol is written with true as its third argument, unlike the
		// orientation and timing setters, which pass false.
		HConfig.setEnumSymbolValue("DRV_GFX_DISPLAY_TYPE", value, true);
		_displayUsed = value;
	}
	
    public static String getDisplayUsed()
	{
		return _displayUsed;
	}
	
    public static void setOrientation(String value)
	{
		HConfig.setEnumSymbolValue("DRV_GFX_DISPLAY_ORIENTATION", value, false);
		_orientation = value;
	}
	
    public static String getOrientation()
	{
		return _orientation;
	}
	
    /**
     * Recomputes the total and size class but not the address lines; the listener's width and
     * height cases do both.
     */
    public static void setHorizontalResolution(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_WIDTH", value, false);
		_horRes = value;
        determineDisplayAnalogue();
	}
	
    public static int getHorizontalResolution()
	{
		return _horRes;
	}
	
    public static void setVerticalResolution(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_HEIGHT", value, false);
		_verRes = value;
        determineDisplayAnalogue();
	}
	
    public static int getVerticalResolution()
	{
		return _verRes;
	}
	
    /**
     * Timing setters recalculate the waveform metrics but do not repaint, leaving the repaint to
     * the caller.
     */
    public static void setHorizontalPulseWidth(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_HOR_PULSE_WIDTH", value, false);
		_horPulseWidth = value;
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
	}
	
    public static int getHorizontalPulseWidth()
	{
		return _horPulseWidth;
	}
	
    public static void setHorizontalFrontPorch(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_HOR_FRONT_PORCH", value, false);
		_horFrontPorch = value;
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
	}
	
    public static int getHorizontalFrontPorch()
	{
		return _horFrontPorch;
	}
	
    public static void setHorizontalBackPorch(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_HOR_BACK_PORCH", value, false);
		_horBackPorch = value;
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
	}
	
    public static int getHorizontalBackPorch()
	{
		return _horBackPorch;
	}
	
    public static void setVerticalPulseWidth(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_VER_PULSE_WIDTH", value, false);
		_verPulseWidth = value;
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
	}
	
    public static int getVerticalPulseWidth()
	{
		return _verPulseWidth;
	}
	
    public static void setVerticalFrontPorch(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_VER_FRONT_PORCH", value, false);
		_verFrontPorch = value;
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
	}
	
    public static int getVerticalFrontPorch()
	{
		return _verFrontPorch;
	}
	
    public static void setVerticalBackPorch(int value)
	{
		HConfig.setIntSymbolValue("DRV_GFX_DISPLAY_VER_BACK_PORCH", value, false);
		_verBackPorch = value;
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
	}
	
    public static int getVerticalBackPorch()
	{
		return _verBackPorch;
	}
    
	public static int getZoomFactor() 
	{
		return zoomFactor;
	}

	public static void setZoomFactor(int i) 
	{
		// Zero, negative or unchanged values are ignored, so the waveform metrics are only rebuilt
		// on a real change.
		if (i <= 0 || zoomFactor == i)
			return;
		zoomFactor = i;
        
        // recalculate metrics here, so the waveform panel can just paint
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
        // Also recalculates the metrics before painting, once the window exists.
        repaintWaveFormWindow();
	}
	
	// minimum period count
	public static int getPeriodCount() {
		return periodCount;
	}

	public static void setPeriodCount(int i) 
	{
		// Follows the same rules as setZoomFactor: non-positive or unchanged counts are ignored.
		if (i <= 0 || periodCount == i)
			return;
		periodCount = i;

        // recalculate metrics here, so the waveform panel can just paint
        if(_waveformWindow != null)
            _waveformWindow.recalculateMetrics();
        repaintWaveFormWindow();
	}
	
}
