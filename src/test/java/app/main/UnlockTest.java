package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

/** Job 10 on the locked side: no code that passes the check is ever entered here. */
public class UnlockTest {

	private MainScreen map;
	private TryScreen form;

	@Before
	public void openUnlockForm() {
		map = Phone.toMap();
		Phone.command("Unlock");
		form = Phone.await(TryScreen.class);
	}

	/** Enter a code, press Unlock, read the alert and go Back to the form. */
	private String tryCode(String code) {
		WrongCodeAlert.getInstance().setString(null);
		((TextField) form.get(0)).setString(code);
		Phone.command("Unlock");
		String said = Phone.await(WrongCodeAlert.class).getString();
		Phone.command("Back");
		assertSame(form, Phone.await(TryScreen.class));
		return said;
	}

	@Test
	public void theFormShowsThePhoneIdJudgesEachWrongCodeAfreshAndBackReturnsToTheMap() throws Exception {
		assertEquals("" + Phone.record(1), ((StringItem) form.get(1)).getText());

		assertEquals("Wrong Unlock Code", tryCode("1234567890"));
		assertEquals("Wrong Unlock Code", tryCode("1111111111"));
		assertEquals(0, DataLoader.getInstance().value);
		Phone.command("Back");
		assertSame(map, Phone.await(MainScreen.class));
	}

	@Test
	public void fewerThanTenDigitsOrAValueUnderTenThousandIsNotAValidCode() {
		assertEquals("Insert a valid Unlock Code", tryCode("123456789"));
		assertEquals("Insert a valid Unlock Code", tryCode("0000009999"));
	}
}
