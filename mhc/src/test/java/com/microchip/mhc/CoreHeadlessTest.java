/*
 * Runs the headless generation on a copy of the sample and checks the results by searching the
 * written files for fixed text. The JUnit rule gives each test a new temporary folder, and
 * copySample fills it before every test, so edits one test makes to its copy never reach another.
 * Each test starts the copy through SampleProject, passing extra key=value arguments such as Save
 * or Overwrite, and checks the result code: 0 where generation runs, -1 where the start is
 * refused.
 */
package com.microchip.mhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.microchip.mhc.configuration.ConfigurationManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.apache.commons.io.FileUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the headless start, each on a fresh copy of the sample.
 */
public class CoreHeadlessTest {

    /**
     * TemporaryFolder creates the folder before each test and deletes it after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SampleProject sample;

    @Before
    public void copySample() throws Exception {
        // SampleProject copies ../stubs/sample, resolved against the basedir system property, into
        // the temporary root.
        sample = new SampleProject(tmp.getRoot());
    }

    @Test
    public void generatesTemplatesManifestAndProject() throws Exception {
        assertEquals(0, sample.start());
        assertEquals(0, sample.start()); // a second generation replaces the first one's items

        String header = sample.read(sample.config, "system_config.h");
        assertTrue(header.contains("System configuration of blinky for PIC32MX795F512L"));
        assertTrue(header.contains("#define DRV_DEMO_BASE_ADDRESS        0xBF806200"));

        String manifest = sample.read(sample.config, "configuration.xml");
        assertTrue(manifest.contains("<Checksum>" + ConfigurationManager.generateChecksum(header) + "</Checksum>"));
        assertTrue(manifest.contains("<Path>Header Files/framework/driver/demo</Path>"));
        assertTrue(manifest.contains("<Define value=\"DEMO_DEFINE\"/>"));
        assertTrue(manifest.contains("<Library value=\"../../../../framework/bin/demo.a\"/>"));

        String project = sample.read(sample.project, "nbproject/configurations.xml");
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // exact number of occurrences; a text holding the item twice splits into three pieces,
        // giving 2, so this proves the second start did not add the header again.
        assertEquals(1, project.split("<itemPath>../src/system_config/default/system_config.h</itemPath>", -1).length - 1);
        assertTrue(project.contains("<linkerLibFileItem>../../../../framework/bin/demo.a</linkerLibFileItem>"));
        assertTrue(project.contains("../src/system_config/default;../src/default;../../../../framework/framework;"));
        assertTrue(project.contains("<Elem>../src/system_config/default</Elem>"));
        assertTrue(project.contains("key=\"preprocessor-macros\" value=\"DEMO_ASM_DEFINE\""));
    }

    @Test
    public void regenerationKeepsTheProjectsOwnMacros() throws Exception {
        File project = new File(sample.project, "nbproject/configurations.xml");
        // The lazy [\s\S]*? also crosses line breaks, so this finds the first preprocessor-macros
        // attribute after the C32-AS opening tag and, through $1, puts the matched text back with
        // DEMO_ASM_DEFINE_OWN at the start of the value.
        String xml = sample.read(sample.project, "nbproject/configurations.xml").replaceFirst(
                "(<C32-AS>[\\s\\S]*?key=\"preprocessor-macros\" value=\")", "$1DEMO_ASM_DEFINE_OWN");
        Files.write(project.toPath(), xml.getBytes(StandardCharsets.UTF_8));

        assertEquals(0, sample.start());
        assertEquals(0, sample.start()); // removes the first generation's DEMO_ASM_DEFINE, then adds it again

        // The project's own macro stays first, and the generated one appears once after it, joined
        // by a semicolon.
        assertTrue(sample.read(sample.project, "nbproject/configurations.xml").contains("key=\"preprocessor-macros\" value=\"DEMO_ASM_DEFINE_OWN;DEMO_ASM_DEFINE\""));
    }

    @Test
    public void savesTheMigratedMhcFile() throws Exception {
        // Save=true reaches startup as the argument Save with the value true.
        assertEquals(0, sample.start("Save=true"));

        String mhc = sample.read(sample.config, "default.mhc");
        assertTrue(mhc.contains("#     Harmony version: 1.08"));
        assertTrue(mhc.contains("CONFIG_DRV_DEMO_INSTANCES_NUMBER=2\n"));
        // This check cannot match the _NUMBER line, because there an underscore, not '=', follows
        // INSTANCES.
        assertFalse(mhc.contains("CONFIG_DRV_DEMO_INSTANCES="));
        assertTrue(mhc.contains("CONFIG_APP_NAME=\"blinky\"\n"));
    }

    @Test
    public void standaloneProjectGetsTheFrameworkFiles() throws Exception {
        // setValues appends the line to default.mhc before the start reads it.
        sample.setValues("CONFIG_PROJECT_STANDALONE=y");
        assertEquals(0, sample.start());

        File copy = new File(sample.config, "framework/driver/demo/drv_demo.h");
        assertEquals(sample.read(new File(sample.root, "framework/framework/driver/demo"), "drv_demo.h"), sample.read(copy.getParentFile(), copy.getName()));
        assertTrue(new File(sample.config, "bin/demo.a").isFile());
    }

    @Test
    public void overwriteFalseKeepsAnEditedGeneratedFile() throws Exception {
        assertEquals(0, sample.start());
        File header = new File(sample.config, "system_config.h");
        Files.write(header.toPath(), "edited".getBytes(StandardCharsets.UTF_8));

        // The header was edited after the first generation, and with Overwrite=false the second
        // start must leave that edit in place.
        assertEquals(0, sample.start("Overwrite=false"));
        assertEquals("edited", sample.read(sample.config, "system_config.h"));
    }

    @Test
    public void aGeneratedFileThatCannotBeWrittenIsReported() throws Exception {
        // Because a plain file named blocked sits where the template's output folder must go,
        // Files.createDirectories throws for blocked/blocked.h, and Utils.writeFile logs the
        // failure instead of passing it on.
        Files.write(new File(sample.config, "blocked").toPath(), "a file where a folder should be".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(sample.root, "framework/utilities/mhc/config/harmony.hconfig").toPath(),
                ("template BLOCKED_H \"$HARMONY_VERSION_PATH/templates/system_config.h.ftl\" to "
                        + "\"$PROJECT_HEADER_FILES/system_config/$CONFIGURATION/blocked/blocked.h\"\n").getBytes(), StandardOpenOption.APPEND);
        // The expected text is the message Utils.writeFile logs with the absolute path;
        // startForOutput captures it from stdout.
        assertTrue(sample.startForOutput().contains("Failed to write file: " + new File(sample.config, "blocked/blocked.h")));
    }

    @Test
    public void configurationWithoutHarmonyPathEndsTheStartAndStaysAsItWas() throws Exception {
        String xml = sample.read(sample.config, "configuration.xml").replace("<HarmonyPath path=\"../../framework\"/>", "");
        Files.write(new File(sample.config, "configuration.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));

        assertEquals(-1, sample.start());
        // The configuration.xml on disk must still equal the edited text, so the refused start
        // wrote nothing back.
        assertEquals(xml, sample.read(sample.config, "configuration.xml"));
    }

    @Test
    public void harmlessMistakesEndWithTheCodesOwnHandling() throws Exception {
        File outside = new File(sample.root, "apps/demo/elsewhere/demo.X");
        FileUtils.copyDirectory(sample.project, outside);
        // The start at the copy under apps/demo/elsewhere returns -1.
        assertEquals(-1, sample.startAt(outside));

        Files.write(new File(sample.root, "framework/utilities/mhc/config/drivers.hconfig").toPath(),
                "config BROKEN oops\n".getBytes(), StandardOpenOption.APPEND);
        assertTrue(sample.startForOutput().contains("expecting EOF in " + new File(sample.root, "framework/utilities/mhc/config/drivers.hconfig") + " at line 59"));
    }
}
