/*
 * Holds one shared Hashtable that maps the string keys "1" to "9" to six-digit code strings and
 * the key "APP_ID" to "1"; callers reach it through getInstance.
 */
package app.main;

import java.util.Hashtable;

/*
 * Hashtable of codes keyed by number, plus the application id.
 */

public final class CodeTable extends Hashtable {
	
        private static CodeTable instance;		
	
	
	public static CodeTable getInstance()					
	{													
		if (instance == null) {instance = new CodeTable();}		
		return instance;							
	}													
	public CodeTable() 											
	{													
		// Registering here means a direct new CodeTable() also replaces the shared instance that
		// getInstance hands out.
		instance = this;										
		
		// Keys are strings, not integers, so lookups must use the same string form.
		this.put("1", "627912");                                               
                this.put("2", "816816");                                                    
		this.put("3", "770870");                                                    
		this.put("4", "502991");                                                    
		this.put("5", "255932");                                                    
		this.put("6", "657895");                                                    
		this.put("7", "603714");                                                    
		this.put("8", "130606");                                                    
		this.put("9", "223868");                                                    
		this.put("APP_ID", "1");                                                    
	}													
}
