/*
 * Holds one building record of a quotation as a mutable bean. It adapts that record to the generic
 * POJO contract through overrides that map status, endorsement id, validity dates, prepared date
 * and id calls onto its own gbd-prefixed fields. The validity start date is not a field here: it
 * belongs to the composite TTrnGaccBuildingQuoId, so setting it depends on an id having been
 * assigned first. The expiry date, by contrast, lives on this object. Status is kept as a Byte and
 * converted to and from int at the POJO boundary.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnGaccBuildingQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key of building id plus validity start date; it must be set before
	 * setValidityStartDate has any effect, and until then getPOJOId returns null.
	 */
	private TTrnGaccBuildingQuoId id;
	private Long gbdPolicyId;
	private Long gbdRskCode;
	private Long gbdConstructionCode;
	private Date gbdStartDate;
	private Date gbdEndDate;
	private Long gbdFlatNo;
	private String gbdNo;
	private String gbdEName;
	private String gbdAName;
	private Long gbdWayNo;
	private String gbdEStreetName;
	private String gbdAStreetName;
	private Long gbdBlockNo;
	private Long gbdDirCode;
	private Long gbdMunCode;
	private String gbdAAddress1;
	private String gbdEAddress1;
	private String gbdZip;
	/**
	 * Sum insured is kept as BigDecimal, so callers doing arithmetic on it get exact decimal
	 * results rather than floating point.
	 */
	private BigDecimal gbdSumInsured;
	/**
	 * Status is a Byte, and the POJO status methods narrow and widen it, so only values from -128
	 * to 127 survive a round trip unchanged.
	 */
	private Byte gbdStatus;
	/**
	 * The expiry side of the validity window is stored here, while the start side is stored in the
	 * id.
	 */
	private Date gbdValidityExpiryDate;
	private Long gbdBusinessCode;
	private Long gbdEndtId;
	private Integer gbdRiRskCode;
	private Boolean gbdPremiseType;
	private Integer gbdCbCode;
	private Date gbdRetroactiveDate;
	/**
	 * Audit fields use Integer for user ids and Date for timestamps; gbdPreparedDt is also
	 * reachable through the generic prepared-date methods.
	 */
	private Integer gbdPreparedBy;
	private Date gbdPreparedDt;
	private Integer gbdModifiedBy;
	private Date gbdModifiedDt;
	private Long gbdBldId;

	public TTrnGaccBuildingQuo() {
	}

	/**
	 * Minimal constructor that sets only the key and the expiry date and leaves every other field
	 * null, including status, which getStatus then cannot unbox.
	 */
	public TTrnGaccBuildingQuo(TTrnGaccBuildingQuoId id, Date gbdValidityExpiryDate) {
		this.id = id;
		this.gbdValidityExpiryDate = gbdValidityExpiryDate;
	}

	/**
	 * Assigns every field directly, keeping the given Date, BigDecimal and id references rather
	 * than copies.
	 */
	public TTrnGaccBuildingQuo(TTrnGaccBuildingQuoId id, Long gbdPolicyId, Long gbdRskCode, Long gbdConstructionCode,
			Date gbdStartDate, Date gbdEndDate, Long gbdFlatNo, String gbdNo, String gbdEName, String gbdAName,
			Long gbdWayNo, String gbdEStreetName, String gbdAStreetName, Long gbdBlockNo, Long gbdDirCode,
			Long gbdMunCode, String gbdAAddress1, String gbdEAddress1, String gbdZip, BigDecimal gbdSumInsured,
			Byte gbdStatus, Date gbdValidityExpiryDate, Long gbdBusinessCode, Long gbdEndtId, Integer gbdRiRskCode,
			Boolean gbdPremiseType, Integer gbdCbCode, Date gbdRetroactiveDate, Integer gbdPreparedBy,
			Date gbdPreparedDt, Integer gbdModifiedBy, Date gbdModifiedDt, Long gbdBldId) {
		this.id = id;
		this.gbdPolicyId = gbdPolicyId;
		this.gbdRskCode = gbdRskCode;
		this.gbdConstructionCode = gbdConstructionCode;
		this.gbdStartDate = gbdStartDate;
		this.gbdEndDate = gbdEndDate;
		this.gbdFlatNo = gbdFlatNo;
		this.gbdNo = gbdNo;
		this.gbdEName = gbdEName;
		this.gbdAName = gbdAName;
		this.gbdWayNo = gbdWayNo;
		this.gbdEStreetName = gbdEStreetName;
		this.gbdAStreetName = gbdAStreetName;
		this.gbdBlockNo = gbdBlockNo;
		this.gbdDirCode = gbdDirCode;
		this.gbdMunCode = gbdMunCode;
		this.gbdAAddress1 = gbdAAddress1;
		this.gbdEAddress1 = gbdEAddress1;
		this.gbdZip = gbdZip;
		this.gbdSumInsured = gbdSumInsured;
		this.gbdStatus = gbdStatus;
		this.gbdValidityExpiryDate = gbdValidityExpiryDate;
		this.gbdBusinessCode = gbdBusinessCode;
		this.gbdEndtId = gbdEndtId;
		this.gbdRiRskCode = gbdRiRskCode;
		this.gbdPremiseType = gbdPremiseType;
		this.gbdCbCode = gbdCbCode;
		this.gbdRetroactiveDate = gbdRetroactiveDate;
		this.gbdPreparedBy = gbdPreparedBy;
		this.gbdPreparedDt = gbdPreparedDt;
		this.gbdModifiedBy = gbdModifiedBy;
		this.gbdModifiedDt = gbdModifiedDt;
		this.gbdBldId = gbdBldId;

	}

	public TTrnGaccBuildingQuoId getId() {
		return this.id;
	}

	public void setId(TTrnGaccBuildingQuoId id) {
		this.id = id;
	}

	public Long getGbdPolicyId() {
		return this.gbdPolicyId;
	}

	public void setGbdPolicyId(Long gbdPolicyId) {
		this.gbdPolicyId = gbdPolicyId;
	}

	public Long getGbdRskCode() {
		return this.gbdRskCode;
	}

	public void setGbdRskCode(Long gbdRskCode) {
		this.gbdRskCode = gbdRskCode;
	}

	public Long getGbdConstructionCode() {
		return this.gbdConstructionCode;
	}

	public void setGbdConstructionCode(Long gbdConstructionCode) {
		this.gbdConstructionCode = gbdConstructionCode;
	}

	public Date getGbdStartDate() {
		return this.gbdStartDate;
	}

	public void setGbdStartDate(Date gbdStartDate) {
		this.gbdStartDate = gbdStartDate;
	}

	public Date getGbdEndDate() {
		return this.gbdEndDate;
	}

	public void setGbdEndDate(Date gbdEndDate) {
		this.gbdEndDate = gbdEndDate;
	}

	public Long getGbdFlatNo() {
		return this.gbdFlatNo;
	}

	public void setGbdFlatNo(Long gbdFlatNo) {
		this.gbdFlatNo = gbdFlatNo;
	}

	public String getGbdNo() {
		return this.gbdNo;
	}

	public void setGbdNo(String gbdNo) {
		this.gbdNo = gbdNo;
	}

	public String getGbdEName() {
		return this.gbdEName;
	}

	public void setGbdEName(String gbdEName) {
		this.gbdEName = gbdEName;
	}

	public String getGbdAName() {
		return this.gbdAName;
	}

	public void setGbdAName(String gbdAName) {
		this.gbdAName = gbdAName;
	}

	public Long getGbdWayNo() {
		return this.gbdWayNo;
	}

	public void setGbdWayNo(Long gbdWayNo) {
		this.gbdWayNo = gbdWayNo;
	}

	public String getGbdEStreetName() {
		return this.gbdEStreetName;
	}

	public void setGbdEStreetName(String gbdEStreetName) {
		this.gbdEStreetName = gbdEStreetName;
	}

	public String getGbdAStreetName() {
		return this.gbdAStreetName;
	}

	public void setGbdAStreetName(String gbdAStreetName) {
		this.gbdAStreetName = gbdAStreetName;
	}

	public Long getGbdBlockNo() {
		return this.gbdBlockNo;
	}

	public void setGbdBlockNo(Long gbdBlockNo) {
		this.gbdBlockNo = gbdBlockNo;
	}

	public Long getGbdDirCode() {
		return this.gbdDirCode;
	}

	public void setGbdDirCode(Long gbdDirCode) {
		this.gbdDirCode = gbdDirCode;
	}

	public Long getGbdMunCode() {
		return this.gbdMunCode;
	}

	public void setGbdMunCode(Long gbdMunCode) {
		this.gbdMunCode = gbdMunCode;
	}

	public String getGbdAAddress1() {
		return this.gbdAAddress1;
	}

	public void setGbdAAddress1(String gbdAAddress1) {
		this.gbdAAddress1 = gbdAAddress1;
	}

	public String getGbdEAddress1() {
		return this.gbdEAddress1;
	}

	public void setGbdEAddress1(String gbdEAddress1) {
		this.gbdEAddress1 = gbdEAddress1;
	}

	public String getGbdZip() {
		return this.gbdZip;
	}

	public void setGbdZip(String gbdZip) {
		this.gbdZip = gbdZip;
	}

	public BigDecimal getGbdSumInsured() {
		return this.gbdSumInsured;
	}

	public void setGbdSumInsured(BigDecimal gbdSumInsured) {
		this.gbdSumInsured = gbdSumInsured;
	}

	public Byte getGbdStatus() {
		return this.gbdStatus;
	}

	public void setGbdStatus(Byte gbdStatus) {
		this.gbdStatus = gbdStatus;
	}

	public Date getGbdValidityExpiryDate() {
		return this.gbdValidityExpiryDate;
	}

	public void setGbdValidityExpiryDate(Date gbdValidityExpiryDate) {
		this.gbdValidityExpiryDate = gbdValidityExpiryDate;
	}

	public Long getGbdBusinessCode() {
		return this.gbdBusinessCode;
	}

	public void setGbdBusinessCode(Long gbdBusinessCode) {
		this.gbdBusinessCode = gbdBusinessCode;
	}

	public Long getGbdEndtId() {
		return this.gbdEndtId;
	}

	public void setGbdEndtId(Long gbdEndtId) {
		this.gbdEndtId = gbdEndtId;
	}

	public Integer getGbdRiRskCode() {
		return this.gbdRiRskCode;
	}

	public void setGbdRiRskCode(Integer gbdRiRskCode) {
		this.gbdRiRskCode = gbdRiRskCode;
	}

	public Boolean getGbdPremiseType() {
		return this.gbdPremiseType;
	}

	public void setGbdPremiseType(Boolean gbdPremiseType) {
		this.gbdPremiseType = gbdPremiseType;
	}

	public Integer getGbdCbCode() {
		return this.gbdCbCode;
	}

	public void setGbdCbCode(Integer gbdCbCode) {
		this.gbdCbCode = gbdCbCode;
	}

	public Date getGbdRetroactiveDate() {
		return this.gbdRetroactiveDate;
	}

	public void setGbdRetroactiveDate(Date gbdRetroactiveDate) {
		this.gbdRetroactiveDate = gbdRetroactiveDate;
	}

	public Integer getGbdPreparedBy() {
		return this.gbdPreparedBy;
	}

	public void setGbdPreparedBy(Integer gbdPreparedBy) {
		this.gbdPreparedBy = gbdPreparedBy;
	}

	public Date getGbdPreparedDt() {
		return this.gbdPreparedDt;
	}

	public void setGbdPreparedDt(Date gbdPreparedDt) {
		this.gbdPreparedDt = gbdPreparedDt;
	}

	public Integer getGbdModifiedBy() {
		return this.gbdModifiedBy;
	}

	public void setGbdModifiedBy(Integer gbdModifiedBy) {
		this.gbdModifiedBy = gbdModifiedBy;
	}

	public Date getGbdModifiedDt() {
		return this.gbdModifiedDt;
	}

	public void setGbdModifiedDt(Date gbdModifiedDt) {
		this.gbdModifiedDt = gbdModifiedDt;
	}

	public Long getGbdBldId() {
		return this.gbdBldId;
	}

	public void setGbdBldId(Long gbdBldId) {
		this.gbdBldId = gbdBldId;
	}

	/**
	 * Unboxes gbdStatus and widens the byte to int. gbdStatus must be non-null here, or the
	 * unboxing throws NullPointerException.
	 */
	@Override
	public int getStatus() {

		return this.getGbdStatus().byteValue();

	}

	/**
	 * Maps the generic endorsement id onto gbdEndtId, which is the only place this class records
	 * it.
	 */
	@Override
	public void setEndtId(Long endorsementId) {
		this.setGbdEndtId(endorsementId);

	}

	/**
	 * Returns the typed id as a POJOId, which works because TTrnGaccBuildingQuoId implements that
	 * interface; the result is null if no id has been set.
	 */
	@Override
	public POJOId getPOJOId() {
		return this.getId();

	}

	/**
	 * Casts to TTrnGaccBuildingQuoId, so any other POJOId implementation throws
	 * ClassCastException; a null argument passes the cast and clears the id.
	 */
	@Override
	public void setPOJOId(POJOId id) {
		this.setId((TTrnGaccBuildingQuoId) id);

	}

	/**
	 * Narrows the Integer to a byte: 1 stays 1, but 200 is stored as -56. A null status throws
	 * NullPointerException on the byteValue call.
	 */
	@Override
	public void setStatus(Integer status) {
		this.setGbdStatus(status.byteValue());

	}

	/**
	 * Stores the expiry date directly on this object, unlike the start date, which needs an id.
	 */
	@Override
	public void setValidityExpiryDate(Date ved) {
		this.setGbdValidityExpiryDate(ved);

	}

	/**
	 * The start date lives in the composite id, so it is written only when Utils.isEmpty reports
	 * an id present; with no id the call does nothing. Running it changes the key's equals and
	 * hashCode result.
	 */
	@Override
	public void setValidityStartDate(Date vsd) {
		if (!Utils.isEmpty(this.getId())) {
			this.getId().setGbdValidityStartDate(vsd);
		}
	}

	/**
	 * setPreparedDate and getPreparedDate read and write the same gbdPreparedDt field as the typed
	 * accessors, so a value set through either route is seen by the other.
	 */
	@Override
	public void setPreparedDate(Date preparedDate) {
		this.setGbdPreparedDt(preparedDate);

	}

	@Override
	public Date getPreparedDate() {
		return this.getGbdPreparedDt();
	}
}
