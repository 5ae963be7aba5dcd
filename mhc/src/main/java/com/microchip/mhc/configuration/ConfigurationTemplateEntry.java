/*
 * Holds one generated template as a name, a logical path and two checksums, and converts it to and
 * from a DataNode. Name and Path are read and written like a file entry, while Checksum and
 * ProjectFileChecksum are optional: missing ones read back as empty strings and empty ones are not
 * written, so an absent checksum stays absent across a save and reload.
 */
package com.microchip.mhc.configuration;

import com.microchip.mhc.environment.Environment;
import com.microchip.utils.odm.DataNode;

public class ConfigurationTemplateEntry 
{
    public String name;
    public String path;
    public String checksum;
    public String projectFileChecksum;
    
    public ConfigurationTemplateEntry(String name, String path, String checksum, String projectFileChecksum)
    {
        this.name = name;
        this.path = Environment.sanitizeLogicalPath(path);
        this.checksum = checksum;
        this.projectFileChecksum = projectFileChecksum;
    }
    
    public ConfigurationTemplateEntry(DataNode node)
    {
        DataNode nameNode = node.getFirstChildByName("Name");
        // A missing Name or Path leaves that field null, unlike the checksums, which default to
        // empty.
        if (nameNode != null) name = nameNode.getValue();
        
        DataNode pathNode = node.getFirstChildByName("Path");
        if (pathNode != null) 
        {
            path = pathNode.getValue();
            path = Environment.sanitizeLogicalPath(path);
        }
        
        // Starting from empty keeps writeData's isEmpty checks from meeting null when the child is
        // absent.
        checksum = "";
        DataNode checksumNode = node.getFirstChildByName("Checksum");
        if (checksumNode != null) checksum = checksumNode.getValue();
        
        projectFileChecksum = "";
        DataNode projectChecksumNode = node.getFirstChildByName("ProjectFileChecksum");
        if (projectChecksumNode != null) projectFileChecksum = projectChecksumNode.getValue();
    }
    
    public boolean isValid()
    {
        if (name.isEmpty() || path.isEmpty()) return false;
        return true;
    }
    
    public void writeData(DataNode node)
    {
        DataNode nameNode = new DataNode("Name");
        nameNode.setValue(name);
        node.addChild(nameNode);
        
        DataNode pathNode = new DataNode("Path");
        pathNode.setValue(path);
        node.addChild(pathNode);
        
        if (!checksum.isEmpty())
        {
            DataNode checksumNode = new DataNode("Checksum");
            checksumNode.setValue(checksum);
            node.addChild(checksumNode);
        }
        
        if (!projectFileChecksum.isEmpty())
        {
            DataNode prjChecksumNode = new DataNode("ProjectFileChecksum");
            prjChecksumNode.setValue(projectFileChecksum);
            node.addChild(prjChecksumNode);
        }
    }
    
    /**
     * Joins path and name with a slash, as the file entry does.
     */
    public String getFullPath()
    {
        return path + "/" + name;
    }
}
