/*
 * Full-screen-list canvas that shows the first text of each station array in FilteredStations,
 * where the caller has set resultCount. The user moves a highlight with the keys. Select or FIRE
 * writes the chosen station into RouteStations at targetIndex and then opens RouteCanvas.
 * Scrolling works through scrollOffset, which is zero or negative: row r on screen shows list
 * entry r - scrollOffset.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ResultsState extends Canvas implements CommandListener {

	// commands
    private Command backCommand, selectCommand;

    // results count
    public int resultCount = 0;

    // screen measures
    private static int screenWidth, screenHeight;

    // display measures
    private Font font;
    private int lineHeight;

    // drawing values
    public int drawIndex = 0;
    /**
     * Screen row of the highlight, not a list index. The chosen entry is selectedRow -
     * scrollOffset, so row 3 with scrollOffset -2 picks entry 5.
     */
    public int selectedRow = 0;
    
    // game action
    private int gameAction = 0;

    // scrolling values
    private int xOffset = 2;
    /**
     * LEFT and RIGHT move xOffset by this step, so text starts at x = 2, -48 or -98.
     */
    private int scrollStep = 50;
    
    // scroll bar values
    int  scrollOffset = 0;
    /**
     * Number of results beyond what fits on screen. paint computes it, and the scroll bar is drawn
     * only when it is positive.
     */
    int  visibleRange = 0;
    
    
    // canvas
    private static ResultsState instance;
    /**
     * The constructor also sets instance, so each new ResultsState replaces the shared one.
     */
    public static ResultsState getInstance() {
        if (instance == null) {
            instance = new ResultsState();
        }
        return instance;
    }

    private int paintIndex = 0;
    int targetIndex = 0;

    // clear previous results, keeping the row they are for
    public static void reset () {
        int target = getInstance().targetIndex;
        // The constructor replaces the shared instance, which drops scrolling, selection and count
        // while keeping the target row.
        new ResultsState().targetIndex = target;
    }

	// constructor
	public ResultsState () {
		// set local instance
		instance = this;
		
		// configure layout
		setTitle ("Risults");
		setFullScreenMode (false);
		
		// store measures
		screenWidth = getWidth();
        screenHeight = getHeight();
		
		// init commands
		backCommand =  new Command ("Back", Command.BACK, 1);
		selectCommand = new Command ("Select", Command.OK, 0);
		
		// add commands
		addCommand (backCommand);
		addCommand (selectCommand);
		setCommandListener (this);
	}
	
	// commands action
	public final void commandAction (Command c, Displayable d) {
		if (c == backCommand) {
            mMidlet.getInstance().setScreen(StationsTextBox.getInstance());
		}
		else if (c == selectCommand) {
			if (resultCount > 0) {
		        if (scrollOffset < 0)
		        	drawIndex = scrollOffset;
		        else
		        	drawIndex = 0;
				// Converts the screen row into a list index through the scroll offset.
				RouteStations.getInstance().setElementAt (FilteredStations.getInstance().elementAt (selectedRow - scrollOffset), targetIndex);
				mMidlet.getInstance().setScreen(RouteCanvas.getInstance());
			}
			
		}
	}

    // painting
    protected final void paint (Graphics g) {

        // set font 
        g.setFont (Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

        // measures
        font = g.getFont();
        lineHeight = font.getHeight();
        // Example: 20 results, screenHeight 200, lineHeight 20 gives 20 - 180/20 = 11. keyPressed
        // uses the lineHeight from the last paint.
        visibleRange = resultCount - (screenHeight - lineHeight) / lineHeight;
        
        // bg
        g.setColor (0xffffff);
        g.fillRect (0, 0, screenWidth, screenHeight);
        
        // set drawing offset
        drawIndex = scrollOffset;

        // do paint results
        if (resultCount > 0) {
	        
	      // selected row
	        g.setColor (0x000099);
	        // The highlight is placed in screen rows, independent of scrolling.
	        g.fillRect (0, lineHeight*selectedRow, screenWidth-5, lineHeight+2);
	        
	        // Every entry is drawn. Drawing starts at row scrollOffset, so entries scrolled past
	        // land at negative y, off screen.
	        for (paintIndex = 0; paintIndex <= resultCount-1; paintIndex++) {
	        	
	        	// selected row
	        	if (drawIndex == selectedRow)
	        		g.setColor (0xffffff);
	        	else
	        		g.setColor (0x000000);
	        	
	        	// paint result
			       g.drawString(((String[])FilteredStations.getInstance().elementAt (paintIndex))[0], xOffset, lineHeight*drawIndex+2, Graphics.TOP|Graphics.LEFT);
	        	
				drawIndex++;
	
				// scroll bar
		        if (visibleRange > 0) {
					// The bar shrinks as more rows are hidden, for example 200/11 - 1 = 17 pixels,
					// but never below 3.
					scrollBarHeight = screenHeight / visibleRange - 1;
					if (scrollBarHeight < 3) 
						scrollBarHeight = 3;
				    g.setColor (0x000099);
				    // The bar moves down as scrollOffset becomes more negative. With scrollOffset
				    // -3 it sits at y = 3*200/11 + 1 = 55.
				    g.fillRect (screenWidth - 4, scrollOffset * -1 * screenHeight / visibleRange + 1, 3, scrollBarHeight);
		        }
	        }
        }
        
        else {
	        g.setColor (0xff0000);
	        // With nothing to list, this message takes the row at the current scroll offset.
	        g.drawString ("No Results", 2, lineHeight*drawIndex+2, Graphics.TOP|Graphics.LEFT);
        }
    }

    // scrollbar height
    private int scrollBarHeight = 0;
    
    // key pressed handling
    protected final void keyPressed(int key) {
        
    	gameAction = getGameAction (key);
        
        // move up
        if (gameAction == UP) {
        	drawIndex = 0;
            // UP does nothing on the first entry. While the list is scrolled it scrolls back first
            // and keeps the highlight row.
            if (selectedRow - scrollOffset > 0) {
            	 // scroll up
            	if (scrollOffset < 0) {
            		scrollOffset ++;
            		drawIndex = scrollOffset;
            		this.repaint();
            	}

            	// or just move selected row
            	else {
                	selectedRow --;
                    this.repaint();
            	}
            }
        }

        // move down
        if (gameAction == DOWN) {
            drawIndex = 0;
            // Stops at the last entry.
            if (selectedRow - scrollOffset < resultCount - 1) {
            	// Scrolls instead of moving once the highlight passes the third line from the
            	// bottom. With lineHeight 20 and screenHeight 200, that is from row 9 onward.
            	if (selectedRow * lineHeight > screenHeight - lineHeight - lineHeight) {
            		scrollOffset--;
            		drawIndex = scrollOffset;
            		this.repaint();
            	}
            	else {
                	selectedRow ++;
                    this.repaint();
            	}
           }
        }

        // move left
        if (gameAction == LEFT) {
            if (scrollOffset < 0)
            	drawIndex = scrollOffset;
            else
            	drawIndex = 0;
            if (xOffset < 2) {
            	xOffset += scrollStep;
            	this.repaint();
            }
        }
        
        // move right
        if (gameAction == RIGHT) {
            if (scrollOffset < 0)
            	drawIndex = scrollOffset;
            else
            	drawIndex = 0;
            // Shifting stops after two steps to the left, at -98.
            if (xOffset > -50) {
            	xOffset -= scrollStep;
            	this.repaint();
            }
        }
        
        // select
        if (gameAction == FIRE) {
			if (resultCount > 0) {
		        if (scrollOffset < 0)
		        	drawIndex = scrollOffset;
		        else
		        	drawIndex = 0;
				RouteStations.getInstance().setElementAt (FilteredStations.getInstance().elementAt (selectedRow - scrollOffset), targetIndex);
				mMidlet.getInstance().setScreen(RouteCanvas.getInstance());
			}
        }
     }
}
