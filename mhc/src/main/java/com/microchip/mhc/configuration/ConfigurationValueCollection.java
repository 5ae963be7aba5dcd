/*
 * Holds one configuration's settings (Harmony path, processor, board, backup and optimization
 * flags, merge strategy) plus a manifest of generated files, templates with checksums,
 * per-compiler define, undefine and include items, and library paths. readData first resets the
 * state, then fills it from an OrderedDataModel. It reads either the General and Manifest
 * categories or, when General is absent, a legacy layout of top-level categories. writeData
 * rebuilds those categories from the current fields, and fileDirty compares stored template
 * checksums with ones freshly computed by ConfigurationManager. setHarmonyPath also updates the
 * project's source paths when this collection is ConfigurationManager's current one.
 */
package com.microchip.mhc.configuration;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.utils.odm.DataNode;
import com.microchip.utils.odm.OrderedDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collection for all values retrieved from the configuration file
 */
public class ConfigurationValueCollection {
    
    /**
     * Category names shared by readData and writeData; writeData removes Manifest and adds it back
     * only when there is something to store.
     */
    private final static String general = "General";
    private final static String manifest = "Manifest";
    
    private boolean backup;
    private boolean optimization;
    private Generate.MergeStrategy strategy;
    private String harmonyPath;
    private String processor;
    private String board;
    
    /**
     * Keyed by path and name joined with a slash (addFile builds the key itself, readFiles uses
     * the entry's getFullPath), so adding the same key again replaces the earlier entry.
     */
    private final Map<String, ConfigurationFileEntry> files;
    private final Map<String, ConfigurationTemplateEntry> templates;
    /**
     * Not final because readCompilerItems assigns a new list, so a list obtained earlier from
     * getCompilerItems stops tracking this field after a read.
     */
    private List<CompilerItem> compilerItems;
    /**
     * A set, so a repeated library path is kept once; HashSet iteration order, and therefore the
     * written order, is unspecified.
     */
    private final Set<String> libraries;
    
    { // Constructor actions
        // The class declares no constructor, so these defaults apply to every instance; strategy
        // starts at USER_ALL here, and setToDefault never changes it.
        backup = true;
        optimization = true;
        strategy = Generate.MergeStrategy.USER_ALL;
        harmonyPath = new String();
        processor = new String();
        board = new String();
        
        files = new HashMap<>();
        templates = new HashMap<>();
        compilerItems = new ArrayList<>();
        libraries = new HashSet<>();
    }
    
    public void destroy() {
        
    }
    
    /**
     * Clears the collections in place and blanks the strings but leaves strategy as is. readData
     * calls this first; the non-legacy path then sets strategy in readMergeStrategyFlag, while the
     * legacy path keeps whatever strategy was already there.
     */
    public void setToDefault() {
        backup = true;
        optimization = true;
        // Assigned directly rather than through setHarmonyPath, so the project's source paths are
        // not touched by a reset.
        harmonyPath = "";
        processor = "";
        board = "";
        
        files.clear();
        templates.clear();
        compilerItems.clear();
        libraries.clear();
    }
    
    // Harmony path
    public String getHarmonyPath() {
        return harmonyPath;
    }
    
    /**
     * Only when this is ConfigurationManager's current collection is the old path removed from the
     * project's source paths and the new one added; for any other collection just the field
     * changes. readData assigns the field directly and never goes through here.
     */
    public void setHarmonyPath(String path) {
        if( ConfigurationManager.getCurrent() == this ) {
            ProjectIntf.getInstance().removeSourcePath(harmonyPath);
            ProjectIntf.getInstance().addSourcePath(path);
        }
        
        harmonyPath = path;
    }
    
    // Processor
    public String getProcessor() {
        return processor;
    }
    
    public void setProcessor(String proc) {
        processor = proc;
    }
    
    // Board
    public String getBoard() {
        return board;
    }
    
    public void setBoard(String brd) {
        board = brd;
    }
    
    // Backup setting
    public boolean getBackupSetting() {
        return backup;
    }
    
    public void setBackupSetting(boolean val) {
        backup = val;
    }
    
    // Optimization setting
    public boolean getOptimizationSetting() {
        return optimization;
    }
    
    public void setOptimizationSetting(boolean val) {
        optimization = val;
    }
    
    public Generate.MergeStrategy getMergeStrategySetting() {
        return strategy;
    }
    
    public void setMergeStrategySetting(Generate.MergeStrategy str) {
        strategy = str;
    }
    
    // Files
    public void addFile(String name, String path) {
        // The key is the converted path, a slash, then the name: a converted path src/app with
        // name main.c gives the key src/app/main.c, and the entry keeps the converted path.
        path = Environment.toForwardSlash(path);
        files.put(path + "/" + name, new ConfigurationFileEntry(name, path));
    }
    
    /**
     * Returns the live map, so changes made by a caller are what the next writeData writes.
     */
    public Map<String, ConfigurationFileEntry> getFiles() {
        return files;
    }
    
    public void clearFiles() {
        files.clear();
    }
    
    // Templates
    public void addTemplate(String name, String path, String checksum, String projectFileChecksum) {
        // Keyed like files, so a template re-added with the same path and name replaces the old
        // checksums.
        path = Environment.toForwardSlash(path);
        templates.put(path + "/" + name, new ConfigurationTemplateEntry(name, path, checksum, projectFileChecksum));
    }
    
    public Map<String, ConfigurationTemplateEntry> getTemplates() {
        return templates;
    }
    
    public void clearTemplates() {
        templates.clear();
    }
    
    // CompilerItems
    public static class CompilerItem {
        public enum ItemType {
            DEFINE,
            UNDEFINE,
            INCLUDE
        }
        
        /**
         * Leaves ctype, itype and val null until they are assigned.
         */
        public CompilerItem() {
            
        }
        
        public CompilerItem(CompilerType cType, ItemType iType, String val) {
            this.ctype = cType;
            this.itype = iType;
            this.val = val;
        }
        
        /**
         * Takes a CompilerItem parameter, so it overloads rather than overrides Object.equals;
         * List.contains and similar calls still use Object.equals, and hashCode is not redefined.
         * Comparing against an item whose val is null from the no-argument constructor throws
         * NullPointerException when this.val is null.
         */
        public boolean equals(CompilerItem o) {
            return this.ctype == o.ctype && this.itype == o.itype && this.val.equals(o.val);
        }
        
        public CompilerType ctype;
        public ItemType itype;
        public String val;
    };
    /**
     * Each constant maps to one XML group in both readCompilerItems and writeCompilerItems: ASM to
     * C32-AS, C to C32, CPP to C32CPP.
     */
    public enum CompilerType {
        ASM,
        C,
        CPP
    }
    
    /**
     * Appends without a duplicate check, and writeCompilerItems writes every list element, so an
     * item added twice is written twice.
     */
    public void addCompilerItem(CompilerItem ci) {
        compilerItems.add(ci);
    }
    
    public List<CompilerItem> getCompilerItems() {
        return compilerItems;
    }
    
    public void clearCompilerItems() {
        compilerItems.clear();
    }
    
    // Libraries
    public void addLibrary(String path) {
        libraries.add(path);
    }
    
    public Set<String> getLibraries() {
        return libraries;
    }
    
    public void clearLibraries() {
        libraries.clear();
    }
    
    // Files and templates
    public String getChecksum(String file) {
        if( !templates.containsKey(file) ) {
            return "";
        }
        ConfigurationTemplateEntry fe = templates.get(file);
        return fe.checksum;
    }
    
    /**
     * The lookup key is whatever Environment.getFileName returns for file, and it must equal a
     * templates key exactly. Since getChecksum does not return null for a missing entry, the
     * logged branch is reached only when a stored entry's checksum is null; a missing entry gives
     * an empty string, which is then compared with the fresh checksum.
     */
    public boolean fileDirty(String file) {
        String old = getChecksum(Environment.getFileName(file));

        String nw = ConfigurationManager.generateChecksum(new File(file));
        
        if( old == null ) {
            Log.write(Log.Subsystem.Configuration, Log.Severity.Error, "Checksum does not exist for generated file: " + file, Log.Level.USER);
            return true;
        }
        if( !old.equals(nw) ) {
            return true;
        }

        return false;
    }
    
    /**
     * Same comparison against a caller-supplied checksum; null counts as dirty without logging,
     * and the fresh checksum is computed before that check either way.
     */
    public boolean fileDirty(String file, String checksum) {
        String nw = ConfigurationManager.generateChecksum(new File(file));
        
        if( checksum == null ) {
            return true;
        }
        if( !checksum.equals(nw) ) {
            return true;
        }
        
        return false;
    }
    
    // Data read/write
    private OrderedDataModel.LoadResult readLegacyDataModel(OrderedDataModel model) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult();
        // Starts as success; each failing branch overwrites result, reason and msg and returns at
        // once, leaving later fields at their reset values.
        res.result = true;

        DataNode processorNode = model.getCategory("Processor");
        // A Processor category without a name attribute is treated like no category:
        // Environment.processor() supplies the value, and any exception from it fails the load
        // with InvalidXML.
        if( processorNode == null || !processorNode.hasAttribute("name") ) {
            try {
                processor = Environment.processor();
            } catch (Exception ex) {
                res.result = false;
                res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                res.msg = "Unable to determine processor name.";
                return res;
            }

        } else {
            processor = processorNode.getAttribute("name");
        }

        DataNode pathNode = model.getCategory("HarmonyPath");
        if( pathNode == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "HarmonyPath not found.";
            return res;
        }
        harmonyPath = pathNode.getAttribute("path");

        DataNode optimizationNode = model.getCategory("ForceOptimization");
        if( optimizationNode != null ) {
            // Boolean.valueOf gives true only for "true" in any letter case, so any other value,
            // including null, turns optimization off; without the category it stays true from the
            // reset.
            optimization = Boolean.valueOf(optimizationNode.getAttribute("flag"));
        }

        // The four section readers' results are discarded here, so a missing or invalid section
        // leaves that collection empty or partly filled while the load still reports success.
        readFiles(model.getRootNode());

        readTemplates(model.getRootNode());

        readCompilerItems(model.getRootNode());
        
        readLibraries(model.getRootNode());

        return res;
    }

    public OrderedDataModel.LoadResult readData(OrderedDataModel model) {
        // Must run first so that nothing from an earlier load survives in the fields and
        // collections, since every reader below only adds or overwrites.
        setToDefault();
        
        DataNode generalNode = model.getCategory(general);
        DataNode manifestNode = model.getCategory(manifest);

        // A model without a General category goes to the legacy reader, which reads Processor and
        // HarmonyPath as top-level categories instead of children of General.
        if( generalNode == null ) { // Old style XML, try to read it
            return readLegacyDataModel(model);
        }

        // HarmonyPath and Processor are the only General entries whose failure aborts the load,
        // and each failure returns before any later field is read.
        OrderedDataModel.LoadResult res = readHarmonyPath(generalNode);
        if( !res.result ) {
            return res;
        }

        res = readProcessor(generalNode);
        if( !res.result ) {
            return res;
        }
        
        // readBoard's failure result is dropped, so a missing Board node leaves board as the empty
        // string from the reset.
        readBoard(generalNode);
            // no result check here, since we don't want missing board to invalidate file

        readBackupFlag(generalNode);

        // These results are dropped too: a missing BackupEnabled or ForceOptimization node keeps
        // the reset value true, and a missing MergeStrategy node yields USER_ALL.
        readOptimizationFlag(generalNode);

        readMergeStrategyFlag(generalNode);

        // Without a Manifest category the collections stay empty from the reset, and the load
        // succeeds with readProcessor's result.
        if( manifestNode == null ) { // Nothing else to do
            return res;
        }

        // The section readers' results are ignored here, as on the legacy path.
        readFiles(manifestNode);

        readTemplates(manifestNode);

        readCompilerItems(manifestNode);
        
        readLibraries(manifestNode);
        
        return res;
    }

    /**
     * Looks for the first HarmonyPath child of General, not a top-level category; the path
     * attribute is stored as returned, without updating project source paths.
     */
    private OrderedDataModel.LoadResult readHarmonyPath(DataNode general) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);

        DataNode node = general.getFirstChildByName("HarmonyPath");
        if( node == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "HarmonyPath not found.";
            return res;
        }

        harmonyPath = node.getAttribute("path");

        return res;
    }

    private OrderedDataModel.LoadResult readProcessor(DataNode general) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);
        
        // writeProcessor stores the name in a child Processor node; without one the processor
        // falls back to Environment.processor().
        DataNode node = general.getFirstChildByName("Processor");
        if( node != null && node.hasAttribute("name") ) {
            processor = node.getAttribute("name");
        } else {
            try {
                processor = Environment.processor();
            } catch (Exception ex) {
                res.result = false;
                res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                res.msg = "Unable to determine processor name.";
                return res;
            }
        }

        return res;
    }
    
    /**
     * Reports failure on a missing Board child, but readData discards the result, so the load
     * still goes on.
     */
    private OrderedDataModel.LoadResult readBoard(DataNode general) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);
        
        DataNode node = general.getFirstChildByName("Board");
        if( node == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "Board not found.";
            return res;
        }
        
        board = node.getAttribute("name");

        return res;
    }

    private OrderedDataModel.LoadResult readBackupFlag(DataNode general) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);
        
        DataNode node = general.getFirstChildByName("BackupEnabled");
        if( node == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "BackupEnabled not found.";
            return res;
        }
        
        // Boolean.valueOf enables backup only for a "true" value in any letter case; anything
        // else, or a null attribute, disables it.
        backup = Boolean.valueOf(node.getAttribute("flag"));

        return res;
    }

    private OrderedDataModel.LoadResult readOptimizationFlag(DataNode general) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);
        
        DataNode node = general.getFirstChildByName("ForceOptimization");
        if( node == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "ForceOptimization not found.";
            return res;
        }
        
        optimization = Boolean.valueOf(node.getAttribute("flag"));

        return res;
    }

    private OrderedDataModel.LoadResult readMergeStrategyFlag(DataNode general) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);
        
        DataNode node = general.getFirstChildByName("MergeStrategy");
        // Set before the lookup so that a missing node leaves USER_ALL; that case reports
        // DoesNotExist rather than InvalidXML, and readData ignores the result anyway.
        strategy = Generate.MergeStrategy.USER_ALL;
        if( node == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.DoesNotExist;
            res.msg = "MergeStrategy not found.";
            return res;
        }
            
        // valueOf needs the flag to equal a constant name exactly; anything else throws
        // IllegalArgumentException, which readData does not catch. Reading back what
        // writeMergeStrategy wrote depends on the constant's toString returning its name.
        strategy = Generate.MergeStrategy.valueOf(node.getAttribute("flag"));

        return res;
    }

    /**
     * Children not named File are skipped. Entries go into the map as they are read, so an invalid
     * File node stops the loop and returns failure with the earlier valid entries already stored.
     */
    private OrderedDataModel.LoadResult readFiles(DataNode manifest) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);

        DataNode fileNodes = manifest.getFirstChildByName("Files");
        if( fileNodes == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "Files not found.";
            return res;
        }

        for( DataNode file : fileNodes.getChildren() ) {
            if( !file.getName().equals("File") ) {
                continue;
            }
            // The entry parses itself from the node, and isValid decides whether it is kept; the
            // key is the entry's getFullPath.
            ConfigurationFileEntry fe = new ConfigurationFileEntry(file);
            if( fe.isValid() ) {
                files.put(fe.getFullPath(), fe);
            } else {
                res.result = false;
                res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                res.msg = "File node is invalid";
                return res;
            }
        }

        return res;
    }

    /**
     * Same walk as readFiles, for Template nodes; a later node with the same full path replaces
     * the earlier entry.
     */
    private OrderedDataModel.LoadResult readTemplates(DataNode manifest) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);

        DataNode templateNodes = manifest.getFirstChildByName("Templates");
        if( templateNodes == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "Templates not found.";
            return res;
        }

        for( DataNode template : templateNodes.getChildren() ) {
            if( !template.getName().equals("Template") ) {
                continue;
            }
            ConfigurationTemplateEntry te = new ConfigurationTemplateEntry(template);
            if( te.isValid() ) {
                templates.put(te.getFullPath(), te);
            } else {
                res.result = false;
                res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                res.msg = "Template node is invalid";
                return res;
            }
        }

        return res;
    }

    private OrderedDataModel.LoadResult readCompilerItems(DataNode manifest) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);

        DataNode compNodes = manifest.getFirstChildByName("CompilerItems");
        if( compNodes == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "CompilerItems not found.";
            return res;
        }
        
        // The new list replaces the field only after the CompilerItems node is found; when that
        // node is missing, the list cleared by the reset is kept.
        compilerItems = new ArrayList<>();

        // ASM
        List<DataNode> asmNodes = compNodes.getChildrenByName("C32-AS");
        // Every C32-AS child is walked, not just the first, and within each only Define, Undefine
        // and Include children count, while other names are skipped silently. An item without a
        // value attribute aborts the read, keeping the items added so far.
        for( DataNode asmNode : asmNodes ) {
            for( DataNode asmItem : asmNode.getChildren() ) {
                if( asmItem.getName().equals("Define") ) {
                    if( !asmItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32-AS define item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.ASM;
                        item.itype = CompilerItem.ItemType.DEFINE;
                        item.val = asmItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                } else if( asmItem.getName().equals("Undefine") ) {
                    if( !asmItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32-AS undefine item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.ASM;
                        item.itype = CompilerItem.ItemType.UNDEFINE;
                        item.val = asmItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                } else if( asmItem.getName().equals("Include") ) {
                    if( !asmItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32-AS include item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.ASM;
                        item.itype = CompilerItem.ItemType.INCLUDE;
                        item.val = asmItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                }
            }
        }

        // C
        List<DataNode> cNodes = compNodes.getChildrenByName("C32");
        // Same handling for every C32 group, producing items with ctype C.
        for( DataNode cNode : cNodes ) {
            for( DataNode cItem : cNode.getChildren() ) {
                if( cItem.getName().equals("Define") ) {
                    if( !cItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32 define item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.C;
                        item.itype = CompilerItem.ItemType.DEFINE;
                        item.val = cItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                } else if( cItem.getName().equals("Undefine") ) {
                    if( !cItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32 undefine item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.C;
                        item.itype = CompilerItem.ItemType.UNDEFINE;
                        item.val = cItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                } else if( cItem.getName().equals("Include") ) {
                    if( !cItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32 include item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.C;
                        item.itype = CompilerItem.ItemType.INCLUDE;
                        item.val = cItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                }
            }
        }

        // CPP
        List<DataNode> cppNodes = compNodes.getChildrenByName("C32CPP");
        // Same handling for every C32CPP group, producing items with ctype CPP.
        for( DataNode cppNode : cppNodes ) {
            for( DataNode cppItem : cppNode.getChildren() ) {
                if( cppItem.getName().equals("Define") ) {
                    if( !cppItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32 define item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.CPP;
                        item.itype = CompilerItem.ItemType.DEFINE;
                        item.val = cppItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                } else if( cppItem.getName().equals("Undefine") ) {
                    if( !cppItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32 undefine item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.CPP;
                        item.itype = CompilerItem.ItemType.UNDEFINE;
                        item.val = cppItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                } else if( cppItem.getName().equals("Include") ) {
                    if( !cppItem.hasAttribute("value") ) {
                        res.result = false;
                        res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                        res.msg = "C32 include item has no value attribute.";
                        return res;
                    } else {
                        CompilerItem item = new CompilerItem();
                        item.ctype = CompilerType.CPP;
                        item.itype = CompilerItem.ItemType.INCLUDE;
                        item.val = cppItem.getAttribute("value");
                        compilerItems.add(item);
                    }
                }
            }
        }
        
        return res;
    }
    
    private OrderedDataModel.LoadResult readLibraries(DataNode manifest) {
        OrderedDataModel.LoadResult res = new OrderedDataModel.LoadResult(true);

        DataNode libraryNodes = manifest.getFirstChildByName("Libraries");
        if( libraryNodes == null ) {
            res.result = false;
            res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
            res.msg = "Libraries not found.";
            return res;
        }
        
        // Children not named Library are skipped; a repeated path collapses into one set element.
        for( DataNode library : libraryNodes.getChildren() ) {
            if( !library.getName().equals("Library") ) {
                continue;
            }
            
            String path = library.getAttribute("value");
            // A missing or empty value aborts the read with failure, keeping the paths already
            // added.
            if( path == null || path.isEmpty() ) {
                res.result = false;
                res.reason = OrderedDataModel.LoadResult.Reason.InvalidXML;
                res.msg = "Library node has missing or empty path value.";
                return res;
            } else {
                libraries.add(path);
            }
        }

        return res;
    }

    /**
     * Rebuilds the stored categories from the current state. Manifest and the legacy top-level
     * categories (HarmonyPath, ForceOptimization, Files, Templates, CompilerItems, Libraries) are
     * removed first, so they do not remain next to the General and Manifest ones.
     */
    public void writeData(OrderedDataModel model) {
        DataNode generalNode = model.addCategory(general, true);
        model.removeCategory(manifest);

        // Remove legacy nodes
        model.removeCategory("HarmonyPath");
        model.removeCategory("ForceOptimization");

        // Remove nodes to be re-inserted later
        model.removeCategory("Files");
        model.removeCategory("Templates");
        model.removeCategory("CompilerItems");
        model.removeCategory("Libraries");

        // General children are written in this fixed order; readData finds each one by name, so
        // the order does not affect reading.
        writeHarmonyPath(generalNode);
        writeProcessor(generalNode);
        writeBoard(generalNode);
        writeBackupFlag(generalNode);
        writeOptimizationFlag(generalNode);
        writeMergeStrategy(generalNode);
        
        // With all four collections empty no Manifest is written, which readData handles as an
        // empty manifest.
        if( files.isEmpty() && templates.isEmpty() && compilerItems.isEmpty() && libraries.isEmpty() ) {
            return;
        }
        
        // writeFiles and writeTemplates always add their section node, even when empty, while
        // writeCompilerItems and writeLibraries add theirs only when there is something to write;
        // readData ignores the absent sections.
        DataNode manifestNode = model.addCategory(manifest, true);
        
        writeFiles(manifestNode);
        writeTemplates(manifestNode);
        writeCompilerItems(manifestNode);
        writeLibraries(manifestNode);
    }
    
    private void writeHarmonyPath(DataNode general) {
        DataNode node = new DataNode("HarmonyPath");
        node.setAttribute("path", harmonyPath);
        general.addChild(node);
    }

    private void writeProcessor(DataNode general) {
        DataNode node = new DataNode("Processor");
        node.setAttribute("name", processor);
        general.addChild(node);
    }
    
    private void writeBoard(DataNode general) {
        DataNode node = new DataNode("Board");
        node.setAttribute("name", board);
        general.addChild(node);
    }
    
    private void writeBackupFlag(DataNode general) {
        DataNode node = new DataNode("BackupEnabled");
        // Written as "true" or "false", which Boolean.valueOf reads back unchanged.
        node.setAttribute("flag", String.valueOf(backup));
        general.addChild(node);
    }

    private void writeOptimizationFlag(DataNode general) {
        DataNode node = new DataNode("ForceOptimization");
        node.setAttribute("flag", String.valueOf(optimization));
        general.addChild(node);
    }
    
    private void writeMergeStrategy(DataNode general) {
        DataNode node = new DataNode("MergeStrategy");
        // String.valueOf writes the strategy's toString, or "null" when strategy is null.
        node.setAttribute("flag", String.valueOf(strategy));
        general.addChild(node);
    }

    private void writeFiles(DataNode manifest) {
        DataNode filesNode = new DataNode("Files");
        manifest.addChild(filesNode);
        // Iterates in HashMap order, so File nodes come out in no fixed order; each entry fills
        // its own node through writeData after the node is attached.
        for( String fileEntryName : files.keySet() ) {
            ConfigurationFileEntry fe = files.get(fileEntryName);
            DataNode node = new DataNode("File");
            filesNode.addChild(node);
            fe.writeData(node);
        }

    }

    private void writeTemplates(DataNode manifest) {
        DataNode templatesNode = new DataNode("Templates");
        manifest.addChild(templatesNode);
        // Same as writeFiles, for templates, in HashMap order.
        for( String templateEntryName : templates.keySet() ) {
            ConfigurationTemplateEntry te = templates.get(templateEntryName);
            DataNode node = new DataNode("Template");
            templatesNode.addChild(node);
            te.writeData(node);
        }
    }

    /**
     * Makes one pass over the list per compiler type, so items are regrouped. For example, the
     * list [C Define X, ASM Include Y] is written as C32-AS with Include Y, then C32 with Define
     * X, and it reads back as [ASM Include Y, C Define X]. List order is kept within each group,
     * and empty groups are left out.
     */
    private void writeCompilerItems(DataNode manifest) {
        DataNode compilerItemsNode = new DataNode("CompilerItems");
        
        // ASM
        DataNode asmItemsNode = new DataNode("C32-AS");
        for( CompilerItem item : compilerItems ) {
            if( item.ctype != CompilerType.ASM ) {
                continue;
            }
            // Every ItemType has a case, so each ASM item produces exactly one child node.
            switch(item.itype) {
                case DEFINE: {
                    DataNode asmItem = new DataNode("Define");
                    asmItem.setAttribute("value", item.val);
                    asmItemsNode.addChild(asmItem);
                    break;
                }
                case INCLUDE: {
                    DataNode asmItem = new DataNode("Include");
                    asmItem.setAttribute("value", item.val);
                    asmItemsNode.addChild(asmItem);
                    break;
                }
                case UNDEFINE: {
                    DataNode asmItem = new DataNode("Undefine");
                    asmItem.setAttribute("value", item.val);
                    asmItemsNode.addChild(asmItem);
                    break;
                }
            } // end switch
        } // end iterate
        if( asmItemsNode.getChildCount() > 0 ) {
            compilerItemsNode.addChild(asmItemsNode);
        }

        // C
        DataNode cItemsNode = new DataNode("C32");
        for( CompilerItem item : compilerItems ) {
            if( item.ctype != CompilerType.C ) {
                continue;
            }
            switch(item.itype) {
                case DEFINE: {
                    DataNode cItem = new DataNode("Define");
                    cItem.setAttribute("value", item.val);
                    cItemsNode.addChild(cItem);
                    break;
                }
                case INCLUDE: {
                    DataNode cItem = new DataNode("Include");
                    cItem.setAttribute("value", item.val);
                    cItemsNode.addChild(cItem);
                    break;
                }
                case UNDEFINE: {
                    DataNode cItem = new DataNode("Undefine");
                    cItem.setAttribute("value", item.val);
                    cItemsNode.addChild(cItem);
                    break;
                }
            } // end switch
        } // end iterate
        if( cItemsNode.getChildCount() > 0 ) {
            compilerItemsNode.addChild(cItemsNode);
        }
        
        // CPP
        DataNode cppItemsNode = new DataNode("C32CPP");
        for( CompilerItem item : compilerItems ) {
            if( item.ctype != CompilerType.CPP ) {
                continue;
            }
            switch(item.itype) {
                case DEFINE: {
                    DataNode cppItem = new DataNode("Define");
                    cppItem.setAttribute("value", item.val);
                    cppItemsNode.addChild(cppItem);
                    break;
                }
                case INCLUDE: {
                    DataNode cppItem = new DataNode("Include");
                    cppItem.setAttribute("value", item.val);
                    cppItemsNode.addChild(cppItem);
                    break;
                }
                case UNDEFINE: {
                    DataNode cppItem = new DataNode("Undefine");
                    cppItem.setAttribute("value", item.val);
                    cppItemsNode.addChild(cppItem);
                    break;
                }
            } // end switch
        } // end iterate
        if( cppItemsNode.getChildCount() > 0 ) {
            compilerItemsNode.addChild(cppItemsNode);
        }
        
        // Add node if has children
        if( compilerItemsNode.getChildCount() > 0 ) {
            manifest.addChild(compilerItemsNode);
        }
    }
    
    private void writeLibraries(DataNode manifest) {
        // Returns early on an empty set; otherwise it writes one Library node per path, in HashSet
        // iteration order.
        if( libraries.isEmpty() ) {
            return;
        }

        DataNode librariesNode = new DataNode("Libraries");
        
        for( String library : libraries ) {
            DataNode libItem = new DataNode("Library");
            libItem.setAttribute("value", library);
            librariesNode.addChild(libItem);
        }

        // Add node if has children
        if( librariesNode.getChildCount() > 0 ) {
            manifest.addChild(librariesNode);
        }
    }
}
