package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

import javax.servlet.http.HttpServletRequest;

/**
 * The input of a renewal quote's generation, data [policy id (the linking id for SBS), user id, user
 * profile]: from the policyId and userId parameters; the profile slot is left for the signed-in user.
 */
public class RequestToRenewalInputMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { Long.valueOf(src.getParameter("policyId").trim()), Integer.valueOf(src.getParameter("userId").trim()), null });
		return holder;
	}
}
