/*
 * Holds one work sheet item row as a POJO keyed by a TTrnColWorkSheetQuoId. Generic POJO calls are
 * routed to the cws fields. Status passes through a nullable byte. The endorsement id, expiry date
 * and prepared date land in plain row fields. The validity start date is written into the key
 * instead, so the key must be set before that call. getId and getPOJOId hand back the same key
 * object.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * An item of the consequential loss work sheet (T_TRN_COL_WORK_SHEET, or ..._QUO for quotes), such as
 * the working limit or the estimated gross income. The POJO accessors map onto the cws-prefixed fields.
 */
public class TTrnColWorkSheetQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The composite key. It alone holds the validity start date and stays null until setId or
	 * setPOJOId is called.
	 */
	private TTrnColWorkSheetQuoId id;
	private Long cwsItemAmount;
	private String cwsDescription;
	private Long cwsEndtId;
	/**
	 * Kept as a boxed Byte so that null can mean not set yet; getStatus relies on that null to
	 * fall back to POJO.
	 */
	private Byte cwsStatus;
	private Date cwsValidityExpiryDate;
	private Integer cwsPreparedBy;
	private Date cwsPreparedDt;
	private Integer cwsModifiedBy;
	private Date cwsModifiedDt;

	public TTrnColWorkSheetQuo() {
	}

	public TTrnColWorkSheetQuoId getId() {
		return this.id;
	}

	public void setId(TTrnColWorkSheetQuoId id) {
		this.id = id;
	}

	public Long getCwsItemAmount() {
		return this.cwsItemAmount;
	}

	public void setCwsItemAmount(Long cwsItemAmount) {
		this.cwsItemAmount = cwsItemAmount;
	}

	public String getCwsDescription() {
		return this.cwsDescription;
	}

	public void setCwsDescription(String cwsDescription) {
		this.cwsDescription = cwsDescription;
	}

	public Long getCwsEndtId() {
		return this.cwsEndtId;
	}

	public void setCwsEndtId(Long cwsEndtId) {
		this.cwsEndtId = cwsEndtId;
	}

	public Byte getCwsStatus() {
		return this.cwsStatus;
	}

	public void setCwsStatus(Byte cwsStatus) {
		this.cwsStatus = cwsStatus;
	}

	public Date getCwsValidityExpiryDate() {
		return this.cwsValidityExpiryDate;
	}

	public void setCwsValidityExpiryDate(Date cwsValidityExpiryDate) {
		this.cwsValidityExpiryDate = cwsValidityExpiryDate;
	}

	public Integer getCwsPreparedBy() {
		return this.cwsPreparedBy;
	}

	public void setCwsPreparedBy(Integer cwsPreparedBy) {
		this.cwsPreparedBy = cwsPreparedBy;
	}

	public Date getCwsPreparedDt() {
		return this.cwsPreparedDt;
	}

	public void setCwsPreparedDt(Date cwsPreparedDt) {
		this.cwsPreparedDt = cwsPreparedDt;
	}

	public Integer getCwsModifiedBy() {
		return this.cwsModifiedBy;
	}

	public void setCwsModifiedBy(Integer cwsModifiedBy) {
		this.cwsModifiedBy = cwsModifiedBy;
	}

	public Date getCwsModifiedDt() {
		return this.cwsModifiedDt;
	}

	public void setCwsModifiedDt(Date cwsModifiedDt) {
		this.cwsModifiedDt = cwsModifiedDt;
	}

	public POJOId getPOJOId() {
		return this.id;
	}

	public void setPOJOId(POJOId id) {
		// The cast accepts only a TTrnColWorkSheetQuoId or null; any other POJOId type throws
		// ClassCastException.
		this.id = (TTrnColWorkSheetQuoId) id;
	}

	/**
	 * The status as an int; a row whose status is not set yet answers as POJO does.
	 */
	public int getStatus() {
		return this.cwsStatus == null ? super.getStatus() : this.cwsStatus.intValue();
	}

	public void setStatus(Integer status) {
		// A null status clears the field so getStatus falls back. Other values are narrowed to a
		// byte, so 1 stays 1 but 200 wraps to -56.
		this.cwsStatus = status == null ? null : status.byteValue();
	}

	public void setEndtId(Long endtId) {
		// Here the endorsement id is a column of the row, not a part of the key, so it is kept
		// even before a key exists.
		this.cwsEndtId = endtId;
	}

	public void setValidityStartDate(Date validityStartDate) {
		// With no key yet the date is dropped without notice, so callers set the key before this
		// call.
		if (this.id != null) {
			this.id.setCwsValidityStartDate(validityStartDate);
		}
	}

	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.cwsValidityExpiryDate = validityExpiryDate;
	}

	/**
	 * setPreparedDate and getPreparedDate are second names for the cws prepared date accessors and
	 * share the same field.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.cwsPreparedDt = preparedDate;
	}

	public Date getPreparedDate() {
		return this.cwsPreparedDt;
	}
}
