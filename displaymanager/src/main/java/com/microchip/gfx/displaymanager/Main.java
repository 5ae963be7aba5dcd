/*
 * Starts the display manager in standalone mode. Arguments are first collected into a map, then
 * the manager is created and shown on the Swing event thread.
 */
package com.microchip.gfx.displaymanager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

public class Main
{
    public static void main(final String[] args)
    {
        List<String> argList = Arrays.asList(args);
        Map<String,String> argMap = new HashMap<>();
        for(String str : argList)
        {
            // Splits on every '=' and keeps the first two pieces, so "a=b=c" maps a to b, and a
            // repeated key keeps its last value.
            String[] strs = str.split("=");
            argMap.put(strs[0], strs[1]);
        }
        
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                new DisplayManager(DisplayManager.Mode.Standalone);
                DisplayManager.getInstance().show(true);
            }
        });
    }
}
