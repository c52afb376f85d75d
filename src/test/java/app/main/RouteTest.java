/*
 * Opens the route screen from the map with fresh placeholder rows, then searches stations through
 * StationsTextBox and ResultsState and checks which StationList row lands in RouteStations and
 * where the map then draws the route.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/** Jobs 7, 8 and 9: the route screen, the station search and the route on the map. */
public class RouteTest {

	private RouteCanvas route;

	@Before
	public void openRoute() {
		// The shared rows outlive each test, so a new instance resets both to the placeholder.
		new RouteStations();
		Phone.toMap();
		Phone.command("Route");
		route = Phone.await(RouteCanvas.class);
	}

	private ResultsState search(String text) {
		StationsTextBox box = Phone.await(StationsTextBox.class);
		box.setString(text);
		Phone.command("Ok");
		return Phone.await(ResultsState.class);
	}

	private static String station(int row) {
		return ((String[]) RouteStations.getInstance().elementAt(row))[0];
	}

	@Test
	public void twoStationsFoundBySearchAreDrawnAsARouteBehindTheBuyBox() {
		assertEquals("...", station(0));
		assertEquals("...", station(1));
		Phone.key(Canvas.FIRE);
		assertEquals("Starting Station", Phone.await(StationsTextBox.class).getTitle());
		// The lowercase query finds Termini, so matching ignores case.
		assertEquals(1, search("termini").resultCount);
		Phone.key(Canvas.FIRE);
		assertSame(route, Phone.await(RouteCanvas.class));
		assertEquals("Termini", station(0));

		Phone.key(Canvas.DOWN);
		Phone.command("Find");
		assertEquals("Final Station", Phone.await(StationsTextBox.class).getTitle());
		assertEquals(2, search("ACQUA").resultCount);
		Phone.key(Canvas.DOWN);
		Phone.command("Select");
		Phone.await(RouteCanvas.class);
		assertEquals("Termini", station(0));
		// Element 2 of a row holds its y as text, read back as endY below.
		assertEquals("703", ((String[]) RouteStations.getInstance().elementAt(1))[2]);

		Phone.command("Ok");
		MainScreen map = Phone.await(MainScreen.class);
		assertEquals(517, map.startX);
		assertEquals(387, map.startY);
		assertEquals(724, map.endX);
		assertEquals(703, map.endY);
		// Ok centres the map on the start: on a 240-pixel-wide canvas offsetX would be 120 - 517 =
		// -397.
		assertEquals(map.width / 2 - 517, map.offsetX);
		assertEquals(map.height / 2 - 387, map.offsetY);
		assertEquals(1, map.routeActive);
		// Colours are searched anywhere on the painted canvas.
		assertTrue("the Buy box while locked", Phone.shows(0xcccccc));
		assertTrue("the red route", Phone.shows(0xff0000));
	}

	@Test
	public void noMatchShowsNoResultsSelectDoesNothingAndBackLeadsToTheMap() {
		Phone.key(Canvas.FIRE);
		ResultsState results = search("no such station");
		assertEquals(0, results.resultCount);
		assertTrue("No Results in red", Phone.shows(0xff0000));
		// With no results Select and FIRE do nothing: the results stay current and row 0 keeps its
		// placeholder.
		Phone.command("Select");
		Phone.key(Canvas.FIRE);
		assertSame(results, Phone.current());
		assertEquals("...", station(0));

		Phone.command("Back");
		Phone.await(StationsTextBox.class);
		Phone.command("Back");
		Phone.await(MainScreen.class);
	}

	@Test
	public void anEmptySearchListsEveryStationAndARowBelowTheFirstScreenIsPicked() {
		Phone.key(Canvas.FIRE);
		// An empty query matches every station, 170 here.
		ResultsState results = search("");
		assertEquals(170, results.resultCount);
		for (int i = 0; i < 30; i++)
			Phone.key(Canvas.DOWN);
		assertTrue("the list scrolled", results.scrollOffset < 0);
		// From row 0, thirty DOWNs and one UP leave row 29 selected.
		Phone.key(Canvas.UP);
		Phone.key(Canvas.FIRE);
		Phone.await(RouteCanvas.class);
		// assertSame shows the route row is StationList's own array, not a copy.
		assertSame(StationList.getInstance().elementAt(29), RouteStations.getInstance().elementAt(0));
	}
}
