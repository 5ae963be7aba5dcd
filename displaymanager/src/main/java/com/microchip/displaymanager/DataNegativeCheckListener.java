package com.microchip.displaymanager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener that passes every selection event to a TimingWindow handler.
 */
class DataNegativeCheckListener implements ItemListener {
final TimingWindow timingWindow;

DataNegativeCheckListener (TimingWindow timingWindow) {
this.timingWindow = timingWindow;
}

@Override
public void itemStateChanged(ItemEvent evt) {
// The event is passed on unchanged.
timingWindow.dataNegativeCheckItemStateChanged(evt);
}
}
