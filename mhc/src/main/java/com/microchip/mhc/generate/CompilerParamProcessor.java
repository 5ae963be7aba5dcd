/*
 * Turns tool parameters for one compiler type into compiler items, applies them to the project
 * through ProjectIntf and records them in the current configuration, and later takes them back out
 * of the project from those records. add logs each parameter, sends defines and resolved include
 * paths to the project, then stores the item with ConfigurationManager. remove reads stored items
 * and passes each define or include back to ProjectIntf with the same type and value. Undefines
 * are logged and stored but are never sent to the project in either direction.
 */
package com.microchip.mhc.generate;

import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.configuration.ConfigurationValueCollection;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.ToolParam;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;

import java.util.Iterator;
import java.util.List;

public class CompilerParamProcessor {
    /**
     * local decides whether $HARMONY_VERSION_PATH in an include path is replaced by the project
     * configuration path; every parameter in the list produces exactly one stored item, whatever
     * its type.
     */
    public static void add(ConfigurationValueCollection.CompilerType type, List<ToolParam> params, boolean local) {
        Iterator<ToolParam> iter = params.iterator();

        while (iter.hasNext()) {
            // A fresh item per parameter, so each stored entry is a separate object.
            ConfigurationValueCollection.CompilerItem item = new ConfigurationValueCollection.CompilerItem();
            ToolParam param = iter.next();
            item.ctype = type;
            item.val = param.getParamValue();

            switch(param.getParamType()) {
                case SST_DEFINE:
                    if (item.ctype == ConfigurationValueCollection.CompilerType.ASM) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding ASM compiler define: " + param.getParamValue(), Log.Level.USER);
                    } else if (item.ctype == ConfigurationValueCollection.CompilerType.C) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding C compiler define: " + param.getParamValue(), Log.Level.USER);
                    } else {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding CPP compiler define: " + param.getParamValue(), Log.Level.USER);
                    }
                    item.itype = ConfigurationValueCollection.CompilerItem.ItemType.DEFINE;
                    // The define value is passed to the project exactly as given, with no
                    // expansion.
                    ProjectIntf.getInstance().addDefine(type, item.val);
                    break;
                 case SST_UNDEFINE:
                    if (item.ctype == ConfigurationValueCollection.CompilerType.ASM) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding ASM compiler undefine: " + param.getParamValue(), Log.Level.USER);
                    } else if (item.ctype == ConfigurationValueCollection.CompilerType.C) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding C compiler undefine: " + param.getParamValue(), Log.Level.USER);
                    } else {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding CPP compiler undefine: " + param.getParamValue(), Log.Level.USER);
                    }
                    // Undefines are only recorded; nothing is added to the project for them.
                    item.itype = ConfigurationValueCollection.CompilerItem.ItemType.UNDEFINE;
                    break;
                case SST_INCLUDE_PATH:
                     // handle local (relative to configuration)
                    String path;
                    // Only local parameters substitute the placeholder; for example, with local
                    // true, "$HARMONY_VERSION_PATH/inc" becomes the configuration path followed by
                    // "/inc" before environment expansion, the relativeToMPLXProject conversion
                    // and sanitizing.
                    if (local && item.val.contains("$HARMONY_VERSION_PATH")) {
                        path = item.val.replace("$HARMONY_VERSION_PATH", Environment.projectConfigurationPath());
                        path = Environment.expandEnvironmentVars(path);
                        path = Environment.sanitizeLogicalPath(Environment.relativeToMPLXProject(path));
                    } else {
                        // Non-local paths, or local ones without the placeholder, only get
                        // environment variables expanded before the same conversion and
                        // sanitizing.
                        path = Environment.expandEnvironmentVars(item.val);
                        path = Environment.sanitizeLogicalPath(Environment.relativeToMPLXProject(path));
                    }

                    if (item.ctype == ConfigurationValueCollection.CompilerType.ASM) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding ASM compiler include: " + path, Log.Level.USER);
                    } else if (item.ctype == ConfigurationValueCollection.CompilerType.C) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding C compiler include: " + path, Log.Level.USER);
                    } else {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding CPP compiler include: " + path, Log.Level.USER);
                    }

                    item.itype = ConfigurationValueCollection.CompilerItem.ItemType.INCLUDE;
                    ProjectIntf.getInstance().addInclude(type, path);
                    // The stored value is overwritten with the resolved path, so remove later
                    // hands removeInclude the same string addInclude received.
                    item.val = path;
                    break;

            }

            // Runs after the switch for every parameter, including types the switch has no case
            // for; such items keep whatever itype they were constructed with.
            ConfigurationManager.getCurrent().addCompilerItem(item);
        }
    }
    
    /**
     * Expects items built by add; their ctype and val are passed back to the project unchanged.
     */
    public static void remove(List<ConfigurationValueCollection.CompilerItem> items) {
        Iterator<ConfigurationValueCollection.CompilerItem> itr = items.iterator();
        while (itr.hasNext()) {
            ConfigurationValueCollection.CompilerItem item = itr.next();
            switch(item.itype) {
                case DEFINE:
                    if (item.ctype == ConfigurationValueCollection.CompilerType.ASM) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing ASM compiler define: " + item.val, Log.Level.USER);
                    } else if (item.ctype == ConfigurationValueCollection.CompilerType.C) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing C compiler define: " + item.val, Log.Level.USER);
                    } else {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing CPP compiler define: " + item.val, Log.Level.USER);
                    }
                    // Uses the same type and raw value that addDefine was given.
                    ProjectIntf.getInstance().removeDefine(item.ctype, item.val);
                    break;
                case UNDEFINE:
                    if (item.ctype == ConfigurationValueCollection.CompilerType.ASM) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing ASM compiler undefine: " + item.val, Log.Level.USER);
                    } else if (item.ctype == ConfigurationValueCollection.CompilerType.C) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing C compiler undefine: " + item.val, Log.Level.USER);
                    } else {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing CPP compiler undefine: " + item.val, Log.Level.USER);
                    }
                    // Matches add: an undefine never reached the project, so there is nothing to
                    // remove there.
                    break;
                case INCLUDE:
                    if (item.ctype == ConfigurationValueCollection.CompilerType.ASM) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing ASM compiler include: " + item.val, Log.Level.USER);
                    } else if (item.ctype == ConfigurationValueCollection.CompilerType.C) {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing C compiler include: " + item.val, Log.Level.USER);
                    } else {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing CPP compiler include: " + item.val, Log.Level.USER);
                    }
                    // item.val already holds the resolved project-relative path stored by add.
                    ProjectIntf.getInstance().removeInclude(item.ctype, item.val);
                    break;
            }
        }
    }
}
