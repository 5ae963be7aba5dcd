/*
 * Turns one rectangle primitive element into entries of a shared map whose keys carry an index
 * suffix: corner points, an optional corner radius, the outline style and color, and the fill
 * style with its colors. The two points are read as "x,y" pairs, converted through the width and
 * height helpers, and pulled inward by the radius. Outline entries appear only when Outline is
 * "true", and fill entries only when FillStyle is present and not "None". The method returns false
 * when both Outline and FillStyle are null, and also when any step throws, in which case the
 * exception is logged.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RectangleParser extends GraphicsObjectParser {
    
    
    /**
     * Returns true after writing all the entries that apply. Keys are suffixed with index so many
     * rectangles can share one values map.
     */
    protected static boolean parse_rectangle(Node rectNode, Map<String, Object> values, int index) {
        try {
            Element rect = (Element) rectNode;

            String indexString = String.valueOf(index);
            String name = getTextValue(rect, "Name");
            String p1 = getTextValue(rect, "Point1");
            String p2 = getTextValue(rect, "Point2");
            String radius = getTextValue(rect, "Radius");
            String outline = getTextValue(rect, "Outline");
            String lineColor = getTextValue(rect, "LineColor");
            String lineStyle = getTextValue(rect, "LineStyle");
            String lineThickness = getTextValue(rect, "LineThickness");
            String fillStyle = getTextValue(rect, "FillStyle");
            String fillColor = getTextValue(rect, "FillColor");
            String alpha = getTextValue(rect, "Alpha");
            String startColor = getTextValue(rect, "StartColor");
            String endColor = getTextValue(rect, "EndColor");
            
            // A rectangle with neither an outline nor a fill setting is rejected before anything
            // is written, so no ID entry is left behind for it.
            if (outline == null && fillStyle == null) {
                return false;
            }
            
            values.put("CONFIG_GFX_HGC_RECTANGLE_ID_" + indexString, name);

            String[] p1coord;
            p1coord = p1.split(",");
            int p1x = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(p1coord[0]);
            int p1y = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(p1coord[1]);
 
            String[] p2coord;
            p2coord = p2.split(",");
            int p2x = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(p2coord[0]);
            int p2y = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(p2coord[1]);

            // Radius is optional. When present it must parse as an integer; otherwise
            // NumberFormatException sends control to the catch.
            int rad = 0;
            if (radius != null) {
                rad = Integer.parseInt(radius);
            }

            // Each corner moves inward by the radius. Points (10,10) and (110,60) with a radius of
            // 5 become (15,15) and (105,55).
            p1x = p1x + rad;
            p1y = p1y + rad;
            p2x = p2x - rad;
            p2y = p2y - rad;
            
            values.put("CONFIG_HGC_RECTANGLE_P1X_" + indexString, String.valueOf(p1x));
            values.put("CONFIG_HGC_RECTANGLE_P1Y_" + indexString, String.valueOf(p1y));
            values.put("CONFIG_HGC_RECTANGLE_P2X_" + indexString, String.valueOf(p2x));
            values.put("CONFIG_HGC_RECTANGLE_P2Y_" + indexString, String.valueOf(p2y));
            
            // The radius key exists only for rounded rectangles, so a zero radius leaves it out of
            // the map.
            if (rad != 0) {
                values.put("CONFIG_HGC_RECTANGLE_RADIUS_" + indexString, String.valueOf(rad));
            }
            
            if ((outline != null) && outline.equals("true")) {
                values.put("CONFIG_HGC_RECTANGLE_OUTLINE_" + indexString, String.valueOf(outline));
                // Starts from thin solid, so an unrecognised style or thickness pair still yields
                // a line style; each of the six known pairs picks its matching flag.
                String lineStyleString = "GFX_LINE_STYLE_THIN_SOLID";
                if (lineStyle.equals("Solid") && lineThickness.equals("Thin")) {
                    lineStyleString = "GFX_LINE_STYLE_THIN_SOLID";
                } else if (lineStyle.equals("Dot") && lineThickness.equals("Thin")) {
                    lineStyleString = "GFX_LINE_STYLE_THIN_DOTTED";
                } else if (lineStyle.equals("Dash") && lineThickness.equals("Thin")) {
                    lineStyleString = "GFX_LINE_STYLE_THIN_DASHED";
                } else if (lineStyle.equals("Solid") && lineThickness.equals("Thick")) {
                    lineStyleString = "GFX_LINE_STYLE_THICK_SOLID";
                } else if (lineStyle.equals("Dot") && lineThickness.equals("Thick")) {
                    lineStyleString = "GFX_LINE_STYLE_THICK_DOTTED";
                } else if (lineStyle.equals("Dash") && lineThickness.equals("Thick")) {
                    lineStyleString = "GFX_LINE_STYLE_THICK_DASHED";
                }
                values.put("CONFIG_HGC_RECTANGLE_OUTLINE_STYLE_" + indexString, lineStyleString);

                // LineColor is read as hex digits in RRGGBB order and split into two-digit
                // channels with a 0x prefix. For example, FF8000 gives 0xFF, 0x80 and 0x00.
                values.put("CONFIG_HGC_RECTANGLE_OUTLINE_RED_" + indexString, "0x" + lineColor.substring(0, 2));
                values.put("CONFIG_HGC_RECTANGLE_OUTLINE_GREEN_" + indexString, "0x" + lineColor.substring(2, 4));
                values.put("CONFIG_HGC_RECTANGLE_OUTLINE_BLUE_" + indexString, "0x" + lineColor.substring(4));                
            }
            
            // if fill style is not specified, do not draw the fill
            if ((fillStyle != null) && (!fillStyle.equals("None"))) {

                String fillStyleString = "";

                // Color and Alpha_Color fills take their channels from FillColor in the same way.
                // The alpha fill also emits the Alpha text unchanged.
                if (fillStyle.equals("Color")) {
                    fillStyleString = "GFX_FILL_STYLE_COLOR";
                    values.put("CONFIG_HGC_RECTANGLE_FILL_RED_" + indexString, "0x" + fillColor.substring(0, 2));
                    values.put("CONFIG_HGC_RECTANGLE_FILL_GREEN_" + indexString, "0x" + fillColor.substring(2, 4));
                    values.put("CONFIG_HGC_RECTANGLE_FILL_BLUE_" + indexString, "0x" + fillColor.substring(4));                
                } else if (fillStyle.equals("Alpha_Color")) {
                    fillStyleString = "GFX_FILL_STYLE_ALPHA_COLOR";
                    values.put("CONFIG_HGC_RECTANGLE_FILL_RED_" + indexString, "0x" + fillColor.substring(0, 2));
                    values.put("CONFIG_HGC_RECTANGLE_FILL_GREEN_" + indexString, "0x" + fillColor.substring(2, 4));
                    values.put("CONFIG_HGC_RECTANGLE_FILL_BLUE_" + indexString, "0x" + fillColor.substring(4));                
                    values.put("CONFIG_HGC_RECTANGLE_ALPHA_" + indexString, alpha);                
                } else if (fillStyle.equals("None")) {
                    // Do Nothing
                } else {

                    // Every other style is treated as a gradient: the name picks the direction
                    // flag, and StartColor and EndColor are both split into channels. An unknown
                    // name still emits the gradient colors but leaves the fill style as an empty
                    // string.
                    if (fillStyle.equals("Gradient_Down")) {
                        fillStyleString = "GFX_FILL_STYLE_GRADIENT_DOWN";
                    } else if (fillStyle.equals("Gradient_Up")) {
                        fillStyleString = "GFX_FILL_STYLE_GRADIENT_UP";
                    } else if (fillStyle.equals("Gradient_Right")) {
                        fillStyleString = "GFX_FILL_STYLE_GRADIENT_RIGHT";
                    } else if (fillStyle.equals("Gradient_Left")) {
                        fillStyleString = "GFX_FILL_STYLE_GRADIENT_LEFT";
                    } else if (fillStyle.equals("Gradient_Double_Ver")) {
                        fillStyleString = "GFX_FILL_STYLE_GRADIENT_DOUBLE_VER";
                    } else if (fillStyle.equals("Gradient_Double_Hor")) {
                        fillStyleString = "GFX_FILL_STYLE_GRADIENT_DOUBLE_HOR";
                    }
                    values.put("CONFIG_HGC_RECTANGLE_GRADIENT_START_RED_" + indexString, "0x" + startColor.substring(0, 2));
                    values.put("CONFIG_HGC_RECTANGLE_GRADIENT_START_GREEN_" + indexString, "0x" + startColor.substring(2, 4));
                    values.put("CONFIG_HGC_RECTANGLE_GRADIENT_START_BLUE_" + indexString, "0x" + startColor.substring(4));                
                    values.put("CONFIG_HGC_RECTANGLE_GRADIENT_END_RED_" + indexString, "0x" + endColor.substring(0, 2));
                    values.put("CONFIG_HGC_RECTANGLE_GRADIENT_END_GREEN_" + indexString, "0x" + endColor.substring(2, 4));
                    values.put("CONFIG_HGC_RECTANGLE_GRADIENT_END_BLUE_" + indexString, "0x" + endColor.substring(4));                
                }
                
                // Written after the branches, so the style key is set for every fill style that
                // reaches this block.
                values.put("CONFIG_HGC_RECTANGLE_FILL_STYLE_" + indexString, fillStyleString);
            }  
            
            return true;
        }
        catch (Exception ex) {
            // Failures from missing coordinates, a bad radius or color strings that are too short
            // are logged at debug level and return false. Entries written before the failure stay
            // in the map.
            Log.write("GOL Code Generator", Log.Severity.Error, "Rectangle Primitive Parse Error: " + ex.getMessage(),
                    Log.Level.DEBUG);
            return false;

        }
    }

}
