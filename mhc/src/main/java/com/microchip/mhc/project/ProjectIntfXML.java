/*
 * Implements the project interface on top of an MPLAB X project XML loader, editing configuration
 * properties, the logical folder tree of files and the library list of the loaded project. open
 * must run first because nearly every method reads or writes through the loader it creates, and
 * close writes the edited state back out. Include paths and macros are kept as semicolon-separated
 * strings in per-tool property sets named by _getStringFromCompilerType, and edits parse, dedupe
 * and rejoin those strings. File methods walk logical paths segment by segment through Folder
 * objects, while addExternalFile and addExternalTemplate also record the file in the current
 * ConfigurationManager.
 */
package com.microchip.mhc.project;

import com.microchip.mhc.configuration.ConfigurationFileEntry;
import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.configuration.ConfigurationManifest;
import com.microchip.mhc.configuration.ConfigurationTemplateEntry;
import com.microchip.mhc.configuration.ConfigurationValueCollection.CompilerType;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.Symbol;
import com.microchip.mhc.log.Log;
import com.microchip.utils.mplx_xml.Folder;
import com.microchip.utils.mplx_xml.Item;
import com.microchip.utils.mplx_xml.MPLABXProjectLoader;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProjectIntfXML extends ProjectIntf {
    
    /**
     * Loader for the project XML, null until open runs; getProcessorName and
     * generateConfigurationList return null or an empty map in that state, while the editing
     * methods expect it to be set.
     */
    private MPLABXProjectLoader _configXML;

    @Override
    public Type getType() {
        return Type.XML;
    }
    
    /**
     * Unlike the base constructor, which claims the shared instance only when none is set, this
     * always makes the newest ProjectIntfXML the instance returned by getInstance.
     */
    public ProjectIntfXML() {
        _instance = this;
    }
    
    /**
     * Loads the project file and selects the environment's active configuration; a failed read is
     * logged and reported through the return value, but the active configuration is still set on
     * the loader.
     */
    public boolean open(String file) {
        File f = new File(file);
        // The argument is evaluated before _configXML is reassigned, so if this object is the
        // shared instance and no project was opened yet, generateConfigurationList sees a null
        // loader and the loader receives an empty map.
        _configXML = new MPLABXProjectLoader(f, ProjectIntf.getInstance().generateConfigurationList(false));
        MPLABXProjectLoader.LoadResult res = _configXML.read();
        if (!res.success) {
            Log.write(Log.Subsystem.Init, Log.Severity.Error, res.errorMsg);
        }
        
        _configXML.setActiveConfiguration(Environment.activeConfigurationName());
        
        return res.success;
    }
    
    /**
     * Requires a prior open, since it writes through the loader that open creates.
     */
    public void close() {
        _configXML.write();
    }

    // Project Info
    
    @Override
    public String getProcessorName() {
        if (_configXML == null) {
            return null;
        }
        return _configXML.getTargetDevice();
    }
    
    /**
     * Reads the target device of a named configuration instead of the active one, with the same
     * null result when no project is loaded.
     */
    public String getProcessorName(String config) {
        if (_configXML == null) {
            return null;
        }
        return _configXML.getTargetDevice(config);
    }
    
    @Override
    public Toolchain getToolchain() {
        // Any toolchain other than "XC32" or "ARM" gives null.
        String toolchain = _configXML.getLanguageToolchain(Environment.activeConfigurationName());
        if (toolchain.equals("XC32")) {
            return Toolchain.XC32;
        } else if (toolchain.equals("ARM")) {
            return Toolchain.ARM;
        }
        
        return null;
    }
    
    @Override 
    public String getInstalledFileLocation() {
        // Fixed relative location, returned whatever project is loaded.
        return "mhc/";
    }
    
    // Project Management
    
    @Override
    public Map<String, String> generateConfigurationList(boolean excludeCurrent) {
        // Returns an empty map when no project is loaded or the system config folder does not
        // exist, so callers get an empty map rather than an error in those cases.
        Map<String, String> configurationList = new HashMap<>();
        
        if (_configXML == null) {
            return configurationList;
        }
        
        File system_config = new File(Environment.projectSystemConfigPath());
        final List<String> configs = _configXML.getConfigurationNames();

        if (!system_config.exists()) {
            return configurationList;
        }

        // Keeps only entries that are directories named exactly like a configuration in the loaded
        // project, dropping the active configuration when excludeCurrent is set; e.g. with
        // configurations default and pic32 and pic32 active, excludeCurrent true keeps only a
        // default folder.
        String[] directories = system_config.list(new FilenameFilter() {
          @Override
          public boolean accept(File current, String name) {
              File f = new File(current, name);
              if (excludeCurrent && name.equals(Environment.activeConfigurationName())) {
                  return false;
              }
              if (!configs.contains(name)) {
                  return false;
              }
              
              return f.isDirectory();
          }
        });

        // Each accepted name is rebuilt under the system config folder and mapped from its name to
        // its absolute path.
        for (String s : directories) {
            File dir = new File(s);

            File xml = new File(system_config+File.separator+dir);
            if (xml.exists()) {
                configurationList.put(dir.getName(), xml.getAbsolutePath());
            }
        }

        return configurationList;
    }
    
    /*--------------------------------------------------------------------------
    | Includes
    |-------------------------------------------------------------------------*/
    
    // Add an include path to the project configurationXML files. Enforce a 
    // relative path (relative to mplabx proj) and set it in the configurationXML files.
    @Override
    public Result addInclude(CompilerType type, String path) {
        // Make the path relative unless it already is
        if (!path.startsWith("..")) {
            // Paths already starting with .. are taken as project-relative and kept; anything else
            // is converted relative to the MPLAB X project, then slashes are normalised so the
            // duplicate check compares paths in the same form.
            path = Environment.relativeToMPLXProject(path);
        }
        
        path = Environment.toForwardSlash(path);
        
        String comType = _getStringFromCompilerType(type);
        String list = null;
        String list2 = null;
        
        // Assembler includes live in two properties, one for the assembler and one for its
        // preprocessor, while C and C++ use a single property.
        switch (type) {
            case ASM :
                list = _configXML.getConfigProperty(comType, "extra-include-directories-for-assembler");
                list2 = _configXML.getConfigProperty(comType, "extra-include-directories-for-preprocessor");
                break;
            default :
                list = _configXML.getConfigProperty(comType, "extra-include-directories");
                break;
        }
        
        // Rejects an exact duplicate entry, otherwise appends with one separator: "a;b" plus "c"
        // gives "a;b;c", and "a;b;" also gives "a;b;c"; a null or empty list becomes just the
        // path.
        if (list != null && !list.isEmpty()) {
            String[] items = list.split(";");
            for (String item : items) {
                if (item.equals(path)) {
                    return Result.ALREADY_EXISTS;
                }
            }
            
            if (!list.endsWith(";")) {
                list += ";";
            }
            
            list += path;
            
        } else {
            list = path;
        }
        
        // List2 is null unless you're looking for the assembler
        if (list2 != null) {
            // The path is checked against the preprocessor list too, so for assembler includes
            // ALREADY_EXISTS is returned before either property is written, even when only this
            // second list held the path.
            if (!list2.isEmpty()) {
                String[] items = list2.split(";");
                for (String item : items) {
                    if (item.equals(path)) {
                        return Result.ALREADY_EXISTS;
                    }
                }

                if (!list2.endsWith(";")) {
                    list2 += ";";
                }

                list2 += path;

            } else {
                list2 = path;
            }
        } else {
            list2 = path;
        }
        
        // Writing happens only after both duplicate checks passed, so a rejected add leaves both
        // properties untouched.
        if (type == CompilerType.ASM) { // Assembler has two configurationXML props
            _configXML.setConfigProperty(comType, "extra-include-directories-for-assembler", list);
            _configXML.setConfigProperty(comType, "extra-include-directories-for-preprocessor", list2);
        } else { // C, CPP use the extra-include-directories property
            _configXML.setConfigProperty(comType, "extra-include-directories", list);
        }
        
        return Result.SUCCESS;
    }
    
    @Override
    public boolean removeInclude(CompilerType type, String path) {
        String comType = _getStringFromCompilerType(type);
        String propName;
        
        switch (type) {
            case ASM :
                propName = "extra-include-directories-for-assembler";
                break;
            default :
                propName = "extra-include-directories";
                break;
        }
        
        // A missing property returns false; otherwise the result is true even if the path was not
        // in the list.
        String list = _configXML.getConfigProperty(comType, propName);
        if (list == null) {
            return false;
        }

        // The path is normalised the same way addInclude stores it so the exact comparison below
        // can match.
        if (!path.startsWith("..")) {
            path = Environment.relativeToMPLXProject(path);
        }
        
        path = Environment.toForwardSlash(path);
        // Every kept entry is followed by a separator, so removing b from "a;b;c" yields "a;c;",
        // and removing the only entry yields an empty string.
        String newList = "";
        String[] items = list.split(";");
        for (String item : items) {
            if (!item.equals(path)) {
                newList += item + ";";
            }
        }
        
        _configXML.setConfigProperty(comType, propName, newList);
        return true;
    }
    
    @Override
    public Result addSourcePath(String path) {
        // Source roots are compared as given, with no relative or slash conversion, so the same
        // folder spelled differently counts as a new root.
        List<String> sources = _configXML.getSourceRootList();
        for (String src : sources) {
            if (src.equals(path)) {
                return Result.ALREADY_EXISTS;
            }
        }

        sources.add(path);
        _configXML.setSourceRootList(sources);
        
        return Result.SUCCESS;
    }
    
    @Override 
    public boolean removeSourcePath(String path) {
        // Removes every equal entry, not just the first, and reports true whether or not anything
        // matched.
        List<String> sources = _configXML.getSourceRootList();
        Iterator<String> itr = sources.iterator();
        while (itr.hasNext()) {
            String root = itr.next();
            if (root.equals(path)) {
                itr.remove();
            }
        }
        _configXML.setSourceRootList(sources);
        
        return true;
    }
    
    /*--------------------------------------------------------------------------
    | Macros
    |-------------------------------------------------------------------------*/
    
    @Override
    public Result addDefine(CompilerType type, String value) {
        String comType = _getStringFromCompilerType(type);
        
        String list = _configXML.getConfigProperty(comType, "preprocessor-macros");
        
        // A missing property is created holding just the value, so no duplicate check is needed in
        // that case.
        if (list == null) {
            _configXML.setConfigProperty(comType, "preprocessor-macros", value);
            return Result.SUCCESS;
        }
        
        // Same append rule as include lists: "A;B" plus "C" gives "A;B;C", and an exact existing
        // entry returns ALREADY_EXISTS without writing.
        if (!list.isEmpty()) {
            String[] items = list.split(";");
            for (String item : items) {
                if (item.equals(value)) {
                    return Result.ALREADY_EXISTS;
                }
            }
            
            if (!list.endsWith(";")) {
                list += ";";
            }
            
            list += value;
        } else {
            list = value;
        }

        _configXML.setConfigProperty(comType, "preprocessor-macros", list);
        
        return Result.SUCCESS;
    }
    
    @Override
    public boolean removeDefine(CompilerType type, String value) {
        String comType = _getStringFromCompilerType(type);
        String list = _configXML.getConfigProperty(comType, "preprocessor-macros");
        
        // There is nothing to remove from an absent or empty list, so false is returned and the
        // property is not rewritten.
        if (list == null || list.isEmpty()) {
            return false;
        }
        
        // Removal matches whole entries only, so removing "FOO" from "FOO_BAR;FOO" leaves
        // "FOO_BAR".
        if (list.contains(value)) {
            // The substring test only gates the rebuild; the rebuild joins kept entries without a
            // trailing separator, e.g. removing B from "A;B;C" gives "A;C".
            String newList = "";
            for (String item : list.split(";")) {
                if (!item.equals(value)) {
                    newList += (newList.isEmpty() ? "" : ";") + item;
                }
            }
            list = newList;

            // Collapses an empty entry the list already had, e.g. "A;;B" becomes "A;B".
            if (list.contains(";;")) {
                list = list.replace(";;", ";");
            }
        }
        
        // A list that is just one separator is stored as empty; when the value was not present the
        // list is written back unchanged and true is still returned.
        if (list.equals(";")) {
            list = "";
        }
        
        _configXML.setConfigProperty(comType, "preprocessor-macros", list);
        
        return true;
    }
    
    @Override
    public void addXC32GlobalOption(String option) {
        // Not used by the XML back end
    }
    
    @Override
    public void removeXC32GlobalOption(String option) {
        // Not used by the XML back end
    }
    
    @Override
    public void setMicroMIPSMode(boolean enable) {
        // The flag is written as the text true or false into both the compiler and the linker
        // property sets so the two stay in step.
        _configXML.setConfigProperty("C32", "generate-micro-compressed-code", String.valueOf(enable));
        _configXML.setConfigProperty("C32-LD", "generate-micro-compressed-code", String.valueOf(enable));
    }
    
    @Override
    public void setMIPS16Mode(boolean enable) {
        // Same pattern as setMicroMIPSMode, applied to the 16-bit code option in both property
        // sets.
        _configXML.setConfigProperty("C32", "generate-16-bit-code", String.valueOf(enable));
        _configXML.setConfigProperty("C32-LD", "generate-16-bit-code", String.valueOf(enable));
    }
    
    /*--------------------------------------------------------------------------
    | Files                                                                     
    |-------------------------------------------------------------------------*/
    
    // We expect all files to have a project relative path
    
    @Override
    public Result addFile(String name, String physicalPath, String logicalPath, boolean shared) {
        // The logical path is sanitised here and again after the existence check; physicalPath is
        // expected relative to the MPLAB X project unless it is absolute.
        logicalPath = Environment.sanitizeLogicalPath(logicalPath);
        
        String tpath = physicalPath;
        // Relative to MPLX Project
        if (!tpath.matches("^[a-zA-Z]:.*") && !tpath.startsWith("/")) {
            // A drive-letter prefix such as C: or a leading slash marks an absolute path; anything
            // else, e.g. ../src/a.c, is resolved under the MPLAB X project folder only for the
            // existence check, while the item keeps the given path.
            tpath = Environment.mplabxProjectPath()+File.separator+physicalPath;
        }
        
        // Add the file to the project configurationXML files so it gets compiled 
        // as part of the build. If the item already exists it is included again
        // in the active configuration.
        File file = new File(tpath);
        if (!file.exists()) {
            return Result.NOT_FOUND;
        }
        
        logicalPath = Environment.sanitizeLogicalPath(logicalPath);
        
        // Leading and trailing slashes are stripped, so "/Source Files/app/" becomes "Source
        // Files/app" before the folder tree is built and the item name is joined with a single
        // slash.
        if (logicalPath.startsWith("/")) {
            logicalPath = logicalPath.substring(1);
        }
        if (logicalPath.endsWith("/")) {
            logicalPath = logicalPath.substring(0, logicalPath.length()-1);
        }
        
        // Get or create the folder structure 
        Folder folder = _configXML.createFolderTree(_configXML.getRootFolder(), logicalPath);
        // A folder that cannot be obtained or created for the logical path is reported as
        // LOGICAL_FOLDER_ERROR before any item is touched.
        if (folder == null) {
            return Result.LOGICAL_FOLDER_ERROR;
        }

        // Lookup is by the sanitised physical path within that one folder, so the same file added
        // under another logical folder is treated as new.
        Item item = folder.findItemByPath(Environment.sanitizeLogicalPath(physicalPath));
        if(item == null) {
            item = _configXML.createItem(Environment.sanitizeLogicalPath(physicalPath), logicalPath+"/"+name);
            if (item != null) {
                folder.addItem(item);
                // By default the item will be included in the configurationXML
                // we need to exclude it if it's not shared.
                if (!shared) {
                    item.setExcludedExceptFrom(Environment.activeConfigurationName());
                }
            } else {
                return Result.LOGICAL_ITEM_ERROR;
            }
            return Result.SUCCESS;
        } else {
            // An existing item is re-included for the active configuration and added to the folder
            // again, and the caller sees ALREADY_EXISTS, which addExternalFile and
            // addExternalTemplate handle like success.
            item.setIncluded(Environment.activeConfigurationName());
            folder.addItem(item);
            return Result.ALREADY_EXISTS;
        }
    }
    
    @Override
    public boolean removeFile(String path) {
        // Paths not rooted at one of the four standard top-level folders are retried under both
        // Source Files and Header Files, and true is returned regardless of whether either removal
        // found the file.
        path = Environment.toForwardSlash(path);
        String[] folders = path.split("/");
        if (!folders[0].equals("Source Files") && !folders[0].equals("Header Files") &&
                !folders[0].equals("Linker Files") && !folders[0].equals("Important Files")) {
            removeFile("Source Files/"+path);
            removeFile("Header Files/"+path);
            return true;
        }
        
        Folder subroot = _configXML.getRootFolder().findFolderByDisplayName(folders[0]);
        Folder target = subroot;
        // Walks the middle segments, skipping empty ones from doubled slashes, and once a folder
        // is missing target stays null; the last segment is the item name, e.g. "Source
        // Files/app/x.c" looks up app inside Source Files, then item x.c.
        for (int i = 1; i < folders.length - 1; i++) {
            if (folders[i].isEmpty()) {
                continue;
            }
            if (target != null) {
                target = target.findFolderByDisplayName(folders[i]);
            }
        }
        if (target == null) {
            return false;
        }
        
        Item item = target.findItemByName(folders[folders.length-1]);
        if (item == null) {
            return false;
        }
        
        target.removeItem(item);
        
        // Traversing back up the path and check if any folder is now entirely empty.
        // If so, go to its parent folder and repeat, unless it is root itself.
        removeFolderRecursive(target, subroot);
        
        return true;
    }
    
    
    // Give it a logical path and get the physical path
    // associated with that path. This does a scan of the logical folders
    @Override
    public String getFilePhysicalPath(String path) {
        // Resolves the first segment against the root folder and the middle segments as nested
        // folders, returning null as soon as a folder or the final item is missing.
        path = Environment.toForwardSlash(path);
        String[] folders = path.split("/");
        Folder subroot = _configXML.getRootFolder().findFolderByDisplayName(folders[0]);
        
        // Find subfolders up to the second last item path item (ignore the file for this pass)
        Folder target = subroot;
        for (int i = 1; i < folders.length - 1; i++) {
            if (folders[i].isEmpty()) {
                continue;
            }
            if (target != null) {
                target = target.findFolderByDisplayName(folders[i]);
            }
        }
        if (target == null) {
            return null;
        }
        
        // Find the item in the last folder
        Item item = target.findItemByName(folders[folders.length-1]);
        if (item == null) {
            return null;
        }
        
        // Items are stored relative to the MPLAB X project folder.
        File file = new File(item.physicalPath);
        // An absolute stored path is returned as it is; a relative one such as ../src/a.c is
        // joined to the MPLAB X project folder.
        return file.isAbsolute() ? file.getPath() : new File(Environment.mplabxProjectPath(), item.physicalPath).getPath();
    }
    
    @Override
    public Result addExternalFile(String physicalPath, String logicalPath, boolean track, boolean shared) {
        // A path starting with . is taken as already relative and kept for the project item; any
        // other path is converted relative to the MPLAB X project, while the existence check uses
        // the sanitised original.
        physicalPath = Environment.sanitizePath(physicalPath);
        String relativePath = physicalPath;
        String fileName = new File(physicalPath).getName();
        if (!relativePath.startsWith(".")) {
            relativePath = Environment.relativeToMPLXProject(physicalPath);
        }

        File f = new File(physicalPath);
        if (!f.exists()) {
            return Result.NOT_FOUND;
        }

        // The logical path is trimmed here as well because the same string is stored in the
        // ConfigurationManager entry, not only passed to addFile.
        if (logicalPath.startsWith("/")) {
            logicalPath = logicalPath.substring(1);
        }
        if (logicalPath.endsWith("/")) {
            logicalPath = logicalPath.substring(0, logicalPath.length() - 1);
        }

        Result res = addFile(fileName, relativePath, logicalPath, shared);
        // Only a successful or repeated add is recorded in the current configuration: untracked
        // files as plain file entries, tracked ones as templates whose checksum is computed from
        // the file on disk.
        if (res == Result.SUCCESS || res == Result.ALREADY_EXISTS) {
            if (!track) {
                ConfigurationManager.getCurrent().addFile(fileName, logicalPath);
            } else {
                ConfigurationManager.getCurrent().addTemplate(fileName, logicalPath, ConfigurationManager.generateChecksum(new File(physicalPath)), "");
            }
        } else {
            return res;
        }

        return res;
    }
    
    @Override
    public Result addExternalTemplate(String physicalPath, String logicalPath, String checksum) {
        // Same flow as addExternalFile, but the project item is always added as not shared and the
        // file is always recorded as a template.
        physicalPath = Environment.sanitizePath(physicalPath);
        String relativePath = physicalPath;
        String fileName = new File(physicalPath).getName();
        if (!relativePath.startsWith(".")) {
            relativePath = Environment.relativeToMPLXProject(physicalPath);
        }

        File f = new File(physicalPath);
        if (!f.exists()) {
            return Result.NOT_FOUND;
        }

        if (logicalPath.startsWith("/")) {
            logicalPath = logicalPath.substring(1);
        }
        if (logicalPath.endsWith("/")) {
            logicalPath = logicalPath.substring(0, logicalPath.length() - 1);
        }

        Result res = addFile(fileName, relativePath, logicalPath, false);
        if (res == Result.SUCCESS || res == Result.ALREADY_EXISTS) {
            // A null checksum is computed from the file; any other value, including an empty
            // string, is stored as given.
            if (checksum == null) {
                ConfigurationManager.getCurrent().addTemplate(fileName, logicalPath, ConfigurationManager.generateChecksum(new File(physicalPath)), "");
            } else {
                ConfigurationManager.getCurrent().addTemplate(fileName, logicalPath, checksum, "");
            }
        } else {
            return res;
        }

        return res;
    }
    
    /*--------------------------------------------------------------------------
    | Libraries
    |-------------------------------------------------------------------------*/
    
    @Override
    public Result addLibrary(String path) {
        // Converts to forward slashes before handing the path to the loader and reports SUCCESS
        // without checking whether the library was already present.
        String fpath = Environment.toForwardSlash(path);
        _configXML.addLibraryToConfiguration(fpath);
        return Result.SUCCESS;
    }
    
    @Override
    public boolean removeLibrary(String path) {
        // Returns true whatever the loader did with the path.
        String fpath = Environment.toForwardSlash(path);
        
        _configXML.removeLibrary(fpath);
        
        return true;
    }
    
    @Override
    public void removeConfigurationLibrary(String path) {
        _configXML.removeLibraryFromConfiguration(path);
    }
    
    @Override
    public void removeAllConfigurationLibraries() {
        // Replaces the configuration's library list with an empty one rather than removing entries
        // one at a time.
        _configXML.setLibrariesForConfiguration(new ArrayList<String>());
    }
    
    @Override
    public void excludeLibraryFromOthers(String library) {
        _configXML.excludeLibraryFromOthers(library);
    }
    
    /*--------------------------------------------------------------------------
    | Exclusions                                                                     
    |-------------------------------------------------------------------------*/
    
    // We expect all files to have a project relative path so we don't have to perform
    // any sort of project path calculation 
    @Override
    public void excludeFile(String path) {
        path = Environment.toForwardSlash(path);
        
        _configXML.excludeItem(path);
    }
    
    // Same as files except for libraries
    public void excludeLibrary(String path) {
        _configXML.excludeLibrary(path);
    }
    
    @Override
    public void excludeConfiguration() {
        // Builds a ConfigurationManifest and excludes each of its files, templates and libraries;
        // a null manifest leaves the project unchanged.
        ConfigurationManifest itemsToExclude = ConfigurationManifest.generate(true);
        if (itemsToExclude == null) {
            return;
        }
        
        // Exclude Files
        Iterator<String> itr = itemsToExclude.files.keySet().iterator();
        while (itr.hasNext()) {
            ConfigurationFileEntry ent = itemsToExclude.files.get(itr.next());
            // Entries are excluded by their logical folder path joined to their name with a slash.
            excludeFile(ent.path + "/" + ent.name);
        }

        // Exclude Templates; those with an empty checksum are skipped
        Iterator<String> itr1 = itemsToExclude.templates.keySet().iterator();
        while (itr1.hasNext()) {
            ConfigurationTemplateEntry ent = itemsToExclude.templates.get(itr1.next());
            if (ent.checksum == null || ent.checksum.isEmpty()) {
                continue;
            }
            
            excludeFile(ent.path+"/"+ent.name);
        }
        
        Iterator<String> itr2 = itemsToExclude.libraries.iterator();
        while (itr2.hasNext()) {
            String library = itr2.next();
            excludeLibrary(library);
        }
    }
    
    @Override
    public void saveAll() {
        // NOOP
    }
    
    @Override
    public void setDirty() {
        // NOOP
    }
    
    @Override
    public void setOptimizations(boolean optimizationLevel) {
        // Function isolation and unused-section removal are turned on for the C and C++ compilers
        // and the linker on every call; the -O1 level is set only when the flag is true, and a
        // false flag leaves any existing level as it is.
        _configXML.setConfigProperty("C32", "isolate-each-function", "true");
        _configXML.setConfigProperty("C32CPP", "isolate-each-function", "true");

        _configXML.setConfigProperty("C32-LD", "remove-unused-sections", "true");

        if (optimizationLevel) {
            _configXML.setConfigProperty("C32", "optimization-level", "-O1");
            _configXML.setConfigProperty("C32CPP", "optimization-level", "-O1");
        }
    }
    
    @Override
    public void processMicroMipsOption() {
        // Both modes are cleared first so at most one ends enabled; if both symbols are true,
        // microMIPS wins and MIPS16 stays off.
        setMicroMIPSMode(false);
        setMIPS16Mode(false);
            
        if (HConfig.getBooleanSymbolValue("ISA_MICROMIPS_MODE")) {
        	setMicroMIPSMode(true);
        } else if (HConfig.getBooleanSymbolValue("ISA_MIPS16_MODE")) {
            setMIPS16Mode(true);
        }
    }
    
    
    @Override
    public void setHeapSize(int size) {
        // Stored as a decimal string in the linker property set.
        _configXML.setConfigProperty("C32-LD", "heap-size", String.valueOf(size));
    }
    
    @Override
    public void processHeapOption(Symbol symbol) {
        if (symbol == null) {
            return;
        }
        
        // Negative values are clamped, so -16 becomes a heap size of 0, and any exception while
        // reading the symbol's integer value also sets 0; a null symbol leaves the heap size
        // unchanged.
        int val = 0;
        try {
            val = symbol.getIntegerVal().intValue();
            if (val < 0) {
                val = 0;
            }
            setHeapSize(val);
        } catch (Exception ex) {
            // didn't understand the input
            setHeapSize(0);
        }
    }
    
    @Override
    public void sanitizeProjectPaths() {
        // Sanitize from file manifests
        _configXML.sanitizeFolderPaths();
        // After the loader cleans folder and library paths, the four include-path properties are
        // rewritten with forward slashes, each only when present.
        _configXML.sanitizeLibraryPaths();
        
        // Sanitize from properties that may store paths
        String prop = _configXML.getConfigProperty("C32-AS", "extra-include-directories-for-assembler");
        if (prop != null) {
            prop = Environment.toForwardSlash(prop);
            _configXML.setConfigProperty("C32-AS", "extra-include-directories-for-assembler", prop);
        }
        
        prop = _configXML.getConfigProperty("C32-AS", "extra-include-directories-for-preprocessor");
        if (prop != null) {
            prop = Environment.toForwardSlash(prop);
            _configXML.setConfigProperty("C32-AS", "extra-include-directories-for-preprocessor", prop);
        }
        
        prop = _configXML.getConfigProperty("C32", "extra-include-directories");
        if (prop != null) {
            prop = Environment.toForwardSlash(prop);
            _configXML.setConfigProperty("C32", "extra-include-directories", prop);
        }
        
        prop = _configXML.getConfigProperty("C32CPP", "extra-include-directories");
        if (prop != null) {
            prop = Environment.toForwardSlash(prop);
            _configXML.setConfigProperty("C32CPP", "extra-include-directories", prop);
        }
    }
    
    @Override
    public void sanitizeLibraryList() {
        _configXML.sanitizeLibraryPaths();
    }
    
    /*--------------------------------------------------------------------------
    | Private Methods                                                                     
    |-------------------------------------------------------------------------*/
    
    private String _getStringFromCompilerType(CompilerType type) {
        // Maps each compiler type to the property-set name used throughout this class; a type
        // outside these cases yields null.
        switch (type) {
            case C :
                return "C32";
            case CPP :
                return "C32CPP";
            case ASM :
                return "C32-AS";
        }
        
        return null;
    }
    
    private static void removeFolderRecursive(Folder target, Folder root) {
        // Stops at the top-level folder so that folder itself is never removed.
        if (target == root) {
            return;
        }
        
        // Only a folder with no items and no child folders is removed, then its parent is checked
        // the same way; e.g. removing the last file of Source Files/a/b removes b, then a if a is
        // now empty, and stops at Source Files.
        if (target.items.isEmpty() && target.children.isEmpty()) {
            Folder parent = target.getParent();
            parent.removeFolder(target);
            if (parent != root) {
                removeFolderRecursive(parent, root);
            }
        }
    }

    @Override
    public void purgeFrameworkFolders() {
    }

    @Override
    public void setDebugAppIOEnable(boolean enable) {
        // Writes the flag as true or false to the C compiler property set only.
        _configXML.setConfigProperty("C32", "enable-app-io", String.valueOf(enable));
    }
}
