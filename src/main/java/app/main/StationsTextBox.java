/*
 * Collects up to 50 characters of free text for a station search and either returns to MainScreen
 * or starts the search.
 */
package app.main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class StationsTextBox extends TextBox implements CommandListener {

    private static StationsTextBox instance;

    public static StationsTextBox getInstance() {
	if (instance == null)
	    instance = new StationsTextBox();
	return instance;
    }

    private Command okCommand;

    private Command backCommand;

    public StationsTextBox() {
	super("Stazions", null, 50, TextField.ANY);
	instance = this;
	okCommand = new Command("Ok", Command.OK, 0);
	backCommand = new Command("Back", Command.BACK, 1);
	this.addCommand(backCommand);
	this.addCommand(okCommand);
	this.setCommandListener(this);
    }

    /**
     * @see javax.microedition.lcdui.CommandListener#commandAction(javax.microedition.lcdui.Command,
     *      javax.microedition.lcdui.Displayable)
     */
    public final void commandAction(Command c, Displayable d) {
	if (c == backCommand) {
	    // Clearing the shared instance drops the typed text, so the next visit gets an empty box.
	    instance = null;
	    mMidlet.getInstance().setScreen(MainScreen.getInstance());
	} else if (c == okCommand) {
	    // Earlier matches and result state are cleared before SearchCanvas starts on its own
	    // thread, so the search begins from empty; the instance is kept, so the typed text stays.
	    FilteredStations.getInstance().removeAllElements();
	    ResultsState.reset();
	    new Thread(SearchCanvas.getInstance()).start();
	}
    }

}
