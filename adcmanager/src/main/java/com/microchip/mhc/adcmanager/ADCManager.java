/*
 * Keeps one process-wide ADC model, loaded at run time from a plugin jar, and passes show, hide,
 * refresh and close calls on to it. create picks a plugin spec of the form package:Class, first
 * from a configuration symbol and otherwise from the processor name. It then finds the jar under
 * the Harmony utilities path or the installed location and builds the named class through its own
 * URLClassLoader. It also registers a read listener so that each finished configuration read
 * refreshes the model's GUI; destroy removes that listener and closes the model. Every other entry
 * point does nothing while no model is loaded.
 */
package com.microchip.mhc.adcmanager;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;

public class ADCManager {
    /**
     * Prefix placed before the jar's package token and the class name to form the fully qualified
     * class loaded from the plugin jar.
     */
    private static final String pluginNamespace = "com.microchip.mhc.adc.plugin";
    /**
     * Listener that create registers and destroy removes; it is null while none is registered.
     */
    private static ReadListener _listener;
    /**
     * The single loaded model, or null when no plugin matched, loading failed, or destroy has run.
     */
    private static ADCModel _instance;

    /**
     * Connects configuration reads to the model: only the end of a read is acted on, and it
     * triggers a GUI refresh.
     */
    private static class ReadListener implements HConfig.ReadListener {
        public void onMHCReadStarted() {
        }

        public void onMHCReadFinished() {
            // Any exception from refresh is logged at debug level instead of being thrown back
            // into the configuration reader.
            try {
                ADCManager.refresh();
            } catch (Exception ex) {
                Log.write("ADC", Log.Severity.Error, "Refresh Exception: " + ex.getLocalizedMessage(), Log.Level.DEBUG);
            }
        }
    }

    /**
     * Maps the processor name to a plugin spec, or to null when no plugin applies. The checks run
     * in order, so any name matching the first group yields null before the later groups are
     * tried.
     */
    private static String _softwareFallbackMethod() {
        String processor = Environment.processor();

        if (processor.contains("PIC32MX1")
                || processor.contains("PIC32MX2")
                || processor.contains("PIC32MX330")
                || processor.contains("PIC32MX350")
                || processor.contains("PIC32MX370")
                || processor.contains("PIC32MX430")
                || processor.contains("PIC32MX450")
                || processor.contains("PIC32MX470")
                || processor.contains("PIC32MX530")
                || processor.contains("PIC32MX550")
                || processor.contains("PIC32MX570")
                || processor.contains("PIC32MX3")
                || processor.contains("PIC32MX4")
                || processor.contains("PIC32MX5")
                || processor.contains("PIC32MX6")
                || processor.contains("PIC32MX7")) {
            return null;
        } else if (processor.contains("PIC32MZ") && processor.contains("DA")) {
            return "mzda:MZDA_ADC_Model";
        } else if (processor.contains("PIC32MZ") && processor.contains("EF")) {
            return "mzef:MZEF_ADC_Model";
        } else if (processor.contains("PIC32MK")) {
            return "mk:MK_ADC_Model";
        }

        return null;
    }

    private static ADCModel loadPlugin() {
        // Whenever this symbol holds non-blank text, it takes precedence over the processor-based
        // choice.
        String myPluginName = HConfig.getStringSymbolValue("SYS_ADC_MANAGER_PLUGIN_SELECT");

        if (myPluginName == null || myPluginName.trim().isEmpty()) {
            myPluginName = ADCManager._softwareFallbackMethod();
        }

        if (myPluginName == null) {
            return null;
        }

        String pluginPackage;
        String pluginClass;

        // For example, "mzef:MZEF_ADC_Model" splits into package "mzef" and class
        // "MZEF_ADC_Model". A spec with no colon leaves no index 1, and the resulting exception is
        // treated as no plugin.
        try {
            pluginPackage = myPluginName.split(":")[0];
            pluginClass = myPluginName.split(":")[1];
        } catch (Exception ex) {
            return null;
        }

        // A leading colon, as in ":X", splits into an empty package name and is rejected here.
        if (pluginPackage == null || pluginPackage.isEmpty() || pluginClass == null || pluginClass.isEmpty()) {
            return null;
        }

        // Looks for <package>.jar in the Harmony plugin folder first, then in the same relative
        // folder under the installed file location.
        File pluginFile = new File(Environment.harmonyPath() + "/utilities/mhc/plugins/adcmanager/adcscreen/" + pluginPackage + ".jar");

        if (!pluginFile.exists()) {
            String installedPath = ProjectIntf.getInstance().getInstalledFileLocation();

            pluginFile = new File(installedPath + "/plugins/adcmanager/adcscreen/" + pluginPackage + ".jar");

            if (!pluginFile.exists()) {
                Log.write("ADC", Log.Severity.Error, "Failed to locate ADC plugin module file - " + pluginFile.getAbsolutePath());
                return null;
            }
        }

        Log.write("ADC", Log.Severity.Info, "Loading ADC plugin module: " + pluginFile.getAbsolutePath());

        ADCModel screen = null;

        try {
            URL u = pluginFile.toURI().toURL();
            URL[] urls = new URL[]{u};
            // The parent loader is the one that loaded ADCModel, so the plugin class resolves
            // ADCModel to the same type and the asSubclass cast below can succeed.
            ClassLoader cl = new URLClassLoader(urls, ADCModel.class.getClassLoader());
            Class<?> cls = Class.forName(pluginNamespace + "." + pluginPackage + "." + pluginClass, true, cl);

            // A class that does not extend ADCModel, or that lacks a public no-argument
            // constructor, throws here; the catch below logs it and returns null.
            Class<? extends ADCModel> adcModelClass = cls.asSubclass(ADCModel.class);
            Constructor<? extends ADCModel> ctor = adcModelClass.getConstructor();
            screen = ctor.newInstance();
        } catch (Exception ex) {
            Log.write("ADC", Log.Severity.Error, "Failed to create plugin object: " + pluginNamespace + "." + pluginPackage + "." + pluginClass);
            Log.printException(ex);
            return null;
        }

        return screen;
    }

    /**
     * Does nothing unless the configuration is valid. On a repeat call, the existing model is
     * shown active whatever the argument is, and no further listener is added.
     */
    public static void create(boolean active) {
        if (!HConfig.getValid()) {
            return;
        }

        if (_instance != null) {
            _instance.show(true);
            return;
        }

        _instance = loadPlugin();

        // If show throws, the user is told, and destroy closes and clears the model so that no
        // half-initialized plugin stays loaded.
        try {
            if (_instance != null) {
                _instance.show(active);
            }
        } catch (Exception ex) {
            Log.write("ADC", Log.Severity.Error, "Failed to initialize ADC manager.  ADC management will be unavailable.", Log.Level.USER);
            if (_instance != null) {
                ADCManager.destroy();
                _instance = null;
            }
        }

        // The listener is registered even when no plugin loaded; refresh then does nothing.
        _listener = new ReadListener();
        HConfig.addReadListener(_listener);
    }

    /**
     * Removes the listener first so that a configuration read cannot refresh a model while it is
     * being closed; clearing the model lets a later create load a fresh one.
     */
    public static void destroy() {
        HConfig.removeReadListener(_listener);
        _listener = null;

        if (_instance != null) {
            _instance.close();
            _instance = null;
        }
    }

    public static void showWindow(boolean active) {
        if (_instance != null) {
            _instance.show(active);
        }
    }

    public static void hideWindow() {
        if (_instance != null) {
            _instance.hide();
        }
    }

    /**
     * Returns null while no plugin is loaded.
     */
    public static ADCModel instance() {
        return _instance;
    }

    public static void refresh() {
        if (_instance != null) {
            _instance.refreshGui();
        }
    }
}
