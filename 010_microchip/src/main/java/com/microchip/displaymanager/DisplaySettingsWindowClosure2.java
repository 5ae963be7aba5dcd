package com.microchip.displaymanager;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events to the owner panel through its access$100 hook.
 */
class DisplaySettingsWindowClosure2 implements ChangeListener {
   final DisplaySettingsWindow owner;

   DisplaySettingsWindowClosure2(DisplaySettingsWindow owner) {
      this.owner = owner;
   }

   /**
    * Passes the event on unchanged; the owner does all the work.
    */
   public void stateChanged(ChangeEvent evt) {
      DisplaySettingsWindow.access$100(this.owner, evt);
   }
}
