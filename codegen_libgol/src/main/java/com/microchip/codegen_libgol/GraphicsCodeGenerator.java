package com.microchip.codegen_libgol;

import com.microchip.mhc.hconfig.FileDesc;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.utils.Utils;

import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Walks the designer XML's screens and hands each graphics object to its parser, which puts the
 * object's CONFIG_HGC_* template values. Holds the schemes and fonts the parsers look up, filled by
 * GraphicsResourceGenerator.generateHConfigValues before parseXML runs.
 */
public class GraphicsCodeGenerator {

    /**
     * A scheme of the designer; font is the name of its font, or null when it has none.
     */
    public static class Scheme {
        public String font;
    }

    /**
     * The schemes by name, in the designer's order: the i-th is emitted as gfxScheme<i>.
     */
    static Map<String, Scheme> _schemeVals = new LinkedHashMap<>();

    /**
     * The designer's fonts by name.
     */
    static Map<String, GraphicsResourceGenerator.FontDef> fontDefs = new HashMap<>();

    public static final EventController eventController = new EventController();

    /**
     * Puts the values of every screen and of the objects on it. Objects get an index per kind,
     * counted over all screens; an object its parser rejects takes no index and is left out of its
     * screen's object list, so the rest still generates. Returns false when the XML can't be read.
     */
    public static boolean parseXML(List<FileDesc> templates, Map<String, Object> vals, String xml) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            // Taken once, in the map's insertion order, so a parser's scheme position i matches
            // the emitted gfxScheme<i>.
            String[] schemeNames = _schemeVals.keySet().toArray(new String[0]);
            Map<String, Integer> counts = new HashMap<>();
            int screenIndex = 0;

            Element screens = Utils.findElement(doc.getDocumentElement(), "Screens");
            if (screens != null) {
                for (Element screen : Utils.findElementsByName(screens, "Screen")) {
                    String prefix = "CONFIG_HGC_SCREEN_" + screenIndex;
                    vals.put("CONFIG_HGC_SCREEN_NAME_" + screenIndex, Utils.findElementGetTextValue(screen, "Name"));

                    int objectIndex = 0;
                    Element objects = Utils.findElement(screen, "Objects");
                    // A screen without an Objects element gets an object count of 0. Text and
                    // comment nodes between objects are skipped.
                    for (Node node = objects == null ? null : objects.getFirstChild(); node != null; node = node.getNextSibling()) {
                        if (node.getNodeType() != Node.ELEMENT_NODE) {
                            continue;
                        }
                        String kind = node.getNodeName();
                        // Counts run per kind over all screens: two Windows on screen 0 and one on
                        // screen 1 get indices 0, 1 and 2.
                        int index = counts.getOrDefault(kind, 0);
                        // Index and slot advance only on success, so a rejected object leaves no
                        // gap in either numbering.
                        if (parseObject(kind, node, vals, index, schemeNames)) {
                            vals.put(prefix + "_OBJECT_" + objectIndex + "_TYPE", kind);
                            vals.put(prefix + "_OBJECT_" + objectIndex + "_INDEX", String.valueOf(index));
                            counts.put(kind, index + 1);
                            objectIndex++;
                        }
                    }
                    vals.put(prefix + "_OBJECT_COUNT", String.valueOf(objectIndex));
                    screenIndex++;
                }
            }
            // Put even when there is no Screens element, giving 0 screens.
            vals.put("CONFIG_HGC_SCREEN_COUNT", String.valueOf(screenIndex));
            // Reached only when the whole XML parsed. On an exception, values already put stay in
            // vals, but this flag is not set.
            vals.put("CONFIG_GFX_HGC_HAS_GEN", true);
        } catch (Exception ex) {
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - XML Parse Error: " + ex.getMessage(), Log.Level.USER);
            return false;
        }
        return true;
    }

    /**
     * Hands one object to the parser of its element name.
     */
    private static boolean parseObject(String kind, Node node, Map<String, Object> vals, int index, String[] schemeNames) {
        int numSchemes = schemeNames.length;
        switch (kind) {
            case "Window":
                return WindowParser.parse_window(node, vals, index, numSchemes, schemeNames);
            case "StaticText":
                return StaticTextParser.parse_staticText(node, vals, index, numSchemes, schemeNames);
            case "EditBox":
                return EditBoxParser.parse_editBox(node, vals, index, numSchemes, schemeNames);
            case "TextEntry":
                return TextEntryParser.parse_textEntry(node, vals, index, numSchemes, schemeNames);
            case "RadioButton":
                return RadioButtonParser.parse_radioButton(node, vals, index, numSchemes, schemeNames);
            case "GroupBox":
                return GroupBoxParser.parse_groupBox(node, vals, index, numSchemes, schemeNames);
            case "ListBox":
                return ListBoxParser.parse_listBox(node, vals, index, numSchemes, schemeNames);
            case "Meter":
                return MeterParser.parse_meter(node, vals, index, numSchemes, schemeNames);
            case "DigitalMeter":
                return DigitalMeterParser.parse_digitalMeter(node, vals, index, numSchemes, schemeNames);
            case "Slider":
                return SliderParser.parse_slider(node, vals, index, numSchemes, schemeNames);
            case "ProgressBar":
                return ProgressBarParser.parse_progressBar(node, vals, index, numSchemes, schemeNames);
            case "Picture":
                return PictureParser.parse_picture(node, vals, index, numSchemes, schemeNames);
            // These kinds take no scheme arguments.
            case "Line":
                return LineParser.parse_line(node, vals, index);
            case "Rectangle":
                return RectangleParser.parse_rectangle(node, vals, index);
            case "Text":
                return TextParser.parse_text(node, vals, index);
            case "Image":
                return ImageParser.parse_image(node, vals, index);
            default:
                Log.write("GOL Code Generator", Log.Severity.Warning, "Graphics Code Generator - Skipping unknown object \"" + kind + "\"", Log.Level.USER);
                return false;
        }
    }

    /**
     * A relative horizontal position or size, a fraction of the display, in pixels of the display
     * width (DRV_GFX_DISPLAY_WIDTH): "0.25" on a 480 pixel wide display gives 120.
     */
    public static int getAbsoluteWidthFromRelative(String relative) {
        // Text that is not a number throws NumberFormatException. Rounding is to nearest: "0.1" on
        // 475 pixels is 47.5, which gives 48.
        return Math.round(Float.parseFloat(relative.trim()) * HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_WIDTH"));
    }

    /**
     * A relative vertical position or size in pixels of the display height (DRV_GFX_DISPLAY_HEIGHT).
     */
    public static int getAbsoluteHeightFromRelative(String relative) {
        return Math.round(Float.parseFloat(relative.trim()) * HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HEIGHT"));
    }

    /**
     * The text as a C initializer of the font's character codes, ending with the terminating 0x0;
     * no text gives "0x0".
     */
    public static String getCharArray(String text, GraphicsResourceGenerator.FontDef font) {
        // One more than the text length, so all of it fits before the terminator: "Hi" gives
        // "0x48, 0x69, 0x0", and null gives "0x0".
        return getCharArray(text, (text == null ? 0 : text.length()) + 1, font);
    }

    /**
     * The text as a C initializer of length character codes: the text, cut to leave room for the
     * terminator, then 0x0 up to length. A character the font has no glyph for (outside its first
     * to last character) is left out with a warning; without a font every character is kept.
     */
    public static String getCharArray(String text, int length, GraphicsResourceGenerator.FontDef font) {
        StringBuilder array = new StringBuilder();
        int count = 0;
        if (text != null) {
            for (char c : text.toCharArray()) {
                // Stops one short of length, so with length at least 1 the last code is always a
                // 0x0 terminator.
                if (count == length - 1) {
                    break;
                }
                // firstChar and lastChar are both kept, so the range is inclusive. A left-out
                // character frees a slot that the padding fills: with 'H' missing, "Hi" gives
                // "0x69, 0x0, 0x0".
                if (font != null && (c < font.firstChar || c > font.lastChar)) {
                    Log.write("GOL Code Generator", Log.Severity.Warning, "Graphics Code Generator - Font " + font.name + " has no character '" + c + "': left out of \"" + text + "\"", Log.Level.USER);
                    continue;
                }
                // Hex is lower case and unpadded: 'A' gives 0x41 and '\n' gives 0xa.
                array.append("0x").append(Integer.toHexString(c)).append(", ");
                count++;
            }
        }
        for (; count < length; count++) {
            array.append("0x0, ");
        }
        // Drops the ", " after the last entry.
        return array.substring(0, array.length() - 2);
    }

    /**
     * Tells the user an object was not generated, and why.
     */
    public static void rejectionLogMessage(String type, String name, String msg) {
        Log.write("GOL Code Generator", Log.Severity.Warning, "Graphics Code Generator - " + type + " \"" + name + "\" was not generated: " + msg, Log.Level.USER);
    }

    /**
     * Drops the schemes and fonts of the generation that finished.
     */
    public static void cleanUpTemporaryFiles() {
        // The maps are static and shared across generations, so a run that skips this keeps the
        // last run's schemes and fonts.
        _schemeVals.clear();
        fontDefs.clear();
    }

    /**
     * Builds the C code of the designer's template actions.
     */
    public static class EventController {

        /**
         * The C code of one template action, each line indented by indent tabs. A screen target
         * changes to that screen; an object target (found by its ID) is shown, hidden, enabled,
         * disabled or given a text. Data of type "String" becomes a string literal, other data
         * stands as written.
         */
        public String generateEvent(String target, String targetType, boolean isScreen, String action, String dataType, String data, int indent) {
            String tabs = "\t".repeat(indent);
            if (isScreen) {
                // The target is inserted as written, unquoted.
                return tabs + "GFX_HGC_ChangeScreen(" + target + ");\n";
            }

            // The GOL names of the designer's kinds: GFX_GOL_StaticText..., GFX_GOL_STATICTEXT_...
            String gol = "GFX_GOL_" + (targetType.equals("Picture") ? "PictureControl" : targetType.equals("Slider") ? "ScrollBar" : targetType);
            String state = gol.toUpperCase() + "_";
            String object = "GFX_GOL_ObjectFind(GFX_INDEX_0, " + target + ")";
            String draw = "GFX_GOL_ObjectStateSet(" + object + ", " + state + "DRAW_STATE);\n";

            switch (action) {
                case "Show":
                    return tabs + "GFX_GOL_ObjectStateClear(" + object + ", " + state + "HIDE_STATE);\n" + tabs + draw;
                case "Hide":
                    // Unlike the other actions, Hide sets no DRAW_STATE.
                    return tabs + "GFX_GOL_ObjectStateSet(" + object + ", " + state + "HIDE_STATE);\n";
                case "Enable":
                    return tabs + "GFX_GOL_ObjectStateClear(" + object + ", " + state + "DISABLED_STATE);\n" + tabs + draw;
                case "Disable":
                    return tabs + "GFX_GOL_ObjectStateSet(" + object + ", " + state + "DISABLED_STATE);\n" + tabs + draw;
                case "Set Text":
                    // Backslashes are escaped before quotes. The other order would double the
                    // backslash just added before each quote. For example, a"b\c becomes
                    // "a\"b\\c".
                    String text = dataType.equals("String") ? "(GFX_XCHAR*)\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : data;
                    return tabs + gol + "TextSet(" + object + ", " + text + ");\n" + tabs + draw;
                default:
                    Log.write("GOL Code Generator", Log.Severity.Warning, "Graphics Code Generator - Unknown action \"" + action + "\" on " + target, Log.Level.USER);
                    // An unknown action still yields a line: a C comment that marks the spot
                    // instead of a statement.
                    return tabs + "//TODO: Unknown Action \"" + action + "\"\n";
            }
        }
    }
}
