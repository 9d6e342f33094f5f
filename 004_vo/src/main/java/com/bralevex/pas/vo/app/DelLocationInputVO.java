package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.IPolQuoType;
import com.bralevex.pas.vo.bus.PolicyVO;

/**
 * Input for deleting a location. It carries the policy, the section and building ids, a cascade
 * flag, and the quote flag required by IPolQuoType.
 */
public class DelLocationInputVO extends BaseVO implements IPolQuoType{
	
	public DelLocationInputVO() {
		super();
	}

	private static final long serialVersionUID = 1L;
	
	private PolicyVO policy;
	private Integer sectionId;
	private Integer buildingId;
	/**
	 * This is a primitive, so it reads false until set. isQuote below is a Boolean and stays null
	 * until set.
	 */
	private boolean cascade;
	private Boolean isQuote;
	
	/**
	 * @return the policy
	 */
	public PolicyVO getPolicy() {
		return policy;
	}
	/**
	 * @param policy the policy to set
	 */
	public void setPolicy(PolicyVO policy) {
		this.policy = policy;
	}
	/**
	 * @return the sectionId
	 */
	public Integer getSectionId() {
		return sectionId;
	}
	/**
	 * @param sectionId the sectionId to set
	 */
	public void setSectionId(Integer sectionId) {
		this.sectionId = sectionId;
	}
	/**
	 * @return the buildingId
	 */
	public Integer getBuildingId() {
		return buildingId;
	}
	/**
	 * @param buildingId the buildingId to set
	 */
	public void setBuildingId(Integer buildingId) {
		this.buildingId = buildingId;
	}
	/**
	 * Field lookup by name. The else-if chain stops at the first match. Unknown names, null and
	 * "isQuote" all return null. cascade comes back boxed as a Boolean.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if("policy".equals(fieldName)) {
			fieldValue = getPolicy();
		} else if("sectionId".equals(fieldName)) {
			fieldValue = getSectionId();
		}else if("buildingId".equals(fieldName)) {
			fieldValue = getBuildingId();
		}else if("cascade".equals(fieldName)) {
			fieldValue = isCascade();
		}
		return fieldValue;
	}
	/**
	 * @return the cascade
	 */
	public boolean isCascade() {
		return cascade;
	}
	/**
	 * @param cascade the cascade to set
	 */
	public void setCascade(boolean cascade) {
		this.cascade = cascade;
	}
	@Override
	public Boolean isQuote() {
		return isQuote;
	}
	@Override
	public void setQuote(Boolean isQuote) {
		this.isQuote = isQuote;		
	}
	
	
}
