package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.cmn.RiskVO;

import java.math.BigDecimal;

/**
 * Maps a T_TRN_CONTENT_QUO row back onto a home content cover, the columns that
 * CoverDetailsVOToTTrnContentQuoMapper writes: the content id is the cover's risk id. The cover codes are not
 * on the row; they stay as the cover holds them.
 */
public class CoverDetailsVOToTTrnContentQuoMapperReverse extends BaseBeanToBeanMapper<TTrnContentQuo, CoverDetailsVO> {

	@Override
	public CoverDetailsVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new CoverDetailsVO();
		}
		TTrnContentQuo content = (TTrnContentQuo) src;
		CoverDetailsVO cover = (CoverDetailsVO) dest;
		RiskVO riskCodes = Utils.isEmpty(cover.getRiskCodes()) ? new RiskVO() : cover.getRiskCodes();
		riskCodes.setRskId(BigDecimal.valueOf(content.getId().getCntContentId()));
		if (!Utils.isEmpty(content.getCntBasicRiskId())) {
			riskCodes.setBasicRskId(BigDecimal.valueOf(content.getCntBasicRiskId().longValue()));
		}
		riskCodes.setBasicRskCode(content.getCntBasicRskCode());
		riskCodes.setRiskCode(content.getCntRskCode());
		riskCodes.setRiskType(content.getCntCategory());
		riskCodes.setRiskCat(Utils.isEmpty(content.getCntRiskDtl()) ? null : Integer.valueOf(content.getCntRiskDtl().intValue()));
		cover.setRiskCodes(riskCodes);
		cover.setVsd(content.getId().getCntValidityStartDate());
		cover.setCoverName(content.getCntDescription());
		if (!Utils.isEmpty(content.getCntSumInsured())) {
			SumInsuredVO sumInsured = Utils.isEmpty(cover.getSumInsured()) ? new SumInsuredVO() : cover.getSumInsured();
			sumInsured.setSumInsured(content.getCntSumInsured().doubleValue());
			cover.setSumInsured(sumInsured);
		}
		cover.setRiRskCode(content.getCntRiRskCode());
		return cover;
	}
}
