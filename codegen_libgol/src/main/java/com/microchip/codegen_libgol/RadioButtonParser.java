/*
 * Reads one radio button element from a screen description and writes its settings into a shared
 * key/value map, with each key suffixed by the button's index so many buttons can share one map.
 * parse_radioButton looks up the scheme's position in the supplied name array and converts the
 * size and position into left, top, right and bottom values. It then derives the label text
 * entries from the scheme's font, builds the alignment and state flag expressions, and hands each
 * enabled Checked event to the inherited parse_event. Any exception stops parsing, is logged, and
 * yields false, and entries already written stay in the map.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RadioButtonParser extends GraphicsObjectParser {

    /**
     * Returns true once every entry has been written. _numSchemes bounds the scan over
     * _schemeNames, so it must not exceed that array's length.
     */
    protected static boolean parse_radioButton(Node radioButtonNode, Map<String, Object> values, int index,
            int _numSchemes, String[] _schemeNames) {
        try {
            Element radioButton = (Element) radioButtonNode;

            String indexString = String.valueOf(index);
            String name = getTextValue(radioButton, "Name");
            String size = getTextValue(radioButton, "Size");
            String position = getTextValue(radioButton, "Position");
            String valign = getTextValue(radioButton, "VAlignment");
            String halign = getTextValue(radioButton, "HAlignment");
            String text = getTextValue(radioButton, "Text");
            String scheme = getTextValue(radioButton, "Scheme");
            String check = getTextValue(radioButton, "Check");
            String enable = getTextValue(radioButton, "Enabled");
            String groupNumber = getTextValue(radioButton, "Group");
            String numberOfGroupsInScreen = getTextValue(radioButton, "NumGroupsInScreen");
            String visible = getTextValue(radioButton, "Visible");
            String firstInGroup = getTextValue(radioButton, "firstInGroup");

            String state = "GFX_GOL_RADIOBUTTON_DRAW_STATE";
            int schemeIndex = 0;
            String[] sizes;
            String[] radioButtonOrigin;

            String schemeName = "";
            // Picks the index of the scheme whose name equals the Scheme text. When no name
            // matches, schemeIndex stays 0, so the button is bound to gfxScheme0.
            for (int i = 0; i < _numSchemes; i++) {
                schemeName = _schemeNames[i];
                if (schemeName.equals(scheme)) {
                    schemeIndex = i;
                    break;
                }
            }

            values.put("CONFIG_HGC_RADIOBUTTON_ID_" + indexString, name);

            // Size and Position are "x,y" pairs: the first component goes through the width
            // conversion and the second through the height conversion. A value with no comma makes
            // index 1 throw, which ends in the catch and a false return.
            sizes = size.split(",");
            int radioButtonWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int radioButtonHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);
            radioButtonOrigin = position.split(",");
            int radioButtonLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(radioButtonOrigin[0]);
            int radioButtonTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(radioButtonOrigin[1]);

            values.put("CONFIG_HGC_RADIOBUTTON_LEFT_" + indexString, String.valueOf(radioButtonLeft));
            values.put("CONFIG_HGC_RADIOBUTTON_TOP_" + indexString, String.valueOf(radioButtonTop));

            // Right and bottom are derived, not read: with a converted left of 10 and a width of
            // 100, right is 110.
            int radioButtonRight = radioButtonLeft + radioButtonWidth;
            int radioButtonBottom = radioButtonTop + radioButtonHeight;
            values.put("CONFIG_HGC_RADIOBUTTON_RIGHT_" + indexString, String.valueOf(radioButtonRight));
            values.put("CONFIG_HGC_RADIOBUTTON_BOTTOM_" + indexString, String.valueOf(radioButtonBottom));

            // determine the text array
            if (GraphicsCodeGenerator._schemeVals.get(schemeName).font != null) {
                // The scheme's font name selects a FontDef, and getCharArray turns the text into
                // its array form for that font. In the plain string entry, a null or empty text is
                // replaced by a single space.
                GraphicsResourceGenerator.FontDef font = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(schemeName).font);
                values.put("CONFIG_HGC_RADIOBUTTON_TEXT_" + indexString, GraphicsCodeGenerator.getCharArray(text, font));
                values.put("CONFIG_HGC_RADIOBUTTON_TEXT_STRING_" + indexString, (!((text == null) || (text.isEmpty()))) ? text : " ");
            } else {
                // Without a scheme font, the text array is emitted as 0x0 and the string as a
                // single space.
                values.put("CONFIG_HGC_RADIOBUTTON_TEXT_" + indexString, "0x0");
                values.put("CONFIG_HGC_RADIOBUTTON_TEXT_STRING_" + indexString, " ");
            }

            // String.valueOf turns a null group value into the text "null" instead of throwing.
            values.put("CONFIG_HGC_RADIOBUTTON_GROUPNO_" + indexString, String.valueOf(groupNumber));
            values.put("CONFIG_HGC_RADIOBUTTON_NUM_GROUPS_ON_SCREEN_" + indexString, String.valueOf(numberOfGroupsInScreen));

            String hAlignment = null;
            String vAlignment = null;

            // Maps the designer's alignment words to flag names, then joins them with | into one
            // expression. For example, Left and Top give GFX_ALIGN_LEFT | GFX_ALIGN_TOP.
            switch (halign) {
                case "Center":
                    hAlignment = "GFX_ALIGN_HCENTER";
                    break;
                case "Left":
                    hAlignment = "GFX_ALIGN_LEFT";
                    break;
                case "Right":
                    hAlignment = "GFX_ALIGN_RIGHT";
                    break;
            }

            switch (valign) {
                case "Center":
                    vAlignment = "GFX_ALIGN_VCENTER";
                    break;
                case "Top":
                    vAlignment = "GFX_ALIGN_TOP";
                    break;
                case "Bottom":
                    vAlignment = "GFX_ALIGN_BOTTOM";
                    break;
            }
            values.put("CONFIG_HGC_RADIOBUTTON_ALIGNMENT_" + indexString, hAlignment + " | " + vAlignment);

            // State flags build up in order as a | expression that starts from the draw flag.
            // Enabled, Visible, Check and firstInGroup are compared with the exact lower-case
            // words "false" or "true".
            if (enable.equals("false")) {
                state = state + " | GFX_GOL_RADIOBUTTON_DISABLED_STATE";
            }

            if (visible.equals("false")) {
                // Hiding swaps the draw flag for the hide flag rather than adding to it. A hidden,
                // disabled button therefore yields GFX_GOL_RADIOBUTTON_HIDE_STATE |
                // GFX_GOL_RADIOBUTTON_DISABLED_STATE.
                state = state.contains("GFX_GOL_RADIOBUTTON_DRAW_STATE") ? state.replace("GFX_GOL_RADIOBUTTON_DRAW_STATE", "GFX_GOL_RADIOBUTTON_HIDE_STATE") : state;
            }

            if (check.equals("true")) {
                state = state + " | GFX_GOL_RADIOBUTTON_CHECKED_STATE | GFX_GOL_RADIOBUTTON_DRAW_CHECK_STATE";
            }

            if (firstInGroup.equals("true")) {
                state = state + " | GFX_GOL_RADIOBUTTON_GROUP_STATE";
            }
            values.put("CONFIG_HGC_RADIOBUTTON_STATE_" + indexString, state);
            // The scheme is emitted by index, so the third entry of _schemeNames becomes
            // gfxScheme2.
            values.put("CONFIG_HGC_RADIOBUTTON_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));

            // Each widget has a list of events that needs to be processed.
            Element events = com.microchip.mhc.utils.Utils.findElement(radioButtonNode, "Events");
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
                    
                    // An event is passed on only when both its name and its pretty_name match the
                    // checked action. Its output keys use the CONFIG_HGC_RADIOBUTTON prefix and
                    // the CHECKED suffix.
                    if (nameStr.equals("GFX_GOL_RADIOBUTTON_ACTION_CHECKED") && prettyNameStr.equals("Checked")) {
                        parse_event(name, prettyNameStr, event, indexString, values,
                                "CONFIG_HGC_RADIOBUTTON", "CHECKED");
                    }
                }
            }
            return true;
        } catch (Exception ex) {
            // Any exception, such as a null text value reaching equals or a coordinate pair
            // without a comma, is logged at debug level and reported as false.
            Log.write("GOL Code Generator", Log.Severity.Error, " widget Parse Error: " + ex.getMessage(),
                    Log.Level.DEBUG);
            return false;

        }
    }

}
