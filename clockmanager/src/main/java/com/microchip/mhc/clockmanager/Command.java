package com.microchip.mhc.clockmanager;

import com.microchip.mhc.execute.Execute;

import java.util.List;

//--- CLASS: Command ---//
public class Command extends Execute.Command
{

    /**
     * Returns human friendly name of the command
     *
     * @return String
     */
    public String getName()
    {
        // Display name; getCommand gives the text the user types.
        return "clockmanager";
    }

    /**
     * Returns the actual command to be entered
     *
     * @return String
     */
    public String getCommand()
    {
        return "clock";
    }

    /**
     * Command execution function
     *
     * @param args list of arguments
     */
    public void exec(List<String> args)
    {
        ClockManager.showWindow(true);
    }
}
