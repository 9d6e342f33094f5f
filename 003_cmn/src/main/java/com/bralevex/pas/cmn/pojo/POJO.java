/*
 * Base type for persisted objects: every setter here discards its argument, and the getters return
 * null or a fixed constant, so real storage comes only from subclasses that override them.
 */
package com.bralevex.pas.cmn.pojo;

import com.mindtree.ruc.cmn.constants.CommonConstants;

import java.io.Serializable;
import java.util.Date;

public class POJO implements Serializable {
	private static final long serialVersionUID = 1L;

	public void setPOJOId(POJOId pojoid) {

	}

	public POJOId getPOJOId() {
		return null;
	}

	/**
	 * Returns the shared default-low constant, since this class keeps no status field of its own.
	 */
	public int getStatus() {
		return CommonConstants.DEFAULT_LOW_INTEGER;
	}

	public void setPreparedDate(Date currDate) {

	}

	public Date getPreparedDate() {
		return null;
	}

	public void setStatus(Integer status) {

	}

	public void setEndtId(Long endtId) {

	}

	public void setEndtNo(Long EndtNo) {

		
	}
	public void setValidityStartDate(Date vsd){
		
	}
	public void setValidityExpiryDate(Date ved){
		
	}
	
}
