/*
 * Holds one row of the broker account report. Standard bean introspection keeps an accessor name
 * whose first two letters are upper case unchanged, so getBROKERNAME maps to property "BROKERNAME"
 * and getLOC_DESC to "LOC_DESC". Any name-based mapping onto this bean must use those exact
 * upper-case names. Each getter returns what its setter last stored.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * One row of the broker account report.
 */
public class BrokerAcctResultVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String BROKERNAME;
	private String ADDRESS;
	/**
	 * FAX and PHONE are Integer, so they cannot hold a leading zero, a plus sign or spaces, or any
	 * number above 2147483647.
	 */
	private Integer FAX;
	private Integer PHONE;
	private String LOC_DESC;
	private String CUSTOMERCATEGORY;
	private String INSUREDNAME;
	private String TRANSACTIONTYPE;
	private String VOUCHERNO;
	/**
	 * Kept as text in whatever format the source supplied; nothing here parses it, and sorting
	 * compares strings.
	 */
	private String VOUCHERDATE;
	/**
	 * A Long here, whereas ClassWisePrmResultVO holds its policy number as a String.
	 */
	private Long POLICYNO;
	/**
	 * GROSS, NET and COMAMOUNT are held independently; this bean neither computes nor checks any
	 * relation between them.
	 */
	private BigDecimal GROSS;
	private BigDecimal NET;
	private BigDecimal COMAMOUNT;

	public String getBROKERNAME() {
		return BROKERNAME;
	}

	public void setBROKERNAME(String BROKERNAME) {
		this.BROKERNAME = BROKERNAME;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}

	public Integer getFAX() {
		return FAX;
	}

	public void setFAX(Integer FAX) {
		this.FAX = FAX;
	}

	public Integer getPHONE() {
		return PHONE;
	}

	public void setPHONE(Integer PHONE) {
		this.PHONE = PHONE;
	}

	public String getLOC_DESC() {
		return LOC_DESC;
	}

	public void setLOC_DESC(String LOC_DESC) {
		this.LOC_DESC = LOC_DESC;
	}

	public String getCUSTOMERCATEGORY() {
		return CUSTOMERCATEGORY;
	}

	public void setCUSTOMERCATEGORY(String CUSTOMERCATEGORY) {
		this.CUSTOMERCATEGORY = CUSTOMERCATEGORY;
	}

	public String getINSUREDNAME() {
		return INSUREDNAME;
	}

	public void setINSUREDNAME(String INSUREDNAME) {
		this.INSUREDNAME = INSUREDNAME;
	}

	public String getTRANSACTIONTYPE() {
		return TRANSACTIONTYPE;
	}

	public void setTRANSACTIONTYPE(String TRANSACTIONTYPE) {
		this.TRANSACTIONTYPE = TRANSACTIONTYPE;
	}

	public String getVOUCHERNO() {
		return VOUCHERNO;
	}

	public void setVOUCHERNO(String VOUCHERNO) {
		this.VOUCHERNO = VOUCHERNO;
	}

	public String getVOUCHERDATE() {
		return VOUCHERDATE;
	}

	public void setVOUCHERDATE(String VOUCHERDATE) {
		this.VOUCHERDATE = VOUCHERDATE;
	}

	public Long getPOLICYNO() {
		return POLICYNO;
	}

	public void setPOLICYNO(Long POLICYNO) {
		this.POLICYNO = POLICYNO;
	}

	public BigDecimal getGROSS() {
		return GROSS;
	}

	public void setGROSS(BigDecimal GROSS) {
		this.GROSS = GROSS;
	}

	public BigDecimal getNET() {
		return NET;
	}

	public void setNET(BigDecimal NET) {
		this.NET = NET;
	}

	public BigDecimal getCOMAMOUNT() {
		return COMAMOUNT;
	}

	public void setCOMAMOUNT(BigDecimal COMAMOUNT) {
		this.COMAMOUNT = COMAMOUNT;
	}
}
