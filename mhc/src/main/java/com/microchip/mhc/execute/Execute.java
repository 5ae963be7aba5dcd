/*
 * Runs a text command by splitting it on spaces and handing the trailing tokens to a handler
 * looked up by its first token in a static map; handlers must be registered with addCommand before
 * execute can reach them.
 */
package com.microchip.mhc.execute;

import com.microchip.mhc.log.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Execute {
    public static abstract class Command {
        public abstract String getName();
        public abstract String getCommand();
        public abstract void exec(List<String> vals);
    }
    private final static Map<String, Command> _executables = new HashMap<>();
    
    public static void addCommand(Command ex) {
        // A second handler with the same command string replaces the first.
        _executables.put(ex.getCommand(), ex);
    }
    
    public static void removeCommand(String command) {
        _executables.remove(command);
    }
    
    public static void clearCommands() {
        _executables.clear();
    }
    
    public static void execute(String str) {
        if (str == null || str.isEmpty())
            return;
        // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw on
        // the remove below.
        List<String> vals = new ArrayList<>(Arrays.asList(str.split(" ")));
        // Input made only of spaces gets here with no tokens, since split drops trailing empty
        // strings.
        if (vals.isEmpty())
            return;
        
        // first value is the command, everything else is a param
        String command = vals.get(0);
        vals.remove(0);
        
        if (!_executables.containsKey(command)) {
            Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Unhandled command: " + command, Log.Level.USER);
            return;
        }
        
        _executables.get(command).exec(vals);
    }
}
