package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnContentQuoId;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.cmn.RiskVO;

import java.math.BigDecimal;

/**
 * Maps a home content cover onto its T_TRN_CONTENT_QUO row (table key T_TRN_CONTENT_QUO): the cover's risk id is the
 * content id (0 for a new cover) at the cover's validity date; its basic risk, risk code, risk type (category) and
 * risk category (risk detail), as the section saves write contents; its name, sum insured and RI risk code.
 */
public class CoverDetailsVOToTTrnContentQuoMapper extends BaseBeanToBeanMapper<CoverDetailsVO, TTrnContentQuo> {

	@Override
	public TTrnContentQuo mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TTrnContentQuo();
		}
		CoverDetailsVO cover = (CoverDetailsVO) src;
		TTrnContentQuo content = (TTrnContentQuo) dest;
		RiskVO riskCodes = Utils.isEmpty(cover.getRiskCodes()) ? new RiskVO() : cover.getRiskCodes();
		content.setId(new TTrnContentQuoId(Utils.isEmpty(riskCodes.getRskId()) ? 0L : riskCodes.getRskId().longValue(), cover.getVsd()));
		content.setCntBasicRiskId(longOf(riskCodes.getBasicRskId()));
		content.setCntBasicRskCode(riskCodes.getBasicRskCode());
		content.setCntRskCode(riskCodes.getRiskCode());
		content.setCntCategory(riskCodes.getRiskType());
		content.setCntRiskDtl(Utils.isEmpty(riskCodes.getRiskCat()) ? null : Long.valueOf(riskCodes.getRiskCat().longValue()));
		content.setCntDescription(cover.getCoverName());
		if (!Utils.isEmpty(cover.getSumInsured()) && !Utils.isEmpty(cover.getSumInsured().getSumInsured())) {
			content.setCntSumInsured(BigDecimal.valueOf(cover.getSumInsured().getSumInsured().doubleValue()));
		}
		content.setCntRiRskCode(cover.getRiRskCode());
		return content;
	}

	private static Long longOf(BigDecimal value) {
		return Utils.isEmpty(value) ? null : Long.valueOf(value.longValue());
	}
}
