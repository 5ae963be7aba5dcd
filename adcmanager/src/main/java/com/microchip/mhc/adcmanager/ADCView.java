/*
 * Base Swing panel whose constructor stores its model in a static field shared by every view.
 */
package com.microchip.mhc.adcmanager;

import javax.swing.JPanel;

public abstract class ADCView extends JPanel {
    protected static ADCModel _model;

    public ADCView(ADCModel model) {
        super();
        _model = model;
    }
}
