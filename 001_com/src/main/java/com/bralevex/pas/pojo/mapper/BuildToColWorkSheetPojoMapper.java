/*
 * Starts a consequential loss work sheet quote row from a building quote row. The building's
 * policy id and validity start date go into the work sheet's id object, and its audit values and
 * validity expiry date go onto the row itself. Each value is copied only when the building row
 * holds one, so a reused destination keeps its own value wherever the building field is empty.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnColWorkSheetQuo;
import com.bralevex.pas.dao.model.TTrnColWorkSheetQuoId;

/**
 * Starts a consequential loss work sheet row from the building row: its policy id, validity start
 * date, audit values and validity expiry date.
 */
public class BuildToColWorkSheetPojoMapper extends BaseBeanToBeanMapper<TTrnBuildingQuo, TTrnColWorkSheetQuo> {

	public BuildToColWorkSheetPojoMapper() {
		super();
	}

	public BuildToColWorkSheetPojoMapper(TTrnBuildingQuo src, TTrnColWorkSheetQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnColWorkSheetQuo mapBean() {
		// With no building row there is nothing to map, so callers get null rather than a row and
		// must handle that.
		if (Utils.isEmpty(src)) return null;
		if (Utils.isEmpty(dest)) dest = new TTrnColWorkSheetQuo();
		TTrnBuildingQuo beanA = src;
		TTrnColWorkSheetQuo beanB = dest;
		// The id object must exist before the two key fields below are written into it, or the
		// getId() calls would have nothing to set on.
		if (Utils.isEmpty(beanB.getId())) beanB.setId(new TTrnColWorkSheetQuoId());
		// Only the validity start date comes from the building's composite id; unlike
		// BuildToConseqLossPojoMapper, the building id itself is not carried over.
		if (!Utils.isEmpty(beanA.getId())) beanB.getId().setCwsValidityStartDate(beanA.getId().getBldValidityStartDate());
		if (!Utils.isEmpty(beanA.getBldPolicyId())) beanB.getId().setCwsPolicyId(beanA.getBldPolicyId());
		if (!Utils.isEmpty(beanA.getBldModifiedBy())) beanB.setCwsModifiedBy(beanA.getBldModifiedBy());
		if (!Utils.isEmpty(beanA.getBldModifiedDt())) beanB.setCwsModifiedDt(beanA.getBldModifiedDt());
		if (!Utils.isEmpty(beanA.getBldPreparedBy())) beanB.setCwsPreparedBy(beanA.getBldPreparedBy());
		if (!Utils.isEmpty(beanA.getBldPreparedDt())) beanB.setCwsPreparedDt(beanA.getBldPreparedDt());
		if (!Utils.isEmpty(beanA.getBldValidityExpiryDate())) beanB.setCwsValidityExpiryDate(beanA.getBldValidityExpiryDate());
		return beanB;
	}
}
