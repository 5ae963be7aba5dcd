/*
 * Adds a "Display Manager" launcher to the window manager when the core is not headless. Clicking
 * it shows the existing DisplayManager, or creates and shows one in IDE mode when none exists.
 * Unloading removes the launcher and destroys any existing DisplayManager.
 */
package com.microchip.mh3.plugin.displaymanager;

import com.microchip.displaymanager.DisplayManager;
import com.microchip.mh3.Core;
import com.microchip.mh3.windowmanager.WindowManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class Plugin extends com.microchip.mh3.plugin.Plugin
{

    /**
     * Set only by load in non-headless mode, and cleared by unload.
     */
    JMenuItem displayManager;

    public String getName()
    {
        return "display manager";
    }

    public String getVersion()
    {
        return "3.0.0.0";
    }

    public boolean load(String path)
    {
        if (Core.getInstance().getType() != Core.Type.Headless)
        {
            displayManager = new JMenuItem("Display Manager");
            displayManager.addActionListener
            (
                    new ActionListener()
                    {
                        @Override
                        public void actionPerformed(ActionEvent e)
                        {
                            // Reuses the existing manager instead of opening a second window.
                            if (DisplayManager.getInstance() != null)
                            {
                                DisplayManager.getInstance().show(true);
                            }
                            else
                            {
                                DisplayManager DM = new DisplayManager(DisplayManager.Mode.IDE);
                                DM.show(true);
                            }
                        }
                    }
            );

            WindowManager.getInstance().addPluginLauncher(displayManager);
        }

        // Load reports success in every mode, including headless, where nothing is registered.
        return true;
    }

    public boolean unload()
    {
        if (Core.getInstance().getType() != Core.Type.Headless)
        {
            WindowManager.getInstance().removePluginLauncher(displayManager);
            displayManager = null;
        }

        // Checked apart from the headless test, so an existing manager is destroyed in any mode.
        if(DisplayManager.getInstance() != null)
            DisplayManager.getInstance().destroy();

        return true;
    }
}
