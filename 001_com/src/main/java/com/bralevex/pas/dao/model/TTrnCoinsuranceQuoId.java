package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

/** The key of a co-insurer of a quote or policy record: the policy id and the co-insurer's code. */
public class TTrnCoinsuranceQuoId implements Serializable, POJOWrapperId {

	private static final long serialVersionUID = 1L;
	private long coiPolicyId;
	private Integer coiCoinsuranceCode;

	public TTrnCoinsuranceQuoId() {
	}

	public long getCoiPolicyId() {
		return coiPolicyId;
	}

	public void setCoiPolicyId(long coiPolicyId) {
		this.coiPolicyId = coiPolicyId;
	}

	public Integer getCoiCoinsuranceCode() {
		return coiCoinsuranceCode;
	}

	public void setCoiCoinsuranceCode(Integer coiCoinsuranceCode) {
		this.coiCoinsuranceCode = coiCoinsuranceCode;
	}

	@Override
	public int hashCode() {
		return 31 * (int) (coiPolicyId ^ (coiPolicyId >>> 32)) + (coiCoinsuranceCode == null ? 0 : coiCoinsuranceCode.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TTrnCoinsuranceQuoId))
			return false;
		TTrnCoinsuranceQuoId other = (TTrnCoinsuranceQuoId) obj;
		return coiPolicyId == other.coiPolicyId && (coiCoinsuranceCode == null ? other.coiCoinsuranceCode == null
				: coiCoinsuranceCode.equals(other.coiCoinsuranceCode));
	}

	public void setId(Long id) {
		if (id != null) {
			this.setCoiPolicyId(id);
		}
	}

	public Long getId() {
		return this.getCoiPolicyId();
	}

	/** This key holds no validity date: the argument is ignored and getVSD returns null. */
	public void setVSD(Date vsd) {
	}

	public Date getVSD() {
		return null;
	}

	/** This key holds no endorsement id (the row keeps it in a column): the argument is ignored. */
	public void setEndtId(Long endtId) {
	}

	public Long getEndtId() {
		return null;
	}

	public void setPolicyId(Long policyId) {
		if (policyId != null) {
			this.setCoiPolicyId(policyId);
		}
	}

	public Long getPolicyId() {
		return this.getCoiPolicyId();
	}

	@Override
	public String toStringPojoId() {
		return "TTrnCoinsuranceQuoId [coiPolicyId = " + coiPolicyId + ", coiCoinsuranceCode = " + coiCoinsuranceCode + "]";
	}
}
