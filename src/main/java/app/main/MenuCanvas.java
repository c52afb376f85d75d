/*
 * Draws a full-screen start menu and turns key presses into screen changes. paint shows a title,
 * then either two rows with a highlight bar or, when DataLoader's value is non-zero, a Back label
 * with an Unlocked note, then two footer lines; keyPressed moves selectedRow between 1 and 2 and
 * acts on FIRE.
 */
package app.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class MenuCanvas extends Canvas {

	private Font titleFont;
	private Font menuFont;
	private Font currentFont;
	private int fontHeight;
	/**
	 * paintRow counts the rows inside paint and is reset to 1 at its end; selectedRow is the
	 * selected row, 1 (Buy) or 2 (Try).
	 */
	private int paintRow = 1;
	/**
	 * Starts at 2, so the menu opens with row 2 highlighted.
	 */
	private int selectedRow = 2;
	private int lastAction = 0;

	/**
	 * Read once in the constructor after full-screen mode is set; static, so shared by all
	 * instances.
	 */
	private static int screenWidth;

	private static int screenHeight;

	private static MenuCanvas instance;

	public static MenuCanvas getInstance() {
		if (instance == null)
			instance = new MenuCanvas();
		return instance;
	}

	public MenuCanvas() {
		instance = this;
		this.setFullScreenMode(true);

		screenWidth = this.getWidth();
		screenHeight = this.getHeight();
		// title font
		titleFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		// menu font
		menuFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM);

	}

	/**
	 * @see javax.microedition.lcdui.Canvas#paint(javax.microedition.lcdui.Graphics)
	 */
	protected final void paint(Graphics g) {
		currentFont = g.getFont();
		// Row spacing and footer offsets use the height of the font current when paint starts, not
		// of titleFont or menuFont set later.
		fontHeight = currentFont.getHeight();
		// white background
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// print title
		g.setColor(0x0000FF);
		g.setFont(titleFont);
		currentFont = g.getFont();
		g.drawString("Rome Metro v2.5", (screenWidth - currentFont
				.stringWidth("Rome Metro v2.5")) / 2, 0, Graphics.TOP
				| Graphics.LEFT);
		// print menu
		DataLoader ls = DataLoader.getInstance();
		// status 0: not unlocked yet
		if (ls.value == 0) {

			g.setFont(menuFont);
			// item 1
			g.setColor(0x000099);
			currentFont = g.getFont();
			// Row n sits at screenHeight/2 - n*fontHeight, so rows stack upward: with a 20-pixel
			// font on a 320-pixel screen, row 1 is at y 140 and row 2 at 120; the bar for
			// selectedRow is filled before the text drawn over it.
			g.fillRect(0, (screenHeight / 2) - (fontHeight * selectedRow),
					screenWidth, fontHeight + 2);
			if (paintRow == selectedRow) {
				g.setColor(0xffffff);
			} else {
				g.setColor(0x00000);
			}

			g.drawString("· Buy", (screenWidth - currentFont
					.stringWidth("· Buy")) / 2, (screenHeight / 2)
					- (fontHeight * paintRow) + 2, Graphics.TOP
					| Graphics.LEFT);
			// item 2
			paintRow++;
			if (paintRow == selectedRow) {
				g.setColor(0xffffff);
			} else {
				g.setColor(0x00000);
			}
			g.drawString("· Try", (screenWidth - currentFont
					.stringWidth("· Try")) / 2, (screenHeight / 2)
					- (fontHeight * paintRow) + 2, Graphics.TOP
					| Graphics.LEFT);
		} else {

			// print menu
			paintRow++;
			// paintRow is now 2, so "(Unlocked)" is drawn at y = 2 * fontHeight.
			g.setColor(0x0F9000);
			g.setFont(menuFont);
			currentFont = g.getFont();
			// The green box starts two pixels left of the Back text and ends at its right edge,
			// behind the white Back drawn next.
			g.fillRect((screenWidth - currentFont.stringWidth("Back")) / 2 - 2,
					(screenHeight / 2) - (fontHeight), currentFont
							.stringWidth("Back") + 2, fontHeight + 2);
			g.drawString("(Unlocked)", (screenWidth - currentFont
					.stringWidth("(Unlocked)")) / 2, (paintRow) * fontHeight,
					Graphics.TOP | Graphics.LEFT);
			g.setColor(0xffffff);
			g.drawString("Back", (screenWidth - currentFont.stringWidth("Back"))
					/ 2, (screenHeight / 2) - (fontHeight) + 2, Graphics.TOP
					| Graphics.LEFT);

		}

		// site address
		g.setColor(0x00000);
		g.setFont(menuFont);
		currentFont = g.getFont();
		g.drawString("www.midletsite.example", (screenWidth - currentFont
				.stringWidth("www.midletsite.example")) / 2, screenHeight
				- (fontHeight * 2), Graphics.TOP | Graphics.LEFT);
		// copyright text
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_MEDIUM));
		currentFont = g.getFont();
		g.drawString("Copyright ©" + " 2007", (screenWidth - currentFont
				.stringWidth("Copyright ©" + " 2007")) / 2, screenHeight	- (fontHeight), Graphics.TOP | Graphics.LEFT);
		// paint can run many times, and without this reset each run would start counting rows from
		// where the previous one stopped.
		paintRow = 1;

	}

	/**
	 * @see javax.microedition.lcdui.Canvas#keyPressed(int)
	 */
	protected final void keyPressed(int keyCode) {
		lastAction = getGameAction(keyCode);
		// up
		if (lastAction == Canvas.UP) {
			// UP raises selectedRow from 1 to 2 and DOWN lowers it from 2 to 1, matching row 2
			// being drawn above row 1; repaint is asked for only on a change.
			if (selectedRow <= 1) {
				selectedRow++;
				repaint();
			}
		}
		// down
		if (lastAction == Canvas.DOWN) {
			if (selectedRow >= 2) {
				selectedRow--;
				repaint();
			}
		}
		// fire
		if (lastAction == Canvas.FIRE) {
			DataLoader ls = DataLoader.getInstance();
			if (ls.value == 0) {
				switch (selectedRow) {
				case 1:
					// TryScreen is told to return to this canvas.
					TryScreen.getInstance().previousScreen = this;
					mMidlet.getInstance().setScreen(TryScreen.getInstance());
					break;

				case 2:
					// Dropping the shared instance makes the next getInstance build a fresh canvas
					// with selectedRow back at 2.
					instance = null;
					new Thread(LoadingCanvas.getInstance()).start();
					break;
				}
			} else {
				// Once unlocked, fire always starts LoadingCanvas, whatever row is selected.
				new Thread(LoadingCanvas.getInstance()).start();
			}
		}
	}

}
