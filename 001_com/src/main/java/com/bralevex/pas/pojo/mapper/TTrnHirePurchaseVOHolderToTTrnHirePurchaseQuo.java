/*
 * Copies a hire purchase record from the service-layer holder onto its persistence model, creating
 * the model if none was supplied. mapBean prepares the nested id first and then copies each
 * non-empty holder value. Amount, expiry, status and audit fields go on the model, while code,
 * policy id, endorsement id and validity start date form the id. Empty source values leave the
 * destination untouched.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnHirePurchaseQuo;
import com.bralevex.pas.vo.svc.TTrnHirePurchaseVOHolder;

public class TTrnHirePurchaseVOHolderToTTrnHirePurchaseQuo
		extends BaseBeanToBeanMapper<TTrnHirePurchaseVOHolder, TTrnHirePurchaseQuo> {
	private final Logger log = Logger.getLogger(this.getClass());

	public TTrnHirePurchaseVOHolderToTTrnHirePurchaseQuo() {
		super();
	}

	public TTrnHirePurchaseVOHolderToTTrnHirePurchaseQuo(TTrnHirePurchaseVOHolder src,
			TTrnHirePurchaseQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnHirePurchaseQuo mapBean() {
		// An empty source returns null instead of an empty model.
		if (Utils.isEmpty(src))
			return null;
		// When no destination was passed in, it is built reflectively from its class name.
		if (Utils.isEmpty(dest))
			dest = (TTrnHirePurchaseQuo) Utils
					.newInstance("com.bralevex.pas.dao.model.TTrnHirePurchaseQuo");
		TTrnHirePurchaseVOHolder beanA = (TTrnHirePurchaseVOHolder) src;
		TTrnHirePurchaseQuo beanB = (TTrnHirePurchaseQuo) dest;
		// This must come before the getId() calls below, which write the four key parts into the
		// nested id.
		beanB = initializeDeepVO(beanA, beanB);
		if (!Utils.isEmpty(beanA.getHpAmount())) {
			beanB.setHpAmount(beanA.getHpAmount());
		}
		if (!Utils.isEmpty(beanA.getHpExpiryDate())) {
			beanB.setHpExpiryDate(beanA.getHpExpiryDate());
		}
		//Non-nullable Fields will be populated 
		if (!Utils.isEmpty(beanA.getHpCode())) {
			beanB.getId().setHpCode(beanA.getHpCode());
		}
		if (!Utils.isEmpty(beanA.getHpValidityExpiryDate())) {
			// Unlike the code just above it, the validity expiry date belongs to the model, not to
			// the id.
			beanB.setHpValidityExpiryDate(beanA.getHpValidityExpiryDate());
		}
		if (!Utils.isEmpty(beanA.getHpStatus())) {
			beanB.setHpStatus(beanA.getHpStatus());
		}
		if (!Utils.isEmpty(beanA.getHpPreparedBy())) {
			beanB.setHpPreparedBy(beanA.getHpPreparedBy());
		}
		if (!Utils.isEmpty(beanA.getHpPreparedDt())) {
			beanB.setHpPreparedDt(beanA.getHpPreparedDt());
		}
		if (!Utils.isEmpty(beanA.getHpModifiedBy())) {
			beanB.setHpModifiedBy(beanA.getHpModifiedBy());
		}
		if (!Utils.isEmpty(beanA.getHpModifiedDt())) {
			beanB.setHpModifiedDt(beanA.getHpModifiedDt());
		}
		//Non-nullable Fields will be populated 
		if (!Utils.isEmpty(beanA.getHpPolicyId())) {
			beanB.getId().setHpPolicyId(beanA.getHpPolicyId());
		}
		//Non-nullable Fields will be populated 
		if (!Utils.isEmpty(beanA.getHpEndtId())) {
			beanB.getId().setHpEndtId(beanA.getHpEndtId());
		}
		//Non-nullable Fields will be populated 
		if (!Utils.isEmpty(beanA.getHpValidityStartDate())) {
			// Each key part uses the same property name on the id as on the holder.
			beanB.getId().setHpValidityStartDate(beanA.getHpValidityStartDate());
		}
		// This returns dest, which is the same object as beanB because initializeDeepVO hands back
		// its argument.
		return (TTrnHirePurchaseQuo) dest;
	}

	private static TTrnHirePurchaseQuo initializeDeepVO(TTrnHirePurchaseVOHolder beanA, TTrnHirePurchaseQuo beanB) {
		BeanUtils.initializeBeanField("id", beanB);
		return beanB;
	}
}
