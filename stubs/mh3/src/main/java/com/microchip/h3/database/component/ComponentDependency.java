/*
 * Stand-in for a dependency of the later generation's component database
 * (com.microchip.h3.database.component), which can't be had: a component's need of a capability,
 * bound to the component that provides it (or to none).
 */
package com.microchip.h3.database.component;

public class ComponentDependency {

    private final String id;
    private final String capability;
    private Component target;

    public ComponentDependency(String id, String capability) {
        this.id = id;
        this.capability = capability;
    }

    public String getID() {
        return id;
    }

    public String getCapability() {
        return capability;
    }

    public Component getTargetComponent() {
        return target;
    }

    public void setTargetComponent(Component target) {
        this.target = target;
    }
}
