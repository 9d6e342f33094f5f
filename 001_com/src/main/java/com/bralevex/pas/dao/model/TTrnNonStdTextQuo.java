/*
 * Holds one non-standard clause text row and adapts it to the generic POJOWrapper contract, so
 * shared quote and policy code can read and stamp it without knowing its nst-prefixed fields. The
 * key object lives in id, and the generic endorsement setter writes into that key. The validity
 * dates, preparer, modifier and status setters write the row's own fields. Status is kept as a
 * Byte, narrowed from int on the way in and widened back on the way out.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * Free text of a non-standard clause on a quote or policy (T_TRN_NON_STD_TEXT, or ..._QUO for quotes).
 * The POJO accessors map onto the nst-prefixed fields.
 */
public class TTrnNonStdTextQuo extends POJOWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key. getId, getPOJOId and getPOJOWrapperId all hand back this same object, so a
	 * change made through one is seen by the others.
	 */
	private TTrnNonStdTextQuoId id;
	private String nstEText;
	/**
	 * Byte status. Null means not yet set, which getStatus treats differently from any stored
	 * value.
	 */
	private Byte nstPhrCode;
	private Byte nstStatus;
	private Date nstValidityStartDate;
	private Date nstValidityExpiryDate;
	private Integer nstPreparedBy;
	private Date nstPreparedDt;
	private Integer nstModifiedBy;
	private Date nstModifiedDt;

	public TTrnNonStdTextQuo() {
	}

	public TTrnNonStdTextQuoId getId() {
		return this.id;
	}

	public void setId(TTrnNonStdTextQuoId id) {
		this.id = id;
	}

	public String getNstEText() {
		return this.nstEText;
	}

	public void setNstEText(String nstEText) {
		this.nstEText = nstEText;
	}

	public Byte getNstPhrCode() {
		return this.nstPhrCode;
	}

	public void setNstPhrCode(Byte nstPhrCode) {
		this.nstPhrCode = nstPhrCode;
	}

	public Byte getNstStatus() {
		return this.nstStatus;
	}

	public void setNstStatus(Byte nstStatus) {
		this.nstStatus = nstStatus;
	}

	public Date getNstValidityStartDate() {
		return this.nstValidityStartDate;
	}

	public void setNstValidityStartDate(Date nstValidityStartDate) {
		this.nstValidityStartDate = nstValidityStartDate;
	}

	public Date getNstValidityExpiryDate() {
		return this.nstValidityExpiryDate;
	}

	public void setNstValidityExpiryDate(Date nstValidityExpiryDate) {
		this.nstValidityExpiryDate = nstValidityExpiryDate;
	}

	public Integer getNstPreparedBy() {
		return this.nstPreparedBy;
	}

	public void setNstPreparedBy(Integer nstPreparedBy) {
		this.nstPreparedBy = nstPreparedBy;
	}

	public Date getNstPreparedDt() {
		return this.nstPreparedDt;
	}

	public void setNstPreparedDt(Date nstPreparedDt) {
		this.nstPreparedDt = nstPreparedDt;
	}

	public Integer getNstModifiedBy() {
		return this.nstModifiedBy;
	}

	public void setNstModifiedBy(Integer nstModifiedBy) {
		this.nstModifiedBy = nstModifiedBy;
	}

	public Date getNstModifiedDt() {
		return this.nstModifiedDt;
	}

	public void setNstModifiedDt(Date nstModifiedDt) {
		this.nstModifiedDt = nstModifiedDt;
	}

	public POJOId getPOJOId() {
		return this.id;
	}

	public void setPOJOId(POJOId id) {
		// The cast throws ClassCastException if a key of another type is passed; setPOJOWrapperId
		// behaves the same way.
		this.id = (TTrnNonStdTextQuoId) id;
	}

	/**
	 * The status as an int; a row whose status is not set yet answers as POJO does.
	 */
	public int getStatus() {
		return this.nstStatus == null ? super.getStatus() : this.nstStatus.intValue();
	}

	public POJOWrapperId getPOJOWrapperId() {
		return this.id;
	}

	public void setPOJOWrapperId(POJOWrapperId id) {
		this.id = (TTrnNonStdTextQuoId) id;
	}

	public void setStatus(int status) {
		// The cast keeps only the low eight bits, so 300 is stored as 44 and 200 as -56. Callers
		// must pass values from -128 to 127 to get them back unchanged.
		this.nstStatus = (byte) status;
	}

	public void setEndtNo(Long endtNo) {
		// this table has no endorsement number
	}

	public void setPreparedBy(Integer preparedBy) {
		this.nstPreparedBy = preparedBy;
	}

	public Integer getPreparedBy() {
		return this.nstPreparedBy;
	}

	public void setPreparedDt(Date preparedDt) {
		this.nstPreparedDt = preparedDt;
	}

	public Date getPreparedDt() {
		return this.nstPreparedDt;
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.nstModifiedBy = modifiedBy;
	}

	public Integer getModifiedBy() {
		return this.nstModifiedBy;
	}

	public void setModifiedDt(Date modifiedDt) {
		this.nstModifiedDt = modifiedDt;
	}

	public Date getModifiedDt() {
		return this.nstModifiedDt;
	}

	public void setStatus(Integer status) {
		// A null clears the status, so getStatus falls back to the superclass answer again. A
		// non-null value narrows as in the int overload.
		this.nstStatus = status == null ? null : status.byteValue();
	}

	public void setEndtId(Long endtId) {
		// With no key yet, the endorsement id is dropped silently, so set the key before calling
		// this. The key setter takes a primitive long, so a null endtId reaching it throws
		// NullPointerException on unboxing.
		if (this.id != null) {
			this.id.setNstEndtId(endtId);
		}
	}

	/**
	 * The start date is stored on the row, not in the key, so changing it does not alter the row's
	 * identity.
	 */
	public void setValidityStartDate(Date validityStartDate) {
		this.nstValidityStartDate = validityStartDate;
	}

	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.nstValidityExpiryDate = validityExpiryDate;
	}

	/**
	 * Shares nstPreparedDt with setPreparedDt and setNstPreparedDt; whichever is called last wins.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.nstPreparedDt = preparedDate;
	}

	public Date getPreparedDate() {
		return this.nstPreparedDt;
	}
}
