/*
 * Registers a CanCommand with Execute on load and removes it by its command value on unload,
 * returning true from both.
 */
package com.microchip.mhc.plugin.cancalculator;

import com.microchip.cancalculator.CanCommand;
import com.microchip.mhc.execute.Execute;

public class Plugin extends com.microchip.mhc.plugin.Plugin
{
    @Override
    public String getName()
    {
        return "CanCalculator";
    }

    @Override
    public String getVersion()
    {
        return "1.0.8.0";
    }

    @Override
    public boolean load()
    {
        Execute.addCommand(new CanCommand());
        return true;
    }

    @Override
    public boolean unload()
    {
        // A fresh instance is built only to read its getCommand() value, which removeCommand
        // receives in place of the registered object.
        final CanCommand command = new CanCommand();
        Execute.removeCommand(command.getCommand());
        return true;
    }
}
