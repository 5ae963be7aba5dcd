/*
 * Stand-in for the maker's help library (com.microchip.utils.help), which can't be had: a folder
 * of HTML help pages named by help id; show opens the page for an id in the system browser.
 */
package com.microchip.utils.help;

import java.awt.Desktop;
import java.io.File;

public class HelpDatabase {

    private final File folder;

    public HelpDatabase(File folder) {
        this.folder = folder;
    }

    /** Shows the page for a help id (such as "IDH_HTML_...") or a page name, if the folder has it. */
    public void show(String id) {
        if (id == null) {
            return;
        }
        File page = new File(folder, id.endsWith(".html") || id.endsWith(".htm") ? id : id + ".html");
        try {
            if (page.isFile() && Desktop.isDesktopSupported()) {
                Desktop.getDesktop().browse(page.toURI());
            }
        } catch (Exception ex) {
            System.err.println("Unable to show help page " + page + ": " + ex.getMessage());
        }
    }
}
