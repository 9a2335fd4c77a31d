/*
 * Stores dealer records in one SQLite table, dealers, inside the custsvc database, and converts
 * between table rows and Dealers objects. SQLiteOpenHelper calls onCreate the first time the
 * database is opened and onUpgrade when DATABASE_VERSION rises. The other methods open the
 * database on demand for each call. Reads map columns to fields by position, so every reader
 * depends on the column order fixed in onCreate. dealerid is the key for lookups, updates and
 * deletes.
 */
package com.beldario.lgcustomerservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DealerDatabaseHandler extends SQLiteOpenHelper{
	
	/**
	 * Raising this value makes onUpgrade run the next time the database is opened, which discards
	 * all stored dealers.
	 */
	private static final int DATABASE_VERSION=1;
	private static final String DATABASE_NAME="custsvc";
	private static final String TABLE_DEALERS="dealers";
	private static final String DEALER_ID="dealerid";
	private static final String DEALER_NAME="dealername";
	private static final String DEALER_ADDRESS="dealeraddress";
	private static final String DEALER_PH_NO="dealerphoneno";
	private static final String DEALER_WEBSITE="dealerwebsite";
	private static final String DEALER_LOCATION="dealerlocation";
	private static final String PRODUCT_CATEGORY="productcategory";
	private static final String PRODUCT_SUBCATEGORY="productsubcategory";
	
	public DealerDatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This column order defines indexes 0 to 7, which getDealer and both getAllDealers read,
		// so adding or moving a column means changing those reads too. Because dealerid is the
		// primary key, no two stored dealers can share an id.
		String CREATE_DEALERS_TABLE="CREATE TABLE "+TABLE_DEALERS+
				"("+DEALER_ID+" TEXT PRIMARY KEY,"+
					DEALER_NAME+" TEXT,"+
					DEALER_ADDRESS+" TEXT,"+
					DEALER_PH_NO+" TEXT,"+
					DEALER_WEBSITE+" TEXT,"+
					DEALER_LOCATION+" TEXT,"+
					PRODUCT_CATEGORY+" TEXT,"+
					PRODUCT_SUBCATEGORY +" TEXT"+
				")";
		db.execSQL(CREATE_DEALERS_TABLE);		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Rows are not migrated; the table is dropped and rebuilt empty.
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_DEALERS);
		onCreate(db);
	}	
		
	void dropTable()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_DEALERS);
	}
	
	/**
	 * CREATE TABLE throws an SQLException if the table already exists, so this succeeds only after
	 * dropTable or on a database without the table.
	 */
	void createTable()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		onCreate(db);
	}

	
	void addDealer(Dealers dealer)
	{
		SQLiteDatabase db= this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put(DEALER_ID, dealer.getDealerid());
		values.put(DEALER_NAME, dealer.getDealername());
		values.put(DEALER_ADDRESS, dealer.getDealeraddress());
		values.put(DEALER_PH_NO, dealer.getDealerphoneno());
		values.put(DEALER_WEBSITE, dealer.getDealerwebsite());		
		values.put(DEALER_LOCATION, dealer.getDealerlocation());
		values.put(PRODUCT_CATEGORY, dealer.getProductcategory());
		values.put(PRODUCT_SUBCATEGORY, dealer.getProductsubcategory());
		
		// insert returns -1 on a constraint conflict rather than throwing, so adding an existing
		// dealerid leaves the stored row unchanged and the caller sees no error.
		db.insert(TABLE_DEALERS, null, values);
		db.close();
	}
	
	/**
	 * Matching on the primary key gives at most one row; an id with no stored row gives null.
	 */
	Dealers getDealer(String id)
	{
		SQLiteDatabase db =this.getReadableDatabase();

		Cursor cursor = db.query(TABLE_DEALERS, 
				new String []{DEALER_ID, DEALER_NAME,DEALER_ADDRESS,DEALER_PH_NO,
				DEALER_WEBSITE,DEALER_LOCATION,PRODUCT_CATEGORY,
				PRODUCT_SUBCATEGORY}, 
				DEALER_ID+"=?", 
				new String[] {String.valueOf(id)}, null, null, null, null);
		
		Dealers dealers = null;
		if (cursor != null && cursor.moveToFirst())
			dealers =new Dealers(cursor.getString(0),cursor.getString(1),cursor.getString(2)
				,cursor.getString(3),cursor.getString(4),cursor.getString(5), cursor.getString(6),cursor.getString(7));
		cursor.close();
		return dealers;	
	}
	
	public List<Dealers> getAllDealers() 
    {
		List<Dealers> dealerList = new ArrayList<Dealers>();
		String selectQuery = "SELECT  * FROM " + TABLE_DEALERS;
    	Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null); // get all dealers
		// moveToFirst is false on an empty table, so the caller gets an empty list, not null.
		if (cursor.moveToFirst()) // loop through all the Dealers
	    {
			do
			{
				Dealers dealer = new Dealers();
				dealer.setDealerid(cursor.getString(0));
				dealer.setDealername(cursor.getString(1));
				dealer.setDealeraddress(cursor.getString(2));
				dealer.setDealerphoneno(cursor.getString(3));
				dealer.setDealerwebsite(cursor.getString(4));
				dealer.setDealerlocation(cursor.getString(5));
				dealer.setProductcategory(cursor.getString(6));
				dealer.setProductsubcategory(cursor.getString(7));	            			
	            
				dealerList.add(dealer); // add all the Dealers
	        }
			while (cursor.moveToNext()); // end the loop
	    }
		cursor.close();
        return dealerList;
    }

	public List<Dealers> getAllDealers(String productcategory, String productsubcategory) 
    {
		List<Dealers> dealerList = new ArrayList<Dealers>();
		String selectQuery = "SELECT  * FROM " + TABLE_DEALERS + " WHERE "+PRODUCT_CATEGORY+" = ? AND "+PRODUCT_SUBCATEGORY+" = ?";
    	// Both values must match exactly; for example, category TV with subcategory LED returns
    	// only rows holding that exact pair. String.valueOf turns a null argument into the text
    	// "null", which never matches a column that is SQL NULL.
    	Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery,
    			new String[] { String.valueOf(productcategory), String.valueOf(productsubcategory) });
		if (cursor.moveToFirst())
	    {
			do
			{
				Dealers dealer = new Dealers();
				dealer.setDealerid(cursor.getString(0));
				dealer.setDealername(cursor.getString(1));
				dealer.setDealeraddress(cursor.getString(2));
				dealer.setDealerphoneno(cursor.getString(3));
				dealer.setDealerwebsite(cursor.getString(4));
				dealer.setDealerlocation(cursor.getString(5));
				dealer.setProductcategory(cursor.getString(6));
				dealer.setProductsubcategory(cursor.getString(7));	            			
	            
				dealerList.add(dealer);
	        }
			while (cursor.moveToNext());
	    }
		cursor.close();
        return dealerList;
    }

	
	/**
	 * Every column except dealerid is overwritten from the object, including with nulls, and the
	 * id only selects the row. The result is the number of rows changed: 0 when no row has that
	 * id, and at most 1 since the id is the key.
	 */
	public int updateDealer(Dealers dealer)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		
		values.put(DEALER_NAME,dealer.getDealername());
		values.put(DEALER_ADDRESS,dealer.getDealeraddress());
		values.put(DEALER_PH_NO,dealer.getDealerphoneno());
		values.put(DEALER_WEBSITE,dealer.getDealerwebsite());
		values.put(DEALER_LOCATION,dealer.getDealerlocation());
		values.put(PRODUCT_CATEGORY,dealer.getProductcategory());
		values.put(PRODUCT_SUBCATEGORY,dealer.getProductsubcategory());
		// update row
		return db.update(TABLE_DEALERS, values, DEALER_ID + " = ?",
				new String[] { String.valueOf(dealer.getDealerid()) });
		
	}

	
	public void deleteDealer(Dealers dealer)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// Only the id of the passed object is used, so its other fields need not match the stored
		// row.
		db.delete(TABLE_DEALERS, DEALER_ID + " = ?",
				new String[] { String.valueOf(dealer.getDealerid())});
		db.close();
	}

	public int getDealersCount() {
		// Counts by loading every row and reading the cursor size, so the cost grows with the
		// table.
		String countQuery = "SELECT  * FROM " + TABLE_DEALERS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

}
