/*
 * Builds a union of the files, templates and libraries used by a project's configurations. The
 * active configuration contributes from ConfigurationManager's in-memory collection, which must be
 * loaded; every other configuration is read from configuration.xml in the directory that
 * ProjectIntf maps its name to. Entries are keyed as in the collections' maps, so an entry seen in
 * two configurations appears once. generateRemoveDelta compares the current configuration against
 * all others to split its entries into those only it uses and those that must be preserved.
 */
package com.microchip.mhc.configuration;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.utils.odm.OrderedDataModel;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationManifest 
{
    /**
     * Filled with putAll, so when two configurations share a key the entry read last replaces the
     * earlier one; the entry objects themselves are not copied.
     */
    public Map<String, ConfigurationFileEntry> files = new HashMap<>();
    public Map<String, ConfigurationTemplateEntry> templates = new HashMap<>();
    public Set<String> libraries = new HashSet<>();
    
    /**
     * excludeCurrent is passed to generateConfigurationList, which maps configuration names to
     * directories. One unreadable or path-less configuration makes the whole result null; no
     * partial manifest is returned.
     */
    public static ConfigurationManifest generate(boolean excludeCurrent)
    {
        ConfigurationManifest cm = new ConfigurationManifest();
        ConfigurationValueCollection data = new ConfigurationValueCollection();
        Map<String, String> configurations = ProjectIntf.getInstance().generateConfigurationList(excludeCurrent);

        for (String name : configurations.keySet())
        {
            // The active configuration is matched by name against Environment, and its in-memory
            // values are used instead of its file on disk.
            if (name.equals(Environment.activeConfigurationName()))
            {
                cm.files.putAll(ConfigurationManager.getCurrent().getFiles());
                cm.templates.putAll(ConfigurationManager.getCurrent().getTemplates());
                cm.libraries.addAll(ConfigurationManager.getCurrent().getLibraries());
            }
            else
            {
                String path = configurations.get(name);
                if ((path != null) && !path.isEmpty())
                {
                    // The model name is empty; only the file path is used to load it.
                    OrderedDataModel model = new OrderedDataModel("", path + File.separator + "configuration.xml");
                    OrderedDataModel.LoadResult res = model.load();
                    if (!res.result)
                    {
                        Log.write(Log.Subsystem.Configuration, Log.Severity.Error, 
                                "Error parsing configuration.xml file for configuration \"" + name + "\".  "
                              + "This probably means that the configuration.xml file is invalid or corrupted.",
                              Log.Level.USER);
                        
                        return null;
                    }
                    
                    // The same collection object is read into for each non-active configuration;
                    // the null checks below let a configuration without files, templates or
                    // libraries add nothing.
                    data.readData(model);
                    
                    if (data.getFiles() != null) cm.files.putAll(data.getFiles());
                    if (data.getTemplates() != null) cm.templates.putAll(data.getTemplates());
                    if (data.getLibraries() != null) cm.libraries.addAll(data.getLibraries());
                }
                else
                {
                    Log.write(Log.Subsystem.Configuration, Log.Severity.Error, 
                            "Error reading configuration.xml file for configuration \"" + name + "\".  "
                          + "This probably means that MPLABX has a configuration called \"" + name 
                          + "\" that does not have an associated system_config directory or valid configuration.xml.    "
                          + "Run MHC on the specified configuration to automatically create the missing files.",
                          Log.Level.USER);
                    
                    return null;
                }
            }
        }
        
        return cm;
    }
    
    /**
     * The maps and set are new, so adding or removing keys in the result leaves the current
     * configuration's own collections unchanged; the entries inside are shared.
     */
    public static ConfigurationManifest generateForCurrent()
    {
        ConfigurationManifest cm = new ConfigurationManifest();
        cm.files.putAll(ConfigurationManager.getCurrent().getFiles());
        cm.templates.putAll(ConfigurationManager.getCurrent().getTemplates());
        cm.libraries.addAll(ConfigurationManager.getCurrent().getLibraries());
        
        return cm;
    }
    
    /**
     * Same lookup as generate but for a single name; the list includes the active configuration,
     * so any configuration of the project can be found. Null is returned when the name has no
     * directory.
     */
    public static ConfigurationManifest generateForConfiguration(String name)
    {
        ConfigurationManifest cm = new ConfigurationManifest();
        ConfigurationValueCollection data = new ConfigurationValueCollection();
        Map<String, String> configurations = ProjectIntf.getInstance().generateConfigurationList(false);
        
        if (name.equals(Environment.activeConfigurationName()))
        {
            cm.files.putAll(ConfigurationManager.getCurrent().getFiles());
            cm.templates.putAll(ConfigurationManager.getCurrent().getTemplates());
            cm.libraries.addAll(ConfigurationManager.getCurrent().getLibraries());
        }
        else
        {
            String path = configurations.get(name);
            if ((path != null) && !path.isEmpty())
            {
                OrderedDataModel model = new OrderedDataModel("", path + File.separator + "configuration.xml");
                model.load();
                data.readData(model);
                
                if (data.getFiles() != null) cm.files.putAll(data.getFiles());
                if (data.getTemplates() != null) cm.templates.putAll(data.getTemplates());
                if (data.getLibraries() != null) cm.libraries.addAll(data.getLibraries());
            }
            else
            {
                Log.write(Log.Subsystem.Configuration, Log.Severity.Error, 
                          "Error reading configuration.xml file for configuration \"" + name + "\".  "
                        + "This probably means that MPLABX has a configuration called \"" + name 
                        + "\" that does not have an associated system_config directory or valid configuration.xml.  "
                        + "Run MHC on the specified configuration to automatically create the missing files.",
                          Log.Level.USER);
                
                return null;
            }
        }
        
        return cm;
    }
    
    // Returns the current configuration's entries that no other configuration uses;
    // shared entries are collected into the preserved lists instead. Returns null when the
    // other configurations' manifest cannot be generated.
    public static ConfigurationManifest generateRemoveDelta(List<String> preservedFiles, 
                                                            List<String> preservedTemplates,
                                                            List<String> preservedLibraries)
    {
        ConfigurationManifest mine = ConfigurationManifest.generateForCurrent();
        // Passing true leaves the current configuration out of the list, so theirs holds only what
        // the other configurations reference.
        ConfigurationManifest theirs = ConfigurationManifest.generate(true);
        if (theirs == null)
        {
            return null;
        }
        
        // Names are gathered first and removed in a separate pass, since removing from mine.files
        // directly while walking its key set would break the iteration. Example: mine has files a
        // and b, theirs has b and c; b is added to preservedFiles and the result keeps only a.
        Iterator<String> itr = mine.files.keySet().iterator();
        while (itr.hasNext())
        {
            String name = itr.next();
            if (theirs.files.containsKey(name))
            {
                preservedFiles.add(name);
            }
        }
        
        // Every name in the list is removed, including any the caller put in it before the call.
        itr = preservedFiles.iterator();
        while (itr.hasNext())
        {
            mine.files.remove(itr.next());
        }
        
        itr = mine.templates.keySet().iterator();
        while (itr.hasNext())
        {
            String name = itr.next();
            if (theirs.templates.containsKey(name))
            {
                preservedTemplates.add(name);
            }
        }
        
        itr = preservedTemplates.iterator();
        while (itr.hasNext())
        {
            mine.templates.remove(itr.next());
        }
        
        // Libraries are removed through the iterator itself, which is the one removal the set's
        // iterator allows during a walk.
        itr = mine.libraries.iterator();
        while (itr.hasNext())
        {
            String name = itr.next();
            if (theirs.libraries.contains(name))
            {
                preservedLibraries.add(name);
                itr.remove();
            }
        }
        
        return mine;
    }
}
