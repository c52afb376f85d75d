package app.main;

import java.util.Vector;

public final class StationList2 extends Vector {

        private static StationList2 instance;
        private static String[] defaultStation = {"...","0","0"};
	
	public static StationList2 getInstance()			
	{								
		if (instance == null) 					
		{												
			instance = new StationList2();		
		}												
		return instance;								
	}													
	public StationList2() 												
	{													
		instance = this;											
		this.addElement(defaultStation);						
		this.addElement(defaultStation);				
			
	}														
}
