/*
 * Holds the shared state of one hconfig parse: the root menu, a name-keyed table of Symbol and
 * EnumSymbol objects, a symbol change counter and a fatal-error flag. It also provides logging
 * helpers that append source locations taken from Xtext nodes. initialize must run first, because
 * it creates the table and seeds the constant tristate symbols "y" and "n", which HconfigExpr
 * finds by lookup and identity. updateAllSymbolValues resets non-constant symbols, the counter and
 * the flag, then asks the root menu to recompute values. parseError, parseErrorDebug and
 * duplicate-name detection set the fatal flag; warnings, info and internalError do not.
 */
package com.microchip.mhc.hconfig;

import com.microchip.mhc.log.Log;

import java.io.File;
import java.util.HashMap;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

public class HconfigParseState {

	private MenuEntry rootMenu;
	/**
	 * Values are typed Object because both Symbol and EnumSymbol are stored; addToSymboltable
	 * keeps names unique.
	 */
	private HashMap<String, Object> symbolTable;
	/**
	 * Grows through addChangeCount and is reset to 0 by initialize and clearAllSymbolValues.
	 */
	private int sym_change_count;
	private boolean fatalErrors;

	public void initialize() {
		setFatalErrors(false);
		// Calling initialize again discards the previous menu tree and symbol table.
		rootMenu = new MenuEntry("Errors exist in *.hconfig files", this);
		symbolTable = new HashMap<String, Object>();
		
		/* make the "y" and "n" constants */
		Symbol ySymbol = new Symbol(this);
		ySymbol.setType(Symbol.SymType.S_TRISTATE);
		ySymbol.setName("y");
		ySymbol.setSymbolValue(new SymbolValue("y", TriState.YES));
		ySymbol.isValid(true);
		// Marking them constant keeps clearAllSymbolValues from invalidating them between passes.
		ySymbol.isConstant(true);
		getSymbolTable().put(ySymbol.getName(), ySymbol);

		Symbol nSymbol = new Symbol(this);
		nSymbol.setType(Symbol.SymType.S_TRISTATE);
		nSymbol.setName("n");
		nSymbol.setSymbolValue(new SymbolValue("n", TriState.NO));
		nSymbol.isValid(true);
		nSymbol.isConstant(true);
		getSymbolTable().put(nSymbol.getName(), nSymbol);

		sym_change_count = 0;
	}
	
	public Boolean getFatalErrors() {
		return fatalErrors;
	}
	
	public void setFatalErrors(Boolean fe) {
		fatalErrors = fe;
	}

	public HashMap<String, Object> getSymbolTable() {
		return symbolTable;
	}

	public MenuEntry getRootMenu() {
		return rootMenu;
	}
		
	/**
	  * iterate through the symbol table and clear all the symbolValues 
	  */
	public void clearAllSymbolValues() {
		for (Object sym : getSymbolTable().values()) {
			if (sym instanceof Symbol) {
				// Constants are skipped so "y", "n" and literal symbols stay valid across resets.
				if (!((Symbol)sym).isConstant()) {
					((Symbol)sym).isValid(false);
					((Symbol)sym).isErroneous(false);
				}
			} else if (sym instanceof EnumSymbol) {
				((EnumSymbol)sym).clearUsageCounts();
			}
		}
		// Resetting the counter and flag here means errors and changes from an earlier pass do not
		// carry into the next one.
		setChangeCount(0);
		setFatalErrors(false);
	}
	
	private void setChangeCount(int count) {
		sym_change_count = count;
	}
	
	/**
	 * Adds to the running total: a count of 3 followed by addChangeCount(2) leaves 5.
	 */
	public void addChangeCount(int count) {
		setChangeCount(count + sym_change_count);
	}
	
	public int getChangeCount() {
		return sym_change_count;
	}
	/**
	  * iterate through the tree and update the symbol values
	  */
	public void updateAllSymbolValues() {
		/* initialize all symbolValue elements */
		clearAllSymbolValues();
	
		/* traverse the tree to get each symbol property value */
		rootMenu.updateMenuSymbolValues();
	}

	public  void addToSymboltable(String name, Object sym) {
		Object symref;
		symref = getSymbolTable().get(name);
		// The first registration wins; a later duplicate is logged with no location, marks fatal
		// errors, and leaves the existing entry in place.
		if (symref == null) {
			getSymbolTable().put(name, sym);
		} else {
			parseError("Duplicate name detected ("+name+")", null);
		}
	}
	
	public String sourcefileFromEObj (EObject obj) {
		
	    URI uri = EcoreUtil.getURI(obj);

	    if (uri != null) {
			File f = new File(uri.toString());
			/* strip anything up to and including a "file:" in the path */
			String s = f.getAbsolutePath();
			// Converting the URI through File can prefix the working directory, so the text before
			// "file:" is dropped; for example "file:/proj/a.hconfig#/0" ends as "/proj/a.hconfig".
			int filecolonIndex = s.indexOf("file:");
			// 5 is the length of "file:", so the cut starts just after the scheme.
			if (filecolonIndex > -1) s = s.substring(filecolonIndex+5);
			/* strip the "#" fragment */
			int poundIndex = s.indexOf('#');
			if (poundIndex > -1) s = s.substring(0, poundIndex);
			
			return s;
	    } else {
	    	return null;
	    }
	}
	
	public String errorLocFromEObj (EObject obj) {
		String s;
		String sourcefile;
		int lineno;
		ICompositeNode node;
		
		sourcefile = sourcefileFromEObj(obj);

		node = NodeModelUtils.getNode(obj);
		if (node != null) {
			lineno = node.getStartLine();
		} else {
			// Without a parse node no line is known, so the empty suffix leaves the message
			// unchanged.
			return "";
		}
		
		if (sourcefile != null) {
			// The result is appended straight to a message, hence the leading space.
			s = " at line " + Integer.toString(lineno, 10) + " in file " + sourcefile;
		} else {
			s = " at line " + Integer.toString(lineno, 10);
		}
		return s;
	}

	public void parseError(String s, EObject eobj) {
		if (eobj != null) {
			// Errors go to the user-visible log level, while parseErrorDebug sends the same text
			// at debug level; both set the fatal flag.
			Log.write(Log.Subsystem.HConfig, Log.Severity.Error, s + errorLocFromEObj(eobj), Log.Level.USER);
		} else {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Error, s, Log.Level.USER);
		}
		setFatalErrors(true);
	}

	public void parseWarning(String s, EObject eobj) {
		if (eobj != null) {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, s + errorLocFromEObj(eobj), Log.Level.USER);
		} else {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, s, Log.Level.USER);
		}
	}

	public void parseErrorDebug(String s, EObject eobj) {
		if (eobj != null) {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Error, s + errorLocFromEObj(eobj), Log.Level.DEBUG);
		} else {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Error, s, Log.Level.DEBUG);
		}
		setFatalErrors(true);
	}

	public void parseWarningDebug(String s, EObject eobj) {
		if (eobj != null) {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, s + errorLocFromEObj(eobj), Log.Level.DEBUG);
		} else {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Warning, s, Log.Level.DEBUG);
		}
	}
	
	public void parseInfo(String s) {
		Log.write(Log.Subsystem.HConfig, Log.Severity.Info, s, Log.Level.ALL);
	}

	public void internalError(String s, EObject eobj) {
		if (eobj != null) {
			// Logged like parseErrorDebug but without setting the fatal-error flag.
			Log.write(Log.Subsystem.HConfig, Log.Severity.Error, s + errorLocFromEObj(eobj), Log.Level.DEBUG);
		} else {
			Log.write(Log.Subsystem.HConfig, Log.Severity.Error, s, Log.Level.DEBUG);
		}		
	}
}
