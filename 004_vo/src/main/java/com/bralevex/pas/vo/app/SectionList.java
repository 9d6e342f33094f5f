/*
 * Carries a section selection for a policy: the chosen section ids, a linking id, a single section
 * id and an endorsement number.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.mindtree.ruc.cmn.utils.List;

/**
 * The Class SectionList.
 */
public class SectionList extends BaseVO
  implements IFieldValue{

 	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private, unlike the other fields, and it starts as a non-null list built with
	 * Integer.class.
	 */
	java.util.List<Integer> selectedSec = new List<Integer>(Integer.class);
	private Long policyLinkingId;
	private Integer SectionID;
	private Long endorsementNo;

	

	public Long getEndorsementNo() {
		return endorsementNo;
	}

	public void setEndorsementNo(Long endorsementNo) {
		this.endorsementNo = endorsementNo;
	}

	/**
	 * Returns null for every name, so values are read only through the getters.
	 */
	public Object getFieldValue(String fieldName) {
    return null;
  }

	public java.util.List<Integer> getSelectedSec() {
		return selectedSec;
	}

	public void setSelectedSec(java.util.List<Integer> selectedSec) {
		this.selectedSec = selectedSec;
	}

	public Long getPolicyLinkingId() {
		return policyLinkingId;
	}

	public Integer getSectionID() {
		return SectionID;
	}

	public void setPolicyLinkingId(Long policyLinkingId) {
		this.policyLinkingId = policyLinkingId;
	}

	public void setSectionID(Integer sectionID) {
		SectionID = sectionID;
	}
	
	@Override
	public String toString() {
		// Only the selected ids appear in the text; the linking id, section id and endorsement
		// number are left out.
		return "SectionList [selectedSec=" + selectedSec + "]";
	}
	
}
