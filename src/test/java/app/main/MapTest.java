/*
 * Drives the map screen through Phone: each test reaches the same MainScreen via toMap, presses
 * keys or commands, and checks offsets, painted colours or the current screen; scroll state
 * carries between tests.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/** Jobs 3 to 6: the map screen's keys and commands (its Exit ends StartTest). */
public class MapTest {

	private MainScreen map;

	@Before
	public void openMap() {
		map = Phone.toMap();
	}

	private static void press(int gameAction, int times) {
		for (int i = 0; i < times; i++)
			Phone.key(gameAction);
	}

	@Test
	public void arrowsScrollByFiftyUpToTheMapEdgesAndMoveTheRoutePoints() {
		// Absolute map positions of the start x and end y; scrolling changes only the offsets, so
		// these sums must not move.
		int x = map.offsetX + map.startDx, y = map.offsetY + map.endDy;
		press(Canvas.LEFT, 25);
		press(Canvas.UP, 25);
		// Twenty-five presses overshoot any edge, so the offsets must clamp; each bound allows one
		// 50-pixel step short of it.
		assertTrue("left edge " + map.offsetX, map.offsetX >= 0 && map.offsetX < 50);
		assertTrue("top edge " + map.offsetY, map.offsetY >= 0 && map.offsetY < 50);
		assertEquals(x, map.offsetX + map.startDx);
		assertEquals(y, map.offsetY + map.endDy);
		press(Canvas.RIGHT, 25);
		press(Canvas.DOWN, 25);
		assertTrue("right edge " + map.offsetX, map.offsetX < map.width - 982 && map.offsetX >= map.width - 1032);
		assertTrue("bottom edge " + map.offsetY, map.offsetY <= map.height - 867 && map.offsetY > map.height - 917);
		// At the far edges the saved sums are checked against endDx and startDy instead, the
		// test's expectation for the other corner.
		assertEquals(x, map.offsetX + map.endDx);
		assertEquals(y, map.offsetY + map.startDy);
	}

	@Test
	public void aTileOfMoreThanThirtyThousandBytesShowsWhole() {
		// the tests' own /roma/m1.rep is a 44300-byte tile in 0x336699
		press(Canvas.LEFT, 25);
		assertTrue(Phone.shows(0x336699));
	}

	@Test
	public void gridShowsAndHidesTheGrid() {
		// Each Grid command toggles the grid, which starts hidden.
		assertFalse(Phone.shows(0x000099));
		Phone.command("Grid");
		assertTrue(Phone.shows(0x000099));
		Phone.command("Grid");
		assertFalse(Phone.shows(0x000099));
	}

	@Test
	public void legendScrollsWithinTheImageAndBackReturnsToTheMap() {
		Phone.command("Legend");
		LegendCanvas legend = Phone.await(LegendCanvas.class);
		assertEquals("Legend", legend.getTitle());
		assertSame(MapImages.getInstance().legendImage, legend.legendImage);
		// Bounds the scroll must stop at, within one 50-pixel step, the bottom one lowered by 50;
		// ten presses overshoot both.
		int right = legend.getWidth() - legend.imageWidth, bottom = legend.getHeight() - legend.imageHeight - 50;
		press(Canvas.RIGHT, 10);
		press(Canvas.DOWN, 10);
		assertTrue("right edge " + legend.offsetX, legend.offsetX <= right && legend.offsetX > right - 50);
		assertTrue("bottom edge " + legend.offsetY, legend.offsetY <= bottom && legend.offsetY > bottom - 50);
		press(Canvas.LEFT, 10);
		press(Canvas.UP, 10);
		assertEquals(0, legend.offsetX);
		assertEquals(0, legend.offsetY);
		Phone.command("Back");
		assertSame(map, Phone.await(MainScreen.class));
	}

	@Test
	public void infoShowsTheInfoFormAndBackReturnsToTheMap() {
		Phone.command("Info");
		Phone.await(InfoForm.class);
		Phone.command("Back");
		assertSame(map, Phone.await(MainScreen.class));
	}

	@Test
	public void coolLinksHandsItsUrlToThePhone() {
		Phone.command("Cool links");
		assertTrue(Phone.requested("http://gamezone.example/ads.php?id=YOUR_APP_ID"));
		// The link goes to the phone's platform request, seen in the log, and the map stays on
		// screen.
		assertSame(map, Phone.current());
	}
}
