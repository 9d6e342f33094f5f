/*
 * Serializable holder for one claim's details: contact data, vehicle make, model and registration,
 * accident date and description, driver and document fields, repair location, remarks, policy
 * number and prepared date. It has no logic beyond its three constructors and one getter and
 * setter per field. It defines no equals or hashCode, so two instances that hold the same values
 * are still different objects. The policy number is kept as a String, and only the two-argument
 * constructor converts it from a BigDecimal.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnMakeClaim implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized forms stay readable across recompiles, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 9009466590989634052L;

	/**
	 * Primitive, so it reads 0 rather than null until it is set.
	 */
	private long macClaimId;
	private String macInsuredName;
	private BigDecimal macContactNo;
	private String macEmailId;
	private String macAccidentType;
	private String macMRTAForm;
	private String macClaimForm;
	private BigDecimal macMakeCode;
	private BigDecimal macModelCode;
	private String macVehregNo;
	private Date macAccidentDate;
	private String macLossDesc;
	private String macPoliceReport;
	private String macRegcardCopy;
	private String macDriverName;
	private String macDriverLicenseNo;
	private String macDriverLicense;
	private String macRepairLoc;
	private String macClaimRemarks;
	private String macPolicyNo;
	private Date macPreparedDate;
	
	public TTrnMakeClaim() {

	}
	
	/**
	 * Only the claim id and policy number are assigned here; every other field stays null until its setter runs.
	 */
	public TTrnMakeClaim(long macClaimId, BigDecimal macPolicyNo) {
		
		this.macClaimId = macClaimId;
		// toPlainString avoids scientific notation: a BigDecimal of 1E+3 is stored as "1000",
		// where toString would give "1E+3". A null policy number stays null.
		this.macPolicyNo = macPolicyNo == null ? null : macPolicyNo.toPlainString();
	}

	/**
	 * Fills every field except macAccidentType, macMRTAForm, macClaimForm, macDriverName and
	 * macDriverLicenseNo, which stay null until their setters run.
	 */
	public TTrnMakeClaim(long macClaimId, String macInsuredName, BigDecimal macContactNo, String macEmailId,
			BigDecimal macMakeCode, BigDecimal macModelCode, String macVehregNo, Date macAccidentDate,
			String macLossDesc, String macPoliceReport, String macRegcardCopy, String macDriverLicense,
			String macRepairLoc, String macClaimRemarks, String macPolicyNo,Date macPreparedDate) {
		super();
		this.macClaimId = macClaimId;
		this.macInsuredName = macInsuredName;
		this.macContactNo = macContactNo;
		this.macEmailId = macEmailId;
		this.macMakeCode = macMakeCode;
		this.macModelCode = macModelCode;
		this.macVehregNo = macVehregNo;
		this.macAccidentDate = macAccidentDate;
		this.macLossDesc = macLossDesc;
		this.macPoliceReport = macPoliceReport;
		this.macRegcardCopy = macRegcardCopy;
		this.macDriverLicense = macDriverLicense;
		this.macRepairLoc = macRepairLoc;
		this.macClaimRemarks = macClaimRemarks;
		this.macPolicyNo = macPolicyNo;
		this.macPreparedDate = macPreparedDate;
	}

	public long getMacClaimId() {
		return macClaimId;
	}

	/**
	 * Setters store values as given, with no checks, so null, blank or negative values are all
	 * accepted.
	 */
	public void setMacClaimId(long macClaimId) {
		this.macClaimId = macClaimId;
	}

	public String getMacInsuredName() {
		return macInsuredName;
	}

	public void setMacInsuredName(String macInsuredName) {
		this.macInsuredName = macInsuredName;
	}

	/**
	 * Returns the stored BigDecimal itself; BigDecimal is immutable, so callers cannot change the
	 * contact number through this reference.
	 */
	public BigDecimal getMacContactNo() {
		return macContactNo;
	}

	public void setMacContactNo(BigDecimal macContactNo) {
		this.macContactNo = macContactNo;
	}

	public String getMacEmailId() {
		return macEmailId;
	}

	public void setMacEmailId(String macEmailId) {
		this.macEmailId = macEmailId;
	}

	public String getMacAccidentType() {
		return macAccidentType;
	}

	public void setMacAccidentType(String macAccidentType) {
		this.macAccidentType = macAccidentType;
	}

	public String getMacMRTAForm() {
		return macMRTAForm;
	}

	public void setMacMRTAForm(String macMRTAForm) {
		this.macMRTAForm = macMRTAForm;
	}

	public String getMacClaimForm() {
		return macClaimForm;
	}

	public void setMacClaimForm(String macClaimForm) {
		this.macClaimForm = macClaimForm;
	}

	public String getMacDriverName() {
		return macDriverName;
	}

	public void setMacDriverName(String macDriverName) {
		this.macDriverName = macDriverName;
	}

	public String getMacDriverLicenseNo() {
		return macDriverLicenseNo;
	}

	public void setMacDriverLicenseNo(String macDriverLicenseNo) {
		this.macDriverLicenseNo = macDriverLicenseNo;
	}

	public BigDecimal getMacMakeCode() {
		return macMakeCode;
	}

	public void setMacMakeCode(BigDecimal macMakeCode) {
		this.macMakeCode = macMakeCode;
	}

	public BigDecimal getMacModelCode() {
		return macModelCode;
	}

	public void setMacModelCode(BigDecimal macModelCode) {
		this.macModelCode = macModelCode;
	}

	public String getMacVehregNo() {
		return macVehregNo;
	}

	public void setMacVehregNo(String macVehregNo) {
		this.macVehregNo = macVehregNo;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this claim's
	 * accident date.
	 */
	public Date getMacAccidentDate() {
		return macAccidentDate;
	}

	public void setMacAccidentDate(Date macAccidentDate) {
		this.macAccidentDate = macAccidentDate;
	}

	public String getMacLossDesc() {
		return macLossDesc;
	}

	public void setMacLossDesc(String macLossDesc) {
		this.macLossDesc = macLossDesc;
	}

	public String getMacPoliceReport() {
		return macPoliceReport;
	}

	public void setMacPoliceReport(String macPoliceReport) {
		this.macPoliceReport = macPoliceReport;
	}

	public String getMacRegcardCopy() {
		return macRegcardCopy;
	}

	public void setMacRegcardCopy(String macRegcardCopy) {
		this.macRegcardCopy = macRegcardCopy;
	}

	public String getMacDriverLicense() {
		return macDriverLicense;
	}

	public void setMacDriverLicense(String macDriverLicense) {
		this.macDriverLicense = macDriverLicense;
	}

	public String getMacRepairLoc() {
		return macRepairLoc;
	}

	public void setMacRepairLoc(String macRepairLoc) {
		this.macRepairLoc = macRepairLoc;
	}

	public String getMacClaimRemarks() {
		return macClaimRemarks;
	}

	public void setMacClaimRemarks(String macClaimRemarks) {
		this.macClaimRemarks = macClaimRemarks;
	}

	public String getMacPolicyNo() {
		return macPolicyNo;
	}

	/**
	 * Takes the text as it is; no BigDecimal conversion happens here, unlike in the two-argument
	 * constructor.
	 */
	public void setMacPolicyNo(String macPolicyNo) {
		this.macPolicyNo = macPolicyNo;
	}

	public Date getMacPreparedDate() {
		return macPreparedDate;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that Date show through
	 * getMacPreparedDate.
	 */
	public void setMacPreparedDate(Date macPreparedDate) {
		this.macPreparedDate = macPreparedDate;
	}

	

}
