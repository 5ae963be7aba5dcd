/*
 * Hooks the ADC manager into the host application, but only when running inside the IDE. load
 * creates the model hidden, registers the ADCManager command and adds an "ADC Configuration"
 * launch menu item; unload removes the item and the command, then destroys the model. Outside the
 * IDE, both methods do nothing but report success.
 */
package com.microchip.mhc.plugin.adcmanager;

import com.microchip.mhc.Core;
import com.microchip.mhc.adcmanager.ADCManager;
import com.microchip.mhc.adcmanager.Command;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.LaunchMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class Plugin extends com.microchip.mhc.plugin.Plugin {
    @Override
    public String getName() {
        return "ADCManager";
    }

    @Override
    public String getVersion() {
        return "2.0.6.0";
    }

    @Override
    public boolean load(String wPath) {
        if (Core.getInstance().getType() == Core.Type.IDE) {
            // Creates the model inactive and hides it at once, so it is ready when the menu item
            // or the command opens it.
            ADCManager.create(false);
            ADCManager.hideWindow();

            Execute.addCommand(new Command());

            JMenuItem adc = new JMenuItem("ADC Configuration");
            adc.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    ADCManager.showWindow(true);
                    // Opening the window also switches the USE_DRV_ADC symbol on whenever it is
                    // off.
                    if (!HConfig.getBooleanSymbolValue("USE_DRV_ADC")) {
                        HConfig.setBooleanSymbolValue("USE_DRV_ADC", true, true);
                    }
                }
            });
            LaunchMenu.addItem(adc);
        }
        return true;
    }

    @Override
    public boolean unload() {
        if (Core.getInstance().getType() == Core.Type.IDE) {
            LaunchMenu.removeItem("ADC Configuration");
            // A new Command supplies the same command string used at registration, which
            // identifies the command to remove.
            Execute.removeCommand(new Command().getCommand());
            ADCManager.destroy();
        }
        return true;
    }

}
