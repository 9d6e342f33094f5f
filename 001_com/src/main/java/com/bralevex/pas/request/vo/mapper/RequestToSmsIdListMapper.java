package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

import javax.servlet.http.HttpServletRequest;

/**
 * Puts the SMS ids of the request's smsID parameters into the holder, as the Long array that
 * ReportsDAO.deleteSms reads.
 */
public class RequestToSmsIdListMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Long[]>> {

	@Override
	public DataHolderVO<Long[]> mapBean() {
		String[] ids = src.getParameterValues("smsID");
		Long[] smsIds = new Long[ids == null ? 0 : ids.length];
		for (int i = 0; i < smsIds.length; i++) {
			smsIds[i] = Long.valueOf(ids[i].trim());
		}
		DataHolderVO<Long[]> holder = dest == null ? new DataHolderVO<Long[]>() : dest;
		holder.setData(smsIds);
		return holder;
	}
}
