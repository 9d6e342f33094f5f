/*
 * Groups a workmen compensation policy: PolicyDataVO's data plus one location and two lists, one
 * of employee types and one of WCNammedEmployeeVO rows, all held by reference.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Workmen compensation policy: the policy data, the insured location, the employee types and the
 * named employees.
 */
public class WorkmenCompVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;

	private LocationVO locationVO;
	/**
	 * Both lists start as non-null com.mindtree.ruc.cmn.utils.List instances; the getters return
	 * the live lists, and a setter may replace either one, null included.
	 */
	private java.util.List<EmpTypeDetailsVO> empTypeDetails = new List<EmpTypeDetailsVO>(
			EmpTypeDetailsVO.class);
	private java.util.List<WCNammedEmployeeVO> wcEmployeeDetails = new List<WCNammedEmployeeVO>(
			WCNammedEmployeeVO.class);

	public LocationVO getLocationVO() {
		return locationVO;
	}

	public void setLocationVO(LocationVO locationVO) {
		this.locationVO = locationVO;
	}

	public java.util.List<EmpTypeDetailsVO> getEmpTypeDetails() {
		return empTypeDetails;
	}

	public void setEmpTypeDetails(java.util.List<EmpTypeDetailsVO> empTypeDetails) {
		this.empTypeDetails = empTypeDetails;
	}

	public java.util.List<WCNammedEmployeeVO> getWcEmployeeDetails() {
		return wcEmployeeDetails;
	}

	public void setWcEmployeeDetails(java.util.List<WCNammedEmployeeVO> wcEmployeeDetails) {
		this.wcEmployeeDetails = wcEmployeeDetails;
	}

}
