package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TMasPartnerMgmt;
import com.bralevex.pas.dao.model.TMasPartnerMgmtId;
import com.bralevex.pas.vo.svc.TMasPartnerMgmtVOHolder;

/**
 * Copies the partner entered on the partner management screen onto a TMasPartnerMgmt: the
 * promotional code is the id, the name the English name and the source of customer the partner
 * type. Returns null when there is no source.
 */
public class TMasPartnerMgmtVOHolderToTMasPartnerMgmt extends BaseBeanToBeanMapper<TMasPartnerMgmtVOHolder, TMasPartnerMgmt> {

	public TMasPartnerMgmtVOHolderToTMasPartnerMgmt() {
		super();
	}

	public TMasPartnerMgmtVOHolderToTMasPartnerMgmt(TMasPartnerMgmtVOHolder src, TMasPartnerMgmt dest) {
		super(src, dest);
	}

	@Override
	public TMasPartnerMgmt mapBean() {
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = new TMasPartnerMgmt();
		if (Utils.isEmpty(dest.getId()))
			dest.setId(new TMasPartnerMgmtId());
		dest.getId().setPmmId(src.getProCode());
		dest.setPmmEName(src.getPmmName());
		dest.setPmmDesc(src.getPmmDesc());
		dest.setPmmUrl(src.getPmmUrl());
		if (!Utils.isEmpty(src.getPmmCustSrc()))
			dest.setPmmPartnerType(src.getPmmCustSrc().intValue());
		return dest;
	}
}
