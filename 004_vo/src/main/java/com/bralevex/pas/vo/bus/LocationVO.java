/*
 * Represents one location as a RiskGroup. It owns a LocationAddressVO plus trade group,
 * directorate, free zone, emirates, validity date and hazard level values, along with a risk group
 * id and name. equals matches two locations by risk group id, ignoring case. copy duplicates the
 * address through LocationAddressVO.copy. merge fills this location's empty fields from another
 * location and delegates to LocationAddressVO.merge for the address. The constructor sets toSave
 * to FALSE, so every new location starts with a non-null save flag.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;

import java.io.Serializable;
import java.util.Date;

public class LocationVO extends BaseVO implements RiskGroup, Serializable {

  private static final long serialVersionUID = 1L;
  private LocationAddressVO address;
  private Integer occTradeGroup, directorate;
  private String freeZone, freeZoneOthers;
  private Integer emirates;
  private Date validitySrtDt;
  private Long hazardLevel;

  public boolean isModified() {
    return isModified;
  }

  public void setModified(boolean isModified) {
    this.isModified = isModified;
  }

  public LocationVO() {
    this.toSave = Boolean.FALSE;
  }

  private String riskGroupId;

  private String riskGroupName;
  private boolean isModified;
  private String activeStatus;

  private Boolean toSave;

  /**
   * Uses an exact, case-sensitive name match. "isModified" returns a boxed Boolean. Names such as
   * toSave, activeStatus or freeZone's siblings that are not listed, like unknown or null names,
   * give null.
   */
  @Override
  public Object getFieldValue(String fieldName) {
    Object fieldValue = null;
    if ("address".equals(fieldName)) {
      fieldValue = getAddress();
    }
    if ("occTradeGroup".equals(fieldName)) {
      fieldValue = getOccTradeGroup();
    }
    if ("freeZone".equals(fieldName)) {
      fieldValue = getFreeZone();
    }
    if ("freeZoneOthers".equals(fieldName)) {
      fieldValue = getFreeZoneOthers();
    }
    if ("emirates".equals(fieldName)) {
      fieldValue = getEmirates();
    }
    if ("riskGroupId".equals(fieldName)) {
      fieldValue = getRiskGroupId();
    }
    if ("riskGroupName".equals(fieldName)) {
      fieldValue = getRiskGroupName();
    }
    if ("directorate".equals(fieldName)) {
      fieldValue = getDirectorate();
    }
    if ("validitySrtDt".equals(fieldName)) {
      fieldValue = getValiditySrtDt();
    }
    if ("isModified".equals(fieldName)) {
      fieldValue = isModified();
    }
    if ("hazardLevel".equals(fieldName)) {
      fieldValue = getHazardLevel();
    }
    return fieldValue;
  }

  public LocationAddressVO getAddress() {
    return address;
  }

  public void setAddress(LocationAddressVO address) {
    this.address = address;
  }

  public String getFreeZone() {
    return freeZone;
  }

  public void setFreeZone(String freeZone) {
    this.freeZone = freeZone;
  }

  public String getFreeZoneOthers() {
    return freeZoneOthers;
  }

  public void setFreeZoneOthers(String freeZoneOthers) {
    this.freeZoneOthers = freeZoneOthers;
  }

  @Override
  public String getRiskGroupId() {
    return riskGroupId;
  }

  @Override
  public String getRiskGroupName() {
    return riskGroupName;
  }

  @Override
  public void setRiskGroupId(String riskGroupId) {
    this.riskGroupId = riskGroupId;
  }

  @Override
  public void setRiskGroupName(String riskGroupName) {
    this.riskGroupName = riskGroupName;
  }

  public Integer getOccTradeGroup() {
    return occTradeGroup;
  }

  public void setOccTradeGroup(Integer occTradeGroup) {
    this.occTradeGroup = occTradeGroup;
  }

  public Integer getEmirates() {
    return emirates;
  }

  public void setEmirates(Integer emirates) {
    this.emirates = emirates;
  }

  @Override
  public Boolean getToSave() {
    return toSave;
  }

  @Override
  public void setToSave(Boolean toSave) {
    this.toSave = toSave;
  }

  public Integer getDirectorate() {
    return directorate;
  }

  public void setDirectorate(Integer directorate) {
    this.directorate = directorate;
  }

  public Date getValiditySrtDt() {
    return validitySrtDt;
  }

  public void setValiditySrtDt(Date validitySrtDt) {
    this.validitySrtDt = validitySrtDt;
  }

  @Override
  public String getActiveStatus() {
    return activeStatus;
  }

  @Override
  public void setActiveStatus(String activeStatus) {
    this.activeStatus = activeStatus;
  }

  public Long getHazardLevel() {
    return hazardLevel;
  }

  public void setHazardLevel(Long hazardLevel) {
    this.hazardLevel = hazardLevel;
  }

  @Override
  public String toString() {
    return "LocationVO [address=" + address + ", occTradeGroup=" + occTradeGroup + ", freeZone="
        + freeZone + ", freeZoneOthers=" + freeZoneOthers + ", emirates=" + emirates
        + ", riskGroupId=" + riskGroupId + ", riskGroupName=" + riskGroupName + ", toSave="
        + toSave + ", hazardLevel=" + hazardLevel + "]";
  }

  // Constant hash; equality is decided by the risk group id in equals().
  @Override
  public int hashCode() {
    int size = 1;
    return size;
  }

  @Override
  public boolean equals(Object obj) {
    // Works case by case. When both ids are empty the result is true. When this id is set, the ids
    // are compared ignoring case, so "RG1" equals "rg1" and a null other id gives false. When this
    // id is empty but the other's is set, the result stays false. A null or non-LocationVO
    // argument also gives false.
    boolean equal = false;
    if (!Utils.isEmpty(obj) && obj instanceof LocationVO) {
      LocationVO theOtherVO = (LocationVO) obj;

      if (Utils.isEmpty(getRiskGroupId()) && Utils.isEmpty(theOtherVO.getRiskGroupId())) {
        equal = true;
      } else if (!Utils.isEmpty(getRiskGroupId())) {
        equal = riskGroupId.equalsIgnoreCase(theOtherVO.getRiskGroupId());
      }
    }
    return equal;
  }

  @Override
  public LocationVO copy() {
    LocationVO copy = new LocationVO();
    // When Utils.isEmpty reports the address empty, copy.address stays null and copy() is never
    // called on it.
    if (!Utils.isEmpty(address)) {
      copy.address = address.copy();
    }
    copy.occTradeGroup = occTradeGroup;
    copy.directorate = directorate;
    copy.freeZone = freeZone;
    copy.freeZoneOthers = freeZoneOthers;
    copy.emirates = emirates;
    copy.riskGroupId = riskGroupId;
    copy.riskGroupName = riskGroupName;
    copy.validitySrtDt = validitySrtDt;
    return copy;
  }

  @Override
  public void merge(RiskGroup otherVO) {
    if (Utils.isEmpty(otherVO)) {
      return;
    }
    LocationVO otherRG = (LocationVO) otherVO;
    // With no address of its own, this location takes the other's address object itself rather
    // than a copy, so later edits to it show in both locations. Otherwise the two addresses are
    // merged field by field.
    if (Utils.isEmpty(address)) {
      address = otherRG.address;
    } else {
      address.merge(otherRG.address);
    }
    if (Utils.isEmpty(occTradeGroup)) {
      occTradeGroup = otherRG.occTradeGroup;
    }
    if (Utils.isEmpty(directorate)) {
      directorate = otherRG.directorate;
    }
    if (Utils.isEmpty(freeZone)) {
      freeZone = otherRG.freeZone;
    }
    if (Utils.isEmpty(freeZoneOthers)) {
      freeZoneOthers = otherRG.freeZoneOthers;
    }
    if (Utils.isEmpty(emirates)) {
      emirates = otherRG.emirates;
    }
    if (Utils.isEmpty(riskGroupId)) {
      riskGroupId = otherRG.riskGroupId;
    }
    if (Utils.isEmpty(riskGroupName)) {
      riskGroupName = otherRG.riskGroupName;
    }
    if (Utils.isEmpty(validitySrtDt)) {
      validitySrtDt = otherRG.validitySrtDt;
    }
  }
}
