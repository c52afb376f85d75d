/*
 * Lets the user pick a starting and a final station, then shows the route on the map screen. The
 * selection is one of two rows, kept as a pixel offset in selectedRowY: either 0 or four line
 * heights. Find or Fire sets ResultsState's targetIndex to 0 or 1 and opens StationsTextBox for
 * that row. Ok reads both RouteStations entries, each a String array of name, x and y, and writes
 * centring offsets and route deltas into MainScreen.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class RouteCanvas extends Canvas implements CommandListener {
        private Command backCommand;                                                                              //Commands
        private Command okCommand;                                                                                
        private Command findCommand;                                                                              
        private int spare = 0;   
        
        /**
         * These sizes are static, so every instance shares the size measured by the latest
         * constructor.
         */
        private static int screenWidth;
        private static int screenHeight;
        private Font font;
        /**
         * lineHeight is set in paint, so until the first paint it is 0; lineHeight<<2 then also
         * equals 0, and the first-row branches win.
         */
        private int lineHeight;
        private int selectedRowY = 0;
        private int gameAction = 0;
        private int spare2 = 0;
	
	
        private static RouteCanvas instance;
                                             
	
	public static RouteCanvas getInstance()
	{
		if (instance == null) {	instance = new RouteCanvas();	}
		return instance;
	}
	public RouteCanvas()
	{
		instance = this;
		this.setTitle("Route");
		this.setFullScreenMode(false);

		screenWidth = this.getWidth();
		screenHeight = this.getHeight();
                
		backCommand = new Command("Back", Command.BACK, 2);
		okCommand = new Command("Ok", Command.OK, 1);	
                findCommand = new Command("Find", Command.OK, 0);
		this.addCommand(backCommand);
                this.addCommand(okCommand);
                this.addCommand(findCommand);
		this.setCommandListener(this);
		
	}
	public final void commandAction(Command c, Displayable s)
	{
		if (c == backCommand) {
                    // Dropping this instance makes the next Route command build a new canvas. When
                    // this canvas was opened through MainScreen's Route command, MainScreen
                    // cleared its own instance, so getInstance builds a fresh map screen.
                    instance = null;
                    mMidlet.getInstance().setScreen(MainScreen.getInstance());
                    return;
		}
                if (c == okCommand){
                    instance = null;
                    
                    MainScreen mainInstance = MainScreen.getInstance();
                    mainInstance.startDx = 0;
                    mainInstance.startDy = 0;
                    mainInstance.endDx = 0;
                    mainInstance.endDy = 0;
                    
                    // Element 0 is the starting station and element 1 the final one; indexes 1 and
                    // 2 of each array are parsed as the x and y map coordinates.
                    mainInstance.startX = Integer.parseInt(((String[])RouteStations.getInstance().elementAt(0))[1]);
                    mainInstance.startY = Integer.parseInt(((String[])RouteStations.getInstance().elementAt(0))[2]);
                    mainInstance.endX = Integer.parseInt(((String[])RouteStations.getInstance().elementAt(1))[1]);
                    mainInstance.endY = Integer.parseInt(((String[])RouteStations.getInstance().elementAt(1))[2]);
                    
                    // Offsets put the start station at the screen centre: startX 600 on a 240-wide
                    // screen gives offsetX -(600 - 120) = -480.
                    mainInstance.offsetX = -1*(mainInstance.startX - mainInstance.width/2);
                    mainInstance.offsetY = -1*(mainInstance.startY - mainInstance.height/2);
                    
                    
                    // endDx is start minus end, so the end marker lands at width/2 + endX -
                    // startX. With endX 700, startX 600 and width 240, endDx is -100 and the
                    // marker sits at x 220.
                    mainInstance.endDx = (mainInstance.startX - mainInstance.endX);
                    mainInstance.endDy = (mainInstance.startY - mainInstance.endY);
                    
                    
                    // A routeActive of 1 makes MainScreen.paint draw the line and circles.
                    mainInstance.routeActive = 1;
                    mainInstance.repaint(0,0,mainInstance.width,mainInstance.height);
                    mMidlet.getInstance().setScreen(MainScreen.getInstance());
                }
                if (c == findCommand){
                    if (selectedRowY == 0){
                       ResultsState.getInstance().targetIndex = 0;
                       StationsTextBox.getInstance().setTitle("Starting Station");
                       mMidlet.getInstance().setScreen(StationsTextBox.getInstance());
                    }
                    else if (selectedRowY == lineHeight<<2){
                       ResultsState.getInstance().targetIndex = 1;
                       StationsTextBox.getInstance().setTitle("Final Station");
                       mMidlet.getInstance().setScreen(StationsTextBox.getInstance());
                    }
                }
	}
	
	protected final void paint(final Graphics g)
	{           
                g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		font = g.getFont();
                lineHeight = font.getHeight();
                
		g.setColor(0xffffff);
        	g.fillRect(0,0,screenWidth, screenHeight);
                g.setColor(0x000099);
		// The bar sits one line below the selected label and is two pixels taller than a line, so
		// it covers the station name under it; with a 20-pixel line it is at y 20 or y 100.
		g.fillRect(0,selectedRowY+lineHeight,screenWidth-5, lineHeight+2);                                              //Selection bar
                
                
                g.setColor(0x000000);
                g.drawString("Starting Station", 2, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(0x0a0b27);
                
                // The selected row's name is drawn in white so it stays readable on the dark bar.
                if (selectedRowY == 0){
                    g.setColor(0xffffff);
                }
                else{
                    g.setColor(0x0a0b27);
                }
                g.drawString(((String[])RouteStations.getInstance().elementAt(0))[0], 2, lineHeight, Graphics.TOP | Graphics.LEFT);

                g.setColor(0x000000);
                // Labels sit at 0 and at four lines, with names one line below each, leaving two
                // empty lines between the pairs.
                g.drawString("Final Station", 2, lineHeight<<2, Graphics.TOP | Graphics.LEFT);
                if (selectedRowY == lineHeight<<2){
                    g.setColor(0xffffff);
                }
                else{
                    g.setColor(0x0a0b27);
                }
                g.drawString(((String[])RouteStations.getInstance().elementAt(1))[0], 2, lineHeight*5, Graphics.TOP | Graphics.LEFT);
	}
	
       protected final void keyPressed(final int keyCode)
	{
            gameAction = getGameAction(keyCode);
            
            if (gameAction == Canvas.UP){
                selectedRowY = 0;
                this.repaint();
            }
            if (gameAction == Canvas.DOWN){
                selectedRowY = lineHeight<<2;
                this.repaint();
            }
            if (gameAction == Canvas.FIRE){
                if (selectedRowY == 0){
                    ResultsState.getInstance().targetIndex = 0;
                    StationsTextBox.getInstance().setTitle("Starting Station");
                    mMidlet.getInstance().setScreen(StationsTextBox.getInstance());
                    return;
                }
                else if (selectedRowY == lineHeight<<2){
                    ResultsState.getInstance().targetIndex = 1;
                    StationsTextBox.getInstance().setTitle("Final Station");
                    mMidlet.getInstance().setScreen(StationsTextBox.getInstance());
                }
            }
	}
}
