/*
 * Sends every orientation combo action to DisplaySettingsWindow.orientComboActionPerformed, which
 * stores the selected orientation string.
 */
package com.microchip.displaymanager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owner panel.
 */
class OrientComboListener implements ActionListener {
   final DisplaySettingsWindow owner;

   OrientComboListener(DisplaySettingsWindow owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent evt) {
      this.owner.orientComboActionPerformed(evt);
   }
}
