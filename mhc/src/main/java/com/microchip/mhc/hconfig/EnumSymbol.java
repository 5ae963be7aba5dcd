/*
 * Counts, for each value of a fixed list, how often it is referenced and which symbol referenced
 * it last. When the enumeration is exclusive, a repeated value makes both symbols erroneous and
 * raises a parse error. getExclusiveValues turns the counts into display strings that gray out
 * values already used.
 */
package com.microchip.mhc.hconfig;

import java.util.ArrayList;
import java.util.List;

public class EnumSymbol
{

    private String name;
    private List<String> values;
    private String helpText;
    private Boolean exclusive;
    private int[] count;
    private Symbol[] symRef;
	private HconfigParseState ps;


    public EnumSymbol( String symbolName, List<String> values, 
                       String helpText, Boolean exclusive, HconfigParseState ps )
    {
        name = symbolName;
        this.values = values;
        this.helpText = helpText;
        this.exclusive = exclusive;
		this.ps = ps;
        // The arrays are sized once from the values list, so index i of count and symRef belongs
        // to values.get(i).
        count = new int[values.size()];
        symRef = new Symbol[values.size()];

        for( int i = 0; i < count.length; i++ )
        {
            count[i] = 0;
            symRef[i] = null;
        }
    }

    
    public String getName() { return name; }
    public List<String> getValues() { return values; }


    public List<String> getExclusiveValues()
    {
        List<String> htmlValues = new ArrayList<String>();
        for( int i = 0; i < values.size(); i++ )
        {
            // A value with a count of at least 1 is wrapped in gray HTML for display; an unused
            // value is returned unchanged.
            if( count[i] > 0 )
                htmlValues.add( "<html><font color=gray>" + values.get(i) + "</font></html>" );
            else
                htmlValues.add( values.get(i) );
        }
        return htmlValues;
    }


    public String getHelpText() { return helpText; }
    public Boolean isExclusive() { return exclusive; }


    public void clearUsageCounts()
    {
        for( int i = 0; i < count.length; i++ )
        {
            count[i] = 0;
            symRef[i] = null;
        }
    }


    public void incUsageCount( Symbol sym, int index )
    {
        // An index at or past the end of the value list is ignored and not counted.
        if( index < count.length )
        {
            count[index] += 1;
            // In an exclusive enumeration the first symbol at an index is only stored; a second
            // symbol at that index finds it, so both are marked erroneous and one parse error is
            // reported.
            if( isExclusive() && symRef[index] != null )
            {
                symRef[index].isErroneous( true );
                sym.isErroneous( true );
                ps.parseError( "Value (" + getValues().get(index) + ") " + 
                                " cannot be referenced multiple times in these contexts", null );
            }  
            // The newest symbol replaces the stored one, so a third reference is reported against
            // the second.
            symRef[index] = sym;
            
        }
    }


    public int[] getUsageCounts() { return count; }
}
