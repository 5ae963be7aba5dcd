package com.microchip.timercalculator;

import com.microchip.mhc.hconfig.HConfig;

/**
 * Class with one method to generate the period value for a timer.
 */
public class TimerCalculator {
 
    /**
     * Calculates the actual hardware register value for a timer based on input parameters from MHC.
     * @param app_instance - application instance number
     */
    public static void calculate(String app_instance) {
        
        long period_max, period_count;
        int divisor_table[];
                      
        // The comment symbol is reset to NONE before any lookup, so a parse failure below leaves
        // NONE rather than an older result.
        HConfig.setSymbolForce("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance,true);
        HConfig.setSymbolValue("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance, "NONE");

        period_max = 65535;

        
        //***************************************************************************
        // Get timer instance number
        //***************************************************************************
        // get latest version of timer instance and index
        String timer_instance = "";
        String timer_instance_index = HConfig.getStringSymbolValue("APP_TMR_DRV_INSTANCE_INDEX" + app_instance);
        if (!timer_instance_index.isEmpty()){
            // Only the fourth underscore-separated field is taken as the instance number; fewer
            // than four fields throws.
            String[] timer_index_split = timer_instance_index.split("_");
            // get timer instance number
            timer_instance = timer_index_split[3];
        }else{
            // other wise get older version of timer instance
            Integer timer_inst = HConfig.getIntSymbolValue("APP_TMR_DRV_INSTANCE_INDEX" + app_instance);
            timer_instance = String.valueOf(timer_inst);
        }

        // read value from MHC
        long period_desired = HConfig.getIntSymbolValue("APP_TMR_DRV_CALC_PERIOD" + app_instance);
        
        //***************************************************************************
        // Get clock source (internal or external)
        //***************************************************************************
        String clock_source = HConfig.getStringSymbolValue("DRV_TMR_CLOCK_SOURCE_IDX" + timer_instance);

        String freqstr = HConfig.getStringSymbolValue("SYS_CLK_PBCLK3_FREQ");
        int frequency = Integer.parseInt(freqstr);

        String timer_index = HConfig.getStringSymbolValue("DRV_TMR_PERIPHERAL_ID_IDX" + timer_instance);

        // Timer 1
        if (timer_index.compareTo("TMR_ID_1") == 0) {
            // prescaler values for Timer 1
            divisor_table = new int[] { 1, 8, 64, 256 };

            // check clock source for Timer 1
            if (clock_source.compareTo("DRV_TMR_CLKSOURCE_INTERNAL") != 0) {
                // get secondary oscillator frequency
                freqstr = HConfig.getStringSymbolValue("SYS_CLK_CONFIG_SECONDARY_XTAL");
                // An empty crystal setting keeps the PBCLK3 frequency for the external source.
                if (!freqstr.isEmpty()) {
                    frequency = Integer.parseInt(freqstr);
                }
            }

        // Other timers
        } else {
            // prescaler values for other Timers
            divisor_table = new int[] { 1, 2, 4, 8, 16, 32, 64, 256 };

            String timer_mode = HConfig.getStringSymbolValue("DRV_TMR_OPERATION_MODE_IDX" + timer_instance);       
            // Only timers other than Timer 1 can use the 32-bit limit; Timer 1 always stays at
            // 65535.
            if (timer_mode.compareTo("DRV_TMR_OPERATION_MODE_32_BIT") == 0) {
                period_max = 4294967295L;
            }
        }

        int divisor_index = 0;
        // The smallest prescaler whose count fits is chosen; if none fits, divisor_index ends
        // equal to the table length.
        do {
            // Integer division runs left to right, so frequency is divided by the prescaler first
            // and the remainder is dropped before the multiply. For example,
            // 100000000/8*1000/1000000 gives 12500 counts.
            period_count = frequency/divisor_table[divisor_index]*period_desired/1000000;
            if (period_count <= period_max) {
                break;
            }
            divisor_index++;
        } while (divisor_index < divisor_table.length);

        // We have to handle all three conditions ok,low,high
        if (0L == period_count) {
            HConfig.setSymbolForce("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance,true);
            HConfig.setSymbolValue("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance, "LOW");
            period_count = 1L; // set period count to lowest value 1
        } else if (divisor_index >= divisor_table.length) {
            HConfig.setSymbolForce("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance,true);
            HConfig.setSymbolValue("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance, "HIGH");
            period_count = period_max;
        } else {
            // DRV_TMR_PRESCALE
                HConfig.setEnumSymbolValue("DRV_TMR_PRESCALE_IDX" + timer_instance, "TMR_PRESCALE_VALUE_" + String.valueOf(divisor_table[divisor_index]),false);
                HConfig.setSymbolForce("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance, true);
                HConfig.setSymbolValue("APP_TMR_DRV_COMMENT_VAL_IDX" + app_instance, "OK");
        }
        // assign resulting period value
        HConfig.setHexSymbolValue("APP_TMR_DRV_PERIOD" + app_instance, (int)period_count, true);
    }
    
}
