/*
 * Pairs a Kconfig expression with a stored tri-state result. calcValue evaluates the expression
 * against a parse state through HconfigExpr and stores the result, which getValue returns until it
 * is recomputed or set.
 */
package com.microchip.mhc.hconfig;

import hconfig.hconfig.KconfigExpr;

public class ExprValue
{
    
    private KconfigExpr expr;
    private TriState tri;


    public ExprValue( KconfigExpr kexpr, TriState state )
    {
        expr = kexpr;
        tri = state;
    }


    public KconfigExpr getExpr() { return expr; }
    public void setExpr( KconfigExpr kexpr ) { expr = kexpr; }
    public void calcValue(HconfigParseState ps) { setValue( HconfigExpr.exprCalcValue(getExpr(),ps)); }
    public TriState getValue() { return tri; }
    public void setValue( TriState state ) { tri = state; }
}
