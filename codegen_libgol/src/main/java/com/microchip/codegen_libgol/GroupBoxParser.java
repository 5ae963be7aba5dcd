/*
 * Turns one group box element of the screen design XML into template values. It resolves the
 * scheme index and the scheme's font, derives the box's pixel edges, and encodes the caption with
 * that font when a caption exists. It stores a horizontal alignment and the state flags, then
 * records the actions of an enabled Selected event through parse_event. Keys end with the object's
 * index, and any exception is logged and turned into a false return.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GroupBoxParser extends GraphicsObjectParser {

    protected static boolean parse_groupBox(Node groupBoxNode, Map<String, Object> values, int index, int _numSchemes, String[] _schemeNames) {
        try {
            Element groupBox = (Element) groupBoxNode;
            String indexString = String.valueOf(index);
            String state = "GFX_GOL_GROUPBOX_DRAW_STATE";
            String name = getTextValue(groupBox, "Name");
            String position = getTextValue(groupBox, "Position");

            String enable = getTextValue(groupBox, "Enabled");
            String visible = getTextValue(groupBox, "Visible");
            String size = getTextValue(groupBox, "Size");
            String scheme = getTextValue(groupBox, "Scheme");
            String text = getTextValue(groupBox, "Text");
            String align = getTextValue(groupBox, "Alignment");
            // The first exact match gives the index, for example position 2 becomes gfxScheme2.
            // With no match the index stays 0.
            int schemeIndex = 0;
            String schemeName = "";
            for (int i = 0; i < _numSchemes; i++) {
                schemeName = _schemeNames[i];
                if (schemeName.equals(scheme)) {
                    schemeIndex = i;
                    break;
                }
            }

            // Unlike the edit box parser, a scheme without a font is not rejected here, and font
            // stays null when passed to getCharArray.
            GraphicsResourceGenerator.FontDef font = null;
            if (GraphicsCodeGenerator._schemeVals.get(schemeName).font != null) {
                font = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(schemeName).font);
            }
            values.put("CONFIG_HGC_GROUPBOX_ID_" + indexString, name);
            String[] sizes = size.split(",");

            int groupBoxWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int groupBoxHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);

            String[] groupBoxOrigin = position.split(",");
            int groupBoxLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(groupBoxOrigin[0]);
            int groupBoxTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(groupBoxOrigin[1]);

            values.put("CONFIG_HGC_GROUPBOX_LEFT_" + indexString, String.valueOf(groupBoxLeft));
            values.put("CONFIG_HGC_GROUPBOX_TOP_" + indexString, String.valueOf(groupBoxTop));

            // Right and bottom add the size to the origin, for example left 5 and width 200 give
            // right 205.
            int groupBoxRight = groupBoxLeft + groupBoxWidth;
            int groupBoxBottom = groupBoxTop + groupBoxHeight;

            values.put("CONFIG_HGC_GROUPBOX_RIGHT_" + indexString, String.valueOf(groupBoxRight));
            values.put("CONFIG_HGC_GROUPBOX_BOTTOM_" + indexString, String.valueOf(groupBoxBottom));

            // Text keys are written only for a non-empty caption, so a box without text has no
            // TEXT or TEXTDESC entries.
            if (text != null && !text.isEmpty()) {
                String str = GraphicsCodeGenerator.getCharArray(String.valueOf(text), font);
                values.put("CONFIG_HGC_GROUPBOX_TEXT_" + indexString, str);
                values.put("CONFIG_HGC_GROUPBOX_TEXTDESC_" + indexString, String.valueOf(text));
            }

            String alignment = null;
            // Only a single horizontal alignment applies here; Center maps to GFX_ALIGN_HCENTER,
            // with no vertical part.
            switch (align) {
                case "Center":
                    alignment = "GFX_ALIGN_HCENTER";
                    break;
                case "Left":
                    alignment = "GFX_ALIGN_LEFT";
                    break;
                case "Right":
                    alignment = "GFX_ALIGN_RIGHT";
                    break;
            }
            values.put("CONFIG_HGC_GROUPBOX_ALIGNMENT_" + indexString, alignment);
            // Enabled or Visible set to false each OR a flag onto the draw state.
            if (enable.equals("false")) {
                state += " | GFX_GOL_GROUPBOX_DISABLED_STATE";
            }
            if (visible.equals("false")) {
                state += " | GFX_GOL_GROUPBOX_HIDE_STATE";
            }
            values.put("CONFIG_HGC_GROUPBOX_STATE_" + indexString, state);
            values.put("CONFIG_HGC_GROUPBOX_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));
            //get events
            Element events = Utils.findElement(groupBoxNode, "Events");

            // Only events with enabled="true" are read, and of those only the Selected name and
            // pretty_name pair produces action keys.
            if (events != null) {
                List<Element> eventElements = Utils.findElementsByName(events, "Event");

                for (Element event : eventElements) {
                    String enabled = event.getAttribute("enabled");
                    if (!enabled.equals("true")) {
                        continue;
                    }

                    String nameStr = event.getAttribute("name");
                    String prettyNameStr = event.getAttribute("pretty_name");

                    if (nameStr.equals("GFX_GOL_GROUPBOX_ACTION_SELECTED") && prettyNameStr.equals("Selected")) {
                        //parse the action names here
                        parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_GROUPBOX", "SELECTED");
                    }
                }
            }

            return true;
        } catch (Exception ex) {
            // A missing tag's null reaching split, switch or equals throws, and ends here as a
            // logged error with a false return.
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - GroupBox Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
            return false;
        }
    }
}
