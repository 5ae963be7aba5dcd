/*
 * Turns one image element of the graphics design XML into configuration entries in the caller's
 * values map: the ID, the origin in absolute pixels, the image ID, and optionally the transparency
 * color bytes and a clip rectangle. Every key ends in the given index, so several images can share
 * one map. Any exception is logged and returns false, and entries already written stay in the map.
 */
package com.microchip.codegen_libgol;

import com.microchip.mhc.log.Log;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ImageParser extends GraphicsObjectParser
{
    /**
     * Returns true once the entries are written. Returns false when the Image text is null or
     * empty, or when any step throws. Precondition: imageNode is an Element.
     */
    protected static boolean parse_image(Node imageNode,Map<String, Object> values,int index)
    {
        try
        {
            Element imageEl = (Element)imageNode;
            String indexString = String.valueOf(index);
            String name = getTextValue(imageEl,"Name");
            String origin = getTextValue(imageEl,"Origin");
            String image = getTextValue(imageEl,"Image");
            String transparencyColor = getTextValue(imageEl,"TransparencyColor");
            String clipArea = getTextValue(imageEl, "ClipArea");
            
            // This check comes before any put, so an image without a source writes nothing for
            // this index.
            if( (image == null) || image.isEmpty() )
                return false;
            
            values.put("CONFIG_GFX_HGC_IMAGE_ID_"+indexString, name);
            
            // Origin is "x,y" in relative units. A null Origin or one without a comma throws here,
            // and the catch below turns that into false.
            String[] origincoord= origin.split(",");
            int ox = GraphicsCodeGenerator.getAbsoluteWidthFromRelative(origincoord[0]);
            int oy = GraphicsCodeGenerator.getAbsoluteHeightFromRelative(origincoord[1]);
            
            values.put("CONFIG_HGC_IMAGE_ORIGIN_X_"+indexString, String.valueOf(ox));
            values.put("CONFIG_HGC_IMAGE_ORIGIN_Y_"+indexString, String.valueOf(oy));
            values.put("CONFIG_GFX_HGC_IMAGE_IMAGE_ID_"+indexString, image);

            // The color is read as RRGGBB hex text, so "FF8000" gives 0xFF, 0x80 and 0x00. Blue
            // takes everything after the fourth character, and text shorter than four characters
            // throws.
            if ((transparencyColor != null) && (!transparencyColor.isEmpty())) {
                values.put("CONFIG_HGC_IMAGE_TRANSPARENCY_RED_" + indexString, "0x" + transparencyColor.substring(0, 2));
                values.put("CONFIG_HGC_IMAGE_TRANSPARENCY_GREEN_" + indexString, "0x" + transparencyColor.substring(2, 4));
                values.put("CONFIG_HGC_IMAGE_TRANSPARENCY_BLUE_" + indexString, "0x" + transparencyColor.substring(4));
            }
            
            if ((clipArea != null) && !clipArea.isEmpty()) {
                String[] clipValues = clipArea.split(",");
                // Clip values are copied as text, without the relative-to-absolute conversion used
                // for the origin. Any count other than four adds no clip keys and writes no log
                // entry.
                if (clipValues.length == 4) {
                    values.put("CONFIG_HGC_IMAGE_CLIP_X_"+indexString, clipValues[0]);
                    values.put("CONFIG_HGC_IMAGE_CLIP_Y_"+indexString, clipValues[1]);
                    values.put("CONFIG_HGC_IMAGE_CLIP_WIDTH_"+indexString, clipValues[2]);
                    values.put("CONFIG_HGC_IMAGE_CLIP_HEIGHT_"+indexString, clipValues[3]);
                }
            }
        } catch (Exception ex)
        {
            Log.write("GOL Code Generator",Log.Severity.Error,"Image Primitive Parse Error: "+ ex.getMessage(),Log.Level.DEBUG);
            return false;
        }
        
        return true;
    }
}
