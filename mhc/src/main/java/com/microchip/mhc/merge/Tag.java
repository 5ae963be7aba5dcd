package com.microchip.mhc.merge;

//
// Tag: Basic token support for three way merge.
//
// Token represents a start and end line number.
//
public class Tag
{
	/**
	 * start and end are zero-based line indexes of the open and close tag lines.
	 */
	public 	String 		name;
	public 	int 		start;
	public 	int 		end;
}
