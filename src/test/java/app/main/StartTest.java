/*
 * Follows a fresh start from the record store through the ad's countdown to the map and its Exit,
 * in one test since the MIDlet starts once per JVM.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Jobs 1 and 2: the first start, the ad screen and its countdown, Select, Continue to the map, Exit. */
public class StartTest {

	@Test
	public void firstStartStoresIdAndLockThenTheAdCountsDownToContinueAndTheMapWhoseExitEnds() throws Exception {
		Phone.start();
		RecordStore store = RecordStore.openRecordStore("DBC", false);
		// A first start writes exactly two records: the phone ID and the lock flag, read back
		// below.
		assertEquals(2, store.getNumRecords());
		store.closeRecordStore();
		int id = Phone.record(1);
		assertTrue("phone ID " + id, id >= 123456 && id <= 999999);
		// The lock flag and DataLoader's value both start at 0.
		assertEquals(0, Phone.record(2));
		assertEquals(0, DataLoader.getInstance().value);

		AdCanvas ad = Phone.await(AdCanvas.class);
		Phone.command("Select");
		assertTrue(Phone.requested(".example/?id=YOUR_APP_ID"));
		// Clearing the log makes the next check see only the request from FIRE.
		Phone.log.clear();
		Phone.key(Canvas.FIRE);
		assertTrue(Phone.requested(".example/?id=YOUR_APP_ID"));
		assertSame(ad, Phone.current());
		assertFalse(Phone.shows(0x009900));

		Set<String> titles = new HashSet<String>();
		// Poll until Continue appears, collecting the countdown titles seen on the way.
		while (Phone.find("Continue") == null) {
			titles.add(ad.getTitle());
			Phone.sleep();
		}
		assertTrue(titles.toString(), titles.contains("Cool links (15)") && titles.contains("Cool links (1)"));
		assertEquals("Cool links (0)", ad.getTitle());
		assertTrue("the green hint", Phone.shows(0x009900));

		Phone.command("Continue");
		Phone.await(MainScreen.class);
		Phone.command("Exit");
		assertTrue("the MIDlet ended", Phone.exited());
	}
}
