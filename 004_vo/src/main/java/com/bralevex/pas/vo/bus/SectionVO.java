/*
 * Holds one section of a policy: its id, name, policy id, commission, grouping level, a map from
 * risk groups to their details, and a list of standard clauses. Calling setSectionId also derives
 * classCode from application config, so classCode has no setter and stays null until that call.
 * Identity rests on sectionId alone, because equals and hashCode ignore every other field. Sets
 * and map keys therefore treat two sections with the same id as one. getFieldValue gives
 * name-based reads for six of the fields.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.mindtree.ruc.cmn.utils.List;
import com.mindtree.ruc.cmn.utils.Utils;

import java.util.Map;

public class SectionVO extends BaseVO implements IFieldValue {

    private static final long serialVersionUID = 1L;
    
    private RiskGroupingLevel riskGroupingLevel;
    private Double commission;
    private Long policyId;
	/**
	 * The wildcard types let callers pass a map of any RiskGroup and RiskGroupDetails subtypes,
	 * but nothing except null can be put into it through this declared type.
	 */
	private Map<? extends RiskGroup, ? extends RiskGroupDetails> riskGroupDetails;
	/**
	 * List here is the imported library class, not java.util.List, which is why the field type is
	 * spelled out in full. The field starts non-null, built with StandardClause as its element
	 * class.
	 */
	private java.util.List<StandardClause> standardClauses = new List(StandardClause.class);
    private String sectionName;
    private Integer sectionId;
    private Integer classCode;
    
    /**
     * This is the only constructor, so every instance must be given a grouping level; there is no
     * no-argument constructor.
     */
    public SectionVO(RiskGroupingLevel riskGroupingLevel) {
        this.riskGroupingLevel = riskGroupingLevel;
    }
    
    /**
     * Handles riskGroupingLevel, riskGroupDetails, sectionName, sectionId, policyId and
     * standardClauses. "commission", "classCode" and unknown names return null.
     */
    public Object getFieldValue(String fieldName) {
        Object fieldValue = null;
        if ("riskGroupingLevel".equals(fieldName)) {
            fieldValue = this.getRiskGroupingLevel();
        }
        if("riskGroupDetails".equals(fieldName)) {
            fieldValue = this.getRiskGroupDetails();
        }
        if("sectionName".equals(fieldName)) {
            fieldValue = this.getSectionName();
        }
        if("sectionId".equals(fieldName)) {
            fieldValue = this.getSectionId();
        }
        if("policyId".equals(fieldName)) {
            fieldValue = this.getPolicyId();
        }
        if("standardClauses".equals(fieldName)) {
        		fieldValue = this.getStandardClauses();
        }
        return fieldValue;
    }
    
    public void addRiskGroupDetails(RiskGroup riskGroup, RiskGroupDetails riskGroupDetail) {
    }
    
    public RiskGroupingLevel getRiskGroupingLevel() {
        return riskGroupingLevel;
    }

    public void setRiskGroupingLevel(RiskGroupingLevel riskGroupingLevel) {
        this.riskGroupingLevel = riskGroupingLevel;
    }

	public Map<? extends RiskGroup, ? extends RiskGroupDetails> getRiskGroupDetails() {
		return riskGroupDetails;
	}

	public void setRiskGroupDetails(Map<? extends RiskGroup, ? extends RiskGroupDetails> riskGroupDetails) {
		this.riskGroupDetails = riskGroupDetails;
	}

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
        // sectionId must be non-null because toString is called on it. The config value found
        // under the key built from "SEC_" and the id must parse as an integer, or Integer.valueOf
        // throws NumberFormatException.
        this.classCode = Integer.valueOf(Utils.getSingleValueAppConfig(Utils.concat("SEC_",sectionId.toString())));
    }
    
    

    public Double getCommission() {
		return commission;
	}

	public void setCommission(Double commission) {
		this.commission = commission;
	}

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 plus the id's hash, or just 31 for a null id; for id 7 it is 38. This
        // matches equals, which also looks only at sectionId.
        result = prime * result + ((sectionId == null) ? 0 : sectionId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if(!Utils.isEmpty(obj) && obj instanceof SectionVO) {
            SectionVO theOtherVO = (SectionVO)obj;
            // Two empty ids count as equal, but an empty id on this side only gives false. A set
            // id is compared with Integer.equals, so 7 against null is false and 7 against 7 is
            // true.
            if(Utils.isEmpty(this.getSectionId()) && Utils.isEmpty(theOtherVO.getSectionId())) {
                equal = true;
            }else if(!Utils.isEmpty(this.getSectionId())) {
                equal = this.getSectionId().equals(theOtherVO.getSectionId());
            }
         }
        return equal;
    }

    /**
     * @return the policyId
     */
    public Long getPolicyId() {
        return policyId;
    }

    /**
     * @param policyId the policyId to set
     */
    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

	/**
	 * @return the standardClauses
	 */
	public java.util.List<StandardClause> getStandardClauses() {
		return standardClauses;
	}

	/**
	 * @param standardClauses the standardClauses to set
	 */
	public void setStandardClauses(java.util.List<StandardClause> standardClauses) {
		this.standardClauses = standardClauses;
	}

	/**
	 * @return the classCode
	 */
	public Integer getClassCode() {
		return classCode;
	}

	@Override
	public String toString() {
		return "SectionVO [riskGroupingLevel=" + riskGroupingLevel + ", commission=" + commission + ", policyId="
				+ policyId + ", riskGroupDetails=" + riskGroupDetails + ", standardClauses=" + standardClauses
				+ ", sectionName=" + sectionName + ", sectionId=" + sectionId + ", classCode=" + classCode + "]";
	}

	
}
