/*
 * Holds the process-wide Harmony configuration state in static fields and exposes it through
 * static methods. initialize builds a shared parse state and loads the predefined configuration
 * into it. It then attaches an .mhc file object for user settings and, when running as the IDE
 * with a tree container, builds the tree UI. Symbol getters and setters look symbols up in the
 * parse state's table. Setters, when asked and when the symbol reports a change, trigger
 * refreshTree, which recomputes all symbol values and, in the IDE, merges repeated requests into
 * one Swing event-thread job. The constructor must run first, since it allocates the listener
 * collections and scroll pane the other methods use.
 */
package com.microchip.mhc.hconfig;

import com.microchip.mhc.Core;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.importexport.ImportExportManager;
import com.microchip.mhc.log.Log;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * All members are static; an instance only serves to run the constructor, which resets the shared
 * state.
 */
public class HConfig {
   
   
   
   
   
   
   
   
   
   
   
   
   
   
   
   
   
   
   
   
   /**
    * Listeners run from symbolChanged in registration order, and only while change notifications
    * are enabled.
    */
   public static interface ChangeListener{void symbolChanged(Symbol sym);}
   /**
    * Called around each open: started before the MHC file is read, finished after the tree has
    * been refreshed synchronously.
    */
   public static interface ReadListener{
      public void onMHCReadStarted();
      public void onMHCReadFinished();
   }
   /**
    * Called by notifyMigrateListeners with the model and version being migrated; an exception from
    * one listener is logged and the rest still run.
    */
   public static interface MigrateListener{void migrateSymbols(MHCModel model, String version);}
   /**
    * Fired by setValid only when the valid flag actually flips.
    */
   public static interface HConfigValidListener{void validStateChanged();}
   
   
   /**
    * FULL maps to the UIX viewAll call and ACTIVE to viewActive; see setTreeView.
    */
   public static enum TreeViewMode{FULL,ACTIVE};
   
   /**
    * When disabled, refreshTree returns at once in both modes; refreshTreeNow does not check this
    * flag.
    */
   public static boolean getTreeRefreshEnabled(){return _treeRefreshEnabled;}
   public static void setTreeRefreshEnabled(boolean enabled){_treeRefreshEnabled = enabled;}
   /**
    * False from construction and while open runs; open sets it true only once loading and help
    * restoration are done.
    */
   public static boolean getDeferredNotificationEnabled(){return _deferredNotificationEnabled;}
   
   
   
   /**
    * Reports false rather than failing when no MHC file exists yet, as before initialize or after
    * destroy.
    */
   public static boolean getMHCLoadingFlag(){
      if( _mhcFile == null)
         return false;
      else
         return _mhcFile.getLoading();
   }
   /**
    * Parse the Harmony config state
    */
   private static HconfigParseState _ps;
   
   /**
    * Instance of the HConfig file object which will be responsible for maintaining predefined settings
    */
   private static HConfigFile _hconfigFile;
   
   /**
    * Instance of the MHC file object which will be responsible for maintaining user settings
    */
   private static MHC _mhcFile;
   
   /**
    * Instance of the HConfigUIX which is responsible for building the UI for exploring
    * the Harmony config state
    */
   private static HConfigUIX _hconfigUIX;
   
   /**
    * Notification listeners
    */
   private static List<ChangeListener> changeListeners;
   /**
    * An ArrayList, so read callbacks fire in registration order and a listener added twice is
    * called twice.
    */
   private static List<ReadListener> readListeners;
   /**
    * A HashSet, so each listener is held once and migration callbacks run in no fixed order.
    */
   private static Set<MigrateListener> migrateListeners;
   
   /**
    * HConfig-Valid Listeners
    */
   private static Set<HConfigValidListener> _validListeners;
   
   /**
    * Whether the HConfig system is in a valid state
    */
   private static boolean _valid;
   
   /**
    * Created by the constructor and set to null by destroy in IDE mode; initialize adds whatever
    * this field holds to the tree container.
    */
   private static JScrollPane _treeScrollPane;
   
   /**
    * Current tree view; starts as FULL and changes only through setTreeView.
    */
   private static TreeViewMode _mode;
   
   /**
    * Checked by symbolChanged; while false, symbol change events are dropped, not queued.
    */
   private static boolean _changeNotificationsEnabled;
   
   /**
    * Marks a pending IDE refresh: non-null from when refreshTree schedules a job until that job
    * starts running or refreshTreeNow clears it.
    */
   private static Runnable _treeRefreshRunnable;
   
   private static boolean _treeRefreshEnabled;
   
   private static boolean _deferredNotificationEnabled;
   
   /**
    * Resets every static field, so creating another instance discards the parse state, the MHC
    * file and all registered listeners. It does not touch the Core tree container.
    */
   public HConfig(){
      _valid = false;
      _changeNotificationsEnabled = true;
      _mode = TreeViewMode.FULL;
      _ps = null;
      _hconfigFile = null;
      _mhcFile = null;
      _hconfigUIX = null;
      _treeRefreshRunnable = null;
      changeListeners = new ArrayList<>();
      readListeners = new ArrayList<>();
      migrateListeners = new HashSet<>();
      _validListeners = new HashSet<>();
      _treeScrollPane = new JScrollPane();
      Color color = UIManager.getDefaults().getColor( Color.WHITE );
      _treeScrollPane.setBackground(color);
      _treeRefreshEnabled = true;
      _deferredNotificationEnabled = false;
      
   }
   
   /**
    * This function conducts all necessary initialization steps.
    * 
    * @return true if successful, false if not
    */
   public static boolean initialize(){
      
      //Set the initial valid state
      setValid(false);
      
      //Initialize the parser state
      _ps = new HconfigParseState();
      // A fresh parse state on each call; HConfigFile, MHC and HConfigUIX below all share this one
      // object.
      _ps.initialize();
      
      //Initialize the Hconfig file structures
      _hconfigFile = new HConfigFile(_ps);
      // On parse failure this returns false with the valid flag still false, and _mhcFile and
      // _hconfigUIX keep whatever values they had before the call.
      if( !_hconfigFile.parseInitialFile() ) {
         return false;
      }
      
         //Create the mhc file
      _mhcFile = new MHC(_ps);
      // The path comes from the environment: a configuration path /p/cfg and active configuration
      // default give /p/cfg/default.mhc with the platform separator. Only the location is set
      // here; reading happens later in open.
      _mhcFile.setFile(new File(Environment.projectConfigurationPath() +
                                         File.separator + 
                                             Environment.activeConfigurationName() +
                                         ".mhc"));

      //Create a UI to represent the parsed Hconfig
      if(Core.getInstance().getType() == Core.Type.IDE) {
         // Without a container, or outside the IDE, no UI is built and _hconfigUIX stays null, so
         // the IDE branches of refreshTree and refreshTreeNow return early.
         JPanel treeContainer = Core.getInstance().getTreeContainer();
         if( treeContainer != null ) {
            treeContainer.setLayout(new BorderLayout());
            treeContainer.add(_treeScrollPane,BorderLayout.CENTER);
            
            // The UIX gets the same parse state and MHC file, and the MHC file gets the UIX back,
            // so both directions are wired before the tree is used.
            _hconfigUIX = new HConfigUIX(_ps,_mhcFile, _treeScrollPane);
            _mhcFile.setHconfigUIX(_hconfigUIX);
            treeContainer.repaint();
         }
      }
      
      
      // Valid only after parsing and file setup succeeded; valid listeners are told here.
      setValid(true);
      
      // Importer and exporter are registered only in IDE mode, matching the UI setup above.
      if(Core.getInstance().getType() == Core.Type.IDE) {
         //Register the harmony exporter
         ImportExportManager.addExporter(new Exporter());

         //Register the harmony importer
         ImportExportManager.addImporter(new Importer());
      }
      
      return true;
   }
   
   /**
    * Drops the parse state, both files and the UI. _valid is cleared directly rather than through
    * setValid, so valid listeners are not notified. Listener collections are kept.
    */
   public static void destroy(){
      _valid = false;
      _ps = null;
      _hconfigFile = null;
      _mhcFile = null;
      _hconfigUIX = null;
      
      if(Core.getInstance().getType() == Core.Type.IDE) {
         
         //Clean up the existing JScrollPane
         if( _treeScrollPane != null ) {
            // Removes the pane's children and detaches it from its container so the old tree no
            // longer shows.
            _treeScrollPane.removeAll();
            if(_treeScrollPane.getParent() != null)
               _treeScrollPane.getParent().remove(_treeScrollPane);
            _treeScrollPane = null;
         }

         //Unregister the harmony exporter
         ImportExportManager.removeExporter(new Exporter());
      }
   }
   
   /**
    * Only a real transition notifies; initialize's first setValid(false) after construction is a
    * no-op because the constructor already set false.
    */
   private static void setValid(boolean valid){
      if(_valid == valid)
         return;
      _valid = valid;
      _notifyValidListeners();
   }
   
   public static boolean getValid(){
      return _valid;
   }
   
   /**
    * Before initialize or after destroy there is no MHC file and the call does nothing.
    */
   public static void setDirty(boolean dirty){
      if( _mhcFile == null)
         return;
      if(dirty)
         _mhcFile.setDirty();
      else
         _mhcFile.setClean();
   }
   
   /**
    * _validListeners is null until the constructor runs, so this and the add and remove methods do
    * nothing before then.
    */
   public static void _notifyValidListeners(){
      if(_validListeners == null)
         return;
      for(HConfigValidListener l : _validListeners)
         l.validStateChanged();
   }
   
   public static void addValidListener(HConfigValidListener listener){
      if(_validListeners == null)
         return;
      _validListeners.add(listener);
   }
   
   public static void removeValidListener(HConfigValidListener listener){
      if(_validListeners == null)
         return;
      _validListeners.remove(listener);
   }
   
   /**
    * Returns a the symbol with the provided name, or NULL if none exists
    * @param name Name of the desired Symbol
    * @return Reference to the Symbol or null if none exists
    */
   public static Symbol getSymbol(String name){
      if(_ps == null)
         return null;
      // Returns null when the name is not in the symbol table.
      return (Symbol)_ps.getSymbolTable().get(name);
   }
   
   public static void cleanup(){
      
   }
   
   public static boolean dirty(){
      if(_mhcFile != null)
         return _mhcFile.isDirty();
      else
         return false;
   }

   public static void saveMHCFileIfDirty(){
      if(_mhcFile != null)
         _mhcFile.saveIfDirty();
   }
   
   /**
    * Order matters: help events are muted and deferred notification is off while read listeners
    * are told, the file is read and the tree refreshed synchronously. Only afterwards are help
    * events restored, default help shown and deferred notification turned on.
    */
   public static void open(String path, boolean silent){
      if(_mhcFile != null) {
         boolean evt = Core.getInstance().getHelpEventsEnabled();
         Core.getInstance().setHelpEventsEnabled(false);
         _deferredNotificationEnabled = false;
         
         notifyReadListenersStarted();
         
         _mhcFile.open(path,silent);
         // Synchronous so the finished callback below already sees updated symbol values and tree.
         refreshTreeNow();
         
         notifyReadListenersFinished();
         
         // Restores only a prior enabled state; if help events were off on entry they stay off.
         if( evt ) {
            Core.getInstance().setHelpEventsEnabled(true);
         }
         
         Core.getInstance().showDefaultHelp();
         _deferredNotificationEnabled = true;
      }
   }
   
   /**
    * Same sequence as the path overload, but calls the MHC file's open without a path.
    */
   public static void open(boolean silent){
      if(_mhcFile != null) {
         
         boolean evt = Core.getInstance().getHelpEventsEnabled();
         Core.getInstance().setHelpEventsEnabled(false);
         _deferredNotificationEnabled = false;
         
         notifyReadListenersStarted();
         
         _mhcFile.open(silent);
         refreshTreeNow();
         
         notifyReadListenersFinished();
         
         if( evt ) {
            Core.getInstance().setHelpEventsEnabled(true);
         }
         
         Core.getInstance().showDefaultHelp();
         _deferredNotificationEnabled = true;
      }
   }
   
   public static void save(){
      if(_mhcFile != null)
         _mhcFile.save();
   }
   
   public static void saveAs(){
      if(_mhcFile != null)
         _mhcFile.saveAs();
   }
   
   public static void saveFile(File file){
      if(_mhcFile != null)
         _mhcFile.saveFile(file);
   }
   
   /**
    * All seven output collections are cleared first, so callers get empty results even when no
    * parse state exists and 0 is returned. The root menu then fills them in one pass.
    */
   public static int generate(List<FileDesc> files, List<FileDesc> templates,
            List<FileDesc> libraries, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams,
            List<ToolParam> assemblerParams, Map<String, Object> vals){
      
      files.clear();
      templates.clear();
      libraries.clear();
      cCompilerParams.clear();
      cppCompilerParams.clear();
      assemblerParams.clear();
      vals.clear();
      
      if(_ps == null)
         return 0;
      
      _ps.getRootMenu().generateTemplateVars(vals, files, templates, 
               libraries, cCompilerParams, cppCompilerParams, assemblerParams);
      
      // The count covers the six lists but not the vals map; 3 files, 2 templates, no libraries
      // and 4 C compiler params give 9.
      return files.size() + templates.size() + libraries.size() + 
             cCompilerParams.size()+ cppCompilerParams.size() + 
             assemblerParams.size();
   }
   
   public static String getMHCFilename(){
      if(_mhcFile == null)
         return null;
      else 
         return _mhcFile.getFile().getAbsolutePath();
   }
   
   /**
    * Renders the MHC content into memory instead of to disk. Any exception during rendering is
    * caught and yields null, the same result as having no MHC file.
    */
   public static String getMHCData() {
      if(_mhcFile == null)
         return null;
      else {
         try {
         ByteArrayOutputStream baos  = new ByteArrayOutputStream();
         // Autoflush is on and the stream encodes as UTF-8, so the buffer holds the complete
         // output once generateMHCFile returns.
         PrintStream ps              = new PrintStream(baos,true,"utf-8");
         _mhcFile.generateMHCFile(ps);
         return baos.toString();
         } catch(Exception ex) {
            
         }
         return null;
      }
   }
   
   public static void setMHCFilename(File file){
      if(_mhcFile != null)
         _mhcFile.setFile(file);
   }
   
   /**
    * Outside the IDE the values are recomputed synchronously on the calling thread. In the IDE the
    * work is posted to the Swing event thread and repeated calls collapse into one job.
    */
   public static void refreshTree(){
      if(Core.getInstance().getType() != Core.Type.IDE) {
         
         if(_ps == null || _treeRefreshEnabled == false )
            return;
         //Force an update of all symbol values 
         try {
            if(_ps != null)
               _ps.updateAllSymbolValues();
         } catch(Exception ex) {
            // Failures are logged at debug level with message, cause and stack trace, and are not
            // rethrown; the caller continues.
            Log.write(Log.Subsystem.HConfig,
                      Log.Severity.Warning,
                      "HConfig refreshTree function generated an exception.",
                      Log.Level.DEBUG);
            Log.write(Log.Subsystem.HConfig,
                      Log.Severity.Warning,
                      "Exception message: " + ex.getMessage(),
                      Log.Level.DEBUG);
            Log.write(Log.Subsystem.HConfig,
                      Log.Severity.Warning,
                      "Exception cause: " + ex.getCause(),
                      Log.Level.DEBUG);
            Log.write(Log.Subsystem.HConfig,Log.Severity.Warning,"Stack trace:",Log.Level.DEBUG);
            StackTraceElement[] st = ex.getStackTrace();
            for(StackTraceElement ste : st) {
               Log.write(Log.Subsystem.HConfig,Log.Severity.Warning,ste.toString(),Log.Level.DEBUG);
            }
         }
      } else {
      
         if(_ps == null || _hconfigUIX == null || _mhcFile == null )
            return;
         
         if( _treeRefreshEnabled == false) {
            return;
         }
         
         // A job is already queued; since it recomputes every symbol when it runs, it covers this
         // request too.
         if(_treeRefreshRunnable != null) {
            return;
         }
         
            
         //Create an ownable runnable object
         _treeRefreshRunnable = new Runnable(){
            
            @Override
            public void run(){
               //Update the Hconfig UIX tree
               try {
                  // refreshTreeNow may have cleared the field after this job was queued; the
                  // synchronous refresh then already did the work and this job exits.
                  if(_treeRefreshRunnable == null)
                     return;
                  
                  //Disable help dislpays
                  boolean evt = Core.getInstance().getHelpEventsEnabled();
                  // Help events are muted during the update, and the pending marker is cleared
                  // before the update so that a refreshTree call made while it runs queues a fresh
                  // job instead of being dropped.
                  Core.getInstance().setHelpEventsEnabled(false);
                  //Clear out our old refresh job
                  _treeRefreshRunnable = null;
                  
                  //Execute the actual refresh
                  _ps.updateAllSymbolValues();
                  
                  // Unlike refreshTreeNow, the deferred job also marks the MHC file dirty after
                  // rebuilding the tree.
                  _hconfigUIX.UpdateTree();

                  //Tag the mhc file as dirty
                  _mhcFile.setDirty();
                  
                  if( evt ) {
                     Core.getInstance().setHelpEventsEnabled(true);
                  }
               } catch(Exception ex) {
                  Log.write(Log.Subsystem.HConfig,
                            Log.Severity.Warning,
                            "HConfig refreshTree function generated an exception.",
                            Log.Level.DEBUG);
                  Log.write(Log.Subsystem.HConfig,
                            Log.Severity.Warning,
                            "Exception message: " + ex.getMessage(),
                            Log.Level.DEBUG);
                  Log.write(Log.Subsystem.HConfig,
                            Log.Severity.Warning,
                            "Exception cause: " + ex.getCause(),
                            Log.Level.DEBUG);
                  Log.write(Log.Subsystem.HConfig,Log.Severity.Warning,"Stack trace:",Log.Level.DEBUG);
                  StackTraceElement[] st = ex.getStackTrace();
                  for(StackTraceElement ste : st) {
                     Log.write(Log.Subsystem.HConfig,Log.Severity.Warning,ste.toString(),Log.Level.DEBUG);
                  }
               }
            }
         };
         
         //Run the refresh on the Swing event thread
         SwingUtilities.invokeLater(_treeRefreshRunnable);
      }
   }
   
   /**
    * Synchronous counterpart of refreshTree. It ignores the tree-refresh-enabled flag and, in the
    * IDE, cancels any pending deferred job by nulling its marker, runs on the caller's thread and
    * leaves the dirty flag alone.
    */
   public static void refreshTreeNow(){
      if(Core.getInstance() != null && Core.getInstance().getType() != Core.Type.IDE) {
         
            try {
               if(_ps != null)
                  _ps.updateAllSymbolValues();
            } catch(Exception ex) {
               Log.write(Log.Subsystem.HConfig,
                         Log.Severity.Warning,
                         "HConfig refreshTree function generated an exception.",
                         Log.Level.DEBUG);
               Log.write(Log.Subsystem.HConfig,
                         Log.Severity.Warning,
                         "Exception message: " + ex.getMessage(),
                         Log.Level.DEBUG);
               Log.write(Log.Subsystem.HConfig,
                         Log.Severity.Warning,
                         "Exception cause: " + ex.getCause(),
                         Log.Level.DEBUG);
               Log.write(Log.Subsystem.HConfig,Log.Severity.Warning,"Stack trace:",Log.Level.DEBUG);
               StackTraceElement[] st = ex.getStackTrace();
               for(StackTraceElement ste : st) {
                  Log.write(Log.Subsystem.HConfig,Log.Severity.Warning,ste.toString(),Log.Level.DEBUG);
               }
            }
         
      } else {
      
         if(_ps == null || _hconfigUIX == null || _mhcFile == null )
            return;
         
         if(_treeRefreshRunnable != null)
            _treeRefreshRunnable = null;
         
         //Disable help displays
         boolean evt = Core.getInstance().getHelpEventsEnabled();
         Core.getInstance().setHelpEventsEnabled(false);

         //Clear out our old refresh job
         _treeRefreshRunnable = null;

         //Execute the actual refresh
         _ps.updateAllSymbolValues();

         _hconfigUIX.UpdateTree();

         if( evt ) {
            Core.getInstance().setHelpEventsEnabled(true);
         }
      }
   }
   
   /**
    * Does nothing outside the IDE or without a UI; selecting the current mode again returns
    * without calling the UIX.
    */
   public static void setTreeView(TreeViewMode mode){
      if(Core.getInstance().getType() != Core.Type.IDE) 
         return;
      
      if( _mode == null || _hconfigUIX == null)
         return;
      
      if( _mode != mode )
         _mode = mode;
      else
         return;
     
      if(_mode == TreeViewMode.FULL)
         _hconfigUIX.viewAll();
      else
         _hconfigUIX.viewActive();
   }
   
   public static void setSymbolChangeNotificationsEnabled(boolean enabled){
      _changeNotificationsEnabled = enabled;
   }
   
   /**
    * Listeners run synchronously in registration order on the caller's thread; an exception from
    * one stops the rest and reaches the caller.
    */
   public static void symbolChanged(Symbol sym){
      if( _changeNotificationsEnabled == false)
         return;
      
      for(ChangeListener changeListener : changeListeners)
         changeListener.symbolChanged(sym);
   }
   
   /**
    * Accepts any symbol type and writes the string unconditionally; refreshTree is requested only
    * when the symbol reports a change.
    */
   public static void setSymbolValue(String id, String val){
      Symbol sym = getSymbol(id);
      if( sym == null )
         return;
      sym.setUserDefinedStringUncond(val);
      
      if(sym.hasBeenChanged())
         refreshTree();
   }
   
   /**
    * Returns the user-entered value when one exists, else the computed value; a missing or
    * non-string symbol gives the empty string, which looks the same as an empty value.
    */
   public static String getStringSymbolValue(String id){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym != null && 
          sym.getType() == Symbol.SymType.S_STRING){
         if( sym.hasBeenUserDefined() )
            return sym.getUserDefinedString();
         else
            return sym.getStringValue();
      }else{
         return "";
      }
   }
   
   /**
    * Only a Yes tri-state counts as true; any other state, a missing symbol or a non-boolean
    * symbol gives false.
    */
   public static boolean getBooleanSymbolValue(String id){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym != null &&
          sym.getType() == Symbol.SymType.S_BOOLEAN ){
         if( sym.hasBeenUserDefined() ){
            if( sym.getUserDefinedTriState().equalsYes() )
               return true;
            else
               return false;
         }else{
            if( sym.getTriStateValue().equalsYes() )
               return true;
            else
               return false;
         }
            
      }else{
         return false;
      }
   }
   
   /**
    * Booleans are stored as y or n strings; with refresh false the caller must trigger a refresh
    * itself.
    */
   public static void setBooleanSymbolValue(String id, boolean val, boolean refresh){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym == null || sym.getType() != Symbol.SymType.S_BOOLEAN )
         return;
      
      String strVal;
      if( val == true )
         strVal = "y";
      else
         strVal = "n";
      sym.setUserDefinedStringUncond(strVal);
      
      if(refresh && sym.hasBeenChanged())
         refreshTree();
   }
   
   /**
    * -1 means a missing symbol, a non-int type or an unparsable string, so a stored -1 looks like
    * a failure. 42 gives 42, while 0x10 gives -1 because parseInt here uses base 10.
    */
   public static int getIntSymbolValue(String id){
      int val = -1;
      Symbol sym = (Symbol)getSymbol(id);
      if( sym != null &&
          sym.getType() == Symbol.SymType.S_INT ){  
         try{
            String str;
            if( sym.hasBeenUserDefined() )
               str = sym.getUserDefinedString();
            else
               str = sym.getStringValue();
            val = Integer.parseInt(str);
         }catch(NumberFormatException ex){
            val = -1;
         }
      }
      return val;
   }
   
   public static void setIntSymbolValue(String id, int val, boolean refresh){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym == null || sym.getType() != Symbol.SymType.S_INT )
         return;
      
      try{
         sym.setUserDefinedStringUncond(Integer.toString(val));
         if(refresh && sym.hasBeenChanged())
            refreshTree();
      }catch(Exception ex){
         int i=0;
      }
   }
   
   /**
    * Strips a 0x prefix and parses base 16, so 0x1F gives 31. An upper-case 0X prefix is not
    * stripped and fails to parse, as does anything above 0x7FFFFFFF such as 0xFFFFFFFF; both yield
    * -1.
    */
   public static int getHexSymbolValue(String id){
      int val = -1;
      Symbol sym = (Symbol)getSymbol(id);
      if( sym != null &&
          sym.getType() == Symbol.SymType.S_HEX ){  
         try{
            String str;
            if( sym.hasBeenUserDefined() )
               str = sym.getUserDefinedString();
            else
               str = sym.getStringValue();
            if( str.contains("0x") )
               str = str.substring(2);
            val = Integer.parseInt(str,16);
         }catch(NumberFormatException ex){
            val = -1;
         }
      }
      return val;
   }
   
   public static void setHexSymbolValue(String id, int val, boolean refresh){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym == null || sym.getType() != Symbol.SymType.S_HEX )
         return;
      try{
         // Writes lower-case, unpadded hex: 255 becomes 0xff and -1 becomes 0xffffffff.
         sym.setUserDefinedStringUncond("0x"+Integer.toHexString(val));
         if(refresh && sym.hasBeenChanged())
            refreshTree();
      }catch(Exception ex){
         int i=0;
      }
   }
   
   public static void setHexSymbolValue(String id, long val, boolean refresh){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym == null || sym.getType() != Symbol.SymType.S_HEX )
         return;
      try{
         // Writes upper-case hex padded to at least eight digits: 255L becomes 0x000000FF.
         sym.setUserDefinedStringUncond(String.format("0x%08X",val));
         if(refresh && sym.hasBeenChanged())
            refreshTree();
      }catch(Exception ex){}
   }
   
   /**
    * Only S_STRING symbols are accepted; the value is not checked against any choice list here.
    */
   public static void setEnumSymbolValue(String id, String val, boolean refresh){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym == null || sym.getType() != Symbol.SymType.S_STRING )
         return;
      try{
         sym.setUserDefinedStringUncond(val);
         if(refresh && sym.hasBeenChanged())
            refreshTree();
      }catch(Exception ex){}
      
   }
   
   /**
    * Only string, boolean, hex and int symbols are reset; others are left as they are. The symbol
    * computes its own default, which is written through setSymbolValue.
    */
   public static void setDefaultSymbolValue(String id, boolean refresh){
      Symbol sym = (Symbol)getSymbol(id);
      if( sym == null || 
         (sym.getType() != Symbol.SymType.S_STRING &&
          sym.getType() != Symbol.SymType.S_BOOLEAN &&
          sym.getType() != Symbol.SymType.S_HEX &&
          sym.getType() != Symbol.SymType.S_INT))
         return;
      try{
         sym.setSymbolValue(sym.calculateDefaultValue());
         if(refresh && sym.hasBeenChanged())
            refreshTree();
      }catch(Exception ex){}
      
   }
   
   public static void setSymbolForce(String id, boolean force){
      Symbol sym = getSymbol(id);
      if(sym == null)
         return;
      sym.setForce(force);
   }
   
   /**
    * Requires the constructor to have run, since changeListeners is only allocated there.
    */
   public static void addChangeListener(ChangeListener listener){
      changeListeners.add(listener);
   }
   
   public static void removeChangeListener(ChangeListener listener){
      changeListeners.remove(listener);
   }
   
   /**
    * Called only from the two open methods, before the file is read.
    */
   private static void notifyReadListenersStarted(){
      if(readListeners == null)
         return;
      for(ReadListener readListener : readListeners){
         readListener.onMHCReadStarted();
      }
   }
   
   private static void notifyReadListenersFinished(){
      if(readListeners == null)
         return;
      for(ReadListener readListener : readListeners){
         readListener.onMHCReadFinished();
      }
   }
   
   public static void addReadListener(ReadListener listener){
      if(readListeners == null)
         return;
      readListeners.add(listener);
   }
   
   public static void removeReadListener(ReadListener listener){
      if(readListeners == null)
         return;
      readListeners.remove(listener);
   }
   
   public static void addMigrateListener(MigrateListener listener){
      if(migrateListeners == null)
         return;
      migrateListeners.add(listener);
   }
   
   public static void removeMigrateListener(MigrateListener listener){
      if(migrateListeners == null)
         return;
      migrateListeners.remove(listener);
   }
   
   /**
    * Each listener is wrapped so one failing migrator is logged with its stack trace and the
    * others still run.
    */
   public static void notifyMigrateListeners(MHCModel model, String version){
      if(migrateListeners==null)
         return;
      for(MigrateListener l : migrateListeners){
         try {
            l.migrateSymbols(model, version);         
         } catch(Exception ex) {
            Log.write(Log.Subsystem.HConfig,Log.Severity.Error,
                      "MHC Symbol Migrator caused an exception",Log.Level.DEBUG);
            Log.printException(ex);
         }
         
      }
   }
   /**
    * Exposes the live shared parse state; null before initialize and after destroy.
    */
   public static HconfigParseState getParseState(){
      return _ps;
   }
}
