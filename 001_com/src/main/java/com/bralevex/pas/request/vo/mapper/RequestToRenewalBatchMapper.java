package com.bralevex.pas.request.vo.mapper;

import static com.bralevex.pas.request.vo.mapper.RequestToLongArrayMapper.longs;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.model.TTrnRenewalBatchEplatform;

import javax.servlet.http.HttpServletRequest;

/**
 * The renewal batch rows of savePoliciesForBatchRenewal, data [TTrnRenewalBatchEplatform[]]: one row
 * per polLinkingId parameter, with the policyId and, where given, the renQuotationStatus parameter of
 * the same position (an empty or missing status becomes N in the DAO).
 */
public class RequestToRenewalBatchMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		Long[] linkingIds = longs(src, "polLinkingId");
		Long[] policyIds = longs(src, "policyId");
		String[] statuses = src.getParameterValues("renQuotationStatus");
		TTrnRenewalBatchEplatform[] rows = new TTrnRenewalBatchEplatform[linkingIds.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new TTrnRenewalBatchEplatform();
			rows[i].setPolLinkingId(linkingIds[i]);
			rows[i].setPolicyId(policyIds[i]);
			if (statuses != null && i < statuses.length) {
				rows[i].setRenQuotationStatus(statuses[i].trim());
			}
		}
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { rows });
		return holder;
	}
}
