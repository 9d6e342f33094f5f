/*
 * Copies a PremiumSummaryVO into a VTrnPasPremiumSummary bean. It returns null when the source is
 * empty, and it builds the destination by class name when none was supplied. The identifying
 * fields go onto the nested id object, which initializeDeepVO prepares first. These are the
 * linking, policy, endorsement, class, section, location and cover values. The commission,
 * amounts, validity dates, status and flag go onto the bean itself. A field is copied only when
 * its source value passes Utils.isEmpty, so a rejected value leaves whatever the destination
 * already held.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.VTrnPasPremiumSummary;
import com.bralevex.pas.vo.app.PremiumSummaryVO;

public class PremiumSummaryVOToVTrnPasPremium extends
		BaseBeanToBeanMapper<PremiumSummaryVO, VTrnPasPremiumSummary> {
	private final Logger log = Logger.getLogger(this.getClass());

	public PremiumSummaryVOToVTrnPasPremium() {
	}

	/**
	 * Hands the source and destination to the base mapper, whose src and dest fields mapBean
	 * reads.
	 */
	public PremiumSummaryVOToVTrnPasPremium(PremiumSummaryVO src,
			VTrnPasPremiumSummary dest) {
		super(src, dest);
	}

	@Override
	public VTrnPasPremiumSummary mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		// A null or empty destination is replaced by a new instance built from the class name, so
		// callers may pass only a source.
		if (Utils.isEmpty(dest)) {
			dest = (VTrnPasPremiumSummary) Utils
					.newInstance("com.bralevex.pas.dao.model.VTrnPasPremiumSummary");
		}
		PremiumSummaryVO beanA = ((PremiumSummaryVO) (src));
		VTrnPasPremiumSummary beanB = ((VTrnPasPremiumSummary) (dest));
		// Must run before the getId() writes below, which dereference the id object straight away.
		beanB = initializeDeepVO(beanA, beanB);
		int noOfItems = 0;
		if (!Utils.isEmpty(beanA.getLinkingId())) {
			((VTrnPasPremiumSummary) dest).getId().setLinkingId(
					beanA.getLinkingId());
		}
		if (!Utils.isEmpty(beanA.getPolicyId())) {
			((VTrnPasPremiumSummary) dest).getId().setPolicyId(
					beanA.getPolicyId());
		}
		if (!Utils.isEmpty(beanA.getEndtId())) {
			((VTrnPasPremiumSummary) dest).getId().setEndtId(beanA.getEndtId());
		}
		if (!Utils.isEmpty(beanA.getClass_())) {
			((VTrnPasPremiumSummary) dest).getId().setClass_(
					beanA.getClass_());
		}
		if (!Utils.isEmpty(beanA.getSecId())) {
			((VTrnPasPremiumSummary) dest).getId().setSecId(beanA.getSecId());
		}
		if (!Utils.isEmpty(beanA.getSecName())) {
			((VTrnPasPremiumSummary) dest).getId().setSecName(
					beanA.getSecName());
		}
		if (!Utils.isEmpty(beanA.getLocationId())) {
			((VTrnPasPremiumSummary) dest).getId().setLocationId(
					beanA.getLocationId());
		}
		if (!Utils.isEmpty(beanA.getLocationName())) {
			((VTrnPasPremiumSummary) dest).getId().setLocationName(
					beanA.getLocationName());
		}
		if (!Utils.isEmpty(beanA.getCoverId())) {
			((VTrnPasPremiumSummary) dest).getId().setCoverId(beanA.getCoverId());
		}
		// From here on, values go onto the bean itself rather than onto its id.
		if (!Utils.isEmpty(beanA.getCommission())) {
			((VTrnPasPremiumSummary) dest).setCommission(beanA.getCommission());
		}
		if (!Utils.isEmpty(beanA.getCoverSiAmt())) {
			((VTrnPasPremiumSummary) dest).setCoverSiAmt(beanA.getCoverSiAmt());
		}
		if (!Utils.isEmpty(beanA.getCoverPrmAmt())) {
			((VTrnPasPremiumSummary) dest).setCoverPrmAmt(beanA
					.getCoverPrmAmt());
		}
		if (!Utils.isEmpty(beanA.getValStartDate())) {
			((VTrnPasPremiumSummary) dest).setValStartDate(beanA
					.getValStartDate());
		}
		if (!Utils.isEmpty(beanA.getValExpDate())) {
			((VTrnPasPremiumSummary) dest)
					.setValExpDate(beanA.getValExpDate());
		}
		if (!Utils.isEmpty(beanA.getStatus())) {
			((VTrnPasPremiumSummary) dest).setStatus(beanA.getStatus());
		}
		if (!Utils.isEmpty(beanA.getPolQuoFlag())) {
			((VTrnPasPremiumSummary) dest).setPolQuoFlag(beanA.getPolQuoFlag());
		}
		// Returns dest, which is the caller's own object when one was passed in, so the caller
		// also sees the changes in place.
		return ((VTrnPasPremiumSummary) dest);
	}

	/**
	 * Initialises the destination's id field through BeanUtils and hands back the same bean
	 * instance.
	 */
	private static VTrnPasPremiumSummary initializeDeepVO(
			PremiumSummaryVO beanA, VTrnPasPremiumSummary beanB) {
		BeanUtils.initializeBeanField("id", beanB);
		return beanB;
	}
}
