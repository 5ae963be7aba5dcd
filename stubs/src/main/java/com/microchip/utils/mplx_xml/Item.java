/*
 * Stand-in for the maker's MPLAB X project library (com.microchip.utils.mplx_xml), which can't be
 * had: one file of a logical folder (an itemPath of nbproject/configurations.xml), with the
 * configurations that exclude it from their build.
 */
package com.microchip.utils.mplx_xml;

import java.util.LinkedHashMap;
import java.util.Map;

public class Item {

    public String physicalPath;
    /** Configuration name to its "ex" flag; a configuration not named here builds the item. */
    final Map<String, Boolean> excluded = new LinkedHashMap<>();
    private final MPLABXProjectLoader loader;

    Item(MPLABXProjectLoader loader, String physicalPath) {
        this.loader = loader;
        this.physicalPath = physicalPath;
    }

    String fileName() {
        return physicalPath.substring(physicalPath.lastIndexOf('/') + 1);
    }

    public void setExcludedExceptFrom(String configuration) {
        for (String conf : loader.getConfigurationNames()) {
            excluded.put(conf, !conf.equals(configuration));
        }
    }

    public void setIncluded(String configuration) {
        excluded.put(configuration, false);
    }
}
