/*
 * Registers the ADCManager command; running it shows the ADC window as active and ignores any
 * arguments.
 */
package com.microchip.mhc.adcmanager;

import com.microchip.mhc.execute.Execute;

import java.util.List;

public class Command extends Execute.Command {
    @Override
    public String getName() {
        return "adcmanager";
    }

    @Override
    public String getCommand() {
        return "ADCManager";
    }

    @Override
    public void exec(List<String> args) {
        ADCManager.showWindow(true);
    }
}
