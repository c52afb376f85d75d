/*
 * Shows a static info page with the program title, version, licence terms and a note on possible
 * network charges, and offers one Back command that hands the display to MainScreen through
 * mMidlet.
 */
package app.main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class InfoForm extends Form implements CommandListener {

	private static InfoForm instance;
	private Command backCommand;

	/**
	 * Lazily builds the shared form; the constructor also records itself, so a form made directly
	 * with new replaces the shared one.
	 */
	public static InfoForm getInstance() {
		if (instance == null)
			instance = new InfoForm();
		return instance;
	}

	public InfoForm() {
		super("Info");
		instance = this;

		backCommand = new Command("Back", Command.BACK, 0);
		this.addCommand(backCommand);
		this.setCommandListener(this);

		this.append("Rome Metro 3.0\n www.midletsite.example\n License FREEWARE\n You can redistribute this software, you cannot sell/rent or modify it. This software comes with absolutely no warranty. Use at your own risk. May require a connection to the Internet for which your operator may charge you.");
	}

	/**
	 * @see javax.microedition.lcdui.CommandListener#commandAction(javax.microedition.lcdui.Command,
	 *      javax.microedition.lcdui.Displayable)
	 */
	public final void commandAction(Command c, Displayable d) {
		// Commands are compared by identity, so only this form's own Back command reacts.
		if (c == backCommand) {
			mMidlet.getInstance().setScreen(MainScreen.getInstance());
		}
	}
}
