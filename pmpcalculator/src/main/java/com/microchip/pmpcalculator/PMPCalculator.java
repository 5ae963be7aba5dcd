/*
 * Converts requested PMP data setup, strobe and hold times in nanoseconds into whole bus-clock
 * counts and writes them back as enum configuration symbols. calculate reads the bus clock by
 * processor family, derives the clock period, then divides each time by it and maps each count to
 * an enum name. A symbol is written only when its count fits that enum's range; otherwise its old
 * value stays.
 */
package com.microchip.pmpcalculator;

import com.microchip.mhc.environment.Environment;
import com.microchip.mhc.hconfig.HConfig;

public class PMPCalculator
{
    public static void calculate()
    {
        final int ONE_BILLIAN = 1000000000;
        int period = ONE_BILLIAN;
        int freq = 0;
        int div = 1;
        if (Environment.processor().contains("PIC32MX"))
        {
            // The peripheral bus clock, already divided by FPBDIV.
            String freqstr = HConfig.getStringSymbolValue("SYS_CLK_PBCLK_FREQ");
            freq = Integer.parseInt(freqstr);
        }
        else if (Environment.processor().contains("PIC32MZ"))
        {
            String freqstr = HConfig.getStringSymbolValue("SYS_CLK_FREQ");
            freq = Integer.parseInt(freqstr);
            // The bus clock's divider (1 to 128) of the system clock.
            div = HConfig.getIntSymbolValue("SYS_CLK_PBDIV1");
        }
        // Neither family matched, or the clock read as zero, so nothing is written and the period
        // division is never reached.
        if (freq == 0)
        {
            return;
        }
        // Clock period in nanoseconds
        period = period / (freq / div);

        int setup = HConfig.getIntSymbolValue("DRV_PMP_CALC_DATASETUPTIME");
        int strobe = HConfig.getIntSymbolValue("DRV_PMP_CALC_DATAWAITTIME");
        int hold = HConfig.getIntSymbolValue("DRV_PMP_CALC_DATAHOLDTIME");

        // Integer division truncates: at 80 MHz with divider 1 the period is 12 ns, so a 30 ns
        // setup gives 2.
        setup = setup / period;
        strobe = strobe / period;
        hold = hold / period;

        String setupstr = "";
        switch(setup)
        {
            case 0:
                setupstr = "PMP_DATA_WAIT_ONE";
                break;
            case 1:
                setupstr = "PMP_DATA_WAIT_TWO";
                break;
            case 2:
                setupstr = "PMP_DATA_WAIT_THREE";
                break;
            case 3:
                setupstr = "PMP_DATA_WAIT_FOUR";
                break;
            default:
                break;
        }
        if(!setupstr.isEmpty())
        {
            HConfig.setEnumSymbolValue("DRV_PMP_WAITSTATES_DATASETUP", setupstr, false);
        }
        String strobestr;
        // Counts 0 to 15 become waits 1 to 16, so 100 ns at 12 ns gives 8 and PMP_STROBE_WAIT_9.
        if((strobe >= 0) && (strobe < 16))
        {
            strobe++;
            strobestr = "PMP_STROBE_WAIT_" + String.valueOf(strobe);
            HConfig.setEnumSymbolValue("DRV_PMP_WAITSTATES_STROBE", strobestr, false);
        }
        String holdstr;
        if((hold >= 0) && (hold < 4))
        {
            hold++;
            holdstr = "PMP_DATA_HOLD_" + String.valueOf(hold);
            HConfig.setEnumSymbolValue("DRV_PMP_WAITSTATES_DATAHOLD", holdstr, true);
        }
    }
}
