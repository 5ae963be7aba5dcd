package com.microchip.mplab.modules.mhc.clock.plugin.wk;

public class ClockUtils {
    
    /**
     *  Strips the help markers and the leading "help" keyword from a help URL string.
     *
     * @param url
     * @return the trimmed url or null
     */
    public static String getHelpURL(String url) {
        if (url != null) {
            url = url.replace("---help---", "");
            url = url.replace("---endhelp---", "");
            if (url.startsWith("help"))
                url = url.substring(4);
            url = url.trim();
        }
        return url;
    }
    
    // Starts at 256 and halves the multiplier until the clock times the multiplier fits within maxFreq.
    public static String CalculateI2SMultiplier(String clk500, String multStr, int maxFreq) {
        long value = 0, mult = 0;
        if (!clk500.isEmpty()) {
            try {
                value = Long.parseLong(clk500);
            } catch (Exception ignored) {
            }
            if (!multStr.isEmpty()) {
                try {
                    mult = Long.parseLong(multStr);
                } catch (Exception ignored) {
                }
            }
            // Whatever multStr parsed to is overwritten here, so the search always starts from
            // 256. For example, value 200000 with maxFreq 12288000 halves 256 to 32, since 32 *
            // 200000 = 6400000 fits.
            if (mult != 256)
                mult = 256;
            // Stops at 1 even if value alone exceeds maxFreq; an unparsable clk500 leaves value 0,
            // giving 256.
            while (((value * mult) > maxFreq) && (mult > 1))
                mult = mult / 2;
            return String.valueOf(mult);
        }
        // Empty clk500 returns multStr unchanged, without parsing it.
        return multStr;
    }


}
