package ide;

import static ide.WindowStartTest.await;
import static ide.WindowStartTest.click;
import static ide.WindowStartTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.microchip.mhc.CoreIDE;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.LaunchMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The clock manager plug-in at the window start: each family's screen loaded from its jar by
 * ClockManager and opened by the "Clock Configuration" launch item, a setting changed on the
 * screen or in the tree and the symbols read back; then the divider searches of the
 * auto-calculate dialogs.
 */
public class ClockManagerTest {

    private static CoreIDE core;

    /** An SPLL setting of the PIC32MZ and MK parts: 24 MHz / 3 * 50 / 2 = 200 MHz */
    private static final String[] SPLL_200MHZ = {"POSCMOD", "HS", "SYS_CLK_CONFIG_PRIMARY_XTAL", "24000000", "FNOSC", "SPLL",
        "FPLLICLK", "PLL_POSC", "FPLLIDIV", "DIV_3", "FPLLMULT", "MUL_50", "FPLLODIV", "DIV_2"};

    @BeforeClass
    public static void start() throws Exception {
        core = WindowStartTest.startSample(Files.createTempDirectory("sample").toFile());
    }

    @AfterClass
    public static void stop() throws Exception {
        onEdt(() -> core.shutdown(true));
    }

    private static JMenuItem launchItem() {
        for (JMenuItem item : LaunchMenu.getItems()) {
            if ("Clock Configuration".equals(item.getText())) {
                return item;
            }
        }
        throw new AssertionError("no Clock Configuration item in the Tools menu");
    }

    /**
     * Recreates the clock screen through ClockManager (loaded with the plug-in) for the chosen
     * screen symbol and processor, with these symbol values, opens it by the launch item and
     * checks that the model came from its jar.
     */
    private static Component open(String select, String processor, String model, String jar, String... symbols) throws Exception {
        ClassLoader plugin = launchItem().getActionListeners()[0].getClass().getClassLoader();
        Class<?> manager = Class.forName("com.microchip.mhc.clockmanager.ClockManager", true, plugin);
        Object instance = onEdt(() -> {
            Environment.setProcessor(processor);
            // the screen symbol first: the values that differ by family follow it
            HConfig.setSymbolValue("SYS_CLK_MANAGER_PLUGIN_SELECT", select);
            for (int i = 0; i < symbols.length; i += 2) {
                HConfig.setSymbolValue(symbols[i], symbols[i + 1]);
            }
            manager.getMethod("destroy").invoke(null);
            manager.getMethod("create", boolean.class).invoke(null, false);
            launchItem().doClick();
            return manager.getMethod("instance").invoke(null);
        });
        assertEquals("com.microchip.mhc.clock.plugin." + model, instance.getClass().getName());
        String loadedFrom = ((URLClassLoader) instance.getClass().getClassLoader()).getURLs()[0].getPath();
        assertTrue(loadedFrom, loadedFrom.endsWith("/plugins/clockmanager/clockscreen/" + jar));
        AtomicReference<Component> view = new AtomicReference<>();
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                search(window, Component.class, c -> c.isShowing() && c.getClass().getName().endsWith("ClockView"), view);
            }
        });
        return view.get();
    }

    /** A control of the screen (shown or on a tab not selected). */
    private static <T extends Component> T find(Component view, Class<T> type, Predicate<T> test) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        onEdt(() -> search(view, type, test, found));
        if (found.get() == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on the screen");
        }
        return found.get();
    }

    private static <T extends Component> void search(Component c, Class<T> type, Predicate<T> test, AtomicReference<T> found) {
        if (found.get() == null && type.isInstance(c) && test.test(type.cast(c))) {
            found.set(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                search(child, type, test, found);
            }
        }
    }

    private static Predicate<JComponent> tip(String text) {
        return c -> c.getToolTipText() != null && c.getToolTipText().startsWith(text);
    }

    private static void set(String... pairs) throws Exception {
        onEdt(() -> {
            for (int i = 0; i < pairs.length; i += 2) {
                HConfig.setSymbolValue(pairs[i], pairs[i + 1]);
            }
        });
    }

    private static String value(String symbol) throws Exception {
        return onEdt(() -> HConfig.getSymbol(symbol).getStringValue());
    }

    /** Waits for the screen to publish a value (its labels are rebuilt after the tree refresh). */
    private static void awaitValue(String symbol, String expected) throws Exception {
        for (int i = 0; i < 50 && !expected.equals(value(symbol)); i++) {
            Thread.sleep(100);
        }
        assertEquals(symbol, expected, value(symbol));
    }

    private static void select(Component view, Predicate<JComponent> which, Object item) throws Exception {
        JComboBox<?> combo = (JComboBox<?>) find(view, JComponent.class, c -> c instanceof JComboBox && which.test(c));
        onEdt(() -> combo.setSelectedItem(item));
    }

    private static void spin(Component view, Predicate<JComponent> which, Object value) throws Exception {
        JSpinner spinner = (JSpinner) find(view, JComponent.class, c -> c instanceof JSpinner && which.test(c));
        onEdt(() -> spinner.setValue(value));
    }

    private static void press(Component view, String tooltip) throws Exception {
        JButton button = (JButton) find(view, JComponent.class, c -> c instanceof JButton && tip(tooltip).test(c));
        SwingUtilities.invokeLater(button::doClick);
    }

    @Test
    public void mx2ByProcessorSetsTheMultiplierAndDerivesTheClocks() throws Exception {
        Component view = open("", "PIC32MX795F512L", "mx2.MX2ClockModel", "mx2.jar",
                "SYS_CLK_CONFIG_PRIMARY_XTAL", "8000000", "FNOSC", "PRIPLL", "FPLLIDIV", "DIV_2", "FPLLODIV", "DIV_1", "FPBDIV", "DIV_2");
        select(view, c -> ((JComboBox<?>) c).getItemCount() == 8 && "MUL_24".equals(((JComboBox<?>) c).getItemAt(7)), "MUL_24");
        assertEquals("MUL_24", value("FPLLMUL"));
        awaitValue("SYS_CLK_FREQ", "96000000");
        awaitValue("SYS_CLK_PBCLK_FREQ", "48000000");
    }

    @Test
    public void mx1ByProcessorFollowsTheTree() throws Exception {
        open("", "PIC32MX250F128B", "mx1.MX1ClockModel", "mx1.jar",
                "SYS_CLK_CONFIG_PRIMARY_XTAL", "8000000", "FNOSC", "PRIPLL", "FPLLIDIV", "DIV_2", "FPLLMUL", "MUL_20", "FPLLODIV", "DIV_1");
        awaitValue("SYS_CLK_FREQ", "80000000");
        set("FPLLODIV", "DIV_2");
        awaitValue("SYS_CLK_FREQ", "40000000");
    }

    @Test
    public void mzByProcessorSetsABusDivider() throws Exception {
        Component view = open("", "PIC32MZ2048EFH144", "mz.MZClockModel", "mz.jar", SPLL_200MHZ);
        spin(view, tip("This configures the PBDIV bits in the PB2DIV register"), 4);
        assertEquals("4", value("SYS_CLK_PBDIV1"));
        awaitValue("SYS_CLK_PBCLK1_FREQ", "50000000");
    }

    @Test
    public void mzdaByProcessorSetsThePrimaryOscillator() throws Exception {
        Component view = open("", "PIC32MZ2064DAH176", "mzda.MZDAClockModel", "mzda.jar", SPLL_200MHZ);
        spin(view, tip("This specifies the Primary Oscillator Frequency"), 12000000L);
        assertEquals("12000000", value("SYS_CLK_CONFIG_PRIMARY_XTAL"));
        awaitValue("SYS_CLK_FREQ", "100000000");
        // the reference clock source is read back under the name the screen writes
        set("SYS_CLK_REFCLK_SOURCE4", "Primary Oscillator POSC");
        assertEquals("POSC", find(view, JComboBox.class, tip("This configures the RODIV bits")::test).getSelectedItem());
    }

    @Test
    public void mzReferenceClockOneOffersTheI2sTarget() throws Exception {
        Component view = open("", "PIC32MZ2048EFH144", "mz.MZClockModel", "mz.jar", "SYS_CLK_REFCLK0_ENABLE", "y", "USE_DRV_I2S", "n",
                "DRV_I2S_BAUD_RATE", "48000");
        set("USE_DRV_I2S", "y", "DRV_I2S_BAUD_RATE", "44100");
        press(view, "Press this to Auto-Calculate Reference Clock Frequency");
        // 44100 * 256
        await(JTextField.class, t -> "11289600".equals(t.getText()));
        click("Cancel");
    }

    @Test
    public void referenceClockAutoCalculateOpensInACommaLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Component view = open("", "PIC32MZ2048EFH144", "mz.MZClockModel", "mz.jar", "SYS_CLK_CONFIG_PRIMARY_XTAL", "24000000",
                    "SYS_CLK_REFCLK0_ENABLE", "y", "USE_DRV_I2S", "n", "SYS_CLK_REFCLK_SOURCE0", "Primary Oscillator POSC",
                    "SYS_CLK_RODIV0", "1", "SYS_CLK_ROTRIM0", "1");
            press(view, "Press this to Auto-Calculate Reference Clock Frequency");
            // 24 MHz / (2 * (1 + 1 / 512)), shown with its fraction
            JSpinner target = await(JSpinner.class, s -> true);
            assertEquals(11976608.19, (Double) onEdt(() -> target.getValue()), 0.001);
            click("Cancel");
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void mzdaReferenceClockFiveWorksFromItsOwnSource() throws Exception {
        Component view = open("", "PIC32MZ2064DAH176", "mzda.MZDAClockModel", "mzda.jar", "SYS_CLK_CONFIG_PRIMARY_XTAL", "24000000",
                "SYS_CLK_REFCLK_SOURCE0", "Primary Oscillator POSC", "SYS_CLK_REFCLK4_ENABLE", "n",
                "SYS_CLK_REFCLK_SOURCE4", "Internal Fast Oscillator FRC");
        String rodiv0 = value("SYS_CLK_RODIV0");
        JTabbedPane tabs = find(view, JTabbedPane.class, t -> t.getTabCount() == 5 && "REFCLK5".equals(t.getTitleAt(4)));
        onEdt(() -> tabs.setSelectedIndex(4));
        set("SYS_CLK_REFCLK4_ENABLE", "y");
        press(view, "Press this to Auto-Calculate Reference Clock Frequency");
        JSpinner target = await(JSpinner.class, s -> true);
        onEdt(() -> target.setValue(1000000.0));
        click("Apply");
        // FRC 8 MHz / (2 * 4), not REFCLK1's 24 MHz POSC / (2 * 12)
        awaitValue("SYS_CLK_REFCLK4_FREQ", "1000000");
        assertEquals("4", value("SYS_CLK_RODIV4"));
        assertEquals(rodiv0, value("SYS_CLK_RODIV0"));
    }

    @Test
    public void mkBySymbolSetsBusSixUnderItsOwnName() throws Exception {
        Component view = open("mk:MKClockModel", "PIC32MK1024GPE100", "mk.MKClockModel", "mk.jar", SPLL_200MHZ);
        spin(view, tip("This configures the PBDIV bits in the PB6DIV register"), 3);
        assertEquals("3", value("SYS_CLK_PBDIV5"));
        awaitValue("SYS_CLK_PBCLK5_FREQ", "66666666");
    }

    @Test
    public void mkCalculatesTheI2sMultiplierWhileTheCustomOneIsUnused() throws Exception {
        open("mk:MKClockModel", "PIC32MK1024GPE100", "mk.MKClockModel", "mk.jar", "USE_DRV_I2S_CUSTOM_MULTIPLIER", "n",
                "DRV_I2S_BAUD_RATE_CUSTOM_MULTIPLIER", "", "DRV_I2S_BAUD_RATE", "48000");
        set("DRV_I2S_BAUD_RATE", "192000");
        // 192000 * 256 and 192000 * 128 exceed the 24 MHz baud rate generator
        awaitValue("DRV_I2S_BAUD_RATE_MULTIPLIER", "64");
        set("DRV_I2S_BAUD_RATE_CUSTOM_MULTIPLIER", "256", "DRV_I2S_BAUD_RATE", "48000");
        awaitValue("DRV_I2S_BAUD_RATE_MULTIPLIER", "256");
    }

    @Test
    public void mx1XlpBySymbolReadsTheFrcDividerBack() throws Exception {
        Component view = open("mx1_xlp:MX1_XLPClockModel", "PIC32MX274F256D", "mx1_xlp.MX1_XLPClockModel", "mx1_xlp.jar");
        set("FNOSC", "FRCDIV", "SYS_CLK_FRCDIV", "OSC_FRC_DIV_4");
        assertEquals("DIV_4", find(view, JComboBox.class, tip("This configures FRCDIV")::test).getSelectedItem());
        awaitValue("SYS_CLK_FREQ", "2000000");
    }

    @Test
    public void wkBySymbolSetsThePllMultiplier() throws Exception {
        Component view = open("wk:WKClockModel", "PIC32WK2057GPD132", "wk.WKClockModel", "wk.jar",
                "SYS_CLK_CONFIG_PRIMARY_XTAL", "40000000", "SYS_CLK_NOSC", "SPLL", "SYS_CLK_SPLLICLK", "POSC", "SYS_CLK_SPLLIDIV", "DIV_1",
                "SYS_CLK_SPLLODIV", "DIV_4", "SYS_CLK_PBDIV0_MZ", "2");
        select(view, tip("This configures SYS_CLK_SPLLMULT"), "MUL_15");
        assertEquals("MUL_15", value("SYS_CLK_SPLLMULT"));
        awaitValue("SYS_CLK_FREQ", "150000000");
        awaitValue("SYS_CLK_PBCLK0_FREQ", "75000000");
    }

    @Test
    public void autoCalculateFindsAndAppliesThePllDividers() throws Exception {
        Component view = open("mz:MZClockModel", "PIC32MZ2048EFH144", "mz.MZClockModel", "mz.jar", SPLL_200MHZ);
        press(view, "Press this to Auto-Calculate FPLL");
        JSpinner target = await(JSpinner.class, s -> true);
        onEdt(() -> target.setValue(100000000L));
        click("Apply");
        awaitValue("SYS_CLK_FREQ", "100000000");
        assertEquals("DIV_3", value("FPLLIDIV"));
        assertEquals("MUL_50", value("FPLLMULT"));
        assertEquals("DIV_4", value("FPLLODIV"));
    }

    @Test
    public void mkSearchPicksTheDividersAndTheInputRange() throws Exception {
        Component view = open("mk:MKClockModel", "PIC32MK1024GPE100", "mk.MKClockModel", "mk.jar",
                "POSCMOD", "HS", "SYS_CLK_CONFIG_PRIMARY_XTAL", "40000000", "FNOSC", "SPLL", "FPLLICLK", "PLL_POSC");
        press(view, "Press this to Auto-Calculate FPLL");
        click("Apply");
        awaitValue("SYS_CLK_FREQ", "120000000");
        assertEquals("DIV_1", value("FPLLIDIV"));
        assertEquals("MUL_12", value("FPLLMULT"));
        assertEquals("DIV_4", value("FPLLODIV"));
        // 40 MHz falls in the first range that holds it
        assertEquals("RANGE_21_42_MHZ", value("FPLLRNG"));
        set("FPLLRNG", "RANGE_34_68_MHZ");
        assertEquals("34-68 Mhz", find(view, JComboBox.class, c -> c.getItemCount() == 6 && "Bypass".equals(c.getItemAt(5))).getSelectedItem());
    }

    @Test
    public void anUnreachableTargetGetsTheBestFrequencyAndClosingKeepsTheConfiguratorRunning() throws Exception {
        Component view = open("", "PIC32MX795F512L", "mx2.MX2ClockModel", "mx2.jar",
                "SYS_CLK_CONFIG_PRIMARY_XTAL", "8000000", "FNOSC", "PRIPLL", "FPLLMUL", "MUL_20");
        press(view, "Press this to Auto-Calculate FPLL");
        JSpinner target = await(JSpinner.class, s -> true);
        onEdt(() -> target.setValue(200000000L));
        // PIC32MX7 parts stop at 80 MHz: 60 % below the target
        await(JLabel.class, l -> "80000000".equals(l.getText()));
        await(JLabel.class, l -> "60".equals(l.getText()));
        JDialog dialog = (JDialog) SwingUtilities.getWindowAncestor(target);
        onEdt(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        assertFalse(onEdt(() -> dialog.isDisplayable()));
        assertEquals("MUL_20", value("FPLLMUL"));
    }

    @Test
    public void referenceClockDividerAndTrimForATarget() throws Exception {
        Component view = open("wk:WKClockModel", "PIC32WK2057GPD132", "wk.WKClockModel", "wk.jar",
                "POSCMOD", "HS", "SYS_CLK_CONFIG_PRIMARY_XTAL", "40000000", "SYS_CLK_REFCLK0_ENABLE", "y", "SYS_CLK_REFCLK_SOURCE0", "POSC");
        press(view, "Press this to Auto-Calculate Reference Clock 1");
        JSpinner target = await(JSpinner.class, s -> true);
        // above half the input no divider reaches it
        onEdt(() -> target.setValue(30000000.0));
        JButton apply = await(JButton.class, b -> "Apply".equals(b.getText()));
        assertFalse(onEdt(() -> apply.isEnabled()));
        // 40 MHz / (2 * 1.6276) = 12.288 MHz: RODIV 1 and ROTRIM 0.6276 * 512 = 321
        onEdt(() -> target.setValue(12288000.0));
        click("Apply");
        awaitValue("SYS_CLK_REFCLK0_FREQ", "12292917");
        assertEquals("1", value("SYS_CLK_RODIV0"));
        assertEquals("321", value("SYS_CLK_ROTRIM0"));
    }
}
