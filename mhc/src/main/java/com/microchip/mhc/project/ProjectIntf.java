package com.microchip.mhc.project;

import com.microchip.mhc.configuration.ConfigurationValueCollection.CompilerType;
import com.microchip.mhc.hconfig.Symbol;

import java.util.Map;

/**
 * ProjectIntf
 * Interface for accessing a project from a top level class in any back end.
 * This class implements a static instance which is set to the first instance created.
 */
public abstract class ProjectIntf {
    
    public enum Type {
        API,
        XML;
    }
    
    /**
     * Toolchains supported by the Project Interface
     */
    public enum Toolchain {
        XC32,
        ARM
    }
    
    /**
     * Results enum returns operation status information.
     */
    public enum Result {
        SUCCESS,
        NOT_FOUND,
        LOGICAL_FOLDER_ERROR,
        LOGICAL_ITEM_ERROR,
        DUPLICATE_ERROR,
        ALREADY_EXISTS;
    }
    
    /**
     * Holds the first instance built through this constructor; later instances leave it unchanged,
     * but subclasses may overwrite it directly.
     */
    protected static ProjectIntf _instance;
    
    /**
     * Only the first construction registers itself, so getInstance keeps returning that object
     * even after others are created.
     */
    public ProjectIntf() {
        if (_instance == null) {
            _instance = this;
        }
    }
    
    /**
     * Each back end reports which kind it is so callers can tell an API project from an XML one.
     */
    public abstract Type getType();
    
    /**
     * Returns null until some subclass has been constructed.
     */
    public static ProjectIntf getInstance() { return _instance; }
    
    // Project Info
    
    public abstract String getProcessorName();
    
    /**
     * The returned path is where generated files are placed, relative to the project.
     */
    public abstract String getInstalledFileLocation();
    
    public abstract Toolchain getToolchain();
    
    /**
     * Generate a list of configurations for the current project. This generates the list by
     * looking at the project system_config folder and getting any folder names that match
     * existing configurations.
     * @param excludeCurrent Exclude the current configuration from the list
     * @return A map of configuration names to paths
     */
    public abstract Map<String, String> generateConfigurationList(boolean excludeCurrent);
    
    // Project Management
    
    public abstract Result addInclude(CompilerType type, String path);
    
    /**
     * Unlike the add methods this reports only a boolean, with no reason for failure.
     */
    public abstract boolean removeInclude(CompilerType type, String path);
    
    public abstract Result addSourcePath(String path);
    
    public abstract boolean removeSourcePath(String path);
    
    public abstract Result addDefine(CompilerType type, String value);
    
    public abstract boolean removeDefine(CompilerType type, String value);
    
    /**
     * Options apply to the XC32 toolchain only; a back end may ignore them.
     */
    public abstract void addXC32GlobalOption(String option);
    
    public abstract void removeXC32GlobalOption(String option);
    
    public abstract void setMicroMIPSMode(boolean enable);
    
    public abstract void setMIPS16Mode(boolean enable);
    
    // Files & Libraries
    
    public abstract Result addFile(String name, String physicalPath, String logicalPath, boolean shared);
    
    /**
     * Remove a file from the project using the project logical path.
     * @param path The project path
     * @return True if the file was removed
     */
    public abstract boolean removeFile(String path);
    
    /**
     * Given a project logical path this method returns the physical path
     * @param logicalPath The logical path of the file
     * @return The relative physical path for that file
     */
    public abstract String getFilePhysicalPath(String logicalPath);
    
    /**
     * When track is set the file is recorded with a checksum so later changes can be detected.
     */
    public abstract Result addExternalFile(String filename, String logicalPath, boolean track, boolean shared);
    
    public abstract Result addExternalTemplate(String filename, String logicalPath, String checksum);
    
    public abstract Result addLibrary(String path);
    
    public abstract boolean removeLibrary(String path);
    
    /**
     * Affects only the active configuration's library list, not the project-wide one.
     */
    public abstract void removeConfigurationLibrary(String path);
    
    public abstract void removeAllConfigurationLibraries();
    
    public abstract void excludeLibraryFromOthers(String library);
    
    
    public abstract void excludeFile(String path);
    
    public abstract void excludeConfiguration();
    
    public abstract void saveAll();
    
    public abstract void setDirty();
    
    /**
     * The flag selects whether an optimization level is applied, not which level.
     */
    public abstract void setOptimizations(boolean optimizationLevel);
    
    public abstract void setHeapSize(int size);
    
    /**
     * The symbol supplies the heap size to set.
     */
    public abstract void processHeapOption(Symbol s);
    
    public abstract void processMicroMipsOption();
    
    public abstract void sanitizeProjectPaths();
    
    public abstract void sanitizeLibraryList();
    
    public abstract void purgeFrameworkFolders();
    
    public abstract void setDebugAppIOEnable(boolean enable);
}
