package ide;

import static ide.WindowStartTest.await;
import static ide.WindowStartTest.awaitText;
import static ide.WindowStartTest.click;
import static ide.WindowStartTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.microchip.mhc.CoreIDE;
import com.microchip.mhc.StateManager;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.generate.Generate;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.ContextToolBar;
import com.microchip.mhc.ui.LaunchMenu;
import com.microchip.mhc.window.CloseableWindow;
import com.microchip.mhc.window.WindowManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The display manager plug-in, loaded by PluginManager at the window start of the sample: its
 * launch item and windows, prescaler_calculate, its generation hook and its rules.
 */
public class DisplayManagerTest {

    private static File root;
    private static CoreIDE core;

    @BeforeClass
    public static void start() throws Exception {
        root = Files.createTempDirectory("sample").toFile();
        core = WindowStartTest.startSample(root);
    }

    @AfterClass
    public static void stop() throws Exception {
        onEdt(() -> core.shutdown(true));
    }

    @Test
    public void launchItemOpensTheWindowsWithTheConfigurationsValues() throws Exception {
        set("DRV_GFX_DISPLAY_HEIGHT", "240");
        try {
            open();
            assertEquals(240, field("Height (pixels)", JSpinner.class).getValue());
            // porches under 18 are drawn 18 wide, the pulse width of 10 lies in the back porch
            assertEquals(18 + 240 + 18 + 10, component("display", "DrawArea").getHeight());
            assertNotNull(component("waveformWindow", "HSyncWavePanel"));
        } finally {
            set("DRV_GFX_DISPLAY_HEIGHT", "272");
        }
    }

    @Test
    public void settingsSetTheSymbolsAndRedrawTheDiagramAndWaves() throws Exception {
        open();
        int wave = component("waveformWindow", "HSyncWavePanel").getPreferredSize().width;
        onEdt(() -> field("Width (pixels)", JSpinner.class).setValue(800));
        onEdt(() -> field("Horizontal Pulse Width", JSpinner.class).setValue(100));
        flush();
        assertEquals(800, (int) onEdt(() -> HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_WIDTH")));
        assertEquals(100, (int) onEdt(() -> HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HOR_PULSE_WIDTH")));
        assertEquals(18 + 800 + 18 + 100, component("display", "DrawArea").getWidth());
        assertTrue(component("waveformWindow", "HSyncWavePanel").getPreferredSize().width > wave);
        JTabbedPane tabs = (JTabbedPane) component("waveformWindow", "JTabbedPane");
        assertEquals("H-SYNC", onEdt(() -> tabs.getTitleAt(tabs.getSelectedIndex())));

        // a pre-defined display brings its own screen values
        choose("Display", "VGA Display (640x480)");
        assertEquals(640, (int) onEdt(() -> HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_WIDTH")));
        assertEquals(96, (int) onEdt(() -> HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HOR_PULSE_WIDTH")));
        assertEquals(640, field("Width (pixels)", JSpinner.class).getValue());
        // and the diagram shows them at once: 48 + 96, 640, the front porch of 16 drawn 18 wide
        assertEquals(48 + 96 + 640 + 18, component("display", "DrawArea").getWidth());
        choose("Display", "WQVGA Display (480x272)");
        assertEquals(42, (int) onEdt(() -> HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_HOR_PULSE_WIDTH")));
    }

    @Test
    public void prescalerCalculateSetsTheDividerOfTheChosenController() throws Exception {
        open();
        choose("Controller", "SSD1963");
        try {
            set("DRV_GFX_SSD1963_INPUT_CLK", "100");
            set("DRV_GFX_SSD1963_PIXEL_CLOCK", "8");
            execute("DRV_GFX_SSD1963_CALCULATE");
            assertEquals("12.5", onEdt(() -> HConfig.getStringSymbolValue("DRV_GFX_SSD1963_CLK_DIVIDER")));
            assertEquals("12.5", onEdt(() -> field("Pixel Clock Divider", JTextField.class).getText()));
        } finally {
            choose("Controller", "Low Cost Controllerless (LCC)");
        }
    }

    @Test
    public void prescalerKeepsFourPlacesWithoutTrailingZeros() throws Exception {
        open();
        choose("Controller", "SSD1963");
        try {
            set("DRV_GFX_SSD1963_INPUT_CLK", "100");
            set("DRV_GFX_SSD1963_PIXEL_CLOCK", "3");
            execute("DRV_GFX_SSD1963_CALCULATE");
            assertEquals("33.3333", onEdt(() -> HConfig.getStringSymbolValue("DRV_GFX_SSD1963_CLK_DIVIDER")));
            set("DRV_GFX_SSD1963_PIXEL_CLOCK", "25");
            execute("DRV_GFX_SSD1963_CALCULATE");
            assertEquals("4", onEdt(() -> HConfig.getStringSymbolValue("DRV_GFX_SSD1963_CLK_DIVIDER")));
        } finally {
            choose("Controller", "Low Cost Controllerless (LCC)");
        }
    }

    @Test
    public void launchScriptsAreSavedAndComeBackAfterARestart() throws Exception {
        open();
        editScripts("BSP_DisplayReset();", "BSP_BacklightOn();", "Accept");
        onEdt(() -> core.save());
        onEdt(() -> core.shutdown(true));
        boolean itemLeft = onEdt(() -> LaunchMenu.getItems().stream().anyMatch(i -> i.getText().equals("Display Manager")));

        // the project's .mhc as the sample has it, without display symbols: its controller is the default
        FileUtils.copyFile(new File(System.getProperty("basedir"), "../sample/apps/demo/firmware/src/system_config/default/default.mhc"),
                new File(root, "apps/demo/firmware/src/system_config/default/default.mhc"));
        onEdt(() -> {
            for (Frame frame : Frame.getFrames()) {
                frame.dispose();
            }
        });
        Map<String, String> args = Map.of("ProjectPath", new File(root, "apps/demo/firmware/demo.X").getPath(), "ConfigName", "default");
        core = onEdt(() -> IDE.start(new JFrame(), args));
        assertFalse(itemLeft);
        open();
        assertEquals("BSP_DisplayReset();|BSP_BacklightOn();", editScripts(null, null, "Cancel"));

        // the loaded project's controller takes the pixel clock divider
        onEdt(() -> {
            JTextField divider = field("Pixel Clock Divider", JTextField.class);
            divider.setText("7");
            divider.postActionEvent();
        });
        flush();
        assertEquals("7", onEdt(() -> HConfig.getStringSymbolValue("DRV_GFX_LCC_PIXEL_CLK_DIVIDER")));
    }

    @Test
    public void anAcceptedScriptEditStaysUnsavedUntilASave() throws Exception {
        open();
        String start = editScripts(null, null, "Cancel").split("\\|", -1)[1];
        // only the init script changes; the start script is accepted as it was
        editScripts("BSP_Init();", start, "Accept");
        assertTrue(onEdt(() -> StateManager.getInterfaceDirtyState("DISPLAYMANAGER")));
        onEdt(() -> core.save());
        assertFalse(onEdt(() -> StateManager.getInterfaceDirtyState("DISPLAYMANAGER")));
    }

    @Test
    public void generateRendersTheTemplateWithTheHooksValues() throws Exception {
        File display = new File(root, "apps/demo/firmware/src/system_config/default/gfx_display.c");
        open();
        editScripts("DRV_Reset();", "DRV_Start();", "Accept");
        try {
            // above 480x272 pixels the LCC needs its high resolution overflow
            size(480, 273);
            generate();
            awaitText(display, ", 480x273,");
            String text = FileUtils.readFileToString(display, StandardCharsets.UTF_8);
            assertTrue(text.contains("#define DRV_GFX_LCC_USE_HIGH_RES_OVERFLOW"));
            assertTrue(text.contains("void GFX_DISPLAY_Initialize(void)\n{\nDRV_Reset();\n}"));
            assertTrue(text.contains("void GFX_DISPLAY_Start(void)\n{\nDRV_Start();\n}"));
        } finally {
            size(480, 272);
        }
        generate();
        awaitText(display, ", 480x272,");
        assertFalse(FileUtils.readFileToString(display, StandardCharsets.UTF_8).contains("OVERFLOW"));
    }

    @Test
    public void withoutTheGraphicsStackTheLaunchItemOffersToEnableIt() throws Exception {
        open();
        onEdt(() -> ((CloseableWindow) WindowManager.getWindow("display")).onCloseAction());
        onEdt(() -> HConfig.setBooleanSymbolValue("USE_GFX_STACK", false, true));
        flush();
        try {
            SwingUtilities.invokeLater(() -> item().doClick());
            click("Enable");
            for (int i = 0; i < 50 && onEdt(() -> WindowManager.getWindow("displaySettings")) == null; i++) {
                Thread.sleep(100);
            }
            assertTrue(onEdt(() -> HConfig.getBooleanSymbolValue("USE_GFX_STACK")));
            assertNotNull(onEdt(() -> WindowManager.getWindow("displaySettings")));
            assertNotNull(onEdt(() -> WindowManager.getWindow("display")));
        } finally {
            onEdt(() -> HConfig.setBooleanSymbolValue("USE_GFX_STACK", true, true));
            flush();
        }
    }

    @Test
    public void totalPixelsAndTheirSupportLevel() throws Exception {
        assertEquals("QVGA or lower", supportLevel(320, 240, 76800));
        assertEquals("HVGA", supportLevel(480, 320, 153600));
        assertEquals("WVGA", supportLevel(800, 480, 384000));
        assertEquals("Not Supported", supportLevel(1024, 768, 786432));
        assertEquals("WQVGA", supportLevel(480, 272, 130560));
    }

    @Test
    public void memoryChecksOfTheFrameBuffers() throws Exception {
        String processor = Environment.processor();
        open();
        try {
            // PIC32MX795: 128 kbytes hold a 256x256 frame of two bytes a pixel, not a 257x256 one
            size(256, 256);
            assertEquals("", warning());
            size(257, 256);
            assertEquals("Too little internal memory for the frame buffer", warning());
            // one byte a pixel
            set("DRV_GFX_DISPLAY_COLORS", "GFX_COLOR_MODE_GS_8");
            size(320, 240);
            assertEquals("", warning());
            set("DRV_GFX_DISPLAY_COLORS", "GFX_COLOR_MODE_RGB_565");
            // PIC32MZ1024: 128 kbytes as well
            Environment.setProcessor("PIC32MZ1024ECH144");
            size(256, 256);
            assertEquals("", warning());

            // external memory: 2 Mbytes hold two 800x480 frames, 1 Mbyte doesn't
            set("DRV_GFX_LCC_MODE", "External Memory");
            set("DRV_GFX_LCC_BUFFER_MODE", "Double Buffer");
            set("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT", "2 Mbytes");
            size(800, 480);
            assertEquals("", warning());
            assertFalse(onEdt(() -> HConfig.getBooleanSymbolValue("DRV_GFX_LCC_INSUFFICIENT_MEMORY_FOR_DOUBLE_BUFFER")));
            // and address line 19 drives the WVGA frame
            assertTrue(onEdt(() -> HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19")));
            set("DRV_GFX_LCC_EXTERNAL_MEMORY_SIZE_SELECT", "1 Mbyte");
            size(800, 481);
            assertEquals("Too little external memory for two frame buffers", warning());
            assertTrue(onEdt(() -> HConfig.getBooleanSymbolValue("DRV_GFX_LCC_INSUFFICIENT_MEMORY_FOR_DOUBLE_BUFFER")));
        } finally {
            Environment.setProcessor(processor);
            set("DRV_GFX_DISPLAY_COLORS", "GFX_COLOR_MODE_RGB_565");
            set("DRV_GFX_LCC_BUFFER_MODE", "Single Buffer");
            set("DRV_GFX_LCC_MODE", "Internal Memory");
            size(480, 272);
        }
    }

    @Test
    public void addressLinesFollowAResolutionSetInTheTree() throws Exception {
        open();
        try {
            set("DRV_GFX_LCC_MODE", "External Memory");
            set("DRV_GFX_DISPLAY_WIDTH", "800");
            set("DRV_GFX_DISPLAY_HEIGHT", "480");
            // address line 19 drives the WVGA frame
            assertTrue(onEdt(() -> HConfig.getBooleanSymbolValue("USE_DRV_GFX_LCC_EXTERNAL_MEMORY_ADDRESS_19")));
        } finally {
            set("DRV_GFX_LCC_MODE", "Internal Memory");
            size(480, 272);
        }
    }

    private static String supportLevel(int width, int height, int pixels) throws Exception {
        set("DRV_GFX_DISPLAY_WIDTH", String.valueOf(width));
        set("DRV_GFX_DISPLAY_HEIGHT", String.valueOf(height));
        assertEquals(pixels, (int) onEdt(() -> HConfig.getIntSymbolValue("DRV_GFX_DISPLAY_TOTAL_PIXELS")));
        return onEdt(() -> HConfig.getStringSymbolValue("DRV_GFX_LCC_PIXEL_SUPPORT_LEVEL"));
    }

    private static JMenuItem item() {
        return LaunchMenu.getItems().stream().filter(i -> i.getText().equals("Display Manager")).findFirst().get();
    }

    /** The launch item, as the IDE's Tools menu runs it. */
    private static void open() throws Exception {
        onEdt(() -> item().doClick());
        flush();
    }

    /** Symbol changes reach the plug-in through queued events, which may queue further ones. */
    private static void flush() throws Exception {
        for (int i = 0; i < 4; i++) {
            onEdt(() -> {
            });
        }
    }

    private static void set(String symbol, String value) throws Exception {
        onEdt(() -> HConfig.setSymbolValue(symbol, value));
        flush();
    }

    private static void execute(String symbol) throws Exception {
        onEdt(() -> Execute.execute(HConfig.getSymbol(symbol).getStringValue()));
        flush();
    }

    private static void generate() throws Exception {
        onEdt(() -> Generate.generateConfiguration(false, false, true, Generate.MergeStrategy.OVERWRITE));
    }

    private static void size(int width, int height) throws Exception {
        onEdt(() -> {
            field("Width (pixels)", JSpinner.class).setValue(width);
            field("Height (pixels)", JSpinner.class).setValue(height);
        });
        flush();
    }

    private static void choose(String label, String item) throws Exception {
        onEdt(() -> field(label, JComboBox.class).setSelectedItem(item));
        flush();
    }

    private static String warning() throws Exception {
        return onEdt(() -> {
            JLabel found = find(WindowManager.getWindow("displaySettings"), JLabel.class, l -> l.getText().startsWith("Too little"));
            return found == null ? "" : found.getText();
        });
    }

    /** Types the launch scripts into the dialog of the diagram's tool bar button (null keeps them); answers its current texts. */
    private static String editScripts(String init, String start, String button) throws Exception {
        JButton edit = onEdt(() -> ContextToolBar.getInstance().getContextItems().stream().map(i -> i.component)
                .filter(c -> c instanceof JButton && ((JButton) c).getText().equals("Edit Custom Display Launch Code"))
                .map(c -> (JButton) c).findFirst().get());
        SwingUtilities.invokeLater(edit::doClick);
        JTabbedPane tabs = await(JTabbedPane.class, t -> t.getTabCount() == 2 && t.getTitleAt(1).equals("To Run At System Start"));
        String texts = onEdt(() -> {
            JTextPane initPane = (JTextPane) ((JScrollPane) tabs.getComponentAt(0)).getViewport().getView();
            JTextPane startPane = (JTextPane) ((JScrollPane) tabs.getComponentAt(1)).getViewport().getView();
            if (init != null) {
                initPane.setText(init);
                startPane.setText(start);
            }
            return initPane.getText() + "|" + startPane.getText();
        });
        click(button);
        flush();
        return texts;
    }

    /** The editor that a label of the settings window names. */
    private static <T> T field(String label, Class<T> type) {
        JLabel found = find(WindowManager.getWindow("displaySettings"), JLabel.class, l -> l.getText().equals(label));
        return type.cast(found.getLabelFor());
    }

    /** A component of a display manager window, by its class's simple name. */
    private static Component component(String window, String className) throws Exception {
        return onEdt(() -> find(WindowManager.getWindow(window), Component.class, c -> c.getClass().getSimpleName().equals(className)));
    }

    private static <T extends Component> T find(Component c, Class<T> type, Predicate<T> test) {
        if (type.isInstance(c) && test.test(type.cast(c))) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
