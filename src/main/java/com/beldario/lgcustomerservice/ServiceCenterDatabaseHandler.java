/*
 * Stores service centers in one SQLite table through Android's SQLiteOpenHelper and turns rows
 * into ServiceCenters objects and back. The helper creates the table from the column-name
 * constants the first time the database is opened, and rebuilds it empty when the version rises.
 * The write methods copy each getter into a ContentValues column. The read methods walk a cursor
 * and rebuild objects by column position, so those positions must follow the CREATE TABLE column
 * order. The single lookup, the update and the delete all match rows by the text id through a
 * bound parameter.
 */
package com.beldario.lgcustomerservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterDatabaseHandler extends SQLiteOpenHelper {

	// All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "custsvc";
 
    // Service Centers table name
    private static final String TABLE_SERVICECENTERS = "servicecenters";
 
    // Service Centers Table Columns names
	private static final String SVCCENTER_ID = "svccenterid";
	/**
	 * These names serve as the schema, the ContentValues keys and the query clauses at once, so
	 * renaming one changes all three; a table already on the device keeps its old names until the
	 * version is raised.
	 */
	private static final String SVCCENTER_NAME = "svccentername";
	private static final String SVCCENTER_ADDRESS = "svccenteraddress";
	private static final String SVCCENTER_PH_NO = "svccenterphoneno";
	private static final String SVCCENTER_WEBSITE = "svccenterwebsite";
	private static final String SVCCENTER_LOCATION = "svccenterlocation";
	private static final String PRODUCT_CATEGORY = "productcategory";
	private static final String PRODUCT_SUBCATEGORY = "productsubcategory";
    
    public ServiceCenterDatabaseHandler(Context context) {
        // No cursor factory is passed, so default cursors are used; onCreate runs when the
        // database file is first created, and onUpgrade runs when the stored version is below
        // DATABASE_VERSION.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

	//Creating Tables here
	@Override
	public void onCreate(SQLiteDatabase db) {
    	// Every column is TEXT, including the id; this order sets the cursor positions 0 to 7 that
    	// every read method relies on.
    	String CREATE_SERVICECENTERS_TABLE = "CREATE TABLE " + TABLE_SERVICECENTERS + "("
    			+ SVCCENTER_ID + " TEXT PRIMARY KEY," + SVCCENTER_NAME + " TEXT,"
    			+ SVCCENTER_ADDRESS + " TEXT," + SVCCENTER_PH_NO + " TEXT,"
    			+ SVCCENTER_WEBSITE + " TEXT,"+ SVCCENTER_LOCATION + " TEXT,"+ PRODUCT_CATEGORY + " TEXT,"+ PRODUCT_SUBCATEGORY + " TEXT" + ")";
    	db.execSQL(CREATE_SERVICECENTERS_TABLE);
	}

	/**
	 * Raising DATABASE_VERSION to 2 arrives here with oldVersion 1 and newVersion 2, and all
	 * stored rows are discarded rather than carried over.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICECENTERS);
 
        // Create tables again
        onCreate(db);		
	}
	
	// Dropping Service Centers table
		void dropTable(){
			// Call this before createTable when the table exists, because onCreate uses CREATE
			// TABLE without IF NOT EXISTS and fails on an existing table; until createTable runs,
			// the other methods find no table.
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICECENTERS);
		}
		
		// Creating Service Centers table
		void createTable(){
			SQLiteDatabase db = this.getWritableDatabase();
			onCreate(db);
		}		

	/**
	 * Adding a new Service Center
	 * @param svccenter
	 * 
	 * */
	
	void addServiceCenter(ServiceCenters svccenter) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		// The id is the primary key, so a second insert with the same id is rejected; insert
		// reports that through its return value, which this method does not pass on.
		values.put(SVCCENTER_ID, svccenter.getSvccenterid());
		values.put(SVCCENTER_NAME, svccenter.getSvccentername());
		values.put(SVCCENTER_ADDRESS, svccenter.getSvccenteraddress());
		values.put(SVCCENTER_PH_NO, svccenter.getSvccenterphoneno());
		values.put(SVCCENTER_WEBSITE, svccenter.getSvccenterwebsite());
		values.put(SVCCENTER_LOCATION, svccenter.getSvccenterlocation());
		values.put(PRODUCT_CATEGORY, svccenter.getProductcategory());
		values.put(PRODUCT_SUBCATEGORY, svccenter.getProductsubcategory());
		
		// Inserting Row
		db.insert(TABLE_SERVICECENTERS, null, values);
		db.close(); // Closing database connection
	}
	
	/**
	 * Getting single Service Center
	 * @param id
	 * 
	 * */
	
	ServiceCenters getServiceCenter(String id) {

		//Select
		SQLiteDatabase db = this.getReadableDatabase();
		
		// The columns are listed in schema order, so indexes 0 to 7 line up with the
		// eight-argument constructor's parameter order.
		Cursor cursor = db.query(TABLE_SERVICECENTERS, new String[] { SVCCENTER_ID,
				SVCCENTER_NAME, SVCCENTER_ADDRESS, SVCCENTER_PH_NO, SVCCENTER_WEBSITE, SVCCENTER_LOCATION, PRODUCT_CATEGORY, PRODUCT_SUBCATEGORY }, SVCCENTER_ID + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		// An id with no stored row leaves the cursor empty and gives null.
		ServiceCenters svccenter = null;
		if (cursor != null && cursor.moveToFirst()){
			svccenter = new ServiceCenters(cursor.getString(0),
				cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7));
		}
		cursor.close();
		
		return svccenter;
	}
	
	/**
	 * Getting All Service Centers
	 * 
	 */
	
	public List<ServiceCenters> getAllServiceCenters() {
		List<ServiceCenters> svccenterList = new ArrayList<ServiceCenters>();

		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_SERVICECENTERS;

		// For an empty table moveToFirst is false and the result is an empty list, never null.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) 
        {
			do {
				ServiceCenters svccenter = new ServiceCenters();
					// SELECT * returns the columns in CREATE TABLE order, which is what makes
					// these fixed indexes correct.
					svccenter.setSvccenterid(cursor.getString(0));
					svccenter.setSvccentername(cursor.getString(1));
					svccenter.setSvccenteraddress(cursor.getString(2));
					svccenter.setSvccenterphoneno(cursor.getString(3));
					svccenter.setSvccenterwebsite(cursor.getString(4));
					svccenter.setSvccenterlocation(cursor.getString(5));
					svccenter.setProductcategory(cursor.getString(6));
					svccenter.setProductsubcategory(cursor.getString(7));
				// Adding service center to list
				svccenterList.add(svccenter);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return service center list
		return svccenterList;
	}
	
	/**
	 * Getting All Service Centers for given productcategory and productsubcategory
	 * 
	 */
	
	public List<ServiceCenters> getAllServiceCenters(String productcategory, String productsubcategory) {
		List<ServiceCenters> svccenterList = new ArrayList<ServiceCenters>();

		// Select Query
		String selectQuery = "SELECT  * FROM " + TABLE_SERVICECENTERS + " WHERE " + PRODUCT_CATEGORY + " = ? AND " + PRODUCT_SUBCATEGORY + " = ?" ;
		
		SQLiteDatabase db = this.getWritableDatabase();
		// Both values are bound, so quotes inside them are not read as SQL, and a row matches only
		// when both are exactly equal; String.valueOf turns a null argument into the text "null".
		Cursor cursor = db.rawQuery(selectQuery,
				new String[] { String.valueOf(productcategory), String.valueOf(productsubcategory) });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				ServiceCenters svccenter = new ServiceCenters();
					svccenter.setSvccenterid(cursor.getString(0));
					svccenter.setSvccentername(cursor.getString(1));
					svccenter.setSvccenteraddress(cursor.getString(2));
					svccenter.setSvccenterphoneno(cursor.getString(3));
					svccenter.setSvccenterwebsite(cursor.getString(4));
					svccenter.setSvccenterlocation(cursor.getString(5));
					svccenter.setProductcategory(cursor.getString(6));
					svccenter.setProductsubcategory(cursor.getString(7));
				// Adding service center to list
					svccenterList.add(svccenter);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return service center list
		return svccenterList;
	}

	/**
	 * Updating single Service Center
	 * @param svccenter
	 * 
	 * */

	public int updateServiceCenter(ServiceCenters svccenter) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		// The id is kept out of the values and used only in the WHERE clause, so it cannot be
		// changed here; the result is the number of rows changed, 0 for an unknown id and at most
		// 1 because the id is the primary key.
		values.put(SVCCENTER_NAME, svccenter.getSvccentername());
		values.put(SVCCENTER_ADDRESS, svccenter.getSvccenteraddress());
		values.put(SVCCENTER_PH_NO, svccenter.getSvccenterphoneno());
		values.put(SVCCENTER_WEBSITE, svccenter.getSvccenterwebsite());
		values.put(SVCCENTER_LOCATION, svccenter.getSvccenterlocation());
		values.put(PRODUCT_CATEGORY, svccenter.getProductcategory());
		values.put(PRODUCT_SUBCATEGORY, svccenter.getProductsubcategory());

		// updating row
		return db.update(TABLE_SERVICECENTERS, values, SVCCENTER_ID + " = ?",
				new String[] { String.valueOf(svccenter.getSvccenterid()) });
	}

	/**
	 * Deleting single Service Center
	 * @param svccenter
	 * 
	 * */
	
	public void deleteServiceCenter(ServiceCenters svccenter) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Only the object's id is read, so its other fields need not match the stored row; an id
		// with no row deletes nothing.
		db.delete(TABLE_SERVICECENTERS, SVCCENTER_ID + " = ?",
				new String[] { String.valueOf(svccenter.getSvccenterid()) });
		db.close();
	}

	/**
	 * Getting Service Centers Count
	 * 
	 */
	
	public int getServiceCentersCount() {
		String countQuery = "SELECT  * FROM " + TABLE_SERVICECENTERS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		// getCount steps through the whole result of the full select to count its rows, giving 0
		// for an empty table.
		int count = cursor.getCount();
		cursor.close();

		// return count
		return count;
	}
}
