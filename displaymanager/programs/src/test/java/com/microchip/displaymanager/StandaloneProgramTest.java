/*
 * Tests the standalone program. Each test runs Main.main, waits for its MainWindow and then drives
 * the timing and display settings controls on the event thread. It then checks the
 * DatabaseInterface, the gfx_hal component symbols, the waveform positions and the painted active
 * area. The program is started anew for every test. The closing test disposes the window itself,
 * so the @After step finds nothing to close after it.
 */
package com.microchip.displaymanager;

import static com.microchip.displaymanager.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.microchip.mh3.database.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The program com.microchip.displaymanager.Main: its windows on the standalone database, what a
 * change of a setting reaches, the Reset menu, the polarities, the waveforms' layout and closing.
 */
public class StandaloneProgramTest {

    private MainWindow window;

    @Before
    public void start() throws Exception {
        // Started per test; awaitFrame polls for about 20 seconds before failing.
        Main.main(new String[0]);
        window = awaitFrame(MainWindow.class);
    }

    @After
    public void close() throws Exception {
        // The closing test has already disposed the window, so sending it another WINDOW_CLOSING
        // is skipped.
        if (window.isDisplayable()) {
            Ui.close(window);
        }
    }

    private DatabaseInterface db() {
        // Looked up on each call rather than kept, so it reads whichever DisplayManager is current
        // at that moment.
        return DisplayManager.getInstance().getDatabase();
    }

    @Test
    public void aChangedSettingReachesTheDatabaseTheDiagramAndTheWaveforms() throws Exception {
        // The standalone program works on a StandaloneDatabaseInterface. 42 is the starting
        // horizontal pulse width, both in the spinner and in the hsync diagram.
        assertTrue(db() instanceof StandaloneDatabaseInterface);
        assertEquals(42, onEdt(() -> spinner(window.timingWindow, "Pulse Width:", 0).getValue()));
        assertEquals(42, span(window.hsyncWindow, "hsync:pulseWidthStart", "hsync:pulseWidthEnd"));

        onEdt(() -> { spinner(window.timingWindow, "Pulse Width:", 0).setValue(20); return null; });
        assertEquals(20, db().getHorizontalPulseWidth());
        assertEquals(20, span(window.hsyncWindow, "hsync:pulseWidthStart", "hsync:pulseWidthEnd"));

        // Index 1 picks the second "Pulse Width:" label, which is the vertical one, because the
        // horizontal rows come first in the timing panel.
        onEdt(() -> { spinner(window.timingWindow, "Pulse Width:", 1).setValue(7); return null; });
        assertEquals(7, db().getVerticalPulseWidth());
        assertEquals(7, span(window.vsyncWindow, "vsync:pulseWidthStart", "vsync:pulseWidthEnd"));

        // The default width paints 480 light grey pixels. Setting 300 reaches the database, the
        // gfx_hal DisplayWidth symbol and the drawing alike.
        assertEquals(480, (int) onEdt(() -> drawnActiveWidth(window.activeAreaWindow)));
        onEdt(() -> { spinner(window.displaySettingsWindow, "Width:", 0).setValue(300); return null; });
        assertEquals(300, db().getDisplayWidth());
        assertEquals(300, Database.get().getComponentManager().getActiveComponent("gfx_hal").getSymbolValue("DisplayWidth"));
        assertEquals(300, (int) onEdt(() -> drawnActiveWidth(window.activeAreaWindow)));
        // Width goes back to 480, so the gfx_hal symbol again holds the value the other tests
        // start from.
        onEdt(() -> { spinner(window.displaySettingsWindow, "Width:", 0).setValue(480); return null; });
    }

    @Test
    public void resetRestoresTheDefaults() throws Exception {
        onEdt(() -> {
            // Index 1 on "Front Porch:" sets the vertical front porch. This value, the horizontal
            // back porch, both polarities and the height are all changed here so that All Settings
            // has something to clear.
            spinner(window.timingWindow, "Back Porch:", 0).setValue(9);
            spinner(window.timingWindow, "Front Porch:", 1).setValue(5);
            button(window.timingWindow, "H-SYNC Negative").doClick();
            button(window.timingWindow, "Data Enable Negative").doClick();
            spinner(window.displaySettingsWindow, "Height:", 0).setValue(100);
            return null;
        });
        assertTrue(db().getDataInverted());
        assertEquals(100, db().getDisplayHeight());

        onEdt(() -> { menuItem(window.getJMenuBar(), "All Settings").doClick(); return null; });
        // After the reset each porch is 2, the polarities are positive and the height is 272. This
        // holds in the database, the gfx_hal symbol, the controls and the waveforms.
        assertEquals(2, db().getHorizontalBackPorch());
        assertEquals(2, db().getVerticalFrontPorch());
        assertFalse(db().getHorizontalInverted());
        assertFalse(db().getDataInverted());
        assertEquals(272, db().getDisplayHeight());
        assertEquals(272, Database.get().getComponentManager().getActiveComponent("gfx_hal").getSymbolValue("DisplayHeight"));
        assertEquals(2, onEdt(() -> spinner(window.timingWindow, "Back Porch:", 0).getValue()));
        assertFalse(onEdt(() -> button(window.timingWindow, "Data Enable Negative").isSelected()));
        assertEquals(2, span(window.hsyncWindow, "data:backPorchStart", "data:backPorchEnd"));
        assertTrue(window.hsyncWindow.dataWave.isStartPositive());
    }

    @Test
    public void aNegativeSignalIsDrawnStartingLow() throws Exception {
        // Positive polarity is the default, so the H-SYNC wave starts high before the click.
        assertTrue(window.hsyncWindow.hsyncWave.isStartPositive());
        onEdt(() -> {
            button(window.timingWindow, "H-SYNC Negative").doClick();
            button(window.timingWindow, "V-SYNC Negative").doClick();
            return null;
        });
        assertFalse(window.hsyncWindow.hsyncWave.isStartPositive());
        assertFalse(window.vsyncWindow.vsyncWave.isStartPositive());
        // Only the sync signals flip; the Data Enable wave in the vsync window still starts high.
        assertTrue(window.vsyncWindow.dataWave.isStartPositive());
    }

    @Test
    public void theWaveformsAreLaidOutFromTheTimingByTheirReferences() throws Exception {
        onEdt(() -> {
            // The distinct values 3, 10 and 5 let each span below be traced back to exactly one
            // setting.
            spinner(window.timingWindow, "Back Porch:", 0).setValue(3);
            spinner(window.timingWindow, "Pulse Width:", 0).setValue(10);
            spinner(window.timingWindow, "Front Porch:", 0).setValue(5);
            return null;
        });
        // H-SYNC's back porch fill takes its width from Data Enable's back porch, Data Enable's
        // middle fill runs to the end of the H-SYNC pulse, and all waves end together.
        assertEquals(3, span(window.hsyncWindow, "data:backPorchStart", "hsync:pulseWidthStart"));
        assertEquals(10, span(window.hsyncWindow, "hsync:pulseWidthStart", "hsync:pulseWidthEnd"));
        assertEquals(5, span(window.hsyncWindow, "hsync:pulseWidthEnd", "data:frontPorchEnd"));
        // A span of 0 means the margin points of the H-SYNC and Data Enable waves, and below them
        // the prefix points, sit at the same position.
        assertEquals(0, span(window.hsyncWindow, "hsync:margin", "data:margin"));
        assertEquals(0, span(window.hsyncWindow, "hsync:prefix", "data:prefix"));
    }

    @Test
    public void closingTheMainWindowEndsTheProgram() throws Exception {
        // The close runs through onEdt, so listeners queued by the WINDOW_CLOSING event have run
        // before the window and the DisplayManager instance are checked.
        Ui.close(window);
        assertFalse(window.isDisplayable());
        assertNull(DisplayManager.getInstance());
        // with no displayable window left, AWT ends the program
        assertFalse(onEdt(() -> anyFrameDisplayable()));
    }
}
