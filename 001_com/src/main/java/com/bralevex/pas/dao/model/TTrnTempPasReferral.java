package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * A referral message of a location kept until the referral is resolved, with the user and role
 * that raised it.
 */
public class TTrnTempPasReferral implements Serializable {

	private static final long serialVersionUID = 1L;

	private TTrnTempPasReferralId id;
	private String tprRefText;
	private Integer tprUserId;
	private String tprUserRole;

	public TTrnTempPasReferral() {
	}

	public TTrnTempPasReferralId getId() {
		return this.id;
	}

	public void setId(TTrnTempPasReferralId id) {
		this.id = id;
	}

	public String getTprRefText() {
		return this.tprRefText;
	}

	public void setTprRefText(String tprRefText) {
		this.tprRefText = tprRefText;
	}

	public Integer getTprUserId() {
		return this.tprUserId;
	}

	public void setTprUserId(Integer tprUserId) {
		this.tprUserId = tprUserId;
	}

	public String getTprUserRole() {
		return this.tprUserRole;
	}

	public void setTprUserRole(String tprUserRole) {
		this.tprUserRole = tprUserRole;
	}
}
