package com.microchip.mhc.hconfig;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 *
 * This class is used to migrate an MHC file to the latest version expected by
 * the HConfig library.
 * 
 * It does so by interpreting the instructions in the symbolmigration.xml file.
 */
public class SymbolMigrator {

    /* Data structure to represent each version described in the manifest. */ 
    private static class VersionGroup {
        /* The MHC file version */
        public String version;
        
        /* The next version to migrate to, as specified in the manifest. */
        public String next;
        
        /* List of migration rules to apply to that version's MHC file data. */
        public List<MigrationRule> rules;
    }
    
    /* Data structure to represent each migration rule from the migration manifest file */
    private static class MigrationRule {
        /* The name of the symbol to migrate */
        public String name;
        
        /* 
         * Only migrate the symbol if it's set to this value.
         * Null means to apply migration no matter what.
         */
        public String ifEquals;
        
        /*
         * The new type of the symbol, specified by one of the following strings:
         *   - "string"
         *   - "int"
         *   - "bool"
         *   - "hex"
         */ 
        public String type;
        
        /* The new value of the symbol */
        public String val;
        
        /* The new name of the symbol */
        public String rename;
        
        /* Read from the manifest but not applied during migration */
        public String target;
        public String targetVal;
    }
    
    /* Map versions (string) to migration data for that version.  */
    Map<String, VersionGroup> groups = new HashMap<>();
    
    /**
     * Loads the migration manifest file into memory.
     *
     * The manifest file dictates how to migrate older MHC files into a
     * newer format as expected by this tool.
     *
     * @return true if the manifest was successfully loaded
     */
    private boolean loadManifest() {
        /* XML data */
        Document doc;
        
        // The manifest is always read from this fixed location under the Harmony install path.
        File manifest = new File(Environment.harmonyPath()
                + "/utilities/mhc/support/symbolmigration.xml");
        
        Log.write(Log.Subsystem.HConfig, Log.Severity.Info, "Loading symbol migration manifest: " + manifest.getAbsolutePath(), Log.Level.DEBUG);

        /*
         * If the file doesn't exist, can't do anything..
         */
        if (!manifest.exists()) {
            Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "Symbol migration manifest not found: " + manifest.getAbsolutePath(), Log.Level.USER);
            return false;
        }

        /*
         * Try to parse out the XML data.
         */
        try {
            // A parse failure returns false without logging, unlike the missing-file case above.
            doc = Utils.readXMLDocument(manifest);
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            return false;
        }
    
        Element root = (Element) doc.getFirstChild();
        
        /* Make sure the manifest is the right format. */
        if (!root.getNodeName().equals("MigrationManifest")) {
            return false;
        }

        /* Parse out the version group elements */
        List<Element> versionEls = Utils.findElementsByName(root, "Version");
        for (Element versionEl : versionEls) {
            VersionGroup grp = new VersionGroup();
            grp.rules = new ArrayList<>();
            
            /* VersionGroup defined by version */
            grp.version = versionEl.getAttribute("ver");
            
            /* The version to migrate to next */
            grp.next = versionEl.getAttribute("next");
            // An empty or absent "next" becomes null, which marks the last version in the chain
            // and ends the loop in migrate.
            if (grp.next.isEmpty()) {
                grp.next = null;
            }
            
            // The group is stored before its rules are parsed. The same object is filled in below,
            // so the map still sees the rules. A later Version with the same "ver" replaces an
            // earlier one.
            groups.put(grp.version, grp);

            List<Element> rules = Utils.findElementsByName(versionEl, "Rule");
            
            /* Parse out each rule element. */
            for (Element ruleEl : rules) {
                MigrationRule act = new MigrationRule();
                
                // getAttribute returns an empty string for an absent attribute. Each optional
                // field below turns that into null, so later code only has to test for null.
                act.name    = ruleEl.getAttribute("name");
                
                act.ifEquals = ruleEl.getAttribute("ifValEquals");
                if (act.ifEquals.isEmpty()) {
                    act.ifEquals = null;
                }

                act.type = ruleEl.getAttribute("type");
                if (act.type.isEmpty()) {
                    act.type = null;
                }

                act.val    = ruleEl.getAttribute("val");
                if (act.val.isEmpty()) {
                    act.val = null;
                }

                act.rename = ruleEl.getAttribute("rename");
                if (act.rename.isEmpty()) {
                    act.rename = null;
                }

                act.target   = ruleEl.getAttribute("target");
                if (act.target.isEmpty()) {
                    act.target = null;
                }

                act.targetVal = ruleEl.getAttribute("targetVal");
                if (act.targetVal.isEmpty()) {
                    act.targetVal = null;
                }
        
                /* Add the rule to the current group if it has a name field. */
                if (act.name != null && !act.name.isEmpty()) {
                    grp.rules.add(act);
                }
            }
        }
        
        Log.write(Log.Subsystem.HConfig, Log.Severity.Info, "Symbol migration manifest successfully loaded.", Log.Level.DEBUG);

        return true;
    }
    
    /**
     * Begins migrating an MHC file's model data into the latest format.
     * 
     * @param modelVersion The version of the MHC file.
     * @param model The model to migrate.
     * @return true if the model was scheduled to be migrated (even if no migration took place) 
     */
    public boolean migrate(String modelVersion, MHCModel model) {
        
        // A runtime exception while loading makes migrate return false. Groups from an earlier
        // call stay in the map and are overwritten per version.
        try {
            loadManifest();
        } catch (Exception ex) {
            return false;
        }
        
        Log.write(Log.Subsystem.HConfig, Log.Severity.Info, "Beginning symbol migration phase.", Log.Level.DEBUG);

        // An unknown starting version returns false. Every other path returns true.
        VersionGroup grp = groups.get(modelVersion);
        if (grp == null) {
            Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, "No associated migration instructions for MHC file version: " + modelVersion, Log.Level.DEBUG);
            return false;
        }

        // Starting at a version with no next applies nothing, not even that version's own rules.
        if (grp.next != null) {
            while (modelVersion != null) {

                /*
                 * Ensure the group has migration data.
                 */
                grp = groups.get(modelVersion);
                // The walk stops quietly, with true, once a "next" names a version the manifest
                // does not describe.
                if (grp == null)
                    return true;
                
                // Versions past the framework's own (MPLAB_HARMONY_VERSION_STRING) are skipped.
                if (compareVersions(modelVersion, Environment.getHarmonyVersion()) <= 0) {
                    Log.write(Log.Subsystem.HConfig, Log.Severity.Info,
                              "Applying migration rules for: " + modelVersion, Log.Level.DEBUG);
                    
                    // Rules are applied one version at a time along the chain. For example, 1.0 ->
                    // 1.1 -> 1.2 applies 1.0's rules, then 1.1's, then 1.2's.
                    migrateModel(grp, model);

                    // Listeners are told about each step with the version whose rules were just
                    // applied, after the model has changed.
                    HConfig.notifyMigrateListeners(model, modelVersion);
                    
                    /*
                     * Mark the model as modified because the data was migrated.
                     */
                    model.modified = true;
                    
                } else {
                    Log.write(Log.Subsystem.HConfig, Log.Severity.Warning,
                              "Skipping migration rules for: " + modelVersion, Log.Level.DEBUG);
                }
                
                modelVersion = grp.next;
            }
        } else {
            Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, "MHC file data is the most recent version.  No migration necessary.", Log.Level.DEBUG);
        }
        

        return true;
    }
    
    /**
     * Execute migration rules on the model data.
     * @param grp  The group of data containing the migration rules.
     * @param model  The model with un-migrated data.
     */
    private void migrateModel(VersionGroup grp, MHCModel model) {
        for (MHCModel.Entry entry : model.entries) {
            for (MigrationRule act : grp.rules) {
                // The rule name is a regular expression matched against the whole entry name.
                // Rules run in manifest order, and each one sees the name, type and value left by
                // earlier rules. A rename can therefore make later rules match or stop matching.
                // ifValEquals is compared with the current value, which may already have been
                // rewritten.
                if(entry.name.matches(act.name) && 
                    (act.ifEquals == null || 
                     act.ifEquals.equals(entry.value))) {
                    if(act.rename != null) {
                        Log.write(Log.Subsystem.HConfig, Log.Severity.Warning,
                                "Renaming symbol \"" + entry.name + "\" to \""
                                + act.rename + "\"", Log.Level.DEBUG);

                        entry.name = act.rename;
                    }
                    if(act.type != null) {
                        String oldType = entry.type.toString();
                        // An unrecognised type string leaves the type unchanged, but the change is
                        // still logged.
                        switch(act.type) {
                        case "string":
                            entry.type = MHCModel.Entry.Type.String;
                            break;
                        case "int":
                            entry.type = MHCModel.Entry.Type.Integer;
                            break;
                        case "bool":
                            entry.type = MHCModel.Entry.Type.Boolean;
                            break;
                        case "hex":
                            entry.type = MHCModel.Entry.Type.Hex;
                            break;
                        }
                        Log.write(Log.Subsystem.HConfig, Log.Severity.Warning,
                                "Modifying symbol \"" + entry.name + "\" type from \""
                                + oldType + "\" to \"" + entry.type.toString() + "\"", Log.Level.DEBUG);
                    }
                    if(act.val != null) {
                        entry.value = act.val;
                    }
                }
            }
        }
    }
    
    /**
     * Finds an entry node in the model's data structure.
     */
    private MHCModel.Entry findEntry(MHCModel model, String name) {
        for(MHCModel.Entry entry : model.entries) {
            if(entry.name.equals(name)) return entry;
        }

        return null;
    }

    /**
     * Converts the string representation of a version into
     * an integer, then compares the two integers.
     * 
     * @param version1  The first version to compare.
     * @param version2  The second version to compare.
     * 
     * @return -1, 0, or 1, depending on whether version1 is less than, equal to, or 
     *                    greater than version2, respectively. 
     */
    private int compareVersions(String version1, String version2) {
        // Dots are removed and the digits are read as one integer, e.g. "2.0" and "1.5" become 20
        // and 15, giving 1. A version with non-digit characters throws NumberFormatException.
        int number1 = Integer.valueOf(version1.replace(".", ""));
        int number2 = Integer.valueOf(version2.replace(".", ""));
        
        if (number1 < number2)
            return -1;
        else if (number1 == number2)
            return 0;
        else
            return 1;
    }  
}
