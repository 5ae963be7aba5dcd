/*
 * Keeps a process-wide map of string options, loaded from and saved to .mhc/mhc.cfg under the
 * user's home directory as one key=value pair per line. open must run first: until it does, get
 * returns null and set is ignored. close rewrites the file from the map; when the map is empty it
 * writes nothing.
 */
package com.microchip.mhc.options;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Options
{
    private static String 				    _dir = ".mhc";
    private static String 				    _file = "mhc.cfg";
    /**
     * Null until open runs.
     */
    private static Map<String,String>       _options;
    
    public static void open( )
    {
        //
        // Open previous mhc.cfg or create new one.
        //
        
        _options = new HashMap<String,String>( );
        
        String home = System.getProperty( "user.home" );
        
        File mhc = new File( home + File.separator + _dir );
        // mkdir's result is ignored; it simply returns false when the directory already exists.
        mhc.mkdir( );
        
        File cfg = new File( home + File.separator + _dir + File.separator + _file );
        if ( cfg.exists( ) == false )
        {
            // With no file yet, the map starts empty.
            return;
        }
        
        BufferedReader br;
        try
        {
            FileReader fr = new FileReader( cfg );
            br = new BufferedReader( fr );
            
            String line = br.readLine( );
            // Reading stops at end of file or at the first empty line, so entries after a blank
            // line are never loaded.
            while ( line != null && line.isEmpty( ) == false )
            {
                String[] strs = line.split( "=" );
                // Only exact key=value lines are kept. "a=b=c" gives three parts and "a=" gives
                // one, because split drops the trailing empty part, so both lines are dropped.
                if ( strs.length == 2 )
                {
                    _options.put( strs[0], strs[1] );
                }
                
                line = br.readLine( );
            }
        }
        catch ( IOException ex )
        {
            // Entries read before the error stay in the map.
            return;
        }
        
        try
        {
            br.close( );
        }
        catch ( IOException ex )
        {
        }
    }
    
    public static void close( )
    {
        // An empty map writes nothing, which leaves any existing file as it was.
        if ( _options == null || _options.isEmpty( ) == true )
        {
            return;
        }

        String home = System.getProperty( "user.home" );

        File mhc = new File( home + File.separator + _dir );
        mhc.mkdir( );

        File cfg = new File( home + File.separator + _dir + File.separator + _file );

        FileWriter fw;
        try
        {
            // FileWriter truncates the file, so the map replaces its previous contents.
            fw = new FileWriter( cfg );
        }
        catch ( IOException ex )
        {
            return;
        }

        try
        {
            Set<String> keys = _options.keySet();
            Iterator<String> itr = keys.iterator( );

            while ( itr.hasNext( ) )
            {
                String key = itr.next( );
                // Entries are written in HashMap iteration order, not in the order they were read
                // or set.
                fw.write( key + "=" + _options.get( key ) + "\n" );
            }
        }
        catch ( IOException ex )
        {
            return;
        }
        
        try
        {
            fw.close( );
        }
        catch ( IOException ex )
        {
        }
     }
    
    public static String get( String name )
    {
        if ( _options == null )
        {
            return null;
        }
        
        return _options.get( name );
    }
    
    public static void set( String name, String val )
    {
        if ( _options == null )
        {
            return;
        }
        
        _options.put( name, val );
    }
    
    private static void setDefaultOptions( )
    {
        if ( _options == null )
        {
            return;
        }
        
        _options.put( "Level", "USER" );
    }
}
