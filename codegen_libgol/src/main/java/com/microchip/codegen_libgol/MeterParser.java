/*
 * Turns one meter element of a screen description into entries of the caller's key/value map.
 * parse_meter reads the element's child values through the inherited getTextValue and resolves the
 * scheme name to a position in the caller's scheme list. It then converts size and position into
 * absolute bounds and writes one CONFIG_HGC_METER_*_<index> key per setting, filling in default
 * colours for any colour left blank. Each key ends with the index argument, so each meter needs
 * its own index to keep its keys apart. An exception anywhere ends parsing, is logged, and yields
 * false.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MeterParser extends GraphicsObjectParser
{
    /**
     * Fills values with the meter's keys and returns true, or returns false after logging if any
     * step throws. Keys written before a failure stay in the map, so a false result can leave a
     * partial set for that index.
     */
    protected static boolean parse_meter(Node meterNode, Map<String, Object> values,
        int index, int _numSchemes, String[] _schemeNames)
    {
        try
        {
            String name;
            String position;
            String size;
            String text;
            String value;
            String meterType;
            String titleFont;
            String valueFont;
            String minValue;
            String maxValue;
            String enable;
            String visible;
            String scheme;
            String useColors;
            String color1Value;
            String color2Value;
            String color3Value;
            String color4Value;
            String color5Value;
            String color6Value;
            String[] sizes;
            GraphicsResourceGenerator.FontDef font;
            String state;
            int width;
            int height;
            String[] groupBoxOrigin;
            int left;
            int right;
            int groupBoxRight;
            int groupBoxBottom;
            int schemeIndex;
            String schemeName;
            String indexString;

            // The cast assumes the caller passes an element node; any other node type throws
            // ClassCastException, which the catch below turns into false.
            Element meterEle = (Element) meterNode;
            // All map keys below append this same index, either as indexString or through string
            // concatenation with index, which gives identical text.
            indexString = String.valueOf(index);
            
            // Starting state for an enabled, visible meter; the enable and visible checks further
            // down may replace this whole value.
            state = "GFX_GOL_METER_DRAW_STATE | GFX_GOL_METER_RING_STATE | GFX_GOL_METER_ACCURACY_STATE";

            name = getTextValue(meterEle, "Name");
            position = getTextValue(meterEle, "Position");
            enable = getTextValue(meterEle, "Enabled");
            visible = getTextValue(meterEle, "Visible");
            size = getTextValue(meterEle, "Size");
            scheme = getTextValue(meterEle, "Scheme");
            text = getTextValue(meterEle, "Text");
            value = getTextValue(meterEle, "Value");
            // Lower-casing makes the later switch match "Half", "HALF" and "half" alike. If
            // getTextValue returns null here, toLowerCase throws and the method returns false.
            meterType = getTextValue(meterEle, "MeterType").toLowerCase();
            titleFont = getTextValue(meterEle, "TitleFont");
            valueFont = getTextValue(meterEle, "ValueFont");
            minValue = getTextValue(meterEle, "MinValue");
            maxValue = getTextValue(meterEle, "MaxValue");
            useColors = getTextValue(meterEle, "UseCustomColors");
            color1Value = getTextValue(meterEle, "Color1");
            color2Value = getTextValue(meterEle, "Color2");
            color3Value = getTextValue(meterEle, "Color3");
            color4Value = getTextValue(meterEle, "Color4");
            color5Value = getTextValue(meterEle, "Color5");
            color6Value = getTextValue(meterEle, "Color6");

            // Defaults used when no scheme matches: index 0 is what gets written as gfxScheme0.
            schemeIndex = 0;
            schemeName = "";

            // Linear search for the first entry equal to the element's Scheme text; only the first
            // _numSchemes entries of _schemeNames are checked. With names {"A","B","C"} and Scheme
            // "B", the loop stops at i = 1, giving gfxScheme1.
            for (int i = 0; i < _numSchemes; i++)
            {
                schemeName = _schemeNames[i];

                if (schemeName.equals(scheme))
                {
                    schemeIndex = i;
                    break;
                }
            }
            
            values.put("CONFIG_HGC_METER_ID_" + indexString, name);

            // Size is expected as "width,height"; a value with no comma makes sizes[1] throw,
            // which ends parsing with false.
            sizes = size.split(",");
            width = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(sizes[0]);
            height = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(sizes[1]);

            // Position is "x,y"; the second field ends up in the variable right but is written out
            // as the TOP key below.
            groupBoxOrigin = position.split(",");
            left = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(groupBoxOrigin[0]);
            right = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(groupBoxOrigin[1]);

            values.put("CONFIG_HGC_METER_LEFT_" + indexString, String.valueOf(left));
            values.put("CONFIG_HGC_METER_TOP_" + indexString, String.valueOf(right));

            // Bounds are origin plus extent. If the conversions yield left 10, top 20, width 100
            // and height 50, RIGHT is 110 and BOTTOM is 70.
            groupBoxRight = left + width;
            groupBoxBottom = right + height;

            values.put("CONFIG_HGC_METER_RIGHT_" + indexString, String.valueOf(groupBoxRight));
            values.put("CONFIG_HGC_METER_BOTTOM_" + indexString, String.valueOf(groupBoxBottom));

            // The TEXT key depends on whether the matched scheme has a font: with one, the text is
            // run through getCharArray with that font definition; without one, the literal 0x0 is
            // written instead.
            if (GraphicsCodeGenerator._schemeVals.get(schemeName).font != null)
            {
                font = GraphicsCodeGenerator.fontDefs.get(GraphicsCodeGenerator._schemeVals.get(schemeName).font);
                values.put("CONFIG_HGC_METER_TEXT_" + indexString, GraphicsCodeGenerator.getCharArray(text, font));
            }
            else
            {
                values.put("CONFIG_HGC_METER_TEXT_" + indexString, "0x0");
            }
            
            // Unlike TEXT, TEXT_STRING never holds an empty value: a missing or empty Text becomes
            // a single space.
            if ((text == null) || (text.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_TEXT_STRING_" + indexString, " ");
            }
            else
            {
                values.put("CONFIG_HGC_METER_TEXT_STRING_" + indexString, String.valueOf(text));
            }

            // Only the exact string false disables. This assignment replaces the default state
            // instead of adding a flag.
            if (enable.equals("false"))
            {
                state = "GFX_GOL_METER_DISABLED_STATE";
            }

            // Checked after enable, so when both are false the final state is HIDE alone and the
            // DISABLED value is overwritten.
            if (visible.equals("false"))
            {
                state = "GFX_GOL_METER_HIDE_STATE";
            }

            values.put("CONFIG_HGC_METER_STATE_" + indexString, state);
            // The scheme is written as the name gfxScheme followed by the index found by the
            // search above, not as the scheme's own name.
            values.put("CONFIG_HGC_METER_SCHEME_" + indexString, "gfxScheme" + String.valueOf(schemeIndex));

            // Value, minimum and maximum are copied through unchanged as text, with no range check
            // here.
            values.put("CONFIG_HGC_METER_VALUE_" + indexString, value);            
            values.put("CONFIG_HGC_METER_MIN_VALUE_" + indexString, minValue);            
            values.put("CONFIG_HGC_METER_MAX_VALUE_" + indexString, maxValue);            
            
            // A font name becomes an address expression by prefixing &, for example MyFont becomes
            // &MyFont; a missing or empty name gives the literal NULL.
            if ((titleFont != null) && (!titleFont.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_TITLEFONT_" + indexString, "&" + titleFont);
            }
            else
            {
                values.put("CONFIG_HGC_METER_TITLEFONT_" + indexString, "NULL");
            }

            if ((valueFont != null) && (!valueFont.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_VALUEFONT_" + indexString, "&" + valueFont);
            }
            else
            {
                values.put("CONFIG_HGC_METER_VALUEFONT_" + indexString, "NULL");
            }
            
            // Stored as a Boolean object rather than a string, unlike the other keys. Only the
            // exact text true gives true; empty, missing or any other text gives false.
            if ((useColors != null) && (!useColors.isEmpty()))
            {
                if (useColors.equals("true"))
                {
                    values.put("CONFIG_HGC_METER_USE_COLORS_" + indexString, true);
                }
                else
                {
                    values.put("CONFIG_HGC_METER_USE_COLORS_" + indexString, false);
                }
            }
            else
            {
                values.put("CONFIG_HGC_METER_USE_COLORS_" + indexString, false);
            }
            
            // Any type other than half or quarter, including an empty string, falls through to the
            // whole type.
            switch(meterType)
            {
                case "half":
                    values.put("CONFIG_HGC_METER_TYPE_" + indexString, "GFX_GOL_METER_HALF_TYPE");
                    break;
                    
                case "quarter":
                    values.put("CONFIG_HGC_METER_TYPE_" + indexString, "GFX_GOL_METER_QUARTER_TYPE");
                    break;
                    
                case "whole":
                default:
                    values.put("CONFIG_HGC_METER_TYPE_" + indexString, "GFX_GOL_METER_WHOLE_TYPE");
                    break;
            }
            
            
            // The colour depth is read once and passed to every component conversion below, so all
            // six colours are encoded for the same depth.
            Utils.ColorDepth depth = Utils.getColorDepth();
            
            // A custom colour is split as six hex digits RRGGBB: characters 0–1 red, 2–3 green,
            // and everything from 4 on blue. A value shorter than four characters throws and ends
            // parsing; a five-character value gives a one-digit blue.
            if ((color1Value != null) && (!color1Value.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_COLOR_1_RED_" + index, Utils.getRedComponentHex(color1Value.substring(0, 2), depth));
                values.put("CONFIG_HGC_METER_COLOR_1_GREEN_" + index, Utils.getGreenComponentHex(color1Value.substring(2, 4), depth));
                values.put("CONFIG_HGC_METER_COLOR_1_BLUE_" + index, Utils.getBlueComponentHex(color1Value.substring(4), depth));
            }
            else
            {
                // Default for colour 1 when blank: components FF, 00, 00.
                values.put("CONFIG_HGC_METER_COLOR_1_RED_" + index, Utils.getRedComponentHex("FF", depth));
                values.put("CONFIG_HGC_METER_COLOR_1_GREEN_" + index, Utils.getGreenComponentHex("00", depth));
                values.put("CONFIG_HGC_METER_COLOR_1_BLUE_" + index, Utils.getBlueComponentHex("00", depth));
            }
            
            if ((color2Value != null) && (!color2Value.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_COLOR_2_RED_" + index, Utils.getRedComponentHex(color2Value.substring(0, 2), depth));
                values.put("CONFIG_HGC_METER_COLOR_2_GREEN_" + index, Utils.getGreenComponentHex(color2Value.substring(2, 4), depth));
                values.put("CONFIG_HGC_METER_COLOR_2_BLUE_" + index, Utils.getBlueComponentHex(color2Value.substring(4), depth));
            }
            else
            {
                // Default for colour 2: FF, FF, 00.
                values.put("CONFIG_HGC_METER_COLOR_2_RED_" + index, Utils.getRedComponentHex("FF", depth));
                values.put("CONFIG_HGC_METER_COLOR_2_GREEN_" + index, Utils.getGreenComponentHex("FF", depth));
                values.put("CONFIG_HGC_METER_COLOR_2_BLUE_" + index, Utils.getBlueComponentHex("00", depth));
            }

            if ((color3Value != null) && (!color3Value.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_COLOR_3_RED_" + index, Utils.getRedComponentHex(color3Value.substring(0, 2), depth));
                values.put("CONFIG_HGC_METER_COLOR_3_GREEN_" + index, Utils.getGreenComponentHex(color3Value.substring(2, 4), depth));
                values.put("CONFIG_HGC_METER_COLOR_3_BLUE_" + index, Utils.getBlueComponentHex(color3Value.substring(4), depth));
            }
            else
            {
                // Default for colour 3: 00, FF, 00.
                values.put("CONFIG_HGC_METER_COLOR_3_RED_" + index, Utils.getRedComponentHex("00", depth));
                values.put("CONFIG_HGC_METER_COLOR_3_GREEN_" + index, Utils.getGreenComponentHex("FF", depth));
                values.put("CONFIG_HGC_METER_COLOR_3_BLUE_" + index, Utils.getBlueComponentHex("00", depth));
            }

            if ((color4Value != null) && (!color4Value.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_COLOR_4_RED_" + index, Utils.getRedComponentHex(color4Value.substring(0, 2), depth));
                values.put("CONFIG_HGC_METER_COLOR_4_GREEN_" + index, Utils.getGreenComponentHex(color4Value.substring(2, 4), depth));
                values.put("CONFIG_HGC_METER_COLOR_4_BLUE_" + index, Utils.getBlueComponentHex(color4Value.substring(4), depth));
            }
            else
            {
                // Default for colour 4: 00, FF, FF.
                values.put("CONFIG_HGC_METER_COLOR_4_RED_" + index, Utils.getRedComponentHex("00", depth));
                values.put("CONFIG_HGC_METER_COLOR_4_GREEN_" + index, Utils.getGreenComponentHex("FF", depth));
                values.put("CONFIG_HGC_METER_COLOR_4_BLUE_" + index, Utils.getBlueComponentHex("FF", depth));
            }

            if ((color5Value != null) && (!color5Value.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_COLOR_5_RED_" + index, Utils.getRedComponentHex(color5Value.substring(0, 2), depth));
                values.put("CONFIG_HGC_METER_COLOR_5_GREEN_" + index, Utils.getGreenComponentHex(color5Value.substring(2, 4), depth));
                values.put("CONFIG_HGC_METER_COLOR_5_BLUE_" + index, Utils.getBlueComponentHex(color5Value.substring(4), depth));
            }
            else
            {
                // Default for colour 5: 00, 00, FF.
                values.put("CONFIG_HGC_METER_COLOR_5_RED_" + index, Utils.getRedComponentHex("00", depth));
                values.put("CONFIG_HGC_METER_COLOR_5_GREEN_" + index, Utils.getGreenComponentHex("00", depth));
                values.put("CONFIG_HGC_METER_COLOR_5_BLUE_" + index, Utils.getBlueComponentHex("FF", depth));
            }

            if ((color6Value != null) && (!color6Value.isEmpty()))
            {
                values.put("CONFIG_HGC_METER_COLOR_6_RED_" + index, Utils.getRedComponentHex(color6Value.substring(0, 2), depth));
                values.put("CONFIG_HGC_METER_COLOR_6_GREEN_" + index, Utils.getGreenComponentHex(color6Value.substring(2, 4), depth));
                values.put("CONFIG_HGC_METER_COLOR_6_BLUE_" + index, Utils.getBlueComponentHex(color6Value.substring(4), depth));
            }
            else
            {                
                // Default for colour 6: all three components 00.
                values.put("CONFIG_HGC_METER_COLOR_6_RED_" + index, Utils.getRedComponentHex("00", depth));
                values.put("CONFIG_HGC_METER_COLOR_6_GREEN_" + index, Utils.getGreenComponentHex("00", depth));
                values.put("CONFIG_HGC_METER_COLOR_6_BLUE_" + index, Utils.getBlueComponentHex("00", depth));
            }

            // Reached only when every key above was written without an exception.
            return true;

        }
        catch (Exception ex)
        {
            // Only the exception message is logged, with no meter name or index, so the log line
            // alone does not say which meter failed.
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - Meter Parse Error: " + ex.getMessage(), Log.Level.DEBUG);
        }
        
        return false;
    }
    
}
