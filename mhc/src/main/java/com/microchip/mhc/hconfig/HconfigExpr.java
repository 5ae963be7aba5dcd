/*
 * Evaluates parsed configuration expressions against the symbol table held in an
 * HconfigParseState. exprGetSymbol and rangeexprGetSymbol turn one literal node into a Symbol: a
 * named symbol is looked up and recalculated, and a hex, integer or string literal becomes a fresh
 * constant Symbol. exprCalcValue walks an expression tree recursively and combines TriState
 * results with AND, OR, NOT and textual equality. exprDependsSymbol walks the same node shapes to
 * test whether an expression directly requires a given symbol. Lookup failures are logged through
 * the parse state and yield null or NO, except in integerRangeValue and hexRangeValue, which throw
 * NumberFormatException.
 */
package com.microchip.mhc.hconfig;

import hconfig.hconfig.ConfigLiteral;
import hconfig.hconfig.EqLiteral;
import hconfig.hconfig.Expr;
import hconfig.hconfig.KconfigExpr;
import hconfig.hconfig.NeqLiteral;
import hconfig.hconfig.NotExpr;
import hconfig.hconfig.NotLiteral;
import hconfig.hconfig.OrLiteral;
import hconfig.hconfig.ParenExpr;
import hconfig.hconfig.RangeLiteral;

import java.math.BigInteger;

public class HconfigExpr {

	/* return the symbol associated with a KconfigExpr
	 * which could be a symbol, constant, etc.
	 */
	public static Symbol exprGetSymbol(KconfigExpr e, HconfigParseState ps) {

		// A missing expression yields null without logging anything, unlike a node of the wrong
		// type.
		if (e == null)
			return null;

		if (e instanceof ConfigLiteral) {
			ConfigLiteral cl = (ConfigLiteral) e;

			if (cl.getConf() != null) {
				Symbol s = (Symbol) ps.getSymbolTable().get(cl.getConf());
				if (s != null) {
					// Recalculating before returning means callers compare or read the symbol's
					// current value rather than a stale one.
					s.calculateCurrentValue();
					return s;
				}
				// After logging, this falls through to return null; parseErrorDebug also sets the
				// parse state's fatal-error flag.
				ps.parseErrorDebug("Symbol ("+ cl.getConf() + ") not found", e);
			} else if (cl.getHex() != null) {
				// Each literal produces a new unnamed constant Symbol on every call, so an
				// identity check against a symbol-table entry never matches a literal.
				Symbol s = new Symbol(ps);
				s.setType(Symbol.SymType.S_HEX);
				s.setStringValue(cl.getHex());
				s.isConstant(true);
				s.isValid(true);
				return s;
			} else if (cl.getSigned_int() != null) {
				Symbol s = new Symbol(ps);
				s.setType(Symbol.SymType.S_INT);
				s.setStringValue(cl.getSigned_int());
				s.isConstant(true);
				s.isValid(true);
				return s;
			} else if (cl.getString() != null) {
				Symbol s = new Symbol(ps);
				s.setType(Symbol.SymType.S_STRING);
				s.setStringValue(cl.getString());
				s.isConstant(true);
				s.isValid(true);
				return s;
			} else {
				// internalError logs at debug level but, unlike parseError, leaves the fatal-error
				// flag untouched.
				ps.internalError("Unexpected type in exprGetSymbol", e);
			}			
		} else {
			ps.parseError("Symbol or constant expected in exprGetSymbol", e);
		}

		return null;
	}
	/* calculate the value of a KconfigExpr, storing the value in each symbol encountered */
	public static TriState exprCalcValue(KconfigExpr e, HconfigParseState ps) {
		TriState val1, val2;

		// An absent expression counts as satisfied, so an empty condition evaluates to YES.
		if (e == null) {
			return TriState.YES;
		}

		// Each binary form is taken only when its right side is present; a node with a null right
		// side skips this branch and is tested against the later cases.
		if (e instanceof Expr && ((Expr)e).getRight() != null) {
			val1 = exprCalcValue(((Expr)e).getLeft(), ps);
			val2 = exprCalcValue(((Expr)e).getRight(), ps);
			// Both operands are always evaluated, so symbols on both sides are recalculated even
			// when the left side is already NO.
			return TriState.EXPR_AND(val1, val2);
		} else if (e instanceof OrLiteral && ((OrLiteral)e).getRight() != null) {
			val1 = exprCalcValue(((OrLiteral)e).getLeft(), ps);
			val2 = exprCalcValue(((OrLiteral)e).getRight(), ps);
			return TriState.EXPR_OR(val1, val2);
		} else if (e instanceof EqLiteral && ((EqLiteral)e).getRight() != null) {
			Symbol leftsym, rightsym;
			leftsym = exprGetSymbol(((EqLiteral)e).getLeft(), ps);
			rightsym = exprGetSymbol(((EqLiteral)e).getRight(), ps);
			// If either side fails to resolve, control drops to the final return NO; otherwise a
			// symbol whose string value is "y" compared with y yields YES.
			if (leftsym != null && rightsym != null) {
				String lstr, rstr;
				lstr = leftsym.getStringValue();
				rstr = rightsym.getStringValue();
				return (lstr.equals(rstr) ? TriState.YES : TriState.NO);
			}
		} else if (e instanceof NeqLiteral && ((NeqLiteral)e).getRight() != null) {
			Symbol leftsym, rightsym;
			leftsym = exprGetSymbol(((NeqLiteral)e).getLeft(), ps);
			rightsym = exprGetSymbol(((NeqLiteral)e).getRight(), ps);
			if (leftsym != null && rightsym != null) {
				String lstr, rstr;
				lstr = leftsym.getStringValue();
				rstr = rightsym.getStringValue();
				// Inequality inverts only a successful comparison; an unresolved side still ends
				// in NO, not YES.
				return (lstr.equals(rstr) ? TriState.NO : TriState.YES);
			}
		} else if (e instanceof ParenExpr && ((ParenExpr)e).getParenExpr() != null) {
			return exprCalcValue(((ParenExpr)e).getParenExpr(), ps); 
		} else if (e instanceof NotExpr && ((NotExpr)e).getNotExpr() != null) {
			val1 = exprCalcValue(((NotExpr)e).getNotExpr(), ps);
			return TriState.EXPR_NOT(val1);
		} else if (e instanceof NotLiteral && ((NotLiteral)e).getNotLiteral() != null) {
			Symbol s;

			// The negated literal holds a bare symbol name, so it is looked up directly and never
			// resolves to a hex, integer or string constant.
			s = (Symbol) ps.getSymbolTable().get(((NotLiteral)e).getNotLiteral());
			if (s != null) {
				s.calculateCurrentValue();
				return TriState.EXPR_NOT(s.getTriStateValue());
			}
			ps.parseErrorDebug("Symbol not found", e);
		} else if (e instanceof ConfigLiteral && ((ConfigLiteral)e).getConf() != null) {
			Symbol sym;
			sym = exprGetSymbol(e, ps);
			if (sym != null) {
				return sym.getTriStateValue();				
			}
			ps.parseErrorDebug("Tristate symbol not found", e);
			return TriState.NO;
		}

		return TriState.NO;
	}

	/**
	 * Returns true only when the expression directly requires sym: sym alone, sym equal to y or m,
	 * or sym not equal to n, found through AND nodes and parentheses. OR and NOT forms, and any
	 * other shape, return false.
	 */
	public static Boolean exprDependsSymbol(KconfigExpr e, Symbol sym, HconfigParseState ps) {
		if (e == null)
			return false;

		if (e instanceof Expr && ((Expr)e).getRight() != null) {
			/* return true if at least one is true */
			return (exprDependsSymbol(((Expr)e).getLeft(), sym, ps)
					|| exprDependsSymbol(((Expr)e).getRight(), sym, ps));	
		} else if (e instanceof EqLiteral && ((EqLiteral)e).getRight() != null) {
			Symbol leftsym, rightsym;
			leftsym = exprGetSymbol(((EqLiteral)e).getLeft(), ps);
			rightsym = exprGetSymbol(((EqLiteral)e).getRight(), ps);
			// The match is by object identity with the entries stored under "y" and "m";
			// initialize creates only "y" and "n".
			if (leftsym == sym
					&& (rightsym == (Symbol) ps.getSymbolTable().get("y")
							|| rightsym == (Symbol) ps.getSymbolTable().get("m")))
				return true;
		} else if (e instanceof NeqLiteral && ((NeqLiteral)e).getRight() != null) {
			Symbol leftsym, rightsym;
			leftsym = exprGetSymbol(((NeqLiteral)e).getLeft(), ps);
			rightsym = exprGetSymbol(((NeqLiteral)e).getRight(), ps);
			if (leftsym == sym
					&& rightsym == (Symbol) ps.getSymbolTable().get("n"))
				return true;
		} else if (e instanceof ParenExpr && ((ParenExpr)e).getParenExpr() != null) {
			/* return result of subexpr */
			return exprDependsSymbol(((ParenExpr)e).getParenExpr(), sym, ps);
		} else if (e instanceof ConfigLiteral && ((ConfigLiteral)e).getConf() != null) {
			Symbol localsym;
			// Resolving through exprGetSymbol recalculates the named symbol and logs if it is
			// missing, so this check has side effects.
			localsym = exprGetSymbol(e, ps);
			if (localsym == sym)
				return true;
		}
		return false;
	}

	/* return the symbol associated with a KconfigExpr
	 * which could be a symbol, constant, etc.
	 */
	public static Symbol rangeexprGetSymbol(KconfigExpr e, HconfigParseState ps) {

		if (e == null)
			return null;

		// Mirrors exprGetSymbol for range bounds, but accepts no string literal, so a string bound
		// reaches the internal-error branch.
		if (e instanceof RangeLiteral) {
			RangeLiteral rl = (RangeLiteral) e;

			if (rl.getConf() != null) {
				Symbol s = (Symbol) ps.getSymbolTable().get(rl.getConf());
				if (s != null) {
					s.calculateCurrentValue();
					return s;
				}
				ps.parseErrorDebug("Symbol ("+ rl.getConf() + ") not found", e);
			} else if (rl.getHex() != null) {
				Symbol s = new Symbol(ps);
				s.setType(Symbol.SymType.S_HEX);
				s.setStringValue(rl.getHex());
				s.isConstant(true);
				s.isValid(true);
				return s;
			} else if (rl.getSigned_int() != null) {
				Symbol s = new Symbol(ps);
				s.setType(Symbol.SymType.S_INT);
				s.setStringValue(rl.getSigned_int());
				s.isConstant(true);
				s.isValid(true);
				return s;
			} else {
				ps.internalError("Unexpected type in rangeexprGetSymbol", e);
			}			
		} else {
			ps.parseError("Symbol or constant expected in rangeexprGetSymbol", e);
		}
		return null;
	}

	/**
	 * A bound that cannot be resolved is thrown as NumberFormatException, so callers handle a
	 * missing symbol the same way as a malformed number.
	 */
	public static BigInteger integerRangeValue(KconfigExpr e, HconfigParseState ps) throws NumberFormatException {
		Symbol sym;

		sym = rangeexprGetSymbol(e, ps);
		if (sym != null) {
			return sym.getIntegerVal(); 
		} else {
			throw new NumberFormatException();
		}
	}

	/**
	 * Same contract as integerRangeValue, but the number is read through getHexVal.
	 */
	public static BigInteger hexRangeValue(KconfigExpr e, HconfigParseState ps) throws NumberFormatException {
		Symbol sym;

		sym = rangeexprGetSymbol(e, ps);
		if (sym != null) {
			return sym.getHexVal(); 
		} else {
			throw new NumberFormatException();
		}
	}

}
