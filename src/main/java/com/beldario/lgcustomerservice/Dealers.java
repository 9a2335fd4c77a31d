/*
 * Holds one dealer's eight text values in a plain mutable object. DealerDatabaseHandler uses it
 * both to write rows and to carry rows read back. The fields are package-private, so code in this
 * package can read and set them without the accessors.
 */
package com.beldario.lgcustomerservice;

public class Dealers {
	/**
	 * updateDealer and deleteDealer find the stored row by this value alone.
	 */
	String 	dealerid		;
	String 	dealername		;
	String	dealeraddress	;
	String	dealerphoneno	;
	String	dealerwebsite	;
	String	dealerlocation	;
	String	productcategory	;
	String	productsubcategory;
	
	/**
	 * Leaves every field null; getAllDealers then fills the instance through the setters, one per
	 * column.
	 */
	public Dealers()
	{}
	
	/**
	 * The arguments follow the table's column order, which lets getDealer pass cursor columns 0 to
	 * 7 straight through.
	 */
	public Dealers(String dealerid, String dealername, String dealeraddress,
			String dealerphoneno, String dealerwebsite, 
			String dealerlocation, String productcategory, 
			String productsubcategory)
	{
		this.dealerid 					= dealerid;
		this.dealername 				= dealername;
		this.dealeraddress				= dealeraddress;
		this.dealerphoneno				= dealerphoneno;
		this.dealerwebsite				= dealerwebsite;
		this.dealerlocation				= dealerlocation;
		this.productcategory			= productcategory;			//Category of the Product 
		this.productsubcategory 		= productsubcategory; 		//Subcategory to which Product belongs
	}
	
	/**
	 * dealerid stays null here, so an object built this way matches no stored row in updateDealer
	 * or deleteDealer until setDealerid gives it an id.
	 */
	public Dealers(String dealername, String dealeraddress,
			String dealerphoneno, String dealerwebsite, 
			String dealerlocation, String productcategory, 
			String productsubcategory)
	{
		this.dealername 				= dealername;
		this.dealeraddress				= dealeraddress;
		this.dealerphoneno				= dealerphoneno;
		this.dealerwebsite				= dealerwebsite;
		this.dealerlocation				= dealerlocation;
		this.productcategory			= productcategory;			//Category of the Product 
		this.productsubcategory 		= productsubcategory; 		//Subcategory to which Product belongs
	}

	public String getDealerid() {
		return dealerid;
	}

	public void setDealerid(String dealerid) {
		this.dealerid = dealerid;
	}

	public String getDealername() {
		return dealername;
	}

	public void setDealername(String dealername) {
		this.dealername = dealername;
	}

	public String getDealeraddress() {
		return dealeraddress;
	}

	public void setDealeraddress(String dealeraddress) {
		this.dealeraddress = dealeraddress;
	}

	public String getDealerphoneno() {
		return dealerphoneno;
	}

	public void setDealerphoneno(String dealerphoneno) {
		this.dealerphoneno = dealerphoneno;
	}

	public String getDealerwebsite() {
		return dealerwebsite;
	}

	public void setDealerwebsite(String dealerwebsite) {
		this.dealerwebsite = dealerwebsite;
	}

	public String getDealerlocation() {
		return dealerlocation;
	}

	public void setDealerlocation(String dealerlocation) {
		this.dealerlocation = dealerlocation;
	}

	public String getProductcategory() {
		return productcategory;
	}

	public void setProductcategory(String productcategory) {
		this.productcategory = productcategory;
	}

	public String getProductsubcategory() {
		return productsubcategory;
	}

	public void setProductsubcategory(String productsubcategory) {
		this.productsubcategory = productsubcategory;
	}
	
}
