/*
 * Serializable bean for one vehicle row: a TTrnVehicleId key plus fifty-six attribute fields, each
 * with a getter and setter that read or write the field directly with no checks, conversion or
 * copying. There are three constructors. The no-argument one leaves every field null, the minimal
 * one sets only the key and vehValidityExpiryDate, and the full one takes the key and then every
 * field in declaration order. No equals or hashCode is defined, so two instances compare by
 * identity even when their keys are equal; comparing by content has to go through getId, whose
 * TTrnVehicleId compares by value.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * TTrnVehicle entity.
 */

public class TTrnVehicle implements Serializable {

	// Fields

	private TTrnVehicleId id;
	/**
	 * Every field from here down is a wrapper type rather than a primitive, so each starts as null
	 * and stays null until set. Unboxing one while it is unset, as in int code = getVehRskCode(),
	 * throws NullPointerException.
	 */
	private Integer vehRskCode;
	private Short vehTypeCode;
	private Short vehClassCode;
	private Short vehMakeCode;
	private Short vehModelCode;
	/**
	 * The Date fields are mutable and are stored and returned by reference, so changing a Date
	 * after passing it in, or after reading it back, changes this bean as well.
	 */
	private Date vehYearOfMan;
	private Short vehNoOfCyl;
	private Date vehDateOfRegn;
	private String vehEngineNo;
	private String vehChassisNo;
	/**
	 * vehRegnNoText, vehRegnNoNumber and vehRegnTextNew are three independent fields; nothing in
	 * this class keeps them consistent with one another.
	 */
	private String vehRegnNoText;
	private Long vehRegnNoNumber;
	private Integer vehColor;
	/**
	 * BigDecimal values keep their exact scale and cannot be changed after creation, so, unlike
	 * the Date fields, a shared reference cannot alter this bean's state.
	 */
	private BigDecimal vehTonnage;
	private Integer vehCc;
	private Short vehSeats;
	private Date vehStartDate;
	private Date vehEndDate;
	/**
	 * A Byte holds only -128 to 127, so callers must narrow larger numbers themselves; for
	 * example, (byte) 200 stores -56.
	 */
	private Byte vehNcbYears;
	private String vehNcbRefNo;
	private String vehNcbOldPolicyNo;
	private Integer vehNcbOldCompany;
	private Short vehVpCode;
	/**
	 * Same Byte range as vehNcbYears, so any value stored here has to fit in -128 to 127.
	 */
	private Byte vehStatus;
	/**
	 * The only attribute the minimal constructor fills in besides the key.
	 */
	private Date vehValidityExpiryDate;
	private BigDecimal vehOriginalCost;
	/**
	 * Typed BigDecimal here, whereas uqtPolEndtId in TTrnUwQuestionsQuoId is a long. Moving a
	 * value between them needs BigDecimal.valueOf in one direction and longValue or longValueExact
	 * in the other.
	 */
	private BigDecimal vehEndtId;
	private Integer vehRiRskCode;
	private BigDecimal vehIev;
	/**
	 * This field, vehPreparedDt, vehModifiedBy and vehModifiedDt are filled by nothing in this
	 * class; they hold only what callers set.
	 */
	private Integer vehPreparedBy;
	private Date vehPreparedDt;
	private Integer vehModifiedBy;
	private Date vehModifiedDt;
	private Integer vehSubCategory;
	private Short vehBodyType;
	private String vehModelEDesc;
	private String vehModelADesc;
	private String vehHpEDesc;
	private String vehHpADesc;
	private Date vehHpDate;
	private BigDecimal vehHpAmount;
	private String vehCertNo;
	private Date vehCertStartDate;
	private Date vehCertEndDate;
	private Short vehUseCode;
	private Integer vehHpCode;
	private Short vehPa;
	private Short vehPl;
	private Long vehCustomId;
	private String vehRegnTextNew;
	private String vehRedbookKey;
	private String vehRedbookDesc;
	private String vehBadgeDesc;
	private Long vehBldId;
	/**
	 * Boolean wrapper with three states: true, false, and null when unset. A test such as if
	 * (getVehMovFrmInsurr()) throws on null.
	 */
	private Boolean vehMovFrmInsurr;
	private Integer vehSeqNo;

	// Constructors

	/** default constructor */
	public TTrnVehicle() {
	}

	/** minimal constructor */
	public TTrnVehicle(TTrnVehicleId id, Date vehValidityExpiryDate) {
		// Every other attribute stays null. The key is kept by reference, so later changes to the
		// passed TTrnVehicleId show through getId.
		this.id = id;
		this.vehValidityExpiryDate = vehValidityExpiryDate;
	}

	/** full constructor */
	public TTrnVehicle(TTrnVehicleId id, Integer vehRskCode,
			Short vehTypeCode, Short vehClassCode, Short vehMakeCode,
			Short vehModelCode, Date vehYearOfMan, Short vehNoOfCyl,
			Date vehDateOfRegn, String vehEngineNo, String vehChassisNo,
			String vehRegnNoText, Long vehRegnNoNumber, Integer vehColor,
			BigDecimal vehTonnage, Integer vehCc, Short vehSeats,
			Date vehStartDate, Date vehEndDate, Byte vehNcbYears,
			String vehNcbRefNo, String vehNcbOldPolicyNo,
			Integer vehNcbOldCompany, Short vehVpCode, Byte vehStatus,
			Date vehValidityExpiryDate, BigDecimal vehOriginalCost,
			BigDecimal vehEndtId, Integer vehRiRskCode, BigDecimal vehIev,
			Integer vehPreparedBy, Date vehPreparedDt, Integer vehModifiedBy,
			Date vehModifiedDt, Integer vehSubCategory, Short vehBodyType,
			String vehModelEDesc, String vehModelADesc, String vehHpEDesc,
			String vehHpADesc, Date vehHpDate, BigDecimal vehHpAmount,
			String vehCertNo, Date vehCertStartDate, Date vehCertEndDate,
			Short vehUseCode, Integer vehHpCode, Short vehPa, Short vehPl,
			Long vehCustomId, String vehRegnTextNew, String vehRedbookKey,
			String vehRedbookDesc, String vehBadgeDesc, Long vehBldId,
			Boolean vehMovFrmInsurr, Integer vehSeqNo) {
		// Arguments are assigned one to one in declaration order. With eleven Short and ten Date
		// parameters, swapping two neighbouring arguments of the same type still compiles and
		// stores the values in the wrong fields.
		this.id = id;
		this.vehRskCode = vehRskCode;
		this.vehTypeCode = vehTypeCode;
		this.vehClassCode = vehClassCode;
		this.vehMakeCode = vehMakeCode;
		this.vehModelCode = vehModelCode;
		this.vehYearOfMan = vehYearOfMan;
		this.vehNoOfCyl = vehNoOfCyl;
		this.vehDateOfRegn = vehDateOfRegn;
		this.vehEngineNo = vehEngineNo;
		this.vehChassisNo = vehChassisNo;
		this.vehRegnNoText = vehRegnNoText;
		this.vehRegnNoNumber = vehRegnNoNumber;
		this.vehColor = vehColor;
		this.vehTonnage = vehTonnage;
		this.vehCc = vehCc;
		this.vehSeats = vehSeats;
		this.vehStartDate = vehStartDate;
		this.vehEndDate = vehEndDate;
		this.vehNcbYears = vehNcbYears;
		this.vehNcbRefNo = vehNcbRefNo;
		this.vehNcbOldPolicyNo = vehNcbOldPolicyNo;
		this.vehNcbOldCompany = vehNcbOldCompany;
		this.vehVpCode = vehVpCode;
		this.vehStatus = vehStatus;
		this.vehValidityExpiryDate = vehValidityExpiryDate;
		this.vehOriginalCost = vehOriginalCost;
		this.vehEndtId = vehEndtId;
		this.vehRiRskCode = vehRiRskCode;
		this.vehIev = vehIev;
		this.vehPreparedBy = vehPreparedBy;
		this.vehPreparedDt = vehPreparedDt;
		this.vehModifiedBy = vehModifiedBy;
		this.vehModifiedDt = vehModifiedDt;
		this.vehSubCategory = vehSubCategory;
		this.vehBodyType = vehBodyType;
		this.vehModelEDesc = vehModelEDesc;
		this.vehModelADesc = vehModelADesc;
		this.vehHpEDesc = vehHpEDesc;
		this.vehHpADesc = vehHpADesc;
		this.vehHpDate = vehHpDate;
		this.vehHpAmount = vehHpAmount;
		this.vehCertNo = vehCertNo;
		this.vehCertStartDate = vehCertStartDate;
		this.vehCertEndDate = vehCertEndDate;
		this.vehUseCode = vehUseCode;
		this.vehHpCode = vehHpCode;
		this.vehPa = vehPa;
		this.vehPl = vehPl;
		this.vehCustomId = vehCustomId;
		this.vehRegnTextNew = vehRegnTextNew;
		this.vehRedbookKey = vehRedbookKey;
		this.vehRedbookDesc = vehRedbookDesc;
		this.vehBadgeDesc = vehBadgeDesc;
		this.vehBldId = vehBldId;
		this.vehMovFrmInsurr = vehMovFrmInsurr;
		// Only references are copied, so Date arguments and the key remain shared with the caller
		// after construction.
		this.vehSeqNo = vehSeqNo;
	}

	// Property accessors

	public TTrnVehicleId getId() {
		// Returns the stored key itself, not a copy, so calling setVehId or another setter on it
		// changes the key this bean carries.
		return this.id;
	}

	/**
	 * Accepts null; nothing here ensures that a key is present.
	 */
	public void setId(TTrnVehicleId id) {
		this.id = id;
	}

	public Integer getVehRskCode() {
		return this.vehRskCode;
	}

	public void setVehRskCode(Integer vehRskCode) {
		this.vehRskCode = vehRskCode;
	}

	public Short getVehTypeCode() {
		return this.vehTypeCode;
	}

	public void setVehTypeCode(Short vehTypeCode) {
		this.vehTypeCode = vehTypeCode;
	}

	public Short getVehClassCode() {
		return this.vehClassCode;
	}

	public void setVehClassCode(Short vehClassCode) {
		this.vehClassCode = vehClassCode;
	}

	public Short getVehMakeCode() {
		return this.vehMakeCode;
	}

	public void setVehMakeCode(Short vehMakeCode) {
		this.vehMakeCode = vehMakeCode;
	}

	public Short getVehModelCode() {
		return this.vehModelCode;
	}

	public void setVehModelCode(Short vehModelCode) {
		this.vehModelCode = vehModelCode;
	}

	public Date getVehYearOfMan() {
		return this.vehYearOfMan;
	}

	public void setVehYearOfMan(Date vehYearOfMan) {
		this.vehYearOfMan = vehYearOfMan;
	}

	public Short getVehNoOfCyl() {
		return this.vehNoOfCyl;
	}

	public void setVehNoOfCyl(Short vehNoOfCyl) {
		this.vehNoOfCyl = vehNoOfCyl;
	}

	public Date getVehDateOfRegn() {
		return this.vehDateOfRegn;
	}

	public void setVehDateOfRegn(Date vehDateOfRegn) {
		this.vehDateOfRegn = vehDateOfRegn;
	}

	public String getVehEngineNo() {
		return this.vehEngineNo;
	}

	public void setVehEngineNo(String vehEngineNo) {
		this.vehEngineNo = vehEngineNo;
	}

	public String getVehChassisNo() {
		return this.vehChassisNo;
	}

	public void setVehChassisNo(String vehChassisNo) {
		this.vehChassisNo = vehChassisNo;
	}

	public String getVehRegnNoText() {
		return this.vehRegnNoText;
	}

	public void setVehRegnNoText(String vehRegnNoText) {
		this.vehRegnNoText = vehRegnNoText;
	}

	public Long getVehRegnNoNumber() {
		return this.vehRegnNoNumber;
	}

	public void setVehRegnNoNumber(Long vehRegnNoNumber) {
		this.vehRegnNoNumber = vehRegnNoNumber;
	}

	public Integer getVehColor() {
		return this.vehColor;
	}

	public void setVehColor(Integer vehColor) {
		this.vehColor = vehColor;
	}

	public BigDecimal getVehTonnage() {
		return this.vehTonnage;
	}

	/**
	 * Stores the BigDecimal as given, keeping its scale; no rounding is applied.
	 */
	public void setVehTonnage(BigDecimal vehTonnage) {
		this.vehTonnage = vehTonnage;
	}

	public Integer getVehCc() {
		return this.vehCc;
	}

	public void setVehCc(Integer vehCc) {
		this.vehCc = vehCc;
	}

	public Short getVehSeats() {
		return this.vehSeats;
	}

	public void setVehSeats(Short vehSeats) {
		this.vehSeats = vehSeats;
	}

	public Date getVehStartDate() {
		return this.vehStartDate;
	}

	public void setVehStartDate(Date vehStartDate) {
		this.vehStartDate = vehStartDate;
	}

	public Date getVehEndDate() {
		return this.vehEndDate;
	}

	/**
	 * Nothing checks that the end date is after vehStartDate; either may be null or the two may be
	 * in any order.
	 */
	public void setVehEndDate(Date vehEndDate) {
		this.vehEndDate = vehEndDate;
	}

	public Byte getVehNcbYears() {
		return this.vehNcbYears;
	}

	public void setVehNcbYears(Byte vehNcbYears) {
		this.vehNcbYears = vehNcbYears;
	}

	public String getVehNcbRefNo() {
		return this.vehNcbRefNo;
	}

	public void setVehNcbRefNo(String vehNcbRefNo) {
		this.vehNcbRefNo = vehNcbRefNo;
	}

	public String getVehNcbOldPolicyNo() {
		return this.vehNcbOldPolicyNo;
	}

	public void setVehNcbOldPolicyNo(String vehNcbOldPolicyNo) {
		this.vehNcbOldPolicyNo = vehNcbOldPolicyNo;
	}

	public Integer getVehNcbOldCompany() {
		return this.vehNcbOldCompany;
	}

	public void setVehNcbOldCompany(Integer vehNcbOldCompany) {
		this.vehNcbOldCompany = vehNcbOldCompany;
	}

	public Short getVehVpCode() {
		return this.vehVpCode;
	}

	public void setVehVpCode(Short vehVpCode) {
		this.vehVpCode = vehVpCode;
	}

	public Byte getVehStatus() {
		return this.vehStatus;
	}

	public void setVehStatus(Byte vehStatus) {
		this.vehStatus = vehStatus;
	}

	public Date getVehValidityExpiryDate() {
		return this.vehValidityExpiryDate;
	}

	/**
	 * Overwrites whatever the minimal or full constructor stored; null is accepted.
	 */
	public void setVehValidityExpiryDate(Date vehValidityExpiryDate) {
		this.vehValidityExpiryDate = vehValidityExpiryDate;
	}

	public BigDecimal getVehOriginalCost() {
		return this.vehOriginalCost;
	}

	public void setVehOriginalCost(BigDecimal vehOriginalCost) {
		this.vehOriginalCost = vehOriginalCost;
	}

	public BigDecimal getVehEndtId() {
		return this.vehEndtId;
	}

	public void setVehEndtId(BigDecimal vehEndtId) {
		this.vehEndtId = vehEndtId;
	}

	public Integer getVehRiRskCode() {
		return this.vehRiRskCode;
	}

	public void setVehRiRskCode(Integer vehRiRskCode) {
		this.vehRiRskCode = vehRiRskCode;
	}

	public BigDecimal getVehIev() {
		return this.vehIev;
	}

	public void setVehIev(BigDecimal vehIev) {
		this.vehIev = vehIev;
	}

	public Integer getVehPreparedBy() {
		return this.vehPreparedBy;
	}

	public void setVehPreparedBy(Integer vehPreparedBy) {
		this.vehPreparedBy = vehPreparedBy;
	}

	public Date getVehPreparedDt() {
		return this.vehPreparedDt;
	}

	public void setVehPreparedDt(Date vehPreparedDt) {
		this.vehPreparedDt = vehPreparedDt;
	}

	public Integer getVehModifiedBy() {
		return this.vehModifiedBy;
	}

	public void setVehModifiedBy(Integer vehModifiedBy) {
		this.vehModifiedBy = vehModifiedBy;
	}

	public Date getVehModifiedDt() {
		return this.vehModifiedDt;
	}

	public void setVehModifiedDt(Date vehModifiedDt) {
		this.vehModifiedDt = vehModifiedDt;
	}

	public Integer getVehSubCategory() {
		return this.vehSubCategory;
	}

	public void setVehSubCategory(Integer vehSubCategory) {
		this.vehSubCategory = vehSubCategory;
	}

	public Short getVehBodyType() {
		return this.vehBodyType;
	}

	public void setVehBodyType(Short vehBodyType) {
		this.vehBodyType = vehBodyType;
	}

	public String getVehModelEDesc() {
		return this.vehModelEDesc;
	}

	public void setVehModelEDesc(String vehModelEDesc) {
		this.vehModelEDesc = vehModelEDesc;
	}

	public String getVehModelADesc() {
		return this.vehModelADesc;
	}

	public void setVehModelADesc(String vehModelADesc) {
		this.vehModelADesc = vehModelADesc;
	}

	public String getVehHpEDesc() {
		return this.vehHpEDesc;
	}

	public void setVehHpEDesc(String vehHpEDesc) {
		this.vehHpEDesc = vehHpEDesc;
	}

	public String getVehHpADesc() {
		return this.vehHpADesc;
	}

	public void setVehHpADesc(String vehHpADesc) {
		this.vehHpADesc = vehHpADesc;
	}

	public Date getVehHpDate() {
		return this.vehHpDate;
	}

	public void setVehHpDate(Date vehHpDate) {
		this.vehHpDate = vehHpDate;
	}

	public BigDecimal getVehHpAmount() {
		return this.vehHpAmount;
	}

	public void setVehHpAmount(BigDecimal vehHpAmount) {
		this.vehHpAmount = vehHpAmount;
	}

	public String getVehCertNo() {
		return this.vehCertNo;
	}

	public void setVehCertNo(String vehCertNo) {
		this.vehCertNo = vehCertNo;
	}

	public Date getVehCertStartDate() {
		return this.vehCertStartDate;
	}

	public void setVehCertStartDate(Date vehCertStartDate) {
		this.vehCertStartDate = vehCertStartDate;
	}

	public Date getVehCertEndDate() {
		return this.vehCertEndDate;
	}

	/**
	 * vehCertStartDate and vehCertEndDate are likewise not checked against each other.
	 */
	public void setVehCertEndDate(Date vehCertEndDate) {
		this.vehCertEndDate = vehCertEndDate;
	}

	public Short getVehUseCode() {
		return this.vehUseCode;
	}

	public void setVehUseCode(Short vehUseCode) {
		this.vehUseCode = vehUseCode;
	}

	public Integer getVehHpCode() {
		return this.vehHpCode;
	}

	public void setVehHpCode(Integer vehHpCode) {
		this.vehHpCode = vehHpCode;
	}

	public Short getVehPa() {
		return this.vehPa;
	}

	public void setVehPa(Short vehPa) {
		this.vehPa = vehPa;
	}

	public Short getVehPl() {
		return this.vehPl;
	}

	public void setVehPl(Short vehPl) {
		this.vehPl = vehPl;
	}

	public Long getVehCustomId() {
		return this.vehCustomId;
	}

	public void setVehCustomId(Long vehCustomId) {
		this.vehCustomId = vehCustomId;
	}

	public String getVehRegnTextNew() {
		return this.vehRegnTextNew;
	}

	public void setVehRegnTextNew(String vehRegnTextNew) {
		this.vehRegnTextNew = vehRegnTextNew;
	}

	public String getVehRedbookKey() {
		return this.vehRedbookKey;
	}

	public void setVehRedbookKey(String vehRedbookKey) {
		this.vehRedbookKey = vehRedbookKey;
	}

	public String getVehRedbookDesc() {
		return this.vehRedbookDesc;
	}

	public void setVehRedbookDesc(String vehRedbookDesc) {
		this.vehRedbookDesc = vehRedbookDesc;
	}

	public String getVehBadgeDesc() {
		return this.vehBadgeDesc;
	}

	public void setVehBadgeDesc(String vehBadgeDesc) {
		this.vehBadgeDesc = vehBadgeDesc;
	}

	public Long getVehBldId() {
		return this.vehBldId;
	}

	/**
	 * A Long rather than a long, so an unset value reads as null, not 0.
	 */
	public void setVehBldId(Long vehBldId) {
		this.vehBldId = vehBldId;
	}

	/**
	 * Named get rather than is because the type is the Boolean wrapper; under the JavaBeans
	 * convention the is prefix applies only to primitive boolean.
	 */
	public Boolean getVehMovFrmInsurr() {
		return this.vehMovFrmInsurr;
	}

	public void setVehMovFrmInsurr(Boolean vehMovFrmInsurr) {
		this.vehMovFrmInsurr = vehMovFrmInsurr;
	}

	public Integer getVehSeqNo() {
		return this.vehSeqNo;
	}

	/**
	 * Last accessor pair. A new field added to the class also needs its parameter and assignment
	 * added to the full constructor at the matching position, so that declaration order is kept.
	 */
	public void setVehSeqNo(Integer vehSeqNo) {
		this.vehSeqNo = vehSeqNo;
	}

}
