/*
 * Connects the display manager to the host's plugin lifecycle. Loading creates the manager and
 * registers a generate callback object. In the IDE, it also adds a prescaler command and a launch
 * menu entry. Unloading removes the same registrations and then destroys the manager.
 */
package com.microchip.mhc.plugin.displaymanager;

import com.microchip.mhc.Core;
import com.microchip.mhc.displaymanager.DisplayManager;
import com.microchip.mhc.displaymanager.PrescalerCalcCommand;
import com.microchip.mhc.displaymanager.generate.GenerateInterface;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.LaunchMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class Plugin extends com.microchip.mhc.plugin.Plugin
{
    // Class to handle generate callbacks
    static private GenerateInterface genIntf = new GenerateInterface();

    @Override
    public String getName ()
    {
        return "display manager";
    }

    @Override
    public String getVersion ()
    {
        return "2.0.6.0";
    }

    @Override
    public boolean load (String path)
    {
        // Create display manager instance.
        DisplayManager.create();

        if (Core.getInstance().getType() == Core.Type.IDE)
        {
            // Command for prescaler calc
            Execute.addCommand (new PrescalerCalcCommand ());

            JMenuItem item = new JMenuItem ("Display Manager");
            item.addActionListener(new ActionListener()
                {   
                    @Override
                    public void actionPerformed(ActionEvent e)
                    {
                        // Opens the manager only when the USE_GFX_STACK configuration symbol is
                        // true; otherwise it shows a dialog instead.
                        if (HConfig.getBooleanSymbolValue("USE_GFX_STACK"))
                            DisplayManager.show(true);
                        else 
                            EnableDisplayDialog.main(null);
                    }
                }
            );

            LaunchMenu.addItem (item);
        }
        Generate.addInterface (genIntf);
        return true;
    }

    @Override
    public boolean unload ()
    {
        if (com.microchip.mhc.Core.getInstance().getType() == com.microchip.mhc.Core.Type.IDE)
        {
            LaunchMenu.removeItem ("Display Manager");
            // Removal is keyed by the command's name, so a fresh instance is built just to read
            // it.
            Execute.removeCommand (new PrescalerCalcCommand().getCommand());
        }
        Generate.removeInterface (genIntf);
        // Destroyed last, after the menu, command and generate registrations are removed, which
        // reverses the order used in load.
        DisplayManager.destroy();
        return true;
    }
}
