/*
 * Stand-in for a component of the later generation's component database
 * (com.microchip.h3.database.component), which can't be had: a component that comes with the
 * framework (all components of the stand-in database are).
 */
package com.microchip.h3.database.component;

public class FrameworkComponent extends Component {

    public FrameworkComponent(String id, String description, String... capabilities) {
        super(id, description, capabilities);
    }
}
