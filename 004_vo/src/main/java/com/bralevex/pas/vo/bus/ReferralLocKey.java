package com.bralevex.pas.vo.bus;

import java.util.Locale;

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
		// Keys with an empty risk group id all give 31. Otherwise this is 31 plus the section id
		// hash (0 when null) and the hash of the risk group id with its case folded.
		if(Utils.isEmpty(riskGroupId)){
			return prime * result;
		}
		result = prime * result + ((sectionId == null) ? 0 : sectionId.hashCode()) + 
				riskGroupId.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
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
				(sectionId == null ? theOtherVO.getSectionId() == null : sectionId.equals(theOtherVO.getSectionId()));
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
