package app.main;

import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;
import org.microemu.log.Logger;

/**
 * Runs the MIDlet in MicroEmulator's headless phone, once per test JVM (each test class has its
 * own JVM), and presses its keys and commands as the phone does.
 */
final class Phone {

	/** What MicroEmulator logged, platform requests among it. */
	static final List<String> log = new CopyOnWriteArrayList<String>();

	static synchronized void start() {
		if (mMidlet.getInstance() != null)
			return;
		Logger.addAppender(event -> log.add(event.getMessage()));
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "app.main.mMidlet"});
		await(AdCanvas.class);
	}

	/** Start, wait out the ad's countdown and press Continue; later, go back to the map. */
	static MainScreen toMap() {
		start();
		if (current() instanceof AdCanvas) {
			for (int i = 0; i < 250 && find("Continue") == null; i++)
				sleep();
			command("Continue");
		} else
			mMidlet.getInstance().setScreen(MainScreen.getInstance());
		return await(MainScreen.class);
	}

	/** The int the app keeps in a record of its store DBC: 1 is the phone ID, 2 the lock flag. */
	static int record(int id) throws Exception {
		RecordStore store = RecordStore.openRecordStore("DBC", false);
		try {
			return new DataInputStream(new ByteArrayInputStream(store.getRecord(id))).readInt();
		} finally {
			store.closeRecordStore();
		}
	}

	static Displayable current() {
		return Display.getDisplay(mMidlet.getInstance()).getCurrent();
	}

	static <T> T await(Class<T> type) {
		for (int i = 0; i < 200; i++) {
			Displayable d = current();
			if (type.isInstance(d))
				return type.cast(d);
			sleep();
		}
		fail("expected " + type.getSimpleName() + " on screen, found " + current());
		return null;
	}

	static void command(String label) {
		Command c = find(label);
		if (c == null)
			fail("no command " + label + " on " + current());
		display().commandAction(c, current());
	}

	static Command find(String label) {
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (c.getLabel().equals(label))
				return c;
		}
		return null;
	}

	/** Press the key of a game action (Canvas.UP, Canvas.FIRE, ...) on the canvas on show. */
	static void key(int gameAction) {
		display().keyPressed(((Canvas) current()).getKeyCode(gameAction));
		CountDownLatch handled = new CountDownLatch(1);
		Display.getDisplay(mMidlet.getInstance()).callSerially(handled::countDown);
		try {
			handled.await();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Paint the canvas on show as the phone does, into an image the test can read. */
	static Image paint() {
		Image screen = Image.createImage(current().getWidth(), current().getHeight());
		display().paint(screen.getGraphics());
		return screen;
	}

	/** True when the canvas on show paints some pixel in this colour. */
	static boolean shows(int color) {
		Image screen = paint();
		int[] rgb = new int[screen.getWidth() * screen.getHeight()];
		screen.getRGB(rgb, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
		for (int i = 0; i < rgb.length; i++)
			if ((rgb[i] & 0xffffff) == color)
				return true;
		return false;
	}

	/** True once the MIDlet has been destroyed and the phone went back to its launcher. */
	static boolean exited() {
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == mMidlet.getInstance(); i++)
			sleep();
		return MIDletBridge.getCurrentMIDlet() != mMidlet.getInstance();
	}

	static boolean requested(String url) {
		for (int i = 0; i < 50; i++) {
			for (String line : log)
				if (line.contains("the following URL: ") && line.endsWith(url))
					return true;
			sleep();
		}
		return false;
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(mMidlet.getInstance()).getDisplayAccess();
	}

	static void sleep() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
