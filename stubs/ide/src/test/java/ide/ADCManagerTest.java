package ide;

import static ide.WindowStartTest.await;
import static ide.WindowStartTest.click;
import static ide.WindowStartTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.microchip.mhc.CoreIDE;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.ui.LaunchMenu;

import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ADC manager plug-in, loaded by PluginManager at the window start, with the ADC screen it
 * loads from plugins/adcmanager/adcscreen for the family that SYS_ADC_MANAGER_PLUGIN_SELECT or the
 * processor picks. The manager's classes live in the plug-in's class loader, so they are reached
 * through its launch item.
 */
public class ADCManagerTest {

    private static File root;
    private static CoreIDE core;
    private static String processor;

    @BeforeClass
    public static void start() throws Exception {
        root = Files.createTempDirectory("sample").toFile();
        core = WindowStartTest.startSample(root);
        processor = Environment.processor();
    }

    @AfterClass
    public static void stop() throws Exception {
        onEdt(() -> core.shutdown(true));
    }

    private static JMenuItem launchItem() {
        return LaunchMenu.getItems().stream().filter(i -> "ADC Configuration".equals(i.getText())).findFirst().get();
    }

    private static Object manager(String method, Object... args) throws Exception {
        Class<?> cls = launchItem().getActionListeners()[0].getClass().getClassLoader().loadClass("com.microchip.mhc.adcmanager.ADCManager");
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(method)) {
                return m.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    /**
     * Loads the screen afresh for this selection and processor, opens it through the launch item
     * and returns its view.
     */
    private static Object open(String select, String proc) throws Exception {
        onEdt(() -> {
            manager("destroy");
            HConfig.setSymbolValue("SYS_ADC_MANAGER_PLUGIN_SELECT", select);
            Environment.setProcessor(proc);
            try {
                manager("create", false);
                launchItem().doClick();
            } finally {
                Environment.setProcessor(processor);
            }
            return null;
        });
        Object model = manager("instance");
        return model == null ? null : field(model, "view");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    private static void set(String symbol, String value) throws Exception {
        onEdt(() -> HConfig.setSymbolValue(symbol, value));
    }

    private static String value(String symbol) throws Exception {
        return onEdt(() -> HConfig.getSymbol(symbol).getStringValue());
    }

    private static Object selected(Object view, String combo) throws Exception {
        JComboBox<?> box = field(view, combo);
        return onEdt(() -> box.getSelectedItem());
    }

    @Test
    public void anMxProcessorHasNoScreen() throws Exception {
        set("USE_DRV_ADC", "n");
        assertNull(open("", processor));
        onEdt(() -> Execute.execute("ADCManager"));
        assertNull(manager("instance"));
        // The launch item still turns the driver on.
        assertEquals("y", value("USE_DRV_ADC"));
    }

    @Test
    public void mkScreenShowsAdc5OfInstance6() throws Exception {
        Object view = open("mk:MK_ADC_Model", processor);
        assertEquals("MK_ADC_Model", manager("instance").getClass().getSimpleName());
        // PIC32MK has seven instances; the sample's instance 6 drives ADC5.
        assertEquals("7", value("DRV_ADCHS_CHANNEL_NUMBER"));
        set("DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX6", "3");
        assertEquals("DIV_6", selected(view, "cboADCDIVADC5"));
    }

    @Test
    public void mzdaScreenFollowsTheInputSelection() throws Exception {
        Object view = open("", "PIC32MZ2064DAH176");
        assertEquals("MZDA_ADC_Model", manager("instance").getClass().getSimpleName());
        JComboBox<?> input = field(view, "cboInputPosADC0");
        set("DRV_ADCHS_CHNL_0_ALT_INP_SEL_IDX0", "ADCHS_ALTERNATE_CLASS1_AN45");
        assertEquals(1, (int) onEdt(() -> input.getSelectedIndex()));
        set("DRV_ADCHS_CHNL_0_ALT_INP_SEL_IDX0", "ADCHS_DEFAULT_CLASS1_AN0");
        assertEquals(0, (int) onEdt(() -> input.getSelectedIndex()));
    }

    @Test
    public void mzefScreenShowsInstance5OnAdc7() throws Exception {
        set("DRV_ADCHS_SAMPLE_TIME_COUNT_IDX5", "7");
        Object view = open("", "PIC32MZ2048EFH144");
        assertEquals("MZEF_ADC_Model", manager("instance").getClass().getSimpleName());
        assertEquals("9 TAD", selected(view, "cboSAMCADC7"));
        set("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX5", "ADCHS_DATA_RESOLUTION_8BIT");
        assertEquals("8BIT", selected(view, "cboDataResolutionADC7"));
    }

    @Test
    public void screenChangesSetTheInstanceSymbols() throws Exception {
        Object view = open("mk:MK_ADC_Model", processor);
        JComboBox<?> resolution = field(view, "cboDataResolutionADC5");
        JComboBox<?> trigger = field(view, "cboTriggerADC5");
        JComboBox<?> input = field(view, "cboInputPosADC5");
        JComboBox<?> divider = field(view, "cboADCDIVADC5");
        JComboBox<?> negative = field(view, "cboInputNegADC5");
        onEdt(() -> {
            resolution.setSelectedItem("8BIT");
            trigger.setSelectedItem("TMR3");
            input.setSelectedIndex(1);
            divider.setSelectedItem("DIV_8");
            negative.setSelectedIndex(1);
        });
        assertEquals("ADCHS_DATA_RESOLUTION_8BIT", value("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX6"));
        assertEquals("ADCHS_TRIGGER_SOURCE_TMR3", value("DRV_ADCHS_TRIGGER_SOURCE_IDX6"));
        assertEquals("ADCHS_ALTERNATE_1_CLASS1_AN2", value("DRV_ADCHS_CHNL_5_ALT_INP_SEL_IDX6"));
        assertEquals("4", value("DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX6"));
        assertEquals("ADCHS_INPUT_MODE_DIFFERENTIAL_UNIPOLAR", value("DRV_ADCHS_INPUT_MODE_IDX6"));
    }

    @Test
    public void adc1ResolutionSetsItsOwnInstance() throws Exception {
        // ADC1 on instance 2 and ADC2 on instance 1
        set("DRV_ADCHS_CHANNEL_ID_IDX1", "ADCHS_CHANNEL_2");
        set("DRV_ADCHS_CHANNEL_ID_IDX2", "ADCHS_CHANNEL_1");
        try {
            for (String proc : new String[] {"PIC32MK1024GPE100", "PIC32MZ2064DAH176", "PIC32MZ2048EFH144"}) {
                set("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1", "ADCHS_DATA_RESOLUTION_12BIT");
                set("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX2", "ADCHS_DATA_RESOLUTION_12BIT");
                Object view = open("", proc);
                JComboBox<?> resolution = field(view, "cboDataResolutionADC1");
                onEdt(() -> resolution.setSelectedItem("8BIT"));
                assertEquals(proc, "ADCHS_DATA_RESOLUTION_8BIT", value("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX2"));
                assertEquals(proc, "ADCHS_DATA_RESOLUTION_12BIT", value("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1"));
            }
        } finally {
            set("DRV_ADCHS_CHANNEL_ID_IDX1", "ADCHS_CHANNEL_1");
            set("DRV_ADCHS_CHANNEL_ID_IDX2", "ADCHS_CHANNEL_2");
        }
    }

    @Test
    public void leavingTheScanTriggerTakesTheAdcOffTheScanList() throws Exception {
        for (String proc : new String[] {"PIC32MK1024GPE100", "PIC32MZ2064DAH176", "PIC32MZ2048EFH144"}) {
            Object view = open("", proc);
            JComboBox<?> trigger = field(view, "cboTriggerADC0");
            onEdt(() -> trigger.setSelectedItem("SCAN"));
            // Dedicated inputs come first in the scan list.
            assertEquals(proc, "ADCHS_AN0", value("DRV_ADCHS_ANALOG_INPUT_ID_IDX0"));
            onEdt(() -> trigger.setSelectedItem("SOFTWARE_EDGE"));
            assertTrue(proc, "n".equals(value("USE_DRV_ADCHS_SCAN_MODE")) || !"ADCHS_AN0".equals(value("DRV_ADCHS_ANALOG_INPUT_ID_IDX0")));
            set("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", "0");
            set("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER", "0");
        }
    }

    @Test
    public void samplingRateDialogKeepsTadAtLeast20ns() throws Exception {
        // SYSCLK at 200 MHz: TCLK = TQ = 5 ns, so DIV_2 would give a 10 ns TAD.
        set("SYS_CLK_FREQ", "200000000");
        set("DRV_ADCHS_CLOCK_SOURCE", "ADCHS_CLOCK_SOURCE_SYSCLK");
        set("DRV_ADCHS_CLOCK_DIVIDER", "0");
        set("DRV_ADCHS_DATA_RESOLUTION_SELECT_IDX1", "ADCHS_DATA_RESOLUTION_12BIT");
        Object view = open("", "PIC32MZ2048EFH144");
        AbstractButton button = field(view, "btnSamplingRateADC1");
        SwingUtilities.invokeLater(button::doClick);
        JTextField rate = await(JTextField.class, t -> true);
        onEdt(() -> rate.setText("1000"));
        click("Calculate");
        await(JLabel.class, l -> "DIV_4".equals(l.getText()));
        click("Apply");
        // 1000 ksps is a conversion per 1000 ns: 50 TAD of 20 ns, 37 sampling (index 35) and 13
        // converting 12 bits.
        for (int i = 0; i < 50 && !"35".equals(value("DRV_ADCHS_SAMPLE_TIME_COUNT_IDX1")); i++) {
            Thread.sleep(100);
        }
        assertEquals("35", value("DRV_ADCHS_SAMPLE_TIME_COUNT_IDX1"));
        assertEquals("2", value("DRV_ADCHS_CHANNEL_CLOCK_DIVIDER_IDX1"));
        JLabel actual = field(view, "lblActualSamplingRateADC1");
        assertEquals("1000", onEdt(() -> actual.getText()));
    }

    @Test
    public void sharedChannelSelectionBuildsTheScanList() throws Exception {
        for (String proc : new String[] {"PIC32MZ2048EFH144", "PIC32MZ2064DAH176"}) {
            set("DRV_ADCHS_CHANNEL_INST_IDX5", "y");
            Object view = open("", proc);
            JTabbedPane tabs = field(view, "tpnlADC");
            onEdt(() -> tabs.setSelectedIndex(5));
            AbstractButton button = field(view, "btnADC7ChannelSelection");
            SwingUtilities.invokeLater(button::doClick);
            for (String input : new String[] {"AN11", "AN12"}) {
                JCheckBox box = await(JCheckBox.class, b -> input.equals(b.getText()));
                onEdt(() -> box.setSelected(true));
            }
            click("OK");
            for (int i = 0; i < 50 && !"2".equals(value("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER")); i++) {
                Thread.sleep(100);
            }
            assertEquals(proc, "y", value("USE_DRV_ADCHS_SCAN_MODE"));
            assertEquals(proc, "2", value("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER"));
            assertEquals(proc, "ADCHS_AN11", value("DRV_ADCHS_ANALOG_INPUT_ID_IDX0"));
            assertEquals(proc, "ADCHS_AN12", value("DRV_ADCHS_ANALOG_INPUT_ID_IDX1"));
            // Class 2 ends at AN11.
            assertEquals(proc, "1", value("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER"));
            assertEquals(proc, "ADCHS_CLASS2_AN11", value("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX0"));
            if (proc.contains("EF")) {
                // A selected shared input makes the scan trigger settable.
                JComboBox<?> scanTrigger = field(view, "cboADCScanTriggerSource");
                assertTrue(onEdt(() -> scanTrigger.isEnabled()));
            }
            set("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", "0");
            set("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER", "0");
        }
    }

    @Test
    public void mkSharedChannelSelectionBuildsTheScanList() throws Exception {
        set("DRV_ADCHS_CHANNEL_INST_IDX5", "y");
        Object view = open("", "PIC32MK1024GPE100");
        JTabbedPane tabs = field(view, "tpnlADC");
        onEdt(() -> tabs.setSelectedIndex(6));
        AbstractButton button = field(view, "btnADC7ChannelSelection");
        SwingUtilities.invokeLater(button::doClick);
        JCheckBox an10 = await(JCheckBox.class, b -> "AN10".equals(b.getText()));
        JCheckBox an12 = await(JCheckBox.class, b -> "AN12".equals(b.getText()));
        onEdt(() -> {
            an10.setSelected(true);
            an12.setSelected(true);
            // the mode box follows its input in the dialog's grid
            Container grid = an12.getParent();
            ((JComboBox<?>) grid.getComponent(grid.getComponentZOrder(an12) + 1)).setSelectedItem("Differential");
        });
        click("OK");
        for (int i = 0; i < 50 && !"2".equals(value("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER")); i++) {
            Thread.sleep(100);
        }
        assertEquals("y", value("USE_DRV_ADCHS_SCAN_MODE"));
        assertEquals("2", value("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER"));
        assertEquals("ADCHS_AN10", value("DRV_ADCHS_ANALOG_INPUT_ID_IDX0"));
        assertEquals("ADCHS_INPUT_MODE_DIFFERENTIAL_UNIPOLAR", value("DRV_ADCHS_SCAN_ANALOG_INPUT_MODE_IDX1"));
        // Class 2 reaches AN27 on PIC32MK.
        assertEquals("2", value("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER"));
        assertEquals("ADCHS_CLASS2_AN12", value("DRV_ADCHS_CLASS_2_ANALOG_INPUT_IDX1"));
        set("DRV_ADCHS_ANALOG_INPUT_SCAN_INSTANCES_NUMBER", "0");
        set("DRV_ADCHS_CLASS_2_ANALOG_INPUT_CONVERT_INSTANCES_NUMBER", "0");
    }
}
