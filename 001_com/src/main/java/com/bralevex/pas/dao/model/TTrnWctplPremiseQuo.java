/*
 * Holds one premise record of a quote, keyed by a composite TTrnWctplPremiseQuoId made of a
 * numeric id and a validity start date, with plain accessors for policy, endorsement, risk,
 * address, cover and audit fields. It extends POJO, and a few extra methods map generic names
 * (status as int, POJOId, endorsement id, validity and prepared dates) onto the wbd-prefixed
 * fields, converting or casting where the types differ. The validity start date is stored in the
 * id object, not in this class, so it can only be set once an id is present; the expiry date is a
 * plain field here.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnWctplPremiseQuo extends POJO implements Serializable {

	/**
	 * Composite key object; also the only place the validity start date is kept, so replacing it
	 * replaces that date too.
	 */
	private TTrnWctplPremiseQuoId id;
	/**
	 * The three long fields are primitives, so an unset value reads as 0 rather than null, unlike
	 * every other non-key field.
	 */
	private long wbdPolicyId;
	private long wbdEndtId;
	private long wbdRskCode;
	/**
	 * Status is stored as a Byte; getStatus and setStatus convert between it and int or Integer.
	 */
	private Byte wbdPremiseType;
	private Integer wbdCbCode;
	private String wbdNo;
	private Long wbdFlatNo;
	private String wbdEName;
	private String wbdAName;
	private Long wbdWayNo;
	private String wbdEStreetName;
	private String wbdAStreetName;
	private Long wbdBlockNo;
	private Long wbdDirCode;
	private Long wbdMunCode;
	private String wbdAAddress1;
	private String wbdEAddress1;
	private String wbdZip;
	/**
	 * The sum insured is a BigDecimal, while the indemnity limit below is an Integer, so the two
	 * amounts do not share a type or scale.
	 */
	private BigDecimal wbdSumInsured;
	private Integer wbdRiRskCode;
	private String wbdGeoLimit;
	private Date wbdValidityExpiryDate;
	private Byte wbdStatus;
	private Integer wbdPreparedBy;
	private Date wbdPreparedDt;
	private Integer wbdModifiedBy;
	private Date wbdModifiedDt;
	private Date wbdStartDate;
	private Date wbdEndDate;
	private String wbdPremiseDesc;
	private String wbdBusinessDesc;
	private Long wbdBldId;
	private Short wbdTerCode;
	private Short wbdJurCode;
	private String wbdFreeZone;
	private Integer wbdIndemnityLimitAmt;

	/**
	 * Leaves every reference field null and the long fields 0, so getStatus fails until a status
	 * is set.
	 */
	public TTrnWctplPremiseQuo() {
	}

	/**
	 * Sets only the key, the three long identifiers and the expiry date; all other fields stay
	 * null.
	 */
	public TTrnWctplPremiseQuo(TTrnWctplPremiseQuoId id, long wbdPolicyId,
			long wbdEndtId, long wbdRskCode, Date wbdValidityExpiryDate) {
		this.id = id;
		this.wbdPolicyId = wbdPolicyId;
		this.wbdEndtId = wbdEndtId;
		this.wbdRskCode = wbdRskCode;
		this.wbdValidityExpiryDate = wbdValidityExpiryDate;
	}

	/**
	 * Assigns each argument to the field of the same name without checks. Many neighbouring
	 * parameters share a type, and the order is not uniform: the names go English then Arabic
	 * (wbdEName, wbdAName) while the addresses go Arabic then English (wbdAAddress1,
	 * wbdEAddress1), so swapped arguments still compile.
	 */
	public TTrnWctplPremiseQuo(TTrnWctplPremiseQuoId id, long wbdPolicyId,
			long wbdEndtId, long wbdRskCode, Byte wbdPremiseType,
			Integer wbdCbCode, String wbdNo, Long wbdFlatNo, String wbdEName,
			String wbdAName, Long wbdWayNo, String wbdEStreetName,
			String wbdAStreetName, Long wbdBlockNo, Long wbdDirCode,
			Long wbdMunCode, String wbdAAddress1, String wbdEAddress1,
			String wbdZip, BigDecimal wbdSumInsured, Integer wbdRiRskCode,
			String wbdGeoLimit, Date wbdValidityExpiryDate, Byte wbdStatus,
			Integer wbdPreparedBy, Date wbdPreparedDt, Integer wbdModifiedBy,
			Date wbdModifiedDt, Date wbdStartDate, Date wbdEndDate,
			String wbdPremiseDesc, String wbdBusinessDesc, Long wbdBldId,
			Short wbdTerCode, Short wbdJurCode, String wbdFreeZone,
			Integer wbdIndemnityLimitAmt) {
		this.id = id;
		this.wbdPolicyId = wbdPolicyId;
		this.wbdEndtId = wbdEndtId;
		this.wbdRskCode = wbdRskCode;
		this.wbdPremiseType = wbdPremiseType;
		this.wbdCbCode = wbdCbCode;
		this.wbdNo = wbdNo;
		this.wbdFlatNo = wbdFlatNo;
		this.wbdEName = wbdEName;
		this.wbdAName = wbdAName;
		this.wbdWayNo = wbdWayNo;
		this.wbdEStreetName = wbdEStreetName;
		this.wbdAStreetName = wbdAStreetName;
		this.wbdBlockNo = wbdBlockNo;
		this.wbdDirCode = wbdDirCode;
		this.wbdMunCode = wbdMunCode;
		this.wbdAAddress1 = wbdAAddress1;
		this.wbdEAddress1 = wbdEAddress1;
		this.wbdZip = wbdZip;
		this.wbdSumInsured = wbdSumInsured;
		this.wbdRiRskCode = wbdRiRskCode;
		this.wbdGeoLimit = wbdGeoLimit;
		this.wbdValidityExpiryDate = wbdValidityExpiryDate;
		this.wbdStatus = wbdStatus;
		this.wbdPreparedBy = wbdPreparedBy;
		this.wbdPreparedDt = wbdPreparedDt;
		this.wbdModifiedBy = wbdModifiedBy;
		this.wbdModifiedDt = wbdModifiedDt;
		this.wbdStartDate = wbdStartDate;
		this.wbdEndDate = wbdEndDate;
		this.wbdPremiseDesc = wbdPremiseDesc;
		this.wbdBusinessDesc = wbdBusinessDesc;
		this.wbdBldId = wbdBldId;
		this.wbdTerCode = wbdTerCode;
		this.wbdJurCode = wbdJurCode;
		this.wbdFreeZone = wbdFreeZone;
		this.wbdIndemnityLimitAmt = wbdIndemnityLimitAmt;
	}

	public TTrnWctplPremiseQuoId getId() {
		return this.id;
	}

	public void setId(TTrnWctplPremiseQuoId id) {
		this.id = id;
	}

	public long getWbdPolicyId() {
		return this.wbdPolicyId;
	}

	public void setWbdPolicyId(long wbdPolicyId) {
		this.wbdPolicyId = wbdPolicyId;
	}

	public long getWbdEndtId() {
		return this.wbdEndtId;
	}

	public void setWbdEndtId(long wbdEndtId) {
		this.wbdEndtId = wbdEndtId;
	}

	public long getWbdRskCode() {
		return this.wbdRskCode;
	}

	public void setWbdRskCode(long wbdRskCode) {
		this.wbdRskCode = wbdRskCode;
	}

	public Byte getWbdPremiseType() {
		return this.wbdPremiseType;
	}

	public void setWbdPremiseType(Byte wbdPremiseType) {
		this.wbdPremiseType = wbdPremiseType;
	}

	public Integer getWbdCbCode() {
		return this.wbdCbCode;
	}

	public void setWbdCbCode(Integer wbdCbCode) {
		this.wbdCbCode = wbdCbCode;
	}

	public String getWbdNo() {
		return this.wbdNo;
	}

	public void setWbdNo(String wbdNo) {
		this.wbdNo = wbdNo;
	}

	public Long getWbdFlatNo() {
		return this.wbdFlatNo;
	}

	public void setWbdFlatNo(Long wbdFlatNo) {
		this.wbdFlatNo = wbdFlatNo;
	}

	public String getWbdEName() {
		return this.wbdEName;
	}

	public void setWbdEName(String wbdEName) {
		this.wbdEName = wbdEName;
	}

	public String getWbdAName() {
		return this.wbdAName;
	}

	public void setWbdAName(String wbdAName) {
		this.wbdAName = wbdAName;
	}

	public Long getWbdWayNo() {
		return this.wbdWayNo;
	}

	public void setWbdWayNo(Long wbdWayNo) {
		this.wbdWayNo = wbdWayNo;
	}

	public String getWbdEStreetName() {
		return this.wbdEStreetName;
	}

	public void setWbdEStreetName(String wbdEStreetName) {
		this.wbdEStreetName = wbdEStreetName;
	}

	public String getWbdAStreetName() {
		return this.wbdAStreetName;
	}

	public void setWbdAStreetName(String wbdAStreetName) {
		this.wbdAStreetName = wbdAStreetName;
	}

	public Long getWbdBlockNo() {
		return this.wbdBlockNo;
	}

	public void setWbdBlockNo(Long wbdBlockNo) {
		this.wbdBlockNo = wbdBlockNo;
	}

	public Long getWbdDirCode() {
		return this.wbdDirCode;
	}

	public void setWbdDirCode(Long wbdDirCode) {
		this.wbdDirCode = wbdDirCode;
	}

	public Long getWbdMunCode() {
		return this.wbdMunCode;
	}

	public void setWbdMunCode(Long wbdMunCode) {
		this.wbdMunCode = wbdMunCode;
	}

	public String getWbdAAddress1() {
		return this.wbdAAddress1;
	}

	public void setWbdAAddress1(String wbdAAddress1) {
		this.wbdAAddress1 = wbdAAddress1;
	}

	public String getWbdEAddress1() {
		return this.wbdEAddress1;
	}

	public void setWbdEAddress1(String wbdEAddress1) {
		this.wbdEAddress1 = wbdEAddress1;
	}

	public String getWbdZip() {
		return this.wbdZip;
	}

	public void setWbdZip(String wbdZip) {
		this.wbdZip = wbdZip;
	}

	public BigDecimal getWbdSumInsured() {
		return this.wbdSumInsured;
	}

	public void setWbdSumInsured(BigDecimal wbdSumInsured) {
		this.wbdSumInsured = wbdSumInsured;
	}

	public Integer getWbdRiRskCode() {
		return this.wbdRiRskCode;
	}

	public void setWbdRiRskCode(Integer wbdRiRskCode) {
		this.wbdRiRskCode = wbdRiRskCode;
	}

	public String getWbdGeoLimit() {
		return this.wbdGeoLimit;
	}

	public void setWbdGeoLimit(String wbdGeoLimit) {
		this.wbdGeoLimit = wbdGeoLimit;
	}

	public Date getWbdValidityExpiryDate() {
		return this.wbdValidityExpiryDate;
	}

	public void setWbdValidityExpiryDate(Date wbdValidityExpiryDate) {
		this.wbdValidityExpiryDate = wbdValidityExpiryDate;
	}

	public Byte getWbdStatus() {
		return this.wbdStatus;
	}

	public void setWbdStatus(Byte wbdStatus) {
		this.wbdStatus = wbdStatus;
	}

	public Integer getWbdPreparedBy() {
		return this.wbdPreparedBy;
	}

	public void setWbdPreparedBy(Integer wbdPreparedBy) {
		this.wbdPreparedBy = wbdPreparedBy;
	}

	public Date getWbdPreparedDt() {
		return this.wbdPreparedDt;
	}

	public void setWbdPreparedDt(Date wbdPreparedDt) {
		this.wbdPreparedDt = wbdPreparedDt;
	}

	public Integer getWbdModifiedBy() {
		return this.wbdModifiedBy;
	}

	public void setWbdModifiedBy(Integer wbdModifiedBy) {
		this.wbdModifiedBy = wbdModifiedBy;
	}

	public Date getWbdModifiedDt() {
		return this.wbdModifiedDt;
	}

	public void setWbdModifiedDt(Date wbdModifiedDt) {
		this.wbdModifiedDt = wbdModifiedDt;
	}

	public Date getWbdStartDate() {
		return this.wbdStartDate;
	}

	public void setWbdStartDate(Date wbdStartDate) {
		this.wbdStartDate = wbdStartDate;
	}

	public Date getWbdEndDate() {
		return this.wbdEndDate;
	}

	public void setWbdEndDate(Date wbdEndDate) {
		this.wbdEndDate = wbdEndDate;
	}
	
	public String getWbdPremiseDesc() {
		return this.wbdPremiseDesc;
	}

	public void setWbdPremiseDesc(String wbdPremiseDesc) {
		this.wbdPremiseDesc = wbdPremiseDesc;
	}
	public String getWbdBusinessDesc() {
		return this.wbdBusinessDesc;
	}

	public void setWbdBusinessDesc(String wbdBusinessDesc) {
		this.wbdBusinessDesc = wbdBusinessDesc;
	}
	
	public Long getWbdBldId() {
		return wbdBldId;
	}

	public void setWbdBldId(Long wbdBldId) {
		this.wbdBldId = wbdBldId;
	}
	
	public Short getWbdTerCode() {
		return wbdTerCode;
	}

	public void setWbdTerCode(Short wbdTerCode) {
		this.wbdTerCode = wbdTerCode;
	}
	
	public Short getWbdJurCode() {
		return wbdJurCode;
	}

	public void setWbdJurCode(Short wbdJurCode) {
		this.wbdJurCode = wbdJurCode;
	}
	

	public String getWbdFreeZone() {
		return wbdFreeZone;
	}

	public void setWbdFreeZone(String wbdFreeZone) {
		this.wbdFreeZone = wbdFreeZone;
	}
	public Integer getWbdIndemnityLimitAmt() {
		return wbdIndemnityLimitAmt;
	}

	public void setWbdIndemnityLimitAmt(Integer wbdIndemnityLimitAmt) {
		this.wbdIndemnityLimitAmt = wbdIndemnityLimitAmt;
	}
	/**
	 * @return the status in int representation
	 */
	public int getStatus() {
		// The Byte is unboxed and widened to int, so a null status throws NullPointerException and
		// a stored -56 comes back as -56, not 200.
		return getWbdStatus();
	}

	/**
	 * Sets the status of the entity
	 * 
	 * @param status
	 *            the integer status
	 */
	public void setStatus(Integer status) {
		// byteValue keeps only the low 8 bits: 200 is stored as -56 and 256 as 0. A null argument
		// throws NullPointerException.
		setWbdStatus(status.byteValue());
	}

	/*
	 * Setter For Endt Id
	 */
	public void setEndtId(Long endtId) {
		// The Long is unboxed into the primitive field, so passing null throws
		// NullPointerException.
		setWbdEndtId(endtId);

	}

	/**
	 * Returns the POJOId for the entity
	 * 
	 * @return the POJOId
	 */
	public POJOId getPOJOId() {
		// The id is returned as-is, typed as POJOId because TTrnWctplPremiseQuoId implements that
		// interface.
		return getId();
	}

	/**
	 * Sets the POJOId for the entity
	 * 
	 * @param id
	 *            the id
	 */
	public void setPOJOId(POJOId id) {
		// The cast accepts only TTrnWctplPremiseQuoId; any other POJOId type throws
		// ClassCastException, while null passes the cast and clears the id.
		setId((TTrnWctplPremiseQuoId) id);
	}

	/**
	 * Sets the validity expiry date
	 * 
	 * @param ved
	 *            the validity expiry date
	 */
	public void setValidityExpiryDate(Date ved) {
		// Same effect as setWbdValidityExpiryDate.
		setWbdValidityExpiryDate(ved);
	}

	/**
	 * Sets the validity start date
	 * 
	 * @param vsd
	 *            the validity start date
	 */
	public void setValidityStartDate(Date vsd) {
		// The date is written into the key object, and only when Utils.isEmpty reports the id as
		// not empty; otherwise the call is silently dropped. Set the id before calling this.
		if (!Utils.isEmpty(getId())) {
			getId().setWbdValidityStartDate(vsd);
		}
	}

	/*
	 * Sets Prepared Date
	 */
	public void setPreparedDate(Date preparedDate) {
		// Alias of setWbdPreparedDt.
		setWbdPreparedDt(preparedDate);
	}

	/*
	 * Gets Prepared Date
	 */
	public Date getPreparedDate() {
		// Alias of getWbdPreparedDt.
		return getWbdPreparedDt();
	}

}
