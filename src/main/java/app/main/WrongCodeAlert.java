/*
 * Provides one shared alert, titled and worded "Wrong Code", that stays up until the user closes
 * it and then returns to TryScreen.
 */
package app.main;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class  WrongCodeAlert extends Alert implements CommandListener {
	
        private Command backCommand;
        
        private static WrongCodeAlert instance;
	
	public static WrongCodeAlert getInstance()
	{
		if (instance == null) {
			instance = new WrongCodeAlert();
		}
		return instance;
	}
		
	private WrongCodeAlert() {
            super("Wrong Code", "Wrong Code", null, AlertType.INFO );
            // A FOREVER timeout keeps the alert up until a command is chosen.
            this.setTimeout(Alert.FOREVER);
            backCommand = new Command("Back",  Command.BACK, 0 );
            this.addCommand(backCommand);
            this.setCommandListener(this);            
	}
	
	public final void commandAction(final Command c, final Displayable s)
	{
            // Both Back and the platform's dismiss command lead to TryScreen, even when a caller
            // has replaced the message text.
            if (c == backCommand || c == Alert.DISMISS_COMMAND){
                mMidlet.getInstance().setScreen(TryScreen.getInstance());
            }
	}	
}
