/*
 * Modal error screen shared through one instance: callers put the message in with setString and
 * then show it. It has no timeout, so it stays until the user picks a command, and either command
 * ends the application.
 */
package app.main;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ErrorAlert extends Alert implements CommandListener {
	
	// instance
	private static ErrorAlert instance;
	public static ErrorAlert getInstance () {
		if (instance == null)
			instance = new ErrorAlert();
		return instance;
	}

	// commands
	private Command exitCommand;
	
	// constructor
	private ErrorAlert () {
		super ("DB Error", "DB Error ", null, AlertType.INFO);
		setTimeout (Alert.FOREVER);
		exitCommand = new Command ("Exit", Command.EXIT, 0);		
		addCommand (this.exitCommand);
		setCommandListener (this);
	}

	// commandsAction
	public final void commandAction (Command c, Displayable d) {
		// Adding the Exit command normally takes the alert's default dismiss command away, but
		// both are accepted here, so either one exits.
		if (c == exitCommand || c == DISMISS_COMMAND)
			mMidlet.getInstance().exitApp();
	}
}
