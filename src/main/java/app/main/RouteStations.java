/*
 * Holds the route's two station rows in one shared Vector, both starting as the same placeholder
 * array; any new instance replaces the shared one.
 */
package app.main;

import java.util.Vector;

public final class RouteStations extends Vector {

        private static RouteStations instance;
        private static String[] defaultStation = {"...","0","0"};
	
	public static RouteStations getInstance()			
	{								
		if (instance == null) 					
		{												
			instance = new RouteStations();		
		}												
		return instance;								
	}													
	public RouteStations() 												
	{													
		instance = this;											
		this.addElement(defaultStation);						
		this.addElement(defaultStation);				
			
	}														
}
