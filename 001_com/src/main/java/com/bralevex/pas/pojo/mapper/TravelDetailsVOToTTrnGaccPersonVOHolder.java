package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.TravelDetailsVO;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;

/**
 * Maps the trip of a travel quote or policy onto each traveller's GACC person holder
 * (TravelDetailSvc "travelSaveService"): its travel location is the row's description, which the
 * load reads back as the location.
 */
public class TravelDetailsVOToTTrnGaccPersonVOHolder extends BaseBeanToBeanMapper<TravelDetailsVO, TTrnGaccPersonVOHolder> {

	@Override
	public TTrnGaccPersonVOHolder mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnGaccPersonVOHolder();
		}
		if (!Utils.isEmpty(src.getTravelLocation()))
			dest.setGprDescription(src.getTravelLocation());
		return dest;
	}
}
