package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.vo.cmn.CommonVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

/**
 * Maps a premium holder onto a TTrnPremiumQuo: the key fields onto its id, the others onto the
 * columns of the same name. Empty holder fields leave the entity's values as they are; a row with no
 * status or endorsement takes those of the common data of the save in progress.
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
		CommonVO commonVO = (CommonVO) ThreadLevelContext.get("COMMONDATA");
		if (!Utils.isEmpty(commonVO) && Utils.isEmpty(dest.getPrmStatus()) && !Utils.isEmpty(commonVO.getStatus())) {
			dest.setStatus(commonVO.getStatus());
		}
		if (!Utils.isEmpty(commonVO) && Utils.isEmpty(src.getPrmEndtId())) {
			dest.setEndtId(commonVO.getEndtId());
		}
		return dest;
	}
}
