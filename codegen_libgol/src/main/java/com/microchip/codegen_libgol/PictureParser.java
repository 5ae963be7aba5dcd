/*
 * Turns one picture element of a screen description into CONFIG_HGC_PICTURE_*_<index> entries in
 * the caller's map. parse_picture reads child values with the inherited getTextValue and computes
 * absolute bounds from size and position. It builds the state from the enabled, visible and frame
 * flags and maps the scheme name to a gfxScheme index. Finally it hands any enabled Selected event
 * to the shared parse_event. Any exception is logged and gives false, leaving earlier keys in
 * place.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PictureParser extends GraphicsObjectParser
{
    /**
     * Returns true once every key is written; any failure along the way is logged and returns
     * false.
     */
    protected static boolean parse_picture(Node pictureNode, Map<String, Object> values,
        int index, int _numSchemes, String[] _schemeNames)
    {
        try
        {
            String indexString;
            String name;
            String size;
            String position;
            String[] sizes;
            String[] pictureOrigin;
            int pictureWidth;
            int pictureHeight;
            int pictureLeft;
            int pictureTop;
            int pictureRight;
            int pictureBottom;
            String image;
            String state;
            String enable;
            String visible;
            String frame;
            String scheme;

            int schemeIndex;
            int i;
            
            Element picture = (Element)pictureNode;
            
            indexString = String.valueOf(index);

            name = getTextValue(picture, "Name");
            size = getTextValue(picture, "Size");
            position = getTextValue(picture, "Position");
            scheme = getTextValue(picture, "Scheme");
            image = getTextValue(picture, "Image");
            frame = getTextValue(picture, "Frame");
            state = "GFX_GOL_PICTURECONTROL_DRAW_STATE";
            enable = getTextValue(picture, "Enabled");
            visible = getTextValue(picture, "Visible");

            values.put("CONFIG_HGC_PICTURE_ID_" + indexString, name);

            // Size and position are comma pairs; converted width and height are added to the
            // origin to get RIGHT and BOTTOM. For example, origin 5,5 with extent 40,30 gives
            // right 45 and bottom 35.
            sizes = size.split(",");
            pictureWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            pictureHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);

            pictureOrigin = position.split(",");
            pictureLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(pictureOrigin[0]);
            pictureTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(pictureOrigin[1]);

            values.put("CONFIG_HGC_PICTURE_LEFT_" + indexString, String.valueOf(pictureLeft));
            values.put("CONFIG_HGC_PICTURE_TOP_" + indexString, String.valueOf(pictureTop));

            pictureRight = pictureLeft + pictureWidth;
            pictureBottom = pictureTop + pictureHeight;

            values.put("CONFIG_HGC_PICTURE_RIGHT_" + indexString, String.valueOf(pictureRight));
            values.put("CONFIG_HGC_PICTURE_BOTTOM_" + indexString, String.valueOf(pictureBottom));

            // A named image becomes a cast address expression, so an image MyImage is written as
            // (GFX_RESOURCE_HDR*)&MyImage. Both a missing image and the literal text NULL give
            // NULL.
            if ((image != null) && (!image.equals("NULL")))
            {
                image = "(GFX_RESOURCE_HDR*)&" + image;
            }
            else
            {
                image = "NULL";
            }

            values.put("CONFIG_HGC_PICTURE_IMAGE_" + indexString, image);
            // The scale is always written as 1; no element value feeds it.
            values.put("CONFIG_HGC_PICTURE_SCALE_" + indexString, "1");

            // Flags are appended to the draw state, so they combine: enabled false with frame true
            // gives the draw state, then DISABLED, then FRAME, joined by " | ".
            if (enable.equals("false"))
            {
                state = state + " | GFX_GOL_PICTURECONTROL_DISABLED_STATE";
            }

            if (visible.equals("false"))
            {
                state = state + " | GFX_GOL_PICTURECONTROL_HIDE_STATE";
            }
            
            if (frame.equals("true"))
            {
                state = state + " | GFX_GOL_PICTURECONTROL_FRAME_STATE";
            }
            
            values.put("CONFIG_HGC_PICTURE_STATE_" + indexString, state);
            
            // Index 0 is kept when no scheme name matches, so an unknown scheme is written as
            // gfxScheme0.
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

            values.put("CONFIG_HGC_PICTURE_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));
            
            // The Events child is optional; without it no event keys are written.
            Element events = com.microchip.mhc.utils.Utils.findElement(pictureNode, "Events");
            
            if (events != null)
            {
                List<Element> eventElements = com.microchip.mhc.utils.Utils.findElementsByName(events, "Event");
                
                for (Element event : eventElements)
                {
                    String enabledStr;
                    String nameStr;
                    String prettyNameStr;
 
                    // Only an enabled attribute of exactly true counts; events that are absent,
                    // false or differently cased are skipped.
                    enabledStr = event.getAttribute("enabled");

                    if (!enabledStr.equals("true"))
                    {
                        continue;
                    }
                    
                    nameStr = event.getAttribute("name");
                    prettyNameStr = event.getAttribute("pretty_name");

                    // Both the internal name and the pretty name must match before the event is
                    // passed to parse_event, which writes its keys under the CONFIG_HGC_PICTURE
                    // prefix with the SELECTED suffix.
                    if (nameStr.equals("GFX_GOL_PICTURECONTROL_ACTION_SELECTED") &&
                        prettyNameStr.equals("Selected"))
                    {
                        GraphicsObjectParser.parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_PICTURE", "SELECTED");
                    }
                }
            }
            
            return true;

        }
        catch (Exception ex)
        {
            Log.write("GOL Code Generator", Log.Severity.Error, "Window widget Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
        }
        
        return false;
    }
    
}
