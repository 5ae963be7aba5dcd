/*
 * Plugin entry point that registers the browse command with Execute on load and removes it by its
 * command string on unload.
 */
package com.microchip.mhc.plugin.mhcbrowse;

import com.microchip.mhc.execute.Execute;
import com.microchip.mhcbrowse.BrowseCommand;

public class Plugin extends com.microchip.mhc.plugin.Plugin {

    public String getName() {
        return "MHCBrowse";
    }

    public String getVersion() {
        return "1.0.8.0";
    }

    public boolean load() {
        Execute.addCommand(new BrowseCommand());
        return true;
    }

    public boolean unload() {
        // A new instance is built only to read its command string for removal.
        Execute.removeCommand(new BrowseCommand().getCommand());
        return true;
    }
}
