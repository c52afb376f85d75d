/*
 * Deletes the app's record store under a running MIDlet and reloads it, expecting the error alert
 * and its Exit.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Job 12: a record store failure shows ErrorAlert, whose Exit ends the MIDlet. */
public class StoreErrorTest {

	@Test
	public void aMissingLockRecordShowsTheReasonAndExitEnds() throws Exception {
		Phone.start();
		RecordStore.deleteRecordStore("DBC");
		// Reloading without DBC must fail on the lock record; the alert text ends with the
		// exception name.
		DataLoader.getInstance().load();
		ErrorAlert alert = Phone.await(ErrorAlert.class);
		assertEquals("DB Error", alert.getTitle());
		assertTrue(alert.getString(), alert.getString().endsWith("InvalidRecordIDException"));
		Phone.command("Exit");
		assertTrue("the MIDlet ended", Phone.exited());
	}
}
