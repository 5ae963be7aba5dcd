/*
 * Runs the timer period calculation as the command timer_calculate, using the first argument as
 * the application instance.
 */
package com.microchip.timercalculator;

import com.microchip.mhc.execute.Execute;

import java.util.List;

public class TimerCommand extends Execute.Command  {
    
    public String getName() {
        return "timer calculator";
    }
    
    public String getCommand() {
        return "timer_calculate";
    }
    
    public void exec(List<String> args) {
        // No arguments means no instance, so nothing runs.
        if (args.isEmpty()) {
            return;
        }
        TimerCalculator.calculate(args.get(0));
    }
    
}
