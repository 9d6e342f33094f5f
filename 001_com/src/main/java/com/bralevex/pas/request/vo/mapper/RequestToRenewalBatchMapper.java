package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.dao.model.TTrnRenewalBatchEplatform;

import javax.servlet.http.HttpServletRequest;

/**
 * The renewal batch rows of savePoliciesForBatchRenewal, data [TTrnRenewalBatchEplatform[]]: one row
 * per renQuotationStatus parameter, with that status (an empty one becomes N in the DAO).
 */
public class RequestToRenewalBatchMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		String[] statuses = src.getParameterValues("renQuotationStatus");
		TTrnRenewalBatchEplatform[] rows = new TTrnRenewalBatchEplatform[statuses == null ? 0 : statuses.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new TTrnRenewalBatchEplatform();
			rows[i].setRenQuotationStatus(statuses[i].trim());
		}
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { rows });
		return holder;
	}
}
