/*
 * Carries two Integer keys, sectionId and tarCode, as plain accessor pairs. Both are null until
 * set and are passed on without any check.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Input for the underwriting questions of a section and tariff.
 */
public class UWQInputsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Integer sectionId;
	private Integer tarCode;

	public Integer getSectionId() {
		return sectionId;
	}

	public void setSectionId(Integer sectionId) {
		this.sectionId = sectionId;
	}

	public Integer getTarCode() {
		return tarCode;
	}

	public void setTarCode(Integer tarCode) {
		this.tarCode = tarCode;
	}
}
