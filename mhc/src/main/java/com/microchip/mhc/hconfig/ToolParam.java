package com.microchip.mhc.hconfig;

/**
 * Used to convey XML <code>ToolParam</code> information in API wrapper calls.
 *
 */
public class ToolParam {

    /**
     * Creates a new instance of ToolParam
     */
    public ToolParam(Symbol.SymSubType symSubType, String value) {
        // Neither field has a setter or is reassigned elsewhere, so an instance keeps these values
        // for life.
        paramType = symSubType;
        paramValue = value;
    }

    public Symbol.SymSubType getParamType() {
        return paramType;
    }

    public String getParamValue() {
        return paramValue;
    }

    private Symbol.SymSubType paramType;
    private String paramValue;
}
