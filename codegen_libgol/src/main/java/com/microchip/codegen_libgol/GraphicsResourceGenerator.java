package com.microchip.codegen_libgol;

import com.microchip.mhc.configuration.ConfigurationManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.log.Log;
import com.microchip.mhc.project.ProjectIntf;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The designer's schemes, fonts and images: their template values, and the fonts and images as C
 * arrays in the project's gfx_hgc_resources.c. The arrays are made into a temporary file while
 * the values are put, and copied into the project once generation writes the project.
 */
public class GraphicsResourceGenerator {

    /**
     * A font of the designer: the system font it is drawn from and the characters it holds.
     */
    public static class FontDef {
        /**
         * This name keys fontDefs and also names the emitted C symbols "<name>_data" and "<name>",
         * so it has to be usable as a C identifier.
         */
        public String name;
        public String family;
        public int size;
        public int style;
        /**
         * This is an inclusive range of character codes. It is 0x20 to 0x7E when the designer
         * gives none.
         */
        public int firstChar;
        public int lastChar;
    }

    static final String RESOURCE_FILE = "gfx_hgc_resources.c";

    /**
     * This is set only when the last generateHConfigValues call wrote a resource file. Null tells
     * generate there is nothing to copy.
     */
    private static File _tempDir;

    /**
     * Puts the schemes' values (CONFIG_HGC_SCHEME_*: name, font address, and each colour RRGGBB as
     * RED/GREEN/BLUE at the configured colour depth), the fonts' and images' IDs, and fills the
     * scheme and font tables the parsers look up. The fonts and images are converted into a
     * temporary resource file; an image that can't be read is left out with an error. Returns
     * false when the XML can't be read.
     */
    public static boolean generateHConfigValues(Map<String, Object> vals, String xml) {
        try {
            // The previous run is cleared first. A run with no fonts or images, or one that fails,
            // then leaves _tempDir null, and generate copies no stale file.
            cleanUpTemporaryFiles();
            GraphicsCodeGenerator.cleanUpTemporaryFiles();
            // Malformed XML throws here, and the method returns false before any value is put.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
            Utils.ColorDepth depth = Utils.getColorDepth();
            StringBuilder resources = new StringBuilder("/* Fonts and images of the Graphics Composer's screens, generated from the designer's data. */\n#include \"gfx/gfx.h\"\n");

            List<Element> schemes = elements(root, "Schemes", "Scheme");
            // The loop index numbers the scheme's keys, so the scheme at position i in the
            // document gets the CONFIG_HGC_SCHEME_*_i keys.
            for (int i = 0; i < schemes.size(); i++) {
                GraphicsCodeGenerator.Scheme scheme = new GraphicsCodeGenerator.Scheme();
                String name = null;
                for (Node node = schemes.get(i).getFirstChild(); node != null; node = node.getNextSibling()) {
                    if (node.getNodeType() != Node.ELEMENT_NODE) {
                        continue;
                    }
                    Element field = (Element) node;
                    String value = field.getTextContent().trim();
                    if (field.getNodeName().equals("Name")) {
                        name = value;
                    } else if (field.getNodeName().equals("Font")) {
                        scheme.font = value.isEmpty() ? null : value;
                    } else {
                        // Every child other than Name and Font is taken as a colour named by its
                        // tag. In scheme 0, <Background>FF8000</Background> gives
                        // CONFIG_HGC_SCHEME_BACKGROUND_RED_0 and its GREEN and BLUE keys. The text
                        // needs at least four characters, or substring throws and the whole call
                        // returns false.
                        String key = "CONFIG_HGC_SCHEME_" + field.getNodeName().toUpperCase() + "_";
                        vals.put(key + "RED_" + i, Utils.getRedComponentHex(value.substring(0, 2), depth));
                        vals.put(key + "GREEN_" + i, Utils.getGreenComponentHex(value.substring(2, 4), depth));
                        vals.put(key + "BLUE_" + i, Utils.getBlueComponentHex(value.substring(4), depth));
                    }
                }
                vals.put("CONFIG_HGC_SCHEME_NAME_" + i, name);
                // The font is referenced by the address of the GFX_RESOURCE_HDR that fontArray
                // names after the font, so a scheme's Font must match a font's Name. No font gives
                // the C NULL.
                vals.put("CONFIG_HGC_SCHEME_FONT_" + i, scheme.font == null ? "NULL" : "&" + scheme.font);
                GraphicsCodeGenerator._schemeVals.put(name, scheme);
            }
            vals.put("CONFIG_HGC_SCHEME_COUNT", String.valueOf(schemes.size()));

            List<Element> fonts = elements(root, "Fonts", "Font");
            for (int i = 0; i < fonts.size(); i++) {
                Element el = fonts.get(i);
                FontDef font = new FontDef();
                font.name = Utils.findElementGetTextValue(el, "Name");
                font.family = Utils.findElementGetTextValue(el, "Family");
                // Size must be a plain integer. A missing or non-numeric size throws and fails the
                // whole call.
                font.size = Integer.parseInt(Utils.findElementGetTextValue(el, "Size"));
                // String.valueOf turns a missing Style into "null", which holds neither word and
                // so yields a plain font.
                String style = String.valueOf(Utils.findElementGetTextValue(el, "Style"));
                font.style = (style.contains("Bold") ? Font.BOLD : 0) | (style.contains("Italic") ? Font.ITALIC : 0);
                String first = Utils.findElementGetTextValue(el, "FirstChar");
                String last = Utils.findElementGetTextValue(el, "LastChar");
                // Integer.decode accepts decimal, "0x41" and "#41" forms.
                font.firstChar = first == null ? 0x20 : Integer.decode(first);
                font.lastChar = last == null ? 0x7E : Integer.decode(last);
                GraphicsCodeGenerator.fontDefs.put(font.name, font);
                vals.put("CONFIG_HGC_FONT_ID_" + i, font.name);
                resources.append(fontArray(font));
            }
            vals.put("CONFIG_HGC_FONT_COUNT", String.valueOf(fonts.size()));

            // Only images that were read are counted, so skipping an image leaves no gap in the
            // image key numbering.
            int count = 0;
            for (Element el : elements(root, "Images", "Image")) {
                String name = Utils.findElementGetTextValue(el, "Name");
                // The File path is relative to the configuration folder. A missing File element
                // gives a null child path, which throws and fails the whole call.
                File file = new File(Environment.projectConfigurationPath(), Utils.findElementGetTextValue(el, "File"));
                // ImageIO.read returns null when no installed reader knows the format. That case
                // and a missing file both take the skip branch.
                BufferedImage image = file.isFile() ? ImageIO.read(file) : null;
                if (image == null) {
                    Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - Image " + name + " can't be read: " + file, Log.Level.USER);
                    continue;
                }
                vals.put("CONFIG_HGC_IMAGE_NAME_" + count++, name);
                resources.append(imageArray(name, file.getName(), image, depth));
            }
            vals.put("CONFIG_HGC_IMAGE_COUNT", String.valueOf(count));

            // The C text is written only after everything has been parsed, so an earlier throw
            // leaves no temporary file.
            if (!fonts.isEmpty() || count > 0) {
                _tempDir = Files.createTempDirectory("hgc").toFile();
                Files.write(new File(_tempDir, RESOURCE_FILE).toPath(), resources.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception ex) {
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - Resource Parse Error: " + ex.getMessage(), Log.Level.USER);
            return false;
        }
        return true;
    }

    /**
     * Copies the resource file made by generateHConfigValues into the configuration's folder and
     * adds it to the project and the configuration, so the next generation removes it again.
     */
    public static void generate() {
        if (_tempDir == null) {
            return;
        }
        try {
            File dest = new File(Environment.projectConfigurationPath(), RESOURCE_FILE);
            // REPLACE_EXISTING overwrites the copy left by a previous generation instead of
            // failing.
            Files.copy(new File(_tempDir, RESOURCE_FILE).toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // This is the logical folder in the project tree: "Source Files" followed by the
            // configuration's sub-path with forward slashes.
            String logicalPath = "Source Files" + Environment.toForwardSlash(Environment.projectSubPath(Environment.projectConfigurationPath()));
            Log.write("GOL Code Generator", Log.Severity.Info, "Adding file: " + RESOURCE_FILE, Log.Level.USER);
            ProjectIntf.getInstance().addFile(RESOURCE_FILE, Environment.relativeToMPLXProject(dest.getPath()), logicalPath, false);
            ConfigurationManager.getCurrent().addFile(RESOURCE_FILE, logicalPath);
        } catch (Exception ex) {
            Log.write("GOL Code Generator", Log.Severity.Error, "Graphics Code Generator - Failed to write " + RESOURCE_FILE + ": " + ex.getMessage(), Log.Level.USER);
        }
    }

    /**
     * Deletes the temporary resource file.
     */
    public static void cleanUpTemporaryFiles() {
        if (_tempDir != null) {
            com.microchip.mhc.utils.Utils.deleteDirectory(_tempDir);
            // This reset makes generate skip until generateHConfigValues writes a new file.
            _tempDir = null;
        }
    }

    /**
     * The elements named item in the root's list element.
     */
    private static List<Element> elements(Element root, String list, String item) {
        Element el = Utils.findElement(root, list);
        // A missing list element counts as an empty list, so its COUNT value becomes 0.
        return el == null ? new ArrayList<>() : Utils.findElementsByName(el, item);
    }

    /**
     * The font's glyphs drawn with java.awt, as a C array: a header (first and last character,
     * height, as 16-bit little-endian numbers, then 1 bpp and a reserved byte), per character its
     * width and the 24-bit offset of its rows in the array, then the rows, 1 bit per pixel, least
     * significant bit first, each row padded to a byte.
     */
    static String fontArray(FontDef def) {
        Font font = new Font(def.family, def.style, def.size);
        // A 1x1 image only supplies a Graphics2D to measure the font. The metrics are read once
        // and reused for every glyph.
        Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY).createGraphics();
        FontMetrics metrics = probe.getFontMetrics(font);
        probe.dispose();
        // Every glyph bitmap uses this one height: ascent plus descent plus leading.
        int height = metrics.getHeight();
        int glyphCount = def.lastChar - def.firstChar + 1;

        BitWriter header = new BitWriter();
        BitWriter table = new BitWriter();
        BitWriter glyphs = new BitWriter();
        // The header is 2+2+2+1+1 = 8 bytes. BitWriter writes the low byte of each 16-bit value
        // first, so 0x20 becomes 0x20 0x00.
        header.put(def.firstChar, 16);
        header.put(def.lastChar, 16);
        header.put(height, 16);
        header.put(1, 8);
        header.put(0, 8);
        // The glyph rows start after the 8-byte header and one 4-byte table entry per character (a
        // width byte plus a 24-bit offset). For 0x20 to 0x7E that is 95 characters, so the rows
        // start at 8 + 380 = 388.
        int offset = 8 + 4 * glyphCount;
        for (int c = def.firstChar; c <= def.lastChar; c++) {
            int width = metrics.charWidth(c);
            table.put(width, 8);
            // Every row is flushed to whole bytes, so the current glyph byte count is exactly
            // where this character's rows begin.
            table.put(offset + glyphs.bytes.size(), 24);
            // BufferedImage rejects a zero width, so a zero-width character is drawn into one
            // column, but the row loop still writes no bits for it.
            BufferedImage glyph = new BufferedImage(Math.max(width, 1), height, BufferedImage.TYPE_BYTE_GRAY);
            Graphics2D g = glyph.createGraphics();
            // With antialiasing off, pixels stay near black or white, so the 127 threshold below
            // gives clean edges.
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            g.setFont(font);
            // Drawing at the ascent puts the top of the glyph at row 0 of the bitmap.
            g.drawString(String.valueOf((char) c), 0, metrics.getAscent());
            g.dispose();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    glyphs.put((glyph.getRaster().getSample(x, y, 0) > 127) ? 1 : 0, 1);
                }
                // Each row is padded to a byte, so a 10-pixel row takes 2 bytes. A character takes
                // height * ceil(width / 8) bytes, and a zero-width character takes none.
                glyphs.flush();
            }
        }

        // The header, then the table, then the rows: this is the order the offsets above assume.
        List<Integer> data = new ArrayList<>(header.bytes);
        data.addAll(table.bytes);
        data.addAll(glyphs.bytes);
        return "\n/* Font " + def.name + ": " + def.family + " " + def.size + ", characters 0x" + Integer.toHexString(def.firstChar)
                + " to 0x" + Integer.toHexString(def.lastChar) + ", height " + height + " */\n"
                + "static const uint8_t __attribute__((aligned(2))) " + def.name + "_data[" + data.size() + "] =\n" + cArray(data)
                + "const GFX_RESOURCE_HDR " + def.name + " = { (GFX_TYPE_FONT | GFX_COMP_NONE | GFX_RESOURCE_MEMORY_FLASH), (GFX_RESOURCE_ADDR)"
                + def.name + "_data, " + data.size() + " };\n";
    }

    /**
     * The image's pixels at the colour depth as a C array, row by row: each pixel's channels cut
     * to the depth by Utils (RGB 5-6-5 at 16 bpp, 3-3-2 at 8 bpp, one bit each at 4 bpp, any
     * channel at 1 bpp), least significant bit first, each row padded to a byte.
     */
    static String imageArray(String name, String fileName, BufferedImage image, Utils.ColorDepth depth) {
        // These tables are indexed by ColorDepth ordinal (BPP_1, BPP_4, BPP_8, BPP_16, BPP_24,
        // BPP_32). BPP_32 writes 24 bits, like BPP_24.
        int[] bits = {1, 4, 8, 16, 24, 24};
        int[] redShift = {0, 2, 5, 11, 16, 16};
        int[] greenShift = {0, 1, 2, 5, 8, 8};
        int d = depth.ordinal();
        BitWriter pixels = new BitWriter();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int red = Utils.convertRedComponent((rgb >> 16) & 0xFF, Utils.ColorDepth.BPP_24, depth);
                int green = Utils.convertGreenComponent((rgb >> 8) & 0xFF, Utils.ColorDepth.BPP_24, depth);
                int blue = Utils.convertBlueComponent(rgb & 0xFF, Utils.ColorDepth.BPP_24, depth);
                // The reduced channels are packed into one value. At 16 bpp, pure red 0xFF becomes
                // 31 << 11 = 0xF800 and is written low byte first as 0x00 0xF8. At 8 bpp it
                // becomes 7 << 5 = 0xE0. At 1 bpp the three bits are ORed, so a pixel is on when
                // any channel is above 0x7F. Alpha from getRGB is dropped.
                pixels.put((red << redShift[d]) | (green << greenShift[d]) | blue, bits[d]);
            }
            // Each row is padded to a byte, so at 4 bpp a 3-pixel row takes 12 bits and therefore
            // 2 bytes. At 8 bpp and above the flush has nothing left to write.
            pixels.flush();
        }
        return "\n/* Image " + name + ": " + fileName + ", " + image.getWidth() + " x " + image.getHeight() + ", " + bits[d] + " bpp */\n"
                + "static const uint8_t __attribute__((aligned(2))) " + name + "_data[" + pixels.bytes.size() + "] =\n" + cArray(pixels.bytes)
                + "const GFX_RESOURCE_HDR " + name + " = { (GFX_TYPE_IMAGE | GFX_COMP_NONE | GFX_RESOURCE_MEMORY_FLASH), (GFX_RESOURCE_ADDR)"
                + name + "_data, " + image.getWidth() + ", " + image.getHeight() + ", " + bits[d] + " };\n";
    }

    /**
     * The bytes as a C initializer, 16 a line.
     */
    private static String cArray(List<Integer> bytes) {
        StringBuilder array = new StringBuilder("{");
        for (int i = 0; i < bytes.size(); i++) {
            // A new indented line starts before every 16th byte, and a comma follows every byte
            // but the last. An empty list gives an empty initializer.
            array.append(i % 16 == 0 ? "\n    " : " ").append(String.format("0x%02X", bytes.get(i))).append(i < bytes.size() - 1 ? "," : "");
        }
        return array.append("\n};\n").toString();
    }

    /**
     * Packs values of a number of bits into bytes, least significant bit first.
     */
    private static class BitWriter {
        final List<Integer> bytes = new ArrayList<>();
        private int current;
        private int used;

        void put(int value, int bits) {
            for (int i = 0; i < bits; i++) {
                // Bits of value above the given count are ignored, and bits fill the current byte
                // from bit 0 upward.
                current |= ((value >> i) & 1) << used;
                if (++used == 8) {
                    flush();
                }
            }
        }

        /** Ends the byte begun, if any. */
        void flush() {
            // A partial byte keeps its bits in the low positions, with the rest zero.
            if (used > 0) {
                bytes.add(current);
                current = 0;
                used = 0;
            }
        }
    }
}
