package com.microchip.mhc.displaymanager.generate;

import com.microchip.mhc.configuration.ConfigurationManifest;
import com.microchip.mhc.displaymanager.DisplayManager;
import com.microchip.mhc.generate.TemplateProcessor;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.hconfig.ToolParam;

import java.util.List;
import java.util.Map;

/**
 * DisplayManager interface to MHC's generate API.
 */
public class GenerateInterface implements com.microchip.mhc.generate.GenerateInterface {

    /**
     * Ensure that the display manager is created.
     */
    @Override
    public void preGenerateEvent() {
        // Called only for its side effect of creating the singleton before template processing
        // reads its static values.
        DisplayManager.getInstance();
    }
    
    /**
     * Not used by DisplayManager.
     * 
     * @param files 
     */
    @Override
    public void preFileValidationEvent(List<FileDesc> files) {
    }

    /** 
     * Add resources needed to the supplied value map for template processing.
     * 
     * @param templates
     * @param vals 
     */
    @Override
    public void preTemplateProcessEvent(List<FileDesc> templates, Map<String, Object> vals) {
        // Adds three entries to the shared map; an existing entry with the same key is
        // overwritten.
        vals.put("CONFIG_DRV_GFX_LCC_USE_HIGH_RES_OVERFLOW", DisplayManager.useHighPixelOverflow());
        vals.put("CONFIG_DRV_GFX_DISPLAY_SYS_INIT_SCRIPT", DisplayManager.getSystemInitText());
        vals.put("CONFIG_DRV_GFX_DISPLAY_SYS_START_SCRIPT", DisplayManager.getSystemStartText());
    }

    /**
     * Not used by DisplayManager.
     * 
     * @param itemsToRemove 
     */
    @Override
    public void preItemRemovalEvent(ConfigurationManifest itemsToRemove) {
    }

    /**
     * Not used by DisplayManager.
     * 
     * @param files
     * @param templateResults
     * @param templates
     * @param assemblerParams
     * @param cCompilerParams
     * @param cppCompilerParams
     * @param libraries 
     */
    @Override
    public void preItemProcessEvent(List<FileDesc> files, List<TemplateProcessor.TemplateResult> templateResults, List<FileDesc> templates, List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams, List<FileDesc> libraries) {
    }

    /**
     * Not used by DisplayManager.
     */
    @Override
    public void generateFinished() {
    }

    /**
     * Always reports the interface as valid.
     * @return true
     */
    @Override
    public boolean interfaceValidationEvent() {
        // Generation is never blocked by this interface.
        return true;
    }

    /**
     * Not used by DisplayManager.
     * 
     * @param files
     * @param templates
     * @param vals 
     */
    @Override
    public void processDataModel(List<FileDesc> files, List<FileDesc> templates, Map<String, Object> vals) {

    }

    /**
     * Not used by DisplayManager.
     * 
     * @param files
     * @param templateResults 
     * @param templates
     * @param assemblerParams
     * @param cCompilerParams
     * @param cppCompilerParams
     * @param libraries 
     */
    @Override
    public void finalProcessing(List<FileDesc> files, List<TemplateProcessor.TemplateResult> templateResults, List<FileDesc> templates, List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams, List<FileDesc> libraries) {
    }
}
