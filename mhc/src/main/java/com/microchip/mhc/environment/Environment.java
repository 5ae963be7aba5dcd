/*
 * Keeps process-wide static state: the configuration name, processor, MPLAB X project path,
 * project root, project name and data sheet id. Setters fill this state, and many path helpers
 * read it. Most project paths are built from the cached project root as firmware, then src, then
 * system_config, then the active configuration. setMPLABXProjectPath should run before the project
 * helpers, because it derives that root. The harmony path comes from the current
 * ConfigurationManager configuration. The same state feeds expandEnvironmentVars, which turns
 * $-prefixed tokens into concrete paths, and the class also offers string path utilities and file
 * copying.
 */
package com.microchip.mhc.environment;

import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Environment {
    /**
     * Returned unchanged by pluginVersion.
     */
    private static final String version = "2.0.6.0";
    
    public static String toForwardSlash(String path)
    {
        // Replaces every backslash, so "a\b\c" becomes "a/b/c" on any platform.
        return path.replace("\\","/");
    }
    // converts to forward slashes and collapses repeated slashes, which
    // would otherwise make string parsing of the path difficult later
    public static String sanitizeLogicalPath(String path)
    {
        path = toForwardSlash(path);
        // A single replace pass is not enough, because replacements do not overlap: "a///b"
        // becomes "a//b" after one pass and "a/b" after the second.
        while(path.contains("//"))
            path = path.replace("//", "/");
        return path;
    }
    // returns a mplabx project relative path to the supplied file
    public static String relativeToMPLXProject(String path)
    {
        // mplabx project folder
        File f1 = new File(mplabxProjectPath());
        
        File f2 = new File(path);
        
        // get relative path from our mplab project to the provided path
        try
        {
            // Canonical paths resolve ".." and "." first, so relativize compares like with like.
            // Any failure, such as an IOException or paths on different roots, yields "".
            Path p1 = Paths.get(f1.getCanonicalPath());
            Path p2 = Paths.get(f2.getCanonicalPath());
            Path rel = p1.relativize(p2);
            return rel.toString();
        }
        catch(Exception ex)
        {
            return "";
        }
    }
    
    /**
     * Unlike relativeToMPLXProject, nothing is canonicalized and nothing is caught. With root
     * "/w/app", "/w/app/firmware/src" gives "firmware/src". Mixing an absolute and a relative path
     * makes relativize throw IllegalArgumentException.
     */
    public static String relativeToProject(String path) {
        // now we generate a relativePath from the project folder to target file
        Path p1 = Paths.get(projectPath());
        Path p2 = Paths.get(path);
        Path rel = p1.relativize(p2);
        return rel.toString();
    }
    
    public static String getRelativePath(String base, String full)
    {
        // Same rules as relativeToProject, but against a caller-supplied base; for example, base
        // "/a" and full "/a/b/c" give "b/c".
        Path p1 = Paths.get(base);
        Path p2 = Paths.get(full);
        Path rel = p1.relativize(p2);
        return rel.toString();
    }
    
    public static String fileExtension(String path)
    {
        // Searches the whole path, not just the file name, so a dot in a folder counts:
        // "dir.v1/file" yields "v1/file". "main.c" yields "c", and a trailing dot yields "".
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex < 0)
        {
            return "";
        }
        else
        {
            String extension = path.substring(dotIndex+1);
            return path.substring(dotIndex+1);
        }
    }

    public static void copyFile(String source, String dest) throws IOException {
        File sourceFile = new File(source);
        File destFile = new File(dest);
        // A missing source is logged at user level and reported as an IOException with no message;
        // the destination is left untouched.
        if (!sourceFile.exists()) {
            Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to copy file: " + source + " -- File does not exist", Log.Level.USER);
            IOException ex = new IOException();
            throw ex;
        }

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        // Starts as null so the finally block closes only the channels that were actually opened.
        FileChannel sourceChan = null;
        FileChannel destinationChan = null;

        try {
            sourceChan = new FileInputStream(sourceFile).getChannel();
            // FileOutputStream truncates an existing destination, so the copy replaces its
            // contents rather than overwriting only a prefix.
            destinationChan = new FileOutputStream(destFile).getChannel();
            destinationChan.transferFrom(sourceChan, 0, sourceChan.size());
        } finally {
            if (sourceChan != null) {
                sourceChan.close();
            }
            if (destinationChan != null) {
                destinationChan.close();
            }
        }
    }
    
    public static void copyFile2(String source, String dest) throws IOException {
        File sourceFile = new File(source);
        File destFile = new File(dest);
        if (!sourceFile.exists()) {
            Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to copy file: " + source + " -- File does not exist", Log.Level.USER);
            IOException ex = new IOException();
            throw ex;
        }
        
        // Same contract as copyFile, but it pushes bytes from the source channel with transferTo
        // and does not pre-create the destination. The catch rethrows unchanged, so the finally
        // still closes both channels.
        FileChannel inChannel = new FileInputStream(sourceFile).getChannel();
        FileChannel outChannel = new FileOutputStream(destFile).getChannel();
        
        try
        {
            inChannel.transferTo(0, inChannel.size(), outChannel);
        }
        catch (IOException e)
        {
            throw e;
        }
        finally
        {
            if (inChannel != null) inChannel.close();
            if (outChannel != null) outChannel.close();
        }
    }
    
    /**
     * Replaces alternate slash with system separator char
     * @param path
     * @return 
     */
    public static String sanitizePath(String path)
    {
        // Both slash kinds become the platform separator; on Windows "a/b\c" becomes "a\b\c", and
        // on Unix "a\b" becomes "a/b".
        String sanPath = path.replace('/',File.separatorChar);
        sanPath = sanPath.replace('\\',File.separatorChar);
        return sanPath;
    }
    
    /**
     * Given a path, parse out the file name and return it
     * @param path
     * @return 
     */
    public static String getFileName(String path)
    {
        path = sanitizePath(path);
        // With no separator the whole sanitized string is already the file name.
        int idx = path.lastIndexOf(File.separatorChar);
        if (idx < 0)
            return path;
        return path.substring(idx+1);
    }
    
    public static String getFileNameNoExtension(String path)
    {
        path = sanitizePath(path);
        // When there is no separator, idx is -1 and substring(0) keeps the whole string. Only the
        // last dot is stripped, so "dir/lib.tar.gz" gives "lib.tar".
        int idx = path.lastIndexOf(File.separatorChar);
        String name = path.substring(idx+1);
        int dotIndex = name.lastIndexOf(".");
        if (dotIndex < 0)
            return name;
        name = name.substring(0,dotIndex);
        return name;
    }
    
    /**
     * Given a path, parse out the preceeding path and return it
     * @param path
     * @return 
     */
    public static String getFilePath(String path)
    {
        path = sanitizePath(path);
        int idx = path.lastIndexOf(File.separatorChar);
        // A bare name with no separator is returned unchanged, not as an empty string, so "main.c"
        // gives "main.c".
        if (idx < 0)
            return path;
        return path.substring(0,idx);
    }
    
    public static String getFileConfiguration(String path)
    {
        path = sanitizePath(path);
        // The result is either the active configuration name itself, when it occurs in the path,
        // or "". The substring never holds any other text.
        int i = path.lastIndexOf(activeConfigurationName());
        if(i < 0)
            return "";
        return path.substring(i,i+activeConfigurationName().length());
    }
    
    public static String activeConfigurationName() {
        return _cachedConfigurationName;
    }
    /**
     * Filled by setConfigurationName; read by every configuration-specific path helper and by the
     * CONFIGURATION tokens.
     */
    private static String _cachedConfigurationName = "";
    public static void setConfigurationName(String s) {
        _cachedConfigurationName = s;
    }
    public static String processor() {
        return _cachedProcessorName;
    }
    private static String _cachedProcessorName = "";
    public static void setProcessor(String s) {
        _cachedProcessorName = s;
    }
    
    public static boolean isMX() {
        // Case-sensitive prefix test on the cached processor name, which is "" until setProcessor
        // runs.
        String prc = processor();
        if (prc.startsWith("PIC32MX"))
            return true;
        else
            return false;
    }
    
    public static boolean isMZ() {
        String prc = processor();
        if (prc.startsWith("PIC32MZ"))
            return true;
        else
            return false;
    }
    
    public static String osName() {
        String pf = System.getProperty("os.name");  //Windows 7, Windows XP, Mac OS X, Linux
        // Keeps only the first word of os.name, so "Windows 7" gives "Windows" and "Mac OS X"
        // gives "Mac". The appended space keeps index 0 present after split.
        return (pf + " ").split(" ")[0];   // returns Windows, Mac, Linux
    }
    
    // harmony path of the current configuration; paths starting with ".."
    // are resolved against the project folder
    public static String harmonyPath()
    {
        String path = ConfigurationManager.getCurrent().getHarmonyPath();
        // Only paths starting with ".." are joined to the project root and canonicalized. With
        // root "/w/app" and "../h", the result is "/w/h". Other paths, including "./x", only get
        // separator normalization.
        if (path.startsWith(".."))
        {
            File f = new File(projectPath() + File.separator + path);
            try
            {
                String s = sanitizePath(f.getCanonicalPath());
                return s;
            }
            catch(IOException ex)
            {
                return "";
            }
        }
        else
        {
            return sanitizePath(path);

        }
    }
    
    /**
     * Board of the current configuration, or empty if there is none
     * @return 
     */
    public static String board() {
        // Guards against there being no current configuration, so callers get "" rather than an
        // exception.
        if (ConfigurationManager.getCurrent() != null)
            return ConfigurationManager.getCurrent().getBoard();
        else
            return "";
    }
    
    /**
     * Checks path using utilities/mhc/config/harmony.hconfig
     * @param path
     * @return 
     */
    public static boolean validateHarmonyPath(String path) {
        String hpath;
        // Relative paths, those starting with "." or "..", are taken from the project root. A path
        // counts as valid only when harmony.hconfig exists at utilities/mhc/config below it.
        if (path.startsWith("..") || path.startsWith("."))
        {
            hpath = projectPath() + File.separator + path + File.separator +
                    "utilities" + File.separator + "mhc" + File.separator + "config" + File.separator + "harmony.hconfig";
        }
        else
        {
            hpath = path + File.separator +
                    "utilities" + File.separator + "mhc" + File.separator + "config" + File.separator + "harmony.hconfig";
        }
        File f = new File(hpath);
        // getAbsolutePath resolves against the working directory when the built path is still
        // relative, for example if the project root is "".
        hpath = f.getAbsolutePath();
        f = new File(hpath);
        return f.exists();
    }
    
    /**
     * Full path to the mplabx project folder (ie, firmware..etc)
     */
    public static String mplabxProjectPath() {
        return _cachedMPLABXProjectPath;
    }
    public static void setMPLABXProjectPath(String path) {
        _cachedMPLABXProjectPath = path;
        
        File f = new File(path);
        // The project root is taken as the grandparent of the MPLAB X project folder:
        // "/w/app/firmware/app.X" gives "/w/app". The path needs at least two levels above it, or
        // getParentFile returns null and this line throws.
        _cachedProjectPath = f.getParentFile().getParent();
    }
    /**
     * If this returns false, we're unable to manage the hconfig file because the 
     * path does not contain the firmware folder
     * @return 
     */
    public static boolean projectPathValid()
    {
        File f = new File(mplabxProjectPath());
        // This is a suffix test on the parent folder's path string, so "/w/app/firmware/app.X"
        // passes and "/w/app/app.X" fails.
        if (f.getParent().endsWith("firmware"))
            return true;
        return false;
    }
    
    private static String _cachedMPLABXProjectPath = "";
    
    /**
     * Project root folder, which contains the firmware folder.
     */
    public static String cachedProjectPath() {
        return _cachedProjectPath;
    }
    public static void setProjectPath(String path) {
        // Overrides the root derived in setMPLABXProjectPath; a later call to that setter replaces
        // this value again.
        _cachedProjectPath = path;
    }
    // proxy function to make easier to read and write
    public static String projectPath() {
        return _cachedProjectPath;
    }
    private static String _cachedProjectPath = "";

    public static String projectFirmwarePath() {
        String path = cachedProjectPath();
        // The root starts as "", so null is returned only after setProjectPath(null). An empty
        // root gives "/firmware"-style paths, not null.
        if (path == null)
            return null;

        return sanitizePath(path)+File.separatorChar+"firmware";
    }

    public static String projectHeaderPath() {
        String path = projectFirmwarePath();
        if (path == null)
            return null;
        
        // Header and source folders are the same firmware/src directory.
        return sanitizePath(path)+File.separatorChar+"src";
    }

    public static String projectSourcePath() {
        String path = projectFirmwarePath();
        if (path == null)
            return null;
        
        return sanitizePath(path)+File.separatorChar+"src";
    }

    public static String projectSystemConfigPath() {
        return projectSourcePath()+File.separator+"system_config";
    }

    public static String projectConfigurationPath() {
        // With root "/w/app" and configuration "default", this gives
        // "/w/app/firmware/src/system_config/default" on Unix.
        return projectSystemConfigPath()+File.separator+activeConfigurationName();
    }
    public static String relativeToAbsolute(String file)
    {
        if(file.startsWith(".."))
        {
            // substring(2) drops only the two dots and keeps the separator, so "../src/main.c"
            // becomes "<firmware>/src/main.c". Other relative forms are returned untouched.
            return projectFirmwarePath()+file.substring(2);
        }
        return file;
    }
    // check that path contains src/system_config/<active configuration>
    public static boolean isConfigurationSpecific(String file)
    {
        file = sanitizePath(file);
        // The path is sanitized first so the File.separator-based pattern matches input written
        // with either slash kind.
        return file.contains("src"+File.separator+"system_config"+File.separator+activeConfigurationName());
    }
    
    public static String projectBSPPath() {
        String path = projectFirmwarePath();
        if (path == null)
            return null;
        
        return sanitizePath(path)+File.separatorChar+"src"+File.separatorChar+"bsp";
    }
    public static String projectName() {
        return _cachedProjectName;
    }
    public static void setProjectName(String s) {
        _cachedProjectName = s;
    }
    private static String _cachedProjectName = "";

    public static String templatePath() {
        // Yields the same folder as projectConfigurationPath.
        return projectSourcePath()+File.separator+"system_config"+File.separator+activeConfigurationName();
    }
    
    // given absolute path, return path relative to source folder
    public static String projectSubPath(String path)
    {
        // The result keeps the leading separator: "/w/app/firmware/src/app.c" gives "/app.c".
        int idx = path.indexOf(projectSourcePath()) + projectSourcePath().length();
        String subpath = path.substring(idx);
        return subpath;
    }
    
    // given absolute path, return path relative to harmony
    public static String harmonySubPath(String path)
    {
        // Same slicing as projectSubPath, but after the first occurrence of the harmony path.
        int idx = path.indexOf(harmonyPath()) + harmonyPath().length();
        String subpath = path.substring(idx);
        return subpath;
    }
    
    // given absolute path, return path relative to harmony/utilities/mhc/templates
    public static String harmonyTemplateSubPath(String path)
    {
        String hpath = harmonyPath() + File.separator + "utilities" + File.separator + "mhc" + File.separator + "templates";
        // The contains check decides whether the template prefix or the plain harmony prefix is
        // stripped.
        if (path.contains(hpath))
        {
            int idx = path.indexOf(hpath) + hpath.length();
            String subpath = path.substring(idx);
            return subpath;
        }
        else
        {
            // not under templates, fall back to path relative to harmony
            return harmonySubPath(path);
        }
        
    }
    
    /**
     * Converts physical path to a logical path (takes off prefix)
     * @param path
     * @return 
     */
    public static String logicalPath(String path)
    {
        path = sanitizePath(path);
        // trim off project path
        String srcPath = projectSourcePath();
        // Only the first occurrence of the source folder is cut, and the leading separator
        // remains, so a path under src/system_config gives "/system_config/..." in platform
        // separators.
        if (path.contains(srcPath))
        {
            int idx = path.indexOf(srcPath) + srcPath.length();
            String subpath = path.substring(idx);
            return subpath;
        }
        
        // path is outside the project source folder, return it unchanged
        return path;    
    }
    
    /**
     * Reads the processor's pin component xml file to cache dataSheetID value
     */
    public static void cacheDataSheetID()
    {
        String xmlPath = harmonyPath();
        // setProcessor must already have run, because the processor name picks the component file.
        // Forward slashes work with java.io.File on every platform.
        xmlPath += "/utilities/mhc/pin_xml/components/" + Environment.processor() + ".xml";
        
        File xml = new File(xmlPath);
        // does xml file exist
        if (!xml.exists())
        {
            // no
            return;
        }
        
        // read in xml file
        Document doc = null;
        try {
            doc = Utils.readXMLDocument(xml);
        } catch (Exception ex) {
            // A missing file, a read error or a null document returns early and leaves any earlier
            // cached id in place.
            return;
        }
        if (doc == null)
        {
            // could not open xml file
            return;
        }
        
        // get component element
        Element componentEl = Utils.findElement(doc, "component");
        
        //check if element has attribute
        if(!componentEl.hasAttribute("datasheet"))
        {
            // no
            return;
        }
        
        // store datasheet attribute
        _cachedDataSheetID = componentEl.getAttribute("datasheet");
    }
    
    /**
     * Returns cached data sheet id for processor
     * @return 
     */
    public static String getDataSheetID()
    {
        return _cachedDataSheetID;
    }
    
    private static String _cachedDataSheetID = "";
    
    public static String expandEnvironmentVarNoDollarSign(String s)
    {
        String envVar;
        // Matching is on the whole string, so only a bare token without "$" is recognized. Because
        // the token is the whole string, replace simply yields the value: "CONFIGURATION" with
        // configuration "default" gives "default".
        switch(s)
        {
            case "HARMONY_VERSION_PATH":
                s = s.replace("HARMONY_VERSION_PATH",Environment.harmonyPath());
                break;
            case "PROJECT_FIRMWARE_DIRECTORY":
                s = s.replace("PROJECT_FIRMWARE_DIRECTORY",Environment.projectFirmwarePath());
                break;
            case "PROJECT_BSP_DIRECTORY":
                s = s.replace("PROJECT_BSP_DIRECTORY",Environment.projectBSPPath());
                break;
            case "PROJECT_HEADER_FILES":
                s = s.replace("PROJECT_HEADER_FILES",Environment.projectHeaderPath());
                break;
            case "PROJECT_SOURCE_FILES":
                s = s.replace("PROJECT_SOURCE_FILES",Environment.projectSourcePath());
                break;
            case "CONFIGURATION":
                s = s.replace("CONFIGURATION",Environment.activeConfigurationName());
                break;
            case "DEVICE":
                s = s.replace("DEVICE",Environment.processor());
                break;
            case "PROJECT_NAME":
                s = s.replace("PROJECT_NAME", Environment.projectName());
                break;
            case "OS_NAME":
                s = s.replace("OS_NAME",Environment.osName());
                break;
            case "DATA_SHEET_ID":
                s = s.replace("DATA_SHEET_ID",Environment.getDataSheetID());
                break;
            default:
                // assume env variable
                envVar = s;
                try {
                    // Any unrecognized name is read from the process environment. An unset
                    // variable, where getenv returns null, or a thrown exception becomes "" with a
                    // debug-level log.
                    s = System.getenv(envVar);
                    if (s == null)
                    {
                        Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to get environment variable ("+envVar+") value", Log.Level.DEBUG);
                        s = "";
                    }
                } catch (Exception ex) {
                    Log.write(Log.Subsystem.MHC, Log.Severity.Error, "Failed to get environment variable ("+envVar+") value", Log.Level.DEBUG);
                    s = "";
                }
                break;
        }
        return s;
    }
    
    public static String expandEnvironmentVars(String s)
    {
        // The input is sanitized first so substituted paths and surrounding text share separators.
        // The header, source, linker and important-files tokens all map to firmware/src. Unknown $
        // tokens are left as they are.
        s = sanitizePath(s);
        s = s.replace("$HARMONY_VERSION_PATH",Environment.harmonyPath());
        s = s.replace("$PROJECT_FIRMWARE_DIRECTORY",Environment.projectFirmwarePath());
        s = s.replace("$PROJECT_BSP_DIRECTORY",Environment.projectBSPPath());
        s = s.replace("$PROJECT_HEADER_FILES",Environment.projectSourcePath());
        s = s.replace("$PROJECT_SOURCE_FILES",Environment.projectSourcePath());
        s = s.replace("$PROJECT_LINKER_FILES",Environment.projectSourcePath());
        s = s.replace("$PROJECT_IMPORTANT_FILES",Environment.projectSourcePath());
        s = s.replace("$CONFIGURATION",Environment.activeConfigurationName());
        s = s.replace("$DEVICE",Environment.processor());
        s = s.replace("$PROJECT_NAME", Environment.projectName());
        s = s.replace("$OS_NAME",Environment.osName());
        s = s.replace("$DATA_SHEET_ID",Environment.getDataSheetID());
        // This second pass normalizes separators inside substituted values, so
        // "$PROJECT_SOURCE_FILES/app.c" gives "<root>/firmware/src/app.c" with platform
        // separators.
        return sanitizePath(s);
    }
    
    /**
     * Get current mhc version
     * @return 
     */
    public static String pluginVersion() {
        return version; //returns current
    }

    /*
    returns true if the resolved path is inside the harmony folder; false otherwise or if resolving fails
    */
    public static boolean isFramework(String path)
    {
        // The path is taken relative to the MPLAB X project folder and canonicalized, so ".."
        // segments are resolved before the harmony test.
        String abs = Environment.mplabxProjectPath()+File.separator+path;
        File f = new File(abs);
        try
        {
            abs = f.getCanonicalPath();
        }
        catch(IOException ex)
        {
            return false;
        }
        
        // Only paths inside the Harmony folder return true.
        if (abs.contains(Environment.harmonyPath()))
        {
            return true; // cannot edit these files in mhc
        }
        return false;
    }

    public static String projectAppConfigurationPath() {
        // Unlike projectConfigurationPath, there is no system_config segment:
        // "<root>/firmware/src/default" for configuration "default".
        return projectSourcePath()+File.separator+activeConfigurationName();
    }
    
    public static String getHarmonyVersion()
    {
        // The version is read from the HConfig symbol store instead of from this class's version
        // field.
        return HConfig.getStringSymbolValue("MPLAB_HARMONY_VERSION_STRING");
    }

    
    
}
