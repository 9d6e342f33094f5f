/*
 * A mutable bean on BaseVO holding cnt-prefixed fields: ids, risk codes, validity and other dates,
 * a sum insured, audit fields, and a second block of dates, fire and flood amounts with
 * percentages, counts, codes and text. Every accessor pair only reads or writes its own field.
 * Nothing converts, validates or derives one field from another, so callers must keep related
 * values consistent themselves. Only cntContentId and cntPolicyId are primitive and read 0 until
 * set; every other field reads null until set.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

public class TTrnContentVOHolder extends BaseVO{
	private static final long serialVersionUID = 9165998964052516551L;
	/**
	 * An unset id reads 0, which callers cannot tell apart from a stored 0. cntBasicRiskId below
	 * is boxed and reads null instead.
	 */
	private long cntContentId;
	private Date cntValidityStartDate;
	private long cntPolicyId;
	private Long cntBasicRiskId;
	private Integer cntRskCode;
	private Integer cntCategory;
	private String cntDescription;
	/**
	 * BigDecimal keeps exact decimal digits: 0.10 plus 0.20 gives exactly 0.30, where double
	 * arithmetic would not.
	 */
	private BigDecimal cntSumInsured;
	private Date cntValidityExpiryDate;
	private Integer cntDeclNo;
	private Date cntDeclDate;
	private Integer cntBasicRskCode;
	/**
	 * Boxed Long, so it may be null, unlike the primitive ids above.
	 */
	private Long cntEndtId;
	private Integer  cntRiRskCode;
	/**
	 * Byte range is -128 to 127, and an int cast to byte wraps, so (byte) 200 stores -56.
	 */
	private Byte cntStatus;
	private Integer cntPreparedBy;
	private Date cntPreparedDt;
	private Integer cntModifiedBy;
	private Date cntModifiedDt;

	//extra columns
	private Date cntStartDate;
	/**
	 * cntStartDate and cntEndDate are kept apart from the validity start and expiry dates; no
	 * setter copies between the two pairs.
	 */
	private Date cntEndDate;
	/**
	 * Each amount and its Perc partner are separate fields. Setting cntMplFire does not update
	 * cntMplFirePerc, nor the other way round.
	 */
	private BigDecimal cntMplFire;
	private BigDecimal cntMplFlood;
	private BigDecimal cntMplFirePerc;
	private BigDecimal cntMplFloodPerc;
	
	/**
	 * A second text field next to cntDescription; each setter changes only its own field.
	 */
	private String cntADescription;
	private Long cntRiskDtl;
	private Integer cntRiskSubDtl;
	private String cntAddress;
	private Integer cntTradeCode;
	/**
	 * BigDecimal, so fractional quantities such as 2.5 are kept exactly.
	 */
	private BigDecimal cntQty;
	/**
	 * The Short fields here hold at most 32767, and a cast from int wraps: (short) 40000 becomes
	 * -25536.
	 */
	private Short cntNoChamber;
	private Integer cntEqCode;
	private Short cntManufacture;
	private Short cntYearOfMan;
	private String cntBiCoverDesc;
	/**
	 * Held as a number, so leading zeros are lost: text 00123 parsed with Long.parseLong reads
	 * back as 123.
	 */
	private Long cntEqptSerialNo;
	
	
	public long getCntContentId() {
		return cntContentId;
	}

	public void setCntContentId(long cntContentId) {
		this.cntContentId = cntContentId;
	}

	public Date getCntValidityStartDate() {
		return cntValidityStartDate;
	}

	/**
	 * Stores the caller's Date object itself. A later setTime on that same object changes what
	 * getCntValidityStartDate returns.
	 */
	public void setCntValidityStartDate(Date cntValidityStartDate) {
		this.cntValidityStartDate = cntValidityStartDate;
	}

	public long getCntPolicyId() {
		return cntPolicyId;
	}

	public void setCntPolicyId(long cntPolicyId) {
		this.cntPolicyId = cntPolicyId;
	}

	public Long getCntBasicRiskId() {
		return cntBasicRiskId;
	}

	public void setCntBasicRiskId(Long cntBasicRiskId) {
		this.cntBasicRiskId = cntBasicRiskId;
	}

	public Integer getCntRskCode() {
		return cntRskCode;
	}

	public void setCntRskCode(Integer cntRskCode) {
		this.cntRskCode = cntRskCode;
	}

	public Integer getCntCategory() {
		return cntCategory;
	}

	public void setCntCategory(Integer cntCategory) {
		this.cntCategory = cntCategory;
	}

	public String getCntDescription() {
		return cntDescription;
	}

	public void setCntDescription(String cntDescription) {
		this.cntDescription = cntDescription;
	}

	public BigDecimal getCntSumInsured() {
		return cntSumInsured;
	}

	/**
	 * No check for null or negative sums; whatever is passed is returned as is.
	 */
	public void setCntSumInsured(BigDecimal cntSumInsured) {
		this.cntSumInsured = cntSumInsured;
	}

	public Date getCntValidityExpiryDate() {
		return cntValidityExpiryDate;
	}

	public void setCntValidityExpiryDate(Date cntValidityExpiryDate) {
		this.cntValidityExpiryDate = cntValidityExpiryDate;
	}

	public Integer getCntDeclNo() {
		return cntDeclNo;
	}

	public void setCntDeclNo(Integer cntDeclNo) {
		this.cntDeclNo = cntDeclNo;
	}

	public Date getCntDeclDate() {
		return cntDeclDate;
	}

	public void setCntDeclDate(Date cntDeclDate) {
		this.cntDeclDate = cntDeclDate;
	}

	public Integer getCntBasicRskCode() {
		return cntBasicRskCode;
	}

	public void setCntBasicRskCode(Integer cntBasicRskCode) {
		this.cntBasicRskCode = cntBasicRskCode;
	}

	public Long getCntEndtId() {
		return cntEndtId;
	}

	public void setCntEndtId(Long cntEndtId) {
		this.cntEndtId = cntEndtId;
	}

	public Integer getCntRiRskCode() {
		return cntRiRskCode;
	}

	public void setCntRiRskCode(Integer cntRiRskCode) {
		this.cntRiRskCode = cntRiRskCode;
	}

	public Byte getCntStatus() {
		return cntStatus;
	}

	public void setCntStatus(Byte cntStatus) {
		this.cntStatus = cntStatus;
	}

	public Integer getCntPreparedBy() {
		return cntPreparedBy;
	}

	public void setCntPreparedBy(Integer cntPreparedBy) {
		this.cntPreparedBy = cntPreparedBy;
	}

	public Date getCntPreparedDt() {
		return cntPreparedDt;
	}

	public void setCntPreparedDt(Date cntPreparedDt) {
		this.cntPreparedDt = cntPreparedDt;
	}

	public Integer getCntModifiedBy() {
		return cntModifiedBy;
	}

	public void setCntModifiedBy(Integer cntModifiedBy) {
		this.cntModifiedBy = cntModifiedBy;
	}

	public Date getCntModifiedDt() {
		return cntModifiedDt;
	}

	public void setCntModifiedDt(Date cntModifiedDt) {
		this.cntModifiedDt = cntModifiedDt;
	}

	public Date getCntStartDate() {
		return cntStartDate;
	}

	public void setCntStartDate(Date cntStartDate) {
		this.cntStartDate = cntStartDate;
	}

	public Date getCntEndDate() {
		return cntEndDate;
	}

	public void setCntEndDate(Date cntEndDate) {
		this.cntEndDate = cntEndDate;
	}

	public BigDecimal getCntMplFire() {
		return cntMplFire;
	}

	public void setCntMplFire(BigDecimal cntMplFire) {
		this.cntMplFire = cntMplFire;
	}

	public BigDecimal getCntMplFlood() {
		return cntMplFlood;
	}

	public void setCntMplFlood(BigDecimal cntMplFlood) {
		this.cntMplFlood = cntMplFlood;
	}

	public BigDecimal getCntMplFirePerc() {
		return cntMplFirePerc;
	}

	public void setCntMplFirePerc(BigDecimal cntMplFirePerc) {
		this.cntMplFirePerc = cntMplFirePerc;
	}

	public BigDecimal getCntMplFloodPerc() {
		return cntMplFloodPerc;
	}

	public void setCntMplFloodPerc(BigDecimal cntMplFloodPerc) {
		this.cntMplFloodPerc = cntMplFloodPerc;
	}

	public String getCntADescription() {
		return cntADescription;
	}

	public void setCntADescription(String cntADescription) {
		this.cntADescription = cntADescription;
	}

	public Long getCntRiskDtl() {
		return cntRiskDtl;
	}

	public void setCntRiskDtl(Long cntRiskDtl) {
		this.cntRiskDtl = cntRiskDtl;
	}

	public Integer getCntRiskSubDtl() {
		return cntRiskSubDtl;
	}

	public void setCntRiskSubDtl(Integer cntRiskSubDtl) {
		this.cntRiskSubDtl = cntRiskSubDtl;
	}

	public String getCntAddress() {
		return cntAddress;
	}

	public void setCntAddress(String cntAddress) {
		this.cntAddress = cntAddress;
	}

	public Integer getCntTradeCode() {
		return cntTradeCode;
	}

	public void setCntTradeCode(Integer cntTradeCode) {
		this.cntTradeCode = cntTradeCode;
	}

	public BigDecimal getCntQty() {
		return cntQty;
	}

	public void setCntQty(BigDecimal cntQty) {
		this.cntQty = cntQty;
	}

	public Short getCntNoChamber() {
		return cntNoChamber;
	}

	public void setCntNoChamber(Short cntNoChamber) {
		this.cntNoChamber = cntNoChamber;
	}

	public Integer getCntEqCode() {
		return cntEqCode;
	}

	public void setCntEqCode(Integer cntEqCode) {
		this.cntEqCode = cntEqCode;
	}

	public Short getCntManufacture() {
		return cntManufacture;
	}

	public void setCntManufacture(Short cntManufacture) {
		this.cntManufacture = cntManufacture;
	}

	public Short getCntYearOfMan() {
		return cntYearOfMan;
	}

	public void setCntYearOfMan(Short cntYearOfMan) {
		this.cntYearOfMan = cntYearOfMan;
	}

	public String getCntBiCoverDesc() {
		return cntBiCoverDesc;
	}

	public void setCntBiCoverDesc(String cntBiCoverDesc) {
		this.cntBiCoverDesc = cntBiCoverDesc;
	}

	/**
	 * Returns null until setCntEqptSerialNo is called.
	 */
	public Long getCntEqptSerialNo() {
		return cntEqptSerialNo;
	}

	public void setCntEqptSerialNo(Long cntEqptSerialNo) {
		this.cntEqptSerialNo = cntEqptSerialNo;
	}

	@Override
	public Object getFieldValue(String fieldName) {
		return null;
	}

}
