/*
 * Exposes one eagerly created shared instance through getInstance, offering diffFiles overloads
 * taking either a left file or an output string.
 */
package com.microchip.mhc.diff;

import java.io.File;

public class Diff {
    protected static Diff _instance = new Diff();
    public static Diff getInstance() { return _instance; }
    
    public void diffFiles(File left, File right, boolean force) throws Exception {}
    public void diffFiles(String output, File right, boolean force) throws Exception {}
}
