package com.bralevex.pas.request.vo.mapper;

import static com.bralevex.pas.request.vo.mapper.RequestToLongArrayMapper.longs;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.vo.bus.RenewalResultsVO;

import javax.servlet.http.HttpServletRequest;

/**
 * The renewal quotes of getRenewalNoticeNotSent, data [RenewalResultsVO[], Long[] policy ids]: one
 * result per policyId parameter, with the renQuoteNo parameter of the same position where given.
 */
public class RequestToRenewalNoticeMapper extends BaseBeanToBeanMapper<HttpServletRequest, DataHolderVO<Object[]>> {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		Long[] policyIds = longs(src, "policyId");
		Long[] quoteNos = longs(src, "renQuoteNo");
		RenewalResultsVO[] quotes = new RenewalResultsVO[policyIds.length];
		for (int i = 0; i < quotes.length; i++) {
			quotes[i] = new RenewalResultsVO();
			quotes[i].setPolicyId(policyIds[i]);
			quotes[i].setRenQuoteNo(i < quoteNos.length ? quoteNos[i] : null);
		}
		DataHolderVO<Object[]> holder = dest == null ? new DataHolderVO<Object[]>() : dest;
		holder.setData(new Object[] { quotes, policyIds });
		return holder;
	}
}
