/*
 * Draws the vertical timing of a display as three waves: an H-SYNC reference clock, a V-SYNC pulse
 * and a Data Enable signal, with rulers and coloured measurements for back porch, pulse width and
 * front porch. The constructor builds the waveform model once, reading the display manager's
 * database for widths and polarities. V-SYNC and Data Enable place parts of themselves against
 * named periods of the other wave, written as "wave:period". Database events then change only
 * three fill widths and two starting levels, and each change is followed by a rebuild of the view.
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
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

public final class VsyncWaveFormPanel extends JPanel implements EventHandler
{
    /**
     * Owns the model that every wave, ruler and measurement below is added to; handleEvent calls
     * rebuild on it after each change.
     */
    private WaveFormView waveView;
    /**
     * The wave objects and the three fixed-width fills are kept as fields so handleEvent and
     * readValues can change them after construction.
     */
    WaveFormAbsolute hsyncClockWave;
    WaveFormRelative vsyncWave;
    /**
     * The only fixed-width part of V-SYNC, so its width alone sets the drawn pulse width.
     */
    WaveFormFill vsyncPW;
    WaveFormRelative dataWave;
    WaveFormFill dataBP;
    WaveFormFill dataFP;

    public VsyncWaveFormPanel()
    {
        // Must run before the view is added, because the CENTER constraint needs the BorderLayout
        // it installs.
        initComponents();


        waveView = new WaveFormView();
        add(waveView, BorderLayout.CENTER);

        WaveFormModel model = waveView.getModel();

        // First we add the HSYNC Clock that will be used as reference
        hsyncClockWave = new WaveFormAbsolute("hsyncclock");
        hsyncClockWave.setPrettyName("H-SYNC");
        hsyncClockWave.setStartPositive(true);
        // A fixed shape not read from the database: it starts high, stays high for 9 units and low
        // for 1.
        hsyncClockWave.setNegativeWidth(1);
        hsyncClockWave.setPositiveWidth(9);
        model.addWaveForm(hsyncClockWave);

        // now create the vsync wave
        vsyncWave = new WaveFormRelative("vsync", null);
        vsyncWave.setPrettyName("V-SYNC");
        model.addWaveForm(vsyncWave);
        WaveFormAnchorFillLeft vsyncPrefix = new WaveFormAnchorFillLeft("prefix");
        vsyncWave.addPeriod(vsyncPrefix);
        // Spans Data Enable's back porch, so V-SYNC holds its level until Data Enable's
        // backPorchEnd and the pulse begins only there.
        WaveFormRelativeFill vsyncBP = new WaveFormRelativeFill("backPorchFill", "data:backPorchStart", "data:backPorchEnd");
        vsyncWave.addPeriod(vsyncBP);
        WaveFormTransition vsyncStart = new WaveFormTransition("pulseWidthStart");
        vsyncWave.addPeriod(vsyncStart);
        // Its period name is the target of data's pulseWidthFill, which ends at
        // vsync:pulseWidthEnd.
        vsyncPW = new WaveFormFill("pulseWidthFill");
        vsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getVerticalPulseWidth());
        vsyncWave.addPeriod(vsyncPW);
        WaveFormTransition vsyncEnd = new WaveFormTransition("pulseWidthEnd");
        vsyncWave.addPeriod(vsyncEnd);
        // Stretches from the end of the pulse to Data Enable's frontPorchEnd, keeping V-SYNC level
        // through the front porch.
        WaveFormRelativeFill vsyncFP = new WaveFormRelativeFill("frontPorchFill", "pulseWidthEnd", "data:frontPorchEnd");
        vsyncWave.addPeriod(vsyncFP);
        WaveFormAnchorFillRight vsyncSuffix = new WaveFormAnchorFillRight("suffix");
        vsyncWave.addPeriod(vsyncSuffix);
        WaveFormMargin vsyncMargin = new WaveFormMargin("margin");
        vsyncWave.addPeriod(vsyncMargin);

        // Now create the Data Enable wave
        dataWave = new WaveFormRelative("data", null);
        dataWave.setPrettyName("Data Enable");
        model.addWaveForm(dataWave);
        WaveFormAnchorFillLeft dataPrefix = new WaveFormAnchorFillLeft("prefix");
        dataWave.addPeriod(dataPrefix);
        WaveFormTransition dataBPTrans = new WaveFormTransition("backPorchStart");
        dataWave.addPeriod(dataBPTrans);
        dataBP = new WaveFormFill("backPorchFill");
        dataBP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalBackPorch());
        dataWave.addPeriod(dataBP);
        // Gives the end of the back porch a name that V-SYNC's backPorchFill and data's
        // pulseWidthFill both refer to.
        WaveFormPoint dataHBPEnd = new WaveFormPoint("backPorchEnd");
        dataWave.addPeriod(dataHBPEnd);
        // Tracks the V-SYNC pulse, so Data Enable's front porch follows the pulse wherever its
        // width places it. For example, with back porch 4, pulse width 2 and front porch 3, the
        // sequence is 4 units of back porch, then the 2-unit pulse, then 3 units of front porch.
        WaveFormRelativeFill dataFill = new WaveFormRelativeFill("pulseWidthFill", "backPorchEnd", "vsync:pulseWidthEnd");
        dataWave.addPeriod(dataFill);
        dataFP = new WaveFormFill("frontPorchFill");
        dataFP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalFrontPorch());
        dataWave.addPeriod(dataFP);
        WaveFormTransition dataFPTrans = new WaveFormTransition("frontPorchEnd");
        dataWave.addPeriod(dataFPTrans);
        WaveFormAnchorFillRight dataSuffix = new WaveFormAnchorFillRight("suffix");
        dataWave.addPeriod(dataSuffix);
        WaveFormMargin dataMargin = new WaveFormMargin("margin");
        dataWave.addPeriod(dataMargin);


        // Create rulers for the measurements
        WaveFormRuler deStartRuler =new WaveFormRuler("data_start_ruler", "data:backPorchStart");
        model.addRuler(deStartRuler);
        WaveFormRuler deEndRuler =new WaveFormRuler("data_end_ruler", "data:frontPorchEnd");
        model.addRuler(deEndRuler);

        WaveFormRuler vsyncStartRuler =new WaveFormRuler("vsync_start_ruler", "vsync:pulseWidthStart");
        model.addRuler(vsyncStartRuler);
        WaveFormRuler vsyncEndRuler =new WaveFormRuler("vsync_end_ruler", "vsync:pulseWidthEnd");
        model.addRuler(vsyncEndRuler);

        // And create the measurements
        WaveFormMeasurement deStartMeasure = new WaveFormMeasurement("data_start_mes", "data", "data_start_ruler", "vsync_start_ruler", DisplayManager.VertBackPorchColor);
        model.addMeasurement(deStartMeasure);

        // The front porch measurement runs from the end of the V-SYNC pulse to the end of Data
        // Enable's front porch.
        WaveFormMeasurement deEndMeasure = new WaveFormMeasurement("data_end_mes", "data", "vsync_end_ruler", "data_end_ruler", DisplayManager.VertFrontPorchColor);
        model.addMeasurement(deEndMeasure);

        WaveFormMeasurement vsyncMeasure = new WaveFormMeasurement("vsync_mes", "vsync", "vsync_start_ruler", "vsync_end_ruler", DisplayManager.VertPulseWidthColor);
        model.addMeasurement(vsyncMeasure);


        addComponentListener(new  ComponentAdapter ()
        {
             @Override
             public void componentResized(ComponentEvent e)
             {
             }
        });

        // Shows the database's polarities too, not only its widths.
        readValues();

        // Registered last, after every field that handleEvent uses has been set.
        Events.addHandler(this);
    }


    //gets the full string width as it will appear on the graph
    public static Rectangle getStringRect(Font font, String str)
    {
       // The Canvas is created only to obtain FontMetrics. The rectangle sits at 0,0, with the
       // string's pixel width and the font's line height.
       Canvas cv = new Canvas();
       FontMetrics fm = cv.getFontMetrics(font);
       return new Rectangle(fm.stringWidth(str), fm.getHeight()); // returns width and height
    }


    private void initComponents() {//GEN-BEGIN:initComponents
        setLayout(new java.awt.BorderLayout());
    }//GEN-END:initComponents

    /**
     * The handler name is the simple class name, "VsyncWaveFormPanel".
     */
    public String getHandlerName() {
        return getClass().getSimpleName();
    }

    /**
     * The event types this handler receives. A type added here also needs a branch in handleEvent,
     * because the else branch casts everything that is not a load, reset or value update.
     */
    Class<?>[] FILTER = {
        DatabaseEvents.SymbolValueChangedEvent.class,
        DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
        DatabaseEvents.ComponentGlobalStateResetEvent.class,
        DatabaseInterface.ValueUpdatedEvent.class
    };

    public Class<?>[] getEventFilters() {
        return FILTER;
    }

    /**
     * A load or reset, or a value updated through the display manager's database (the only
     * update a standalone manager raises), re-reads every value; a single symbol change updates
     * only the matching period. Either way the view is then rebuilt.
     */
    public void handleEvent(Event evt) throws Exception
    {
        if(evt instanceof DatabaseEvents.ComponentGlobalStateLoadedEvent
                || evt instanceof DatabaseEvents.ComponentGlobalStateResetEvent
                || evt instanceof DatabaseInterface.ValueUpdatedEvent)
        {
            readValues();
            waveView.rebuild();
        }
        else
        {
            // The cast holds because FILTER lets through only these four event types.
            DatabaseEvents.SymbolValueChangedEvent dbEvt = (DatabaseEvents.SymbolValueChangedEvent)evt;

            // Only config symbols of the gfx_hal component count, so symbols with the same IDs in
            // other components are ignored.
            if (dbEvt.sym.getComponent().getID().equals("gfx_hal") && dbEvt.sym instanceof ConfigSymbol) {
                ConfigSymbol cfgSym = (ConfigSymbol) dbEvt.sym;
                if(cfgSym.getID().equals("DisplayVertPulseWidth"))
                {
                    // The symbol value is cast to Integer. IDs that match no branch cause no
                    // rebuild.
                    vsyncPW.setWidth((Integer) cfgSym.getValue());
                    waveView.rebuild();
                }
                else if(cfgSym.getID().equals("DisplayVertBackPorch"))
                {
                    dataBP.setWidth((Integer) cfgSym.getValue());
                    waveView.rebuild();
                }
                else if(cfgSym.getID().equals("DisplayVertFrontPorch"))
                {
                    dataFP.setWidth((Integer) cfgSym.getValue());
                    waveView.rebuild();
                } else if (cfgSym.getID().equals("DisplayVSYNCNegative")) {
                    // A negative signal is drawn starting low.
                    vsyncWave.setStartPositive(!(Boolean) cfgSym.getValue());
                    waveView.rebuild();
                } else if (cfgSym.getID().equals("DisplayDataEnablePolarity")) {
                    // As with V-SYNC, a true value makes setStartPositive receive false, so the
                    // wave starts low.
                    dataWave.setStartPositive(!(Boolean) cfgSym.getValue());
                    waveView.rebuild();
                }
            }
        }
    }



    /**
     * Updates the model without calling rebuild; handleEvent rebuilds after it.
     */
    private void readValues()
    {
        // Each width is read fresh from the database singleton.
        vsyncPW.setWidth(DisplayManager.getInstance().getDatabase().getVerticalPulseWidth());
        dataBP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalBackPorch());
        dataFP.setWidth(DisplayManager.getInstance().getDatabase().getVerticalFrontPorch());
        // The inverted flags are negated, so getVerticalInverted returning true makes V-SYNC start
        // low.
        vsyncWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getVerticalInverted());
        dataWave.setStartPositive(!DisplayManager.getInstance().getDatabase().getDataInverted());
    }
}
