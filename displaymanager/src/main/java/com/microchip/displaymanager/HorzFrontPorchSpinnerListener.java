package com.microchip.displaymanager;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Change listener that passes every event to a TimingWindow handler.
 */
class HorzFrontPorchSpinnerListener implements ChangeListener {
final TimingWindow timingWindow;

HorzFrontPorchSpinnerListener (TimingWindow timingWindow) {
this.timingWindow = timingWindow;
}

@Override
public void stateChanged(ChangeEvent evt) {
// The value reaches the database only when TimingWindow is not reading values into its controls.
timingWindow.horzFrontPorchSpinnerStateChanged(evt);
}
}
