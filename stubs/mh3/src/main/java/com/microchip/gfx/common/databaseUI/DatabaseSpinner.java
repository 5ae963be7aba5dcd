/*
 * Stand-in for the maker's graphics database controls library (com.microchip.gfx.common.databaseUI),
 * which can't be had: the same as com.microchip.utils.databaseUI.DatabaseSpinner, whose logic it shares.
 */
package com.microchip.gfx.common.databaseUI;

import com.microchip.mh3.database.Database;
import com.microchip.utils.event.EventBus;

public class DatabaseSpinner extends com.microchip.utils.databaseUI.DatabaseSpinner {

    public DatabaseSpinner(String componentId, String id, Database db, EventBus bus) {
        super(componentId, id, db, bus);
    }
}
