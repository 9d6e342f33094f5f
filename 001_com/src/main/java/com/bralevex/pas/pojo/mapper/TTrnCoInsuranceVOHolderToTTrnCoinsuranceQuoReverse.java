/*
 * Unlike the forward mapper, this mapper copies every field without a check, so an empty entity
 * value clears the holder's value. Only the two id fields are skipped, and left as they were, when
 * the entity has no id. The prepared and modified audit fields also come back, although the
 * forward mapper never writes them.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnCoinsuranceQuo;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolder;

/**
 * Copies a TTrnCoinsuranceQuo, its id included, onto a co-insurance holder, creating the holder
 * when none is given. Returns null when there is no source.
 */
public class TTrnCoInsuranceVOHolderToTTrnCoinsuranceQuoReverse
		extends BaseBeanToBeanMapper<TTrnCoinsuranceQuo, TTrnCoInsuranceVOHolder> {

	public TTrnCoInsuranceVOHolderToTTrnCoinsuranceQuoReverse() {
		super();
	}

	public TTrnCoInsuranceVOHolderToTTrnCoinsuranceQuoReverse(TTrnCoinsuranceQuo src, TTrnCoInsuranceVOHolder dest) {
		super(src, dest);
	}

	@Override
	public TTrnCoInsuranceVOHolder mapBean() {
		if (Utils.isEmpty(src))
			return null;
		// A new holder is made from its class name only when none is given, so a supplied holder
		// is overwritten field by field.
		if (Utils.isEmpty(dest))
			dest = (TTrnCoInsuranceVOHolder) Utils.newInstance("com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolder");
		TTrnCoinsuranceQuo beanA = src;
		TTrnCoInsuranceVOHolder beanB = dest;
		if (!Utils.isEmpty(beanA.getId())) {
			beanB.setCoiPolicyId(beanA.getId().getCoiPolicyId());
			beanB.setCoiCoinsuranceCode(beanA.getId().getCoiCoinsuranceCode());
		}
		beanB.setCoiPercentage(beanA.getCoiPercentage());
		beanB.setCoiPolicyNo(beanA.getCoiPolicyNo());
		beanB.setCoiCommissionPerc(beanA.getCoiCommissionPerc());
		beanB.setCoiLeadFlag(beanA.getCoiLeadFlag());
		beanB.setCoiEndtId(beanA.getCoiEndtId());
		beanB.setCoiEndtNo(beanA.getCoiEndtNo());
		beanB.setCoiValidityStartDate(beanA.getCoiValidityStartDate());
		beanB.setCoiValidityExpiryDate(beanA.getCoiValidityExpiryDate());
		beanB.setCoiPreparedBy(beanA.getCoiPreparedBy());
		beanB.setCoiPreparedDt(beanA.getCoiPreparedDt());
		beanB.setCoiModifiedBy(beanA.getCoiModifiedBy());
		beanB.setCoiModifiedDt(beanA.getCoiModifiedDt());
		return dest;
	}
}
