package com.microchip.displaymanager;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Change listener that passes every event to a TimingWindow handler through access$500.
 */
class TimingWindowClosure6 implements ChangeListener {
final TimingWindow timingWindow;

TimingWindowClosure6 (TimingWindow timingWindow) {
this.timingWindow = timingWindow;
}

@Override
public void stateChanged(ChangeEvent evt) {
TimingWindow.access$500(timingWindow, evt);
}
}
