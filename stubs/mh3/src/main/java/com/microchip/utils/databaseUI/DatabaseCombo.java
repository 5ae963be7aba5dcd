/*
 * Stand-in for the maker's database controls library (com.microchip.utils.databaseUI), which can't
 * be had: a combo box bound to a choice symbol of a component, offering the symbol's choices
 * (unless given a model of its own); it shows the symbol's value and stores the user's choice.
 */
package com.microchip.utils.databaseUI;

import com.microchip.h3.database.symbol.ComboSymbol;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.EventBus;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class DatabaseCombo extends JComboBox<String> {

    private final SymbolBinding binding;

    public DatabaseCombo(String componentId, String symbolId, Database db, EventBus bus) {
        binding = new SymbolBinding(componentId, symbolId, db, bus, () -> setSelectedItem(binding().value()));
        if (binding.symbol() instanceof ComboSymbol) {
            setModel(new DefaultComboBoxModel<>(((ComboSymbol) binding.symbol()).getChoices()));
        }
        binding.show();
        addActionListener(e -> binding.store(getSelectedItem()));
    }

    private SymbolBinding binding() {
        return binding;
    }

    @Override
    public void setModel(ComboBoxModel<String> model) {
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
