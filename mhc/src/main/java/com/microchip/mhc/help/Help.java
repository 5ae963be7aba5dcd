package com.microchip.mhc.help;

import com.microchip.mhc.utils.Utils;

/**
 * Shows the help page of a help id through the core's help database.
 */
public class Help {

    /**
     * The id is passed on unchanged, with no check for null or empty.
     */
    public static void show(String id) {
        Utils.showHelp(id);
    }
}
