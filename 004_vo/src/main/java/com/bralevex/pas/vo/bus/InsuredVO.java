/*
 * Carries an insured party's details: identifiers, address, names, contact numbers, business and
 * nationality codes, and VAT and Emirates ID data. It also holds the outcome of an insured-match
 * lookup and an error message. As its IFieldValue implementation, getFieldValue maps 24 string
 * keys onto getters for generic access; the remaining fields are reachable only through their
 * accessors. Fields are plain holders with no validation, and only custDetails starts with a
 * value.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.mindtree.ruc.cmn.utils.List;

import java.util.Date;

public class InsuredVO extends BaseVO implements IFieldValue {
	private static final long serialVersionUID = 1L;

	private Long insuredId;// IND_01
	private Long insuredCode;//IND_02
	
	private AddressVO address;// IND_03

	private String name;//IND_04	
	
	private String arabicName;//IND_05

	private String phoneNo;// IND_07

	private String mobileNo;// IND_08

	/**
	 * city, busType and nationality are Integer codes, so null means unset and 0 is a distinct
	 * value.
	 */
	private Integer city;// IND_09
	
	private String emailId;// IND_11

	private Integer busType; //IND_12

	
	private String busDescription;// IND_13
	
	private String tradeLicenseNo;// IND_14

	/**
	 * Boxed Boolean, so null means not set, which is distinct from false.
	 */
	private Boolean updateMaster;
	
	/**
	 * Not reachable through getFieldValue, unlike busType.
	 */
	private Integer polBusType;

	private Long turnover;
	
	private Integer noOfEmployees;
	
	private String firstName;

	private String lastName;

	/**
	 * guestCardNo, royaltyType and ccgCode are excluded from getFieldValue, so generic field
	 * lookups return null for them.
	 */
	private String guestCardNo;

	private Integer royaltyType;

	private String howDidYouHear;
	private Integer ccgCode;
	private Integer nationality;
	/*
	 * The below variables are used to hold the message that is returned from
	 * the insured Match: matchExist - holds match if exist = Yes else No
	 * custDetails - holds the insured details which matches the match type
	 * custDetails[0] - IND5 of PAS Master table
	 * custDetails[1] - Insured's first name
	 * custDetails[2] - Insured's last name
	 * custDetails[3] - Insured's Guest Card No
	 * custDetails[4] - Insured's Royalty Type
	 */
	private String matchExists;
	/**
	 * Created eagerly as an empty list typed with String.class; the setter may replace it with any
	 * list, including null, and the getter returns whatever is held.
	 */
	private java.util.List<String> custDetails = new List<String>(String.class);
	
	/**
	 * Excluded from getFieldValue; it is set and read only through its accessors.
	 */
	private String errorMessage;
	private String vatRegNo;
	private String emirateID;
	/**
	 * java.util.Date is mutable and stored by reference, so changing the instance passed to the
	 * setter or returned by the getter changes this object's value.
	 */
	private Date emiratesExpiryDate;
	
	public Object getFieldValue(String fieldName) {
		// Every key is tested by its own case-sensitive if rather than else-if, so all comparisons
		// run; since the keys are distinct, at most one matches, and unknown or null keys return
		// null. For example, "custDetails" returns the held list and "CustDetails" returns null.
		Object fieldValue = null;
		if ("address".equals(fieldName)) {
			fieldValue = getAddress();
		}
		if ("name".equals(fieldName)) {
			fieldValue = getName();
		}
		if ("arabicName".equals(fieldName)) {
			fieldValue = getArabicName();
		}
		if ("phoneNo".equals(fieldName)) {
			fieldValue = getPhoneNo();
		}
		if ("mobileNo".equals(fieldName)) {
			fieldValue = getMobileNo();
		}
		if ("city".equals(fieldName)) {
			fieldValue = getCity();
		}
		if ("emailId".equals(fieldName)) {
			fieldValue = getEmailId();
		}
		if ("busType".equals(fieldName)) {
			fieldValue = getBusType();
		}
		if ("busDescription".equals(fieldName)) {
			fieldValue = getBusDescription();
		}
		if ("tradeLicenseNo".equals(fieldName)) {
			fieldValue = getTradeLicenseNo();
		}
		if ("nationality".equals(fieldName)) {
			fieldValue = getNationality();
		}
		if ("insuredId".equals(fieldName)) {
			fieldValue = getInsuredId();
		}
		if ("insuredCode".equals(fieldName)) {
			fieldValue = getInsuredCode();
		}
		// Match results are exposed by key just like the stored fields, so generic readers see
		// them alongside the insured's data.
		if ("matchExists".equals(fieldName)) {
			fieldValue = getMatchExists();
		}
		if ("custDetails".equals(fieldName)) {
			fieldValue = getCustDetails();
		}
		
		if ("updateMaster".equals(fieldName)) {
			fieldValue = getUpdateMaster();
		}
		if ("turnover".equals(fieldName)) {
			fieldValue = getTurnover();
		}
		if ("noOfEmployees".equals(fieldName)) {
			fieldValue = getNoOfEmployees();
		}
		if ("firstName".equals(fieldName)) {
			fieldValue = getFirstName();
		}
		if ("lastName".equals(fieldName)) {
			fieldValue = getLastName();
		}
		if ("howDidYouHear".equals(fieldName)) {
			fieldValue = getHowDidYouHear();
		}
		if ("vatRegNo".equals(fieldName)) {
			fieldValue = getVatRegNo();
		}
		if ("emirateID".equals(fieldName)) {
			fieldValue = getEmirateID();
		}
		if ("emiratesExpiryDate".equals(fieldName)) {
			fieldValue = getEmiratesExpiryDate();
		}
		return fieldValue;

	}
	public Integer getPolBusType() {
		return polBusType;
	}
	public void setPolBusType(Integer polBusType) {
		this.polBusType = polBusType;
	}
	public Boolean getUpdateMaster() {
		return updateMaster;
	}
	public void setUpdateMaster(Boolean updateMaster) {
		this.updateMaster = updateMaster;
	}
	public AddressVO getAddress() {
		return address;
	}
	public void setAddress(AddressVO address) {
		this.address = address;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getArabicName() {
		return arabicName;
	}
	public void setArabicName(String arabicName) {
		this.arabicName = arabicName;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public Integer getCity() {
		return city;
	}
	public void setCity(Integer city) {
		this.city = city;
	}
	public String getEmailId() {
		return emailId;
	}
	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}
	public Integer getBusType() {
		return busType;
	}
	public void setBusType(Integer busType) {
		this.busType = busType;
	}
	public String getBusDescription() {
		return busDescription;
	}
	public void setBusDescription(String busDescription) {
		this.busDescription = busDescription;
	}
	public String getTradeLicenseNo() {
		return tradeLicenseNo;
	}
	public void setTradeLicenseNo(String tradeLicenseNo) {
		this.tradeLicenseNo = tradeLicenseNo;
	}
	public Integer getNationality() {
		return nationality;
	}
	public void setNationality(Integer nationality) {
		this.nationality = nationality;
	}
	public Long getInsuredId() {
		return insuredId;
	}
	public void setInsuredId(Long insuredId) {
		this.insuredId = insuredId;
	}
	public Long getInsuredCode() {
		return insuredCode;
	}
	public void setInsuredCode(Long insuredCode) {
		this.insuredCode = insuredCode;
	}
	public String getMatchExists() {
		return matchExists;
	}
	public void setMatchExists(String matchExists) {
		this.matchExists = matchExists;
	}
	/**
	 * Returns the held list itself, so callers adding entries modify this object.
	 */
	public java.util.List<String> getCustDetails() {
		return custDetails;
	}
	/**
	 * Stores the reference as given; no empty list is put in place of null.
	 */
	public void setCustDetails(java.util.List<String> custDetails) {
		this.custDetails = custDetails;
	}
	public Long getTurnover() {
		return turnover;
	}
	public void setTurnover(Long turnover) {
		this.turnover = turnover;
	}
	public Integer getNoOfEmployees() {
		return noOfEmployees;
	}
	public void setNoOfEmployees(Integer noOfEmployees) {
		this.noOfEmployees = noOfEmployees;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setHowDidYouHear(String howDidYouHear) {
		this.howDidYouHear = howDidYouHear;
	}
	public String getHowDidYouHear() {
		return howDidYouHear;
	}
	public void setCcgCode(Integer ccgCode) {
		this.ccgCode = ccgCode;
	}
	public Integer getCcgCode() {
		return ccgCode;
	}
	public String getGuestCardNo() {
		return guestCardNo;
	}
	public void setGuestCardNo(String guestCardNo) {
		this.guestCardNo = guestCardNo;
	}
	public Integer getRoyaltyType() {
		return royaltyType;
	}
	public void setRoyaltyType(Integer royaltyType) {
		this.royaltyType = royaltyType;
	}
	/**
	 * Set independently of matchExists; nothing in this class links the two.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public String getVatRegNo() {
		return vatRegNo;
	}
	public void setVatRegNo(String vatRegNo) {
		this.vatRegNo = vatRegNo;
	}
	public String getEmirateID() {
		return emirateID;
	}
	public void setEmirateID(String emirateID) {
		this.emirateID = emirateID;
	}
	public Date getEmiratesExpiryDate() {
		return emiratesExpiryDate;
	}
	public void setEmiratesExpiryDate(Date emiratesExpiryDate) {
		this.emiratesExpiryDate = emiratesExpiryDate;
	}
	

}
