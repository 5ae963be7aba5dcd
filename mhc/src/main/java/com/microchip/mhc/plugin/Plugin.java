/*
 * Contract that each plugin jar's Plugin class fulfils for PluginManager.
 */
package com.microchip.mhc.plugin;

public abstract class Plugin
{
	public abstract String getVersion( );
	public abstract String getName( );
	public abstract boolean load( String path );
	public abstract boolean unload( );
}
