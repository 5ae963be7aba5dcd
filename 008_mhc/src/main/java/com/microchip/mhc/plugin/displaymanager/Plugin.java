/*
 * Registers the display manager as a plugin. Load creates the display manager and registers the
 * generation hooks; in the IDE it also adds a Command and a launch-menu item. Unload undoes these
 * steps and then destroys the display manager. One static generation interface instance is shared,
 * so the object added on load is the one removed on unload.
 */
package com.microchip.mhc.plugin.displaymanager;

import com.microchip.mhc.Core;
import com.microchip.mhc.displaymanager.Command;
import com.microchip.mhc.displaymanager.DisplayManager;
import com.microchip.mhc.displaymanager.generate.GenerateInterface;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.LaunchMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class Plugin extends com.microchip.mhc.plugin.Plugin {
    private static GenerateInterface genIntf = new GenerateInterface();

    @Override
    public String getName() {
        return "display manager";
    }

    @Override
    public String getVersion() {
        return "2.0.1.0";
    }

    @Override
    public boolean load() {
        // Created first, so it exists before the generation hook is registered, whose pre-generate
        // event fetches the instance.
        DisplayManager.create();
        // only when we have a GUI will we provide some extra functionality
        if(Core.getInstance().getType() == Core.Type.IDE) {
            Execute.addCommand(new Command());

            // add a menu item that shows the display manager, or offers to
            // enable the display driver if it is not in use
            JMenuItem menuItem = new JMenuItem("Display Manager");
            menuItem.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The symbol is read at click time, so enabling the driver later changes what
                    // the same menu item opens.
                    if(HConfig.getBooleanSymbolValue("USE_DRV_GFX_DISPLAY")) {
                        DisplayManager.show(true);
                    } else {
                        // The dialog is launched through its main entry point, with a null
                        // argument array.
                        EnableDisplayDialog.main(null);
                    }
                }
            });

            LaunchMenu.addItem(menuItem);
        }

        Generate.addInterface(genIntf);

        return true;
    }

    @Override
    public boolean unload() {
        if(Core.getInstance().getType() == Core.Type.IDE) {
            // Remove the menu item
            LaunchMenu.removeItem("Display Manager");

            // The command is looked up by the name a new Command reports, so removal works only if
            // every Command reports the same name.
            Execute.removeCommand((new Command()).getCommand());
        }

        Generate.removeInterface(genIntf);
        // Destroyed after the generation interface is removed, so no later generation event
        // reaches a destroyed display manager.
        DisplayManager.destroy();

        return true;
    }
}
