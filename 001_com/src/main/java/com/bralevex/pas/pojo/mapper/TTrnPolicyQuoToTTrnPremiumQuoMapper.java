/*
 * Copies policy-quote keys, class, type, endorsement and date fields onto a premium-quote bean,
 * creating the destination when none was supplied. mapBean works on the src and dest fields held
 * by the base mapper. It first makes sure the premium bean's composite id exists, then copies each
 * source value only when it is non-empty, so blank source values leave destination values
 * untouched.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;

public class TTrnPolicyQuoToTTrnPremiumQuoMapper extends BaseBeanToBeanMapper<TTrnPolicyQuo, TTrnPremiumQuo> {

	private final Logger log = Logger.getLogger(this.getClass());

	public TTrnPolicyQuoToTTrnPremiumQuoMapper() {}

	public TTrnPolicyQuoToTTrnPremiumQuoMapper(TTrnPolicyQuo src, TTrnPremiumQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnPremiumQuo mapBean() {
		// An empty source gives null rather than an empty bean, so callers must check the result.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// The bean is built by class name and stored in the dest field, so it is the one
			// returned.
			dest = (TTrnPremiumQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnPremiumQuo");
		}
		final TTrnPolicyQuo policyQuo = (TTrnPolicyQuo) src;
		TTrnPremiumQuo premiumQuo = (TTrnPremiumQuo) dest;
		// The policy id and validity start date are written into the composite id below, so it has
		// to exist first.
		premiumQuo = initializeDeepVO(policyQuo, premiumQuo);
		// The source id is checked before its parts are read, since the id itself may be empty.
		if (!Utils.isEmpty(policyQuo.getId()) && !Utils.isEmpty(policyQuo.getId().getPolPolicyId())) {
			premiumQuo.getId().setPrmPolicyId(policyQuo.getId().getPolPolicyId());
		}
		if (!Utils.isEmpty(policyQuo.getPolClassCode())) {
			premiumQuo.setPrmClCode(policyQuo.getPolClassCode());
		}
		if (!Utils.isEmpty(policyQuo.getPolPolicyType())) {
			premiumQuo.setPrmPtCode(policyQuo.getPolPolicyType());
		}
		if (!Utils.isEmpty(policyQuo.getId()) && !Utils.isEmpty(policyQuo.getId().getPolEndtId())) {
			premiumQuo.setPrmEndtId(policyQuo.getId().getPolEndtId());
		}
		if (!Utils.isEmpty(policyQuo.getPolValidityStartDate())) {
			premiumQuo.getId().setPrmValidityStartDate(policyQuo.getPolValidityStartDate());
		}
		if (!Utils.isEmpty(policyQuo.getPolValidityExpiryDate())) {
			premiumQuo.setPrmValidityExpiryDate(policyQuo.getPolValidityExpiryDate());
		}
		if (!Utils.isEmpty(policyQuo.getPolEffectiveDate())) {
			premiumQuo.setPrmEffectiveDate(policyQuo.getPolEffectiveDate());
		}
		if (!Utils.isEmpty(policyQuo.getPolExpiryDate())) {
			premiumQuo.setPrmExpiryDate(policyQuo.getPolExpiryDate());
		}
		if (!Utils.isEmpty(policyQuo.getPolPreparedDt())) {
			premiumQuo.setPrmPreparedDt(policyQuo.getPolPreparedDt());
		}
		if (!Utils.isEmpty(policyQuo.getPolModifiedDt())) {
			premiumQuo.setPrmModifiedDt(policyQuo.getPolModifiedDt());
		}
		// This is the same object as premiumQuo, because initializeDeepVO returns its argument.
		return (TTrnPremiumQuo) dest;
	}

	// Makes sure the composite id of the premium bean exists before its fields are set
	private static TTrnPremiumQuo initializeDeepVO(TTrnPolicyQuo policyQuo, TTrnPremiumQuo premiumQuo) {
		BeanUtils.initializeBeanField("id", premiumQuo);
		return premiumQuo;
	}

}
