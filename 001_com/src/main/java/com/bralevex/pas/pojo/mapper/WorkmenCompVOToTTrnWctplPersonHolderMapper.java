package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.WCNammedEmployeeVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnWctplPersonQuoHolder;

/**
 * Maps the single named employee of a WorkmenCompVO (WorkmenDetailsSvc cuts the list to one entry)
 * onto a named-employee holder: the fields WorkmenCompVOToTTrnWctplPersonHolderMapperReverse reads
 * back, with the policy, endorsement and status of the common data.
 */
public class WorkmenCompVOToTTrnWctplPersonHolderMapper extends
		BaseBeanToBeanMapper<WorkmenCompVO, TTrnWctplPersonQuoHolder> {

	@Override
	public TTrnWctplPersonQuoHolder mapBean() {
		if (Utils.isEmpty(src) || Utils.isEmpty(src.getWcEmployeeDetails())) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnWctplPersonQuoHolder();
		}
		WCNammedEmployeeVO employee = src.getWcEmployeeDetails().get(0);
		if (!Utils.isEmpty(employee.getWprWCId())) {
			dest.setWprId(employee.getWprWCId());
		}
		dest.setWprValidityStartDate(employee.getVsd());
		dest.setWprEName(employee.getEmpName());
		if (!Utils.isEmpty(employee.getRiskCode())) {
			dest.setWprRskCode(employee.getRiskCode().longValue());
		}
		if (!Utils.isEmpty(employee.getRiskCategory())) {
			dest.setWprRcCode(employee.getRiskCategory().longValue());
		}
		dest.setWprBasicRskCode(employee.getBasicRiskcode());
		CommonVO commonVO = src.getCommonVO();
		if (!Utils.isEmpty(commonVO)) {
			dest.setWprPolicyId(commonVO.getPolicyId());
			dest.setWprEndtId(commonVO.getEndtId());
			if (!Utils.isEmpty(commonVO.getStatus())) {
				dest.setWprStatus(commonVO.getStatus().byteValue());
			}
		}
		return dest;
	}
}
