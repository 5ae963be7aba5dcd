/*
 * Registers the timer command with the executor on load and removes it on unload, always returning
 * true.
 */
package com.microchip.mhc.plugin.timercalculator;

import com.microchip.mhc.execute.Execute;

public class Plugin extends com.microchip.mhc.plugin.Plugin {

    public String getName() {
        return "TimerCalculator";
    }

    public String getVersion() {
        return "2.0.6.0";
    }

    public boolean load(String path) {
        Execute.addCommand(new com.microchip.timercalculator.TimerCommand());
        return true;
    }

    public boolean unload() {
        // Removal is keyed by the command string, so a new instance serves.
        Execute.removeCommand(new com.microchip.timercalculator.TimerCommand().getCommand());
        return true;
    }

}
