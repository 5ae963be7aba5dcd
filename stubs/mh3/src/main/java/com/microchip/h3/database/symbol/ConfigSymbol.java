/*
 * Stand-in for a symbol of the later generation's component database
 * (com.microchip.h3.database.symbol), which can't be had: a named value of a component (Integer,
 * Boolean or String) with its default; a user value, while set, takes the default's place.
 */
package com.microchip.h3.database.symbol;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.component.Component;
import com.microchip.mh3.event.Events;

import java.util.Objects;

public class ConfigSymbol {

    private final Component component;
    private final String id;
    private final String label;
    private final String description;
    private final Object defaultValue;
    private Object userValue;

    public ConfigSymbol(Component component, String id, String label, String description, Object defaultValue) {
        this.component = component;
        this.id = id;
        this.label = label;
        this.description = description;
        this.defaultValue = defaultValue;
    }

    public String getID() {
        return id;
    }

    public Component getComponent() {
        return component;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public Object getValue() {
        return userValue != null ? userValue : defaultValue;
    }

    /** Sets the user value; a value equal to the present one changes nothing. */
    public void setUserValue(Object value) {
        if (!Objects.equals(value, getValue())) {
            userValue = value;
            Events.raiseEvent(new DatabaseEvents.SymbolValueChangedEvent(this));
        }
    }

    /** Drops the user value, so the default holds again. */
    public void clearUserValue() {
        Object old = getValue();
        userValue = null;
        if (!Objects.equals(old, getValue())) {
            Events.raiseEvent(new DatabaseEvents.SymbolValueChangedEvent(this));
        }
    }
}
