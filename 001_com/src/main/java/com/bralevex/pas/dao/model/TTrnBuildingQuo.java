/*
 * Bean for one building row that generic POJOWrapper code can read and stamp through the key,
 * status, endorsement, validity and audit accessors, without knowing its column names. The key
 * object holds the validity start date, so the key must be set before setValidityStartDate for
 * that date to be kept. The expiry date is a plain row field. Status is kept in a nullable Byte:
 * it is narrowed when written through the int accessors and widened when read, and a missing
 * status defers to the superclass.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Building (location) row of a quote or policy (T_TRN_BUILDING, or T_TRN_BUILDING_QUO for quotes),
 * keyed by building id and validity start date. The generic wrapper accessors map onto the bld-prefixed fields.
 */
public class TTrnBuildingQuo extends POJOWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key. It also holds the validity start date, which setValidityStartDate writes
	 * through to it; getId, getPOJOId and getPOJOWrapperId all return this one reference.
	 */
	private TTrnBuildingQuoId id;
	private Long bldPolicyId;
	private Integer bldRskCode;
	private Integer bldRskType;
	private Short bldConstructionCode;
	/**
	 * bldStartDate and bldEndDate are separate from the validity dates: none of the generic
	 * accessors here writes them.
	 */
	private Date bldStartDate;
	private Date bldEndDate;
	private String bldNo;
	private String bldEName;
	private String bldAName;
	private Long bldWayNo;
	private String bldEStreetName;
	private String bldAStreetName;
	private Long bldBlockNo;
	private Integer bldDirCode;
	private Integer bldMunCode;
	private String bldAAddress1;
	private String bldEAddress1;
	private String bldAAddress2;
	private String bldEAddress2;
	private String bldEAddress3;
	private String bldZip;
	private BigDecimal bldSumInsured;
	/**
	 * Nullable Byte: null means no status yet, and getStatus then defers to the superclass. Only
	 * values from -128 to 127 fit.
	 */
	private Byte bldStatus;
	/**
	 * Expiry side of the validity period; the start side sits in the key, not on this row.
	 */
	private Date bldValidityExpiryDate;
	/**
	 * Endorsement id; the generic setEndtId writes this same field.
	 */
	private Long bldEndtId;
	private Integer bldRiRskCode;
	private Short bldOccupancyCode;
	private Integer bldOwnershipStatus;
	private String bldMorgatgeeName;
	private BigDecimal bldMplFire;
	private BigDecimal bldMplFirePerc;
	private Short bldHazardCode;
	private Short bldConstYr;
	private Integer bldGeoareaCode;
	private BigDecimal bldLatitude;
	private BigDecimal bldLongitude;
	private String bldInforMapStatus;
	private Integer bldTotalNoFloors;
	private Integer bldTotalNoRooms;
	private String bldFreeZone;
	/**
	 * The audit fields below are shared with the generic prepared and modified accessors near the
	 * end of the class.
	 */
	private Integer bldPreparedBy;
	private Date bldPreparedDt;
	private Integer bldModifiedBy;
	private Date bldModifiedDt;

	/**
	 * Leaves the key null; set it before any validity start date is written.
	 */
	public TTrnBuildingQuo() {
	}

	public TTrnBuildingQuoId getId() {
		return this.id;
	}

	public void setId(TTrnBuildingQuoId id) {
		this.id = id;
	}

	public Long getBldPolicyId() {
		return this.bldPolicyId;
	}

	public void setBldPolicyId(Long bldPolicyId) {
		this.bldPolicyId = bldPolicyId;
	}

	public Integer getBldRskCode() {
		return this.bldRskCode;
	}

	public void setBldRskCode(Integer bldRskCode) {
		this.bldRskCode = bldRskCode;
	}

	public Integer getBldRskType() {
		return this.bldRskType;
	}

	public void setBldRskType(Integer bldRskType) {
		this.bldRskType = bldRskType;
	}

	public Short getBldConstructionCode() {
		return this.bldConstructionCode;
	}

	public void setBldConstructionCode(Short bldConstructionCode) {
		this.bldConstructionCode = bldConstructionCode;
	}

	public Date getBldStartDate() {
		return this.bldStartDate;
	}

	public void setBldStartDate(Date bldStartDate) {
		this.bldStartDate = bldStartDate;
	}

	public Date getBldEndDate() {
		return this.bldEndDate;
	}

	public void setBldEndDate(Date bldEndDate) {
		this.bldEndDate = bldEndDate;
	}

	public String getBldNo() {
		return this.bldNo;
	}

	public void setBldNo(String bldNo) {
		this.bldNo = bldNo;
	}

	public String getBldEName() {
		return this.bldEName;
	}

	public void setBldEName(String bldEName) {
		this.bldEName = bldEName;
	}

	public String getBldAName() {
		return this.bldAName;
	}

	public void setBldAName(String bldAName) {
		this.bldAName = bldAName;
	}

	public Long getBldWayNo() {
		return this.bldWayNo;
	}

	public void setBldWayNo(Long bldWayNo) {
		this.bldWayNo = bldWayNo;
	}

	public String getBldEStreetName() {
		return this.bldEStreetName;
	}

	public void setBldEStreetName(String bldEStreetName) {
		this.bldEStreetName = bldEStreetName;
	}

	public String getBldAStreetName() {
		return this.bldAStreetName;
	}

	public void setBldAStreetName(String bldAStreetName) {
		this.bldAStreetName = bldAStreetName;
	}

	public Long getBldBlockNo() {
		return this.bldBlockNo;
	}

	public void setBldBlockNo(Long bldBlockNo) {
		this.bldBlockNo = bldBlockNo;
	}

	public Integer getBldDirCode() {
		return this.bldDirCode;
	}

	public void setBldDirCode(Integer bldDirCode) {
		this.bldDirCode = bldDirCode;
	}

	public Integer getBldMunCode() {
		return this.bldMunCode;
	}

	public void setBldMunCode(Integer bldMunCode) {
		this.bldMunCode = bldMunCode;
	}

	public String getBldAAddress1() {
		return this.bldAAddress1;
	}

	public void setBldAAddress1(String bldAAddress1) {
		this.bldAAddress1 = bldAAddress1;
	}

	public String getBldEAddress1() {
		return this.bldEAddress1;
	}

	public void setBldEAddress1(String bldEAddress1) {
		this.bldEAddress1 = bldEAddress1;
	}

	public String getBldAAddress2() {
		return this.bldAAddress2;
	}

	public void setBldAAddress2(String bldAAddress2) {
		this.bldAAddress2 = bldAAddress2;
	}

	public String getBldEAddress2() {
		return this.bldEAddress2;
	}

	public void setBldEAddress2(String bldEAddress2) {
		this.bldEAddress2 = bldEAddress2;
	}

	public String getBldEAddress3() {
		return this.bldEAddress3;
	}

	public void setBldEAddress3(String bldEAddress3) {
		this.bldEAddress3 = bldEAddress3;
	}

	public String getBldZip() {
		return this.bldZip;
	}

	public void setBldZip(String bldZip) {
		this.bldZip = bldZip;
	}

	public BigDecimal getBldSumInsured() {
		return this.bldSumInsured;
	}

	public void setBldSumInsured(BigDecimal bldSumInsured) {
		this.bldSumInsured = bldSumInsured;
	}

	/**
	 * Raw Byte, possibly null; getStatus gives the int form with the superclass fallback.
	 */
	public Byte getBldStatus() {
		return this.bldStatus;
	}

	public void setBldStatus(Byte bldStatus) {
		this.bldStatus = bldStatus;
	}

	public Date getBldValidityExpiryDate() {
		return this.bldValidityExpiryDate;
	}

	public void setBldValidityExpiryDate(Date bldValidityExpiryDate) {
		this.bldValidityExpiryDate = bldValidityExpiryDate;
	}

	public Long getBldEndtId() {
		return this.bldEndtId;
	}

	public void setBldEndtId(Long bldEndtId) {
		this.bldEndtId = bldEndtId;
	}

	public Integer getBldRiRskCode() {
		return this.bldRiRskCode;
	}

	public void setBldRiRskCode(Integer bldRiRskCode) {
		this.bldRiRskCode = bldRiRskCode;
	}

	public Short getBldOccupancyCode() {
		return this.bldOccupancyCode;
	}

	public void setBldOccupancyCode(Short bldOccupancyCode) {
		this.bldOccupancyCode = bldOccupancyCode;
	}

	public Integer getBldOwnershipStatus() {
		return this.bldOwnershipStatus;
	}

	public void setBldOwnershipStatus(Integer bldOwnershipStatus) {
		this.bldOwnershipStatus = bldOwnershipStatus;
	}

	public String getBldMorgatgeeName() {
		return this.bldMorgatgeeName;
	}

	public void setBldMorgatgeeName(String bldMorgatgeeName) {
		this.bldMorgatgeeName = bldMorgatgeeName;
	}

	public BigDecimal getBldMplFire() {
		return this.bldMplFire;
	}

	public void setBldMplFire(BigDecimal bldMplFire) {
		this.bldMplFire = bldMplFire;
	}

	public BigDecimal getBldMplFirePerc() {
		return this.bldMplFirePerc;
	}

	public void setBldMplFirePerc(BigDecimal bldMplFirePerc) {
		this.bldMplFirePerc = bldMplFirePerc;
	}

	public Short getBldHazardCode() {
		return this.bldHazardCode;
	}

	public void setBldHazardCode(Short bldHazardCode) {
		this.bldHazardCode = bldHazardCode;
	}

	public Short getBldConstYr() {
		return this.bldConstYr;
	}

	public void setBldConstYr(Short bldConstYr) {
		this.bldConstYr = bldConstYr;
	}

	public Integer getBldGeoareaCode() {
		return this.bldGeoareaCode;
	}

	public void setBldGeoareaCode(Integer bldGeoareaCode) {
		this.bldGeoareaCode = bldGeoareaCode;
	}

	public BigDecimal getBldLatitude() {
		return this.bldLatitude;
	}

	public void setBldLatitude(BigDecimal bldLatitude) {
		this.bldLatitude = bldLatitude;
	}

	public BigDecimal getBldLongitude() {
		return this.bldLongitude;
	}

	public void setBldLongitude(BigDecimal bldLongitude) {
		this.bldLongitude = bldLongitude;
	}

	public String getBldInforMapStatus() {
		return this.bldInforMapStatus;
	}

	public void setBldInforMapStatus(String bldInforMapStatus) {
		this.bldInforMapStatus = bldInforMapStatus;
	}

	public Integer getBldTotalNoFloors() {
		return this.bldTotalNoFloors;
	}

	public void setBldTotalNoFloors(Integer bldTotalNoFloors) {
		this.bldTotalNoFloors = bldTotalNoFloors;
	}

	public Integer getBldTotalNoRooms() {
		return this.bldTotalNoRooms;
	}

	public void setBldTotalNoRooms(Integer bldTotalNoRooms) {
		this.bldTotalNoRooms = bldTotalNoRooms;
	}

	public String getBldFreeZone() {
		return this.bldFreeZone;
	}

	public void setBldFreeZone(String bldFreeZone) {
		this.bldFreeZone = bldFreeZone;
	}

	public Integer getBldPreparedBy() {
		return this.bldPreparedBy;
	}

	public void setBldPreparedBy(Integer bldPreparedBy) {
		this.bldPreparedBy = bldPreparedBy;
	}

	public Date getBldPreparedDt() {
		return this.bldPreparedDt;
	}

	public void setBldPreparedDt(Date bldPreparedDt) {
		this.bldPreparedDt = bldPreparedDt;
	}

	public Integer getBldModifiedBy() {
		return this.bldModifiedBy;
	}

	public void setBldModifiedBy(Integer bldModifiedBy) {
		this.bldModifiedBy = bldModifiedBy;
	}

	public Date getBldModifiedDt() {
		return this.bldModifiedDt;
	}

	public void setBldModifiedDt(Date bldModifiedDt) {
		this.bldModifiedDt = bldModifiedDt;
	}

	/**
	 * Returns the same key object as getId, typed as the POJOId it implements.
	 */
	public POJOId getPOJOId() {
		return this.id;
	}

	/**
	 * The cast throws ClassCastException for any POJOId that is not a TTrnBuildingQuoId. Null
	 * passes the cast and clears the key, after which setValidityStartDate does nothing.
	 */
	public void setPOJOId(POJOId id) {
		this.id = (TTrnBuildingQuoId) id;
	}

	/**
	 * Third view of the same key object, for wrapper-level code.
	 */
	public POJOWrapperId getPOJOWrapperId() {
		return this.id;
	}

	/**
	 * Same cast rule as setPOJOId: any other POJOWrapperId type throws ClassCastException, and
	 * null clears the key.
	 */
	public void setPOJOWrapperId(POJOWrapperId id) {
		this.id = (TTrnBuildingQuoId) id;
	}

	/**
	 * The status as an int; a row whose status is not set yet answers as POJO does.
	 */
	public int getStatus() {
		// intValue keeps the sign, so a stored byte of -1 reads back as -1, not 255.
		return this.bldStatus == null ? super.getStatus() : this.bldStatus.intValue();
	}

	/**
	 * Narrows to a byte, keeping only the low 8 bits: 1 stays 1, 300 is stored as 44, and 200 as
	 * -56.
	 */
	public void setStatus(int status) {
		this.bldStatus = Integer.valueOf(status).byteValue();
	}

	/**
	 * Null clears the status, so getStatus falls back to the superclass. Non-null values narrow to
	 * a byte just as in the int overload.
	 */
	public void setStatus(Integer status) {
		this.bldStatus = status == null ? null : status.byteValue();
	}

	/**
	 * Writes the same field as setBldEndtId.
	 */
	public void setEndtId(Long endtId) {
		this.bldEndtId = endtId;
	}

	/**
	 * The row carries no endorsement number, only the endorsement id.
	 */
	public void setEndtNo(Long endtNo) {
	}

	/**
	 * Writes into the key, not into a row field. When no key is set yet, the date is dropped
	 * without error, so callers must set the key first.
	 */
	public void setValidityStartDate(Date validityStartDate) {
		if (this.id != null) {
			this.id.setBldValidityStartDate(validityStartDate);
		}
	}

	/**
	 * Unlike the start date, the expiry date is a row field and is stored even when there is no
	 * key.
	 */
	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.bldValidityExpiryDate = validityExpiryDate;
	}

	/**
	 * The prepared and modified setters and getters below share the bld audit fields, so generic
	 * stamping and the bld accessors always see the same value.
	 */
	public void setPreparedBy(Integer preparedBy) {
		this.bldPreparedBy = preparedBy;
	}

	public Integer getPreparedBy() {
		return this.bldPreparedBy;
	}

	public void setPreparedDt(Date preparedDt) {
		this.bldPreparedDt = preparedDt;
	}

	public Date getPreparedDt() {
		return this.bldPreparedDt;
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.bldModifiedBy = modifiedBy;
	}

	public Integer getModifiedBy() {
		return this.bldModifiedBy;
	}

	public void setModifiedDt(Date modifiedDt) {
		this.bldModifiedDt = modifiedDt;
	}

	public Date getModifiedDt() {
		return this.bldModifiedDt;
	}

	/**
	 * A second name for the prepared date: setPreparedDate and setPreparedDt both write
	 * bldPreparedDt, so whichever runs last wins.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.bldPreparedDt = preparedDate;
	}

	/**
	 * Returns bldPreparedDt, the same value as getPreparedDt and getBldPreparedDt.
	 */
	public Date getPreparedDate() {
		return this.bldPreparedDt;
	}
}
