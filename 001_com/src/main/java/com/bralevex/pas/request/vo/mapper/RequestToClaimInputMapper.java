package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.vo.bus.LOB;

import javax.servlet.http.HttpServletRequest;

/**
 * The input of the renewal claim checks, data [policy id (the linking id for SBS), renewal quote no,
 * LOB]: from the policyId, renQuoteNo and lob parameters, each optional.
 */
public class RequestToClaimInputMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		String policyId = src.getParameter("policyId");
		String quoteNo = src.getParameter("renQuoteNo");
		String lob = src.getParameter("lob");
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { Utils.isEmpty(policyId) ? null : Long.valueOf(policyId.trim()),
				Utils.isEmpty(quoteNo) ? null : Long.valueOf(quoteNo.trim()), Utils.isEmpty(lob) ? null : LOB.valueOf(lob.trim()) });
		return holder;
	}
}
