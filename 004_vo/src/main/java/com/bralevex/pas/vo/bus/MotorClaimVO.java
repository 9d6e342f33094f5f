/*
 * Carries one motor claim as bean state: identifiers and accident facts, the insured and vehicle
 * objects, and three documents. Each document is held twice, once as an uploaded Spring
 * MultipartFile and once as a file path string. getFieldValue exposes all fifteen fields by their
 * exact names, so callers can read them generically without knowing the getters.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import org.springframework.web.multipart.MultipartFile;

import java.util.Date;

/**
 * A motor claim made online: the accident, the insured, the vehicle and the uploaded documents.
 */
public class MotorClaimVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * claimId is a boxed Long that stays null until set, while policyNo is a String. The two are
	 * separate keys, and nothing in this class ties one to the other.
	 */
	private Long claimId;
	private String policyNo;
	/**
	 * dateOfAccident and preparedDate are mutable java.util.Date objects. The getters hand out the
	 * stored instance, so changing the returned object changes this claim.
	 */
	private Date dateOfAccident;
	private String accidentType;
	private String lossDescription;
	private String remarks;
	private InsuredVO insuredVO;
	private VehicleVO vehicleVO;
	/**
	 * Each upload has a companion String path field, and the class never derives one from the
	 * other. Whoever stores an uploaded file must set the matching path field separately, and
	 * clearing one leaves the other as it was.
	 */
	private MultipartFile policeReport;
	private String policeReportFilePath;
	private MultipartFile mrtaForm;
	private String mrtaFormFilePath;
	private MultipartFile claimForm;
	private String claimFormFilePath;
	private Date preparedDate;

	public Long getClaimId() {
		return claimId;
	}

	public void setClaimId(Long claimId) {
		this.claimId = claimId;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public Date getDateOfAccident() {
		return dateOfAccident;
	}

	public void setDateOfAccident(Date dateOfAccident) {
		this.dateOfAccident = dateOfAccident;
	}

	public String getAccidentType() {
		return accidentType;
	}

	public void setAccidentType(String accidentType) {
		this.accidentType = accidentType;
	}

	public String getLossDescription() {
		return lossDescription;
	}

	public void setLossDescription(String lossDescription) {
		this.lossDescription = lossDescription;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public InsuredVO getInsuredVO() {
		return insuredVO;
	}

	public void setInsuredVO(InsuredVO insuredVO) {
		this.insuredVO = insuredVO;
	}

	public VehicleVO getVehicleVO() {
		return vehicleVO;
	}

	public void setVehicleVO(VehicleVO vehicleVO) {
		this.vehicleVO = vehicleVO;
	}

	public MultipartFile getPoliceReport() {
		return policeReport;
	}

	public void setPoliceReport(MultipartFile policeReport) {
		this.policeReport = policeReport;
	}

	public String getPoliceReportFilePath() {
		return policeReportFilePath;
	}

	public void setPoliceReportFilePath(String policeReportFilePath) {
		this.policeReportFilePath = policeReportFilePath;
	}

	public MultipartFile getMrtaForm() {
		return mrtaForm;
	}

	public void setMrtaForm(MultipartFile mrtaForm) {
		this.mrtaForm = mrtaForm;
	}

	public String getMrtaFormFilePath() {
		return mrtaFormFilePath;
	}

	public void setMrtaFormFilePath(String mrtaFormFilePath) {
		this.mrtaFormFilePath = mrtaFormFilePath;
	}

	public MultipartFile getClaimForm() {
		return claimForm;
	}

	public void setClaimForm(MultipartFile claimForm) {
		this.claimForm = claimForm;
	}

	public String getClaimFormFilePath() {
		return claimFormFilePath;
	}

	public void setClaimFormFilePath(String claimFormFilePath) {
		this.claimFormFilePath = claimFormFilePath;
	}

	public Date getPreparedDate() {
		return preparedDate;
	}

	public void setPreparedDate(Date preparedDate) {
		this.preparedDate = preparedDate;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Each check is a separate if rather than an else-if, but the fifteen names are distinct,
		// so at most one assignment runs. Matching goes through String.equals, so it is
		// case-sensitive: "PolicyNo" gives null.
		Object fieldValue = null;
		if ("claimId".equals(fieldName)) fieldValue = getClaimId();
		if ("policyNo".equals(fieldName)) fieldValue = getPolicyNo();
		if ("dateOfAccident".equals(fieldName)) fieldValue = getDateOfAccident();
		if ("accidentType".equals(fieldName)) fieldValue = getAccidentType();
		if ("lossDescription".equals(fieldName)) fieldValue = getLossDescription();
		if ("remarks".equals(fieldName)) fieldValue = getRemarks();
		if ("insuredVO".equals(fieldName)) fieldValue = getInsuredVO();
		if ("vehicleVO".equals(fieldName)) fieldValue = getVehicleVO();
		// The upload fields come back as the MultipartFile objects themselves, not their bytes or
		// a stored path.
		if ("policeReport".equals(fieldName)) fieldValue = getPoliceReport();
		if ("policeReportFilePath".equals(fieldName)) fieldValue = getPoliceReportFilePath();
		if ("mrtaForm".equals(fieldName)) fieldValue = getMrtaForm();
		if ("mrtaFormFilePath".equals(fieldName)) fieldValue = getMrtaFormFilePath();
		if ("claimForm".equals(fieldName)) fieldValue = getClaimForm();
		if ("claimFormFilePath".equals(fieldName)) fieldValue = getClaimFormFilePath();
		if ("preparedDate".equals(fieldName)) fieldValue = getPreparedDate();
		return fieldValue;
	}
}
