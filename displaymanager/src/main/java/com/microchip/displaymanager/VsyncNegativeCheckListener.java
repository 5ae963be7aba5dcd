package com.microchip.displaymanager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener that passes every selection event to a TimingWindow handler.
 */
class VsyncNegativeCheckListener implements ItemListener {
final TimingWindow timingWindow;

VsyncNegativeCheckListener (TimingWindow timingWindow) {
this.timingWindow = timingWindow;
}

@Override
public void itemStateChanged(ItemEvent evt) {
// Runs for both selection and deselection, so the handler receives both state changes.
timingWindow.vsyncNegativeCheckItemStateChanged(evt);
}
}
