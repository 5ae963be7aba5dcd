package com.microchip.mhc.clock.plugin.mzda;

/**
 * Class used to perform utilities that are commonly used by the Clock
 */
public class ClockUtils {

    /**
     * Strips the help markers and a leading "help" from a help entry.
     * 
     * @param string represents a non-processed string
     * @return the trimmed help URL, or null if the input is null
     */
    static public String getHelpURL(String string) {
        if(string != null){
            
            // Markers are removed before the "help" check, so a leading "---help---" does not hide
            // a "help" that follows it.
            string = string.replace("---help---","");
            string = string.replace("---endhelp---","");
            
            // Checked before trim(), so a "help" preceded by whitespace is kept, e.g. " help x"
            // returns "help x".
            if (string.startsWith("help")) {

                string = string.substring(4);
            }

            string = string.trim();
        }
        
        return string;
    }
    
    /**
    * Calculates the I2S multiplier: starting at 256, it is halved while
    * baud rate * multiplier exceeds the maximum baud rate generator frequency.
    * 
    * @param baudRateString the baud rate
    * @param multiplierString the current multiplier
    * @param maxBaudRateGeneratorFrequency the maximum baud rate generator frequency
    * @return the calculated multiplier, or multiplierString if baudRateString is empty
    */
   static public String CalculateI2SMultiplier(String baudRateString, String multiplierString, int maxBaudRateGeneratorFrequency) {

       long baudRate = 0;
       long multiplier = 0;

       // baudRateString must be non-null, and so must multiplierString when the baud rate is
       // non-empty. An unparsable baud rate stays 0, so the result is "256".
       if(!baudRateString.isEmpty()) {
           try {
               baudRate = Long.parseLong(baudRateString);
           } catch (Exception ex) {
           }

           if(!multiplierString.isEmpty()) {
               try {
                   multiplier = Long.parseLong(multiplierString);
               } catch (Exception ex) {
               }
           }

           // Whatever was parsed, the halving always starts from 256.
           if(multiplier != 256) {
               multiplier = 256;
           }

           // The long product avoids int overflow. Example: baud 48000 with a 6,000,000 maximum
           // halves 256 to 128 to 64 (3,072,000).
           while(baudRate * multiplier > maxBaudRateGeneratorFrequency && multiplier > 1) {
               multiplier /= 2;
           }

           return String.valueOf(multiplier);
       }

       return multiplierString;
   }
}
