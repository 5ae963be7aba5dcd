package ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.microchip.mhc.CoreHeadless;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The codegen_libgol plug-in, loaded by PluginManager at the headless start, generating the
 * graphics code and resources of the sample's designer data.
 */
public class CodegenLibgolTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File config;
    private String log;

    /** Copies the sample and the plug-in jar, then runs the headless start with extra .mhc lines. */
    private void generate(String designerObjects, String... mhcLines) throws Exception {
        File root = tmp.getRoot();
        FileUtils.copyDirectory(new File(System.getProperty("basedir"), "../sample"), root);
        FileUtils.copyDirectory(new File(System.getProperty("basedir"), "../../target/mhc/plugins/codegen_libgol"), new File(root, "framework/utilities/mhc/plugins/codegen_libgol"));
        config = new File(root, "apps/demo/firmware/src/system_config/default");
        File xml = new File(config, "configuration.xml");
        Files.write(xml.toPath(), read(xml).replace("</Objects>", designerObjects + "</Objects>").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(config, "default.mhc").toPath(), (String.join("\n", mhcLines) + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            assertEquals(0, new CoreHeadless().startup(Map.of("ProjectPath", new File(root, "apps/demo/firmware/demo.X").getPath(), "ConfigName", "default")));
        } finally {
            System.setOut(stdout);
        }
        log = out.toString("UTF-8");
    }

    private static String read(File file) throws Exception {
        return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
    }

    /** The one-line values of the last generation's default_symbols.dump. */
    private static Map<String, String> symbols() throws Exception {
        Map<String, String> values = new HashMap<>();
        for (String line : read(new File("default_symbols.dump")).split("\n")) {
            String[] pair = line.split("    ", 2);
            values.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return values;
    }

    @Test
    public void generatesTheScreensAndResourcesOfTheDesignerData() throws Exception {
        generate("");

        String code = read(new File(config, "gfx_hgc.c"));
        assertTrue(code.contains("gfxScheme0.Color0 = GFX_RGBConvert(0x4C, 0x8E, 0xFF);"));
        assertTrue(code.contains("gfxScheme0.pFont = (GFX_RESOURCE_HDR*)&Sans12;"));
        assertTrue(code.contains("static GFX_XCHAR text[] = { 0x48, 0x65, 0x6c, 0x6c, 0x6f, 0x0 };"));
        assertTrue(code.contains("GFX_GOL_STATICTEXT_DRAW_STATE, text,\n            GFX_ALIGN_HCENTER | GFX_ALIGN_VCENTER, &gfxScheme0);"));
        assertTrue(code.contains("GFX_GOL_PICTURECONTROL_DRAW_STATE | GFX_GOL_PICTURECONTROL_FRAME_STATE, 1, (GFX_RESOURCE_HDR*)&Logo, &gfxScheme0);"));
        assertTrue(code.contains("GFX_LineStyleSet(GFX_INDEX_0, GFX_LINE_STYLE_THICK_DASHED);"));
        assertTrue(code.contains("/* HideLogo */\n\t\t\t\tGFX_GOL_ObjectStateSet(GFX_GOL_ObjectFind(GFX_INDEX_0, LogoPicture), GFX_GOL_PICTURECONTROL_HIDE_STATE);\n"));

        // The 2 x 2 image (red, green, blue, white) at the default 16 bpp, RGB 5-6-5 little-endian.
        String resources = read(new File(config, "gfx_hgc_resources.c"));
        assertTrue(resources.contains("Logo_data[8] =\n{\n    0x00, 0xF8, 0xE0, 0x07, 0x1F, 0x00, 0xFF, 0xFF\n};"));
        // The font: characters 0x20 to 0x7E, then per character its width and the offset of its
        // rows, the first right after the 8-byte header and the 95 entries.
        assertTrue(resources.matches("(?s).*Sans12_data\\[\\d+\\] =\n\\{\n    0x20, 0x00, 0x7E, 0x00, 0x.., 0x00, 0x01, 0x00, 0x.., 0x84, 0x01, 0x00,.*"));
        assertTrue(read(new File(config, "../../../demo.X/nbproject/configurations.xml")).contains("<itemPath>../src/system_config/default/gfx_hgc_resources.c</itemPath>"));
    }

    @Test
    public void rejectedObjectsLeaveTheRestToGenerate() throws Exception {
        String table = "<Enabled>true</Enabled><Visible>true</Visible><Scheme>Default</Scheme><Alignment>Left</Alignment>"
                + "<Table rows=\"1\" columns=\"1\"><Row id=\"0\"><Column id=\"0\">A</Column></Row></Table>";
        generate("<TextEntry><Name>NoFont</Name><Position>0,0.5</Position><Size>0.5,0.5</Size><Text max=\"6\">x</Text>" + table + "</TextEntry>"
                + "<TextEntry><Name>Keys</Name><Position>0,0.5</Position><Size>0.5,0.5</Size><Text max=\"6\">H\u00e9!</Text><Font>Sans12</Font>" + table
                + "<Events><Event name=\"GFX_GOL_TEXTENTRY_ACTION_ENTER\" pretty_name=\"Enter Pressed\" enabled=\"true\"><Actions>"
                + "<Action name=\"Back\" type=\"template\"><Target type=\"Screen\" screen=\"true\">MainScreen</Target><Action>Show</Action></Action>"
                + "<Action name=\"Greet\" type=\"template\"><Target type=\"StaticText\" screen=\"false\">Title</Target><Action>Set Text</Action><Data type=\"String\">Hi \"you\"</Data></Action>"
                + "<Action name=\"Blink\" type=\"template\"><Target type=\"Picture\" screen=\"false\">LogoPicture</Target><Action>Blink</Action></Action>"
                + "<Action name=\"Count\" type=\"custom\"><Text>count++;\nshow(count);</Text></Action>"
                + "</Actions></Event></Events></TextEntry>",
                "CONFIG_DRV_GFX_DISPLAY_WIDTH=320", "CONFIG_DRV_GFX_DISPLAY_HEIGHT=240", "CONFIG_GFX_CFG_COLOR_DEPTH_SIZE=\"GFX_COLOR_DEPTH_8\"");

        assertTrue(log.contains("TextEntry \"NoFont\" was not generated: TextEntry must have an associated font for the buffer display or the GFX library will crash."));
        Map<String, String> values = symbols();
        assertEquals("4", values.get("CONFIG_HGC_SCREEN_0_OBJECT_COUNT"));
        assertEquals("TextEntry", values.get("CONFIG_HGC_SCREEN_0_OBJECT_3_TYPE"));
        assertEquals("Keys", values.get("CONFIG_HGC_TEXTENTRY_ID_0"));

        // Relative positions and sizes on a 320 x 240 display.
        assertEquals("80", values.get("CONFIG_HGC_STATICTEXT_LEFT_0"));
        assertEquals("24", values.get("CONFIG_HGC_STATICTEXT_TOP_0"));
        assertEquals("240", values.get("CONFIG_HGC_STATICTEXT_RIGHT_0"));
        assertEquals("54", values.get("CONFIG_HGC_STATICTEXT_BOTTOM_0"));
        assertEquals("240", values.get("CONFIG_HGC_TEXTENTRY_BOTTOM_0"));

        // Character arrays: the font has no 0xE9, the buffer holds "max" codes.
        assertEquals("0x48, 0x21, 0x0, 0x0, 0x0, 0x0", values.get("CONFIG_HGC_TEXTENTRY_TEXT_0"));
        assertEquals("0x41, 0x0", values.get("CONFIG_HGC_TEXTENTRY_0_CELLTEXT_0_0"));

        // Colours at 8 bpp (RGB 3-3-2).
        assertEquals("0x40", values.get("CONFIG_HGC_SCHEME_COLOR0_RED_0"));
        assertEquals("0x80", values.get("CONFIG_HGC_SCHEME_COLOR0_GREEN_0"));
        assertEquals("0xc0", values.get("CONFIG_HGC_SCHEME_COLOR0_BLUE_0"));
        assertEquals("0xe0", values.get("CONFIG_HGC_LINE_RED_0"));
        assertTrue(read(new File(config, "gfx_hgc_resources.c")).contains("Logo_data[4] =\n{\n    0xE0, 0x1C, 0x03, 0xFF\n};"));

        // The event's actions: a screen change, a text, an unknown action, custom code.
        String dump = read(new File("default_symbols.dump"));
        String prefix = "CONFIG_HGC_TEXTENTRY_0_EVENT_ENTER_ACTION_";
        assertEquals("4", values.get(prefix + "COUNT"));
        assertTrue(dump.contains(prefix + "0_CODE    \t\t\t\tGFX_HGC_ChangeScreen(MainScreen);\n"));
        assertTrue(dump.contains(prefix + "1_CODE    \t\t\t\tGFX_GOL_StaticTextTextSet(GFX_GOL_ObjectFind(GFX_INDEX_0, Title), (GFX_XCHAR*)\"Hi \\\"you\\\"\");\n"
                + "\t\t\t\tGFX_GOL_ObjectStateSet(GFX_GOL_ObjectFind(GFX_INDEX_0, Title), GFX_GOL_STATICTEXT_DRAW_STATE);\n"));
        assertTrue(dump.contains(prefix + "2_CODE    \t\t\t\t//TODO: Unknown Action \"Blink\"\n"));
        assertTrue(dump.contains(prefix + "3_CODE    \t\t\t\tcount++;\n\t\t\t\tshow(count);\n"));
    }

    @Test
    public void offItOnlySaysSo() throws Exception {
        generate("", "CONFIG_USE_GFX_HGC_GEN=n");

        Map<String, String> values = symbols();
        assertEquals("false", values.get("CONFIG_GFX_HGC_HAS_GEN"));
        assertFalse(values.keySet().stream().anyMatch(key -> key.startsWith("CONFIG_HGC_")));
        assertFalse(new File(config, "gfx_hgc.c").exists());
        assertFalse(new File(config, "gfx_hgc_resources.c").exists());
    }
}
