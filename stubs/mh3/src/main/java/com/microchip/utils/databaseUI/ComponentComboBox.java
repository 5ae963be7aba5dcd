/*
 * Stand-in for the maker's database controls library (com.microchip.utils.databaseUI), which can't
 * be had: a combo box that binds a dependency of a component to one of the components providing
 * its capability ("None" unbinds it); it lists their descriptions and shows the bound one.
 */
package com.microchip.utils.databaseUI;

import com.microchip.h3.database.DatabaseEvents;
import com.microchip.h3.database.component.Component;
import com.microchip.h3.database.component.ComponentDependency;
import com.microchip.h3.database.component.ComponentManager;
import com.microchip.mh3.database.Database;
import com.microchip.utils.event.Event;
import com.microchip.utils.event.EventBus;
import com.microchip.utils.event.EventHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

public class ComponentComboBox extends JComboBox<String> implements EventHandler {

    private final ComponentManager manager;
    private final ComponentDependency dependency;
    private final List<Component> providers = new ArrayList<>();
    private boolean showing;

    public ComponentComboBox(String componentId, String dependencyId, Database db, EventBus bus) {
        manager = db.getComponentManager();
        Component component = manager.getActiveComponent(componentId);
        dependency = component == null ? null : component.getDependency(dependencyId);
        addItem("None");
        providers.add(null);
        if (dependency != null) {
            for (Component provider : manager.satisfyDirectDependency(component, dependency.getCapability())) {
                providers.add(provider);
                addItem(provider.getDescription());
            }
            for (Component provider : manager.directCapabilityAvailable(dependency.getCapability())) {
                providers.add(provider);
                addItem(provider.getDescription());
            }
        }
        showTarget();
        addActionListener(e -> {
            if (!showing && dependency != null && getSelectedIndex() >= 0) {
                manager.connect(dependency, providers.get(getSelectedIndex()));
            }
        });
        if (bus != null) {
            bus.addHandler(this);
        }
    }

    private void showTarget() {
        showing = true;
        setSelectedIndex(dependency == null ? 0 : Math.max(0, providers.indexOf(dependency.getTargetComponent())));
        showing = false;
    }

    @Override
    public String getHandlerName() {
        return "databaseUI:" + (dependency == null ? "" : dependency.getID());
    }

    @Override
    public Class<?>[] getEventFilters() {
        return new Class<?>[] {
            DatabaseEvents.ComponentGlobalStateLoadedEvent.class,
            DatabaseEvents.ComponentGlobalStateResetEvent.class,
        };
    }

    @Override
    public void handleEvent(Event evt) {
        showTarget();
    }
}
