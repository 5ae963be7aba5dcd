/*
 * Stand-in for the window manager of the later configurator generation
 * (com.microchip.mh3.windowmanager), a host that can't be had: the host's frame, whose "Plugins"
 * menu holds the plug-ins' launchers.
 */
package com.microchip.mh3.windowmanager;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;

public class WindowManager {

    private static WindowManager instance;

    private final JFrame frame = new JFrame("Configurator (host stand-in)");
    private final JMenu pluginsMenu = new JMenu("Plugins");

    public static synchronized WindowManager getInstance() {
        if (instance == null) {
            instance = new WindowManager();
        }
        return instance;
    }

    private WindowManager() {
        JMenuBar bar = new JMenuBar();
        bar.add(pluginsMenu);
        frame.setJMenuBar(bar);
        frame.add(new JLabel("The plug-ins' launchers are in the Plugins menu.", SwingConstants.CENTER));
        frame.setSize(480, 200);
    }

    public JFrame getFrame() {
        return frame;
    }

    public void addPluginLauncher(JMenuItem item) {
        pluginsMenu.add(item);
    }

    public void removePluginLauncher(JMenuItem item) {
        pluginsMenu.remove(item);
    }
}
