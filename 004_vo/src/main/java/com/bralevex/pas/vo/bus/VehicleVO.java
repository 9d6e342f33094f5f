package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import org.springframework.web.multipart.MultipartFile;

/**
 * Vehicle and driver data together with two uploaded documents. Each upload has its own file path
 * string, and nothing here keeps an upload and its path in step.
 */
public class VehicleVO extends BaseVO {

	private static final long serialVersionUID = 7196651721618066904L;

	private Integer makeCode;

	private Integer modelCode;

	private String registrationNo;

	/**
	 * The misspelt name is the actual property name. The getFieldValue keys and the bean accessors
	 * both use it, so correcting the spelling in one place only would break lookups.
	 */
	private MultipartFile registartionCard;
	
	private String registartionCardFilePath;
	
	 private MultipartFile driverLicence;
	
	 private String driverLicenceFilePath;
	 
	private String location;
	
	private String driverName;
	
	private String dlNumber;

	/**
	 * Each key must match the field name exactly, including the registartion spelling. Unmatched
	 * names return null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;

		if ("makeCode".equals(fieldName)) {
			fieldValue = getMakeCode();
		}
		if ("modelCode".equals(fieldName)) {
			fieldValue = getModelCode();
		}
		if ("registrationNo".equals(fieldName)) {
			fieldValue = getRegistrationNo();
		}
		if ("registartionCard".equals(fieldName)) {
			fieldValue = getRegistartionCard();
		}
		if ("driverLicence".equals(fieldName)) {
			fieldValue = getDriverLicence();
		}if ("location".equals(fieldName)) {
			fieldValue = getLocation();
		}
		if ("registartionCardFilePath".equals(fieldName)) {
			fieldValue = getRegistartionCardFilePath();
		}if ("driverLicenceFilePath".equals(fieldName)) {
			fieldValue = getDriverLicenceFilePath();
		}
		
		if ("driverName".equals(fieldName)) {
			fieldValue = getDriverName();
		}
		
		if ("dlNumber".equals(fieldName)) {
			fieldValue = getDlNumber();
		}

		return fieldValue;
	}

	

	/**
	 * @return the driverName
	 */
	public String getDriverName() {
		return driverName;
	}



	/**
	 * @param driverName the driverName to set
	 */
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}



	/**
	 * @return the dlNumber
	 */
	public String getDlNumber() {
		return dlNumber;
	}



	/**
	 * @param dlNumber the dlNumber to set
	 */
	public void setDlNumber(String dlNumber) {
		this.dlNumber = dlNumber;
	}



	/**
	 * @return the makeCode
	 */
	public Integer getMakeCode() {
		return makeCode;
	}

	/**
	 * @param makeCode
	 *            the makeCode to set
	 */
	public void setMakeCode(Integer makeCode) {
		this.makeCode = makeCode;
	}

	/**
	 * @return the modelCode
	 */
	public Integer getModelCode() {
		return modelCode;
	}

	/**
	 * @param modelCode
	 *            the modelCode to set
	 */
	public void setModelCode(Integer modelCode) {
		this.modelCode = modelCode;
	}

	/**
	 * @return the registrationNo
	 */
	public String getRegistrationNo() {
		return registrationNo;
	}

	/**
	 * @param registrationNo
	 *            the registrationNo to set
	 */
	public void setRegistrationNo(String registrationNo) {
		this.registrationNo = registrationNo;
	}

	/**
	 * @return the registartionCard
	 */
	public MultipartFile getRegistartionCard() {
		return registartionCard;
	}

	/**
	 * @param registartionCard
	 *            the registartionCard to set
	 */
	public void setRegistartionCard(MultipartFile registartionCard) {
		this.registartionCard = registartionCard;
	}

	/**
	 * @return the driverLicence
	 */
	public MultipartFile getDriverLicence() {
		return driverLicence;
	}

	/**
	 * @param driverLicence
	 *            the driverLicence to set
	 */
	public void setDriverLicence(MultipartFile driverLicence) {
		this.driverLicence = driverLicence;
	}
	
	

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}
	


	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}



	/**
	 * @return the registartionCardFilePath
	 */
	public String getRegistartionCardFilePath() {
		return registartionCardFilePath;
	}



	/**
	 * @param registartionCardFilePath the registartionCardFilePath to set
	 */
	public void setRegistartionCardFilePath(String registartionCardFilePath) {
		this.registartionCardFilePath = registartionCardFilePath;
	}



	/**
	 * @return the driverLicenceFilePath
	 */
	public String getDriverLicenceFilePath() {
		return driverLicenceFilePath;
	}



	/**
	 * @param driverLicenceFilePath the driverLicenceFilePath to set
	 */
	public void setDriverLicenceFilePath(String driverLicenceFilePath) {
		this.driverLicenceFilePath = driverLicenceFilePath;
	}



	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Uploads are shown by MultipartFile.getName(), which is the form field name, not the file
		// contents, or by null when no file is attached. The two file path fields are not printed.
		return "VehicleVO [ makeCode=" + makeCode
				+ ", modelCode=" + modelCode + ", registrationNo="
				+ registrationNo + ", registartionCard="
				+ (registartionCard == null ? null : registartionCard.getName()) + ", driverLicence="
				+ (driverLicence == null ? null : driverLicence.getName()) + ", location="
				+ location + ", driverName="
				+ driverName + ", dlNumber=" + dlNumber + "]";
	}
	
	
	

}
