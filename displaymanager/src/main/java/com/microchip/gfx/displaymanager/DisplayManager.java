/*
 * Acts as a single-instance controller for the display configuration tool. The constructor
 * registers itself as the instance, picks component symbol names from whichever graphics HAL
 * component is active, chooses the IDE or standalone database interface by mode, then opens the
 * main window. Other code reaches it through getInstance, which returns null when construction
 * bailed out or destroy ran, and the show methods check that instance before touching the window.
 * It also holds the waveform zoom factor and period count, plus fixed colors for each timing
 * segment.
 */
package com.microchip.gfx.displaymanager;

import com.microchip.h3.database.component.FrameworkComponent;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.Event;

import java.awt.Color;

import javax.swing.JMenuItem;

public class DisplayManager {

    /**
     * Once the constructor returns, non-null means a supported HAL was found and the main window
     * opened.
     */
    private static DisplayManager _instance = null;
    private MainWindow mainWindow;
    private DatabaseInterface database;
    
    /**
     * Filled by the constructor from the active HAL variant; not assigned when neither variant is
     * active.
     */
    public static String halComponentSymbol;
    public static String driverComponentSymbol;
    public static String displayComponentSymbol;
    public static String halDriverDependencySymbol;
    public static String halDisplayDependencySymbol;
    
    public enum Mode {
        Standalone,
        IDE
    }

    private static Mode mode;
    private int zoomFactor = 1;
    
    /**
     * Specifies the number of timing periods to display on the waveform plots
     */
    private int periodCount = 6;

    public class ZoomChangedEvent extends Event {}
    public class PeriodCountChangedEvent extends Event {}
    
    
    public final static Color HorzBackPorchColor = new Color(76, 255, 76);
    public final static Color HorzFrontPorchColor = new Color(255, 127, 127);
    public final static Color HorzPulseWidthColor = new Color(127, 127, 255);
    public final static Color VertBackPorchColor = new Color(255, 127, 237);
    public final static Color VertFrontPorchColor = new Color(255, 255, 127);
    public final static Color VertPulseWidthColor = new Color(127, 255, 255);

    JMenuItem displayManagerLauncher;

    public DisplayManager(DisplayManager.Mode mode) {
        // A later construction while an instance exists returns at once, leaving that object's
        // database and window unset; getInstance still returns the first one.
        if (_instance != null) {
            return;
        }
        // Mode is static and set before the HAL check, so it keeps this value even if construction
        // then fails.
        DisplayManager.mode = mode;
        
        _instance = this;
        
        Events.initialize();
        // to support both both h3 and legato versions of the gfx hal,
        // support alternative component id names.
        if (Database.get().getComponentManager().getActiveComponent("gfx_hal") != null) {
            halComponentSymbol = "gfx_hal";
            driverComponentSymbol = "gfx_hal";
            displayComponentSymbol = "gfx_hal";
            halDriverDependencySymbol = "gfx_display_driver";
            halDisplayDependencySymbol = "gfx_display";
        } else if (Database.get().getComponentManager().getActiveComponent("gfx_hal_le") != null) {
            halComponentSymbol = "gfx_hal_le";
            driverComponentSymbol = "gfx_legato";
            FrameworkComponent comp = (FrameworkComponent) (Object) Database.get().getComponentManager()
                    .getActiveComponent("gfx_hal_le");
            // This HAL variant stores the display component id in its gfx_driver symbol, so it is
            // read rather than fixed.
            displayComponentSymbol = comp.getSymbolValue("gfx_driver").toString();
            halDisplayDependencySymbol = "Graphics Display";
            halDriverDependencySymbol = "gfx_driver";
        } else {
            // No supported HAL is active: the instance is cleared so getInstance returns null, and
            // no database or window is created.
            _instance = null;
            return;
        }

        if (mode == Mode.IDE) {
            database = new IDEDatabaseInterface();
        } else {
            database = new StandaloneDatabaseInterface();
        }

        zoomFactor = 1;
        
        try {
            mainWindow = new MainWindow();
            mainWindow.setVisible(true);
        } catch (Exception ex) {
            // A window failure also clears the instance, though the database created above stays
            // assigned to this object.
            _instance = null;
        }
    }

    public static DisplayManager getInstance() {
        return (_instance);
    }

    public Mode getMode() {
        return mode;
    }
    
    public void destroy() {
        // Window and database are shut down first; Events is torn down and the instance cleared
        // only if one is still registered.
        mainWindow.shutdown();
        database.destroy();
        if (_instance != null) {
            Events.destroy();
            _instance = null;
        }
    }

    public void showHsyncPanel() {
        if (_instance == null) {
            return;
        }
        mainWindow.showHsyncWaveForm();
    }

    public void showVsyncPanel() {
        if (_instance == null) {
            return;
        }
        mainWindow.showVsyncWaveForm();
    }

    
    /**
     * Brings the tool's window to a foreground position
     * @param active   Indicates whether tool should become active
     */
    public void show(boolean active) {
       if (_instance == null) 
           return;
       
       mainWindow.requestFocus();
   }

    /**
     * 
     * @return a reference to the tool's database interface
     */
    public DatabaseInterface getDatabase() {
        return (database);
    }
    
    public int getZoomFactor() {
        return this.zoomFactor;
    }
    
    public void setZoomFactor(int factor) {
        // Non-positive factors are ignored, e.g. 0 or -2 leaves the current zoom; this method
        // raises no event itself.
        if (factor > 0 && this.zoomFactor != factor) {
            this.zoomFactor = factor;
        }
    }

    public int getPeriodCount() {
        return this.periodCount;
    }
    
    public void setPeriodCount(int count ) {
        // Same rule as the zoom factor: counts below 1 leave the current period count unchanged.
        if (count > 0 && this.periodCount != count) {
            this.periodCount = count;
        }
    }

}
