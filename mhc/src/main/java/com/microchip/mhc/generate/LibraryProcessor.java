/*
 * Adds library files to the open project and the current configuration, and removes them again.
 * add goes through a list of file descriptors and, for each one, logs it and advances the
 * generation progress dialog. It then passes a sanitized, project-relative path to both the
 * project and the configuration, and tidies the project's library list once at the end. remove and
 * removeFromConfiguration only call the project, each with a different removal method.
 */
package com.microchip.mhc.generate;

import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * The LibraryProcessor class is used to add peripheral library files and remove
 * the same libraries from a project.
 */
public class LibraryProcessor {

   /**
    * Adds the libraries to the current project and configuration.
    *
    * @param libraries A list of library files added to this project.
    * @param local Copy each library into the project configuration path first.
    */
   public static void add(List<FileDesc> libraries, boolean local) {
      
      for (FileDesc desc : libraries) {
         
         String path = Environment.expandEnvironmentVars(desc.getPhysicalPath());
         String relPath = Environment.sanitizeLogicalPath(Environment.relativeToMPLXProject(path));

         Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Processing library: " + path, Log.Level.USER);
         GenerateDialog.incrementProgress("Processing library: " + path);
         
         if(local) {

            String libPath = desc.getPhysicalPath();
            File src = new File(path);
            // The "$HARMONY_VERSION_PATH" placeholder is replaced with the configuration path
            // before the other variables are expanded, so the copy lands under the configuration,
            // while src keeps the fully expanded original location.
            libPath = libPath.replace("$HARMONY_VERSION_PATH", Environment.projectConfigurationPath() + "/");
            libPath = Environment.expandEnvironmentVars(libPath);
            File dest = new File(libPath);
            
            try {
               // Passing true keeps the source file's last-modified date on the copy.
               FileUtils.copyFile(src, dest, true);
            } catch(IOException ex) {
               Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Failed to copy peripheral library: " + path + " - File not found.", Log.Level.USER);
               // When the copy fails, the library is registered with neither the project nor the
               // configuration, and the loop moves on.
               continue;
            }
            
            // The registered path is rebuilt from the destination, so both the project and the
            // configuration refer to the local copy, not the original.
            relPath = libPath;
            relPath = Environment.sanitizeLogicalPath(Environment.relativeToMPLXProject(relPath));
            ProjectIntf.getInstance().addLibrary(relPath);
            ConfigurationManager.getCurrent().addLibrary(relPath);
            
         } else {
            
            ProjectIntf.getInstance().addLibrary(relPath);
            ConfigurationManager.getCurrent().addLibrary(relPath);
         }
      }

      // Runs once after the loop, even when every library failed or the list was empty.
      ProjectIntf.getInstance().sanitizeLibraryList();
   }

   public static void remove(Set<String> libraries) {

      Iterator<String> itr = libraries.iterator();

      while (itr.hasNext()) {

         String path = itr.next();

         Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Removing library: " + path, Log.Level.USER);
         ProjectIntf.getInstance().removeLibrary(path);
      }
   }
   
   public static void removeFromConfiguration(Set<String> libraries) {

      Iterator<String> itr = libraries.iterator();

      while (itr.hasNext()) {

         String path = itr.next();

         Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Removing library from configuration: " + path, Log.Level.USER);
         // Only the project side is updated here; ConfigurationManager is not called.
         ProjectIntf.getInstance().removeConfigurationLibrary(path);
      }
   }
}
