/*
 * Holds one insured-party record as 74 nullable fields, each read and written through its own
 * plain getter and setter with no validation, conversion or derived values. A record is built
 * empty, from the insured code alone, or from every field at once through the long positional
 * constructor, and is then adjusted field by field with setters. Equality is inherited from
 * Object, so two instances with identical field values are still unequal unless they are the same
 * object.
 */
package com.bralevex.pas.gen.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a boxed number, String, Character or Date, each of which is itself serializable,
 * so a whole record can be written with Java serialization.
 */
public class TMasInsured implements Serializable {

	/**
	 * Only this field is set by the single-argument constructor; after the no-argument constructor
	 * it stays null until setInsInsuredCode is called.
	 */
	private Long insInsuredCode;
	/**
	 * A Short holds only -32768 to 32767; a caller narrowing an int such as 40000 with a (short)
	 * cast would store -25536 here.
	 */
	private Short insCcgCode;
	/**
	 * A Byte holds -128 to 127, so codes above 127 cannot be kept in this field.
	 */
	private Byte insNameTitle;
	/**
	 * The E and A variants of each name part are separate fields; setting one leaves its
	 * counterpart unchanged, and nothing in this class copies between them.
	 */
	private String insEFirstName;
	private String insAFirstName;
	private String insEMiddleName;
	private String insAMiddleName;
	private String insELastName;
	private String insALastName;
	private String insCompanyName;
	private String insCompanyAddr1;
	private String insCompanyAddr2;
	private String insCompanyAddr3;
	/**
	 * The zip code is a String while insPostalCode is a Long; the two are stored independently and
	 * never cross-checked.
	 */
	private String insEZipCode;
	private Integer insCtyCode;
	private String insEMobileNo;
	private String insEEmailId;
	/**
	 * As a Long, a fax number keeps no leading zeros or separators; for example the digits 0044
	 * would be stored as 44.
	 */
	private Long insFaxNo;
	/**
	 * Date fields keep the caller's object by reference: the setter stores it and the getter
	 * returns it without copying, so changing that Date later also changes this record.
	 */
	private Date insDob;
	private String insPlaceOfBirth;
	private Short insNationality;
	private Short insOcCode;
	private String insBusiness;
	private String insEPassportNo;
	private String insECoRegnNo;
	/**
	 * The internal and external codes are separate Integer fields; either, both or neither may be
	 * set.
	 */
	private Integer insIntAccExecCode;
	private Integer insExtAccExecCode;
	private String insEPhoneNo;
	private String insWayNo;
	private String insBldgNo;
	private Short insCountry;
	private String insAffinityRefNo;
	/**
	 * A free String; no allowed values are checked in this class.
	 */
	private String insCustomerType;
	private String insExcComModes;
	private String insLegalForm;
	private Date insDtEstablishment;
	private String insPlaceEstablishment;
	private Integer insRegulatoryBody;
	private Integer insExternalAuditor;
	private Date insDtCollectionKyc;
	private Date insExpiryDate;
	/**
	 * Held as a String rather than a boolean, so any text, including null or empty, is accepted
	 * without interpretation.
	 */
	private String insSuspendCustomer;
	private Integer insDistributionChnl;
	private Short insSourceOfCust;
	private Integer insBrCode;
	private Long insAgentCode;
	/**
	 * Distinct from insInsuredCode; neither value is derived from or checked against the other.
	 */
	private Long insCustomerId;
	private Integer insRegCode;
	private Integer insLocCode;
	private Short insIdTypCode;
	private String insIdNo;
	/**
	 * insMarketingFee and insTurnover are Long, so they hold whole numbers only; a value such as
	 * 12.5 must be rounded or scaled by the caller before it is set.
	 */
	private Long insMarketingFee;
	private String insEAddress;
	private String insAAddress;
	private String insHintQuestion;
	private String insHintAnswer;
	private String insPassword;
	private Integer insStatus;
	/**
	 * The full names are stored, not computed: changing the first, middle or last name parts
	 * leaves them as they were.
	 */
	private String insEFullName;
	private String insAFullName;
	private String insRemarks;
	private Integer insCity;
	/**
	 * The prepared and modified by/date pairs are plain fields that this class never fills, so
	 * keeping them current is up to whoever saves the record.
	 */
	private Integer insPreparedBy;
	private Date insPreparedDt;
	private Integer insModifiedBy;
	private Date insModifiedDt;
	private Long insLinkCode;
	/**
	 * A Character may be null, and any char value is accepted.
	 */
	private Character insSex;
	/**
	 * Leading zeros are lost because this is a Long: the digits 00123 become 123.
	 */
	private Long insPostalCode;
	private Long insTurnover;
	private Integer insNoOfEmp;
	private String insVatRegNo;
	private String insNationalId;
	/**
	 * Independent of insExpiryDate and insDob; no ordering between the date fields is enforced.
	 */
	private Date insEmiratesIdExpiryDate;

	/**
	 * Leaves all 74 fields null, so any caller unboxing a numeric getter must check for null
	 * first.
	 */
	public TMasInsured() {
	}

	/**
	 * Sets only the insured code; the other 73 fields stay null.
	 */
	public TMasInsured(Long insInsuredCode) {
		this.insInsuredCode = insInsuredCode;
	}

	/**
	 * Parameters follow the field declaration order and each goes to the same-named field; many
	 * neighbours share a type (String, Integer, Short, Date), so swapping two of them still
	 * compiles and silently stores values in the wrong fields.
	 */
	public TMasInsured(Long insInsuredCode, Short insCcgCode,
			Byte insNameTitle, String insEFirstName, String insAFirstName,
			String insEMiddleName, String insAMiddleName, String insELastName,
			String insALastName, String insCompanyName,
			String insCompanyAddr1, String insCompanyAddr2,
			String insCompanyAddr3, String insEZipCode, Integer insCtyCode,
			String insEMobileNo, String insEEmailId, Long insFaxNo,
			Date insDob, String insPlaceOfBirth, Short insNationality,
			Short insOcCode, String insBusiness, String insEPassportNo,
			String insECoRegnNo, Integer insIntAccExecCode,
			Integer insExtAccExecCode, String insEPhoneNo, String insWayNo,
			String insBldgNo, Short insCountry, String insAffinityRefNo,
			String insCustomerType, String insExcComModes, String insLegalForm,
			Date insDtEstablishment, String insPlaceEstablishment,
			Integer insRegulatoryBody, Integer insExternalAuditor,
			Date insDtCollectionKyc, Date insExpiryDate,
			String insSuspendCustomer, Integer insDistributionChnl,
			Short insSourceOfCust, Integer insBrCode, Long insAgentCode,
			Long insCustomerId, Integer insRegCode, Integer insLocCode,
			Short insIdTypCode, String insIdNo, Long insMarketingFee,
			String insEAddress, String insAAddress, String insHintQuestion,
			String insHintAnswer, String insPassword, Integer insStatus,
			String insEFullName, String insAFullName, String insRemarks,
			Integer insCity, Integer insPreparedBy, Date insPreparedDt,
			Integer insModifiedBy, Date insModifiedDt, Long insLinkCode,
			Character insSex, Long insPostalCode, Long insTurnover,
			Integer insNoOfEmp, String insVatRegNo, String insNationalId,
			Date insEmiratesIdExpiryDate) {
		// Each argument is stored as given, including nulls and the caller's own Date references.
		this.insInsuredCode = insInsuredCode;
		this.insCcgCode = insCcgCode;
		this.insNameTitle = insNameTitle;
		this.insEFirstName = insEFirstName;
		this.insAFirstName = insAFirstName;
		this.insEMiddleName = insEMiddleName;
		this.insAMiddleName = insAMiddleName;
		this.insELastName = insELastName;
		this.insALastName = insALastName;
		this.insCompanyName = insCompanyName;
		this.insCompanyAddr1 = insCompanyAddr1;
		this.insCompanyAddr2 = insCompanyAddr2;
		this.insCompanyAddr3 = insCompanyAddr3;
		this.insEZipCode = insEZipCode;
		this.insCtyCode = insCtyCode;
		this.insEMobileNo = insEMobileNo;
		this.insEEmailId = insEEmailId;
		this.insFaxNo = insFaxNo;
		this.insDob = insDob;
		this.insPlaceOfBirth = insPlaceOfBirth;
		this.insNationality = insNationality;
		this.insOcCode = insOcCode;
		this.insBusiness = insBusiness;
		this.insEPassportNo = insEPassportNo;
		this.insECoRegnNo = insECoRegnNo;
		this.insIntAccExecCode = insIntAccExecCode;
		this.insExtAccExecCode = insExtAccExecCode;
		this.insEPhoneNo = insEPhoneNo;
		this.insWayNo = insWayNo;
		this.insBldgNo = insBldgNo;
		this.insCountry = insCountry;
		this.insAffinityRefNo = insAffinityRefNo;
		this.insCustomerType = insCustomerType;
		this.insExcComModes = insExcComModes;
		this.insLegalForm = insLegalForm;
		this.insDtEstablishment = insDtEstablishment;
		this.insPlaceEstablishment = insPlaceEstablishment;
		this.insRegulatoryBody = insRegulatoryBody;
		this.insExternalAuditor = insExternalAuditor;
		this.insDtCollectionKyc = insDtCollectionKyc;
		this.insExpiryDate = insExpiryDate;
		this.insSuspendCustomer = insSuspendCustomer;
		this.insDistributionChnl = insDistributionChnl;
		this.insSourceOfCust = insSourceOfCust;
		this.insBrCode = insBrCode;
		this.insAgentCode = insAgentCode;
		this.insCustomerId = insCustomerId;
		this.insRegCode = insRegCode;
		this.insLocCode = insLocCode;
		this.insIdTypCode = insIdTypCode;
		this.insIdNo = insIdNo;
		this.insMarketingFee = insMarketingFee;
		this.insEAddress = insEAddress;
		this.insAAddress = insAAddress;
		this.insHintQuestion = insHintQuestion;
		this.insHintAnswer = insHintAnswer;
		this.insPassword = insPassword;
		this.insStatus = insStatus;
		this.insEFullName = insEFullName;
		this.insAFullName = insAFullName;
		this.insRemarks = insRemarks;
		this.insCity = insCity;
		this.insPreparedBy = insPreparedBy;
		this.insPreparedDt = insPreparedDt;
		this.insModifiedBy = insModifiedBy;
		this.insModifiedDt = insModifiedDt;
		this.insLinkCode = insLinkCode;
		this.insSex = insSex;
		this.insPostalCode = insPostalCode;
		this.insTurnover = insTurnover;
		this.insNoOfEmp = insNoOfEmp;
		this.insVatRegNo = insVatRegNo;
		this.insNationalId = insNationalId;
		this.insEmiratesIdExpiryDate = insEmiratesIdExpiryDate;
	}

	/**
	 * Returns null for records built with the no-argument constructor until a code is set.
	 */
	public Long getInsInsuredCode() {
		return this.insInsuredCode;
	}

	/**
	 * Changing the code on an existing object does not affect equality or hashing, since neither
	 * is overridden.
	 */
	public void setInsInsuredCode(Long insInsuredCode) {
		this.insInsuredCode = insInsuredCode;
	}

	public Short getInsCcgCode() {
		return this.insCcgCode;
	}

	public void setInsCcgCode(Short insCcgCode) {
		this.insCcgCode = insCcgCode;
	}

	public Byte getInsNameTitle() {
		return this.insNameTitle;
	}

	public void setInsNameTitle(Byte insNameTitle) {
		this.insNameTitle = insNameTitle;
	}

	public String getInsEFirstName() {
		return this.insEFirstName;
	}

	/**
	 * Null or empty text is stored as is; no trimming or case change is applied.
	 */
	public void setInsEFirstName(String insEFirstName) {
		this.insEFirstName = insEFirstName;
	}

	public String getInsAFirstName() {
		return this.insAFirstName;
	}

	public void setInsAFirstName(String insAFirstName) {
		this.insAFirstName = insAFirstName;
	}

	public String getInsEMiddleName() {
		return this.insEMiddleName;
	}

	public void setInsEMiddleName(String insEMiddleName) {
		this.insEMiddleName = insEMiddleName;
	}

	public String getInsAMiddleName() {
		return this.insAMiddleName;
	}

	public void setInsAMiddleName(String insAMiddleName) {
		this.insAMiddleName = insAMiddleName;
	}

	public String getInsELastName() {
		return this.insELastName;
	}

	public void setInsELastName(String insELastName) {
		this.insELastName = insELastName;
	}

	public String getInsALastName() {
		return this.insALastName;
	}

	public void setInsALastName(String insALastName) {
		this.insALastName = insALastName;
	}

	public String getInsCompanyName() {
		return this.insCompanyName;
	}

	public void setInsCompanyName(String insCompanyName) {
		this.insCompanyName = insCompanyName;
	}

	public String getInsCompanyAddr1() {
		return this.insCompanyAddr1;
	}

	public void setInsCompanyAddr1(String insCompanyAddr1) {
		this.insCompanyAddr1 = insCompanyAddr1;
	}

	public String getInsCompanyAddr2() {
		return this.insCompanyAddr2;
	}

	public void setInsCompanyAddr2(String insCompanyAddr2) {
		this.insCompanyAddr2 = insCompanyAddr2;
	}

	public String getInsCompanyAddr3() {
		return this.insCompanyAddr3;
	}

	public void setInsCompanyAddr3(String insCompanyAddr3) {
		this.insCompanyAddr3 = insCompanyAddr3;
	}

	public String getInsEZipCode() {
		return this.insEZipCode;
	}

	public void setInsEZipCode(String insEZipCode) {
		this.insEZipCode = insEZipCode;
	}

	public Integer getInsCtyCode() {
		return this.insCtyCode;
	}

	public void setInsCtyCode(Integer insCtyCode) {
		this.insCtyCode = insCtyCode;
	}

	public String getInsEMobileNo() {
		return this.insEMobileNo;
	}

	public void setInsEMobileNo(String insEMobileNo) {
		this.insEMobileNo = insEMobileNo;
	}

	public String getInsEEmailId() {
		return this.insEEmailId;
	}

	public void setInsEEmailId(String insEEmailId) {
		this.insEEmailId = insEEmailId;
	}

	public Long getInsFaxNo() {
		return this.insFaxNo;
	}

	public void setInsFaxNo(Long insFaxNo) {
		this.insFaxNo = insFaxNo;
	}

	/**
	 * Returns the stored Date itself, so a caller that needs to alter it should work on a copy.
	 */
	public Date getInsDob() {
		return this.insDob;
	}

	/**
	 * No check is made that the date lies in the past or before any other date field.
	 */
	public void setInsDob(Date insDob) {
		this.insDob = insDob;
	}

	public String getInsPlaceOfBirth() {
		return this.insPlaceOfBirth;
	}

	public void setInsPlaceOfBirth(String insPlaceOfBirth) {
		this.insPlaceOfBirth = insPlaceOfBirth;
	}

	public Short getInsNationality() {
		return this.insNationality;
	}

	public void setInsNationality(Short insNationality) {
		this.insNationality = insNationality;
	}

	public Short getInsOcCode() {
		return this.insOcCode;
	}

	public void setInsOcCode(Short insOcCode) {
		this.insOcCode = insOcCode;
	}

	public String getInsBusiness() {
		return this.insBusiness;
	}

	public void setInsBusiness(String insBusiness) {
		this.insBusiness = insBusiness;
	}

	public String getInsEPassportNo() {
		return this.insEPassportNo;
	}

	public void setInsEPassportNo(String insEPassportNo) {
		this.insEPassportNo = insEPassportNo;
	}

	public String getInsECoRegnNo() {
		return this.insECoRegnNo;
	}

	public void setInsECoRegnNo(String insECoRegnNo) {
		this.insECoRegnNo = insECoRegnNo;
	}

	public Integer getInsIntAccExecCode() {
		return this.insIntAccExecCode;
	}

	public void setInsIntAccExecCode(Integer insIntAccExecCode) {
		this.insIntAccExecCode = insIntAccExecCode;
	}

	public Integer getInsExtAccExecCode() {
		return this.insExtAccExecCode;
	}

	public void setInsExtAccExecCode(Integer insExtAccExecCode) {
		this.insExtAccExecCode = insExtAccExecCode;
	}

	public String getInsEPhoneNo() {
		return this.insEPhoneNo;
	}

	public void setInsEPhoneNo(String insEPhoneNo) {
		this.insEPhoneNo = insEPhoneNo;
	}

	public String getInsWayNo() {
		return this.insWayNo;
	}

	public void setInsWayNo(String insWayNo) {
		this.insWayNo = insWayNo;
	}

	public String getInsBldgNo() {
		return this.insBldgNo;
	}

	public void setInsBldgNo(String insBldgNo) {
		this.insBldgNo = insBldgNo;
	}

	public Short getInsCountry() {
		return this.insCountry;
	}

	public void setInsCountry(Short insCountry) {
		this.insCountry = insCountry;
	}

	public String getInsAffinityRefNo() {
		return this.insAffinityRefNo;
	}

	public void setInsAffinityRefNo(String insAffinityRefNo) {
		this.insAffinityRefNo = insAffinityRefNo;
	}

	public String getInsCustomerType() {
		return this.insCustomerType;
	}

	public void setInsCustomerType(String insCustomerType) {
		this.insCustomerType = insCustomerType;
	}

	public String getInsExcComModes() {
		return this.insExcComModes;
	}

	public void setInsExcComModes(String insExcComModes) {
		this.insExcComModes = insExcComModes;
	}

	public String getInsLegalForm() {
		return this.insLegalForm;
	}

	public void setInsLegalForm(String insLegalForm) {
		this.insLegalForm = insLegalForm;
	}

	public Date getInsDtEstablishment() {
		return this.insDtEstablishment;
	}

	public void setInsDtEstablishment(Date insDtEstablishment) {
		this.insDtEstablishment = insDtEstablishment;
	}

	public String getInsPlaceEstablishment() {
		return this.insPlaceEstablishment;
	}

	public void setInsPlaceEstablishment(String insPlaceEstablishment) {
		this.insPlaceEstablishment = insPlaceEstablishment;
	}

	public Integer getInsRegulatoryBody() {
		return this.insRegulatoryBody;
	}

	public void setInsRegulatoryBody(Integer insRegulatoryBody) {
		this.insRegulatoryBody = insRegulatoryBody;
	}

	public Integer getInsExternalAuditor() {
		return this.insExternalAuditor;
	}

	public void setInsExternalAuditor(Integer insExternalAuditor) {
		this.insExternalAuditor = insExternalAuditor;
	}

	public Date getInsDtCollectionKyc() {
		return this.insDtCollectionKyc;
	}

	public void setInsDtCollectionKyc(Date insDtCollectionKyc) {
		this.insDtCollectionKyc = insDtCollectionKyc;
	}

	public Date getInsExpiryDate() {
		return this.insExpiryDate;
	}

	/**
	 * Overwrites any earlier expiry date; a null argument clears it.
	 */
	public void setInsExpiryDate(Date insExpiryDate) {
		this.insExpiryDate = insExpiryDate;
	}

	public String getInsSuspendCustomer() {
		return this.insSuspendCustomer;
	}

	public void setInsSuspendCustomer(String insSuspendCustomer) {
		this.insSuspendCustomer = insSuspendCustomer;
	}
 
	/**
	 * Null is returned when no channel was ever set, so unboxing the result to int needs a null
	 * check.
	 */
	public Integer getInsDistributionChnl() {
		return this.insDistributionChnl;
	}

	public void setInsDistributionChnl(Integer insDistributionChnl) {
		this.insDistributionChnl = insDistributionChnl;
	}

	public Short getInsSourceOfCust() {
		return this.insSourceOfCust;
	}

	public void setInsSourceOfCust(Short insSourceOfCust) {
		this.insSourceOfCust = insSourceOfCust;
	}

	public Integer getInsBrCode() {
		return this.insBrCode;
	}

	public void setInsBrCode(Integer insBrCode) {
		this.insBrCode = insBrCode;
	}

	public Long getInsAgentCode() {
		return this.insAgentCode;
	}

	public void setInsAgentCode(Long insAgentCode) {
		this.insAgentCode = insAgentCode;
	}

	/**
	 * May be null even when insInsuredCode is set, since the two are filled separately.
	 */
	public Long getInsCustomerId() {
		return this.insCustomerId;
	}

	public void setInsCustomerId(Long insCustomerId) {
		this.insCustomerId = insCustomerId;
	}

	public Integer getInsRegCode() {
		return this.insRegCode;
	}

	public void setInsRegCode(Integer insRegCode) {
		this.insRegCode = insRegCode;
	}

	public Integer getInsLocCode() {
		return this.insLocCode;
	}

	public void setInsLocCode(Integer insLocCode) {
		this.insLocCode = insLocCode;
	}

	public Short getInsIdTypCode() {
		return this.insIdTypCode;
	}

	public void setInsIdTypCode(Short insIdTypCode) {
		this.insIdTypCode = insIdTypCode;
	}

	public String getInsIdNo() {
		return this.insIdNo;
	}

	/**
	 * Stored without regard to insIdTypCode; the pairing of number and type is not validated here.
	 */
	public void setInsIdNo(String insIdNo) {
		this.insIdNo = insIdNo;
	}

	public Long getInsMarketingFee() {
		return this.insMarketingFee;
	}

	public void setInsMarketingFee(Long insMarketingFee) {
		this.insMarketingFee = insMarketingFee;
	}

	public String getInsEAddress() {
		return this.insEAddress;
	}

	public void setInsEAddress(String insEAddress) {
		this.insEAddress = insEAddress;
	}

	public String getInsAAddress() {
		return this.insAAddress;
	}

	public void setInsAAddress(String insAAddress) {
		this.insAAddress = insAAddress;
	}

	public String getInsHintQuestion() {
		return this.insHintQuestion;
	}

	public void setInsHintQuestion(String insHintQuestion) {
		this.insHintQuestion = insHintQuestion;
	}

	public String getInsHintAnswer() {
		return this.insHintAnswer;
	}

	public void setInsHintAnswer(String insHintAnswer) {
		this.insHintAnswer = insHintAnswer;
	}

	public String getInsPassword() {
		return this.insPassword;
	}

	public void setInsPassword(String insPassword) {
		this.insPassword = insPassword;
	}

	public Integer getInsStatus() {
		return this.insStatus;
	}

	/**
	 * Any Integer, including null, is stored; no status transitions are checked.
	 */
	public void setInsStatus(Integer insStatus) {
		this.insStatus = insStatus;
	}

	public String getInsEFullName() {
		return this.insEFullName;
	}

	/**
	 * Setting the full name does not split it back into first, middle and last parts.
	 */
	public void setInsEFullName(String insEFullName) {
		this.insEFullName = insEFullName;
	}

	public String getInsAFullName() {
		return this.insAFullName;
	}

	public void setInsAFullName(String insAFullName) {
		this.insAFullName = insAFullName;
	}

	public String getInsRemarks() {
		return this.insRemarks;
	}

	public void setInsRemarks(String insRemarks) {
		this.insRemarks = insRemarks;
	}

	public Integer getInsCity() {
		return this.insCity;
	}

	public void setInsCity(Integer insCity) {
		this.insCity = insCity;
	}

	public Integer getInsPreparedBy() {
		return this.insPreparedBy;
	}

	public void setInsPreparedBy(Integer insPreparedBy) {
		this.insPreparedBy = insPreparedBy;
	}

	public Date getInsPreparedDt() {
		return this.insPreparedDt;
	}

	/**
	 * The Date reference is stored as given; nothing here stamps the current time.
	 */
	public void setInsPreparedDt(Date insPreparedDt) {
		this.insPreparedDt = insPreparedDt;
	}

	public Integer getInsModifiedBy() {
		return this.insModifiedBy;
	}

	public void setInsModifiedBy(Integer insModifiedBy) {
		this.insModifiedBy = insModifiedBy;
	}

	public Date getInsModifiedDt() {
		return this.insModifiedDt;
	}

	/**
	 * Not updated automatically by the other setters, so a change to any field leaves this date as
	 * it was.
	 */
	public void setInsModifiedDt(Date insModifiedDt) {
		this.insModifiedDt = insModifiedDt;
	}

	public Long getInsLinkCode() {
		return this.insLinkCode;
	}

	public void setInsLinkCode(Long insLinkCode) {
		this.insLinkCode = insLinkCode;
	}

	public Character getInsSex() {
		return this.insSex;
	}

	/**
	 * Any Character is accepted, including null; no set of allowed letters is checked.
	 */
	public void setInsSex(Character insSex) {
		this.insSex = insSex;
	}

	public Long getInsPostalCode() {
		return this.insPostalCode;
	}

	public void setInsPostalCode(Long insPostalCode) {
		this.insPostalCode = insPostalCode;
	}

	public Long getInsTurnover() {
		return this.insTurnover;
	}

	public void setInsTurnover(Long insTurnover) {
		this.insTurnover = insTurnover;
	}

	public Integer getInsNoOfEmp() {
		return this.insNoOfEmp;
	}

	/**
	 * Zero or negative counts are accepted as given.
	 */
	public void setInsNoOfEmp(Integer insNoOfEmp) {
		this.insNoOfEmp = insNoOfEmp;
	}

	public String getInsVatRegNo() {
		return this.insVatRegNo;
	}

	public void setInsVatRegNo(String insVatRegNo) {
		this.insVatRegNo = insVatRegNo;
	}

	public String getInsNationalId() {
		return this.insNationalId;
	}

	public void setInsNationalId(String insNationalId) {
		this.insNationalId = insNationalId;
	}

	public Date getInsEmiratesIdExpiryDate() {
		return this.insEmiratesIdExpiryDate;
	}

	/**
	 * Passing null clears the stored date; as with every setter, the previous value is simply
	 * overwritten.
	 */
	public void setInsEmiratesIdExpiryDate(Date insEmiratesIdExpiryDate) {
		this.insEmiratesIdExpiryDate = insEmiratesIdExpiryDate;
	}

}
