/*
 * Finds plugin jars one directory below two roots: first the Harmony utilities path, then the
 * installed MHC location. It loads each jar through its own class loader and creates the class
 * com.microchip.mhc.plugin.<jar name>.Plugin. A plugin is kept in the static _plugins list only
 * when it is new by logical path and by name, its major version is not below MHC's, and its load
 * call returns true. initialize must run before loadPlugins, because the name check iterates
 * _plugins. unloadPlugins calls unload on every kept plugin and empties the list.
 */
package com.microchip.mhc.plugin;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;
import com.microchip.mhc.utils.Utils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

// *****************************************************************************
// *****************************************************************************
// Section: PluginManager Class
// *****************************************************************************
// *****************************************************************************
public class PluginManager
{
    /**
     * The plugin class name is built from this prefix plus the jar's base name plus ".Plugin".
     */
    private final static String pluginNamespace = "com.microchip.mhc.plugin"; 
    /**
     * Null until initialize; it holds only plugins whose load returned true.
     */
    private static List<PluginLoader>       _plugins;
    
    /**
     * Keeps the class loader that defined the plugin next to its instance; unloadPlugins drops
     * both references.
     */
    private static class PluginLoader
    {
        ClassLoader     cl;
        Plugin          plg;
    }
    
    /**
     * Marker whose last occurrence starts the logical path that pathLoaded compares.
     */
    static String rootPath = "mhc/plugins";
    
    private static String getPluginPath( File plugin )
    {
        String      path;

        try
        {
            path = Environment.sanitizeLogicalPath( plugin.getCanonicalPath( ) );
        }
        catch ( IOException ex )
        {
            return "";
        }
        
        // The path is cut at the last occurrence of the marker, e.g.
        // /opt/x/mhc/plugins/foo/foo.jar becomes mhc/plugins/foo/foo.jar.
        int idx = path.lastIndexOf( rootPath );
        path = path.substring( idx );

        return path;
    }
    
    private static void _getPluginList( String path, List<PluginInfo> plugins )
    {
        File file = new File( path );
        
        if ( file.exists( ) == false )
        {
            return;
        }
        
        // The filter keeps only subdirectories of the root; files directly in the root are never
        // treated as plugins.
        String[] directories = file.list( new FilenameFilter( ) 
        {
            @Override
            public boolean accept( File current, String name )
            {
                return new File( current, name ).isDirectory( );
            }
        } );
        
        if ( directories == null || directories.length == 0 )
        {
            return;
        }
        
        //
        // Collect and return plugin file paths.
        //
        
        for ( String directory : directories )
        {
            File dir = new File( path + "/" + directory );
            
            String[] jars = dir.list( new FilenameFilter( ) 
            {
                @Override
                public boolean accept( File current, String name ) 
                {
                    // Accepts any name ending in "jar", such as foo.jar.
                    File    f = new File( name );
                    return f.getName( ).endsWith( "jar" );
                }
            } );
            
            if ( jars == null )
            {
                continue;
            }
            
            //
            // Get plugin object and store.
            //
            
            for ( String jar : jars )
            {
                PluginInfo plgInfo = new PluginInfo( );
                plgInfo.file = new File( dir.getAbsoluteFile( ) + "/" + jar );
                if ( plgInfo.file.exists( ) == false )
                {
                    continue;
                }
                
                plgInfo.logicalPath = getPluginPath( plgInfo.file );
                plugins.add( plgInfo );
            }
        }
    }
    
    private static PluginLoader _loadPlugin( PluginInfo plg )
    {
        Log.write( Log.Subsystem.Plugin, Log.Severity.Info, "Loading plugin: " + plg.file.getAbsolutePath( ) );

        PluginLoader    pl = new PluginLoader( );
        
        // Extract name of plugin jar and use as base name of object.
        String  jar = plg.file.getName( ).replaceAll( "\\.jar", "" );
        
        try
        {
            URL url = plg.file.toURI( ).toURL( );
            URL[] urls  = { url };

            // The parent loader is the one that loaded Plugin, so the jar's class sees the same
            // Plugin type and asSubclass can succeed.
            pl.cl = new URLClassLoader( urls, Plugin.class.getClassLoader( ) );
            // Passing true runs the class's static initializers now.
            Class<?> cls = Class.forName( pluginNamespace + "." + jar + ".Plugin", true, pl.cl );
            
            // Throws ClassCastException when the class does not extend Plugin; the catch below
            // logs it, and the method returns null.
            Class<? extends Plugin> sub = cls.asSubclass( Plugin.class );

            // The plugin class needs a public no-argument constructor.
            Constructor<? extends Plugin> ctor = sub.getConstructor( );
            pl.plg = ctor.newInstance( );
    
            return pl;
        }
        catch ( Exception ex )
        {
            Log.write( Log.Subsystem.Plugin, Log.Severity.Error, "Failed to create plugin object: \"" + pluginNamespace + "." + jar + ".Plugin\"" );
            Log.printException( ex );
        }
        
        return null;
    }
    
    /**
     * Compares against plugins already kept in _plugins, so when two jars report the same name,
     * the first one loaded wins.
     */
    private static boolean _pluginExists( String name )
    { 
        for ( PluginLoader pl : _plugins )
        {
            if ( pl.plg.getName( ).equals( name ) == true )
            {
                return true;
            }
        }
        
        return false;
    }
    
    public static void initialize( )
    {
        _plugins = new ArrayList<PluginLoader>( );
    }
    
    private static class PluginInfo
    {
        File        file;
        String      logicalPath;
        /**
         * Set only after the plugin's load returns true; pathLoaded looks at this flag.
         */
        boolean     loaded = false;    
    }
    
    /**
     * Only entries already marked loaded count, so a path whose load failed or was skipped does
     * not block a later jar with the same logical path.
     */
    private static boolean pathLoaded( List<PluginInfo> plugins, String logicalPath ) 
    {
        for ( PluginInfo plg : plugins )
        {
            if ( plg.logicalPath.equals( logicalPath ) && plg.loaded )
            {
                return true;
            }
        }
        
        return false;
    }
    
    public static boolean loadPlugins( )
    {
        // Reloading always starts from an empty list, after unload has been called on every
        // current plugin.
        unloadPlugins( );
        
        List<PluginInfo>    plugins = new ArrayList<PluginInfo>( );
        
        //
        // Load Harmony plugins first
        //
        
        String      harmonyPlugins = Environment.harmonyPath( ) + "/utilities/mhc/plugins/";
        
        if ( harmonyPlugins != null && harmonyPlugins.isEmpty( ) == false )
        {
            File fp = new File( harmonyPlugins );
            
            if ( fp.exists( ) == true )
            {
                _getPluginList( harmonyPlugins, plugins );
            }
        }
        
        //
        // Continue with plugins from the installed MHC location.
        //
        
        String installedPath = ProjectIntf.getInstance( ).getInstalledFileLocation( );

        if ( installedPath != null )
        {
            _getPluginList( installedPath + "/plugins", plugins );
        }

        float       mhcVersion = Utils.majorVersion( Environment.pluginVersion( ) );
        
        for ( PluginInfo plg : plugins )
        {
            // Harmony jars were listed first, so they win over installed jars that share a logical
            // path.
            if ( pathLoaded( plugins, plg.logicalPath ) == true )
            {
                continue;
            }
            
            PluginLoader pl = _loadPlugin( plg );
            
            if ( pl == null )
            {
                continue;
            }
            
            if ( _pluginExists( pl.plg.getName( ) ) == true )
            {
                continue;
            }
            
            try
            {
                float   pluginVersion = Utils.majorVersion( pl.plg.getVersion( ) );
                
                // Only lower major versions are rejected; an equal or higher major version
                // proceeds to load.
                if ( pluginVersion < mhcVersion )
                {
                    Log.write( Log.Subsystem.Plugin, Log.Severity.Warning, "Skipping plugin object: " + pl.plg.getName( ) + " " + 
                              pl.plg.getVersion( ) + " - Plugin is not compatible with this version of MHC." );
                
                    continue;
                }
                
                // The plugin gets its jar's canonical path after Environment.getFilePath. A false
                // result leaves it unmarked and out of _plugins.
                if ( pl.plg.load( Environment.getFilePath( plg.file.getCanonicalPath( ) ) ) == true )
                {
                    Log.write( Log.Subsystem.Plugin, Log.Severity.Info, "Successfully loaded plugin object: " + pl.plg.getName( ) + " " + pl.plg.getVersion( ) );
                    plg.loaded = true;
                    _plugins.add( pl );
                }
            }
            catch ( Exception ex )
            {
                Log.write( Log.Subsystem.Plugin, Log.Severity.Error, "Failed to load plugin object: " + pl.plg.getName( ) + " " + pl.plg.getVersion( ) );
                Log.printException( ex );
            }
        }
        
        // Per-plugin failures are only logged, so the method returns true regardless.
        return true;
    }
    
    public static boolean loadPlugin( String name )
    {
        return false;
    }
    
    public static boolean unloadPlugins( )
    {
        // Before initialize there is nothing to unload.
        if ( _plugins == null )
        {
            return true;
        }
        
        for ( PluginLoader pl : _plugins )
        {
            try
            {
                // When unload throws, this entry's references are not nulled here, but clear below
                // still drops it.
                pl.plg.unload( );
                pl.cl = null;   
                pl.plg = null;
            }
            catch ( Exception ex )
            {
                Log.write( Log.Subsystem.Plugin, Log.Severity.Error, "Failed to unload plugin object: " + pl.plg.getName( ) );
                Log.printException( ex );
            }
        }
        
        // Emptying the list lets loadPlugins run again without old names blocking _pluginExists.
        _plugins.clear( );
        
        return true;
    }
    
    public static boolean unloadPlugin( String name )
    {
        return false;
    }
}
