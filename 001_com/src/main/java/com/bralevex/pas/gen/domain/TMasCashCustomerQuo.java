/*
 * Carries one customer record of a quote or policy and adapts it to the generic wrapper contract
 * of POJOWrapper. The csh accessors read and write the fields directly. The generic accessors
 * (POJO id, endorsement id, validity dates, prepared and modified by and date) route to the same
 * fields, so a value written through either path is seen through the other. Two generic setters,
 * status and endorsement number, keep nothing. The validity start date goes into the key object,
 * which must be set first.
 */
package com.bralevex.pas.gen.domain;

import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Customer details of a quote or policy (T_MAS_CASH_CUSTOMER, or T_MAS_CASH_CUSTOMER_QUO for quotes),
 * keyed by policy id and validity start date. The generic wrapper accessors map onto the csh-prefixed fields.
 */
public class TMasCashCustomerQuo extends POJOWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key holds the validity start date. getId, getPOJOId and getPOJOWrapperId all return this
	 * same object, and the three id setters all replace it.
	 */
	private TMasCashCustomerQuoId id;
	/**
	 * cshCustomerId and cshInsuredId are separate Long fields, and nothing here copies one into
	 * the other.
	 */
	private Long cshCustomerId;
	private Byte cshNameTitle;
	/**
	 * Most text items come in pairs with A and E prefixes, each stored and set independently, so
	 * setting one leaves its partner unchanged.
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
	/**
	 * cshAAddress2 has no E partner, and the zip code below exists only with the E prefix, so
	 * those two items are single fields.
	 */
	private String cshAAddress2;
	private String cshAAddress3;
	private String cshEAddress3;
	private String cshAAddress4;
	private String cshEAddress4;
	private String cshAAddress5;
	private String cshEAddress5;
	private String cshEZipCode;
	private String cshAEmailId;
	private String cshEEmailId;
	/**
	 * cshFaxNo is a Long, unlike the String phone, telex and GSM numbers, so it holds only digits
	 * and drops any leading zero.
	 */
	private Long cshFaxNo;
	private String cshATelexNo;
	private String cshETelexNo;
	private String cshAPhoneNo;
	private String cshEPhoneNo;
	private String cshAGsmNo;
	private String cshEGsmNo;
	/**
	 * cshNationality, cshOcCode and cshCcgCode are Short, so each holds a value from -32768 to
	 * 32767, or null.
	 */
	private Short cshNationality;
	private Short cshOcCode;
	private Short cshCcgCode;
	private String cshACoRegnNo;
	private String cshECoRegnNo;
	private String cshAPassportNo;
	private String cshEPassportNo;
	private String cshAIdCardNo;
	private String cshEIdCardNo;
	private String cshAVisaNo;
	private String cshEVisaNo;
	/**
	 * cshUserId is separate from cshPreparedBy and cshModifiedBy, and no generic setter writes it.
	 */
	private Integer cshUserId;
	/**
	 * Also written by setValidityExpiryDate, so the two setters overwrite each other and the last
	 * call wins.
	 */
	private Date cshValidityExpiryDate;
	private Integer cshCtyCode;
	private Integer cshRegCode;
	private Integer cshLocCode;
	private BigDecimal cshTotAccCode;
	private Long cshInsuredId;
	/**
	 * Written both by setCshEndtId and by the generic setEndtId, and the last call wins.
	 */
	private Long cshEndtId;
	private Short cshCutCode;
	/**
	 * cshPreparedBy and cshModifiedBy are reachable through both the csh accessors and the generic
	 * getPreparedBy, setPreparedBy, getModifiedBy and setModifiedBy.
	 */
	private Integer cshPreparedBy;
	/**
	 * Three setters write this one field: setCshPreparedDt, setPreparedDt and setPreparedDate.
	 * Likewise, three getters read it.
	 */
	private Date cshPreparedDt;
	private Integer cshModifiedBy;
	private Date cshModifiedDt;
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
	 * cshDtEstablishment and cshDob are stored as given, with no check against each other or
	 * against the current date.
	 */
	private Date cshDtEstablishment;
	private String cshPlaceEstablishment;
	private Integer cshRegulatoryBody;
	private Integer cshExternalAuditor;
	private Short cshSourceOfCust;
	/**
	 * cshMarketingFee is a Long and so holds whole numbers only, while the loss amount and loss
	 * ratio below are BigDecimal.
	 */
	private Long cshMarketingFee;
	private Date cshDob;
	private String cshPob;
	private String cshAffinityRefNo;
	private Integer cshEcmCode;
	private Short cshIdTypCode;
	private String cshIdNo;
	private Integer cshCity;
	private Integer cshCountry;
	/**
	 * cshSex holds one Character or null, and the setter does not check the value.
	 */
	private Character cshSex;
	private Integer cshBusType;
	private String cshDueDilligence;
	/**
	 * BigDecimal equality counts scale, so 0.5 and 0.50 differ when compared with equals.
	 */
	private BigDecimal cshLossRatio;
	private BigDecimal cshLossAmt;
	private Long cshTurnover;
	private Integer cshNoOfEmp;
	private Integer cshRoyaltyTypCode;

	/**
	 * Sets nothing, so id starts null and setValidityStartDate has no effect until a key is
	 * assigned.
	 */
	public TMasCashCustomerQuo() {
	}

	/**
	 * Returns the stored key itself, so changing its fields changes this record's identity in
	 * place.
	 */
	public TMasCashCustomerQuoId getId() {
		return this.id;
	}

	public void setId(TMasCashCustomerQuoId id) {
		this.id = id;
	}

	public Long getCshCustomerId() {
		return this.cshCustomerId;
	}

	public void setCshCustomerId(Long cshCustomerId) {
		this.cshCustomerId = cshCustomerId;
	}

	public Byte getCshNameTitle() {
		return this.cshNameTitle;
	}

	public void setCshNameTitle(Byte cshNameTitle) {
		this.cshNameTitle = cshNameTitle;
	}

	public String getCshASurnameTribe() {
		return this.cshASurnameTribe;
	}

	public void setCshASurnameTribe(String cshASurnameTribe) {
		this.cshASurnameTribe = cshASurnameTribe;
	}

	public String getCshESurnameTribe() {
		return this.cshESurnameTribe;
	}

	public void setCshESurnameTribe(String cshESurnameTribe) {
		this.cshESurnameTribe = cshESurnameTribe;
	}

	public String getCshAName1() {
		return this.cshAName1;
	}

	public void setCshAName1(String cshAName1) {
		this.cshAName1 = cshAName1;
	}

	public String getCshEName1() {
		return this.cshEName1;
	}

	public void setCshEName1(String cshEName1) {
		this.cshEName1 = cshEName1;
	}

	public String getCshAName2() {
		return this.cshAName2;
	}

	public void setCshAName2(String cshAName2) {
		this.cshAName2 = cshAName2;
	}

	public String getCshEName2() {
		return this.cshEName2;
	}

	public void setCshEName2(String cshEName2) {
		this.cshEName2 = cshEName2;
	}

	public String getCshAName3() {
		return this.cshAName3;
	}

	public void setCshAName3(String cshAName3) {
		this.cshAName3 = cshAName3;
	}

	public String getCshEName3() {
		return this.cshEName3;
	}

	public void setCshEName3(String cshEName3) {
		this.cshEName3 = cshEName3;
	}

	public String getCshAName4() {
		return this.cshAName4;
	}

	public void setCshAName4(String cshAName4) {
		this.cshAName4 = cshAName4;
	}

	public String getCshEName4() {
		return this.cshEName4;
	}

	public void setCshEName4(String cshEName4) {
		this.cshEName4 = cshEName4;
	}

	public String getCshAName5() {
		return this.cshAName5;
	}

	public void setCshAName5(String cshAName5) {
		this.cshAName5 = cshAName5;
	}

	public String getCshEName5() {
		return this.cshEName5;
	}

	public void setCshEName5(String cshEName5) {
		this.cshEName5 = cshEName5;
	}

	public String getCshAAddress1() {
		return this.cshAAddress1;
	}

	public void setCshAAddress1(String cshAAddress1) {
		this.cshAAddress1 = cshAAddress1;
	}

	public String getCshEAddress1() {
		return this.cshEAddress1;
	}

	public void setCshEAddress1(String cshEAddress1) {
		this.cshEAddress1 = cshEAddress1;
	}

	public String getCshAAddress2() {
		return this.cshAAddress2;
	}

	public void setCshAAddress2(String cshAAddress2) {
		this.cshAAddress2 = cshAAddress2;
	}

	public String getCshAAddress3() {
		return this.cshAAddress3;
	}

	public void setCshAAddress3(String cshAAddress3) {
		this.cshAAddress3 = cshAAddress3;
	}

	public String getCshEAddress3() {
		return this.cshEAddress3;
	}

	public void setCshEAddress3(String cshEAddress3) {
		this.cshEAddress3 = cshEAddress3;
	}

	public String getCshAAddress4() {
		return this.cshAAddress4;
	}

	public void setCshAAddress4(String cshAAddress4) {
		this.cshAAddress4 = cshAAddress4;
	}

	public String getCshEAddress4() {
		return this.cshEAddress4;
	}

	public void setCshEAddress4(String cshEAddress4) {
		this.cshEAddress4 = cshEAddress4;
	}

	public String getCshAAddress5() {
		return this.cshAAddress5;
	}

	public void setCshAAddress5(String cshAAddress5) {
		this.cshAAddress5 = cshAAddress5;
	}

	public String getCshEAddress5() {
		return this.cshEAddress5;
	}

	public void setCshEAddress5(String cshEAddress5) {
		this.cshEAddress5 = cshEAddress5;
	}

	public String getCshEZipCode() {
		return this.cshEZipCode;
	}

	public void setCshEZipCode(String cshEZipCode) {
		this.cshEZipCode = cshEZipCode;
	}

	public String getCshAEmailId() {
		return this.cshAEmailId;
	}

	public void setCshAEmailId(String cshAEmailId) {
		this.cshAEmailId = cshAEmailId;
	}

	public String getCshEEmailId() {
		return this.cshEEmailId;
	}

	public void setCshEEmailId(String cshEEmailId) {
		this.cshEEmailId = cshEEmailId;
	}

	public Long getCshFaxNo() {
		return this.cshFaxNo;
	}

	public void setCshFaxNo(Long cshFaxNo) {
		this.cshFaxNo = cshFaxNo;
	}

	public String getCshATelexNo() {
		return this.cshATelexNo;
	}

	public void setCshATelexNo(String cshATelexNo) {
		this.cshATelexNo = cshATelexNo;
	}

	public String getCshETelexNo() {
		return this.cshETelexNo;
	}

	public void setCshETelexNo(String cshETelexNo) {
		this.cshETelexNo = cshETelexNo;
	}

	public String getCshAPhoneNo() {
		return this.cshAPhoneNo;
	}

	public void setCshAPhoneNo(String cshAPhoneNo) {
		this.cshAPhoneNo = cshAPhoneNo;
	}

	public String getCshEPhoneNo() {
		return this.cshEPhoneNo;
	}

	public void setCshEPhoneNo(String cshEPhoneNo) {
		this.cshEPhoneNo = cshEPhoneNo;
	}

	public String getCshAGsmNo() {
		return this.cshAGsmNo;
	}

	public void setCshAGsmNo(String cshAGsmNo) {
		this.cshAGsmNo = cshAGsmNo;
	}

	public String getCshEGsmNo() {
		return this.cshEGsmNo;
	}

	public void setCshEGsmNo(String cshEGsmNo) {
		this.cshEGsmNo = cshEGsmNo;
	}

	public Short getCshNationality() {
		return this.cshNationality;
	}

	public void setCshNationality(Short cshNationality) {
		this.cshNationality = cshNationality;
	}

	public Short getCshOcCode() {
		return this.cshOcCode;
	}

	public void setCshOcCode(Short cshOcCode) {
		this.cshOcCode = cshOcCode;
	}

	public Short getCshCcgCode() {
		return this.cshCcgCode;
	}

	public void setCshCcgCode(Short cshCcgCode) {
		this.cshCcgCode = cshCcgCode;
	}

	public String getCshACoRegnNo() {
		return this.cshACoRegnNo;
	}

	public void setCshACoRegnNo(String cshACoRegnNo) {
		this.cshACoRegnNo = cshACoRegnNo;
	}

	public String getCshECoRegnNo() {
		return this.cshECoRegnNo;
	}

	public void setCshECoRegnNo(String cshECoRegnNo) {
		this.cshECoRegnNo = cshECoRegnNo;
	}

	public String getCshAPassportNo() {
		return this.cshAPassportNo;
	}

	public void setCshAPassportNo(String cshAPassportNo) {
		this.cshAPassportNo = cshAPassportNo;
	}

	public String getCshEPassportNo() {
		return this.cshEPassportNo;
	}

	public void setCshEPassportNo(String cshEPassportNo) {
		this.cshEPassportNo = cshEPassportNo;
	}

	public String getCshAIdCardNo() {
		return this.cshAIdCardNo;
	}

	public void setCshAIdCardNo(String cshAIdCardNo) {
		this.cshAIdCardNo = cshAIdCardNo;
	}

	public String getCshEIdCardNo() {
		return this.cshEIdCardNo;
	}

	public void setCshEIdCardNo(String cshEIdCardNo) {
		this.cshEIdCardNo = cshEIdCardNo;
	}

	public String getCshAVisaNo() {
		return this.cshAVisaNo;
	}

	public void setCshAVisaNo(String cshAVisaNo) {
		this.cshAVisaNo = cshAVisaNo;
	}

	public String getCshEVisaNo() {
		return this.cshEVisaNo;
	}

	public void setCshEVisaNo(String cshEVisaNo) {
		this.cshEVisaNo = cshEVisaNo;
	}

	public Integer getCshUserId() {
		return this.cshUserId;
	}

	public void setCshUserId(Integer cshUserId) {
		this.cshUserId = cshUserId;
	}

	/**
	 * Returns the stored Date object, not a copy, so editing it changes this record.
	 */
	public Date getCshValidityExpiryDate() {
		return this.cshValidityExpiryDate;
	}

	public void setCshValidityExpiryDate(Date cshValidityExpiryDate) {
		this.cshValidityExpiryDate = cshValidityExpiryDate;
	}

	public Integer getCshCtyCode() {
		return this.cshCtyCode;
	}

	public void setCshCtyCode(Integer cshCtyCode) {
		this.cshCtyCode = cshCtyCode;
	}

	public Integer getCshRegCode() {
		return this.cshRegCode;
	}

	public void setCshRegCode(Integer cshRegCode) {
		this.cshRegCode = cshRegCode;
	}

	public Integer getCshLocCode() {
		return this.cshLocCode;
	}

	public void setCshLocCode(Integer cshLocCode) {
		this.cshLocCode = cshLocCode;
	}

	public BigDecimal getCshTotAccCode() {
		return this.cshTotAccCode;
	}

	public void setCshTotAccCode(BigDecimal cshTotAccCode) {
		this.cshTotAccCode = cshTotAccCode;
	}

	public Long getCshInsuredId() {
		return this.cshInsuredId;
	}

	public void setCshInsuredId(Long cshInsuredId) {
		this.cshInsuredId = cshInsuredId;
	}

	public Long getCshEndtId() {
		return this.cshEndtId;
	}

	public void setCshEndtId(Long cshEndtId) {
		this.cshEndtId = cshEndtId;
	}

	public Short getCshCutCode() {
		return this.cshCutCode;
	}

	public void setCshCutCode(Short cshCutCode) {
		this.cshCutCode = cshCutCode;
	}

	public Integer getCshPreparedBy() {
		return this.cshPreparedBy;
	}

	public void setCshPreparedBy(Integer cshPreparedBy) {
		this.cshPreparedBy = cshPreparedBy;
	}

	public Date getCshPreparedDt() {
		return this.cshPreparedDt;
	}

	public void setCshPreparedDt(Date cshPreparedDt) {
		this.cshPreparedDt = cshPreparedDt;
	}

	public Integer getCshModifiedBy() {
		return this.cshModifiedBy;
	}

	public void setCshModifiedBy(Integer cshModifiedBy) {
		this.cshModifiedBy = cshModifiedBy;
	}

	public Date getCshModifiedDt() {
		return this.cshModifiedDt;
	}

	public void setCshModifiedDt(Date cshModifiedDt) {
		this.cshModifiedDt = cshModifiedDt;
	}

	public String getCshBusiness() {
		return this.cshBusiness;
	}

	public void setCshBusiness(String cshBusiness) {
		this.cshBusiness = cshBusiness;
	}

	public String getCshCustType() {
		return this.cshCustType;
	}

	public void setCshCustType(String cshCustType) {
		this.cshCustType = cshCustType;
	}

	public String getCshPoboxNo() {
		return this.cshPoboxNo;
	}

	public void setCshPoboxNo(String cshPoboxNo) {
		this.cshPoboxNo = cshPoboxNo;
	}

	public String getCshTerritory() {
		return this.cshTerritory;
	}

	public void setCshTerritory(String cshTerritory) {
		this.cshTerritory = cshTerritory;
	}

	public String getCshLaws() {
		return this.cshLaws;
	}

	public void setCshLaws(String cshLaws) {
		this.cshLaws = cshLaws;
	}

	public String getCshCompanyName() {
		return this.cshCompanyName;
	}

	public void setCshCompanyName(String cshCompanyName) {
		this.cshCompanyName = cshCompanyName;
	}

	public String getCshCompanyAddr1() {
		return this.cshCompanyAddr1;
	}

	public void setCshCompanyAddr1(String cshCompanyAddr1) {
		this.cshCompanyAddr1 = cshCompanyAddr1;
	}

	public Integer getCshIntAccExecCode() {
		return this.cshIntAccExecCode;
	}

	public void setCshIntAccExecCode(Integer cshIntAccExecCode) {
		this.cshIntAccExecCode = cshIntAccExecCode;
	}

	public Integer getCshExtAccExecCode() {
		return this.cshExtAccExecCode;
	}

	public void setCshExtAccExecCode(Integer cshExtAccExecCode) {
		this.cshExtAccExecCode = cshExtAccExecCode;
	}

	public String getCshLegalForm() {
		return this.cshLegalForm;
	}

	public void setCshLegalForm(String cshLegalForm) {
		this.cshLegalForm = cshLegalForm;
	}

	public Date getCshDtEstablishment() {
		return this.cshDtEstablishment;
	}

	public void setCshDtEstablishment(Date cshDtEstablishment) {
		this.cshDtEstablishment = cshDtEstablishment;
	}

	public String getCshPlaceEstablishment() {
		return this.cshPlaceEstablishment;
	}

	public void setCshPlaceEstablishment(String cshPlaceEstablishment) {
		this.cshPlaceEstablishment = cshPlaceEstablishment;
	}

	public Integer getCshRegulatoryBody() {
		return this.cshRegulatoryBody;
	}

	public void setCshRegulatoryBody(Integer cshRegulatoryBody) {
		this.cshRegulatoryBody = cshRegulatoryBody;
	}

	public Integer getCshExternalAuditor() {
		return this.cshExternalAuditor;
	}

	public void setCshExternalAuditor(Integer cshExternalAuditor) {
		this.cshExternalAuditor = cshExternalAuditor;
	}

	public Short getCshSourceOfCust() {
		return this.cshSourceOfCust;
	}

	public void setCshSourceOfCust(Short cshSourceOfCust) {
		this.cshSourceOfCust = cshSourceOfCust;
	}

	public Long getCshMarketingFee() {
		return this.cshMarketingFee;
	}

	public void setCshMarketingFee(Long cshMarketingFee) {
		this.cshMarketingFee = cshMarketingFee;
	}

	public Date getCshDob() {
		return this.cshDob;
	}

	public void setCshDob(Date cshDob) {
		this.cshDob = cshDob;
	}

	public String getCshPob() {
		return this.cshPob;
	}

	public void setCshPob(String cshPob) {
		this.cshPob = cshPob;
	}

	public String getCshAffinityRefNo() {
		return this.cshAffinityRefNo;
	}

	public void setCshAffinityRefNo(String cshAffinityRefNo) {
		this.cshAffinityRefNo = cshAffinityRefNo;
	}

	public Integer getCshEcmCode() {
		return this.cshEcmCode;
	}

	public void setCshEcmCode(Integer cshEcmCode) {
		this.cshEcmCode = cshEcmCode;
	}

	public Short getCshIdTypCode() {
		return this.cshIdTypCode;
	}

	public void setCshIdTypCode(Short cshIdTypCode) {
		this.cshIdTypCode = cshIdTypCode;
	}

	public String getCshIdNo() {
		return this.cshIdNo;
	}

	public void setCshIdNo(String cshIdNo) {
		this.cshIdNo = cshIdNo;
	}

	public Integer getCshCity() {
		return this.cshCity;
	}

	public void setCshCity(Integer cshCity) {
		this.cshCity = cshCity;
	}

	public Integer getCshCountry() {
		return this.cshCountry;
	}

	public void setCshCountry(Integer cshCountry) {
		this.cshCountry = cshCountry;
	}

	public Character getCshSex() {
		return this.cshSex;
	}

	public void setCshSex(Character cshSex) {
		this.cshSex = cshSex;
	}

	public Integer getCshBusType() {
		return this.cshBusType;
	}

	public void setCshBusType(Integer cshBusType) {
		this.cshBusType = cshBusType;
	}

	public String getCshDueDilligence() {
		return this.cshDueDilligence;
	}

	public void setCshDueDilligence(String cshDueDilligence) {
		this.cshDueDilligence = cshDueDilligence;
	}

	public BigDecimal getCshLossRatio() {
		return this.cshLossRatio;
	}

	public void setCshLossRatio(BigDecimal cshLossRatio) {
		this.cshLossRatio = cshLossRatio;
	}

	public BigDecimal getCshLossAmt() {
		return this.cshLossAmt;
	}

	public void setCshLossAmt(BigDecimal cshLossAmt) {
		this.cshLossAmt = cshLossAmt;
	}

	public Long getCshTurnover() {
		return this.cshTurnover;
	}

	public void setCshTurnover(Long cshTurnover) {
		this.cshTurnover = cshTurnover;
	}

	public Integer getCshNoOfEmp() {
		return this.cshNoOfEmp;
	}

	public void setCshNoOfEmp(Integer cshNoOfEmp) {
		this.cshNoOfEmp = cshNoOfEmp;
	}

	public Integer getCshRoyaltyTypCode() {
		return this.cshRoyaltyTypCode;
	}

	public void setCshRoyaltyTypCode(Integer cshRoyaltyTypCode) {
		this.cshRoyaltyTypCode = cshRoyaltyTypCode;
	}

	/**
	 * Returns the same key as getId, typed as POJOId, so generic code can read the identity
	 * without knowing this class.
	 */
	public POJOId getPOJOId() {
		return this.id;
	}

	/**
	 * The cast accepts only a TMasCashCustomerQuoId or null, and any other POJOId type throws
	 * ClassCastException. A null clears the key, after which setValidityStartDate does nothing.
	 */
	public void setPOJOId(POJOId id) {
		this.id = (TMasCashCustomerQuoId) id;
	}

	/**
	 * Returns the same object as getId and getPOJOId, typed for the wrapper contract.
	 */
	public POJOWrapperId getPOJOWrapperId() {
		return this.id;
	}

	/**
	 * Replaces the key under the same cast rule as setPOJOId: null clears it, and any other
	 * POJOWrapperId type throws ClassCastException.
	 */
	public void setPOJOWrapperId(POJOWrapperId id) {
		this.id = (TMasCashCustomerQuoId) id;
	}

	/**
	 * The table has no status column, so there is no status to keep.
	 */
	public void setStatus(int status) {
	}

	/**
	 * Generic name for the endorsement id; it writes cshEndtId, the same field that setCshEndtId
	 * writes.
	 */
	public void setEndtId(Long endtId) {
		this.cshEndtId = endtId;
	}

	/**
	 * The row carries no endorsement number, only the endorsement id.
	 */
	public void setEndtNo(Long endtNo) {
	}

	/**
	 * The validity start date is part of the key: a row that has one keeps it (a mapping onto a
	 * saved row must not make it another row).
	 */
	public void setValidityStartDate(Date validityStartDate) {
		// Nothing happens without a key, so the id must be set before this call. With a key whose
		// start date is null, a given date D is stored. If the key already holds D1, a later D2 is
		// ignored and D1 stays.
		if (this.id != null && this.id.getCshValidityStartDate() == null) {
			this.id.setCshValidityStartDate(validityStartDate);
		}
	}

	/**
	 * Writes the same field as setCshValidityExpiryDate. Unlike the start date, it is overwritten
	 * on every call, including with null.
	 */
	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.cshValidityExpiryDate = validityExpiryDate;
	}

	/**
	 * Writes the same field as setCshPreparedBy, so either name sets the preparer.
	 */
	public void setPreparedBy(Integer preparedBy) {
		this.cshPreparedBy = preparedBy;
	}

	/**
	 * Reads the same value as getCshPreparedBy.
	 */
	public Integer getPreparedBy() {
		return this.cshPreparedBy;
	}

	/**
	 * Shares cshPreparedDt with setCshPreparedDt and setPreparedDate.
	 */
	public void setPreparedDt(Date preparedDt) {
		this.cshPreparedDt = preparedDt;
	}

	/**
	 * Returns the same value as getCshPreparedDt and getPreparedDate.
	 */
	public Date getPreparedDt() {
		return this.cshPreparedDt;
	}

	/**
	 * Writes cshModifiedBy, the field that setCshModifiedBy also writes.
	 */
	public void setModifiedBy(Integer modifiedBy) {
		this.cshModifiedBy = modifiedBy;
	}

	public Integer getModifiedBy() {
		return this.cshModifiedBy;
	}

	/**
	 * Writes cshModifiedDt. Only the prepared date has a Date-named alias; the modified date has
	 * none.
	 */
	public void setModifiedDt(Date modifiedDt) {
		this.cshModifiedDt = modifiedDt;
	}

	public Date getModifiedDt() {
		return this.cshModifiedDt;
	}

	/**
	 * A second alias for the prepared date: it stores into cshPreparedDt exactly as setPreparedDt
	 * does.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.cshPreparedDt = preparedDate;
	}

	/**
	 * Returns cshPreparedDt, the same value as getPreparedDt and getCshPreparedDt.
	 */
	public Date getPreparedDate() {
		return this.cshPreparedDt;
	}
}
