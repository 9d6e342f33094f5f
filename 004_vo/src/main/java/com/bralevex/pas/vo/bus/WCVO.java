package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Risk group detail holding employee counts, wage and deductible figures, covers, and two employee
 * lists.
 */
public class WCVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Integer empType;
	/**
	 * Primitive int, so it defaults to 0 rather than null. getFieldValue returns it boxed as an
	 * Integer that is never null.
	 */
	private int noOfEmp;
	private Double wageroll;
	private Double deductibles;
	/**
	 * This is a BigDecimal, while wageroll and deductibles are Double. Combining them in
	 * arithmetic needs an explicit conversion.
	 */
	private BigDecimal limit;

	private WCCoversVO wcCovers;

	private Long wcId;

	private Date validityStartDate;
	
	private Long riskId;

	/**
	 * Declared with the library List type, so setEmpTypeDetails accepts only that type, while
	 * wcEmployeeDetails below accepts any java.util.List. Both lists start non-null, but their
	 * setters can replace them with null.
	 */
	private List<EmpTypeDetailsVO> empTypeDetails = new List<EmpTypeDetailsVO>(
			EmpTypeDetailsVO.class);

	private java.util.List<WCNammedEmployeeVO> wcEmployeeDetails = new List<WCNammedEmployeeVO>(
			WCNammedEmployeeVO.class);

	/**
	 * Resolves only the fields declared in this class. Any other name, or null, returns null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;

		if ("empType".equals(fieldName)) {
			fieldValue = getEmpType();
		}

		if ("noOfEmp".equals(fieldName)) {
			fieldValue = getNoOfEmp();
		}

		if ("wageroll".equals(fieldName)) {
			fieldValue = getWageroll();
		}

		if ("deductibles".equals(fieldName)) {
			fieldValue = getDeductibles();
		}

		if ("wcCovers".equals(fieldName)) {
			fieldValue = getWcCovers();
		}

		if ("wcId".equals(fieldName)) {
			fieldValue = getWcId();
		}

		if ("validityStartDate".equals(fieldName)) {
			fieldValue = getValidityStartDate();
		}

		if ("empTypeDetails".equals(fieldName)) {
			fieldValue = getEmpTypeDetails();
		}

		if ("limit".equals(fieldName)) {
			fieldValue = getLimit();
		}

		if ("riskId".equals(fieldName)) {
			fieldValue = getRiskId();
		}

		if ("wcEmployeeDetails".equals(fieldName)) {
			fieldValue = getWcEmployeeDetails();
		}
		return fieldValue;
	}

	/**
	 * @return the empType
	 */
	public Integer getEmpType() {
		return empType;
	}

	/**
	 * @param empType
	 *            the empType to set
	 */
	public void setEmpType(Integer empType) {
		this.empType = empType;
	}

	/**
	 * @return the noOfEmp
	 */
	public int getNoOfEmp() {
		return noOfEmp;
	}

	/**
	 * @param noOfEmp
	 *            the noOfEmp to set
	 */
	public void setNoOfEmp(int noOfEmp) {
		this.noOfEmp = noOfEmp;
	}

	/**
	 * @return the wageroll
	 */
	public Double getWageroll() {
		return wageroll;
	}

	/**
	 * @param wageroll
	 *            the wageroll to set
	 */
	public void setWageroll(Double wageroll) {
		this.wageroll = wageroll;
	}

	/**
	 * @return the deductibles
	 */
	public Double getDeductibles() {
		return deductibles;
	}

	/**
	 * @param deductibles
	 *            the deductibles to set
	 */
	public void setDeductibles(Double deductibles) {
		this.deductibles = deductibles;
	}

	/**
	 * @return the wcCovers
	 */
	public WCCoversVO getWcCovers() {
		return wcCovers;
	}

	/**
	 * @param wcCovers
	 *            the wcCovers to set
	 */
	public void setWcCovers(WCCoversVO wcCovers) {
		this.wcCovers = wcCovers;
	}

	/**
	 * @return the limit
	 */
	public BigDecimal getLimit() {
		return limit;
	}

	/**
	 * @param limit
	 *            the limit to set
	 */
	public void setLimit(BigDecimal limit) {
		this.limit = limit;
	}

	/**
	 * @return the wcId
	 */
	public Long getWcId() {
		return wcId;
	}

	/**
	 * @param wcId
	 *            the wcId to set
	 */
	public void setWcId(Long wcId) {
		this.wcId = wcId;
	}

	/**
	 * @return the validityStartDate
	 */
	public Date getValidityStartDate() {
		return validityStartDate;
	}

	/**
	 * @param validityStartDate
	 *            the validityStartDate to set
	 */
	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

	/**
	 * @return the empTypeDetails
	 */
	public List<EmpTypeDetailsVO> getEmpTypeDetails() {
		return empTypeDetails;
	}

	/**
	 * @param empTypeDetails
	 *            the empTypeDetails to set
	 */
	public void setEmpTypeDetails(List<EmpTypeDetailsVO> empTypeDetails) {
		this.empTypeDetails = empTypeDetails;
	}

	/**
	 * @return the riskId
	 */
	public Long getRiskId() {
		return riskId;
	}

	
	/**
	 * @param riskId the riskId to set
	 */
	public void setRiskId(Long riskId) {
		this.riskId = riskId;
	}

	
	/**
	 * @return the wcEmployeeDetails
	 */
	public java.util.List<WCNammedEmployeeVO> getWcEmployeeDetails() {
		return wcEmployeeDetails;
	}

	
	/**
	 * @param wcEmployeeDetails the wcEmployeeDetails to set
	 */
	public void setWcEmployeeDetails(java.util.List<WCNammedEmployeeVO> wcEmployeeDetails) {
		this.wcEmployeeDetails = wcEmployeeDetails;
	}

	
}
