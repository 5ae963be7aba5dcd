/*
 * Starts the display manager as a standalone program. Command-line arguments of the form KEY=VALUE
 * are collected into a map, then a Standalone-mode DisplayManager is created and shown on the
 * Swing event thread.
 */
package com.microchip.displaymanager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

public class Main {

    public static void main(String[] args) {

        List<String> argList = Arrays.asList(args);
        Map<String, String> argMap = new HashMap<>();
        for (String arg : argList) {
            // Splits on every '=', so for a=b=c only b is kept as the value; arguments without '='
            // are skipped, and a repeated key keeps its last value.
            String[] parts = arg.split("=");     /* <KEY>=<VALUE> */
            if (parts.length < 2) {
                continue;
            }
            argMap.put(parts[0], parts[1]);
        }

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                new DisplayManager(DisplayManager.Mode.Standalone);
                DisplayManager.getInstance().show(true);
            }
        });
    }
}
