/*
 * Stand-in for the database access of the later configurator generation (com.microchip.mh3.database),
 * a host that can't be had: the component database of the open project. It holds the graphics
 * HAL with its display settings (the component "gfx_hal", or "gfx_hal_le" of the other graphics
 * library when the system property h3.hal says so) bound to a display and a display driver.
 */
package com.microchip.mh3.database;

import com.microchip.h3.database.component.Component;
import com.microchip.h3.database.component.ComponentDependency;
import com.microchip.h3.database.component.ComponentManager;
import com.microchip.h3.database.component.FrameworkComponent;
import com.microchip.h3.database.symbol.ComboSymbol;
import com.microchip.h3.database.symbol.ConfigSymbol;

public class Database {

    private static Database instance;

    private final ComponentManager componentManager = new ComponentManager();

    public static synchronized Database get() {
        if (instance == null) {
            instance = new Database();
        }
        return instance;
    }

    public ComponentManager getComponentManager() {
        return componentManager;
    }

    private Database() {
        ComponentManager cm = componentManager;
        Component display = new FrameworkComponent("gfx_display_480x272", "4.3 in. 480x272 display", "Graphics Display");
        cm.addComponent(display, true);
        cm.addComponent(new FrameworkComponent("gfx_display_800x480", "7 in. 800x480 display", "Graphics Display"), false);
        if ("gfx_hal_le".equals(System.getProperty("h3.hal"))) {
            FrameworkComponent hal = halComponent("gfx_hal_le", "Graphics HAL (LE)");
            hal.addSymbol(new ConfigSymbol(hal, "gfx_driver", "Display Driver", "The display driver's component.", "le_gfx_lcc"));
            cm.addComponent(hal, true);
            Component legato = new FrameworkComponent("gfx_legato", "Graphics Library (LE)");
            Component lcc = new FrameworkComponent("le_gfx_lcc", "LCC display driver (LE)", "LE Display Driver");
            legato.addDependency(new ComponentDependency("gfx_driver", "LE Display Driver"));
            lcc.addDependency(new ComponentDependency("Graphics Display", "Graphics Display"));
            cm.addComponent(legato, true);
            cm.addComponent(lcc, true);
            cm.connect(legato.getDependency("gfx_driver"), lcc);
            cm.connect(lcc.getDependency("Graphics Display"), display);
        } else {
            FrameworkComponent hal = halComponent("gfx_hal", "Graphics HAL");
            hal.addDependency(new ComponentDependency("gfx_display", "Graphics Display"));
            hal.addDependency(new ComponentDependency("gfx_display_driver", "Display Driver"));
            cm.addComponent(hal, true);
            Component lcc = new FrameworkComponent("gfx_driver_lcc", "LCC display driver", "Display Driver");
            cm.addComponent(lcc, true);
            cm.addComponent(new FrameworkComponent("gfx_driver_ili9488", "ILI9488 display driver", "Display Driver"), false);
            cm.connect(hal.getDependency("gfx_display"), display);
            cm.connect(hal.getDependency("gfx_display_driver"), lcc);
        }
    }

    private static FrameworkComponent halComponent(String id, String description) {
        FrameworkComponent hal = new FrameworkComponent(id, description);
        hal.addSymbol(new ConfigSymbol(hal, "DisplayWidth", "Width", "Display width in pixels.", 480));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayHeight", "Height", "Display height in pixels.", 272));
        hal.addSymbol(new ComboSymbol(hal, "DisplayOrientation", "Orientation", "Display rotation in degrees.", "0", "0", "90", "180", "270"));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayHorzPulseWidth", "Horizontal Pulse Width", "H-SYNC pulse width in pixel clocks.", 42));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayHorzBackPorch", "Horizontal Back Porch", "Horizontal back porch in pixel clocks.", 2));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayHorzFrontPorch", "Horizontal Front Porch", "Horizontal front porch in pixel clocks.", 2));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayHSYNCNegative", "H-SYNC Negative", "H-SYNC is active low.", false));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayVertPulseWidth", "Vertical Pulse Width", "V-SYNC pulse width in lines.", 10));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayVertBackPorch", "Vertical Back Porch", "Vertical back porch in lines.", 2));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayVertFrontPorch", "Vertical Front Porch", "Vertical front porch in lines.", 2));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayVSYNCNegative", "V-SYNC Negative", "V-SYNC is active low.", false));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayDataEnablePolarity", "Data Enable Negative", "Data Enable is active low.", false));
        hal.addSymbol(new ConfigSymbol(hal, "DisplayTimingSimulationEnabled", "Timing Simulation", "Simulate the display timing.", false));
        hal.addSymbol(new ConfigSymbol(hal, "PixelClock", "Pixel Clock", "Pixel clock in Hz.", 9000000));
        hal.addSymbol(new ConfigSymbol(hal, "RefreshRate", "Refresh Rate", "Refresh rate in Hz.", 60));
        hal.addSymbol(new ComboSymbol(hal, "ColorModeHint", "Color Mode", "<html>The color mode the driver<br>should use.</html>", "RGB_565", "GS_8", "RGB_332", "RGB_565", "RGB_888", "RGBA_8888"));
        hal.addSymbol(new ConfigSymbol(hal, "GlobalPaletteModeHint", "Global 8-bit Palette", "Draw through a global 8-bit palette.", false));
        hal.addSymbol(new ConfigSymbol(hal, "DoubleBufferHint", "Double Buffering", "Draw into a second frame buffer.", false));
        hal.addSymbol(new ConfigSymbol(hal, "LCCRefreshHint", "Aggressive Refresh", "Refresh the LCC frame as fast as it can.", false));
        hal.addSymbol(new ConfigSymbol(hal, "HardwareLayerCountHint", "Hardware Layer Count", "Number of hardware layers.", 1));
        return hal;
    }
}
