package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.TravelerDetailsVO;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;

/**
 * Maps a traveller of a travel quote or policy onto its GACC person holder (TravelDetailSvc
 * "travelSaveService"): its person id, date of birth, sum insured and validity start date; an empty
 * source field leaves the destination's value unchanged.
 */
public class TravelerDetailsVOToTTrnGaccPersonVOHolder extends BaseBeanToBeanMapper<TravelerDetailsVO, TTrnGaccPersonVOHolder> {

	@Override
	public TTrnGaccPersonVOHolder mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnGaccPersonVOHolder();
		}
		if (!Utils.isEmpty(src.getGprId()))
			dest.setGprId(src.getGprId().longValue());
		if (!Utils.isEmpty(src.getDateOfBirth()))
			dest.setGprDateOfBirth(src.getDateOfBirth());
		if (!Utils.isEmpty(src.getSumInsured()))
			dest.setGprSumInsured(src.getSumInsured());
		if (!Utils.isEmpty(src.getVsd()))
			dest.setGprValidityStartDate(src.getVsd());
		return dest;
	}
}
