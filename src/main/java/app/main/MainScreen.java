/*
 * Draws a scrollable map built from three image tiles, with an optional route overlay and a 4 by 4
 * grid, and sends the menu commands on to the other screens. The offsets place the tiles on
 * screen, and startDx/startDy and endDx/endDy hold the two route points relative to the screen
 * centre. Both pairs move on every scroll so the markers stay fixed to the map. RouteCanvas writes
 * station coordinates, offsets and routeActive directly into the shared instance. The Unlock
 * command and the Buy panel depend on DataLoader's value being 0.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainScreen extends Canvas implements CommandListener {		
        private Command exitCommand;                                                //Commands
        private Command legendCommand;
        private Command infoCommand;
        private Command routeCommand;
        private Command gridCommand;
        private Command unlockCommand;
        private Command coolLinksCommand;
        
        private Image mapTile1;                                                     //Background images
        private Image mapTile2;
        private Image mapTile3;
        
        private Image legendImage;                                                  //Legend image
        
        public int width = 0;                                                       //Screen width
        public int height = 0;                                                      //Screen height
        
        private Font font;
        
        public int routeActive = 0;                                                 //1 when a route is shown
        
        int offsetX = 0;                                                            //X Offset for background images
        int offsetY = 0;                                                            //Y Offset for background images
        
        private int scrollStep = 50;                                                //Offset Step
        private int gameAction;
        private int spare = 0;
        
        private int gridVisible = 0;                                                //Is the grid visible?
        
        /**
         * Route markers are drawn at the screen centre minus these values, so a 0 pair puts a
         * marker in the middle of the screen.
         */
        int startDx = 0;                                                            //Stations offset from current map center
        int startDy = 0;
        int endDx = 0;
        int endDy = 0;
        
        int startX = 0;                                                             //Station map coordinates
        int startY = 0;
        int endX = 0;
        int endY = 0;
        
        private static MainScreen instance;
	
	public static MainScreen getInstance()
	{
		if (instance == null) {
                    instance = new MainScreen();
                }
		return instance;
	}
	
	public MainScreen() 
	{
                instance = this;
                
                this.setFullScreenMode(false);
                
                width = this.getWidth();
		height = this.getHeight();
		
		// Start with the view centred on map point (517, 387): with a width of 240, offsetX is
		// -517 + 120 = -397.
		offsetX = -517 + width/2;                                       //Background offsets
		offsetY = -387 + height/2;
		
		scrollStep = 50;
		
		infoCommand = new Command("Info", Command.OK, 3);
		legendCommand = new Command("Legend", Command.OK, 1);
		routeCommand = new Command("Route", Command.OK, 0);
		exitCommand = new Command("Exit", Command.EXIT, 2);
                gridCommand = new Command("Grid", Command.OK, 2);
                coolLinksCommand = new Command("Cool links", Command.OK, 5);
                
                DataLoader dataloader = DataLoader.getInstance();
                // The Unlock command is only added here, when the loader's value is 0, so whether
                // it appears is fixed when the screen is built.
                if (dataloader.value == 0){
                    unlockCommand = new Command("Unlock", Command.OK, 4);
                    this.addCommand(unlockCommand);
                }
                this.addCommand(coolLinksCommand);
                this.addCommand(infoCommand);
                this.addCommand(gridCommand);
                this.addCommand(routeCommand);
                this.addCommand(legendCommand);
                this.addCommand(exitCommand);
		this.setCommandListener(this);
		
		// Tiles come from the MapImages singleton, so rebuilding this screen reuses images already
		// decoded rather than reading them again.
		mapTile1 = MapImages.getInstance().mapTile1;
		mapTile2 = MapImages.getInstance().mapTile2;
		mapTile3 = MapImages.getInstance().mapTile3;
	}
        
	public final void commandAction(final Command c, final Displayable s)
	{
                if (c == routeCommand){
                    // Dropping the shared instance means RouteCanvas gets a newly built map screen
                    // when it calls getInstance on Back or Ok, with offsets and route state reset.
                    instance = null;
                    mMidlet.getInstance().setScreen(RouteCanvas.getInstance());
                }
                else if (c == legendCommand){
                    this.legendImage = MapImages.getInstance().legendImage;
                    // Offsets are reset so the legend opens at its top-left corner, and
                    // previousScreen makes its Back command return here.
                    LegendCanvas.getInstance().offsetX = 0;
                    LegendCanvas.getInstance().offsetY = 0;
                    LegendCanvas.getInstance().legendImage = this.legendImage;
                    LegendCanvas.getInstance().imageWidth = LegendCanvas.getInstance().legendImage.getWidth();
                    LegendCanvas.getInstance().imageHeight = LegendCanvas.getInstance().legendImage.getHeight();
                    LegendCanvas.getInstance().setTitle("Legend");
                    LegendCanvas.getInstance().previousScreen = this;
                    mMidlet.getInstance().setScreen(LegendCanvas.getInstance());
                }
                else if (c == gridCommand){
                    // Toggles between 0 and 1; only 1 draws the grid.
                    if (gridVisible == 0){
                        gridVisible = 1;
                    }
                    else gridVisible = 0;
                    this.repaint(0,0,width,height);
                }
                else if (c == infoCommand){
                    mMidlet.getInstance().setScreen(InfoForm.getInstance());
                }          
                else if (c == exitCommand) {                                                          
			mMidlet.getInstance().exitApp();
		}
                else if (c == coolLinksCommand){
                    try{
                        mMidlet.getInstance().platformRequest("http://gamezone.example/ads.php?id=YOUR_APP_ID");
                    }
                    catch(Exception e){
                        // If the platform request throws, this screen is shown again.
                        mMidlet.getInstance().setScreen(getInstance());
                    }
                }
                else if (c == unlockCommand){
                    DataLoader dataloader = DataLoader.getInstance();
                    // The handler rechecks the value, so Unlock only opens TryScreen while the
                    // value is still 0.
                    if (dataloader.value == 0)
                    {
                        TryScreen source = TryScreen.getInstance();
                        // TryScreen is told to return to this map screen.
                        source.previousScreen = this.getInstance();
                        mMidlet.getInstance().setScreen(TryScreen.getInstance());

                    }
                }  
	}
	
	protected final void paint(final Graphics g)
	{                
                // The default font of the Graphics is used to centre the Buy label.
                font = g.getFont();
                g.setColor(0xffffff);                                                                                           
                g.fillRect(0, 0, width, height);  
		// Only two tiles are drawn at a time, chosen by offsetX: tile 1 at offsetX with tile 2 at
		// offsetX+400, or tile 2 with tile 3 at offsetX+700. With a width of 240 the switch is at
		// -460, so -397 shows tiles 1 and 2 and -497 shows tiles 2 and 3.
		if (offsetX >= -700+width ){
			g.drawImage(mapTile1, offsetX, offsetY , Graphics.TOP | Graphics.LEFT);         //Draw background images
			g.drawImage(mapTile2, offsetX+ 400, offsetY, Graphics.TOP | Graphics.LEFT);
		}
		else if (offsetX < -700+width) {
			g.drawImage(mapTile2, offsetX+ 400, offsetY, Graphics.TOP | Graphics.LEFT);
			g.drawImage(mapTile3, offsetX+ 700, offsetY, Graphics.TOP | Graphics.LEFT);
		}
                
                if (routeActive == 1)
		{
                    DataLoader dataloader = DataLoader.getInstance();
                    // When the value is 0, a grey panel with a red Buy label is painted first, and
                    // the route line and circles are then drawn over it.
                    if (dataloader.value == 0){
                        g.setColor(0xcccccc);
                        g.fillRect(10, 10, width-20, height-20);
                        g.setColor(0xff0000);
                        g.drawString("Buy",(width-font.stringWidth("Buy"))/2,height/2, Graphics.TOP | Graphics.LEFT);
                    }
                    g.setColor(0xff0000);
                    g.drawLine((width/2)-startDx, (height/2)-startDy, (width/2)-endDx, (height/2)-endDy);
                    // Each station gets a 30-pixel circle centred on its point, hence the 15-pixel
                    // shift of the bounding box.
                    g.drawArc((width/2)-15-startDx,(height/2)-15-startDy,30,30,0,360);
                    g.drawArc((width/2)-15-endDx,(height/2)-15-endDy,30,30,0,360);
                    g.drawLine((width/2)-startDx, (height/2)-startDy, (width/2)-endDx, (height/2)-endDy);
		}      
                
                if (gridVisible == 1){
                            g.setColor(0x000099);
                            g.drawLine(0, height/4, width, height/4);
                            g.drawLine(0, (height/4)<<1, width, (height/4)<<1);
                            g.drawLine(0, (height/4)*3, width, (height/4)*3);
                            g.drawLine(0 + width/4, 0, width/4, height);
                            g.drawLine(0 + (width/4)*2, 0, (width/4)*2, height);
                            g.drawLine(0 + (width/4)*3, 0, (width/4)*3, height);
                }
	}
	
	protected final void keyPressed(final int keyCode)									
	{																	
		gameAction = getGameAction(keyCode);
                
		switch(gameAction)
		{
                    case Canvas.UP:
                            // Moving up raises offsetY by 50 and lowers startDy and endDy by 50,
                            // so markers drawn at height/2 minus the delta move down 50 pixels
                            // along with the map. offsetY stops at 0, the map's top edge.
                            if (offsetY < 0){
                                startDy = startDy - scrollStep;
                                endDy = endDy - scrollStep;
				offsetY += scrollStep;
                                this.repaint(0,0,width,height);
                            }
				break;
			case Canvas.DOWN:
                            // Scrolling down is allowed while offsetY is above -867 plus the
                            // screen height; on a 320-pixel screen that limit is -547.
                            if (offsetY > -867+height){
                                startDy = startDy + scrollStep;
                                endDy = endDy + scrollStep;
				offsetY -= scrollStep;
                                this.repaint(0,0,width,height);
                            }
				break;
			case Canvas.LEFT:
                            if (offsetX < 0){
                                startDx = startDx - scrollStep;
                                endDx = endDx - scrollStep;
				offsetX += scrollStep;
                                this.repaint(0,0,width,height);
                            }
				break;
			case Canvas.RIGHT:
                            // The right limit is inclusive, so the last step can take offsetX one
                            // step past -982 plus the width; with a width of 240, an offset of
                            // -742 still scrolls to -792.
                            if (offsetX >= -982+width ){
				startDx = startDx + scrollStep;
                                endDx = endDx + scrollStep;
                                offsetX -= scrollStep;
                                this.repaint(0,0,width,height);
                            }
				break;
		}
		
	}
}
