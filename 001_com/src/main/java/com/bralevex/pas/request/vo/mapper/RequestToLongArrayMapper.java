package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

import javax.servlet.http.HttpServletRequest;

/**
 * Puts the request's data parameters into the holder as a Long array, in their order: the id lists
 * of the renewal reprint and resend checks, and the [linking id, new quote no] of a print record.
 */
public class RequestToLongArrayMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object>> {

	@Override
	public DataHolderVO<Object> mapBean() {
		DataHolderVO<Object> holder = dest == null ? new DataHolderVO<Object>() : dest;
		holder.setData(longs(src, "data"));
		return holder;
	}

	/** The values of the request parameter as Longs (an empty array where it is absent). */
	static Long[] longs(HttpServletRequest request, String name) {
		String[] values = request.getParameterValues(name);
		Long[] longs = new Long[values == null ? 0 : values.length];
		for (int i = 0; i < longs.length; i++) {
			longs[i] = Long.valueOf(values[i].trim());
		}
		return longs;
	}
}
