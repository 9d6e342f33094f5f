/*
 * A mutable bean on PremiumVO holding gpr-prefixed fields: ids and codes, paired name and address
 * lines, contact numbers, age, gender, several dates, sum insured, salary and a limit. Accessors
 * read and write single fields with no validation, conversion or derivation. Related values, such
 * as age and date of birth or the several start and end dates, stay consistent only if callers set
 * them together. Only gprId is primitive and reads 0 until set; every other field starts null.
 */
package com.bralevex.pas.vo.svc;

import com.bralevex.pas.vo.bus.PremiumVO;

import java.math.BigDecimal;
import java.util.Date;

public class TTrnGaccPersonVOHolder extends PremiumVO {
	private static final long serialVersionUID = 54969143511987151L;
	private long gprId;
	private Date gprValidityStartDate;
	/**
	 * A boxed Long here, so a missing policy id is null, whereas TTrnContentVOHolder uses a
	 * primitive that reads 0.
	 */
	private Long gprPolicyId;
	private Long gprBasicRiskId;
	/**
	 * gprRskCode is a Long while gprRiRskCode and gprBasicRskCode are Integer. Copying a Long into
	 * them narrows it: 2147483648L.intValue() gives -2147483648.
	 */
	private Long gprRskCode;
	private Long gprRtCode;
	private Long gprRcCode;
	/**
	 * Names and the three address lines come in A and E pairs. Each setter changes only its own
	 * field, so one of a pair can be set while the other stays null.
	 */
	private String gprAName;
	private String gprEName;
	private String gprAAddress1;
	private String gprEAddress1;
	private String gprAAddress2;
	private String gprEAddress2;
	private String gprAAddress3;
	private String gprEAddress3;
	/**
	 * Kept as String, so leading zeros and letters survive, unlike the numeric contact fields
	 * below.
	 */
	private String gprZip;
	/**
	 * Telephone, fax and gsm are Long, so leading zeros and a plus sign cannot be kept. Text 0123
	 * parsed with Long.parseLong reads back as 123, and values above 9223372036854775807 do not
	 * fit.
	 */
	private Long gprTelephone;
	private Long gprFax;
	private Long gprGsm;
	private String gprEmail;
	/**
	 * Age is stored on its own and is not computed from gprDateOfBirth, so updating one leaves the
	 * other unchanged.
	 */
	private Short gprAge;
	private Short gprOcCode;
	private BigDecimal gprSumInsured;
	/**
	 * Byte range -128 to 127 applies, so casting an int such as 200 stores -56.
	 */
	private Byte gprStatus;
	private Date gprValidityExpiryDate;
	private Long gprEndtId;
	private Integer gprRiRskCode;
	private Integer gprBasicRskCode;
	/**
	 * Holds one UTF-16 char or null; a longer text value has to be reduced to a single character
	 * before it can be set.
	 */
	private Character gprGender;
	/**
	 * A Byte with the same -128 to 127 range as gprStatus.
	 */
	private Byte gprRelation;
	/**
	 * No date field is checked against another. A retroactive date after the start date, or an end
	 * before a start, is stored as given.
	 */
	private Date gprRetroactiveDate;
	/**
	 * Salary, sum insured and gprAgrLmt are separate BigDecimals; none is computed from another
	 * here.
	 */
	private BigDecimal gprSalary;
	private Integer gprPreparedBy;
	private Date gprPreparedDt;
	private Integer gprModifiedBy;
	private Date gprModifiedDt;

	/**
	 * Distinct from gprValidityStartDate and gprValidityExpiryDate; no setter copies one pair into
	 * the other.
	 */
	private Date gprStartDate;
	private Date gprEndDate;
	private Date gprDateOfBirth;
	private String gprDescription;
	private String gprPersonId;
	private Date gprDateOfJoining;
	/**
	 * gprBldId and gprTradeGroup are boxed Longs and read null until set.
	 */
	private Long gprBldId;
	private Long gprTradeGroup;

	private BigDecimal gprAgrLmt;
	/**
	 * Holds a Short number, at most 32767.
	 */
	private Short gprNtyEDesc;

	public long getGprId() {
		return gprId;
	}

	public void setGprId(long gprId) {
		this.gprId = gprId;
	}

	public Date getGprValidityStartDate() {
		return gprValidityStartDate;
	}

	public void setGprValidityStartDate(Date gprValidityStartDate) {
		this.gprValidityStartDate = gprValidityStartDate;
	}

	public Long getGprPolicyId() {
		return gprPolicyId;
	}

	public void setGprPolicyId(Long gprPolicyId) {
		this.gprPolicyId = gprPolicyId;
	}

	public Long getGprBasicRiskId() {
		return gprBasicRiskId;
	}

	public void setGprBasicRiskId(Long gprBasicRiskId) {
		this.gprBasicRiskId = gprBasicRiskId;
	}

	public Long getGprRskCode() {
		return gprRskCode;
	}

	public void setGprRskCode(Long gprRskCode) {
		this.gprRskCode = gprRskCode;
	}

	public Long getGprRtCode() {
		return gprRtCode;
	}

	public void setGprRtCode(Long gprRtCode) {
		this.gprRtCode = gprRtCode;
	}

	public Long getGprRcCode() {
		return gprRcCode;
	}

	public void setGprRcCode(Long gprRcCode) {
		this.gprRcCode = gprRcCode;
	}

	public String getGprAName() {
		return gprAName;
	}

	public void setGprAName(String gprAName) {
		this.gprAName = gprAName;
	}

	public String getGprEName() {
		return gprEName;
	}

	public void setGprEName(String gprEName) {
		this.gprEName = gprEName;
	}

	public String getGprAAddress1() {
		return gprAAddress1;
	}

	public void setGprAAddress1(String gprAAddress1) {
		this.gprAAddress1 = gprAAddress1;
	}

	public String getGprEAddress1() {
		return gprEAddress1;
	}

	public void setGprEAddress1(String gprEAddress1) {
		this.gprEAddress1 = gprEAddress1;
	}

	public String getGprAAddress2() {
		return gprAAddress2;
	}

	public void setGprAAddress2(String gprAAddress2) {
		this.gprAAddress2 = gprAAddress2;
	}

	public String getGprEAddress2() {
		return gprEAddress2;
	}

	public void setGprEAddress2(String gprEAddress2) {
		this.gprEAddress2 = gprEAddress2;
	}

	public String getGprAAddress3() {
		return gprAAddress3;
	}

	public void setGprAAddress3(String gprAAddress3) {
		this.gprAAddress3 = gprAAddress3;
	}

	public String getGprEAddress3() {
		return gprEAddress3;
	}

	public void setGprEAddress3(String gprEAddress3) {
		this.gprEAddress3 = gprEAddress3;
	}

	public String getGprZip() {
		return gprZip;
	}

	public void setGprZip(String gprZip) {
		this.gprZip = gprZip;
	}

	public Long getGprTelephone() {
		return gprTelephone;
	}

	public void setGprTelephone(Long gprTelephone) {
		this.gprTelephone = gprTelephone;
	}

	public Long getGprFax() {
		return gprFax;
	}

	public void setGprFax(Long gprFax) {
		this.gprFax = gprFax;
	}

	public Long getGprGsm() {
		return gprGsm;
	}

	public void setGprGsm(Long gprGsm) {
		this.gprGsm = gprGsm;
	}

	public String getGprEmail() {
		return gprEmail;
	}

	public void setGprEmail(String gprEmail) {
		this.gprEmail = gprEmail;
	}

	public Short getGprAge() {
		return gprAge;
	}

	public void setGprAge(Short gprAge) {
		this.gprAge = gprAge;
	}

	public Short getGprOcCode() {
		return gprOcCode;
	}

	public void setGprOcCode(Short gprOcCode) {
		this.gprOcCode = gprOcCode;
	}

	public BigDecimal getGprSumInsured() {
		return gprSumInsured;
	}

	public void setGprSumInsured(BigDecimal gprSumInsured) {
		this.gprSumInsured = gprSumInsured;
	}

	public Byte getGprStatus() {
		return gprStatus;
	}

	public void setGprStatus(Byte gprStatus) {
		this.gprStatus = gprStatus;
	}

	public Date getGprValidityExpiryDate() {
		return gprValidityExpiryDate;
	}

	public void setGprValidityExpiryDate(Date gprValidityExpiryDate) {
		this.gprValidityExpiryDate = gprValidityExpiryDate;
	}

	public Long getGprEndtId() {
		return gprEndtId;
	}

	public void setGprEndtId(Long gprEndtId) {
		this.gprEndtId = gprEndtId;
	}

	public Integer getGprRiRskCode() {
		return gprRiRskCode;
	}

	public void setGprRiRskCode(Integer gprRiRskCode) {
		this.gprRiRskCode = gprRiRskCode;
	}

	public Integer getGprBasicRskCode() {
		return gprBasicRskCode;
	}

	public void setGprBasicRskCode(Integer gprBasicRskCode) {
		this.gprBasicRskCode = gprBasicRskCode;
	}

	public Character getGprGender() {
		return gprGender;
	}

	public void setGprGender(Character gprGender) {
		this.gprGender = gprGender;
	}

	public Byte getGprRelation() {
		return gprRelation;
	}

	public void setGprRelation(Byte gprRelation) {
		this.gprRelation = gprRelation;
	}

	public Date getGprRetroactiveDate() {
		return gprRetroactiveDate;
	}

	public void setGprRetroactiveDate(Date gprRetroactiveDate) {
		this.gprRetroactiveDate = gprRetroactiveDate;
	}

	public BigDecimal getGprSalary() {
		return gprSalary;
	}

	public void setGprSalary(BigDecimal gprSalary) {
		this.gprSalary = gprSalary;
	}

	public Integer getGprPreparedBy() {
		return gprPreparedBy;
	}

	public void setGprPreparedBy(Integer gprPreparedBy) {
		this.gprPreparedBy = gprPreparedBy;
	}

	public Date getGprPreparedDt() {
		return gprPreparedDt;
	}

	public void setGprPreparedDt(Date gprPreparedDt) {
		this.gprPreparedDt = gprPreparedDt;
	}

	public Integer getGprModifiedBy() {
		return gprModifiedBy;
	}

	public void setGprModifiedBy(Integer gprModifiedBy) {
		this.gprModifiedBy = gprModifiedBy;
	}

	public Date getGprModifiedDt() {
		return gprModifiedDt;
	}

	public void setGprModifiedDt(Date gprModifiedDt) {
		this.gprModifiedDt = gprModifiedDt;
	}

	public Date getGprStartDate() {
		return gprStartDate;
	}

	/**
	 * Like the other Date setters, it stores the caller's object itself, so later setTime calls on
	 * that object show through getGprStartDate.
	 */
	public void setGprStartDate(Date gprStartDate) {
		this.gprStartDate = gprStartDate;
	}

	public Date getGprEndDate() {
		return gprEndDate;
	}

	public void setGprEndDate(Date gprEndDate) {
		this.gprEndDate = gprEndDate;
	}

	public Date getGprDateOfBirth() {
		return gprDateOfBirth;
	}

	public void setGprDateOfBirth(Date gprDateOfBirth) {
		this.gprDateOfBirth = gprDateOfBirth;
	}

	public String getGprDescription() {
		return gprDescription;
	}

	public void setGprDescription(String gprDescription) {
		this.gprDescription = gprDescription;
	}

	public String getGprPersonId() {
		return gprPersonId;
	}

	public void setGprPersonId(String gprPersonId) {
		this.gprPersonId = gprPersonId;
	}

	public Date getGprDateOfJoining() {
		return gprDateOfJoining;
	}

	public void setGprDateOfJoining(Date gprDateOfJoining) {
		this.gprDateOfJoining = gprDateOfJoining;
	}

	public Long getGprBldId() {
		return gprBldId;
	}

	public void setGprBldId(Long gprBldId) {
		this.gprBldId = gprBldId;
	}

	public Long getGprTradeGroup() {
		return gprTradeGroup;
	}

	public void setGprTradeGroup(Long gprTradeGroup) {
		this.gprTradeGroup = gprTradeGroup;
	}

	public BigDecimal getGprAgrLmt() {
		return gprAgrLmt;
	}

	public void setGprAgrLmt(BigDecimal gprAgrLmt) {
		this.gprAgrLmt = gprAgrLmt;
	}

	public Short getGprNtyEDesc() {
		return gprNtyEDesc;
	}

	public void setGprNtyEDesc(Short gprNtyEDesc) {
		this.gprNtyEDesc = gprNtyEDesc;
	}

	@Override
	public Object getFieldValue(String fieldName) {
		return null;
	}

}
