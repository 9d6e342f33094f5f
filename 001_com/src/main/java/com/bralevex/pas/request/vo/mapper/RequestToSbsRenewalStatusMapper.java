package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.PolicyVO;

/**
 * The input of an SBS renewal quote's status or terms update, data [PolicyVO, value]: the parameters
 * bound onto the quote (polLinkingId, endtId, renewalBasis, status) and the value parameter.
 */
public class RequestToSbsRenewalStatusMapper extends RequestToRenewalStatusMapper {

	@Override
	protected BaseVO newQuote() {
		return new PolicyVO();
	}
}
