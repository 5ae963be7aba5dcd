package com.microchip.mhc.hconfig;

/**
 * Represents a symbol value from the menu tool.
 * It could be a user-changed value or the default value.
 */
public class SymbolValue implements Cloneable {

    /**
     * Creates a new instance of SymbolValue
     */
    public SymbolValue(String stringVal, TriState triState) {
        this.stringValue = stringVal;
        this.tristateValue = triState;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }

    public TriState getTriStateValue() {
        return tristateValue;
    }

    public void setTriStateValue(TriState value) {
        this.tristateValue = value;
    }    

    /**
     * Performs a copy.
     * @return copy of symbol value
     */
    public SymbolValue Clone() {
        // Both fields are shared with the copy, not duplicated.
        return new SymbolValue(getStringValue(), getTriStateValue());
    }

    /**
     * Compares two SymbolValue objects and returns whether their fields are equal.
     */
    public Boolean equals(SymbolValue other) {
        if (other != null) {
            if (this.getStringValue() != null && this.getTriStateValue() != null) {
                return this.getStringValue().equals(other.getStringValue()) && this.getTriStateValue().equals(other.getTriStateValue());
            }
        }

        return false;
    }

    private String stringValue;
    private TriState tristateValue;
}
