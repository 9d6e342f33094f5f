/*
 * Records one privilege entry keyed by a TTrnRoleFunScrSecPrivId of four strings, together with a
 * privilege reference string, a prepared pair and a modified pair (each a BigDecimal with a Date),
 * and a product string. Values come in through the constructors or the setters, and nothing here
 * checks or links them. The class defines no equals or hashCode, so instances compare by identity
 * while the key object carries value equality.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnRoleFunScrSecPriv  implements Serializable {


     private TTrnRoleFunScrSecPrivId id;
     private String privilegeFk;
     /**
      * The prepared and modified actors are held as BigDecimal rather than as strings, and each is
      * paired with its own Date field.
      */
     private BigDecimal rsrPreparedBy;
     private Date rsrPreparedDt;
     private BigDecimal rsrModifiedBy;
     private Date rsrModifiedDt;
     private String product;

    public TTrnRoleFunScrSecPriv() {
    }

	
    /**
     * Fills the key and the privilege reference only; the two audit pairs and the product stay
     * null.
     */
    public TTrnRoleFunScrSecPriv(TTrnRoleFunScrSecPrivId id, String privilegeFk) {
        this.id = id;
        this.privilegeFk = privilegeFk;
    }
    public TTrnRoleFunScrSecPriv(TTrnRoleFunScrSecPrivId id, String privilegeFk, BigDecimal rsrPreparedBy, Date rsrPreparedDt, BigDecimal rsrModifiedBy, Date rsrModifiedDt, String product) {
       this.id = id;
       this.privilegeFk = privilegeFk;
       this.rsrPreparedBy = rsrPreparedBy;
       this.rsrPreparedDt = rsrPreparedDt;
       this.rsrModifiedBy = rsrModifiedBy;
       this.rsrModifiedDt = rsrModifiedDt;
       this.product = product;
    }
   
    public TTrnRoleFunScrSecPrivId getId() {
        return this.id;
    }
    
    public void setId(TTrnRoleFunScrSecPrivId id) {
        this.id = id;
    }
    public String getPrivilegeFk() {
        return this.privilegeFk;
    }
    
    public void setPrivilegeFk(String privilegeFk) {
        this.privilegeFk = privilegeFk;
    }
    public BigDecimal getRsrPreparedBy() {
        return this.rsrPreparedBy;
    }
    
    public void setRsrPreparedBy(BigDecimal rsrPreparedBy) {
        this.rsrPreparedBy = rsrPreparedBy;
    }
    public Date getRsrPreparedDt() {
        return this.rsrPreparedDt;
    }
    
    public void setRsrPreparedDt(Date rsrPreparedDt) {
        this.rsrPreparedDt = rsrPreparedDt;
    }
    public BigDecimal getRsrModifiedBy() {
        return this.rsrModifiedBy;
    }
    
    public void setRsrModifiedBy(BigDecimal rsrModifiedBy) {
        this.rsrModifiedBy = rsrModifiedBy;
    }
    public Date getRsrModifiedDt() {
        return this.rsrModifiedDt;
    }
    
    public void setRsrModifiedDt(Date rsrModifiedDt) {
        this.rsrModifiedDt = rsrModifiedDt;
    }
    public String getProduct() {
        return this.product;
    }
    
    public void setProduct(String product) {
        this.product = product;
    }




}
