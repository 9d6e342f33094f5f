package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * The Class AdditionalInsuredInfoVO represents the additional data required for
 * the insured.
 */
public class AdditionalInsuredInfoVO extends BaseVO {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The laws. */
	private String laws;

	/** The affinity ref no. */
	private String affinityRefNo;

	/** The regulatory body. */
	private Integer regulatoryBody;

	/** The date of est. */
	private Date dateOfEst;

	/** The place of est. */
	private String placeOfEst;

	/** The date ofcollection of kyc. */
	private Date dateOfcollectionOfKYC;

	/** The trade license exp date. */
	private Date tradeLicenseExpDate;

	/** The insured status. */
	private Integer insuredStatus;

	/** The remarks. */
	private String remarks;

	/** The fax number. */
	private Long faxNumber;

	/** The website. */
	private String website;

	/** The pay terms. */
	private String payTerms;

	/** The policy id. */
	private Integer policyId;

	/**
	 * The lookup key in getFieldValue must match this spelling exactly, "rsaSpacialIndicator".
	 */
	private Integer rsaSpacialIndicator;

	private Integer specialityType;

	/**
	 * Like the other Integer fields, these are null until set. Callers must check before unboxing.
	 */
	private Integer issueLoc;
	private Integer processingLoc;

	/**
	 * Maps a field name to its current value for name-based access. Every branch is tested with no
	 * early return, but the names are distinct, so at most one matches. Unknown or null names give
	 * null, which cannot be told apart from an unset field. A field added to this class without a
	 * branch here cannot be reached by name. For example, "faxNumber" returns the Long held, while
	 * "FaxNumber" returns null.
	 */
	public Object getFieldValue(final String fieldName) {
		Object fieldValue = null;
		if ("laws".equals(fieldName)) {
			fieldValue = getLaws();
		}
		if ("affinityRefNo".equals(fieldName)) {
			fieldValue = getAffinityRefNo();
		}
		if ("regulatoryBody".equals(fieldName)) {
			fieldValue = getRegulatoryBody();
		}
		if ("dateOfEst".equals(fieldName)) {
			fieldValue = getDateOfEst();
		}
		if ("placeOfEst".equals(fieldName)) {
			fieldValue = getPlaceOfEst();
		}
		// The key keeps the lowercase c of the field name, so "dateOfCollectionOfKYC" does not
		// match.
		if ("dateOfcollectionOfKYC".equals(fieldName)) {
			fieldValue = getDateOfcollectionOfKYC();
		}
		if ("tradeLicenseExpDate".equals(fieldName)) {
			fieldValue = getTradeLicenseExpDate();
		}
		if ("insuredStatus".equals(fieldName)) {
			fieldValue = getInsuredStatus();
		}
		if ("remarks".equals(fieldName)) {
			fieldValue = getRemarks();
		}
		if ("faxNumber".equals(fieldName)) {
			fieldValue = getFaxNumber();
		}
		if ("website".equals(fieldName)) {
			fieldValue = getWebsite();
		}
		if ("payTerms".equals(fieldName)) {
			fieldValue = getPayTerms();
		}
		if ("policyId".equals(fieldName)) {
			fieldValue = getPolicyId();
		}
		if ("rsaSpacialIndicator".equals(fieldName)) {
			fieldValue = getRsaSpacialIndicator();
		}
		if ("specialityType".equals(fieldName)) {
			fieldValue = getSpecialityType();
		}
		if ("issueLoc".equals(fieldName)) {
			fieldValue = getIssueLoc();
		}
		if ("processingLoc".equals(fieldName)) {
			fieldValue = getProcessingLoc();
		}
		return fieldValue;
	}

	/**
	 * @return the issueLoc
	 */
	public Integer getIssueLoc() {
		return issueLoc;
	}

	/**
	 * @param issueLoc
	 *            the issueLoc to set
	 */
	public void setIssueLoc(Integer issueLoc) {
		this.issueLoc = issueLoc;
	}

	/**
	 * @return the processingLoc
	 */
	public Integer getProcessingLoc() {
		return processingLoc;
	}

	/**
	 * @param processingLoc
	 *            the processingLoc to set
	 */
	public void setProcessingLoc(Integer processingLoc) {
		this.processingLoc = processingLoc;
	}

	/**
	 * Gets the laws.
	 * 
	 * @return the laws
	 */
	public String getLaws() {
		return laws;
	}

	/**
	 * Sets the laws.
	 * 
	 * @param laws
	 *            the laws to set
	 */
	public void setLaws(String laws) {
		this.laws = laws;
	}

	/**
	 * Gets the affinity ref no.
	 * 
	 * @return the affinityRefNo
	 */
	public String getAffinityRefNo() {
		return affinityRefNo;
	}

	/**
	 * Sets the affinity ref no.
	 * 
	 * @param affinityRefNo
	 *            the affinityRefNo to set
	 */
	public void setAffinityRefNo(String affinityRefNo) {
		this.affinityRefNo = affinityRefNo;
	}

	/**
	 * Gets the regulatory body.
	 * 
	 * @return the regulatoryBody
	 */
	public Integer getRegulatoryBody() {
		return regulatoryBody;
	}

	/**
	 * Sets the regulatory body.
	 * 
	 * @param regulatoryBody
	 *            the regulatoryBody to set
	 */
	public void setRegulatoryBody(Integer regulatoryBody) {
		this.regulatoryBody = regulatoryBody;
	}

	/**
	 * Gets the date of est.
	 * 
	 * @return the dateOfEst
	 */
	public Date getDateOfEst() {
		// Returns the stored Date itself, so a caller that mutates it alters this object's state.
		return dateOfEst;
	}

	/**
	 * Sets the date of est.
	 * 
	 * @param dateOfEst
	 *            the dateOfEst to set
	 */
	public void setDateOfEst(Date dateOfEst) {
		// Keeps the caller's Date object rather than a copy, so changing that object afterwards
		// changes this value too. The same holds for the other Date setters.
		this.dateOfEst = dateOfEst;
	}

	/**
	 * Gets the place of est.
	 * 
	 * @return the placeOfEst
	 */
	public String getPlaceOfEst() {
		return placeOfEst;
	}

	/**
	 * Sets the place of est.
	 * 
	 * @param placeOfEst
	 *            the placeOfEst to set
	 */
	public void setPlaceOfEst(String placeOfEst) {
		this.placeOfEst = placeOfEst;
	}

	/**
	 * Gets the date ofcollection of kyc.
	 * 
	 * @return the dateOfcollectionOfKYC
	 */
	public Date getDateOfcollectionOfKYC() {
		return dateOfcollectionOfKYC;
	}

	/**
	 * Sets the date ofcollection of kyc.
	 * 
	 * @param dateOfcollectionOfKYC
	 *            the dateOfcollectionOfKYC to set
	 */
	public void setDateOfcollectionOfKYC(Date dateOfcollectionOfKYC) {
		this.dateOfcollectionOfKYC = dateOfcollectionOfKYC;
	}

	/**
	 * Gets the trade license exp date.
	 * 
	 * @return the tradeLicenseExpDate
	 */
	public Date getTradeLicenseExpDate() {
		return tradeLicenseExpDate;
	}

	/**
	 * Sets the trade license exp date.
	 * 
	 * @param tradeLicenseExpDate
	 *            the tradeLicenseExpDate to set
	 */
	public void setTradeLicenseExpDate(Date tradeLicenseExpDate) {
		this.tradeLicenseExpDate = tradeLicenseExpDate;
	}

	/**
	 * Gets the insured status.
	 * 
	 * @return the insuredStatus
	 */
	public Integer getInsuredStatus() {
		return insuredStatus;
	}

	/**
	 * Sets the insured status.
	 * 
	 * @param insuredStatus
	 *            the insuredStatus to set
	 */
	public void setInsuredStatus(Integer insuredStatus) {
		this.insuredStatus = insuredStatus;
	}

	/**
	 * Gets the remarks.
	 * 
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * Sets the remarks.
	 * 
	 * @param remarks
	 *            the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Gets the fax number.
	 * 
	 * @return the faxNumber
	 */
	public Long getFaxNumber() {
		return faxNumber;
	}

	/**
	 * Sets the fax number.
	 * 
	 * @param faxNumber
	 *            the faxNumber to set
	 */
	public void setFaxNumber(Long faxNumber) {
		// Held as a Long, so a number entered with leading zeros loses them, and a number beyond
		// the Long range cannot be stored.
		this.faxNumber = faxNumber;
	}

	/**
	 * Gets the website.
	 * 
	 * @return the website
	 */
	public String getWebsite() {
		return website;
	}

	/**
	 * Sets the website.
	 * 
	 * @param website
	 *            the website to set
	 */
	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * Gets the pay terms.
	 * 
	 * @return the payTerms
	 */
	public String getPayTerms() {
		return payTerms;
	}

	/**
	 * Sets the pay terms.
	 * 
	 * @param payTerms
	 *            the payTerms to set
	 */
	public void setPayTerms(String payTerms) {
		this.payTerms = payTerms;
	}

	/**
	 * Gets the policy id.
	 * 
	 * @return the policyId
	 */
	public Integer getPolicyId() {
		return policyId;
	}

	/**
	 * Sets the policy id.
	 * 
	 * @param policyId
	 *            the policyId to set
	 */
	public void setPolicyId(Integer policyId) {
		this.policyId = policyId;
	}

	/**
	 * @return the rsaSpacialIndicator
	 */
	public Integer getRsaSpacialIndicator() {
		return rsaSpacialIndicator;
	}

	/**
	 * @param rsaSpacialIndicator
	 *            the rsaSpacialIndicator to set
	 */
	public void setRsaSpacialIndicator(Integer rsaSpacialIndicator) {
		this.rsaSpacialIndicator = rsaSpacialIndicator;
	}

	/**
	 * @return the specialityType
	 */
	public Integer getSpecialityType() {
		return specialityType;
	}

	/**
	 * @param specialityType
	 *            the specialityType to set
	 */
	public void setSpecialityType(Integer specialityType) {
		this.specialityType = specialityType;
	}

}
