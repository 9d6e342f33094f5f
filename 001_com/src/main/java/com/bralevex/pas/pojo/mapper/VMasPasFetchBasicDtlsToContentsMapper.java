package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtlsId;
import com.bralevex.pas.vo.app.Contents;

/**
 * Copies a package (PPP) rating row onto a Money content (MoneyFetchPPPValDAO): its section and
 * class, the sum insured as the cover, the compulsory excess as the deductible, its cover and
 * risk codes and the cover's description; the reverse of PropertyRisksToVMasPasFetchBasicDtlsMapper.
 */
public class VMasPasFetchBasicDtlsToContentsMapper extends BaseBeanToBeanMapper<VMasPasFetchBasicDtls, Contents> {

	public VMasPasFetchBasicDtlsToContentsMapper() {
		super();
	}

	public VMasPasFetchBasicDtlsToContentsMapper(VMasPasFetchBasicDtls src, Contents dest) {
		super(src, dest);
	}

	@Override
	public Contents mapBean() {
		if (Utils.isEmpty(src) || Utils.isEmpty(src.getId()))
			return null;
		if (Utils.isEmpty(dest))
			dest = (Contents) Utils.newInstance("com.bralevex.pas.vo.app.Contents");
		VMasPasFetchBasicDtlsId row = src.getId();
		dest.setSecId(row.getSecId());
		dest.setClassCode(row.getPrClCode());
		dest.setCover(row.getPrSumInsured());
		dest.setDeductibles(row.getPrCompulsoryExcess());
		dest.setCoverCode(toInteger(row.getPrCovCode()));
		dest.setCoverType(toInteger(row.getPrCtCode()));
		dest.setCoverSubType(toInteger(row.getPrCstCode()));
		dest.setRiskCode(row.getPrRskCode());
		dest.setRiskType(row.getPrRtCode());
		dest.setRiskCat(row.getPrRcCode());
		dest.setRiskSubCat(row.getPrRscCode());
		dest.setCovDesc(row.getCovDesc());
		return dest;
	}

	private static Integer toInteger(Short code) {
		return Utils.isEmpty(code) ? null : Integer.valueOf(code.intValue());
	}
}
