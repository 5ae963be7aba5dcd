/*
 * Swing panel base that keeps its clock model for subclasses.
 */
package com.microchip.mhc.clockmanager;

import javax.swing.JPanel;

public abstract class ClockView extends JPanel
{

    protected ClockModel _model;

    public ClockView(ClockModel model)
    {
        _model = model;
    }
}
