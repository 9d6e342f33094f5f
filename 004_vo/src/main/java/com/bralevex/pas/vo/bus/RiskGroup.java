/*
 * Contract for a risk group: id, name and active status strings, a Boolean toSave flag, and copy
 * and merge operations whose behaviour each implementation defines.
 */
package com.bralevex.pas.vo.bus;

public interface RiskGroup {
    public String getRiskGroupId();

    public void setRiskGroupId(String riskGroupId);

    public String getRiskGroupName();

    public void setRiskGroupName(String riskGroupName);
    
    public Boolean getToSave();

    public void setToSave(Boolean toSave);

    public RiskGroup copy();

    public void merge(RiskGroup riskGroup);

    public String getActiveStatus();

    public void setActiveStatus(String activeStatus);

}
