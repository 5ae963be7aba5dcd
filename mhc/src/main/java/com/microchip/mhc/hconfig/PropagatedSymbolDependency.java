/*
 * Subclass of ConfigLiteralImpl that adds no fields or behaviour.
 */
package com.microchip.mhc.hconfig;

import hconfig.hconfig.impl.ConfigLiteralImpl;

public class PropagatedSymbolDependency extends ConfigLiteralImpl {
}
