/*
 * Pairs a risk id with the list of MachineDetailsVO entries under it, as a RiskGroupDetails whose
 * getFieldValue answers only "machineryDetails" and "riskId".
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

public class MBVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
	private Long riskId;

	/**
	 * The declared type is spelled java.util.List because the imported List names the ruc class,
	 * which is built here with the element class. A new MBVO therefore starts with a non-null
	 * list, but the setter accepts any java.util.List, including null.
	 */
	private java.util.List<MachineDetailsVO> machineryDetails = new List<MachineDetailsVO>(
			MachineDetailsVO.class);

	public java.util.List<MachineDetailsVO> getMachineryDetails() {
		return machineryDetails;
	}

	public void setMachineryDetails(java.util.List<MachineDetailsVO> machineryDetails) {
		this.machineryDetails = machineryDetails;
	}

	public Long getRiskId() {
		return riskId;
	}

	public void setRiskId(Long riskId) {
		this.riskId = riskId;
	}

	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("machineryDetails".equals(fieldName)) {
			fieldValue = getMachineryDetails();
		}
		if ("riskId".equals(fieldName)) {
			fieldValue = getRiskId();
		}
		return fieldValue;
	}

	@Override
	public String toString() {
		return "MBVO [MBDets=" + machineryDetails + "]";
	}

}
