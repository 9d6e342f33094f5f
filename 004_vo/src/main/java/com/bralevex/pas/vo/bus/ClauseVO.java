package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Base of the standard and non-standard clauses: the clause type (C, W or E), its text, the default
 * indicator and the validity start date.
 */
public abstract class ClauseVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String clauseType;
	private String description;
	private Integer isDefault;
	private Date vsd;

	public String getClauseType() {
		return clauseType;
	}

	public void setClauseType(String clauseType) {
		this.clauseType = clauseType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}
}
