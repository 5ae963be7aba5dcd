package com.microchip.displaymanager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener that passes every selection event to a TimingWindow handler.
 */
class TimingWindowClosure9 implements ItemListener {
final TimingWindow timingWindow;

TimingWindowClosure9 (TimingWindow timingWindow) {
this.timingWindow = timingWindow;
}

@Override
public void itemStateChanged(ItemEvent evt) {
timingWindow.dataNegativeCheckItemStateChanged(evt);
}
}
