/*
 * Turns one edit box element of the screen design XML into template values. It first refuses any
 * box whose scheme has no font, and in that case stores nothing. It then finds the scheme index,
 * derives the pixel edges, and encodes the initial text with the scheme's font definition. It also
 * stores the character limit, alignment and state flags, and the actions of enabled Add Character,
 * Delete Character and Touched events through parse_event. Keys end with the object's index, and
 * any exception is logged and returned as false.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EditBoxParser extends GraphicsObjectParser
{
    /**
     * Returns false both when the box is rejected and when parsing throws, and true once every key
     * is written.
     */
    protected static boolean parse_editBox(Node editBoxNode, Map<String, Object> values, int index, int _numSchemes, String[]_schemeNames) {
        try {            
            Element editBox = (Element) editBoxNode;
            String indexString = String.valueOf(index);
            
            String name, size, text, no_of_chars, position, valign, halign, scheme;
            name = getTextValue(editBox, "Name");
            
            size = getTextValue(editBox, "Size");
            text = getTextValue(editBox, "Text");
            no_of_chars = getTextValue(editBox, "No_of_characters");
            position = getTextValue(editBox, "Position");
            
            valign = getTextValue(editBox, "VAlignment");
            halign = getTextValue(editBox, "HAlignment");
            
            scheme = getTextValue(editBox, "Scheme");
            String state = "GFX_GOL_EDITBOX_DRAW_STATE";
            
            String enable = getTextValue(editBox, "Enabled");
            String visible = getTextValue(editBox, "Visible");
            
            // The font check runs before any put, so a rejected box leaves no partial keys behind.
            // It uses the scheme's font entry from GraphicsCodeGenerator._schemeVals and reports
            // the rejection through rejectionLogMessage.
            if(GraphicsCodeGenerator._schemeVals.get(scheme)==null || GraphicsCodeGenerator._schemeVals.get(scheme).font==null || GraphicsCodeGenerator._schemeVals.get(scheme).font.isEmpty())
            {
                GraphicsCodeGenerator.rejectionLogMessage("EditBox", name, "Associated scheme has no font assigned.  This will crash the GFX library.  Please assign a font to scheme: " + scheme);
                return false;
            }
            // Besides the index, the loop leaves schemeName holding the matched name, and that
            // name is used later for the font lookup.
            int schemeIndex=0;
            String schemeName ="";
            for(int i=0;i< _numSchemes;i++)
            {
                schemeName = _schemeNames[i];
                if(schemeName.equals(scheme))
                {
                    schemeIndex = i;
                    break;
                }               
            }
            
            values.put("CONFIG_HGC_EDITBOX_ID_"+indexString, name);
            
            // Size and Position hold "horizontal,vertical" pairs. Right and bottom are left plus
            // width and top plus height; for example, top 20 and height 30 give bottom 50.
            String [] sizes = size.split(",");
            
            int editBoxWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int editBoxHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);
            
            String [] editBoxOrigin = position.split(",");
            int editBoxLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(editBoxOrigin[0]);   
            int editBoxTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(editBoxOrigin[1]);
            
            values.put("CONFIG_HGC_EDITBOX_LEFT_"+indexString, String.valueOf(editBoxLeft));
            values.put("CONFIG_HGC_EDITBOX_TOP_"+indexString, String.valueOf(editBoxTop));
            
            int editBoxRight = editBoxLeft+editBoxWidth;
            int editBoxBottom = editBoxTop+editBoxHeight;
            
            values.put("CONFIG_HGC_EDITBOX_RIGHT_"+indexString, String.valueOf(editBoxRight));
            values.put("CONFIG_HGC_EDITBOX_BOTTOM_"+indexString, String.valueOf(editBoxBottom));
            
            if(GraphicsCodeGenerator._schemeVals.get(schemeName).font!=null)
            {
                // The font definition is looked up by the scheme's font name, so getCharArray can
                // encode the text against that font.
                GraphicsResourceGenerator.FontDef font = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(schemeName).font);

                values.put("CONFIG_HGC_EDITBOX_TEXT_"+indexString, GraphicsCodeGenerator.getCharArray(text, font));
                // An empty or missing Text is stored as a single space, so the string key is never
                // empty.
                values.put("CONFIG_HGC_EDITBOX_TEXT_STRING_"+indexString, ((text != null) && !text.isEmpty()) ? text : " ");
            }
            else
            {
                values.put("CONFIG_HGC_EDITBOX_TEXT_"+indexString, "0x0");
                values.put("CONFIG_HGC_EDITBOX_TEXT_STRING_"+indexString, " ");
            }
            
            values.put("CONFIG_HGC_EDITBOX_NOOFCHARS_"+indexString, no_of_chars);
            
            String hAlignment=null, vAlignment=null;
            
            // Horizontal and vertical constants are combined with " | ", for example Left and Top
            // give "GFX_ALIGN_LEFT | GFX_ALIGN_TOP".
            switch(halign)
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
            }
            
            switch(valign)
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
            }
            
            values.put("CONFIG_HGC_EDITBOX_ALIGNMENT_"+indexString, hAlignment + " | " + vAlignment);
            
            // Each false flag ORs one more state constant onto the draw state.
            if(enable.equals("false"))            
                state+=" | GFX_GOL_EDITBOX_DISABLED_STATE";
            if(visible.equals("false"))            
                state+=" | GFX_GOL_EDITBOX_HIDE_STATE";
            
            values.put("CONFIG_HGC_EDITBOX_STATE_"+indexString, state);
            values.put("CONFIG_HGC_EDITBOX_SCHEME_"+indexString, "gfxScheme"+String.valueOf(schemeIndex));
            
            //get events
            org.w3c.dom.Element events = Utils.findElement(editBoxNode, "Events");

            // Only events marked enabled="true" are read, and each one must match both its name
            // and its pretty_name to produce keys. The postfix ADD_CHAR, DEL_CHAR or TOUCHSCREEN
            // keeps the action keys of the three events apart.
            if(events!=null)
            {
                List<Element> eventElements = Utils.findElementsByName(events,"Event");

                for(Element event: eventElements)
                {
                    String enabled = event.getAttribute("enabled");
                    if(!enabled.equals("true"))
                        continue;

                    String nameStr = event.getAttribute("name");
                    String prettyNameStr = event.getAttribute("pretty_name");            

                    if(nameStr.equals("GFX_GOL_EDITBOX_ACTION_ADD_CHAR") && prettyNameStr.equals("Add Character"))
                    {
                        parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_EDITBOX", "ADD_CHAR");
                    }
                    else if(nameStr.equals("GFX_GOL_EDITBOX_ACTION_DEL_CHAR") && prettyNameStr.equals("Delete Character"))
                    {
                        parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_EDITBOX", "DEL_CHAR");
                    }
                    else if(nameStr.equals("GFX_GOL_EDITBOX_ACTION_TOUCHSCREEN") && prettyNameStr.equals("Touched"))
                    {
                        parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_EDITBOX", "TOUCHSCREEN");
                    }
                }
            }
        } catch (Exception ex) {
            // Exceptions such as a missing tag's null reaching split or equals are logged here and
            // reported as false.
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - EditBox Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
            return false;
        }  
        return true;
    }
    
}
