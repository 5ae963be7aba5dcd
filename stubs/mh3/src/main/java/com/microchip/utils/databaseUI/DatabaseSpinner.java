/*
 * Stand-in for the maker's database controls library (com.microchip.utils.databaseUI), which can't
 * be had: a spinner bound to a number symbol of a component; it shows the symbol's value (whatever
 * model it is given) and stores what the user sets as the symbol's user value.
 */
package com.microchip.utils.databaseUI;

import com.microchip.mh3.database.Database;
import com.microchip.utils.event.EventBus;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

public class DatabaseSpinner extends JSpinner {

    private final SymbolBinding binding;

    public DatabaseSpinner(String componentId, String symbolId, Database db, EventBus bus) {
        binding = new SymbolBinding(componentId, symbolId, db, bus, () -> setValue(binding().value()));
        binding.show();
        addChangeListener(e -> binding.store(getValue()));
    }

    private SymbolBinding binding() {
        return binding;
    }

    @Override
    public void setModel(SpinnerModel model) {
        super.setModel(model);
        if (binding != null) {
            binding.show();
        }
    }

    /** Sets the symbol back to its default. */
    public void reset() {
        binding.reset();
    }
}
