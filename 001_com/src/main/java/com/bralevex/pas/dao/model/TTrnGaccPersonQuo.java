/*
 * Holds one person record of a quote as a mutable, serializable bean, keyed by a composite
 * TTrnGaccPersonQuoId. Its gpr-prefixed getters and setters are plain field access. The overrides
 * of POJOWrapper turn its generic status, endorsement, validity and audit calls into reads and
 * writes of those same fields, so generic code and direct callers see one shared state. The
 * validity expiry date lives on this object, but the validity start date is written into the id.
 * That means an id has to be set before setValidityStartDate is called, or the start date is not
 * kept.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnGaccPersonQuo extends POJOWrapper implements Serializable {

	/**
	 * Pinned so Java serialization keeps accepting streams written by earlier builds of this
	 * class. Changing the value makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4110217945093873538L;

	/**
	 * Composite key of the record. It also carries the validity start date, which
	 * setValidityStartDate writes through this reference, so swapping the id swaps that date too.
	 */
	private TTrnGaccPersonQuoId id;
	private Long gprPolicyId;
	private Long gprBasicRiskId;
	private Long gprRskCode;
	private Long gprRtCode;
	private Long gprRcCode;
	private String gprAName;
	private String gprEName;
	private String gprAAddress1;
	private String gprEAddress1;
	private String gprAAddress2;
	private String gprEAddress2;
	private String gprAAddress3;
	private String gprEAddress3;
	private String gprZip;
	private Long gprTelephone;
	private Long gprFax;
	private Long gprGsm;
	private String gprEmail;
	private Short gprAge;
	private Short gprOcCode;
	private BigDecimal gprSumInsured;
	/**
	 * Kept as a Byte, so every int or Integer status passed through the generic setters below is
	 * cut to its low eight bits before it is stored.
	 */
	private Byte gprStatus;
	/**
	 * The expiry side of the validity period. Unlike the start date, it is stored here and not on
	 * the id.
	 */
	private Date gprValidityExpiryDate;
	private Long gprEndtId;
	private Integer gprRiRskCode;
	private Integer gprBasicRskCode;
	private Character gprGender;
	private Byte gprRelation;
	private Date gprRetroactiveDate;
	private BigDecimal gprSalary;
	private Integer gprPreparedBy;
	private Date gprPreparedDt;
	private Integer gprModifiedBy;
	private Date gprModifiedDt;
	private Date gprStartDate;
	private Date gprEndDate;
	private Date gprDateOfBirth;
	private String gprDescription;
	private String gprPersonId;
	private Date gprDateOfJoining;
	private Long gprBldId;
	private Long gprTradeGroup;
	private BigDecimal gprAgrLmt;
	private Short gprNtyEDesc;

	/**
	 * Leaves every field null, including id and gprStatus. Until they are set, getStatus throws
	 * and setValidityStartDate stores nothing.
	 */
	public TTrnGaccPersonQuo() {
	}

	/**
	 * Sets only the key and the expiry date; every other field stays null.
	 */
	public TTrnGaccPersonQuo(TTrnGaccPersonQuoId id, Date gprValidityExpiryDate) {
		this.id = id;
		this.gprValidityExpiryDate = gprValidityExpiryDate;
	}

	/**
	 * Stores each argument as given, with no checks or defaults. The Date and BigDecimal
	 * references are shared with the caller, so a caller that later changes a passed Date also
	 * changes this bean.
	 */
	public TTrnGaccPersonQuo(TTrnGaccPersonQuoId id, Long gprPolicyId,
			Long gprBasicRiskId, Long gprRskCode, Long gprRtCode,
			Long gprRcCode, String gprAName, String gprEName,
			String gprAAddress1, String gprEAddress1, String gprAAddress2,
			String gprEAddress2, String gprAAddress3, String gprEAddress3,
			String gprZip, Long gprTelephone, Long gprFax, Long gprGsm,
			String gprEmail, Short gprAge, Short gprOcCode,
			BigDecimal gprSumInsured, Byte gprStatus,
			Date gprValidityExpiryDate, Long gprEndtId, Integer gprRiRskCode,
			Integer gprBasicRskCode, Character gprGender, Byte gprRelation,
			Date gprRetroactiveDate, BigDecimal gprSalary,
			Integer gprPreparedBy, Date gprPreparedDt, Integer gprModifiedBy,
			Date gprModifiedDt, Date gprStartDate, Date gprEndDate,
			Date gprDateOfBirth, String gprDescription, String gprPersonId,
			Date gprDateOfJoining, Long gprBldId, Long gprTradeGroup,
			BigDecimal gprAgrLmt, Short gprNtyEDesc) {
		this.id = id;
		this.gprPolicyId = gprPolicyId;
		this.gprBasicRiskId = gprBasicRiskId;
		this.gprRskCode = gprRskCode;
		this.gprRtCode = gprRtCode;
		this.gprRcCode = gprRcCode;
		this.gprAName = gprAName;
		this.gprEName = gprEName;
		this.gprAAddress1 = gprAAddress1;
		this.gprEAddress1 = gprEAddress1;
		this.gprAAddress2 = gprAAddress2;
		this.gprEAddress2 = gprEAddress2;
		this.gprAAddress3 = gprAAddress3;
		this.gprEAddress3 = gprEAddress3;
		this.gprZip = gprZip;
		this.gprTelephone = gprTelephone;
		this.gprFax = gprFax;
		this.gprGsm = gprGsm;
		this.gprEmail = gprEmail;
		this.gprAge = gprAge;
		this.gprOcCode = gprOcCode;
		this.gprSumInsured = gprSumInsured;
		this.gprStatus = gprStatus;
		this.gprValidityExpiryDate = gprValidityExpiryDate;
		this.gprEndtId = gprEndtId;
		this.gprRiRskCode = gprRiRskCode;
		this.gprBasicRskCode = gprBasicRskCode;
		this.gprGender = gprGender;
		this.gprRelation = gprRelation;
		this.gprRetroactiveDate = gprRetroactiveDate;
		this.gprSalary = gprSalary;
		this.gprPreparedBy = gprPreparedBy;
		this.gprPreparedDt = gprPreparedDt;
		this.gprModifiedBy = gprModifiedBy;
		this.gprModifiedDt = gprModifiedDt;
		this.gprStartDate = gprStartDate;
		this.gprEndDate = gprEndDate;
		this.gprDateOfBirth = gprDateOfBirth;
		this.gprDescription = gprDescription;
		this.gprPersonId = gprPersonId;
		this.gprDateOfJoining = gprDateOfJoining;
		this.gprBldId = gprBldId;
		this.gprTradeGroup = gprTradeGroup;
		this.gprAgrLmt = gprAgrLmt;
		this.gprNtyEDesc = gprNtyEDesc;
	}

	public TTrnGaccPersonQuoId getId() {
		return this.id;
	}

	public void setId(TTrnGaccPersonQuoId id) {
		this.id = id;
	}

	public Long getGprPolicyId() {
		return this.gprPolicyId;
	}

	public void setGprPolicyId(Long gprPolicyId) {
		this.gprPolicyId = gprPolicyId;
	}

	public Long getGprBasicRiskId() {
		return this.gprBasicRiskId;
	}

	public void setGprBasicRiskId(Long gprBasicRiskId) {
		this.gprBasicRiskId = gprBasicRiskId;
	}

	public Long getGprRskCode() {
		return this.gprRskCode;
	}

	public void setGprRskCode(Long gprRskCode) {
		this.gprRskCode = gprRskCode;
	}

	public Long getGprRtCode() {
		return this.gprRtCode;
	}

	public void setGprRtCode(Long gprRtCode) {
		this.gprRtCode = gprRtCode;
	}

	public Long getGprRcCode() {
		return this.gprRcCode;
	}

	public void setGprRcCode(Long gprRcCode) {
		this.gprRcCode = gprRcCode;
	}

	public String getGprAName() {
		return this.gprAName;
	}

	public void setGprAName(String gprAName) {
		this.gprAName = gprAName;
	}

	public String getGprEName() {
		return this.gprEName;
	}

	public void setGprEName(String gprEName) {
		this.gprEName = gprEName;
	}

	public String getGprAAddress1() {
		return this.gprAAddress1;
	}

	public void setGprAAddress1(String gprAAddress1) {
		this.gprAAddress1 = gprAAddress1;
	}

	public String getGprEAddress1() {
		return this.gprEAddress1;
	}

	public void setGprEAddress1(String gprEAddress1) {
		this.gprEAddress1 = gprEAddress1;
	}

	public String getGprAAddress2() {
		return this.gprAAddress2;
	}

	public void setGprAAddress2(String gprAAddress2) {
		this.gprAAddress2 = gprAAddress2;
	}

	public String getGprEAddress2() {
		return this.gprEAddress2;
	}

	public void setGprEAddress2(String gprEAddress2) {
		this.gprEAddress2 = gprEAddress2;
	}

	public String getGprAAddress3() {
		return this.gprAAddress3;
	}

	public void setGprAAddress3(String gprAAddress3) {
		this.gprAAddress3 = gprAAddress3;
	}

	public String getGprEAddress3() {
		return this.gprEAddress3;
	}

	public void setGprEAddress3(String gprEAddress3) {
		this.gprEAddress3 = gprEAddress3;
	}

	public String getGprZip() {
		return this.gprZip;
	}

	public void setGprZip(String gprZip) {
		this.gprZip = gprZip;
	}

	public Long getGprTelephone() {
		return this.gprTelephone;
	}

	public void setGprTelephone(Long gprTelephone) {
		this.gprTelephone = gprTelephone;
	}

	public Long getGprFax() {
		return this.gprFax;
	}

	public void setGprFax(Long gprFax) {
		this.gprFax = gprFax;
	}

	public Long getGprGsm() {
		return this.gprGsm;
	}

	public void setGprGsm(Long gprGsm) {
		this.gprGsm = gprGsm;
	}

	public String getGprEmail() {
		return this.gprEmail;
	}

	public void setGprEmail(String gprEmail) {
		this.gprEmail = gprEmail;
	}

	public Short getGprAge() {
		return this.gprAge;
	}

	public void setGprAge(Short gprAge) {
		this.gprAge = gprAge;
	}

	public Short getGprOcCode() {
		return this.gprOcCode;
	}

	public void setGprOcCode(Short gprOcCode) {
		this.gprOcCode = gprOcCode;
	}

	public BigDecimal getGprSumInsured() {
		return this.gprSumInsured;
	}

	public void setGprSumInsured(BigDecimal gprSumInsured) {
		this.gprSumInsured = gprSumInsured;
	}

	public Byte getGprStatus() {
		return this.gprStatus;
	}

	public void setGprStatus(Byte gprStatus) {
		this.gprStatus = gprStatus;
	}

	public Date getGprValidityExpiryDate() {
		return this.gprValidityExpiryDate;
	}

	public void setGprValidityExpiryDate(Date gprValidityExpiryDate) {
		this.gprValidityExpiryDate = gprValidityExpiryDate;
	}

	public Long getGprEndtId() {
		return this.gprEndtId;
	}

	public void setGprEndtId(Long gprEndtId) {
		this.gprEndtId = gprEndtId;
	}

	public Integer getGprRiRskCode() {
		return this.gprRiRskCode;
	}

	public void setGprRiRskCode(Integer gprRiRskCode) {
		this.gprRiRskCode = gprRiRskCode;
	}

	public Integer getGprBasicRskCode() {
		return this.gprBasicRskCode;
	}

	public void setGprBasicRskCode(Integer gprBasicRskCode) {
		this.gprBasicRskCode = gprBasicRskCode;
	}

	public Character getGprGender() {
		return this.gprGender;
	}

	public void setGprGender(Character gprGender) {
		this.gprGender = gprGender;
	}

	public Byte getGprRelation() {
		return this.gprRelation;
	}

	public void setGprRelation(Byte gprRelation) {
		this.gprRelation = gprRelation;
	}

	public Date getGprRetroactiveDate() {
		return this.gprRetroactiveDate;
	}

	public void setGprRetroactiveDate(Date gprRetroactiveDate) {
		this.gprRetroactiveDate = gprRetroactiveDate;
	}

	public BigDecimal getGprSalary() {
		return this.gprSalary;
	}

	public void setGprSalary(BigDecimal gprSalary) {
		this.gprSalary = gprSalary;
	}

	public Integer getGprPreparedBy() {
		return this.gprPreparedBy;
	}

	public void setGprPreparedBy(Integer gprPreparedBy) {
		this.gprPreparedBy = gprPreparedBy;
	}

	public Date getGprPreparedDt() {
		return this.gprPreparedDt;
	}

	public void setGprPreparedDt(Date gprPreparedDt) {
		this.gprPreparedDt = gprPreparedDt;
	}

	public Integer getGprModifiedBy() {
		return this.gprModifiedBy;
	}

	public void setGprModifiedBy(Integer gprModifiedBy) {
		this.gprModifiedBy = gprModifiedBy;
	}

	public Date getGprModifiedDt() {
		return this.gprModifiedDt;
	}

	public void setGprModifiedDt(Date gprModifiedDt) {
		this.gprModifiedDt = gprModifiedDt;
	}

	public Date getGprStartDate() {
		return this.gprStartDate;
	}

	public void setGprStartDate(Date gprStartDate) {
		this.gprStartDate = gprStartDate;
	}

	public Date getGprEndDate() {
		return this.gprEndDate;
	}

	public void setGprEndDate(Date gprEndDate) {
		this.gprEndDate = gprEndDate;
	}

	public Date getGprDateOfBirth() {
		return this.gprDateOfBirth;
	}

	public void setGprDateOfBirth(Date gprDateOfBirth) {
		this.gprDateOfBirth = gprDateOfBirth;
	}

	public String getGprDescription() {
		return this.gprDescription;
	}

	public void setGprDescription(String gprDescription) {
		this.gprDescription = gprDescription;
	}

	public String getGprPersonId() {
		return this.gprPersonId;
	}

	public void setGprPersonId(String gprPersonId) {
		this.gprPersonId = gprPersonId;
	}

	public Date getGprDateOfJoining() {
		return this.gprDateOfJoining;
	}

	public void setGprDateOfJoining(Date gprDateOfJoining) {
		this.gprDateOfJoining = gprDateOfJoining;
	}

	public Long getGprBldId() {
		return this.gprBldId;
	}

	public void setGprBldId(Long gprBldId) {
		this.gprBldId = gprBldId;
	}

	public Long getGprTradeGroup() {
		return this.gprTradeGroup;
	}

	public void setGprTradeGroup(Long gprTradeGroup) {
		this.gprTradeGroup = gprTradeGroup;
	}

	public BigDecimal getGprAgrLmt() {
		return this.gprAgrLmt;
	}

	public void setGprAgrLmt(BigDecimal gprAgrLmt) {
		this.gprAgrLmt = gprAgrLmt;
	}

	public Short getGprNtyEDesc() {
		return this.gprNtyEDesc;
	}

	public void setGprNtyEDesc(Short gprNtyEDesc) {
		this.gprNtyEDesc = gprNtyEDesc;
	}

	/**
	 * Unboxes the Byte and widens it to int. If no status was ever set, the null Byte unboxing
	 * throws NullPointerException. A stored byte of -56 comes back as -56, not 200.
	 */
	public int getStatus() {
		return this.getGprStatus();
	}

	/**
	 * Narrows through Integer.byteValue, keeping the low eight bits: 300 is stored as 44, 200 as
	 * -56. A null argument throws NullPointerException before anything is stored.
	 */
	public void setStatus(Integer status) {
		this.setGprStatus(status.byteValue());
	}

	/**
	 * Goes through the gpr setter, so direct and generic callers update the same field.
	 */
	public void setEndtId(Long endtId) {
		this.setGprEndtId(endtId);
	}

	/**
	 * Returns the same id object that getId and getPOJOWrapperId return, typed as the generic key.
	 */
	@Override
	public POJOId getPOJOId() {
		return this.getId();
	}

	/**
	 * Casts to TTrnGaccPersonQuoId. Any other POJOId implementation throws ClassCastException and
	 * the current id is left unchanged.
	 */
	@Override
	public void setPOJOId(POJOId id) {
		this.setId((TTrnGaccPersonQuoId) id);
	}

	/**
	 * Same field as setGprValidityExpiryDate; nothing is stored on the id.
	 */
	@Override
	public void setValidityExpiryDate(Date ved) {
		setGprValidityExpiryDate(ved);
	}

	/**
	 * The start date is written into the id object, not into this bean. When Utils.isEmpty reports
	 * the id as empty, the call stores nothing and the date is lost, so set the id first.
	 */
	@Override
	public void setValidityStartDate(Date vsd) {
		if (!Utils.isEmpty(this.getId()))
			this.getId().setGprValidityStartDate(vsd);
	}

	/**
	 * Gives the same result as setStatus(Integer) without the null case: 300 becomes 44 and 200
	 * becomes -56 by keeping only the low eight bits.
	 */
	@Override
	public void setStatus(int status) {
		this.gprStatus = Integer.valueOf(status).byteValue();
	}

	@Override
	public void setEndtNo(Long endtNo) {
	}

	/**
	 * This and the next three audit setters write gprPreparedBy, gprPreparedDt, gprModifiedBy and
	 * gprModifiedDt directly. A value set here is the one the matching getGpr getter returns.
	 */
	@Override
	public void setPreparedBy(Integer preparedBy) {
		this.gprPreparedBy = preparedBy;
	}

	@Override
	public void setPreparedDt(Date preparedDt) {
		this.gprPreparedDt = preparedDt;
	}

	@Override
	public void setModifiedBy(Integer modifiedBy) {
		this.gprModifiedBy = modifiedBy;
	}

	@Override
	public void setModifiedDt(Date modifiedDt) {
		this.gprModifiedDt = modifiedDt;
	}

	/**
	 * Same cast and failure as setPOJOId: a POJOWrapperId of another type throws
	 * ClassCastException.
	 */
	@Override
	public void setPOJOWrapperId(POJOWrapperId id) {
		this.setId((TTrnGaccPersonQuoId) id);
	}

	@Override
	public POJOWrapperId getPOJOWrapperId() {
		return this.getId();
	}

	/**
	 * This and the next three getters read the gpr audit fields through their own getters, so a
	 * subclass override of a getGpr method also changes what generic callers see.
	 */
	@Override
	public Integer getPreparedBy() {
		return this.getGprPreparedBy();
	}

	@Override
	public Date getPreparedDt() {
		return this.getGprPreparedDt();
	}

	@Override
	public Integer getModifiedBy() {
		return this.getGprModifiedBy();
	}

	@Override
	public Date getModifiedDt() {
		return this.getGprModifiedDt();
	}

	/**
	 * Another name for setPreparedDt: both write gprPreparedDt, so the last of the two calls wins.
	 */
	@Override
	public void setPreparedDate(Date preparedDate) {
		this.setGprPreparedDt(preparedDate);
	}

	/**
	 * Reads the same gprPreparedDt that getPreparedDt returns.
	 */
	@Override
	public Date getPreparedDate() {
		return this.getGprPreparedDt();
	}

}
