/*
 * Stand-in for the later configurator generation's main program (com.microchip.mh3), a host that
 * can't be had: opens the host's window, loads the plug-ins named as arguments (classes extending
 * com.microchip.mh3.plugin.Plugin; by default the display manager's) and shows their launchers in
 * its "Plugins" menu; closing the window unloads them and ends the host. The argument "Headless"
 * loads them without a window.
 */
package com.microchip.mh3;

import com.microchip.mh3.log.Log;
import com.microchip.mh3.plugin.Plugin;
import com.microchip.mh3.windowmanager.WindowManager;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Host {

    private static final List<Plugin> plugins = new ArrayList<>();

    public static void main(String[] args) {
        List<String> classes = new ArrayList<>();
        for (String arg : args) {
            if (arg.equals("Headless")) {
                Core.getInstance().setType(Core.Type.Headless);
            } else {
                classes.add(arg);
            }
        }
        if (classes.isEmpty()) {
            classes.add("com.microchip.mh3.plugin.displaymanager.Plugin");
        }
        SwingUtilities.invokeLater(() -> {
            if (Core.getInstance().getType() != Core.Type.Headless) {
                JFrame frame = WindowManager.getInstance().getFrame();
                frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frame.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosed(WindowEvent e) {
                        for (Plugin plugin : plugins) {
                            plugin.unload();
                        }
                        System.exit(0);
                    }
                });
                frame.setLocationRelativeTo(null);
                frame.setVisible(true);
            }
            for (String name : classes) {
                try {
                    Plugin plugin = (Plugin) Class.forName(name).getDeclaredConstructor().newInstance();
                    String path = new File(plugin.getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
                    if (plugin.load(path)) {
                        plugins.add(plugin);
                        Log.write("Host", Log.Severity.Info, "Loaded plug-in " + plugin.getName() + " " + plugin.getVersion(), Log.Level.ALL);
                    }
                } catch (Exception ex) {
                    Log.write("Host", Log.Severity.Error, "Unable to load plug-in " + name, Log.Level.ALL);
                    Log.printException(ex);
                }
            }
        });
    }
}
