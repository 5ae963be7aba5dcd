/*
 * Registers a BrowseCommand with Execute when the plugin loads and removes it on unload, always
 * returning true.
 */
package com.microchip.mhc.plugin.mhcbrowse;

import com.microchip.mhc.execute.Execute;
import com.microchip.mhcbrowse.BrowseCommand;

public class Plugin extends com.microchip.mhc.plugin.Plugin {

    @Override
    public String getName() {
        return "MHCBrowse";
    }

    @Override
    public String getVersion() {
        return "2.0.1.0";
    }
    
    @Override
    public boolean load() {
        Execute.addCommand(new BrowseCommand());
        
        return true;
    }
    
    @Override
    public boolean unload() {
        
        // A fresh instance is built only for its getCommand value, which must match the instance
        // added in load for removal to work.
        Execute.removeCommand(new BrowseCommand().getCommand());
        
        return true;
    }
}
