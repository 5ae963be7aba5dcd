package com.microchip.mhc;

import com.microchip.utils.help.HelpDatabase;

import java.util.Map;

import javax.swing.JPanel;

/*  Defines the core (i.e., main) interface for this MHC application in terms of being
    called from the external environment (i.e., standalone Java application or NetBeans
    IDE).
     */
public abstract class Core {

    public static enum Type {
        IDE,
        Standalone,
        Headless
    }

    /**
     * Holds the first Core constructed; later instances never replace it, and it stays null until
     * one is built.
     */
    protected static Core _instance = null;

    public abstract Type getType();

    public abstract int startup(final Map<String, String> _args);

    public abstract void restart();

    public abstract boolean isShuttingDown();

    public abstract void requestShutdown();

    public abstract void shutdown(boolean force);

    public abstract void save();

    public abstract void saveAs();

    public abstract HelpDatabase getHelpDatabase();

    public abstract void showHelp(String _value);

    public abstract void showDefaultHelp();

    public abstract boolean getHelpEventsEnabled();

    public abstract void setHelpEventsEnabled(boolean _enable);

    public abstract JPanel getTreeContainer();

    protected boolean _restarting = false;
    protected boolean _shuttingDown = false;

    /**
     * Only the first instance registers itself, so getInstance keeps returning that one even if
     * more are created.
     */
    public Core() {
        if (_instance == null) {
            _instance = this;
        }
    }

    public static Core getInstance() {
        return (_instance);
    }

    // Debug and test mode switches
    /* Indicates MHC is running in test mode */
    public static boolean MHCTest = false;

    public static boolean UITest = false;

    // Switch to execute some debug versions of functions to improve responsiveness at the cost of correctness
    public static boolean fastDebugging = false;
}
