package app.main;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class AdCanvas extends Canvas implements  CommandListener
{
	private Command selectCommand = new Command("Select", Command.ITEM, 1);                                 //Command to select an ad
	
	private Command continueCommand = new Command("Continue", Command.ITEM, 0);                             //Command to continue application loading

	private int gameAction = 0;                                                                             //Game action
	
	private int showContinueHint = 0;                                                                       //1 when the continue hint is shown
	
	private static AdCanvas instance;                                                                       //Instance
								
	private static String[] titles = {"Bluetooth spy at","Free games at","Free stuffs at","Free software"};//Ad banner texts
	private static String[] hostNames = {"Radar.example","Gamezone.example","Filebox.example","Radar.example"}; //Ad links hosts
			
	private static String[] urls = 	{"http://radar.example/?id=YOUR_APP_ID",                                        //Ad links
					 "http://gamezone.example/?id=YOUR_APP_ID",
					 "http://filebox.example/?id=YOUR_APP_ID",
					 "http://radar.example/?id=YOUR_APP_ID"};
	
	private Random random;
	
	private int adIndex = 0;                                                                                //Ad index
	
	private Font titleFont;                                                                                 //Title font (bold)
	
	private Font subtitleFont;                                                                              //Hint font (bold)

	public static AdCanvas getInstance()																	
	{
		if (instance == null) {
			instance = new AdCanvas();
		}
		return instance;
	}
	
	public AdCanvas() {
            
		random = new Random();
		
		addCommand(selectCommand);                                                                      //Add select ad command
		
		setCommandListener(this);                                                                       //Set listener
		    
		adIndex = (random.nextInt()>>>1) % 4;                                                           //Generate random ad index
    		
    		titleFont =  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM );       //Setup title font parameters
    		
    		subtitleFont =  Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL );     //Setup hint font parameters
	}
	
	
	public final void paint(final Graphics g)                                                                   //Paint
	{
		g.setColor(255, 255, 255);                                                                      //Set white background
		g.fillRect(0, 0, getWidth(), getHeight());
		
           	g.setFont(titleFont);                                                                           //Set title font
           	
           	g.setColor(255);                                                                                //Set blue color
           	g.drawString(titles[adIndex], 2, 5, Graphics.TOP | Graphics.LEFT);                              //Draw title
           	
           	g.drawString(hostNames[adIndex], 2, 7 + titleFont.getHeight(), Graphics.TOP | Graphics.LEFT);   //Draw host name under title
           	
           	if (showContinueHint == 1){
           	    g.setFont(subtitleFont);                                                                    //Set hint font
           	    g.setColor(0, 153, 0);                                                                      //Set green color
           	    g.drawString("Click Continue to proceed", 2, titleFont.getHeight() + 25, Graphics.TOP | Graphics.LEFT);//Draw hint
           	}
           
	}
	
	
  	public final void commandAction(final Command c, final Displayable s)                                           //Commands
  	{             
        	if (c == selectCommand){
		    try {
			mMidlet.getInstance().platformRequest(urls[adIndex]);                                   //Open browser and try to launch ad browser link
		    }
		    catch(Exception e){                                                                         //If something is wrong
			mMidlet.getInstance().setScreen(getInstance());
		    }
		}
		else if ( c == continueCommand)                                                                     //If continueCommand button was pressed
		{
		    Thread t = new Thread(LoadingCanvas.getInstance());                                             //Start new thread with LoadingCanvas
                        	t.start();
		}
	}
	
	
	protected final void keyPressed(int keyCode)
	{
		gameAction = getGameAction(keyCode);
		if (gameAction == Canvas.FIRE){
		    try {
			mMidlet.getInstance().platformRequest(urls[adIndex]);                                   //Try to launch browser with ad URL
                    }
                    catch(Exception e){                                                                         //If something is wrong
			mMidlet.getInstance().setScreen(getInstance());
                    }	
		}			
	}
				
													    
	public final void showContinue()                                                                        //Method that switches continue hint on and adds continue command
	{
		addCommand(continueCommand);         
    		showContinueHint = 1;
	}
}
