/*
 * Registers one shared GeneratorInterface with the Generate framework when the plugin loads, and
 * removes that same instance on unload.
 */
package com.microchip.mhc.plugin.codegen_libgol;

import com.microchip.codegen_libgol.generate.GeneratorInterface;
import com.microchip.mhc.generate.Generate;

public class Plugin extends com.microchip.mhc.plugin.Plugin {
    /**
     * Being static, this one instance is shared by all Plugin objects, so unload removes exactly
     * the interface that load added.
     */
    private static GeneratorInterface _intf = new GeneratorInterface();

    public Plugin() {
    }


    @Override
    public String getName() {
        return "libgol Code Generator";
    }

    @Override
    public String getVersion() {
        return "2.0.6.0";
    }

    @Override
    public boolean load(String path) {
        Generate.addInterface(_intf);

        return true;
    }
    
    @Override
    public boolean unload() {
        Generate.removeInterface(_intf);

        return true;
    }

}
