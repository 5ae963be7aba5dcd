/*
 * Stand-in for the maker's database controls library (com.microchip.utils.databaseUI), which can't
 * be had: a check box bound to a Boolean symbol of a component; it shows the symbol's value and
 * stores the user's choice.
 */
package com.microchip.utils.databaseUI;

import com.microchip.mh3.database.Database;
import com.microchip.utils.event.EventBus;

import javax.swing.JCheckBox;

public class DatabaseCheckbox extends JCheckBox {

    private final SymbolBinding binding;

    public DatabaseCheckbox(String componentId, String symbolId, Database db, EventBus bus) {
        binding = new SymbolBinding(componentId, symbolId, db, bus, () -> setSelected(Boolean.TRUE.equals(binding().value())));
        binding.show();
        addItemListener(e -> binding.store(isSelected()));
    }

    private SymbolBinding binding() {
        return binding;
    }
}
