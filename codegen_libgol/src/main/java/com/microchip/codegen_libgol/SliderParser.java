/*
 * Converts one slider element into scrollbar entries of a shared map, each key suffixed by index:
 * bounds, a state flag expression, range, page size, position, scheme index and event handler
 * code. Coordinates come from the "x,y" Size and Position pairs, and right and bottom are the
 * origin plus the size. Increment and decrement handler code comes from getEventCode, with a
 * placeholder comment when none is returned. Enabled Incremented and Decremented events are then
 * also passed to parse_event. Any exception is logged and turns into a false return.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SliderParser extends GraphicsObjectParser {
    
    /**
     * Returns true once all scrollbar entries are written. _numSchemes bounds the scan over
     * _schemeNames, so it must not exceed that array's length.
     */
    protected static boolean parse_slider(Node sliderNode, Map<String, Object> values, int index, int _numSchemes, String[] _schemeNames) {
        try {

            Element slider = (Element) sliderNode;

            String indexString = String.valueOf(index);
            String name = getTextValue(slider, "Name");
            String size = getTextValue(slider, "Size");
            String position = getTextValue(slider, "Position");
            String scheme = getTextValue(slider, "Scheme");

            String state = "GFX_GOL_SCROLLBAR_DRAW_STATE";
            String enable = getTextValue(slider, "Enabled");
            String visible = getTextValue(slider, "Visible");
            
            String sliderType = getTextValue(slider, "sliderType");
            String orientation = getTextValue(slider, "orientation");
            
            values.put("CONFIG_HGC_SCROLLBAR_ID_" + indexString, name);

            // convert the relative coordinates to absolute coordinates
            String[] sizes = size.split(",");
            // A Size or Position value without a comma makes index 1 throw, which ends in the
            // catch. With a converted top of 20 and a height of 40, bottom is 60.
            int sliderWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int sliderHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);
            String[] sliderOrigin = position.split(",");
            int sliderLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sliderOrigin[0]);
            int sliderTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sliderOrigin[1]);
            values.put("CONFIG_HGC_SCROLLBAR_LEFT_" + indexString, String.valueOf(sliderLeft));
            values.put("CONFIG_HGC_SCROLLBAR_TOP_" + indexString, String.valueOf(sliderTop));
            int sliderRight = sliderLeft + sliderWidth;
            int sliderBottom = sliderTop + sliderHeight;
            values.put("CONFIG_HGC_SCROLLBAR_RIGHT_" + indexString, String.valueOf(sliderRight));
            values.put("CONFIG_HGC_SCROLLBAR_BOTTOM_" + indexString, String.valueOf(sliderBottom));

            // Enabled sliders get the thumb-draw flag and disabled ones get the disabled flag
            // instead. For example, an enabled vertical slider yields GFX_GOL_SCROLLBAR_DRAW_STATE
            // | GFX_GOL_SCROLLBAR_DRAW_THUMB_STATE | GFX_GOL_SCROLLBAR_VERTICAL_STATE.
            if (enable.equals("false")) {
                state = state + " | GFX_GOL_SCROLLBAR_DISABLED_STATE";
            } else {
                state = state + " | GFX_GOL_SCROLLBAR_DRAW_THUMB_STATE";
            }
            if (visible.equals("false")) {
                // Unlike the radio button parser, hiding adds a hide flag next to the draw flag
                // rather than replacing it.
                state = state + " | GFX_GOL_SCROLLBAR_HIDE_STATE";
            }
            // sliderType must be exactly "slider" and orientation exactly "Vertical" to add their
            // flags; any other value adds nothing.
            if (sliderType.equals("slider")) {
                state = state + " | GFX_GOL_SCROLLBAR_SLIDER_MODE_STATE";
            }
            if (orientation.equals("Vertical")) {
                state = state + " | GFX_GOL_SCROLLBAR_VERTICAL_STATE";
            }
            values.put("CONFIG_HGC_SCROLLBAR_STATE_" + indexString, state);

            String range = getTextValue(slider, "Range");
            // Range, page size and position are copied as text without parsing. String.valueOf
            // turns a null value into "null".
            values.put("CONFIG_HGC_SCROLLBAR_RANGE_" + indexString, String.valueOf(range));

            String pageSize = getTextValue(slider, "PageSize");
            values.put("CONFIG_HGC_SCROLLBAR_PAGE_" + indexString, String.valueOf(pageSize));

            String pos = getTextValue(slider, "pos");
            values.put("CONFIG_HGC_SCROLLBAR_POS_" + indexString, String.valueOf(pos));

            int schemeIndex = 0;
            // Picks the index of the first scheme whose name equals Scheme. When nothing matches,
            // the index stays 0 and the slider uses gfxScheme0.
            for (int i = 0; i < _numSchemes; i++) {
                String schemeName = _schemeNames[i];
                if (schemeName.equals(scheme)) {
                    schemeIndex = i;
                    break;
                }
            }
            values.put("CONFIG_HGC_SCROLLBAR_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));

            // getEventCode is asked for the increment and decrement action code. When it returns
            // null, a C-style comment placeholder is stored, so both keys are always written.
            String incrementEventCode = getEventCode(slider, "GFX_GOL_SCROLLBAR_ACTION_INC");
            String decrementEventCode = getEventCode(slider, "GFX_GOL_SCROLLBAR_ACTION_DEC");
            
            if (incrementEventCode != null) {
                values.put("CONFIG_HGC_SCROLLBAR_MSG_INC_" + indexString, incrementEventCode);                
            } else {
                values.put("CONFIG_HGC_SCROLLBAR_MSG_INC_" + indexString, "//No events defined from HGC");                                
            }
            
            if (decrementEventCode != null) {
                values.put("CONFIG_HGC_SCROLLBAR_MSG_DEC_" + indexString, decrementEventCode);                
            } else {
                values.put("CONFIG_HGC_SCROLLBAR_MSG_DEC_" + indexString, "//No events defined from HGC");                
            }
            
            // Each widget has a list of events that needs to be processed.
            Element events = com.microchip.mhc.utils.Utils.findElement(sliderNode, "Events");
            if (events != null) {
                List<Element> eventElements = com.microchip.mhc.utils.Utils.findElementsByName(events, "Event");
                for (Element event : eventElements) {
                    String enabled = event.getAttribute("enabled");

                    // parse only enabled events
                    if (!enabled.equals("true")) {
                        continue;
                    }
                    
                    String nameStr = event.getAttribute("name");
                    String prettyNameStr = event.getAttribute("pretty_name");
                    
                    // Matching events go to parse_event with the INCREMENT or DECREMENT suffix,
                    // separate from the MSG_INC and MSG_DEC entries set above. An event needs both
                    // name and pretty_name to match.
                    if (nameStr.equals("GFX_GOL_SCROLLBAR_ACTION_INC") && prettyNameStr.equals("Incremented")) {
                        parse_event(name, prettyNameStr, event, indexString, values,
                                "CONFIG_HGC_SCROLLBAR", "INCREMENT");
                    } else if (nameStr.equals("GFX_GOL_SCROLLBAR_ACTION_DEC") && prettyNameStr.equals("Decremented")) {
                        parse_event(name, prettyNameStr, event, indexString, values,
                                "CONFIG_HGC_SCROLLBAR", "DECREMENT");
                    }
                }
            }            
            return true;
        } catch (Exception ex) {
            // Any exception, such as a null Enabled value reaching equals, is logged at debug
            // level and gives false. Entries written before the failure stay in the map.
            Log.write("GOL Code Generator", Log.Severity.Error, "Slider widget Parse Error: " + ex.getMessage(),
                    Log.Level.DEBUG);
            return false;

        }
    }
}
