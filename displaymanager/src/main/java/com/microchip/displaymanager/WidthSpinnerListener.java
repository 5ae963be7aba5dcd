/*
 * Sends every width spinner change to DisplaySettingsWindow.widthSpinnerStateChanged, which stores
 * the new width in DisplayManager's database.
 */
package com.microchip.displaymanager;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to the owner panel.
 */
class WidthSpinnerListener implements ChangeListener {
   final DisplaySettingsWindow owner;

   WidthSpinnerListener(DisplaySettingsWindow owner) {
      this.owner = owner;
   }

   public void stateChanged(ChangeEvent evt) {
      this.owner.widthSpinnerStateChanged(evt);
   }
}
