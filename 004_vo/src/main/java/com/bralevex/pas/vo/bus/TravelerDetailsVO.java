package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One traveler of a travel policy. Travelers are matched by their person id (gprId).
 */
public class TravelerDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private BigDecimal gprId;
	private Date dateOfBirth;
	private BigDecimal sumInsured;
	private Date vsd;

	public BigDecimal getGprId() {
		return gprId;
	}

	public void setGprId(BigDecimal gprId) {
		this.gprId = gprId;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public BigDecimal getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(BigDecimal sumInsured) {
		this.sumInsured = sumInsured;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

	/**
	 * Two travelers are equal when both carry the same person id; a traveler without one equals
	 * no other.
	 */
	@Override
	public boolean equals(Object obj) {
		return this == obj || (obj instanceof TravelerDetailsVO && gprId != null
				&& gprId.equals(((TravelerDetailsVO) obj).getGprId()));
	}

	@Override
	public int hashCode() {
		return gprId == null ? 0 : gprId.hashCode();
	}
}
