/*
 * Command-line entry point: it turns "key=value" arguments into a map, exits with -1 if
 * ProjectPath or ConfigName is absent, and otherwise runs CoreHeadless, using its return code as
 * the exit status.
 */
package com.microchip.mhc;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*! \mainpage MHC (Microchip Harmony Configurator) Javadoc
 *  MHC Javadoc
 * 
 */
public class MHC {
	public static void main(String[] args) {
		List<String> arguments = Arrays.asList(args);
		Map<String, String> args_map = new HashMap<String, String>();
		
		for(String str : arguments) {
			// An argument is dropped unless it splits into exactly two parts. "Save=true" is kept,
			// but "a=b=c" and "Key=" are both skipped, because split discards trailing empty
			// strings.
			String[] strs = str.split("=");
			if(strs.length != 2)
				continue;
			
			args_map.put(strs[0],strs[1]);
	    }
	    
	    if((args_map.get("ProjectPath") == null) || (args_map.get("ConfigName") == null)) {
	    	System.out.printf("Error: Missing required arguments: ProjectPath or ConfigName");
			System.exit(-1);
	    }
	    CoreHeadless core = new CoreHeadless();
	    int result = core.startup(args_map);
	    System.exit(result);
	}
}
