package com.microchip.codegen_libgol;

import com.microchip.mhc.hconfig.HConfig;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * Utility functions for image formats, color depth conversion and DOM lookups.
 */
public class Utils 
{

    public static enum ImageFormat 
    {
        JPEG,
        BMP,
        PNG,
        GIF,
        TIFF,
        Other;
    }
    
    public static enum ColorDepth 
    {
        BPP_1,
        BPP_4,
        BPP_8,
        BPP_16,  
        BPP_24,
        BPP_32;
    }
    
    /**
     * Checks leading magic bytes in a fixed order and returns the first match. Needs at least two
     * bytes; a two-byte array that passes no JPEG or BMP test reaches the PNG test and throws
     * ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
     */
    public static ImageFormat getFormat(byte[] bytes) 
    {
        if (Byte.compare(bytes[0], (byte)0xFF) == 0
                && Byte.compare(bytes[1], (byte)0xD8) == 0) 
        {
            return ImageFormat.JPEG;
        }

        // The BMP test uses only the first two bytes, and its first byte differs from the first
        // byte of either TIFF marker. A TIFF header is therefore never reported as BMP by this
        // test.
        if (Byte.compare(bytes[0], (byte)0x42) == 0
                && Byte.compare(bytes[1], (byte)0x4D) == 0) 
        {
            return ImageFormat.BMP;

        }

        // Compares all eight signature bytes, so any PNG check reads indexes 0 to 7.
        if (Byte.compare(bytes[0], (byte)0x89) == 0
                && Byte.compare(bytes[1], (byte)0x50) == 0
                && Byte.compare(bytes[2], (byte)0x4E) == 0
                && Byte.compare(bytes[3], (byte)0x47) == 0
                && Byte.compare(bytes[4], (byte)0x0D) == 0
                && Byte.compare(bytes[5], (byte)0x0A) == 0
                && Byte.compare(bytes[6], (byte)0x1A) == 0
                && Byte.compare(bytes[7], (byte)0x0A) == 0) 
        {
            return ImageFormat.PNG;
        }

        if (Byte.compare(bytes[0], (byte)0x47) == 0
                && Byte.compare(bytes[1], (byte)0x49) == 0
                && Byte.compare(bytes[2], (byte)0x46) == 0) 
        {
            return ImageFormat.GIF;
        }

        // little-endian "II*\0" or big-endian "MM\0*" header
        if (Byte.compare(bytes[0], (byte)0x49) == 0
                && Byte.compare(bytes[1], (byte)0x49) == 0
                && Byte.compare(bytes[2], (byte)0x2A) == 0
                && Byte.compare(bytes[3], (byte)0x00) == 0
                || Byte.compare(bytes[0], (byte)0x4D) == 0
                && Byte.compare(bytes[1], (byte)0x4D) == 0
                && Byte.compare(bytes[2], (byte)0x00) == 0
                && Byte.compare(bytes[3], (byte)0x2A) == 0) 
        {
            return ImageFormat.TIFF;
        }

        // Reached for any header not matched above, including input that is too short to match
        // only the longer signatures.
        return ImageFormat.Other;
    }
    
    /**
     * Gets the Graphics Library's configured color depth.
     *
     * @return      the configured Graphics Library color depth
     */
    public static ColorDepth getColorDepth()
    {
        // Throws NullPointerException if the symbol has no string value, because equals is called
        // on the result.
        String depth = HConfig.getStringSymbolValue("GFX_CFG_COLOR_DEPTH_SIZE");
        if (depth.equals("GFX_COLOR_DEPTH_1")) 
        {
            return ColorDepth.BPP_1;
        }

        if (depth.equals("GFX_COLOR_DEPTH_4")) 
        {
            return ColorDepth.BPP_4;
        }

        if (depth.equals("GFX_COLOR_DEPTH_8")) 
        {
            return ColorDepth.BPP_8;
        }

        if (depth.equals("GFX_COLOR_DEPTH_16")) 
        {
            return ColorDepth.BPP_16;
        }

        // Any value not listed above, including an unrecognized symbol string, is treated as 24
        // bits per pixel; BPP_32 is never returned.
        return ColorDepth.BPP_24;
    }  
    
    /**
     * Gets the red component of a color with the specified color depth
     *
     * @param red           the red component
     * @param fromDepth     the current color depth of the color 
     * @param toDepth       the color depth to convert to  
     *
     * @return              the red component in the specified color depth
     */
    public static int getRedComponent(int red, ColorDepth fromDepth, ColorDepth toDepth)
    {
        // Reduces the channel to the target depth, then shifts it back to the top of an 8-bit
        // range. For example, 24-bit red 0xC8 to BPP_16 gives 0xC8 >> 3 = 25, then 25 << 3 = 200.
        // BPP_24 and BPP_32 targets get no shift.
        if(fromDepth == toDepth)
            return red;

        if(toDepth == ColorDepth.BPP_1)
            red = convertRedComponent(red, fromDepth, toDepth) << 7;
        else if(toDepth == ColorDepth.BPP_4)
            red = convertRedComponent(red, fromDepth, toDepth) << 7;
        else if(toDepth == ColorDepth.BPP_8)
            red = convertRedComponent(red, fromDepth, toDepth) << 5;
        else if(toDepth == ColorDepth.BPP_16)
            red = convertRedComponent(red, fromDepth, toDepth) << 3;

        // Clamps to one byte; 1- and 4-bit targets yield 1 << 7 = 128 at most, so only larger
        // shifted values reach this.
        if(red > 255)
            red = 255;

        return red;
    }
    
    /**
     * Gets the blue component of a color with the specified color depth
     *
     * @param blue          the blue component
     * @param fromDepth     the current color depth of the color 
     * @param toDepth       the color depth to convert to  
     *
     * @return              the blue component in the specified color depth
     */
    public static int getBlueComponent(int blue, Utils.ColorDepth fromDepth, Utils.ColorDepth toDepth)
    {
        if(fromDepth == toDepth)
            return blue;

        if(toDepth == Utils.ColorDepth.BPP_1)
            blue = convertBlueComponent(blue, fromDepth, toDepth) << 7;
        else if(toDepth == Utils.ColorDepth.BPP_4)
            blue = convertBlueComponent(blue, fromDepth, toDepth) << 7;
        else if(toDepth == Utils.ColorDepth.BPP_8)
            blue = convertBlueComponent(blue, fromDepth, toDepth) << 6;
        else if(toDepth == Utils.ColorDepth.BPP_16)
            blue = convertBlueComponent(blue, fromDepth, toDepth) << 3;

        if(blue > 255)
            blue = 255;

        return blue;
    }    
    
    /**
     * Gets the green component of a color with the specified color depth
     *
     * @param green         the green component
     * @param fromDepth     the current color depth of the color 
     * @param toDepth       the color depth to convert to  
     *
     * @return              the green component in the specified color depth
     */
    public static int getGreenComponent(int green, Utils.ColorDepth fromDepth, Utils.ColorDepth toDepth)
    {
        if(fromDepth == toDepth)
            return green;

        if(toDepth == Utils.ColorDepth.BPP_1)
            green = convertGreenComponent(green, fromDepth, toDepth) << 7;
        else if(toDepth == Utils.ColorDepth.BPP_4)
            green = convertGreenComponent(green, fromDepth, toDepth) << 7;
        else if(toDepth == Utils.ColorDepth.BPP_8)
            green = convertGreenComponent(green, fromDepth, toDepth) << 5;
        else if(toDepth == Utils.ColorDepth.BPP_16)
            green = convertGreenComponent(green, fromDepth, toDepth) << 2;

        if(green > 255)
            green = 255;

        return green;
    }      
    
    /**
     * Converts the red component of a color to the specified color depth
     *
     * @param red           the red component
     * @param fromDepth     the current color depth of the color 
     * @param toDepth       the color depth to convert to 
     *
     * @return              the red component converted to the specified color depth
     */
    public static int convertRedComponent(int red, Utils.ColorDepth fromDepth, Utils.ColorDepth toDepth)
    {
        if(fromDepth == toDepth)
            return red;

        // Maps a channel value from the field width of fromDepth to that of toDepth. Source depths
        // other than 8, 16 and 24 fall to default and return the value unchanged.
        switch(fromDepth)
        {
            case BPP_8:
                // This empty statement leaves the value unchanged for 1- and 4-bit targets.
                if( (toDepth == ColorDepth.BPP_1) || (toDepth == ColorDepth.BPP_4) );
                else if(toDepth == ColorDepth.BPP_16)
                    red = ((red & 0x07) << 2);
                else if(toDepth == ColorDepth.BPP_24)
                    red = ((red & 0x07) << 5);
                break;

            case BPP_16:
                // For 1- and 4-bit targets, the 5-bit 16-bpp field becomes a single on/off bit
                // that is set above the midpoint 0x0F.
                if(toDepth == ColorDepth.BPP_1)
                    red = red > 0x000F ? 1:0;
                else if(toDepth == ColorDepth.BPP_4)
                    red = red > 0x000F ? 1:0;
                else if(toDepth == ColorDepth.BPP_8)
                    red = red >> 2;
                else if(toDepth == ColorDepth.BPP_24)
                {
                    // Values from 0x7F upward are clamped to 255, so the shift never produces more
                    // than one byte. For example, 0x7E << 3 = 0x3F0 stays below that clamp.
                    if(red < 0x007F)
                        red = red << 3;
                    else
                        red = 255;
                }
                break;

            case BPP_24:
                // 24-bit channels become a single on/off bit when they exceed 0x7F, which is half
                // of 255.
                if(toDepth == ColorDepth.BPP_1)
                    red = red > 0x007F ? 1:0;
                else if(toDepth == ColorDepth.BPP_4)
                    red = red > 0x007F ? 1:0;
                else if(toDepth == ColorDepth.BPP_8)
                    red = red >> 5;
                else if(toDepth == ColorDepth.BPP_16)
                    red = red >> 3;
                break;
                
            default:
                break;
        }

        return red;

    }

    /**
     * Converts the blue component of a color to the specified color depth
     *
     * @param blue          the blue component
     * @param fromDepth     the current color depth of the color 
     * @param toDepth       the color depth to convert to 
     *
     * @return              the blue component converted to the specified color depth
     */
    public static int convertBlueComponent(int blue, Utils.ColorDepth fromDepth, Utils.ColorDepth toDepth)
    {
        if(fromDepth == toDepth)
            return blue;

        switch(fromDepth)
        {
            case BPP_8:
                if((toDepth == Utils.ColorDepth.BPP_1) || (toDepth == Utils.ColorDepth.BPP_4));
                else if(toDepth == Utils.ColorDepth.BPP_16)
                    blue = ((blue & 0x03) << 3);
                else if(toDepth == Utils.ColorDepth.BPP_24)
                    blue = ((blue & 0x03) << 6);
               break;

            case BPP_16:
                if(toDepth == Utils.ColorDepth.BPP_1)
                    blue = blue > 0x000F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_4)
                    blue = blue > 0x000F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_8)
                    blue = blue >> 3;
                else if(toDepth == Utils.ColorDepth.BPP_24)
                {
                    if(blue < 0x007F)
                        blue = blue << 3;
                    else
                        blue = 255;
                }
               break;

            case BPP_24:
                if(toDepth == Utils.ColorDepth.BPP_1)
                    blue = blue > 0x007F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_4)
                    blue = blue > 0x007F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_8)
                    blue = blue >> 6;
                else if(toDepth == Utils.ColorDepth.BPP_16)
                    blue = blue >> 3;
                break;
                
            default:
                break;
        }
        return blue;
    }
    
    /**
     * Converts the green component of a color to the specified color depth
     *
     * @param green         the green component
     * @param fromDepth     the current color depth of the color 
     * @param toDepth       the color depth to convert to 
     *
     * @return              the green component converted to the specified color depth
     */
    public static int convertGreenComponent(int green, Utils.ColorDepth fromDepth, Utils.ColorDepth toDepth)
    {
        if(fromDepth == toDepth)
            return green;

        switch(fromDepth)
        {
            case BPP_8:
                if((toDepth == Utils.ColorDepth.BPP_1) || (toDepth == Utils.ColorDepth.BPP_4));
                else if(toDepth == Utils.ColorDepth.BPP_16)
                    green = (green & 0x07) << 3;
                else if(toDepth == Utils.ColorDepth.BPP_24)
                    green = (green & 0x07) << 5;
               break;

            case BPP_16:
                if(toDepth == Utils.ColorDepth.BPP_1)
                    green = green > 0x000F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_4)
                    green = green > 0x000F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_8)
                    green = green >> 3;
                else if(toDepth == Utils.ColorDepth.BPP_24)
                {
                    if(green < 0x007F)
                        green = green << 2;
                    else
                        green = 255;
                }
               break;

            case BPP_24:
                if(toDepth == Utils.ColorDepth.BPP_1)
                    green = green > 0x007F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_4)
                    green = green > 0x007F ? 1:0;
                else if(toDepth == Utils.ColorDepth.BPP_8)
                    green = green >> 5;
                else if(toDepth == Utils.ColorDepth.BPP_16)
                    green = green >> 2;
                break;
                
            default:
                break;
        }

        return green;
    }
    
    /**
     * An alpha of -1 returns the color unchanged; any other value must be in 0 to 255, or the
     * Color constructor throws IllegalArgumentException.
     */
    public static Color blendColor(Color c, int alpha)
    {
        if(alpha == -1) // no alpha value specified
            return c;      
        else
            // a color has a max alpha of 255
            return new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha);       
    }
    
    /*
     * The way the colors are stored is in integer components of the red, green, and blue colors
     * In order to parsed out into hex value that the Graphics Library expects, need to convert the 
     * color components to the current color depth
     */
    
    public static String getRedComponentHex(String sred, ColorDepth depth)
    {
        // At depths other than 8 bpp, the hex digits pass through with only the "0x" prefix and
        // are not validated.
        String str = "0x" + sred;
        
        if(depth == ColorDepth.BPP_8)
        {
            int red = Integer.parseInt(sred, 16);
            red = convertRedComponent(red, ColorDepth.BPP_24, depth);
            red = red << 5;
            // A one-digit result gets a trailing zero, not a leading one, so a value of 0 becomes
            // "0x00". A value such as 0x5 would become "0x50".
            str = (Integer.toHexString(red).length()) > 1 ? "0x" + Integer.toHexString(red) : "0x" + Integer.toHexString(red) + "0";
        }
        
        return str; 
    }
    
    public static String getGreenComponentHex(String sgreen, ColorDepth depth)
    {
        String str = "0x" + sgreen;
        
        if(depth == ColorDepth.BPP_8)
        {
            int green = Integer.parseInt(sgreen, 16);
            green = convertGreenComponent(green, ColorDepth.BPP_24, depth);
            green = green << 5;
            str = (Integer.toHexString(green).length()) > 1 ? "0x" + Integer.toHexString(green) : "0x" + Integer.toHexString(green) + "0";
        }
        
        return str; 
    }
    
    public static String getBlueComponentHex(String sblue, ColorDepth depth)
    {
        String str = "0x" + sblue;
        
        if(depth == ColorDepth.BPP_8)
        {
            int blue = Integer.parseInt(sblue, 16);
            blue = convertBlueComponent(blue, ColorDepth.BPP_24, depth);
            // Blue uses shift 6 to match its 2-bit field at 8 bpp; red and green use shift 5.
            blue = blue << 6;
            str = (Integer.toHexString(blue).length()) > 1 ? "0x" + Integer.toHexString(blue) : "0x" + Integer.toHexString(blue) + "0";
        }
        
        return str;  
    }
    
    /**
     * Converts a RGB value to it's 6 digit hex value
     * @param red
     * @param green
     * @param blue
     * @return 
     */
    public static String RGBtoHex(int red, int green, int blue)
    {
        // Each channel is padded to two hex digits so that the result is always six characters for
        // inputs from 0 to 255. Values above 255 produce longer strings.
        String sred = Integer.toHexString( red ).toUpperCase();
        String sgreen = Integer.toHexString( green ).toUpperCase();
        String sblue = Integer.toHexString( blue ).toUpperCase();

        //if value is only 1 digit, set to zero in front of it
        if (sred.length() == 1) 
        {
            sred = "0" + sred;
        }

        if (sgreen.length() == 1) 
        {
            sgreen = "0" + sgreen;
        }

        if (sblue.length() == 1) 
        {
            sblue = "0" + sblue;
        }  
        
        String str = sred + sgreen + sblue;

        return str;
    }
    
    /**
     * Converts a RGB value to it's 6 digit hex value
     * @param rgb the integer color value
     * @return 
     */
    public static String RGBtoHex(int rgb)
    {
        // Bits above 23, such as alpha, are masked off; after masking, each shift leaves a value
        // from 0 to 255.
        int red = (rgb & 0x00FF0000) >> 16;
        int green = (rgb & 0x0000FF00) >> 8;
        int blue = rgb & 0x000000FF;
        
        return RGBtoHex(red, green, blue);
    }
    
    /**
     * Creates a new color based on a RGB hex value
     */
    
    public static Color HextoColor(String hex) 
    {
        // Expects at least six hex digits with no prefix, where blue takes everything from index 4
        // onward. A shorter string throws StringIndexOutOfBoundsException.
        int red = Integer.valueOf(hex.substring(0,2),16);
        int green = Integer.valueOf(hex.substring(2,4),16);
        int blue = Integer.valueOf(hex.substring(4),16);
        return new Color(red, green, blue);
    }
    
    
    /**
     * Returns null unless there are exactly three comma-separated integers that form a valid
     * color. Whitespace around a number causes a parse failure, which also returns null.
     */
    public static Color commaColorStringToColor(String str)
    {
        String[] vals = str.split(",");
        if (vals.length == 3)
        {
            try {
                int red = Integer.valueOf(vals[0]);
                int green = Integer.valueOf(vals[1]);
                int blue = Integer.valueOf(vals[2]);
                return new Color(red, green, blue);
            } catch (Exception ex)
            {
                return null;
            }    
        }
        return null;
    }
    

    public static org.w3c.dom.Node findNode(org.w3c.dom.Node parent, String name) {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            // Matches only direct children, returns the first one found, and may return a
            // non-element node such as text.
            if (nodes.item(i).getNodeName().equals(name))
                return nodes.item(i);
        }
        return null;
    }
    
    public static Element findElement(org.w3c.dom.Node parent, String name) {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            if (nodes.item(i).getNodeName().equals(name) && nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                return (Element) nodes.item(i);
            }
        }
        return null;
    }
    
    // find all elements with the given name
    public static List<Element> findElementsByName(org.w3c.dom.Node parent, String name) {
        List<Element> elements = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            if (nodes.item(i).getNodeName().equals(name) && nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                elements.add((Element) nodes.item(i));
            }
        }
        return elements;
    }
    
    public static String findElementGetTextValue(Element ele, String tagName) {
        String textVal = null;
        // Unlike the other lookups here, this one searches all descendants in document order. It
        // returns null when no such element exists or when the element has no child.
        NodeList nl = ele.getElementsByTagName(tagName);
        if(nl != null && nl.getLength() > 0) {
            Element el = (Element)nl.item(0);
            if (el != null && el.getFirstChild() != null)
                textVal = el.getFirstChild().getNodeValue();
        }
 
        return textVal;
    }

}
