/*
 * Turns one static-text widget node from the XML design into template values for a generated C
 * graphics object, each key ending in the widget's index. parse_staticText reads the node's child
 * values and looks up the named scheme to get its index and font. It converts relative position
 * and size to absolute pixel edges, and builds the alignment and state values as C-style OR'd flag
 * strings. Enabled events go to the inherited parse_event. Any exception is logged and reported as
 * false, and keys already written stay in the map.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class StaticTextParser extends GraphicsObjectParser{
    /**
     * index makes each key unique per widget, so widgets at index 0 and 1 write
     * CONFIG_HGC_STATICTEXT_ID_0 and CONFIG_HGC_STATICTEXT_ID_1; _schemeNames must hold at least
     * _numSchemes entries, because the loop reads it up to that count.
     */
    protected static boolean parse_staticText( Node staticTextNode, Map<String, Object> values, int index, 
                                               int _numSchemes, String[] _schemeNames )
    {
        try
		{	
			Element staticText = (Element) staticTextNode;
            String indexString = String.valueOf(index);
            
			String name  = getTextValue(staticText, "Name");
			String size = getTextValue(staticText, "Size");
            String text  = getTextValue(staticText, "Text");
            String frame = getTextValue(staticText, "Frame");
            String background = getTextValue(staticText, "Background");
            String position = getTextValue(staticText, "Position");
            String valign = getTextValue(staticText, "VAlignment");
            String halign = getTextValue(staticText, "HAlignment");
            String scheme = getTextValue(staticText, "Scheme");
            String state = "GFX_GOL_STATICTEXT_DRAW_STATE";
            String enable = getTextValue(staticText, "Enabled");
            String visible = getTextValue(staticText, "Visible");
                    
            int schemeIndex = 0;
            String schemeName = "";
            // Linear search for the widget's scheme name; schemeIndex stays 0 unless a name
            // matches, and on a match schemeName holds that name for the font lookup below.
            for (int i = 0; i < _numSchemes; i++)
            {
                schemeName = _schemeNames[i];
                if (schemeName.equals(scheme))
                {
                    schemeIndex = i;
                    break;
                }
            }
            
            GraphicsResourceGenerator.FontDef font = null;
            // A scheme's font is optional; when it has none, font stays null and getCharArray
            // below is given null.
            if (GraphicsCodeGenerator._schemeVals.get(schemeName).font != null)
            {
                font = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(schemeName).font);
            }

            values.put("CONFIG_HGC_STATICTEXT_ID_" + indexString, name);
            
            // Size and Position are both "x,y" pairs; the first half is converted as a width and
            // the second as a height.
            String[] sizes = size.split(",");
            int staticTextWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int staticTextHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);
            
            String[] staticTextOrigin = position.split(",");
            int staticTextLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(staticTextOrigin[0]);
            int staticTextTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(staticTextOrigin[1]);
            values.put("CONFIG_HGC_STATICTEXT_LEFT_" + indexString, String.valueOf(staticTextLeft));
            values.put("CONFIG_HGC_STATICTEXT_TOP_" + indexString, String.valueOf(staticTextTop));
            // Bounds are stored as edges rather than size: a left of 10 and a width of 100 give a
            // right of 110.
            int staticTextRight = staticTextLeft + staticTextWidth;
            int staticTextBottom = staticTextTop + staticTextHeight;
            values.put("CONFIG_HGC_STATICTEXT_RIGHT_" + indexString, String.valueOf(staticTextRight));
            values.put("CONFIG_HGC_STATICTEXT_BOTTOM_" + indexString, String.valueOf(staticTextBottom));
            
            values.put("CONFIG_HGC_STATICTEXT_TEXT_" + indexString, GraphicsCodeGenerator.getCharArray(text, font));
            
            // A missing text becomes a single space, and carriage returns and line feeds are
            // removed so this value has no line breaks.
            values.put("CONFIG_HGC_STATICTEXT_TEXT_STRING_" + indexString, text == null ? " " : text.replace("\n", "").replace("\r", ""));
            
            String hAlignment = null;
            String vAlignment = null;
            
            switch (halign)
            {
                case "Left":
                    hAlignment = "GFX_ALIGN_LEFT";
                    break;
                case "Right":
                    hAlignment = "GFX_ALIGN_RIGHT";
                    break;
                case "Center":
                    hAlignment = "GFX_ALIGN_HCENTER";
                    break;
            }
            
            switch (valign)
            {
                case "Top":
                    vAlignment = "GFX_ALIGN_TOP";
                    break;
                case "Bottom":
                    vAlignment = "GFX_ALIGN_BOTTOM";
                    break;
                case "Center":
                    vAlignment = "GFX_ALIGN_VCENTER";
                    break;
            }
            
            // Horizontal and vertical flags are joined into one OR expression, e.g. Left and Top
            // give "GFX_ALIGN_LEFT | GFX_ALIGN_TOP".
            values.put("CONFIG_HGC_STATICTEXT_ALIGNMENT_" + indexString, hAlignment + " | " + vAlignment);
            // Each flag is added only on the exact string shown; Enabled false plus Frame true
            // yields "GFX_GOL_STATICTEXT_DRAW_STATE | GFX_GOL_STATICTEXT_DISABLED_STATE |
            // GFX_GOL_STATICTEXT_FRAME_STATE".
            if (enable.equals("false"))
            {
                state += " | GFX_GOL_STATICTEXT_DISABLED_STATE";
            }
            if (visible.equals("false"))
            {
                state += " | GFX_GOL_STATICTEXT_HIDE_STATE";
            }
            if (frame.equals("true"))
            {
                state += " | GFX_GOL_STATICTEXT_FRAME_STATE";
            }
            if (background.equals("false"))
            {
                state += " | GFX_GOL_STATICTEXT_NOBACKGROUND_STATE";
            }
            values.put("CONFIG_HGC_STATICTEXT_STATE_" + indexString, state);
                  
            // Schemes are referenced by their position in _schemeNames, so the scheme at index 2
            // becomes gfxScheme2.
            values.put("CONFIG_HGC_STATICTEXT_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));
            
            Element events = com.microchip.mhc.utils.Utils.findElement(staticTextNode, "Events");       
            if (events != null)
            {
                List<Element> eventElements = com.microchip.mhc.utils.Utils.findElementsByName(events, "Event");
                // Only events with enabled="true" whose name and pretty_name both match the
                // Selected action are passed on; all others are ignored.
                for (Element event : eventElements)
                {
                    String enabled = event.getAttribute("enabled");
                    if (enabled.equals("true"))
                    {
                        String nameStr = event.getAttribute("name");
                        String prettyNameStr = event.getAttribute("pretty_name");
                        if (nameStr.equals("GFX_GOL_STATICTEXT_ACTION_SELECTED") && prettyNameStr.equals("Selected"))
                        {
                            parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_STATICTEXT", "SELECTED");
                        }
                    }
                }
            }
         
            return true;
        }
        catch (Exception ex)
		{
		    // Logged at debug level; entries put into values before the failure are not removed.
		    Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - StaticText Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
		    return false;
		}
    }
}
