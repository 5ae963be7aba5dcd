/*
 * Holds one generated file as a name plus a logical directory path, and converts it to and from a
 * DataNode with Name and Path children. Both constructors pass the path through
 * Environment.sanitizeLogicalPath, so paths set by either constructor are in sanitized form.
 */
package com.microchip.mhc.configuration;

import com.microchip.mhc.environment.Environment;
import com.microchip.utils.odm.DataNode;

public class ConfigurationFileEntry 
{
    public String name;
    public String path;

    public ConfigurationFileEntry(String name, String path)
    {
        this.name = name;
        this.path = Environment.sanitizeLogicalPath(path);
    }
    
    public ConfigurationFileEntry(DataNode node)
    {
        DataNode nameNode = node.getFirstChildByName("Name");
        // A missing Name or Path child leaves that field null rather than empty.
        if (nameNode != null) name = nameNode.getValue();
        
        DataNode pathNode = node.getFirstChildByName("Path");
        if (pathNode != null) 
        {
            path = pathNode.getValue();
            path = Environment.sanitizeLogicalPath(path);
        }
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
    }
    
    /**
     * Joins with a slash, e.g. path "src/config" and name "main.c" give "src/config/main.c".
     */
    public String getFullPath()
    {
        return path + "/" + name;
    }
}
