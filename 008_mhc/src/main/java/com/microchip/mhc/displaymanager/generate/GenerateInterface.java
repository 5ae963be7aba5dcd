/*
 * Hooks the display manager into code generation: before generation it makes sure the display
 * manager instance exists, and before templates are processed it copies three display manager
 * settings into the template value map under fixed keys. The other generation callbacks are left
 * empty, so this interface adds no files, XML data, templates or tool parameters of its own.
 */
package com.microchip.mhc.displaymanager.generate;

import com.microchip.mhc.configuration.ConfigurationManifest;
import com.microchip.mhc.displaymanager.DisplayManager;
import com.microchip.mhc.generate.TemplateProcessor;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.hconfig.ToolParam;

import java.util.List;
import java.util.Map;

public class GenerateInterface implements com.microchip.mhc.generate.GenerateInterface {
    @Override
    public void preGenerateEvent() {
        // Before anything happens, we will make sure that the display manager
        // has been instantiated.
        DisplayManager.getInstance();
    }

    /**
     * Left empty, as are the XML, validation, removal, item and final-processing hooks below.
     */
    @Override
    public void generateXML(Map<String, String> xmlData) {
    }

    @Override
    public void preFileValidationEvent(List<FileDesc> files) {
    }

    @Override
    public void processXML(Map<String, String> xmlData, List<FileDesc> files,
            List<FileDesc> templates, Map<String, Object> vals) {
    }

    @Override
    public void preTemplateProcessEvent(List<FileDesc> templates, Map<String, Object> vals) {
        // Expose the display manager settings to the templates.
        vals.put("CONFIG_DRV_GFX_LCC_USE_HIGH_RES_OVERFLOW",DisplayManager.useHighPixelOverflow());
        // The values are read at the moment this event fires, so templates see the display
        // manager's current init and start text, not the text it held when the plugin loaded.
        vals.put("CONFIG_DRV_GFX_DISPLAY_SYS_INIT_SCRIPT", DisplayManager.getSystemInitText());
        vals.put("CONFIG_DRV_GFX_DISPLAY_SYS_START_SCRIPT", DisplayManager.getSystemStartText());
    }

    @Override
    public void preItemRemovalEvent(ConfigurationManifest itemsToRemove) {
    }

    @Override
    public void finalProcessing(Map<String, String> xmlData, List<FileDesc> files, List<TemplateProcessor.TemplateResult> templateResults, List<FileDesc> templates, List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams, List<FileDesc> libraries) {
    }

    @Override
    public void preItemProcessEvent(List<FileDesc> files, List<com.microchip.mhc.generate.TemplateProcessor.TemplateResult> templateResults, List<FileDesc> templates, List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams, List<FileDesc> libraries) {
    }

    /**
     * Nothing is released here; the display manager stays alive until the plugin's unload destroys
     * it.
     */
    @Override
    public void generateFinished() {
    }
}
