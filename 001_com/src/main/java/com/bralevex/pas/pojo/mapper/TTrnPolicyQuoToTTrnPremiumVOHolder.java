/*
 * Fills the holder field by field. The key ids are converted to Long and the class code to Short.
 * The policy type and each date are copied only when present, so a supplied holder keeps its
 * earlier values for the missing ones.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

/**
 * Copies a policy record onto a premium holder (CommonOpDAO.getPremiumSpecialCoverRecs): the
 * record's policy id, endorsement id, class, policy type and dates, as
 * TTrnPolicyQuoToTTrnPremiumQuoMapper does for the premium entity.
 */
public class TTrnPolicyQuoToTTrnPremiumVOHolder extends BaseBeanToBeanMapper<TTrnPolicyQuo, TTrnPremiumVOHolder> {

	public TTrnPolicyQuoToTTrnPremiumVOHolder() {
		super();
	}

	public TTrnPolicyQuoToTTrnPremiumVOHolder(TTrnPolicyQuo src, TTrnPremiumVOHolder dest) {
		super(src, dest);
	}

	@Override
	public TTrnPremiumVOHolder mapBean() {
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = (TTrnPremiumVOHolder) Utils.newInstance("com.bralevex.pas.vo.svc.TTrnPremiumVOHolder");
		if (!Utils.isEmpty(src.getId())) {
			// The policy and endorsement ids are converted with Long.valueOf, and both are skipped
			// together when the record has no id object.
			dest.setPrmPolicyId(Long.valueOf(src.getId().getPolPolicyId()));
			dest.setPrmEndtId(Long.valueOf(src.getId().getPolEndtId()));
		}
		// The class code is copied without a check, wrapped in Short.valueOf.
		dest.setPrmClCode(Short.valueOf(src.getPolClassCode()));
		if (!Utils.isEmpty(src.getPolPolicyType()))
			dest.setPrmPtCode(src.getPolPolicyType());
		if (!Utils.isEmpty(src.getPolValidityStartDate()))
			dest.setPrmValidityStartDate(src.getPolValidityStartDate());
		if (!Utils.isEmpty(src.getPolValidityExpiryDate()))
			dest.setPrmValidityExpiryDate(src.getPolValidityExpiryDate());
		if (!Utils.isEmpty(src.getPolEffectiveDate()))
			dest.setPrmEffectiveDate(src.getPolEffectiveDate());
		if (!Utils.isEmpty(src.getPolExpiryDate()))
			dest.setPrmExpiryDate(src.getPolExpiryDate());
		// The prepared and modified dates are carried over, but not who prepared or modified the
		// record.
		if (!Utils.isEmpty(src.getPolPreparedDt()))
			dest.setPrmPreparedDt(src.getPolPreparedDt());
		if (!Utils.isEmpty(src.getPolModifiedDt()))
			dest.setPrmModifiedDt(src.getPolModifiedDt());
		return dest;
	}
}
