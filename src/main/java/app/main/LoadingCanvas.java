/*
 * Shows a centred "Loading map..." screen and, when run on its own thread, hands over to the map
 * screen. Constructing it displays it at once, so getInstance on the caller's thread shows the
 * message before the thread starts. run then builds MainScreen, whose constructor pulls the
 * decoded tiles from MapImages, while this canvas stays visible.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class LoadingCanvas extends Canvas implements Runnable, CommandListener {
	
        private Command exitCommand;                                        //Exit command
         
         private int width = 0;                                              //Screen width
         private int height = 0;                                             //Screen height
         private int progressX = 0;
         private int barStep = 0;
         private Font font;
         
         private static LoadingCanvas instance;                              //The class instance
	
	
	public static LoadingCanvas getInstance()
	{
		if (instance == null) {	instance = new LoadingCanvas();	}
		return instance;
	}
	public LoadingCanvas()
	{
        	instance = this;
        
        	exitCommand = new Command("Exit", Command.EXIT, 0);
        
        	this.setFullScreenMode(false);
        
        	width = this.getWidth();
        	height = this.getHeight();
        	barStep = (width-10)/5;
        	progressX = progressX + barStep;
        
        	this.addCommand(exitCommand);
        	this.setCommandListener(this);   
        	// Because the constructor shows the canvas itself, no caller needs a separate
        	// setScreen call.
        	mMidlet.getInstance().setScreen(this);
	}

								
								
	
	public final void commandAction(Command c, Displayable s)
	{
		if (c == exitCommand) {
			mMidlet.getInstance().exitApp();
        		}
	}
	
	protected final void paint(final Graphics g)
	{
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		font = g.getFont();
		g.setColor(0xffffff);
        	g.fillRect(0,0,width, height);
		g.setColor(0x0000ff);
		// The text is centred horizontally: with a width of 240 and a string 100 pixels wide, x is
		// 70. Its top edge sits at the vertical middle.
		g.drawString("Loading map...",(width-font.stringWidth("Loading map..."))/2,height/2, Graphics.TOP | Graphics.LEFT);
	}
	
	
	
	
	public final void run(){                                                                            //Run method
        	
        	// Clearing the instance lets a later getInstance build and show a new loading screen.
        	instance = null;                                                                        //Set Loading Canvas instance to null

        	mMidlet.getInstance().setScreen(MainScreen.getInstance());                 
 	}
}
