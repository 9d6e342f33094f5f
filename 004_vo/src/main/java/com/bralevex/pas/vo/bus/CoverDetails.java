/*
 * Groups two lists of value objects, cover details and staff details. Each starts as a
 * com.mindtree.ruc.cmn.utils.List built with its element class, and either setter swaps in the
 * caller's list, which may be null.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

public class CoverDetails extends BaseVO {

	private static final long serialVersionUID = -2026162140810216214L;

	private java.util.List<CoverDetailsVO> coverDetails = new List(
			CoverDetailsVO.class);
	private java.util.List<StaffDetailsVO> staffDetails = new List(
			StaffDetailsVO.class);
	public void setCoverDetails(java.util.List<CoverDetailsVO> coverDetails) {
		this.coverDetails = coverDetails;
	}

	public java.util.List<CoverDetailsVO> getCoverDetails() {
		return coverDetails;
	}

	public java.util.List<StaffDetailsVO> getStaffDetails() {
		return staffDetails;
	}


	public void setStaffDetails(java.util.List<StaffDetailsVO> staffDetailsVO) {
		this.staffDetails = staffDetailsVO;
	}

	/**
	 * Only "coverDetails" resolves, returning the list itself; "staffDetails" and any other name
	 * give null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if("coverDetails".equals(fieldName)) fieldValue = getCoverDetails();
		return fieldValue;
	}

	
	
}
