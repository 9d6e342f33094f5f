/*
 * Holds the parts of a location's address: shop number, floor, building, street, PO box, way,
 * block, area, coordinates and free-text detail. It also holds two Integer override codes, a
 * status string and a primitive isPoBoxChanged flag. It extends BaseVO and answers getFieldValue
 * lookups by exact field name. It offers copy, for an independent duplicate, and merge, which
 * fills gaps from another address. LocationVO calls both when it copies or merges itself, so a
 * change to either method also changes how the enclosing location behaves.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;

public class LocationAddressVO extends BaseVO {

  private static final long serialVersionUID = 1L;
  private String officeShopNo, floor, buildingName, streetName;
  private Integer locOverrideTer, locOverrideJur;
  private String poBox, wayNo, blockNo, area;
  /**
   * This field is primitive, so it starts as false and can never be null, unlike every other field
   * here.
   */
  private boolean isPoBoxChanged;
  private Double latitude;
  private Double longitude;
  private String addressInDetail;
  private String inforMapStatus;

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public String getAddressInDetail() {
    return addressInDetail;
  }

  public void setAddressInDetail(String addressInDetail) {
    this.addressInDetail = addressInDetail;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  /**
   * Compares with case-sensitive equals, so "Floor" or a null name returns null. Only nine names
   * are answered; wayNo, blockNo, area, isPoBoxChanged, addressInDetail and inforMapStatus also
   * come back null.
   */
  @Override
  public Object getFieldValue(String fieldName) {
    Object fieldValue = null;
    if ("officeShopNo".equals(fieldName)) {
      fieldValue = getOfficeShopNo();
    }

    if ("floor".equals(fieldName)) {
      fieldValue = getFloor();
    }

    if ("buildingName".equals(fieldName)) {
      fieldValue = getBuildingName();
    }

    if ("streetName".equals(fieldName)) {
      fieldValue = getStreetName();
    }

    if ("locOverrideTer".equals(fieldName)) {
      fieldValue = getLocOverrideTer();
    }

    if ("locOverrideJur".equals(fieldName)) {
      fieldValue = getLocOverrideJur();
    }
    if ("poBox".equals(fieldName)) {
      fieldValue = getPoBox();
    }
    if ("latitude".equals(fieldName)) {
      fieldValue = getLatitude();
    }
    if ("longitude".equals(fieldName)) {
      fieldValue = getLongitude();
    }
    return fieldValue;
  }

  public String getOfficeShopNo() {
    return officeShopNo;
  }

  public void setOfficeShopNo(String officeShopNo) {
    this.officeShopNo = officeShopNo;
  }

  public String getFloor() {
    return floor;
  }

  public void setFloor(String floor) {
    this.floor = floor;
  }

  public String getBuildingName() {
    return buildingName;
  }

  public void setBuildingName(String buildingName) {
    this.buildingName = buildingName;
  }

  public String getStreetName() {
    return streetName;
  }

  public void setStreetName(String streetName) {
    this.streetName = streetName;
  }

  public Integer getLocOverrideTer() {
    return locOverrideTer;
  }

  public void setLocOverrideTer(Integer locOverrideTer) {
    this.locOverrideTer = locOverrideTer;
  }

  public Integer getLocOverrideJur() {
    return locOverrideJur;
  }

  public void setLocOverrideJur(Integer locOverrideJur) {
    this.locOverrideJur = locOverrideJur;
  }

  public String getPoBox() {
    return poBox;
  }

  public void setPoBox(String poBox) {
    this.poBox = poBox;
  }

  public String getWayNo() {
    return wayNo;
  }

  public void setWayNo(String wayNo) {
    this.wayNo = wayNo;
  }

  public String getBlockNo() {
    return blockNo;
  }

  public void setBlockNo(String blockNo) {
    this.blockNo = blockNo;
  }

  public String getArea() {
    return area;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public boolean isPoBoxChanged() {
    return isPoBoxChanged;
  }

  public void setPoBoxChanged(boolean isPoBoxChanged) {
    this.isPoBoxChanged = isPoBoxChanged;
  }

  @Override
  public String toString() {
    return "LocationAddressVO [officeShopNo=" + officeShopNo + ", floor=" + floor + ", buildingName="
        + buildingName + ", streetName=" + streetName + ", locOverrideTer=" + locOverrideTer
        + ", locOverrideJur=" + locOverrideJur + ", poBox=" + poBox + "]";
  }

  /**
   * Copies field by field. The copied fields are Strings, Integers, Doubles and a primitive boolean, so the
   * copy holds nothing mutable in common with this one.
   */
  public LocationAddressVO copy() {
    LocationAddressVO copy = new LocationAddressVO();
    copy.buildingName = buildingName;
    copy.floor = floor;
    copy.locOverrideJur = locOverrideJur;
    copy.locOverrideTer = locOverrideTer;
    copy.streetName = streetName;
    copy.officeShopNo = officeShopNo;
    copy.poBox = poBox;
    copy.blockNo = blockNo;
    copy.area = area;
    copy.wayNo = wayNo;
    copy.isPoBoxChanged = isPoBoxChanged;
    copy.latitude = latitude;
    copy.longitude = longitude;
    copy.addressInDetail = addressInDetail;
    // Unlike merge, copy also carries latitude, longitude, addressInDetail and inforMapStatus.
    copy.inforMapStatus = inforMapStatus;
    return copy;
  }

  /**
   * Sets only the fields that Utils.isEmpty reports empty on this address, taking each value from
   * otherVO. Fields already set are kept: with this.floor "2" and other.floor "5", floor stays
   * "2". Latitude, longitude, addressInDetail and inforMapStatus are never touched, and otherVO
   * itself is only read.
   */
  public void merge(LocationAddressVO otherVO) {
    // When Utils.isEmpty reports the other address empty, this address is left unchanged.
    if (Utils.isEmpty(otherVO)) {
      return;
    }
    if (Utils.isEmpty(buildingName)) {
      buildingName = otherVO.buildingName;
    }
    if (Utils.isEmpty(floor)) {
      floor = otherVO.floor;
    }
    if (Utils.isEmpty(locOverrideJur)) {
      locOverrideJur = otherVO.locOverrideJur;
    }
    if (Utils.isEmpty(locOverrideTer)) {
      locOverrideTer = otherVO.locOverrideTer;
    }
    if (Utils.isEmpty(streetName)) {
      streetName = otherVO.streetName;
    }
    if (Utils.isEmpty(officeShopNo)) {
      officeShopNo = otherVO.officeShopNo;
    }
    if (Utils.isEmpty(poBox)) {
      poBox = otherVO.poBox;
    }
    if (Utils.isEmpty(blockNo)) {
      blockNo = otherVO.blockNo;
    }
    if (Utils.isEmpty(area)) {
      area = otherVO.area;
    }
    if (Utils.isEmpty(wayNo)) {
      wayNo = otherVO.wayNo;
    }
    // The primitive flag is boxed so it can pass through the same Utils.isEmpty check as the
    // object fields.
    if (Utils.isEmpty(Boolean.valueOf(isPoBoxChanged))) {
      isPoBoxChanged = otherVO.isPoBoxChanged;
    }
  }

  public String getInforMapStatus() {
    return inforMapStatus;
  }

  public void setInforMapStatus(String inforMapStatus) {
    this.inforMapStatus = inforMapStatus;
  }

}
