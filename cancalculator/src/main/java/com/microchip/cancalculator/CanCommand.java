package com.microchip.cancalculator;

import com.microchip.mhc.execute.Execute;

import java.util.List;

/**
 * CAN Calculator command
 *
 */
public class CanCommand extends Execute.Command {

    /**
     * Returns the name of the command
     *
     * @return the name of the command
     */
    @Override
    public String getName() {
        return "can calculator";
    }

    /**
     * Returns the command that will be called by MHC
     *
     * @return the command to call
     */
    @Override
    public String getCommand() {
        return "can_calculate";
    }

    /**
     * The call back which will be invoked by MHC
     *
     * @param args - the can calculator instance.
     */
    @Override
    public void exec(List<String> args) {

        // With no instance argument nothing is calculated and no symbols change.
        if (args.isEmpty()) {
            return;
        }

        // The first argument is the instance suffix added to every symbol name.
        CanCalculator.calculate(args.get(0));
    }
}
