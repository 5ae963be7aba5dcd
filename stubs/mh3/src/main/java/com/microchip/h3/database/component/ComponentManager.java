/*
 * Stand-in for the component manager of the later generation's component database
 * (com.microchip.h3.database.component), which can't be had: the components of a project, the
 * active ones among them, and which components provide a capability.
 */
package com.microchip.h3.database.component;

import com.microchip.h3.database.symbol.ConfigSymbol;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ComponentManager {

    private final Map<String, Component> components = new LinkedHashMap<>();
    private final List<Component> active = new ArrayList<>();

    public void addComponent(Component component, boolean activate) {
        components.put(component.getID(), component);
        if (activate) {
            active.add(component);
        }
    }

    /** The active component of that id, or null. */
    public Component getActiveComponent(String componentId) {
        Component component = components.get(componentId);
        return active.contains(component) ? component : null;
    }

    /** A symbol of a component; source (the asking component, may be null) doesn't narrow it. */
    public ConfigSymbol getSymbolByID(Component source, String componentId, String symbolId) {
        Component component = components.get(componentId);
        return component == null ? null : component.getSymbolByID(symbolId);
    }

    /** The active components, other than the dependent one, that provide the capability. */
    public List<Component> satisfyDirectDependency(Component dependent, String capability) {
        List<Component> found = new ArrayList<>();
        for (Component component : active) {
            if (component != dependent && component.getCapabilities().contains(capability)) {
                found.add(component);
            }
        }
        return found;
    }

    /** The components not yet active that provide the capability. */
    public List<Component> directCapabilityAvailable(String capability) {
        List<Component> found = new ArrayList<>();
        for (Component component : components.values()) {
            if (!active.contains(component) && component.getCapabilities().contains(capability)) {
                found.add(component);
            }
        }
        return found;
    }

    /** Binds a dependency to a provider (or to none), activating the provider. */
    public void connect(ComponentDependency dependency, Component provider) {
        if (provider != null && !active.contains(provider)) {
            active.add(provider);
        }
        dependency.setTargetComponent(provider);
    }
}
