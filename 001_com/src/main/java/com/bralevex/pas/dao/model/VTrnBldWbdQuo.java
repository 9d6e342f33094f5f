/*
 * Carries one row of the location view as a plain bean: key holds its id, and the other fields
 * hold its address and codes, each stored and returned without checks. No equals or hashCode is
 * defined, so rows match only by identity. Their keys do define value equality, so compare the
 * keys instead.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A location of a quote, from its building or workmen compensation premise row.
 */
public class VTrnBldWbdQuo implements Serializable {

	private static final long serialVersionUID = 1L;

	private VTrnBldWbdQuoId key;
	private String name;
	private String flatNo;
	private String floorNo;
	private String streetName;
	private String freeZone;
	/**
	 * The four codes are BigDecimal here, while TTrnWctplUnnamedPersonQuo keeps wupTerCode and
	 * wupJurCode as Short. Compare them by value with compareTo, because BigDecimal.equals also
	 * checks scale.
	 */
	private BigDecimal occTradeGrp;
	private BigDecimal dirCode;
	private BigDecimal terCode;
	private BigDecimal jurCode;
	/**
	 * A row field here, whereas TTrnWctplUnnamedPersonQuoId makes the validity start date part of
	 * its key.
	 */
	private Date validityStartDate;

	public VTrnBldWbdQuo() {
	}

	public VTrnBldWbdQuoId getKey() {
		return this.key;
	}

	public void setKey(VTrnBldWbdQuoId key) {
		this.key = key;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFlatNo() {
		return this.flatNo;
	}

	public void setFlatNo(String flatNo) {
		this.flatNo = flatNo;
	}

	public String getFloorNo() {
		return this.floorNo;
	}

	public void setFloorNo(String floorNo) {
		this.floorNo = floorNo;
	}

	public String getStreetName() {
		return this.streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getFreeZone() {
		return this.freeZone;
	}

	public void setFreeZone(String freeZone) {
		this.freeZone = freeZone;
	}

	public BigDecimal getOccTradeGrp() {
		return this.occTradeGrp;
	}

	public void setOccTradeGrp(BigDecimal occTradeGrp) {
		this.occTradeGrp = occTradeGrp;
	}

	public BigDecimal getDirCode() {
		return this.dirCode;
	}

	public void setDirCode(BigDecimal dirCode) {
		this.dirCode = dirCode;
	}

	public BigDecimal getTerCode() {
		return this.terCode;
	}

	public void setTerCode(BigDecimal terCode) {
		this.terCode = terCode;
	}

	public BigDecimal getJurCode() {
		return this.jurCode;
	}

	public void setJurCode(BigDecimal jurCode) {
		this.jurCode = jurCode;
	}

	public Date getValidityStartDate() {
		return this.validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}
}
