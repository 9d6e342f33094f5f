package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;

/*
 * This is a custom key for referral Location.
 */
public class ReferralLocKey extends BaseVO{
	private static final long serialVersionUID = 1L;
	private Integer sectionId;
	private String  riskGroupId;
	public Integer getSectionId() {
		return sectionId;
	}
	public void setSectionId(Integer sectionId) {
		this.sectionId = sectionId;
	}
	public String getRiskGroupId() {
		return riskGroupId;
	}
	public void setRiskGroupId(String riskGroupId) {
		this.riskGroupId = riskGroupId;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Because result starts at 1, this is 31 plus both hashes, with a null field counting as
		// 0. Two null fields give 31.
		result = prime * result + ((sectionId == null) ? 0 : sectionId.hashCode()) + 
				((riskGroupId==null) ? 0: riskGroupId.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		
		// Keys whose risk group ids are both empty count as equal whatever their section ids.
		// Otherwise the risk group ids are compared ignoring case, and the section ids must also
		// be equal.
		if(!Utils.isEmpty(obj) && obj instanceof ReferralLocKey){
			ReferralLocKey theOtherVO = (ReferralLocKey)obj;
			if(Utils.isEmpty(this.getRiskGroupId()) && Utils.isEmpty(theOtherVO.getRiskGroupId())){
				equal = true;
			}else if(!Utils.isEmpty(this.getRiskGroupId())){
				equal = riskGroupId.equalsIgnoreCase(theOtherVO.getRiskGroupId())&&
				sectionId.equals(theOtherVO.getSectionId());
			}
		}
		return equal;
	}
	
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("sectionId".equals(fieldName)) {
			fieldValue = getSectionId(); 
		}
		if ("riskGroupId".equals(fieldName)) {
			fieldValue = getRiskGroupId(); 
		}
		
		return fieldValue;
	}
}
