package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;

/**
 * Maps a saved TTrnGaccPersonQuo back onto a GACC person holder: the columns of the same name, and
 * the person id and validity start date of its key.
 */
public class TTrnGaccPersonVOHolderToTTrnGaccPersonReverse extends BaseBeanToBeanMapper<TTrnGaccPersonQuo, TTrnGaccPersonVOHolder> {

	@Override
	public TTrnGaccPersonVOHolder mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnGaccPersonVOHolder();
		}
		BeanMapper.copyProperties(src, dest);
		dest.setGprId(src.getId().getGprId());
		dest.setGprValidityStartDate(src.getId().getGprValidityStartDate());
		return dest;
	}
}
