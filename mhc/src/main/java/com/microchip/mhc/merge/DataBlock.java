package com.microchip.mhc.merge;

//
// DataBlock: Side by side data block necessary to do three way merge
//
public class DataBlock
{
	/**
	 * Left and right text of one tagged region, each paired with its checksum and the tag name.
	 */
	String 		left;
	String 		lChecksum;
	String 		right;
	String 		rChecksum;
	String 		tagName;
}
