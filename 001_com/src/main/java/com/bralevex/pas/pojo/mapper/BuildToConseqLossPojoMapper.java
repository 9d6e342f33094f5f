/*
 * Starts the consequential loss quote row of a building from the building quote row. The policy id
 * and validity start date form the loss row's key. The building id, hazard code, audit values and
 * validity expiry date go onto the row. Fields that are empty on the building row are skipped, so
 * values already set on a passed-in destination stay in place.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnConsequentialLossQuo;
import com.bralevex.pas.dao.model.TTrnConsequentialLossQuoId;

/**
 * Starts the consequential loss row of a building from the building row: its policy id, validity
 * start date and building id, hazard, audit values and validity expiry date; the reverse of
 * BuildToConseqLossPojoMapperReverse.
 */
public class BuildToConseqLossPojoMapper extends BaseBeanToBeanMapper<TTrnBuildingQuo, TTrnConsequentialLossQuo> {

	public BuildToConseqLossPojoMapper() {
		super();
	}

	public BuildToConseqLossPojoMapper(TTrnBuildingQuo src, TTrnConsequentialLossQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnConsequentialLossQuo mapBean() {
		// An empty source returns null, and no destination is created.
		if (Utils.isEmpty(src)) return null;
		if (Utils.isEmpty(dest)) dest = new TTrnConsequentialLossQuo();
		TTrnBuildingQuo beanA = src;
		TTrnConsequentialLossQuo beanB = dest;
		// Creates the key object first, so the start date and policy id below always have a
		// target.
		if (Utils.isEmpty(beanB.getId())) beanB.setId(new TTrnConsequentialLossQuoId());
		// The building id and start date are read together from the building's composite id. The
		// building id lands on the row as colBldId, not in the loss row's own key.
		if (!Utils.isEmpty(beanA.getId())) {
			beanB.setColBldId(beanA.getId().getBldId());
			beanB.getId().setColValidityStartDate(beanA.getId().getBldValidityStartDate());
		}
		if (!Utils.isEmpty(beanA.getBldPolicyId())) beanB.getId().setColPolicyId(beanA.getBldPolicyId());
		if (!Utils.isEmpty(beanA.getBldModifiedBy())) beanB.setColModifiedBy(beanA.getBldModifiedBy());
		if (!Utils.isEmpty(beanA.getBldModifiedDt())) beanB.setColModifiedDt(beanA.getBldModifiedDt());
		if (!Utils.isEmpty(beanA.getBldPreparedBy())) beanB.setColPreparedBy(beanA.getBldPreparedBy());
		if (!Utils.isEmpty(beanA.getBldPreparedDt())) beanB.setColPreparedDt(beanA.getBldPreparedDt());
		// The building's hazard code is stored as the loss row's hazard category, with no
		// conversion.
		if (!Utils.isEmpty(beanA.getBldHazardCode())) beanB.setColHazardCategory(beanA.getBldHazardCode());
		if (!Utils.isEmpty(beanA.getBldValidityExpiryDate())) beanB.setColValidityExpiryDate(beanA.getBldValidityExpiryDate());
		return beanB;
	}
}
