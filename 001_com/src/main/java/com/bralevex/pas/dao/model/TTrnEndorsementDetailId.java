/*
 * Composite key for an endorsement detail record, made of policy id, endorsement id, endorsement
 * number, serial number and section id. All five fields take part in value equality, so the key
 * can serve in maps and sets. Every field is boxed and may be null, and a null field equals only
 * another null in the same position.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TTrnEndorsementDetailId implements Serializable {

	private Long edlPolicyId;
	private Long edlEndorsementId;
	private Long edlEndNo;
	private Integer edlSerialNo;
	/**
	 * edlSecId is part of equals and hashCode, so two keys that match on the other four fields but
	 * differ here are distinct.
	 */
	private Integer edlSecId;

	public TTrnEndorsementDetailId() {

	}

	public TTrnEndorsementDetailId(Long edlPolicyId, Long edlEndorsementId, Long edlEndNo, Integer edlSerialNo,
			String edlText, Integer edlPreparedBy, Date edlPreparedDt, Integer edlModifiedBy, Date edlModifiedDt,
			String edlOldValue, String edlNewValue) {

		this.edlPolicyId = edlPolicyId;
		this.edlEndorsementId = edlEndorsementId;
		this.edlEndNo = edlEndNo;
		this.edlSerialNo = edlSerialNo;

	}

	public Long getEdlPolicyId() {
		return edlPolicyId;
	}

	public void setEdlPolicyId(Long edlPolicyId) {
		this.edlPolicyId = edlPolicyId;
	}

	public Long getEdlEndorsementId() {
		return edlEndorsementId;
	}

	public void setEdlEndorsementId(Long edlEndorsementId) {
		this.edlEndorsementId = edlEndorsementId;
	}

	public Long getEdlEndNo() {
		return edlEndNo;
	}

	public void setEdlEndNo(Long edlEndNo) {
		this.edlEndNo = edlEndNo;
	}

	public Integer getEdlSerialNo() {
		return edlSerialNo;
	}

	public void setEdlSerialNo(Integer edlSerialNo) {
		this.edlSerialNo = edlSerialNo;
	}

	public Integer getEdlSecId() {
		return edlSecId;
	}

	public void setEdlSecId(Integer edlSecId) {
		this.edlSecId = edlSecId;
	}

	/**
	 * Uses instanceof, so a subclass instance can equal this one; Objects.equals makes each field
	 * comparison null-safe.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TTrnEndorsementDetailId)) {
			return false;
		}
		TTrnEndorsementDetailId other = (TTrnEndorsementDetailId) obj;
		return Objects.equals(edlPolicyId, other.edlPolicyId)
				&& Objects.equals(edlEndorsementId, other.edlEndorsementId)
				&& Objects.equals(edlEndNo, other.edlEndNo)
				&& Objects.equals(edlSerialNo, other.edlSerialNo)
				&& Objects.equals(edlSecId, other.edlSecId);
	}

	/**
	 * Hashes the same five fields that equals compares, so equal keys get equal hash codes. Any
	 * setter call changes the hash, so a key should not be mutated while it sits in a hash-based
	 * collection.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(edlPolicyId, edlEndorsementId, edlEndNo, edlSerialNo, edlSecId);
	}

}
