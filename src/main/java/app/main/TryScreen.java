package app.main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class TryScreen extends Form implements CommandListener {
	
	// instance
	private static TryScreen instance;
	public static TryScreen getInstance () {
		if (instance == null)
			instance = new TryScreen();
		return instance;
	}

	// commands
	private Command backCommand, unlockCommand;
	
	// items
	private StringItem phoneIdItem;
	private TextField codeField;
	
	// buffer for phone id
	private StringBuffer phoneIdBuffer;
	
	// buffers for codes operations
	private StringBuffer middleDigits, suffixDigits;
	
	// buffer for code chars
	private char [] codeChars;
	
	// loops values
	private int digitIndex = 0;
	
	// phone id
	private long phoneIdValue;
	
	// expected unlock code
	private long expectedCode;
	
	// multiplier value
	private int multiplier = 0;
	
	// the previous screen, to handle proper back command
	public Displayable previousScreen;
	

	
	// constructor
	public TryScreen() {

		super("Unlock");
		instance = this;
		
		// string builders and buffers
        phoneIdBuffer = new StringBuffer (20);			// to store phone ID
        middleDigits = new StringBuffer (30);			// store code middle digits, filled at runtime
        suffixDigits = new StringBuffer ( 5);			// store code multiplier digit, filled at runtime
        codeChars = new char [30];						// store code value as char []

        // items
		phoneIdItem	= new StringItem	("Phone ID: ",			"ID");
		codeField		= new TextField	("Unlock Code:",		"", 20, TextField.NUMERIC);
		
        // commands
		backCommand		= new Command ("Back", 			Command.BACK,	2);
		unlockCommand	= new Command ("Unlock", 		Command.OK, 	0);
		
		// add commands to screen
		addCommand 		(backCommand);
		addCommand 		(unlockCommand);
		
		// append items to this screen
		append 	(codeField);
		append 	(phoneIdItem);
		append 	("\n\nGo to www.unlock-codes.example to get the Unlock Code");
		
        // open data store
		Database.getInstance().openStore();

		// read phone id and display it
		try {
			// read record
			loadPhoneId(Database.getInstance().readRecord (1));
		}
        catch (Exception e)
        {
    		ErrorAlert.getInstance().setString (""+e);
    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
        }

        // close store
        Database.getInstance().closeStore();
		
		// set command listener
		setCommandListener (this);
	}

	// command actions
	public final void commandAction (Command c, Displayable d) {

		if (c == backCommand) {
			instance = null;
			mMidlet.getInstance().setScreen(previousScreen);
		}
		
		else if (c == unlockCommand) {

			// abort if unlock code is less than 10 or more than 12 digits
			if (codeField.size() < 10) {
				WrongCodeAlert.getInstance().setString("Insert a valid Unlock Code");
				mMidlet.getInstance().setScreen(WrongCodeAlert.getInstance());
				return;
			}
			if (codeField.size() > 12) {
				WrongCodeAlert.getInstance().setString("Insert a valid Unlock Code");
				mMidlet.getInstance().setScreen(WrongCodeAlert.getInstance());
				return;
			}
			
			// numeric value of code must be at least 10000
			else if (Long.parseLong(codeField.getString()) < 10000) {
				WrongCodeAlert.getInstance().setString("Insert a valid Unlock Code");
				mMidlet.getInstance().setScreen(WrongCodeAlert.getInstance());
				return;
			}
			
			else {
				
				// open record store
				try {
					Database.getInstance().openStore();
				}
				catch (Exception e)
				{
		    		ErrorAlert.getInstance().setString (""+e);
		    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
				}
				
				// put code value into char array
				codeField.getChars(codeChars);
				
				// take suffix value and parse it as integer number
				suffixDigits.append(codeChars[codeField.size()-2]);
				multiplier = Integer.parseInt(suffixDigits.toString());
				
				// get middle digits of the code
				for (digitIndex = 2; digitIndex <= codeField.size() - 3; digitIndex++) {
					middleDigits.append (codeChars[digitIndex]);
				}

				// calculate expected code:
				// middleDigits / multiplier - table value for multiplier - APP_ID
				expectedCode = Long.parseLong(middleDigits.toString());
				expectedCode = (expectedCode / multiplier - 
						Long.parseLong ((String)CodeTable.getInstance().get(""+multiplier)) - 
						Integer.parseInt ((String)CodeTable.getInstance().get("APP_ID")));

				// compare expected code with phone id value
				phoneIdValue = Long.parseLong(phoneIdBuffer.toString());
				
				// if expected code and phone id value are equal, it's ok!
				if (expectedCode == phoneIdValue) {
				
					try {
						Database.getInstance().updateRecord (createFlagBytes(), 2);
					}
					catch (Exception e) {
			    		ErrorAlert.getInstance().setString (""+e);
	    				mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
					}
					
					// open record store
					try {
						Database.getInstance().openStore();
						DataLoader.getInstance().load();
						Database.getInstance().closeStore();
					}
					catch (Exception e) {
			    		ErrorAlert.getInstance().setString (""+e);
			    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
					}
					
					// reset buffers
					phoneIdBuffer.delete (0, 100);
					
					// show unlocked screen
					mMidlet.getInstance().setScreen(UnlockedAlert.getInstance());
	
				}
				
				else {
					WrongCodeAlert.getInstance().setString("Wrong Unlock Code");
					mMidlet.getInstance().setScreen(WrongCodeAlert.getInstance());
				}
				
				// reset data buffers
				clearChars (codeChars, 30);
				middleDigits.delete (0, 100);
				suffixDigits.delete (0, 100);
			}
		}
	}

	// read phone id from record store bytes, then translate it to a readable string
	private void loadPhoneId(byte [] data) throws IOException {
		
    	ByteArrayInputStream  bais  = null;

    	DataInputStream       dis   = null;

		try {
		    bais  = new ByteArrayInputStream (data);
		    dis   = new DataInputStream(bais);
	        phoneIdBuffer.append(dis.readInt()+"");
	        phoneIdItem.setText(phoneIdBuffer.toString());
		}
		finally {
		    if (dis != null)	
		        dis.close();
		    if (bais != null)
		        bais.close();
		}
	}
	
	// clear buffer
	private static void clearChars (char [] c, int i) {
		for (int index = 0; index <= 29; index++)
			c [index] = 0;
	}

	// create byte array for flag, that is stored into record store
	private static byte[] createFlagBytes() throws IOException {

		// convert from int to byte []
		
		byte[] data;

        ByteArrayOutputStream baos = null;
        DataOutputStream      dos  = null;

        try {

            baos = new ByteArrayOutputStream ();
            dos  = new DataOutputStream (baos);

            dos.writeInt(1);
            data = baos.toByteArray();
            return data;

        } finally {

            if (dos != null) {
                dos.close();
            }
            if (baos != null) {
                baos.close();
            }
        }
	}
}
