/*
 * Turns template descriptors into generated project files in two stages. process expands each
 * descriptor's paths, resolves one $SYMBOL reference, and renders the text through Freemarker or
 * reads it verbatim, returning TemplateResult records. write then puts each record on disk
 * according to the merge strategy, diffing against existing files where needed, and registers it
 * with the project and the current configuration through addFile. Both stages use the category
 * prefixes built by addLogicalPrefix, which also form the keys for looking up checksums stored by
 * an earlier run. process changes the caller's value map, adding and removing HCONFIG_APP_INSTANCE
 * per template, while remove unregisters earlier entries and convertFileToTemplate with
 * copyFileAsTemplate treat plain files under the Harmony version path as verbatim templates.
 */
package com.microchip.mhc.generate;

import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.configuration.ConfigurationTemplateEntry;
import com.microchip.mhc.diff.Diff;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.markup.Freemarker;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.mhc.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

/**
 * All members are static and there are no static fields, so state moves only through the returned
 * lists, the value map and the project and configuration singletons.
 */
public class TemplateProcessor {

    /**
     * Project folder category of a generated file; addLogicalPrefix maps each constant to its
     * top-level logical folder name, and process picks it from the $PROJECT_..._FILES variable
     * that starts the template's logical path.
     */
    private enum TemplateType {
        SOURCE,
        HEADER,
        LINKER,
        IMPORTANT
    };

    /**
     * One rendered template as passed from process to write. Until the end of process, logicalPath
     * holds the full expanded path; afterwards it holds only the directory part without leading or
     * trailing slash, while destPath keeps the full on-disk target.
     */
    public static class TemplateResult {

        String name = null;
        String sourcePath = null;
        String destPath = null;
        String logicalPath = null;
        String text = null;
        /**
         * Stays SOURCE unless the logical path starts with the header, linker or important-files
         * variable, or the extension fallback picks HEADER.
         */
        TemplateType type = TemplateType.SOURCE;
        /**
         * Set only for app.c, app.h and main.c when APP_AUTO_GENERATE_CODE is false; write then
         * leaves an existing copy untouched.
         */
        boolean special = false;
        /**
         * When false, write neither diffs nor overwrites an existing file, records an empty
         * checksum, and registers the file as shared.
         */
        boolean shouldHash = true;
    };

    /**
     * Turns a directory path into a project logical path under its category folder, e.g.
     * "app/system_config" with HEADER becomes "Header Files/app/system_config"; write builds the
     * key into the stored templates map the same way, so both uses must agree.
     */
    private static String addLogicalPrefix(String path, TemplateType type) {
        String logicalPath = path;
        // The slash is added first so the category name and the path are joined by a separator
        // whether or not the input already starts with one.
        if (!logicalPath.startsWith("/")) {
            logicalPath = "/" + logicalPath;
        }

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

        return logicalPath;
    }

    /**
     * Returns null, discarding everything gathered so far, when any template has an empty source
     * path, a missing source file, empty rendered text or a failure while resolving $SYMBOL; a
     * logical path outside the project source directory only skips that template.
     */
    public static List<TemplateResult> process(List<FileDesc> templates, Map<String, Object> vals) {
        List<TemplateResult> results = new ArrayList<TemplateResult>();
        String tpath;
        for (FileDesc template : templates) {
            TemplateResult result = new TemplateResult();

            result.sourcePath = Environment.expandEnvironmentVars(template.getPhysicalPath());
            if (result.sourcePath.isEmpty()) {
                Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Template has empty physical path.");
                return null;
            }
            // tpath is the source path relative to the Harmony root or the project source
            // directory; the extra character skipped is the separator after the root. Freemarker
            // receives this relative form.
            if (result.sourcePath.startsWith(Environment.harmonyPath())) {
                tpath = result.sourcePath.substring(Environment.harmonyPath().length() + 1);
            } else if (result.sourcePath.startsWith(Environment.projectSourcePath())) {
                tpath = result.sourcePath.substring(Environment.projectSourcePath().length() + 1);
            } else {
                tpath = result.sourcePath;
            }

            // Without a logical path, the category comes from the extension only: "h" in any case
            // means headers, everything else is treated as source, and the relative template path
            // is appended below that category.
            if (template.getLogicalPath() == null || template.getLogicalPath().isEmpty()) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Warning,
                        "Template directive \"" + Environment.getFileName(tpath) + "\" missing logical path.  Attempting to use file extension to determine root folder placement.",
                        Log.Level.USER);

                if (Environment.fileExtension(tpath).toLowerCase().equals("h")) {
                    result.logicalPath = "$PROJECT_HEADER_FILES";
                    result.type = TemplateType.HEADER;
                } else {
                    result.logicalPath = "$PROJECT_SOURCE_FILES";
                    result.type = TemplateType.SOURCE;
                }
                result.logicalPath += "/" + tpath;
                result.logicalPath = Environment.expandEnvironmentVars(result.logicalPath);
            } else {
                // The type is chosen from the unexpanded text, since the $PROJECT_..._FILES
                // variable is gone after expansion; any other start keeps the SOURCE default.
                result.logicalPath = Environment.expandEnvironmentVars(template.getLogicalPath());

                // TODO these could use a Enum rather than relying on strings.
                if (template.getLogicalPath().startsWith("$PROJECT_HEADER_FILES")) {
                    result.type = TemplateType.HEADER;
                } else if (template.getLogicalPath().startsWith("$PROJECT_LINKER_FILES")) {
                    result.type = TemplateType.LINKER;
                } else if (template.getLogicalPath().startsWith("$PROJECT_IMPORTANT_FILES")) {
                    result.type = TemplateType.IMPORTANT;
                }
            }

            //replace $SYMBOL(name[, instance]) in the logical path with the symbol's value
            String templPath = result.logicalPath;
            try {
                // Only the first "$SYMBOL(" is located. For "$SYMBOL(APP_NAME, 1)" the text
                // between the parentheses splits into "APP_NAME" and " 1"; the whole call is
                // replaced by the symbol's string value, or removed if the symbol has none, and
                // "1" becomes the instance value. replace acts on every identical copy of that
                // call.
                if (templPath.contains("$SYMBOL")) {
                    int start = templPath.indexOf("$SYMBOL(");
                    int end = templPath.indexOf(")", start + 8);

                    // start + 8 skips the eight characters of "$SYMBOL(", so the substring is the
                    // argument list alone.
                    String[] args = templPath.substring(start + 8, end).split(",");
                    String symbolName = args[0].trim();
                    String symbolVal = HConfig.getStringSymbolValue(symbolName);
                    if (symbolVal != null) {
                        templPath = templPath.replace(templPath.substring(start, end + 1), symbolVal);
                    } else {
                        templPath = templPath.replace(templPath.substring(start, end + 1), "");
                    }

                    result.logicalPath = templPath;

                    //HCONFIG_APP_INSTANCE is used for the freemarker template processing.
                    //it should be the instance # of the app component being generated.
                    if (args.length == 2) {
                        // Put into the shared value map so the Freemarker rendering below sees it;
                        // it is removed again after rendering so it does not carry over to the
                        // next template.
                        vals.put("HCONFIG_APP_INSTANCE", args[1].trim());
                    }

                    // Templates whose path names a symbol are left unhashed when automatic code
                    // generation is off, so write keeps any existing copy instead of replacing it.
                    if (HConfig.getBooleanSymbolValue("APP_AUTO_GENERATE_CODE") == false) {
                        result.shouldHash = false;
                    }
                }
            } catch (Exception ex) {
                // Any failure in the symbol substitution, such as substring throwing when no
                // closing parenthesis follows, aborts the whole batch with null rather than
                // skipping one template.
                return null;
            }

            // destPath is derived from the logical path, so a path that does not contain the
            // project source directory is logged and skipped; the remaining templates still run.
            if (result.logicalPath.contains(Environment.projectSourcePath()) == false) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error,
                        "Skipping invalid logical template path - " + result.logicalPath,
                        Log.Level.USER);
                continue;
            }

            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Processing template: " + Environment.getFileName(result.sourcePath), Log.Level.USER);

            // Advances the generation dialog's progress once per template that gets this far;
            // skipped templates do not advance it.
            GenerateDialog.incrementProgress("Processing template: " + Environment.getFileName(result.sourcePath));

            if ((new File(result.sourcePath)).exists() == false) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Failed to open template source: " + result.sourcePath, Log.Level.USER);
                return null;
            }

            // Parsed templates go through Freemarker with the relative path and the value map;
            // skip-parse templates, such as those from convertFileToTemplate, are read as they are
            // from the expanded source path.
            if (template.getSkipParse() == false) {
                result.text = Freemarker.processTemplate3(tpath, vals);
            } else {
                try {
                    result.text = Utils.readFile(new File(result.sourcePath));
                } catch (Exception ex) {
                    // A read failure is only logged here; text stays null, so the empty-text check
                    // below aborts the batch.
                    Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Failed to process template: " + result.sourcePath, Log.Level.USER);
                    Log.printException(ex);
                }
            }

            // Runs whether or not an instance argument was given; removing an absent key leaves
            // the map as it is.
            vals.remove("HCONFIG_APP_INSTANCE");

            // An empty result counts as a failure too, so a template that renders to nothing also
            // aborts the batch.
            if (result.text == null || result.text.isEmpty()) {
                Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Failed to process template: " + result.sourcePath, Log.Level.USER);
                return null;
            }

            // The file name is the last segment of the full logical path, e.g.
            // ".../firmware/src/app.c" gives "app.c".
            result.name = new File(result.logicalPath).getName();

            if (HConfig.getBooleanSymbolValue("APP_AUTO_GENERATE_CODE") == false) {
                // These three application files are marked special and unhashed when
                // auto-generation is off, so write preserves an existing copy and addFile
                // registers them as shared.
                if (result.name.equals("app.c") || result.name.equals("app.h") || result.name.equals("main.c")) {
                    result.shouldHash = false;
                    result.special = true;
                }
            }

            // The on-disk target drops the app folder level:
            // ".../firmware/src/app/system_config/default/x.c" is written to
            // ".../firmware/src/system_config/default/x.c". The logical path is not changed by
            // this replacement.
            result.destPath = result.logicalPath.replace("firmware" + File.separator + "src" + File.separator + "app" + File.separator,
                    "firmware" + File.separator + "src" + File.separator);

            // Version strings are compared as text, so "1.04" counts as at least "1.03" and "1.02"
            // does not; the lower versions get an extra app folder at the front. Either way only
            // the directory part of the logical path is kept.
            if (Environment.getHarmonyVersion().compareTo("1.03") >= 0) {
                result.logicalPath = Environment.getFilePath(Environment.logicalPath(result.logicalPath));
            } else {
                result.logicalPath = File.separator + "app" + Environment.getFilePath(Environment.logicalPath(result.logicalPath));
            }

            // One leading and one trailing slash are trimmed so addLogicalPrefix can add its own
            // leading slash and write can append "/" plus the file name without doubling it.
            result.logicalPath = Environment.sanitizeLogicalPath(result.logicalPath);
            if (result.logicalPath.startsWith("/")) {
                result.logicalPath = result.logicalPath.substring(1);
            }
            if (result.logicalPath.endsWith("/")) {
                result.logicalPath = result.logicalPath.substring(0, result.logicalPath.length() - 1);
            }

            results.add(result);
        }

        return results;
    }

    /**
     * Returns the index of the chosen button: 0 accept, 1 ignore, 2 show the diff. Closing the
     * dialog returns JOptionPane.CLOSED_OPTION (-1), which callers treat like ignore since they
     * act only on 0 and 2.
     */
    private static int showSizeWarning(String templateName) {
        Object[] options = {"Accept All Changes", "Ignore All Changes", "Show Diff Window"};
        return JOptionPane.showOptionDialog(null,
                "<html>Attempting to show the diff window for a very large template: \"" + templateName
                + "\".  This can be very slow.<br><br>To speed this up you can accept all changes, ignore all changes, or show the diff window anyway.<html>",
                "Template Diff Size Warning",
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE,
                null,     //do not use a custom Icon
                options,  //the titles of buttons
                options[0]); //default button title
    }

    /**
     * Returns true whenever it completes; exceptions from writing, diffing or checksumming reach
     * the caller. Every template, whether written, diffed, left alone or preserved, is registered
     * by addFile at the end of its iteration with the checksum of the generated text and, where
     * computed, of the file as it now stands on disk.
     */
    public static boolean write(List<TemplateResult> templates, Map<String, ConfigurationTemplateEntry> oldTemplates, Generate.MergeStrategy strategy) throws Exception {
        for (TemplateResult template : templates) {
            // Stays empty unless the ALL strategy or the user-modified path computes it from the
            // file on disk; new files, OVERWRITE and preserved files leave it empty.
            String projectFileChecksum = "";
            String checksum;
            String previousProjectFileChecksum;
            String cpath;
            File fout = new File(template.destPath);

            // A destination that does not exist yet is written without any merge check, regardless
            // of strategy or the special flag.
            if (fout.exists() == false) {
                //we don't show the diff window, because the file does not currently exist
                Utils.writeFile(fout, template.text);
            } else {
                // Special or unhashed files that already exist are not changed here, only logged
                // as preserved.
                if (template.special == false && template.shouldHash == true) {
                    if (strategy == Generate.MergeStrategy.OVERWRITE) {
                        //merge strategy set to overwrite old files so write out new template
                        if (Utils.writeFileNoOverwrite(fout, template.text)) {
                            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Writing " + fout.getAbsolutePath(), Log.Level.USER);
                        } else {
                            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Skipping " + fout.getAbsolutePath() + " - existing file is identical.", Log.Level.USER);
                        }
                    } else if (strategy == Generate.MergeStrategy.ALL) {
                        //merge strategy set to check all changes for each file
                        if (template.text.length() > 1024000) {
                            // Text over 1,024,000 characters asks first, because the diff window
                            // is slow on large input; with choice 1 or a closed dialog the
                            // existing file is left as it is.
                            int choice = showSizeWarning(template.name);
                            if (choice == 0) {
                                //accept all changes
                                if (Utils.writeFileNoOverwrite(fout, template.text)) {
                                    Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Writing " + fout.getAbsolutePath(), Log.Level.USER);
                                } else {
                                    Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Skipping " + fout.getAbsolutePath() + " - existing file is identical.", Log.Level.USER);
                                }
                            } else if (choice == 2) {
                                //show diff window.
                                Diff.getInstance().diffFiles(template.text, fout, false);
                            }
                        } else {
                            //show diff window.
                            Diff.getInstance().diffFiles(template.text, fout, false);
                        }

                        // The checksum is taken after the write or diff, so it reflects whatever
                        // the user accepted into the file.
                        if (template.shouldHash == true) {
                            //generate checksum for generated file
                            projectFileChecksum = ConfigurationManager.generateChecksum(new File(template.destPath));
                        }
                    } else {
                        // cpath is the sanitized category path such as "Source Files/app"; with
                        // "/" and the file name it forms this file's key in the stored templates
                        // map, whose checksum is the generated-text checksum from the previous
                        // run, or null if the file was not recorded.
                        cpath = Environment.sanitizeLogicalPath(template.logicalPath);
                        cpath = addLogicalPrefix(cpath, template.type);
                        checksum = null;

                        if (oldTemplates.containsKey(cpath + "/" + fout.getName())) {
                            checksum = oldTemplates.get(cpath + "/" + fout.getName()).checksum;
                        }

                        // When fileDirty reports the file as unchanged against the stored
                        // checksum, it is replaced with the new text without asking.
                        if (!ConfigurationManager.getCurrent().fileDirty(template.destPath, checksum)) {
                            //file not touched by user during runtime.  Write out new file.
                            if (Utils.writeFileNoOverwrite(fout, template.text)) {
                                Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Writing " + fout.getAbsolutePath(), Log.Level.USER);
                            } else {
                                Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Skipping " + fout.getAbsolutePath() + " - existing file is identical.", Log.Level.USER);
                            }
                        } else {
                            // USER_ALL shows every changed file for review, subject to the same
                            // size prompt.
                            if (strategy == Generate.MergeStrategy.USER_ALL) {
                                //merge strategy set to check all changes for each file
                                if (template.text.length() > 1024000) {
                                    int choice = showSizeWarning(template.name);
                                    if (choice == 0) {
                                        //accept all changes
                                        if (Utils.writeFileNoOverwrite(fout, template.text)) {
                                            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Writing " + fout.getAbsolutePath(), Log.Level.USER);
                                        } else {
                                            Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Skipping " + fout.getAbsolutePath() + " - existing file is identical.", Log.Level.USER);
                                        }
                                    } else if (choice == 2) {
                                        //show diff window.
                                        Diff.getInstance().diffFiles(template.text, fout, false);
                                    }
                                } else {
                                    //show diff window.
                                    Diff.getInstance().diffFiles(template.text, fout, false);
                                }
                            } else {
                                // Holds the disk checksum that addFile recorded after the previous
                                // run, empty when that run did not compute one or the file was not
                                // recorded.
                                previousProjectFileChecksum = "";
                                if (oldTemplates.containsKey(cpath + "/" + fout.getName())) {
                                    previousProjectFileChecksum = oldTemplates.get(cpath + "/" + fout.getName()).projectFileChecksum;
                                }

                                //diff unless the stored checksums show both the generated text and the project file are unchanged
                                if ((template.shouldHash == false) || (checksum == null) || (previousProjectFileChecksum == null) || (checksum.isEmpty()) || (previousProjectFileChecksum.isEmpty())
                                        || !ConfigurationManager.generateChecksum(template.text).equals(checksum)
                                        || !previousProjectFileChecksum.equals(ConfigurationManager.generateChecksum(new File(template.destPath)))) {
                                    // If the stored checksum equals the new text's checksum and
                                    // the file still hashes to the stored project checksum, this
                                    // block is skipped and the file keeps its edits without
                                    // prompting; any empty stored value, as left by a new file or
                                    // OVERWRITE, forces the review.
                                    if (template.text.length() > 1024000) {
                                        int choice = showSizeWarning(template.name);
                                        if (choice == 0) {
                                            //accept all changes
                                            if (Utils.writeFileNoOverwrite(fout, template.text)) {
                                                Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Writing " + fout.getAbsolutePath(), Log.Level.USER);
                                            } else {
                                                Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Skipping " + fout.getAbsolutePath() + " - existing file is identical.", Log.Level.USER);
                                            }
                                        } else if (choice == 2) {
                                            //show diff window.
                                            Diff.getInstance().diffFiles(template.text, fout, false);
                                        }
                                    } else {
                                        //show diff window.
                                        Diff.getInstance().diffFiles(template.text, fout, false);
                                    }
                                }
                            }

                            // Recorded so a later run can compare the file on disk against its
                            // state right after this merge.
                            if (template.shouldHash == true) {
                                //generate checksum for generated file
                                projectFileChecksum = ConfigurationManager.generateChecksum(new File(template.destPath));
                            }
                        }
                    }
                } else {
                    Log.write(Log.Subsystem.Generate, Log.Severity.Info, "Preserving shared file: " + template.name, Log.Level.USER);
                }
            }

            // The checksum variable is reused for the new text's checksum, or stays empty for
            // unhashed files; remove skips entries with an empty checksum unless told to include
            // them.
            checksum = "";
            if (template.shouldHash) {
                checksum = ConfigurationManager.generateChecksum(template.text);
            }
            // Unhashed files are registered as shared.
            addFile(new File(template.destPath).getName(), template.destPath, template.logicalPath, !(template.shouldHash), checksum, projectFileChecksum, template.type);
        }

        return true;
    }

    /**
     * Registers the file in the project under its prefixed, sanitized logical folder, with the
     * physical path made relative to the project. Only SUCCESS and ALREADY_EXISTS reach the
     * configuration record; every failure result returns early, so no checksums are stored for
     * that file.
     */
    private static void addFile(String fileName, String physicalPath, String logicalPath, boolean shared, String checksum, String projectFileChecksum, TemplateType type) {
        logicalPath = addLogicalPrefix(logicalPath, type);

        Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Adding generated file: " + fileName, Log.Level.USER);

        ProjectIntf.Result res = ProjectIntf.getInstance().addFile(fileName, Environment.relativeToMPLXProject(physicalPath), Environment.sanitizeLogicalPath(logicalPath), shared);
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
        // Records the name, the prefixed but unsanitized logical path and both checksums in the
        // current configuration.
        ConfigurationManager.getCurrent().addTemplate(fileName, logicalPath, checksum, projectFileChecksum);
    }

    /**
     * Removes recorded files from the project by logical path, e.g. path "Source Files/app" and
     * name "x.c" remove "Source Files/app/x.c". Unless removeSpecial is set, entries with no
     * checksum are skipped; write gives unhashed files, such as preserved app.c, app.h and main.c,
     * an empty one. The map is not modified, and a failed removal is only logged as a warning.
     */
    public static void remove(Map<String, ConfigurationTemplateEntry> templates, boolean removeSpecial) {
        String path;
        for (Iterator<String> itr = templates.keySet().iterator(); itr.hasNext();) {
            ConfigurationTemplateEntry te = templates.get(itr.next());
            if ((removeSpecial == false) && (te.checksum == null || te.checksum.isEmpty())) {
                continue;
            }
            path = te.path;
            // The slash is added only when missing so the name is joined by a single separator.
            if (path.endsWith("/") == false) {
                path += "/";
            }
            Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Removing generated file: " + path + te.name);
            boolean res = ProjectIntf.getInstance().removeFile(path + te.name);
            if (res) {
                Log.write(Log.Subsystem.MHC, Log.Severity.Info, "Result: Success");
            } else {
                Log.write(Log.Subsystem.MHC, Log.Severity.Warning, "Result: Failed");
            }
        }
    }

    /**
     * Only files whose unexpanded physical path mentions $HARMONY_VERSION_PATH become templates;
     * others return null, as does an empty expanded path. The result keeps the unexpanded physical
     * path, gets a logical path moved under app/system_config/$CONFIGURATION, and is marked
     * skip-parse.
     */
    public static FileDesc convertFileToTemplate(FileDesc file) {
        String tpath;

        // if the physical path does not include $HARMONY version path
        // then it really is a file not a template
        if (!file.getPhysicalPath().contains("$HARMONY_VERSION_PATH")) {
            return null;
        }

        String sourcePath = Environment.expandEnvironmentVars(file.getPhysicalPath());
        if (sourcePath.isEmpty()) {
            Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Template has empty physical path.");
            return null;
        }
        // Relative path computed as in process.
        if (sourcePath.startsWith(Environment.harmonyPath())) {
            tpath = sourcePath.substring(Environment.harmonyPath().length() + 1);
        } else if (sourcePath.startsWith(Environment.projectSourcePath())) {
            tpath = sourcePath.substring(Environment.projectSourcePath().length() + 1);
        } else {
            tpath = sourcePath;
        }

        String logicalPath;

        if (file.getLogicalPath() == null || file.getLogicalPath().isEmpty()) {
            // Unlike process, the extension is read from the unexpanded physical path, and no
            // missing-path warning is logged.
            if (Environment.fileExtension(file.getPhysicalPath()).toLowerCase().equals("h")) {
                logicalPath = "$PROJECT_HEADER_FILES";
            } else {
                logicalPath = "$PROJECT_SOURCE_FILES";
            }
            logicalPath += "/" + tpath;
            // Inserts the configuration folder after the category variable, e.g.
            // "$PROJECT_SOURCE_FILES/driver/x.c" becomes
            // "$PROJECT_SOURCE_FILES/app/system_config/$CONFIGURATION/driver/x.c"; replace acts on
            // every occurrence.
            logicalPath = logicalPath.replace("$PROJECT_HEADER_FILES", "$PROJECT_HEADER_FILES/app/system_config/$CONFIGURATION");
            logicalPath = logicalPath.replace("$PROJECT_SOURCE_FILES", "$PROJECT_SOURCE_FILES/app/system_config/$CONFIGURATION");
        } else {
            logicalPath = file.getLogicalPath();
            logicalPath = logicalPath.replace("$PROJECT_HEADER_FILES", "$PROJECT_HEADER_FILES/app/system_config/$CONFIGURATION");
            logicalPath = logicalPath.replace("$PROJECT_SOURCE_FILES", "$PROJECT_SOURCE_FILES/app/system_config/$CONFIGURATION");
        }

        FileDesc f = new FileDesc(file.getPhysicalPath(), logicalPath);

        // Skip-parse makes process read the file as it is instead of passing it to Freemarker.
        f.setSkipParse(true);
        return f;
    }

    /**
     * Copies a file converted by convertFileToTemplate into the project, to the same destination
     * that process gives its template result.
     */
    public static void copyFileAsTemplate(FileDesc file) {
        // Unlike process, $SYMBOL references in the logical path are not resolved here; only
        // environment variables are expanded before the app folder level is dropped.
        String dest = Environment.expandEnvironmentVars(file.getLogicalPath()).replace("firmware" + File.separator + "src" + File.separator + "app" + File.separator,
                "firmware" + File.separator + "src" + File.separator);
        try {
            // The third argument keeps the source's last-modified time on the copy; an existing
            // destination is overwritten.
            FileUtils.copyFile(new File(Environment.expandEnvironmentVars(file.getPhysicalPath())), new File(dest), true);
        } catch (IOException ex) {
            // A copy failure is only logged; the caller gets no indication of it.
            Log.write(Log.Subsystem.Generate, Log.Severity.Error, "Failed to copy " + file.getPhysicalPath() + " to " + dest, Log.Level.USER);
        }
    }
}
