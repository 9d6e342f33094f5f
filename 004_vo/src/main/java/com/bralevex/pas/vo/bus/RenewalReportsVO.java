/*
 * Carries one renewal record's policy, broker, customer, premium and claim values as a plain
 * holder built on BaseVO. Each getter returns its field and each setter stores its argument, with
 * no checks or conversion. The boxed and object fields (Long, Integer, String, Date, BigDecimal)
 * start as null, while the double and int fields start at 0. Fields may be filled in any order,
 * and no field is computed from another.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holder for renewal data. Every field has package-private access, so code in
 * com.bralevex.pas.vo.bus can read and write fields without the setters. It matches
 * RenewalEmailReportsVO field for field except statusCode, which is an Integer here and a String
 * there. Values cannot be copied between the two classes without converting that field.
 */
public class RenewalReportsVO extends BaseVO {
    /**
     * Fixed serialization identifier. Changing it makes streams written with the old value fail to
     * read back, with an InvalidClassException. RenewalEmailReportsVO uses the same number, which
     * does not clash because serialization also matches on the class name.
     */
    private static final long serialVersionUID = 3400439501815169175L;

    /**
     * Boxed Long, so it is null until set. Assigning it to a long without a null check throws
     * NullPointerException.
     */
    Long renQuotationNo;
    //policy Informations
    Long policyNo;
    /**
     * Boxed, so arithmetic such as policyYear - 1 throws NullPointerException when no year was
     * set.
     */
    Integer policyYear;
    /**
     * Code and description are stored separately, and setting one leaves the other untouched, so
     * callers fill both to keep them matching. The same applies to locationCode/locationDesc,
     * brokerCode/brokerName and classCode/classDesc.
     */
    Integer policyTypeCode;
    String policyTypeDesc;
    
    Integer locationCode;
    String locationDesc;
    Integer brokerCode;
    String brokerName;
    /**
     * These three Long identifiers are independent. Nothing here derives refPolicyId or polEndtId
     * from policyId.
     */
    Long policyId;
    Long refPolicyId;
    Long polEndtId;
    Integer classCode;
    String classDesc;
    /**
     * Date is mutable, and the Date fields are stored and handed out as the same object. A setTime
     * call on a Date taken from a getter, or on one passed to a setter, therefore changes what
     * this object holds. This applies to all four Date fields.
     */
    Date polValidityExpiryDate;
    Date polEffectiveDate;
    Date polExpiryDate;
    /**
     * Integer here but String in RenewalEmailReportsVO. Copying this value there with
     * String.valueOf turns a null into the text "null" rather than a null reference. Copying back
     * with Integer.valueOf throws NumberFormatException for text such as "A1".
     */
    Integer statusCode;
    Integer schemeCode;
    String licencedBy;
    String insuredName;
    Date dateOfBirth;
    /**
     * An Integer, although policyId and the other identifiers above are Long, so values above
     * 2147483647 cannot be stored here.
     */
    Integer customerId;
    String specialty;
    String facRI;
    Integer polAccexecCode;
    /**
     * Primitive doubles start at 0.0 and cannot be null, so an unset premium or outstanding amount
     * reads the same as a real zero. Binary floating point stores 0.1 inexactly, so adding these
     * values can leave small rounding differences that the BigDecimal prmRate does not have.
     */
    double oldTotalPremium;
    double newTotalPremium;
    double osAmount;
    String ppRegion;
    /**
     * Five separate int counters that start at 0. This class never sums them or links them to
     * claimAmount, and it accepts negative values.
     */
    int claimCount;
    int claimCount2;
    int claimCount3;
    int claimCount4;
    int claimCount5;
    double claimAmount;
    String renewalTermTxt;
    Integer polDistributionChnl;
    String scheme;
    String custAddr;
    String poBox;
    String mobileNo;
    String nationality;
    /**
     * Keeps exact decimal digits and is null when unset. equals also compares scale, so 1.0 and
     * 1.00 are unequal, while compareTo returns 0 for them.
     */
    BigDecimal prmRate;
    /**
     * Boxed counters that stay null until set, unlike the int claim counts, which read 0.
     */
    Integer noOfNonRecoverableClmAmt;
    Integer noOfNonRecoverableClm;
    /**
     * Stored apart from statusCode, and nothing here checks that the two agree.
     */
    String statusDesc;
    String reason; 
    Integer claimType;    
       
    public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Integer getPolDistributionChnl() {
        return polDistributionChnl;
    }
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setPolDistributionChnl(Integer polDistributionChnl) {
        this.polDistributionChnl = polDistributionChnl;
    }
    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getCustAddr() {
        return custAddr;
    }

    public void setCustAddr(String custAddr) {
        this.custAddr = custAddr;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public BigDecimal getPrmRate() {
        return prmRate;
    }

    public void setPrmRate(BigDecimal prmRate) {
        this.prmRate = prmRate;
    }

    public Integer getNoOfNonRecoverableClmAmt() {
        return noOfNonRecoverableClmAmt;
    }

    public void setNoOfNonRecoverableClmAmt(Integer noOfNonRecoverableClmAmt) {
        this.noOfNonRecoverableClmAmt = noOfNonRecoverableClmAmt;
    }

    public Integer getNoOfNonRecoverableClm() {
        return noOfNonRecoverableClm;
    }

    public void setNoOfNonRecoverableClm(Integer noOfNonRecoverableClm) {
        this.noOfNonRecoverableClm = noOfNonRecoverableClm;
    }

    public Integer getClaimType() {
        return claimType;
    }

    public void setClaimType(Integer claimType) {
        this.claimType = claimType;
    }

    public Object getFieldValue(String fieldName) {
        return null;
    }

    public Long getRenQuotationNo() {
        return renQuotationNo;
    }

    public void setRenQuotationNo(Long renQuotationNo) {
        this.renQuotationNo = renQuotationNo;
    }

    public Long getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(Long policyNo) {
        this.policyNo = policyNo;
    }

    public Integer getPolicyYear() {
        return policyYear;
    }

    public void setPolicyYear(Integer policyYear) {
        this.policyYear = policyYear;
    }

    public Integer getPolicyTypeCode() {
        return policyTypeCode;
    }

    public void setPolicyTypeCode(Integer policyTypeCode) {
        this.policyTypeCode = policyTypeCode;
    }

    public String getPolicyTypeDesc() {
        return policyTypeDesc;
    }

    public void setPolicyTypeDesc(String policyTypeDesc) {
        this.policyTypeDesc = policyTypeDesc;
    }

    public Integer getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(Integer locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public Integer getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(Integer brokerCode) {
        this.brokerCode = brokerCode;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Long getRefPolicyId() {
        return refPolicyId;
    }

    public void setRefPolicyId(Long refPolicyId) {
        this.refPolicyId = refPolicyId;
    }

    public Long getPolEndtId() {
        return polEndtId;
    }

    public void setPolEndtId(Long polEndtId) {
        this.polEndtId = polEndtId;
    }

    public Integer getClassCode() {
        return classCode;
    }

    public void setClassCode(Integer classCode) {
        this.classCode = classCode;
    }

    public String getClassDesc() {
        return classDesc;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    public Date getPolValidityExpiryDate() {
        return polValidityExpiryDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show
     * through getPolValidityExpiryDate.
     */
    public void setPolValidityExpiryDate(Date polValidityExpiryDate) {
        this.polValidityExpiryDate = polValidityExpiryDate;
    }

    public Date getPolEffectiveDate() {
        return polEffectiveDate;
    }

    public void setPolEffectiveDate(Date polEffectiveDate) {
        this.polEffectiveDate = polEffectiveDate;
    }

    public Date getPolExpiryDate() {
        return polExpiryDate;
    }

    public void setPolExpiryDate(Date polExpiryDate) {
        this.polExpiryDate = polExpiryDate;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * Accepts null. Compare codes with equals rather than ==, because two equal Integer values
     * above 127 are not guaranteed to be the same object.
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(Integer schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getLicencedBy() {
        return licencedBy;
    }

    public void setLicencedBy(String licencedBy) {
        this.licencedBy = licencedBy;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getFacRI() {
        return facRI;
    }

    public void setFacRI(String facRI) {
        this.facRI = facRI;
    }

    public Integer getPolAccexecCode() {
        return polAccexecCode;
    }

    public void setPolAccexecCode(Integer polAccexecCode) {
        this.polAccexecCode = polAccexecCode;
    }

    /**
     * Returns 0.0 rather than null when no premium was set, because the field is a primitive.
     */
    public double getOldTotalPremium() {
        return oldTotalPremium;
    }

    public void setOldTotalPremium(double oldTotalPremium) {
        this.oldTotalPremium = oldTotalPremium;
    }

    public double getNewTotalPremium() {
        return newTotalPremium;
    }

    public void setNewTotalPremium(double newTotalPremium) {
        this.newTotalPremium = newTotalPremium;
    }

    public double getOsAmount() {
        return osAmount;
    }

    public void setOsAmount(double osAmount) {
        this.osAmount = osAmount;
    }

    public String getPpRegion() {
        return ppRegion;
    }

    public void setPpRegion(String ppRegion) {
        this.ppRegion = ppRegion;
    }

    public int getClaimCount() {
        return claimCount;
    }

    /**
     * Takes any int, including negatives, without a range check.
     */
    public void setClaimCount(int claimCount) {
        this.claimCount = claimCount;
    }

    public int getClaimCount2() {
        return claimCount2;
    }

    public void setClaimCount2(int claimCount2) {
        this.claimCount2 = claimCount2;
    }

    public int getClaimCount3() {
        return claimCount3;
    }

    public void setClaimCount3(int claimCount3) {
        this.claimCount3 = claimCount3;
    }

    public int getClaimCount4() {
        return claimCount4;
    }

    public void setClaimCount4(int claimCount4) {
        this.claimCount4 = claimCount4;
    }

    public int getClaimCount5() {
        return claimCount5;
    }

    public void setClaimCount5(int claimCount5) {
        this.claimCount5 = claimCount5;
    }

    public double getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(double claimAmount) {
        this.claimAmount = claimAmount;
    }

    public String getRenewalTermTxt() {
        return renewalTermTxt;
    }

    public void setRenewalTermTxt(String renewalTermTxt) {
        this.renewalTermTxt = renewalTermTxt;
    }

}
