/*
 * Plugin that registers a browse command with the shared command executor when loaded and removes
 * it again when unloaded.
 */
package com.microchip.mhc.plugin.mhcbrowse;

import com.microchip.mhc.execute.Execute;
import com.microchip.mhcbrowse.BrowseCommand;

public class Plugin extends com.microchip.mhc.plugin.Plugin 
{
	public String getName() 
	{
		return "MHCBrowse";
	}
	
	public String getVersion() 
	{
		return "2.0.6.0";
	}

	public boolean load(String fileName) {
		Execute.addCommand(new BrowseCommand());
		
		return true;
	}
	
	public boolean unload() {
		// A new instance is built only to read its command name, which is passed to
		// Execute.removeCommand.
		Execute.removeCommand((new BrowseCommand()).getCommand());
		
		return true;
	}	
}
