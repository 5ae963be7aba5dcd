package com.microchip.mhc.hconfig;

import com.microchip.mhc.Core;
import com.microchip.mhc.StateManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.options.Options;
import com.microchip.mhc.ui.UIIntf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import mhc.MHCStandaloneSetup;

/**
 * Tracks whether the loaded configuration differs from its file and reports that state to
 * StateManager; lastFile is the target of save() and is replaced by every read or write.
 */
public class MHC implements StateManager.DirtyInterface {

  private Boolean bDirty = false;
  private File lastFile;
  private String path;
  private String fileName;
  private HConfigUIX hconfigUIX = null;
  private MHCStandaloneSetup mhcStandaloneSetup; 
  private HconfigParseState ps;
  
  private String genMHCVars_lastPrintedFilename = null;
  
  // Flag that is set when an MHC file is being read
  private boolean _loading;
  
  public boolean getLoading() {
	  return _loading;
  }

  /**
   * Default file is <firmware>/src/system_config/<config>/<config>.mhc unless the ConfigFilePath
   * option names one, e.g. config "default" gives default.mhc in that folder.
   */
  public MHC(HconfigParseState parseState) {
	  ps = parseState;
	  mhcStandaloneSetup = new MHCStandaloneSetup();
	  mhcStandaloneSetup.doSetup();
	  
	  String configFile = Options.get("ConfigFilePath");
      if (configFile == null)
      {
        path = Environment.projectFirmwarePath() + File.separator + "src"
                + File.separator + "system_config" + File.separator
                + Environment.activeConfigurationName();
        fileName = Environment.activeConfigurationName() + ".mhc";
      } else {
        // Set default file name and path for use by save/open operations
        fileName = Environment.getFileName(configFile);
        path = Environment.getFilePath(configFile);
      }
      lastFile = new File(path + File.separator + fileName);
      Log.write(Log.Subsystem.HConfig, Log.Severity.Info,
              "Default configuration file: " + path + File.separator + fileName,
              Log.Level.USER);
      // Attach MHC to the DirtyMgr
      StateManager.addDirtyInterface(this);
  }
  
  public void destroy() {
		// detach MHC from the DirtyMgr
		StateManager.removeDirtyInterface(this);
  }
  
  public void setHconfigUIX(HConfigUIX hconfiguix) {
	  hconfigUIX = hconfiguix;
  }
  
  public void setFile(File f) {
	  lastFile = f;
  }
  
  public File getFile() {
	  return lastFile;
  }

  /**
   * Writes to lastFile without prompting; a failed open of the file is logged in write(), and the
   * state is marked clean only when the write succeeded.
   */
  public void save() {
    if (write(lastFile))
      setClean();
  }

  /**
   * Returns true only when the user approves a file; ".mhc" is appended if missing, so "board"
   * becomes "board.mhc". The dirty flag is left as it is.
   */
  public boolean saveAs() {
    JFileChooser fc = new JFileChooser(path);
    fc.setDialogTitle("Save Configuration As");
    File file = new File(path);
    fc.setCurrentDirectory(file);
    fc.setFileFilter(new FileFilter() {
      @Override
      public boolean accept(File path) {
        if (path.isDirectory())
          return true;
        String name = path.toString();
        if (name.endsWith(".mhc"))
          return true;
        return false;
      }

      @Override
      public String getDescription() {
        return "*.mhc";
      }
    });

    int rVal = fc.showSaveDialog(UIIntf.getInstance().getRootWindow());
    if (rVal == JFileChooser.APPROVE_OPTION) {
      file = fc.getSelectedFile();
      String npath = file.getAbsolutePath();
      if (!npath.endsWith(".mhc"))
        npath += ".mhc";
      file = new File(npath);
      write(file);
      return true;
    } else {
      return false;
    }
  }

  public void saveFile(File file) {
    write(file);
  }

  public void open(String path, boolean silent) {
    if (silent) {
        readSilent(new File(path));      
    } else {
      read(new File(path));
    }
  }

  /**
   * Checks if the current configuration is dirty and asks the user if he wants
   * to save it.
   */
  public void saveIfDirty() {
    // Save current configuration if it has been modified
    if (isDirty()) {
      // Index 0 is "Yes"; closing the dialog returns -1 and is treated like "No".
      Object[] options = { "Yes", "No" };
      int saveConfig = JOptionPane.showOptionDialog(
              UIIntf.getInstance().getRootWindow(),
              "Save current configuration before opening a new one?",
              "Modified Configuration",
              JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
              options, options[0]);
      if (saveConfig == 0)
        save();
    }
  }

  /**
   * The dirty check runs before the chooser, so a save can happen even if the user then cancels
   * the open.
   */
  public void open(boolean silent) {
    // Save current configuration if it has been modified
    saveIfDirty();

    // Prompt with file dialog
    JFileChooser fc = new JFileChooser(path);
    fc.setDialogTitle("Open Configuration");
    File file = new File(path + File.separator + fileName);
    // Falls back from the default file to its folder, then the firmware folder, then the empty
    // path, so the chooser starts at a directory that exists.
    if (!file.exists()) {
      file = new File(path);
      if (!file.exists()) {
        file = new File(Environment.projectFirmwarePath());
        if (!file.exists())
          file = new File("");
      }
      fc.setCurrentDirectory(file);
    } else {
      fc.setSelectedFile(file);
    }
    fc.setFileFilter(new FileFilter() {
      @Override
      public boolean accept(File path) {
        if (path.isDirectory()) {
          return true;
        }
        String name = path.toString();
        if (name.endsWith(".mhc")) {
          return true;
        }
        return false;
      }

      @Override
      public String getDescription() {
        return "*.mhc";
      }
    });
    int rVal = fc.showOpenDialog(UIIntf.getInstance().getRootWindow());
    if (rVal == JFileChooser.APPROVE_OPTION) {
      file = fc.getSelectedFile();
      if (silent) {
        readSilent(file);
      } else {
        read(file);
      }
      // Only an approved selection updates ConfigFilePath, so the next session starts from this
      // file.
      Options.set("ConfigFilePath", file.getAbsolutePath());
    }
  }

  /**
   * lastFile is updated before the attempt, so a later save() targets this file even if opening it
   * failed. Returns whether the file was written.
   */
  private boolean write(File f) {
    lastFile = f;
    try {
      Log.write(Log.Subsystem.HConfig, Log.Severity.Info,
              "Writing " + f.getAbsolutePath(), Log.Level.USER);
      // try-with-resources closes the stream on success or exception; the explicit flush only
      // matters before that close.
      try (PrintStream fout = new PrintStream(f)) {
        generateMHCFile(fout);
        fout.flush();
      }
      Log.write(Log.Subsystem.HConfig, Log.Severity.Info,
              "Finished writing " + f.getAbsolutePath(), Log.Level.USER);
      return true;
    } catch (FileNotFoundException e) {
      Log.write(Log.Subsystem.HConfig, Log.Severity.Error,
              "Failed to write " + f.getAbsolutePath() + ": " + e.getMessage(), Log.Level.USER);
      return false;
    }
  }
  
  private static LoadDialog dialog = null;
  
  private void read(File f) {
	  // create a dialog to be displayed throughout the configuration load process
      dialog = new LoadDialog();
	  
	  // put up the dialog on the event dispatch thread
      SwingUtilities.invokeLater(new Runnable() {
	      public void run() {
	    	  if (dialog != null) {
	    		  dialog.setVisible(true);
	    	  }
	      }
      });
      
      // Set the flag to indicate that a load is in progress
      _loading = true;
      
      // Disable tree refreshes
      HConfig.setTreeRefreshEnabled(false);
      
      // Remember whether help events are enabled
      boolean evt = Core.getInstance().getHelpEventsEnabled();
      
      MHCModel model = null;

      // The inner catch reports parse failures through ps; the outer one ensures the restore steps
      // below always run, whatever the outcome.
      try {
    	  // Disable help events
    	  Core.getInstance().setHelpEventsEnabled(false);
    	  
          lastFile = f;
          
          Log.write(Log.Subsystem.HConfig, Log.Severity.Info,
    		  "Reading " + f.getAbsolutePath(), Log.Level.USER);
          
          try {
          	  // Reset before parsing so a fatal error from an earlier load does not block this
          	  // one.
          	  ps.setFatalErrors(false);
              model = parseMHCFile(f);
              // Symbols are updated only when the parse recorded no fatal error; a null model from
              // an unreadable file is not checked here and ends in the catch.
              if (!ps.getFatalErrors()) {
            	  processConfiguredData(model, ps.getSymbolTable());
              }
              else {
            	  ps.parseInfo("MHC processing was interrupted due to fatal parsing errors");
              }
          }
          // Catch exceptions to ensure that all state is restored
          catch(Exception ex) {
        	  ps.parseError("Parsing terminated on *.mhc configuration file due to exception", null);
        	  ps.parseError("Exception message: " + ex.getMessage(), null);
        	  ps.parseError("Exception cause: " + ex.getCause(), null);
        	  ps.parseError("Stack trace:", null);
        	  StackTraceElement[] st = ex.getStackTrace();
        	  for (StackTraceElement ste : st) {
        		  ps.parseError(ste.toString(), null);
        	  }
          }
        } catch(Exception ex) {      	  
        }
      
      // Restore state
      if (evt) {
    	  Core.getInstance().setHelpEventsEnabled(true);
      }
      _loading = false;
      HConfig.setTreeRefreshEnabled(true);
      dialog.setVisible(false);
      dialog.dispose();
      dialog = null;
      
      // model.modified is never set in this code; when false, the state ends clean.
      if (model != null && model.modified)
        setDirty();
      else
        setClean();
  }

  /**
   * Same load sequence as read() but with no progress dialog, and it always ends clean.
   */
  private void readSilent(File f) {
      // Disable tree refreshes
      _loading = true;
      HConfig.setTreeRefreshEnabled(false);

      boolean evt = Core.getInstance().getHelpEventsEnabled();
      try {
        // Disable help events
    	Core.getInstance().setHelpEventsEnabled(false);

        try {
            ps.setFatalErrors(false);
            MHCModel model = parseMHCFile(f);
            if (!ps.getFatalErrors()) {
          	  processConfiguredData(model, ps.getSymbolTable());
            }
            else {
          	  ps.parseInfo("MHC processing was interrupted due to fatal parsing errors");
            }
        }
        // Catch exceptions to ensure that all state is restored
        catch(Exception ex) {
      	  ps.parseError("Parsing terminated on *.mhc configuration file due to exception", null);
      	  ps.parseError("Exception message: " + ex.getMessage(), null);
      	  ps.parseError("Exception cause: " + ex.getCause(), null);
      	  ps.parseError("Stack trace:", null);
      	  StackTraceElement[] st = ex.getStackTrace();
      	  for (StackTraceElement ste : st) {
      		  ps.parseError(ste.toString(), null);
      	  }
        }

        setClean();
      } catch (Exception ex) {
      }

      // Restore state
      if (evt) {
    	  Core.getInstance().setHelpEventsEnabled(true);
      }
      _loading = false;
      HConfig.setTreeRefreshEnabled(true);
  }

  /**
   * Reads the Harmony version symbol from an MHC file.
   * @param file MHC file
   * @return Version string, ex.  0.7.0
   */
  public static String getMHCVersion(File file) {
	  String version = "";

	  // Pattern matching for Harmony version line
	  String strVer = "Harmony version:";

	  BufferedReader br = null;
      try {
    	  if (file.exists()) {
			  FileReader fr = new FileReader(file);
			  br = new BufferedReader(fr);
			  String line;
			  while((line = br.readLine()) != null) {			  
				  if (line.contains(strVer)) {
					  // Harmony version found
					  // Extract version string
					  version = line.substring(line.lastIndexOf(":") + 1).trim();
					  
					  break;
				  }
			  }
		  }
		  else {
			  return null;
		  }	  
      } catch (FileNotFoundException ex) {
    	  Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "Failed to read file: " + file.getAbsolutePath(), Log.Level.DEBUG);		
      } catch (IOException ex) {
    	  Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "Failed to read file: " + file.getAbsolutePath(), Log.Level.DEBUG);		  
	  } finally {
    	  try {
			  if (br != null) {
				  br.close();
				  br = null;		
			  }
		} catch (IOException ex) {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, "Failed to close file: " + file.getAbsolutePath(), Log.Level.DEBUG);			
		}
      }
	  
	  return version;
  }
  
  /**
   * Extract the MHCModel from the MHC file.
   * @param mhcfile MHC file
   * @return the parsed model, or null if the file is missing or cannot be read
   */
  public static MHCModel parseMHCFile(File mhcfile) {
	  // Retrieve HConfigInterface object
	  HconfigParseState ps = HConfig.getParseState();
	  
	  if (mhcfile.exists()) {
		  ps.parseInfo("Parsing configuration file: " + mhcfile.getAbsolutePath());
		  
		  File file = new File(mhcfile.getAbsolutePath());
		  if (file != null && file.exists()) {
			  // Pattern matching for config boolean lines
			  Pattern booleanPattern = Pattern.compile("^CONFIG_.*=[y|n|m]");
			  
			  // Pattern matching for config string entries
			  // Note: Setting a string entry to a null string is  allowable
			  Pattern stringPattern = Pattern.compile("^CONFIG_.*=\".*\"");
	
			  // Pattern matching for config integer entries
			  Pattern intPattern = Pattern.compile("^CONFIG_.*=-?[0-9]+");
			  
			  // Pattern matching for config hex entries
			  Pattern hexPattern = Pattern.compile("^CONFIG_.*=0x[a-fA-F0-9]+");		  
			  		  
			  MHCModel model = new MHCModel();
			  
			  try(BufferedReader br = new BufferedReader(new FileReader(file))) {
				  for(String line; (line = br.readLine()) != null; ) {
					  // Lines that match none of the patterns, including blank ones, are skipped
					  // silently.
					  if (line.trim().startsWith("#")) {
			            // Comment line
						  continue;
					  }
					  
					  Matcher matcher = booleanPattern.matcher(line);
					  if (matcher.matches()) {
				          // Only the first two parts of the split are kept; extra '=' in
				          // non-string values drop the rest.
				          String[] pair = line.split("=");
						  model.addEntry(pair[0], MHCModel.Entry.Type.Boolean, pair[1]);
			          } else {
						  matcher = stringPattern.matcher(line);
						  if (matcher.matches()) {
							  // Split only at the first '=' so the string value may contain '='
					          String[] pair = line.split("=", 2);
							  model.addEntry(pair[0], MHCModel.Entry.Type.String, pair[1].substring(1, pair[1].length() - 1));
					      } else {
							  matcher = intPattern.matcher(line);
							  if (matcher.matches()) {
						          String[] pair = line.split("=");
								  model.addEntry(pair[0], MHCModel.Entry.Type.Integer, pair[1]);		  
							  } else {
								  matcher = hexPattern.matcher(line);
								  if (matcher.matches()) {
							          String[] pair = line.split("=");
									  model.addEntry(pair[0], MHCModel.Entry.Type.Hex, pair[1]);
								  }
							  }			        	
					      }
			          }
				  }
			  }
	          catch(Exception ex) {
	        	  // Any read error discards the entries collected so far, and the caller gets
	        	  // null.
	        	  return null;
	          }
			  
			  SymbolMigrator mig = new SymbolMigrator();
			  // Entries are migrated using the version read from the same file's header comment.
			  mig.migrate(MHC.getMHCVersion(mhcfile), model);
			  
			  return model;
		  }
	  } else {
		  ps.parseError(mhcfile.getAbsolutePath() + " file not found", null);
	  }
	  
	  return null;
  }

  public void setClean() {
    bDirty = false;
    StateManager.dirtyStateChanged();
  }
  
  public void setDirty() {
    bDirty = true;
    StateManager.dirtyStateChanged();
  }
  
  public boolean isDirty() {
    return bDirty;
  }
  
	/**
	 * Walks menus depth-first so symbols come out in menu order; genMHCVars_lastPrintedFilename
	 * carries across calls so a source header is printed only when the source file changes.
	 */
	private void genMHCVars(MenuEntry menuEntry, PrintStream fout) {
		// loop through all the symbols in this menuEntry
		for (Object obj : menuEntry.objlist) {
			// if obj is menuEntry - data is stored by symbol only, so recurse
			if (obj instanceof MenuEntry) {
				genMHCVars((MenuEntry) obj, fout);
			}
			// else if obj is a symbol - write it out, if it is enabled
			else if (obj instanceof Symbol) {
				String str;
				Symbol sym = (Symbol) obj;
				
				// if the symbol is marked to be excluded from MHC save, then skip the symbol.
				if (sym.excludeFromMHC()) {
					continue;
				}

				switch (sym.getType()) {
				case S_BOOLEAN:
					
					// if variable is not visible and not forced - skip it
					if (sym.getVisible().equalsNo() && !sym.getForce()) {
						continue;
					}
					
					// if source file has changed then output a comment with the new source file name
					if ((genMHCVars_lastPrintedFilename == null || !genMHCVars_lastPrintedFilename.equals(sym.getSourceFile())) && sym.getSourceFile() != null) {
						String path = sym.getSourceFile();
						// Install and device paths are written as placeholders so the file does
						// not hold machine-specific paths.
						path = path.replace(Environment.harmonyPath(), "$HARMONY_VERSION_PATH");
						path = path.replace("$DEVICE", Environment.processor());
						fout.println("#");
						fout.println("# from " + path);
						fout.println("#");
						genMHCVars_lastPrintedFilename = sym.getSourceFile();
					}
					// print it
					fout.println("CONFIG_" + sym.getName() + "=" + (sym.getTriStateValue().equalsNo() ? "n" : "y" ));
					break;
					
				case S_INT:
				case S_HEX:
				case S_STRING:
					// if variable is not visible and not forced - skip it
					if (sym.getVisible().equalsNo() && !sym.getForce()) {
						continue;
					}
					// if source file has changed then output a comment with the new source file name
					if ((genMHCVars_lastPrintedFilename == null || !genMHCVars_lastPrintedFilename.equals(sym.getSourceFile())) && sym.getSourceFile() != null) {
						String path = sym.getSourceFile();
						path = path.replace(Environment.harmonyPath(), "$HARMONY_VERSION_PATH");
						path = path.replace("$DEVICE", Environment.processor());
						fout.println("#");
						fout.println("# from " + path);
						fout.println("#");
						genMHCVars_lastPrintedFilename = sym.getSourceFile();
					}
					// If symbol is erroneous, then use the default value in the save.
					if (sym.isErroneous()) {
						str = sym.calculateDefaultValue().getStringValue();
					}
					else {
						str = sym.getStringValue();
					}
					// string values are written in quotes
					if (sym.getType() == Symbol.SymType.S_STRING) {
						// Written without escaping; the reader splits at the first '=' and takes
						// the text between the outer quotes back.
						fout.println("CONFIG_" + sym.getName() + "=\"" + str + "\"");
					} else {
						fout.println("CONFIG_" + sym.getName() + "=" + str);
					}
					break;

				default:
					break;
				}
			}
		}
	}

  public void generateMHCFile(PrintStream fout) {
	  String harmonyVersionString = "Unknown";
	  
	  // Reset last printed file name
	  genMHCVars_lastPrintedFilename = null;
	  
	  // Get Harmony version information for writing to the file for reference
	  // This will not be read by Core as it is a comment
	  Symbol harmonyVersionSym = (Symbol) ps.getSymbolTable().get("MPLAB_HARMONY_VERSION_STRING");
	  if (harmonyVersionSym != null) {
		  harmonyVersionSym.calculateCurrentValue();	  
		  harmonyVersionString = harmonyVersionSym.getStringValue();
	  }
	  
	  fout.println("#");
	  fout.println("# Configuration generated by Microchip Harmony Configurator (MHC) v"+Environment.pluginVersion());
	  fout.println("#     Project name:    "+Environment.projectName());
	  fout.println("#     Configuration:   "+Environment.activeConfigurationName());
	  fout.println("#     Device:          "+Environment.processor());
	  fout.println("#     Harmony version: "+ harmonyVersionString);
	  fout.println("#");
	  
	  genMHCVars(ps.getRootMenu(), fout);
  }

  /**
   * Values from the file are applied as user-defined, then all symbols are recomputed once; the
   * state ends clean.
   */
  private void processConfiguredData(MHCModel model, HashMap<String, Object> symbolTable) {
    
	// first pass - flag all symbols that were previously modified and are now currently invalid as changed
    //  when user doesn't select a feature, all symbol values under the feature will be flagged as hasBeenUserDefined
    for (Object obj : symbolTable.values()) {
    	if (obj instanceof Symbol) {
      		Symbol sym = (Symbol)obj; 
         	if (sym.hasBeenUserDefined())
        	{
        		// clear the user defined flag
        		sym.hasBeenUserDefined(false);
        		// set the changed flag
        		sym.hasBeenChanged(true);
        	}
        }
    }

    // second pass through file - update symbol values based on file contents
    for (MHCModel.Entry entry : model.entries) {
      // Do not process menuEntries. MenuEntries are parsed as symbols.
      // Might need to verify the names as well
      String symName = entry.name;
      
      if (symName.startsWith("CONFIG_")) {
        // Names are stored with the CONFIG_ prefix in the file and without it in the symbol table.
        symName = symName.substring("CONFIG_".length());
      }
      
      if (symName.equals("USE_BSP")) {
    	  int debug = 0;
      }
      
      Object obj = symbolTable.get(symName);
      
      // Ignore the symbol with the names "y" "n" "m"
      if (obj != null &&
          obj instanceof Symbol &&
          !symName.equals("y") &&
          !symName.equals("n") &&
          !symName.equals("m"))
      {
        if (obj instanceof Symbol) {
          Symbol sym = (Symbol) obj;
          switch (entry.type) {
          case Boolean:
        	  // Only "y" and "n" are accepted; "m" or "|" from the boolean pattern are logged as a
        	  // type mismatch.
        	  if (!entry.value.equals("y") && !entry.value.equals("n")) {
        		  Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "The variable (" + symName + ") has an incompatible type in the current configuration.");
        	  }
        	  else if (sym.getType() == Symbol.SymType.S_BOOLEAN) {
                sym.setUserDefinedStringUncond(entry.value);
        	  }
        	  else {
        		  Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "The variable (" + symName + ") has an incompatible type in the current configuration.");
        	  }
            break;
          case Hex:
            if (sym.getType() == Symbol.SymType.S_HEX) {
                sym.setUserDefinedStringUncond(entry.value);
            }
            else {
          		Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "The variable (" + symName + ") has an incompatible type in the current configuration.");
            }
            break;
          case Integer:
            if (sym.getType() == Symbol.SymType.S_INT) {
                sym.setUserDefinedStringUncond(entry.value);
            }
            else {
          		Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "The variable (" + symName + ") has an incompatible type in the current configuration.");
            }
            break;
          case String:
            if (sym.getType() == Symbol.SymType.S_STRING) {
                sym.setUserDefinedStringUncond(entry.value);
            }
            else {
          		Log.write(Log.Subsystem.HConfig, Log.Severity.Error, "The variable (" + symName + ") has an incompatible type in the current configuration.");
            }
            break;
          }
        }
      }
      else {
    	  Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, "The variable (" + symName + ") was not found in the current configuration.");
      }
    }

    // Runs once after all entries so dependent values are evaluated with the full set of loaded
    // inputs.
    ps.updateAllSymbolValues();

    // Update the visual tree
    if (hconfigUIX != null)
    	hconfigUIX.UpdateTree();

	// Reset the dirty flag state, as no changes have been made
    setClean();	  
    
    HConfig.getBooleanSymbolValue("USE_BSP");
    int debug = 0;
  }
  
  @Override
  public String getName() {
    return "HConfig";
  }

  @Override
  public boolean getDirtyState() {
    return bDirty;
  }

}
