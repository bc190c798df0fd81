package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Named values kept in the phone's record stores, one store a name, so they survive a restart.
 */
public class Storage {
	private static Storage instance;

	public static Storage instance() {
		if (instance == null) {
			instance = new Storage();
		}
		return instance;
	}

	// The value as a String, or null when none was written
	public Object read(String name) {
		try {
			RecordStore store = RecordStore.openRecordStore(name, false);
			try {
				// The value lives in record 1, the first id a new store hands out; an empty store
				// reads as null.
				return store.getNumRecords() == 0 ? null : new String(store.getRecord(1), "UTF-8");
			} finally {
				store.closeRecordStore();
			}
		} catch (RecordStoreNotFoundException e) {
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void write(String name, Object value) {
		try {
			// Created on first write; after that record 1 is overwritten, so the store holds one
			// record.
			RecordStore store = RecordStore.openRecordStore(name, true);
			try {
				// Stored as the UTF-8 text of toString, so read returns a String whatever type was
				// written.
				byte[] data = value.toString().getBytes("UTF-8");
				if (store.getNumRecords() == 0) {
					store.addRecord(data, 0, data.length);
				} else {
					store.setRecord(1, data, 0, data.length);
				}
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			// Failures are printed and dropped; the caller is not told.
			e.printStackTrace();
		}
	}
}
