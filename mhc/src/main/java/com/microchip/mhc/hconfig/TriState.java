package com.microchip.mhc.hconfig;

/**
 *
 * TriState Symbol value. The value can be set to yes/no/error.
 */
public class TriState {

    // The val member should be used only for comparisons
    private int val = 0;

    /**
     * The constructor is private, so these three are the only instances. Their order, NO < YES <
     * ERROR, drives EXPR_OR and EXPR_AND.
     */
    public static final TriState NO = new TriState(0);
    public static final TriState YES = new TriState(1);
    public static final TriState ERROR = new TriState(2);

    private TriState(int value) {
        this.val = value;
    }

    static public TriState EXPR_OR(TriState dep1, TriState dep2) {
        // The higher value wins, so ERROR dominates, e.g. OR(NO, ERROR) is ERROR. On a tie dep2 is
        // returned.
        return dep1.val > dep2.val ? dep1 : dep2;
    }

    static public TriState EXPR_AND(TriState dep1, TriState dep2) {
        // The lower value wins, so NO dominates, e.g. AND(YES, ERROR) is YES. On a tie dep2 is
        // returned.
        return dep1.val < dep2.val ? dep1 : dep2;
    }

    /**
     * Negates the value; anything other than NO yields NO.
     */
    static public TriState EXPR_NOT(TriState dep) {
        if (dep.equalsNo()) {
            return YES;
        } else if (dep.equalsYes()) {
            return NO;
        } else {
            return NO;
        }
    }

    public Boolean equalsNo() {
        return (this.val == NO.val);
    }

    public Boolean equalsYes() {
        return (this.val == YES.val);
    }

    /**
     * other must not be null.
     */
    public Boolean equals(TriState other) {
        return (this.val == other.val);
    }
}
