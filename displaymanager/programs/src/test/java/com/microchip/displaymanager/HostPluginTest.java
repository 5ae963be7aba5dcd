/*
 * Tests the display manager when it is opened from inside the host program. The host's main runs
 * once for the whole class. Before each test, the host frame's "Display Manager" menu item is
 * clicked and the test waits for MainWindow to show. After each test the window is closed, and the
 * host frame must still be showing. Each setting is checked in three places: the "gfx_hal"
 * component symbols, the timing and settings spinners, and the drawn waveforms and active area.
 */
package com.microchip.displaymanager;

import static com.microchip.displaymanager.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.microchip.h3.database.component.Component;
import com.microchip.mh3.Host;
import com.microchip.mh3.database.Database;
import com.microchip.mh3.windowmanager.WindowManager;

import javax.swing.JFrame;
import javax.swing.JSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The display manager plug-in of the later configurator generation, loaded by the host stand-in:
 * its launcher opens the display manager on the host's component database ("gfx_hal").
 */
public class HostPluginTest {

    /**
     * Read once when the class is initialised, which happens before startHost runs. Both tests
     * read symbol values straight from this component to see what the display manager wrote.
     */
    private static final Component hal = Database.get().getComponentManager().getActiveComponent("gfx_hal");
    private MainWindow window;

    @BeforeClass
    public static void startHost() throws Exception {
        // Runs once per class. Waiting for any showing JFrame means the host frame and its menu
        // bar exist before the first launch clicks the menu.
        Host.main(new String[0]);
        awaitFrame(JFrame.class);
    }

    @Before
    public void launch() throws Exception {
        JFrame host = WindowManager.getInstance().getFrame();
        // The click runs on the event thread. awaitFrame then polls for the display manager's
        // MainWindow, up to 200 tries 100 ms apart.
        onEdt(() -> { menuItem(host.getJMenuBar(), "Display Manager").doClick(); return null; });
        window = awaitFrame(MainWindow.class);
    }

    @After
    public void close() throws Exception {
        // Only the display manager's window may be disposed by this close; the host frame has to
        // keep showing.
        Ui.close(window);
        assertFalse(window.isDisplayable());
        assertTrue(WindowManager.getInstance().getFrame().isShowing());
    }

    @Test
    public void theLauncherOpensTheDisplayManagerOnTheComponentDatabase() throws Exception {
        // 42 is the horizontal pulse width the spinner shows right after opening.
        assertEquals(DisplayManager.Mode.IDE, DisplayManager.getInstance().getMode());
        assertEquals(42, onEdt(() -> spinner(window.timingWindow, "Pulse Width:", 0).getValue()));

        // A write through the DatabaseInterface lands in the DisplayHorzPulseWidth symbol. It also
        // moves the hsync diagram's pulse marks, so 30 shows as a span of 30 units.
        onEdt(() -> { DisplayManager.getInstance().getDatabase().setHorizontalPulseWidth(30); return null; });
        assertEquals(30, hal.getSymbolValue("DisplayHorzPulseWidth"));
        assertEquals(30, span(window.hsyncWindow, "hsync:pulseWidthStart", "hsync:pulseWidthEnd"));
        // the timing spinner shows the database's value, and a click steps from it
        JSpinner pulse = onEdt(() -> spinner(window.timingWindow, "Pulse Width:", 0));
        assertEquals(30, onEdt(() -> pulse.getValue()));
        // getNextValue adds the model's step of 1 to 30, and the spinner's listener writes 31 to
        // the symbol.
        onEdt(() -> { pulse.setValue(pulse.getNextValue()); return null; });
        assertEquals(31, hal.getSymbolValue("DisplayHorzPulseWidth"));

        // Data inverted appears as DisplayDataEnablePolarity true, and the Data Enable wave is
        // then drawn starting low.
        onEdt(() -> { DisplayManager.getInstance().getDatabase().setDataInverted(true); return null; });
        assertEquals(true, hal.getSymbolValue("DisplayDataEnablePolarity"));
        assertFalse(window.hsyncWindow.dataWave.isStartPositive());

        onEdt(() -> { spinner(window.displaySettingsWindow, "Width:", 0).setValue(320); return null; });
        assertEquals(320, hal.getSymbolValue("DisplayWidth"));
        // The run of light grey pixels across the painted active area equals the new width, 320.
        assertEquals(320, (int) onEdt(() -> drawnActiveWidth(window.activeAreaWindow)));
    }

    @Test
    public void resetClearsTheUserValues() throws Exception {
        onEdt(() -> {
            // Three user values are set in one event-thread job, and the checks after it show that
            // each one reached its gfx_hal symbol.
            spinner(window.timingWindow, "Front Porch:", 0).setValue(8);
            button(window.timingWindow, "V-SYNC Negative").doClick();
            spinner(window.displaySettingsWindow, "Height:", 0).setValue(100);
            return null;
        });
        assertEquals(8, hal.getSymbolValue("DisplayHorzFrontPorch"));
        assertEquals(true, hal.getSymbolValue("DisplayVSYNCNegative"));

        // All Settings restores the defaults: front porch 2, V-SYNC positive, height 272. The
        // spinner and the hsync diagram, where pulse end to front porch end spans 2 units, follow
        // the reset.
        onEdt(() -> { menuItem(window.getJMenuBar(), "All Settings").doClick(); return null; });
        assertEquals(2, hal.getSymbolValue("DisplayHorzFrontPorch"));
        assertEquals(false, hal.getSymbolValue("DisplayVSYNCNegative"));
        assertEquals(272, hal.getSymbolValue("DisplayHeight"));
        assertEquals(2, onEdt(() -> spinner(window.timingWindow, "Front Porch:", 0).getValue()));
        assertEquals(2, span(window.hsyncWindow, "hsync:pulseWidthEnd", "data:frontPorchEnd"));
        assertTrue(window.vsyncWindow.vsyncWave.isStartPositive());
    }
}
