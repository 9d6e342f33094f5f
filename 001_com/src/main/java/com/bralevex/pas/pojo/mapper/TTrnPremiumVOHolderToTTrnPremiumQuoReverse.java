/*
 * Maps a TTrnPremiumQuo entity onto a TTrnPremiumVOHolder value object, one field at a time.
 * mapBean first rejects an empty source, then creates the holder if none was supplied. It copies
 * the nine key fields held in the source's composite id, then the flat premium, rate, excess,
 * date, currency and audit fields. Any source field that Utils.isEmpty treats as empty is skipped,
 * so the holder's existing value for that field is kept.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

/*
 * Simple bean mapper that copies the non-empty fields of a TTrnPremiumQuo
 * onto a TTrnPremiumVOHolder.
 */
public class TTrnPremiumVOHolderToTTrnPremiumQuoReverse extends
		BaseBeanToBeanMapper<TTrnPremiumQuo, TTrnPremiumVOHolder> {

	/**
	 * Bound to the runtime class through getClass(), so a subclass logs under its own name.
	 */
	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Leaves src and dest to the base class; mapBean returns null until a non-empty source is in
	 * place.
	 */
	public TTrnPremiumVOHolderToTTrnPremiumQuoReverse() {
		super();
	}

	/**
	 * A non-empty dest passed here is updated in place, not replaced, so fields the source leaves
	 * empty keep their earlier values.
	 */
	public TTrnPremiumVOHolderToTTrnPremiumQuoReverse(TTrnPremiumQuo src,
			TTrnPremiumVOHolder dest) {
		super(src, dest);
	}

	/**
	 * Returns null for an empty source; otherwise returns the filled holder, which is the caller's
	 * own dest object when one was given.
	 */
	@Override
	public TTrnPremiumVOHolder mapBean() {
		/* null check */
		if (Utils.isEmpty(src)) {
			return null;
		}
		
		/* Instantiating dest object if its empty */
		if (Utils.isEmpty(dest)) {
			// The holder is built reflectively from its class name, so TTrnPremiumVOHolder needs a
			// constructor that Utils.newInstance can call.
			dest = (TTrnPremiumVOHolder) Utils
					.newInstance(TTrnPremiumVOHolder.class.getName());
		}
		
		// From here on, target and dest refer to the same holder object.
		TTrnPremiumQuo source = (TTrnPremiumQuo) src;
		TTrnPremiumVOHolder target = (TTrnPremiumVOHolder) dest;

		/* deep dest initialization */
		target = initializeDeepVO(source, target);
		
		/* Map each non-empty source field */
		int noOfItems = 0;

		// Each key field is reached through source.getId(), so the id itself is checked before
		// every getter. If the id is null, all nine key fields are skipped and none of these
		// getters is called.
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmPolicyId())) {
			target.setPrmPolicyId(source.getId()
					.getPrmPolicyId());
		}
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmBasicRskCode())) {
			target.setPrmBasicRskCode(source.getId()
					.getPrmBasicRskCode());
		}
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmBasicRskId())) {
			target.setPrmBasicRskId(source.getId().getPrmBasicRskId());
		}
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmRskCode())) {
			target.setPrmRskCode(source.getId().getPrmRskCode());
		}
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmRskId())) {
			target.setPrmRskId(source.getId().getPrmRskId());
		}
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmCovCode())) {
			target.setPrmCovCode(source.getId().getPrmCovCode());
		}
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmCtCode())) {
			target.setPrmCtCode(source.getId().getPrmCtCode());
		}
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmCstCode())) {
			target.setPrmCstCode(source.getId().getPrmCstCode());
		}
		// The validity start date belongs to the composite id. The expiry date further down is a
		// plain field on the entity itself.
		if (!Utils.isEmpty(source.getId())
				&& !Utils.isEmpty(source.getId().getPrmValidityStartDate())) {
			target.setPrmValidityStartDate(source.getId()
					.getPrmValidityStartDate());
		}
		// From here on the fields sit directly on the entity, so only the value itself is checked.
		if (!Utils.isEmpty(source.getPrmClCode())) {
			target.setPrmClCode(source.getPrmClCode());
		}
		if (!Utils.isEmpty(source.getPrmPtCode())) {
			target.setPrmPtCode(source.getPrmPtCode());
		}
		if (!Utils.isEmpty(source.getPrmRtCode())) {
			target.setPrmRtCode(source.getPrmRtCode());
		}
		if (!Utils.isEmpty(source.getPrmRcCode())) {
			target.setPrmRcCode(source.getPrmRcCode());
		}
		if (!Utils.isEmpty(source.getPrmRscCode())) {
			target.setPrmRscCode(source.getPrmRscCode());
		}
		// Amounts are copied unchanged. For example, a source sum insured of 50000 and rate of 2
		// end up on the holder as 50000 and 2; this mapper computes nothing from them.
		if (!Utils.isEmpty(source.getPrmSumInsured())) {
			target.setPrmSumInsured(source.getPrmSumInsured());
		}
		if (!Utils.isEmpty(source.getPrmRate())) {
			target.setPrmRate(source.getPrmRate());
		}
		if (!Utils.isEmpty(source.getPrmPremium())) {
			target.setPrmPremium(source.getPrmPremium());
		}
		if (!Utils.isEmpty(source.getPrmCompulsoryExcess())) {
			target.setPrmCompulsoryExcess(source
					.getPrmCompulsoryExcess());
		}
		if (!Utils.isEmpty(source.getPrmVoluntaryExcess())) {
			target.setPrmVoluntaryExcess(source
					.getPrmVoluntaryExcess());
		}
		if (!Utils.isEmpty(source.getPrmValidityExpiryDate())) {
			target.setPrmValidityExpiryDate(source.getPrmValidityExpiryDate());
		}
		if (!Utils.isEmpty(source.getPrmEndtId())) {
			target.setPrmEndtId(source.getPrmEndtId());
		}
		if (!Utils.isEmpty(source.getPrmExcessRate())) {
			target.setPrmExcessRate(source.getPrmExcessRate());
		}
		if (!Utils.isEmpty(source.getPrmRiRskCode())) {
			target.setPrmRiRskCode(source.getPrmRiRskCode());
		}
		if (!Utils.isEmpty(source.getPrmSiInd())) {
			target.setPrmSiInd(source.getPrmSiInd());
		}
		if (!Utils.isEmpty(source.getPrmStatus())) {
			target.setPrmStatus(source.getPrmStatus());
		}
		// Effective and expiry dates are separate from the validity start and expiry dates, and
		// each pair is copied on its own.
		if (!Utils.isEmpty(source.getPrmEffectiveDate())) {
			target.setPrmEffectiveDate(source.getPrmEffectiveDate());
		}
		if (!Utils.isEmpty(source.getPrmExpiryDate())) {
			target.setPrmExpiryDate(source.getPrmExpiryDate());
		}
		if (!Utils.isEmpty(source.getPrmPolSumInsured())) {
			target.setPrmPolSumInsured(source.getPrmPolSumInsured());
		}
		if (!Utils.isEmpty(source.getPrmSitypeCode())) {
			target.setPrmSitypeCode(source.getPrmSitypeCode());
		}
		if (!Utils.isEmpty(source.getPrmFnCode())) {
			target.setPrmFnCode(source.getPrmFnCode());
		}
		if (!Utils.isEmpty(source.getPrmSumInsuredCurr())) {
			target.setPrmSumInsuredCurr(source.getPrmSumInsuredCurr());
		}
		if (!Utils.isEmpty(source.getPrmPremiumCurr())) {
			target.setPrmPremiumCurr(source.getPrmPremiumCurr());
		}
		// Audit fields follow the same rule. An empty prepared-by or modified-by on the source
		// leaves the holder's current value in place.
		if (!Utils.isEmpty(source.getPrmPreparedBy())) {
			target.setPrmPreparedBy(source.getPrmPreparedBy());
		}
		if (!Utils.isEmpty(source.getPrmPreparedDt())) {
			target.setPrmPreparedDt(source.getPrmPreparedDt());
		}
		if (!Utils.isEmpty(source.getPrmModifiedBy())) {
			target.setPrmModifiedBy(source.getPrmModifiedBy());
		}
		if (!Utils.isEmpty(source.getPrmModifiedDt())) {
			target.setPrmModifiedDt(source.getPrmModifiedDt());
		}
		if (!Utils.isEmpty(source.getPrmRiLocCode())) {
			target.setPrmRiLocCode(source.getPrmRiLocCode());
		}
		if (!Utils.isEmpty(source.getPrmRateType())) {
			target.setPrmRateType(source.getPrmRateType());
		}
		if (!Utils.isEmpty(source.getPrmOldPremium())) {
			target.setPrmOldPremium(source.getPrmOldPremium());
		}
		if (!Utils.isEmpty(source.getPrmOldSumInsured())) {
			target.setPrmOldSumInsured(source.getPrmOldSumInsured());
		}
		if (!Utils.isEmpty(source.getPrmPremiumActual())) {
			target.setPrmPremiumActual(source.getPrmPremiumActual());
		}
		if (!Utils.isEmpty(source.getPrmExpPeriodPrm())) {
			target.setPrmExpPeriodPrm(source.getPrmExpPeriodPrm());
		}
		if (!Utils.isEmpty(source.getPrmRenewalLoading())) {
			target.setPrmRenewalLoading(source.getPrmRenewalLoading());
		}
		// Value1 and the load/discount field are the last ones copied; fields not listed in this
		// method are never touched.
		if (!Utils.isEmpty(source.getPrmValue1())) {
			target.setPrmValue1(source.getPrmValue1());
		}
		if (!Utils.isEmpty(source.getPrmLoadDisc())) {
			target.setPrmLoadDisc(source.getPrmLoadDisc());
		}

		// Returning dest gives back the same object as target, because initializeDeepVO hands back
		// its argument unchanged.
		return (TTrnPremiumVOHolder) dest;
	}
	
	/**
	 * Returns target as given, so the holder gets no nested objects before the field copying
	 * starts.
	 */
	private static TTrnPremiumVOHolder initializeDeepVO(TTrnPremiumQuo source, TTrnPremiumVOHolder target) {
		/* no deep elements to initialize */
		return target;
	}

}
