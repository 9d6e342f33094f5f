package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Electronic equipment risk details of a location: its equipment items.
 */
public class EEVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private java.util.List<EquipmentVO> equipmentDtls = new List<EquipmentVO>(EquipmentVO.class);

	public java.util.List<EquipmentVO> getEquipmentDtls() {
		return equipmentDtls;
	}

	public void setEquipmentDtls(java.util.List<EquipmentVO> equipmentDtls) {
		this.equipmentDtls = equipmentDtls;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("equipmentDtls".equals(fieldName)) fieldValue = getEquipmentDtls();
		return fieldValue;
	}
}
