package com.bralevex.pas.cmn.pojo.wrapper;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * This interface will be implemented by all the pojo wrappers. Note that this
 * is an extension of the POJOId. The method implementtaion of the id,
 * validity start date, endorsement id and policy id has to be provided by the
 * implementation.
 * 
 */
public interface POJOWrapperId extends Serializable, POJOId {
	/**
	 * Implementations also inherit POJOId, so they stay Serializable.
	 */
	void setId(Long id);

	void setVSD(Date vsd);
	
	void setEndtId(Long endtId);
	
	void setPolicyId(Long polId);

	/**
	 * Returns the wrapped id.
	 * 
	 * @return
	 */
	Long getId();

	/**
	 * @return the validity start date
	 */
	Date getVSD();

	/**
	 * Returns the endorsement id set through setEndtId.
	 */
	Long getEndtId();
	
	/**
	 * Returns the policy id set through setPolicyId.
	 */
	Long getPolicyId();
	/**
	 * String representation of the pojo Ids, to be used for error purpose.
	 * 
	 * @return
	 */
	String toStringPojoId();

	
}
