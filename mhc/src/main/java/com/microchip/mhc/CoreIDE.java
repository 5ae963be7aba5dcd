/*
 * Runs the configurator inside the IDE. The constructor supplies a UIIntf that is backed by the
 * IDE's frame. startup brings up options, log, state and windows in order, registers the five
 * handed-in areas, loads the project and its configuration data (running the new-configuration
 * wizard when these are missing), builds the HConfig tree and plugins, and finally opens the .mhc
 * file. shutdown takes the same subsystems down. restart chains the two using the arguments stored
 * by the last startup. Help requests are ignored until startup reaches its end, and LogWindow
 * keeps every log message so that a new filter can redraw them all.
 */
package com.microchip.mhc;

import com.microchip.mhc.commandline.Utils;
import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.data.DataManager;
import com.microchip.mhc.dialog.InitialConfigurationDialog;
import com.microchip.mhc.dialog.NewConfigurationWizard;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.importexport.ImportExportManager;
import com.microchip.mhc.log.FilterDialog;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.markup.Freemarker;
import com.microchip.mhc.options.Options;
import com.microchip.mhc.plugin.PluginManager;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.mhc.project.ProjectIntfXML;
import com.microchip.mhc.ui.ContextToolBar;
import com.microchip.mhc.ui.LaunchMenu;
import com.microchip.mhc.ui.UIIntf;
import com.microchip.mhc.window.Window;
import com.microchip.mhc.window.WindowManager;
import com.microchip.utils.help.HelpDatabase;
import com.microchip.utils.odm.OrderedDataModel;

import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The core as the IDE starts it: the configuration tree, the log and the dialogs live in the IDE's
 * frame and in the five window areas it hands in.
 */
public class CoreIDE extends Core {

    private final JFrame _frame;
    /**
     * Maps each IDE window area to the window that fills it. startup registers every entry with
     * WindowManager after WindowManager.initialize.
     */
    private final Map<WindowManager.ComponentArea, WindowManager.MainWindow> _areas;
    /**
     * Handed out by getTreeContainer and placed in the centre of the tree window on each startup.
     */
    private final JPanel _treeContainer = new JPanel();
    /**
     * Created once for the life of this core, so its collected messages survive a restart. Each
     * startup registers it as a log listener and opens it again.
     */
    private final LogWindow _logWindow = new LogWindow();
    private Window _treeWindow;
    private HelpDatabase _helpDatabase;
    /**
     * Stays false until startup has run to its last step, so showHelp does nothing during startup
     * or after an early -1 return.
     */
    private boolean _helpEvents = false;
    /**
     * Kept so that restart can repeat startup with the same arguments.
     */
    private Map<String, String> _args;

    public CoreIDE(JFrame frame, Map<WindowManager.ComponentArea, WindowManager.MainWindow> areas) {
        _frame = frame;
        _areas = areas;
        // Created only for its side effect; the reference is not stored here.
        new UIIntf() {
            public JFrame getRootWindow() {
                return _frame;
            }

            public BufferedImage getMHCIcon() {
                try {
                    // The icon is read again on every call. Any failure, including a missing
                    // resource, gives null.
                    return ImageIO.read(CoreIDE.class.getResource("/com/microchip/mhc/resources/mhc_icon.png"));
                } catch (Exception ex) {
                    return null;
                }
            }

            public boolean getDirtyState() {
                // The dirty state shown by the IDE is the StateManager's global flag, not a flag
                // kept here.
                return StateManager.getGlobalDirtyState();
            }

            public void focus() {
                _frame.toFront();
            }
        };
    }

    public Type getType() {
        return Type.IDE;
    }

    /**
     * Runs the headless start's sequence up to the loaded configuration, with the windows and
     * dialogs of the IDE. Returns 0 when the configuration is open and -1 when it can't be.
     */
    public int startup(final Map<String, String> _args) {
        this._args = _args;
        // Cleared so that isShuttingDown reports false again after a restart.
        _shuttingDown = false;
        Options.open();
        Log.initialize();
        // The listener is added straight after Log.initialize, so every message the rest of
        // startup writes reaches the output window.
        Log.addLogListener(_logWindow);
        StateManager.initialize();
        ImportExportManager.initialize();
        LaunchMenu.initialize();
        WindowManager.initialize();
        for (Map.Entry<WindowManager.ComponentArea, WindowManager.MainWindow> area : _areas.entrySet()) {
            WindowManager.setMainWindow(area.getValue(), area.getKey());
        }
        new ContextToolBar();
        WindowManager.openWindow(_logWindow, WindowManager.ComponentArea.OUTPUT);

        ConfigurationManager.initialize();
        final ProjectIntfXML proj = new ProjectIntfXML();
        // A key missing from the map gives null here; only projectPathValid below checks the
        // result.
        Environment.setMPLABXProjectPath(_args.get("ProjectPath"));
        Environment.setConfigurationName(_args.get("ConfigName"));
        Environment.setProjectName(Utils.readProjectName(Environment.mplabxProjectPath()));
        // On this early return the windows opened above stay open, and Generate and the project
        // are not initialized.
        if (!Environment.projectPathValid()) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, "The project folder is not in a firmware folder: " + Environment.mplabxProjectPath(), Log.Level.USER);
            return -1;
        }

        Generate.initialize();
        // The project file is expected under nbproject of the project folder; for example a
        // project at /work/app opens /work/app/nbproject/configurations.xml.
        proj.open(Environment.mplabxProjectPath() + "/nbproject/configurations.xml");

        DataManager.initialize();
        final OrderedDataModel.LoadResult res = DataManager.loadDataForActiveConfiguration();
        ConfigurationManager.load();
        // No configuration.xml, or one whose framework is gone: the wizard makes a new one.
        if (!res.result || !ConfigurationManager.validateHarmonyPath()) {
            NewConfigurationWizard wizard = new NewConfigurationWizard();
            wizard.setVisible(true);
            if (!wizard.getResult()) {
                Log.write(Log.Subsystem.Init, Log.Severity.Error, "No configuration for: " + Environment.activeConfigurationName(), Log.Level.USER);
                return -1;
            }
        }

        // Read after the wizard, so a configuration the wizard just created already supplies the
        // processor.
        Environment.setProcessor(ProjectIntf.getInstance().getProcessorName());
        Environment.cacheDataSheetID();
        ProjectIntf.getInstance().sanitizeProjectPaths();
        ProjectIntf.getInstance().sanitizeLibraryList();
        // Help pages come from doc/html under the framework path, which validateHarmonyPath
        // accepted or the wizard set.
        _helpDatabase = new HelpDatabase(new File(Environment.harmonyPath(), "doc/html"));

        new HConfig();
        new Freemarker();
        // A parse failure is only logged, and startup goes on; the null .mhc filename check
        // further down reports it to the user again.
        if (!HConfig.initialize()) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, "Failed to parse HConfig tree.", Log.Level.USER);
        }
        _treeWindow = new Window("MHCConfigurationTree", "MHC: " + Environment.activeConfigurationName()) {
        };
        _treeWindow.setLayout(new BorderLayout());
        _treeWindow.add(_treeContainer, BorderLayout.CENTER);
        WindowManager.openWindow(_treeWindow, WindowManager.ComponentArea.EXPLORER);

        // A plugin load failure returns -1 with the tree window already open and help events still
        // off.
        PluginManager.initialize();
        if (!PluginManager.loadPlugins()) {
            return -1;
        }
        HConfig.refreshTreeNow();

        // A configuration without its .mhc starts from one the user picks. A tree that failed
        // to parse has no .mhc: the window shows what there is, and the log why.
        if (HConfig.getMHCFilename() == null) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, "Failed to initialize Hconfig tree.", Log.Level.USER);
        } else if (new File(HConfig.getMHCFilename()).exists()) {
            HConfig.open(HConfig.getMHCFilename(), true);
        } else {
            new InitialConfigurationDialog().setVisible(true);
        }
        // Refreshes a second time, after the .mhc file has been opened or the
        // initial-configuration dialog has closed.
        HConfig.refreshTreeNow();
        _helpEvents = true;
        return 0;
    }

    /**
     * Not forced, so an unsaved configuration is offered for saving first. The value startup
     * returns is discarded.
     */
    public void restart() {
        shutdown(false);
        startup(_args);
    }

    public boolean isShuttingDown() {
        return _shuttingDown;
    }

    /**
     * Same as a non-forced shutdown: the user is asked about unsaved changes.
     */
    public void requestShutdown() {
        shutdown(false);
    }

    /**
     * Offers to save an unsaved configuration (unless forced), writes the project and the
     * configuration's data, and takes the configurator's windows down.
     */
    public void shutdown(boolean _force) {
        // Set first, so isShuttingDown already reports true while the steps below run.
        _shuttingDown = true;
        if (!_force) {
            // A forced shutdown drops unsaved changes without asking.
            HConfig.saveMHCFileIfDirty();
        }
        PluginManager.unloadPlugins();
        // Only an XML-backed project has a close step here.
        if (ProjectIntf.getInstance() instanceof ProjectIntfXML) {
            ((ProjectIntfXML) ProjectIntf.getInstance()).close();
        }
        // With no current configuration nothing is written. Otherwise the DataManager listeners
        // put their data in through onDataModelWrite, and the model is saved; this happens before
        // HConfig is destroyed below.
        if (ConfigurationManager.getCurrent() != null) {
            DataManager.writeActiveDataModel();
        }
        HConfig.destroy();
        Freemarker.destroy();
        StateManager.destroy();
        WindowManager.destroy();
        if (ContextToolBar.getInstance() != null) {
            ContextToolBar.getInstance().destroy();
        }
        Options.close();
        // The log is taken down last, after every other step.
        Log.destroy();
    }

    public void save() {
        HConfig.save();
        // Listeners are told only after HConfig has written the file.
        StateManager.notifySaveListeners();
    }

    public void saveAs() {
        HConfig.saveAs();
        StateManager.notifySaveListeners();
    }

    public HelpDatabase getHelpDatabase() {
        return _helpDatabase;
    }

    public void showHelp(String _value) {
        // Ignores null or empty topics, and any request while help events are off.
        if (_helpEvents && _value != null && !_value.isEmpty()) {
            com.microchip.mhc.utils.Utils.showHelp(_value);
        }
    }

    public boolean getHelpEventsEnabled() {
        return _helpEvents;
    }

    public void setHelpEventsEnabled(boolean _enable) {
        _helpEvents = _enable;
    }

    public void showDefaultHelp() {
        showHelp("IDH_HTML_MPLAB_Harmony_Configurator");
    }

    public JPanel getTreeContainer() {
        return _treeContainer;
    }

    /**
     * The log in the output area; Filter keeps the lines of one subsystem and severity.
     */
    private static class LogWindow extends Window implements Log.LogListener {
        /**
         * Every message received, kept so that a new filter can be applied to all of them. The
         * list is changed only on the event thread.
         */
        private final List<Log.Message> _messages = new ArrayList<>();
        private final JTextArea _text = new JTextArea();
        /**
         * "None" in either field means that field does not filter.
         */
        private String _subsystem = "None";
        private String _severity = "None";

        LogWindow() {
            super("MHCOutput", "MHC Output");
            setLayout(new BorderLayout());
            _text.setEditable(false);
            add(new JScrollPane(_text), BorderLayout.CENTER);
            JButton filter = new JButton("Filter");
            filter.addActionListener(e -> {
                FilterDialog dlg = new FilterDialog();
                dlg.setVisible(true);
                // A null subsystem from the dialog leaves the current filter and text as they are.
                if (dlg.getSubSystem() != null) {
                    _subsystem = dlg.getSubSystem();
                    _severity = dlg.getSeverity();
                    // The text is cleared and every stored message is replayed through the new
                    // filter.
                    _text.setText("");
                    for (Log.Message msg : _messages) {
                        show(msg);
                    }
                }
            });
            add(filter, BorderLayout.NORTH);
        }

        private void show(Log.Message msg) {
            // With subsystem "Init" and severity "Error", a message is shown only when msg.system
            // equals "Init" and its severity's string form equals "Error". A field left at "None"
            // lets every value through.
            if ((_subsystem.equals("None") || _subsystem.equals(msg.system))
                    && (_severity.equals("None") || _severity.equals(String.valueOf(msg.severity)))) {
                _text.append(msg.toString());
            }
        }

        /**
         * Changes of log level have no effect on this window.
         */
        public void logLevelChanged(Log.Level level) {
        }

        public void logMessageWritten(Log.Message msg) {
            // Messages can be written from any thread. Moving both the list update and the append
            // to the event thread keeps them in step with the filter replay.
            SwingUtilities.invokeLater(() -> {
                _messages.add(msg);
                show(msg);
            });
        }
    }
}
