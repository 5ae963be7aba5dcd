/*
 * Adds a PMPCommand to the Execute registry on load and removes it on unload, and both steps
 * always report success.
 */
package com.microchip.mhc.plugin.pmpcalculator;

import com.microchip.mhc.execute.Execute;
import com.microchip.pmpcalculator.PMPCommand;

public class Plugin extends com.microchip.mhc.plugin.Plugin {

    @Override
    public String getName() {
        return "PMPCalculator";
    }

    @Override
    public String getVersion() {
        return "2.0.6.0";
    }

    @Override
    public boolean load(String path) {
        Execute.addCommand(new PMPCommand());
        return true;
    }

    @Override
    public boolean unload() {
        // A new instance only supplies the command key, so removal relies on getCommand matching
        // the instance that was registered.
        Execute.removeCommand((new PMPCommand()).getCommand());
        return true;
    }
}
