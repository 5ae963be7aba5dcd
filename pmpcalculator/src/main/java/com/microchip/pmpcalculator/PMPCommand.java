/*
 * Exposes the PMP calculation as host command pmp_calculate, which ignores its arguments and runs
 * PMPCalculator.calculate.
 */
package com.microchip.pmpcalculator;

import com.microchip.mhc.execute.Execute;

import java.util.List;

public class PMPCommand extends Execute.Command
{
    @Override
    public String getName()
    {
        return "pmp calculator";
    }

    @Override
    public String getCommand()
    {
        return "pmp_calculate";
    }

    @Override
    public void exec(List<String> args)
    {
        PMPCalculator.calculate();
    }
}
