/*
 * Wraps a list of LookUpVO entries as a single BaseVO value.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.List;

public class LookUpListVO extends BaseVO{

	private static final long serialVersionUID = 1L;
	private List<LookUpVO> lookUpList;	
	

	public List<LookUpVO> getLookUpList() {
		return lookUpList;
	}

	public void setLookUpList(List<LookUpVO> lookUpList) {
		this.lookUpList = lookUpList;
	}
	@Override
	public Object getFieldValue(String fieldName) {
		// Returns null for every name, including "lookUpList"; read the list through its getter.
		return null;
	}
}
