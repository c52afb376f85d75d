package app.main;

import javax.microedition.rms.RecordStore;

public final class Database {
	
	// instance
	private static Database instance;
	public static Database getInstance () {
		if (instance == null)
			instance = new Database();
		return instance;
	}

	// data store
	private RecordStore recordStore;
	
	// constructor
	private Database () {}
	
	// add a record to record store
	public final void addRecord (byte [] data) {
		
		try {
			recordStore.addRecord(data, 0, data.length);
		}
		catch (Exception e) {
    		ErrorAlert.getInstance().setString (""+e);
    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
		}
	}
	
	// read a record from record store
	public final byte [] readRecord (int index) {
		
		// create data array
		byte [] data = new byte [100];
		
		try {
			// read record
			recordStore.getRecord(index, data, 0);
		}
		catch (Exception e) {
    		ErrorAlert.getInstance().setString ("1 "+e);
    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
		}
		
		// return data
		return data;
	}

	// return total record count
	public final int getRecordCount() {
		
		// count
		int c = 0;
		
		try {
			// read count
			c = recordStore.getNumRecords();
		}
		catch (Exception e) {
    		ErrorAlert.getInstance().setString ("2 "+e);
    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
		}
		
		// return count
		return c;
	}
	
	// update a record
	public final void updateRecord (byte [] newData , int index) {

		// update record
		try {
			recordStore.setRecord (index, newData, 0, newData.length);
		}
		catch (Exception e) {
    		ErrorAlert.getInstance().setString ("3 "+e);
    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
		}
	}
	
	// open data store
	public final void openStore() {
		try {
			recordStore = RecordStore.openRecordStore ("DBC", true ); // true creates record store if it doesn't exists
		}
		catch (Exception e) {
    		ErrorAlert.getInstance().setString ("6 "+e);
    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
		}
	}
	
	// close data store
	public final void closeStore() {
		if (recordStore == null)
			return;
		try {
			recordStore.closeRecordStore();
		}
		catch (Exception e) {
    		ErrorAlert.getInstance().setString ("7 "+e);
    		mMidlet.getInstance().setScreen(ErrorAlert.getInstance());
		}
	}
}
