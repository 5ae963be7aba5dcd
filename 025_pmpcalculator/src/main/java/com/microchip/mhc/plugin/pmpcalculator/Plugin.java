/*
 * Registers a PMP calculator command with the Execute registry when the plugin loads, and removes
 * that command by its name when the plugin unloads.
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
        return "2.0.1.0";
    }

    @Override
    public boolean load() {
        Execute.addCommand(new PMPCommand());
        return true;
    }
    
    @Override
    public boolean unload(){
        // A fresh PMPCommand is built only to read its command name, so removal works only if it
        // returns the name of the instance added in load.
        Execute.removeCommand(new PMPCommand().getCommand());
        return true;
    }
}
