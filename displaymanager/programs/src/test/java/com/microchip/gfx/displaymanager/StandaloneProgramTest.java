/*
 * Tests the standalone program of this package on the "gfx_hal" component. Each test calls start
 * itself, so a test can set a component symbol before the program opens. The tests check the
 * symbols, the DatabaseInterface values, the waveform positions and the painted active area. hal
 * is read once and shared by every test in the class, and two tests end by calling
 * resetTimingSettings.
 */
package com.microchip.gfx.displaymanager;

import static com.microchip.displaymanager.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.microchip.displaymanager.Ui;
import com.microchip.h3.database.component.Component;
import com.microchip.mh3.database.Database;

import org.junit.After;
import org.junit.Test;

/**
 * The program com.microchip.gfx.displaymanager.Main on the component database's "gfx_hal": what a
 * change of a setting reaches, the Reset menu, the polarities, the waveforms' layout and closing.
 */
public class StandaloneProgramTest {

    /**
     * Read when the class is initialised; every test reads this same component, and one test also
     * writes to it.
     */
    private static final Component hal = Database.get().getComponentManager().getActiveComponent("gfx_hal");
    private MainWindow window;

    private void start() throws Exception {
        Main.main(new String[0]);
        window = awaitFrame(MainWindow.class);
    }

    @After
    public void close() throws Exception {
        // After the closing test the window is already disposed, so no second WINDOW_CLOSING is
        // sent.
        if (window.isDisplayable()) {
            Ui.close(window);
        }
    }

    private DatabaseInterface db() {
        return DisplayManager.getInstance().getDatabase();
    }

    @Test
    public void aChangedSettingReachesTheDatabaseTheDiagramAndTheWaveforms() throws Exception {
        start();
        // halComponentSymbol names the component this program works on, the same "gfx_hal" that
        // hal was read from.
        assertEquals("gfx_hal", DisplayManager.halComponentSymbol);
        assertEquals(480, (int) onEdt(() -> drawnActiveWidth(window.activeAreaWindow)));

        onEdt(() -> { spinner(window.displaySettingsWindow, "Width:", 0).setValue(300); return null; });
        assertEquals(300, hal.getSymbolValue("DisplayWidth"));
        assertEquals(300, db().getDisplayWidth());
        assertEquals(300, (int) onEdt(() -> drawnActiveWidth(window.activeAreaWindow)));

        // A DatabaseInterface setter writes the symbol and moves the hsync pulse marks, which end
        // up 25 units apart.
        onEdt(() -> { db().setHorizontalPulseWidth(25); return null; });
        assertEquals(25, hal.getSymbolValue("DisplayHorzPulseWidth"));
        assertEquals(25, span(window.hsyncWindow, "hsync:pulseWidthStart", "hsync:pulseWidthEnd"));
    }

    @Test
    public void resetRestoresTheDefaults() throws Exception {
        start();
        onEdt(() -> {
            spinner(window.displaySettingsWindow, "Height:", 0).setValue(100);
            // Back porch 9 is set straight on the database. The vsync diagram shows it between
            // data:backPorchFill and data:backPorchEnd, and shows 2 there after the reset.
            db().setVerticalBackPorch(9);
            db().setDataInverted(true);
            return null;
        });
        assertEquals(9, span(window.vsyncWindow, "data:backPorchFill", "data:backPorchEnd"));

        onEdt(() -> { menuItem(window.getJMenuBar(), "All Settings").doClick(); return null; });
        assertEquals(272, hal.getSymbolValue("DisplayHeight"));
        assertEquals(2, db().getVerticalBackPorch());
        assertFalse(db().getDataInverted());
        assertEquals(2, span(window.vsyncWindow, "data:backPorchFill", "data:backPorchEnd"));
        assertTrue(window.vsyncWindow.dataWave.isStartPositive());
    }

    @Test
    public void aNegativeSignalIsDrawnStartingLow() throws Exception {
        // Set on the component before start, so the program picks up an inverted H-SYNC when it
        // opens. Both H-SYNC waves then start low while V-SYNC stays high.
        hal.setSymbolUserValue("DisplayHSYNCNegative", true);
        try {
            start();
            assertFalse(window.vsyncWindow.hsyncClockWave.isStartPositive());
            assertFalse(window.hsyncWindow.hsyncWave.isStartPositive());
            assertTrue(window.vsyncWindow.vsyncWave.isStartPositive());

            onEdt(() -> { db().setVerticalInverted(true); return null; });
            assertFalse(window.vsyncWindow.vsyncWave.isStartPositive());
        } finally {
            // In finally so the timing defaults are restored for later tests that share hal, even
            // when an assertion fails.
            onEdt(() -> { db().resetTimingSettings(); return null; });
        }
    }

    @Test
    public void theWaveformsAreLaidOutFromTheTimingByTheirReferences() throws Exception {
        start();
        onEdt(() -> {
            // Front porch 3, pulse 10 and back porch 5 are all different, so each span below
            // traces back to one setter.
            db().setHorizontalFrontPorch(3);
            db().setHorizontalPulseWidth(10);
            db().setHorizontalBackPorch(5);
            return null;
        });
        // front porch, then the H-SYNC pulse, then the back porch; all waves end together
        assertEquals(3, span(window.hsyncWindow, "data:frontPorchStart", "hsync:pulseWidthStart"));
        assertEquals(10, span(window.hsyncWindow, "hsync:pulseWidthStart", "hsync:pulseWidthEnd"));
        assertEquals(5, span(window.hsyncWindow, "hsync:pulseWidthEnd", "data:backPorchEnd"));
        assertEquals(0, span(window.hsyncWindow, "hsync:margin", "data:margin"));
        // Resets the timing so that 3, 10 and 5 do not carry into later tests through hal.
        onEdt(() -> { db().resetTimingSettings(); return null; });
    }

    @Test
    public void closingTheMainWindowEndsTheProgram() throws Exception {
        start();
        Ui.close(window);
        assertFalse(window.isDisplayable());
        // After the close the DisplayManager instance is gone and no frame remains displayable.
        assertNull(DisplayManager.getInstance());
        assertFalse(onEdt(() -> anyFrameDisplayable()));
    }
}
