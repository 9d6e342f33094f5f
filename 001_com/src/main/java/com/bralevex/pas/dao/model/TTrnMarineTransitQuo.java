/*
 * Serializable marine transit record that fits the generic POJO contract. Its key is a
 * TTrnMarineTransitQuoId, and the overridden methods at the end map the generic id, status,
 * endorsement id, validity dates and prepared date onto this class's own fields or onto the key.
 * The endorsement id and the validity start date are written into the key, while the expiry date
 * stays in this class. So the key must be set before setEndtId or setValidityStartDate runs;
 * otherwise getId() returns null and they throw NullPointerException. Status is held as a Byte and
 * returned to callers as an int.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnMarineTransitQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key object; it is null after the no-argument constructor until setId or setPOJOId
	 * assigns it.
	 */
	private TTrnMarineTransitQuoId id;
	private Short mtModeOfTransit;
	private String mtAStartPlace;
	private String mtEStartPlace;
	private Integer mtStartCity;
	private Integer mtStartCountry;
	private String mtADestinationPlace;
	private String mtEDestinationPlace;
	private Integer mtDestinationCity;
	private Integer mtDestinationCountry;
	private String mtABlAwbLrNo;
	private String mtEBlAwbLrNo;
	private Date mtBlAwbLrDate;
	private Date mtDepartureDate;
	private Short mtStoragePeriod;
	private Integer mtMtlCode;
	/**
	 * A Byte, so only -128 to 127 fit; setStatus narrows larger ints into this range.
	 */
	private Byte mtStatus;
	private Date mtValidityExpiryDate;
	private Integer mtPreparedBy;
	private Date mtPreparedDt;
	private Integer mtModifiedBy;
	private Date mtModifiedDt;
	private Date mtStartDate;
	private Date mtEndDate;
	private Long mtBldId;

	public TTrnMarineTransitQuo() {
	}

	/**
	 * Sets only the key and the expiry date; every other field stays null.
	 */
	public TTrnMarineTransitQuo(TTrnMarineTransitQuoId id,
			Date mtValidityExpiryDate) {
		this.id = id;
		this.mtValidityExpiryDate = mtValidityExpiryDate;
	}

	/**
	 * Copies every argument to its field except mtValidityStartDate, which is not assigned here;
	 * that date is kept on the key and set through setValidityStartDate.
	 */
	public TTrnMarineTransitQuo(TTrnMarineTransitQuoId id,
			Short mtModeOfTransit, String mtAStartPlace, String mtEStartPlace,
			Integer mtStartCity, Integer mtStartCountry,
			String mtADestinationPlace, String mtEDestinationPlace,
			Integer mtDestinationCity, Integer mtDestinationCountry,
			String mtABlAwbLrNo, String mtEBlAwbLrNo, Date mtBlAwbLrDate,
			Date mtDepartureDate, Short mtStoragePeriod, Integer mtMtlCode,
			Byte mtStatus, Date mtValidityStartDate, Date mtValidityExpiryDate,
			Integer mtPreparedBy, Date mtPreparedDt, Integer mtModifiedBy,
			Date mtModifiedDt, Date mtStartDate, Date mtEndDate, Long mtBldId) {
		this.id = id;
		this.mtModeOfTransit = mtModeOfTransit;
		this.mtAStartPlace = mtAStartPlace;
		this.mtEStartPlace = mtEStartPlace;
		this.mtStartCity = mtStartCity;
		this.mtStartCountry = mtStartCountry;
		this.mtADestinationPlace = mtADestinationPlace;
		this.mtEDestinationPlace = mtEDestinationPlace;
		this.mtDestinationCity = mtDestinationCity;
		this.mtDestinationCountry = mtDestinationCountry;
		this.mtABlAwbLrNo = mtABlAwbLrNo;
		this.mtEBlAwbLrNo = mtEBlAwbLrNo;
		this.mtBlAwbLrDate = mtBlAwbLrDate;
		this.mtDepartureDate = mtDepartureDate;
		this.mtStoragePeriod = mtStoragePeriod;
		this.mtMtlCode = mtMtlCode;
		this.mtStatus = mtStatus;
		this.mtValidityExpiryDate = mtValidityExpiryDate;
		this.mtPreparedBy = mtPreparedBy;
		this.mtPreparedDt = mtPreparedDt;
		this.mtModifiedBy = mtModifiedBy;
		this.mtModifiedDt = mtModifiedDt;
		this.mtStartDate = mtStartDate;
		this.mtEndDate = mtEndDate;
		this.mtBldId = mtBldId;
	}

	/**
	 * Returns the key object itself, so changes made through it change this record's key.
	 */
	public TTrnMarineTransitQuoId getId() {
		return this.id;
	}

	public void setId(TTrnMarineTransitQuoId id) {
		this.id = id;
	}

	/**
	 * The getters and setters below pass values through unchanged, with no checks or defaults.
	 */
	public Short getMtModeOfTransit() {
		return this.mtModeOfTransit;
	}

	public void setMtModeOfTransit(Short mtModeOfTransit) {
		this.mtModeOfTransit = mtModeOfTransit;
	}

	public String getMtAStartPlace() {
		return this.mtAStartPlace;
	}

	public void setMtAStartPlace(String mtAStartPlace) {
		this.mtAStartPlace = mtAStartPlace;
	}

	public String getMtEStartPlace() {
		return this.mtEStartPlace;
	}

	public void setMtEStartPlace(String mtEStartPlace) {
		this.mtEStartPlace = mtEStartPlace;
	}

	public Integer getMtStartCity() {
		return this.mtStartCity;
	}

	public void setMtStartCity(Integer mtStartCity) {
		this.mtStartCity = mtStartCity;
	}

	public Integer getMtStartCountry() {
		return this.mtStartCountry;
	}

	public void setMtStartCountry(Integer mtStartCountry) {
		this.mtStartCountry = mtStartCountry;
	}

	public String getMtADestinationPlace() {
		return this.mtADestinationPlace;
	}

	public void setMtADestinationPlace(String mtADestinationPlace) {
		this.mtADestinationPlace = mtADestinationPlace;
	}

	public String getMtEDestinationPlace() {
		return this.mtEDestinationPlace;
	}

	public void setMtEDestinationPlace(String mtEDestinationPlace) {
		this.mtEDestinationPlace = mtEDestinationPlace;
	}

	public Integer getMtDestinationCity() {
		return this.mtDestinationCity;
	}

	public void setMtDestinationCity(Integer mtDestinationCity) {
		this.mtDestinationCity = mtDestinationCity;
	}

	public Integer getMtDestinationCountry() {
		return this.mtDestinationCountry;
	}

	public void setMtDestinationCountry(Integer mtDestinationCountry) {
		this.mtDestinationCountry = mtDestinationCountry;
	}

	public String getMtABlAwbLrNo() {
		return this.mtABlAwbLrNo;
	}

	public void setMtABlAwbLrNo(String mtABlAwbLrNo) {
		this.mtABlAwbLrNo = mtABlAwbLrNo;
	}

	public String getMtEBlAwbLrNo() {
		return this.mtEBlAwbLrNo;
	}

	public void setMtEBlAwbLrNo(String mtEBlAwbLrNo) {
		this.mtEBlAwbLrNo = mtEBlAwbLrNo;
	}

	public Date getMtBlAwbLrDate() {
		return this.mtBlAwbLrDate;
	}

	public void setMtBlAwbLrDate(Date mtBlAwbLrDate) {
		this.mtBlAwbLrDate = mtBlAwbLrDate;
	}

	public Date getMtDepartureDate() {
		return this.mtDepartureDate;
	}

	public void setMtDepartureDate(Date mtDepartureDate) {
		this.mtDepartureDate = mtDepartureDate;
	}

	public Short getMtStoragePeriod() {
		return this.mtStoragePeriod;
	}

	public void setMtStoragePeriod(Short mtStoragePeriod) {
		this.mtStoragePeriod = mtStoragePeriod;
	}

	public Integer getMtMtlCode() {
		return this.mtMtlCode;
	}

	public void setMtMtlCode(Integer mtMtlCode) {
		this.mtMtlCode = mtMtlCode;
	}

	public Byte getMtStatus() {
		return this.mtStatus;
	}

	public void setMtStatus(Byte mtStatus) {
		this.mtStatus = mtStatus;
	}

	public Date getMtValidityExpiryDate() {
		return this.mtValidityExpiryDate;
	}

	public void setMtValidityExpiryDate(Date mtValidityExpiryDate) {
		this.mtValidityExpiryDate = mtValidityExpiryDate;
	}

	public Integer getMtPreparedBy() {
		return this.mtPreparedBy;
	}

	public void setMtPreparedBy(Integer mtPreparedBy) {
		this.mtPreparedBy = mtPreparedBy;
	}

	public Date getMtPreparedDt() {
		return this.mtPreparedDt;
	}

	public void setMtPreparedDt(Date mtPreparedDt) {
		this.mtPreparedDt = mtPreparedDt;
	}

	public Integer getMtModifiedBy() {
		return this.mtModifiedBy;
	}

	public void setMtModifiedBy(Integer mtModifiedBy) {
		this.mtModifiedBy = mtModifiedBy;
	}

	public Date getMtModifiedDt() {
		return this.mtModifiedDt;
	}

	public void setMtModifiedDt(Date mtModifiedDt) {
		this.mtModifiedDt = mtModifiedDt;
	}

	public Date getMtStartDate() {
		return this.mtStartDate;
	}

	public void setMtStartDate(Date mtStartDate) {
		this.mtStartDate = mtStartDate;
	}

	public Date getMtEndDate() {
		return this.mtEndDate;
	}

	public void setMtEndDate(Date mtEndDate) {
		this.mtEndDate = mtEndDate;
	}

	public Long getMtBldId() {
		return this.mtBldId;
	}

	public void setMtBldId(Long mtBldId) {
		this.mtBldId = mtBldId;
	}

	@Override
	public POJOId getPOJOId() {
		
		// Returns the key typed as POJOId; it is null if no key has been set.
		return this.getId();
	}

	@Override
	public void setPOJOId(POJOId id) {
		
		// The cast throws ClassCastException for any other POJOId type; a null id passes the cast
		// and clears the key.
		this.setId((TTrnMarineTransitQuoId) id);
	}

	@Override
	public int getStatus() {
		
		// The default status while mtStatus is null. The byte is sign-extended, so a stored -56
		// returns -56.
		return this.mtStatus == null ? super.getStatus() : this.mtStatus.intValue();
	}

	@Override
	public void setStatus(Integer status) {
		
		// byteValue keeps the low 8 bits: setStatus(200) stores -56, so getStatus later returns
		// -56, not 200, while setStatus(5) round-trips as 5. A null status throws
		// NullPointerException on unboxing.
		this.setMtStatus(status.byteValue());
	}

	@Override
	public void setEndtId(Long endtId) {
		
		// Writes into the key object, so the key must already be set; a null key throws
		// NullPointerException here.
		this.getId().setMtEndtId(endtId);
	}

	public void setEndtNo(Long endtNo) {
		
	}

	@Override
	public void setValidityStartDate(Date vsd) {
		
		// Like setEndtId, this updates the key in place and needs a non-null key.
		this.getId().setMtValidityStartDate(vsd);
	}

	@Override
	public void setValidityExpiryDate(Date ved) {
		
		// The expiry date, unlike the start date, is a plain field of this class and not part of
		// the key.
		this.setMtValidityExpiryDate(ved);
	}

	@Override
	public void setPreparedDate(Date preparedDate) {
		
		// The prepared date maps to mtPreparedDt, and getPreparedDate reads the same field, so the
		// pair round-trips.
		this.setMtPreparedDt(preparedDate);
	}

	@Override
	public Date getPreparedDate() {
		
		return this.getMtPreparedDt();
	}

}
