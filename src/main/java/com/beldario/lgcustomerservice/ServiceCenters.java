/*
 * Holds one service center as eight text fields that map one to one onto the handler's table
 * columns. The no-argument constructor suits the setter-based filling in the list queries, the
 * full constructor suits positional filling from a cursor, and a third constructor leaves the id
 * unset. The getters and setters read and write the fields directly with no checks, and the fields
 * are also reachable from the same package.
 */
package com.beldario.lgcustomerservice;

public class ServiceCenters {

    /**
     * The handler uses this as the primary key and as the only match value for lookup, update and
     * delete.
     */
    String svccenterid;
    String svccentername;
    String svccenteraddress;
    String svccenterphoneno;
    String svccenterwebsite;
    String svccenterlocation;
    String productcategory;
    String productsubcategory;
     
    // Empty constructor
    public ServiceCenters(){
 
    }
    // constructor
    public ServiceCenters(String svccenterid, String svccentername, String svccenteraddress, String svccenterphoneno,
			String svccenterwebsite, String svccenterlocation, String productcategory, String productsubcategory){
        // The parameter order matches the table's column order, which lets getServiceCenter pass
        // cursor columns 0 to 7 straight in.
        this.svccenterid = svccenterid;
        this.svccentername = svccentername;
        this.svccenteraddress = svccenteraddress;
        this.svccenterphoneno = svccenterphoneno;
        this.svccenterwebsite = svccenterwebsite;
        this.svccenterlocation = svccenterlocation;
        this.productcategory = productcategory;
        this.productsubcategory = productsubcategory;
    }

    // constructor
    public ServiceCenters(String svccentername, String svccenteraddress, String svccenterphoneno, String svccenterwebsite, String svccenterlocation,
    		String productcategory, String productsubcategory){
        // svccenterid stays null here, so set it with setSvccenterid before the object goes to
        // updateServiceCenter or deleteServiceCenter, since both find the row by it.
        this.svccentername = svccentername;
        this.svccenteraddress = svccenteraddress;
        this.svccenterphoneno = svccenterphoneno;
        this.svccenterwebsite = svccenterwebsite;
        this.svccenterlocation = svccenterlocation;
        this.productcategory = productcategory;
        this.productsubcategory = productsubcategory;
    }
    // getting ID
    public String getSvccenterid(){
        return this.svccenterid;
    }
     
    // setting id
    public void setSvccenterid(String svccenterid){
        // Changing the id of a fetched object and then calling update or delete targets the row
        // with the new id, not the one it was read from.
        this.svccenterid = svccenterid;
    }

    // getting name
    public String getSvccentername(){
        return this.svccentername;
    }
     
    // setting name
    public void setSvccentername(String svccentername){
        this.svccentername = svccentername;
    }

    // getting complete address
    public String getSvccenteraddress(){
        return this.svccenteraddress;
    }
     
    // setting complete address
    public void setSvccenteraddress(String svccenteraddress){
        this.svccenteraddress = svccenteraddress;
    }
    
    // getting ph no
    public String getSvccenterphoneno(){
        return this.svccenterphoneno;
    }
     
    // setting ph no
    public void setSvccenterphoneno(String svccenterphoneno){
        this.svccenterphoneno = svccenterphoneno;
    }
    
    // getting website
    public String getSvccenterwebsite(){
        return this.svccenterwebsite;
    }
     
    // setting website
    public void setSvccenterwebsite(String svccenterwebsite){
        this.svccenterwebsite = svccenterwebsite;
    }
    
    // getting location
    public String getSvccenterlocation(){
        return this.svccenterlocation;
    }
     
    // setting location
    public void setSvccenterlocation(String svccenterlocation){
        this.svccenterlocation = svccenterlocation;
    }
    
    // getting productcategory
    public String getProductcategory(){
        return this.productcategory;
    }
     
    // setting product category
    public void setProductcategory(String productcategory){
        // Category and subcategory are the pair that the two-argument getAllServiceCenters filters
        // on, and both must equal the stored text exactly.
        this.productcategory = productcategory;
    }

    // getting productsubcategory
    public String getProductsubcategory(){
        return this.productsubcategory;
    }
     
    // setting product sub category
    public void setProductsubcategory(String productsubcategory){
        // Left null, this value never matches in the two-argument filter, because the bound value
        // becomes the text "null" and not SQL NULL.
        this.productsubcategory = productsubcategory;
    }

}
