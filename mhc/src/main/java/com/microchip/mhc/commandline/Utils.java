/*
 * Reads a project's name from nbproject/project.xml under the given directory by descending
 * project → configuration → data → name and returning the text of the name node. A parse error or
 * any missing level is logged and yields null rather than an exception, so callers must check for
 * null.
 */
package com.microchip.mhc.commandline;

import com.microchip.mhc.log.Log;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class Utils 
{
    public static String readProjectName(String projectPath)
    {
        File xmlFile = new File(projectPath + "/nbproject/project.xml");
        Document doc = null;
        
        try
        {
            doc = com.microchip.mhc.utils.Utils.readXMLDocument(xmlFile);
        }
        catch (ParserConfigurationException | SAXException | IOException ex)
        {
            Log.write("XML", Log.Severity.Error, "Unable to find root 'project' node.");
            Log.printException(ex);
        }
        
        // A null document is reached here only after a parse or read failure that has already been
        // logged.
        if (doc == null) return null;
        
        // The document's first child must itself be the project element; a document whose first
        // child is anything else, such as a comment, is rejected here.
        Node root = doc.getFirstChild();
        if (!root.getNodeName().equals("project"))
        {
            Log.write(Log.Subsystem.Configuration, Log.Severity.Error, "Unable to find root 'project' node.", Log.Level.DEBUG);
            return null;
        }
        
        Node configuration = com.microchip.mhc.utils.Utils.findNode(root, "configuration");
        if (configuration == null)
        {
            Log.write(Log.Subsystem.Configuration, Log.Severity.Error, "Unable to find 'configuration' node.", Log.Level.DEBUG);
            return null;
        }
        
        Node data = com.microchip.mhc.utils.Utils.findNode(configuration, "data");
        if (data == null)
        {
            Log.write(Log.Subsystem.Configuration, Log.Severity.Error, "Unable to find 'data' node.", Log.Level.DEBUG);
            return null;
        }
        
        Node name = com.microchip.mhc.utils.Utils.findNode(data, "name");
        if (name == null)
        {
            Log.write(Log.Subsystem.Configuration, Log.Severity.Error, "Unable to find 'name' node.", Log.Level.DEBUG);
            return null;
        }
        
        // getTextContent returns the concatenated text of the node and all its descendants, so any
        // nested markup inside name is flattened into the result.
        return name.getTextContent();
    }
}
