/*
 * Copies audit, policy, hazard and validity fields from a consequential-loss quote onto a building
 * quote, working on the base mapper's src and dest fields. mapBean creates dest when none was
 * supplied and makes sure its nested id bean exists. It then copies each source value only when
 * Utils.isEmpty reports it non-empty, so empty source values leave the destination's existing
 * values in place.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnConsequentialLossQuo;

public class BuildToConseqLossPojoMapperReverse extends BaseBeanToBeanMapper<TTrnConsequentialLossQuo,TTrnBuildingQuo>{
	
	private final Logger log = Logger.getLogger(getClass());
	public BuildToConseqLossPojoMapperReverse() {
		super();
	}

	public BuildToConseqLossPojoMapperReverse(TTrnConsequentialLossQuo src,TTrnBuildingQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnBuildingQuo mapBean() {
		// An empty source yields null, and dest is neither created nor changed.
		if(Utils.isEmpty(src)) return null;
		// Builds the destination by reflection when the caller passed none, so the returned object
		// may be new.
		if(Utils.isEmpty(dest)) dest=(TTrnBuildingQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnBuildingQuo");
		TTrnConsequentialLossQuo beanA = src;
		TTrnBuildingQuo beanB = dest;
		// Must run before the writes into beanB.getId() below, which need the nested id bean to
		// exist.
		beanB = initializeDeepVO(beanA, beanB);
		
		int noOfItems = 0;
		if(!Utils.isEmpty(beanA.getColBldId()))	 beanB.getId().setBldId(beanA.getColBldId());
		if(!Utils.isEmpty(beanA.getColModifiedBy()))	 beanB.setBldModifiedBy(beanA.getColModifiedBy());
		if(!Utils.isEmpty(beanA.getColModifiedDt()))	 beanB.setBldModifiedDt(beanA.getColModifiedDt());
		if(!Utils.isEmpty(beanA.getColPreparedBy()))	 beanB.setBldPreparedBy(beanA.getColPreparedBy());
		// The source id is checked before its fields are read; its validity start date goes into
		// the building's id, while its policy id goes to a top-level building field.
		if(!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getColValidityStartDate()))	 beanB.getId().setBldValidityStartDate(beanA.getId().getColValidityStartDate());
		if(!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getColPolicyId()))	 beanB.setBldPolicyId(beanA.getId().getColPolicyId());
		if(!Utils.isEmpty(beanA.getColHazardCategory()))	 beanB.setBldHazardCode(beanA.getColHazardCategory());
		if(!Utils.isEmpty(beanA.getColValidityExpiryDate()))	 beanB.setBldValidityExpiryDate(beanA.getColValidityExpiryDate());
		if(!Utils.isEmpty(beanA.getColPreparedDt()))	 beanB.setBldPreparedDt(beanA.getColPreparedDt());
		// Returns dest, the same object as beanB, because initializeDeepVO hands back its
		// argument.
		return dest;
	}


	// Makes sure the nested id bean exists before fields are copied into it
	private static TTrnBuildingQuo initializeDeepVO(TTrnConsequentialLossQuo beanA, TTrnBuildingQuo beanB) {
		
		BeanUtils.initializeBeanField("id",beanB);

		return beanB;
	}
	
}
