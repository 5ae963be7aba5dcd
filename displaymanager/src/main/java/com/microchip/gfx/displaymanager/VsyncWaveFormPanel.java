/*
 * Draws a vertical-timing diagram of three signals in a WaveFormView: a free-running H-SYNC clock,
 * a V-SYNC pulse and a Data Enable wave. V-SYNC's porch fills are tied by "wave:period" name
 * references to points on the data wave, and the data wave's middle fill is tied to the end of the
 * V-SYNC pulse, so the two waves are laid out against each other. Widths and polarities are read
 * from the DisplayManager database at construction and again in readValues. handleEvent changes
 * the kept period objects and calls rebuild when the whole state is loaded or reset, or when a
 * matching config symbol changes. Rulers on key transitions feed three colored measurements.
 */
package com.microchip.gfx.displaymanager;

import com.microchip.gfx.common.waveform.WaveFormAbsolute;
import com.microchip.gfx.common.waveform.WaveFormModel;
import com.microchip.gfx.common.waveform.WaveFormRelative;
import com.microchip.gfx.common.waveform.period.WaveFormAnchorFillLeft;
import com.microchip.gfx.common.waveform.period.WaveFormAnchorFillRight;
import com.microchip.gfx.common.waveform.period.WaveFormFill;
import com.microchip.gfx.common.waveform.period.WaveFormMargin;
import com.microchip.gfx.common.waveform.period.WaveFormPoint;
import com.microchip.gfx.common.waveform.period.WaveFormRelativeFill;
import com.microchip.gfx.common.waveform.period.WaveFormTransition;
import com.microchip.gfx.common.waveform.ui.WaveFormView;
import com.microchip.gfx.common.waveform.utils.WaveFormMeasurement;
import com.microchip.gfx.common.waveform.utils.WaveFormRuler;
import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.symbol.ConfigSymbol;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public final class VsyncWaveFormPanel extends JPanel implements EventHandler {

    /**
     * Owns the model that holds every wave, ruler and measurement; changes to periods or polarity
     * show only after waveView.rebuild() is called, which handleEvent does after each change.
     */
    private final WaveFormView waveView;

    // Figure state settings
    WaveFormAbsolute hsyncClockWave;
    
    /**
     * Only the waves and fills that handleEvent or readValues change later are kept as fields;
     * every other period is a local in the constructor.
     */
    WaveFormRelative vsyncWave;
    WaveFormFill vsyncPW;
    
    WaveFormRelative dataWave;
    WaveFormFill dataBP;
    WaveFormFill dataFP;

    /**
     * Creates new form VsyncWaveFormPanel
     */
    public VsyncWaveFormPanel() {
        initComponents();
	 	
        // Created after initComponents so that the BorderLayout already exists when the view is
        // added at CENTER.
        waveView = new WaveFormView();
        add(waveView, BorderLayout.CENTER);
        
        // The wave forms, re-use the same panel for the build waves
        // Generate HSYNC display, just for information (free running clock)
        WaveFormModel model = waveView.getModel();
        
        // ///////////////////////////////
        // HSYNC clock
        // ///////////////////////////////
        hsyncClockWave = new WaveFormAbsolute("hsyncclock");
        hsyncClockWave.setPrettyName("H-SYNC");
        // The database stores inversion, so it is negated: inverted true gives a wave that does
        // not start positive.
        hsyncClockWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getHorizontalInverted());
        // The clock's 1 low and 9 high units are fixed here; only its polarity follows the
        // database.
        hsyncClockWave.setNegativeWidth(1);
        hsyncClockWave.setPositiveWidth(9);
        model.addWaveForm(hsyncClockWave);
        
        // ///////////////////////////////
        // VSYNC
        // ///////////////////////////////        
        vsyncWave = new WaveFormRelative("vsync",null);
        vsyncWave.setPrettyName("V-SYNC");
        model.addWaveForm(vsyncWave);

        WaveFormAnchorFillLeft vsyncPrefix = new WaveFormAnchorFillLeft("prefix");
        vsyncWave.addPeriod(vsyncPrefix);
    
        // Has no width of its own: it spans from the data wave's frontPorchStart to its
        // frontPorchEnd, so V-SYNC's front porch always equals the width set on dataFP.
        WaveFormRelativeFill vsyncFP = new WaveFormRelativeFill("frontPorchFill","data:frontPorchStart", "data:frontPorchEnd");
        vsyncWave.addPeriod(vsyncFP);
        
        WaveFormTransition vsyncStart = new WaveFormTransition("pulseWidthStart");
        vsyncWave.addPeriod(vsyncStart);
        
        vsyncPW = new WaveFormFill("pulseWidthFill");
        // Initial width; readValues sets the same value again before the handler is registered.
        vsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getVerticalPulseWidth());
        vsyncWave.addPeriod(vsyncPW);
    
        WaveFormTransition vsyncEnd = new WaveFormTransition("pulseWidthEnd");
        vsyncWave.addPeriod(vsyncEnd);
        
        // Like the front porch, this spans the data wave's back-porch points, so its width follows
        // dataBP.
        WaveFormRelativeFill vsyncBP = new WaveFormRelativeFill("backPorchFill","data:backPorchStart", "data:backPorchEnd");
        vsyncWave.addPeriod(vsyncBP);
        
        WaveFormAnchorFillRight vsyncSuffix = new WaveFormAnchorFillRight("suffix");
        vsyncWave.addPeriod(vsyncSuffix);
        
        WaveFormMargin vsyncMargin = new WaveFormMargin("margin");
        vsyncWave.addPeriod(vsyncMargin);
                
        // ///////////////////////////////
        // Data Enable
        // ///////////////////////////////      
        dataWave = new WaveFormRelative("data",null);   
        dataWave.setPrettyName("Data Enable");
        model.addWaveForm(dataWave);
        
        WaveFormAnchorFillLeft dataPrefix = new WaveFormAnchorFillLeft("prefix");
        dataWave.addPeriod(dataPrefix);
        
        WaveFormTransition dataFPTrans = new WaveFormTransition("frontPorchStart");
        dataWave.addPeriod(dataFPTrans);
        
        dataFP = new WaveFormFill("frontPorchFill");
        dataFP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalFrontPorch());
        dataWave.addPeriod(dataFP);
    
        // A named point rather than a transition; V-SYNC's front-porch fill refers to it as
        // "data:frontPorchEnd".
        WaveFormPoint dataFPETrans = new WaveFormPoint("frontPorchEnd");
        dataWave.addPeriod(dataFPETrans);
        
        // A reference with no wave prefix names a period on this same wave; the fill runs from
        // frontPorchEnd to the end of the V-SYNC pulse, so its length follows vsyncPW.
        WaveFormRelativeFill dataFill = new WaveFormRelativeFill("pulseWidthFill","frontPorchEnd","vsync:pulseWidthEnd");
        dataWave.addPeriod(dataFill);
        
        WaveFormPoint dataBPSTrans = new WaveFormPoint("backPorchStart");
        dataWave.addPeriod(dataBPSTrans);
        
        dataBP = new WaveFormFill("backPorchFill");
        dataBP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalBackPorch());
        dataWave.addPeriod(dataBP);
        
        WaveFormTransition dataBPETrans = new WaveFormTransition("backPorchEnd");
        dataWave.addPeriod(dataBPETrans);
        
        WaveFormAnchorFillRight dataSuffix = new WaveFormAnchorFillRight("suffix");
        dataWave.addPeriod(dataSuffix);
        
        WaveFormMargin dataMargin = new WaveFormMargin("margin");
        dataWave.addPeriod(dataMargin);

        // Add the rulers
        WaveFormRuler deStartRuler = new WaveFormRuler("data_start_ruler","data:frontPorchStart");
        // Rulers anchor to periods by "wave:period", and measurements refer to rulers by ruler
        // name, so renaming a period or ruler means updating these strings too.
        model.addRuler(deStartRuler);
        
        WaveFormRuler deEndRuler = new WaveFormRuler("data_end_ruler","data:backPorchEnd");
        model.addRuler(deEndRuler);
        
        WaveFormRuler vsyncStartRuler = new WaveFormRuler("vsync_start_ruler","vsync:pulseWidthStart");
        model.addRuler(vsyncStartRuler);
        
        WaveFormRuler vsyncEndRuler = new WaveFormRuler("vsync_end_ruler","vsync:pulseWidthEnd");
        model.addRuler(vsyncEndRuler);
        
        // Measurement
        WaveFormMeasurement deStartMeasure = new WaveFormMeasurement("data_start_mes","data","data_start_ruler","vsync_start_ruler",DisplayManager.VertFrontPorchColor);
        // Runs from the start of the data front porch to the start of the V-SYNC pulse, which is
        // the vertical front porch drawn on the data wave.
        model.addMeasurement(deStartMeasure);
        
        // Runs from the end of the V-SYNC pulse to the end of the data back porch, the vertical
        // back porch.
        WaveFormMeasurement deEndMeasure = new WaveFormMeasurement("data_end_mes","data","vsync_end_ruler","data_end_ruler",DisplayManager.VertBackPorchColor);
        model.addMeasurement(deEndMeasure);
        
        WaveFormMeasurement vsyncMeasure = new WaveFormMeasurement("vsync_mes","vsync","vsync_start_ruler","vsync_end_ruler",DisplayManager.VertPulseWidthColor);
        model.addMeasurement(vsyncMeasure);
	
        addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(ComponentEvent e) {

			}
        });

        // Shows the database's polarities too, not only its widths.
        readValues();

        // We listen for changes to display manager values, 
        // to adjust waveform 
        Events.addHandler(this);
    }

    // Measures the pixel size of a string drawn in the given font
    public static Rectangle getStringRect(Font font, String text) {
        // A Canvas is used only to get FontMetrics; the height is the font's full line height, not
        // the tight size of the text's glyphs.
        Canvas cv = new Canvas();
        FontMetrics fm = cv.getFontMetrics(font);
        return new Rectangle(fm.stringWidth(text), fm.getHeight());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // BorderLayout is needed because the constructor adds waveView at BorderLayout.CENTER.
        setLayout(new java.awt.BorderLayout());
    }


    
    @Override
    public String getHandlerName() {
        // Yields the simple class name, "VsyncWaveFormPanel".
        return getClass().getSimpleName();
    }

    /**
     * handleEvent's else branch casts to SymbolValueChangedEvent, so it relies on this list
     * holding no other event types besides the two state events.
     */
    Class<?>[] FILTER = new Class<?>[]{
			DatabaseEvents.SymbolValueChangedEvent.class,
			DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
			DatabaseEvents.ComponentGlobalStateResetEvent.class,
	};

	@Override
	public Class<?>[] getEventFilters() {
			return FILTER;
	}
	
    @Override
    public void handleEvent(Event evt) throws Exception {
        // load the current values
    	if (evt instanceof DatabaseEvents.ComponentGlobalStateLoadedEvent ||
    		evt instanceof DatabaseEvents.ComponentGlobalStateResetEvent) {
    		// A load or reset refreshes all six values from the database at once and then
    		// rebuilds.
    		readValues();
    		waveView.rebuild();
    	} else {
	        // Safe only because the filter passes no other event types; anything else would throw
	        // ClassCastException.
	        DatabaseEvents.SymbolValueChangedEvent dbEvt = (DatabaseEvents.SymbolValueChangedEvent) evt;
	        // Only config symbols of the display HAL component are handled; other symbols return
	        // without a rebuild.
	        if (dbEvt.sym.getComponent().getID().equals(DisplayManager.halComponentSymbol)
	                && dbEvt.sym instanceof ConfigSymbol) {
	
	            ConfigSymbol cfgSym = (ConfigSymbol) dbEvt.sym;
	            if (cfgSym.getID().equals("DisplayVertPulseWidth")) {
	                // The symbol value must be an Integer; any other type throws
	                // ClassCastException out of handleEvent.
	                vsyncPW.setWidth((Integer) cfgSym.getValue());
	                waveView.rebuild();
	            } else if (cfgSym.getID().equals("DisplayVertBackPorch")) {
	                dataBP.setWidth((Integer) cfgSym.getValue());
	                waveView.rebuild();
	            } else if (cfgSym.getID().equals("DisplayVertFrontPorch")) {
	                dataFP.setWidth((Integer) cfgSym.getValue());
	                waveView.rebuild();
	            } else if (cfgSym.getID().equals("DisplayVSYNCNegative")) {
	                // A true "Negative" value means the wave does not start positive, which
	                // matches the negation readValues applies to getVerticalInverted.
	                boolean polarity = (Boolean) cfgSym.getValue();
	                vsyncWave.setStartPositive(!polarity);
	                waveView.rebuild();
	            } else if (cfgSym.getID().equals("DisplayHSYNCNegative")) {
	                boolean polarity = (Boolean) cfgSym.getValue();
	                hsyncClockWave.setStartPositive(!polarity);
	                waveView.rebuild();
	            } else if (cfgSym.getID().equals("DisplayDataEnablePolarity")) {
	                // A true polarity is treated as inverted here, the same way readValues treats
	                // getDataInverted.
	                boolean polarity = (Boolean) cfgSym.getValue();
	                dataWave.setStartPositive(!polarity);
	                waveView.rebuild();
	            }
	        }    	
    	}
    }

	/**
	 * Sets widths and polarities only and never rebuilds; handleEvent calls waveView.rebuild()
	 * right after it.
	 */
	private void readValues() {
	    vsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getVerticalPulseWidth());
	    dataBP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalBackPorch());
	    dataFP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalFrontPorch());
	    
	    vsyncWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getVerticalInverted());
	    hsyncClockWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getHorizontalInverted());
	    dataWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getDataInverted());
	}
}
