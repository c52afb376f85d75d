package app.main;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Viene mostrata dopo che l'app e' stata sbloccata
 */
public final class UnlockedAlert extends Alert implements CommandListener{

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private UnlockedAlert(){
        super("Unlocked", "Application has been unlocked.", null, AlertType.INFO);
        // FOREVER keeps the alert on screen until a command is chosen. Both Back and the default
        // dismiss command return to MenuCanvas.
        setTimeout(Alert.FOREVER);
        _backCommand = new Command("Back", Command.BACK, 0);
        addCommand(_backCommand);
        setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable){
        if(command == _backCommand || command == Alert.DISMISS_COMMAND){
            mMidlet.getInstance().setScreen(MenuCanvas.getInstance());
        }
    }

    private Command _backCommand;
	private static UnlockedAlert _instance;

	public static UnlockedAlert getInstance(){
		if (_instance == null){
			_instance = new UnlockedAlert();
		}
		return _instance;
	}

}
