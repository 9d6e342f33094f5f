/*
 * Holds one optional cover's name, description and list of characteristics, with getters, setters
 * and a lookup that returns a field's value from its name string.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

public class OptionalCoverDetailsVO extends BaseVO{
	
	private static final long serialVersionUID = 1L;
	private String coverName;
	private String coverDesc;
	/**
	 * Typed with the List from the imported utils package rather than java.util.List; the setter
	 * stores the given reference without copying it.
	 */
	private List<OptCoverCharacteristics> optCoverCharacteristics;
	public String getCoverName() {
		return coverName;
	}
	public void setCoverName(String coverName) {
		this.coverName = coverName;
	}
	public String getCoverDesc() {
		return coverDesc;
	}
	public void setCoverDesc(String coverDesc) {
		this.coverDesc = coverDesc;
	}
	public List<OptCoverCharacteristics> getOptCoverCharacteristics() {
		return optCoverCharacteristics;
	}
	public void setOptCoverCharacteristics(
			List<OptCoverCharacteristics> optCoverCharacteristics) {
		this.optCoverCharacteristics = optCoverCharacteristics;
	}
	/**
	 * Compares fieldName against the three field names; a null or unknown name matches none of
	 * them and the method returns null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue=null;
		if("coverName".equals(fieldName)){
			fieldValue=getCoverName();
		}
		if("coverDesc".equals(fieldName)){
			fieldValue=getCoverDesc();
		}
		if("optCoverCharacteristics".equals(fieldName)){
			fieldValue=getOptCoverCharacteristics();
		}
		return fieldValue;
	}

}
