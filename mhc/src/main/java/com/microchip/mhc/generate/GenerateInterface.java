/*
 * Lets a plug-in step into each stage of generation with that stage's data: the file and template
 * lists, the value map given to processDataModel and preTemplateProcessEvent, the manifest of
 * items to remove, and, in the two late stages, the template results, libraries and the assembler,
 * C and C++ tool parameters.
 */
package com.microchip.mhc.generate;

import com.microchip.mhc.configuration.ConfigurationManifest;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.hconfig.ToolParam;

import java.util.List;
import java.util.Map;

/**
 * Callbacks that plug-ins register with Generate to take part in configuration generation, called
 * in the order they are declared here.
 */
public interface GenerateInterface {

    void preGenerateEvent();

    /**
     * The only callback here with a result; every other one returns void.
     */
    boolean interfaceValidationEvent();

    void preFileValidationEvent(List<FileDesc> files);

    void processDataModel(List<FileDesc> files, List<FileDesc> templates, Map<String, Object> vals);

    void preTemplateProcessEvent(List<FileDesc> templates, Map<String, Object> vals);

    void preItemRemovalEvent(ConfigurationManifest itemsToRemove);

    void finalProcessing(List<FileDesc> files, List<TemplateProcessor.TemplateResult> templateResults, List<FileDesc> templates, List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams, List<FileDesc> libraries);

    void preItemProcessEvent(List<FileDesc> files, List<TemplateProcessor.TemplateResult> templateResults, List<FileDesc> templates, List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams, List<FileDesc> libraries);

    void generateFinished();
}
