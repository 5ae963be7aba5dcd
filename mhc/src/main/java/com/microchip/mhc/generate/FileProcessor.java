package com.microchip.mhc.generate;

import com.microchip.mhc.configuration.ConfigurationFileEntry;
import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

/**
 * The file processor handles adding or removing files from the project
 * during generation.
 * 
 */
public class FileProcessor {
    /**
     * Selects the root logical folder that addFile prefixes onto the logical path.
     */
    private enum FileType {
        SOURCE,
        HEADER,
        LINKER,
        IMPORTANT
    }
    
    /**
     * Validates that the specified file exists
     * 
     * @param files a list of files to validate the existence
     * @return  true if all files exist
     */
    public static boolean validate(List<FileDesc> files) {
        // handle empty list of files
        if (files.isEmpty())
            return true;
        
        // Stops at the first missing file, so only that file is logged.
        for (FileDesc file : files) {
            if (!new File(Environment.expandEnvironmentVars(file.getPhysicalPath())).exists()) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "File not found: " + file.getPhysicalPath(), Log.Level.USER);
                return false;
            }
        }

        return true;
    }
    
    /**
     * Adds a list of files to the project and configuration. 
     * 
     * @param files a list of files to add
     * @param local true if HarmonyCore should make a local copy of the file
     *              under the configuration directory
     */
    public static void add(List<FileDesc> files, boolean local) {
        // handle empty list of files
        if (files.isEmpty())
            return;
        
        Iterator<FileDesc> iter = files.iterator();
        while (iter.hasNext()) {
            FileType type = FileType.SOURCE;
            FileDesc desc = iter.next();
            String lpath;

            // The desc may not include a logical path.
            String path = Environment.expandEnvironmentVars(desc.getPhysicalPath());

            if (desc.getLogicalPath() != null) {
                lpath = Environment.expandEnvironmentVars(desc.getLogicalPath());

                // The folder type is taken from the unexpanded logical path, so the $PROJECT_*
                // variable prefix must still be present.
                if (desc.getLogicalPath().startsWith("$PROJECT_HEADER_FILES")) {
                    type = FileType.HEADER;
                } else if (desc.getLogicalPath().startsWith("$PROJECT_LINKER_FILES")) {
                    type = FileType.LINKER;
                } else if (desc.getLogicalPath().startsWith("$PROJECT_IMPORTANT_FILES")) {
                    type = FileType.IMPORTANT;
                }

                // this is a project relative path
                if (!lpath.contains(Environment.projectSourcePath())) {
                    Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Skipping invalid logical file path - " + lpath, Log.Level.USER);
                    continue;
                }

                // Keeps only the part below the project, minus the file name, as the logical
                // folder.
                lpath = Environment.getFilePath(Environment.projectSubPath(lpath));
            } else {
                // we no longer know if this was an absolute path or needed to be harmony relative, so make it harmony relative
                // so we properly determine the file path properly.
                lpath = Environment.getFilePath(Environment.harmonySubPath(path));

                // If there is no logical path in the tag, then try to determine placement
                // be file extension so h -> include, hex -> linker, else src
                Log.write(Log.Subsystem.Generate, Log.Severity.Warning, "File directive \"" + Environment.getFileName(path) + "\" missing logical path.  Attempting to use file extension to determine root folder placement.", Log.Level.USER);

                // default to src if not specified
                type = FileType.SOURCE;
                // The extension test ignores case, so both "H" and "h" count as headers. IMPORTANT
                // can only be chosen through a logical path.
                if (Environment.fileExtension(path).toLowerCase().equals("h")) {
                    type = FileType.HEADER;
                } else if (Environment.fileExtension(path).toLowerCase().equals("hex")) {
                    type = FileType.LINKER;
                }
            }

            // sanatize the logical path so any funny characters or spaces are replaced.
            lpath = Environment.sanitizeLogicalPath(lpath);

            String fileName = Environment.getFileName(path);

            if (!new File(path).exists()) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "File does not exist: " + path, Log.Level.USER);
                continue;
            }
            
            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Processing file: " + fileName, Log.Level.USER);
            GenerateDialog.incrementProgress("Processing file: " + fileName);
            
            if (local) {
                String localPath = Environment.projectConfigurationPath();
                // The local copy mirrors the logical folder below the configuration path; for
                // example, lpath "/drivers" and "a.c" give configuration path + "/drivers/a.c".
                localPath += lpath + "/" + fileName;

                File src = new File(path);
                File dest = new File(localPath);

                try {
                    // The third argument true keeps the source file's modification date on the
                    // copy.
                    FileUtils.copyFile(src, dest, true);
                } catch (IOException ex) {
                    // a file that cannot be copied is skipped
                    continue;
                }
                // The copy, not the source, is added to the project.
                addFile(fileName, localPath, lpath, false, type);
            } else {
                addFile(fileName, path, lpath, false, type);
            }
        }
    }

    /**
     * Adds a file to the MPLABX project.
     */
    private static void addFile(String fileName, String physicalPath, String logicalPath, boolean shared, FileType type) {
        // Ensures exactly one separator between root and folder; "drivers" with HEADER gives
        // "Header Files/drivers".
        if (!logicalPath.startsWith("/"))
            logicalPath = "/" + logicalPath;

        switch (type) {
            case SOURCE:
                logicalPath = "Source Files" + logicalPath;
                break;
            case HEADER:
                logicalPath = "Header Files" + logicalPath;
                break;
            case LINKER:
                logicalPath = "Linker Files" + logicalPath;
                break;
            case IMPORTANT:
                logicalPath = "Important Files" + logicalPath;
                break;
        }

        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding file: " + fileName, Log.Level.USER);

        ProjectIntf.Result res = ProjectIntf.getInstance().addFile(fileName, Environment.relativeToMPLXProject(physicalPath), logicalPath, shared);

        // Only SUCCESS and ALREADY_EXISTS fall through, so a failed add is never recorded in the
        // configuration and remove() will not touch it.
        switch (res) {
            case SUCCESS:
                Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Result: Success");
                break;
            case NOT_FOUND:
                Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Result: Failed. File not found.");
                return;
            case LOGICAL_FOLDER_ERROR:
                Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Result: Failed. Logical file system error.");
                return;
            case LOGICAL_ITEM_ERROR:
                Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Result: Failed. Logical file system error.");
                return;
            case DUPLICATE_ERROR:
                Log.write(Log.Subsystem.MHC, Log.Severity.Warning, "Result: Failed. Attempting to the same physical file to a project as different logical items.");
                return;
            case ALREADY_EXISTS:
                Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Result: Success (file already exists in project)");
                break;
        }

        // Recorded under the full logical path including the root folder, which remove() later
        // joins with the name.
        ConfigurationManager.getCurrent().addFile(fileName, logicalPath);
    }

    /**
     * Remove the specified file entries from the MPLABX project.
     * 
     * @param files A map of file entries to remove
     */
    public static void remove(Map<String, ConfigurationFileEntry> files) {
        // Failures are only logged; every entry is attempted.
        Iterator<String> itr = files.keySet().iterator();
        while (itr.hasNext()) {
            ConfigurationFileEntry fe = files.get(itr.next());

            // remove file from projects (source + header)
            String path = fe.path;
            // Joins folder and name with one slash, e.g. "Source Files/drivers" + "a.c" gives
            // "Source Files/drivers/a.c".
            if (!path.endsWith("/"))
                path += "/";

            Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing file: " + path + fe.name);
            boolean res = ProjectIntf.getInstance().removeFile(path + fe.name);
            if (res)
                Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Result: Success");
            else
                Log.write(Log.Subsystem.MHC, Log.Severity.Warning, "Result: Failed");
        }
    }
}
