/*
 * Maps the first employee type of a WorkmenCompVO, with its location and common data, onto a WC
 * employee-type holder. Risk codes, employee count, wage roll, employment type, basic risk code
 * and liability limit come from the employee type. Free zone, place of work, territory and
 * jurisdiction come from the location, and policy, endorsement and status come from the common
 * data.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnWctplUnnamedPersonQuoHolder;

import java.math.BigDecimal;

/**
 * Maps the single employee type of a WorkmenCompVO (WorkmenDetailsSvc cuts the list to one entry)
 * and its location onto an employee-type holder: the fields WorkmenCompVOToTTrnWctplUnnamedPersonHolderMapperReverse
 * reads back, with the policy, endorsement and status of the common data.
 */
public class WorkmenCompVOToTTrnWctplUnnamedPersonHolderMapper extends
		BaseBeanToBeanMapper<WorkmenCompVO, TTrnWctplUnnamedPersonQuoHolder> {

	@Override
	public TTrnWctplUnnamedPersonQuoHolder mapBean() {
		// No source or no employee types means null, so callers must handle a missing holder.
		if (Utils.isEmpty(src) || Utils.isEmpty(src.getEmpTypeDetails())) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnWctplUnnamedPersonQuoHolder();
		}
		// Only the first entry is read; any others are ignored.
		EmpTypeDetailsVO emp = src.getEmpTypeDetails().get(0);
		// The risk id is copied even when empty, which can clear an id the holder already had.
		dest.setWupId(emp.getRiskId());
		dest.setWupValidityStartDate(emp.getVsd());
		if (!Utils.isEmpty(emp.getRiskCode())) {
			dest.setWupRskCode(emp.getRiskCode().longValue());
		}
		if (!Utils.isEmpty(emp.getRiskCat())) {
			dest.setWupRcCode(emp.getRiskCat().shortValue());
		}
		dest.setWupNoOfPerson(Long.valueOf(emp.getNoOfEmp()));
		if (!Utils.isEmpty(emp.getWageroll())) {
			dest.setWupSumInsured(BigDecimal.valueOf(emp.getWageroll()));
		}
		if (!Utils.isEmpty(emp.getEmpType())) {
			dest.setWupEmploymentType(emp.getEmpType().shortValue());
		}
		dest.setWupBasicRskCode(emp.getBasicRiskCode());
		dest.setWupEmpLiabLmt(emp.getLimit());
		// Without a location, free zone, place of work, territory and jurisdiction keep the
		// holder's existing values.
		if (!Utils.isEmpty(src.getLocationVO())) {
			dest.setWupFreeZone(src.getLocationVO().getFreeZone());
			if (!Utils.isEmpty(src.getLocationVO().getOccTradeGroup())) {
				// The occupancy trade group is stored as its string form in the place-of-work
				// field.
				dest.setWupPlaceOfWork(src.getLocationVO().getOccTradeGroup().toString());
			}
			if (!Utils.isEmpty(src.getLocationVO().getAddress())) {
				// The override territory and jurisdiction codes are narrowed to Short through
				// toShort.
				dest.setWupTerCode(toShort(src.getLocationVO().getAddress().getLocOverrideTer()));
				dest.setWupJurCode(toShort(src.getLocationVO().getAddress().getLocOverrideJur()));
			}
		}
		// Policy id and endorsement id are copied as given; status only when present, narrowed to
		// a byte.
		CommonVO commonVO = src.getCommonVO();
		if (!Utils.isEmpty(commonVO)) {
			dest.setWupPolicyId(commonVO.getPolicyId());
			dest.setWupEndtId(commonVO.getEndtId());
			if (!Utils.isEmpty(commonVO.getStatus())) {
				dest.setWupStatus(commonVO.getStatus().byteValue());
			}
		}
		return dest;
	}

	/**
	 * Empty gives null. Otherwise shortValue narrows without a range check, so 40000 would become
	 * -25536.
	 */
	private static Short toShort(Integer value) {
		return Utils.isEmpty(value) ? null : Short.valueOf(value.shortValue());
	}
}
