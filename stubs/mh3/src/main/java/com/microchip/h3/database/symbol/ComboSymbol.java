/*
 * Stand-in for a choice symbol of the later generation's component database
 * (com.microchip.h3.database.symbol), which can't be had: a String value out of a list of choices.
 */
package com.microchip.h3.database.symbol;

import com.microchip.h3.database.component.Component;

public class ComboSymbol extends ConfigSymbol {

    private final String[] choices;

    public ComboSymbol(Component component, String id, String label, String description, String defaultValue, String... choices) {
        super(component, id, label, description, defaultValue);
        this.choices = choices;
    }

    public String[] getChoices() {
        return choices;
    }
}
