/*
 * Splits a left and a right text into lines and finds, in each, pairs of line-comment markers: an
 * open tag carrying mhc-merge-tag and a name attribute, and a later close tag. exec scans the left
 * text and then the right one, and records each pair as a Tag holding its name and the zero-based
 * indexes of its open and close lines. The first bad pair stops the run; errorLine and errorMsg
 * then describe it. Block generation runs only after both scans succeed. The three patterns are
 * static fields, but every constructor compiles them again.
 */
package com.microchip.mhc.merge;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// ********************************************************************
// Class: Merge
//
// Implementation of 3 way merge. 
// 
// ********************************************************************
public class Merge
{
    /**
     * Input text split on "\n" or "\r\n", so no "\r" from CRLF input stays at the end of a line.
     */
    String[ ]                   _lData;
    String[ ]                   _rData;
    /**
     * Tags found in _lData, in the order of their open lines; start and end are zero-based indexes
     * into _lData.
     */
    List<Tag>           _lTags;
    List<Tag>           _rTags;
    List<DataBlock>     _lBlocks;
    List<DataBlock>     _rBlocks;
    
    /**
     * Group 1 is greedy, so it runs to the last quote on the line: name="a" id="b" yields a"
     * id="b.
     */
    private static final String   _namePatternExp = "name=\"(.*)\"";
    /**
     * An open tag is a line with // followed later by <, mhc-merge-tag and name="...". Any text
     * may surround it, so the tag can sit at the end of a code line.
     */
    private static final String   _tagOpenPatternExp      = "^.*\\/\\/.*<.*mhc-merge-tag.*name=\".*\".*>.*$";
    /**
     * A close tag is a line with // followed later by </ and mhc-merge-tag; it needs no name.
     */
    private static final String   _tagClosePatternExp = "^.*\\/\\/.*</.*mhc-merge-tag.*>.*$";
    private static Pattern 	        _tagNamePattern; 
    private static Pattern 	        _tagOpenPattern; 
    private static Pattern 	        _tagClosePattern;
    
    /**
     * Zero-based index of the open line whose tag failed. It is set together with errorMsg only on
     * the paths where _findTags returns false.
     */
    public int                  errorLine;
    public String               errorMsg;

    public Merge( String l, String r )
    {
        // String.split drops trailing empty strings, so "a\nb\n" and "a\nb" both give two lines.
        _lData                  = l.split( "\\r?\\n" );
        _rData                  = r.split( "\\r?\\n" );
        _lTags                  = new ArrayList<Tag>( );
        _rTags                  = new ArrayList<Tag>( );
        _lBlocks                = new ArrayList<DataBlock>( );
        _rBlocks                = new ArrayList<DataBlock>( );
        _tagNamePattern         = Pattern.compile( _namePatternExp );
        _tagOpenPattern         = Pattern.compile( _tagOpenPatternExp );
        _tagClosePattern        = Pattern.compile( _tagClosePatternExp );
    }
    
    // ********************************************************************
    // Function: exec
    //
    // Execute a 3 way merge.
    // ********************************************************************

    public boolean exec( )
    {
        // The left text is scanned first, and a failure returns before the right text is scanned,
        // so errorLine then refers to the left text.
        if ( _findTags( _lData, _lTags ) == false )
        {
            return false;
        }
        
        if ( _findTags( _rData, _rTags ) == false )
        {
            return false;
        }
        
        _generateBlocks( );
        
        return true;
    }
    
    // ********************************************************************
    // Function: _findTags
    //
    // Find all tags in the supplied data array and add them to the tag list.
    //
    // ********************************************************************

    private boolean _findTags( String[ ] data, List<Tag> tags )
    {
        int     res = 0;
        Tag     tag = null;
        
        // The loop switches between two modes: while tag is null it looks for an open tag, and
        // otherwise for its close. Open tags inside a pair are never looked for. With opens at 3
        // and 5 and closes at 7 and 9, the result is one tag 3..7, and the close at 9 is ignored.
        for ( int line = 0; line < data.length; line++ )
        {
            if ( tag == null )
            {
                res = _findTag( line, data, _tagOpenPattern );
                if ( res == -1 )
                {
                    // With no further open tag the rest is plain text, and the scan succeeds even
                    // when it found no tags at all.
                    return true;
                }
                
                tag          = new Tag( );
                tag.start   = res;
                tag.name    = _getTagName( data[ res ] );
                
                // The open pattern already required name=".*", so an empty name here comes from
                // name="".
                if ( tag.name.isEmpty( ) )
                {
                    errorLine = res;
                    errorMsg = "Merge tag missing name attribute.";
                    return false;
                }
                
                // Setting line to the open line lets the loop's increment start the close search
                // on the next line, so an open line never counts as its own close.
                line = res;
            }
            else
            {
                res = _findTag( line, data, _tagClosePattern );
                if ( res == -1 )
                {
                    errorLine = tag.start;
                    errorMsg = "Missing close tag to open tag located at line: " + errorLine;
                    return false;
                }
                tag.end     = res;
                tags.add( tag );
                tag = null;
                line = res;
            }
        }
        
        // Reached when the open tag sits on the last line, because the loop ends before any close
        // search runs.
        if ( tag != null )
        {
            errorLine = tag.start;
            errorMsg = "Missing close tag to open tag located at line: " + errorLine;
            return false;
        }
        
        return true;
    }
    
    // ********************************************************************
    // Function: _findTag
    //
    // Find a tag matching a particular type
    //
    // ********************************************************************

    private int _findTag( int start, String[ ] data, Pattern pat )
    {
        for ( int i = start; i < data.length; i++ )
        {
        	String  line = data[ i ];
            Matcher	m = pat.matcher( line );
            // matches() needs the whole line to fit the pattern, and the ^.* and .*$ parts allow
            // any text around the tag.
            if ( m.matches() )
            {
                return i;
            }
        }
        
        return -1;
    }
    
    // ********************************************************************
    // Function: _getTagName
    //
    // Get the name attribute from the open tag.
    //
    // ********************************************************************

    private String _getTagName( String tag )
    {
        Matcher	name = _tagNamePattern.matcher( tag );
        
        // find() searches anywhere in the line and takes the first name=" it meets.
        if ( name.find( ) )
        {
            return name.group( 1 );
        }
        
        return "";
    }
    
    // ********************************************************************
    // Function: _generateBlocks
    //
    // Generate aligned data blocks of left and right data.
    //
    // ********************************************************************

    private void _generateBlocks( )
    {
        int             lIndex = 0, rIndex = 0;
        int             i = 0;
    }
    
    // ********************************************************************
    // Function: _generateHash
    //
    // Generate MD5 hash of data string.
    //
    // ********************************************************************

    private String _generateHash( String str )
    {
        try
        {
            // Any exception, including MD5 being unavailable, makes the method return null.
            // getBytes uses the platform default charset.
            MessageDigest messageDigest = MessageDigest.getInstance( "MD5" );
            messageDigest.update( str.getBytes( ) );
            return new String( messageDigest.digest( ) );
        }
        catch ( Exception ex )
        {
            return null;
        }
    }
}
