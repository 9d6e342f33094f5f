package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuoId;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.vo.svc.TTrnWctplUnnamedPersonQuoHolder;

/**
 * Maps a WC employee-type holder onto a TTrnWctplUnnamedPersonQuo. A new employee type (no wup id)
 * takes the next WC person id (SEQ_WCTPL_PERSON_ID, as the WC section save does).
 */
public class TTrnWctplUnnamedPersonHolderToTTrnWctplUnnamedPersonQuoMapper extends
		BaseBeanToBeanMapper<TTrnWctplUnnamedPersonQuoHolder, TTrnWctplUnnamedPersonQuo> {

	@Override
	public TTrnWctplUnnamedPersonQuo mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnWctplUnnamedPersonQuo();
		}
		BeanMapper.copyProperties(src, dest);
		TTrnWctplUnnamedPersonQuoId id = Utils.isEmpty(dest.getId()) ? new TTrnWctplUnnamedPersonQuoId() : dest.getId();
		id.setWupId(Utils.isEmpty(src.getWupId()) ? NextSequenceValue.getNextSequence("SEQ_WCTPL_PERSON_ID", null, null, null)
				: src.getWupId());
		id.setWupValidityStartDate(src.getWupValidityStartDate());
		dest.setId(id);
		return dest;
	}
}
