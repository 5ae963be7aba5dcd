/*
 * Defines an Execute command, named prescaler_calculate, that runs the display manager's prescaler
 * calculation.
 */
package com.microchip.mhc.displaymanager;

import com.microchip.mhc.execute.Execute;

import java.util.List;

public class PrescalerCalcCommand extends Execute.Command {
   
   @Override
   public String getName() {
   
      return "display manager prescaler calculator";     
   }

   @Override
   public String getCommand() {
   
      return "prescaler_calculate";
   }

   @Override
   public void exec(List<String> args) {
      // The argument list is never read, so any arguments are ignored.
      DisplayManager.calculatePrescalerValue();
   }
}
