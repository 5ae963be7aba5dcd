/*
 * Stand-in for the plug-in base of the later configurator generation (com.microchip.mh3.plugin),
 * a host that can't be had: what the host calls on each plug-in it loads.
 */
package com.microchip.mh3.plugin;

public abstract class Plugin {

    public abstract String getName();

    public abstract String getVersion();

    /** Called once the plug-in is loaded from the given location; false if it can't be used. */
    public abstract boolean load(String path);

    public abstract boolean unload();
}
