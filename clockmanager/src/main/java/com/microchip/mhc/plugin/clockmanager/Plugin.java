/*
 * Hooks the clock manager into the host application. load creates the model without activating its
 * window and adds the "clock" command and a launch-menu item, both of which show the window.
 * unload removes the menu item and command and then destroys the manager. In headless mode, both
 * steps do nothing and report success.
 */
package com.microchip.mhc.plugin.clockmanager;

import com.microchip.mhc.Core;
import com.microchip.mhc.clockmanager.ClockManager;
import com.microchip.mhc.clockmanager.Command;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.ui.LaunchMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Plugin wrapper to load the clocks window
 */
public class Plugin extends com.microchip.mhc.plugin.Plugin
{

    public Plugin()
    {
    }

    @Override
    public String getName()
    {
        return "ClockManager";
    }

    @Override
    public String getVersion()
    {
        return "2.0.6.0";
    }

    @Override
    public boolean load(String path)
    {
        if (Core.getInstance().getType() == Core.Type.Headless)
        {
            return true;
        }

        // false is passed so that loading does not activate the window; the command and menu item
        // pass true.
        ClockManager.create(false);

        Execute.addCommand(new Command());

        JMenuItem clock = new JMenuItem("Clock Configuration");

        clock.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                ClockManager.showWindow(true);
            }
        });
        LaunchMenu.addItem(clock);
        return true;
    }

    @Override
    public boolean unload()
    {
        if (Core.getInstance().getType() == Core.Type.Headless)
        {
            return true;
        }

        // The item is removed by its label, so this text must match the one used in load.
        LaunchMenu.removeItem("Clock Configuration");

        // A throwaway Command supplies the "clock" key that was registered.
        Execute.removeCommand(new Command().getCommand());
        ClockManager.destroy();
        return true;
    }
}
