package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

/**
 * Maps a premium holder onto a TTrnPremiumQuo: the key fields onto its id, the others onto the
 * columns of the same name. Empty holder fields leave the entity's values as they are.
 */
public class TTrnPremiumVOHolderToTTrnPremiumQuo extends BaseBeanToBeanMapper<TTrnPremiumVOHolder, TTrnPremiumQuo> {

	@Override
	public TTrnPremiumQuo mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnPremiumQuo();
		}
		BeanMapper.copyProperties(src, dest);
		dest.setId(BeanMapper.copyProperties(src, Utils.isEmpty(dest.getId()) ? new TTrnPremiumQuoId() : dest.getId()));
		return dest;
	}
}
