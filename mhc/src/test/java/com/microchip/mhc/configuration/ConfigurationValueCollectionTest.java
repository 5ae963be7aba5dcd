/*
 * Checks that the configuration.xml manifest survives a round trip. Values set on one collection
 * are written to an OrderedDataModel, which is turned into text and parsed into a fresh model, and
 * a second collection reads them back. A manifest without a HarmonyPath must fail to load with a
 * fixed message.
 */
package com.microchip.mhc.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.microchip.mhc.generate.Generate;
import com.microchip.utils.odm.OrderedDataModel;

import org.junit.Test;

/**
 * The configuration.xml manifest: what writeData writes, readData reads back.
 */
public class ConfigurationValueCollectionTest {

    @Test
    public void manifestReadsBackWhatWasWritten() {
        ConfigurationValueCollection written = new ConfigurationValueCollection();
        written.setHarmonyPath("../../framework");
        written.setProcessor("PIC32MZ2048ECH144");
        written.setBoard("demo_board");
        written.setMergeStrategySetting(Generate.MergeStrategy.USER_RECENT);
        written.setBackupSetting(false);
        written.addFile("drv_demo.h", "Header Files/framework/driver/demo");
        written.addTemplate("system_config.h", "Header Files/system_config/default", "ABC", "DEF");
        written.addCompilerItem(new ConfigurationValueCollection.CompilerItem(ConfigurationValueCollection.CompilerType.ASM,
                ConfigurationValueCollection.CompilerItem.ItemType.DEFINE, "DEMO_ASM_DEFINE"));
        written.addLibrary("../../framework/bin/demo.a");

        OrderedDataModel model = new OrderedDataModel();
        written.writeData(model);
        written.writeData(model); // writing twice replaces, it doesn't append
        // Parsing the model's text into a new model makes the read start from the serialized text
        // alone, not from the in-memory model the writer filled.
        OrderedDataModel reread = new OrderedDataModel();
        assertTrue(reread.loadFromString(model.toString()).result);

        ConfigurationValueCollection read = new ConfigurationValueCollection();
        assertTrue(read.readData(reread).result);
        assertEquals("../../framework", read.getHarmonyPath());
        assertEquals("PIC32MZ2048ECH144", read.getProcessor());
        assertEquals("demo_board", read.getBoard());
        assertEquals(Generate.MergeStrategy.USER_RECENT, read.getMergeStrategySetting());
        assertEquals(false, read.getBackupSetting());
        // One file was added and the model written twice, so a size of 1 is what shows the second
        // write replaced the first.
        assertEquals(1, read.getFiles().size());
        // Templates are keyed by project folder and file name joined with a slash, here "Header
        // Files/system_config/default" plus "system_config.h".
        ConfigurationTemplateEntry template = read.getTemplates().get("Header Files/system_config/default/system_config.h");
        assertEquals("ABC", template.checksum);
        assertEquals("DEF", template.projectFileChecksum);
        assertEquals("DEMO_ASM_DEFINE", read.getCompilerItems().get(0).val);
        assertTrue(read.getLibraries().contains("../../framework/bin/demo.a"));
    }

    @Test
    public void missingHarmonyPathFailsTheRead() {
        OrderedDataModel model = new OrderedDataModel();
        // The manifest holds a Board but no HarmonyPath, and that alone must fail the read.
        assertTrue(model.loadFromString("<Configuration><General><Board name=\"b\"/></General></Configuration>").result);
        OrderedDataModel.LoadResult res = new ConfigurationValueCollection().readData(model);
        assertEquals(false, res.result);
        assertEquals("HarmonyPath not found.", res.msg);
    }
}
