/*
 * Fills a partner-management holder from HTTP request parameters. mapBean returns null for an
 * empty request and creates the holder by class name when none was given. It then copies each
 * non-empty parameter onto its field. Text values are trimmed, and the customer source and product
 * code are parsed as BigDecimal. Fields whose parameters are missing keep their prior values.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.svc.TMasPartnerMgmtVOHolder;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

public class RequestToTMasPartnerMgmtVOHolder extends BaseBeanToBeanMapper<HttpServletRequest, TMasPartnerMgmtVOHolder> {

	private final Logger			log	= Logger.getLogger(this.getClass());

	public RequestToTMasPartnerMgmtVOHolder() {
		super();
	}

	public RequestToTMasPartnerMgmtVOHolder(HttpServletRequest src, TMasPartnerMgmtVOHolder dest) {
		super(src, dest);
	}

	@Override
	public TMasPartnerMgmtVOHolder mapBean() {
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			// The holder is created reflectively from its fully qualified name, so a rename or
			// move fails only at run time.
			this.dest = (TMasPartnerMgmtVOHolder) Utils.newInstance("com.bralevex.pas.vo.svc.TMasPartnerMgmtVOHolder");
		}
		final HttpServletRequest src = (HttpServletRequest) this.src;
		TMasPartnerMgmtVOHolder dest = (TMasPartnerMgmtVOHolder) this.dest;
		dest = initializeDeepVO(src, dest);
		int noOfItems = 0;

		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("partner_name"))) {
			// The emptiness test runs on the untrimmed text, and trimming happens only when the
			// value is stored.
			dest.setPmmName(src.getParameter("partner_name").trim());
		}
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("partner_description"))) {
			dest.setPmmDesc(src.getParameter("partner_description").trim());
		}
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("src_of_customer"))) {
			// new BigDecimal throws NumberFormatException for non-numeric text such as "abc". The
			// exception leaves mapBean with the earlier fields already set.
			dest.setPmmCustSrc(new BigDecimal(src.getParameter("src_of_customer")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("selected_product"))) {
			dest.setPmmPtCode(new BigDecimal(src.getParameter("selected_product")));
		}

		// The key is read exactly as PromotinalCode, so the form must send that spelling for
		// proCode to be set.
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("PromotinalCode"))) {
			dest.setProCode(src.getParameter("PromotinalCode").trim());
		}
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("generated_url"))) {
			dest.setPmmUrl(src.getParameter("generated_url").trim());
		}

		return (TMasPartnerMgmtVOHolder) this.dest;
	}

	/**
	 * dest is returned unchanged, so the local dest in mapBean and this.dest stay the same object.
	 */
	private static TMasPartnerMgmtVOHolder initializeDeepVO(HttpServletRequest src, TMasPartnerMgmtVOHolder dest) {
		return dest;
	}

}
