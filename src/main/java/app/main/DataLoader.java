/*
 * Opens the Database store and reads record 2. It decodes the record's first four bytes as a
 * big-endian int into the public value field. A caught failure is shown in ErrorAlert, and the
 * store is closed afterwards either way.
 */
package app.main;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Carica un intero dal record 2 del database
 */
public final class DataLoader {

	public static DataLoader getInstance(){
		if (_instance == null){
			_instance = new DataLoader();
		}
		return _instance;
	}
	
	public DataLoader(){
		_instance = this;
	}
	
	public final void load(){
		Database.getInstance().openStore();
		try {
			parseValue(Database.getInstance().readRecord(2));
		} catch (Exception e) {
			ErrorAlert.getInstance().setString("" + e);
			mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
		}
		Database.getInstance().closeStore();
	}
	
	public int value;
	
	private void parseValue(byte[] data) throws IOException{
		ByteArrayInputStream baos = null;
		DataInputStream inputStream = null;
		try{
			baos = new ByteArrayInputStream(data);
			inputStream = new DataInputStream(baos);
			// A record shorter than four bytes throws EOFException, which load catches and shows.
			this.value = inputStream.readInt();
		}finally{
			if(inputStream != null) inputStream.close();
			if(baos != null) baos.close();
		}
	}

	private static DataLoader _instance;

}
