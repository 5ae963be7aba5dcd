package com.microchip.mhc.hconfig;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.importexport.ImportExportManager;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.ui.UIIntf;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Imports a previously saved .mhc configuration into the current symbol table, marking which menus
 * carry imported values, then lets the user choose which options to apply.
 */
public class Importer extends ImportExportManager.ImporterExporter
{
    public Importer()
    {
        super("MPLAB Harmony & Application Configuration Options",
                "Import MPLAB Harmony & Application Configuration Options");
    }
    
    /**
     * Interactive import: asks for a file, loads its values and opens the selection dialog.
     * Nothing is read if the user cancels the chooser.
     */
    @Override
    public void exec()
    {
        // save any pending changes
        HConfig.saveMHCFileIfDirty();
        
        // generate default path
        String path = Environment.projectConfigurationPath();
               
        // select .mhc file to read
        JFileChooser fc = new JFileChooser(path);
        fc.setDialogTitle("Import Configuration");
                
        // set the file path
        File file = new File(path);
        fc.setCurrentDirectory(file); // path to load
        
        // filter only .mhc
        FileFilter filter = new FileFilter()
        {
            @Override
            public boolean accept(File f) {
                // Directories must be accepted or the user could not navigate into subfolders to
                // find a file.
                if (f.isDirectory()) return true; // allow folders to be selected
                String fp = f.toString();
                if (fp == null) return false;
                return fp.endsWith(".mhc"); // filter only .mhc files
            }

            @Override
            public String getDescription() {
                return "*.mhc"; // get description for this filter
            }
        };
        
        // use the filter
        fc.setFileFilter(filter);
        
        int result = fc.showOpenDialog(UIIntf.getInstance().getRootWindow());
        if (result == JFileChooser.APPROVE_OPTION)
        {
            // get the name chosen by the user
            file = fc.getSelectedFile();
            String npath = file.getAbsolutePath();
            // The extension is only added to the path shown in the dialog; the file that is read
            // is still the one the user selected, unchanged.
            if (!npath.endsWith(".mhc"))
            {
                npath += ".mhc"; 
            }
            // process the *.mhc file
            read(file);
            // trim the menu tree to only include those nodes that have imports
            HconfigParseState parseState = HConfig.getParseState();
            // Marking must run after read(), because it relies on the import values that
            // processImportData has just set on the symbols.
            MarkImportHierarchy(parseState.getRootMenu(), 
                    parseState.getRootMenu().objlist.iterator(), null);
            // The root is forced into the import so that parseImportMenu always returns a node and
            // the option model never gets a null root.
            parseState.getRootMenu().isInImport(true);       

            // display option selection dialog
            OptionTree.Model model = new OptionTree.Model(parseImportMenu(parseState.getRootMenu()));
            ImportDialog dlg = new ImportDialog(model, npath);
            dlg.setVisible(true);
        }
    }
    
    /**
     * Non-interactive import: reads the named file and applies every option without showing a
     * dialog.
     */
    public void ImportFile(String filename)
    {
        File file = new File(filename);
        // process the *.mhc file
        read(file);

        // trim the menu tree to only include those nodes that have imports
        HconfigParseState parseState = HConfig.getParseState();
        MarkImportHierarchy(parseState.getRootMenu(), 
                parseState.getRootMenu().objlist.iterator(), null);
        parseState.getRootMenu().isInImport(true);       

        // import all options
        OptionTree.Model model = new OptionTree.Model(parseImportMenu(parseState.getRootMenu()));
        ((OptionTree.Node)model.getRoot()).toggleChecked();
        ((OptionTree.Node)model.getRoot()).importNodes();
     }
    
    /**
     * Sets the in-import flag on a menu when any descendant symbol has an import value, recursing
     * depth first. With a non-null prevSym it stops at the first menu that does not depend on that
     * symbol; every call here passes null, so whole lists are walked.
     */
    private Object MarkImportHierarchy(MenuEntry menu, Iterator<Object> iterator, Symbol prevSym)
    {
        // menu that is the subject of this iteration
        Object obj = null;
        
        // while we have something to process
        while (obj != null || iterator.hasNext())
        {
            // if we need to get an object
            if (obj == null)
                // get an object
                obj = iterator.next();

            // if the next object is an item
            if (obj instanceof MenuEntry )
            {
                // get a menu entry
                MenuEntry childMenu = (MenuEntry)obj;                  
                
                // if already handled for a symbol, and this one
                // doesn't belong, we're done with processing
                if (prevSym != null && !childMenu.dependsOnSymbol(prevSym))
                    break;                      
                // The child's flag is cleared before recursing so that a flag left over from an
                // earlier import cannot survive when the new file no longer touches this subtree.
                childMenu.isInImport(false);
                MarkImportHierarchy(childMenu, 
                        childMenu.objlist.iterator(), null);
                // A flag set on the child after its recursion propagates upward, so every ancestor
                // of an imported symbol is included.
                if (childMenu.isInImport())
                    menu.isInImport(true);                    
                
                // get next object
                obj = null;
            }
            else if (obj instanceof Symbol )
            {
                Symbol sym = (Symbol)obj;
                // A null import value means the symbol was absent from the file or was rejected
                // during processImportData.
                if (sym.getImportValue() != null)
                    menu.isInImport(true);                    
                
                // get next object
                obj = null;
            }
        }   
        
        // return the last object we have looked at
        return obj;
    }
    
    /**
     * Parses the file and copies its values into the symbol table. Parse failures are reported
     * through the parse state rather than thrown, so callers continue with whatever import values
     * exist.
     */
    private void read(File f)
    {
        // get the HConfig parse state
        HconfigParseState parseState = HConfig.getParseState();
        try 
        {
            // log the Hcfg file to be imported
            Log.write(Log.Subsystem.HConfig, Log.Severity.Info, "Importing " + f.getAbsolutePath(), Log.Level.USER);
            // The fatal flag is cleared first so a failure from an earlier parse does not block
            // this one.
            try 
            {
                // reset the fatal error flag
                parseState.setFatalErrors(false);
                
                // clear import values from any earlier import before parsing
                for (Object item : parseState.getSymbolTable().values())
                    if (item instanceof Symbol)
                        ((Symbol)item).setImportValue(null);
                
                // build the model given the data file
                MHCModel model = MHC.parseMHCFile(f);
                
                // if no fatal errors, we can process the data
                if (!parseState.getFatalErrors())
                    processImportData(model, parseState.getSymbolTable());
                else
                    parseState.parseInfo("MHC processing was interrupted due to fatal parsing errors");
            } 
            catch (Exception ex) 
            {
                // The exception details and stack trace go to the parse log, one line per stack
                // frame.
                parseState.parseError("Parsing terminated on *.mhc configuration file due to exception", null);
                parseState.parseError("Exception message: " + ex.getMessage(), null);
                parseState.parseError("Exception cause: " + ex.getCause(), null);
                parseState.parseError("Stack trace:", null);
                for (StackTraceElement ste : ex.getStackTrace())
                    parseState.parseError(ste.toString(), null);
            }
        } 
        catch (Exception ex) { 
            // ignored
        }
    }
    
    /**
     * Builds the option tree node for a menu. Returns null when the menu holds no imported values,
     * so such branches are left out of the tree.
     */
    private OptionTree.Node parseImportMenu(MenuEntry menuEntry)
    {
        OptionTree.Node parent = null;
        if (menuEntry.isInImport())
        {
            parent = new OptionTree.Node(menuEntry, null);
            parseImportMenuEntries(menuEntry.objlist.iterator(), parent, null);
        }
        return parent;
    }
    
    /**
     * Mirrors MarkImportHierarchy but builds tree nodes; symbols are skipped because only menus
     * appear in the tree.
     */
    private Object parseImportMenuEntries(Iterator<Object> iterator, OptionTree.Node parent, Symbol prevSym)
    {
        // menu that is the subject of this iteration
        Object obj = null;
        
        // while we have something to process
        while (obj != null || iterator.hasNext())
        {
            // if we need to get an object
            if (obj == null)
                // get an object
                obj = iterator.next();

            // if the next object is an item
            if (obj instanceof MenuEntry )
            {
                // get a menu entry
                MenuEntry menuEntry = (MenuEntry)obj;
                
                // if already handled for a symbol, and this one
                // doesn't belong, we're done with processing
                if (prevSym != null && !menuEntry.dependsOnSymbol(prevSym))
                    break;                      
                // A null result means the submenu has nothing imported and is not added.
                OptionTree.Node menuParentNode = parseImportMenu(menuEntry);
                if (menuParentNode != null)
                    parent.add(menuParentNode);
                
                // get next object
                obj = null;
            }
            else if (obj instanceof Symbol )
            {
                // ignore the symbol
                
                // get next object
                obj = null;
            }
        }   
        
        // return the last object we have looked at
        return obj;
    }
    
    /**
     * Copies file values onto matching symbols as import values. A value is stored only when the
     * entry's type matches the symbol's type.
     */
    private void processImportData(MHCModel model, HashMap<String, Object> symbolTable)
    {
        // reset all symbols to have null import value
        Iterator items = symbolTable.values().iterator();
        // All import values are cleared first so that nothing from an earlier import remains for
        // entries this file lacks.
        while (items.hasNext())
        {
            Object item = items.next();
            if (item instanceof Symbol)
            {
                Symbol sym = (Symbol)item;
                sym.setImportValue(null);
            }
        }
        
        // for each item in the import configuration
        Iterator<MHCModel.Entry> it = model.entries.iterator();
        while (it.hasNext())
        {
            // get the next entry
            MHCModel.Entry entry = it.next();
            
            // get the symbol name, removing "CONFIG_" if present
            String symName = entry.name;
            // For example, the entry CONFIG_USE_FOO is looked up as USE_FOO.
            if (symName.startsWith("CONFIG_"))
                symName = symName.substring("CONFIG_".length());

            // check for it being defined in the context of the symbol table;
            // options for y, n, or m are treated as not found
            Object obj = symbolTable.get(symName);
            // The names y, n and m are rejected even when they are present in the table.
            if (obj == null || !(obj instanceof Symbol)
                    || symName.equals("y") || symName.equals("n") || symName.equals("m"))
            {
                // log the error when symbol isn't found
                Log.write(Log.Subsystem.HConfig, Log.Severity.Warning,
                          "The variable (" + symName +") was not found in the current configuration.");
            }
            else if (obj instanceof Symbol)
            {
                // process according to type
                Symbol sym = (Symbol)obj;
                switch (entry.type)
                {
                    // Only y and n are accepted for booleans; any other value is reported and not
                    // stored.
                    case Boolean:

                        // logs an error if the variable evaluates to something unexpected
                        if (!entry.value.equals("y") && !entry.value.equals("n"))
                            Log.write(Log.Subsystem.HConfig, Log.Severity.Error,
                                    "The variable (" + symName +") has an unrecognizable value.");
                        // verify type matched
                        else if (sym.getType() == Symbol.SymType.S_BOOLEAN)
                            sym.setImportValue(entry.value);
                        else
                            // logs an error if the variable type doesn't match
                            Log.write(Log.Subsystem.HConfig, Log.Severity.Error,
                                    "The variable (" + symName +") has an incompatible type in the current configuration.");
                        break;
                    case Hex:
                        // verify type matched
                        if (sym.getType() == Symbol.SymType.S_HEX)
                            sym.setImportValue(entry.value);
                        else
                            // logs an error if the variable type doesn't match
                            Log.write(Log.Subsystem.HConfig, Log.Severity.Error,
                                    "The variable (" + symName +") has an incompatible type in the current configuration.");
                        break;
                    case Integer:
                        // verify type matched
                        if (sym.getType() == Symbol.SymType.S_INT)
                            sym.setImportValue(entry.value);
                        else
                            // logs an error if the variable type doesn't match
                            Log.write(Log.Subsystem.HConfig, Log.Severity.Error,
                                    "The variable (" + symName +") has an incompatible type in the current configuration.");
                        break;
                    case String:
                        // verify type matched
                        if (sym.getType() == Symbol.SymType.S_STRING)
                            sym.setImportValue(entry.value);
                        else
                            // logs an error if the variable type doesn't match
                            Log.write(Log.Subsystem.HConfig, Log.Severity.Error,
                                     "The variable (" + symName +") has an incompatible type in the current configuration.");
                        break;
                    }
                }
        }
    }
}
