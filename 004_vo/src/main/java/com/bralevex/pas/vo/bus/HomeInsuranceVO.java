package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Home insurance policy: the policy data with the building, its covers and the domestic staff.
 */
public class HomeInsuranceVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;

	private String createdBy;
	private BuildingDetailsVO buildingDetails;
	private java.util.List<CoverDetailsVO> covers = new List<CoverDetailsVO>(CoverDetailsVO.class);
	private java.util.List<StaffDetailsVO> staffDetails = new List<StaffDetailsVO>(StaffDetailsVO.class);

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public BuildingDetailsVO getBuildingDetails() {
		return buildingDetails;
	}

	public void setBuildingDetails(BuildingDetailsVO buildingDetails) {
		this.buildingDetails = buildingDetails;
	}

	public java.util.List<CoverDetailsVO> getCovers() {
		return covers;
	}

	public void setCovers(java.util.List<CoverDetailsVO> covers) {
		this.covers = covers;
	}

	public java.util.List<StaffDetailsVO> getStaffDetails() {
		return staffDetails;
	}

	public void setStaffDetails(java.util.List<StaffDetailsVO> staffDetails) {
		this.staffDetails = staffDetails;
	}

	/**
	 * Resolves the fields of this class by name; any other name is looked up in the superclass.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = super.getFieldValue(fieldName);
		if ("createdBy".equals(fieldName)) fieldValue = getCreatedBy();
		if ("buildingDetails".equals(fieldName)) fieldValue = getBuildingDetails();
		if ("covers".equals(fieldName)) fieldValue = getCovers();
		if ("staffDetails".equals(fieldName)) fieldValue = getStaffDetails();
		return fieldValue;
	}
}
