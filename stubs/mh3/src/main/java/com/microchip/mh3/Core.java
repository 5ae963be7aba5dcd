/*
 * Stand-in for the core of the later configurator generation (com.microchip.mh3.Core), a host
 * program that can't be had: tells the plug-ins whether the host runs with a window or headless.
 */
package com.microchip.mh3;

public class Core {

    public static enum Type {
        GUI,
        Headless
    }

    private static final Core instance = new Core();

    private Type type = Type.GUI;

    public static Core getInstance() {
        return instance;
    }

    public Type getType() {
        return type;
    }

    void setType(Type type) {
        this.type = type;
    }
}
