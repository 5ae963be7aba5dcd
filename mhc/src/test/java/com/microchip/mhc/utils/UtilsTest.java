/*
 * Checks that Utils.findFiles expands a wildcard path and also accepts a literal one.
 */
package com.microchip.mhc.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void wildcardsFindFilesUnderTheirPrefix() throws Exception {
        File dir = tmp.newFolder("templates", "gfx");
        new File(dir, "a.c.ftl").createNewFile();
        new File(dir, "b.h.ftl").createNewFile();
        new File(dir, "c.txt").createNewFile();

        // With one * over folders and one over file names, the two .ftl files match and c.txt does
        // not, giving 2 results.
        List<Path> found = Utils.findFiles(tmp.getRoot() + "/templates/*/*.ftl");
        assertEquals(2, found.size());
        assertEquals(1, Utils.findFiles(tmp.getRoot() + "/templates/gfx/c.txt").size());
    }
}
