/*
 * An ActionListener that routes each action event to helpButtonActionPerformed of the
 * DriverSettingsWindow it holds.
 */
package com.microchip.displaymanager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DriverSettingsWindowClosure3 implements ActionListener {
   final DriverSettingsWindow owner;

   DriverSettingsWindowClosure3(DriverSettingsWindow owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent evt) {
      this.owner.helpButtonActionPerformed(evt);
   }
}
