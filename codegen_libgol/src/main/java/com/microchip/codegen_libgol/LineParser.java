/*
 * Converts one line primitive element into configuration entries keyed by the index: the ID, both
 * endpoints in absolute pixels, a line-style constant chosen from the Style and Thickness pair,
 * and color components scaled to the current color depth through Utils. It writes into the
 * caller's map and returns false after logging any exception thrown on the way. Entries written
 * before a failure remain in the map.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LineParser extends GraphicsObjectParser
{
    /**
     * Precondition: lineNode is an Element. A null Point1, Point2, Style, Thickness or Color value
     * throws where it is first used, so the method returns false and the later keys are not
     * written.
     */
    protected static boolean parse_line(Node lineNode, Map<String, Object> values, int index) 
    {
        try
        {
            Element line = (Element)lineNode;

            String indexString = String.valueOf(index);
            
            String name         = getTextValue(line, "Name");
            String p1           = getTextValue(line, "Point1");
            String p2           = getTextValue(line, "Point2");
            String style        = getTextValue(line, "Style");
            String thickness    = getTextValue(line, "Thickness");
            String color        = getTextValue(line, "Color");

            values.put("CONFIG_GFX_HGC_LINE_ID_"+indexString, name);
            
            // Each point is "x,y" in relative units. X goes through the width conversion and Y
            // through the height conversion, so both axes scale to the display independently.
            String[] p1coord = p1.split(",");
            int p1x = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(p1coord[0]);
            int p1y = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(p1coord[1]);
            
            String[] p2coord = p2.split(",");
            int p2x = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(p2coord[0]);
            int p2y = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(p2coord[1]);
            
            values.put("CONFIG_HGC_LINE_P1X_"+indexString, String.valueOf(p1x));
            values.put("CONFIG_HGC_LINE_P1Y_"+indexString, String.valueOf(p1y));
            values.put("CONFIG_HGC_LINE_P2X_"+indexString, String.valueOf(p2x));
            values.put("CONFIG_HGC_LINE_P2Y_"+indexString, String.valueOf(p2y));
            
            // This default covers every pair not listed below. For example, Style "Solid" with
            // Thickness "Medium" stays thin solid. The first branch gives the same value as the
            // default.
            String lineStyle =  "GFX_LINE_STYLE_THIN_SOLID";
            if(style.equals("Solid") && thickness.equals("Thin"))
                lineStyle =  "GFX_LINE_STYLE_THIN_SOLID";
            else if(style.equals("Dot") && thickness.equals("Thin"))
                lineStyle = "GFX_LINE_STYLE_THIN_DOTTED";
            else if(style.equals("Dash") && thickness.equals("Thin"))
                lineStyle = "GFX_LINE_STYLE_THIN_DASHED";
            else if(style.equals("Solid") && thickness.equals("Thick"))
                lineStyle = "GFX_LINE_STYLE_THICK_SOLID";
            else if(style.equals("Dot") && thickness.equals("Thick"))
                lineStyle = "GFX_LINE_STYLE_THICK_DOTTED";
            else if(style.equals("Dash") && thickness.equals("Thick"))
                lineStyle = "GFX_LINE_STYLE_THICK_DASHED";
            
            values.put("CONFIG_HGC_LINE_STYLE_"+indexString, lineStyle);
            
            // The depth is read once and used for all three components, so they share one format.
            Utils.ColorDepth depth = Utils.getColorDepth();
            
            // Color is six hex digits split at 0–2, 2–4 and 4–end. For example, "00FF7F" passes
            // "00", "FF" and "7F" to the red, green and blue converters.
            values.put("CONFIG_HGC_LINE_RED_"+indexString, Utils.getRedComponentHex(color.substring(0,2), depth));
            values.put("CONFIG_HGC_LINE_GREEN_"+indexString, Utils.getGreenComponentHex(color.substring(2,4), depth));
            values.put("CONFIG_HGC_LINE_BLUE_"+indexString, Utils.getBlueComponentHex(color.substring(4), depth));
        } catch (Exception ex)
        {
            Log.write("GOL Code Generator",Log.Severity.Error,"Window widget Parse Error: "+ ex.getMessage(),Log.Level.DEBUG);

            return false;
        }
        
        return true;
    }
}
