package ide;

import static ide.WindowStartTest.await;
import static ide.WindowStartTest.onEdt;
import static org.junit.Assert.assertEquals;

import com.microchip.mhc.CoreIDE;
import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.execute.Execute;
import com.microchip.mhc.hconfig.HConfig;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The calculator and browse plug-ins, loaded by PluginManager at the window start, run through
 * the commands of the sample's execute statements.
 */
public class PluginCommandsTest {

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

    private static void set(String symbol, String value) throws Exception {
        onEdt(() -> HConfig.setSymbolValue(symbol, value));
    }

    private static String value(String symbol) throws Exception {
        return onEdt(() -> HConfig.getSymbol(symbol).getStringValue());
    }

    private static void execute(String symbol) throws Exception {
        onEdt(() -> Execute.execute(HConfig.getSymbol(symbol).getStringValue()));
    }

    @Test
    public void pmpWaitStatesFromTheBusClock() throws Exception {
        // PIC32MX: the 80 MHz bus clock gives 12 ns periods.
        execute("DRV_PMP_CALCULATE");
        assertEquals("PMP_DATA_WAIT_THREE", value("DRV_PMP_WAITSTATES_DATASETUP"));
        assertEquals("PMP_STROBE_WAIT_9", value("DRV_PMP_WAITSTATES_STROBE"));
        assertEquals("PMP_DATA_HOLD_2", value("DRV_PMP_WAITSTATES_DATAHOLD"));

        // PIC32MZ: 200 MHz divided by PBDIV1 = 2 gives 10 ns periods.
        String processor = Environment.processor();
        Environment.setProcessor("PIC32MZ2048EFH144");
        set("SYS_CLK_FREQ", "200000000");
        try {
            execute("DRV_PMP_CALCULATE");
        } finally {
            Environment.setProcessor(processor);
        }
        assertEquals("PMP_DATA_WAIT_FOUR", value("DRV_PMP_WAITSTATES_DATASETUP"));
        assertEquals("PMP_STROBE_WAIT_11", value("DRV_PMP_WAITSTATES_STROBE"));
        assertEquals("PMP_DATA_HOLD_3", value("DRV_PMP_WAITSTATES_DATAHOLD"));
    }

    @Test
    public void canBitTimingForTheBaudRate() throws Exception {
        set("DRV_CAN_BAUD_RATE_IDX0", "500");
        execute("DRV_CAN_CALCULATE_IDX0");
        assertEquals("1", value("DRV_CAN_TS_SYNC_IDX0"));
        assertEquals("1", value("DRV_CAN_TS_PROP_IDX0"));
        assertEquals("3", value("DRV_CAN_TS_PHASE1_IDX0"));
        assertEquals("3", value("DRV_CAN_TS_PHASE2_IDX0"));
        assertEquals("9", value("DRV_CAN_BAUD_RATE_PRESCALER_IDX0"));
        assertEquals("2.5E-7", value("DRV_CAN_TIME_QUANTA_IDX0"));
        assertEquals("2.0E-6", value("DRV_CAN_BIT_PERIOD_IDX0"));
        assertEquals("500.0", value("DRV_CAN_CALCULATED_BITRATE_IDX0"));
        assertEquals("0.00", value("DRV_CAN_ERROR_VALUE_IDX0"));
        assertEquals("GOOD", value("DRV_CAN_COMMENT_VAL_IDX0"));
    }

    @Test
    public void canRatesOutsideTheClocksReach() throws Exception {
        // The prescaler tops out at 63: 1 kbps from 80 MHz is far off.
        set("DRV_CAN_BAUD_RATE_IDX0", "1");
        execute("DRV_CAN_CALCULATE_IDX0");
        assertEquals("63", value("DRV_CAN_BAUD_RATE_PRESCALER_IDX0"));
        assertEquals("BAD", value("DRV_CAN_COMMENT_VAL_IDX0"));

        // No prescaler is fast enough: 1000 kbps from a 1 MHz clock.
        set("DRV_CAN_CLOCK_RATE_IDX0", "1000000");
        set("DRV_CAN_BAUD_RATE_IDX0", "1000");
        execute("DRV_CAN_CALCULATE_IDX0");
        assertEquals("INVALID", value("DRV_CAN_COMMENT_VAL_IDX0"));
        assertEquals("", value("DRV_CAN_CALCULATED_BITRATE_IDX0"));

        // Outside 1 to 1000 kbps nothing is calculated.
        set("DRV_CAN_BAUD_RATE_IDX0", "2000");
        execute("DRV_CAN_CALCULATE_IDX0");
        assertEquals("NONE", value("DRV_CAN_COMMENT_VAL_IDX0"));
        set("DRV_CAN_CLOCK_RATE_IDX0", "80000000");
    }

    @Test
    public void timerPrescaleAndPeriod() throws Exception {
        // 1000 us at 100 MHz needs 100000 counts: prescaler 2 brings it under 65536.
        set("APP_TMR_DRV_CALC_PERIOD0", "1000");
        execute("APP_TMR_DRV_CALCULATE0");
        assertEquals("TMR_PRESCALE_VALUE_2", value("DRV_TMR_PRESCALE_IDX0"));
        assertEquals("0xc350", value("APP_TMR_DRV_PERIOD0"));
        assertEquals("OK", value("APP_TMR_DRV_COMMENT_VAL_IDX0"));
    }

    @Test
    public void timerPeriodsOutOfReach() throws Exception {
        set("APP_TMR_DRV_CALC_PERIOD0", "0");
        execute("APP_TMR_DRV_CALCULATE0");
        assertEquals("LOW", value("APP_TMR_DRV_COMMENT_VAL_IDX0"));
        assertEquals("0x1", value("APP_TMR_DRV_PERIOD0"));

        set("APP_TMR_DRV_CALC_PERIOD0", "1000000");
        execute("APP_TMR_DRV_CALCULATE0");
        assertEquals("HIGH", value("APP_TMR_DRV_COMMENT_VAL_IDX0"));
        assertEquals("0xffff", value("APP_TMR_DRV_PERIOD0"));

        // Timer 1 on its external clock counts the secondary oscillator: 1 s is 32768 counts.
        set("DRV_TMR_PERIPHERAL_ID_IDX0", "TMR_ID_1");
        set("DRV_TMR_CLOCK_SOURCE_IDX0", "DRV_TMR_CLKSOURCE_EXTERNAL_SYNCHRONOUS");
        execute("APP_TMR_DRV_CALCULATE0");
        assertEquals("TMR_PRESCALE_VALUE_1", value("DRV_TMR_PRESCALE_IDX0"));
        assertEquals("0x8000", value("APP_TMR_DRV_PERIOD0"));
        set("DRV_TMR_PERIPHERAL_ID_IDX0", "TMR_ID_2");
        set("DRV_TMR_CLOCK_SOURCE_IDX0", "DRV_TMR_CLKSOURCE_INTERNAL");
    }

    @Test
    public void browseStoresTheChosenFileRelativeToTheProject() throws Exception {
        File data = new File(root, "apps/demo/firmware/src/system_config/default/table.bin");
        data.createNewFile();
        SwingUtilities.invokeLater(() -> Execute.execute(HConfig.getSymbol("APP_DATA_FILE_BROWSE").getStringValue()));
        JFileChooser chooser = await(JFileChooser.class, c -> true);
        assertEquals(data.getParentFile().getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
        onEdt(() -> chooser.cancelSelection());
        assertEquals("", value("APP_DATA_FILE"));

        SwingUtilities.invokeLater(() -> Execute.execute(HConfig.getSymbol("APP_DATA_FILE_BROWSE").getStringValue()));
        JFileChooser again = await(JFileChooser.class, c -> true);
        onEdt(() -> {
            again.setSelectedFile(data);
            again.approveSelection();
        });
        for (int i = 0; i < 50 && value("APP_DATA_FILE").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("firmware/src/system_config/default/table.bin", value("APP_DATA_FILE"));
    }
}
