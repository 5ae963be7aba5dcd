/*
 * Panel with two spinners, one for the zoom factor and one for the period count. Each starts at
 * DisplayManager's current value, with a minimum of 1, no maximum and a step of 1. Every change is
 * written straight back to DisplayManager.
 */
package com.microchip.displaymanager;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * View settings of the display manager: the zoom factor and the number of timing periods, kept
 * by DisplayManager.
 */
public class SettingsWindow extends javax.swing.JPanel
{
    public SettingsWindow()
    {
        initComponents();
    }

    private void initComponents()
    {
        // DisplayManager has to exist before this panel is built, because the start values are
        // read from it.
        zoomSpinner = new JSpinner(new SpinnerNumberModel(DisplayManager.getInstance().getZoomFactor(), 1, null, 1));
        periodCountSpinner = new JSpinner(new SpinnerNumberModel(DisplayManager.getInstance().getPeriodCount(), 1, null, 1));

        setLayout(new FlowLayout(FlowLayout.LEFT, 8, 8));

        // Any change of the value, whether by the user or by code, calls setZoomFactor; the
        // model's minimum keeps the value at 1 or more.
        zoomSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                DisplayManager.getInstance().setZoomFactor((Integer)zoomSpinner.getValue());
            }
        });
        // The same path as zoom: the spinner's Integer value goes to setPeriodCount.
        periodCountSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                DisplayManager.getInstance().setPeriodCount((Integer)periodCountSpinner.getValue());
            }
        });

        add(new JLabel("Zoom:"));
        add(zoomSpinner);
        add(new JLabel("Periods:"));
        add(periodCountSpinner);
    }

    private javax.swing.JSpinner zoomSpinner;
    private javax.swing.JSpinner periodCountSpinner;
}
