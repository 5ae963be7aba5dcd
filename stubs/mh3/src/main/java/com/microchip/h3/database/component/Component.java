/*
 * Stand-in for a component of the later generation's component database
 * (com.microchip.h3.database.component), which can't be had: a component's symbols, the
 * capabilities it provides and its dependencies on other components' capabilities.
 */
package com.microchip.h3.database.component;

import com.microchip.h3.database.symbol.ConfigSymbol;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Component {

    private final String id;
    private final String description;
    private final List<String> capabilities = new ArrayList<>();
    private final Map<String, ConfigSymbol> symbols = new LinkedHashMap<>();
    private final Map<String, ComponentDependency> dependencies = new LinkedHashMap<>();

    public Component(String id, String description, String... capabilities) {
        this.id = id;
        this.description = description;
        this.capabilities.addAll(List.of(capabilities));
    }

    public String getID() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getCapabilities() {
        return capabilities;
    }

    public void addSymbol(ConfigSymbol sym) {
        symbols.put(sym.getID(), sym);
    }

    public void addDependency(ComponentDependency dep) {
        dependencies.put(dep.getID(), dep);
    }

    public ConfigSymbol getSymbolByID(String symbolId) {
        return symbols.get(symbolId);
    }

    public Object getSymbolValue(String symbolId) {
        ConfigSymbol sym = symbols.get(symbolId);
        return sym == null ? null : sym.getValue();
    }

    public void setSymbolUserValue(String symbolId, Object value) {
        ConfigSymbol sym = symbols.get(symbolId);
        if (sym != null) {
            sym.setUserValue(value);
        }
    }

    public ComponentDependency getDependency(String dependencyId) {
        return dependencies.get(dependencyId);
    }
}
