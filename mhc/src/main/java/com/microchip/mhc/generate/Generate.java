/*
 * Drives configuration generation for the active Harmony configuration. generateConfiguration
 * fills the shared static lists of files, templates, libraries, compiler and assembler parameters,
 * and symbol values from HConfig. It then runs _generate, on a new thread in IDE mode or inline
 * when headless. _generate processes templates, removes the previously generated items and adds
 * the new ones to the project. Registered GenerateInterface listeners are called at fixed stages:
 * the stages before removal can abort the run, while those after it only log errors. initialize
 * must run first, because it creates every list the other methods use.
 */
package com.microchip.mhc.generate;

import com.microchip.mhc.Core;
import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.configuration.ConfigurationManifest;
import com.microchip.mhc.configuration.ConfigurationValueCollection;
import com.microchip.mhc.data.DataManager;
import com.microchip.mhc.dialog.ConfigurationDirtyDialog;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.ToolParam;
import com.microchip.mhc.importexport.ImportExportManager;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.mhc.ui.UIIntf;
import com.microchip.mhc.utils.Utils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Manages the Configuration Generation process.
 * 
 */
public class Generate {
    /**
     * Shared state for one run: HConfig.generate fills these lists in generateConfiguration and
     * _generate consumes them. They stay null until initialize runs.
     */
    static private List<FileDesc> _files;
    static private List<FileDesc> _templates;
    static private List<FileDesc> _libraries;
    static private List<ToolParam> _cCompilerParams;
    static private List<ToolParam> _cppCompilerParams;
    static private List<ToolParam> _assemblerParams;
    /**
     * Symbol values keyed by symbol name, passed to listeners and to template processing.
     * generateConfiguration adds CONFIG_DEVICE after HConfig fills the map, so that entry replaces
     * any symbol of the same name.
     */
    static private Map<String, Object> _vals;
    /**
     * Listeners are called in the order they were added. Each _notify method walks this list.
     */
    static private List<GenerateInterface> _generateInterfaces;
    
    public static class Exemption {
        String                      path;

        enum Action {
            PRESERVE, OVERWRITE
        }
    }

    /**
     * Only passed through _generate to TemplateProcessor.write, together with the templates
     * recorded before this run.
     */
    public enum MergeStrategy {
        ALL, USER_ALL, USER_RECENT, OVERWRITE
    }

    /**
     * Initializes the Generate class
     */
    static public void initialize() {
        // Each call replaces every list with a new empty one, so listeners added before a repeated
        // initialize are dropped.
        _files = new ArrayList<>();
        _templates = new ArrayList<>();
        _libraries = new ArrayList<>();
        _cCompilerParams = new ArrayList<>();
        _cppCompilerParams = new ArrayList<>();
        _assemblerParams = new ArrayList<>();
        _vals = new HashMap<>();

        _generateInterfaces = new ArrayList<>();
        
        // History, Revert and their import/export hooks are set up only in IDE mode.
        // _backupProject relies on them and is likewise reached only in IDE mode.
        if (Core.getInstance().getType() == Core.Type.IDE) {
            History.initialize();
            Revert.initialize();

            ImportExportManager.addImporter(new Revert.HistoryImporter());
            ImportExportManager.addExporter(new History.HistoryExporter());
        }
    }
    
    /**
     * Add a GenerateInterface callback interface
     * to Generate.
     * 
     * @param intf The interface to add
     */
    static public void addInterface(GenerateInterface intf) {
        // ArrayList.add accepts duplicates, so a listener added twice is called twice per event.
        _generateInterfaces.add(intf);
    }
    
    /**
     * Remove the specified GenerateInterface callback interface
     * from Generate
     * 
     * @param intf The interface to remove
     */
    static public void removeInterface(GenerateInterface intf) {
        // ArrayList.remove drops only the first element equal to intf, so a listener added twice
        // needs two removals.
        _generateInterfaces.remove(intf);
    }
    
    /**
     * Calls the preGenerateEvent method for all registered
     * GenerateInterfaces.
     * @return Whether or not generation should continue
     */
    static boolean _notifyPreGenerateEvent() {
        // The first listener that throws ends the loop and the method returns false, so later
        // listeners miss the event.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.preGenerateEvent();
            } catch(Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: preGenerateEvent");
                Log.printException(ex);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Calls the interfaceValidationEvent method for all registered
     * GenerateInterfaces.
     * @return Whether or not generation should continue
     */
    static boolean _notifyInterfaceValidation() {
        // Each listener can veto: a false return or an exception returns false at once, and
        // _generate then aborts before anything is removed. With no listeners the result is true.
        for(GenerateInterface intf : _generateInterfaces) {
            try {                
                if(!intf.interfaceValidationEvent())
                    return false;
                
            } catch(Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: interfaceValidationEvent");
                Log.printException(ex);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Calls the preFileValidationEvent method for all registered
     * GenerateInterfaces.
     * @return Whether or not generation should continue
     */
    static boolean _notifyPreFileValidationEvent(List<FileDesc> files) {
        // Receives _files before FileProcessor.validate runs. Listeners get the same list object
        // that is later validated and added.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.preFileValidationEvent(files);
            } catch(Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: preFileValidationEvent");
                Log.printException(ex);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Calls the processDataModel method for all registered
     * GenerateInterfaces.
     * @return Whether or not generation should continue
     */
    static boolean _notifyProcessDataModel(List<FileDesc> files, List<FileDesc> templates, Map<String, Object> vals) {
        // The same list and map objects are passed on to template processing, so changes made here
        // by a listener carry into the rest of the run.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.processDataModel(files, templates, vals);
            } catch(Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: processDataModel");
                Log.printException(ex);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Calls the preTemplateProcessEvent method for all registered
     * GenerateInterfaces.
     * @return Whether or not generation should continue
     */
    static boolean _notifyPreTemplateProcessEvent(List<FileDesc> templates, Map<String, Object> vals) {
        // The last stage before local-mode conversion and TemplateProcessor.process. A failure
        // here still leaves the project untouched.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.preTemplateProcessEvent(templates, vals);
            } catch(Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: preTemplateProcessEvent");
                Log.printException(ex);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Calls the preItemRemovalEvent method for all registered
     * GenerateInterfaces.
     * @return Whether or not generation should continue
     */
    static boolean _notifyPreItemRemovalEvent(ConfigurationManifest manifest) {
        // The final veto point. It receives the manifest of items about to be deleted and runs
        // before any file is removed.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.preItemRemovalEvent(manifest);
            } catch(Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: preItemRemovalEvent");
                Log.printException(ex);
                return false;
            }
        }
        return true;
    }
    
    /**
     * Calls the finalProcessing method for all registered
     * GenerateInterfaces. Errors are logged and do not stop generation.
     */
    static void _notifyFinalProcessing(List<FileDesc> files,
            List<TemplateProcessor.TemplateResult> templateResults,
            List<FileDesc> templates,
            List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams,
            List<ToolParam> cppCompilerParams, List<FileDesc> libraries) 
    {
        // Unlike the earlier stages, an exception is logged and the loop goes on to the next
        // listener. No result is returned, because by this point the previous items have already
        // been removed.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.finalProcessing(files, templateResults, templates, assemblerParams, cCompilerParams, cppCompilerParams, libraries);
            } catch (Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: finalProcessing");
                Log.printException(ex);
            }
        }                
    }
    
    /**
     * Calls the preItemProcessEvent method for all registered
     * GenerateInterfaces. Errors are logged and do not stop generation.
     */
    static void _notifyPreItemProcessEvent(List<FileDesc> files,
            List<TemplateProcessor.TemplateResult> templateResults,
            List<FileDesc> templates,
            List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams,
            List<ToolParam> cppCompilerParams, List<FileDesc> libraries) 
    {
        // _generate calls this after _notifyFinalProcessing, with the same arguments. Exceptions
        // are handled the same way: logged, then the loop continues.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.preItemProcessEvent(files, templateResults, templates, assemblerParams, cCompilerParams, cppCompilerParams, libraries);
            } catch (Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: preItemProcessEvent");
                Log.printException(ex);
            }
        }        
    }
    
    /**
     * Calls the generateFinished method for all registered
     * GenerateInterfaces.
     */
    static void _notifyGenerateFinished() {
        // Called after the new items are written and the working lists are cleared, just before
        // the project is marked dirty.
        for(GenerateInterface intf : _generateInterfaces) {
            try {
                intf.generateFinished();
            } catch (Exception ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "An error occured inside a GenerateInterface.  Event: generateFinished");
                Log.printException(ex);
            }
        }    
    }

    /**
     * Shows the ConfigurationDirtyDialog if the Harmony configuration is considered dirty,
     * then shows the generate dialog.
     */
    static public void showDialog() {
        // The generate dialog opens in either case; the dirty dialog is only shown first.
        if (HConfig.dirty()) {
            ConfigurationDirtyDialog cdd = new ConfigurationDirtyDialog();
            
            cdd.setVisible(true);
        }
                
        GenerateDialog.main(null);
    }

    /**
     * Generates the Harmony configuration files and updates the projects dependent on the Harmony
     * configuration.
     * @param local Generate the files in local mode or not
     * @param backup Create a project backup before generating or not
     * @param optimization Whether compiler optimizations are enabled
     * @param strategy The merge strategy to use
     */
    static public void generateConfiguration(boolean local, boolean backup, boolean optimization,
            MergeStrategy strategy) {
        
        // The license check runs only in IDE mode. On refusal, generateDone resets the dialog and
        // the method returns before any state is touched.
        if(Core.getInstance().getType() == Core.Type.IDE) {
            if (!ThirdPartyLicenseAgreement.Handle()) {
                Object[] options = {"OK"};
                JOptionPane.showOptionDialog(UIIntf.getInstance().getRootWindow(), "Configuration generation has been aborted.", "Generation Notification", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
                
                generateDone();
                return;
            }
        }

        // The lists are reused across runs, so the previous run's contents are cleared before
        // HConfig fills them again.
        _files.clear();
        _templates.clear();
        _libraries.clear();
        _cCompilerParams.clear();
        _cppCompilerParams.clear();
        _assemblerParams.clear();
        _vals.clear();

        //Make sure the active configuration is up-to-date
        DataManager.updateActiveDataModel();
        
        // With fastDebugging, nothing is collected and _generate returns through _generateDone at
        // its first step.
        if (!Core.fastDebugging) {
            _notifyPreGenerateEvent();
            
            // The returned count is the progress maximum passed to GenerateDialog.showProgress.
            int total = HConfig.generate(_files, _templates, _libraries, _cCompilerParams, _cppCompilerParams,
                    _assemblerParams, _vals);
            
            //Process XC32 heap option
            ProjectIntf.getInstance().processHeapOption(HConfig.getSymbol("XC32_HEAP"));
            ProjectIntf.getInstance().setOptimizations(optimization);
            
            //Enable debug app IO according to the SYS_CONSOLE_SET_DEBUG_APPIO symbol
            ProjectIntf.getInstance().setDebugAppIOEnable(HConfig.getBooleanSymbolValue("SYS_CONSOLE_SET_DEBUG_APPIO"));
            
            ProjectIntf.getInstance().processMicroMipsOption();
            
            _vals.put("CONFIG_DEVICE", Environment.processor());
    
            // A progress display is only shown when a UI exists.
            if (Core.getInstance().getType() != Core.Type.Headless)
                GenerateDialog.showProgress(total);
        }

        // In IDE mode the work runs on a new thread so the calling thread is not held. saveAll
        // comes first so generation works on the saved project. Any Throwable is logged with its
        // stack trace, and generateDone resets the dialog.
        if(Core.getInstance().getType() == Core.Type.IDE) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        ProjectIntf.getInstance().saveAll();

                        _generate(local, backup, strategy);
                    } catch (Throwable ex) {
                        Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Generate failed due to an unhandled exception.", Log.Level.USER);

                        Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Exception stack trace:", Log.Level.USER);
                        StringWriter sw = new StringWriter();
                        PrintWriter pw = new PrintWriter(sw);
                        ex.printStackTrace(pw);
                        Log.write(Log.Subsystem.Generate, Log.Severity.Error, sw.toString(), Log.Level.USER);

                        Generate.generateDone();
                    }
                }
            };

            Thread t = new Thread(r);

            t.start();
        } else if(Core.getInstance().getType() == Core.Type.Headless) {
            try {
                
                _generate(local, backup, strategy);
                

            } catch (Throwable ex) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Generate failed due to an unhandled exception.", Log.Level.USER);

                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Exception stack trace:", Log.Level.USER);
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, Utils.throwableStackToString(ex), Log.Level.USER);
            }
        }
    }

    /**
     * Calls GenerateDialog.done directly on the current thread, whereas _abort and _generateDone
     * queue it on the event thread. Headless mode has no dialog, so it returns at once.
     */
    static public void generateDone() {
        if (Core.getInstance().getType() == Core.Type.Headless)
            return;

        GenerateDialog.done();
    }

    /**
     * Every _abort call in _generate happens before the removal step, which is why the message can
     * say the project is unchanged. Headless mode returns without logging.
     */
    private static void _abort() {
        if (Core.getInstance().getType() == Core.Type.Headless)
            return;

        Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Aborting project generation.  Your project has not been modified.", Log.Level.USER);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                GenerateDialog.done();
            }
        });        
    }

    /**
     * Removes every generated file, template, compiler item and library from disk and from the
     * current configuration, then excludes the configuration from the project. Unlike _generate,
     * it adds nothing back. Nothing is removed when another configuration's manifest cannot be read.
     */
    static void removeAllGeneratedItems() {
        // generateRemoveDelta fills these lists, but this method does not read them. A null result
        // returns before any item is removed.
        List<String> preservedFiles = new ArrayList<>();
        List<String> preservedTemplates = new ArrayList<>();
        List<String> preservedLibraries = new ArrayList<>();
        ConfigurationManifest itemsToRemove =
                ConfigurationManifest.generateRemoveDelta(preservedFiles, preservedTemplates, preservedLibraries);
        if (itemsToRemove == null) {
            return;
        }
        
        FileProcessor.remove(itemsToRemove.files);
        ConfigurationManager.getCurrent().clearFiles();
        
        // Passes true where _generate passes false for the same step.
        TemplateProcessor.remove(itemsToRemove.templates, true);
        ConfigurationManager.getCurrent().clearTemplates();
        
        // The configuration's compiler items are read and removed from the project before the list
        // is cleared; clearing first would leave nothing to remove.
        CompilerParamProcessor.remove(ConfigurationManager.getCurrent().getCompilerItems());
        ConfigurationManager.getCurrent().clearCompilerItems();

        LibraryProcessor.remove(itemsToRemove.libraries);
        LibraryProcessor.removeFromConfiguration(ConfigurationManager.getCurrent().getLibraries());
        ConfigurationManager.getCurrent().clearLibraries();
        
        ProjectIntf.getInstance().excludeConfiguration();
    }

    /**
     * Both the dialog update and the data model write are queued on the event thread, so they run
     * after _generate has returned; headless, the data model is written at once.
     */
    private static void _generateDone(){
        // System.gc only requests a collection. In IDE mode the dialog is finished before the data
        // model is written, both on the event thread.
        System.gc();
        
        if (Core.getInstance().getType() == Core.Type.Headless) {
            DataManager.writeActiveDataModel();
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                GenerateDialog.done();
                
                //Write the active dataModel
                DataManager.writeActiveDataModel();
            }
        });
    }

    /**
     * Creates a project backup. If it fails, asks the user whether to continue.
     * @return Whether or not generation should continue
     */
    private static boolean _backupProject() {
        // On success, the new backup's GUID is handed to Revert. On failure, the user chooses
        // whether to continue. If they decline, _abort runs and false is returned; the caller then
        // also runs _generateDone, which writes the active data model.
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Generating project backup file.", Log.Level.USER);
        History.GenerateResult result = History.generate();
        if(result.isSuccessful()) {
            Revert.setLatestGUID(result.getGUID());
            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Successfully created backup state.", Log.Level.USER);
        } else {
            Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to generate project backup.");
            Log.write(Log.Subsystem.MHC, Log.Severity.Error, result.getMessage());

            if(!showConfirmationDialog(result.getMessage())) {
                _abort();
                return false;
            }
        }
        return true;
    }

    /**
     * The stages run in a fixed order: validation, backup, manifest delta, file checks, template
     * processing, removal of old items, and finally adding the new ones. Every abort happens
     * before the removal step, so a failed run leaves the project as it was.
     */
    private static void _generate(boolean local, boolean backup, MergeStrategy mergeStrategy) {
        if (Core.fastDebugging) {
            _generateDone();
            return;
        }

        // Collects descriptors moved from _files into _templates in local mode, so they can be
        // copied by copyFileAsTemplate after the old items are removed.
        ArrayList<FileDesc> filesAsTemplates = new ArrayList<>();
        if (!_notifyInterfaceValidation()) {
            _abort();
            return;
        }
        boolean templatesProcessed = false;
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "", Log.Level.USER);
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "*** Generating Configuration ***", Log.Level.USER);
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "", Log.Level.USER);

        // The backup is taken only in IDE mode with backup set, and before anything is removed.
        if ((Core.getInstance().getType() == Core.Type.IDE) && backup && !_backupProject()) {
            _generateDone();
            return;
        }

        List<String> preservedFiles = new ArrayList<>();
        List<String> preservedTemplates = new ArrayList<>();
        List<String> preservedLibraries = new ArrayList<>();
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Generating configuration manifest delta.", Log.Level.DEBUG);
        // Describes the previously generated items that the removal step deletes. A null result
        // aborts the run.
        ConfigurationManifest itemsToRemove = ConfigurationManifest.generateRemoveDelta(preservedFiles, preservedTemplates, preservedLibraries);
        if (itemsToRemove == null) {
            _abort();
            return;
        }
        // Read before the configuration's lists are cleared below. Its templates are later handed
        // to TemplateProcessor.write along with the merge strategy.
        ConfigurationManifest current = ConfigurationManifest.generateForCurrent();
        
        if (!_notifyPreFileValidationEvent(_files)) {
            _abort();
            return;
        }
        
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Validating file list.", Log.Level.USER);
        // A failed validation aborts the run while the project is still unchanged.
        if (!FileProcessor.validate(_files)) {
            _abort();
            return;
        }

        if (!_notifyProcessDataModel(_files, _templates, _vals)) {
            _abort();
            return;
        }

        // Headless runs write every symbol to <configuration>_symbols.dump in the working
        // directory. The keys are sorted, so for vals {B=2, A=1} the file is "A    1\nB    2\n",
        // with four spaces between key and value.
        if(Core.getInstance().getType() == Core.Type.Headless) {
            String manifest = "";
            List<String> keys = new ArrayList<String>();
            keys.addAll(_vals.keySet());
            Collections.sort(keys);
            
            for(String key : keys) {
                manifest += key + "    " + _vals.get(key) + "\n";
            }
            
            Utils.writeFile(new File("./" + Environment.activeConfigurationName() + "_symbols" + ".dump"), manifest);
        }
        
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Processing template list.", Log.Level.USER);
        if (!_notifyPreTemplateProcessEvent(_templates, _vals)) {
            _abort();
            return;
        }
        // In local mode, each file that convertFileToTemplate can turn into a template moves from
        // _files to _templates. A null return keeps the file as a plain file. Removing through the
        // iterator avoids a ConcurrentModificationException.
        if(local) {
            //create local version of all generated source files
            //by converting each file that can be converted into a template
            Iterator<FileDesc> itr = _files.iterator();
            while(itr.hasNext()) {
                FileDesc f = itr.next();
                
                FileDesc tempDesc = TemplateProcessor.convertFileToTemplate(f);
                if(tempDesc != null) {
                    _templates.add(tempDesc);
                    filesAsTemplates.add(tempDesc);
                    itr.remove();
                }
            } //end while
        } //end if local generate

        // All templates are processed before anything is removed, so a null result aborts with the
        // project untouched.
        List<TemplateProcessor.TemplateResult> templateResults = TemplateProcessor.process(_templates, _vals);
        if(templateResults == null) {
            _abort();
            return;
        }
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "All templates successfully processed.", Log.Level.USER);
        if (!_notifyPreItemRemovalEvent(itemsToRemove)) {
            _abort();
            return;
        }
        Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Removing previously generated files and settings.", Log.Level.USER);
        
        // From here on there is no abort: old files, templates, compiler items and libraries are
        // removed from disk or the project, and each configuration record is cleared after its
        // removal.
        FileProcessor.remove(itemsToRemove.files);
        ConfigurationManager.getCurrent().clearFiles();
        
        TemplateProcessor.remove(itemsToRemove.templates, false);
        ConfigurationManager.getCurrent().clearTemplates();
        
        CompilerParamProcessor.remove(ConfigurationManager.getCurrent().getCompilerItems());
        ConfigurationManager.getCurrent().clearCompilerItems();

        LibraryProcessor.remove(itemsToRemove.libraries);
        LibraryProcessor.removeFromConfiguration(ConfigurationManager.getCurrent().getLibraries());
        ConfigurationManager.getCurrent().clearLibraries();
        ProjectIntf.getInstance().excludeConfiguration();
        
        // Each include is added twice: to the project as a path relative to the project, and to
        // the configuration as a compiler item. The next run then finds it through
        // getCompilerItems and removes it.
        ProjectIntf.getInstance().addInclude(ConfigurationValueCollection.CompilerType.C, Environment.relativeToMPLXProject(Environment.projectSourcePath()));
        ConfigurationManager.getCurrent().addCompilerItem(new ConfigurationValueCollection.CompilerItem
            (ConfigurationValueCollection.CompilerType.C, ConfigurationValueCollection.CompilerItem.ItemType.INCLUDE, Environment.projectSourcePath()));

        ProjectIntf.getInstance().addInclude(ConfigurationValueCollection.CompilerType.C, Environment.relativeToMPLXProject(Environment.projectConfigurationPath()));
        ConfigurationManager.getCurrent().addCompilerItem(new ConfigurationValueCollection.CompilerItem
            (ConfigurationValueCollection.CompilerType.C, ConfigurationValueCollection.CompilerItem.ItemType.INCLUDE, Environment.projectConfigurationPath()));

        ProjectIntf.getInstance().addInclude(ConfigurationValueCollection.CompilerType.C, Environment.relativeToMPLXProject(Environment.projectAppConfigurationPath()));
        ConfigurationManager.getCurrent().addCompilerItem(new ConfigurationValueCollection.CompilerItem
            (ConfigurationValueCollection.CompilerType.C, ConfigurationValueCollection.CompilerItem.ItemType.INCLUDE, Environment.projectAppConfigurationPath()));
        
        // The include for the Harmony installation's framework folder is added only when not
        // local. The project's own configuration framework folder below is added in both modes.
        if(!local) {
        
            ProjectIntf.getInstance().addInclude(ConfigurationValueCollection.CompilerType.C, Environment.relativeToMPLXProject(Environment.harmonyPath() + File.separator + "framework"));
            ConfigurationManager.getCurrent().addCompilerItem(new ConfigurationValueCollection.CompilerItem
                (ConfigurationValueCollection.CompilerType.C, ConfigurationValueCollection.CompilerItem.ItemType.INCLUDE, Environment.harmonyPath() + File.separator + "framework"));
            
        }
        
        //Add the project configuration framework folder to the include path
        ProjectIntf.getInstance().addInclude(ConfigurationValueCollection.CompilerType.C, Environment.relativeToMPLXProject(Environment.projectConfigurationPath() + File.separator + "framework"));
        ConfigurationManager.getCurrent().addCompilerItem(new ConfigurationValueCollection.CompilerItem
            (ConfigurationValueCollection.CompilerType.C, ConfigurationValueCollection.CompilerItem.ItemType.INCLUDE, Environment.projectConfigurationPath() + File.separator + "framework"));
        
        // Source paths are added only to the project and are not recorded in the configuration.
        ProjectIntf.getInstance().addSourcePath( Environment.relativeToMPLXProject(Environment.projectSourcePath()) );
        ProjectIntf.getInstance().addSourcePath( Environment.relativeToMPLXProject(Environment.projectAppConfigurationPath()) );
        ProjectIntf.getInstance().addSourcePath( Environment.relativeToMPLXProject(Environment.projectConfigurationPath()) );

        // Both listener stages run after removal and before the new items are written. Their
        // exceptions are logged without stopping the run.
        _notifyFinalProcessing(_files, templateResults, _templates,
                _assemblerParams, _cCompilerParams, _cppCompilerParams, _libraries);
        
        _notifyPreItemProcessEvent(_files, templateResults, _templates,
                _assemblerParams, _cCompilerParams, _cppCompilerParams, _libraries);
        
        // Copies the files converted to templates in local mode.
        for (FileDesc file : filesAsTemplates) {
            TemplateProcessor.copyFileAsTemplate(file);
        }

        FileProcessor.add(_files, false);

        // A failure while writing templates is only logged; the compiler parameters and libraries
        // are still added afterwards.
        try {
            templatesProcessed = TemplateProcessor.write(templateResults, current.templates, mergeStrategy);
        } catch(Exception ex) {
            Log.write(Log.Subsystem.Generate, Log.Severity.Error, ex.toString());
        }
        // Parameters are added per compiler type, and local is passed through to
        // CompilerParamProcessor.
        CompilerParamProcessor.add(ConfigurationValueCollection.CompilerType.ASM, _assemblerParams, local);
        CompilerParamProcessor.add(ConfigurationValueCollection.CompilerType.C, _cCompilerParams, local);
        CompilerParamProcessor.add(ConfigurationValueCollection.CompilerType.CPP, _cppCompilerParams, local);
        
        LibraryProcessor.add(_libraries, local);

        // The libraries and parameter lists are not cleared here. They are cleared at the start of
        // the next generateConfiguration.
        _files.clear();
        _templates.clear();
        _vals.clear();
        
        _notifyGenerateFinished();

        // Marks the project as modified, after all items are added.
        ProjectIntf.getInstance().setDirty();
        
        _generateDone();
    }

    /**
     * Asks the user whether to continue generating after a failed backup.
     * @param msg The backup failure message
     * @return Whether the user chose to continue
     */
    private static boolean showConfirmationDialog(String msg) {
        // The text is wrapped in html so the br tags render as line breaks. msg is inserted
        // unchanged.
        StringBuilder message = new StringBuilder("<html>Failed to generate project backup.<br><br>");
        message.append(msg);
        message.append("<br><br>Do you want to continue generating anyway?</html>");

        String[] options = {"Yes", "No"};
        int res = JOptionPane.showOptionDialog(UIIntf.getInstance().getRootWindow(),
                                               message,
                                               "Backup Failed",
                                               JOptionPane.YES_NO_OPTION,
                                               JOptionPane.WARNING_MESSAGE,
                                               null,
                                               options,
                                               options[0]);
        // The result is an index into options, so 0 means "Yes" and 1 means "No". Closing the
        // dialog gives JOptionPane.CLOSED_OPTION (-1), which is treated as "No".
        if(res == 0) {
            return true;
        }
        return false;
    }
}
