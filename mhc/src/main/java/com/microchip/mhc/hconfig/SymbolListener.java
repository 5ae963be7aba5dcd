/*
 * Base class for objects that are notified when configuration symbols change. Subclasses implement
 * symbolChanged, and the listen methods register the listener with each symbol they find through
 * HConfig, at most once per symbol. mySymbols records these registrations so that detachAllSymbols
 * can undo them all.
 */
package com.microchip.mhc.hconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SymbolListener {
	List<Symbol> mySymbols = new ArrayList<Symbol>();
	public abstract void symbolChanged(Symbol sym, boolean impact);
	/**
	 * Ids that HConfig cannot resolve are ignored without any report.
	 */
	public void listenToSymbol(String id) { 
		Symbol sym = HConfig.getSymbol(id);
		if (sym != null) {
			if (!mySymbols.contains(sym)) {
				sym.addListener(this);
				mySymbols.add(sym);
			}
		}
	}
	public void listenToSymbols(List<String>symbols) {
		if (symbols == null)
			return;
		if (symbols.isEmpty()) 
			return;
		Iterator<String> itr = symbols.iterator();
		while (itr.hasNext()) {
			Symbol sym = HConfig.getSymbol(itr.next());
			if (sym != null)
				if (!mySymbols.contains(sym)) {
					sym.addListener(this);
					mySymbols.add(sym);
				}
		}
	}
	public void detachAllSymbols() {
		Iterator<Symbol> itr = mySymbols.iterator();
		
		while (itr.hasNext()) {
			Symbol sym = itr.next();
			sym.removeListener(this);
		}
		// Clearing the list after removal lets the same listener register again later.
		mySymbols.clear();
	}
}
