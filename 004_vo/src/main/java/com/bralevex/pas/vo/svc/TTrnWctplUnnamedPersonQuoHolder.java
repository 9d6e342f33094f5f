/*
 * Holds one unnamed-person row as plain data, one private field per value, with a getter and a
 * setter that store and return it unchanged. Nothing is validated, defaulted or derived, so
 * whatever a caller sets, including null, is what the next caller reads back. The fields fall into
 * groups: identifiers that tie the row to its policy, endorsement, risk and building; lookup
 * codes; money amounts; descriptive texts; and audit and validity dates.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One unnamed-employee row of a workmen's compensation quote or policy, as held in
 * T_TRN_WCTPL_UNNAMED_PERSON_QUO.
 */
public class TTrnWctplUnnamedPersonQuoHolder extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper type and starts null. Unboxing one, for example into a long, throws
	 * a NullPointerException until it has been set.
	 */
	private Long wupId;
	private Date wupValidityStartDate;
	private Long wupPolicyId;
	private Long wupBasicRiskId;
	/**
	 * The risk codes do not share one width: this one is a Long, while wupRiRskCode and
	 * wupBasicRskCode are Integer. Copying a value between them needs an explicit conversion, and
	 * narrowing a Long to an Integer can overflow.
	 */
	private Long wupRskCode;
	private Short wupRtCode;
	private Short wupRcCode;
	/**
	 * A count held as a Long. Nothing here ties it to wupSumInsured or wupSalary, so any total
	 * built from them is computed by the caller.
	 */
	private Long wupNoOfPerson;
	/**
	 * Amounts are BigDecimal, so decimal values keep their exact scale. Compare them with
	 * compareTo rather than equals, because equals also compares scale: 100.0 and 100.00 are not
	 * equal.
	 */
	private BigDecimal wupSumInsured;
	/**
	 * Status, employment type and the codes are small boxed integers whose meaning comes from the
	 * code that sets them. This class accepts any value of the type.
	 */
	private Byte wupStatus;
	private Short wupEmploymentType;
	private String wupEmployerEName;
	private String wupEmployerAName;
	private Date wupValidityExpiryDate;
	private Long wupEndtId;
	private Integer wupRiRskCode;
	private Integer wupBasicRskCode;
	private String wupPlaceOfWork;
	private BigDecimal wupSalary;
	/**
	 * In the audit fields the user ids are Integer, while the policy and endorsement ids are Long.
	 */
	private Integer wupPreparedBy;
	private Date wupPreparedDt;
	private Integer wupModifiedBy;
	private Date wupModifiedDt;
	/**
	 * The row carries two date ranges: validity start/expiry and start/end. Nothing here keeps
	 * either range ordered, so a start later than its end is stored as given.
	 */
	private Date wupStartDate;
	private Date wupEndDate;
	private Long wupHazard;
	private Long wupTradeGroup;
	private Long wupBldId;
	private Short wupTerCode;
	private Short wupJurCode;
	/**
	 * wupFreeZone, wupIndemnityDesc and wupJurDesc are kept as strings beside the codes. Nothing
	 * checks that wupJurDesc matches wupJurCode.
	 */
	private String wupFreeZone;
	private String wupIndemnityDesc;
	private String wupJurDesc;
	private BigDecimal wupEmpLiabLmt;

	public Long getWupId() {
		return wupId;
	}

	public void setWupId(Long wupId) {
		this.wupId = wupId;
	}

	/**
	 * Dates are held by reference: the setter keeps the caller's Date and the getter returns that
	 * same object, so changing it later alters this row.
	 */
	public Date getWupValidityStartDate() {
		return wupValidityStartDate;
	}

	public void setWupValidityStartDate(Date wupValidityStartDate) {
		this.wupValidityStartDate = wupValidityStartDate;
	}

	public Long getWupPolicyId() {
		return wupPolicyId;
	}

	public void setWupPolicyId(Long wupPolicyId) {
		this.wupPolicyId = wupPolicyId;
	}

	public Long getWupBasicRiskId() {
		return wupBasicRiskId;
	}

	public void setWupBasicRiskId(Long wupBasicRiskId) {
		this.wupBasicRiskId = wupBasicRiskId;
	}

	public Long getWupRskCode() {
		return wupRskCode;
	}

	public void setWupRskCode(Long wupRskCode) {
		this.wupRskCode = wupRskCode;
	}

	public Short getWupRtCode() {
		return wupRtCode;
	}

	public void setWupRtCode(Short wupRtCode) {
		this.wupRtCode = wupRtCode;
	}

	public Short getWupRcCode() {
		return wupRcCode;
	}

	public void setWupRcCode(Short wupRcCode) {
		this.wupRcCode = wupRcCode;
	}

	public Long getWupNoOfPerson() {
		return wupNoOfPerson;
	}

	public void setWupNoOfPerson(Long wupNoOfPerson) {
		this.wupNoOfPerson = wupNoOfPerson;
	}

	public BigDecimal getWupSumInsured() {
		return wupSumInsured;
	}

	public void setWupSumInsured(BigDecimal wupSumInsured) {
		this.wupSumInsured = wupSumInsured;
	}

	public Byte getWupStatus() {
		return wupStatus;
	}

	public void setWupStatus(Byte wupStatus) {
		this.wupStatus = wupStatus;
	}

	public Short getWupEmploymentType() {
		return wupEmploymentType;
	}

	public void setWupEmploymentType(Short wupEmploymentType) {
		this.wupEmploymentType = wupEmploymentType;
	}

	public String getWupEmployerEName() {
		return wupEmployerEName;
	}

	public void setWupEmployerEName(String wupEmployerEName) {
		this.wupEmployerEName = wupEmployerEName;
	}

	public String getWupEmployerAName() {
		return wupEmployerAName;
	}

	public void setWupEmployerAName(String wupEmployerAName) {
		this.wupEmployerAName = wupEmployerAName;
	}

	public Date getWupValidityExpiryDate() {
		return wupValidityExpiryDate;
	}

	public void setWupValidityExpiryDate(Date wupValidityExpiryDate) {
		this.wupValidityExpiryDate = wupValidityExpiryDate;
	}

	public Long getWupEndtId() {
		return wupEndtId;
	}

	public void setWupEndtId(Long wupEndtId) {
		this.wupEndtId = wupEndtId;
	}

	public Integer getWupRiRskCode() {
		return wupRiRskCode;
	}

	public void setWupRiRskCode(Integer wupRiRskCode) {
		this.wupRiRskCode = wupRiRskCode;
	}

	public Integer getWupBasicRskCode() {
		return wupBasicRskCode;
	}

	public void setWupBasicRskCode(Integer wupBasicRskCode) {
		this.wupBasicRskCode = wupBasicRskCode;
	}

	public String getWupPlaceOfWork() {
		return wupPlaceOfWork;
	}

	public void setWupPlaceOfWork(String wupPlaceOfWork) {
		this.wupPlaceOfWork = wupPlaceOfWork;
	}

	public BigDecimal getWupSalary() {
		return wupSalary;
	}

	public void setWupSalary(BigDecimal wupSalary) {
		this.wupSalary = wupSalary;
	}

	public Integer getWupPreparedBy() {
		return wupPreparedBy;
	}

	public void setWupPreparedBy(Integer wupPreparedBy) {
		this.wupPreparedBy = wupPreparedBy;
	}

	public Date getWupPreparedDt() {
		return wupPreparedDt;
	}

	public void setWupPreparedDt(Date wupPreparedDt) {
		this.wupPreparedDt = wupPreparedDt;
	}

	public Integer getWupModifiedBy() {
		return wupModifiedBy;
	}

	public void setWupModifiedBy(Integer wupModifiedBy) {
		this.wupModifiedBy = wupModifiedBy;
	}

	public Date getWupModifiedDt() {
		return wupModifiedDt;
	}

	public void setWupModifiedDt(Date wupModifiedDt) {
		this.wupModifiedDt = wupModifiedDt;
	}

	public Date getWupStartDate() {
		return wupStartDate;
	}

	public void setWupStartDate(Date wupStartDate) {
		this.wupStartDate = wupStartDate;
	}

	public Date getWupEndDate() {
		return wupEndDate;
	}

	public void setWupEndDate(Date wupEndDate) {
		this.wupEndDate = wupEndDate;
	}

	public Long getWupHazard() {
		return wupHazard;
	}

	public void setWupHazard(Long wupHazard) {
		this.wupHazard = wupHazard;
	}

	public Long getWupTradeGroup() {
		return wupTradeGroup;
	}

	public void setWupTradeGroup(Long wupTradeGroup) {
		this.wupTradeGroup = wupTradeGroup;
	}

	public Long getWupBldId() {
		return wupBldId;
	}

	public void setWupBldId(Long wupBldId) {
		this.wupBldId = wupBldId;
	}

	public Short getWupTerCode() {
		return wupTerCode;
	}

	public void setWupTerCode(Short wupTerCode) {
		this.wupTerCode = wupTerCode;
	}

	public Short getWupJurCode() {
		return wupJurCode;
	}

	public void setWupJurCode(Short wupJurCode) {
		this.wupJurCode = wupJurCode;
	}

	public String getWupFreeZone() {
		return wupFreeZone;
	}

	public void setWupFreeZone(String wupFreeZone) {
		this.wupFreeZone = wupFreeZone;
	}

	public String getWupIndemnityDesc() {
		return wupIndemnityDesc;
	}

	public void setWupIndemnityDesc(String wupIndemnityDesc) {
		this.wupIndemnityDesc = wupIndemnityDesc;
	}

	public String getWupJurDesc() {
		return wupJurDesc;
	}

	public void setWupJurDesc(String wupJurDesc) {
		this.wupJurDesc = wupJurDesc;
	}

	public BigDecimal getWupEmpLiabLmt() {
		return wupEmpLiabLmt;
	}

	public void setWupEmpLiabLmt(BigDecimal wupEmpLiabLmt) {
		this.wupEmpLiabLmt = wupEmpLiabLmt;
	}
}
