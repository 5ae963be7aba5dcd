package com.microchip.mhc.hconfig;

import hconfig.hconfig.KconfigExpr;
import hconfig.hconfig.impl.OrLiteralImpl;

/**
 * Internal OR node built while propagating dependencies. Its operands are kept in its own fields,
 * not in the parent class's fields.
 */
public class PropagatedOrDependency extends OrLiteralImpl {
	private KconfigExpr privateLeft;
	private KconfigExpr privateRight;

	private PropagatedOrDependency(KconfigExpr newLeft, KconfigExpr newRight) {
		privateLeft = newLeft;
		privateRight = newRight;
	}
	
	/**
	 * Creates an OR dependency between two expressions
	 * 
	 * If either dependency is missing, only one dependency is created.
	 * 
	 * @return a new dependency, or either of the existing dependencies if only one is set
	 */
	static KconfigExpr Add(KconfigExpr newLeft, KconfigExpr newRight) {
		// Null means no dependency, so combining with null returns the other side unchanged. Both
		// null gives null.
		if (newLeft == null) {
			return newRight;
		}
		if (newRight == null) {
			return newLeft;
		}
		return new PropagatedOrDependency(newLeft, newRight);
	}

	public KconfigExpr getLeft() {
		return privateLeft;
	}

	public KconfigExpr getRight() {
		return privateRight;
	}
}
