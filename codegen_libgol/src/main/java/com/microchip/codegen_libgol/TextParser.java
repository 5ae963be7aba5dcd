/*
 * Converts one text primitive node into template values whose keys end in its index: an origin
 * point, the encoded string, a font id, an optional RGB colour and an optional clip point with
 * alignment. parse_text needs both Font and Text to be non-empty and otherwise returns false
 * without writing anything. The font name is looked up directly in fontDefs to encode the string.
 * Any exception is logged at debug level and returned as false.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TextParser extends GraphicsObjectParser{
    
    /**
     * Unlike the widget parsers, this takes no scheme arguments: the font is named directly on the
     * node.
     */
    protected static boolean parse_text( Node textNode, Map<String, Object> values, int index) 
    {
		try
		{
			Element textEl = (Element) textNode;
            String indexString = String.valueOf(index);
                        
            String name    = getTextValue(textEl, "Name");               
            String origin  = getTextValue(textEl, "Origin");
            String text    = getTextValue(textEl, "Text");
            String font    = getTextValue(textEl, "Font");
            String color   = getTextValue(textEl, "Color");
            String clipArea = getTextValue(textEl, "RectOverride");
            String alignment = getTextValue(textEl, "Alignment");
            
            if (font == null || font.isEmpty())
            {
                return false;
            }
            else if (text == null || text.isEmpty())
            {
                return false;
            }
            
            GraphicsResourceGenerator.FontDef fontDef = GraphicsCodeGenerator.fontDefs.get(font);
            
            values.put("CONFIG_GFX_HGC_TEXT_ID_" + indexString, name);
            // Origin is an "x,y" pair; x is converted as a width and y as a height.
            String[] origincoord = origin.split(",");
            int ox = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(origincoord[0]);
            int oy = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(origincoord[1]);
            values.put("CONFIG_HGC_TEXT_ORIGIN_X_" + indexString, String.valueOf(ox));
            values.put("CONFIG_HGC_TEXT_ORIGIN_Y_" + indexString, String.valueOf(oy));
            
            values.put("CONFIG_HGC_TEXT_STRING_" + indexString, GraphicsCodeGenerator.getCharArray(text, fontDef));
            values.put("CONFIG_GFX_HGC_TEXT_FONT_ID_" + indexString, font);
            
            // Color is read as six hex digits "RRGGBB": "FF8000" gives 0xFF, 0x80 and 0x00, with
            // blue taking everything from the fifth character on; fewer than four characters
            // throws and is caught below.
            if (color != null && !color.isEmpty())
            {
                values.put("CONFIG_HGC_TEXT_COLOR_RED_" + indexString, "0x" + color.substring(0,2));     
                values.put("CONFIG_HGC_TEXT_COLOR_GREEN_" + indexString, "0x" + color.substring(2,4));  
                values.put("CONFIG_HGC_TEXT_COLOR_BLUE_" + indexString, "0x" + color.substring(4));  
            }
            // Clip values are stored exactly as given, without the relative-to-absolute conversion
            // used for the origin, and only when the value splits into exactly two parts.
            if(clipArea != null && !clipArea.isEmpty())
            {
                String[] clipValues = clipArea.split(",");
                if (clipValues.length == 2)
                {
                    values.put("CONFIG_HGC_TEXT_CLIP_X_" + indexString, clipValues[0]);
                    values.put("CONFIG_HGC_TEXT_CLIP_Y_" + indexString, clipValues[1]);
                } 
                // Alignment is written only when a clip area is present; a value other than Left,
                // Center or Right writes no alignment key.
                if(alignment.equals("Left"))
                {
                    values.put("CONFIG_HGC_TEXT_ALIGNMENT_" + indexString, "GFX_ALIGN_LEFT");
                }
                else if(alignment.equals("Center"))
                {
                    values.put("CONFIG_HGC_TEXT_ALIGNMENT_" + indexString, "GFX_ALIGN_HCENTER");
                }
                else if(alignment.equals("Right"))
                {
                    values.put("CONFIG_HGC_TEXT_ALIGNMENT_" + indexString, "GFX_ALIGN_RIGHT");
                }
            }
		} 
		catch(Exception ex)
		{
		    Log.write("GOL Code Generator", Log.Severity.Error, "Text Primitive Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
			return false;
		}
        // Reached only when both font and text were present and no step threw.
        return true;
    }
}
