/*
 * Stores one customer's data as a bean of nullable wrapper fields, each read and written by its
 * own getter and setter with no checks and nothing derived. A setter stores what it gets, null
 * included, and a getter returns the stored reference, so the Date fields stay shared with whoever
 * passed or fetched them. Most text fields come in A and E pairs of the same suffix; a few stand
 * alone. Numeric codes use Byte, Short, Integer, Long or BigDecimal, and each type bounds what its
 * field can hold.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The customer of a quote or policy, as held in T_MAS_CASH_CUSTOMER_QUO.
 */
public class TMasCashCustomerVOHolder extends BaseVO {

	/**
	 * Fixed at 1L, so Java serialization uses this id rather than one computed from the fields;
	 * adding or removing a field keeps streams readable, with fields the stream lacks left null,
	 * while changing a field's type breaks reading of older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * cshPolicyId and cshEndtId are Long like CommonVO's policyId and endtId, so values pass
	 * between them without conversion.
	 */
	private Long cshPolicyId;
	/**
	 * Start and expiry dates are set independently, and nothing here orders them against each
	 * other.
	 */
	private Date cshValidityStartDate;
	private Long cshCustomerId;
	/**
	 * A Byte holds only -128 to 127, so a title code above 127 can't be stored here.
	 */
	private Byte cshNameTitle;
	/**
	 * Each A field is paired with an E field of the same suffix, for the surname, the five name
	 * parts and most lines below; the two fields of a pair are stored separately and never kept in
	 * step.
	 */
	private String cshASurnameTribe;
	private String cshESurnameTribe;
	private String cshAName1;
	private String cshEName1;
	private String cshAName2;
	private String cshEName2;
	private String cshAName3;
	private String cshEName3;
	private String cshAName4;
	private String cshEName4;
	private String cshAName5;
	private String cshEName5;
	private String cshAAddress1;
	private String cshEAddress1;
	private String cshAAddress2;
	private String cshAAddress3;
	private String cshEAddress3;
	private String cshAAddress4;
	private String cshEAddress4;
	private String cshAAddress5;
	private String cshEAddress5;
	private String cshAZipCode;
	/**
	 * The email ids are an A and E String pair; their format is not checked here.
	 */
	private String cshAEmailId;
	private String cshEEmailId;
	/**
	 * A Long keeps digits as a number, so leading zeros and a leading plus sign are lost; the
	 * telex, phone and GSM numbers below are Strings and keep them.
	 */
	private Long cshFaxNo;
	private String cshATelexNo;
	private String cshETelexNo;
	private String cshAPhoneNo;
	private String cshEPhoneNo;
	private String cshAGsmNo;
	private String cshEGsmNo;
	/**
	 * These Short codes hold -32768 to 32767.
	 */
	private Short cshNationality;
	private Short cshOcCode;
	private Short cshCcgCode;
	/**
	 * Registration, passport, id card and visa numbers are A and E String pairs, separate from the
	 * single cshIdNo and its cshIdTypCode further down.
	 */
	private String cshACoRegnNo;
	private String cshECoRegnNo;
	private String cshAPassportNo;
	private String cshEPassportNo;
	private String cshAIdCardNo;
	private String cshEIdCardNo;
	private String cshAVisaNo;
	private String cshEVisaNo;
	/**
	 * cshUserId, cshPreparedBy and cshModifiedBy are separate Integer fields; setting one leaves
	 * the others unchanged.
	 */
	private Integer cshUserId;
	private Date cshValidityExpiryDate;
	/**
	 * cshLocCode is an Integer like CommonVO's locCode.
	 */
	private Integer cshCtyCode;
	private Integer cshRegCode;
	private Integer cshLocCode;
	/**
	 * BigDecimal equals counts scale, so 100 and 100.00 are unequal by equals but equal by
	 * compareTo.
	 */
	private BigDecimal cshTotAccCode;
	/**
	 * cshInsuredId is a Long apart from cshCustomerId; the two are set separately.
	 */
	private Long cshInsuredId;
	private Long cshEndtId;
	private Short cshCutCode;
	/**
	 * The prepared and modified fields each pair an Integer with a Date; the Dates are held by
	 * reference like every Date here.
	 */
	private Integer cshPreparedBy;
	private Date cshPreparedDt;
	private Integer cshModifiedBy;
	private Date cshModifiedDt;
	/**
	 * Business, customer type, PO box, territory and laws are free Strings with no length or value
	 * checks here.
	 */
	private String cshBusiness;
	private String cshCustType;
	private String cshPoboxNo;
	private String cshTerritory;
	private String cshLaws;
	private String cshCompanyName;
	private String cshCompanyAddr1;
	private Integer cshIntAccExecCode;
	private Integer cshExtAccExecCode;
	private String cshLegalForm;
	/**
	 * cshDtEstablishment is a Date held by reference, while cshPlaceEstablishment is a plain
	 * String.
	 */
	private Date cshDtEstablishment;
	private String cshPlaceEstablishment;
	private Integer cshRegulatoryBody;
	private Integer cshExternalAuditor;
	private Short cshSourceOfCust;
	/**
	 * A Long holds whole units only, so a fractional fee has to be rounded before setting it,
	 * unlike cshLossAmt, a BigDecimal.
	 */
	private Long cshMarketingFee;
	private Date cshDob;
	private String cshPob;
	private String cshAffinityRefNo;
	private Integer cshEcmCode;
	/**
	 * cshIdTypCode is a Short and cshIdNo a String; they are set separately, so one can be null
	 * while the other is set.
	 */
	private Short cshIdTypCode;
	private String cshIdNo;
	/**
	 * cshCity and cshCountry are Integer codes apart from cshCtyCode above; the three are set
	 * independently.
	 */
	private Integer cshCity;
	private Integer cshCountry;
	/**
	 * One UTF-16 char or null; which letters are allowed is not checked here.
	 */
	private Character cshSex;
	private Integer cshBusType;
	private String cshDueDilligence;
	/**
	 * Ratio and amount keep whatever scale the caller gives: 0.5 and 0.50 both stay as passed, and
	 * the getters return them unchanged.
	 */
	private BigDecimal cshLossRatio;
	private BigDecimal cshLossAmt;
	/**
	 * cshTurnover is a Long, so values up to 9223372036854775807 fit; cshNoOfEmp is an Integer.
	 */
	private Long cshTurnover;
	private Integer cshNoOfEmp;
	private Integer cshRoyaltyTypCode;

	public Long getCshPolicyId() {
		return cshPolicyId;
	}

	public void setCshPolicyId(Long cshPolicyId) {
		this.cshPolicyId = cshPolicyId;
	}

	/**
	 * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
	 * holder's start date.
	 */
	public Date getCshValidityStartDate() {
		return cshValidityStartDate;
	}

	/**
	 * Keeps the caller's Date object; changing it afterwards changes the stored start date too.
	 */
	public void setCshValidityStartDate(Date cshValidityStartDate) {
		this.cshValidityStartDate = cshValidityStartDate;
	}

	/**
	 * Returns null until a customer id is set.
	 */
	public Long getCshCustomerId() {
		return cshCustomerId;
	}

	public void setCshCustomerId(Long cshCustomerId) {
		this.cshCustomerId = cshCustomerId;
	}

	/**
	 * Returns null when unset; assigning that to a byte unboxes it and throws
	 * NullPointerException.
	 */
	public Byte getCshNameTitle() {
		return cshNameTitle;
	}

	public void setCshNameTitle(Byte cshNameTitle) {
		this.cshNameTitle = cshNameTitle;
	}

	public String getCshASurnameTribe() {
		return cshASurnameTribe;
	}

	public void setCshASurnameTribe(String cshASurnameTribe) {
		this.cshASurnameTribe = cshASurnameTribe;
	}

	public String getCshESurnameTribe() {
		return cshESurnameTribe;
	}

	public void setCshESurnameTribe(String cshESurnameTribe) {
		this.cshESurnameTribe = cshESurnameTribe;
	}

	public String getCshAName1() {
		return cshAName1;
	}

	public void setCshAName1(String cshAName1) {
		this.cshAName1 = cshAName1;
	}

	public String getCshEName1() {
		return cshEName1;
	}

	public void setCshEName1(String cshEName1) {
		this.cshEName1 = cshEName1;
	}

	public String getCshAName2() {
		return cshAName2;
	}

	public void setCshAName2(String cshAName2) {
		this.cshAName2 = cshAName2;
	}

	public String getCshEName2() {
		return cshEName2;
	}

	public void setCshEName2(String cshEName2) {
		this.cshEName2 = cshEName2;
	}

	public String getCshAName3() {
		return cshAName3;
	}

	public void setCshAName3(String cshAName3) {
		this.cshAName3 = cshAName3;
	}

	public String getCshEName3() {
		return cshEName3;
	}

	public void setCshEName3(String cshEName3) {
		this.cshEName3 = cshEName3;
	}

	public String getCshAName4() {
		return cshAName4;
	}

	public void setCshAName4(String cshAName4) {
		this.cshAName4 = cshAName4;
	}

	public String getCshEName4() {
		return cshEName4;
	}

	public void setCshEName4(String cshEName4) {
		this.cshEName4 = cshEName4;
	}

	public String getCshAName5() {
		return cshAName5;
	}

	public void setCshAName5(String cshAName5) {
		this.cshAName5 = cshAName5;
	}

	public String getCshEName5() {
		return cshEName5;
	}

	public void setCshEName5(String cshEName5) {
		this.cshEName5 = cshEName5;
	}

	public String getCshAAddress1() {
		return cshAAddress1;
	}

	public void setCshAAddress1(String cshAAddress1) {
		this.cshAAddress1 = cshAAddress1;
	}

	public String getCshEAddress1() {
		return cshEAddress1;
	}

	public void setCshEAddress1(String cshEAddress1) {
		this.cshEAddress1 = cshEAddress1;
	}

	public String getCshAAddress2() {
		return cshAAddress2;
	}

	public void setCshAAddress2(String cshAAddress2) {
		this.cshAAddress2 = cshAAddress2;
	}

	public String getCshAAddress3() {
		return cshAAddress3;
	}

	public void setCshAAddress3(String cshAAddress3) {
		this.cshAAddress3 = cshAAddress3;
	}

	public String getCshEAddress3() {
		return cshEAddress3;
	}

	public void setCshEAddress3(String cshEAddress3) {
		this.cshEAddress3 = cshEAddress3;
	}

	public String getCshAAddress4() {
		return cshAAddress4;
	}

	public void setCshAAddress4(String cshAAddress4) {
		this.cshAAddress4 = cshAAddress4;
	}

	public String getCshEAddress4() {
		return cshEAddress4;
	}

	public void setCshEAddress4(String cshEAddress4) {
		this.cshEAddress4 = cshEAddress4;
	}

	public String getCshAAddress5() {
		return cshAAddress5;
	}

	public void setCshAAddress5(String cshAAddress5) {
		this.cshAAddress5 = cshAAddress5;
	}

	public String getCshEAddress5() {
		return cshEAddress5;
	}

	public void setCshEAddress5(String cshEAddress5) {
		this.cshEAddress5 = cshEAddress5;
	}

	public String getCshAZipCode() {
		return cshAZipCode;
	}

	public void setCshAZipCode(String cshAZipCode) {
		this.cshAZipCode = cshAZipCode;
	}

	public String getCshAEmailId() {
		return cshAEmailId;
	}

	public void setCshAEmailId(String cshAEmailId) {
		this.cshAEmailId = cshAEmailId;
	}

	public String getCshEEmailId() {
		return cshEEmailId;
	}

	public void setCshEEmailId(String cshEEmailId) {
		this.cshEEmailId = cshEEmailId;
	}

	/**
	 * Null when unset; unboxing to long throws NullPointerException.
	 */
	public Long getCshFaxNo() {
		return cshFaxNo;
	}

	public void setCshFaxNo(Long cshFaxNo) {
		this.cshFaxNo = cshFaxNo;
	}

	public String getCshATelexNo() {
		return cshATelexNo;
	}

	public void setCshATelexNo(String cshATelexNo) {
		this.cshATelexNo = cshATelexNo;
	}

	public String getCshETelexNo() {
		return cshETelexNo;
	}

	public void setCshETelexNo(String cshETelexNo) {
		this.cshETelexNo = cshETelexNo;
	}

	public String getCshAPhoneNo() {
		return cshAPhoneNo;
	}

	public void setCshAPhoneNo(String cshAPhoneNo) {
		this.cshAPhoneNo = cshAPhoneNo;
	}

	public String getCshEPhoneNo() {
		return cshEPhoneNo;
	}

	public void setCshEPhoneNo(String cshEPhoneNo) {
		this.cshEPhoneNo = cshEPhoneNo;
	}

	public String getCshAGsmNo() {
		return cshAGsmNo;
	}

	public void setCshAGsmNo(String cshAGsmNo) {
		this.cshAGsmNo = cshAGsmNo;
	}

	public String getCshEGsmNo() {
		return cshEGsmNo;
	}

	public void setCshEGsmNo(String cshEGsmNo) {
		this.cshEGsmNo = cshEGsmNo;
	}

	public Short getCshNationality() {
		return cshNationality;
	}

	public void setCshNationality(Short cshNationality) {
		this.cshNationality = cshNationality;
	}

	public Short getCshOcCode() {
		return cshOcCode;
	}

	public void setCshOcCode(Short cshOcCode) {
		this.cshOcCode = cshOcCode;
	}

	public Short getCshCcgCode() {
		return cshCcgCode;
	}

	public void setCshCcgCode(Short cshCcgCode) {
		this.cshCcgCode = cshCcgCode;
	}

	public String getCshACoRegnNo() {
		return cshACoRegnNo;
	}

	public void setCshACoRegnNo(String cshACoRegnNo) {
		this.cshACoRegnNo = cshACoRegnNo;
	}

	public String getCshECoRegnNo() {
		return cshECoRegnNo;
	}

	public void setCshECoRegnNo(String cshECoRegnNo) {
		this.cshECoRegnNo = cshECoRegnNo;
	}

	public String getCshAPassportNo() {
		return cshAPassportNo;
	}

	public void setCshAPassportNo(String cshAPassportNo) {
		this.cshAPassportNo = cshAPassportNo;
	}

	public String getCshEPassportNo() {
		return cshEPassportNo;
	}

	public void setCshEPassportNo(String cshEPassportNo) {
		this.cshEPassportNo = cshEPassportNo;
	}

	public String getCshAIdCardNo() {
		return cshAIdCardNo;
	}

	public void setCshAIdCardNo(String cshAIdCardNo) {
		this.cshAIdCardNo = cshAIdCardNo;
	}

	public String getCshEIdCardNo() {
		return cshEIdCardNo;
	}

	public void setCshEIdCardNo(String cshEIdCardNo) {
		this.cshEIdCardNo = cshEIdCardNo;
	}

	public String getCshAVisaNo() {
		return cshAVisaNo;
	}

	public void setCshAVisaNo(String cshAVisaNo) {
		this.cshAVisaNo = cshAVisaNo;
	}

	public String getCshEVisaNo() {
		return cshEVisaNo;
	}

	public void setCshEVisaNo(String cshEVisaNo) {
		this.cshEVisaNo = cshEVisaNo;
	}

	public Integer getCshUserId() {
		return cshUserId;
	}

	public void setCshUserId(Integer cshUserId) {
		this.cshUserId = cshUserId;
	}

	/**
	 * Same reference as stored, like every Date getter in this class.
	 */
	public Date getCshValidityExpiryDate() {
		return cshValidityExpiryDate;
	}

	public void setCshValidityExpiryDate(Date cshValidityExpiryDate) {
		this.cshValidityExpiryDate = cshValidityExpiryDate;
	}

	public Integer getCshCtyCode() {
		return cshCtyCode;
	}

	public void setCshCtyCode(Integer cshCtyCode) {
		this.cshCtyCode = cshCtyCode;
	}

	public Integer getCshRegCode() {
		return cshRegCode;
	}

	public void setCshRegCode(Integer cshRegCode) {
		this.cshRegCode = cshRegCode;
	}

	public Integer getCshLocCode() {
		return cshLocCode;
	}

	public void setCshLocCode(Integer cshLocCode) {
		this.cshLocCode = cshLocCode;
	}

	/**
	 * Compare results with compareTo rather than equals when scale may differ, as noted on the
	 * field.
	 */
	public BigDecimal getCshTotAccCode() {
		return cshTotAccCode;
	}

	public void setCshTotAccCode(BigDecimal cshTotAccCode) {
		this.cshTotAccCode = cshTotAccCode;
	}

	public Long getCshInsuredId() {
		return cshInsuredId;
	}

	public void setCshInsuredId(Long cshInsuredId) {
		this.cshInsuredId = cshInsuredId;
	}

	public Long getCshEndtId() {
		return cshEndtId;
	}

	public void setCshEndtId(Long cshEndtId) {
		this.cshEndtId = cshEndtId;
	}

	public Short getCshCutCode() {
		return cshCutCode;
	}

	public void setCshCutCode(Short cshCutCode) {
		this.cshCutCode = cshCutCode;
	}

	public Integer getCshPreparedBy() {
		return cshPreparedBy;
	}

	public void setCshPreparedBy(Integer cshPreparedBy) {
		this.cshPreparedBy = cshPreparedBy;
	}

	/**
	 * Returns the stored Date, so a caller's change to it changes the prepared date held here.
	 */
	public Date getCshPreparedDt() {
		return cshPreparedDt;
	}

	public void setCshPreparedDt(Date cshPreparedDt) {
		this.cshPreparedDt = cshPreparedDt;
	}

	public Integer getCshModifiedBy() {
		return cshModifiedBy;
	}

	public void setCshModifiedBy(Integer cshModifiedBy) {
		this.cshModifiedBy = cshModifiedBy;
	}

	public Date getCshModifiedDt() {
		return cshModifiedDt;
	}

	public void setCshModifiedDt(Date cshModifiedDt) {
		this.cshModifiedDt = cshModifiedDt;
	}

	public String getCshBusiness() {
		return cshBusiness;
	}

	public void setCshBusiness(String cshBusiness) {
		this.cshBusiness = cshBusiness;
	}

	public String getCshCustType() {
		return cshCustType;
	}

	public void setCshCustType(String cshCustType) {
		this.cshCustType = cshCustType;
	}

	public String getCshPoboxNo() {
		return cshPoboxNo;
	}

	public void setCshPoboxNo(String cshPoboxNo) {
		this.cshPoboxNo = cshPoboxNo;
	}

	public String getCshTerritory() {
		return cshTerritory;
	}

	public void setCshTerritory(String cshTerritory) {
		this.cshTerritory = cshTerritory;
	}

	public String getCshLaws() {
		return cshLaws;
	}

	public void setCshLaws(String cshLaws) {
		this.cshLaws = cshLaws;
	}

	public String getCshCompanyName() {
		return cshCompanyName;
	}

	public void setCshCompanyName(String cshCompanyName) {
		this.cshCompanyName = cshCompanyName;
	}

	public String getCshCompanyAddr1() {
		return cshCompanyAddr1;
	}

	public void setCshCompanyAddr1(String cshCompanyAddr1) {
		this.cshCompanyAddr1 = cshCompanyAddr1;
	}

	public Integer getCshIntAccExecCode() {
		return cshIntAccExecCode;
	}

	public void setCshIntAccExecCode(Integer cshIntAccExecCode) {
		this.cshIntAccExecCode = cshIntAccExecCode;
	}

	public Integer getCshExtAccExecCode() {
		return cshExtAccExecCode;
	}

	public void setCshExtAccExecCode(Integer cshExtAccExecCode) {
		this.cshExtAccExecCode = cshExtAccExecCode;
	}

	public String getCshLegalForm() {
		return cshLegalForm;
	}

	public void setCshLegalForm(String cshLegalForm) {
		this.cshLegalForm = cshLegalForm;
	}

	/**
	 * Returns the establishment Date uncopied.
	 */
	public Date getCshDtEstablishment() {
		return cshDtEstablishment;
	}

	public void setCshDtEstablishment(Date cshDtEstablishment) {
		this.cshDtEstablishment = cshDtEstablishment;
	}

	public String getCshPlaceEstablishment() {
		return cshPlaceEstablishment;
	}

	public void setCshPlaceEstablishment(String cshPlaceEstablishment) {
		this.cshPlaceEstablishment = cshPlaceEstablishment;
	}

	public Integer getCshRegulatoryBody() {
		return cshRegulatoryBody;
	}

	public void setCshRegulatoryBody(Integer cshRegulatoryBody) {
		this.cshRegulatoryBody = cshRegulatoryBody;
	}

	public Integer getCshExternalAuditor() {
		return cshExternalAuditor;
	}

	public void setCshExternalAuditor(Integer cshExternalAuditor) {
		this.cshExternalAuditor = cshExternalAuditor;
	}

	public Short getCshSourceOfCust() {
		return cshSourceOfCust;
	}

	public void setCshSourceOfCust(Short cshSourceOfCust) {
		this.cshSourceOfCust = cshSourceOfCust;
	}

	public Long getCshMarketingFee() {
		return cshMarketingFee;
	}

	/**
	 * Takes whole units; a null clears the fee.
	 */
	public void setCshMarketingFee(Long cshMarketingFee) {
		this.cshMarketingFee = cshMarketingFee;
	}

	/**
	 * Returns the stored date of birth reference, not a copy.
	 */
	public Date getCshDob() {
		return cshDob;
	}

	/**
	 * Stores the caller's Date; changing it later changes the birth date held here.
	 */
	public void setCshDob(Date cshDob) {
		this.cshDob = cshDob;
	}

	public String getCshPob() {
		return cshPob;
	}

	public void setCshPob(String cshPob) {
		this.cshPob = cshPob;
	}

	public String getCshAffinityRefNo() {
		return cshAffinityRefNo;
	}

	public void setCshAffinityRefNo(String cshAffinityRefNo) {
		this.cshAffinityRefNo = cshAffinityRefNo;
	}

	public Integer getCshEcmCode() {
		return cshEcmCode;
	}

	public void setCshEcmCode(Integer cshEcmCode) {
		this.cshEcmCode = cshEcmCode;
	}

	public Short getCshIdTypCode() {
		return cshIdTypCode;
	}

	public void setCshIdTypCode(Short cshIdTypCode) {
		this.cshIdTypCode = cshIdTypCode;
	}

	public String getCshIdNo() {
		return cshIdNo;
	}

	public void setCshIdNo(String cshIdNo) {
		this.cshIdNo = cshIdNo;
	}

	public Integer getCshCity() {
		return cshCity;
	}

	public void setCshCity(Integer cshCity) {
		this.cshCity = cshCity;
	}

	public Integer getCshCountry() {
		return cshCountry;
	}

	public void setCshCountry(Integer cshCountry) {
		this.cshCountry = cshCountry;
	}

	/**
	 * A null result unboxed into char throws NullPointerException.
	 */
	public Character getCshSex() {
		return cshSex;
	}

	public void setCshSex(Character cshSex) {
		this.cshSex = cshSex;
	}

	public Integer getCshBusType() {
		return cshBusType;
	}

	public void setCshBusType(Integer cshBusType) {
		this.cshBusType = cshBusType;
	}

	public String getCshDueDilligence() {
		return cshDueDilligence;
	}

	public void setCshDueDilligence(String cshDueDilligence) {
		this.cshDueDilligence = cshDueDilligence;
	}

	/**
	 * Returns the BigDecimal as set, scale included.
	 */
	public BigDecimal getCshLossRatio() {
		return cshLossRatio;
	}

	public void setCshLossRatio(BigDecimal cshLossRatio) {
		this.cshLossRatio = cshLossRatio;
	}

	public BigDecimal getCshLossAmt() {
		return cshLossAmt;
	}

	public void setCshLossAmt(BigDecimal cshLossAmt) {
		this.cshLossAmt = cshLossAmt;
	}

	public Long getCshTurnover() {
		return cshTurnover;
	}

	public void setCshTurnover(Long cshTurnover) {
		this.cshTurnover = cshTurnover;
	}

	public Integer getCshNoOfEmp() {
		return cshNoOfEmp;
	}

	public void setCshNoOfEmp(Integer cshNoOfEmp) {
		this.cshNoOfEmp = cshNoOfEmp;
	}

	public Integer getCshRoyaltyTypCode() {
		return cshRoyaltyTypCode;
	}

	/**
	 * Like every setter here it stores null as given, so a field is cleared by passing null.
	 */
	public void setCshRoyaltyTypCode(Integer cshRoyaltyTypCode) {
		this.cshRoyaltyTypCode = cshRoyaltyTypCode;
	}
}
