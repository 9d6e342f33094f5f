package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;

/**
 * Search criteria and result data for insured search.
 */
public class SearchInsuredVO extends BaseVO
implements IFieldValue {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Identifiers, phone numbers and the creation date are all Strings. Only locationCode is
	 * numeric.
	 */
	private String insuredId;
	private String insuredCode;
	private String emailId;
	private String phoneNo;
	private String mobileNo;
	private String policyQuoteNo;
	private String poBox;
	private String completeName;
	private String city;
	private String distributionChannel;
	private String brokerName;
	/**
	 * creationDate is a String, so any ordering or range match on it is textual.
	 */
	private String creationDate;
	private Integer locationCode;
	private String locationName;
	private String brokerId;
	private String ccgCode;
	/**
	 * exactSearch is a Boolean, so null (never set) is distinct from false.
	 */
	private Boolean exactSearch;
	/**
	 * Returns the value for a field name, or null for an unknown name. exactSearch has no entry,
	 * so asking for it yields null. The names are distinct, so at most one branch assigns.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		
		if ("insuredId".equals(fieldName)) {
			fieldValue = getInsuredId();
		}
		if ("insuredCode".equals(fieldName)) {
			fieldValue = this.getInsuredCode();
		}
		if ("emailId".equals(fieldName)) {
			fieldValue = this.getEmailId();
		}
		if("phoneNo".equals(fieldName)){
		fieldValue = this.getPhoneNo();
		}
		if("mobileNo".equals(fieldName)){
			fieldValue = this.getMobileNo();
		}
		
		if("policyQuoteNo".equals(fieldName)){
			fieldValue = this.getPolicyQuoteNo();
		}
		if("poBox".equals(fieldName)){
			fieldValue = this.getPoBox();
		}
		if("completeName".equals(fieldName)){
			fieldValue = this.getCompleteName();
		}
		if("city".equals(fieldName)){
			fieldValue = this.getCity();
		}
		if("distributionChannel".equals(fieldName)){
			fieldValue = this.getDistributionChannel();
		}
		if("brokerName".equals(fieldName)){
			fieldValue = this.getBrokerName();
		}
		if("creationDate".equals(fieldName)){
			fieldValue = this.getCreationDate();
		}
		if("locationCode".equals(fieldName)){
			fieldValue = this.getLocationCode();
		}
		if("locationName".equals(fieldName)){
			fieldValue = this.getLocationName();
		}
		if("brokerId".equals(fieldName)){
			fieldValue = this.getBrokerId();
		}
		if("ccgCode".equals(fieldName)){
			fieldValue = this.getCcgCode();
		}
        
		return fieldValue;
	}
	/**
	 * @return the insuredId
	 */
	public String getInsuredId() {
		return insuredId;
	}
	/**
	 * @param insuredId the insuredId to set
	 */
	public void setInsuredId(String insuredId) {
		this.insuredId = insuredId;
	}
	/**
	 * @return the emailId
	 */
	public String getEmailId() {
		return emailId;
	}
	/**
	 * @param emailId the emailId to set
	 */
	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}
	/**
	 * @return the phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}
	/**
	 * @param phoneNo the phoneNo to set
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	/**
	 * @return the mobileNo
	 */
	public String getMobileNo() {
		return mobileNo;
	}
	/**
	 * @param mobileNo the mobileNo to set
	 */
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	/**
	 * @return the policyQuoteNo
	 */
	public String getPolicyQuoteNo() {
		return policyQuoteNo;
	}
	/**
	 * @param policyQuoteNo the policyQuoteNo to set
	 */
	public void setPolicyQuoteNo(String policyQuoteNo) {
		this.policyQuoteNo = policyQuoteNo;
	}
	
	/**
	 * @return the poBox
	 */
	public String getPoBox() {
		return poBox;
	}
	/**
	 * @param poBox the poBox to set
	 */
	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}
	/**
	 * @return the completeName
	 */
	public String getCompleteName() {
		return completeName;
	}
	/**
	 * @param completeName the completeName to set
	 */
	public void setCompleteName(String completeName) {
		this.completeName = completeName;
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return the distributionChannel
	 */
	public String getDistributionChannel() {
		return distributionChannel;
	}
	/**
	 * @param distributionChannel the distributionChannel to set
	 */
	public void setDistributionChannel(String distributionChannel) {
		this.distributionChannel = distributionChannel;
	}
	/**
	 * @return the brokerName
	 */
	public String getBrokerName() {
		return brokerName;
	}
	/**
	 * @param brokerName the brokerName to set
	 */
	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}
	/**
	 * @return the creationDate
	 */
	public String getCreationDate() {
		return creationDate;
	}
	/**
	 * @param creationDate the creationDate to set
	 */
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}
	/**
	 * @return the locationCode
	 */
	public Integer getLocationCode() {
		return locationCode;
	}
	/**
	 * @param locationCode the locationCode to set
	 */
	public void setLocationCode(Integer locationCode) {
		this.locationCode = locationCode;
	}
	/**
	 * @return the locationName
	 */
	public String getLocationName() {
		return locationName;
	}
	/**
	 * @param locationName the locationName to set
	 */
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	
	/**
	 * @return the insuredCode
	 */
	public String getInsuredCode() {
		return insuredCode;
	}
	/**
	 * @param insuredCode the insuredCode to set
	 */
	public void setInsuredCode(String insuredCode) {
		this.insuredCode = insuredCode;
	}
	public String getBrokerId() {
		return brokerId;
	}
	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}
	public String getCcgCode() {
		return ccgCode;
	}
	public void setCcgCode(String ccgCode) {
		this.ccgCode = ccgCode;
	}
	/**
	 * May return null. Unboxing the result to boolean without a check would throw
	 * NullPointerException.
	 */
	public Boolean getExactSearch() {
		return exactSearch;
	}
	public void setExactSearch(Boolean exactSearch) {
		this.exactSearch = exactSearch;
	}
	
}
