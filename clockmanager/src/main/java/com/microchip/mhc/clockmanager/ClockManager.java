/*
 * Loads a clock model plugin from a jar and keeps it as a single static instance that the window
 * methods pass calls to. The plugin is chosen by the SYS_CLK_MANAGER_PLUGIN_SELECT symbol or, when
 * that is blank, by the processor name. create must run first: it does nothing while the
 * configuration is invalid, reuses an existing model, and otherwise loads and shows a new one
 * before registering a read listener so each finished configuration read triggers refresh. destroy
 * unregisters that listener and closes the model, and showWindow, hideWindow and refresh do
 * nothing while no model is loaded.
 */
package com.microchip.mhc.clockmanager;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class that can create and remove the clock window
 */
public class ClockManager
{

    /**
     * Package prefix of the clock plugin model classes
     */
    private static final String pluginNamespace = "com.microchip.mhc.clock.plugin";

    /*
     * Listener, used by the ClockManager to refresh the screen when the .mhc
     * file has been read
     */
    private static class ReadListener implements HConfig.ReadListener
    {

        @Override
        public void onMHCReadStarted()
        {
        }

        /**
         * Refresh failures are logged at debug level and not thrown back into the configuration
         * reader that fires this callback.
         */
        @Override
        public void onMHCReadFinished()
        {
            try
            {
                ClockManager.refresh();
            }
            catch (Exception ex)
            {
                Log.write("Clock", Log.Severity.Error,
                        "Refresh Exception: " + ex.getLocalizedMessage(), Log.Level.DEBUG);
            }
        }
    }

    /**
     * Registered by create and removed and cleared by destroy.
     */
    private static ReadListener _listener;

    /**
     * Stays null when no plugin is selected, loading failed, or after destroy.
     */
    private static ClockModel _instance;

    /**
     * Maps the processor name to a "jar:ClassName" string in the same format as the symbol. Test
     * order matters: "PIC32MX470F512H" contains both "PIC32MX470" and "PIC32MX4", and because the
     * specific list is checked first it yields mx1, not mx2. Likewise MZ parts containing "DA" are
     * caught before plain MZ, and any other processor gives null.
     */
    private static String _softwareFallbackMethod()
    {
        String processor = Environment.processor();

        if (processor.contains("PIC32MX1") || processor.contains("PIC32MX2")
                || processor.contains("PIC32MX330") || processor.contains("PIC32MX350")
                || processor.contains("PIC32MX370") || processor.contains("PIC32MX430")
                || processor.contains("PIC32MX450") || processor.contains("PIC32MX470")
                || processor.contains("PIC32MX530") || processor.contains("PIC32MX550")
                || processor.contains("PIC32MX570"))
        {
            return "mx1:MX1ClockModel";
        }
        if (processor.contains("PIC32MX3") || processor.contains("PIC32MX4")
                || processor.contains("PIC32MX5") || processor.contains("PIC32MX6")
                || processor.contains("PIC32MX7"))
        {
            return "mx2:MX2ClockModel";
        }
        if (processor.contains("PIC32MZ") && processor.contains("DA"))
        {
            return "mzda:MZDAClockModel";
        }
        if (processor.contains("PIC32MZ"))
        {
            return "mz:MZClockModel";
        }
        return null;
    }

    /**
     * Returns the new model, or null when there is no selection, the value cannot be parsed, the
     * jar is not found, or reflection fails; the last two cases are logged.
     */
    private static ClockModel loadPlugin()
    {

        // Let's get the plugin information from HConfig
        String pluginSelect = HConfig.getStringSymbolValue("SYS_CLK_MANAGER_PLUGIN_SELECT");
        // A blank or whitespace-only symbol counts as absent.
        if (pluginSelect == null || pluginSelect.trim().isEmpty())
        {
            // Without the symbol, select the plugin from the processor name
            pluginSelect = _softwareFallbackMethod();
        }
        if (pluginSelect == null)
        {
            return null;
        }

        String jar, name;
        try
        {
            // For "mx1:MX1ClockModel", jar is "mx1" and name is "MX1ClockModel". With no colon, or
            // a trailing one such as "mx1:", split returns a single element, so index 1 throws and
            // the catch returns null.
            jar = pluginSelect.split(":")[0];
            name = pluginSelect.split(":")[1];
        }
        catch (Exception ex)
        {
            // if we cannot parse the plugin select value, then we cannot load
            // any plugin
            return null;
        }
        // Catches values such as ":Name", where split yields an empty jar.
        if (jar == null || jar.isEmpty() || name == null || name.isEmpty())
        {
            return null;
        }

        // Looks under the Harmony path first, then falls back to the installed file location.
        File file = new File(Environment.harmonyPath() + "/utilities/mhc/plugins/clockmanager/clockscreen/" + jar + ".jar");

        if (!file.exists())
        {
            String installedPath = ProjectIntf.getInstance().getInstalledFileLocation();
            file = new File(installedPath + "/plugins/clockmanager/clockscreen/" + jar + ".jar");

            if (!file.exists())
            {
                Log.write("Clock", Log.Severity.Error,
                        "Failed to locate clock plugin module file - " + file.getAbsolutePath());

                return null;
            }
        }

        Log.write("Clock", Log.Severity.Info, "Loading clock plugin module: " + file.getAbsolutePath());
        ClockModel model = null;
        try
        {
            URL url = file.toURI().toURL();
            URL[] urls = {url};
            // The parent loader is ClockModel's own loader, so the plugin sees the same ClockModel
            // type and the cast through asSubclass can succeed.
            ClassLoader cl = new URLClassLoader(urls, ClockModel.class.getClassLoader());
            // For example, this builds com.microchip.mhc.clock.plugin.mx1.MX1ClockModel and
            // initializes the class.
            Class<?> cls = Class.forName(pluginNamespace + "." + jar + "." + name, true, cl);

            Class<? extends ClockModel> sub;
            // Throws if the class is not a ClockModel or has no public no-argument constructor;
            // both cases end in the catch below.
            sub = cls.asSubclass(ClockModel.class);
            Constructor<? extends ClockModel> ctor;
            ctor = sub.getConstructor();
            model = ctor.newInstance();
        }
        catch (Exception ex)
        {
            Log.write("Clock", Log.Severity.Error,
                    "Failed to create plugin object: " + pluginNamespace + "." + jar + "." + name);
            Log.printException(ex);
        }

        return model;
    }

    /**
     * Creates the Clock Window
     */
    public static void create(boolean active)
    {

        // While the configuration is invalid, no model is loaded and no listener is registered.
        if (!HConfig.getValid())
        {
            return;
        }
        // An existing model is shown with true whatever the argument, and the method returns
        // before adding a second listener.
        if (_instance != null)
        {
            _instance.show(true);
            return;
        }
        _instance = loadPlugin();

        try
        {
            if (null != _instance)
            {
                _instance.show(active);
            }
        }
        catch (Exception ex)
        {
            Log.write("Clock", Log.Severity.Error,
                    "Failed to initialize clock manager.  Clock management will be unavailable.", Log.Level.USER);

            // destroy closes the model and removes the current listener, but the lines below still
            // register a new one.
            if (null != _instance)
            {
                destroy();
                _instance = null;
            }
        }

        // This runs even when loadPlugin returned null; refresh then has no effect.
        _listener = new ReadListener();
        HConfig.addReadListener(_listener);
    }

    /**
     * Destroys the Clock Window
     */
    public static void destroy()
    {
        HConfig.removeReadListener(_listener);
        _listener = null;

        if (_instance != null)
        {
            _instance.close();
            _instance = null;
        }
    }

    /**
     * Shows the clock window
     */
    public static void showWindow(boolean active)
    {
        if (_instance != null)
        {
            _instance.show(active);
        }
    }

    /**
     * Hides the clock window
     */
    public static void hideWindow()
    {
        if (_instance != null)
        {
            _instance.hide();
        }
    }

    /**
     * @return the current clock model, or null if none is loaded
     */
    public static ClockModel instance()
    {
        return _instance;
    }

    /**
     * Refreshes the Clock window
     */
    public static void refresh()
    {
        if (_instance != null)
        {
            _instance.refreshGui();
        }
    }

}
