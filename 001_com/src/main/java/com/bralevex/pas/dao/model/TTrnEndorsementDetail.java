/*
 * Holds one endorsement detail record as a mutable Serializable bean. It carries free text, an old
 * and new value pair, and prepared/modified user and timestamp fields, all keyed by a separate
 * composite TTrnEndorsementDetailId object. The class defines no equals or hashCode of its own, so
 * two detail instances compare by identity and only the id carries value equality.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TTrnEndorsementDetail implements Serializable {

	/**
	 * Composite key; equality between detail records has to be judged through this object, whose
	 * equals covers five key fields.
	 */
	private TTrnEndorsementDetailId id;
	private String edlText;
	private Integer edlPreparedBy;
	private Date edlPreparedDt;
	private Integer edlModifiedBy;
	private Date edlModifiedDt;
	/**
	 * edlOldValue and edlNewValue are plain strings, so any typed value has to be turned into text
	 * by the caller before it is set.
	 */
	private String edlOldValue;
	private String edlNewValue;

	public TTrnEndorsementDetail() {

	}

	/**
	 * Assigns every field directly, keeping the given id and Date references as passed, so later
	 * changes to those Date objects show through this record.
	 */
	public TTrnEndorsementDetail(TTrnEndorsementDetailId id, String edlText, Integer edlPreparedBy, Date edlPreparedDt,
			Integer edlModifiedBy, Date edlModifiedDt, String edlOldValue, String edlNewValue) {

		this.id = id;
		this.edlText = edlText;
		this.edlPreparedBy = edlPreparedBy;
		this.edlPreparedDt = edlPreparedDt;
		this.edlModifiedBy = edlModifiedBy;
		this.edlModifiedDt = edlModifiedDt;
		this.edlOldValue = edlOldValue;
		this.edlNewValue = edlNewValue;
	}

	public TTrnEndorsementDetailId getId() {
		return id;
	}

	public void setId(TTrnEndorsementDetailId id) {
		this.id = id;
	}

	public String getEdlText() {
		return edlText;
	}

	public void setEdlText(String edlText) {
		this.edlText = edlText;
	}

	public Integer getEdlPreparedBy() {
		return edlPreparedBy;
	}

	public void setEdlPreparedBy(Integer edlPreparedBy) {
		this.edlPreparedBy = edlPreparedBy;
	}

	public Date getEdlPreparedDt() {
		return edlPreparedDt;
	}

	public void setEdlPreparedDt(Date edlPreparedDt) {
		this.edlPreparedDt = edlPreparedDt;
	}

	public Integer getEdlModifiedBy() {
		return edlModifiedBy;
	}

	public void setEdlModifiedBy(Integer edlModifiedBy) {
		this.edlModifiedBy = edlModifiedBy;
	}

	public Date getEdlModifiedDt() {
		return edlModifiedDt;
	}

	public void setEdlModifiedDt(Date edlModifiedDt) {
		this.edlModifiedDt = edlModifiedDt;
	}

	public String getEdlOldValue() {
		return edlOldValue;
	}

	public void setEdlOldValue(String edlOldValue) {
		this.edlOldValue = edlOldValue;
	}

	public String getEdlNewValue() {
		return edlNewValue;
	}

	public void setEdlNewValue(String edlNewValue) {
		this.edlNewValue = edlNewValue;
	}

}
