/*
 * Reads one window widget's XML node and writes C initializer strings for it into a shared
 * template map, with every key ending in the widget's index so many windows can share one map. The
 * keys cover text, bounds, image, alignment, state flags, scheme and touch events. The scheme and
 * font lookups read GraphicsCodeGenerator's static _schemeVals and fontDefs maps, so those must be
 * filled before this runs. Any exception is logged and reported as a false return.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WindowParser extends GraphicsObjectParser {
    
    protected static boolean parse_window(Node nde, Map<String,Object> values, int index, int _numSchemes, String[] _schemeNames)
    {
        try
        {             
            Element elem = (Element)nde;
            String indexStr = String.valueOf(index);
            
            String name = getTextValue(elem, "Name");
            String size = getTextValue(elem, "Size"); // width, height
            String text = getTextValue(elem, "Text");
            String position = getTextValue(elem, "Position"); // left, top
            String vAlign = getTextValue(elem, "VAlignment");
            String hAlign = getTextValue(elem, "HAlignment");
            String scheme = getTextValue(elem, "Scheme");
            String image = getTextValue(elem, "Image"); 
            String state = "GFX_GOL_WINDOW_DRAW_STATE";
            String enabled = getTextValue(elem, "Enabled");
            String visible = getTextValue(elem, "Visible");

            int schemeNdx = 0;
            String currentScheme = "";
            
            // Linear search for the widget's scheme name. If no name matches, schemeNdx stays 0
            // while currentScheme ends as the last name tried, or as the empty string when
            // _numSchemes is 0.
            for(int i = 0; i < _numSchemes; i++)
            {
                currentScheme = _schemeNames[i];
                if(currentScheme.equals(scheme))
                {
                    schemeNdx = i;
                    break;
                }
            }

            // Text is encoded through the scheme's font only when the scheme names one; otherwise
            // a 0x0 text pointer and a one-space string are emitted. A null or empty text also
            // becomes a single space.
            if(GraphicsCodeGenerator._schemeVals.get(currentScheme).font != null)
            {
                GraphicsResourceGenerator.FontDef font = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(currentScheme).font);
                values.put("CONFIG_HGC_WINDOW_TEXT_" + indexStr, GraphicsCodeGenerator.getCharArray(text, font));
                values.put("CONFIG_HGC_WINDOW_TEXT_STRING_" + indexStr, ((text != null) && (!text.isEmpty())) ? text : " ");
            }
            else
            {
                values.put("CONFIG_HGC_WINDOW_TEXT_" + indexStr, "0x0");
                values.put("CONFIG_HGC_WINDOW_TEXT_STRING_" + indexStr, " ");
            }

            values.put("CONFIG_HGC_WINDOW_ID_" + indexStr, name);            
            // Size and Position are comma-separated pairs converted to absolute pixels; if they
            // convert to width 100, height 50, left 10 and top 20, then right is 110 and bottom is
            // 70. A null value or a pair without a comma throws, which ends in the catch below.
            String[] sizes = size.split(",");
            int windowWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int windowHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);
            
            String[] windowOrigin = position.split(",");
            int windowLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(windowOrigin[0]);
            int windowTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(windowOrigin[1]);
            
            values.put("CONFIG_HGC_WINDOW_LEFT_" + indexStr, String.valueOf(windowLeft));
            values.put("CONFIG_HGC_WINDOW_TOP_" + indexStr, String.valueOf(windowTop));

            int windowRight = windowLeft + windowWidth;
            int windowBottom = windowTop + windowHeight;
            
            values.put("CONFIG_HGC_WINDOW_RIGHT_" + indexStr, String.valueOf(windowRight));
            values.put("CONFIG_HGC_WINDOW_BOTTOM_" + indexStr, String.valueOf(windowBottom));

            // An absent image or the literal NULL yields NULL; any other name becomes a
            // resource-header pointer to that symbol.
            image = ((image != null) && (!image.equals("NULL"))) ? "(GFX_RESOURCE_HDR*)&" + image : "NULL";
            values.put("CONFIG_HGC_WINDOW_IMAGE_" + indexStr, image);

            String hAlignment = null;
            String vAlignment = null;

            // A value outside the listed cases leaves the alignment variable null, and string
            // concatenation then writes the text null into the combined flags. A null hAlign or
            // vAlign throws at the switch.
            switch (hAlign)
            {
                case "Center":
                    hAlignment = "GFX_ALIGN_HCENTER";
                break;
                
                case "Left":
                    hAlignment = "GFX_ALIGN_LEFT";
                    break;
                
                case "Right":
                    hAlignment = "GFX_ALIGN_RIGHT";
                break;
                
                default:
                    break;
            }
            
            switch (vAlign)
            {
                case "Center":
                    vAlignment = "GFX_ALIGN_VCENTER";
                break;

                case "Top":
                    vAlignment = "GFX_ALIGN_TOP";
                break;

                case "Bottom":
                    vAlignment = "GFX_ALIGN_BOTTOM";
                break;
                
                default:
                    break;
            }

            values.put("CONFIG_HGC_WINDOW_ALIGNMENT_" + indexStr, hAlignment + " | " + vAlignment);

            // Only the exact string false adds a flag; with both false the state reads
            // GFX_GOL_WINDOW_DRAW_STATE | GFX_GOL_WINDOW_DISABLED_STATE |
            // GFX_GOL_WINDOW_HIDE_STATE.
            if(enabled.equals("false"))
                state += " | GFX_GOL_WINDOW_DISABLED_STATE";
            
            if(visible.equals("false"))
                state += " | GFX_GOL_WINDOW_HIDE_STATE";

            values.put("CONFIG_HGC_WINDOW_STATE_" + indexStr, state);
            // The scheme is referenced by its position in _schemeNames, so the gfxScheme symbols
            // must be numbered in that same order.
            values.put("CONFIG_HGC_WINDOW_SCHEME_" + indexStr, "gfxScheme" + String.valueOf(schemeNdx));       
            
            // The Events child is optional. An event is forwarded only when its enabled attribute
            // is true and both its name and pretty_name match one of the two pairs, using the
            // suffix TITLE or CLIENT.
            Element ele = com.microchip.mhc.utils.Utils.findElement(nde, "Events");
            if (ele != null)
            {
                List<Element> events = com.microchip.mhc.utils.Utils.findElementsByName(ele, "Event");
                for(Element e  : events)
                {
                    String enable = e.getAttribute("enabled");
                    if (!enable.equals("true"))
                    {
                        continue;
                    }
                    String nameStr = e.getAttribute("name");
                    String prettyName = e.getAttribute("pretty_name");
                    
                    if(nameStr.equals("GFX_GOL_WINDOW_ACTION_TITLE") && prettyName.equals("Title Area Touched"))
                        parse_event(name, prettyName, e, indexStr, values, "CONFIG_HGC_WINDOW", "TITLE");
                    else if(nameStr.equals("GFX_GOL_WINDOW_ACTION_CLIENT") && prettyName.equals("Client Area Touched"))
                        parse_event(name, prettyName, e, indexStr, values, "CONFIG_HGC_WINDOW", "CLIENT");
                }
            }
        }
        catch(Exception ex)
        {
            // Keys already put for this index before the failure stay in the map.
            Log.write("GOL Code Generator", Log.Severity.Error, "Window widget Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
            return false;   
        }

        return true;
    }
}
