/*
 * Holds the single display manager: the first constructor call makes itself the instance returned
 * by getInstance, sets up Events, picks the IDE or standalone database and opens the main window.
 * It also keeps the zoom and period-count settings and the porch colours used by the drawing code.
 */
package com.microchip.displaymanager;

import com.microchip.utils.event.Event;

import java.awt.Color;

import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class DisplayManager
{
    public static enum Mode
    {
        Standalone,
        IDE
    }
    
    private static DisplayManager _instance;
    
    private MainWindow mainWindow;
    private DatabaseInterface database;
    private Mode mode;
    
    private int zoomFactor = 1;
    
    public class ZoomChangedEvent extends Event { };
    
    private int periodCount = 6;
    public class PeriodCountChangedEvent extends Event { };
    
    /**
     * Each colour follows one timing value, so ActiveAreaWindow paints that porch in the same
     * colour on whichever side orientation places it.
     */
    public static final Color HorzBackPorchColor = new Color(76, 255, 76);
    public static final Color HorzFrontPorchColor = new Color(255, 127, 127);
    public static final Color HorzPulseWidthColor = new Color(127, 127, 255);
    
    public static final Color VertBackPorchColor = new Color(255, 127, 237);
    public static final Color VertFrontPorchColor = new Color(255, 255, 127);
    public static final Color VertPulseWidthColor = new Color(127, 255, 255);
    
    JMenuItem displayManagerLauncher;
    
    public DisplayManager(Mode mode)
    {
        // A second construction while an instance exists returns at once, leaving that object's
        // fields unset, and getInstance still returns the first one.
        if(_instance != null)
            return;
        
        _instance = this;
        
        this.mode = mode;
        
        // Events is initialized before the window is built, because handlers such as
        // ActiveAreaWindow register with it in their constructors.
        Events.initialize();
        
        if(mode == Mode.IDE)
            database = new IDEDatabaseInterface();
        else
            database = new StandaloneDatabaseInterface();
        
        zoomFactor = 1;
        
        try 
        {
            // Set before the main window is created so that its Swing components take this look
            // and feel.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } 
        catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) 
        {
            // doesn't matter - just go with a different look and feel
        } 
        
        mainWindow = new MainWindow();
        mainWindow.setVisible(true);
    }
    
    public static DisplayManager getInstance()
    {
        return _instance;
    }

    public Mode getMode()
    {
        return mode;
    }

    /**
     * Clears the instance so a later constructor can set up again; once it is cleared, further
     * calls do nothing.
     */
    public void destroy()
    {
        if(_instance != null)
        {            
            Events.destroy();
            _instance = null;
        }
    }
    
    public void show(boolean active)
    {
        if(_instance == null)
            return;
        
        mainWindow.requestFocus();
    }

    public DatabaseInterface getDatabase() 
    {
        return database;
    }

    public int getZoomFactor() 
    {
        return zoomFactor;
    }

    /**
     * Zero, negative or unchanged factors are ignored, so setZoomFactor(0) keeps the current
     * value; setPeriodCount follows the same rule.
     */
    public void setZoomFactor(int factor)
    {
        if((factor > 0) && (zoomFactor != factor))
        {
            zoomFactor = factor;
        }
    }

    public int getPeriodCount() 
    {
        return periodCount;
    }

    public void setPeriodCount(int count)
    {
        if((count > 0) && (periodCount != count))
        {
            periodCount = count;
        }
    }
    
}
