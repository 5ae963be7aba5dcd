/*
 * Keeps two static registries, one of importers and one of exporters, each sorted by name, and
 * opens ImportExportDialog over the matching list. initialize must be called before any add,
 * remove or dialog call, since the lists are created only there.
 */
package com.microchip.mhc.importexport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImportExportManager {

    public static abstract class ImporterExporter implements Comparable<ImporterExporter> {

        /**
         * The importer name (Shown within UI)
         */
        String name;
        
        /**
         * The description of the importer/exporter.
         */
        String description;

        public ImporterExporter(String name, String desc) {
            this.name = name;
            this.description = desc;
        }

        public abstract void exec();

        @Override
        public int compareTo(ImporterExporter o) {
            // Orders entries by name so that both lists show alphabetically in the dialog.
            return name.compareTo(o.name);
        }
    }
    private static List<ImporterExporter> _importers;
    private static List<ImporterExporter> _exporters;

    /**
     * Calling this again replaces both lists and drops every registered entry.
     */
    public static void initialize() {
        _importers = new ArrayList<>();
        _exporters = new ArrayList<>();
    }

    public static void addImporter(ImporterExporter ie) {
        // The same entry can be added twice; remove below takes out only its first occurrence.
        _importers.add(ie);
        Collections.sort(_importers);
    }

    public static void removeImporter(ImporterExporter ie) {
        _importers.remove(ie);
        Collections.sort(_importers);
    }

    public static void addExporter(ImporterExporter ie) {
        _exporters.add(ie);
        Collections.sort(_exporters);
    }

    public static void removeExporter(ImporterExporter ie) {
        _exporters.remove(ie);
        Collections.sort(_exporters);
    }

    public static void doImport() {
        // Passes the live list, so the dialog's rows follow this sorted order.
        ImportExportDialog ied = new ImportExportDialog(_importers, false);
        ied.setVisible(true);
    }

    public static void doExport() {
        ImportExportDialog ied = new ImportExportDialog(_exporters, true);
        ied.setVisible(true);
    }
}
