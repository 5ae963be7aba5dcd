/*
 * Each test works on its own copy of the sample: it appends lines to the configuration's .mhc file
 * or to drivers.hconfig, runs one headless generation that must return 0, and reads the resulting
 * symbol values from the dump through SampleProject.symbols(). One test also checks the generated
 * files. Expected values that a test does not set come from the sample as copied.
 */
package com.microchip.mhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules of the hconfig tree and the .mhc file that generation rests on, seen in the values it
 * generates from the sample.
 */
public class HConfigRulesTest {

    /**
     * Gives each test a fresh root that JUnit deletes afterwards, so appended lines never reach
     * the next test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SampleProject sample;

    @Before
    public void copySample() throws Exception {
        // Runs before every test, so each one starts from an untouched copy.
        sample = new SampleProject(tmp.getRoot());
    }

    @Test
    public void mhcValuesChoicesAndSelectsApply() throws Exception {
        // Only the RTOS symbol is set; the other values checked below are the sample's own.
        sample.setValues("CONFIG_3RDPARTY_RTOS_USED=\"uC/OS-III\"");
        assertEquals(0, sample.start());
        Map<String, String> values = SampleProject.symbols();
        assertEquals("blinky", values.get("CONFIG_APP_NAME"));
        assertEquals("0xBF806200", values.get("CONFIG_DRV_DEMO_BASE_ADDRESS"));
        assertEquals("5", values.get("CONFIG_DRV_DEMO_INTERRUPT_PRIORITY"));
        assertEquals("true", values.get("CONFIG_DRV_DEMO_STATIC"));
        assertEquals("false", values.get("CONFIG_DRV_DEMO_DYNAMIC"));
        assertEquals("true", values.get("CONFIG_USE_SYS_INT"));
        assertEquals("uC/OS-III", values.get("CONFIG_3RDPARTY_RTOS_USED"));
    }

    @Test
    public void aMenuOffTakesItsSymbolsAndStatementsWithIt() throws Exception {
        sample.setValues("CONFIG_USE_DEMO_DRIVER=n");
        assertEquals(0, sample.start());
        Map<String, String> values = SampleProject.symbols();
        // A dump line with no value reads back as an empty string through symbols().
        assertEquals("", values.get("CONFIG_DRV_DEMO_INSTANCES_NUMBER"));
        assertEquals("false", values.get("CONFIG_DRV_DEMO_STATIC"));
        assertEquals("false", values.get("CONFIG_USE_SYS_INT"));

        // The generated header, manifest and IDE project file must also lose what the disabled
        // driver put there.
        assertFalse(sample.read(sample.config, "system_config.h").contains("drv_demo.h"));
        String manifest = sample.read(sample.config, "configuration.xml");
        assertFalse(manifest.contains("<Library"));
        assertFalse(manifest.contains("DEMO_DEFINE"));
        assertFalse(sample.read(sample.project, "nbproject/configurations.xml").contains("drv_demo.h"));
    }

    @Test
    public void ifBlocksAndRangesRuleOutValues() throws Exception {
        // The expected results show each input here rejected: the priority ends empty once
        // interrupt mode is off, and 9 and 0x10 give way to 1 and 0xBF806000.
        sample.setValues("CONFIG_DRV_DEMO_INTERRUPT_MODE=n", "CONFIG_DRV_DEMO_INSTANCES_NUMBER=9", "CONFIG_DRV_DEMO_BASE_ADDRESS=0x10");
        assertEquals(0, sample.start());
        Map<String, String> values = SampleProject.symbols();
        assertEquals("", values.get("CONFIG_DRV_DEMO_INTERRUPT_PRIORITY"));
        assertEquals("1", values.get("CONFIG_DRV_DEMO_INSTANCES_NUMBER"));
        assertEquals("0xBF806000", values.get("CONFIG_DRV_DEMO_BASE_ADDRESS"));
    }

    @Test
    public void migrationStopsAtTheFrameworksVersion() throws Exception {
        // Writes a three-step migration chain from 1.07 through 1.09; the assertions expect the
        // 1.07 rename rule and the 1.08 value rule to apply, but not the 1.09 one.
        Files.write(new File(sample.root, "framework/utilities/mhc/support/symbolmigration.xml").toPath(), (
                "<MigrationManifest>\n"
                + "  <Version ver=\"1.07\" next=\"1.08\"><Rule name=\"CONFIG_DRV_DEMO_INSTANCES\" rename=\"CONFIG_DRV_DEMO_INSTANCES_NUMBER\"/></Version>\n"
                + "  <Version ver=\"1.08\" next=\"1.09\"><Rule name=\"CONFIG_APP_NAME\" val=\"renamed\"/></Version>\n"
                + "  <Version ver=\"1.09\" next=\"\"><Rule name=\"CONFIG_DRV_DEMO_BASE_ADDRESS\" val=\"0xBF806400\"/></Version>\n"
                + "</MigrationManifest>\n").getBytes(StandardCharsets.UTF_8));
        assertEquals(0, sample.start());
        Map<String, String> values = SampleProject.symbols();
        assertEquals("2", values.get("CONFIG_DRV_DEMO_INSTANCES_NUMBER"));
        assertEquals("renamed", values.get("CONFIG_APP_NAME"));
        // Still the sample's value, not 0xBF806400, so the 1.09 rule did not run.
        assertEquals("0xBF806200", values.get("CONFIG_DRV_DEMO_BASE_ADDRESS"));
    }

    @Test
    public void aNegativeIntegerInTheMhcFileIsRead() throws Exception {
        // Declares a new int symbol so the .mhc line below has something to set; its leading minus
        // sign must survive reading.
        appendToDrivers("config DRV_DEMO_OFFSET\n    int \"Offset\"\n    default 0\n");
        sample.setValues("CONFIG_DRV_DEMO_OFFSET=-3");
        assertEquals(0, sample.start());
        assertEquals("-3", SampleProject.symbols().get("CONFIG_DRV_DEMO_OFFSET"));
    }

    @Test
    public void defBoolDefaultsAndImportDependenciesStayWithTheirSymbol() throws Exception {
        // Adds a def_bool symbol, an import whose dependency is switched off below, and a symbol
        // declared after the import; both checked symbols must keep their default y.
        appendToDrivers("config DRV_DEMO_HIDDEN\n    def_bool y\n"
                + "import DRV_DEMO_BOARD \"Boards\"\n    depends on DRV_DEMO_INTERRUPT_MODE\n"
                + "config DRV_DEMO_AFTER_IMPORT\n    bool \"After Import\"\n    default y\n");
        sample.setValues("CONFIG_DRV_DEMO_INTERRUPT_MODE=n");
        assertEquals(0, sample.start());
        Map<String, String> values = SampleProject.symbols();
        assertEquals("true", values.get("CONFIG_DRV_DEMO_HIDDEN"));
        assertEquals("true", values.get("CONFIG_DRV_DEMO_AFTER_IMPORT"));
    }

    /**
     * Appends to the copy's drivers.hconfig without adding a newline in front of the text.
     */
    private void appendToDrivers(String text) throws Exception {
        Files.write(new File(sample.root, "framework/utilities/mhc/config/drivers.hconfig").toPath(),
                text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
    }
}
