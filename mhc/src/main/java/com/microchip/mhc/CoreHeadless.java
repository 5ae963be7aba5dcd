/*
 * Runs one complete headless configuration pass inside startup: it reads settings from a key/value
 * argument map, opens the MPLAB X project and its configuration, builds the HConfig tree, loads
 * plugins, generates code, and then releases plugins, HConfig, Freemarker and the log. Later steps
 * read what earlier steps stored in the static managers (Environment, ConfigurationManager,
 * DataManager, HConfig, PluginManager), so the steps run in a fixed sequence. startup returns 0
 * when it completes and -1 at the first fatal failure. A failure return skips all of the release
 * steps at the end. The other overrides are empty or return false or null, because this mode has
 * no UI, help or interactive save.
 */
package com.microchip.mhc;

import com.microchip.mhc.commandline.Utils;
import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.data.DataManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.markup.Freemarker;
import com.microchip.mhc.plugin.PluginManager;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.mhc.project.ProjectIntfXML;
import com.microchip.utils.help.HelpDatabase;
import com.microchip.utils.odm.OrderedDataModel;

import java.util.Map;

import javax.swing.JPanel;

public class CoreHeadless extends Core {

    public Type getType() {
        return Type.Headless;
    }

    /**
     * A missing ProjectPath or ConfigName is only logged here and does not stop startup. The null
     * values would reach Environment, which is why MHC.main rejects those cases before it calls
     * this.
     */
    public int startup(final Map<String, String> _args) {
        boolean bSave = false;
        /* Initialize Logging */
        Log.initialize();

        if (!_args.containsKey("ProjectPath")) {
            Log.write("Core", Log.Severity.Error, "No project path specified.  Use the argument \"ProjectPath=$PATH_TO_.X_FOLDER\"\n");
        }
        if (!_args.containsKey("ConfigName")) {
            Log.write("Core", Log.Severity.Error, "No configuration name specified.  Use the argument \"ConfigName=$MY_CONFIG_NAME\"\n");
        }
        // valueOf is case-sensitive, and any name it rejects falls back to USER. For example,
        // "LogLevel=DEBUG" selects DEBUG, while "LogLevel=debug" throws, is caught, and gives
        // USER.
        if (_args.containsKey("LogLevel")) {
            try {
                final String logLevel = _args.get("LogLevel");
                Log.setLevel(Log.Level.valueOf(logLevel));
            } catch (Exception e) {
                Log.setLevel(Log.Level.USER);
            }
        } else {
            Log.setLevel(Log.Level.USER);
        }
        // Only the exact string "true" enables writeback. "True" or "1" leave bSave false, so
        // HConfig.save is skipped at the end.
        if (_args.containsKey("Save") && _args.get("Save").equals("true")) {
            Log.write(Log.Subsystem.Init, Log.Severity.Info, "Enabling configuration file writeback.");
            bSave = true;
        }

        /* Load MHC configuration */
        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Resetting Configuration");
        ConfigurationManager.initialize();

        /* Initialize project */
        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Creating XML project interface");
        final ProjectIntfXML proj = new ProjectIntfXML();


        /* Open mplabx project */
        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Setting project paths.");
        Environment.setMPLABXProjectPath(_args.get("ProjectPath"));
        Environment.setConfigurationName(_args.get("ConfigName"));

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Reading project name from project.xml");
        // The project name is read from the project folder before the path is validated below. It
        // is stored in Environment whether or not that folder turns out to be valid.
        final String projectName = Utils.readProjectName(Environment.mplabxProjectPath());
        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Read project name: " + projectName);
        Environment.setProjectName(projectName);

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Validating project path.");
        // shutdown is empty in this class, so this exit releases nothing. It only returns -1
        // before any code generation.
        if (!Environment.projectPathValid()) {
            shutdown(false);
            return -1;
        }

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Initializing code generator.");
        Generate.initialize();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Loading MPLABX project configurations.xml file");
        proj.open(Environment.mplabxProjectPath() + "/nbproject/configurations.xml");

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Reading MHC configuration.xml");
        DataManager.initialize();
        // Both loads run before either result is checked, which keeps read.msg available for the
        // second error below. These early returns also leave the log open, because Log.destroy is
        // never reached.
        final OrderedDataModel.LoadResult res = DataManager.loadDataForActiveConfiguration();
        final OrderedDataModel.LoadResult read = ConfigurationManager.load();

        if (!res.result) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, "Failed to load configuration.xml file for configuration:" + Environment.activeConfigurationName());
            Log.write(Log.Subsystem.Init, Log.Severity.Error, res.msg);
            return -1;
        }

        // A configuration.xml that loads but cannot be read leaves no current configuration.
        if (ConfigurationManager.getCurrent() == null) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, "Failed to read configuration.xml file for configuration:" + Environment.activeConfigurationName());
            Log.write(Log.Subsystem.Init, Log.Severity.Error, read.msg);
            return -1;
        }

        /* Set the processor id for use in the MHC code */
        Environment.setProcessor(ProjectIntf.getInstance().getProcessorName());

        Environment.cacheDataSheetID();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Sanitizing project paths.");
        ProjectIntf.getInstance().sanitizeProjectPaths();
        ProjectIntf.getInstance().sanitizeLibraryList();

        try {
            // A throwing constructor ends startup with -1 and no log entry. The new instance is
            // not kept; afterwards HConfig is used only through static calls.
            new HConfig();
        } catch (Exception e) {
            return -1;
        }

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Initializing FreeMarker");
        new Freemarker();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Initializing HConfig");
        // Parse and validity failures are logged at USER level but are not fatal, so plugin
        // loading and generation still run.
        if (!HConfig.initialize()) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, "Failed to parse HConfig tree.", Log.Level.USER);
        }

        if (!HConfig.getValid()) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, "Failed to initialize Hconfig tree.", Log.Level.USER);
        }

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Loading plugins from Harmony framework.");
        PluginManager.initialize();
        // A plugin load failure is fatal and returns -1 without logging anything here.
        if (!PluginManager.loadPlugins())
        {
            return -1;
        }

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Forcing Tree Refresh.", Log.Level.DEBUG);
        // The tree is refreshed once after the plugins load and again after the .mhc file is
        // opened, so generation sees symbols from both.
        HConfig.refreshTreeNow();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Loading default .mhc file");
        HConfig.open(HConfig.getMHCFilename(), true);

        boolean temp = true;
        // Only the exact value "false" turns this off. Preserving generates with USER_ALL, which
        // leaves a generated file that was edited since the last generation as it is.
        if (_args.containsKey("Overwrite") && _args.get("Overwrite").equals("false")) {
            temp = false;
        }
        if (temp) {
            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Overwriting existing generated file data by default.");
        } else {
            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Preserving existing generated file data by default.");
        }

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Forcing Tree Refresh.", Log.Level.DEBUG);
        HConfig.refreshTreeNow();

        /* Generate the configuration */
        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Starting Generate.", Log.Level.DEBUG);
        // The merge strategy is OVERWRITE unless the argument was exactly "Overwrite=false", in
        // which case it is USER_ALL. Standalone mode comes from the PROJECT_STANDALONE symbol.
        Generate.generateConfiguration(HConfig.getBooleanSymbolValue("PROJECT_STANDALONE"), false, true, temp ? Generate.MergeStrategy.OVERWRITE : Generate.MergeStrategy.USER_ALL);

        final ProjectIntfXML xmlintf = (ProjectIntfXML) ProjectIntf.getInstance();
        // The project is closed before the optional HConfig save and before any release step.
        xmlintf.close();
        if (bSave) {
            HConfig.save();
        }

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Unloading plugins.");
        PluginManager.unloadPlugins();

        // StateManager.initialize is not called in this flow; destroy is still safe to call
        // because it null-checks each set.
        StateManager.destroy();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Destroying HConfig.");
        HConfig.destroy();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Destroying Freemarker.");
        Freemarker.destroy();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Saving configuration.");
        // This save runs whether or not the Save argument was given. Only HConfig.save depends on
        // bSave.
        ConfigurationManager.save();

        Log.write(Log.Subsystem.Init, Log.Severity.Info, "Closing Log.");
        // The log is closed last so that every earlier release step can still write to it.
        Log.destroy();


        return 0;
    }

    public void restart() {
    }

    /**
     * Nothing in this class sets _shuttingDown, so this reports the initial false.
     */
    public boolean isShuttingDown() {
        return _shuttingDown;
    }

    public void requestShutdown() {
    }

    public void shutdown(boolean _force) {
    }

    public void save() {
    }

    public void saveAs() {
    }

    /**
     * Headless mode has no help database or tree panel, so callers receive null and must check for
     * it.
     */
    public HelpDatabase getHelpDatabase() {
        return null;
    }

    public void showHelp(String _value) {
    }

    public boolean getHelpEventsEnabled() {
        return false;
    }

    public void setHelpEventsEnabled(boolean _enable) {
    }

    public void showDefaultHelp() {
    }

    public JPanel getTreeContainer() {
        return null;
    }
}
