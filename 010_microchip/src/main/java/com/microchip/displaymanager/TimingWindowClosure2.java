package com.microchip.displaymanager;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Change listener that passes every event to a TimingWindow handler through access$100.
 */
class TimingWindowClosure2 implements ChangeListener {
final TimingWindow timingWindow;

TimingWindowClosure2 (TimingWindow timingWindow) {
this.timingWindow = timingWindow;
}

@Override
public void stateChanged(ChangeEvent evt) {
TimingWindow.access$100(timingWindow, evt);
}
}
