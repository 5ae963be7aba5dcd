/*
 * Turns one progress bar element of a screen description into CONFIG_HGC_PROGRESSBAR_*_<index>
 * entries in the caller's map. parse_progressBar reads child values with the inherited
 * getTextValue and computes absolute bounds from size and position. It copies the position and
 * range, then builds the state from the enabled, visible and orientation settings. After mapping
 * the scheme name to a gfxScheme index, it forwards an enabled Selected event to parse_event. An
 * exception is logged and gives false.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ProgressBarParser extends GraphicsObjectParser
{
    /**
     * Returns true after writing all keys for this index; on any exception it logs and returns
     * false, and keys already written stay in the map.
     */
    protected static boolean parse_progressBar(Node progressBarNode, Map<String, Object> values,
        int index, int _numSchemes, String[] _schemeNames)
    {

        try
        {
            String indexString;
            String name;
            String size;
            String position;
            String[] sizes;
            String[] pbOrigin;
            int pbWidth;
            int pbHeight;
            int pbLeft;
            int pbTop;
            int pbRight;
            int pbBottom;
            String state;
            String enable;
            String visible;
            String scheme;
            String thumbPos;
            String range;
            String orientation;

            int schemeIndex;
            int i;
            
            Element progressBar = (Element)progressBarNode;
            
            indexString = String.valueOf(index);

            name = getTextValue(progressBar, "Name");
            size = getTextValue(progressBar, "Size");
            position = getTextValue(progressBar, "Position");
            scheme = getTextValue(progressBar, "Scheme");
            state = "GFX_GOL_PROGRESSBAR_DRAW_STATE";
            enable = getTextValue(progressBar, "Enabled");
            visible = getTextValue(progressBar, "Visible");
            thumbPos = getTextValue(progressBar, "Pos");
            range = getTextValue(progressBar, "Range");
            orientation = getTextValue(progressBar, "Orientation");
            

            values.put("CONFIG_HGC_PROGRESSBAR_ID_" + indexString, name);

            // Both pairs are "a,b" text converted to absolute units; RIGHT and BOTTOM are origin
            // plus extent. For example, origin 0,100 and size 200,20 give right 200 and bottom
            // 120.
            sizes = size.split(",");
            pbWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            pbHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);

            pbOrigin = position.split(",");
            pbLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(pbOrigin[0]);
            pbTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(pbOrigin[1]);

            values.put("CONFIG_HGC_PROGRESSBAR_LEFT_" + indexString, String.valueOf(pbLeft));
            values.put("CONFIG_HGC_PROGRESSBAR_TOP_" + indexString, String.valueOf(pbTop));

            pbRight = pbLeft + pbWidth;
            pbBottom = pbTop + pbHeight;

            values.put("CONFIG_HGC_PROGRESSBAR_RIGHT_" + indexString, String.valueOf(pbRight));
            values.put("CONFIG_HGC_PROGRESSBAR_BOTTOM_" + indexString, String.valueOf(pbBottom));
            // Position and range are copied without checking that the position lies inside the
            // range. If getTextValue gives null, String.valueOf stores the four-letter text null.
            values.put("CONFIG_HGC_PROGRESSBAR_POS_" + indexString, String.valueOf(thumbPos));  
            values.put("CONFIG_HGC_PROGRESSBAR_RANGE_" + indexString, String.valueOf(range));  

            // Each flag is appended with " | ", so disabled and vertical together give the draw
            // state followed by DISABLED and VERTICAL.
            if (enable.equals("false"))
            {
                state = state + " | GFX_GOL_PROGRESSBAR_DISABLED_STATE";
            }

            if (visible.equals("false"))
            {
                state = state + " | GFX_GOL_PROGRESSBAR_HIDE_STATE";
            }
            
            // The comparison is case-sensitive: only the exact text Vertical sets the vertical
            // flag, and anything else leaves the bar horizontal.
            if (orientation.equals("Vertical"))
            {
                state = state + " | GFX_GOL_PROGRESSBAR_VERTICAL_STATE";
            }

            values.put("CONFIG_HGC_PROGRESSBAR_STATE_" + indexString, state);
            
            // If no name matches, the scheme stays at index 0.
            schemeIndex = 0;

            for (i = 0; i < _numSchemes; i++)
            {
                String schemeName = _schemeNames[i];

                if (schemeName.equals(scheme))
                {
                    schemeIndex = i;
                    break;
                }
            }

            values.put("CONFIG_HGC_PROGRESSBAR_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));

            // The Events child is optional; each Event inside it needs enabled exactly true to be
            // considered.
            Element events = com.microchip.mhc.utils.Utils.findElement(progressBarNode, "Events");
            
            if (events != null)
            {
                List<Element> eventElements = com.microchip.mhc.utils.Utils.findElementsByName(events, "Event");
                
                for (Element event : eventElements)
                {
                    String enabledStr;
                    String nameStr;
                    String prettyNameStr;
 
                    enabledStr = event.getAttribute("enabled");

                    if (!enabledStr.equals("true"))
                    {
                        continue;
                    }
                    
                    nameStr = event.getAttribute("name");
                    prettyNameStr = event.getAttribute("pretty_name");

                    // Both names must match before parse_event writes the event keys under the
                    // CONFIG_HGC_PROGRESSBAR prefix with the SELECTED suffix.
                    if (nameStr.equals("GFX_GOL_PROGRESSBAR_ACTION_SELECTED") &&
                        prettyNameStr.equals("Selected"))
                    {
                        GraphicsObjectParser.parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_PROGRESSBAR", "SELECTED");
                    }
                }
            }
            
            return true;
        }
        catch (Exception ex)
        {
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - ProgressBar Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
        }
        
        return false;
    }
}
