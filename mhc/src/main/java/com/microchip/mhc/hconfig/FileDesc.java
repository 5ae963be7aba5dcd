/*
 * Holds a file's physical path and logical path with a skip-parse flag that starts false and
 * changes only through setSkipParse.
 */
package com.microchip.mhc.hconfig;

public class FileDesc 
{

    private String physicalPath;
    private String logicalPath;
    private boolean skipParse;


    public FileDesc( String physical, String logical )
    {
        physicalPath = physical;
        logicalPath  = logical;
        skipParse = false;
    }


    public String getPhysicalPath() { return physicalPath; }
    public String getLogicalPath() { return logicalPath; }
    public boolean getSkipParse() { return skipParse; }
    public void setSkipParse( boolean b ) { skipParse = b; }
}
