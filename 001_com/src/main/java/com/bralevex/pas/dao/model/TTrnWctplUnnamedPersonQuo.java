/*
 * Holds one unnamed-employee row and lets generic code handle it through the POJOWrapper accessors
 * as well as through its own getters and setters. The single id field is shared by getId,
 * getPOJOId and getPOJOWrapperId, so a key set through any one of them is seen by all three. The
 * validity start date is kept in that key, not in the row. setValidityStartDate therefore needs a
 * key to be present, and callers must set the id before the start date or the date is lost.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Unnamed employees of one employment type on a workmen compensation location
 * (T_TRN_WCTPL_UNNAMED_PERSON, or ..._QUO for quotes). The generic wrapper accessors map onto the wup-prefixed fields.
 */
public class TTrnWctplUnnamedPersonQuo extends POJOWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The validity start date lives in this key; wupValidityExpiryDate below has no matching start
	 * field in the row.
	 */
	private TTrnWctplUnnamedPersonQuoId id;
	private Long wupPolicyId;
	private Long wupBasicRiskId;
	private Long wupRskCode;
	private Short wupRtCode;
	private Short wupRcCode;
	private Long wupNoOfPerson;
	/**
	 * Money amounts are BigDecimal, and BigDecimal.equals also compares scale, so 1000 and 1000.00
	 * are unequal under equals.
	 */
	private BigDecimal wupSumInsured;
	/**
	 * Byte status; getStatus and both setStatus overloads below read and write this same field.
	 */
	private Byte wupStatus;
	private Short wupEmploymentType;
	private String wupEmployerEName;
	private String wupEmployerAName;
	private Date wupValidityExpiryDate;
	/**
	 * Written both by setWupEndtId and by the wrapper's setEndtId.
	 */
	private Long wupEndtId;
	private Integer wupRiRskCode;
	private Integer wupBasicRskCode;
	private String wupPlaceOfWork;
	private BigDecimal wupSalary;
	/**
	 * The four audit fields are also reachable through the wrapper accessors near the end, and
	 * wupPreparedDt has two extra setter and getter pairs besides its own.
	 */
	private Integer wupPreparedBy;
	private Date wupPreparedDt;
	private Integer wupModifiedBy;
	private Date wupModifiedDt;
	private Date wupStartDate;
	private Date wupEndDate;
	private Long wupHazard;
	private Long wupTradeGroup;
	private Long wupBldId;
	private Short wupTerCode;
	private Short wupJurCode;
	private String wupFreeZone;
	private String wupIndemnityDesc;
	private String wupJurDesc;
	private BigDecimal wupEmpLiabLmt;

	public TTrnWctplUnnamedPersonQuo() {
	}

	public TTrnWctplUnnamedPersonQuoId getId() {
		return this.id;
	}

	public void setId(TTrnWctplUnnamedPersonQuoId id) {
		this.id = id;
	}

	public Long getWupPolicyId() {
		return this.wupPolicyId;
	}

	public void setWupPolicyId(Long wupPolicyId) {
		this.wupPolicyId = wupPolicyId;
	}

	public Long getWupBasicRiskId() {
		return this.wupBasicRiskId;
	}

	public void setWupBasicRiskId(Long wupBasicRiskId) {
		this.wupBasicRiskId = wupBasicRiskId;
	}

	public Long getWupRskCode() {
		return this.wupRskCode;
	}

	public void setWupRskCode(Long wupRskCode) {
		this.wupRskCode = wupRskCode;
	}

	public Short getWupRtCode() {
		return this.wupRtCode;
	}

	public void setWupRtCode(Short wupRtCode) {
		this.wupRtCode = wupRtCode;
	}

	public Short getWupRcCode() {
		return this.wupRcCode;
	}

	public void setWupRcCode(Short wupRcCode) {
		this.wupRcCode = wupRcCode;
	}

	public Long getWupNoOfPerson() {
		return this.wupNoOfPerson;
	}

	public void setWupNoOfPerson(Long wupNoOfPerson) {
		this.wupNoOfPerson = wupNoOfPerson;
	}

	public BigDecimal getWupSumInsured() {
		return this.wupSumInsured;
	}

	public void setWupSumInsured(BigDecimal wupSumInsured) {
		this.wupSumInsured = wupSumInsured;
	}

	public Byte getWupStatus() {
		return this.wupStatus;
	}

	public void setWupStatus(Byte wupStatus) {
		this.wupStatus = wupStatus;
	}

	public Short getWupEmploymentType() {
		return this.wupEmploymentType;
	}

	public void setWupEmploymentType(Short wupEmploymentType) {
		this.wupEmploymentType = wupEmploymentType;
	}

	public String getWupEmployerEName() {
		return this.wupEmployerEName;
	}

	public void setWupEmployerEName(String wupEmployerEName) {
		this.wupEmployerEName = wupEmployerEName;
	}

	public String getWupEmployerAName() {
		return this.wupEmployerAName;
	}

	public void setWupEmployerAName(String wupEmployerAName) {
		this.wupEmployerAName = wupEmployerAName;
	}

	public Date getWupValidityExpiryDate() {
		return this.wupValidityExpiryDate;
	}

	public void setWupValidityExpiryDate(Date wupValidityExpiryDate) {
		this.wupValidityExpiryDate = wupValidityExpiryDate;
	}

	public Long getWupEndtId() {
		return this.wupEndtId;
	}

	public void setWupEndtId(Long wupEndtId) {
		this.wupEndtId = wupEndtId;
	}

	public Integer getWupRiRskCode() {
		return this.wupRiRskCode;
	}

	public void setWupRiRskCode(Integer wupRiRskCode) {
		this.wupRiRskCode = wupRiRskCode;
	}

	public Integer getWupBasicRskCode() {
		return this.wupBasicRskCode;
	}

	public void setWupBasicRskCode(Integer wupBasicRskCode) {
		this.wupBasicRskCode = wupBasicRskCode;
	}

	public String getWupPlaceOfWork() {
		return this.wupPlaceOfWork;
	}

	public void setWupPlaceOfWork(String wupPlaceOfWork) {
		this.wupPlaceOfWork = wupPlaceOfWork;
	}

	public BigDecimal getWupSalary() {
		return this.wupSalary;
	}

	public void setWupSalary(BigDecimal wupSalary) {
		this.wupSalary = wupSalary;
	}

	public Integer getWupPreparedBy() {
		return this.wupPreparedBy;
	}

	public void setWupPreparedBy(Integer wupPreparedBy) {
		this.wupPreparedBy = wupPreparedBy;
	}

	public Date getWupPreparedDt() {
		return this.wupPreparedDt;
	}

	public void setWupPreparedDt(Date wupPreparedDt) {
		this.wupPreparedDt = wupPreparedDt;
	}

	public Integer getWupModifiedBy() {
		return this.wupModifiedBy;
	}

	public void setWupModifiedBy(Integer wupModifiedBy) {
		this.wupModifiedBy = wupModifiedBy;
	}

	public Date getWupModifiedDt() {
		return this.wupModifiedDt;
	}

	public void setWupModifiedDt(Date wupModifiedDt) {
		this.wupModifiedDt = wupModifiedDt;
	}

	public Date getWupStartDate() {
		return this.wupStartDate;
	}

	public void setWupStartDate(Date wupStartDate) {
		this.wupStartDate = wupStartDate;
	}

	public Date getWupEndDate() {
		return this.wupEndDate;
	}

	public void setWupEndDate(Date wupEndDate) {
		this.wupEndDate = wupEndDate;
	}

	public Long getWupHazard() {
		return this.wupHazard;
	}

	public void setWupHazard(Long wupHazard) {
		this.wupHazard = wupHazard;
	}

	public Long getWupTradeGroup() {
		return this.wupTradeGroup;
	}

	public void setWupTradeGroup(Long wupTradeGroup) {
		this.wupTradeGroup = wupTradeGroup;
	}

	public Long getWupBldId() {
		return this.wupBldId;
	}

	public void setWupBldId(Long wupBldId) {
		this.wupBldId = wupBldId;
	}

	public Short getWupTerCode() {
		return this.wupTerCode;
	}

	public void setWupTerCode(Short wupTerCode) {
		this.wupTerCode = wupTerCode;
	}

	public Short getWupJurCode() {
		return this.wupJurCode;
	}

	public void setWupJurCode(Short wupJurCode) {
		this.wupJurCode = wupJurCode;
	}

	public String getWupFreeZone() {
		return this.wupFreeZone;
	}

	public void setWupFreeZone(String wupFreeZone) {
		this.wupFreeZone = wupFreeZone;
	}

	public String getWupIndemnityDesc() {
		return this.wupIndemnityDesc;
	}

	public void setWupIndemnityDesc(String wupIndemnityDesc) {
		this.wupIndemnityDesc = wupIndemnityDesc;
	}

	public String getWupJurDesc() {
		return this.wupJurDesc;
	}

	public void setWupJurDesc(String wupJurDesc) {
		this.wupJurDesc = wupJurDesc;
	}

	public BigDecimal getWupEmpLiabLmt() {
		return this.wupEmpLiabLmt;
	}

	public void setWupEmpLiabLmt(BigDecimal wupEmpLiabLmt) {
		this.wupEmpLiabLmt = wupEmpLiabLmt;
	}

	/**
	 * Returns the same key object as getId and getPOJOWrapperId, not a copy, so changes made to it
	 * show in this row.
	 */
	public POJOId getPOJOId() {
		return this.id;
	}

	/**
	 * The argument is cast to TTrnWctplUnnamedPersonQuoId. A key of any other POJOId type throws
	 * ClassCastException, while null passes the cast and clears the id.
	 */
	public void setPOJOId(POJOId id) {
		this.id = (TTrnWctplUnnamedPersonQuoId) id;
	}

	public POJOWrapperId getPOJOWrapperId() {
		return this.id;
	}

	/**
	 * Same cast rule as setPOJOId, applied to the POJOWrapperId form.
	 */
	public void setPOJOWrapperId(POJOWrapperId id) {
		this.id = (TTrnWctplUnnamedPersonQuoId) id;
	}

	/**
	 * The status as an int; a row whose status is not set yet answers as POJO does.
	 */
	public int getStatus() {
		// A stored byte is widened back to int with its sign, so a status stored as -1 reads as
		// -1.
		return this.wupStatus == null ? super.getStatus() : this.wupStatus.intValue();
	}

	/**
	 * Narrows the int to a byte, so only -128 to 127 survive unchanged; for example, 300 is stored
	 * as 44, and getStatus then returns 44.
	 */
	public void setStatus(int status) {
		this.wupStatus = Integer.valueOf(status).byteValue();
	}

	/**
	 * The boxed overload keeps null as null, so getStatus falls back afterwards; a non-null value
	 * narrows exactly as in the int overload.
	 */
	public void setStatus(Integer status) {
		this.wupStatus = status == null ? null : status.byteValue();
	}

	public void setEndtId(Long endtId) {
		this.wupEndtId = endtId;
	}

	/**
	 * The row carries no endorsement number, only the endorsement id.
	 */
	public void setEndtNo(Long endtNo) {
	}

	/**
	 * Writes the date into the key, not into this row. With no key set the call does nothing and
	 * the date is dropped, so setId or setPOJOId must come first.
	 */
	public void setValidityStartDate(Date validityStartDate) {
		if (this.id != null) {
			this.id.setWupValidityStartDate(validityStartDate);
		}
	}

	/**
	 * Unlike the start date, the expiry date is a field of the row, so it is stored even when no
	 * key is set.
	 */
	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.wupValidityExpiryDate = validityExpiryDate;
	}

	/**
	 * setPreparedBy and getPreparedBy, along with the modified-by and modified-date pairs below,
	 * are plain aliases of the wup audit accessors.
	 */
	public void setPreparedBy(Integer preparedBy) {
		this.wupPreparedBy = preparedBy;
	}

	public Integer getPreparedBy() {
		return this.wupPreparedBy;
	}

	public void setPreparedDt(Date preparedDt) {
		this.wupPreparedDt = preparedDt;
	}

	public Date getPreparedDt() {
		return this.wupPreparedDt;
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.wupModifiedBy = modifiedBy;
	}

	public Integer getModifiedBy() {
		return this.wupModifiedBy;
	}

	public void setModifiedDt(Date modifiedDt) {
		this.wupModifiedDt = modifiedDt;
	}

	public Date getModifiedDt() {
		return this.wupModifiedDt;
	}

	/**
	 * A second name for setPreparedDt: both write wupPreparedDt, so whichever is called last wins.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.wupPreparedDt = preparedDate;
	}

	/**
	 * Returns the same value as getPreparedDt and getWupPreparedDt.
	 */
	public Date getPreparedDate() {
		return this.wupPreparedDt;
	}
}
