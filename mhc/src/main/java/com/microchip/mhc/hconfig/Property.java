/*
 * One typed property of a configuration item, with a visibility condition and an optional value
 * expression. The static lookups scan a property list in order and return the first property of
 * the wanted type whose visibility, evaluated against the parse state, is not NO. getSimpleSymbol
 * turns a value expression into a Symbol, either by looking it up in the symbol table or by
 * building a constant symbol.
 */
package com.microchip.mhc.hconfig;

import hconfig.hconfig.ConfigLiteral;
import hconfig.hconfig.KconfigExpr;
import hconfig.hconfig.RangeLiteral;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class Property {
	public enum PropertyType {
		UNKNOWN, PROMPT, DEFAULT, CHOICE, SELECT, SET, RANGE, PERSISTENT
	}

	private PropertyType type = PropertyType.UNKNOWN;
	private String prompt = null;
	private String name = null;
	/**
	 * Starts with no expression and the value YES.
	 */
	private ExprValue visible = new ExprValue((KconfigExpr)null, TriState.YES);
	private KconfigExpr  value = null;	
	private Boolean optional = false;
	private EObject eobj = null;
	private HconfigParseState ps = null;
	
	public Property(HconfigParseState parseState) {
		ps = parseState;
	}
	
	public PropertyType getType() {
		return type;
	}

	public void setType(PropertyType pt) {
		type = pt;
	}
	
	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String p) {
		prompt = p;
	}

	public String getName() {
		return name;
	}

	public void setName(String s) {
		name = s;
	}

	public ExprValue getVisible() {
		return visible;
	}

	public void setVisible(ExprValue v) {
		visible = v;
	}

	public KconfigExpr getValue() {
		return value;
	}

	public void setValue(KconfigExpr e) {
		value = e;
	}
	
	public EObject getEObject() {
		return eobj;
	}
	
	public void setEObject(EObject eo) {
		eobj = eo;
	}
	
	/**
	 * The first visible PROMPT wins, and later ones are ignored even if they are also visible;
	 * returns null when none is visible.
	 */
	public static String getPrompt(List<Property>propList, HconfigParseState ps) {
		for (Property prop : propList) {
			if (prop.getType() == PropertyType.PROMPT) {
				prop.getVisible().calcValue(ps);
				if (!prop.getVisible().getValue().equalsNo())
					return prop.getPrompt();
			}
		}
		return null;
	}
	
	public Boolean isOptional() {
		return optional;
	}
	
	public void isOptional(Boolean opt) {
		optional = opt;
	}
	
	/**
	 * Works like getPrompt, but when no prompt is visible it falls back to the first non-empty
	 * prompt text and then to "Unknown". For example, hidden prompts "" and "A" give "A".
	 */
	public static String getUnconditionalPrompt(List<Property>propList, HconfigParseState ps) {
		String firstPrompt = null;
		for (Property prop : propList) {
			if (prop.getType() == PropertyType.PROMPT) {
				if ((firstPrompt == null) || (firstPrompt.isEmpty()))
					firstPrompt = prop.getPrompt();
				prop.getVisible().calcValue(ps);
				if (!prop.getVisible().getValue().equalsNo())
					return prop.getPrompt();
			}
		}
		if ((firstPrompt != null) && (!firstPrompt.isEmpty()))
			return firstPrompt;
		return "Unknown";
	}
	
	/**
	 * Returns the first RANGE property whose config name resolves to an EnumSymbol in the symbol
	 * table, skipping empty names. Unlike the other lookups, this one does not check visibility.
	 */
	public static EnumSymbol getEnumRange(List<Property>propList, HconfigParseState ps) {
		for (Property prop : propList) {
			if (prop.getType() == PropertyType.RANGE) {
				/* The value of a range property is assumed to be a RangeLiteral */
				RangeLiteral rl = (RangeLiteral)prop.getValue();
				String s = rl.getConf();
				if (!s.equals("")) {
					Object sym=  ps.getSymbolTable().get(s);
					if ((sym != null) && (sym instanceof EnumSymbol))
						return (EnumSymbol)sym;
				}
			}		
		}
		return null;
	}
	
	public Symbol getSimpleSymbol() {
		/* Resolves the value either to a symbol from the table or to a temporary constant symbol */
		if (getValue() != null) {
			if (getValue() instanceof ConfigLiteral) {
				ConfigLiteral cl = (ConfigLiteral)getValue();
				// The order of these checks sets the priority when several fields are present:
				// config name, then hex, then signed int, then string.
				if (cl.getConf() != null){
					Symbol s = (Symbol)ps.getSymbolTable().get(cl.getConf());
					if (s != null) {
						// The current value is recomputed before the symbol is returned.
						s.calculateCurrentValue();
						return s;
					}
					ps.parseErrorDebug("Symbol not found in 'config'", getValue());
				}
				else if (cl.getHex() != null) {
					/* Create a temporary symbol */
					Symbol s = new Symbol(ps);
					s.setType(Symbol.SymType.S_HEX);
					s.setStringValue(cl.getHex());
					s.isConstant(true);
					s.isValid(true);
					return s;
				}
				else if (cl.getSigned_int() != null) {
					/* Create a temporary symbol */
					Symbol s = new Symbol(ps);
					s.setType(Symbol.SymType.S_INT);
					s.setStringValue(cl.getSigned_int());
					s.isConstant(true);
					s.isValid(true);
					return s;
				}
				else if (cl.getString() != null) {
					Symbol s = new Symbol(ps);
					s.setType(Symbol.SymType.S_STRING);
					s.setStringValue(cl.getString());
					s.isConstant(true);
					s.isValid(true);
					return s;
				}
				else
					ps.internalError("Unexpected type in prop_get_symbol", getValue());
			}
			else
				ps.parseError("Symbol or constant expected", getValue());
		}
		// Reached with null when there is no value, the name is unknown, or the value is not a
		// ConfigLiteral.
		return null;
	}
	
	public static Property getDefaultProperty(List<Property> propertyList, HconfigParseState ps) {
		for (Property prop : propertyList) {
			if (prop.getType() == PropertyType.DEFAULT) {
				prop.getVisible().calcValue(ps);
				if (!prop.getVisible().getValue().equalsNo())
					return prop;
			}
		}		
		return null;
	}
	
	/**
	 * Uses the same first-visible scan as getDefaultProperty, for PERSISTENT.
	 */
	public static Property getPersistentProperty(List<Property> propertyList, HconfigParseState ps) {
		for (Property prop : propertyList) {
			if (prop.getType() == PropertyType.PERSISTENT) {
				prop.getVisible().calcValue(ps);
				if (!prop.getVisible().getValue().equalsNo())
					return prop;
			}
		}		
		return null;
	}

	/**
	 * Unlike getEnumRange, this lookup takes visibility into account.
	 */
	public static Property getRangeProperty(List<Property> propertyList, HconfigParseState ps) {
		for (Property prop : propertyList) {
			if (prop.getType() == PropertyType.RANGE) {
				prop.getVisible().calcValue(ps);
				if (!prop.getVisible().getValue().equalsNo())
					return prop;
			}
		}		
		return null;
	}
}
