/*
 * Hooks graphics code generation into the generation lifecycle; most callbacks are empty, and the
 * work happens in processDataModel, finalProcessing and generateFinished. When the symbols
 * USE_GFX_HGC_GEN and USE_GFX_STACK are both true, processDataModel extracts the Designer element
 * of the current data model as an XML string. It passes that string first to
 * GraphicsResourceGenerator.generateHConfigValues and then to GraphicsCodeGenerator.parseXML,
 * which fill the template value map. Under the same test, finalProcessing later runs
 * GraphicsResourceGenerator.generate, and generateFinished clears both generators' temporary
 * files.
 */
package com.microchip.codegen_libgol.generate;

import com.microchip.codegen_libgol.GraphicsCodeGenerator;
import com.microchip.codegen_libgol.GraphicsResourceGenerator;
import com.microchip.codegen_libgol.Utils;
import com.microchip.mhc.configuration.ConfigurationManifest;
import com.microchip.mhc.data.DataManager;
import com.microchip.mhc.generate.GenerateInterface;
import com.microchip.mhc.generate.TemplateProcessor;
import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.hconfig.ToolParam;
import com.microchip.mhc.log.Log;
import com.microchip.utils.odm.OrderedDataModel;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class GeneratorInterface implements GenerateInterface {
    /**
     * Root element name given to the copied Designer subtree.
     */
    private static final String xmlID = "MHCGraphicDesigner";
    
    @Override
    public void preGenerateEvent() {}

    @Override
    public boolean interfaceValidationEvent() {
        return true;
    }

    @Override
    public void preFileValidationEvent(List<FileDesc> files) {}
    
    /**
     * Pulls the Designer element from the configuration data (configuration.xml) the core keeps;
     * XML stays null until readXML succeeds.
     */
    class MHGCXMLReader {
        public String XML;
         
        /**
         * Parses the model's string form as an XML document and copies the Designer element
         * returned by Utils.findElement into a fresh document under the name xmlID. It then
         * serializes that document into XML and returns true only after the string has been
         * stored.
         */
        public boolean readXML(OrderedDataModel model) {
            try {
                DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                Node root = docBuilder.parse(new InputSource(new StringReader(model.toString()))).getDocumentElement();
                // A configuration without a Designer element returns false and leaves XML null, so
                // processDataModel skips generation.
                Element designerEl = Utils.findElement(root, "Designer");
                if (designerEl == null) {
                    return false;
                }

                //build XML dom by importing root node and rename element to XML identifier
                Document doc = docBuilder.newDocument();
                // The deep import copies the whole Designer subtree into the new document; a node
                // owned by the parsed document cannot be appended to another document directly.
                Node node = doc.importNode(designerEl, true);
                doc.appendChild(node);
                // Renaming to xmlID gives the designer XML's own root name.
                doc.renameNode(node, null, xmlID);
                node.getNodeName();
                
                //write the content into an XML string
                DOMSource source = new DOMSource(doc);
                StreamResult result = new StreamResult(new StringWriter());

                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // Sets an indentation width of two spaces on top of the INDENT setting above, so
                // nested elements in the string are indented.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                transformer.transform(source, result);
                XML = result.getWriter().toString();
            } catch (Exception ex) {
                int i = 0;
                // Any parse or transform error returns false, and XML keeps its earlier value.
                return false;
            }
            
            return true;
        }
    }

    @Override
    public void processDataModel(List<FileDesc> files, List<FileDesc> templates, Map<String, Object> vals){
        
        if(HConfig.getBooleanSymbolValue("USE_GFX_HGC_GEN") && 
           HConfig.getBooleanSymbolValue("USE_GFX_STACK")){
            //parse the MHGC XML
            String designerXML= "";
            //grab the XML from the configuration data
            MHGCXMLReader XMLReader = new MHGCXMLReader();
            // A new reader is made on every call, so a failed read leaves XML null. The boolean
            // result is ignored; the null-or-empty check below decides whether generation runs.
            XMLReader.readXML(DataManager.getCurrentModel());
            designerXML = XMLReader.XML;
            
            if(designerXML != null && !designerXML.isEmpty()){
                // The order matters: because of short-circuiting, parseXML runs only if
                // generateHConfigValues succeeded, and a failure in either one logs the same
                // single error.
                if(!GraphicsResourceGenerator.generateHConfigValues(vals, designerXML) || 
                   !GraphicsCodeGenerator.parseXML(templates, vals, designerXML)){
                    Log.write(Log.Subsystem.Generate, Log.Severity.Error, "codegen_libgol: Failed to parse MHGC XML.");
                }
            }
        }else{
            // Only this disabled branch sets CONFIG_GFX_HGC_HAS_GEN, and it sets it to false; the
            // enabled branch leaves that key to whatever the generators put into vals.
            vals.put("CONFIG_GFX_HGC_HAS_GEN",false);
        }        
    }

    @Override
    public void preTemplateProcessEvent(List<FileDesc> templates, Map<String, Object> vals) {}

    @Override
    public void preItemRemovalEvent(ConfigurationManifest itemsToRemove) {}

    @Override
    public void finalProcessing(List<FileDesc> files,
                                List<TemplateProcessor.TemplateResult> templateResults,
                                List<FileDesc> templates,
                                List<ToolParam> assemblerParams,
                                List<ToolParam> cCompilerParams,
                                List<ToolParam> cppCompilerParams,
                                List<FileDesc> libraries){
        // Same condition as processDataModel, so resources are generated only when values were prepared.
        if(HConfig.getBooleanSymbolValue("USE_GFX_HGC_GEN") && 
           HConfig.getBooleanSymbolValue("USE_GFX_STACK")){
            GraphicsResourceGenerator.generate();
        }
    }
    
    @Override
    public void preItemProcessEvent(List<FileDesc> files, List<TemplateProcessor.TemplateResult> templateResults, List<FileDesc> templates, List<ToolParam> assemblerParams, List<ToolParam> cCompilerParams, List<ToolParam> cppCompilerParams, List<FileDesc> libraries) {}

    @Override
    public void generateFinished(){
        // Runs after every generation, whether or not the graphics symbols were enabled, so both
        // generators must tolerate having no temporary files to remove.
        GraphicsResourceGenerator.cleanUpTemporaryFiles();
        GraphicsCodeGenerator.cleanUpTemporaryFiles();
    }
}
