package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.ServletRequestDataBinder;

/**
 * Fills the PolicyVO that a section save takes, as the quote screens hand it over: the keys, flow
 * and status of the quote or policy bound by name (polLinkingId, isQuote, appFlow, status, scheme.effDate as
 * yyyy-MM-dd, …), the
 * saved section (sectionId) with the location being saved (RequestToLocationVOMapper: riskGroupId,
 * occupancyGroup, …) and its details, and the
 * basic section that holds the location (basicSectionId, basicPolicyId: PAR or PL). The details are
 * an instance of setting SECTION_VO_<sectionId> (with underwriting details of setting
 * SECTION_UW_VO_<sectionId> where the section has them), bound by name and then filled by the
 * request mapper of setting SECTION_REQUEST_MAPPER_<sectionId> where the section has one.
 */
public class RequestToSectionPolicyVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, PolicyVO> {

	@Override
	public PolicyVO mapBean() {
		if (Utils.isEmpty(dest)) {
			dest = new PolicyVO();
		}
		final ServletRequestDataBinder binder = new ServletRequestDataBinder(dest);
		binder.registerCustomEditor(Date.class, new CustomDateEditor(new SimpleDateFormat("yyyy-MM-dd"), true));
		binder.bind(src);
		final LocationVO location = new RequestToLocationVOMapper().mapBean(src, null);
		location.setToSave(Boolean.TRUE);
		addSection(Integer.valueOf(src.getParameter("sectionId")), null, location, sectionDetails(src.getParameter("sectionId")));
		if (!Utils.isEmpty(src.getParameter("basicSectionId"))) {
			addSection(Integer.valueOf(src.getParameter("basicSectionId")), Long.valueOf(src.getParameter("basicPolicyId")), location,
					(RiskGroupDetails) Utils.newInstance(Utils.getSingleValueAppConfig("SECTION_VO_" + src.getParameter("basicSectionId"))));
		}
		return dest;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private RiskGroupDetails sectionDetails(final String sectionId) {
		final RiskGroupDetails details = (RiskGroupDetails) Utils.newInstance(Utils.getSingleValueAppConfig("SECTION_VO_" + sectionId));
		final String uwDetails = Utils.getSingleValueAppConfig("SECTION_UW_VO_" + sectionId);
		if (!Utils.isEmpty(uwDetails)) {
			details.setUwDetails((UWDetails) Utils.newInstance(uwDetails));
		}
		new ServletRequestDataBinder(details).bind(src);
		final String mapper = Utils.getSingleValueAppConfig("SECTION_REQUEST_MAPPER_" + sectionId);
		if (Utils.isEmpty(mapper)) {
			return details;
		}
		return (RiskGroupDetails) ((BaseBeanToBeanMapper) Utils.newInstance(mapper)).mapBean(src, details);
	}

	private void addSection(final Integer sectionId, final Long policyId, final RiskGroup location, final RiskGroupDetails details) {
		final SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(sectionId);
		section.setPolicyId(policyId);
		final Map<RiskGroup, RiskGroupDetails> riskGroupDetails = new HashMap<RiskGroup, RiskGroupDetails>();
		riskGroupDetails.put(location, details);
		section.setRiskGroupDetails(riskGroupDetails);
		dest.getRiskDetails().add(section);
	}
}
