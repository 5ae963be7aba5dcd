/*
 * Converts one text-entry widget node, including its virtual keyboard table, into template values
 * whose keys end in the widget index. parse_textEntry needs a Text element with a max attribute
 * and a non-empty Font, and without them it returns false before writing anything. It then finds
 * the scheme index and the scheme's font, and writes absolute bounds, state flags, buffer size and
 * initial text. Next it walks the Table's Row and Column elements to write the text of each key
 * cell. Six kinds of enabled event go to the inherited parse_event, and any exception is logged
 * and returned as false.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TextEntryParser extends GraphicsObjectParser{
    
    /**
     * Same calling rules as the other widget parsers: index keeps each widget's keys apart, and
     * _schemeNames must hold at least _numSchemes entries.
     */
    protected static boolean parse_textEntry(Node textEntryNode,  Map<String, Object> values, int index, 
                                int _numSchemes,
                                String[] _schemeNames) {
	
        try
		{
		    String state = "GFX_GOL_TEXTENTRY_DRAW_STATE";
			Element textEntry = (Element) textEntryNode;
			String indexString = String.valueOf(index);

            String name  = getTextValue(textEntry, "Name");
            String position = getTextValue(textEntry, "Position");
            String size = getTextValue(textEntry, "Size");
            String enable = getTextValue(textEntry, "Enabled");
            String visible = getTextValue(textEntry, "Visible");
            String scheme = getTextValue(textEntry, "Scheme");
            String text =  getTextValue(textEntry,"Text");
       
            int schemeIndex = 0;
            String schemeName = "";
            // Linear search for the scheme; schemeIndex stays 0 unless a name matches, and on a
            // match schemeName is reused for the font lookup.
            for (int i = 0; i < _numSchemes; i++)
            {
                schemeName = _schemeNames[i];
                if (schemeName.equals(scheme))
                {
                    schemeIndex = i;
                    break;
                }
            }
            
            GraphicsResourceGenerator.FontDef fontDef = null;
            // fontDef comes from the scheme and is used to encode the text and every cell; it is
            // separate from the Font element value written later as the font id.
            if (GraphicsCodeGenerator._schemeVals.get(schemeName).font != null)
            {
                fontDef = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(schemeName).font);
            }
                    
            Element textEl = (Element)com.microchip.mhc.utils.Utils.findNode(textEntryNode, "Text");
            // The max attribute is the buffer size; a Text element without it sends the widget to
            // the else branch, which returns false with no log and no values.
            if (textEl != null && textEl.hasAttribute("max"))
            {
                String bufferSize = textEl.getAttribute("max");
                
                String font = getTextValue(textEntry, "Font");
                String align = getTextValue(textEntry, "Alignment");
                // Checked before any values are put, so a rejected widget leaves the map
                // unchanged; the reason goes through rejectionLogMessage rather than the debug
                // log.
                if(font == null || font.isEmpty())
                {
                    GraphicsCodeGenerator.rejectionLogMessage("TextEntry", name, "TextEntry must have an associated font for the buffer display or the GFX library will crash.");
                    return false;
                } 
                values.put("CONFIG_HGC_TEXTENTRY_ID_" + indexString, name);

                String[] sizes = size.split(",");
                int textEntryWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
                int textEntryHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);

                String[] textEntryOrigin = position.split(",");
                int textEntryLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(textEntryOrigin[0]);
                int textEntryTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(textEntryOrigin[1]);

                values.put("CONFIG_HGC_TEXTENTRY_LEFT_" + indexString, String.valueOf(textEntryLeft));
                values.put("CONFIG_HGC_TEXTENTRY_TOP_" + indexString, String.valueOf(textEntryTop));
                // Edges, not size, are stored: a top of 20 and a height of 40 give a bottom of 60.
                int textEntryRight = textEntryLeft + textEntryWidth;
                int textEntryBottom = textEntryTop + textEntryHeight;
                values.put("CONFIG_HGC_TEXTENTRY_RIGHT_" + indexString, String.valueOf(textEntryRight));
                values.put("CONFIG_HGC_TEXTENTRY_BOTTOM_" + indexString, String.valueOf(textEntryBottom));
                
                // Flags are added only for the exact string "false"; both false gives
                // "GFX_GOL_TEXTENTRY_DRAW_STATE | GFX_GOL_TEXTENTRY_DISABLED_STATE |
                // GFX_GOL_TEXTENTRY_HIDE_STATE".
                if (enable.equals("false"))
                {
                    state += " | GFX_GOL_TEXTENTRY_DISABLED_STATE";
                }
                if (visible.equals("false"))
                {
                    state += " | GFX_GOL_TEXTENTRY_HIDE_STATE";
                }
                values.put("CONFIG_HGC_TEXTENTRY_STATE_" + indexString, state);
                values.put("CONFIG_HGC_TEXTENTRY_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));
                // bufferSize is stored as written and also parsed as an int for getCharArray; a
                // non-numeric max throws NumberFormatException, caught below, after the earlier
                // keys are already in the map.
                values.put("CONFIG_HGC_TEXTENTRY_BUFFERSIZE_" + indexString, bufferSize);
                values.put("CONFIG_HGC_TEXTENTRY_TEXT_" + indexString, GraphicsCodeGenerator.getCharArray(text, Integer.parseInt(bufferSize), fontDef));
                values.put("CONFIG_HGC_TEXTENTRY_TEXTDESC_" + indexString, text);
                
                // Only horizontal alignment exists for this widget; a value not listed leaves
                // alignment null, and that null is what gets put.
                String alignment = null;
                switch (align)
                {
                    case "Left" :
                        alignment = "GFX_ALIGN_LEFT";
                        break;
                    case "Center" :
                        alignment = "GFX_ALIGN_HCENTER";
                        break;
                    case "Right" :
                        alignment = "GFX_ALIGN_RIGHT";
                        break;
                }
                
                values.put("CONFIG_HGC_TEXTENTRY_ALIGNMENT_" + indexString, alignment); 
                values.put("CONFIG_HGC_TEXTENTRY_FONT_" + indexString, font);
                
                // If there is no Table element, tableEl is null and getAttribute throws, which
                // ends in the catch below returning false.
                Element tableEl = (Element)com.microchip.mhc.utils.Utils.findNode(textEntryNode, "Table");
                int rows = Integer.parseInt(tableEl.getAttribute("rows"));
                int cols = Integer.parseInt(tableEl.getAttribute("columns"));
                
                
                //Parse table grid to build virtual keyboard
                values.put("CONFIG_HGC_TEXTENTRY_ROWCOUNT_" + indexString, String.valueOf(rows));
                values.put("CONFIG_HGC_TEXTENTRY_COLCOUNT_" + indexString, String.valueOf(cols));
                // The counts come from attributes, while each cell key uses the id attributes of
                // its Row and Column, so cell ids are not checked against these counts.
                NodeList rowList = tableEl.getChildNodes();
                for (int r = 0; r < rowList.getLength(); ++r)
                {
                    final Node rowNode = rowList.item(r);
                    // Child node lists also contain text and whitespace nodes, so only elements
                    // named Row are handled here, and only Column elements in the inner loop.
                    if (rowNode != null && rowNode.getNodeType() == Node.ELEMENT_NODE && rowNode.getNodeName().equals("Row"))
                    {
                        NodeList colList = rowList.item(r).getChildNodes();
                        int rowID = Integer.parseInt(((Element)rowNode).getAttribute("id"));
                        for (int c = 0; c < colList.getLength(); ++c)
                        {
                            final Node colNode = colList.item(c);
                            if (colNode != null && colNode.getNodeType() == Node.ELEMENT_NODE && colNode.getNodeName().equals("Column"))
                            {
                                Element colEl = (Element)colNode;
                                int colID = Integer.parseInt(colEl.getAttribute("id"));
                                
                                String content = colList.item(c).getTextContent();
                                // Each cell's capacity is its content length plus one, so a key
                                // labelled "ABC" is encoded with 4; the raw content is also kept
                                // under the CELLTEXTDESC key.
                                String val = GraphicsCodeGenerator.getCharArray(colList.item(c).getTextContent(), content.length() + 1, fontDef);
                                // Keys combine widget, row and column ids: widget 0, row 1, column
                                // 2 gives CONFIG_HGC_TEXTENTRY_0_CELLTEXT_1_2.
                                values.put("CONFIG_HGC_TEXTENTRY_" + indexString + "_CELLTEXT_" + String.valueOf(rowID) + "_" + String.valueOf(colID), val);
                                values.put("CONFIG_HGC_TEXTENTRY_" + indexString + "_CELLTEXTDESC_" + String.valueOf(rowID) + "_" + String.valueOf(colID), content);
                            }
                        }
                    }
                }
                
                Element events = com.microchip.mhc.utils.Utils.findElement(textEntryNode, "Events");       
                if (events != null)
                {
                    List<Element> eventElements = com.microchip.mhc.utils.Utils.findElementsByName(events, "Event");
                    // Each enabled event is checked against six name and pretty_name pairs; the
                    // first pair where both match picks the suffix passed to parse_event, and
                    // unmatched events are ignored.
                    for (Element event : eventElements)
                    {
                        String enabled = event.getAttribute("enabled");
                        if (enabled.equals("true"))
                        {
                            String nameStr = event.getAttribute("name");
                            String prettyNameStr = event.getAttribute("pretty_name");
                            if (nameStr.equals("GFX_GOL_TEXTENTRY_ACTION_PRESS") && prettyNameStr.equals("Press"))
                            {
                                parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_TEXTENTRY", "PRESS");
                            }
                            else if (nameStr.equals("GFX_GOL_TEXTENTRY_ACTION_RELEASED") && prettyNameStr.equals("Released"))
                            {
                                parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_TEXTENTRY", "RELEASED");
                            }
                            else if (nameStr.equals("GFX_GOL_TEXTENTRY_ACTION_ADD_CHAR") && prettyNameStr.equals("Character Added"))
                            {
                                parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_TEXTENTRY", "ADD_CHAR");
                            }
                            else if (nameStr.equals("GFX_GOL_TEXTENTRY_ACTION_DELETE") && prettyNameStr.equals("Delete Pressed"))
                            {
                                parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_TEXTENTRY", "DELETE");
                            }
                            else if (nameStr.equals("GFX_GOL_TEXTENTRY_ACTION_SPACE") && prettyNameStr.equals("Space Pressed"))
                            {
                                parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_TEXTENTRY", "SPACE");
                            }
                            else if (nameStr.equals("GFX_GOL_TEXTENTRY_ACTION_ENTER") && prettyNameStr.equals("Enter Pressed"))
                            {
                                parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_TEXTENTRY", "ENTER");
                            }
                        }
                    }
                }
            }
            else
            {
                // Reached when there is no Text element or it lacks max; nothing is logged and no
                // values are written.
                return false;
            }
        }
		catch (Exception ex)
		{
		    Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - TextEntry Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
		    return false;
		}
        
        // Reached only after the branch that writes the values completes.
        return true;
    }
    
}
