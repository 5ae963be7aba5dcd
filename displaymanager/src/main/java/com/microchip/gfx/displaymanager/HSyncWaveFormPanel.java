/*
 * Builds a horizontal display timing diagram with three traces: a pixel clock, an H-SYNC wave and
 * a Data Enable wave, plus rulers and colored measurements for the front porch, pulse width and
 * back porch. The constructor builds the waveform model once. The hsync and data waves tie some of
 * their gaps to each other's period names with relative fills. Widths and polarities come from the
 * DisplayManager database through readValues. Afterwards, handleEvent updates only the affected
 * field and calls waveView.rebuild. Event registration comes last in the constructor because
 * handleEvent dereferences the fields set before it.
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

import javax.swing.JPanel;

public final class HSyncWaveFormPanel extends JPanel implements EventHandler
{
    /**
     * Owns the model built in the constructor; calling rebuild on it is the refresh step every
     * event path uses after changing a field.
     */
    private WaveFormView waveView;

    /**
     * These five are fields, unlike the pixel clock and the other periods, because readValues and
     * handleEvent change their width or polarity after construction.
     */
    WaveFormRelative hsyncWave;
    WaveFormFill hsyncPW;
    WaveFormRelative dataWave;
    WaveFormFill dataBP;
    WaveFormFill dataFP;

    public HSyncWaveFormPanel()
    {
        initComponents();

        waveView = new WaveFormView();
        add(waveView, BorderLayout.CENTER);

        WaveFormModel model = waveView.getModel();

        // Reference clock starting high, with one unit high and one unit low, drawn against the
        // same units as the porch and pulse widths.
        WaveFormAbsolute absForm = new WaveFormAbsolute("pixelclock");
        absForm.setPrettyName("Pixel Clock");
        absForm.setStartPositive(true);
        absForm.setNegativeWidth(1);
        absForm.setPositiveWidth(1);
        model.addWaveForm(absForm);

        hsyncWave = new WaveFormRelative("hsync", null);
        hsyncWave.setPrettyName("H-SYNC");
        model.addWaveForm(hsyncWave);

        WaveFormAnchorFillLeft hsyncPrefix = new WaveFormAnchorFillLeft("prefix");
        hsyncWave.addPeriod(hsyncPrefix);

        // It has no width of its own. Its ends are given as the data wave's frontPorchStart and
        // frontPorchEnd in "wave:period" form, so its extent follows the width set on dataFP.
        WaveFormRelativeFill hsyncBP = new WaveFormRelativeFill("frontPorchFill", "data:frontPorchStart", "data:frontPorchEnd");
        hsyncWave.addPeriod(hsyncBP);

        WaveFormTransition hsyncStart = new WaveFormTransition("pulseWidthStart");
        hsyncWave.addPeriod(hsyncStart);

        hsyncPW = new WaveFormFill("pulseWidthFill");
        // Initial width only; readValues sets it again at the end of the constructor, together
        // with the polarities.
        hsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalPulseWidth());
        hsyncWave.addPeriod(hsyncPW);
        
        WaveFormTransition hsyncEnd = new WaveFormTransition("pulseWidthEnd");
        hsyncWave.addPeriod(hsyncEnd);

        // Starts at this wave's own pulseWidthEnd and ends at data:backPorchEnd, so its length
        // follows the data wave's back porch.
        WaveFormRelativeFill hsyncFP = new WaveFormRelativeFill("backPorchFill", "pulseWidthEnd", "data:backPorchEnd");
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

        WaveFormTransition dataFPTrans = new WaveFormTransition("frontPorchStart");
        dataWave.addPeriod(dataFPTrans);

        dataFP = new WaveFormFill("frontPorchFill");
        dataFP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalFrontPorch());
        dataWave.addPeriod(dataFP);

        // Marks the name frontPorchEnd, which both the fill below and hsync's frontPorchFill refer
        // to; renaming it breaks both references.
        WaveFormPoint dataHFPEnd = new WaveFormPoint("frontPorchEnd");
        dataWave.addPeriod(dataHFPEnd);

        // Runs from frontPorchEnd to hsync:pulseWidthEnd, making the data wave depend on the hsync
        // pulse just as hsync depends on the data porches.
        WaveFormRelativeFill dataFill = new WaveFormRelativeFill("pulseWidthFill", "frontPorchEnd", "hsync:pulseWidthEnd");
        dataWave.addPeriod(dataFill);

        dataBP = new WaveFormFill("backPorchFill");
        dataBP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalBackPorch());
        dataWave.addPeriod(dataBP);

        WaveFormTransition dataBPTrans = new WaveFormTransition("backPorchEnd");
        dataWave.addPeriod(dataBPTrans);

        WaveFormAnchorFillRight dataSuffix = new WaveFormAnchorFillRight("suffix");
        dataWave.addPeriod(dataSuffix);

        WaveFormMargin dataMargin = new WaveFormMargin("margin");
        dataWave.addPeriod(dataMargin);

        // The rulers mark points by "wave:period" name, and the measurements below refer to the
        // rulers by ruler id, not to periods.
        WaveFormRuler deStartRuler = new WaveFormRuler("data_start_ruler", "data:frontPorchStart");
        model.addRuler(deStartRuler);

        WaveFormRuler deEndRuler = new WaveFormRuler("data_end_ruler", "data:backPorchEnd");
        model.addRuler(deEndRuler);

        WaveFormRuler hsyncStartRuler = new WaveFormRuler("hsync_start_ruler", "hsync:pulseWidthStart");
        model.addRuler(hsyncStartRuler);

        WaveFormRuler hsyncEndRuler = new WaveFormRuler("hsync_end_ruler", "hsync:pulseWidthEnd");
        model.addRuler(hsyncEndRuler);

        // Each measurement is drawn on the named wave between two ruler ids: data start to hsync
        // start uses the front porch color, hsync end to data end the back porch color, and hsync
        // start to end the pulse width color.
        WaveFormMeasurement deStartMeasure = new WaveFormMeasurement("data_start_mes", "data", "data_start_ruler", "hsync_start_ruler", DisplayManager.HorzFrontPorchColor);
        model.addMeasurement(deStartMeasure);

        WaveFormMeasurement deEndMeasure = new WaveFormMeasurement("data_end_mes", "data", "hsync_end_ruler", "data_end_ruler", DisplayManager.HorzBackPorchColor);
        model.addMeasurement(deEndMeasure);

        WaveFormMeasurement hsyncMeasure = new WaveFormMeasurement("hsync_mes", "hsync", "hsync_start_ruler", "hsync_end_ruler", DisplayManager.HorzPulseWidthColor);
        model.addMeasurement(hsyncMeasure);

        // Shows the database's polarities too, not only its widths.
        readValues();

        // Registered last, so every field that handleEvent touches is already assigned when the
        // first event can arrive.
        Events.addHandler(this);
    }

    /**
     * Measures text through the FontMetrics of a throwaway Canvas, so nothing needs to be on
     * screen. It returns a Rectangle at 0,0 whose width is the string's advance width and whose
     * height is the font's line height.
     */
    public static Rectangle getStringRect(Font font, String text)
    {
        Canvas cv = new Canvas();
        FontMetrics fm = cv.getFontMetrics(font);
        return new Rectangle(fm.stringWidth(text), fm.getHeight());
    }

    private void initComponents()
    {
        setLayout(new BorderLayout());
    }

    @Override
    public String getHandlerName()
    {
        return getClass().getSimpleName();
    }

    /**
     * handleEvent's else branch casts everything that is not a load or reset event to
     * SymbolValueChangedEvent, which holds only while this list contains these three types.
     */
    Class<?>[] FILTER = new Class<?>[]
    {
        DatabaseEvents.SymbolValueChangedEvent.class,
        DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
        DatabaseEvents.ComponentGlobalStateResetEvent.class,
    };

    @Override
    public Class<?>[] getEventFilters()
    {
        return FILTER;
    }

    @Override
    public void handleEvent(Event evt) throws Exception
    {
        if (evt instanceof DatabaseEvents.ComponentGlobalStateLoadedEvent
                || evt instanceof DatabaseEvents.ComponentGlobalStateResetEvent)
        {
            // Like the single-symbol branches, this path calls rebuild after reading.
            readValues();
            waveView.rebuild();
        }
        else
        {
            DatabaseEvents.SymbolValueChangedEvent dbEvt = (DatabaseEvents.SymbolValueChangedEvent)evt;
            // Skips symbols of any component other than the display HAL component, so a symbol
            // with the same ID elsewhere cannot change the diagram.
            if (!dbEvt.sym.getComponent().getID().equals(DisplayManager.halComponentSymbol))
                return;

            if (!(dbEvt.sym instanceof ConfigSymbol))
                return;

            ConfigSymbol cfgSym = (ConfigSymbol)dbEvt.sym;
            // The IDs match IDEDatabaseInterface's HALSymbol constant names; any other symbol of
            // the component falls through with no rebuild.
            if (cfgSym.getID().equals("DisplayHorzPulseWidth"))
            {
                // The value must be an Integer, because casting an Object to int unboxes it; any
                // other type throws ClassCastException.
                hsyncPW.setWidth((int)cfgSym.getValue());
                waveView.rebuild();
            }
            else if (cfgSym.getID().equals("DisplayHorzBackPorch"))
            {
                dataBP.setWidth((int)cfgSym.getValue());
                waveView.rebuild();
            }
            else if (cfgSym.getID().equals("DisplayHorzFrontPorch"))
            {
                dataFP.setWidth((int)cfgSym.getValue());
                waveView.rebuild();
            }
            else if (cfgSym.getID().equals("DisplayHSYNCNegative"))
            {
                // True means negative. For example, DisplayHSYNCNegative true gives
                // setStartPositive(false), matching readValues' use of getHorizontalInverted.
                boolean polarity = (boolean)cfgSym.getValue();
                hsyncWave.setStartPositive(!polarity);
                waveView.rebuild();
            }
            else if (cfgSym.getID().equals("DisplayDataEnablePolarity"))
            {
                boolean polarity = (boolean)cfgSym.getValue();
                dataWave.setStartPositive(!polarity);
                waveView.rebuild();
            }
        }
    }

    /**
     * Reads all three widths and both polarities in one pass but does not rebuild, so callers
     * after construction must call waveView.rebuild themselves.
     */
    private void readValues()
    {
        hsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalPulseWidth());
        dataBP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalBackPorch());
        dataFP.setWidth(DisplayManager.getInstance().getDatabase().getHorizontalFrontPorch());
        // inverted polarity means the wave starts negative
        hsyncWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getHorizontalInverted());
        dataWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getDataInverted());
    }
}
