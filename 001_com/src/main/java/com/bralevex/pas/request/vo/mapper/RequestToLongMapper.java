package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

import javax.servlet.http.HttpServletRequest;

/** Puts the request's data parameter into the holder as a Long (a policy id, a renewal quote no). */
public class RequestToLongMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Long>> {

	@Override
	public DataHolderVO<Long> mapBean() {
		DataHolderVO<Long> holder = dest == null ? new DataHolderVO<Long>() : dest;
		holder.setData(Long.valueOf(src.getParameter("data").trim()));
		return holder;
	}
}
