package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.BIUWDetailsVO;
import com.bralevex.pas.vo.bus.BIVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PARUWDetailsVO;
import com.bralevex.pas.vo.bus.ParVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.util.WebUtils;

/**
 * Maps the request of a PAR, BI or Money section save into its PolicyVO: the quote's own fields by
 * name (polLinkingId, endtId, isQuote, status, appFlow, the scheme as scheme.id, scheme.tariffCode,
 * scheme.effDate in DEFAULT_DATE_FORMAT, ...), the
 * section sectionId (with its policyId, commission) at the location locationId (empty for a new
 * PAR location; its address as location.address.*) with the details of that location, and each
 * section the save reads with it (basicSectionId[i] with basicPolicyId[i]) at the same location.
 * The details are the details.* parameters on a ParVO or BIVO; Money's come through
 * RequestToMoneyVOMapper.
 */
public class RequestToPropertySectionVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, PolicyVO> {

	@Override
	public PolicyVO mapBean() {
		if (Utils.isEmpty(dest)) {
			dest = new PolicyVO();
		}
		bind(dest, "");
		LocationVO location = new LocationVO();
		bind(location, "location.");
		location.setRiskGroupId(Utils.isEmpty(src.getParameter("locationId")) ? null : src.getParameter("locationId"));
		location.setToSave(Boolean.TRUE);
		Integer sectionId = Integer.valueOf(src.getParameter("sectionId"));
		RiskGroupDetails details;
		if (sectionId.equals(Integer.valueOf(Utils.getSingleValueAppConfig("MONEY_SECTION")))) {
			details = new RequestToMoneyVOMapper(src, null).mapBean();
		} else {
			boolean bi = sectionId.equals(Integer.valueOf(Utils.getSingleValueAppConfig("BI_SECTION")));
			details = bi ? new BIVO() : new ParVO();
			details.setUwDetails(bi ? new BIUWDetailsVO() : new PARUWDetailsVO());
			details.setUwQuestions(new UWQuestionsVO());
			bind(details, "details.");
		}
		SectionVO section = section(sectionId, src.getParameter("policyId"), location, details);
		bind(section, "section.");
		for (int i = 0; !Utils.isEmpty(src.getParameter("basicSectionId[" + i + "]")); i++) {
			section(Integer.valueOf(src.getParameter("basicSectionId[" + i + "]")), src.getParameter("basicPolicyId[" + i + "]"), location,
					new RiskGroupDetails());
		}
		return dest;
	}

	private SectionVO section(Integer sectionId, String policyId, LocationVO location, RiskGroupDetails details) {
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(sectionId);
		section.setPolicyId(Utils.isEmpty(policyId) ? null : Long.valueOf(policyId));
		Map<LocationVO, RiskGroupDetails> riskGroupDetails = new HashMap<LocationVO, RiskGroupDetails>();
		riskGroupDetails.put(location, details);
		section.setRiskGroupDetails(riskGroupDetails);
		dest.getRiskDetails().add(section);
		return section;
	}

	/** Binds the parameters that start with the prefix, less the prefix, onto the target's properties. */
	private void bind(Object target, String prefix) {
		ServletRequestDataBinder binder = new ServletRequestDataBinder(target);
		binder.registerCustomEditor(Date.class, new CustomDateEditor(new SimpleDateFormat(Utils.getSingleValueAppConfig("DEFAULT_DATE_FORMAT")), true));
		binder.bind(new MutablePropertyValues(WebUtils.getParametersStartingWith(src, prefix)));
	}
}
