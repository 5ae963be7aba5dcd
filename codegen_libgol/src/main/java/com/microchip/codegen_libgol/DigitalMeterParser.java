/*
 * Turns one digital meter element of the screen design XML into template values. It reads child
 * tag text through getTextValue, converts size and position into absolute left, top, right and
 * bottom edges, and builds the state flags, alignment pair and scheme reference. It then records
 * the actions of an enabled Selected event through parse_event. Every key ends with the object's
 * index, so several meters can share one values map. Any exception, such as a missing tag turning
 * into a null, is logged and ends in a false return, possibly after some keys were already
 * written.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DigitalMeterParser extends GraphicsObjectParser
{
    /**
     * Returns true only after every key is stored. The index sets the key suffix, and the first
     * _numSchemes entries of _schemeNames are searched for the meter's Scheme text.
     */
    protected static boolean parse_digitalMeter(Node digitalMeterNode, Map<String, Object> values, int index, int _numSchemes, String[]_schemeNames) {
        try {   
            Element digitalMeter = (Element) digitalMeterNode;
            String indexString = String.valueOf(index);
            
            String name, size, position, valign, halign, scheme;
            name = getTextValue(digitalMeter, "Name");
            
            size = getTextValue(digitalMeter, "Size");
            position = getTextValue(digitalMeter, "Position");
            
            valign = getTextValue(digitalMeter, "VAlignment");
            halign = getTextValue(digitalMeter, "HAlignment");
            
            scheme = getTextValue(digitalMeter, "Scheme");
            
            String value, noOfDigits, dotPosition;
            value = getTextValue(digitalMeter, "Value");            
            noOfDigits = getTextValue(digitalMeter, "DigitCount");
            dotPosition = getTextValue(digitalMeter, "DotPosition");                      
            
            
            // State starts as the draw flag and gains one OR'd flag for each condition checked
            // further down.
            String state = "GFX_GOL_DIGITALMETER_DRAW_STATE";
            String visible = getTextValue(digitalMeter, "Visible");
            String enable = getTextValue(digitalMeter, "Enabled");
            
            String frame = getTextValue(digitalMeter, "Frame");
            
            values.put("CONFIG_HGC_DGTL_MTR_ID_"+indexString, name);
            
            // Size and Position are comma-separated pairs, horizontal first and vertical second. A
            // value without a comma makes the [1] access throw, which ends in the catch.
            String [] sizes = size.split(",");
            
            int digitalMeterWidth = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            int digitalMeterHeight = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);
            
            String [] digitalMeterOrigin = position.split(",");
            int digitalMeterLeft = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(digitalMeterOrigin[0]);   
            int digitalMeterTop = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(digitalMeterOrigin[1]);
            
            values.put("CONFIG_HGC_DGTL_MTR_LEFT_"+indexString, String.valueOf(digitalMeterLeft));
            values.put("CONFIG_HGC_DGTL_MTR_TOP_"+indexString, String.valueOf(digitalMeterTop));
            
            // Edges are derived rather than stored as a size; for example, left 10 and width 100
            // give right 110.
            int digitalMeterRight = digitalMeterLeft+digitalMeterWidth;
            int digitalMeterBottom = digitalMeterTop+digitalMeterHeight;
            
            values.put("CONFIG_HGC_DGTL_MTR_RIGHT_"+indexString, String.valueOf(digitalMeterRight));
            values.put("CONFIG_HGC_DGTL_MTR_BOTTOM_"+indexString, String.valueOf(digitalMeterBottom));
            
            // The decimal point is dropped so the value becomes a plain integer, for example
            // "12.5" becomes 125, while DotPosition is stored on its own. A missing Value becomes
            // 0, and text that is still not an integer throws into the catch.
            value = (value == null) ? "0" : value.replace(".", "");
            values.put("CONFIG_HGC_DGTL_MTR_VALUE_"+indexString, String.valueOf(Integer.parseInt(value)));
            values.put("CONFIG_HGC_DGTL_MTR_NO_OF_DIGITS_"+indexString, noOfDigits);
            values.put("CONFIG_HGC_DGTL_MTR_DOT_POSITION_"+indexString, dotPosition);
            // Enabled false and Frame true give "GFX_GOL_DIGITALMETER_DRAW_STATE |
            // GFX_GOL_DIGITALMETER_DISABLED_STATE | GFX_GOL_DIGITALMETER_FRAME_STATE".
            if(enable.equals("false"))
                state+= " | GFX_GOL_DIGITALMETER_DISABLED_STATE";
            if(visible.equals("false"))
                state+=" | GFX_GOL_DIGITALMETER_HIDE_STATE";
            if(frame.equals("true"))
                state+=" | GFX_GOL_DIGITALMETER_FRAME_STATE";
            
            values.put("CONFIG_HGC_DGTL_MTR_STATE_"+indexString, state);
            
            String hAlignment=null, vAlignment=null;
            // Designer alignment names map to library constants, and the two results are joined
            // with " | " into a single alignment key.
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
                    
            values.put("CONFIG_HGC_DGTL_MTR_ALIGNMENT_"+indexString, hAlignment +" | " + vAlignment);
            
            // The first exact name match gives the scheme position; for example, names ["A","B"]
            // and scheme "B" give gfxScheme1. With no match the index stays 0, so gfxScheme0 is
            // used.
            int schemeIndex=0;
            for(int i=0;i< _numSchemes;i++)
            {
                String schemeName = _schemeNames[i];
                if(schemeName.equals(scheme))
                {
                    schemeIndex = i;
                    break;
                }               
            }
            
            values.put("CONFIG_HGC_DGTL_MTR_SCHEME_"+indexString, "gfxScheme"+String.valueOf(schemeIndex));
            
            //get events
            org.w3c.dom.Element events = Utils.findElement(digitalMeterNode, "Events");

            // Only events with enabled="true" are read, and only the name and pretty_name pair for
            // Selected produces keys. Other events are ignored.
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

                    if(nameStr.equals("GFX_GOL_DIGITALMETER_ACTION_SELECTED") && prettyNameStr.equals("Selected"))
                    {
                        //parse the action names here
                        parse_event(name, prettyNameStr, event, indexString, values, "CONFIG_HGC_DGTL_MTR", "SELECTED");
                    }
                }
            }
        } catch (Exception ex) {
            // A failure anywhere above lands here, so the caller sees false instead of an
            // exception.
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - Digital Meter Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
            return false;
        }  
        return true;
    }
}
