/*
 * Converts one list box widget element into configuration entries keyed by the index: bounds,
 * alignment, state flags, the scheme reference, the list items and the enabled events. It matches
 * the Scheme text against schemeNames to get both the gfxScheme index and, through
 * GraphicsCodeGenerator's shared tables, the font used to encode each item's text. Items are keyed
 * by their id attribute. Events go to parse_event with the CONFIG_HGC_LISTBOX prefix. Any
 * exception is logged and returns false, and entries written so far stay in the map.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ListBoxParser extends GraphicsObjectParser {

    /**
     * Precondition: numSchemes is no larger than schemeNames.length. The position of a name in
     * schemeNames becomes its gfxScheme number.
     */
    protected static boolean parse_listBox(Node listBoxNode, Map<String, Object> values, int index, int numSchemes, String[] schemeNames) {

        try {
            Element listBox = (Element) listBoxNode;
            String indexString = String.valueOf(index);
            // The state starts with the draw flag, and further flags are appended with " | ". For
            // a disabled, hidden box the result is "GFX_GOL_LISTBOX_DRAW_STATE |
            // GFX_GOL_LISTBOX_DISABLED_STATE | GFX_GOL_LISTBOX_HIDE_STATE".
            String state = "GFX_GOL_LISTBOX_DRAW_STATE";

            String name = getTextValue(listBox, "Name");
            String position = getTextValue(listBox, "Position");
            String enable = getTextValue(listBox, "Enabled");
            String visible = getTextValue(listBox, "Visible");
            String size = getTextValue(listBox, "Size");
            String scheme = getTextValue(listBox, "Scheme");
            String align = getTextValue(listBox, "Alignment");
            int schemeIndex = 0;
            String schemeName = "";
            // If no name matches, schemeIndex stays 0 while schemeName keeps the last name
            // checked, and that name is then used for the font lookup. With numSchemes at zero,
            // schemeName stays empty.
            for (int i = 0; i < numSchemes; i++) {
                schemeName = schemeNames[i];
                if (schemeName.equals(scheme)) {
                    schemeIndex = i;
                    break;
                }
            }

            GraphicsResourceGenerator.FontDef font = null;
            // If _schemeVals has no entry for schemeName, the field access throws and the parse
            // returns false. A scheme without a font leaves font null, and getCharArray then
            // receives null.
            if (GraphicsCodeGenerator._schemeVals.get(schemeName).font != null) {
                font = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(schemeName).font);
            }

            values.put("CONFIG_HGC_LISTBOX_ID_" + indexString, name);

            String[] sizes = size.split(",");

            int listBoxWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int listBoxHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);

            String[] listBoxOrigin = position.split(",");

            int listBoxLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(listBoxOrigin[0]);
            int listBoxTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(listBoxOrigin[1]);

            values.put("CONFIG_HGC_LISTBOX_LEFT_" + indexString, String.valueOf(listBoxLeft));
            values.put("CONFIG_HGC_LISTBOX_TOP_" + indexString, String.valueOf(listBoxTop));

            // Right and bottom are origin plus size in absolute pixels. For example, left 10 with
            // width 100 gives right 110.
            int listBoxRight = listBoxLeft + listBoxWidth;
            int listBoxBottom = listBoxTop + listBoxHeight;

            values.put("CONFIG_HGC_LISTBOX_RIGHT_" + indexString, String.valueOf(listBoxRight));
            values.put("CONFIG_HGC_LISTBOX_BOTTOM_" + indexString, String.valueOf(listBoxBottom));

            String alignment = null;
            String vAlignment = null;
            // A null Alignment makes the switch throw. An unlisted value leaves alignment null,
            // which is still put into the map.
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
                default:
                    break;
            }

            values.put("CONFIG_HGC_LISTBOX_ALIGNMENT_" + indexString, alignment);

            // Only the exact text "false" adds the flag. Any other value, such as "False", keeps
            // the box enabled.
            if (enable.equals("false")) {
                state = state + " | GFX_GOL_LISTBOX_DISABLED_STATE";
            }

            if (visible.equals("false")) {
                state = state + " | GFX_GOL_LISTBOX_HIDE_STATE";
            }

            values.put("CONFIG_HGC_LISTBOX_STATE_" + indexString, state);

            values.put("CONFIG_HGC_LISTBOX_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));

            //ListBox items
            Node items = com.microchip.mhc.utils.Utils.findNode(listBoxNode, "Items");

            // The count and focus values are copied verbatim from the attributes. Under the DOM
            // rules, a missing attribute yields an empty string.
            if (items != null) {
                Element itemsEl = (Element) items;

                values.put("CONFIG_HGC_LISTBOX_ITEM_COUNT_" + indexString, itemsEl.getAttribute("count"));

                values.put("CONFIG_HGC_LISTBOX_ITEM_FOCUS_" + indexString, itemsEl.getAttribute("focus"));

                NodeList itemList = items.getChildNodes();

                for (int i = 0; i < itemList.getLength(); i++) {

                    Node itemNode = itemList.item(i);

                    // Only element children count as items, so whitespace text nodes between them
                    // are skipped.
                    if ((itemNode != null) && (itemNode.getNodeType() == Node.ELEMENT_NODE)) {
                        Element itemEl = (Element) itemNode;

                        String id = itemEl.getAttribute("id");

                        NodeList itemChildren = itemEl.getChildNodes();

                        // These defaults are written as-is when an item has no Image, Text or
                        // UserData child.
                        String image = "NULL";
                        String text = "NULL";
                        String text_desc = "NULL";
                        String userData = "0";

                        // When a child name repeats within an item, the last occurrence wins.
                        for (int j = 0; j < itemChildren.getLength(); j++) {
                            if (itemChildren.item(j).getNodeName().equals("Image")) {
                                image = itemChildren.item(j).getTextContent();
                            } 
                            
                            if (itemChildren.item(j).getNodeName().equals("Text")) {
                                // The text is encoded with the scheme font for the generated
                                // character array, while TEXT_DESC keeps the raw text.
                                text = GraphicsCodeGenerator.getCharArray(itemChildren.item(j).getTextContent(), font);
                                text_desc = itemChildren.item(j).getTextContent();
                            } 
                            
                            if (itemChildren.item(j).getNodeName().equals("UserData")) {
                                userData = itemChildren.item(j).getTextContent();
                            }
                        }

                        // Items that lack an id attribute all get an empty id, so their keys are
                        // the same and the last such item overwrites the earlier ones.
                        values.put("CONFIG_HGC_LISTBOX_" + indexString + "_ITEM_" + id+"_IMAGE", image);
                        
                        values.put("CONFIG_HGC_LISTBOX_" + indexString + "_ITEM_" + id+"_TEXT", text);
                        values.put("CONFIG_HGC_LISTBOX_" + indexString + "_ITEM_" + id + "_TEXT_DESC", text_desc);
                      
                        values.put("CONFIG_HGC_LISTBOX_" + indexString + "_ITEM_" + id+"_USERDATA", userData);
                        
                    }
                }
            } else {
                // Without Items, the count is set to "0" and no focus or item keys are written.
                values.put("CONFIG_HGC_LISTBOX_ITEM_COUNT_" + indexString, "0");
            }

            //Events
            Element events = com.microchip.mhc.utils.Utils.findElement(listBoxNode,"Events");

            if( events != null)
            {
                List<Element> eventElements = com.microchip.mhc.utils.Utils.findElementsByName(events,"Event");

                for( Element event : eventElements)
                {
                    String enabled = event.getAttribute("enabled");
                    // Only events whose enabled attribute is exactly "true" go on to parse_event.
                    if(!enabled.equals("true"))
                        continue;

                    // Both the name and the pretty_name must match one of the three pairs below,
                    // or the event is skipped without a log entry. The suffix TOUCH, MOVE or
                    // SELECTED is passed on to form that event's keys.
                    String nameStr = event.getAttribute("name");
                    String prettyNameStr = event.getAttribute("pretty_name");

                    //Touch
                    if( nameStr.equals("GFX_GOL_LISTBOX_ACTION_TOUCHSCREEN") && prettyNameStr.equals("Touched"))
                            parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_LISTBOX", "TOUCH");
                    //Move
                    else if( nameStr.equals("GFX_GOL_LISTBOX_ACTION_MOVE") && prettyNameStr.equals("Moved"))
                            parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_LISTBOX", "MOVE");
                    //Selected
                    else if( nameStr.equals("GFX_GOL_LISTBOX_ACTION_SELECTED") && prettyNameStr.equals("Selected"))
                            parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_LISTBOX", "SELECTED");
                }
            }
        } catch (Exception ex) {
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - ListBox Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
            return false;
        }

        return true;
    }
}
