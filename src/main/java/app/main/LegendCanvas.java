/*
 * Shows a single image that can be larger than the screen and lets the user pan it with the
 * direction keys. Before showing it, the caller fills in legendImage, imageWidth, imageHeight, the
 * offsets and previousScreen, and Back returns to that stored screen. Each key press moves offsetX
 * or offsetY by 50 pixels, and paint draws the image at those offsets over a white fill.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LegendCanvas extends Canvas implements CommandListener {
        public Displayable previousScreen;                                          //Screen to return to
        private Command backCommand;                                                //Commands
        private int screenWidth = 0;
        private int screenHeight = 0;
        
        public int imageWidth = 0;
        public int imageHeight = 0;
        
        public Image legendImage;                                                   //Image shown
        int offsetX = 0;                                                            //X image offset
        int offsetY = 0;                                                            //Y image offset
        
        private int scrollStep = 50;                                                //Offset step
        private int gameAction;
	
        private static LegendCanvas instance;                                       //This class's instance                                      
	
	public static LegendCanvas getInstance()
	{
		if (instance == null) {	instance = new LegendCanvas();	}
		return instance;
	}
	public LegendCanvas()
	{
		instance = this;
		this.setFullScreenMode(false);

		// Screen size is read once here, so the clearing rectangle and the scroll limits keep the
		// size the canvas had when it was built.
		screenWidth = this.getWidth();
		screenHeight = this.getHeight();	
                
                scrollStep = 50;
		
		backCommand = new Command("Back", Command.BACK, 0);
		this.addCommand(backCommand);
		this.setCommandListener(this);
	}
	public final void commandAction(final Command c, final Displayable s)
	{													
		if (c == backCommand) {
                    // Clearing the shared instance makes the next getInstance build a fresh canvas
                    // rather than reuse this one.
                    instance = null;
                    mMidlet.getInstance().setScreen(previousScreen);                    
		}
	}														
	
	protected final void paint(final Graphics g)
	{
		g.setColor(0xffffff);
		g.fillRect(0,0,screenWidth, screenHeight);
                g.drawImage(legendImage, offsetX, offsetY, Graphics.TOP | Graphics.LEFT);
	}															
	
	protected final void keyPressed(final int keyCode)								
	{																	
            gameAction = this.getGameAction(keyCode);
            switch(gameAction)										
            {														
                case Canvas.UP:										
                    // Offsets only grow back up to 0, which keeps the image's top edge from moving
                    // below the top of the screen.
                    if (offsetY < 0) {
                        offsetY += scrollStep;                
                        } 
			else {return;}				
		  	break;												
		case Canvas.DOWN:											
                    // Scrolling down stops once the offset reaches minus the image height, plus
                    // the screen height, minus 50; for a 600-pixel image on a 300-pixel screen
                    // that limit is -350.
                    if (offsetY > -1*imageHeight+screenHeight-50) {                        
			offsetY -= scrollStep;                                                            					
                    } 
                    else {return;}								
                    break;												
		case Canvas.LEFT:											
                if (offsetX < 0) {                    
                    offsetX += scrollStep;                
                    } 
                    else {return;}				
			break;												
		case Canvas.RIGHT:											
                    if (offsetX > -1*imageWidth+screenWidth) {
                        offsetX -= scrollStep;            					
                    } 
			break;    											
		default:
			return;
            }
            this.repaint();
	}
}
