/*
 * Registers a PMPCommand with the host when loaded and removes it by its command string when
 * unloaded.
 */
package com.microchip.mhc.plugin.pmpcalculator;

import com.microchip.mhc.execute.Execute;
import com.microchip.pmpcalculator.PMPCommand;

public class Plugin extends com.microchip.mhc.plugin.Plugin
{
    @Override
    public String getName()
    {
        return "PMPCalculator";
    }

    @Override
    public String getVersion()
    {
        return "2.0.0.0";
    }

    @Override
    public boolean load()
    {
        Execute.addCommand(new PMPCommand());
        return true;
    }

    @Override
    public boolean unload()
    {
        // A new instance only supplies the command string that removal matches.
        Execute.removeCommand(new PMPCommand().getCommand());
        return true;
    }
}
