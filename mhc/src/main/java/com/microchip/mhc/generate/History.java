package com.microchip.mhc.generate;

import com.microchip.mhc.configuration.ConfigurationFileEntry;
import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.configuration.ConfigurationTemplateEntry;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.importexport.ImportExportManager;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.mhc.ui.UIIntf;
import com.microchip.utils.odm.OrderedDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Class to provide identificaiton of a branch in configuration state.  The 
 * archive will contain all project files, configuration.xml, mhc file, name 
 * FORMAT information, and a GUID for unique identification.
 * 
 * Archive names include a time and date stamp.
 */
public class History {
   
   // Clean stale history files.
   public static void initialize() {
      
      // Obtain a path to the tmp directory
      String path = System.getProperty("java.io.tmpdir") + "/.mhc_backup";
      
      // Same directory that generate() writes its .bak files into.
      File dir = new File(path);
      
      // Clean off all backup files.
      File[] files = dir.listFiles();
      // listFiles returns null when the directory does not exist, so a first run skips the loop.
      // Only top-level entries are deleted and results are ignored; a non-empty subdirectory left
      // behind makes the final dir.delete() fail.
      if(files != null) {
         for(File f : files) {
            f.delete();
         }
      }
      
      // Finally delete the temporary directory.
      dir.delete();
   }
   
   private static void _writeFile(ZipOutputStream zip, String physicalPath, String logicalPath) throws IOException {
      
      // A null path adds no entry and raises no error.
      if(physicalPath == null) {
         return;
      }
      
      ZipEntry ze = new ZipEntry(logicalPath);
      
      // Add the relative path as a zipentry comment
      String relativePath = Environment.relativeToMPLXProject(physicalPath);
      // The entry name is the logical path; the comment keeps the path relative to the project.
      ze.setComment(relativePath);
      
      Path path = Paths.get(physicalPath);
      // The whole file is read before the entry is opened, so a read failure leaves no
      // half-written entry.
      byte[] data = Files.readAllBytes(path);
      
      zip.putNextEntry(ze);
      zip.write(data);
      zip.closeEntry();
   }
   
   private static void _writeString(ZipOutputStream zip, String logicalPath, String string) throws IOException {
      
      ZipEntry ze = new ZipEntry(logicalPath);
      
      zip.putNextEntry(ze);
      // Always UTF-8, matching the name and GUID entries.
      zip.write(string.getBytes(Charset.forName("UTF-8")));
      zip.closeEntry();
   }
   
   private static void _storeXML(ZipOutputStream zip) throws IOException  {
      
      // Build ODM
      OrderedDataModel model = new OrderedDataModel();
      ConfigurationManager.getCurrent().writeData(model);
      
      // Write ODM
      _writeString(zip, "configuration.xml", model.toString());
   }
   
   private static GenerateResult _storeTemplates(ZipOutputStream zip) throws IOException  {
      
      // Obtain a map of templates for this configuration
      Map<String,ConfigurationTemplateEntry> templates = ConfigurationManager.getCurrent().getTemplates();
      
      // Stops at the first missing template; entries already written stay in the stream and
      // generate() then deletes the archive.
      for(String key : templates.keySet()) {
         
         ConfigurationTemplateEntry entry = templates.get(key);
         
         String path = entry.path + "/" + entry.name;
         String phyPath = ProjectIntf.getInstance().getFilePhysicalPath(path);
         
         if(phyPath == null) {
            return new GenerateResult(false, null, "Missing template file at path: " + path + " - This file may have been manually removed.");
         }
         
         _writeFile(zip, phyPath, "Templates/" + path);
      }
      
      return new GenerateResult(true, null, null);
   }
   
   private static GenerateResult _storeFiles(ZipOutputStream zip) throws IOException {
      
      Map<String,ConfigurationFileEntry> files = ConfigurationManager.getCurrent().getFiles();
      
      for(String key : files.keySet()) {
         
         ConfigurationFileEntry entry = files.get(key);
         
         String path = entry.path + "/" + entry.name;
         String filePhysicalPath = ProjectIntf.getInstance().getFilePhysicalPath(path);
         
         if(filePhysicalPath == null) {
            return new GenerateResult(false, null, "Missing project file at path: " + path + " - This file may have been manually removed.");
         }

         String relativePath = Environment.relativeToMPLXProject(filePhysicalPath);
         // Unlike templates, only the project-relative path is stored as the entry text, not the
         // file content.
         _writeString(zip, "Files/" + path, relativePath);
      }
      
      return new GenerateResult(true, null, null);
   }
   
   private static boolean _storeNames(ZipOutputStream zip) throws IOException {
      
      ZipEntry ze = new ZipEntry("project");

      // Write FORMAT information
      // PROJECT
      zip.putNextEntry(ze);
      zip.write(Environment.projectName().getBytes(Charset.forName("UTF-8")));
      zip.closeEntry();
      
      ze = new ZipEntry("configuration");

      // CONFIGURATION
      zip.putNextEntry(ze);
      zip.write(ConfigurationManager.getName().getBytes(Charset.forName("UTF-8")));
      zip.closeEntry();
      
      // Always true; generate() ignores the value.
      return true;
   }
   
   private static GenerateResult _storeTreeState(ZipOutputStream zip) throws IOException {
      
      String treeState = HConfig.getMHCData();
      
      if(treeState == null) {
         return new GenerateResult(false, null, "Not able to save tree state.");
      }
      
      _writeString(zip, "tree.mhc", treeState);
      return new GenerateResult(true, null, null);
   }
   
   /**
    * A fresh random UUID per archive; written last, so an archive carries it only once every other
    * part was stored.
    */
   private static String _storeGUID(ZipOutputStream zip) throws IOException {
      
      String GUID = UUID.randomUUID().toString();
      
      ZipEntry ze = new ZipEntry("GUID");

      // Write the GUID entry
      zip.putNextEntry(ze);
      zip.write(GUID.getBytes(Charset.forName("UTF-8")));
      zip.closeEntry();
      
      return GUID;
   }
   
   // Create a backup archive at the given file.
   private static GenerateResult generate(File file) {
      
      String GUID = null;
      GenerateResult result = new GenerateResult(false, GUID, null);
      ZipOutputStream zip = null;
      
      try {
         
         // Order: configuration.xml, Templates/, Files/, project and configuration names,
         // tree.mhc, GUID. Each early return still passes through finally, which closes the stream
         // and deletes the partial file.
         zip = new ZipOutputStream(new FileOutputStream(file));
         
         // Write out the xml file
         _storeXML(zip);
         
         // Store the templates from project
         result = _storeTemplates(zip);
         if(!result.isSuccessful()) {
            return result;
         }
         
         // Store the files from project
         result = _storeFiles(zip);
         if(!result.isSuccessful()) {
            return result;
         }
         
         // Store names
         _storeNames(zip);
         
         // Store tree state
         result = _storeTreeState(zip);
         if(!result.isSuccessful()) {
            return result;
         }
         
         GUID = _storeGUID(zip);
         
         // Close archive
         zip.close();
         
         // The finally block closes again; closing an already closed stream has no effect.
         result = new GenerateResult(true, GUID, null);
         
      } catch(IOException ex) {
         // GUID is non-null here only if the failure came from closing after the GUID entry was
         // written.
         result = new GenerateResult(false, GUID, "Failed to create history file: " + file.getAbsolutePath());
      } finally {
         // If the output stream could not be opened, zip stays null and nothing is deleted.
         if(zip != null) {
            try {
               zip.close();
            } catch(IOException ex) {
               // Nothing more can be done here.
            }
            if(!result.isSuccessful()) {
               file.delete();
            }
         }
      }
      
      return result;
   }
   
   // Use this for generating archives from code.  This will place the archive 
   // in the systems tmp directory.  These archives are deleted by 
   // initialize().
   public static GenerateResult generate() {
      
      // Obtain the name of the configuration
      String name = ConfigurationManager.getName();
      
      // Force the name to include a date and time
      Calendar cal = Calendar.getInstance();
      // Example: configuration "default" saved at 09:05:30 gets "default_090530_" followed by
      // month, day and four-digit year, then ".bak". hh is the 12-hour clock. Two backups in the
      // same second share a name, and the later one overwrites the earlier.
      name += new SimpleDateFormat("_hhmmss_MMddyyyy").format(cal.getTime());
      
      // Obtain a path to the tmp directory
      String path = System.getProperty("java.io.tmpdir") + "/.mhc_backup/";
      File dir = new File(path);
      
      // Create if not exist
      dir.mkdirs();
      // Removed at exit only if it is empty by then; the .bak files inside are cleared by
      // initialize().
      dir.deleteOnExit();
      
      path += name + ".bak";
      File bak = new File(path);
      
      return generate(bak);
   }
   
   // This object is returned by the generation function.  The message state 
   // indicates an error in history generation.
   public static class GenerateResult {
      
      /**
       * Immutable. Every failure built in this class carries a message; GUID is set on success and
       * otherwise null, except after a failed close.
       */
      private final boolean success;
      private final String GUID;
      private final String message;
      
      public GenerateResult(boolean success, String GUID, String msg) {
         this.success = success;
         this.GUID = GUID;
         this.message = msg;
      }
      
      public boolean isSuccessful() {
         return success;
      }
      
      public String getGUID() {
         return GUID;
      }
      
      public String getMessage() {
         return message;
      }
   }
   
   // Create a file chooser to allow the user to save their history state.
   static class HistoryExporter extends ImportExportManager.ImporterExporter {

      public HistoryExporter() {
         super("MPLAB Harmony Project Backup/Restore", "Export current Backup/Restore information.");
      }

      @Override
      public void exec() {

         JFileChooser fc = new JFileChooser();
         fc.setDialogTitle("Export Configuration State");
         fc.setCurrentDirectory(new File(Environment.projectConfigurationPath()));

         fc.setFileFilter(new FileFilter() {
            @Override
            public boolean accept(File path) {
               // Directories stay visible so the user can navigate into them.
               if (path.isDirectory()) {
                  return true;
               }

               String name = path.toString();
               if (name == null) {
                  return false;
               }
               return name.endsWith(".bak");
            }

            @Override
            public String getDescription() {
               return "*.bak";
            }
         });

         // Show save dialog.
         int rVal = fc.showSaveDialog(UIIntf.getInstance().getRootWindow());
         if (rVal == JFileChooser.APPROVE_OPTION) {
            
            File file = fc.getSelectedFile();
            
            // Handle explicit paths.
            if (!file.getAbsolutePath().endsWith(".bak")) {
               // A chosen name without the extension gets it appended: "backup" becomes
               // "backup.bak".
               file = new File(file.getAbsolutePath() + ".bak");
            }

            // Generate the history and report results to the log.
            GenerateResult result = History.generate(file);
            if(result == null || !result.isSuccessful()) {
               Log.write(Log.Subsystem.Generate, Log.Severity.Error,
                       "An error occured during the creation of the configuration backup archive.", Log.Level.USER);
            } else {
               Log.write(Log.Subsystem.Generate, Log.Severity.Info,
                       "Successfully created backup archive file: " + file.getAbsolutePath(), Log.Level.USER);
            }
         }
      }

   }
}
