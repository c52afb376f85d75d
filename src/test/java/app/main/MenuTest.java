package app.main;

import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Job 11 on the locked side; nothing in the app opens the menu while locked, so the test does. */
public class MenuTest {

	@Test
	public void downAndFireOnBuyOpensTheUnlockFormUpAndFireOnTryOpensTheMap() {
		Phone.start();
		MenuCanvas menu = MenuCanvas.getInstance();
		mMidlet.getInstance().setScreen(menu);
		Phone.await(MenuCanvas.class);
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.FIRE);
		TryScreen form = Phone.await(TryScreen.class);
		assertSame(menu, form.previousScreen);
		Phone.command("Back");
		assertSame(menu, Phone.await(MenuCanvas.class));

		Phone.key(Canvas.UP);
		Phone.key(Canvas.UP);
		Phone.key(Canvas.FIRE);
		Phone.await(MainScreen.class);
	}
}
