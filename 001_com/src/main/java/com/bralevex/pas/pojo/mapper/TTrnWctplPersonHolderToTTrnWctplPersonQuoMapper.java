/*
 * Turns a WC named-employee holder into its TTrnWctplPersonQuo entity, building the composite id
 * from the holder's person id and validity start date.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuo;
import com.bralevex.pas.dao.model.TTrnWctplPersonQuoId;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.vo.svc.TTrnWctplPersonQuoHolder;

/**
 * Maps a WC named-employee holder onto a TTrnWctplPersonQuo. A new employee (wpr id 0) takes the
 * next WC person id (SEQ_WCTPL_PERSON_ID).
 */
public class TTrnWctplPersonHolderToTTrnWctplPersonQuoMapper extends
		BaseBeanToBeanMapper<TTrnWctplPersonQuoHolder, TTrnWctplPersonQuo> {

	@Override
	public TTrnWctplPersonQuo mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnWctplPersonQuo();
		}
		BeanMapper.copyProperties(src, dest);
		// An id already on the destination is reused and updated in place; otherwise a new one is
		// made.
		TTrnWctplPersonQuoId id = Utils.isEmpty(dest.getId()) ? new TTrnWctplPersonQuoId() : dest.getId();
		// A wprId of 0 marks a new employee and draws the next value of SEQ_WCTPL_PERSON_ID. Each
		// mapping of such a holder consumes one sequence number, so mapping it twice gives two
		// different ids.
		id.setWprId(src.getWprId() == 0 ? NextSequenceValue.getNextSequence("SEQ_WCTPL_PERSON_ID", null, null, null)
				: src.getWprId());
		id.setWprValidityStartDate(src.getWprValidityStartDate());
		dest.setId(id);
		return dest;
	}
}
