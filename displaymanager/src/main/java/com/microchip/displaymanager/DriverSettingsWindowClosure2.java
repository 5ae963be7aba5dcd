/*
 * Routes a button's action event to DriverSettingsWindow.helpButtonActionPerformed on the panel it
 * was created with.
 */
package com.microchip.displaymanager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DriverSettingsWindowClosure2 implements ActionListener {
   final DriverSettingsWindow owner;

   DriverSettingsWindowClosure2(DriverSettingsWindow owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent evt) {
      this.owner.helpButtonActionPerformed(evt);
   }
}
