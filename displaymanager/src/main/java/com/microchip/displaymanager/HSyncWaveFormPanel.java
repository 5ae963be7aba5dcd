/*
 * Draws one horizontal line's timing as a waveform diagram: a pixel-clock reference, an H-SYNC
 * wave and a Data Enable wave, with rulers and colored measurements for back porch, pulse width
 * and front porch. The constructor builds each relative wave as an ordered chain of named periods,
 * where some fills take their length from points in the other wave. It then loads widths and
 * polarities from DisplayManager's database and registers with Events. handleEvent keeps the
 * diagram in step: whole-state events reread all five settings, single symbol changes update only
 * the matching period or polarity, and every change ends with waveView.rebuild().
 */
package com.microchip.displaymanager;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.symbol.ConfigSymbol;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventHandler;
import com.microchip.utils.waveform.WaveFormAbsolute;
import com.microchip.utils.waveform.WaveFormModel;
import com.microchip.utils.waveform.WaveFormRelative;
import com.microchip.utils.waveform.period.WaveFormAnchorFillLeft;
import com.microchip.utils.waveform.period.WaveFormAnchorFillRight;
import com.microchip.utils.waveform.period.WaveFormFill;
import com.microchip.utils.waveform.period.WaveFormMargin;
import com.microchip.utils.waveform.period.WaveFormPoint;
import com.microchip.utils.waveform.period.WaveFormRelativeFill;
import com.microchip.utils.waveform.period.WaveFormTransition;
import com.microchip.utils.waveform.ui.WaveFormView;
import com.microchip.utils.waveform.utils.WaveFormMeasurement;
import com.microchip.utils.waveform.utils.WaveFormRuler;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JPanel;

public final class HSyncWaveFormPanel extends JPanel implements EventHandler {

    private WaveFormView waveView;
    /**
     * These are fields because handleEvent and readValues change the pulse-width fill, the two
     * porch fills and both waves' starting polarity after construction; every other period stays
     * as first added.
     */
    WaveFormRelative hsyncWave;
    WaveFormFill hsyncPW;
    WaveFormRelative dataWave;
    WaveFormFill dataBP, dataFP;

    public HSyncWaveFormPanel() {
        initComponents();

        // create the wave form view
        waveView = new WaveFormView();
        this.add(waveView, BorderLayout.CENTER);

        WaveFormModel model = waveView.getModel();

        // set up the wave forms
        WaveFormAbsolute absForm = new WaveFormAbsolute("pixelclock");
        absForm.setPrettyName("Pixel Clock");
        absForm.setStartPositive(true);
        // Equal widths of 1 give a fixed square wave as the reference row; no database value
        // affects it.
        absForm.setNegativeWidth(1);
        absForm.setPositiveWidth(1);
        model.addWaveForm(absForm);

        hsyncWave = new WaveFormRelative("hsync", null);
        hsyncWave.setPrettyName("H-SYNC");
        model.addWaveForm(hsyncWave);

        WaveFormAnchorFillLeft hsyncPrefix = new WaveFormAnchorFillLeft("prefix");
        hsyncWave.addPeriod(hsyncPrefix);

        // Takes its length from the Data Enable wave, spanning data:backPorchStart to
        // data:backPorchEnd, so H-SYNC stays flat for exactly the back porch before its pulse
        // starts.
        WaveFormRelativeFill hsyncBP = new WaveFormRelativeFill("backPorchFill", "data:backPorchStart", "data:backPorchEnd");
        hsyncWave.addPeriod(hsyncBP);

        WaveFormTransition hsyncStart = new WaveFormTransition("pulseWidthStart");
        hsyncWave.addPeriod(hsyncStart);

        // The one fixed-width period in H-SYNC; readValues and DisplayHorzPulseWidth changes
        // overwrite its width.
        hsyncPW = new WaveFormFill("pulseWidthFill");
        hsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalPulseWidth());
        hsyncWave.addPeriod(hsyncPW);

        WaveFormTransition hsyncEnd = new WaveFormTransition("pulseWidthEnd");
        hsyncWave.addPeriod(hsyncEnd);

        // Runs from H-SYNC's own pulseWidthEnd to data:frontPorchEnd, so it lasts as long as the
        // data wave's front porch fill that ends there.
        WaveFormRelativeFill hsyncFP = new WaveFormRelativeFill("frontPorchFill", "pulseWidthEnd", "data:frontPorchEnd");
        hsyncWave.addPeriod(hsyncFP);

        WaveFormAnchorFillRight hsyncSuffix = new WaveFormAnchorFillRight("suffix");
        hsyncWave.addPeriod(hsyncSuffix);

        WaveFormMargin hsyncMargin = new WaveFormMargin("margin");
        hsyncWave.addPeriod(hsyncMargin);

        dataWave = new WaveFormRelative("data", null);
        dataWave.setPrettyName("Data Enable");
        model.addWaveForm(dataWave);

        WaveFormAnchorFillLeft dataPrefix = new WaveFormAnchorFillLeft("prefix");
        dataWave.addPeriod(dataPrefix);

        WaveFormTransition dataBPTrans = new WaveFormTransition("backPorchStart");
        dataWave.addPeriod(dataBPTrans);

        dataBP = new WaveFormFill("backPorchFill");
        dataBP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalBackPorch());
        dataWave.addPeriod(dataBP);

        // A point rather than a transition: it marks where the back porch ends without changing
        // level, so H-SYNC's backPorchFill and the data wave's pulseWidthFill can both refer to
        // it.
        WaveFormPoint dataHBPEnd = new WaveFormPoint("backPorchEnd");
        dataWave.addPeriod(dataHBPEnd);

        // Spans backPorchEnd to hsync:pulseWidthEnd, so the pulse width is set only on H-SYNC and
        // the data wave follows it. With back porch 40, pulse width 20 and front porch 10, both
        // waves reach pulseWidthEnd 60 units after backPorchStart and frontPorchEnd 70 units after
        // it.
        WaveFormRelativeFill dataFill = new WaveFormRelativeFill("pulseWidthFill", "backPorchEnd", "hsync:pulseWidthEnd");
        dataWave.addPeriod(dataFill);

        dataFP = new WaveFormFill("frontPorchFill");
        dataFP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalFrontPorch());
        dataWave.addPeriod(dataFP);

        WaveFormTransition dataFPTrans = new WaveFormTransition("frontPorchEnd");
        dataWave.addPeriod(dataFPTrans);

        WaveFormAnchorFillRight dataSuffix = new WaveFormAnchorFillRight("suffix");
        dataWave.addPeriod(dataSuffix);

        WaveFormMargin dataMargin = new WaveFormMargin("margin");
        dataWave.addPeriod(dataMargin);

        // add all the rulers and measurements
        WaveFormRuler deStartRuler = new WaveFormRuler("data_start_ruler", "data:backPorchStart");
        model.addRuler(deStartRuler);

        WaveFormRuler deEndRuler = new WaveFormRuler("data_end_ruler", "data:frontPorchEnd");
        model.addRuler(deEndRuler);

        WaveFormRuler hsyncStartRuler = new WaveFormRuler("hsync_start_ruler", "hsync:pulseWidthStart");
        model.addRuler(hsyncStartRuler);

        WaveFormRuler hsyncEndRuler = new WaveFormRuler("hsync_end_ruler", "hsync:pulseWidthEnd");
        model.addRuler(hsyncEndRuler);

        // Drawn on the data wave from its back porch start to the H-SYNC pulse start, which is the
        // back porch.
        WaveFormMeasurement deStartMeasure = new WaveFormMeasurement("data_start_mes", "data",
                "data_start_ruler", "hsync_start_ruler", DisplayManager.HorzBackPorchColor);
        model.addMeasurement(deStartMeasure);

        // From the H-SYNC pulse end to the data wave's frontPorchEnd, which is the front porch.
        WaveFormMeasurement deEndMeasure = new WaveFormMeasurement("data_end_mes", "data",
                "hsync_end_ruler", "data_end_ruler", DisplayManager.HorzFrontPorchColor);
        model.addMeasurement(deEndMeasure);

        WaveFormMeasurement hsyncMeasure = new WaveFormMeasurement("hsync_mes", "hsync",
                "hsync_start_ruler", "hsync_end_ruler", DisplayManager.HorzPulseWidthColor);
        model.addMeasurement(hsyncMeasure);

        // Shows the database's polarities too, not only its widths.
        readValues();

        // Registered last, after every period exists, because handleEvent uses hsyncPW, dataBP,
        // dataFP and both waves. If Events has not been initialized, Events.addHandler ignores
        // this call and the panel never updates.
        Events.addHandler(this);
    }

    /**
     * Measures text with a throwaway Canvas's FontMetrics: the width comes from stringWidth and
     * the height is the font's full line height, placed at origin 0,0.
     */
    public static Rectangle getStringRect(Font font, String text) {
        Canvas cv = new Canvas();
        FontMetrics fm = cv.getFontMetrics(font);
        return new Rectangle(fm.stringWidth(text), fm.getHeight());
    }

    private void initComponents() {
        this.setLayout(new java.awt.BorderLayout());
    }

    @Override
    public String getHandlerName() {
        return this.getClass().getSimpleName();
    }

    /**
     * handleEvent casts any event other than the last three types listed to
     * SymbolValueChangedEvent, so a new type added here needs its own branch there.
     */
    Class<?>[] FILTER = new Class<?>[]{
        DatabaseEvents.SymbolValueChangedEvent.class,
        DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
        DatabaseEvents.ComponentGlobalStateResetEvent.class,
        DatabaseInterface.ValueUpdatedEvent.class,
    };

    @Override
    public Class<?>[] getEventFilters() {
        return FILTER;
    }

    @Override
    public void handleEvent(Event evt) throws Exception {

        // A full load or reset can change every value at once, so all five settings are reread
        // together; so are they on a value updated through the display manager's database (the
        // only update a standalone manager raises).
        if (evt instanceof DatabaseEvents.ComponentGlobalStateLoadedEvent
                || evt instanceof DatabaseEvents.ComponentGlobalStateResetEvent
                || evt instanceof DatabaseInterface.ValueUpdatedEvent) {
            this.readValues();
            waveView.rebuild();
        } else {
            DatabaseEvents.SymbolValueChangedEvent dbEvt = (DatabaseEvents.SymbolValueChangedEvent) evt;
            // Only gfx_hal symbols matter; same-named symbols in other components are ignored.
            if (!dbEvt.sym.getComponent().getID().equals("gfx_hal")) {
                return;
            }
            if (!(dbEvt.sym instanceof ConfigSymbol)) {
                return;
            }
            ConfigSymbol cfgSym = (ConfigSymbol) dbEvt.sym;
            if (cfgSym.getID().equals("DisplayHorzPulseWidth")) {
                // The (int) cast unboxes an Integer, so a symbol value of any other type throws
                // ClassCastException out of handleEvent.
                hsyncPW.setWidth((int) cfgSym.getValue());
                waveView.rebuild();
            } else if (cfgSym.getID().equals("DisplayHorzBackPorch")) {
                dataBP.setWidth((int) cfgSym.getValue());
                waveView.rebuild();
            } else if (cfgSym.getID().equals("DisplayHorzFrontPorch")) {
                dataFP.setWidth((int) cfgSym.getValue());
                waveView.rebuild();
            } else if (cfgSym.getID().equals("DisplayHSYNCNegative")) {
                // A negative signal is drawn starting low.
                hsyncWave.setStartPositive(!(boolean) cfgSym.getValue());
                waveView.rebuild();
            } else if (cfgSym.getID().equals("DisplayDataEnablePolarity")) {
                // A true value means inverted here, the same sense readValues gets from
                // getDataInverted.
                dataWave.setStartPositive(!(boolean) cfgSym.getValue());
                waveView.rebuild();
            }
        }
    }

    /**
     * Reads all five settings from whichever database DisplayManager holds, but does not rebuild
     * the view; after construction, callers must call waveView.rebuild() themselves, as
     * handleEvent does.
     */
    private void readValues() {
        hsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalPulseWidth());
        dataBP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalBackPorch());
        dataFP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalFrontPorch());
        // Inverted means the wave starts low, so the flag is negated: getHorizontalInverted()
        // returning true gives setStartPositive(false).
        hsyncWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getHorizontalInverted());
        dataWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getDataInverted());
    }

}
