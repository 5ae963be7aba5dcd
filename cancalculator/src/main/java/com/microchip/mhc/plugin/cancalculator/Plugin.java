package com.microchip.mhc.plugin.cancalculator;

import com.microchip.cancalculator.CanCommand;
import com.microchip.mhc.execute.Execute;

@SuppressWarnings("unused")
public class Plugin extends com.microchip.mhc.plugin.Plugin {

    /**
     * @return - name of the plugin
     */
    @Override
    public String getName() {
        return "CanCalculator";
    }

    /**
     * @return - version information
     */
    @Override
    public String getVersion() {
        return "2.0.6.0";
    }

    /**
     * Load the CanCommand to MHC framework
     *
     * @param path
     *
     * @return the status after loading the plugins
     */
    @Override
    public boolean load(String path) {
        // Registers the can_calculate command so MHC can call it by name.
        Execute.addCommand(new CanCommand());
        return true;
    }

    /**
     * Remove the plugin from the MHC Framework
     *
     * @return the status after removing
     */
    @Override
    public boolean unload() {
        // Removes the command by name, so a new instance is enough to supply the key.
        Execute.removeCommand(new CanCommand().getCommand());
        return true;
    }
}
