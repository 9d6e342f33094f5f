package com.bralevex.pas.pojo.mapper;

import java.math.BigDecimal;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.TravelerDetailsVO;
import com.bralevex.pas.vo.svc.TTrnGaccPersonVOHolder;

/**
 * Maps a loaded GACC person holder back onto its traveller (TravelDetailSvc "travelLoadService"):
 * its person id, date of birth, sum insured and validity start date.
 */
public class TravelerDetailsVOToTTrnGaccPersonVOHolderReverse extends BaseBeanToBeanMapper<TTrnGaccPersonVOHolder, TravelerDetailsVO> {

	@Override
	public TravelerDetailsVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TravelerDetailsVO();
		}
		dest.setGprId(BigDecimal.valueOf(src.getGprId()));
		dest.setDateOfBirth(src.getGprDateOfBirth());
		dest.setSumInsured(src.getGprSumInsured());
		dest.setVsd(src.getGprValidityStartDate());
		return dest;
	}
}
