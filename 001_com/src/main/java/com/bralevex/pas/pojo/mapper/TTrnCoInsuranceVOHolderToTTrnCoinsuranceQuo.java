/*
 * Makes sure the entity and its id object exist. It then writes the policy id to the id every time
 * and each other field only when the holder has it. A row mapped more than once from partial
 * holders therefore gathers values rather than being cleared.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnCoinsuranceQuo;
import com.bralevex.pas.vo.svc.TTrnCoInsuranceVOHolder;

/**
 * Copies a co-insurance holder onto a TTrnCoinsuranceQuo: policy id and co-insurer code go into the
 * id object, the other fields onto the entity. An empty source field leaves the destination's value
 * unchanged.
 */
public class TTrnCoInsuranceVOHolderToTTrnCoinsuranceQuo
		extends BaseBeanToBeanMapper<TTrnCoInsuranceVOHolder, TTrnCoinsuranceQuo> {

	public TTrnCoInsuranceVOHolderToTTrnCoinsuranceQuo() {
		super();
	}

	public TTrnCoInsuranceVOHolderToTTrnCoinsuranceQuo(TTrnCoInsuranceVOHolder src, TTrnCoinsuranceQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnCoinsuranceQuo mapBean() {
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = (TTrnCoinsuranceQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnCoinsuranceQuo");
		TTrnCoInsuranceVOHolder beanA = src;
		TTrnCoinsuranceQuo beanB = dest;
		// The key setters right after this call use getId(), so the id object is set up here
		// first.
		BeanUtils.initializeBeanField("id", beanB);
		// The policy id is the one field copied without a check, so an empty holder value
		// overwrites the id's policy id, null included.
		beanB.getId().setCoiPolicyId(beanA.getCoiPolicyId());
		if (!Utils.isEmpty(beanA.getCoiCoinsuranceCode()))
			beanB.getId().setCoiCoinsuranceCode(beanA.getCoiCoinsuranceCode());
		if (!Utils.isEmpty(beanA.getCoiPercentage()))
			beanB.setCoiPercentage(beanA.getCoiPercentage());
		if (!Utils.isEmpty(beanA.getCoiPolicyNo()))
			beanB.setCoiPolicyNo(beanA.getCoiPolicyNo());
		if (!Utils.isEmpty(beanA.getCoiCommissionPerc()))
			beanB.setCoiCommissionPerc(beanA.getCoiCommissionPerc());
		// The lead flag is checked like the other fields. The prepared and modified audit fields
		// are not copied at all.
		if (!Utils.isEmpty(beanA.getCoiLeadFlag()))
			beanB.setCoiLeadFlag(beanA.getCoiLeadFlag());
		if (!Utils.isEmpty(beanA.getCoiEndtId()))
			beanB.setCoiEndtId(beanA.getCoiEndtId());
		if (!Utils.isEmpty(beanA.getCoiEndtNo()))
			beanB.setCoiEndtNo(beanA.getCoiEndtNo());
		if (!Utils.isEmpty(beanA.getCoiValidityStartDate()))
			beanB.setCoiValidityStartDate(beanA.getCoiValidityStartDate());
		if (!Utils.isEmpty(beanA.getCoiValidityExpiryDate()))
			beanB.setCoiValidityExpiryDate(beanA.getCoiValidityExpiryDate());
		return dest;
	}
}
